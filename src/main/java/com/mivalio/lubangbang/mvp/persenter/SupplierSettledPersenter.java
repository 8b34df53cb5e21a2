/*
 * Backs a supplier application: one call asks the model to send an SMS code to a phone number, and
 * the other submits the application. Both subscribe at once and pass only the success BaseResult
 * to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.SupplierSettledContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SupplierSettledPersenter extends SupplierSettledContract.Presenter {

    @Override
    public void sendSmsCode(String phone) {
        // phone is forwarded unchanged, and this class keeps no record of it for the later
        // application.
        mModel.sendSmsCode(phone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.sendSmsCode(baseResult);
            }
        });
    }

    @Override
    public void appSuppilerApply(String user_name, String contact, String phone, String type, String phoneCode) {
        // phoneCode is sent with the application unchanged. This class does not tie it to an
        // earlier sendSmsCode call.
        mModel.appSuppilerApply(user_name, contact, phone, type, phoneCode).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSuppilerApply(baseResult);
            }
        });
    }
}
