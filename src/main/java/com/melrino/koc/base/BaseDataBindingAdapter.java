/*
 * A ListAdapter base that inflates each row through data binding and binds it via subclass hooks,
 * with up to two layouts and binding types split by view type 0 versus any other. Click,
 * child-click and long-click listeners are attached once per view holder in onCreateViewHolder, so
 * they must be set, and child ids registered, before rows are created. Each handler reads the
 * holder's position at click time and looks up the current item from the adapter. Submitted lists
 * are diffed by ListAdapter, and the static dispatch methods let small listener classes in the
 * package reach the private submit and child-click paths.
 */
package com.melrino.koc.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding, B2 extends ViewDataBinding>
        extends ListAdapter<M, RecyclerView.ViewHolder> {
    /**
     * Ids of views inside each row that get their own click listener; insertion order is kept and
     * a repeated id is stored once.
     */
    private final LinkedHashSet<Integer> childClickViewIds;
    private OnItemClickListener<M> mOnItemClickListener;
    private OnChildClickListener<M> mOnItemClickChildListener;
    private OnItemLongClickListener<M> mOnItemLongClickListener;

    public Context mContext;

    public BaseDataBindingAdapter(Context mContext, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.childClickViewIds = new LinkedHashSet<>();
        this.mContext = mContext;
    }

    /**
     * Only holders created after this call pick up the ids, because onCreateViewHolder reads the
     * set when it builds each row.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    @Override
    public void submitList(@Nullable List<M> list) {
        // Hands ListAdapter a SubmitListCallback with kind 3 as the commit callback, which
        // ListAdapter runs once this list has been diffed and applied.
        super.submitList(list, new SubmitListCallback(this, list, 3));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 0 is bound as B through onBindItem; every other type is bound as B2 through
        // onBindItem2.
        if (holder.getItemViewType() == 0) {
            // Null when the row view was not created by data binding; the subclass hook still runs
            // with null, and only the pending-bindings flush is skipped.
            B binding = DataBindingUtil.getBinding(holder.itemView);
            onBindItem(binding, getItem(position), holder, position);
            if (binding == null) return;
            // Applies bound values right away, so the row shows the new item before it is drawn
            // rather than on a later frame.
            binding.executePendingBindings();
        } else {
            B2 binding2 = DataBindingUtil.getBinding(holder.itemView);
            onBindItem2(binding2, getItem(position), holder, position);
            if (binding2 == null) return;
            binding2.executePendingBindings();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates getLayoutResId; any other type calls getLayoutResId2, which throws
        // unless a subclass overrides it. Passing false leaves attaching the row to RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType == 0 ? getLayoutResId(viewType) : getLayoutResId2(viewType),
                parent, false);
        BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        // Checked once, when the holder is built, so a listener set later does not reach holders
        // that already exist.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        }
        if (mOnItemClickChildListener != null && getChildClickViewIds().size() != 0) {

            for (Integer id : getChildClickViewIds()) {
                // Each registered id is looked up in the new row, and its clicks are routed
                // through ChildClickListener kind 0 back to onChildClicked.
                View v = holder.itemView.findViewById(id);
                // The new row has no parent yet, so getRootView gives the row's own top view,
                // which is made clickable.
                if (!v.getRootView().isClickable()) {
                    v.getRootView().setClickable(true);
                }
                v.setOnClickListener(new ChildClickListener(this, holder, 0));
            }
        }
        // Installed on every row; onItemLongClicked returns false when no listener is set, so the
        // long press is not consumed.
        holder.itemView.setOnLongClickListener(v -> onItemLongClicked(holder, v));
        return holder;
    }
    private void onItemClicked(BaseBindingViewHolder holder, View v) {
        // Reads the position at click time, so it reflects moves that happened after the row was
        // bound. A row that is being removed has no position, and its tap is ignored.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        mOnItemClickListener.onItemClick(v, getItem(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
    }
    private void submitCopy(List list) {
        // Null becomes an empty list. Copying gives ListAdapter a new list instance, so it diffs
        // again even when a caller resubmits the same list after changing it, since it ignores a
        // resubmitted identical instance.
        super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }
    private void onChildClicked(BaseBindingViewHolder holder, View v) {
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        // The first argument is the whole row view and the second is the child that was tapped;
        // the position is read at tap time.
        mOnItemClickChildListener.onChildClick(holder.itemView, v, getItem(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
    }
    private boolean onItemLongClicked(BaseBindingViewHolder holder, View v) {
        // Consumes the long press only when a listener exists and the row still has a position;
        // otherwise it reports false.
        if (mOnItemLongClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            getItem(holder.getBindingAdapterPosition());
            mOnItemLongClickListener.onItemLongClick();
            return true;
        }
        return false;
    }
    @LayoutRes
    public abstract int getLayoutResId(int viewType);

    @LayoutRes
    public int getLayoutResId2(int viewType){
        // Default for the second layout: any subclass that returns a view type other than 0 must
        // override this, or row creation throws NullPointerException.
        throw new NullPointerException("要用到这个方法请重写这个方法哦");

    }

    public abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder, int position);

    /**
     * Default no-op, so adapters with a single layout need not implement it.
     */
    public void onBindItem2(B2 binding, M item, RecyclerView.ViewHolder holder, int position){};

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the child-click listener; it only takes effect for rows created afterwards, and only
     * if child ids were registered first.
     */
    public void setOnItemClidListener(OnChildClickListener<M> onItemClickListener) {
        this.mOnItemClickChildListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener<M> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }
    /**
     * Static entry points let listener classes in this package call the private submit and
     * child-click methods.
     */
    public static void dispatchSubmitList(BaseDataBindingAdapter adapter, List list) {
        adapter.submitCopy(list);
    }
    public static void dispatchChildClick(BaseDataBindingAdapter adapter, BaseDataBindingAdapter.BaseBindingViewHolder holder, View v) {
        adapter.onChildClicked(holder, v);
    }

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M bean, int position);
    }
    public interface OnChildClickListener<M> {
        void onChildClick(View holder, View view, M bean, int position);
    }

    public interface OnItemLongClickListener<M> {
        void onItemLongClick();
    }

    /**
     * Plain holder that stores nothing; the binding is fetched again from itemView with
     * DataBindingUtil on each bind.
     */
    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {
        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
