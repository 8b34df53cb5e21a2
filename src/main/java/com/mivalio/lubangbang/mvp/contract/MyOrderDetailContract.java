/*
 * Declares the order detail screen's requests as same-named Model, View and Presenter methods,
 * where each Model call returns an RxJava Observable of the type its View counterpart accepts.
 * orderDetail takes one orderId and yields MyOrderDeatilBean. The other six methods match
 * MyOrderContract's signatures exactly.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyOrderDetailContract {

    interface Model extends BaseModel {

        Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String orderId);

        Observable<BaseResult> orderStatus(String orderId, String orderStatus, String cancelRemark);

        Observable<BaseResult<List<String>>> cancleReason();

        Observable<BaseResult> confirmPost(String orderId);

        Observable<BaseResult> confirmReceipt(String orderId, String status);

        Observable<BaseResult> deleteOrder(String orderId, String orderStatus);

        Observable<BaseResult> buyAgain(String orderId);
    }

    interface View extends BaseView {

        void orderDetail(BaseResult<MyOrderDeatilBean> result);

        void orderStatus(BaseResult result);

        void cancleReason(BaseResult<List<String>> result);

        void confirmPost(BaseResult result);

        void confirmReceipt(BaseResult result);

        void deleteOrder(BaseResult result);

        void buyAgain(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void orderDetail(String orderId);

        /**
         * The third String is named cancelReason here and cancelRemark in Model.orderStatus. Both
         * sit third, after orderId and orderStatus, and are passed by position.
         */
        public abstract void orderStatus(String orderId, String orderStatus, String cancelReason);

        public abstract void cancleReason();

        public abstract void confirmPost(String orderId);

        public abstract void confirmReceipt(String orderId, String status);

        public abstract void deleteOrder(String orderId, String orderStatus);

        public abstract void buyAgain(String orderId);
    }
}
