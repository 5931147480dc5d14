package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;

/*
 * Black-side random dice roll, move-list clearing and trimming, move checks,
 * chip highlighting and home-board helpers.
 */
public class Fragment2 extends Fragment {
    private int chAllBlacksBrosok = 0;
    private boolean thirstBrosokDoubleB = false;
    public boolean selRand = false;
    public int GameWith;

    private int random1B;
    private int random2B;
    private int randomREZB;

    private boolean BaseMoveW = false;
    private boolean BaseMoveB = false;

    private int[] roadW;
    private int[] roadB;

    private int[][] moveWH;
    private int[][] moveBH;
    private int[][] moveWHRezM;
    private int[][] moveBHRezM;
    private int Long61Log = 1;
    private int Long61LogS = 1;

    private int ChStepsChipsB = 0;
    private int ChStepsChipsB2 = 0;
    private int ChMovesBlack;
    private int ChMovesRezBlack;
    private int ChTouchBh = 0;

    private boolean moveMy = false;
    private boolean moveEnemy = false;

    private int chZar = 0;

    private int[] chipKoordW;
    private int[] chipKoordB;

    private int[][] chKHomeBest;
    private int[][] chKHomeBestGo;

    private boolean startMyMoveForStat = false;

    private boolean ZarWhite = false;
    private boolean ZarBlack = false;

    private Object3D[] chipW1;
    private Object3D[] chipW2;
    private Object3D[] chipW3;
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;

    private Object3D zarik11;
    private Object3D zarik22;

    int fff = 0;
    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;

    // число 60 - условная величина, от которой берётся рандом
    // для выбора угла поворота зарика
    private float R01 = 0f;
    private float R02 = 0f;

    // дубли
    private int doubleStoneB = 0;
    private int doubleStoneChB = 0;

    private int chipsLog = 0;

    private boolean inTouch2 = false;

    public int Long61Backg = 0;

    private int Long61Log6 = 1;
    private int Long61Log61 = 1;
    private int Long61Log61K = 1;
    private int Long61Log11 = 1;
    private int Long61Log11F = 2;

    private RGBColor cvet_1 = new RGBColor();

    private boolean allWhitesChipsInHomeLog = false;
    private boolean allBlackChipsInHomeLog = false;

    private int chZ1 = 0;

