/*
 * Declares the contract for managing the user's own goods: a filtered, sorted, paged list, plus
 * delete and status edit by id. The list returns a typed BaseResult<ProductManagementBean>. Delete
 * and status edit return a raw BaseResult, so the View gets only an outcome.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ProductManagementContract {

    interface View extends BaseView {

        void gxbSelfGoods(BaseResult<ProductManagementBean> result);
        void gxbGoodDel(BaseResult result);
        void gxbGoodEditStatus(BaseResult result);

    }

    interface Model extends BaseModel {

        /**
         * Paging uses page rather than start; the last two ints are
         * page, then pageSize.
         */
        Observable<BaseResult<ProductManagementBean>> gxbSelfGoods(String status, String title, String sort_type, String sort, String mod , int page,int pageSize);
        Observable<BaseResult>  gxbGoodDel(String id);
        /**
         * Takes only the id; there is no argument for the target status.
         */
        Observable<BaseResult>  gxbGoodEditStatus(String id);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes five String filters, then page and pageSize, in the same order as the Model.
         */
        public abstract void gxbSelfGoods(String status, String title, String sort_type, String sort, String mod , int page, int pageSize);
        public abstract void gxbGoodDel(String id);
        public abstract void gxbGoodEditStatus(String id);


    }
}
