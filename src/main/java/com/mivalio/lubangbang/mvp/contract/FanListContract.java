package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface FanListContract {
    interface Model extends BaseModel {
        /**
         * Takes both a String page and an int pageNum as separate arguments; one does not replace
         * the other.
         */
        Observable<BaseResult<FanList>> roleFans(String userId, String page, int pageNum, int pageSize);

        Observable<BaseResult<GxbCustomerBean>> gxbCustomer(String userId, String customerId, int pageNum, int pageSize);

        /**
         * gxbCustomerAlias and editUserNote share the (id, name) signature, so calling the wrong
         * one still compiles.
         */
        Observable<BaseResult> gxbCustomerAlias(String id, String name);

        Observable<BaseResult> editUserNote(String id, String name);
    }


    interface View extends BaseView {
        void roleFans(BaseResult<FanList> bean);

        void gxbCustomer(BaseResult<GxbCustomerBean> bean);

        void gxbCustomerAlias(BaseResult bean);

        void editUserNote(BaseResult bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void roleFans(String userId, String page, int pageNum, int pageSize);

        public abstract void gxbCustomer(String userId, String customerId, int pageNum, int pageSize);

        public abstract void gxbCustomerAlias(String id, String name);

        public abstract void editUserNote(String id, String name);
    }
}
