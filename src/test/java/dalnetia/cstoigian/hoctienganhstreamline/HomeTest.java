package dalnetia.cstoigian.hoctienganhstreamline;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsSections() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        TextView listening = activity.findViewById(R.id.btnListening);
        assertEquals("Nghe", listening.getText().toString());
        TextView info = activity.findViewById(R.id.txtInfo);
        assertEquals("1.0", info.getText().toString());
    }
}
