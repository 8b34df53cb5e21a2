/*
 * Lists invoices page by page and deletes one by id. Each subscribes to the model and gives the
 * success result to the view method of the same name.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.UsedInvoicesContract;
import com.mivalio.lubangbang.service.BaseResult;

public class UsedInvoicesPersenter extends UsedInvoicesContract.Presenter {
    @Override
    public void partnerInvoiceList(int pageNum, int pageSize,String type) {
        // Here the paging ints come before type; every other list request in these presenters puts
        // its filters first.
        mModel.partnerInvoiceList(pageNum, pageSize, type).subscribe(new BaseObserver<BaseResult<UsedInvoicesBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<UsedInvoicesBean> baseResult) {
                mView.partnerInvoiceList(baseResult);
            }
        });
    }

    @Override
    public void partnerDelInfo(String id) {
        // The deletion returns a raw BaseResult, and the list is not reloaded here.
        mModel.partnerDelInfo(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.partnerDelInfo(baseResult);
            }
        });
    }
}
