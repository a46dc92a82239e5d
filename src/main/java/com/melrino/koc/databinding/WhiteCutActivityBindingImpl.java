/*
 * Binds a screen of a root constraint layout, an included title bar, a tab indicator and a view
 * pager, and wires the title's back button to a click proxy. The static tables tell mapBindings
 * which of four array slots each view lands in, and the private constructor turns those slots into
 * typed fields. A bit mask in dirtyFlags, guarded by locking on this object, records what changed:
 * setVariable and invalidateAll set bits and request a rebind, and executeBindings later reads and
 * clears them.
 */
package com.melrino.koc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.melrino.koc.BR;
import com.melrino.koc.R;
import com.melrino.koc.ui.activity.WhiteCutActivity;
import com.melrino.koc.ui.activity.WhiteCutViewModel;

import callback.ClickCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WhiteCutActivityBindingImpl extends WhiteCutActivityBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: 0 is the root layout, 1 the included title, 2 the indicator and 3
        // the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title layout is included inside the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_base_title"},
            new int[] {1},
            new int[] { R.layout.include_base_title});
        // ids of the magic indicator and the view pager
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magicWhiteCut, 2);
        sViewsWithIds.put(R.id.viewPagerWhiteCut, 3);
    }
    /**
     * Bits in use are 0x1 for a title binding change, 0x2 for a click proxy being set and 0x8 for
     * a full rebind. The field starts with every bit set, but the constructor's invalidateAll call
     * replaces that with 0x8.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickCallback clickBackCallback;

    public WhiteCutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhiteCutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MagicIndicator) bindings[2]
            , (IncludeBaseTitleBinding) bindings[1]
            , (ViewPager2) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // The callback is assigned before invalidateAll so that it is already set when
        // executeBindings hands it to the title; its listener method is _internalCallbackOnClick
        // below.
        clickBackCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so earlier bits are dropped; 0x8 alone drives every
                // binding step.
                dirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean Value = true;
        // BR.whiteCutClick is the click proxy. The proxy is read again on each click, so setting it late
        // still takes effect without a title rebind.
        if (BR.whiteCutClick == variableId) {
            this.mClickProxy = (WhiteCutActivity.ClickProxy) variable;
            synchronized(this) {
                // executeBindings tests only 0x8, so this bit mainly keeps hasPendingBindings true
                // until the next pass.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.whiteCutClick);
            super.requestRebind();
            Value = true;
        }
        else if (BR.whiteCutVM == variableId) {
            WhiteCutViewModel vm = (WhiteCutViewModel) variable;
            Value = true;
        }
        else {
            Value = false;
        }
        return Value;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                IncludeBaseTitleBinding titleBinding = (IncludeBaseTitleBinding) object;
                // Field id 0 from the title binding sets bit 0x1 and reports the change as
                // handled; any other field id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation resets the back callback and the fixed title text. For example,
        // flags of 0x2 alone after setVariable give 0x2 & 0x8 = 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                    includeTitle.setClickBack(clickBackCallback);
                    includeTitle.setTitle("\u5c0f\u767d\u526a\u8f91");
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        WhiteCutActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A click that arrives before any proxy has been set does nothing.
        if (clickProxyJavaLangObjectNull) {
            clickProxy.back();
        }
    }
}
