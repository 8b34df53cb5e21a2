/*
 * Relays four requests from the view to the model and back: two paged lists, plus a note edit and
 * an alias edit. The list calls return the typed wrappers FanList and GxbCustomerBean. The edit
 * calls return a raw BaseResult, whose content the view reads itself. Nothing is cached, so
 * showing a list after an edit means calling the list method again.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.mvp.contract.FanListContract;
import com.mivalio.lubangbang.service.BaseResult;

public class FanListPersenter extends FanListContract.Presenter {

    /**
     * page comes before pageSize here, the reverse of appSalerList in DistributionPersenter.
     */
    @Override
    public void roleFans(String nickname, String today, int page, int pageSize) {
        mModel.roleFans(nickname, today, page, pageSize).subscribe(new BaseObserver<BaseResult<FanList>>() {
            @Override
            protected void onHandleSuccess(BaseResult<FanList> listBaseResult) {
                mView.roleFans(listBaseResult);
            }
        });
    }

    @Override
    public void editUserNote(String user_id, String note_name) {
        mModel.editUserNote(user_id, note_name).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.editUserNote(baseResult);
            }
        });
    }

    @Override
    public void gxbCustomer(String name, String type, int page, int pageSize) {
        mModel.gxbCustomer(name, type, page, pageSize).subscribe(new BaseObserver<BaseResult<GxbCustomerBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbCustomerBean> gxbCustomerBeanBaseResult) {
                mView.gxbCustomer(gxbCustomerBeanBaseResult);
            }
        });
    }

    /**
     * alias_name comes before user_id, while editUserNote takes user_id first. Both are strings,
     * so the compiler would not catch a swap.
     */
    @Override
    public void gxbCustomerAlias(String alias_name, String user_id) {
        mModel.gxbCustomerAlias(alias_name, user_id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbCustomerAlias(baseResult);
            }
        });
    }
}
