/*
 * Declares a paged list of saved invoicing records and a delete-by-id call. Each View callback
 * takes the type its Model Observable emits, and the Presenter mirrors both signatures.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface UsedInvoicesContract {
    /**
     * In partnerInvoiceList, pageNum and pageSize come before the name filter, the reverse of
     * other list calls here. partnerDelInfo returns a raw BaseResult.
     */
    interface Model extends BaseModel {

        //开票信息列表
        Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(int pageNum,int pageSize,String name);

        //删除开票信息
        Observable<BaseResult> partnerDelInfo( String id);

    }

    interface View extends BaseView {

        //开票信息列表
        void partnerInvoiceList(BaseResult<UsedInvoicesBean> bean);

        //删除开票信息
        void partnerDelInfo(BaseResult bean);

    }

    /**
     * Keeps the page-first argument order of Model.partnerInvoiceList.
     */
    abstract class Presenter extends BasePresenter<UsedInvoicesContract.View, UsedInvoicesContract.Model> {

        //开票信息列表
        public abstract void partnerInvoiceList(int pageNum,int pageSize,String name);

        //删除开票信息
        public abstract void partnerDelInfo( String id);

    }
}