    public void random2B() {

        // Runs before the roll so that random2B2 sees the current home flag.
        allBlackChipsInHome();

        selRand = false;

        BaseMoveB = true;
        BaseMoveW = false;

        ChStepsChipsB = 0;
        ChStepsChipsB2 = 0;
        ChMovesBlack = 0;
        ChMovesRezBlack = 0;
        chAllBlacksBrosok++;
        // The first-roll rules below apply only while this counter is 1. From the second roll on,
        // the first-roll double flag is cleared.
        if (chAllBlacksBrosok > 1) {
            thirstBrosokDoubleB = false;
        }

        onTouchBaseHeadB();
        do {
            do {
                // Math.random() is below 1, so each value is 0 to 6. The loop redraws until both
                // dice are 1 to 6.
                random1B = (int) (Math.random() * 7);
                random2B = (int) (Math.random() * 7);
            } while (random1B == 0 || random2B == 0
                    || random1B == 7 || random2B == 7);

            ZarWhite = false;
            ZarBlack = true;

            chZar = 0;
            zarik11.setVisibility(false);
            zarik22.setVisibility(false);
            zarik11Visibility = false;
            zarik22Visibility = false;
            chZ1 = 1;

            // Rotation offsets fall in [0, 3), since 60 / 20 = 3.
            R01 = (float) Math.random() * 60 / 20;
            R02 = (float) Math.random() * 60 / 20;

            rotateBaseZarik2(random1B, random2B);

            randomREZB = random1B + random2B;

            // The sum was taken above, so a first-roll 3-3 keeps randomREZB at 6 and the dice
            // model shows threes. Only the values used from here on become 2-2.
            if (chAllBlacksBrosok == 1 && (random1B == 3 && random2B == 3)) {
                random1B = 2;
                random2B = 2;
            }

            if (chAllBlacksBrosok == 1 && (random1B == 4 && random2B == 4)) {
                thirstBrosokDoubleB = true;
            }

            if (chAllBlacksBrosok == 1 && (random1B == 6 && random2B == 6)) {
                thirstBrosokDoubleB = true;
            }

            // дубли
            if (random1B == random2B) {
                // A double gives four steps, so both counters are set to 4. A non-double resets
                // them to 0 below.
                doubleStoneB = 1;
                doubleStoneChB = 4;
                ChTouchBh = 4;
            }

            if (random1B != random2B) {
                doubleStoneB = 0;
                doubleStoneChB = 0;
                ChTouchBh = 0;
            }

            // In this mode every flag is cleared first, and only the matching case sets one again.
            // A 1-4 sets Long61Log and Long61LogS, and a 6-3 sets Long61Log6 and Long61LogS. A 1-6
            // sets Long61Log61 and Long61Log61K. A 1-1 or 6-6 sets Long61Log11 with Long61Log11F =
            // 1; otherwise Long61Log11F stays 2.
            if (Long61Backg == 1) {
                Long61Log = 0;
                Long61LogS = 0;
                Long61Log6 = 0;
                Long61Log61 = 0;
                Long61Log61K = 0;
                Long61Log11 = 0;
                Long61Log11F = 2;

                if (random1B == 1) {
                    if (random2B != 1 && random2B != 6) {
                        Long61Log = 1;
                        Long61LogS = 1;
                    }
                }
                if (random1B != 1) {
                    if (random2B == 1 && random1B != 6) {
                        Long61Log = 1;
                        Long61LogS = 1;
                    }
                }

                if (random1B == 6) {
                    if (random2B != 6 && random2B != 1) {
                        Long61Log6 = 1;
                        Long61LogS = 1;
                    }
                }
                if (random1B != 6) {
                    if (random2B == 6 && random1B != 1) {
                        Long61Log6 = 1;
                        Long61LogS = 1;
                    }
                }

                if (random1B == 6 && random2B == 1 || (random1B == 1 && random2B == 6)) {
                    Long61Log61 = 1;
                    Long61Log61K = 1;
                }

                if (random1B == 1 && random2B == 1) {
                    Long61Log11 = 1;
                    Long61Log11F = 1;
                }

                if (random1B == 6 && random2B == 6) {
                    Long61Log11 = 1;
                    Long61Log11F = 1;
                }
            }

            if (startMyMoveForStat) {
                if (random1B == 1 && random2B == 1) {
                    saveFile00("enAllpoints11Rez", 1);
                }
                if (random1B == 2 && random2B == 2) {
                    saveFile00("enAllpoints22Rez", 1);
                }
                if (random1B == 3 && random2B == 3) {
                    saveFile00("enAllpoints33Rez", 1);
                }
                if (random1B == 4 && random2B == 4) {
                    saveFile00("enAllpoints44Rez", 1);
                }
                if (random1B == 5 && random2B == 5) {
                    saveFile00("enAllpoints55Rez", 1);
                }
                if (random1B == 6 && random2B == 6) {
                    saveFile00("enAllpoints66Rez", 1);
                }

                // A 1-6 roll counts toward both the one and the six keys. A 1 or 6 paired with a
                // die other than 1 or 6 counts only toward its own key, and doubles count only
                // toward their double key.
                if (random1B == 1 && random2B == 6 || (random1B == 6 && random2B == 1)) {
                    saveFile00("en1withoutD1Rez", 1);
                    saveFile00("en6withoutD1Rez", 1);
                }
                if (random1B == 1) if (random2B != 6 && random2B != 1) {
                    saveFile00("en1withoutD1Rez", 1);
                }
                if (random1B == 6) if (random2B != 1 && random2B != 6) {
                    saveFile00("en6withoutD1Rez", 1);
                }

            }

        } while (false);

    }


    public void random2B2() {
        if (allBlackChipsInHomeLog) {
            onTouchBlackChipsInHome();
        }

        // Order matters here: the list is wiped before MoveBlack1 fills it, and the home step runs
        // only once random2B has set the flag.
        ClearMoveBH();

        MoveBlack1();

        // With no black move at all, the turn passes back and a new roll is allowed.
        if (ChMovesBlack == 0) {
            moveEnemy = false;
            moveMy = true;
            selRand = true;
        }

        if (ChMovesBlack != 0) {
            if (GameWith == 2) {
                allBlackChipsLight();
            }

        }

        // With GameWith 1 this runs even when there are no moves. With GameWith 2 it runs only
        // when there are moves, after the movable chips are highlighted.
        if (GameWith == 1 || ChMovesBlack != 0) {
            moveBlackII0();
        }

        fff++;

        inTouch2 = true;

    }


    private void ClearMoveWH() {
        for (int i = 0; i < 15; i++) {
            moveWH[i][0] = 0;
            moveWH[i][1] = 0;
            moveWH[i][2] = 0;
            moveWH[i][3] = 0;
            moveWH[i][4] = 0;
            moveWH[i][5] = 0;
            moveWH[i][6] = 0;
            moveWH[i][7] = 0;
            moveWH[i][8] = 0;
            moveWH[i][9] = 0;
            moveWH[i][10] = 0;
            moveWH[i][11] = 0;
        }
    }

