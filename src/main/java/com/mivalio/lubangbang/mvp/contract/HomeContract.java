/*
 * Gathers the home screen's eight loads: two goods lists, goods classes, a media list, a record
 * summary, the unread message count, a shop detail and a mobile home payload. Only goodsList emits
 * an unwrapped GxbGoodListBean. Every other call emits a BaseResult around its bean, and each View
 * callback takes exactly its call's emitted type. goodsList and homeGoods are the only paged
 * requests.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GetMediaListBean;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.bean.ProductTypeBean;
import com.mivalio.lubangbang.bean.SuperScantlRecordBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface Model extends BaseModel {
        /**
         * Emits GxbGoodListBean directly, not inside BaseResult, so the View's goodsList callback
         * gets the bean with no wrapper.
         */
        Observable<GxbGoodListBean> goodsList(String shop_id, String local, int pageNum, int pageSize);

        /**
         * Pages without a shop_id or local filter, unlike goodsList.
         */
        Observable<BaseResult<HomeProductBean>> homeGoods(int pageNum, int pageSize);

        Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass();

        Observable<BaseResult<List<GetMediaListBean>>> getMediaList();

        /**
         * type is a String, so the period codes documented on the Presenter method are passed as
         * text, for example "1" rather than 1.
         */
        Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(String type);

        /**
         * Like the two calls after it, takes no arguments, so its request depends on no caller
         * input.
         */
        Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

        Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail();

        Observable<BaseResult<MobileHomeBean>> mobileHome();
    }

    interface View extends BaseView {

        void goodsList(GxbGoodListBean bean);

        void homeGoods(BaseResult<HomeProductBean> bean);

        void homeGoodsClass(BaseResult<List<ProductTypeBean>> bean);

        void getMediaList(BaseResult<List<GetMediaListBean>> bean);

        void superScantlRecord(BaseResult<SuperScantlRecordBean> bean);

        void messageUnreadNum(BaseResult<MessageUnreadNumBean> bean);

        void gxbShopDetail(BaseResult<GxbShopDetailBean> bean);

        void mobileHome(BaseResult<MobileHomeBean> bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void goodsList(String shop_id, String local, int pageNum, int pageSize);

        public abstract void homeGoods(int pageNum, int pageSize);

        public abstract void homeGoodsClass();


        public abstract void getMediaList();

        /**
         * type picks the period: 0 all, 1 today, 2 yesterday, 3 the last seven days, 4 the last month.
         */
        public abstract void superScantlRecord(String type);

        public abstract void messageUnreadNum();

        public abstract void gxbShopDetail();

        public abstract void mobileHome();
    }
}
