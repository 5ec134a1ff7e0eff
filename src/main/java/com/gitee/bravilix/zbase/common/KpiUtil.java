/*
 * Keeps a counter under the instance lock and reports whether it is above a threshold, 50 unless
 * changed.
 */
package com.gitee.bravilix.zbase.common;

public class KpiUtil {
    private int count = 0;

    private int threshold = 50;

    /**
     * Instance method returning a new object each call, so counts are never shared through it.
     */
    public KpiUtil getInstance() {
        return new KpiUtil();
    }

    public synchronized int getCount(){
        return count;
    }

    public synchronized void increaseOne(){
        count += 1;
    }

    public synchronized void decreaseOne(){
        count -= 1;
    }

    public synchronized void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Strictly greater: with threshold 50, a count of 50 gives false and 51 gives true.
     */
    public synchronized boolean isOverThresholod(){
        if(count > threshold)
            return true;
        else
            return false;
    }
}
