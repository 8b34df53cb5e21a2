/*
 * Supports a custom procurement form. customizeBase loads base data with no arguments,
 * customizeCreate submits a caller-built okhttp RequestBody, and upfileContract uploads a file
 * given as a String together with an order code, mod and file name. Each View callback takes the
 * matching Model call's emitted result.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CustomizeBaseBean;
import com.mivalio.lubangbang.bean.CustomizeCreate;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CustomProcurementContract {
    interface Model extends BaseModel {

        /**
         * The caller builds the body; this interface imposes no field layout on it.
         */
        Observable<BaseResult<CustomizeCreate>> customizeCreate(RequestBody body);

        Observable<BaseResult<CustomizeBaseBean>> customizeBase();

        /**
         * All four arguments are Strings, so the compiler cannot catch a
         * swapped order.
         */
        Observable<BaseResult<WordResultBean>> upfileContract(String file, String order_code, String mod, String file_name);
    }

    interface View extends BaseView {
        /**
         * 创建询单
         */
        void customizeCreate(BaseResult<CustomizeCreate> bean);

        void customizeBase(BaseResult<CustomizeBaseBean> bean);

        void upfileContract(BaseResult<WordResultBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void customizeCreate(RequestBody body);

        public abstract void customizeBase();

        /**
         * Parameter order matches the Model's upfileContract exactly: file, order_code, mod,
         * file_name.
         */
        public abstract void upfileContract(String file, String order_code, String mod, String file_name);
    }

}
