/*
 * Serves the message screen: a paged message list filtered by read state, marking one message as
 * read, and the unread count. Each method forwards to the shared service and returns an Observable
 * subscribed on I/O and observed on the Android main thread. Nothing is cached here, so an updated
 * unread count after messageRead needs a new messageUnreadNum call.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ReminderMessageBean;
import com.mivalio.lubangbang.mvp.contract.MessageContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Unique 消息Model
 */
public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<BaseResult<ReminderMessageBean>> messageList(int page, int pageSize, String is_read) {
        // page and pageSize go through with no range check, so zero or negative values reach
        // the service as given.
        return ApiRetrofit.getDefault().messageList(page, pageSize, is_read).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> messageRead(String messageId) {
        // The response has no typed payload; callers get only the raw BaseResult.
        return ApiRetrofit.getDefault().messageRead(messageId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum() {
        // This is the same service call as HomeModel.messageUnreadNum and
        // MineModel.messageUnreadNum.
        return ApiRetrofit.getDefault().messageUnreadNum().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
