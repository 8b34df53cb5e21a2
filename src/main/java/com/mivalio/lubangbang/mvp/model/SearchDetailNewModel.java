/*
 * Serves a product search screen in two forms. goodsSpecList and appLevelBrand take individual
 * filter fields, while goodsSpecList2 and appLevelBrand2 take a RequestBody built by the caller.
 * Results come back as SearchProductBean and LevelBrandBean directly, not inside BaseResult. Every
 * call subscribes on io and emits on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.mvp.contract.SearchDetailNewContract;
import com.mivalio.lubangbang.service.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SearchDetailNewModel implements SearchDetailNewContract.Model {
    /**
     * All fourteen arguments, including the label_id list and paging, are forwarded in order
     * without checks. Price bounds arrive as Strings, so no numeric parsing happens here.
     */
    @Override
    public Observable<SearchProductBean> goodsSpecList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id,String scene_id,List<String> label_id, int page, int pageSize) {
        return ApiRetrofit.getDefault()
                .goodsSpecList(title, brand, spu, class_ids, price_sort, minPrice, maxPrice, class_id, mod, classify_id,scene_id,label_id, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<LevelBrandBean> appLevelBrand(String lev_one,String lev_two) {
        return ApiRetrofit.getDefault()
                .appLevelBrand(lev_one,lev_two)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The body is passed through untouched, and the caller sets its content format.
     */
    @Override
    public Observable<LevelBrandBean> appLevelBrand2(RequestBody bodys) {
        return ApiRetrofit.getDefault()
                .appLevelBrand2(bodys)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchProductBean> goodsSpecList2(RequestBody bodys) {
        return ApiRetrofit.getDefault()
                .goodsSpecList2(bodys)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
