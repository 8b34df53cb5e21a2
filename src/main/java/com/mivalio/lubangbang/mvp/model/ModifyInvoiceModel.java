/*
 * Supports changing an invoice: listing used invoices page by page with a title filter, submitting
 * the edited invoice fields, and a partnerToupdateApplyOrder request by order id. Each method
 * forwards its arguments unchanged to the shared service. Each returns an Observable subscribed on
 * I/O and observed on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ModifyInvoiceContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 修改发票
 */
public class ModifyInvoiceModel implements ModifyInvoiceContract.Model {
    @Override
    public Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int current, int size, String title) {
        // current and size are sent without range checks, and title may be null or empty as given.
        return ApiRetrofit.getDefault().partnerInvoiceList(current, size, title).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name, String payer_address, String payer_phone, String payer_bank, String payer_account, String payer_type, String total_money, String apply_id, String payer_register_no) {
        // Twelve string fields are passed by position in the service method's order. A swapped
        // pair, such as payer_phone and payer_bank, still compiles but sends the wrong data.
        // total_money travels as a string, so no numeric check happens here.
        return ApiRetrofit.getDefault().partnerEditInvoiceInfo(email, remark, select_type, payer_name, payer_address, payer_phone, payer_bank, payer_account, payer_type, total_money, apply_id, payer_register_no).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> partnerToupdateApplyOrder(String orderID) {
        return ApiRetrofit.getDefault().partnerToupdateApplyOrder(orderID).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
