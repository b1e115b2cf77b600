/*
 * Runs as a JUnit test so Robolectric hosts the whole app, with native graphics so the window can
 * be drawn into a real bitmap. It launches MainActivity from the package's own launch intent,
 * advances real and looper time until the loading layout hides, then walks the view tree for its
 * texts and encodes the decor view as a PNG.
 */
package dalnetia.cstoigian.hoctienganhstreamline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does, on Robolectric as its host: prints the texts of the
 * home screen and writes its picture to target/home.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLauncher {
    @Test
    public void start() throws Exception {
        // The host's media info for the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The package manager's launch intent for this package, so the activity starts with the
        // same intent the launcher would send.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        View loading = activity.findViewById(R.id.loadingLayout);
        // The first start builds the dictionaries behind the loading screen.
        for (int i = 0; i < 200 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Runs work queued by the last round before the view is read.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view, which needs the visible() call
        // above; a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // exist or the stream cannot be opened.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE is skipped with its whole subtree, so
     * hidden layouts print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
