// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates into this package for each
 * application, and which {@link DataBindingUtil} instantiates. It adds the app module's mapper,
 * which in turn lists the mappers of the modules it depends on.
 *
 * <p>The generated class says {@code addMapper(new com.obvador.app.client.DataBinderMapperImpl())}.
 * Here the app's mapper is added by class name instead and loaded by reflection on the first
 * lookup, because this class sits in a source root that is always compiled while the app's mapper
 * may be left out of the build (build-exclude.txt); when it is absent, no layout is known.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obvador.app.client.DataBinderMapperImpl");
    }
}
