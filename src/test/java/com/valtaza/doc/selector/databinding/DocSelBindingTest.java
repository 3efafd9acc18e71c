/*
 * Checks, under Robolectric, the data-binding classes of the document picker screen and its row
 * layout. Each is inflated through DataBindingUtil, then its dirty flags, pending state,
 * field-change answers and variable setting are probed, including how the picker's invalidation
 * reaches its included no-data layout.
 */
package com.valtaza.doc.selector.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.common.res.databinding.LayoutCommonNoDataBindingImpl;
import com.valtaza.doc.selector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocSelBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void pickerBindingTracksItsOwnAndTheIncludedLayoutsFlags() {
        FragmentDefDocSelBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_def_doc_sel, null, false);
        LayoutCommonNoDataBindingImpl noData = (LayoutCommonNoDataBindingImpl) binding.layoutNoData;
        assertSame(binding.getRoot().findViewById(R.id.recycler_view), binding.recyclerView);
        assertFalse(binding.hasPendingBindings());

        // invalidateAll sets dirtyFlags to 2 on the picker and 1 on the include; both clear only
        // once the main looper runs the posted rebind.
        binding.invalidateAll();
        assertEquals(2L, binding.dirtyFlags);
        assertEquals(1L, noData.dirtyFlags);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, binding.dirtyFlags);
        assertEquals(0L, noData.dirtyFlags);

        // Invalidating only the include is enough for the picker to report pending bindings.
        noData.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.executeBindings();
        assertFalse(binding.hasPendingBindings());

        // Only local field 0 with field id 0 is accepted: other ids give false and leave
        // dirtyFlags at 0, while the match sets it to 1.
        assertFalse(binding.onFieldChange(1, noData, 0));
        assertFalse(binding.onFieldChange(0, noData, 7));
        assertEquals(0L, binding.dirtyFlags);
        assertTrue(binding.onFieldChange(0, noData, 0));
        assertEquals(1L, binding.dirtyFlags);

        // The owner set on the picker is passed on to the include.
        LifecycleOwner owner = () -> null;
        binding.setLifecycleOwner(owner);
        assertSame(owner, noData.getLifecycleOwner());
        assertTrue(binding.setVariable(1, "x"));
        assertEquals(4, FragmentDefDocSelBindingImpl.VIEWS_WITH_IDS.get(R.id.recycler_view));
    }

    @Test
    public void rowBindingIsPendingOnlyUntilExecuted() {
        ItemDefDocBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.item_def_doc, null, false);
        assertSame(binding.getRoot().findViewById(R.id.title_tv), binding.title);
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        // Unlike the picker, the row refuses even local field 0, and it accepts variable 0 with a
        // null value.
        assertFalse(binding.onFieldChange(0, null, 0));
        assertTrue(binding.setVariable(0, null));
        assertEquals(2, ItemDefDocBindingImpl.VIEWS_WITH_IDS.get(R.id.title_tv));
    }
}
