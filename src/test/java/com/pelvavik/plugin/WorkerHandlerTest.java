/*
 * Checks that HandlerHolder hands out one shared handler on a thread named "tk-res-131". It also
 * checks that tasks run on that handler through ExecutorWrapper keep running after one of them
 * throws.
 */
package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkerHandlerTest {
    @Test
    public void oneWorkerThreadSurvivesFailingTasks() throws Exception {
        Handler handler = HandlerHolder.getHandler();
        assertSame(handler, HandlerHolder.getHandler());
        assertEquals("tk-res-131", handler.getLooper().getThread().getName());
        ExecutorWrapper executor = new ExecutorWrapper(handler::post);
        CountDownLatch done = new CountDownLatch(1);
        // The throwing task is queued first, so the latch counting down within five seconds shows
        // the worker thread outlived the failure.
        executor.execute(() -> {
            throw new IllegalStateException("task failure");
        });
        executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
