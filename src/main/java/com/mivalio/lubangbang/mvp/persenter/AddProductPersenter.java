/*
 * Backs product editing: it loads the shop categories, creates or edits a self-run product from a
 * prebuilt request body, and loads one product's detail. Each method subscribes to the matching
 * model call and passes the full BaseResult to the view method of the same name. The view
 * therefore reads both status and data from the wrapper.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.SelfGoodsDetailBean;
import com.mivalio.lubangbang.mvp.contract.AddProductContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

public class AddProductPersenter extends AddProductContract.Presenter {
    @Override
    public void gxbShopClass() {
        mModel.gxbShopClass()
                .subscribe(new BaseObserver<BaseResult<ProductCategoryBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ProductCategoryBean> t) {
                        mView.gxbShopClass(t);
                    }
                });
    }

    @Override
    public void gxbSelfGoodsAdd(RequestBody body) {
        // The caller builds the body, and it is passed on untouched. Add and edit have the same
        // shape but use separate model and view methods, so their results never mix.
        mModel.gxbSelfGoodsAdd(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.gxbSelfGoodsAdd(t);
                    }
                });
    }

    @Override
    public void gxbSelfGoodsEdit(RequestBody body) {
        mModel.gxbSelfGoodsEdit(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.gxbSelfGoodsEdit(t);
                    }
                });
    }

    @Override
    public void gxbSelfGoodsDetail(String id) {
        // The id string is forwarded as is, with no null or empty check here.
        mModel.gxbSelfGoodsDetail(id)
                .subscribe(new BaseObserver<BaseResult<SelfGoodsDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SelfGoodsDetailBean> t) {
                        mView.gxbSelfGoodsDetail(t);
                    }
                });
    }

}
