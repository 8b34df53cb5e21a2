package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.mvp.contract.AddBankContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter that submits an overall-account binding and hands the reply straight to the view.
 */
public class AddBankPersenter extends AddBankContract.Presenter {
    @Override
    public void addBankOverall(String overall_account_id, String is_default, String capital_id, String capital_password, String mobile, String sms_code) {
        // All six arguments are strings passed in the order received; a swap would still compile,
        // so keep this order matched to the model signature.
        mModel.addBankOverall(overall_account_id, is_default, capital_id, capital_password, mobile, sms_code)
                .subscribe(new BaseObserver<BaseResult<BankOverallBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<BankOverallBean> t) {
                        mView.addBankOverall(t);
                    }
                });
    }
}
