/*
 * Binds the home screen layout: it maps 65 view slots from the inflated root, hands them to the
 * SearchBar base, and tracks dirty state for itself and two included layout bindings. The static
 * tables tell mapBindings which view id fills which slot and which slots hold includes, and the
 * private constructor casts each slot to its view type. pendingFlags records what changed:
 * field-change callbacks set bits, invalidateAll resets it to one fixed bit, and executeBindings
 * clears it before running the included bindings. Both included bindings are invalidated, checked,
 * run and given the lifecycle owner together with this one.
 */
package com.norvavel.translate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class HomeVipBinding extends SearchBar {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4. All
     * reads and writes happen under the instance lock.
     */
    public long pendingFlags = -1;

    static {
        // Sized for the same 65 slots passed to mapBindings; adding a view means raising both
        // counts together.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(65);
        // The view in slot 1 hosts two included layouts, placed in slots 2 and 3 in the order of
        // the names.
        includedLayouts.setIncludes(1, new String[]{
                        "layout_home_vip_timing", "layout_home_vip_count_time_end"},
                new int[]{2, 3},
                new int[]{
                        R.layout.layout_home_vip_timing,
                        R.layout.layout_home_vip_count_time_end});
        // Ids listed here fill slots 4 to 64 only; slots 0 to 3 are not filled through this table,
        // and every slot must stay below 65.
        viewIdToIndex =
                new SparseIntArray();
        viewIdToIndex.put(R.id.homeTopBarArea, 4);
        viewIdToIndex.put(R.id.homeIvVipCrown, 5);
        viewIdToIndex.put(R.id.homeIvSetting, 6);
        viewIdToIndex.put(R.id.homeIvLanguageChange, 7);
        viewIdToIndex.put(R.id.homeTvSourceLanguage, 8);
        viewIdToIndex.put(R.id.homeTvTargetLanguage, 9);
        viewIdToIndex.put(R.id.homeEditArea, 10);
        viewIdToIndex.put(R.id.homeInputTvPurge, 11);
        viewIdToIndex.put(R.id.homeEdInput, 12);
        viewIdToIndex.put(R.id.homeTvTranslator, 13);
        viewIdToIndex.put(R.id.homeTvTranslatorHtml, 14);
        viewIdToIndex.put(R.id.homeCopyArea, 15);
        viewIdToIndex.put(R.id.homeTvClickToTranslator, 16);
        viewIdToIndex.put(R.id.homeTvCopyContent, 17);
        viewIdToIndex.put(R.id.homeInPutTvSourceLanguage, 18);
        viewIdToIndex.put(R.id.homeInputClose, 19);
        viewIdToIndex.put(R.id.homeResultPage, 20);
        viewIdToIndex.put(R.id.homeOriginalContentArea, 21);
        viewIdToIndex.put(R.id.homeOriginalContentLine, 22);
        viewIdToIndex.put(R.id.homeOriginalSourceLanguage, 23);
        viewIdToIndex.put(R.id.homeOriginalTvContent, 24);
        viewIdToIndex.put(R.id.homeOriginalIvPlay, 25);
        viewIdToIndex.put(R.id.homeOriginalLoading, 26);
        viewIdToIndex.put(R.id.homeOriginalClose, 27);
        viewIdToIndex.put(R.id.homeResultArea, 28);
        viewIdToIndex.put(R.id.homeResultAreaLine, 29);
        viewIdToIndex.put(R.id.homeResultTvTargetLanguage, 30);
        viewIdToIndex.put(R.id.homeResultTvContent, 31);
        viewIdToIndex.put(R.id.homeResultIvPlay, 32);
        viewIdToIndex.put(R.id.homeResultLoading, 33);
        viewIdToIndex.put(R.id.homeResultIvFullScreen, 34);
        viewIdToIndex.put(R.id.homeResultIvCopy, 35);
        viewIdToIndex.put(R.id.homeShowEditArea, 36);
        viewIdToIndex.put(R.id.home_text_iv_keyboard, 37);
        viewIdToIndex.put(R.id.homeFunctionAreaLayout, 38);
        viewIdToIndex.put(R.id.all_use, 39);
        viewIdToIndex.put(R.id.zh_ti_trans, 40);
        viewIdToIndex.put(R.id.zh_mn_trans, 41);
        viewIdToIndex.put(R.id.zh_uy_trans, 42);
        viewIdToIndex.put(R.id.homeFunctionClDoc, 43);
        viewIdToIndex.put(R.id.homeTvDocName, 44);
        viewIdToIndex.put(R.id.homeTvDocDesc, 45);
        viewIdToIndex.put(R.id.homeFunctionClScreen, 46);
        viewIdToIndex.put(R.id.homeTvScreenName, 47);
        viewIdToIndex.put(R.id.homeTvScreenDesc, 48);
        viewIdToIndex.put(R.id.homeFunctionClHeadset, 49);
        viewIdToIndex.put(R.id.homeTvHeadsetName, 50);
        viewIdToIndex.put(R.id.homeTvHeadsetDesc, 51);
        viewIdToIndex.put(R.id.homeFunctionClSubtitle, 52);
        viewIdToIndex.put(R.id.homeTvSubtitleName, 53);
        viewIdToIndex.put(R.id.homeTvSubtitleDesc, 54);
        viewIdToIndex.put(R.id.homeFunctionClWeb, 55);
        viewIdToIndex.put(R.id.homeTvWebName, 56);
        viewIdToIndex.put(R.id.homeTvWebDesc, 57);
        viewIdToIndex.put(R.id.homeFunctionClPhrases, 58);
        viewIdToIndex.put(R.id.homeTvPhrasesName, 59);
        viewIdToIndex.put(R.id.homeTvPhrasesDesc, 60);
        viewIdToIndex.put(R.id.homeHistoryListArea, 61);
        viewIdToIndex.put(R.id.homeHistoryTitle, 62);
        viewIdToIndex.put(R.id.homeHistoryTvMore, 63);
        viewIdToIndex.put(R.id.homeHistoryRv, 64);
    }

    public HomeVipBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 65 entries indexed by slot, filled from rootView using
        // the two static tables.
        this(bindingComponent, rootView,
                mapBindings(bindingComponent, rootView, 65, includedLayouts, viewIdToIndex));
    }

    // hands the mapped views over to the base binding
    private HomeVipBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Argument order must match the base constructor's parameters, and each cast must match
        // the view at that slot, or construction fails with a ClassCastException; slot 3 becomes a
        // BaseTitleBarBinding and slot 2 a RootLayoutBinding.
        super(bindingComponent, rootView, (BaseTitleBarBinding) bindings[3], (CardView) bindings[15],
                (AppCompatEditText) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[38],
                (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[58],
                (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[55],
                (ConstraintLayout) bindings[61], (RecyclerView) bindings[64], (AppCompatTextView) bindings[63],
                (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[19], (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[27], (View) bindings[22], (LottieAnimationView) bindings[25],
                (LottieAnimationView) bindings[26], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24],
                (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[34],
                (LottieAnimationView) bindings[32], (LottieAnimationView) bindings[33], (LinearLayout) bindings[20],
                (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[30], (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[1], (RootLayoutBinding) bindings[2], (TextView) bindings[41],
                (TextView) bindings[40], (TextView) bindings[42]);
        // Links each included binding to this one as its container.
        setContainedBinding(this.headerBinding);
        // These tags are cleared once the views have been mapped.
        this.toolPanel.setTag(null);
        this.emptyStatePanel.setTag(null);
        setContainedBinding(this.emptyStateBinding);
        setRootTag(rootView);
        invalidateAll(); // re-issue the bindings too
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the included bindings run, so a change reported during that run
        // sets a bit afterwards and is not lost.
        synchronized (this) {
            pendingFlags = 0;
        }
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; only when they are 0 are the two included
        // bindings asked, and either one pending is enough.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bits 0x1 and 0x2 are dropped and only 0x4 remains, and
            // requestRebind then schedules a new pass.
            pendingFlags = 4;
        }
        emptyStateBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    public final boolean markDirty(int flags) {
        // Only flags 0 marks dirty: markDirty(0) ORs in 0x2 and returns true, while any other
        // value changes nothing and returns false.
        switch (flags) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 with field id 0 sets bit 0x1; local field 1 defers to markDirty, so (1,
        // obj, 0) sets 0x2 and (1, obj, 5) returns false; any other local field returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        pendingFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return markDirty(fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they follow the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
