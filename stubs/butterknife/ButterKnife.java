// Joins the ButterKnife entry points of the two library versions this code uses: ButterKnife 7.0.1
// (ButterKnife.Finder, ButterKnife.ViewBinder, Target$$ViewBinder classes, bind returning nothing,
// unbind(target)) and ButterKnife 8.8.1 (Target_ViewBinding classes, bind returning an Unbinder).
// Both jars hold a butterknife.ButterKnife class; this source class takes the place of both.
// Unbinder, internal.Utils, internal.DebouncingOnClickListener and the annotations still come
// from the jars.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds views to fields and listeners to methods through the binder class written for the target.
 * For a target class X the binder is X$$ViewBinder (7 style, a {@link ViewBinder} run with a
 * {@link Finder}) or X_ViewBinding (8 style, an {@link Unbinder} whose (X, View) constructor does
 * the binding); when X has neither, its superclasses are tried in turn. Every bind returns an
 * Unbinder: callers written for 7 ignore it and call {@link #unbind(Object)} instead.
 */
public final class ButterKnife {

    /** The binder found for one target class: a 7-style ViewBinder, an 8-style constructor, or none. */
    private static final class Binding {
        static final Binding NONE = new Binding(null, null);

        final ViewBinder<Object> viewBinder;
        final Constructor<? extends Unbinder> constructor;

        Binding(ViewBinder<Object> viewBinder, Constructor<? extends Unbinder> constructor) {
            this.viewBinder = viewBinder;
            this.constructor = constructor;
        }
    }

    /** Binders already looked up, by target class (bind runs on the main thread). */
    static final Map<Class<?>, Binding> BINDINGS = new LinkedHashMap<>();

    private ButterKnife() {
        throw new AssertionError("No instances.");
    }

    /** Binds the activity's fields; views are looked up in its window. */
    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    /** Binds a view's own fields (custom views), looking up its children. */
    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    /** Binds the dialog's fields; views are looked up in its window. */
    public static Unbinder bind(Dialog target) {
        return bind(target, target, Finder.DIALOG, target.getWindow().getDecorView());
    }

    /** Binds the fields of any object (fragment, view holder) to views found under source. */
    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    /**
     * Clears what a 7-style binder bound on target (its ViewBinder's unbind). Targets bound through
     * an 8-style binding are released by the Unbinder that bind returned, so nothing is done here.
     */
    public static void unbind(Object target) {
        Class<?> targetClass = target.getClass();
        try {
            Binding binding = findBindingForClass(targetClass);
            if (binding.viewBinder != null) {
                binding.viewBinder.unbind(target);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to unbind views for " + targetClass.getName(), e);
        }
    }

    private static Unbinder bind(final Object target, Object source, Finder finder, View sourceView) {
        Class<?> targetClass = target.getClass();
        Binding binding;
        try {
            binding = findBindingForClass(targetClass);
        } catch (Exception e) {
            throw new RuntimeException("Unable to bind views for " + targetClass.getName(), e);
        }
        if (binding.viewBinder != null) {
            final ViewBinder<Object> viewBinder = binding.viewBinder;
            try {
                viewBinder.bind(finder, target, source);
            } catch (Exception e) {
                throw new RuntimeException("Unable to bind views for " + targetClass.getName(), e);
            }
            return new Unbinder() {
                @Override
                public void unbind() {
                    viewBinder.unbind(target);
                }
            };
        }
        if (binding.constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return binding.constructor.newInstance(target, sourceView);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Unable to invoke " + binding.constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    @SuppressWarnings("unchecked")
    private static Binding findBindingForClass(Class<?> cls)
            throws IllegalAccessException, InstantiationException {
        Binding binding = BINDINGS.get(cls);
        if (binding != null) {
            return binding;
        }
        String clsName = cls.getName();
        if (clsName.startsWith("android.") || clsName.startsWith("java.")) {
            return Binding.NONE;
        }
        ClassLoader loader = cls.getClassLoader();
        try {
            Class<?> binderClass = loader.loadClass(clsName + "$$ViewBinder");
            binding = new Binding((ViewBinder<Object>) binderClass.newInstance(), null);
        } catch (ClassNotFoundException notSeven) {
            try {
                Class<?> bindingClass = loader.loadClass(clsName + "_ViewBinding");
                binding = new Binding(null, (Constructor<? extends Unbinder>)
                        bindingClass.getConstructor(cls, View.class));
            } catch (ClassNotFoundException notEight) {
                binding = findBindingForClass(cls.getSuperclass());
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
            }
        }
        BINDINGS.put(cls, binding);
        return binding;
    }

    /** Where a 7-style binder looks up views: in a View, an Activity or a Dialog. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return (Activity) source;
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override
            public Context getContext(Object source) {
                return ((Dialog) source).getContext();
            }
        };

        /** The view with this id under source; throws when there is none. who names the field/method. */
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                String name = getContext(source).getResources().getResourceEntryName(id);
                throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for "
                        + who + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return castView(view, id, who);
        }

        /**
         * The view as the type the caller assigns it to; a view of another type fails with a
         * ClassCastException at that assignment.
         */
        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        protected abstract View findView(Object source, int id);

        public abstract Context getContext(Object source);
    }

    /** A 7-style generated binder (Target$$ViewBinder): fills target's fields and clears them. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }
}
