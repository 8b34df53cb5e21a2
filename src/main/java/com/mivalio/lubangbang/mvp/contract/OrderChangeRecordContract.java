/*
 * Declares one request keyed by an orderCode String. Model.partnerChangeOrder returns an RxJava
 * Observable of BaseResult wrapping a List of OrderChangeRecordBean, the same-named View method
 * receives that result, and Presenter repeats the single parameter.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderChangeRecordBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface OrderChangeRecordContract {

    interface Model extends BaseModel {

        Observable<BaseResult<List<OrderChangeRecordBean>>>partnerChangeOrder(String orderCode);
    }

    interface View extends BaseView {

        void partnerChangeOrder(BaseResult<List<OrderChangeRecordBean>>result);
    }
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerChangeOrder(String orderCode);
    }
}
