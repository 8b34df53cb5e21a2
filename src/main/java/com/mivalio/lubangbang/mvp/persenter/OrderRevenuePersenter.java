/*
 * Runs three paged staff queries that share the date filter today, min_time and max_time. All
 * three deliver an OrderRevenueBean result, each to its own view method. The calls do not depend
 * on one another, so several may be in flight at once, and each answer arrives through its own
 * callback.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.mvp.contract.OrderRevenueContract;
import com.mivalio.lubangbang.service.BaseResult;

public class OrderRevenuePersenter extends OrderRevenueContract.Presenter {
    @Override
    public void appScantlStaff(String user_id, String today, String min_time, String max_time, int page, int rows) {
        // The page size here is named rows, but it goes in the same slot that the other two calls
        // use for pageSize.
        mModel.appScantlStaff(user_id, today, min_time, max_time, page, rows).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> baseResult) {
                mView.appScantlStaff(baseResult);
            }
        });
    }

    @Override
    public void appNorscantlStaff(String user_id, String today, String min_time, String max_time, int page, int pageSize) {
        // The argument order matches appScantlStaff. Only the model and view methods differ.
        mModel.appNorscantlStaff(user_id, today, min_time, max_time, page, pageSize).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> baseResult) {
                mView.appNorscantlStaff(baseResult);
            }
        });
    }

    @Override
    public void appProfitStaff(String today, String min_time, String max_time, int page, int pageSize) {
        // Unlike the two calls above, this query takes no user_id.
        mModel.appProfitStaff(today, min_time, max_time, page, pageSize).subscribe(new BaseObserver<BaseResult<OrderRevenueBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<OrderRevenueBean> baseResult) {
                mView.appProfitStaff(baseResult);
            }
        });
    }
}
