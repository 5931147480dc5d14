package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/**
 * Fragment holding the backgammon game state and its jPCT scene: board plane, three chip model
 * sets, dice and twelve markers.
 */
public class Fragment2 extends Fragment {

    private int ChMovesBlack;
    private int ChMovesRezBlack;
    private int ChMovesRezWhite;
    private int ChMovesWhite;
    private int ChTouchBh;
    private int ChTouchWh;
    public int GameLevel;
    private MainActivity MA;
    private int bFish1;
    private int bFish2;
    private int bMove1;
    private int bMove2;
    /**
     * LoadAfterKrash fills this as 15 by 8, so it must be allocated at least that large.
     */
    private int[][] chKHomeBest;
    /**
     * Restored as 15 by 12.
     */
    private int[][] chKHomeBestGo;
    private int[] chipBT;
    /**
     * One sort offset per chip: 15 entries, restored together with chipBZSortOffset.
     */
    private float[] chipBZSortOffset;
    private int[] chipKoordB;
    private int[] chipKoordW;
    private int[] chipWT;
    private float[] chipWZSortOffset;
    private int chipsLog;
    private float fromX;
    private float fromY;
    private float kT;
    private int kolMove;
    private int kolvoMoveWhiteUnderDif4000;
    private int kolvoMoveWhiteUnderDif4Double000;
    private int m0pozB;
    private int m0pozW;
    private int m10pozB;
    private int m10pozW;
    private int m11pozB;
    private int m11pozW;
    private int m12pozB;
    private int m12pozW;
    private int m1pozB;
    private int m1pozW;
    private int m2pozB;
    private int m2pozW;
    private int m3pozB;
    private int m3pozW;
    private int m4pozB;
    private int m4pozW;
    private int m5pozB;
    private int m5pozW;
    private int m6pozB;
    private int m6pozW;
    private int m7pozB;
    private int m7pozW;
    private int m8pozB;
    private int m8pozW;
    private int m9pozB;
    private int m9pozW;
    private int numberChipB;
    private int numberChipW;
    private int random1B;
    private int random1B00;
    private int random1W;
    private int random1W00;
    private int random2B;
    private int random2W;
    private int randomREZB;
    private int randomREZW;
    /**
     * One entry per board point: 24 entries, the same for roadB.
     */
    private int[] roadB;
    private int[] roadW;
    private int stepAbs;
    private float stepX;
    private float stepY;
    private float stepZ;
    private float toX;
    private float toY;
    private float R01 = 0.0F;
    private float R02 = 0.0F;
    private boolean inTouch4 = true;
    private boolean logGameBasic = false;
    private int ChStepsChipsW = 0;
    private int ChStepsChipsB = 0;
    private int ChStepsChipsW2 = 0;
    private int ChStepsChipsB2 = 0;
    private boolean BaseMoveW = false;
    private boolean BaseMoveB = false;

    private int[] chipWTRez; //на нем считаем приросты при движении
    private int[] chipBTRez; // как chipWTRez только для чёрных

    private Camera cam;
    private World world = null;

    /**
     * Restored as 15 chips by 12 entries per colour; keys look like "moveWH3_7".
     */
    private int[][] moveWH; // id фишки и ход
    private int[][] moveBH; //чёрных

    private int[] moveBHRez000; // результаты для чёрных камней

    private int[] moveBHRez222; // результаты для чёрных, 12 штук

    /**
     * Restored as 15 by 2 per colour.
     */
    private int[][] moveWHRezM; // итоговый массив с нулями и единицами
    private int[][] moveBHRezM; //для чёрных

    public int GameWith; // с кем идёт игра

    private Object3D plane0;

    private Object3D chipW1[];
    private Object3D chipB1[];

    private Object3D chipW2[];
    private Object3D chipB2[];

    private Object3D chipW3[];
    private Object3D chipB3[];


