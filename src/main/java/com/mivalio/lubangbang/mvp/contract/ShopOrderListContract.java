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
         * minNum is typed as String, so no numeric check happens at this layer.
         */
        Observable<BaseResult<OrderSaveBean>> gxbOrderSave(String goodsName, String minNum, String content);

        /**
         * Filters by status and quickSearch, while gxbOrderList filters by keyword and
         * orderStatus.
         */
        Observable<BaseResult<OrderTotalBean>> gxbOrderTotal(String status, String quickSearch);

        /**
         * Paging uses int pageNum and pageSize.
         */
        Observable<BaseResult<GxbOrderListBean>> gxbOrderList(String keyword, String orderStatus, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void gxbOrderSave(BaseResult<OrderSaveBean> bean);

        void gxbOrderTotal(BaseResult<OrderTotalBean> bean);

        void gxbOrderList(BaseResult<GxbOrderListBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbOrderSave(String goodsName, String minNum, String content);

        public abstract void gxbOrderTotal(String status, String quickSearch);

        public abstract void gxbOrderList(String keyword, String orderStatus, int pageNum, int pageSize);
    }
}
