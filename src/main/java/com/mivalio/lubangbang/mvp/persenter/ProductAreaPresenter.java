package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.mvp.contract.ProductAreaContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Lists the goods for one activity. userId, tokenOnline and goods_activity_id are sent as the
 * caller supplies them, and pagesum takes the place that other presenters give to pageSize.
 */
public class ProductAreaPresenter extends ProductAreaContract.Presenter {
    @Override
    public void goodsActivityList(String userId, String tokenOnline, String goods_activity_id, int page, int pagesum) {
        mModel.goodsActivityList(userId, tokenOnline, goods_activity_id, page, pagesum)
                .subscribe(new BaseObserver<BaseResult<GoodsActivityListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<GoodsActivityListBean> baseResult) {
                        mView.goodsActivityList(baseResult);
                    }
                });
    }
}
