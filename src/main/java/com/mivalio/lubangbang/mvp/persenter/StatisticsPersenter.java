/*
 * Loads sale and purchase-order statistics and two partner lists. Each method hands its arguments
 * to the matching mModel call, subscribes straight away, and passes the success result to the view
 * callback of the same name. The sale and purchase-order results share StatisticsBean, and both
 * partner lists share List<AllsalerPartnerBean>. No fields are kept, so the calls may run in any
 * order or overlap.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.mvp.contract.StatisticsContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class StatisticsPersenter extends StatisticsContract.Presenter {
    @Override
    public void appStaticsSale(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize) {
        // The sale and purchase-order requests take the same ten arguments; only the model call
        // and view callback differ. min_total_money and max_total_money stay Strings, with no
        // parsing or range check here.
        mModel.appStaticsSale(min_time, max_time,month,min_profit_money,max_profit_money,min_total_money,max_total_money,get_saler,pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> baseResult) {
                mView.appStaticsSale(baseResult);
            }
        });
    }

    @Override
    public void appStaticsPurorder(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize) {
        // The arguments keep the same order as in appStaticsSale, ending with get_saler and the
        // two paging ints. A swap between same-typed Strings would still compile.
        mModel.appStaticsPurorder(min_time, max_time,month,min_profit_money,max_profit_money,min_total_money,max_total_money,get_saler,pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> baseResult) {
                mView.appStaticsPurorder(baseResult);
            }
        });
    }

    @Override
    public void appAllsalerPartner() {
        // No filter or paging arguments are sent, so the whole partner list comes back in one
        // result.
        mModel.appAllsalerPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> baseResult) {
                mView.appAllsalerPartner(baseResult);
            }
        });
    }

    @Override
    public void appAllpurPartner() {
        // appAllpurPartner uses the same element type as appAllsalerPartner, so the view handles
        // both lists with one bean shape.
        mModel.appAllpurPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> baseResult) {
                mView.appAllpurPartner(baseResult);
            }
        });
    }
}
