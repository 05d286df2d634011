/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by the registry): the album's settings; count is how many photos it lets the user pick. */
package com.huantansheng.easyphotos.setting;

public class Setting {
    public static int count = 1;
}
