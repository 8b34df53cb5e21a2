/*
 * Exposes four statistics calls of the shared Retrofit service. Sale and purchase statistics take
 * one shared filter set of time bounds, month, profit and total money ranges, a saler value and
 * paging, and two lookups return lists of related partners. Each method only forwards its
 * arguments in order and sets up threads, with work subscribed on the io scheduler and results
 * observed on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.mvp.contract.StatisticsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 统计界面
 */
public class StatisticsModel implements StatisticsContract.Model {
    /**
     * 合作商销售统计
     */
    @Override
    public Observable<BaseResult<StatisticsBean>> appStaticsSale(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int page, int pageSize) {
        // All range bounds arrive as strings and are forwarded without parsing or comparison, so a
        // min above its max, or an empty value, reaches the service exactly as the caller built
        // it.
        return ApiRetrofit.getDefault().appStaticsSale(min_time, max_time, month, min_profit_money, max_profit_money, min_total_money, max_total_money, get_saler, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 合作商采购统计
     */
    @Override
    public Observable<BaseResult<StatisticsBean>> appStaticsPurorder(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int page, int pageSize) {
        // Takes the same arguments as the sale statistics call.
        return ApiRetrofit.getDefault().appStaticsPurorder(min_time, max_time, month, min_profit_money, max_profit_money, min_total_money, max_total_money, get_saler, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有下级或下下级合作商
     */
    @Override
    public Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner() {
        // Takes no arguments and no paging; the data is a List of AllsalerPartnerBean carried
        // inside BaseResult.
        return ApiRetrofit.getDefault().appAllsalerPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有上级合作商
     */
    @Override
    public Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner() {
        // Has the same result type as appAllsalerPartner, so one list handler fits both calls.
        return ApiRetrofit.getDefault().appAllpurPartner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
