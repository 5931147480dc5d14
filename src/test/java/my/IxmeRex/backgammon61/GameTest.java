/*
 * Runs the app's main flows end to end through Board: the start window, the computer's choice at
 * each level, two-player turns, a game played to its end with its result and statistics files,
 * saving on stop and restoring, the theme and shadow settings, the camera switch, and the toast
 * and info line. Each test begins with Board.fresh() so no scene carries over, then advances play
 * with Board.step until a condition on the fragment's fields holds, and fails once a step cap is
 * passed. Files are read through openFile0, so a file never written reads "0".
 */
package my.IxmeRex.backgammon61;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.util.ShadowHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** One test a job, through MainActivity and Fragment2 as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Base names of the statistics: with "my" or "en" in front they are running totals; with "Rez"
     * added after as well they are the per-game counts, which a finished game leaves at "0".
     */
    private static final String[] STATISTICS = {"Allpoints11", "Allpoints22", "Allpoints33", "Allpoints44",
            "Allpoints55", "Allpoints66", "1withoutD1", "6withoutD1"};

    private static int visibility(Board b, int id) {
        return b.activity.findViewById(id).getVisibility();
    }

    private static boolean offHead(int[] chips) {
        // True once any chip has left point 0; all zeros means every chip is still on the head.
        return Arrays.stream(chips).anyMatch(c -> c != 0);
    }

    @Test
    public void startShowsStartWindow() {
        Board b = Board.fresh();
        assertEquals(View.VISIBLE, visibility(b, R.id.startWindow));
        // The progress bar is already gone after the one frame that the Board constructor runs.
        assertEquals(View.GONE, b.activity.ProgBar1.getVisibility());
    }

    @Test
    public void computerAnswersAtEachLevel() {
        for (int level = 1; level <= 2; level++) {
            Board b = Board.fresh();
            b.click(level == 1 ? R.id.level1 : R.id.level2);
            assertEquals(View.GONE, visibility(b, R.id.startWindow));
            Set<String> choices = new HashSet<>();
            for (int steps = 0; choices.isEmpty() && steps < 20000; steps++) {
                b.step();
                // The computer has chosen its move and waits before making it: ask it again.
                if (b.is("logBlackII0") && computerOptions(b) > 1) {
                    for (int k = 0; k < 30; k++) {
                        // Thirty calls, each recording the chosen point and marker as
                        // "point>marker"; with two options, the chance that all thirty are alike
                        // is 1 in 2^29.
                        b.call("moveBlackII0");
                        choices.add(((int[]) b.get("chipKoordB"))[(int) b.get("numberChipB")] + ">" + (int) b.get("computerMarker"));
                    }
                }
            }
            // Level 1 picks at random among the computer's moves, level 2 always the best one.
            assertEquals("level " + level + ": " + choices, level == 1, choices.size() > 1);
            // both have moved and it is white's throw again
            b.playUntil(() -> offHead(b.get("chipKoordW")) && offHead(b.get("chipKoordB"))
                    && b.is("moveMy") && b.is("logJoystick1"), 20000);
        }
    }

    /** Distinct (point, marker) moves among the chips that the random level picks from. */
    private static int computerOptions(Board b) {
        int[][] moves = b.get("moveBH");
        int[] points = b.get("chipKoordB");
        Set<String> all = new HashSet<>(), head = new HashSet<>();
        for (int i = 0; i < 15; i++)
            for (int k = 0; k < 12; k++)
                if (moves[i][k] != 0) (points[i] == 0 ? head : all).add(points[i] + ">" + k);
        return head.isEmpty() ? all.size() : head.size();
    }

    @Test
    public void twoPlayersBothThrowAndMove() {
        Board b = Board.fresh();
        b.click(R.id.twoPlayers);
        Set<String> done = new HashSet<>();
        // Collects the names that step returns until both a white and a black move are seen.
        for (int steps = 0; !done.contains("move white") || !done.contains("move black"); steps++) {
            assertTrue(steps < 20000);
            done.add(b.step());
        }
        assertTrue(done.contains("throw black"));
        assertTrue(offHead(b.get("chipKoordW")));
        assertTrue(offHead(b.get("chipKoordB")));
    }

    @Test
    public void gameToItsEndShowsResultAndAddsStatistics() {
        Board b = Board.fresh();
        b.click(R.id.level1);
        b.playUntil(() -> b.is("pauseBeforeEndGameLog"), 100000);
        String result = ((TextView) b.activity.findViewById(R.id.winLose)).getText().toString();
        // Matches the texts that showResult joins for the codes 1 to 222.
        assertTrue(result, result.matches("You (won|lost)(: mars|: home mars)?"));
        assertEquals(View.GONE, visibility(b, R.id.startWindow));
        // The matching win or loss file reads "1" after this one game.
        assertEquals("1", b.file(result.startsWith("You won") ? "myWin1" : "myLose1"));
        int mine = 0, theirs = 0;
        for (String name : STATISTICS) {
            mine += Integer.parseInt(b.file("my" + name));
            theirs += Integer.parseInt(b.file("en" + name));
            assertEquals("0", b.file("my" + name + "Rez"));
            assertEquals("0", b.file("en" + name + "Rez"));
        }
        // Both sides have some count added to their totals.
        assertTrue(mine > 0 && theirs > 0);
        while (b.is("pauseBeforeEndGameLog")) {
            // The start window stays hidden on every frame of the pause.
            assertEquals("hidden until EndGame has run", View.GONE, visibility(b, R.id.startWindow));
            b.frames(1);
        }
        // Once the pause ends, the game is over, no save is pending and the start window is back.
        assertEquals(0, b.activity.logGame2);
        assertEquals("0", b.file("GameKrash"));
        assertEquals(View.VISIBLE, visibility(b, R.id.startWindow));
        // the next game plays on
        b.click(R.id.level1);
        for (int steps = 0; !b.step().equals("move white"); steps++) assertTrue(steps < 20000);
        assertTrue(offHead(b.get("chipKoordW")));
    }

    @Test
    public void stopDuringTheResultShowsStartWindowAfterRestore() {
        Board b = Board.fresh();
        b.click(R.id.level1);
        b.playUntil(() -> b.is("pauseBeforeEndGameLog"), 100000);
        // The activity stops and is destroyed while the result is showing.
        b.controller.pause().stop().destroy();
        Board restored = Board.fresh();
        // The new activity keeps the start window hidden at first and shows it within 180 frames.
        assertEquals(View.GONE, visibility(restored, R.id.startWindow));
        restored.frames(180);
        assertEquals(View.VISIBLE, visibility(restored, R.id.startWindow));
    }

    @Test
    public void stopAndStartRestoresTheGame() {
        Board b = Board.fresh();
        b.click(R.id.level1);
        // Waits until black has moved and white has the next throw.
        b.playUntil(() -> offHead(b.get("chipKoordB")) && b.is("moveMy") && b.is("logJoystick1"), 20000);
        int[] white = ((int[]) b.get("chipKoordW")).clone(), black = ((int[]) b.get("chipKoordB")).clone();
        int[] road = ((int[]) b.get("roadW")).clone();
        b.controller.pause().stop();
        // Stopping saves the game and leaves white's chips all on the head.
        assertEquals("1", b.file("GameKrash"));
        assertFalse(offHead(b.get("chipKoordW")));
        b.controller.start().resume();
        // One frame after the restart brings the saved chips and white's road back exactly.
        b.frames(1);
        assertArrayEquals(white, b.get("chipKoordW"));
        assertArrayEquals(black, b.get("chipKoordB"));
        assertArrayEquals(road, b.get("roadW"));
        assertEquals(View.VISIBLE, b.activity.but3D2D.getVisibility());
        b.frames(60);
        // Alpha stays exactly 1 over 60 frames, with a delta of 0.
        assertEquals("no result fades in", 1f, b.activity.findViewById(R.id.winLose).getAlpha(), 0);
        // play goes on from there
        for (int steps = 0; !b.step().equals("move white"); steps++) assertTrue(steps < 20000);
        assertFalse(Arrays.equals(white, b.get("chipKoordW")));
    }

    @Test
    public void secondStartInTheSameProcessAnswers() {
        Board first = Board.fresh();
        first.controller.pause().stop().destroy();
        // A plain new Board keeps Fragment2's static master from the first activity, and the start
        // buttons must still answer.
        Board second = new Board();
        assertEquals(View.VISIBLE, visibility(second, R.id.startWindow));
        second.click(R.id.level1);
        assertEquals(View.GONE, visibility(second, R.id.startWindow));
        assertEquals(1, second.activity.logGame2);
    }

    @Test
    public void themeAndShadowControls() throws Exception {
        Board b = Board.fresh();
        // The third button saves "3", and the board's chipsLog follows.
        b.click(R.id.theme3);
        assertEquals("3", b.file("radioSh2"));
        assertEquals(3, (int) b.get("chipsLog"));
        assertNotEquals(500f, b.chip(true, 0).getTranslation().x, 0);
        b.click(R.id.shadows);
        assertEquals("1", b.file("radioSh"));
        // With shadows on, all of chipW3 are among the casters; with them off, none remain.
        assertTrue(casters(b).containsAll(Arrays.asList((Object3D[]) b.get("chipW3"))));
        b.click(R.id.shadows);
        assertEquals("0", b.file("radioSh"));
        assertTrue(casters(b).isEmpty());
        // A third click leaves shadows on for the next start.
        b.click(R.id.shadows);
        // the next start applies the saved settings
        b = Board.fresh();
        // A fresh start reads both files back: theme 3 and shadows on.
        assertEquals(3, (int) b.get("chipsLog"));
        assertTrue(casters(b).contains(b.chip(false, 0)));
    }

    private static Set<?> casters(Board b) throws Exception {
        // Reads the helper's private casters set by reflection, taking the helper from the
        // fragment's sh field.
        Field f = ShadowHelper.class.getDeclaredField("casters");
        f.setAccessible(true);
        return (Set<?>) f.get(b.get("sh"));
    }

    @Test
    public void cameraSwitch() {
        Board b = Board.fresh();
        b.click(R.id.level1);
        b.click(R.id.but3D2D);
        b.frames(60);
        Camera cam = b.get("cam");
        // After the first press and 60 frames the camera sits at y -60, z 143; the second press
        // brings it back to y 0, z 153.
        assertEquals(-60, cam.getPosition().y, 0);
        assertEquals(143, cam.getPosition().z, 0);
        b.click(R.id.but3D2D);
        b.frames(60);
        assertEquals(0, cam.getPosition().y, 0);
        assertEquals(153, cam.getPosition().z, 0);
    }

    @Test
    public void toastAndInfoLineShowTheirText() {
        Board b = Board.fresh();
        b.fragment.toastStringS("toast text");
        b.fragment.koord11("info text");
        // Idles the main looper so any work queued there runs before the checks.
        shadowOf(getMainLooper()).idle();
        assertEquals("toast text", ShadowToast.getTextOfLatestToast());
        assertEquals("info text", ((TextView) b.activity.findViewById(R.id.info)).getText().toString());
    }
}
