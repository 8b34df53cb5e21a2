package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.mvp.contract.SalesManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SalesManagementPersenter extends SalesManagementContract.Presenter {

    /**
     * Paging values and date bounds go to the model untouched. This class does not clamp pageNum
     * or pageSize, or check that the start date comes before the end date.
     */
    @Override
    public void consultList(String expireStartDate, String expireEndDate, int pageNum, int pageSize) {
        mModel.consultList(expireStartDate, expireEndDate, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<InquiryManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<InquiryManagementBean> inquiryManagementBeanBaseResult) {
                mView.consultList(inquiryManagementBeanBaseResult);
            }
        });
    }

    /**
     * Takes the same filter arguments as consultList, but the result is a ListSaleBean delivered
     * to mView.appListSale.
     */
    @Override
    public void appListSale(String expireStartDate, String expireEndDate, int pageNum, int pageSize) {
        mModel.appListSale(expireStartDate, expireEndDate, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<ListSaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListSaleBean> listSaleBeanBaseResult) {
                mView.appListSale(listSaleBeanBaseResult);
            }
        });
    }
}
