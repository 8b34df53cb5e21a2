/*
 * Supplies the home screen's data as RxJava Observables, with one request per method: the media
 * list, product categories, paged home goods, the unread message count, the mobile home data, a
 * scantl record by type, the shop detail and a shop's goods list. Each method gets the shared
 * service from ApiRetrofit.getDefault() and passes its arguments on unchanged. It returns the
 * chain with the request subscribed on the I/O scheduler and results observed on the Android main
 * thread. The class has no fields, so the calls are independent and can be made in any order.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GetMediaListBean;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.bean.ProductTypeBean;
import com.mivalio.lubangbang.bean.SuperScantlRecordBean;
import com.mivalio.lubangbang.mvp.contract.HomeContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseResult<List<GetMediaListBean>>> getMediaList() {
        // subscribeOn works wherever it sits in the chain, so the request runs on an I/O thread
        // even though it is written after observeOn. observeOn then delivers items and errors on
        // the main thread, so subscribers can update views directly.
        return ApiRetrofit.getDefault().getMediaList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass() {
        // The interface method homeGoodsClass is served by the service's homeGoodsClass2, so
        // search for that name when tracing the endpoint.
        return ApiRetrofit.getDefault().homeGoodsClass2().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<HomeProductBean>> homeGoods(int page, int size) {
        // page and size are sent with no range check, so zero or negative values reach the service
        // as given.
        return ApiRetrofit.getDefault().homeGoods(page, size).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        return ApiRetrofit.getDefault().messageUnreadNum().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MobileHomeBean>> mobileHome() {
        return ApiRetrofit.getDefault().mobileHome().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(String type) {
        // type is forwarded as given, including null or empty.
        return ApiRetrofit.getDefault().superScantlRecord(type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail() {
        return ApiRetrofit.getDefault().gxbShopDetail().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<GxbGoodListBean> goodsList(String shop_id, String local, int index, int size) {
        // This uses goodsList2 and, unlike the other methods here, returns GxbGoodListBean itself
        // rather than a BaseResult wrapper.
        return ApiRetrofit.getDefault().goodsList2(shop_id, local, index, size).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
