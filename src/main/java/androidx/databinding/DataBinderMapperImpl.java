package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: every module's mapper, each of which names its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * A lookup asks the mappers in the order they were added and takes the first non-null answer.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ab.base.DataBinderMapperImpl());
    addMapper(new com.ab.login.DataBinderMapperImpl());
    addMapper(new com.ab.imsdk.contact.DataBinderMapperImpl());
    addMapper(new com.ab.im.chat.DataBinderMapperImpl());
    addMapper(new com.ab.im.mine.DataBinderMapperImpl());
    addMapper(new com.ab.call.DataBinderMapperImpl());
    addMapper(new cn.ab.im.DataBinderMapperImpl());
  }
}
