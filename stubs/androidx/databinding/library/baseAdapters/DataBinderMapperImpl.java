// Stand-in for the data-binding base adapters' mapper (androidx.databinding.library.baseAdapters.DataBinderMapperImpl): maps nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
