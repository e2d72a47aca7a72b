// Stand-in for androidx.viewbinding.ViewBindings, which no registry here serves: only the member
// that the app's bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * findChildViewById returns plain View here, whereas the library's method is generic and returns
 * the view type the caller assigns it to.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Searches the children of rootView, and their descendants, for the id; the root itself is not
     * a match. Returns null when rootView has no children or none holds the id.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
