package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates, normally written by the data-binding
 * compiler. It collects the app's mapper; MergedDataBinderMapper adds each one's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvibex.studentapp.DataBinderMapperImpl());
  }
}
