/*
 * Merges in the app module's mapper, so binding lookups reach it and every mapper it collects.
 */
package androidx.databinding;

/**
 * Generated in the app module; DataBindingUtil loads it by name. The app's mapper brings in the
 * module mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telmebex.lianmeng.DataBinderMapperImpl());
  }
}
