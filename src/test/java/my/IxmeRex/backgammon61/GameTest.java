package my.IxmeRex.backgammon61;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.opengl.GLSurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    @Test
    public void startShowsStartWindow() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        Fragment2 f = (Fragment2) a.getSupportFragmentManager().findFragmentById(R.id.container);
        Field rf = Fragment2.class.getDeclaredField("renderer"); rf.setAccessible(true);
        GLSurfaceView.Renderer r = (GLSurfaceView.Renderer) rf.get(f);
        r.onSurfaceChanged(null, 1920, 1080);
        r.onDrawFrame(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.startWindow).getVisibility());
        assertEquals(View.GONE, a.ProgBar1.getVisibility());
        assertTrue(a.ButtonsTouchable0);
    }
}
