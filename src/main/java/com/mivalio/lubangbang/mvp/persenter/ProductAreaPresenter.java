/*
 * Subscribes to the model's goods-activity query and hands the wrapped GoodsActivityListBean
 * result to the view's goodsActivityList. Nothing else is kept.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.mvp.contract.ProductAreaContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Lists the goods for one activity. type, title and price_sort are sent as the caller supplies
 * them.
 */
public class ProductAreaPresenter extends ProductAreaContract.Presenter {
    @Override
    public void goodsActivityList(String type, String title, String price_sort, int page, int pageSize) {
        // page and pageSize pass through with no range check, so zero or negative values are sent
        // as they are.
        mModel.goodsActivityList(type, title, price_sort, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<GoodsActivityListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<GoodsActivityListBean> baseResult) {
                        mView.goodsActivityList(baseResult);
                    }
                });
    }
}
