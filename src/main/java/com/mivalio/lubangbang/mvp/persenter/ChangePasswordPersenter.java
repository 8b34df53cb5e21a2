package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.ChangePasswordContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter for account security: user info, SMS code, password reset, phone change and phone
 * lookup.
 */
public class ChangePasswordPersenter extends ChangePasswordContract.Presenter {
    @Override
    public void userInfo() {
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
        // The result reports only through sendSmsCode. No countdown or resend limit is kept here.
        mModel.sendSmsCode(mobile)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.sendSmsCode(t);
                    }
                });
    }

    @Override
    public void roleResetPwd(String user_id, String password, String phone, String captcha) {
        // The order is user_id, password, phone, captcha. All four are strings, so a swap compiles
        // but sends the wrong field.
        mModel.roleResetPwd(user_id, password, phone, captcha)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.roleResetPwd(t);
                    }
                });
    }

    @Override
    public void roleResetPhone(String old_phone, String new_phone, String old_sms_code, String new_sms_code) {
        // Both numbers come before both codes, and the codes follow in the same old-then-new order
        // as the numbers.
        mModel.roleResetPhone(old_phone, new_phone, old_sms_code, new_sms_code)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.roleResetPhone(t);
                    }
                });
    }

    @Override
    public void appGetPhone(String old_phone) {
        mModel.appGetPhone(old_phone)
                .subscribe(new BaseObserver<BaseResult<GetPhoneBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<GetPhoneBean> t) {
                        mView.appGetPhone(t);
                    }
                });
    }
}
