/*
 * Declares three order requests that share trade_status: a save call bounded by start and end
 * times, a totals call, and a paged list. Each View callback takes the BaseResult type its Model
 * Observable emits, and the Presenter mirrors each call's parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ShopOrderListContract {

    interface Model extends BaseModel {

        /**
         * The times are typed as String, so no date check happens at this layer.
         */
        Observable<BaseResult<OrderSaveBean>> gxbOrderSave(String trade_status, String start_time, String end_time);

        /**
         * Filters by the same trade_status and pay_type as gxbOrderList.
         */
        Observable<BaseResult<OrderTotalBean>> gxbOrderTotal(String trade_status, String pay_type);

        /**
         * The two String filters come before the two int paging values. A page of results arrives
         * as GxbOrderListBean.
         */
        Observable<BaseResult<GxbOrderListBean>> gxbOrderList(String trade_status, String pay_type, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void gxbOrderSave(BaseResult<OrderSaveBean> bean);

        void gxbOrderTotal(BaseResult<OrderTotalBean> bean);

        /**
         * Receives one page per call. Combining pages into one list is left to the View.
         */
        void gxbOrderList(BaseResult<GxbOrderListBean> bean);

    }

    /**
     * Each abstract method keeps the same argument order as its Model counterpart.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbOrderSave(String trade_status, String start_time, String end_time);

        public abstract void gxbOrderTotal(String trade_status, String pay_type);

        public abstract void gxbOrderList(String trade_status, String pay_type, int pageNum, int pageSize);
    }
}
