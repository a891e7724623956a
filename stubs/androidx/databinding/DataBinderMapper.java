// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id (and the layout's root tag, "layout/NAME_0") to the generated binding class
 * for that layout. Each module with binding layouts has one; {@link DataBindingUtil} asks them
 * through {@link MergedDataBinderMapper}.
 */
public abstract class DataBinderMapper {

    /**
     * Builds the binding for a layout inflated into one root view, or returns null when this mapper
     * does not know layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Builds the binding for a layout (with a merge root) inflated into several sibling views, or
     * returns null when this mapper does not know layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id whose root view carries this tag, or 0 when the tag is not one of ours. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
