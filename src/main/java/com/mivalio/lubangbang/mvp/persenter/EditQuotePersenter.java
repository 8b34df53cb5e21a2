/*
 * The three methods share one pattern: the call goes to the model with its arguments in the same
 * positions, a BaseObserver is subscribed, and on success the wrapped response goes to the view
 * method of the same name. The create and push calls both yield a CreateSaleOrderBean and take the
 * same seven customer fields in the same order. No subscription is kept, so repeated calls start
 * separate requests and none is cancelled here.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.mvp.contract.EditQuoteContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter for editing a quote. It loads contract sale data for a quote and calls the purchase
 * create and push requests.
 */
public class EditQuotePersenter extends EditQuoteContract.Presenter {
    @Override
    public void appContractSale(String id) {
        mModel.appContractSale(id).subscribe(new BaseObserver<BaseResult<ContractSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ContractSaleBean> contractSaleBeanBaseResult) {
                mView.appContractSale(contractSaleBeanBaseResult);
            }
        });
    }

    /**
     * All eleven arguments are strings forwarded by position, so swapping two, such as
     * customer_city and customer_area, would compile and still send the wrong values. Keep the
     * order identical to the model's method.
     */
    @Override
    public void appCreatePurchase(String order_contract_id, String order_consult_id, String purchase_order_code, String purchase_info_code, String customer_name, String customer_phone, String customer_company, String customer_province, String customer_city, String customer_area, String customer_adress) {

        mModel.appCreatePurchase(order_contract_id, order_consult_id, purchase_order_code, purchase_info_code, customer_name, customer_phone, customer_company, customer_province, customer_city, customer_area, customer_adress).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> createSaleOrderBeanBaseResult) {
                mView.appCreatePurchase(createSaleOrderBeanBaseResult);
            }
        });
    }

    /**
     * Where appCreatePurchase takes two order ids and two purchase codes, this takes a single id.
     * The seven customer fields then follow in the same order.
     */
    @Override
    public void appPushPurchase(String id, String customer_name, String customer_phone, String customer_company, String customer_province, String customer_city, String customer_area, String customer_adress) {
        mModel.appPushPurchase(id, customer_name, customer_phone, customer_company, customer_province, customer_city, customer_area, customer_adress).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> createSaleOrderBeanBaseResult) {
                mView.appPushPurchase(createSaleOrderBeanBaseResult);
            }
        });
    }
}
