/*
 * Adds or edits a customer record by forwarding contact and address Strings to the model. On
 * success, it passes the raw BaseResult reply to the view method of the same name. Neither method
 * checks its inputs for null or empty, and the class holds no state.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.CustomerInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

public class CustomerInformationPersenter extends CustomerInformationContract.Presenter{

    /**
     * Seven Strings go to the model in declared order; the address field is named adress here and
     * is forwarded as it stands.
     */
    @Override
    public void appAddCustomerPartner(String true_name, String tel, String company, String province
            , String city, String county, String adress) {
        mModel.appAddCustomerPartner(true_name,tel,company,province,city,county,adress)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appAddCustomerPartner(baseResult);
                    }
                });
    }

    /**
     * Takes the same seven fields as the add call with user_id added in front; a shifted argument
     * still compiles because all eight are Strings.
     */
    @Override
    public void appEditCustomerPartner(String user_id, String true_name, String tel, String company, String province, String city,
                                       String county, String adress) {
        mModel.appEditCustomerPartner(user_id,true_name,tel, company,province,city,county,adress)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appEditCustomerPartner(baseResult);
                    }
                });
    }

}
