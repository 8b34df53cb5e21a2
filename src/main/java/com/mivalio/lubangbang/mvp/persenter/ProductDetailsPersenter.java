/*
 * Gathers what a product page needs: the goods detail, one spec's detail, share info, adding a
 * collect entry and the cart count. Each method starts its own model request and forwards only the
 * success result to the view method of the same name. The five answers can therefore arrive in any
 * order.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.ProductDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

import okhttp3.RequestBody;

public class ProductDetailsPersenter extends ProductDetailsContract.Presenter {
    @Override
    public void goodDetail(int goodsId) {
        mModel.goodDetail(goodsId).subscribe(new BaseObserver<BaseResult<GoodDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GoodDetailBean> baseResult) {
                mView.goodDetail(baseResult);
            }
        });
    }

    @Override
    public void goodsSpecDetail(int specId) {
        // specId is not checked against the goods that goodDetail loaded, so a spec can be
        // requested before that call or without it.
        mModel.goodsSpecDetail(specId).subscribe(new BaseObserver<BaseResult<GoodsSpecDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GoodsSpecDetailBean> baseResult) {
                mView.goodsSpecDetail(baseResult);
            }
        });
    }

    @Override
    public void userShareInfo() {
        mModel.userShareInfo().subscribe(new BaseObserver<BaseResult<ShareInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ShareInfoBean> baseResult) {
                mView.userShareInfo(baseResult);
            }
        });
    }

    @Override
    public void addCollect(RequestBody requestBody) {
        // The caller builds the RequestBody and it is passed through unchanged. This class sets no
        // fields or media type on it.
        mModel.addCollect(requestBody).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.addCollect(baseResult);
            }
        });
    }

    @Override
    public void cartNumber() {
        mModel.cartNumber().subscribe(new BaseObserver<BaseResult<CartNumberBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CartNumberBean> baseResult) {
                mView.cartNumber(baseResult);
            }
        });
    }
}
