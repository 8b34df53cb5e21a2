/*
 * Declares a shop detail lookup and a filtered, paged goods list. Each Model Observable emits a
 * BaseResult whose type matches the parameter of the same-named View callback, and the Presenter
 * mirrors both calls.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ShopContract {

    interface Model extends BaseModel {

        /**
         * Takes no arguments, so which shop is meant is not chosen here.
         */
        Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail();

        /**
         * status, title, mod and class_id are plain strings. Only pageNum and pageSize are
         * ints.
         */
        Observable<BaseResult<ProductManagementBean>> gxbSelfGoods(String status, String title, String mod, String class_id, int pageNum, int pageSize);

    }

    interface View extends BaseView {

        void gxbShopDetail(BaseResult<GxbShopDetailBean> bean);

        void gxbSelfGoods(BaseResult<ProductManagementBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbShopDetail();

        /**
         * Uses the same six arguments as Model.gxbSelfGoods, in the same order: four String
         * filters, then pageNum and pageSize.
         */
        public abstract void gxbSelfGoods(String status, String title, String mod, String class_id, int pageNum, int pageSize);

    }
}
