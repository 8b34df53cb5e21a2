/*
 * Declares two requests, an add call built from a caller-made RequestBody and a no-argument class
 * lookup. Each has a View callback that matches its emitted type.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface SettingPriceContract {
    interface Model extends BaseModel {

        /**
         * The body is built by the caller, and the result is a raw BaseResult with no typed
         * payload.
         */
        Observable<BaseResult> gxbPreferGoodsAdd(RequestBody body);

        Observable<BaseResult<ProductCategoryBean>> gxbShopClass();

    }

    interface View extends BaseView {

        void gxbPreferGoodsAdd(BaseResult bean);

        void gxbShopClass(BaseResult<ProductCategoryBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes the body unchanged in form, matching Model.gxbPreferGoodsAdd.
         */
        public abstract void gxbPreferGoodsAdd(RequestBody requestBody);

        public abstract void gxbShopClass();

    }
}
