/*
 * Submits a bank card binding to the model and forwards the resulting BankOverallBean result to
 * the view. The binding carries the card number, phone, name, ID number and two certificate image
 * strings.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.mvp.contract.AddBankContract;
import com.mivalio.lubangbang.service.BaseResult;

public class AddBankPersenter extends AddBankContract.Presenter {
    @Override
    public void addBankOverall(String bankCard, String phone, String name, String idCard, String frontCertImg, String backCertImg) {
        // The arguments pass through in their declared order. All six are strings, so a swapped
        // pair still compiles but sends the wrong field.
        mModel.addBankOverall(bankCard, phone, name, idCard, frontCertImg, backCertImg)
                .subscribe(new BaseObserver<BaseResult<BankOverallBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<BankOverallBean> t) {
                        mView.addBankOverall(t);
                    }
                });
    }
}
