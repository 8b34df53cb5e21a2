/*
 * Supports password and phone changes: it reads user info, sends an SMS code, resets the password
 * or phone number, and looks up a phone. Each method makes one model call and forwards its success
 * result to the view callback with the same name. Both reset calls carry a code parameter, and
 * sendSmsCode is the only method here that requests one. The class keeps no state and enforces no
 * call order.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.ChangePasswordContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ChangePasswordPersenter extends ChangePasswordContract.Presenter {
    @Override
    public void userInfo() {
        // The whole UserInfoBean result goes to the view, which picks out what it needs.
        mModel.userInfo()
                .subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UserInfoBean> t) {
                        mView.userInfo(t);
                    }
                });
    }

    @Override
    public void sendSmsCode(String mobile) {
        // The mobile string is forwarded unchanged. Each call sends a new request, since no repeat
        // guard or throttle exists in this class.
        mModel.sendSmsCode(mobile)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.sendSmsCode(t);
                    }
                });
    }

    @Override
    public void roleResetPwd(String password, String phoneCode, String phone, String name) {
        // The order is password, phoneCode, phone, name. All four are strings, so a swap compiles
        // but sends the wrong field.
        mModel.roleResetPwd(password, phoneCode, phone, name)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.roleResetPwd(t);
                    }
                });
    }

    @Override
    public void roleResetPhone(String password, String code, String new_phone, String old_phone) {
        // The password and code come first, then the new phone before the old one.
        mModel.roleResetPhone(password, code, new_phone, old_phone)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.roleResetPhone(t);
                    }
                });
    }

    @Override
    public void appGetPhone(String old_phone) {
        // Takes the old phone and returns a GetPhoneBean. It is the only typed result in this
        // class besides userInfo.
        mModel.appGetPhone(old_phone)
                .subscribe(new BaseObserver<BaseResult<GetPhoneBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<GetPhoneBean> t) {
                        mView.appGetPhone(t);
                    }
                });
    }
}
