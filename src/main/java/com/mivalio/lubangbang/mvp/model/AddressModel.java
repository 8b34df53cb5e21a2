/*
 * Wraps the address calls for listing, adding, updating and deleting addresses. Each returns an
 * Observable that subscribes on the io scheduler and emits on the Android main thread. The class
 * holds no fields, so every call builds its chain afresh.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.mvp.contract.Addresscontract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressModel implements Addresscontract.Model {


    /**
     * The list call has no paging parameters, so all entries come back in one response.
     */
    @Override
    public Observable<BaseResult<List<AddressListBean>>> addressList() {
        return ApiRetrofit.getDefault().addressList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * adress_default is sent as a string exactly as given; no conversion or validation happens here.
     */
    @Override
    public Observable<BaseResult> addAddress(String contacts, String tel, String province, String city, String county, String adress, String adress_default) {
        return ApiRetrofit.getDefault().addAddress(contacts, tel, province, city, county, adress, adress_default).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The id comes first and the call goes to updateAddressList, whose name differs from this
     * method's; the seven values after the id keep the same order as in addAddress.
     */
    @Override
    public Observable<BaseResult> updateAddress(String id, String contacts, String tel, String province, String city, String county, String adress, String adress_default) {
        return ApiRetrofit.getDefault().updateAddressList(id, contacts, tel, province, city, county, adress, adress_default).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Deletion needs only the id and returns a raw BaseResult with no typed payload.
     */
    @Override
    public Observable<BaseResult> delAddress(String id) {
        return ApiRetrofit.getDefault().delAddress(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
