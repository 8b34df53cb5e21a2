package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ListPurchaseBean;
import com.mivalio.lubangbang.mvp.contract.PurchaseInquiryContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Loads one page of purchase inquiries filtered by trade_status and keywords. All four arguments
 * reach the model unchanged.
 */
public class PurchaseInquiryPersenter extends PurchaseInquiryContract.Presenter {
    @Override
    public void appListPurchase(String trade_status, String keywords, int page, int pageSize) {
        mModel.appListPurchase(trade_status, keywords, page, pageSize).subscribe(new BaseObserver<BaseResult<ListPurchaseBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ListPurchaseBean> baseResult) {
                mView.appListPurchase(baseResult);
            }
        });
    }
}
