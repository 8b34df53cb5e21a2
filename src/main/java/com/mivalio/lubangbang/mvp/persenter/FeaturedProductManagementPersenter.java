/*
 * Lists featured goods by status and title with paging, and sends status-change and delete
 * requests for a single item by id. Each response goes to the view method of the same name. The
 * two item actions return a raw BaseResult and the list is not reloaded here after either, so the
 * view must request it again.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.mvp.contract.FeaturedProductManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class FeaturedProductManagementPersenter extends FeaturedProductManagementContract.Presenter {
    @Override
    public void gxbPreferGoods(String status, String title, int page, int pageSize) {
        // page and pageSize go through unchanged, so the caller picks the page size.
        mModel.gxbPreferGoods(status, title, page, pageSize).subscribe(new BaseObserver<BaseResult<PreferGoodsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<PreferGoodsBean> preferGoodsBeanBaseResult) {
                mView.gxbPreferGoods(preferGoodsBeanBaseResult);
            }
        });
    }

    /**
     * Only the id is sent and no target status is passed, so this call does not choose the new
     * status.
     */
    @Override
    public void gxbGoodEditStatus(String id) {
        mModel.gxbGoodEditStatus(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbGoodEditStatus(baseResult);
            }
        });
    }

    @Override
    public void gxbGoodDel(String id) {
        mModel.gxbGoodDel(id).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbGoodDel(baseResult);
            }
        });
    }
}
