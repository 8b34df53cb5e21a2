/*
 * Declares the presenter, view and model for an after-sales request: fetching the reason list,
 * submitting a request and loading an order detail by orderSn. The reasons come as a plain list of
 * strings. The submission is a ready RequestBody whose content the caller builds. The detail comes
 * as a MyOrderDeatilBean, and each view callback takes what the model's Observable of the same
 * name emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ApplyForAfterSalesContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 售后原因
         */
        public abstract void cancleReason();
        /**
         * 提交售后申请
         *
         */
        public abstract void createRefund(RequestBody requestBody);
        /**
         * 封浆订单详情
         */
        public abstract void orderDetail(String orderSn);
    }


    interface View extends BaseView{
        void cancleReason(BaseResult<List<String>> data);

        void createRefund(BaseResult data);

        void orderDetail(BaseResult<MyOrderDeatilBean> data);
    }


    interface Model extends BaseModel{
        Observable<BaseResult<List<String>>> cancleReason();

        Observable<BaseResult> createRefund(RequestBody requestBody);

        Observable<BaseResult<MyOrderDeatilBean>> orderDetail(String orderSn);

    }
}
