package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads; it hands on to the app module's mapper, which collects
 * the library mappers (messagekit, base adapters) itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in this package builds it.
   */
  DataBinderMapperImpl() {
    // The only mapper added here; library mappers are reached through the app module's mapper.
    addMapper(new me.zensazo.main.DataBinderMapperImpl());
  }
}
