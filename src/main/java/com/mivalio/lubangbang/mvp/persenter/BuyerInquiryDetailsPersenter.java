/*
 * Serves the buyer's inquiry detail: it loads a purchase before or after quoting, takes a quote
 * record, and cancels, repeats or reprices a purchase. Every method sends one id string to the
 * model and forwards the success result to the view method of the same name. Only the two detail
 * loads carry typed data, and the four actions return a plain BaseResult.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AfterDetailPurchaseBean;
import com.mivalio.lubangbang.bean.DetailPurchaseBean;
import com.mivalio.lubangbang.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class BuyerInquiryDetailsPersenter extends BuyerInquiryDetailsContract.Presenter {
    @Override
    public void appBeforeDetailPurchase(String purchase_sn) {
        // The before and after detail loads are separate model calls with different result types,
        // DetailPurchaseBean and AfterDetailPurchaseBean. The view must therefore handle the
        // callback that matches the load it asked for.
        mModel.appBeforeDetailPurchase(purchase_sn)
                .subscribe(new BaseObserver<BaseResult<DetailPurchaseBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DetailPurchaseBean> t) {
                        mView.appBeforeDetailPurchase(t);
                    }
                });
    }

    @Override
    public void takePurchase(String record_id) {
        // This one is keyed by record_id, not by purchase_sn like the other methods in this class.
        mModel.takePurchase(record_id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.takePurchase(t);
                    }
                });
    }

    @Override
    public void appAfterDetailPurchase(String purchase_sn) {
        // Uses the same purchase_sn as the before-detail load but yields an
        // AfterDetailPurchaseBean.
        mModel.appAfterDetailPurchase(purchase_sn)
                .subscribe(new BaseObserver<BaseResult<AfterDetailPurchaseBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<AfterDetailPurchaseBean> t) {
                        mView.appAfterDetailPurchase(t);
                    }
                });
    }

    @Override
    public void appCancelPurchase(String purchase_sn) {
        // Cancel, again and reset price all share one shape: they send purchase_sn and pass the
        // untyped result on.
        mModel.appCancelPurchase(purchase_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appCancelPurchase(t);
                    }
                });
    }

    @Override
    public void appAgainPurchase(String purchase_sn) {
        mModel.appAgainPurchase(purchase_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appAgainPurchase(t);
                    }
                });
    }

    @Override
    public void appPurResetPrice(String purchase_sn) {
        // The reprice request sends only the purchase number. The view reloads detail if it needs
        // the new figures.
        mModel.appPurResetPrice(purchase_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appPurResetPrice(t);
                    }
                });
    }
}
