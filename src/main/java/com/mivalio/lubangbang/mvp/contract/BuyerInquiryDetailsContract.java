/*
 * Declares the presenter, view and model for a buyer inquiry detail screen. Each of the six
 * operations is keyed by a single string id: cancel, two detail loads, reset price, again purchase
 * and take purchase. Each presenter method returns nothing and is matched by name with a model
 * method that returns an Observable, and with a view callback that takes what that Observable
 * emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AfterDetailPurchaseBean;
import com.mivalio.lubangbang.bean.DetailPurchaseBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface BuyerInquiryDetailsContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void appCancelPurchase(String id);

        public abstract void appBeforeDetailPurchase(String id);

        public abstract void appAfterDetailPurchase(String id);
        /**
         * 重新报价
         */
        public abstract void appPurResetPrice(String id);
        /**
         * 重新询价
         */
        public abstract void appAgainPurchase(String id);
        /**
         * 开始询价
         */
        public abstract void takePurchase(String id);

    }


    interface View extends BaseView{

        /**
         * The cancel, reset price, again purchase and take purchase results are raw BaseResult
         * with no typed payload.
         */
        void appCancelPurchase(BaseResult data);

        /**
         * The before and after detail loads take the same id but return different bean types,
         * DetailPurchaseBean and AfterDetailPurchaseBean, so the view has a separate callback for
         * each.
         */
        void appBeforeDetailPurchase(BaseResult<DetailPurchaseBean> data);

        void appAfterDetailPurchase(BaseResult<AfterDetailPurchaseBean> data);

        void appPurResetPrice(BaseResult data);

        void appAgainPurchase(BaseResult data);

        void takePurchase(BaseResult data);
    }


    interface Model extends BaseModel{

        Observable<BaseResult> appCancelPurchase(String id);

        Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(String id);

        Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(String id);

        Observable<BaseResult> appPurResetPrice(String id);

        Observable<BaseResult> appAgainPurchase(String id);

        Observable<BaseResult> takePurchase(String id);

    }
}
