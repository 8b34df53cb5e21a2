/*
 * Sends personal and company account registration data to the model and fetches e-sign partner
 * data. Each wrapped response goes to the view method of the same name. Both account calls produce
 * the same AddAccountBean result type, so the view tells them apart only by which callback fires.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AddAccountBean;
import com.mivalio.lubangbang.bean.EsignPartnerBean;
import com.mivalio.lubangbang.mvp.contract.EnterpriseCertificationContract;
import com.mivalio.lubangbang.service.BaseResult;

public class EnterpriseCertificationPersenter extends EnterpriseCertificationContract.Presenter {
    /**
     * name, card_id and phone are forwarded unchecked, in that order.
     */
    @Override
    public void addAccount(String name, String card_id, String phone) {
        mModel.addAccount(name, card_id, phone).subscribe(new BaseObserver<BaseResult<AddAccountBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<AddAccountBean> addAccountBeanBaseResult) {
                mView.addAccount(addAccountBeanBaseResult);
            }
        });
    }

    @Override
    public void addCompanyAccount(String company_name, String licensecode, String name, String card_id) {
        // The licence code is passed through as given; this class neither checks nor alters it.
        mModel.addCompanyAccount(company_name, licensecode, name, card_id).subscribe(new BaseObserver<BaseResult<AddAccountBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<AddAccountBean> addAccountBeanBaseResult) {
                mView.addCompanyAccount(addAccountBeanBaseResult);
            }
        });
    }

    @Override
    public void appEsignPartner() {
        mModel.appEsignPartner().subscribe(new BaseObserver<BaseResult<EsignPartnerBean>>() {
            // The callback parameter is named addAccountBeanBaseResult, but its type shows it
            // carries an EsignPartnerBean.
            @Override
            protected void onHandleSuccess(BaseResult<EsignPartnerBean> addAccountBeanBaseResult) {
                mView.appEsignPartner(addAccountBeanBaseResult);
            }
        });
    }
}
