package com.tank.libdatarepository;

/** This library has no data-binding layouts, so it maps none. */
public class DataBinderMapperImpl extends com.tank.libcore.DataBinderMapperImpl {
}
