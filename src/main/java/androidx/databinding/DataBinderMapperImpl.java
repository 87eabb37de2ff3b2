package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.normerex.demo.DataBinderMapperImpl");
    addMapper("com.normerex.demo.library.DataBinderMapperImpl");
    addMapper("com.normerex.demo.reader.DataBinderMapperImpl");
  }
}
