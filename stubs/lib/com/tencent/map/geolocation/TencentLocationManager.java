// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves.
// This machine has no positioning device: the device's place is read from the system properties
// device.province and device.city (by default 广东省 深圳市), and each listener is told of it on
// the main thread at once and then at the request's interval.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Starts the updates; 0 means they are registered. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                final String province = System.getProperty("device.province", "广东省");
                final String city = System.getProperty("device.city", "深圳市");
                listener.onLocationChanged(new TencentLocation() {
                    @Override
                    public String getProvince() {
                        return province;
                    }

                    @Override
                    public String getCity() {
                        return city;
                    }
                }, 0, "OK");
                handler.postDelayed(this, request.interval);
            }
        };
        updates.put(listener, update);
        handler.post(update);
        return 0;
    }

    /** Stops the updates to this listener. */
    public void removeUpdates(TencentLocationListener listener) {
        handler.removeCallbacks(updates.remove(listener));
    }
}
