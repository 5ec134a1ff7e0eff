/*
 * Checks that GmeContextHolder keeps a separate DataContext per thread, and checks how DataContext
 * converts and defaults its values.
 */
package com.gitee.bravilix.zbase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class GmeContextHolderTest {

    @Test
    public void contextIsPerThread() throws Exception {
        DataContext context = new DataContext();
        // The user mode goes in as the string "2" and is read back as Integer 2.
        context.setUserMode("2");
        GmeContextHolder.setDataContext(context);
        // Starts non-null, so the assertNull below proves the other thread ran and saw no context,
        // rather than the initial value remaining.
        final AtomicReference<DataContext> seen = new AtomicReference<>(new DataContext());
        Thread other = new Thread(() -> seen.set(GmeContextHolder.getDataContext()));
        other.start();
        other.join();
        assertNull(seen.get());
        assertSame(context, GmeContextHolder.getDataContext());
        assertEquals(Integer.valueOf(2), GmeContextHolder.getDataContext().getUserMode());
        // A fresh DataContext defaults to Locale.CHINA.
        assertEquals(Locale.CHINA, context.getLocal());
        context.setLocal(Locale.US);
        assertEquals(Locale.US, context.getLocal());
        // Clears this thread's context so later tests on the same thread start without one.
        GmeContextHolder.setDataContext(null);
    }
}
