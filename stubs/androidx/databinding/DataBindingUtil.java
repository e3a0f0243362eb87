// Replacement for the unserved androidx.databinding runtime. It stands in for the mapper that the
// data-binding compiler generates: a layout "activity_set_pwd" is bound by the class
// ActivitySetPwdBindingImpl in one of the app's binding packages.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final String[] BINDING_PACKAGES = {"flc.ast.databinding", "com.valtaza.irremote.lib.databinding"};

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        // Inflating with no parent drops the root's own layout_width and layout_height, and the
        // root then fills the content area; the library instead passes the layout id to
        // setContentView, which keeps them.
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        String name = bindingName(root.getResources().getResourceEntryName(layoutId));
        for (String pkg : BINDING_PACKAGES) {
            try {
                Class<?> impl = Class.forName(pkg + "." + name + "Impl");
                return (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind " + name, e);
            }
        }
        throw new IllegalArgumentException("no binding for layout " + name);
    }

    static String bindingName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
