/*
 * Declares the contract for three paged revenue queries, each returning an Observable of
 * BaseResult<OrderRevenueBean> that a View callback of the same name receives. The two staff
 * queries share one signature, and the third drops user_id. The abstract Presenter repeats the
 * Model's parameter lists, so a concrete presenter can forward arguments unchanged.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface OrderRevenueContract {

    interface View extends BaseView {

        /**
         * All three callbacks take BaseResult<OrderRevenueBean>, so which method is called, not
         * the payload type, tells the View which query answered.
         */
        void appScantlStaff(BaseResult<OrderRevenueBean> result);

        void appNorscantlStaff(BaseResult<OrderRevenueBean> result);

        void appProfitStaff(BaseResult<OrderRevenueBean> result);
    }

    interface Model extends BaseModel {

        /**
         * Arguments are positional: user_id, today, min_time, max_time, then page and pageSize.
         */
        Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String user_id, String today, String min_time,String max_time , int page, int pageSize);

        Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String user_id, String today, String min_time,String max_time , int page, int pageSize);

        /**
         * Unlike the other two, this query takes no user_id, so only the times and paging narrow
         * it.
         */
        Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String today, String min_time, String max_time , int page, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appScantlStaff(String user_id, String today, String min_time,String max_time , int page, int pageSize);

        public abstract void appNorscantlStaff(String user_id, String today, String min_time,String max_time , int page, int pageSize);

        /**
         * Mirrors the Model's shorter signature, so there is no user_id to pass.
         */
        public abstract void appProfitStaff(String today, String min_time, String max_time , int page, int pageSize);


    }
}
