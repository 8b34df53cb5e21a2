/*
 * Loads a List of RoleCustomerBean inside BaseResult with no arguments, so no filter or paging
 * values are sent from here. The request runs on the io scheduler and results arrive on the
 * Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.RoleCustomerBean;
import com.mivalio.lubangbang.mvp.contract.CustomerManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CustomerManagementModel implements CustomerManagementContract.Model{
    @Override
    public Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer() {
        return ApiRetrofit.getDefault().roleCustomer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
