package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.SupplierSettledContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SupplierSettledPersenter extends SupplierSettledContract.Presenter {

    @Override
    public void sendSmsCode(String phone) {
        // The phone number is passed as given. No format check happens here, and only the success
        // result reaches the view.
        mModel.sendSmsCode(phone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.sendSmsCode(baseResult);
            }
        });
    }

    @Override
    public void appSuppilerApply(String name, String contactName, String contactPhone, String verification, String address) {
        // verification is sent with the application unchanged. This class does not tie it to an
        // earlier sendSmsCode call.
        mModel.appSuppilerApply(name, contactName, contactPhone, verification, address).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSuppilerApply(baseResult);
            }
        });
    }
}
