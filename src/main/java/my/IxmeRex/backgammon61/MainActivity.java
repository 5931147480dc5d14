/*
 * Sets up the game screen around a Fragment2 board: it finds or adds the board, loads three sound
 * samples, and wires the level, two-player, camera, theme and shadow controls to the board's
 * fields and methods. The board calls back into the public methods to show results, info text and
 * toasts, to play sounds and to mark ads due. Settings and statistics are private files kept as
 * plain text through openFile0 and saveFile0, and a missing file reads as "0". Every start button
 * and setting change is ignored while ButtonsTouchable0 is false. While logGame2 is 1, onStop
 * hands the unfinished game to board.EndGameKrash.
 */
package my.IxmeRex.backgammon61;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import ads.AdService;

/**
 * Shows the board (Fragment2) with the start window, the camera switch and the result line over
 * it, keeps the settings and statistics files that the board reads, and saves an unfinished game
 * when the activity stops.
 */
public class MainActivity extends FragmentActivity {
    /**
     * RekGameAdsMain sets ChReklama back to this value each time it finds it at 0 and marks an ad
     * due.
     */
    private static final int ROLLS_BETWEEN_ADS = 10;
    /**
     * With "my" or "en" in front, these name per-game count files that StrStOffMy and StrStOffEn
     * reset to "0"; the tests read the running totals under the same names without "Rez".
     */
    private static final String[] REZ_FILES = {"Allpoints11Rez", "Allpoints22Rez", "Allpoints33Rez",
            "Allpoints44Rez", "Allpoints55Rez", "Allpoints66Rez", "1withoutD1Rez", "6withoutD1Rez"};

    public ProgressBar ProgBar1;
    public Button but3D2D;
    public boolean ButtonsTouchable0 = false; // the start window answers only once the board is ready
    public int logGame2 = 0; // 1 while a game is being played
    public int displayWidth; // screen width in pixels
    public int ChReklama = ROLLS_BETWEEN_ADS; // rolls left before an ad is due
    public int LogGameEndAds = 1; // 1: an ad is due at each game's end

    private Fragment2 board;
    private View startWindow;
    private TextView info, winLose;
    private CheckBox longGame;
    private SoundPool sounds;
    /**
     * Sample ids returned by SoundPool.load and passed back to play in the SoundShot methods.
     */
    private int chipLanded, chipPicked, diceLanded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        ProgBar1 = findViewById(R.id.ProgBar1);
        but3D2D = findViewById(R.id.but3D2D);
        startWindow = findViewById(R.id.startWindow);
        info = findViewById(R.id.info);
        winLose = findViewById(R.id.winLose);
        longGame = findViewById(R.id.longGame);

        // A board that the fragment manager restored with the activity is reused; a new one is
        // added only when none is found, so the container holds a single board.
        board = (Fragment2) getSupportFragmentManager().findFragmentById(R.id.container);
        if (board == null) {
            board = new Fragment2();
            getSupportFragmentManager().beginTransaction().add(R.id.container, board).commit();
        }

        // Up to three sounds can overlap; a further play stops the stream of lowest priority.
        sounds = new SoundPool.Builder().setMaxStreams(3).build();
        // Loading is asynchronous, so a play call made before a sample has loaded plays nothing.
        chipLanded = sounds.load(this, R.raw.shot10, 1);
        chipPicked = sounds.load(this, R.raw.shot11, 1);
        diceLanded = sounds.load(this, R.raw.shot13, 1);

        findViewById(R.id.level1).setOnClickListener(v -> startGame(1, 1));
        findViewById(R.id.level2).setOnClickListener(v -> startGame(1, 2));
        // A two-player game keeps whatever level the board already holds.
        findViewById(R.id.twoPlayers).setOnClickListener(v -> startGame(2, board.GameLevel));
        but3D2D.setOnClickListener(v -> {
            board.SmenaKameri = true;
            // 1 becomes 2 and any other value becomes 1, so after one press the field holds 1 or
            // 2.
            board.poz_kam_2 = board.poz_kam_2 == 1 ? 2 : 1;
        });

