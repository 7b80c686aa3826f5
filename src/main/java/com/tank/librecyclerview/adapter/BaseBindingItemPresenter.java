package com.tank.librecyclerview.adapter;

/** Answers a tap on a list item. */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T itemData);
}
