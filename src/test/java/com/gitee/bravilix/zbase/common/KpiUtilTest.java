/*
 * Checks that KpiUtil's counter is only "over" when strictly above the threshold.
 */
package com.gitee.bravilix.zbase.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KpiUtilTest {

    @Test
    public void overOnlyWhenStrictlyAboveThreshold() {
        // Trace: 50 increments are not over, the 51st is over, a threshold of 51 makes it not
        // over, and after one decrement to 50 a threshold of 49 makes it over again.
        KpiUtil kpi = new KpiUtil().getInstance();
        for (int i = 0; i < 50; i++) {
            kpi.increaseOne();
        }
        assertFalse(kpi.isOverThresholod());
        kpi.increaseOne();
        assertTrue(kpi.isOverThresholod());
        kpi.setThreshold(51);
        assertFalse(kpi.isOverThresholod());
        kpi.decreaseOne();
        kpi.setThreshold(49);
        assertTrue(kpi.isOverThresholod());
    }
}
