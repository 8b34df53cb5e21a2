/*
 * Reads and maintains the user's bank card data: it fetches the current binding, lists banks,
 * searches banks by keyword, and adds or updates a card record. The add and set calls take the
 * same eleven fields in the same order, and set prepends an id. Every argument is positional, so
 * these signatures must stay aligned with the API methods. All calls subscribe on io and deliver
 * on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.mvp.contract.BankContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankModel implements BankContract.Model {

    /**
     * Takes no arguments and reads the binding as a single AppUserBankBean.
     */
    @Override
    public Observable<BaseResult<AppUserBankBean>> appUserBank() {
        return ApiRetrofit.getDefault().appUserBank().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the whole bank list with no filter; appSelBankCapital is the keyword-filtered
     * variant.
     */
    @Override
    public Observable<BaseResult<List<BankListBean>>> appBankListCapital() {
        return ApiRetrofit.getDefault().appBankListCapital().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * keywords is forwarded without trimming or checks.
     */
    @Override
    public Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(String keywords) {
        return ApiRetrofit.getDefault().appSelBankCapital(keywords).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * is_default is a String rather than a boolean, so the caller must supply the exact text value
     * the server accepts, and all eleven values are passed through in this order.
     */
    @Override
    public Observable<BaseResult> appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no, String bank_branch_name, String is_default, String bank_code, String bank_card_type, String bank_line_no, String bank_proy, String bank_city) {
        return ApiRetrofit.getDefault().appAddBankCapital(bank_account_name, user_tel, bank_name, bank_card_no, bank_branch_name, is_default, bank_code, bank_card_type, bank_line_no, bank_proy, bank_city)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same field order as appAddBankCapital with id prepended, so a change to one
     * signature has to be mirrored in the other.
     */
    @Override
    public Observable<BaseResult> appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no, String bank_branch_name, String is_default, String bank_code, String bank_card_type, String bank_line_no, String bank_proy, String bank_city) {
        return ApiRetrofit.getDefault().appSetBankCapital(id, bank_account_name, user_tel, bank_name, bank_card_no, bank_branch_name, is_default, bank_code, bank_card_type, bank_line_no, bank_proy, bank_city)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
