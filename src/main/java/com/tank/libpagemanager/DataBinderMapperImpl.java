package com.tank.libpagemanager;

/** This library has no data-binding layouts, so it maps none. */
public class DataBinderMapperImpl extends com.tank.libcore.DataBinderMapperImpl {
}
