/*
 * Pairs two parallel flows for a contract's detail, one for sale and one for purchase, each with a
 * detail load, a refuse call and an agree call. In each flow the detail call returns a typed bean,
 * while agree and refuse return a raw BaseResult. Of the three, only refuse also takes a reason
 * string.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ContractDetailsContract {
    interface Model extends BaseModel {
        Observable<BaseResult<DetailsaleBean>> appDetailsale(String id);

        /**
         * id and reason are both Strings, so passing them in the wrong order still compiles.
         */
        Observable<BaseResult> appRefuseSalePartner(String id, String reason);

        Observable<BaseResult> appAgreeSalePartner(String id);

        Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(String id);

        Observable<BaseResult> appRefusePurPartner(String id, String reason);

        Observable<BaseResult> appAgreePurPartner(String id);
    }

    interface View extends BaseView {
        void appDetailsale(BaseResult<DetailsaleBean> bean);

        void appRefuseSalePartner(BaseResult bean);

        void appAgreeSalePartner(BaseResult bean);

        void appDetailPurorder(BaseResult<DetailPurorderBean> bean);

        void appRefusePurPartner(BaseResult bean);

        void appAgreePurPartner(BaseResult bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * All six Presenter methods take an id String first and match the Model calls one for one.
         */
        public abstract void appDetailsale(String id);

        public abstract void appRefuseSalePartner(String id, String reason);

        public abstract void appAgreeSalePartner(String id);

        public abstract void appDetailPurorder(String id);

        public abstract void appRefusePurPartner(String id, String reason);

        public abstract void appAgreePurPartner(String id);

    }
}
