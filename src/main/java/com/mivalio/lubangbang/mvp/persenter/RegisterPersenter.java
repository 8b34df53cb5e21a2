/*
 * Drives registration: one call asks the model for an SMS code, and two calls send registration
 * forms of different shapes. Each reply is passed as a raw BaseResult to the view method of the
 * same name. Nothing here makes the code request happen before a register call; the caller
 * supplies phoneCode.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.RegisterContract;
import com.mivalio.lubangbang.service.BaseResult;

public class RegisterPersenter extends RegisterContract.Presenter {

    @Override
    public void sendSmsCode(String mobile) {
        // mobile is passed through with no format check in this class.
        mModel.sendSmsCode(mobile).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult bean) {
                mView.sendSmsCode(bean);
            }
        });
    }

    @Override
    public void superRegister(String phone, String phoneCode, String pwd, String nickname, String province,
                              String city, String district) {
        // Seven Strings are forwarded by position. Swapping two in the model's signature would
        // still compile and would send, for example, the city as the district.
        mModel.superRegister(phone, phoneCode, pwd, nickname, province, city, district)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult bean) {
                        mView.superRegister(bean);
                    }
                });
    }

    @Override
    public void gxbRegister(String phone, String phoneCode, String pwd) {
        // Takes only phone, phoneCode and pwd. It sends no nickname or region, unlike
        // superRegister.
        mModel.gxbRegister(phone, phoneCode, pwd).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult bean) {
                mView.gxbRegister(bean);
            }
        });
    }
}
