package com.pelvavik.plugin;

import java.util.ArrayDeque;

/**
 * Deferred tasks, run in the order they were added.
 */
public class TaskScheduler {
    public static final ArrayDeque<AdBaseTask> tasks = new ArrayDeque<>();

    public static synchronized void add(AdBaseTask task) {
        tasks.add(task);
    }

    public static synchronized AdBaseTask next() {
        return tasks.poll();
    }

    /** Runs the tasks waiting, those added meanwhile included. */
    public static void process() {
        AdBaseTask task;
        while ((task = next()) != null) {
            task.run();
        }
    }
}
