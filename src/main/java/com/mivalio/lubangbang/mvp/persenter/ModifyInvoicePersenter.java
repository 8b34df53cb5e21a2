package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ModifyInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ModifyInvoicePersenter extends ModifyInvoiceContract.Presenter {
    @Override
    public void partnerInvoiceList(int page, int pageSize, String keyword) {
        // keyword comes last here, while refundOrderList and orderList take it first.
        mModel.partnerInvoiceList(page, pageSize, keyword)
                .subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UsedInvoicesBean> data) {
                        mView.partnerInvoiceList(data);
                    }
                });
    }

    @Override
    public void partnerEditInvoiceInfo(String orderId, String invoiceId, String orderWithSingleId, String isToolong, String invoiceType, String invoiceTitle, String invoiceAmount, String compamyCode, String phone, String bankName, String bankCode, String remarks) {
        // All twelve arguments are Strings passed by position. Reordering them here or in the
        // model still compiles and silently sends values into the wrong fields.
        mModel.partnerEditInvoiceInfo(orderId, invoiceId, orderWithSingleId, isToolong, invoiceType, invoiceTitle, invoiceAmount, compamyCode, phone, bankName, bankCode, remarks)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.partnerEditInvoiceInfo(data);
                    }
                });
    }

    @Override
    public void partnerToupdateApplyOrder(String applyOrderId) {
        // No payload type is declared, so the view gets only the raw BaseResult object.
        mModel.partnerToupdateApplyOrder(applyOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.partnerToupdateApplyOrder(data);
                    }
                });
    }
}
