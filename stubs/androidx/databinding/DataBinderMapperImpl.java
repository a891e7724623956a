// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates into this package for each
 * application, and which {@link DataBindingUtil} instantiates. It adds the app module's mapper,
 * which in turn lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obvador.app.client.DataBinderMapperImpl());
    }
}
