/*
 * Handles one refund order: loading its detail, listing express companies, submitting return
 * shipping details, and cancelling the refund. Each method passes its arguments to the model,
 * subscribes a BaseObserver and hands the complete BaseResult to the view method of the same name
 * on success. The methods share no state, so any call order is accepted here. Only success is
 * overridden, and other outcomes go to BaseObserver's own handling.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class MyAfterSaleOrderDetailPersenter extends MyAfterSaleOrderDetailContract.Presenter {
    @Override
    public void refundOrderDetail(String refundOrderId) {
        mModel.refundOrderDetail(refundOrderId)
                .subscribe(new BaseObserver<BaseResult<RefundOrderDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RefundOrderDetailBean> data) {
                        mView.refundOrderDetail(data);
                    }
                });
    }

    @Override
    public void expressCompany() {
        // No check on the list's size or content is made here, so whatever BaseResult holds
        // reaches the view unchanged.
        mModel.expressCompany()
                .subscribe(new BaseObserver<BaseResult<List<ExpressCompanyBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<ExpressCompanyBean>> data) {
                        mView.expressCompany(data);
                    }
                });
    }

    @Override
    public void refundOrderDeliver(String refundOrderId, String logistics_customer, String express_id, String logisticsNo, List<String> logistics_cert_imgs) {
        // logistics_customer and express_id are sent as separate values. Nothing here
        // checks that they describe the same entry from expressCompany().
        mModel.refundOrderDeliver(refundOrderId, logistics_customer, express_id, logisticsNo, logistics_cert_imgs)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.refundOrderDeliver(data);
                    }
                });
    }

    @Override
    public void cancelRefundOrder(String refundOrderId) {
        // This is the same call, step for step, as cancelRefundOrder in MyAfterSaleOrderPersenter,
        // and each class relays to its own model.
        mModel.cancelRefundOrder(refundOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.cancelRefundOrder(data);
                    }
                });
    }
}
