package android.databinding;

/**
 * The merged mapper that the data-binding compiler generates for each app; DataBindingUtil creates it
 * by this name and asks it for the app's binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talnelio.customer.DataBinderMapperImpl());
    }
}
