/*
 * Handles the signed-in user's profile: logging out with a token, reading user info, updating
 * profile fields, and updating just the address. Each method subscribes to its model call and
 * forwards the success result to the view method of the same name. The two update calls return a
 * raw BaseResult with no typed payload, and no state is held here between calls.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.mvp.contract.PersonalInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

public class PersonalInformationPersenter extends PersonalInformationContract.Presenter {
    @Override
    public void logout(String token) {
        // The token is sent as given, and nothing in this method clears local session data after
        // the call.
        mModel.logout(token).subscribe(new BaseObserver<BaseResult<Login>>() {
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
    public void updateUser(String mail, String nickname, String sex, String avatar, String true_name, String province, String city, String county, String address) {
        mModel.updateUser(mail, nickname, sex, avatar, true_name, province, city, county, address)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.updateUser(baseResult);
                    }
                });
    }

    @Override
    public void updateAddress(String province, String city, String county, String adress) {
        // The address argument is spelled adress here. It goes in the fourth slot after province,
        // city and county, the same order that updateUser uses for its last four fields.
        mModel.updateAddress(province,city,county,adress)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.updateAddress(baseResult);
                    }
                });
    }
}
