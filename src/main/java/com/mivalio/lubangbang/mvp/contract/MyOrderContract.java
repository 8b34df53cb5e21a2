/*
 * Declares the order list screen's seven requests as Model, View and Presenter methods that share
 * names. Each Model call returns an RxJava Observable, the View method of the same name takes that
 * element type, and the Presenter method repeats the Model parameters. Only orderList and
 * cancleReason carry typed payloads; the other five order actions yield a raw BaseResult.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MyOrderListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderContract {

    interface Model extends BaseModel {

        Observable<BaseResult<MyOrderListBean>> orderList(String status, int pageNum, int pageSize);

        /**
         * All three parameters are Strings, so a swap compiles. orderId, orderStatus and
         * cancelRemark must stay in this order in Presenter.orderStatus as well.
         */
        Observable<BaseResult> orderStatus(String orderId, String orderStatus, String cancelRemark);

        /**
         * The cancel reasons come back as plain Strings in a List.
         */
        Observable<BaseResult<List<String>>> cancleReason();

        Observable<BaseResult> confirmReceipt(String orderId, String status);

        Observable<BaseResult> confirmPost(String orderId);

        Observable<BaseResult> buyAgain(String orderId);

        Observable<BaseResult> deleteOrder(String orderId, String orderStatus);
    }

    interface View extends BaseView {

        void orderList(BaseResult<MyOrderListBean> result);

        void orderStatus(BaseResult result);

        void cancleReason(BaseResult<List<String>> result);

        void confirmReceipt(BaseResult result);

        void confirmPost(BaseResult result);

        void buyAgain(BaseResult result);

        void deleteOrder(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void orderList(String status, int pageNum, int pageSize);

        public abstract void orderStatus(String orderId, String orderStatus, String cancelRemark);

        public abstract void cancleReason();

        public abstract void confirmReceipt(String orderId, String status);

        public abstract void confirmPost(String orderId);

        public abstract void buyAgain(String orderId);

        public abstract void deleteOrder(String orderId, String orderStatus);
    }
}
