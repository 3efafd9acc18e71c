/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the data binding
 * adapters library's mapper, not on Maven Central). That library has no layouts: it maps nothing.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
