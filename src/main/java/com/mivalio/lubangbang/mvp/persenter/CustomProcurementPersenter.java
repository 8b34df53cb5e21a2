/*
 * Drives custom procurement through three model calls: a base-data fetch, a contract file upload
 * described by four Strings, and a create call that sends a caller-built RequestBody. Each call
 * subscribes a BaseObserver and hands only the success result to the view method with the same
 * name. No state is shared between the calls, so any ordering between upload and create is up to
 * the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CustomizeBaseBean;
import com.mivalio.lubangbang.bean.CustomizeCreate;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.CustomProcurementContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

public class CustomProcurementPersenter extends CustomProcurementContract.Presenter {

    /**
     * Takes no arguments; the typed CustomizeBaseBean result is forwarded without any check on its
     * contents.
     */
    @Override
    public void customizeBase() {
        mModel.customizeBase()
                .subscribe(new BaseObserver<BaseResult<CustomizeBaseBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeBaseBean> customizeBaseBeanBaseResult) {
                        mView.customizeBase(customizeBaseBeanBaseResult);
                    }
                });
    }

    /**
     * file, order_code, mod and file_name are all Strings passed by position, so keep them in the
     * model's order. The file is not read or checked here.
     */
    @Override
    public void upfileContract(String file, String order_code, String mod, String file_name) {
        mModel.upfileContract(file, order_code, mod, file_name)
                .subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WordResultBean> wordResultBeanBaseResult) {
                        mView.upfileContract(wordResultBeanBaseResult);
                    }
                });
    }

    /**
     * The body is forwarded as built, and the typed CustomizeCreate result goes to the view
     * unchanged; errors stay with BaseObserver.
     */
    @Override
    public void customizeCreate(RequestBody body) {
        mModel.customizeCreate(body)
                .subscribe(new BaseObserver<BaseResult<CustomizeCreate>>() {

                    @Override
                    protected void onHandleSuccess(BaseResult<CustomizeCreate> customizeCreateBaseResult) {
                        mView.customizeCreate(customizeCreateBaseResult);
                    }
                });
    }

}
