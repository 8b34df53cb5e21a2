/*
 * Loads an order detail by id, pushes an order update as a caller-built RequestBody, repeats a
 * purchase, uploads a contract file and requests toEsign data. All five calls go through the
 * shared API client, subscribing on io and delivering on the Android main thread. The class keeps
 * no state between calls.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class BuyerOrderDetailModel implements BuyerOrderDetailContract.Model {
    @Override
    public Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String id) {
        return ApiRetrofit.getDefault().appDetailPurorder(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The body is forwarded untouched, and the reply is a raw BaseResult with no typed payload.
     */
    @Override
    public Observable<BaseResult> appPushPurorder(RequestBody requestBody) {
        return ApiRetrofit.getDefault().appPushPurorder(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Identical to appAgainPurchase in BuyerInquiryDetailsModel.
     */
    @Override
    public Observable<BaseResult> appAgainPurchase(String id) {
        return ApiRetrofit.getDefault().appAgainPurchase(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * All four values are strings here; any conversion is done by the caller.
     */
    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String file, String order_code, String mod, String file_name) {
        // The reply is read as a WordResultBean, and the arguments go by position as file,
        // order_code, mod, file_name.
        return ApiRetrofit.getDefault().upfileContract(file, order_code, mod, file_name).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * page is a String here, unlike the int page arguments of the paging calls in other models.
     */
    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String field, String mod, String order_id, String page, String tel) {
        return ApiRetrofit.getDefault().toEsign(field, mod, order_id, page, tel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