    /**
     * Assumes 15 rows in all three arrays, at least 12 columns in moveBH and chKHomeBestGo, and at
     * least 8 in chKHomeBest.
     */
    private void ClearMoveBH() {
        for (int i = 0; i < 15; i++) {
            moveBH[i][0] = 0;
            moveBH[i][1] = 0;
            moveBH[i][2] = 0;
            moveBH[i][3] = 0;
            moveBH[i][4] = 0;
            moveBH[i][5] = 0;
            moveBH[i][6] = 0;
            moveBH[i][7] = 0;
            moveBH[i][8] = 0;
            moveBH[i][9] = 0;
            moveBH[i][10] = 0;
            moveBH[i][11] = 0;

            chKHomeBest[i][0] = 0;
            chKHomeBest[i][1] = 0;
            chKHomeBest[i][2] = 0;
            chKHomeBest[i][3] = 0;
            chKHomeBest[i][4] = 0;
            chKHomeBest[i][5] = 0;
            chKHomeBest[i][6] = 0;
            chKHomeBest[i][7] = 0;

            chKHomeBestGo[i][0] = 0;
            chKHomeBestGo[i][1] = 0;
            chKHomeBestGo[i][2] = 0;
            chKHomeBestGo[i][3] = 0;
            chKHomeBestGo[i][4] = 0;
            chKHomeBestGo[i][5] = 0;
            chKHomeBestGo[i][6] = 0;
            chKHomeBestGo[i][7] = 0;
            chKHomeBestGo[i][8] = 0;
            chKHomeBestGo[i][9] = 0;
            chKHomeBestGo[i][10] = 0;
            chKHomeBestGo[i][11] = 0;
        }
    }

    private void ClearMoveWHRez() {
        for (int i = 0; i < 15; i++) {
            moveWHRezM[i][0] = 0;
            moveWHRezM[i][1] = 0;
        }
    }

    /**
     * Clears only columns 0 and 1, the ones findNullebleMoveBH reads.
     */
    private void ClearMoveBHRez() {
        for (int i = 0; i < 15; i++) {
            moveBHRezM[i][0] = 0;
            moveBHRezM[i][1] = 0;
        }
    }

    /**
     * Same trimming as findHightMoveBH, applied to the white list.
     */
    private void findHightMoveWH() {
        int what1 = 0;
        int what2 = 0;
        int n = 15;
        for (int i = 0; i < n; i++) {
            if (moveWH[i][0] != 0) {
                what1 = i;
            }
            if (moveWH[i][1] != 0) {
                what2 = i;
            }

        }
        if (moveWH[what1][0] != 0 && moveWH[what2][1] != 0) {

            if (moveWH[what1][0] > moveWH[what2][1]) {
                moveWH[what2][1] = 0;
            }
            if (moveWH[what1][0] < moveWH[what2][1]) {
                moveWH[what1][0] = 0;
            }
        }
    }

    /**
     * Takes the last row with a nonzero column 0 and the last row with a nonzero column 1, then
     * zeroes the smaller of the two values. Equal values are both kept, and either row defaults to
     * 0 when none is set. For example, row 3 column 0 = 5 and row 9 column 1 = 2 clears row 9
     * column 1.
     */
    private void findHightMoveBH() {
        int what1 = 0;
        int what2 = 0;
        int n = 15;
        for (int i = 0; i < n; i++) {
            if (moveBH[i][0] != 0) {
                what1 = i;
            }
            if (moveBH[i][1] != 0) {
                what2 = i;
            }

        }

        if (moveBH[what1][0] != 0 && moveBH[what2][1] != 0) {
            if (moveBH[what1][0] > moveBH[what2][1]) {
                moveBH[what2][1] = 0;
            }
            if (moveBH[what1][0] < moveBH[what2][1]) {
                moveBH[what1][0] = 0;
            }
        }
    }

    private boolean findNullebleMoveWH() {
        int na = 0;
        boolean gg = false;
        for (int i = 0; i < 15; i++) {
            if (moveWHRezM[i][0] != 0) {
                na++;
            }
            if (moveWHRezM[i][1] != 0) {
                na++;
            }
        }
        if (na == 0) {
            gg = true;
        }
        return gg;
    }

    /**
     * True only when columns 0 and 1 are zero in all 15 rows.
     */
    private boolean findNullebleMoveBH() {
        int na = 0;
        boolean gg = false;
        for (int i = 0; i < 15; i++) {
            if (moveBHRezM[i][0] != 0) {
                na++;
            }
            if (moveBHRezM[i][1] != 0) {
                na++;
            }
        }
        if (na == 0) {
            gg = true;
        }
        return gg;
    }

