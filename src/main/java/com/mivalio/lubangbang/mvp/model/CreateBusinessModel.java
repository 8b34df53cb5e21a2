/*
 * Implements the merchant-setup Model by forwarding each call, with its arguments unchanged, to
 * the same-named method of the shared ApiService from ApiRetrofit.getDefault(). Each returned
 * Observable is cold: nothing is sent until the Presenter subscribes. The HTTP call then runs on
 * the io scheduler, and its result or error is delivered on the Android main thread, so View
 * callbacks can touch widgets. The class holds no state.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Merchant setup model. Every call goes to the ApiService method of the same name, subscribing on
 * io and observing on the main thread.
 */
public class CreateBusinessModel implements CreateBusinessContract.Model {

    @Override
    public Observable<BaseResult<List<WxBankListBean>>> gxbWxBankList() {
        // subscribeOn takes effect wherever it sits in the chain, so placing it after observeOn
        // still runs the request on io, while observeOn moves emissions to the main thread.
        // getDefault() is called per request, so a changed Config.BASE_URL is picked up on the
        // next call.
        return ApiRetrofit.getDefault().gxbWxBankList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Fifteen Strings forwarded in order; keep in step with gxbWxEditSubject.
     */
    @Override
    public Observable<BaseResult> gxbWxAddSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                                  String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                                  String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                                  String license_copy_url, String id_card_copy_url, String id_card_national_url) {
        // The argument order must mirror ApiService.gxbWxAddSubject exactly, because Java can't
        // catch two swapped String arguments, and a swap would send one field's value under
        // another's form key.
        return ApiRetrofit.getDefault().gxbWxAddSubject(subject_type, license_copy, license_number, merchant_name, legal_person,
                id_card_copy, id_card_national, id_card_number, card_period_begin, card_period_end, legal_mail, legal_phone,
                license_copy_url, id_card_copy_url, id_card_national_url)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbWxEditSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                                   String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                                   String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                                   String license_copy_url, String id_card_copy_url, String id_card_national_url) {
        // Forwards exactly as the add call does except for the endpoint, so an edit sends all
        // fifteen fields, not only the changed ones.
        return ApiRetrofit.getDefault().gxbWxEditSubject(subject_type, license_copy, license_number, merchant_name, legal_person,
                id_card_copy, id_card_national, id_card_number, card_period_begin, card_period_end, legal_mail, legal_phone,
                license_copy_url, id_card_copy_url, id_card_national_url)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<WxSubjectBean>> gxbWxSubject() {
        return ApiRetrofit.getDefault().gxbWxSubject().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbWxBusinessBankAdd(RequestBody requestBody) {
        // Passes the body through as built, so its content type and encoding are whatever the
        // caller's RequestBody carries.
        return ApiRetrofit.getDefault().gxbWxBusinessBankAdd(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> gxbWxBusinessBankEdit(RequestBody requestBody) {
        // Uses the same threading chain as the add call, with the caller's body sent to the edit
        // endpoint instead.
        return ApiRetrofit.getDefault().gxbWxBusinessBankEdit(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<WxBusinessBankBean>> gxbWxBusinessBank() {
        return ApiRetrofit.getDefault().gxbWxBusinessBank().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
