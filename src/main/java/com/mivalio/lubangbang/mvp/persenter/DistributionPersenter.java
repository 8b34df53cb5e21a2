/*
 * Forwards two requests from the view to the model, a paged seller list and a distribution call.
 * Each wrapped response goes to the view method of the same name unchanged. Only the success
 * callback is overridden here.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DistributionBean;
import com.mivalio.lubangbang.mvp.contract.DistributionContract;
import com.mivalio.lubangbang.service.BaseResult;

public class DistributionPersenter extends DistributionContract.Presenter {

    /**
     * pageSize comes before page here, the reverse of roleFans in FanListPersenter, and both are
     * passed by position.
     */
    @Override
    public void appSalerList(String phone, int pageSize, int page) {
        mModel.appSalerList(phone,pageSize,page).subscribe(new BaseObserver<BaseResult<DistributionBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DistributionBean> distributionBeanBaseResult) {
                mView.appSalerList(distributionBeanBaseResult);
            }
        });
    }

    @Override
    public void appDistribution(String order_consult_id, String sale_id, String again) {
        // The observer type is the raw BaseResult with no payload type, so the view receives only
        // what BaseResult itself carries.
        mModel.appDistribution(order_consult_id,sale_id,again).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appDistribution(baseResult);
            }
        });
    }
}
