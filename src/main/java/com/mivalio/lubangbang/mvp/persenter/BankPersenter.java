package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.mvp.contract.BankContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * Presenter for bank accounts. It reads the user's accounts and the bank list, lists capital
 * accounts under an overall account, and adds or updates one.
 */
public class BankPersenter extends BankContract.Presenter {
    @Override
    public void appUserBank() {
        mModel.appUserBank()
                .subscribe(new BaseObserver<BaseResult<AppUserBankBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<AppUserBankBean> t) {
                        mView.appUserBank(t);
                    }
                });
    }

    @Override
    public void appBankListCapital() {
        mModel.appBankListCapital()
                .subscribe(new BaseObserver<BaseResult<List<BankListBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<BankListBean>> t) {
                        mView.appBankListCapital(t);
                    }
                });
    }

    @Override
    public void appSelBankCapital(String overall_account_id) {
        mModel.appSelBankCapital(overall_account_id)
                .subscribe(new BaseObserver<BaseResult<List<BankCapitalBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<BankCapitalBean>> t) {
                        mView.appSelBankCapital(t);
                    }
                });
    }

    @Override
    public void appAddBankCapital(String overall_account_id, String bank_account_id, String real_name, String branch_name, String bank_name, String payment_password, String payment_password_again, String is_default, String mobile, String sms_code, String is_main) {
        // Eleven strings in a fixed order, with the password given twice. Keep this order matched
        // to the model, since a swap still compiles.
        mModel.appAddBankCapital(overall_account_id, bank_account_id, real_name, branch_name, bank_name, payment_password, payment_password_again, is_default, mobile, sms_code,is_main)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appAddBankCapital(t);
                    }
                });
    }

    @Override
    public void appSetBankCapital(String bank_account_id, String is_default, String overall_account_id, String branch_name, String bank_name, String payment_password, String payment_password_again, String mobile, String sms_code, String is_main, String real_name, String account_id) {
        // The order differs from appAddBankCapital: bank_account_id comes first, and real_name and
        // account_id come last. Check it against the model signature rather than copying the add
        // call.
        mModel.appSetBankCapital(bank_account_id, is_default, overall_account_id, branch_name, bank_name, payment_password, payment_password_again, mobile, sms_code, is_main,real_name,account_id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appSetBankCapital(t);
                    }
                });
    }
}
