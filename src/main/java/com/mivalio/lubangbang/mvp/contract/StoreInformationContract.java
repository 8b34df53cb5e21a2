/*
 * Declares the shop-information flow as Model, View and Presenter layers that share each
 * operation's name: read the shop's details, create a shop, and edit one. The Model returns
 * Observables of the server envelope, and each View callback takes exactly what the Model emits.
 * The Presenter's void methods take the Model's parameters unchanged.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Store information contract: load, create and edit the user's shop. Parameter names are the
 * ApiService form keys, by position.
 */
public interface StoreInformationContract {

    interface Model extends BaseModel {

        /**
         * Takes no arguments; ApiRetrofit adds the stored token to the request as its
         * Authorization header.
         */
        Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail();

        /**
         * Ten parameters, but ApiService.gxbShopAdd takes nine: StoreInformationModel does not
         * send link_address (the 9th).
         */
        Observable<BaseResult> gxbShopAdd(String name, String head_img, String cover_img, String phone, String province,
                                          String city, String area, String address, String link_address, String sale_phone);

        /**
         * The first eight parameters match gxbShopAdd's in name and order; the last two are id and
         * wx_sub_mchid in place of link_address and sale_phone, so add and edit calls can't share
         * an argument list.
         */
        Observable<BaseResult> gxbShopEdit(String name, String head_img, String cover_img, String phone, String province,
                                           String city, String area, String address, String id, String wx_sub_mchid);
    }

    interface View extends BaseView {

        void gxbShopDetail(BaseResult<GxbShopDetailBean> result);

        void gxbShopAdd(BaseResult result);

        void gxbShopEdit(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbShopDetail();

        public abstract void gxbShopAdd(String name, String head_img, String cover_img, String phone, String province,
                                        String city, String area, String address, String link_address, String sale_phone);

        public abstract void gxbShopEdit(String name, String head_img, String cover_img, String phone, String province,
                                         String city, String area, String address, String id, String wx_sub_mchid);
    }
}
