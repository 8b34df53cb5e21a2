package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.PersonalInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter for the account screen. It handles logout, loading the profile, and updating the
 * profile and the address.
 */
public class PersonalInformationPersenter extends PersonalInformationContract.Presenter {
    @Override
    public void logout(String userid) {
        // logout returns a BaseResult<Login>, not a raw BaseResult, so the view gets a typed
        // payload back.
        mModel.logout(userid).subscribe(new BaseObserver<BaseResult<Login>>() {
            @Override
            protected void onHandleSuccess(BaseResult<Login> baseResult) {
                mView.logout(baseResult);
            }
        });
    }

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UserInfoBean> baseResult) {
                mView.userInfo(baseResult);
            }
        });
    }

    @Override
    public void updateUser(String name, String sex, String birthday, String phone, String email, String user_pic, String nick_name, String card_number, String customer_remark) {
        // The nine profile fields are all strings in a fixed order. Nothing is validated or
        // trimmed here, so empty or null values reach the model as they are.
        mModel.updateUser(name, sex, birthday, phone, email, user_pic, nick_name, card_number, customer_remark)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.updateUser(baseResult);
                    }
                });
    }

    @Override
    public void updateAddress(String id, String linkman, String telephone, String provincecityarea) {
        // A raw BaseResult is enough here because only the outcome of the update goes to the view.
        mModel.updateAddress(id,linkman,telephone,provincecityarea)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.updateAddress(baseResult);
                    }
                });
    }
}
