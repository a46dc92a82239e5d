// Shared base of the hand-written bindings: root tag, views by id, variables by BR id, observed fields and clicks.
package com.melrino.koc.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrino.koc.base.BasePageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import callback.ClickCallback;

/**
 * Subclasses declare which BR ids they accept and put their view updates in bind; this class
 * records which observed slots changed since the last bind, so subclasses can skip work.
 */
public abstract class BaseBinding extends ViewDataBinding implements ClickCallback.Listener {
    private final SparseArray<Object> vars = new SparseArray<>();
    private final int[] varIds;
    private boolean dirty;
    /**
     * Bit n is set when observed slot n changed since the last bind; -1L marks every slot as
     * changed, as on the first bind or after invalidateAll.
     */
    private long changed = -1L;
    private long changing;

    protected BaseBinding(DataBindingComponent component, View root, int... varIds) {
        // 32 local field slots are reserved, so every slot passed to obs or live must be below 32.
        super(component, root, 32);
        this.varIds = varIds;
        // The plain tag is cleared before this binding is stored on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected final <T extends View> T v(int id) {
        return getRoot().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected final <T> T var(int id) {
        return (T) vars.get(id);
    }

    /**
     * Registers the field under the slot so its changes rebind this binding; a null field drops
     * that slot's registration and returns null.
     */
    protected final <T> T obs(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field == null ? null : field.get();
    }

    protected final <T> T live(int slot, LiveData<T> data) {
        // LiveData is only observed once a lifecycle owner is set on this binding.
        updateLiveDataRegistration(slot, data);
        return data == null ? null : data.getValue();
    }

    protected final boolean changed(int slot) {
        return (changing & (1L << slot)) != 0;
    }

    protected final void clicks(View... views) {
        // Each listener carries the view's position in this call, and that position is the
        // sourceId subclasses branch on.
        for (int i = 0; i < views.length; i++) views[i].setOnClickListener(new ClickCallback(this, i));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final void submit(RecyclerView list, List items) {
        if (list.getAdapter() instanceof ListAdapter && items != null) ((ListAdapter) list.getAdapter()).submitList(items);
    }

    protected final void pageList(RecyclerView list, SmartRefreshLayout layout, BasePageViewModel<?> vm, int slot) {
        if (vm == null) return;
        // Uses four consecutive slots starting at slot. All four are read on every bind to keep
        // their registrations, but each is applied only when its own slot changed, so a finished
        // load-more does not finish a refresh again.
        List<?> items = obs(slot, vm.getListData());
        boolean refreshed = Boolean.TRUE.equals(obs(slot + 1, vm.getFinishRefresh()));
        boolean loaded = Boolean.TRUE.equals(obs(slot + 2, vm.getFinishLoadMore()));
        boolean noMore = Boolean.TRUE.equals(obs(slot + 3, vm.getNoMoreData()));
        if (changed(slot)) submit(list, items);
        if (changed(slot + 1) && refreshed) layout.finishRefresh();
        if (changed(slot + 2) && loaded) layout.finishLoadMore();
        if (changed(slot + 3)) layout.setNoMoreData(noMore);
    }

    protected final void pageListeners(SmartRefreshLayout layout, Object onRefresh, Object onLoadMore) {
        // The listener types are checked when the gesture fires, so passing null or a non-listener
        // object leaves that gesture without effect.
        layout.setOnRefreshListener(l -> {
            if (onRefresh instanceof OnRefreshListener) ((OnRefreshListener) onRefresh).onRefresh(l);
        });
        layout.setOnLoadMoreListener(l -> {
            if (onLoadMore instanceof OnLoadMoreListener) ((OnLoadMoreListener) onLoadMore).onLoadMore(l);
        });
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
    }

    protected void bind() {
    }

    @Override
    public boolean setVariable(int id, Object value) {
        for (int varId : varIds) {
            if (varId == id) {
                vars.put(id, value);
                invalidateAll();
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
            changed = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
            // For example, a change in slot 2 with no pending bits gives changed = 4, so in the
            // next bind only changed(2) is true.
            changed |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
            // The snapshot is swapped under the lock and bind runs outside it, so a change that
            // arrives during bind sets bits for the next pass.
            changing = changed;
            changed = 0;
        }
        bind();
    }
}
