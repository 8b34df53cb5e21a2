/*
 * Declares the contract for a product detail screen: collecting from a prebuilt body, loading spec
 * and full details by int id, reading the cart count, and loading share info. Each Model
 * Observable carries a BaseResult that reaches the View callback of the same name, and the
 * abstract Presenter mirrors the Model.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ProductDetailsContract {

    interface View extends BaseView {

        void addCollect(BaseResult result);
        void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> result);
        void cartNumber(BaseResult<CartNumberBean> result);
        void goodDetail(BaseResult<GoodDetailBean> result);
        void userShareInfo(BaseResult<ShareInfoBean> result);

    }

    interface Model extends BaseModel {

        /**
         * Takes an okhttp3 RequestBody rather than separate fields, so the caller builds the
         * encoded body before this call.
         */
        Observable<BaseResult> addCollect(RequestBody body);
        Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(int goodId);
        Observable<BaseResult<CartNumberBean>> cartNumber();
        Observable<BaseResult<GoodDetailBean>> goodDetail(int id);
        Observable<BaseResult<ShareInfoBean>> userShareInfo();



    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void addCollect(RequestBody requestBody);
        /**
         * The Model names this argument goodId; the value passes by position, so the different
         * name does not matter.
         */
        public abstract void goodsSpecDetail(int id);
        public abstract void cartNumber();
        public abstract void goodDetail(int id);
        public abstract void userShareInfo();


    }
}
