/*
 * Loads shop product categories and submits a preferred-goods addition built as a RequestBody.
 * Each reply goes, wrapped in BaseResult, to the view method of the same name. Nothing here
 * requires the categories to be loaded before the add call.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.mvp.contract.SettingPriceContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

public class SettingPricePersenter extends SettingPriceContract.Presenter {

    @Override
    public void gxbShopClass() {
        // The categories come back as a ProductCategoryBean inside a BaseResult. This method takes
        // no arguments.
        mModel.gxbShopClass().subscribe(new BaseObserver<BaseResult<ProductCategoryBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ProductCategoryBean> productCategoryBeanBaseResult) {
                mView.gxbShopClass(productCategoryBeanBaseResult);
            }
        });
    }

    @Override
    public void gxbPreferGoodsAdd(RequestBody body) {
        // The caller builds and owns the RequestBody. It is passed through unread, and the reply
        // has no typed payload.
        mModel.gxbPreferGoodsAdd(body).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbPreferGoodsAdd(baseResult);
            }
        });
    }

}
