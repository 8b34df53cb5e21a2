/*
 * Runs supplier product searches and brand lookups through the shared Retrofit service. Both calls
 * emit the response beans directly, SearchProductBean and LevelBrandBean, not wrapped in
 * BaseResult, with work on the io scheduler and results on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SupplierProductsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 供应商商品搜索
 */
public class SupplierProductsModel implements SupplierProductsContract.Model {
    @Override
    public Observable<SearchProductBean> supplierProducts(String title,String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, String is_customized, String supplier_id,int page, int pageSize) {
        // Twelve string filters and the two paging ints are forwarded in the exact order the
        // service method declares; none is checked or defaulted here.
        return ApiRetrofit.getDefault().supplierProducts(title,brand,spu,class_ids,price_sort,minPrice,maxPrice,class_id,mod,classify_id,is_customized,supplier_id,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two, String supplier_id) {
        // Delegates to appLevelBrand3, passing lev_one, lev_two and supplier_id in that order.
        return  ApiRetrofit.getDefault().appLevelBrand3(lev_one,lev_two,supplier_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
