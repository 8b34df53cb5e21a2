/*
 * Backs material classification: a keyword category search, a filtered and paged goods search, a
 * brand lookup by two levels, and a specifications query by id. Each method forwards to the shared
 * service and returns an Observable subscribed on the I/O scheduler and observed on the Android
 * main thread. goodsList and appLevelBrand return their beans directly, while the other two wrap
 * results in BaseResult, so callers handle two result shapes.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.MaterialClassificationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Unique 原料分类
 */
public class MaterialClassificationModel implements MaterialClassificationContract.Model {
    @Override
    public Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(String keywords) {
        // keywords is sent as given, with no trimming or empty check here.
        return ApiRetrofit.getDefault().materialClassIfication(keywords).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchDeatilProduct> goodsList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String shop_id, String local, int index, int size) {
        // The service call takes one more argument than this method. Its tenth slot is always
        // null, so mod lands ninth and shop_id eleventh. Since every argument is a String,
        // shifting one still compiles but changes the query.
        return ApiRetrofit.getDefault().goodsList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, null, shop_id, local, index, size).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two) {
        // lev_one and lev_two are both strings, so swapping them still compiles but asks for a
        // different level pair.
        return ApiRetrofit.getDefault().appLevelBrand( lev_one,  lev_two).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(String id) {
        // The id goes through unchecked, and a single MaterialSpecificationsBean comes back inside
        // BaseResult.
        return ApiRetrofit.getDefault().consultSpce(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

}