        RadioGroup theme = findViewById(R.id.theme);
        // A missing file gives "0", which falls to the first button; non-numeric text throws
        // NumberFormatException. Example: "3" checks child index 2.
        int savedTheme = Integer.parseInt(openFile0("radioSh2"));
        // The button is checked before the listener is set, so restoring the choice neither writes
        // the file again nor recolours the board.
        theme.check(theme.getChildAt(savedTheme >= 1 && savedTheme <= 4 ? savedTheme - 1 : 0).getId());
        theme.setOnCheckedChangeListener((group, checkedId) -> {
            if (!ButtonsTouchable0) return;
            // Child index plus one, so the first button saves "1", matching the savedTheme - 1
            // read above.
            int themeNumber = group.indexOfChild(findViewById(checkedId)) + 1;
            saveFile0("radioSh2", String.valueOf(themeNumber));
            board.DoskaColor(themeNumber);
        });
        CheckBox shadows = findViewById(R.id.shadows);
        // Only the text "1" means on, so a missing file leaves shadows off; as with the theme, the
        // box is set before its listener is attached.
        shadows.setChecked(openFile0("radioSh").equals("1"));
        shadows.setOnCheckedChangeListener((button, on) -> {
            if (!ButtonsTouchable0) return;
            saveFile0("radioSh", on ? "1" : "0");
            board.log_ShadowAct(on ? 1 : 0);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A game saved when the activity last stopped is restored on the board's next first frame.
        board.startGameAfterKrash = openFile0("GameKrash").equals("1");
    }

    @Override
    protected void onStop() {
        // Called before super.onStop and only while a game is in play; the tests see GameKrash
        // read "1" after such a stop.
        if (logGame2 == 1) board.EndGameKrash();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        sounds.release();
        super.onDestroy();
    }

    private void startGame(int GameWith, int GameLevel) {
        if (!ButtonsTouchable0) return;
        board.GameWith = GameWith;
        board.GameLevel = GameLevel;
        // The box is read only at each start, so ticking it during a game changes nothing until
        // the next game.
        board.Long61Backg = longGame.isChecked() ? 1 : 0;
        startWindow.setVisibility(View.GONE);
        winLose.setText("");
        // From here on, onStop passes the game to board.EndGameKrash.
        logGame2 = 1;
        but3D2D.setVisibility(View.VISIBLE);
        // Called last, so the board starts with GameWith, GameLevel and Long61Backg already set.
        board.startGame();
    }

    public void OknaStart() {
        startWindow.setVisibility(View.VISIBLE);
    }

    /** Against the computer: 1, 11, 111 won; 2, 22, 222 lost (two digits mars, three home mars). */
    public void selectWinLose(int code) {
        // The last digit names the winner: 22 % 10 is 2, a loss.
        showResult(code % 10 == 1 ? R.string.you_won : R.string.you_lost, code);
    }

    /** Two players: 1, 11, 111 white won; 2, 22, 222 black won. */
    public void selectWinLose2(int code) {
        showResult(code % 10 == 1 ? R.string.white_won : R.string.black_won, code);
    }

    private void showResult(int winner, int code) {
        // The size of the code picks the kind: 111 is over 100, a home mars; 22 is over 10, a
        // mars; 1 or 2 adds nothing. The texts are joined directly, giving for example "You lost:
        // mars", as the tests expect.
        String kind = code > 100 ? getString(R.string.home_mars) : code > 10 ? getString(R.string.mars) : "";
        winLose.setText(getString(winner) + kind);
    }

    public void alphaWinLoseK(float alpha) {
        winLose.setAlpha(alpha);
    }

    public void alphaWinLoseK2(float alpha) {
        winLose.setAlpha(alpha);
    }

    public void textInfo00(String text) {
        info.setText(text);
    }

    public void toastString(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void SoundShot10() {
        sounds.play(chipLanded, 1, 1, 1, 0, 1);
    }

    public void SoundShot11() {
        sounds.play(chipPicked, 1, 1, 1, 0, 1);
    }

    public void SoundShot13() {
        sounds.play(diceLanded, 1, 1, 1, 0, 1);
    }

    /** The text of the app's private file, or "0" when there is none. */
    public String openFile0(String name) {
        // A missing file makes openFileInput throw FileNotFoundException, which is an IOException,
        // so the name reads as "0"; the text is returned whole and untrimmed.
        try (FileInputStream in = openFileInput(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "0";
        }
    }

    private void saveFile0(String name, String text) {
        // MODE_PRIVATE replaces any earlier contents; a write failure surfaces as an unchecked
        // RuntimeException.
        try (FileOutputStream out = openFileOutput(name, MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // After setStatistics has added this game's counts into the totals, they start afresh.
    public void StrStOffMy() {
        // Example: "Allpoints11Rez" becomes the file "myAllpoints11Rez", written as "0".
        for (String name : REZ_FILES) saveFile0("my" + name, "0");
    }

    public void StrStOffEn() {
        for (String name : REZ_FILES) saveFile0("en" + name, "0");
    }

    public void RekGameAdsMain() {
        // Fires only when ChReklama is exactly 0; any other value leaves it untouched.
        if (ChReklama == 0) {
            AdService.adDue();
            ChReklama = ROLLS_BETWEEN_ADS;
        }
    }

    // Fragment2's last call after a game, once EndGame() has reset the board: the start window opens.
    public void EndGameAdsMain() {
        // An ad falls due at every call, before the start window shows.
        AdService.adDue();
        OknaStart();
    }
}
