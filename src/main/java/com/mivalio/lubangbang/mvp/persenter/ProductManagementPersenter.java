/*
 * Lists the shop's own goods by status, title and sort, one page at a time, and it edits a
 * product's status or deletes a product by goodsId. Each call subscribes to its model method and
 * forwards the success result to the view. The two writes get a raw BaseResult. Nothing here
 * refreshes the list after a write.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ProductManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ProductManagementPersenter extends ProductManagementContract.Presenter {

    @Override
    public void gxbSelfGoods(String status, String title, String sort_type, String sort, String mod, int page, int pageSize) {
        // The seven arguments have a fixed order. sort and mod are sent as plain strings, and
        // their values are not checked here.
        mModel.gxbSelfGoods(status, title, sort_type, sort, mod, page, pageSize)
                .subscribe(new BaseObserver<BaseResult<ProductManagementBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ProductManagementBean> baseResult) {
                        mView.gxbSelfGoods(baseResult);
                    }
                });
    }

    @Override
    public void gxbGoodEditStatus(String goodsId) {
        // Only goodsId is sent, so no target status is chosen in this method.
        mModel.gxbGoodEditStatus(goodsId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbGoodEditStatus(baseResult);
            }
        });
    }

    @Override
    public void gxbGoodDel(String goodsId) {
        // The delete is sent at once, since this class has no confirmation step. Any prompt to the
        // user must come before this call.
        mModel.gxbGoodDel(goodsId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbGoodDel(baseResult);
            }
        });
    }
}
