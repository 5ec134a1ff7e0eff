/*
 * Tests DefaultQueueTask, where a subclass supplies exec for each queued item. The first test
 * queues three items before start, waits up to five seconds on a latch, and then checks that they
 * ran in add order on one thread that is not the test thread. The second test never calls start.
 * It expects the item after a throwing one to still be executed.
 */
package com.gitee.bravilix.zbase.queuetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DefaultQueueTaskTest {

    @Test
    public void addedItemsRunInOrderOnTheWorkerThread() throws Exception {
        // The worker thread writes these plain lists. A true result from done.await makes those
        // writes visible to the test thread.
        final List<String> items = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(3);
        DefaultQueueTask<String> task = new DefaultQueueTask<String>() {
            @Override
            public void exec(String item) {
                items.add(item);
                threads.add(Thread.currentThread());
                done.countDown();
            }
        };
        task.add("a");
        task.add("b");
        task.add("c");
        task.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("a", "b", "c"), items);
        // If the first and last items ran on the same thread, one worker handled all of them.
        assertEquals(threads.get(0), threads.get(2));
        assertNotEquals(Thread.currentThread(), threads.get(0));
    }

    @Test
    public void anItemThatFailsDoesNotStopTheLaterOnes() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        DefaultQueueTask<String> task = new DefaultQueueTask<String>() {
            @Override
            public void exec(String item) {
                if ("bad".equals(item)) {
                    throw new IllegalStateException(item);
                }
                done.countDown();
            }
        };
        task.add("bad");
        task.add("good");
        // Only "good" counts down, so await returns true only if the worker kept going after "bad"
        // threw.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
