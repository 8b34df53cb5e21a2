/*
 * Fetches shop detail and a page of the shop's own goods. Each subscribes to the matching mModel
 * call and passes the success result to the view method of the same name. The two requests share
 * no state.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ShopContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ShopPersenter extends ShopContract.Presenter {
    @Override
    public void gxbShopDetail() {
        mModel.gxbShopDetail().subscribe(new BaseObserver<BaseResult<GxbShopDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbShopDetailBean> baseResult) {
                mView.gxbShopDetail(baseResult);
            }
        });
    }

    @Override
    public void gxbSelfGoods(String status, String title, String mod, String class_id, int pageNum, int pageSize) {
        // The four String filters come before the paging ints and pass to the model unchanged.
        mModel.gxbSelfGoods(status, title, mod, class_id, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<ProductManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ProductManagementBean> baseResult) {
                mView.gxbSelfGoods(baseResult);
            }
        });
    }
}
