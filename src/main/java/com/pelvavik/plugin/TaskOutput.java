package com.pelvavik.plugin;

public class TaskOutput {
    /** 0 while untouched, 1 on success, otherwise the failure code the loader set. */
    public int status;
    public Object result;
}
