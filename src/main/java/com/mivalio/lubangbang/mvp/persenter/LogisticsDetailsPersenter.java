/*
 * Fetches logistics details in two ways: by mod with a c_id and return_id, or by mod with an order
 * code. Each wrapped result goes to the view method of the same name. The two calls return
 * different beans, LogisticsBean and ConsultLogisticsBean, so the view handles them in separate
 * callbacks.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.mvp.contract.LogisticsDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class LogisticsDetailsPersenter extends LogisticsDetailsContract.Presenter {
    /**
     * All three strings are forwarded by position, so mod must stay first, then c_id, then
     * return_id.
     */
    @Override
    public void logisticsDetail(String mod, String c_id, String return_id) {
        mModel.logisticsDetail(mod, c_id, return_id).subscribe(new BaseObserver<BaseResult<LogisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<LogisticsBean> logisticsBeanBaseResult) {
                mView.logisticsDetail(logisticsBeanBaseResult);
            }
        });
    }

    @Override
    public void consultLogistics(String mod, String order_code) {
        mModel.consultLogistics(mod, order_code).subscribe(new BaseObserver<BaseResult<ConsultLogisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ConsultLogisticsBean> consultLogisticsBeanBaseResult) {
                mView.consultLogistics(consultLogisticsBeanBaseResult);
            }
        });
    }
}
