/*
 * Loads two paged lists for a sales screen, each with a trade status and keyword filter. Each
 * reply goes, wrapped in BaseResult, to the view method of the same name. Both methods take
 * pageSize before page. A caller wanting page 1 of 20 items passes (status, kw, 20, 1).
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.mvp.contract.SalesManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SalesManagementPersenter extends SalesManagementContract.Presenter {

    /**
     * Paging values and filters go to the model untouched. This class does not clamp pageSize
     * or page.
     */
    @Override
    public void consultList(String trade_status, String keywords, int pageSize, int page) {
        // If the two ints are swapped, the call still compiles and asks for pages of size 1, which
        // shows up as a one-row list.
        mModel.consultList(trade_status, keywords, pageSize, page).subscribe(new BaseObserver<BaseResult<InquiryManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<InquiryManagementBean> inquiryManagementBeanBaseResult) {
                mView.consultList(inquiryManagementBeanBaseResult);
            }
        });
    }

    @Override
    public void appListSale(String trade_status, String keywords, int pageSize, int page) {
        // Uses the same argument order as consultList but expects a ListSaleBean in place of an
        // InquiryManagementBean.
        mModel.appListSale(trade_status, keywords, pageSize, page).subscribe(new BaseObserver<BaseResult<ListSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListSaleBean> listSaleBeanBaseResult) {
                mView.appListSale(listSaleBeanBaseResult);
            }
        });
    }
}
