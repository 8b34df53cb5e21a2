/*
 * Backs the search page. It reads and clears the user's search log, fetches hot searches, runs a
 * paged product search and loads brand data for two category levels. No state is kept between
 * calls. Each method forwards to the same-named ApiRetrofit service call and returns a cold
 * Observable that subscribes on io and emits on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.HotSearchBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SearchHot;
import com.mivalio.lubangbang.mvp.contract.SearchContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchModel implements SearchContract.Model {
    /**
     * The log arrives as a List of SearchHot entries inside BaseResult.
     */
    @Override
    public Observable<BaseResult<List<SearchHot>>> userSearchLog() {
        return ApiRetrofit.getDefault()
                .userSearchLog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns raw BaseResult, with no typed payload.
     */
    @Override
    public Observable<BaseResult> userSearchClear() {
        return ApiRetrofit.getDefault()
                .userSearchClear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Unlike the calls wrapped in BaseResult, this call and appLevelBrand return their beans
     * directly.
     */
    @Override
    public Observable<SearchDeatilProduct> goodsList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, int page, int pageSize) {
        // The two arguments after classify_id are always null here, so this search never sets them.
        return ApiRetrofit.getDefault()
                .goodsList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, classify_id,null,null, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * lev_one and lev_two are forwarded as given, and nothing here requires lev_two when lev_one
     * is set.
     */
    @Override
    public Observable<LevelBrandBean> appLevelBrand(String lev_one,String lev_two) {
        return ApiRetrofit.getDefault()
                .appLevelBrand(lev_one,lev_two)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<HotSearchBean>> appHotSearch() {
        return ApiRetrofit.getDefault()
                .appHotSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
