/*
 * Checks the move rules by playing level-1 games against the computer through Board and comparing
 * the fragment's fields before and after each step. Private methods are called directly for cases
 * a random game may not reach: the level-2 choice of a chip whose only move is the dice sum, the
 * one and six roll statistics, and the split of trial state between the sides. Chip points in
 * chipKoordW and chipKoordB start at 0 on the head, and the helpers take 18 and above as home and
 * 30 as borne off.
 */
package my.IxmeRex.backgammon61;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The move rules that the games rest on, watched through whole games against the computer. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private static Board newGame(boolean longGame) {
        Board b = Board.fresh();
        // The long-game box is ticked before the level click, since startGame reads it then.
        if (longGame) b.click(R.id.longGame);
        b.click(R.id.level1);
        return b;
    }

    private static boolean over(Board b) {
        return b.is("pauseBeforeEndGameLog");
    }

    @Test
    public void aDoubleGivesFourMovesOtherRollsTwo() {
        boolean fourOnADouble = false, twoOnOtherRolls = false;
        // Up to three games, stopping early once both cases have been seen.
        for (int game = 0; game < 3 && !(fourOnADouble && twoOnOtherRolls); game++) {
            Board b = newGame(false);
            boolean isDouble = false;
            int moves = 0;
            for (int steps = 0; !over(b); steps++) {
                assertTrue(steps < 100000);
                String step = b.step();
                if (step.equals("throw white")) {
                    // Each white throw resets the count, and doubleStoneW 1 marks a double.
                    isDouble = (int) b.get("doubleStoneW") == 1;
                    moves = 0;
                }
                if (step.equals("move white")) {
                    moves++;
                    // A non-double fails on a third move, a double on a fifth.
                    assertTrue(moves + " moves, double " + isDouble, moves <= (isDouble ? 4 : 2));
                    fourOnADouble |= isDouble && moves == 4;
                    twoOnOtherRolls |= !isDouble && moves == 2;
                }
            }
        }
        assertTrue(fourOnADouble);
        assertTrue(twoOnOtherRolls);
    }

    private static boolean allHome(int[] chips) {
        return Arrays.stream(chips).allMatch(c -> c >= 18);
    }

    private static long off(int[] chips) {
        return Arrays.stream(chips).filter(c -> c == 30).count();
    }

    @Test
    public void bearingOffOnlyWithAllChipsHome() {
        Board b = newGame(false);
        for (int steps = 0; !over(b); steps++) {
            assertTrue(steps < 100000);
            // Copies are taken before the step, so a chip borne off during it is checked against
            // where all chips stood just before.
            int[] white = ((int[]) b.get("chipKoordW")).clone(), black = ((int[]) b.get("chipKoordB")).clone();
            b.step();
            // Example: if a white chip reaches 30 in this step, every white chip must have been at
            // 18 or above beforehand.
            if (off(b.get("chipKoordW")) > off(white)) assertTrue(Arrays.toString(white), allHome(white));
            if (off(b.get("chipKoordB")) > off(black)) assertTrue(Arrays.toString(black), allHome(black));
        }
        // The game ends with one side's 15 chips all at 30.
        assertTrue(off(b.get("chipKoordW")) == 15 || off(b.get("chipKoordB")) == 15);
    }

    /** In the long game a chip on the head may go with a 1 to point 23 and with a 6 to point 18. */
    @Test
    public void headShortcutOnlyInTheLongGame() {
        for (boolean longGame : new boolean[] {false, true}) {
            Board b = newGame(longGame);
            boolean taken = false;
            for (int steps = 0; !over(b) && !taken; steps++) {
                assertTrue(steps < 100000);
                if (b.is("moveMy") && !b.is("moveW")) {
                    int[][] moves = b.get("moveWH");
                    int[] chips = b.get("chipKoordW");
                    for (int i = 0; i < 15 && !taken; i++)
                        for (int slot = 8; slot < 12 && !taken; slot++) {
                            int target = moves[i][slot];
                            if (target == 0) continue;
                            assertTrue("shortcut in the short game", longGame);
                            assertEquals(0, chips[i]);
                            // Target 23 needs a 1 on either die; any other target is taken to need
                            // a 6.
                            int die = target == 23 ? 1 : 6;
                            assertTrue((int) b.get("random1W") == die || (int) b.get("random2W") == die);
                            b.tap(b.chip(true, i));
                            // Markers are numbered from 1, so slot 8 is tapped as marker9.
                            b.tap(b.get("marker" + (slot + 1)));
                            b.frames(30);
                            assertEquals(target, ((int[]) b.get("chipKoordW"))[i]);
                            taken = true;
                        }
                }
                b.step();
            }
            assertEquals(longGame, taken);
        }
    }

    /** At level 2 a black chip whose only move is the sum of the dice is chosen, whatever white last threw. */
    @Test
    public void computerChoosesTheChipWhoseOnlyMoveIsTheSum() {
        Board b = Board.fresh();
        b.click(R.id.level2);
        // Only chip 5 keeps a move: target 7 in slot 2.
        for (int[] row : (int[][]) b.get("moveBH")) Arrays.fill(row, 0);
        ((int[][]) b.get("moveBH"))[5][2] = 7;
        // Black's roll is not a double, while white's last roll was.
        b.set("doubleStoneB", 0);
        b.set("doubleStoneW", 1);
        b.call("Dif4");
        assertEquals(5, (int) b.get("numberChipB"));
        // 3 is slot 2 plus one, since markers count from 1.
        assertEquals(3, (int) b.get("computerMarker"));
    }

    /** A roll counts toward the one (six) statistic when either die shows it and the other not. */
    @Test
    public void rollStatisticsCountAOneOrASixOnEitherDie() {
        Board b = newGame(false);
        b.playUntil(() -> b.is("startMyMoveForStat"), 20000);
        for (String side : new String[] {"W", "B"}) {
            String player = side.equals("W") ? "my" : "en", ones = player + "1withoutD1Rez", sixes = player + "6withoutD1Rez";
            int expectedOnes = Integer.parseInt(b.file(ones)), expectedSixes = Integer.parseInt(b.file(sixes));
            for (int roll = 0; roll < 100; roll++) {
                // Each call rolls the side's dice anew and adds to its count files. The test uses
                // exclusive or: (1,3) counts a one, (1,1) counts neither, and (1,6) counts both a
                // one and a six.
                b.call("random2" + side);
                int d1 = b.get("random1" + side), d2 = b.get("random2" + side);
                if (d1 == 1 ^ d2 == 1) expectedOnes++;
                if (d1 == 6 ^ d2 == 6) expectedSixes++;
            }
            // Compared as file text after 100 rolls.
            assertEquals(String.valueOf(expectedOnes), b.file(ones));
            assertEquals(String.valueOf(expectedSixes), b.file(sixes));
        }
    }

    /** Each side's move search tries its moves on its own trial state and flags. */
    @Test
    public void eachSideTriesItsMovesOnItsOwnState() {
        Board b = newGame(false);
        b.playUntil(() -> b.is("startMyMoveForStat"), 20000);
        // Rerolls black until its two dice differ.
        do b.call("random2B"); while ((int) b.get("doubleStoneB") == 1);
        int[] whiteTrial = b.get("chipWTRez");
        Arrays.fill(whiteTrial, 7);
        b.call("random2B2");
        // Black's move search must leave white's trial array just as it was filled.
        assertTrue(Arrays.toString(whiteTrial), Arrays.stream(whiteTrial).allMatch(v -> v == 7));
        // a black chip on white's home points sets white's flag, not black's
        ((int[]) b.get("roadW"))[6] = -1;
        whiteTrial[0] = 1;
        b.set("chipEnemyWhiteInHome", false);
        b.set("chipEnemyBlackInHome", false);
        // Both flags start false, so only the flag that MoveWhite1Under sets can end up true.
        b.call("MoveWhite1Under");
        assertTrue(b.is("chipEnemyWhiteInHome"));
        assertFalse(b.is("chipEnemyBlackInHome"));
    }
}
