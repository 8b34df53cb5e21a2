/*
 * Declares the three roles for one order screen: a Model that issues requests, a View that
 * receives their results, and an abstract Presenter bound to both through BasePresenter's type
 * parameters. Each Model method returns an RxJava Observable, and the View has a callback of the
 * same name whose parameter type matches what that Observable emits. A Presenter implementation
 * can therefore hand each emitted value straight to the matching View method. The Presenter
 * mirrors every Model method with the same parameter list.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Describe :销售订单详情
 */
public interface SalesOrderDetailsContract {

    interface Model extends BaseModel {

        /**
         * The sale is identified by a String id, and the result is typed as DetailsaleBean.
         */
        Observable<BaseResult<DetailsaleBean>> appDetailsale(String saleId);

        Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id);

        /**
         * Returns a raw BaseResult, so the View callback gets no typed payload, only what
         * BaseResult itself holds.
         */
        Observable<BaseResult> appPushSale( String saleId);

        /**
         * Takes a ready-made okhttp RequestBody, so the caller chooses, encodes and orders the
         * fields; nothing at this layer inspects them.
         */
        Observable<BaseResult> appVerifySale(RequestBody body);

        Observable<BaseResult> appSaleDel(String saleId);

        /**
         * All eight values are positional Strings. Swapping two of them, such as logistics_no and
         * express_id, still compiles, so call sites must follow this exact order.
         */
        Observable<BaseResult> consultLogistics(String mod, String type, String order_code, String express_id, String logistics_no, String logistics_customer, String contacts_name, String contacts_tel);

        Observable<BaseResult<WordResultBean>> upfileContract( String file, String order_code,String mod, String file_name);

        Observable<BaseResult<ToEsignBean>> toEsign(String field, String mod, String order_id,String page, String tel);

        /**
         * Takes no arguments and emits the whole company list in one BaseResult.
         */
        Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany();
    }

    interface View extends BaseView {

        void appDetailsale(BaseResult<DetailsaleBean> bean);

        void billInfo(BaseResult<BillInfoBean> bean);

        void appPushSale(BaseResult bean);

        void appVerifySale(BaseResult bean);

        void appSaleDel(BaseResult bean);

        void consultLogistics(BaseResult bean);

        void upfileContract(BaseResult<WordResultBean> bean);

        void toEsign(BaseResult<ToEsignBean> bean);

        void getExpressCompany( BaseResult<List<ExpressCompanyBean>>  bean);

    }

    /**
     * The abstract methods are declared in a different order from the Model, but each parameter
     * list matches its Model counterpart.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appDetailsale(String saleId);

        public abstract void getExpressCompany();

        public abstract void billInfo(String order_consult_id, String mod, String info_id);

        public abstract void appPushSale( String saleId);

        public abstract void appVerifySale(RequestBody body);

        public abstract void appSaleDel(String saleId);

        /**
         * Passes the same eight Strings as Model.consultLogistics, in the same order.
         */
        public abstract void consultLogistics(String mod, String type, String order_code, String express_id, String logistics_no, String logistics_customer, String contacts_name, String contacts_tel);

        public abstract void upfileContract( String file, String order_code,String mod, String file_name);

        public abstract void toEsign(String field, String mod, String order_id,String page, String tel);

    }
}
