package com.pelvavik.plugin;

public class RequestInfo {
}
