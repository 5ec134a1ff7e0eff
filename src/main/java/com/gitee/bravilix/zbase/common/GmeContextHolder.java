package com.gitee.bravilix.zbase.common;

/**
 * Each thread sees only the context it set itself, and null before that.
 */
public class GmeContextHolder {
    private static final ThreadLocal<Object> threadContext = new ThreadLocal<>();

    public static DataContext getDataContext() {
        return (DataContext) threadContext.get();
    }

    public static void setDataContext(DataContext dataContext) {
        threadContext.set(dataContext);
    }
}
