/*
 * Supports turning a quote into a purchase order. appContractSale loads a sale contract.
 * appCreatePurchase creates a purchase from contract, consult and code ids plus customer details.
 * appPushPurchase sends customer details against an existing id. Each method passes its strings
 * unchanged to ApiRetrofit.getDefault(), subscribes on the io scheduler and delivers on the
 * Android main thread, and the class holds no state.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.mvp.contract.EditQuoteContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditQuoteModel implements EditQuoteContract.Model{
    /**
     * Loads the ContractSaleBean for the given id. Nothing here ties it to the ids later passed to
     * appCreatePurchase.
     */
    @Override
    public Observable<BaseResult<ContractSaleBean>> appContractSale(String id) {
        return ApiRetrofit.getDefault().appContractSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * appCreatePurchase and appPushPurchase both emit CreateSaleOrderBean, so callers can handle
     * either response with the same code.
     */
    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String order_contract_id, String order_consult_id, String purchase_order_code, String purchase_info_code, String customer_name, String customer_phone, String customer_company, String customer_province, String customer_city, String customer_area, String customer_adress) {
        // Eleven string arguments are passed by position, and any swap still compiles.
        return ApiRetrofit.getDefault().appCreatePurchase(order_contract_id, order_consult_id, purchase_order_code, purchase_info_code, customer_name, customer_phone, customer_company, customer_province, customer_city, customer_area, customer_adress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String id, String customer_name, String customer_phone, String customer_company, String customer_province, String customer_city, String customer_area, String customer_adress) {
        // Shares the customer fields with appCreatePurchase, but in different positions, so
        // check the order when editing either one.
        return ApiRetrofit.getDefault().appPushPurchase(id, customer_name, customer_phone, customer_company, customer_province, customer_city, customer_area, customer_adress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
