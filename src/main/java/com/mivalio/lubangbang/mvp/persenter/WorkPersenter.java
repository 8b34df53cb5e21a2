/*
 * Requests two results from the model, neither taking arguments. slaePlatform and
 * appBasenumPurorder each subscribe to the matching mModel call and pass the success BaseResult to
 * the view callback of the same name. The two requests are independent of each other.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BasenumPurorderBean;
import com.mivalio.lubangbang.bean.SlaePlatformBean;
import com.mivalio.lubangbang.mvp.contract.WorkContract;
import com.mivalio.lubangbang.service.BaseResult;

public class WorkPersenter extends WorkContract.Presenter {
    @Override
    public void slaePlatform() {
        // Each call starts a new subscription, and earlier ones are neither stored nor cancelled
        // here.
        mModel.slaePlatform().subscribe(new BaseObserver<BaseResult<SlaePlatformBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<SlaePlatformBean> baseResult) {
                mView.slaePlatform(baseResult);
            }
        });
    }

    @Override
    public void appBasenumPurorder() {
        mModel.appBasenumPurorder().subscribe(new BaseObserver<BaseResult<BasenumPurorderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BasenumPurorderBean> baseResult) {
                mView.appBasenumPurorder(baseResult);
            }
        });
    }
}
