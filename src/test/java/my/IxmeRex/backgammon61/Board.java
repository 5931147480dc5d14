/*
 * Drives the real MainActivity and Fragment2 under Robolectric, reading and writing the fragment's
 * private fields and calling its private no-argument methods by reflection. The constructor gives
 * the renderer a 1920 by 1080 surface and one frame. After that, frames() calls onDrawFrame and
 * idles the main looper after each frame, so work queued for the UI thread runs. Touches are
 * dispatched straight to the fragment's view, and tap finds a 3D object's screen point with the
 * fragment's camera and frame buffer. step() picks one player action from the fragment's flags,
 * and playUntil repeats it.
 */
package my.IxmeRex.backgammon61;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Drives the app as a player would, playing the GL thread's part by calling the renderer. */
class Board {
    static final int W = 1920, H = 1080;
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final Fragment2 fragment;
    private GLSurfaceView.Renderer renderer;

    Board() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (Fragment2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fragment must have its renderer field set by the time setup() returns, or
        // onSurfaceChanged below throws NullPointerException.
        renderer = get("renderer");
        renderer.onSurfaceChanged(null, W, H);
        frames(1);
    }

    /** Forgets the scene built by an earlier test, as a new process would. */
    static Board fresh() {
        // master is a static field of Fragment2, so it outlives one activity. Clearing it makes
        // the next Board build its scene anew, while new Board() on its own keeps it, as
        // secondStartInTheSameProcessAnswers needs.
        try {
            Field master = Fragment2.class.getDeclaredField("master");
            master.setAccessible(true);
            master.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return new Board();
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) {
            renderer.onDrawFrame(null);
            // Runs the tasks queued on the main looper, so view changes from this frame are
            // visible before the next frame or check.
            shadowOf(getMainLooper()).idle();
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = Fragment2.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name) {
        try {
            // Unchecked cast: a field of another type fails with ClassCastException where the
            // caller uses the value.
            return (T) field(name).get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    void set(String name, Object value) {
        try {
            field(name).set(fragment, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    void touch(int action, float x, float y) {
        // Both event times are 0 and the event goes straight to the view, so no frame runs here;
        // callers run frames themselves.
        fragment.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Drags a joystick's knob away from its rest and lets it fly back, which throws the dice. */
    void throwDice(boolean left) {
        // Aims at the joystick's stored position plus half a knob: with H = 1080 the knob is 154
        // pixels and half is 77.
        int knob = H / 7, x = (int) get(left ? "OdestXJ2" : "destXJ2") + knob / 2;
        int y = (int) get(left ? "OdestYJ2" : "destYJ2") + knob / 2;
        // Touch at rest, then move 200 pixels up for the left joystick or down for the right one,
        // with a frame after each; then release and run 60 frames for the throw to play out.
        touch(MotionEvent.ACTION_MOVE, x, y);
        frames(1);
        touch(MotionEvent.ACTION_MOVE, x, left ? y - 200 : y + 200);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, left ? y - 200 : y + 200);
        frames(60);
    }

    void tap(Object3D o) {
        // Projects the object's translation with the fragment's current camera and frame buffer,
        // then presses and lifts at that pixel with no move between.
        SimpleVector p = Interact2D.project3D2D((Camera) get("cam"), (FrameBuffer) get("fb"), o.getTranslation());
        touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(MotionEvent.ACTION_UP, p.x, p.y);
        frames(1);
    }

    Object3D chip(boolean white, int i) {
        // The array name joins colour and chipsLog: white with chipsLog 3 reads chipW3.
        return this.<Object3D[]>get((white ? "chipW" : "chipB") + (int) get("chipsLog"))[i];
    }

    /** The first chip of the side with a move to make, or -1. */
    int movableChip(boolean white) {
        int[][] moves = get(white ? "moveWH" : "moveBH");
        for (int i = 0; i < 15; i++)
            for (int m : moves[i]) if (m != 0) return i;
        return -1;
    }

    /** Picks the side's first movable chip and moves it to its first marker; false if none. */
    boolean moveChip(boolean white) {
        int i = movableChip(white);
        if (i < 0) return false;
        tap(chip(white, i));
        for (int k = 1; k <= 12; k++) {
            Object3D marker = get("marker" + k);
            // Markers are tried from 1 to 12, and the first visible one with a nonzero x is tapped
            // for the chosen chip.
            if (marker.getVisibility() && marker.getTranslation().x != 0) {
                tap(marker);
                frames(30);
                return true;
            }
        }
        return false;
    }

    /** Takes steps until done holds; fails after maxSteps. */
    void playUntil(BooleanSupplier done, int maxSteps) {
        for (int steps = 0; !done.getAsBoolean(); steps++) {
            // Fails the test once maxSteps steps have run without done holding.
            assertTrue(steps < maxSteps);
            step();
        }
    }

    void call(String method) {
        try {
            // Only methods without parameters can be called this way.
            Method m = Fragment2.class.getDeclaredMethod(method);
            m.setAccessible(true);
            m.invoke(fragment);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    boolean is(String flag) {
        // Unboxes the field; a non-boolean field throws ClassCastException.
        return get(flag);
    }

    /** One player's action: a throw when a joystick waits, else a move for a human side, else a frame. */
    String step() {
        // Both joysticks wait on the same logTouchJoy1 being 0. Throws come before moves, and
        // white comes before black.
        if (is("logJoystick1") && (int) get("logTouchJoy1") == 0) {
            throwDice(false);
            return "throw white";
        }
        if (is("logJoystick2") && (int) get("logTouchJoy1") == 0) {
            throwDice(true);
            return "throw black";
        }
        if (is("moveMy") && !is("moveW") && moveChip(true)) return "move white";
        // Black is moved here only in a two-player game; otherwise the step falls through to a
        // frame.
        if (is("moveEnemy") && fragment.GameWith == 2 && !is("moveB") && moveChip(false)) return "move black";
        frames(1);
        return "frame";
    }

    String file(String name) {
        return activity.openFile0(name);
    }
}
