/*
 * Adapts a list to a RecyclerView in which every row inflates the same data-binding layout.
 * onCreateViewHolder inflates the layout into a BindingHolder, and onBindViewHolder pushes the
 * row's item, the shared presenter and the position into that binding under the BR ids itemData,
 * presenter and itemPosition. refresh swaps the backing list and redraws every row, while
 * setItemPresenter reaches only rows bound after the call.
 */
package com.tank.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one item layout: each item's binding gets itemData, presenter and itemPosition.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingHolder> {
    private final LayoutInflater mInflater;
    private final int mLayoutRes;
    private List<T> mList;
    private BaseBindingItemPresenter<T> mItemPresenter;

    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutRes) {
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null; a
        // non-null list is kept by reference, so outside changes show only after a notify.
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutRes = layoutRes;
    }

    public void setItemPresenter(BaseBindingItemPresenter<T> itemPresenter) {
        mItemPresenter = itemPresenter;
    }

    public void refresh(List<T> list) {
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(mInflater, mLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(BR.itemData, mList.get(position));
        holder.binding.setVariable(BR.presenter, mItemPresenter);
        holder.binding.setVariable(BR.itemPosition, position);
        // Applies the three variables now instead of on the next frame, so a recycled row never
        // shows its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
