package com.pelvavik.plugin;

public class TaskInput {
    /** 100 loads the library, 101 calls into it. */
    public final int type;
    public final Object args;

    public TaskInput(int type, Object args) {
        this.type = type;
        this.args = args;
    }
}
