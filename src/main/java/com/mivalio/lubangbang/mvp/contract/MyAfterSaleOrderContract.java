/*
 * Declares two after-sale requests, a paged refund order list and cancellation of one refund
 * order. Each is a Model method returning an RxJava Observable, a same-named View callback taking
 * that element type, and a Presenter method with matching parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.RefundOrderListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MyAfterSaleOrderContract {

    interface Model extends BaseModel {

        /**
         * The status String comes before the two int paging values, in the same order as
         * Presenter.refundOrderList.
         */
        Observable<BaseResult<RefundOrderListBean>> refundOrderList(String status, int pageNum, int pageSize);

        Observable<BaseResult> cancelRefundOrder(String refundOrderNo);
    }

    interface View extends BaseView {

        void refundOrderList(BaseResult<RefundOrderListBean> result);

        void cancelRefundOrder(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void refundOrderList(String status, int pageNum, int pageSize);

        public abstract void cancelRefundOrder(String refundOrderNo);
    }
}
