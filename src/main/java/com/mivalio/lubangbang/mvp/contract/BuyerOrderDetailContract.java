/*
 * Declares the presenter, view and model for a buyer order detail screen. It covers loading a
 * purchase order by purId, pushing an order from a ready RequestBody, uploading a contract file,
 * requesting an e-sign and asking again by id. Each presenter method returns nothing and is
 * matched by name with a model method that returns an Observable, and with a view callback that
 * takes the BaseResult type it emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BuyerOrderDetailContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 采购单详情
         */
        public abstract void appDetailPurorder(String purId);
        /**
         * 生成采购订单
         */
        public abstract void appPushPurorder(RequestBody requestBody);
        /**
         * 生成采购协议
         */
        public abstract void upfileContract(String file, String order_code, String mod, String file_name);
        /**
         * 电子签名
         */
        public abstract void toEsign(String field,String mod,String order_id,String page,String tel);
        /**
         * 再次询价
         */
        public abstract void appAgainPurchase(String id);
    }


    interface View extends BaseView{
        void appDetailPurorder(BaseResult<DetailPurorderBean> data);

        /**
         * The push and again-purchase results are raw BaseResult. Only the detail, upload and
         * e-sign calls carry typed payloads.
         */
        void appPushPurorder(BaseResult data);

        void upfileContract(BaseResult<WordResultBean> data);

        /**
         * Every e-sign argument, page included, is a String. Values held as numbers must be
         * converted before the call.
         */
        void toEsign(BaseResult<ToEsignBean> data);

        void appAgainPurchase(BaseResult data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String purId);

        Observable<BaseResult> appPushPurorder(RequestBody requestBody);

        /**
         * Sends the file together with order_code, mod and file_name, and returns a
         * WordResultBean.
         */
        Observable<BaseResult<WordResultBean>> upfileContract(String file, String order_code, String mod, String file_name);

        /**
         * field, mod, order_id, page and tel go in one call that returns a ToEsignBean.
         */
        Observable<BaseResult<ToEsignBean>> toEsign(String field, String mod, String order_id, String page, String tel);

        Observable<BaseResult> appAgainPurchase(String id);

    }
}
