/*
 * Declares the presenter, view and model for loading the shop class list and a goods detail by
 * goodsId, and for editing or adding goods. Each presenter method returns nothing. The model
 * method of the same name returns an Observable, and the view method of that name takes the
 * BaseResult type it emits. Edit and add take a ready okhttp RequestBody, so the caller builds and
 * encodes the request content itself.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.SelfGoodsDetailBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AddProductContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 加载商品一级分类
         */
        public abstract void gxbShopClass();

        public abstract void gxbSelfGoodsDetail(String goodsId);

        public abstract void gxbSelfGoodsEdit(RequestBody requestBody);

        public abstract void gxbSelfGoodsAdd(RequestBody requestBody);
    }


    interface View extends BaseView{
        void gxbShopClass(BaseResult<ProductCategoryBean> baseResult);

        void gxbSelfGoodsDetail(BaseResult<SelfGoodsDetailBean> baseResult);

        /**
         * Edit and add results are raw BaseResult and declare no payload type, unlike the class
         * list and detail results.
         */
        void gxbSelfGoodsEdit(BaseResult baseResult);

        void gxbSelfGoodsAdd(BaseResult baseResult);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<ProductCategoryBean>> gxbShopClass();

        Observable<BaseResult<SelfGoodsDetailBean>> gxbSelfGoodsDetail(String goodsId);

        Observable<BaseResult> gxbSelfGoodsEdit(RequestBody requestBody);

        Observable<BaseResult> gxbSelfGoodsAdd(RequestBody requestBody);

    }
}
