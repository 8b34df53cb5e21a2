/*
 * Groups the order-confirmation screen's four requests: about-us data, the address, a confirm call
 * and a create call. The confirm and create calls each send an okhttp RequestBody that the caller
 * builds. Each Presenter method mirrors a Model call's parameters, and each View callback takes
 * exactly what that call's Observable emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.AddressDetailBean;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.bean.CreateOrder;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ConfirmOrderContract {
    interface Model extends BaseModel {
        Observable<BaseResult<List<AboutUsBean>>> aboutUs();

        /**
         * Unlike the other three calls, this emits a bare AddressDetailBean rather than one
         * wrapped in BaseResult, so the View's addressInfo callback also receives it unwrapped.
         */
        Observable<AddressDetailBean> addressInfo();

        Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody body);

        Observable<BaseResult<CreateOrder>> createOrder(RequestBody body);
    }

    interface View extends BaseView {
        void aboutUs(BaseResult<List<AboutUsBean>> BaseResult);

        void addressInfo(AddressDetailBean bean);

        void confirmOrder(BaseResult<ConfirmOrder> bean);

        void createOrder(BaseResult<CreateOrder> BaseResult);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void aboutUs();

        public abstract void addressInfo();

        public abstract void confirmOrder(RequestBody body);

        public abstract void createOrder(RequestBody body);
    }
}
