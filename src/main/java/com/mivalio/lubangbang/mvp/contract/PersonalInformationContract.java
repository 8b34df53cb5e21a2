/*
 * Declares the contract for a profile screen: updating profile fields, loading the current user,
 * logging out with a token, and updating only the address. Each Model call returns an Observable
 * of BaseResult, and the View has one callback per call; only userInfo and logout carry a typed
 * payload. The abstract Presenter repeats the Model parameter lists.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface PersonalInformationContract {

    interface View extends BaseView {

        void updateUser(BaseResult result);
        void userInfo(BaseResult<UserInfoBean> result);
        void logout(BaseResult<Login> result);
        void updateAddress(BaseResult result);

    }

    interface Model extends BaseModel {
        /**
         * Nine positional Strings, county right after city; the Presenter must forward them
         * in this exact order because the compiler cannot catch a swap.
         */
        Observable<BaseResult> updateUser(String mail, String nickname, String sex, String avatar, String true_name, String province, String city,String county, String address);
        Observable<BaseResult<UserInfoBean>> userInfo();
        Observable<BaseResult<Login>> logout(String token);
        /**
         * Takes the same province, city, county sequence as updateUser, followed by the address
         * line, which is named adress here.
         */
        Observable<BaseResult> updateAddress(String province, String city, String county,String adress);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void updateUser(String mail, String nickname, String sex, String avatar, String true_name, String province, String city,String county, String address);

        public abstract void userInfo();

        public abstract void logout(String token);

        public abstract void updateAddress(String province, String city, String county, String adress);
    }
}
