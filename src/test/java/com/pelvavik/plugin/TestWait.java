package com.pelvavik.plugin;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

/** Waits at most five seconds for a condition that another thread makes true. */
final class TestWait {
    static void until(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
