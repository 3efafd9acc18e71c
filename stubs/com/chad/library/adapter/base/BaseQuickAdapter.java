/*
 * Stand-in for BRVAH's com.chad.library.adapter.base.BaseQuickAdapter (not on Maven Central): holds the
 * items, inflates one row layout per item, lets the subclass fill it (convert) and reports row taps
 * to its item-click listener.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the items (null gives none) and redraws the list. */
    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike BRVAH, this stub has no header, footer, empty or load-more rows, so the adapter
        // position is used directly as the index into the items, where BRVAH first subtracts its
        // header count.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
    }

    /** Creates the holder class named by the subclass's type argument, else a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    try {
                        return (VH) ((Class<?>) raw).getConstructor(View.class).newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        // This stub throws when the holder class has no public (View) constructor;
                        // BRVAH also tries an inner-class constructor and otherwise falls back to
                        // a plain BaseViewHolder.
                        throw new IllegalStateException("cannot create " + raw, e);
                    }
                }
            }
        }
        return (VH) new BaseViewHolder(view);
    }
}
