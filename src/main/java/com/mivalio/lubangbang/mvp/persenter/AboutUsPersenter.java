/*
 * Fetches the about-us entries from the model and hands the whole wrapped list to the view. It
 * uses the inherited mModel and mView, so both must be non-null before aboutUs is called.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.mvp.contract.AboutUsContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class AboutUsPersenter extends AboutUsContract.Presenter {
    @Override
    public void aboutUs() {
        mModel.aboutUs().subscribe(new BaseObserver<BaseResult<List<com.mivalio.lubangbang.bean.AboutUsBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<com.mivalio.lubangbang.bean.AboutUsBean>> t) {
                // The view gets the full BaseResult and not just the list, so it reads the data
                // out itself.
                mView.aboutUs(t);
            }
        });
    }
}
