/*
 * Declares two requests, sending an SMS code to a phone and submitting a supplier application.
 * Both return a raw BaseResult to the same-named View callbacks, and the Presenter mirrors the
 * Model.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface SupplierSettledContract {
    /**
     * appSuppilerApply takes the received code as its own phoneCode argument, alongside the phone
     * String. All five values are positional Strings.
     */
    interface Model extends BaseModel {

        //发送验证码
        Observable<BaseResult> sendSmsCode(String phone);

        //申请供应商
        Observable<BaseResult> appSuppilerApply(String user_name,String contact,String phone,String type,String phoneCode);

    }

    /**
     * Both callbacks receive raw BaseResult values with no typed payload.
     */
    interface View extends BaseView {

        //发送验证码
        void sendSmsCode(BaseResult bean);

        //申请供应商
        void appSuppilerApply(BaseResult bean);
    }

    /**
     * The argument order matches the Model for both calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //发送验证码
        public abstract void sendSmsCode(String phone);

         //申请供应商
        public abstract void appSuppilerApply(String user_name,String contact,String phone,String type,String phoneCode);
    }
}
