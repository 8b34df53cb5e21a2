package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Contract for resetting the password or the phone number, with user info and SMS code sending.
 */
public interface ChangePasswordContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void appGetPhone(String phone);

        public abstract void roleResetPhone(String id, String ticket, String phone, String tempToken);

        public abstract void roleResetPwd(String id,String ticket,String password,String tempToken);

        public abstract void userInfo();

        /**
         * Sending an SMS code returns only an untyped BaseResult.
         */
        public abstract void sendSmsCode(String phone);
    }


    interface View extends BaseView{
        void appGetPhone(BaseResult<GetPhoneBean> data);

        void roleResetPhone(BaseResult data);

        void roleResetPwd(BaseResult data);

        void userInfo(BaseResult<UserInfoBean> data);

        void sendSmsCode(BaseResult data);

    }


    interface Model extends BaseModel{

        Observable<BaseResult<GetPhoneBean>> appGetPhone(String phone);

        /**
         * The phone reset and the password reset both take id, ticket and tempToken. Only the
         * third argument differs: the new phone or the new password.
         */
        Observable<BaseResult> roleResetPhone(String id, String ticket, String phone, String tempToken);

        Observable<BaseResult> roleResetPwd(String id, String ticket, String password, String tempToken);

        Observable<BaseResult<UserInfoBean>> userInfo();

        Observable<BaseResult> sendSmsCode(String phone);

    }
}
