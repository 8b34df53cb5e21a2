/*
 * Handles a buyer order's detail: it loads the order, pushes an update as a request body, repeats
 * the purchase, runs upfileContract and runs toEsign. Each method subscribes once to its model
 * call and passes the success result to the view callback of the same name. upfileContract yields
 * a WordResultBean and toEsign a ToEsignBean, while the push and repeat calls return a plain
 * BaseResult.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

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
        // The caller builds the pushed body, and this method forwards it without reading it.
        mModel.appPushPurorder(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appPushPurorder(t);
                    }
                });
    }

    @Override
    public void appAgainPurchase(String purchase_order_sn) {
        // Takes purchase_order_sn here, while the inquiry presenter's appAgainPurchase takes
        // purchase_sn. Both forward the value unchanged.
        mModel.appAgainPurchase(purchase_order_sn)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.appAgainPurchase(t);
                    }
                });
    }

    @Override
    public void upfileContract(String file, String order_code, String mod, String file_name) {
        // The four strings go to the model in the order file, order_code, mod, file_name, with
        // none of them checked.
        mModel.upfileContract(file, order_code, mod, file_name)
                .subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WordResultBean> t) {
                        mView.upfileContract(t);
                    }
                });
    }

    @Override
    public void toEsign(String field, String mod, String order_id, String page, String tel) {
        // All five strings are passed as received with no checks, so an empty value
        // reaches the model unchanged.
        mModel.toEsign(field, mod, order_id, page, tel)
                .subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ToEsignBean> t) {
                        mView.toEsign(t);
                    }
                });
    }
}
