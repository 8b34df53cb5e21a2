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
    public Observable<SearchProductBean> supplierProducts(String tokens,String supplie, String content, String sortField, String brand, String level, String filed, String sort, String priceMin, String priceMax, String order, String categoryId,int page, int pageSize) {
        // Fourteen arguments are passed by position, mostly strings, so a swapped pair compiles.
        // The result is the bare bean, not wrapped in BaseResult.
        return ApiRetrofit.getDefault().supplierProducts(tokens,supplie,content,sortField,brand,level,filed,sort,priceMin,priceMax,order,categoryId,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String token, String brandName, String levelName) {
        // Forwards to appLevelBrand3; like the product search it returns the bean without a
        // BaseResult wrapper.
        return  ApiRetrofit.getDefault().appLevelBrand3(token,brandName,levelName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
