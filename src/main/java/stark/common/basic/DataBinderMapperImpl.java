package stark.common.basic;

import androidx.databinding.DataBinderMapper;

/** Mapper of the stark.common.basic module, which has no binding layouts: it maps nothing. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
