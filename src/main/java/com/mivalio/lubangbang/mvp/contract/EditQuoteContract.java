package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Contract for editing a quote: fetch the sale contract, create a purchase, or push a purchase.
 * Each has a view and a presenter counterpart with the same name.
 */
public interface EditQuoteContract {
    interface Model extends BaseModel {

        Observable<BaseResult<ContractSaleBean>> appContractSale(String consultId);

        /**
         * Eleven String parameters. The order must match the presenter's appCreatePurchase,
         * because a swapped argument still compiles.
         */
        Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String userId,
                                                                      String manufactor,
                                                                      String contact,
                                                                      String tel,
                                                                      String
                                                                              manuAddress,
                                                                      String consultId,
                                                                      String
                                                                              consultWord,
                                                                      String productId,
                                                                      String
                                                                              unitPrice,
                                                                      String productNum,
                                                                      String
                                                                              totalMoney);

        /**
         * Eight String parameters in a fixed order. salelist is a String too, so any list must be
         * encoded by the caller.
         */
        Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String userId,
                                                                    String salelist,
                                                                    String purorderId,
                                                                    String
                                                                            purorderProductId,
                                                                    String purchaseId,
                                                                    String
                                                                            purchaserId,
                                                                    String salerId,
                                                                    String salerProductId);


    }

    interface View extends BaseView {

        void appContractSale(BaseResult<ContractSaleBean> bean);

        /**
         * Both purchase calls report through CreateSaleOrderBean. The view tells them apart only
         * by which callback fires.
         */
        void appCreatePurchase(BaseResult<CreateSaleOrderBean> bean);

        void appPushPurchase(BaseResult<CreateSaleOrderBean> bean);



    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void appContractSale(String consultId);

        /**
         * unitPrice, productNum and totalMoney arrive as Strings, so number formatting is up to
         * the caller. Nothing in this signature checks that the three values agree.
         */
        public abstract void appCreatePurchase(String userId,
                                               String manufactor,
                                               String contact,
                                               String tel,
                                               String manuAddress,
                                               String consultId,
                                               String consultWord,
                                               String productId,
                                               String unitPrice,
                                               String productNum,
                                               String totalMoney);

        public abstract void appPushPurchase(String userId,
                                             String salelist,
                                             String purorderId,
                                             String purorderProductId,
                                             String purchaseId,
                                             String purchaserId,
                                             String salerId,
                                             String salerProductId);

    }
}
