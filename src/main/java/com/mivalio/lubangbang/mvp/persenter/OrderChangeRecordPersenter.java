/*
 * Loads the change history of one order: partnerChangeOrder(orderId) subscribes to the model and
 * passes the BaseResult holding a List<OrderChangeRecordBean> to the view on success. It does not
 * sort or filter the records.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderChangeRecordBean;
import com.mivalio.lubangbang.mvp.contract.OrderChangeRecordContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class OrderChangeRecordPersenter extends OrderChangeRecordContract.Presenter {
    @Override
    public void partnerChangeOrder(String orderId) {
        mModel.partnerChangeOrder(orderId)
                .subscribe(new BaseObserver<BaseResult<List<OrderChangeRecordBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<OrderChangeRecordBean>> data) {
                        mView.partnerChangeOrder(data);
                    }
                });
    }
}