    private Object3D marker1;
    private Object3D marker2;
    private Object3D marker3;
    private Object3D marker4;
    private Object3D marker5;
    private Object3D marker6;
    private Object3D marker7;
    private Object3D marker8;
    private Object3D marker9;
    private Object3D marker10;
    private Object3D marker11;
    private Object3D marker12;


    private Object3D zarik11;// мой
    private Object3D zarik22;//противник

    /**
     * LoadAfterKrash sets this to 0, so the plane is left unturned after a restore.
     */
    public float planeRotate=0.002f; // скорость вращения
    private float alphBan=0.5f;
    private float alphWinLose=1f;
    private boolean inTouch2=false;
    private boolean inTouch3=false;


    private int Long61Log = 1;
    private int Long61LogS = 1;
    private int Long61Log6 = 1;
    private int Long61Log61 = 1;
    private int Long61Log61K = 1;
    private int Long61Log11 = 1;
    private int Long61Log11F = 2;

    /**
     * Stays at -1 until set or restored from "xpos" and "ypos".
     */
    private float xpos = -1;
    private float ypos = -1;

    private boolean logGoHomeW = false; // флаг, отметка, что все белые фишки дошли до дома (в доме)
    private boolean logGoHomeB = false; // флаг, отметка, что все чёрные фишки дошли до дома (в доме)

    private boolean moveMy = false; //твой ход
    private boolean moveEnemy = false; //ход противника

    private int moveThirstRandomEn = 0; //считать число РАНДОМНЫХ ходов EN

    private boolean startMyMoveForStat= false;

    private boolean ZarWhite=false;

    private boolean ZarBlack=false;

    int fff=0;

    private boolean moveMyPauseRez = true;
    private boolean moveEnemyPauseRez = false;

    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;


    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;

    private float zarik11TransX = 0;
    private float zarik11TransY = 0;
    private float zarik11TransZ = 0;
    private float zarik11RotateX = 0;
    private float zarik11RotateY = 0;
    private float zarik11RotateZ = 0;
    private float zarik22TransX = 0;
    private float zarik22TransY = 0;
    private float zarik22TransZ = 0;
    private float zarik22RotateX = 0;
    private float zarik22RotateY = 0;
    private float zarik22RotateZ = 0;

