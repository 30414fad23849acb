package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name. The home mapper brings in the
 * mappers of every other package it depends on; start-invest's comes in through courses and
 * showcase.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only one mapper is added here; MergedDataBinderMapper pulls in the rest through each
    // mapper's collectDependencies.
    addMapper(new ru.melnonor.home.DataBinderMapperImpl());
  }
}
