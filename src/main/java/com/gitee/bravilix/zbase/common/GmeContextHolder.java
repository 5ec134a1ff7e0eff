/*
 * Keeps one DataContext per thread in a static ThreadLocal; getDataContext returns null on threads
 * that never called setDataContext.
 */
package com.gitee.bravilix.zbase.common;

public class GmeContextHolder {
    private static final ThreadLocal<DataContext> threadContext = new ThreadLocal<>();

    public static DataContext getDataContext() {
        return threadContext.get();
    }

    public static void setDataContext(DataContext dataContext) {
        threadContext.set(dataContext);
    }
}
