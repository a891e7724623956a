// Stand-in for the androidx data-binding runtime, written for this project.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Base class of the generated binding classes. It holds the root view, collects the layout's views
 * into the array the generated constructor reads ({@link #mapBindings}), watches the Observables
 * and LiveData the bindings read (each in a "local field" slot) and schedules
 * {@link #executeBindings} on the UI thread when one of them changes.
 *
 * <p>The generated subclass keeps dirty flags: setters and {@link #onFieldChange} set them and call
 * {@link #requestRebind}; {@link #executeBindings} reads and clears them.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Tag prefix of a view that a binding expression targets; the rest is its slot number. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * Key of the view tag that points from a root view to its binding. The real library uses its
     * own id resource (R.id.dataBinding), which this build does not have. View.setTag(int, Object)
     * only needs a key whose top byte is at least 2, and it is never resolved as a resource; type
     * byte 0xff is far past any resource type aapt assigns, so no id of the app can equal it.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0db1;

    private static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Receives the listeners whose binding has been garbage collected, to unregister them. */
    private static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    /**
     * Runs a rebind that was deferred because the root was not attached to a window, once it is.
     */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    final ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final View mRoot;

    /** Kept for the generated code's sake; this app's bindings never read it. */
    private final DataBindingComponent mBindingComponent;

    /** One slot per local field id, holding the listener on the Observable or LiveData there. */
    private final FieldListener<?>[] mLocalFieldObservers;

    private final Handler mUIThreadHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            processReferenceQueue();
            if (!mRoot.isAttachedToWindow()) {
                // Nothing on screen yet: bind when the root gets attached.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    /** A rebind is posted and has not run yet. Guarded by this. */
    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    /**
     * Set while a LiveData is being observed in {@link #updateLiveDataRegistration}: LiveData
     * delivers its current value at once, which executeBindings reads anyway.
     */
    private boolean mInLiveDataRegisterObserver;

    /** The binding of the layout that includes this one, which then runs its rebinds. */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mLocalFieldObservers = new FieldListener<?>[localFieldCount];
        mRoot = root;
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(looper);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---------------------------------------------------------------------------------------------
    // Methods the generated subclasses implement.

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether a dirty flag is set, so that {@link #executePendingBindings} has work to do. */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the layout variable with the given BR id. Returns false when the layout has no such
     * variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /** Evaluates the dirty binding expressions and writes them to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the Observable or LiveData in slot localFieldId reports a change of property
     * fieldId (0 for a LiveData or a whole-object change). Returns true when the binding became
     * dirty, which then requests a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------------------------------------
    // Public API.

    /** The outermost view of the layout (the first one, for a layout with several roots). */
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle the LiveData this binding reads are observed with. Without one
     * LiveData changes are not observed. While the owner is not STARTED, rebinds wait for ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener<?> listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Runs the pending bindings now, on the calling (UI) thread. An included binding delegates to
     * the binding that includes it, which runs its own and then the included ones.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers for the generated code.

    /**
     * Schedules {@link #executePendingBindings} on the UI thread, unless one is already scheduled.
     * An included binding asks the binding that includes it instead.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                // OnStartListener executes the pending bindings on ON_START.
                return;
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings of an included binding (called from its parent's executeBindings). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Called from inside executeBindings: run again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Makes included a child of this binding: its rebinds then run as part of this binding's. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Tags root as the root of this binding, for getBinding/findBinding/bind. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Tags every root of a layout with several roots. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** The binding whose root view is view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag(BINDING_TAG_KEY);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    /** Used by the generated static inflate methods; bindingComponent may be null. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Observes observable in slot localFieldId (null stops observing the slot), replacing whatever
     * was observed there. Returns whether the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PropertyListener.CREATOR);
    }

    /**
     * Observes the LiveData in slot localFieldId with the lifecycle owner (null stops observing
     * the slot). Returns whether the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, LiveDataListener.CREATOR);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private <T> boolean updateRegistration(int localFieldId, T observable,
            ListenerCreator<T> creator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener<?> listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, creator);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, creator);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener<?> listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            mLocalFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private <T> void registerTo(int localFieldId, T observable, ListenerCreator<T> creator) {
        processReferenceQueue();
        FieldListener<T> listener = creator.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        if (mLifecycleOwner != null) {
            listener.setLifecycleOwner(mLifecycleOwner);
        }
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private static void processReferenceQueue() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = sReferenceQueue.poll()) != null) {
            if (ref instanceof FieldListener) {
                ((FieldListener<?>) ref).unregister();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // safeUnbox: the value of a boxed expression, or the type's default when it is null.

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Generated code also "unboxes" expressions that are already primitive. */
    public static boolean safeUnbox(boolean value) {
        return value;
    }

    // ---------------------------------------------------------------------------------------------
    // mapBindings: collects the views of an inflated layout.

    /**
     * Walks the view tree under root and returns an array of numBindings slots filled with: the
     * root (tag "layout/NAME_N": slot N), views bound by expressions (tag "binding_N": slot N),
     * views with an id listed in viewsWithIds (id to slot), and, for the includes listed in
     * includes, the bindings of the included layouts. The string tags it reads are cleared; the
     * root of an included layout keeps its tag for that layout's own binding to read.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** As {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)}
     * for a layout with several roots (a merge root). */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of a binding (an include bound earlier): not ours to walk.
            return;
        }
        final Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        final int indexInIncludes;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_NUMBER_START)) {
            final int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (isBound) {
            view.setTag(null);
        } else {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    final String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout")
                            && childTag.indexOf('/') > 0) {
                        // Possibly an include: check against the includes expected here.
                        final int includeIndex =
                                findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            final int lastMatchingIndex = findLastMatching(viewGroup, i);
                            if (lastMatchingIndex == i) {
                                bindings[index] =
                                        DataBindingUtil.bind(bindingComponent, child, layoutId);
                            } else {
                                // An included layout with a merge root: bind all its roots.
                                final int includeCount = lastMatchingIndex - i + 1;
                                final View[] included = new View[includeCount];
                                for (int j = 0; j < includeCount; j++) {
                                    included[j] = viewGroup.getChildAt(i + j);
                                }
                                bindings[index] =
                                        DataBindingUtil.bind(bindingComponent, included, layoutId);
                                i += includeCount - 1;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /**
     * The position, from minInclude on, of the layout named in tag ("layout/NAME_0") among the
     * includes of the view in slot includedIndex, or -1.
     */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
            int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the last sibling that belongs to the same include as the child at
     * firstIncludedIndex (tags "layout/NAME_1", "_2", ... follow "layout/NAME_0"), stopping at the
     * next "layout/NAME_0", which starts another include of the same layout.
     */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        final View firstView = viewGroup.getChildAt(firstIncludedIndex);
        final String firstViewTag = (String) firstView.getTag();
        final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1);
        final int tagSequenceIndex = tagBase.length();
        final int count = viewGroup.getChildCount();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < count; i++) {
            final Object objTag = viewGroup.getChildAt(i).getTag();
            final String tag = objTag instanceof String ? (String) objTag : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length()
                        && tag.charAt(tag.length() - 1) == '0') {
                    return max;
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int start) {
        final int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        final int end = str.length();
        int val = 0;
        for (int i = start; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /**
     * The layouts included directly under the views of a binding layout, as the generated static
     * initialiser declares them: for the view in slot i, the names of the layouts it includes, the
     * slots their bindings go to and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Listeners on the observed fields. Each holds its binding weakly, so that an Observable or
    // LiveData that outlives the views does not keep the binding alive; once the binding is
    // collected the listener removes itself.

    private interface ListenerCreator<T> {
        FieldListener<T> create(ViewDataBinding binding, int localFieldId);
    }

    private abstract static class FieldListener<T> extends WeakReference<ViewDataBinding> {
        final int mLocalFieldId;
        T mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            super(binding, sReferenceQueue);
            mLocalFieldId = localFieldId;
        }

        abstract void addListener(T target);

        abstract void removeListener(T target);

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        final void setTarget(T target) {
            mTarget = target;
            if (target != null) {
                addListener(target);
            }
        }

        final T getTarget() {
            return mTarget;
        }

        final boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        /** The binding, or null (after unregistering) once it has been collected. */
        final ViewDataBinding getBinder() {
            ViewDataBinding binding = get();
            if (binding == null) {
                unregister();
            }
            return binding;
        }
    }

    private static final class PropertyListener extends FieldListener<Observable> {
        static final ListenerCreator<Observable> CREATOR = PropertyListener::new;

        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        ViewDataBinding binding = getBinder();
                        if (binding == null || getTarget() != sender) {
                            return;
                        }
                        binding.handleFieldChange(mLocalFieldId, sender, propertyId);
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Observable target) {
            target.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void removeListener(Observable target) {
            target.removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static final class LiveDataListener extends FieldListener<LiveData<?>> {
        static final ListenerCreator<LiveData<?>> CREATOR = LiveDataListener::new;

        private WeakReference<LifecycleOwner> mLifecycleOwnerRef;

        private final Observer<Object> mObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                ViewDataBinding binding = getBinder();
                if (binding != null) {
                    binding.handleFieldChange(mLocalFieldId, getTarget(), 0);
                }
            }
        };

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        private LifecycleOwner getLifecycleOwner() {
            return mLifecycleOwnerRef == null ? null : mLifecycleOwnerRef.get();
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            LiveData<?> liveData = getTarget();
            if (liveData != null) {
                if (getLifecycleOwner() != null) {
                    liveData.removeObserver(mObserver);
                }
                if (owner != null) {
                    liveData.observe(owner, mObserver);
                }
            }
            mLifecycleOwnerRef = owner == null ? null : new WeakReference<>(owner);
        }

        @Override
        void addListener(LiveData<?> target) {
            LifecycleOwner owner = getLifecycleOwner();
            if (owner != null) {
                target.observe(owner, mObserver);
            }
        }

        @Override
        void removeListener(LiveData<?> target) {
            target.removeObserver(mObserver);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
