/*
 * Manages the shop's product categories: it loads the list, and it adds, renames and deletes a
 * category by className and classId. Each call subscribes to its model method and passes the
 * success result to the view method of the same name. The three writes get a raw BaseResult with
 * no typed payload. Nothing here reloads the list after a write, so any refresh needs another call
 * to gxbShopClass.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.mvp.contract.ProductCategoryContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ProductCategoryPersenter extends ProductCategoryContract.Presenter {

    @Override
    public void gxbShopClass() {
        mModel.gxbShopClass().subscribe(new BaseObserver<BaseResult<ProductCategoryBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ProductCategoryBean> baseResult) {
                mView.gxbShopClass(baseResult);
            }
        });
    }

    @Override
    public void gxbShopClassAdd(String className) {
        mModel.gxbShopClassAdd(className).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopClassAdd(baseResult);
            }
        });
    }

    @Override
    public void gxbShopClassEdit(String className, String classId) {
        // className comes before classId. Both are strings, so swapping them would still compile.
        mModel.gxbShopClassEdit(className, classId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopClassEdit(baseResult);
            }
        });
    }

    @Override
    public void gxbShopClassDel(String classId) {
        mModel.gxbShopClassDel(classId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopClassDel(baseResult);
            }
        });
    }
}
