package androidx.databinding;

/** What DataBindingUtil loads: the app's mappers, each bringing the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
        addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
    }
}
