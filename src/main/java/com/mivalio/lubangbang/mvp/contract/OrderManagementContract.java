/*
 * Declares the three roles for an order list screen. The Model fetches orders, filtered by
 * trade_status and a time window and paged, and sends set_money for a c_id. The View receives each
 * BaseResult, and the abstract Presenter mirrors the Model calls by name.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface OrderManagementContract {

    interface View extends BaseView {

        void appOrderList(BaseResult<OrderBean> result);
        void partnerSetOrdermoney(BaseResult result);
    }

    interface Model extends BaseModel {

        Observable<BaseResult<OrderBean>> appOrderList(String trade_status , String today, String start_time, String stop_time, int page, int pageSize);
        Observable<BaseResult> partnerSetOrdermoney(String set_money, String c_id);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The last int is named count here but pageSize in the Model; it sits in the same
         * position, so it is forwarded as the page size.
         */
        public abstract void appOrderList(String trade_status, String today, String start_time, String stop_time, int page, int count);
      
        public abstract void partnerSetOrdermoney(String set_money, String c_id);


    }
}
