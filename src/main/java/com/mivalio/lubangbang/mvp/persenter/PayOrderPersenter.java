/*
 * Supports paying an order in three ways: it loads a page of banks, submits a payment with
 * remitter and voucher details, and starts a chinaPay request. Each result goes to the view method
 * of the same name. The three calls do not depend on one another and no state is kept between
 * them, so any order, such as choosing a bank before submitting, is left to the caller.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BankBean;
import com.mivalio.lubangbang.bean.ChinaPayBean;
import com.mivalio.lubangbang.bean.PaySubmitBean;
import com.mivalio.lubangbang.mvp.contract.PayOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

public class PayOrderPersenter extends PayOrderContract.Presenter {
    @Override
    public void getBankList(int page, int pageSize) {
        mModel.getBankList(page, pageSize).subscribe(new BaseObserver<BaseResult<BankBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BankBean> baseResult) {
                mView.getBankList(baseResult);
            }
        });
    }
    
    @Override
    public void paySubmit(String orderId, String orderMoney, String payType, String remitterBankCode,
                          String remitterBank, String remitterName, String remitterAccount, String phone,
                          String paymentVoucherUrl) {
        // All nine arguments are strings in a fixed order, so a swapped pair such as remitterBank
        // and remitterBankCode would still compile. orderMoney is not parsed or checked here.
        mModel.paySubmit(orderId, orderMoney, payType, remitterBankCode, remitterBank, remitterName,
                remitterAccount, phone, paymentVoucherUrl)
                .subscribe(new BaseObserver<BaseResult<PaySubmitBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<PaySubmitBean> baseResult) {
                        mView.paySubmit(baseResult);
                    }
                });
    }

    @Override
    public void chinaPay(String orderId, String orderMoney, String payType, String returnBackUrl) {
        mModel.chinaPay(orderId, orderMoney, payType, returnBackUrl).subscribe(new BaseObserver<BaseResult<ChinaPayBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ChinaPayBean> baseResult) {
                mView.chinaPay(baseResult);
            }
        });
    }
}
