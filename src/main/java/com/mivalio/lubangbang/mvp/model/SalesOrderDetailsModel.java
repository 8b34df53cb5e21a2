/*
 * Collects the server calls behind a sales order detail screen: loading the order; verifying,
 * pushing and deleting it; uploading a contract file; the toEsign call; listing express companies;
 * recording logistics; and reading bill info. The class holds no state. Every method passes its
 * arguments unchanged to the same-named call on ApiRetrofit.getDefault() and returns a cold
 * Observable. The request runs on the io scheduler, while results and errors arrive on the Android
 * main thread, so a presenter can update views directly in its callbacks.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SalesOrderDetailsModel implements SalesOrderDetailsContract.Model {
    @Override
    public Observable<BaseResult<DetailsaleBean>> appDetailsale(String saleId) {
        return ApiRetrofit.getDefault()
                .appDetailsale(saleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The caller builds the whole request body; this method adds no fields and does not inspect
     * it.
     */
    @Override
    public Observable<BaseResult> appVerifySale(RequestBody body) {
        return ApiRetrofit.getDefault()
                .appVerifySale(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appPushSale(String saleId) {
        return ApiRetrofit.getDefault()
                .appPushSale(saleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * file travels as a plain String alongside order_code, mod and file_name, and no file is read
     * or encoded here.
     */
    @Override
    public Observable<BaseResult<WordResultBean>> upfileContract(String file, String order_code, String mod, String file_name) {
        return ApiRetrofit.getDefault()
                .upfileContract(file, order_code, mod, file_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<ToEsignBean>> toEsign(String field, String mod, String order_id, String page, String tel) {
        return ApiRetrofit.getDefault()
                .toEsign(field, mod, order_id, page, tel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany() {
        return ApiRetrofit.getDefault()
                .getExpressCompany()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * All eight arguments are Strings forwarded by position, with mod and type first. Reordering
     * them at a call site sends values to the wrong fields without any compile-time error.
     */
    @Override
    public Observable<BaseResult> consultLogistics(String mod, String type, String order_code, String express_id, String logistics_no, String logistics_customer, String contacts_name, String contacts_tel) {
        return ApiRetrofit.getDefault()
                .consultLogistics(mod, type, order_code, express_id, logistics_no, logistics_customer, contacts_name, contacts_tel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id) {
        return ApiRetrofit.getDefault()
                .billInfo(order_consult_id, mod,info_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns raw BaseResult, so no typed payload is declared for the subscriber.
     */
    @Override
    public Observable<BaseResult> appSaleDel(String saleId) {
        return ApiRetrofit.getDefault()
                .appSaleDel(saleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
