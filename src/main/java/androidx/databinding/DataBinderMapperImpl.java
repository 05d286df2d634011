package androidx.databinding;

/**
 * The app's mapper, which a data-binding build generates: DataBindingUtil creates it and asks it for
 * every binding. It holds the app module's mapper, and through that one's dependencies those of the
 * common module and the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrenex.box.DataBinderMapperImpl());
  }
}
