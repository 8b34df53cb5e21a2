package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

/**
 * Presenter for a buyer's purchase order, covering detail, push, reorder, contract upload and
 * e-sign requests.
 */
public class BuyerOrderDetailPersenter extends BuyerOrderDetailContract.Presenter {
    @Override
    public void appDetailPurorder(String purchase_order_sn) {
        mModel.appDetailPurorder(purchase_order_sn)
                .subscribe(new BaseObserver<BaseResult<DetailPurorderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DetailPurorderBean> t) {
                        mView.appDetailPurorder(t);
                    }
                });
    }

    @Override
    public void appPushPurorder(RequestBody body) {
        mModel.appPushPurorder(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appPushPurorder(t);
                    }
                });
    }

    /**
     * The name matches the inquiry presenter's method, but the argument here is a
     * purchase_order_sn, not a purchase_sn.
     */
    @Override
    public void appAgainPurchase(String purchase_order_sn) {
        mModel.appAgainPurchase(purchase_order_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appAgainPurchase(t);
                    }
                });
    }

    @Override
    public void upfileContract(String contract_file, String purchase_order_sn, String price_type, String is_send_sign) {
        // The four strings go out in this order. The reply carries a WordResultBean rather than a
        // bare status.
        mModel.upfileContract(contract_file, purchase_order_sn, price_type, is_send_sign)
                .subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WordResultBean> t) {
                        mView.upfileContract(t);
                    }
                });
    }

    @Override
    public void toEsign(String purchase_order_sn, String price_type, String seller_sign_location, String buyer_sign, String buyer_seal) {
        // All five strings are passed as received with no checks, so an empty sign or seal value
        // reaches the model unchanged.
        mModel.toEsign(purchase_order_sn, price_type, seller_sign_location, buyer_sign, buyer_seal)
                .subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ToEsignBean> t) {
                        mView.toEsign(t);
                    }
                });
    }
}
