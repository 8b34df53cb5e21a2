/*
 * Wraps one upload in two static steps. pick starts the media picker for a result. The screen's
 * onActivityResult then passes resultCode and data to upload, which posts the first chosen file as
 * multipart form data and reports back on the UI thread. The screen's progress indicator is shown
 * before the request and hidden in both callbacks; on success the server's save url and the local
 * file name go to the Saved callback.
 */
package com.mivalio.lubangbang.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.service.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Picks one file with the media picker and posts it to the upload host (Config.UPLOAD_URL,
 * "file_upload" part), handing the saved url to the screen.
 */
public final class FileUploader {
    public interface Saved {
        void saved(String url, String name);
    }

    private FileUploader() {
    }

    public static void pick(Activity screen, int requestCode) {
        // max_select_count 1 limits the picker to one item; the requestCode is the caller's own,
        // to be matched in onActivityResult.
        screen.startActivityForResult(new Intent(screen, PickerActivity.class).putExtra("select_mode", 100).putExtra("max_select_count", 1), requestCode);
    }

    /** Uploads the file the picker returned, if it returned one. */
    public static void upload(BaseActivity<?, ?> screen, int resultCode, Intent data, Saved saved) {
        // Any other result code, such as a cancelled picker, or a missing Intent leaves picked
        // null, and upload returns before showing progress.
        ArrayList<Media> picked = resultCode != PickerActivity.RESULT_CODE || data == null ? null : data.getParcelableArrayListExtra("select_result");
        if (picked == null || picked.isEmpty()) {
            return;
        }
        // Only the first item is used; the file's own name is sent as the part's filename and
        // passed back to Saved.
        File file = new File(picked.get(0).path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        screen.showProgress();
        // Uses a fresh OkHttpClient without ApiRetrofit's interceptor, so no Authorization header
        // is sent; enqueue runs the call off the main thread.
        new OkHttpClient().newCall(new Request.Builder().url(Config.UPLOAD_URL).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                screen.hideProgress();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's background thread, before the switch to
                // the UI thread.
                FileResultBean result = new Gson().fromJson(response.body().string(), FileResultBean.class);
                screen.runOnUiThread(() -> {
                    screen.hideProgress();
                    // A null data makes the screen show the server's msg instead, and Saved is not
                    // called.
                    if (result.getData() == null) {
                        ToastUtils.showShort(result.getMsg());
                    } else {
                        saved.saved(result.getData().getSaveUrl(), file.getName());
                    }
                });
            }
        });
    }
}
