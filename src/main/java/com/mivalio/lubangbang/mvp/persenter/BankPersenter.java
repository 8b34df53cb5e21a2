/*
 * Drives the bank card screens: it reads the user's bank data, lists banks, searches banks by
 * keyword, and adds or updates a capital card. Each method makes one model call and, on success,
 * forwards the whole BaseResult to the view method of the same name. Add and set share the same
 * eleven card fields, and set takes the card id first.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.mvp.contract.BankContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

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
        // The bank list comes back as BankListBean entries wrapped in BaseResult and reaches the
        // view unchanged.
        mModel.appBankListCapital()
                .subscribe(new BaseObserver<BaseResult<List<BankListBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<BankListBean>> t) {
                        mView.appBankListCapital(t);
                    }
                });
    }

    @Override
    public void appSelBankCapital(String keywords) {
        // The keyword string is sent unchanged, with no trimming or empty check in this class.
        mModel.appSelBankCapital(keywords)
                .subscribe(new BaseObserver<BaseResult<List<BankCapitalBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<BankCapitalBean>> t) {
                        mView.appSelBankCapital(t);
                    }
                });
    }

    /**
     * No field is checked or converted here, so is_default, bank_card_type and the rest reach the
     * model exactly as the view gave them.
     */
    @Override
    public void appAddBankCapital(String bank_account_name, String user_tel, String bank_name, String bank_card_no, String bank_branch_name, String is_default, String bank_code, String bank_card_type, String bank_line_no, String bank_proy, String bank_city) {
        // Eleven strings in a fixed order. Keep this order matched
        // to the model, since a swap still compiles.
        mModel.appAddBankCapital(bank_account_name, user_tel, bank_name, bank_card_no, bank_branch_name, is_default, bank_code, bank_card_type, bank_line_no, bank_proy,bank_city)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        // The add call carries no typed data, so the view gets a raw BaseResult.
                        mView.appAddBankCapital(t);
                    }
                });
    }

    /**
     * After the id, this matches appAddBankCapital field for field, so a change to one parameter
     * list must be made in both.
     */
    @Override
    public void appSetBankCapital(String id, String bank_account_name, String user_tel, String bank_name, String bank_card_no, String bank_branch_name, String is_default, String bank_code, String bank_card_type, String bank_line_no, String bank_proy, String bank_city) {
        // Takes the same fields as appAddBankCapital with the card id in front.
        mModel.appSetBankCapital(id, bank_account_name, user_tel, bank_name, bank_card_no, bank_branch_name, is_default, bank_code, bank_card_type, bank_line_no,bank_proy,bank_city)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        // The update result goes to a view callback separate from the add, so the
                        // view can tell the two outcomes apart.
                        mView.appSetBankCapital(t);
                    }
                });
    }
}
