/*
 * Groups the login screen's six requests into Model, View and Presenter. Each Model method returns
 * an RxJava Observable whose element type is exactly the parameter type of the same-named View
 * method, and each Presenter method takes the Model method's parameters. Presenter is bound to
 * these View and Model types through BasePresenter<View, Model>.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.LocalPhoneBean;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {

    interface Model extends BaseModel {

        /**
         * All six inputs are Strings, so a swap still compiles. Callers and Presenter.login must
         * keep the order loginType, loginApp, name, password, phone, phoneCode.
         */
        Observable<BaseResult<Login>> login(String loginType, String loginApp, String name, String password, String phone, String phoneCode);

        Observable<BaseResult> sendSmsCode(String mobile);

        Observable<BaseResult<List<AboutUsBean>>> aboutUs();

        /**
         * Unlike the other calls, this one emits a bare LocalPhoneBean with no BaseResult wrapper,
         * and View.getLocalPhone receives that bean directly. The target url is passed in
         * alongside APPId and Sign.
         */
        Observable<LocalPhoneBean> getLocalPhone(String url, String APPId, String Sign);

        Observable<BaseResult<GetPhoneBean>> appGetPhone(String encryptedData);

        Observable<BaseResult<SuperListBean>> roleSuperList();
    }

    interface View extends BaseView {

        void login(BaseResult<Login> result);

        void sendSmsCode(BaseResult result);

        void aboutUs(BaseResult<List<AboutUsBean>> result);

        void getLocalPhone(LocalPhoneBean result);

        void appGetPhone(BaseResult<GetPhoneBean> result);

        void roleSuperList(BaseResult<SuperListBean> result);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void login(String loginType, String loginApp, String name, String password, String phone, String phoneCode);

        public abstract void sendSmsCode(String mobile);

        public abstract void aboutUs();

        public abstract void roleSuperList();

        public abstract void getLocalPhone(String url, String APPId, String Sign);

        public abstract void appGetPhone(String encryptedData);

    }
}
