/*
 * Fetches payment detail for a purchase order from the API client, on the IO scheduler with
 * delivery on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.PaydeatilBean;
import com.mivalio.lubangbang.mvp.contract.PayBillsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayBillsModel implements PayBillsContract.Model {

    /**
     * token is the only input and is sent as given.
     */
    @Override
    public Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(String token) {
        return ApiRetrofit.getDefault().appPaydeatilPurorder(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
