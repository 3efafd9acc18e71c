/*
 * Checks that this package's binding mapper maps no layout, binder or BR id of its own beyond id
 * 0, and lists three dependency mappers in a fixed order.
 */
package com.valtaza.markdownconverter.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;

public class MdLibMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void mapsNoLayoutsAndListsItsDependenciesInOrder() {
        // The order matters because MergedDataBinderMapper adds dependencies in this order and
        // answers with the first mapper that knows a layout.
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(3, dependencies.size());
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, dependencies.get(0).getClass());
        assertEquals(com.valtaza.common.res.DataBinderMapperImpl.class, dependencies.get(1).getClass());
        assertEquals(stark.common.basic.DataBinderMapperImpl.class, dependencies.get(2).getClass());

        assertEquals(0, mapper.getLayoutId(null));
        // Even a tag of another module's layout gives 0 here; it is left to the mappers listed
        // above.
        assertEquals(0, mapper.getLayoutId("layout/layout_common_no_data_0"));
        assertNull(mapper.getDataBinder(null, (View) null, 0x7F0C0C6F));
        assertNull(mapper.getDataBinder(null, new View[0], 0x7F0C0C6F));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }
}