    private boolean proverkaAllMoveW() {
        boolean sas = false;
        int a = 0;
        for (int i = 0; i < 15; i++) {
            if (moveWH[i][0] != 0 || moveWH[i][1] != 0 || moveWH[i][2] != 0 ||
                    moveWH[i][3] != 0 || moveWH[i][4] != 0 || moveWH[i][5] != 0 ||
                    moveWH[i][6] != 0 || moveWH[i][7] != 0 || moveWH[i][8] != 0 ||
                    moveWH[i][9] != 0 || moveWH[i][10] != 0 || moveWH[i][11] != 0) {
                a = 1;
                break;
            }
        }
        if (a != 0) {
            sas = true;
        }
        return sas;
    }

    /**
     * True when any of the 12 columns in any of the 15 rows is nonzero. It stops at the first hit.
     */
    private boolean proverkaAllMoveB() {
        boolean sas = false;
        int a = 0;
        for (int i = 0; i < 15; i++) {
            if (moveBH[i][0] != 0 || moveBH[i][1] != 0 || moveBH[i][2] != 0 ||
                    moveBH[i][3] != 0 || moveBH[i][4] != 0 || moveBH[i][5] != 0 ||
                    moveBH[i][6] != 0 || moveBH[i][7] != 0 || moveBH[i][8] != 0 ||
                    moveBH[i][9] != 0 || moveBH[i][10] != 0 || moveBH[i][11] != 0) {
                a = 1;
                break;
            }
        }
        if (a != 0) {
            sas = true;
        }
        return sas;
    }

    /**
     * Same sticky rule as for black: true only when all 15 white coordinates are 18 or more, and
     * it is never reset here.
     */
    private void allWhitesChipsInHome() {
        boolean sas = true;
        if (!allWhitesChipsInHomeLog) {
            for (int i = 0; i < 15; i++) {
                if (!(chipKoordW[i] >= 18)) {
                    sas = false;
                    break;
                }
            }
            allWhitesChipsInHomeLog = sas;
        }
    }

    /**
     * Sticky flag: once every one of the 15 black chips sits on index 18 or above it stays true,
     * and later calls skip the scan. A single chip below 18 leaves it false.
     */
    private void allBlackChipsInHome() {
        boolean sas = true;
        if (!allBlackChipsInHomeLog) {
            for (int i = 0; i < 15; i++) {
                if (!(chipKoordB[i] >= 18)) {
                    sas = false;
                    break;
                }
            }
            allBlackChipsInHomeLog = sas;
        }
    }

    private void allWhiteChipsLight() {

        for (int i = 0; i < 15; i++) {
            if (moveWH[i][0] != 0 || moveWH[i][1] != 0 || moveWH[i][2] != 0 ||
                    moveWH[i][3] != 0 || moveWH[i][4] != 0 || moveWH[i][5] != 0 ||
                    moveWH[i][6] != 0 || moveWH[i][7] != 0) {
                if (chipsLog == 1) {
                    chipW1[i].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 2) {
                    chipW2[i].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 3) {
                    chipW3[i].setAdditionalColor(cvet_1);
                }
            }
        }
    }

    /**
     * Only columns 0 to 7 decide the highlight. chipsLog picks model set 1, 2 or 3; any other
     * value highlights nothing.
     */
    private void allBlackChipsLight() {
        for (int i = 0; i < 15; i++) {
            if (moveBH[i][0] != 0 || moveBH[i][1] != 0 || moveBH[i][2] != 0 ||
                    moveBH[i][3] != 0 || moveBH[i][4] != 0 || moveBH[i][5] != 0 ||
                    moveBH[i][6] != 0 || moveBH[i][7] != 0) {
                if (chipsLog == 1) {
                    chipB1[i].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 2) {
                    chipB2[i].setAdditionalColor(cvet_1);
                }
                if (chipsLog == 3) {
                    chipB3[i].setAdditionalColor(cvet_1);
                }
            }
        }
    }

    private int MaxHomeW() {
        int n = 6;
        if (!(roadW[18] > 0)) {
            if (roadW[19] > 0) n = 5;
            else if (roadW[20] > 0) n = 4;
            else if (roadW[21] > 0) n = 3;
            else if (roadW[22] > 0) n = 2;
            else if (roadW[23] > 0) n = 1;
        }
        return n;
    }

    /**
     * Returns 6 while index 18 holds a chip. Otherwise the first occupied index from 19 to 23 maps
     * to 5 down to 1. For example, 18 and 19 empty with 20 occupied gives 4. An empty home also
     * gives 6.
     */
    private int MaxHomeB() {
        int n = 6;
        if (!(roadB[18] > 0)) {
            if (roadB[19] > 0) n = 5;
            else if (roadB[20] > 0) n = 4;
            else if (roadB[21] > 0) n = 3;
            else if (roadB[22] > 0) n = 2;
            else if (roadB[23] > 0) n = 1;
        }
        return n;
    }
}
