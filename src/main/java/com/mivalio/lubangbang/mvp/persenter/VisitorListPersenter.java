package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.mvp.contract.VisitorListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class VisitorListPersenter extends VisitorListContract.Presenter {
    @Override
    public void promoteVisitor(String selfId, String fansMobile, String promoteClerk, int pageNum, int pageSize) {
        // Filters go before the paging values. fansMobile and promoteClerk are passed unchanged,
        // with no empty or null check here.
        mModel.promoteVisitor(selfId, fansMobile, promoteClerk, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<VisitorListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<VisitorListBean> baseResult) {
                mView.promoteVisitor(baseResult);
            }
        });
    }

    @Override
    public void promoteList(String selfId, int pageNum, int pageSize) {
        // promoteList shares selfId with promoteVisitor. Each forwards only its success result to
        // its own view callback.
        mModel.promoteList(selfId, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<PromotionListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PromotionListBean> baseResult) {
                mView.promoteList(baseResult);
            }
        });
    }
}
