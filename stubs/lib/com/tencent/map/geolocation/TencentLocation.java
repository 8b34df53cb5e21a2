// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), which no registry serves:
// one fix of the device's position.
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();
}
