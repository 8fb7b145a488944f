package androidx.databinding;

/**
 * The app's binder mapper, which the data binding compiler generates in a normal build and
 * DataBindingUtil loads by this name. It hands each layout on to the project's mappers; for a
 * layout both know, the first one (com.norvavel.translate, the fuller) answers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvavel.translate.DataBinderMapperImpl());
    addMapper(new com.raltevo.simple.DataBinderMapperImpl());
    addMapper(new com.norvavel.translate.MoreBinderMapper());
  }
}
