/*
 * Backs a fan and customer list screen. roleFans and gxbCustomer page their results with pageNum
 * and pageSize, while gxbCustomerAlias and editUserNote each take a user_id and a text value and
 * emit a raw BaseResult. Each View callback takes exactly what the matching Model call emits.
 */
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
         * The paging ints come last, pageNum before pageSize; swapping them still compiles and
         * changes the page requested.
         */
        Observable<BaseResult<FanList>> roleFans(String nickname, String today, int pageNum, int pageSize);

        /**
         * Same shape as roleFans, two Strings then pageNum and pageSize, but emits a
         * GxbCustomerBean result.
         */
        Observable<BaseResult<GxbCustomerBean>> gxbCustomer(String name, String type, int pageNum, int pageSize);

        /**
         * gxbCustomerAlias takes the alias before the user id, editUserNote the user id before the
         * note; all are Strings, so a swapped pair still compiles.
         */
        Observable<BaseResult> gxbCustomerAlias(String alias_name, String user_id);

        Observable<BaseResult> editUserNote(String user_id, String note_name);
    }


    interface View extends BaseView {
        void roleFans(BaseResult<FanList> bean);

        void gxbCustomer(BaseResult<GxbCustomerBean> bean);

        void gxbCustomerAlias(BaseResult bean);

        void editUserNote(BaseResult bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void roleFans(String nickname, String today, int pageNum, int pageSize);

        public abstract void gxbCustomer(String name, String type, int pageNum, int pageSize);

        public abstract void gxbCustomerAlias(String alias_name, String user_id);

        public abstract void editUserNote(String user_id, String note_name);
    }
}