    // восстановление состояния игры и сцены из сохранённых значений
    public void LoadAfterKrash() {
        // Set before any saved value is read.
        MA.logGame2 = 1;


        // Sort offsets go into the arrays here and are read again from the same keys when the chip
        // objects are placed.
        for (int fli = 0; fli < 15; fli++) {
            chipWZSortOffset[fli] = ofFl("chipWZSortOffset" + String.valueOf(fli));
            chipBZSortOffset[fli] = ofFl("chipBZSortOffset" + String.valueOf(fli));
        }

        logJoystick1 = openFileB("logJoystick1");
        logJoystick2 = openFileB("logJoystick2");

        logTouchJoy1 = openFile("logTouchJoy1");
        joySX0 = ofFl("joySX0");
        joySY0 = ofFl("joySY0");
        joySX11 = ofFl("joySX11");
        joySY11 = ofFl("joySY11");
        joySX1 = ofFl("joySX1");
        joySY1 = ofFl("joySY1");

        // Read again further down from the same key; the later read is the value that stays.
        // chZar*En and chZar*My are read twice in the same way.
        moveThirstRandomMy = openFile("moveThirstRandomMy");

        chZarEn = openFile("chZarEn");
        chZar0En = openFile("chZar0En");
        chZarMy = openFile("chZarMy");
        chZar0My = openFile("chZar0My");
        logStartBrosanieWhite = openFileB("logStartBrosanieWhite");
        logStartBrosanieBlack = openFileB("logStartBrosanieBlack");


        // These fields are only a record of the dice pose. The dice objects themselves are set
        // from the same keys after the chip state is loaded.
        zarik11Visibility = openFileB("zarik11Visibility");
        zarik22Visibility = openFileB("zarik22Visibility");

        zarik11TransX = ofFl("zarik11TransX");
        zarik11TransY = ofFl("zarik11TransY");
        zarik11TransZ = ofFl("zarik11TransZ");
        zarik11RotateX = ofFl("zarik11RotateX");
        zarik11RotateY = ofFl("zarik11RotateY");
        zarik11RotateZ = ofFl("zarik11RotateZ");

        zarik22TransX = ofFl("zarik22TransX");
        zarik22TransY = ofFl("zarik22TransY");
        zarik22TransZ = ofFl("zarik22TransZ");
        zarik22RotateX = ofFl("zarik22RotateX");
        zarik22RotateY = ofFl("zarik22RotateY");
        zarik22RotateZ = ofFl("zarik22RotateZ");

        startMyMoveForStat = openFileB("startMyMoveForStat");

        ChTouchWh = openFile("ChTouchWh");
        ChTouchBh = openFile("ChTouchBh");

        transp = ofFl("transp");

        Long61Log = openFile("Long61Log");
        Long61LogS = openFile("Long61LogS");
        Long61Log6 = openFile("Long61Log6");
        Long61Log61 = openFile("Long61Log61");
        Long61Log61K = openFile("Long61Log61K");
        Long61Log11 = openFile("Long61Log11");
        Long61Log11F = openFile("Long61Log11F");

        logGoHomeW = openFileB("logGoHomeW");
        logGoHomeB = openFileB("logGoHomeB");


        logGameBasic = openFileB("logGameBasic");
        // Filled through the int reader even though the field is a float.
        alphWinLose = openFile("alphWinLose");

        inTouch2 = openFileB("inTouch2");
        inTouch3 = openFileB("inTouch3");

        ChStepsChipsW = openFile("ChStepsChipsW");
        ChStepsChipsB = openFile("ChStepsChipsB");
        ChStepsChipsW2 = openFile("ChStepsChipsW2");
        ChStepsChipsB2 = openFile("ChStepsChipsB2");

        BaseMoveW = openFileB("BaseMoveW");
        BaseMoveB = openFileB("BaseMoveB");

        moveMy = openFileB("moveMy"); //твой ход
        moveEnemy = openFileB("moveEnemy"); //ход противника



        moveThirstRandomEn = openFile("moveThirstRandomEn");

        moveThirstRandomMy = openFile("moveThirstRandomMy");

        randomREZW = openFile("randomREZW");
        randomREZB = openFile("randomREZB");

        random1W00 = openFile("random1W00");
        random1B00 = openFile("random1B00"); //тоже для чёрных

        random1W = openFile("random1W");
        random2W = openFile("random2W");

        random1B = openFile("random1B");
        random2B = openFile("random2B");

        ChMovesWhite = openFile("ChMovesWhite");
        ChMovesBlack = openFile("ChMovesBlack");

        ChMovesRezWhite = openFile("ChMovesRezWhite");

        ChMovesRezBlack = openFile("ChMovesRezBlack");

        ZarWhite = openFileB("ZarWhite");

        ZarBlack = openFileB("ZarBlack");

        moveMyPauseRez = openFileB("moveMyPauseRez");


        moveEnemyPauseRez = openFileB("moveEnemyPauseRez");


        pauseBeforeEndGameLog = openFileB("pauseBeforeEndGameLog");
        pauseBeforeEndGame = openFile("pauseBeforeEndGame");

        doubleStoneW = openFile("doubleStoneW");
        doubleStoneB = openFile("doubleStoneB");
        doubleStoneChW = openFile("doubleStoneChW");
        doubleStoneChB = openFile("doubleStoneChB"); //для чёрных

        chAllWhitesBrosok = openFile("chAllWhitesBrosok");
        chAllBlacksBrosok = openFile("chAllBlacksBrosok");


        moveW = openFileB("moveW");
        moveB = openFileB("moveB"); //для чёрных



        moveWFinish = openFileB("moveWFinish");
        moveBFinish = openFileB("moveBFinish");

        moveWFinishPauseRez = openFileB("moveWFinishPauseRez");
        moveBFinishPauseRez = openFileB("moveBFinishPauseRez");

        chipEnemyBlackInHome = openFileB("chipEnemyBlackInHome");
        chipEnemyWhiteInHome = openFileB("chipEnemyWhiteInHome");

        SixChipsWhiteBoolean = openFileB("SixChipsWhiteBoolean");
        SixChipsBlackBoolean = openFileB("SixChipsBlackBoolean");

        thirstBrosokDoubleW = openFileB("thirstBrosokDoubleW");
        thirstBrosokDoubleB = openFileB("thirstBrosokDoubleB");

        logBlackII0 = openFileB("logBlackII0");
        logBlackCHII0 = openFile("logBlackCHII0");

        selRand = openFileB("selRand");


        allWhitesChipsInHomeLog = openFileB("allWhitesChipsInHomeLog");
        // May be overridden below by the integer form of the same key.
        allBlackChipsInHomeLog = openFileB("allBlackChipsInHomeLog");


        chZar = openFile("chZar");
        chZar0 = openFile("chZar0");
        chZarEn = openFile("chZarEn");
        chZar0En = openFile("chZar0En");
        chZarMy = openFile("chZarMy");
        chZar0My = openFile("chZar0My");

        chZ1 = openFile("chZ1");
        chZ1Pause = openFile("chZ1Pause");
        chZ1PauseStart = openFile("chZ1PauseStart");
        chZ1Pauselog = openFileB("chZ1Pauselog");
        chZ1PauselogStart = openFileB("chZ1PauselogStart");


        LogStart = openFileB("LogStart");


        inTouch = openFileB("inTouch");


        stepAbs0 = openFile("stepAbs0");
        stepAbs = openFile("stepAbs");
        stepX = ofFl("stepX");
        stepY = ofFl("stepY");
        stepZ = ofFl("stepZ");
        kT = ofFl("kT");


        R01 = ofFl("R01");
        R02 = ofFl("R02");

        chipsLog = openFile("chipsLog");


        fff = openFile("fff");

        m1pozW = openFile("m1pozW");
        m2pozW = openFile("m2pozW");
        m3pozW = openFile("m3pozW");
        m4pozW = openFile("m4pozW");
        m5pozW = openFile("m5pozW");
        m6pozW = openFile("m6pozW");
        m7pozW = openFile("m7pozW");
        m8pozW = openFile("m8pozW");
        m9pozW = openFile("m9pozW");
        m10pozW = openFile("m10pozW");
        m11pozW = openFile("m11pozW");
        m12pozW = openFile("m12pozW");
        m0pozW = openFile("m0pozW");

        m1pozB = openFile("m1pozB");//ЧЕРНЫХ
        m2pozB = openFile("m2pozB");
        m3pozB = openFile("m3pozB");
        m4pozB = openFile("m4pozB");
        m5pozB = openFile("m5pozB");
        m6pozB = openFile("m6pozB");
        m7pozB = openFile("m7pozB");
        m8pozB = openFile("m8pozB");
        m9pozB = openFile("m9pozB");
        m10pozB = openFile("m10pozB");
        m11pozB = openFile("m11pozB");
        m12pozB = openFile("m12pozB");
        m0pozB = openFile("m0pozB");

        kk2 = openFile("kk2");

        numberChipW = openFile("numberChipW");
        numberChipB = openFile("numberChipB");

        fromX = ofFl("fromX");
        fromY = ofFl("fromY");
        toX = ofFl("toX");
        toY = ofFl("toY");

        startGame000 = openFileB("startGame000");

        GameLevel = openFile("GameLevel");
        GameWith = openFile("GameWith");
        Long61Backg = openFile("Long61Backg");
        kolvoMoveWhiteUnderDif4000 = openFile("kolvoMoveWhiteUnderDif4000");
        kolvoMoveWhiteUnderDif4Double000 = openFile("kolvoMoveWhiteUnderDif4Double000");


        bFish1 = openFile("bFish1");
        bMove1 = openFile("bMove1");
        bFish2 = openFile("bFish2");
        bMove2 = openFile("bMove2");
        kolMove = openFile("kolMove");


        // jPCT translate and rotate add to the object's current transform. Clearing first makes
        // the saved values absolute instead of stacking on the pose the dice already had.
        zarik11.clearTranslation();
        zarik22.clearTranslation();

        zarik11.clearRotation();
        zarik22.clearRotation();



        zarik11.setVisibility(openFileB("zarik11Visibility"));
        zarik22.setVisibility(openFileB("zarik22Visibility"));

        zarik11.translate(ofFl("zarik11TransX"), ofFl("zarik11TransY"), ofFl("zarik11TransZ"));
        zarik22.translate(ofFl("zarik22TransX"), ofFl("zarik22TransY"), ofFl("zarik22TransZ"));

        // Rotations do not commute. Replaying the same angles in another order (for example Z
        // before X) gives a different dice orientation.
        zarik11.rotateX(ofFl("zarik11RotateX"));
        zarik11.rotateY(ofFl("zarik11RotateY"));
        zarik11.rotateZ(ofFl("zarik11RotateZ"));

        zarik22.rotateX(ofFl("zarik22RotateX"));
        zarik22.rotateY(ofFl("zarik22RotateY"));
        zarik22.rotateZ(ofFl("zarik22RotateZ"));

        xpos = ofFl("xpos");
        ypos = ofFl("ypos");

        // Only an integer value of exactly 1 or 0 changes the flag. Any other value keeps the
        // boolean read earlier from the same key.
        if (openFile("allBlackChipsInHomeLog") == 1) {
            allBlackChipsInHomeLog = true;
        }

        if (openFile("allBlackChipsInHomeLog") == 0) {
            allBlackChipsInHomeLog = false;
        }


        if (openFile("allWhitesChipsInHomeLog") == 1) {
            allWhitesChipsInHomeLog = true;
        }

        if (openFile("allWhitesChipsInHomeLog") == 0) {
            allWhitesChipsInHomeLog = false;
        }

        // Called before any chip set gets its saved position.
        clearTranslChips();


        // 24 board points per colour; the key is the name plus the index, for example "roadW23".
        for (int fli = 0; fli < 24; fli++) {
            roadW[fli] = openFile("roadW" + String.valueOf(fli));
            roadB[fli] = openFile("roadB" + String.valueOf(fli));

        }


        // 15 chips per colour. All six per-chip arrays and moveBHRez000 need at least 15 entries.
        for (int fli = 0; fli < 15; fli++) {
            chipWT[fli] = openFile("chipWT" + String.valueOf(fli));
            chipBT[fli] = openFile("chipBT" + String.valueOf(fli));
            chipWTRez[fli] = openFile("chipWTRez" + String.valueOf(fli));
            chipBTRez[fli] = openFile("chipBTRez" + String.valueOf(fli));
            chipKoordW[fli] = openFile("chipKoordW" + String.valueOf(fli));
            chipKoordB[fli] = openFile("chipKoordB" + String.valueOf(fli));

            moveBHRez000[fli] = openFile("moveBHRez000" + String.valueOf(fli));

        }

        // 12 entries, matching the twelve results noted on the field.
        for (int fli = 0; fli < 12; fli++) {

            moveBHRez222[fli] = openFile("moveBHRez222" + String.valueOf(fli));

        }

        // The underscore keeps keys apart: chip 1 with entry 11 is "moveWH1_11", while chip 11
        // with entry 1 is "moveWH11_1".
        for (int fli = 0; fli < 15; fli++) {
            for (int j = 0; j < 12; j++) {
                moveWH[fli][j] = openFile("moveWH" + String.valueOf(fli) + "_" + String.valueOf(j));
                moveBH[fli][j] = openFile("moveBH" + String.valueOf(fli) + "_" + String.valueOf(j));

            }
        }


        // The inner bound here is 8, while the Go table below uses 12. The two arrays are not
        // interchangeable.
        for (int fli = 0; fli < 15; fli++) {
            for (int j = 0; j < 8; j++) {
                chKHomeBest[fli][j] = openFile("chKHomeBest" + String.valueOf(fli) + "_" + String.valueOf(j));

            }
        }

        for (int fli = 0; fli < 15; fli++) {
            for (int j = 0; j < 12; j++) {
                chKHomeBestGo[fli][j] = openFile("chKHomeBestGo" + String.valueOf(fli) + "_" + String.valueOf(j));

            }
        }


        for (int fli = 0; fli < 15; fli++) {
            for (int j = 0; j < 2; j++) {
                moveWHRezM[fli][j] = openFile("moveWHRezM" + String.valueOf(fli) + "_" + String.valueOf(j));
            }
        }

        for (int fli = 0; fli < 15; fli++) {
            for (int j = 0; j < 2; j++) {
                moveBHRezM[fli][j] = openFile("moveBHRezM" + String.valueOf(fli) + "_" + String.valueOf(j));

            }
        }


        // radioSh2 selects which chip model set is restored: 1 or -5 gives set 1, 2 or 3 gives set
        // 3, 4 gives set 2. The three tests never overlap, so at most one set is placed. Any other
        // value restores no chip positions.
        if (openFile("radioSh2") == 1 || openFile("radioSh2") ==- 5) {

            for (int fli = 0; fli < 15; fli++) {
                // Only the translation is reset here. rotateZ(3.14f) adds about half a turn (pi)
                // to the chip's existing rotation.
                chipW1[fli].clearTranslation();
                chipW1[fli].rotateZ(3.14f);

                chipB1[fli].clearTranslation();
                chipB1[fli].rotateZ(3.14f);


                chipW1[fli].translate(ofFl("chipW1X" + String.valueOf(fli)), ofFl("chipW1Y" + String.valueOf(fli)), ofFl("chipW1Z" + String.valueOf(fli)));
                chipB1[fli].translate(ofFl("chipB1X" + String.valueOf(fli)), ofFl("chipB1Y" + String.valueOf(fli)), ofFl("chipB1Z" + String.valueOf(fli)));


                // Transparency and sort offset keys carry no set number, so whichever set is
                // chosen reads the same per-chip values.
                chipW1[fli].setTransparency(openFile("setTransparencyChW" + String.valueOf(fli)));
                chipB1[fli].setTransparency(openFile("setTransparencyChB" + String.valueOf(fli)));

                chipW1[fli].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(fli)));
                chipB1[fli].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(fli)));

            }

        }// конец if( openFile("radioSh2") ==1 ||  openFile("radioSh2") == -5) {

        // Same steps as the set 1 branch, using the chipW3X/Y/Z position keys.
        if (openFile("radioSh2") == 2 || openFile("radioSh2") == 3) {

            for (int fli = 0; fli < 15; fli++) {

                chipW3[fli].clearTranslation();
                chipW3[fli].rotateZ(3.14f);

                chipB3[fli].clearTranslation();
                chipB3[fli].rotateZ(3.14f);

                chipW3[fli].translate(ofFl("chipW3X" + String.valueOf(fli)), ofFl("chipW3Y" + String.valueOf(fli)), ofFl("chipW3Z" + String.valueOf(fli)));
                chipB3[fli].translate(ofFl("chipB3X" + String.valueOf(fli)), ofFl("chipB3Y" + String.valueOf(fli)), ofFl("chipB3Z" + String.valueOf(fli)));

                chipW3[fli].setTransparency(openFile("setTransparencyChW" + String.valueOf(fli)));
                chipB3[fli].setTransparency(openFile("setTransparencyChB" + String.valueOf(fli)));

                chipW3[fli].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(fli)));
                chipB3[fli].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(fli)));
            }

        }


        // Set 2 uses the chipW2X/Y/Z keys.
        if (openFile("radioSh2") == 4) {

            for (int fli = 0; fli < 15; fli++) {

                chipW2[fli].clearTranslation();
                chipW2[fli].rotateZ(3.14f);

                chipB2[fli].clearTranslation();
                chipB2[fli].rotateZ(3.14f);

                chipW2[fli].translate(ofFl("chipW2X" + String.valueOf(fli)), ofFl("chipW2Y" + String.valueOf(fli)), ofFl("chipW2Z" + String.valueOf(fli)));
                chipB2[fli].translate(ofFl("chipB2X" + String.valueOf(fli)), ofFl("chipB2Y" + String.valueOf(fli)), ofFl("chipB2Z" + String.valueOf(fli)));

                chipW2[fli].setTransparency(openFile("setTransparencyChW" + String.valueOf(fli)));
                chipB2[fli].setTransparency(openFile("setTransparencyChB" + String.valueOf(fli)));

                chipW2[fli].setSortOffset(ofFl("chipWZSortOffset" + String.valueOf(fli)));
                chipB2[fli].setSortOffset(ofFl("chipBZSortOffset" + String.valueOf(fli)));
            }


        }


        // Visibility is applied before clearMarker and the translations. If visibility depends on
        // anything clearMarker resets, this order matters.
        marker1.setVisibility(openFileB("marker1Vis"));
        marker2.setVisibility(openFileB("marker2Vis"));
        marker3.setVisibility(openFileB("marker3Vis"));
        marker4.setVisibility(openFileB("marker4Vis"));
        marker5.setVisibility(openFileB("marker5Vis"));
        marker6.setVisibility(openFileB("marker6Vis"));
        marker7.setVisibility(openFileB("marker7Vis"));
        marker8.setVisibility(openFileB("marker8Vis"));
        marker9.setVisibility(openFileB("marker9Vis"));
        marker10.setVisibility(openFileB("marker10Vis"));
        marker11.setVisibility(openFileB("marker11Vis"));
        marker12.setVisibility(openFileB("marker12Vis"));


        // Runs before the saved offsets are applied, because jPCT translate adds to the current
        // position.
        clearMarker();
        marker1.translate(ofFl("marker1X"), ofFl("marker1Y"), ofFl("marker1Z"));
        marker2.translate(ofFl("marker2X"), ofFl("marker2Y"), ofFl("marker2Z"));
        marker3.translate(ofFl("marker3X"), ofFl("marker3Y"), ofFl("marker3Z"));

        marker4.translate(ofFl("marker4X"), ofFl("marker4Y"), ofFl("marker4Z"));
        marker5.translate(ofFl("marker5X"), ofFl("marker5Y"), ofFl("marker5Z"));
        marker6.translate(ofFl("marker6X"), ofFl("marker6Y"), ofFl("marker6Z"));

        marker7.translate(ofFl("marker7X"), ofFl("marker7Y"), ofFl("marker7Z"));
        marker8.translate(ofFl("marker8X"), ofFl("marker8Y"), ofFl("marker8Z"));
        marker9.translate(ofFl("marker9X"), ofFl("marker9Y"), ofFl("marker9Z"));

        marker10.translate(ofFl("marker10X"), ofFl("marker10Y"), ofFl("marker10Z"));
        marker11.translate(ofFl("marker11X"), ofFl("marker11Y"), ofFl("marker11Z"));
        marker12.translate(ofFl("marker12X"), ofFl("marker12Y"), ofFl("marker12Z"));


        // The restored scene starts with the board not turning.
        planeRotate = 0f;
        // lookAt derives the view direction from the current position, so setPosition has to come
        // first. The camera sits 153 units out on Z, aimed at the origin.
        cam.setPosition(0, 0, 153);
        com.threed.jpct.SimpleVector yy222 = com.threed.jpct.SimpleVector.create(0, 0, 0);
        cam.lookAt(yy222);

        // Applied after lookAt so the half turn (about pi) around the view axis is not replaced by
        // the lookAt orientation.
        cam.rotateZ(3.14f);
        // Resets any turn the board plane had built up before the restore.
        plane0.clearRotation();


        world.setAmbientLight(65, 65, 65);

        // These two are always set to fixed values after a restore and are never read from saved
        // keys.
        inTouch4 = true;
        alphBan = 1.0f;

    } // конец функции LoadAfterKrash()



}
