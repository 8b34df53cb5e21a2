/*
 * Backs invoice editing with three calls: a keyword-searched, paged invoice list, a save of edited
 * invoice details, and a call on one apply order. Each method passes its arguments unchanged to
 * the model and forwards the resulting BaseResult to the view on success. No validation or state
 * lives here.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.ModifyInvoiceContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ModifyInvoicePersenter extends ModifyInvoiceContract.Presenter {
    @Override
    public void partnerInvoiceList(int page, int pageSize, String keyword) {
        mModel.partnerInvoiceList(page, pageSize, keyword)
                .subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<UsedInvoicesBean> data) {
                        mView.partnerInvoiceList(data);
                    }
                });
    }

    @Override
    public void partnerEditInvoiceInfo(String email, String remark, String select_type, String payer_name, String payer_address, String payer_phone, String payer_bank, String payer_account, String payer_type, String total_money, String apply_id, String payer_register_no) {
        // Twelve String arguments are passed by position, so any reordering still compiles and
        // sends values under the wrong field. This list must match the model's parameter order
        // exactly. total_money is also a String, so no numeric check happens before it is sent.
        mModel.partnerEditInvoiceInfo(email, remark, select_type, payer_name, payer_address, payer_phone, payer_bank, payer_account, payer_type, total_money, apply_id, payer_register_no)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.partnerEditInvoiceInfo(data);
                    }
                });
    }

    @Override
    public void partnerToupdateApplyOrder(String applyOrderId) {
        mModel.partnerToupdateApplyOrder(applyOrderId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.partnerToupdateApplyOrder(data);
                    }
                });
    }
}
