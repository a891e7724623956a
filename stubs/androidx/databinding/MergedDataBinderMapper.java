// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A mapper that asks a list of mappers in turn, the first non-null (or non-zero) answer winning.
 * {@link #addMapper(DataBinderMapper)} also adds, recursively, every mapper the added one returns
 * from collectDependencies(), each mapper class only once.
 *
 * <p>Dependency mappers live in other modules and may be absent from this build. A mapper whose
 * collectDependencies() cannot run because a class it names cannot be loaded keeps its own
 * layouts, but its dependencies are skipped (with a warning) instead of failing every lookup.
 * Mappers added by class name through {@link #addMapper(String)} are loaded by reflection the
 * first time a lookup misses; a name that cannot be loaded is dropped.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mMapperClassNames = new CopyOnWriteArrayList<>();

    protected void addMapper(DataBinderMapper mapper) {
        Class<? extends DataBinderMapper> mapperClass = mapper.getClass();
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapperClass)) {
                return;
            }
        }
        mMappers.add(mapper);
        final List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError e) {
            Log.w(TAG, "Skipping the dependencies of " + mapperClass.getName()
                    + ": a mapper it lists cannot be loaded (" + e + ")");
            return;
        }
        for (DataBinderMapper dependency : dependencies) {
            addMapper(dependency);
        }
    }

    /**
     * Registers a mapper by fully qualified class name, to be loaded by reflection when a lookup
     * finds no answer among the mappers already loaded.
     */
    protected void addMapper(String mapperClassName) {
        mMapperClassNames.add(mapperClassName);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getDataBinder(bindingComponent, views, layoutId);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadMappersByName()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    /**
     * Loads the mappers registered by name. Each name is tried once: a class that is missing, is
     * not a DataBinderMapper or cannot be instantiated is dropped with a warning. Returns whether a
     * new mapper was added.
     */
    private boolean loadMappersByName() {
        boolean added = false;
        for (String name : mMapperClassNames) {
            mMapperClassNames.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    added = true;
                } else {
                    Log.w(TAG, name + " is not a DataBinderMapper; skipped");
                }
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "Data binder mapper " + name + " cannot be loaded; skipped");
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "Data binder mapper " + name + " cannot be instantiated; skipped", e);
            }
        }
        return added;
    }
}
