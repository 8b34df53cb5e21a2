/*
 * Requests withdrawal capital data with appWithdrawalCapital(), which takes no arguments. It
 * passes the whole BaseResult<WithdrawalCapitalBean> to the view once BaseObserver reports
 * success. No state is held between calls.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.WithdrawalCapitalBean;
import com.mivalio.lubangbang.mvp.contract.MoneyManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MoneyManagementPersenter extends MoneyManagementContract.Presenter {
    @Override
    public void appWithdrawalCapital() {
        mModel.appWithdrawalCapital()
                .subscribe(new BaseObserver<BaseResult<WithdrawalCapitalBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WithdrawalCapitalBean> data) {
                        mView.appWithdrawalCapital(data);
                    }
                });
    }
}
