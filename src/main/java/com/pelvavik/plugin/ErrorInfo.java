package com.pelvavik.plugin;

public class ErrorInfo {
    public int errorCode;
    public String errorMessage;
    public String extra;
}
