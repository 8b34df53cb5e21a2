/*
 * Drives the quote-editing screen through three calls. appContractSale loads a ContractSaleBean by
 * consultId. appCreatePurchase creates a purchase from contract, consult and code identifiers plus
 * customer details, and appPushPurchase sends the same customer details under a single id. Both
 * purchase calls emit a CreateSaleOrderBean result, so their View callbacks take the same type.
 * The Presenter repeats every Model parameter list in the same order, which keeps the long String
 * lists aligned across layers.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface EditQuoteContract {
    interface Model extends BaseModel {

        /**
         * Takes the consultId alone; the two purchase calls below need more identifiers plus
         * customer details.
         */
        Observable<BaseResult<ContractSaleBean>> appContractSale(String consultId);

        /**
         * Takes eleven String arguments: four identifiers (order_contract_id, order_consult_id,
         * purchase_order_code, purchase_info_code), then seven customer fields ending in the
         * address parts. With no types to tell them apart, any swap compiles, so callers must
         * follow this order exactly.
         */
        Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String order_contract_id,
                                                                      String order_consult_id,
                                                                      String purchase_order_code,
                                                                      String purchase_info_code,
                                                                      String
                                                                              customer_name,
                                                                      String customer_phone,
                                                                      String
                                                                              customer_company,
                                                                      String customer_province,
                                                                      String
                                                                              customer_city,
                                                                      String customer_area,
                                                                      String
                                                                              customer_adress);

        /**
         * Eight String parameters in a fixed order.
         */
        Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String id,
                                                                    String customer_name,
                                                                    String customer_phone,
                                                                    String
                                                                            customer_company,
                                                                    String customer_province,
                                                                    String
                                                                            customer_city,
                                                                    String customer_area,
                                                                    String customer_adress);


    }

    /**
     * Three callbacks, one per Model call, each typed to the result that call emits.
     */
    interface View extends BaseView {

        void appContractSale(BaseResult<ContractSaleBean> bean);

        /**
         * Receives the same CreateSaleOrderBean result type as appPushPurchase, so only the
         * callback name shows which call produced it.
         */
        void appCreatePurchase(BaseResult<CreateSaleOrderBean> bean);

        void appPushPurchase(BaseResult<CreateSaleOrderBean> bean);



    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void appContractSale(String consultId);

        /**
         * Same eleven parameters, in the same order, as the Model's appCreatePurchase.
         */
        public abstract void appCreatePurchase(String order_contract_id,
                                               String order_consult_id,
                                               String purchase_order_code,
                                               String purchase_info_code,
                                               String customer_name,
                                               String customer_phone,
                                               String customer_company,
                                               String customer_province,
                                               String customer_city,
                                               String customer_area,
                                               String customer_adress);

        /**
         * Same eight parameters as the Model's appPushPurchase: the id, then the seven customer
         * fields shared with appCreatePurchase.
         */
        public abstract void appPushPurchase(String id,
                                             String customer_name,
                                             String customer_phone,
                                             String customer_company,
                                             String customer_province,
                                             String customer_city,
                                             String customer_area,
                                             String customer_adress);

    }
}
