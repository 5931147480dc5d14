package my.IxmeRex.backgammon61;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

/*
 * Backgammon board fragment: board state, chip positions, dice and
 * game reset/start logic.
 */
public class Fragment2 extends Fragment {
    private MainActivity MA;

    private Object3D plane0;

    /**
     * There are six sets of chip models, and clearTranslChips indexes each of them from 0 to 14.
     */
    private Object3D[] chipW1;
    private Object3D[] chipW2;
    private Object3D[] chipW3;
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;

    private int [] chipKoordW;
    private int [] chipKoordB;

    private Object3D zarik11;
    private Object3D zarik22;

    /**
     * These hold signed per-point counts for 24 points; ZeroPoz writes the starting layout into
     * them.
     */
    private int [] roadW;
    private int [] roadB;
    private int [] chipWT;
    private int [] chipBT;
    private int [] chipWTRez;
    private int [] chipBTRez;

    private int ChTouchWh;
    private int ChTouchBh;

    private int ChMovesWhite;
    private int ChMovesBlack;

    private int ChMovesRezWhite;
    private int ChMovesRezBlack;

    private int randomREZW;
    private int randomREZB;

    private int random1W00;
    private int random1B00;

    private int random1W;
    private int random1B;
    private int random2W;
    private int random2B;

    public int GameWith;

    private Camera cam;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this fragment, so
     * every post below runs on that thread.
     */
    final Handler handler = new Handler();
    private World world = null;
    private int Long61Log = 1;
    private int Long61LogS = 1;
    private int Long61Log6 = 1;
    private int Long61Log61 = 1;
    private int Long61Log61K = 1;
    private int Long61Log11 = 1;
    private int Long61Log11F = 2;
    private float alphBan = 0.5f;

    private float alphWinLose = 1f;
    private boolean inTouch2 = false;
    private boolean inTouch3 = false;
    private boolean inTouch4 = true;

    private boolean logGameBasic = false;

    private int ChStepsChipsW = 0;
    private int ChStepsChipsB = 0;
    private int ChStepsChipsW2 = 0;
    private int ChStepsChipsB2 = 0;

    private boolean BaseMoveW = false;
    private boolean BaseMoveB = false;

    private boolean logGoHomeW = false;
    private boolean logGoHomeB = false;

    private boolean moveMy = false;
    private boolean moveEnemy = false;

    private int moveThirstRandomEn = 0;
    private boolean startMyMoveForStat = false;

    private boolean ZarWhite = false;
    private boolean ZarBlack = false;

    private boolean moveMyPauseRez = true;
    private boolean moveEnemyPauseRez = false;

    private boolean pauseBeforeEndGameLog = false;
    private int pauseBeforeEndGame = 0;

    public float planeRotate = 0.002f;

    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;

    private float zarik11TransX = 0f;
    private float zarik11TransY = 0f;
    private float zarik11TransZ = 0f;
    private float zarik22TransX = 0f;
    private float zarik22TransY = 0f;
    private float zarik22TransZ = 0f;

    private int doubleStoneW = 0;
    private int doubleStoneB = 0;

    private int doubleStoneChW = 0;
    private int doubleStoneChB = 0;

    private int chAllWhitesBrosok = 0;
    private int chAllBlacksBrosok = 0;

    private boolean moveW = false;
    private boolean moveB = false;
    private boolean moveWFinish = false;
    private boolean moveBFinish = false;
    private boolean moveWFinishPauseRez = false;
    private boolean moveBFinishPauseRez = false;

    private boolean chipEnemyBlackInHome = false;
    private boolean chipEnemyWhiteInHome = false;

    private boolean SixChipsWhiteBoolean = false;
    private boolean SixChipsBlackBoolean = false;

    private boolean thirstBrosokDoubleW = false;
    private boolean thirstBrosokDoubleB = false;

    private boolean logBlackII0 = false;
    private int logBlackCHII0 = 0;

    public boolean selRand = false;

    private boolean allWhitesChipsInHomeLog = false;
    private boolean allBlackChipsInHomeLog = false;

    private int chZar = 0;
    private int chZar0 = 0;
    private int chZ1 = 0;
    private int chZ1Pause = 0;
    private int chZ1PauseStart = 0;
    private boolean chZ1Pauselog = false;
    private boolean chZ1PauselogStart = false;
    private boolean LogStart = false;
    private boolean inTouch = false;

    private boolean logJoystick2 = false;
    private boolean logJoystick1 = false;
    private int logTouchJoy1 = 0;
    private float joySX0 = 0f;
    private float joySY0 = 0f;
    private float joySX11 = 0f;
    private float joySY11 = 0f;
    private float joySX1 = 0f;
    private float joySY1 = 0f;

