/*
 * Starts one asynchronous OkHttp call per download, using a new client each time, and its
 * callbacks run off the main thread. A failed call or a non-success status shows a toast. A
 * success streams the body into the file and then posts the event.
 */
package com.mivalio.lubangbang.weight;

import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into the app's folder on the device's storage (glgw), named after the url's
 * last segment, then posts "file:" + the folder on EventBus.
 */
public class HttpDownloader {

    public void downloadFile(String url) {
        File dir = new File(Environment.getExternalStorageDirectory(), "glgw");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    ToastUtils.showShort("下载失败");
                    return;
                }
                // The folder is created only once a successful answer arrives. An existing file
                // with the same name is overwritten.
                dir.mkdirs();
                // Takes everything after the last slash, so a url ending in /docs/a.pdf gives
                // a.pdf.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // Posted only after both streams are closed, so the file is complete. A read or
                // write error throws out of onResponse before this line, and nothing is posted.
                EventBus.getDefault().post("file:" + dir.getPath());
            }
        });
    }
}
