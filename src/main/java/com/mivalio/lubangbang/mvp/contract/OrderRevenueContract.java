package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * All three queries deliver OrderRevenueBean, each to its own View callback.
 */
public interface OrderRevenueContract {

    interface View extends BaseView {

        void appScantlStaff(BaseResult<OrderRevenueBean> result);

        void appNorscantlStaff(BaseResult<OrderRevenueBean> result);

        void appProfitStaff(BaseResult<OrderRevenueBean> result);
    }

    interface Model extends BaseModel {

        /**
         * Arguments are positional: times, orderNumber, type, then start and pageSize for paging.
         */
        Observable<BaseResult<OrderRevenueBean>> appScantlStaff(String startTime, String endTime, String orderNumber,String type , int start, int pageSize);

        Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(String startTime, String endTime, String orderNumber,String type , int start, int pageSize);

        /**
         * Unlike the other two, this query takes no orderNumber, so only time, type and paging
         * narrow it.
         */
        Observable<BaseResult<OrderRevenueBean>> appProfitStaff(String startTime, String endTime, String type , int start, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appScantlStaff(String startTime, String endTime, String orderNumber,String type , int start, int pageSize);

        public abstract void appNorscantlStaff(String startTime, String endTime, String orderNumber,String type , int start, int pageSize);

        public abstract void appProfitStaff(String startTime, String endTime, String type , int start, int pageSize);


    }
}
