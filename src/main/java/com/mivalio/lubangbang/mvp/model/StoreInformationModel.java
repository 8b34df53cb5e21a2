/*
 * Reads, creates and edits shop information through the shared Retrofit service. Detail takes no
 * arguments and returns a typed GxbShopDetailBean result, while add and edit send the shop's name,
 * images, phone and region fields in one positional order and get back a bare BaseResult.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.mvp.contract.StoreInformationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreInformationModel implements StoreInformationContract.Model {
    /**
     * No fields are sent for the detail request, unlike add and edit.
     */
    @Override
    public Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail() {
        // Subscribes on the io scheduler and delivers the result on the Android main thread, so a
        // subscriber can update views directly in onNext.
        return ApiRetrofit.getDefault().gxbShopDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbShopAdd(String name, String head_img, String cover_img, String phone, String province, String city, String area, String address, String link_address, String sale_phone) {
        return ApiRetrofit.getDefault().gxbShopAdd(name,head_img,cover_img,phone,province,city,area,address,sale_phone)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Every argument is a positional String, so swapping two of them at a call site, such as
     * province and city, still compiles and sends each value to the other field.
     */
    @Override
    public Observable<BaseResult> gxbShopEdit(String name, String head_img, String cover_img, String phone, String province, String city, String area, String address, String id, String wx_sub_mchid) {
        // id is the one argument add does not take; the rest keep the same order up to
        // address.
        return ApiRetrofit.getDefault().gxbShopEdit(name,head_img,cover_img,phone,province,city,area,address,id,wx_sub_mchid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
