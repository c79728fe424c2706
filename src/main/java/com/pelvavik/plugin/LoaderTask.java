package com.pelvavik.plugin;

/**
 * One request to a library loader: what to do, and where the outcome goes.
 */
public class LoaderTask {
    public final TaskInput input;
    public final TaskOutput output = new TaskOutput();

    public LoaderTask(TaskInput input) {
        this.input = input;
    }
}
