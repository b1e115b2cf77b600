package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import dalnetia.cstoigian.hoctienganhstreamline.helpers.ConfigHelper;
import dalnetia.cstoigian.hoctienganhstreamline.helpers.DbHelper;

/**
 * Starts the app as the launcher does and drives it as a user would; the host's parts (media
 * info, page scripts calling the "Android" bridge) are played here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void setUpHost() throws Exception {
        // Every audio source reports 20 s and prepares with no delay, so lesson players prepare in
        // tests.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        // Statics outlive a test's application.
        Field instance = DbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the DbHelper singleton so each test opens the database of its own application.
        instance.set(null, null);
        // This is static too, so a test that disables Back would otherwise block Back in the next.
        MainActivity.isBackButtonDisabled = false;
    }

    /**
     * Starts MainActivity and waits until the first start has built the dictionaries.
     */
    protected MainActivity start() {
        // setup runs create, start and resume; visible attaches the window so layout and touches
        // work.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = controller.get();
        waitUntil(() -> activity.findViewById(R.id.loadingLayout).getVisibility() != View.VISIBLE);
        return activity;
    }

    /**
     * The activity now shown, which a recreate replaces.
     */
    protected MainActivity currentActivity() {
        idle();
        return controller.get();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets the main looper and the app's worker threads run until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // Makes at most 500 tries about 10 ms apart, roughly five seconds plus looper work, before
        // failing.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                // The sleep gives worker threads time, as the main looper only runs inside idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Condition not reached");
    }

    protected ConfigHelper config() {
        // A new helper reads the same settings file, so it sees what the app stored.
        return new ConfigHelper(activity);
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected Fragment popUp() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    protected void click(int id) {
        click(view(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Taps a row of a list, as shown now.
     */
    protected static void clickItem(android.widget.AdapterView<?> list, int position) {
        // getChildAt takes an index among the shown rows, so the first visible position is
        // subtracted; a row off screen gives null.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Taps the window at (x, y) and tells whether the touch reached the target view.
     */
    private static boolean tapReaches(View target, int x, int y) {
        boolean[] reached = {false};
        target.setOnTouchListener((v, event) -> {
            reached[0] = true;
            // Returning false lets the view handle the touch as usual.
            return false;
        });
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sent to the root view so that anything over the target, such as a pop-up, can take
            // the touch first.
            target.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        }
        idle();
        // Removed so that later taps are not counted.
        target.setOnTouchListener(null);
        return reached[0];
    }

    /**
     * Asserts that the pop-up is laid out with a visible size over the screen and keeps a tap at
     * its centre from the screen's view beneath, then that after Back the same tap reaches that
     * view again.
     */
    protected void assertPopUpShownUntilBack(View beneath) {
        Rect shown = new Rect();
        assertTrue(popUp().requireView().getGlobalVisibleRect(shown));
        assertFalse(tapReaches(beneath, shown.centerX(), shown.centerY()));
        // Called directly, so it still passes through isBackButtonDisabled.
        activity.onBackPressed();
        idle();
        assertNull(popUp());
        assertTrue(tapReaches(beneath, shown.centerX(), shown.centerY()));
    }

    /**
     * Answers the newest dialog with its positive or negative button.
     */
    protected static void answerDialog(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Fails when no dialog has been shown, as there is then no latest dialog.
        dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    protected static String dialogMessage() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * Calls the page's "Android" bridge object the way the page's script would.
     */
    protected static Object callBridge(WebView webView, String name, Object... args) {
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        try {
            for (Method method : bridge.getClass().getDeclaredMethods()) {
                // Matched only by name and argument count; among overloads with the same count,
                // the first one found is called.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    // The bridge class is private, so its methods must be made accessible first.
                    method.setAccessible(true);
                    Object result = method.invoke(bridge, args);
                    // Runs whatever the call left queued on the main looper.
                    idle();
                    return result;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("No bridge method " + name);
    }

    /**
     * Tells the web view's client that its page has loaded, as the host's WebView would.
     */
    protected static void finishPageLoad(WebView webView) {
        // Call this after a load, so that the fragment's listening flag decides whether blanks are
        // made.
        webView.getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        idle();
    }
}
