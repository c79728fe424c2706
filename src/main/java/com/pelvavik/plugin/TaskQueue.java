package com.pelvavik.plugin;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The analytics' task queue: its thread runs the tasks in order until it is interrupted.
 */
public class TaskQueue implements Runnable {
    public final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    @Override
    public void run() {
        try {
            while (true) {
                tasks.take().run();
            }
        } catch (InterruptedException ignored) {
        }
    }
}
