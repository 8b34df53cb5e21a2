/*
 * Declares two partner dropdown lookups and two paged statistics lists, one for sales and one for
 * purchase orders. The Model's Observables each feed the same-named View callback with the same
 * type, and the Presenter mirrors the Model.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface StatisticsContract {
    /**
     * The two statistics calls have identical parameter lists: eight String filters, times and
     * money bounds included, then pageNum and pageSize. Both emit StatisticsBean.
     */
    interface Model extends BaseModel {

        //客户下拉列表
        Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner();

        /**
         * Emits the same List<AllsalerPartnerBean> type as appAllsalerPartner, so the same
         * dropdown code can display either list.
         */
        Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner();

        //销售统计列表
        Observable<BaseResult<StatisticsBean>> appStaticsSale(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize);

        //采购统计列表
        Observable<BaseResult<StatisticsBean>> appStaticsPurorder(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize);

    }

    /**
     * The two statistics results share one type but have separate callbacks, so the View knows
     * whether sales or purchase data arrived.
     */
    interface View extends BaseView {

        void appAllsalerPartner(BaseResult<List<AllsalerPartnerBean>> bean);

        void appAllpurPartner(BaseResult<List<AllsalerPartnerBean>> bean);

        void appStaticsSale(BaseResult<StatisticsBean> bean);

        void appStaticsPurorder(BaseResult<StatisticsBean> bean);

    }

    /**
     * Each abstract method keeps the same argument order as its Model counterpart, including the
     * ten-argument statistics calls.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appAllsalerPartner();

        public abstract void appAllpurPartner();

        public abstract void appStaticsSale(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize);

        public abstract void appStaticsPurorder(String min_time, String max_time, String month, String min_profit_money, String max_profit_money, String min_total_money, String max_total_money, String get_saler, int pageNum, int pageSize);

    }
}
