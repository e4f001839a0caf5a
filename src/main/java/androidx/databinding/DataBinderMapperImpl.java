/*
 * Registers the app module's generated binding mapper with the merged mapper, so DataBindingUtil
 * can resolve that module's layouts.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by this name (normally generated): the app's bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bratemex.name.DataBinderMapperImpl());
    }
}
