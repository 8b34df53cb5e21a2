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
         * Nine positional Strings, companyId right after company; the Presenter must forward them
         * in this exact order because the compiler cannot catch a swap.
         */
        Observable<BaseResult> updateUser(String userName, String avatar, String account, String phone, String email, String gender, String company,String companyId, String position);
        /**
         * Takes no arguments; the user is not named in the call.
         */
        Observable<BaseResult<UserInfoBean>> userInfo();
        /**
         * logout answers with a Login payload rather than a raw BaseResult.
         */
        Observable<BaseResult<Login>> logout(String account);
        Observable<BaseResult> updateAddress(String areaId, String supplierArea, String invoiceArea,String address);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void updateUser(String userName, String avatar, String account, String phone, String email, String gender, String company,String companyId, String position);

        public abstract void userInfo();

        public abstract void logout(String account);

        public abstract void updateAddress(String areaId, String supplierArea, String invoiceArea, String address);
    }
}
