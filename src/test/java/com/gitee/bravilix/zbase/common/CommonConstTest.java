/*
 * Checks that constants kept in separate groups of CommonConst still hold equal values, so a
 * change to one side is caught.
 */
package com.gitee.bravilix.zbase.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonConstTest {

    @Test
    public void codesMeantToStayEqualAreEqual() {
        assertEquals(CommonConst.RESULTCODE_SUCCESS, CommonConst.JSON_RESULT_SUCCESS);
        assertEquals(CommonConst.ServiceMsg.MSGOWNERTYPE_COMMONUSER, CommonConst.UserMode.USERMODE_COMMONUSER.intValue());
        assertEquals(CommonConst.ServiceMsg.MSGOWNERTYPE_SELLER, CommonConst.UserMode.USERMODE_SELLER.intValue());
        // Only the lengths are compared: the default end date-time must have as many characters as
        // the format pattern.
        assertEquals(CommonConst.GmeDate.DATE_TIME_FORMAT.length(), CommonConst.GmeDate.DEFAULT_ACCESS_ENDDATETIME.length());
    }
}
