package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.mvp.contract.StoreInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Each method forwards only the success result to mView. Arguments are not checked here.
 */
public class StoreInformationPersenter extends StoreInformationContract.Presenter {
    @Override
    public void gxbShopDetail() {
        mModel.gxbShopDetail().subscribe(new BaseObserver<BaseResult<GxbShopDetailBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbShopDetailBean> baseResult) {
                mView.gxbShopDetail(baseResult);
            }
        });
    }

    @Override
    public void gxbShopAdd(String name,String head_img,String cover_img,String phone, String province, String city, String area, String address, String link_address, String sale_phone) {
        // sale_phone is sent only when adding. gxbShopEdit has no sale_phone argument, so an edit
        // cannot change it through this class.
        mModel.gxbShopAdd(name,head_img,cover_img,phone, province, city, area, address, link_address, sale_phone).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopAdd(baseResult);
            }
        });
    }

    @Override
    public void gxbShopEdit(String name, String head_img,String cover_img,String phone,String province, String city, String area,String address, String id, String wx_sub_mchid) {
        // Ten String arguments go positionally. name must come first, and swapping province and
        // city would still compile.
        mModel.gxbShopEdit(name, head_img,cover_img,phone, province, city, area, address,  id, wx_sub_mchid).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbShopEdit(baseResult);
            }
        });
    }
}
