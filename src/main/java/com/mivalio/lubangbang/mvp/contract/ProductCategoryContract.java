/*
 * Declares the contract for managing product categories: listing them, plus add, delete and edit.
 * Only the list call carries a typed payload. The three changes return a raw BaseResult, so the
 * View learns only the outcome, and refreshing the shown list takes a separate gxbShopClass call.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ProductCategoryContract {

    interface View extends BaseView {

        void gxbShopClass(BaseResult<ProductCategoryBean> result);
        void gxbShopClassAdd(BaseResult result);
        void gxbShopClassDel(BaseResult result);
        void gxbShopClassEdit(BaseResult result);

    }

    interface Model extends BaseModel {

        Observable<BaseResult<ProductCategoryBean>> gxbShopClass();
        Observable<BaseResult> gxbShopClassAdd(String name);
        Observable<BaseResult> gxbShopClassDel(String id);
        /**
         * Edit takes name and id together; add takes only name, delete only id.
         */
        Observable<BaseResult> gxbShopClassEdit(String name,String id);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbShopClass();
        public abstract void gxbShopClassAdd(String name);
        public abstract void gxbShopClassDel(String id);
        /**
         * Name comes before id, as in the Model; both are Strings, so a swapped pair still
         * compiles.
         */
        public abstract void gxbShopClassEdit(String name,String id);


    }
}
