/*
 * Declares one paged request with two int parameters, pageNum then pageSize.
 * Model.partnerNonStandardList returns an RxJava Observable of BaseResult<OrderInvoiceBean>, the
 * same-named View method receives that result, and Presenter repeats the two ints.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderInvoiceBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface OrderInvoiceContract {

    interface Model extends BaseModel {

        Observable<BaseResult<OrderInvoiceBean>>partnerNonStandardList(int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void partnerNonStandardList(BaseResult<OrderInvoiceBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerNonStandardList(int pageNum, int pageSize);
    }
}
