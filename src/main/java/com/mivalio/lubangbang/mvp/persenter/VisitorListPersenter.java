package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.mvp.contract.VisitorListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class VisitorListPersenter extends VisitorListContract.Presenter {
    @Override
    public void promoteVisitor(String keyword, String begin_time, String end_time, int pageNum, int page) {
        // Filters go before the paging values. begin_time and end_time are passed unchanged,
        // with no empty or null check here.
        mModel.promoteVisitor(keyword, begin_time, end_time, pageNum, page).subscribe(new BaseObserver<BaseResult<VisitorListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<VisitorListBean> baseResult) {
                mView.promoteVisitor(baseResult);
            }
        });
    }

    @Override
    public void promoteList(String keyword, int pageNum, int page) {
        // promoteList shares keyword with promoteVisitor. Each forwards only its success result to
        // its own view callback.
        mModel.promoteList(keyword, pageNum, page).subscribe(new BaseObserver<BaseResult<PromotionListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PromotionListBean> baseResult) {
                mView.promoteList(baseResult);
            }
        });
    }
}
