/*
 * Lists, adds, renames and deletes product categories through the API client. Each method forwards
 * its arguments unchanged, subscribes on the IO scheduler and delivers on the Android main thread.
 * No category list is kept here, so after a change the caller must call gxbShopClass again to see
 * it.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.mvp.contract.ProductCategoryContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProductCategoryModel implements ProductCategoryContract.Model {

    @Override
    public Observable<BaseResult<ProductCategoryBean>> gxbShopClass() {
        return ApiRetrofit.getDefault().gxbShopClass()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * className is sent as given, and duplicate names are not checked here.
     */
    @Override
    public Observable<BaseResult> gxbShopClassAdd(String className) {
        return ApiRetrofit.getDefault().gxbShopClassAdd(className)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Neither name nor id is trimmed or checked for empty here; the service decides how
     * such values are handled.
     */
    @Override
    public Observable<BaseResult> gxbShopClassEdit(String name, String id) {
        return ApiRetrofit.getDefault().gxbShopClassEdit(name, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only classId is sent, and the raw BaseResult leaves any reply payload untyped.
     */
    @Override
    public Observable<BaseResult> gxbShopClassDel(String classId) {
        return ApiRetrofit.getDefault().gxbShopClassDel(classId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
