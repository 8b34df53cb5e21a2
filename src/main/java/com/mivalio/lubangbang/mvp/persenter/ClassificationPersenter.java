/*
 * Asks the model for the classification list and, once BaseObserver reports success, hands the
 * BaseResult holding a List of ClassificationBean to the view unchanged; failures are left to
 * BaseObserver and nothing is cached between calls.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.ClassificationBean;
import com.mivalio.lubangbang.mvp.contract.ClassificationContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class ClassificationPersenter extends ClassificationContract.Presenter{

    @Override
    public void classList() {
        mModel.classList()
                .subscribe(new BaseObserver<BaseResult<List<ClassificationBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<ClassificationBean>> classificationBeans) {
                        mView.classList(classificationBeans);
                    }
                });
    }
}
