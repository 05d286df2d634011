/*
 * Lists the network status values and maps an int back to one of them.
 */
package com.selrenex.box.data;

// 网络状态
public enum NetworkStatus {
    WIFI, CHECK, LTE, ALL;

    /**
     * Matches n against ALL, LTE and CHECK by ordinal (3, 2, 1). Any other value, including 0 and
     * out-of-range numbers, gives WIFI.
     */
    public static NetworkStatus getStatus(int n) {
        if (n == ALL.ordinal()) {
            return ALL;
        }
        if (n == LTE.ordinal()) {
            return LTE;
        }
        if (n == CHECK.ordinal()) {
            return CHECK;
        }

        return WIFI;
    }

}
