/*
 * Declares three requests for one order. Each is a Model method returning an RxJava Observable, a
 * View callback taking that same BaseResult type, and a Presenter method with the Model
 * parameters; Presenter binds to these View and Model types through BasePresenter<View, Model>.
 * appOrderDetail and refundInfo return typed beans.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderDetailBean;
import com.mivalio.lubangbang.bean.RefundInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface Model extends BaseModel {

        Observable<BaseResult<OrderDetailBean>> appOrderDetail(String orderCode);

        /**
         * This is keyed by the order's cid.
         */
        Observable<BaseResult<RefundInfoBean>>refundInfo(String cid);

        /**
         * Both arguments are Strings, so swapping them compiles; set_money comes first. The
         * answer carries no payload.
         */
        Observable<BaseResult>partnerSetOrdermoney(String set_money, String c_id);
    }

    interface View extends BaseView {

        void appOrderDetail(BaseResult<OrderDetailBean> result);

        void refundInfo(BaseResult<RefundInfoBean> result);

        void partnerSetOrdermoney(BaseResult result);
    }
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appOrderDetail(String orderCode);

        public abstract void refundInfo(String cid);

        public abstract void partnerSetOrdermoney(String set_money, String c_id);

    }
}
