// The app's merged data-binding mapper that DataBindingUtil loads: the app's own layouts and, through them, the library's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melrino.koc.DataBinderMapperImpl());
    }
}
