package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.mvp.contract.EditQuoteContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter for editing a quote. It loads contract sale data for a supplier and calls the purchase
 * create and push requests.
 */
public class EditQuotePersenter extends EditQuoteContract.Presenter {
    @Override
    public void appContractSale(String supplierId) {
        mModel.appContractSale(supplierId).subscribe(new BaseObserver<BaseResult<ContractSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ContractSaleBean> contractSaleBeanBaseResult) {
                mView.appContractSale(contractSaleBeanBaseResult);
            }
        });
    }

    /**
     * The eleven arguments are forwarded by position and are all strings. Swapping two still
     * compiles but sends the wrong fields, so keep the order matched to the model's signature.
     */
    @Override
    public void appCreatePurchase(String total, String settlementId, String userPushName, String userPushMobile, String supplierName, String contacts, String contactsMobile, String salePerson, String salePersonMobile, String logisticsMethod, String remarks) {

        mModel.appCreatePurchase(total, settlementId, userPushName, userPushMobile, supplierName, contacts, contactsMobile, salePerson, salePersonMobile, logisticsMethod, remarks).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> createSaleOrderBeanBaseResult) {
                mView.appCreatePurchase(createSaleOrderBeanBaseResult);
            }
        });
    }

    /**
     * This returns the same CreateSaleOrderBean result type as appCreatePurchase, but the view
     * gets it on its own callback, so the two stay distinguishable.
     */
    @Override
    public void appPushPurchase(String orderId, String materialId, String materialNumber, String supplierId, String price, String taxRate, String btnmoq, String materialSpecsValue) {
        mModel.appPushPurchase(orderId, materialId, materialNumber, supplierId, price, taxRate, btnmoq, materialSpecsValue).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> createSaleOrderBeanBaseResult) {
                mView.appPushPurchase(createSaleOrderBeanBaseResult);
            }
        });
    }
}
