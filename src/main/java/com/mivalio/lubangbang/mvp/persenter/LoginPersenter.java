/*
 * Relays the sign-in screen's requests to the model: login, sending an SMS code, two phone
 * lookups, the about-us list and a super list. Each success result goes to the view method of the
 * same name. The presenter stores nothing, so a login result is not kept here for later calls.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.LocalPhoneBean;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.LoginContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * describe: 登录
 */
public class LoginPersenter extends LoginContract.Presenter {

    /**
     * All six arguments are strings forwarded by position. This class does not check which of
     * name, password, phone and phoneCode are filled, so empty or null values go to the model as
     * given.
     */
    @Override
    public void login(String loginType, String loginApp, String name, String password, String phone, String phoneCode) {
        mModel.login(loginType, loginApp, name, password, phone, phoneCode).subscribe(new BaseObserver<BaseResult<Login>>() {
            @Override
            protected void onHandleSuccess(BaseResult<Login> loginBaseResult) {
                mView.login(loginBaseResult);
            }
        });
    }

    @Override
    public void sendSmsCode(String mobile) {
        mModel.sendSmsCode(mobile).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.sendSmsCode(baseResult);
            }
        });
    }

    @Override
    public void aboutUs() {
        mModel.aboutUs().subscribe(new BaseObserver<BaseResult<List<AboutUsBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AboutUsBean>> listBaseResult) {
                mView.aboutUs(listBaseResult);

            }
        });
    }

    @Override
    public void appGetPhone(String data) {
        // data is forwarded as one string without inspection, and the result is a GetPhoneBean
        // wrapped in BaseResult.
        mModel.appGetPhone(data).subscribe(new BaseObserver<BaseResult<GetPhoneBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GetPhoneBean> getPhoneBeanBaseResult) {
                mView.appGetPhone(getPhoneBeanBaseResult);
            }
        });
    }

    @Override
    public void roleSuperList() {
        mModel.roleSuperList().subscribe(new BaseObserver<BaseResult<SuperListBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SuperListBean> superListBeanBaseResult) {
                mView.roleSuperList(superListBeanBaseResult);
            }
        });
    }

    /**
     * The caller supplies url and authkey along with the phone. The response is a bare
     * LocalPhoneBean, not wrapped in BaseResult, so the view gets no BaseResult status with it.
     */
    @Override
    public void getLocalPhone(String url, String authkey, String phone) {
        mModel.getLocalPhone(url, authkey, phone).subscribe(new BaseObserver<LocalPhoneBean>() {
            @Override
            protected void onHandleSuccess(LocalPhoneBean localPhoneBean) {
                mView.getLocalPhone(localPhoneBean);
            }
        });
    }
}
