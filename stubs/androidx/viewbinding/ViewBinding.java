// Stand-in for androidx.viewbinding (not served by the registries here): the type that every
// generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
