// The merged mapper that DataBindingUtil loads by name: the app's mapper and, through it, its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalterix.mod_human.DataBinderMapperImpl());
    }
}
