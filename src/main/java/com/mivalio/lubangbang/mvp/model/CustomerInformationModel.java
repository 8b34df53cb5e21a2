/*
 * Adds and edits customer partner records by passing form fields to ApiRetrofit.getDefault(), with
 * requests subscribed on the io scheduler and results observed on the Android main thread. Both
 * calls return a bare BaseResult, so callers get only the status it carries.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.mvp.contract.CustomerInformationContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerInformationModel implements CustomerInformationContract.Model {
    @Override
    public Observable<BaseResult> appAddCustomerPartner(String true_name, String tel, String company, String province, String city, String county, String adress) {
        return ApiRetrofit.getDefault().appAddCustomerPartner(true_name, tel, company, province, city, county, adress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The edit call takes the record id first, then the same seven fields in the same order as
     * appAddCustomerPartner.
     */
    @Override
    public Observable<BaseResult> appEditCustomerPartner(String id, String true_name, String tel, String company, String province, String city, String county, String adress) {
        return ApiRetrofit.getDefault().appEditCustomerPartner(id, true_name, tel, company, province, city, county, adress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