    private int moveThirstRandomMy = 0;
    private int chZarEn = 0;
    private int chZar0En = 0;
    private int chZarMy = 0;
    private int chZar0My = 0;
    private boolean logStartBrosanieWhite = false;
    private boolean logStartBrosanieBlack = false;

    // moves all chip models far off the board
    private void clearTranslChips(){
        // Indices 0 to 14 assume every chip array holds at least 15 models; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i=0; i<15; i++){
            // clearTranslation comes first so that 500,500,-500 is an absolute spot rather than an
            // offset from the last move, and repeated calls leave the chips in the same place.
            chipW1[i].clearTranslation();
            chipW1[i].translate(500f,500f,-500f);

            chipB1[i].clearTranslation();
            chipB1[i].translate(500f,500f,-500f);

            chipW2[i].clearTranslation();
            chipW2[i].translate(500f,500f,-500f);

            chipB2[i].clearTranslation();
            chipB2[i].translate(500f,500f,-500f);

            chipW3[i].clearTranslation();
            chipW3[i].translate(500f,500f,-500f);

            chipB3[i].clearTranslation();
            chipB3[i].translate(500f,500f,-500f);
        }
    }

    /**
     * Puts the board into its starting layout. roadW and roadB need at least 24 entries and the
     * per-chip arrays at least 15. Both roads get +15 at index 0 and -15 at index 12, with every
     * other point empty, so each road sums to zero.
     */
    private void ZeroPoz(){

        roadW[0] = 15;
        roadW[1] = 0;
        roadW[2] = 0;
        roadW[3] = 0;
        roadW[4] = 0;
        roadW[5] = 0;
        roadW[6] = 0;
        roadW[7] = 0;
        roadW[8] = 0;
        roadW[9] = 0;
        roadW[10] = 0;
        roadW[11] = 0;
        roadW[12] = -15;
        roadW[13] = 0;
        roadW[14] = 0;
        roadW[15] = 0;
        roadW[16] = 0;
        roadW[17] = 0;
        roadW[18] = 0;
        roadW[19] = 0;
        roadW[20] = 0;
        roadW[21] = 0;
        roadW[22] = 0;
        roadW[23] = 0;

        roadB[0] = 15;
        roadB[1] = 0;
        roadB[2] = 0;
        roadB[3] = 0;
        roadB[4] = 0;
        roadB[5] = 0;
        roadB[6] = 0;
        roadB[7] = 0;
        roadB[8] = 0;
        roadB[9] = 0;
        roadB[10] = 0;
        roadB[11] = 0;
        roadB[12] =-15;
        roadB[13] = 0;
        roadB[14] = 0;
        roadB[15] = 0;
        roadB[16] = 0;
        roadB[17] = 0;
        roadB[18] = 0;
        roadB[19] = 0;
        roadB[20] = 0;
        roadB[21] = 0;
        roadB[22] = 0;
        roadB[23] = 0;

        chipWT[0] = 0;
        chipWT[1] = 0;
        chipWT[2] = 0;
        chipWT[3] = 0;
        chipWT[4] = 0;
        chipWT[5] = 0;
        chipWT[6] = 0;
        chipWT[7] = 0;
        chipWT[8] = 0;
        chipWT[9] = 0;
        chipWT[10] = 0;
        chipWT[11] = 0;
        chipWT[12] = 0;
        chipWT[13] = 0;
        chipWT[14] = 0;

        chipBT[0] = 0;
        chipBT[1] = 0;
        chipBT[2] = 0;
        chipBT[3] = 0;
        chipBT[4] = 0;
        chipBT[5] = 0;
        chipBT[6] = 0;
        chipBT[7] = 0;
        chipBT[8] = 0;
        chipBT[9] = 0;
        chipBT[10] = 0;
        chipBT[11] = 0;
        chipBT[12] = 0;
        chipBT[13] = 0;
        chipBT[14] = 0;

        chipWTRez[0] = 0;
        chipWTRez[1] = 0;
        chipWTRez[2] = 0;
        chipWTRez[3] = 0;
        chipWTRez[4] = 0;
        chipWTRez[5] = 0;
        chipWTRez[6] = 0;
        chipWTRez[7] = 0;
        chipWTRez[8] = 0;
        chipWTRez[9] = 0;
        chipWTRez[10] = 0;
        chipWTRez[11] = 0;
        chipWTRez[12] = 0;
        chipWTRez[13] = 0;
        chipWTRez[14] = 0;

        chipBTRez[0] = 0;
        chipBTRez[1] = 0;
        chipBTRez[2] = 0;
        chipBTRez[3] = 0;
        chipBTRez[4] = 0;
        chipBTRez[5] = 0;
        chipBTRez[6] = 0;
        chipBTRez[7] = 0;
        chipBTRez[8] = 0;
        chipBTRez[9] = 0;
        chipBTRez[10] = 0;
        chipBTRez[11] = 0;
        chipBTRez[12] = 0;
        chipBTRez[13] = 0;
        chipBTRez[14] = 0;

        chipKoordW[0] = 0;
        chipKoordW[1] = 0;
        chipKoordW[2] = 0;
        chipKoordW[3] = 0;
        chipKoordW[4] = 0;
        chipKoordW[5] = 0;
        chipKoordW[6] = 0;
        chipKoordW[7] = 0;
        chipKoordW[8] = 0;
        chipKoordW[9] = 0;
        chipKoordW[10] = 0;
        chipKoordW[11] = 0;
        chipKoordW[12] = 0;
        chipKoordW[13] = 0;
        chipKoordW[14] = 0;

        chipKoordB[0] = 0;
        chipKoordB[1] = 0;
        chipKoordB[2] = 0;
        chipKoordB[3] = 0;
        chipKoordB[4] = 0;
        chipKoordB[5] = 0;
        chipKoordB[6] = 0;
        chipKoordB[7] = 0;
        chipKoordB[8] = 0;
        chipKoordB[9] = 0;
        chipKoordB[10] = 0;
        chipKoordB[11] = 0;
        chipKoordB[12] = 0;
        chipKoordB[13] = 0;
        chipKoordB[14] = 0;

        // ChTouchWh and ChTouchBh end at 4 here, which overrides the 0 that EndGame writes before
        // it calls this method.
        ClearMoveWH();
        ClearMoveWHRez();
        ChTouchWh = 4;
        ChTouchBh = 4;

    }

    /**
     * alphWinLose is read when the runnable runs, not when it is posted, so a change made in
     * between is what gets applied. GameWith values other than 1 and 2 do nothing.
     */
    private void alphaWinLoseS() {
        handler.post(new Runnable() {
            @Override
            public void run() {
            if (GameWith == 1) {
                MA.alphaWinLoseK(alphWinLose);
            }
            if (GameWith==2) {
                MA.alphaWinLoseK2(alphWinLose);
            }
            }
        });
    }

    private void BTGameTrue0(){
        MA.ButtonsTouchable0 = true;
    }

    /**
     * Returns the counters and flags to their pre-game state and parks the camera and dice. The
     * Long61 values match their declarations, so a replayed game starts as a freshly created
     * fragment does; alphWinLose goes to 0 instead of its declared 1.
     */
    public void EndGame(){
        saveFile("GameKrash","0");
        Long61Log = 1;
        Long61LogS = 1;
        Long61Log6 = 1;
        Long61Log61 = 1;
        Long61Log61K = 1;
        Long61Log11 = 1;
        Long61Log11F = 2;
        logGoHomeW = false;
        logGoHomeB = false;
        logGameBasic = false;
        offTouchAllBlackChips();
        offTouchAllWhiteChips();
        // The order is position, then lookAt, then rotateZ, because lookAt replaces the camera's
        // orientation; the half turn of 3.14 rad, about 180 degrees, has to come after it.
        cam.setPosition(0f, -45f, 145f);
        cam.lookAt(SimpleVector.create(0f, 0f, 0f));
        cam.rotateZ(3.14f);
        planeRotate=0.002f;
        clearMarker();
        alphWinLose = 0f;
        inTouch2 = false;
        ChStepsChipsW = 0;
        ChStepsChipsB = 0;
        ChStepsChipsW2 = 0;
        ChStepsChipsB2 = 0;
        BaseMoveW = false;
        BaseMoveB = false;

        moveMy = false;
        moveEnemy = false;

        moveThirstRandomEn = 0;
        moveThirstRandomMy = 0;

        randomREZW = 0;
        randomREZB = 0;
        random1W00  = 0;
        random1B00  = 0;
        random1W  = 0;
        random2W = 0;
        random1B = 0;
        random2B = 0;
        ChMovesWhite = 0;
        ChMovesBlack =0;

        ChMovesRezWhite =0;
        ChMovesRezBlack =0;
        // Both values are overwritten to 4 by ZeroPoz further down.
        ChTouchWh = 0;
        ChTouchBh = 0;

        ZarWhite = false;
        ZarBlack = false;
        moveMyPauseRez = true;
        moveEnemyPauseRez = false;
        pauseBeforeEndGameLog=false;
        pauseBeforeEndGame=0;
        doubleStoneW = 0;
        doubleStoneB = 0;
        doubleStoneChW = 0;
        doubleStoneChB = 0;
        chAllWhitesBrosok = 0;
        chAllBlacksBrosok = 0;
        moveW = false;
        moveB = false;
        moveWFinish = false;
        moveBFinish = false;
        moveWFinishPauseRez = false;
        moveBFinishPauseRez = false;

        chipEnemyBlackInHome = false;
        chipEnemyWhiteInHome = false;
        SixChipsWhiteBoolean = false;
        SixChipsBlackBoolean = false;
        thirstBrosokDoubleW = false;
        thirstBrosokDoubleB = false;
        logBlackII0=false;
        logBlackCHII0=0;
        selRand = false;
        allWhitesChipsInHomeLog = false;
        allBlackChipsInHomeLog = false;

        chZar = 0;
        chZar0 = 0;
        chZarEn = 0;
        chZar0En = 0;
        chZarMy = 0;
        chZar0My = 0;
        chZ1 = 0;
        chZ1Pause = 0;
        chZ1PauseStart = 0;
        chZ1Pauselog = false;
        chZ1PauselogStart = false;
        LogStart = false;
        inTouch = false;
        // Clearing the translations first puts the dice at fixed spots no matter where the last
        // throw left them.
        zarik11.clearTranslation();
        zarik22.clearTranslation();
        zarik11.translate(-35f, 0f, 3f);
        zarik11TransX = -35f;
        zarik11TransY = 0f;
        zarik11TransZ = 3f;
        zarik22.translate(-55f, 0f, 3f);
        zarik22TransX = -35f;
        zarik22TransY = 0f;
        zarik22TransZ = 3f;

        ZeroPoz();
        // openFile is called once per comparison. A stored value of 1 or -5 selects colour 1, and
        // any value outside 1 to 4 and -5 leaves the board colour unchanged.
        if (openFile("radioSh2")==1 || openFile("radioSh2")==-5) {DoskaColor(1);}
        if (openFile("radioSh2")==2) {DoskaColor(2);}
        if (openFile("radioSh2")==3) {DoskaColor(3);}
        if (openFile("radioSh2")==4) {DoskaColor(4);}

        ((MainActivity) getActivity()).logGame2=0;
        // getActivity() and LogGameEndAds are read when this runs, after logGame2 has already been
        // set to 0 synchronously.
        handler.post(new Runnable() {
            @Override
            public void run() {
            final MainActivity mact0 = ((MainActivity) getActivity());
            if (mact0.LogGameEndAds==1) {
                mact0.EndGameAdsMain();}
            }
        });
        logJoystick2 =false;
        logJoystick1 =false;
        logTouchJoy1 =0;
        joySX0 =0;
        joySY0 =0;
        joySX11 =0;
        joySY11 =0;
        joySX1 =0;
        joySY1 =0;
        moveThirstRandomMy=0;
        chZarEn =0;
        chZar0En =0;
        chZarMy =0;
        chZar0My =0;
        logStartBrosanieWhite =false;
        logStartBrosanieBlack =false;
    }

    /**
     * Switches the view, lighting and touch flags to play mode without touching the board arrays,
     * so the layout is whatever ZeroPoz or earlier play left there. Only GameWith 1 triggers
     * moveThirstRandom0En.
     */
    public void startGame(){
        logGameBasic=true;
        startMyMoveForStat=false;
        // The dice models and their visibility flags are hidden together so the two stay in step.
        zarik11.setVisibility(false);
        zarik22.setVisibility(false);
        zarik11Visibility = false;
        zarik22Visibility = false;

        planeRotate=0.000f;
        // The camera moves directly overhead at z 153, away from the tilted 0,-45,145 view that
        // EndGame sets, and keeps the same lookAt-then-rotateZ order.
        cam.setPosition(0f, 0f, 153f);
        cam.lookAt(SimpleVector.create(0f, 0f, 0f));
        cam.rotateZ(3.14f);
        plane0.clearRotation();

        openFile("radioSh2");

        world.setAmbientLight(65, 65, 65);
        final MainActivity mact0 = ((MainActivity) getActivity());
        if (GameWith==1){
            moveThirstRandom0En();
        }
        logJoystick1=true;

        inTouch2 = false;
        inTouch3 = true;
        inTouch4 = true;

        alphBan=1f;
    }
}
