package com.dorlarex.pro.thinkevent;

/** The kind of ad an analytics event is about. */
public enum AdType {
    inter
}
