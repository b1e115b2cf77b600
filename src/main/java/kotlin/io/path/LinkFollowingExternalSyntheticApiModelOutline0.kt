/*
 * Static one-line forwarders either build platform objects (a resources loader, an inspection
 * exception, a file-system exception), read or set properties on Material view components, or pass
 * autofill structure requests through. Each method makes exactly one call, or none, and returns
 * its result unchanged; no state is shared and calls need no order. Nothing is checked here, so
 * any exception thrown by a wrapped call reaches the caller as is. @JvmStatic lets Java code call
 * each one as a static method.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import android.view.inspector.InspectionCompanion
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.FileSystemException

// Outlined calls into newer platform APIs, kept apart so older API levels never resolve them.
public object LinkFollowingExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun createResourcesLoader(): ResourcesLoader {
        return ResourcesLoader();
    }

    @JvmStatic
    public fun getRootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // Nullable because a view that is not attached to a window reports no root insets.
        return snackbarBaseLayout.rootWindowInsets
    }

    @JvmStatic
    public fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.autofillId
    }

    @JvmStatic
    public fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException();
    }

    @JvmStatic
    public fun createFileSystemException(file: String): FileSystemException {
        // Only the file string is set, so the exception's other-file and reason fields stay null.
        return FileSystemException(file);
    }

    /**
     * This and noOp have empty bodies, so calling them has no effect.
     */
    @JvmStatic
    public fun doNothing() {}
    @JvmStatic
    public fun noOp() {}
    @JvmStatic
    public fun setBottomAppBarAmbientShadowColor(bottomAppBar: BottomAppBar, outlineAmbientShadowColor: Int) {
        bottomAppBar.setOutlineAmbientShadowColor(outlineAmbientShadowColor)
    }

    @JvmStatic
    public fun setBottomAppBarSpotShadowColor(bottomAppBar: BottomAppBar, outlineSpotShadowColor: Int) {
        bottomAppBar.setOutlineSpotShadowColor(outlineSpotShadowColor)
    }

    @JvmStatic
    public fun setNavigationItemDefaultFocusHighlightEnabled(navigationBarItemView: NavigationBarItemView, isDefaultFocusHighlightEnabled: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(isDefaultFocusHighlightEnabled)
    }

    @JvmStatic
    public fun setSearchBarHandwritingDelegatorCallback(searchBar: SearchBar, handwritingDelegatorCallback: Runnable) {
        // Kotlin property syntax, so this assignment runs the view's handwriting callback setter.
        searchBar.handwritingDelegatorCallback = handwritingDelegatorCallback
    }

    @JvmStatic
    public fun provideTextInputAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    public fun provideTextInputAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        // Unlike the method above, this fills the virtual structure; the flags go through
        // unchanged.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }
}
