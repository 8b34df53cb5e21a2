/*
 * Declares one paged request. Model.partnerInvoiceOrderList returns an RxJava Observable of
 * BaseResult<OrderListBean>, which the same-named View method accepts, and Presenter, bound to
 * both types through BasePresenter<View, Model>, exposes the trigger.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface OrderListContract {

    interface Model extends BaseModel {

        /**
         * apply_id is a String sent before the two paging ints. The Presenter keeps the same parameter
         * order.
         */
        Observable<BaseResult<OrderListBean>>partnerInvoiceOrderList(String apply_id,int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void partnerInvoiceOrderList(BaseResult<OrderListBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void partnerInvoiceOrderList(String apply_id,int pageNum, int pageSize);
    }
}
