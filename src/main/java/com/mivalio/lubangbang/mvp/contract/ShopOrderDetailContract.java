/*
 * Declares four order requests: detail lookup, a list of cancel reasons, cancel, and a payment
 * query. Each View callback receives the exact BaseResult type its Model Observable emits, and the
 * Presenter mirrors the Model's parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GxbOrderDetailBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ShopOrderDetailContract {

    interface Model extends BaseModel {

        /**
         * The order is identified by a String orderId, and the result is typed as
         * GxbOrderDetailBean.
         */
        Observable<BaseResult<GxbOrderDetailBean>> apiGxbOrderDetail(String orderId);

        /**
         * Emits a plain list of Strings. gxbOrderCancel takes a single cancelReason String.
         */
        Observable<BaseResult<List<String>>> cancleReason();

        Observable<BaseResult> gxbOrderCancel(String orderId, String cancelReason);

        /**
         * Takes orderNo rather than the orderId used by the other calls, so a caller needs both
         * identifiers.
         */
        Observable<BaseResult> gxbOrderQueryPay(String orderNo);

    }

    interface View extends BaseView {

        void apiGxbOrderDetail(BaseResult<GxbOrderDetailBean> bean);

        /**
         * Receives the reasons as List<String>, the same type Model.cancleReason emits.
         */
        void cancleReason(BaseResult<List<String>> bean);

        void gxbOrderCancel(BaseResult bean);

        void gxbOrderQueryPay(BaseResult bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void apiGxbOrderDetail(String orderId);

        public abstract void cancleReason();

        public abstract void gxbOrderCancel(String orderId, String cancelReason);

        public abstract void gxbOrderQueryPay(String orderNo);

    }
}
