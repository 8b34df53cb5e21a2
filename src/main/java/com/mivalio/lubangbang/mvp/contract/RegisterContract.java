package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View extends BaseView {

        /**
         * All three callbacks get raw BaseResult with no typed payload.
         */
        void sendSmsCode(BaseResult result);
        void superRegister(BaseResult result);
        void gxbRegister(BaseResult result);
    }

    interface Model extends BaseModel {

        Observable<BaseResult> sendSmsCode(String phone);
        /**
         * Seven positional Strings with password last; the Presenter's order must match exactly.
         */
        Observable<BaseResult> superRegister(String phone,String smsCode,String company,String address,String email, String scalNo, String password);
        /**
         * A separate, shorter registration taking only code, phone and password.
         */
        Observable<BaseResult> gxbRegister(String code,String phone,String password);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void sendSmsCode(String phone);
        public abstract void superRegister(String phone,String smsCode,String company,String address,String email, String scalNo, String password);
        public abstract void gxbRegister(String code,String phone,String password);

    }
}
