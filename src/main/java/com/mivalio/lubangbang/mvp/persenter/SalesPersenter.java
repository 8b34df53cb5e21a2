/*
 * Loads two paged contract lists, one for sales partners and one for purchase partners. Both parse
 * into the same SalesContractBean type. Each reply goes, wrapped, to the view method of the same
 * name.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.SalesContractBean;
import com.mivalio.lubangbang.mvp.contract.SalesContract;
import com.mivalio.lubangbang.service.BaseResult;

public class SalesPersenter extends SalesContract.Presenter {
    @Override
    public void appContractSalePartner(String trade_status, String keywords,
                                       int pageNum, int pageSize) {
        // Paging is pageNum then pageSize, which is the reverse of SalesManagementPersenter. Page
        // 1 of 20 items is (status, kw, 1, 20) here but (status, kw, 20, 1) there.
        mModel.appContractSalePartner(trade_status, keywords, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<SalesContractBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SalesContractBean> salesContractBeanBaseResult) {
                        mView.appContractSalePartner(salesContractBeanBaseResult);
                    }
                });
    }

    @Override
    public void appContractPurPartner(String trade_status, String keywords, int pageNum,
                                      int pageSize) {
        // Has the same parameter order and result type as appContractSalePartner. Only the model
        // call and the view callback differ.
        mModel.appContractPurPartner(trade_status, keywords, pageNum, pageSize)
                .subscribe(new BaseObserver<BaseResult<SalesContractBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SalesContractBean> salesContractBeanBaseResult) {
                        mView.appContractPurPartner(salesContractBeanBaseResult);
                    }
                });
    }
}
