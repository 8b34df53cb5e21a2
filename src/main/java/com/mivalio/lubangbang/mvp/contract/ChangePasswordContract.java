/*
 * Declares the presenter, view and model for changing a password or a phone: getting phone data,
 * resetting the phone, resetting the password, loading user info and sending an SMS code.
 * Presenter methods return nothing. The model method of the same name returns an Observable, and
 * the view callback of that name takes the BaseResult type it emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ChangePasswordContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void appGetPhone(String phone);

        /**
         * The presenter names the SMS code parameter code for the phone reset and phoneCode for
         * the password reset. The model keeps the same names and order, so arguments pass by
         * position.
         */
        public abstract void roleResetPhone(String password, String code, String new_phone, String old_phone);

        public abstract void roleResetPwd(String password,String phoneCode,String phone,String name);

        public abstract void userInfo();

        public abstract void sendSmsCode(String phone);
    }


    interface View extends BaseView{
        /**
         * appGetPhone and userInfo are the only callbacks with typed payloads, GetPhoneBean and
         * UserInfoBean. The two resets and sendSmsCode receive raw BaseResult.
         */
        void appGetPhone(BaseResult<GetPhoneBean> data);

        void roleResetPhone(BaseResult data);

        void roleResetPwd(BaseResult data);

        void userInfo(BaseResult<UserInfoBean> data);

        void sendSmsCode(BaseResult data);

    }


    interface Model extends BaseModel{

        Observable<BaseResult<GetPhoneBean>> appGetPhone(String phone);

        /**
         * Both resets send the password and an SMS code first; the phone reset then sends the new
         * and the old phone, the password reset the phone and the name.
         */
        Observable<BaseResult> roleResetPhone(String password, String code, String new_phone, String old_phone);

        Observable<BaseResult> roleResetPwd(String password, String phoneCode, String phone, String name);

        Observable<BaseResult<UserInfoBean>> userInfo();

        Observable<BaseResult> sendSmsCode(String phone);

    }
}
