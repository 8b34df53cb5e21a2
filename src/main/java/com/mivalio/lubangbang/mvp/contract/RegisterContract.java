/*
 * Declares the contract for registration: requesting an SMS code for a phone, then registering
 * either with the full seven-field form or with the shorter three-field one. Each call returns a
 * raw BaseResult, so the View learns only the outcome, with no registration data. The abstract
 * Presenter mirrors the Model signatures one for one.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends BaseView {

        void sendSmsCode(BaseResult result);
        void superRegister(BaseResult result);
        /**
         * Receives the result of the shorter three-field registration, kept apart from
         * superRegister's callback.
         */
        void gxbRegister(BaseResult result);
    }

    interface Model extends BaseModel {

        Observable<BaseResult> sendSmsCode(String phone);
        /**
         * Seven positional Strings with district last; the Presenter's order must match exactly.
         */
        Observable<BaseResult> superRegister(String phone,String phoneCode,String pwd,String nickname,String province, String city, String district);
        /**
         * A separate, shorter registration taking only phone, phoneCode and pwd.
         */
        Observable<BaseResult> gxbRegister(String phone,String phoneCode,String pwd);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sendSmsCode(String phone);
        public abstract void superRegister(String phone,String phoneCode,String pwd,String nickname,String province, String city, String district);
        public abstract void gxbRegister(String phone,String phoneCode,String pwd);

    }
}
