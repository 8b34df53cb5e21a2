/*
 * Declares the presenter, view and model for listing invoicable orders page by page with a
 * keyword, and for deleting one by invoiceSn. Presenter and model take page, limit and keyword in
 * the same order. The list result is a single UsedInvoicesBean rather than a list, and the delete
 * result is a raw BaseResult.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ApplyInvoicingStandardContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 可开发票订单列表
         */
        public abstract void partnerInvoiceList(int page,int limit,String keyword);
        /**
         * 申请开票 删除可开发票订单
         */
        public abstract void partnerApplyInvoiceDelmodorder(String invoiceSn);
    }


    interface View extends BaseView{
        void partnerInvoiceList(BaseResult<UsedInvoicesBean> data);

        void partnerApplyInvoiceDelmodorder(BaseResult data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int page, int limit, String keyword);

        Observable<BaseResult> partnerApplyInvoiceDelmodorder(String invoiceSn);

    }
}
