/*
 * Declares four requests for one refund order: its detail, cancellation, the express company list
 * and the return shipment. Each is a Model method returning an RxJava Observable, a View callback
 * with the same BaseResult type, and a Presenter method with the Model parameters.
 * cancelRefundOrder has the same signatures as in MyAfterSaleOrderContract.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyAfterSaleOrderDetailContract {

    interface Model extends BaseModel {

        Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(String refundOrderNo);

        Observable<BaseResult> cancelRefundOrder(String refundOrderNo);

        Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany();

        /**
         * Four positional Strings are followed by a List<String>. The Strings share one type, so
         * Presenter.refundOrderDeliver must pass them in this same order. The result is a raw
         * BaseResult with no typed payload.
         */
        Observable<BaseResult> refundOrderDeliver(String refundOrderNo, String logistics_customer, String express_id,
                                                  String logisticsNo, List<String> logistics_cert_imgs);
    }

    interface View extends BaseView {

        void refundOrderDetail(BaseResult<RefundOrderDetailBean> result);

        void cancelRefundOrder(BaseResult result);

        void expressCompany(BaseResult<List<ExpressCompanyBean>> result);

        void refundOrderDeliver(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void refundOrderDetail(String refundOrderNo);

        public abstract void cancelRefundOrder(String refundOrderNo);

        public abstract void expressCompany();

        public abstract void refundOrderDeliver(String refundOrderNo, String logistics_customer, String express_id,
                                                String logisticsNo, List<String> logistics_cert_imgs);
    }
}
