/*
 * Handles one customize order: loading its detail, fetching cancel reasons, cancelling with a
 * remark, deleting it, starting an e-sign step and resending an e-sign flow. Each method relays
 * its arguments to the model, subscribes a BaseObserver and forwards the complete BaseResult to
 * the matching view method on success. The presenter stores no ids, so customizeId, the toEsign
 * values and flowId all come from the caller on every call.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CustomizeDetailBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class MyPurchaseOrderDetailPersenter extends MyPurchaseOrderDetailContract.Presenter {
    @Override
    public void customizeDetail(String customizeId) {
        // customizeDetail, customizeCancel and customizeDel all take customizeId as their only
        // key.
        mModel.customizeDetail(customizeId)
                .subscribe(new BaseObserver<BaseResult<CustomizeDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeDetailBean> data) {
                        mView.customizeDetail(data);
                    }
                });
    }

    @Override
    public void cancleReason() {
        mModel.cancleReason()
                .subscribe(new BaseObserver<BaseResult<List<String>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<String>> data) {
                        mView.cancleReason(data);
                    }
                });
    }

    @Override
    public void customizeCancel(String customizeId, String cancelRemark) {
        // cancelRemark is sent to the model as a String with no length or empty check here.
        // cancleReason returns a list of strings that the caller can choose from.
        mModel.customizeCancel(customizeId, cancelRemark)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.customizeCancel(data);
                    }
                });
    }

    @Override
    public void toEsign(String field, String mod, String order_id, String page, String tel) {
        // Five Strings are passed by position: field, mod, order_id, page and
        // tel. A swap still compiles and sends values under the wrong name. The
        // typed ToEsignBean result goes to the view whole.
        mModel.toEsign(field, mod, order_id, page,tel)
                .subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ToEsignBean> data) {
                        mView.toEsign(data);
                    }
                });
    }

    @Override
    public void customizeDel(String customizeId) {
        // The delete returns an untyped BaseResult, and nothing here removes the order from any
        // list.
        mModel.customizeDel(customizeId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.customizeDel(data);
                    }
                });
    }

    /**
     * flowId is not stored by this presenter, so the caller must get and keep it before it asks
     * for a resend.
     */
    @Override
    public void resendEsign(String flowId) {
        // resendEsign takes only the flowId, none of the values that toEsign sends.
        mModel.resendEsign(flowId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.resendEsign(data);
                    }
                });
    }
}
