/*
 * Tells whether a string is null or has zero length; a blank string such as " " counts as
 * non-empty.
 */
package com.gitee.bravilix.zbase.common;

public class CommonUtil {

    /**
     * <b>功能说明：</b>字符串为空判断：null 或 "" <br/>
     */
    public static boolean isEmpty(String str) {
        return null == str || str.isEmpty();
    }
}
