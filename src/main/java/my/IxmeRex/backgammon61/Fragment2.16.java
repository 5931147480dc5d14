package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

/**
 * Fragment that keeps the whole game state in fields. EndGameKrash writes that state through
 * saveFile under keys that mostly equal the field names, then returns the turn, dice, touch and
 * camera state to starting values.
 */
public class Fragment2 extends Fragment  {
	public int GameWith;
	public int GameLevel;
	private float fromX ;    //переменная - поз по х
	private float fromY ;    //переменная - поз по у
	private float toX ;    //переменная - поз по х
	private float toY ;    //переменная - поз по у
	private int stepAbs;
	private float stepX;
	private float stepY;
	private float stepZ;
	private float kT;
	private float R01  = 0f;
	private float R02  = 0f;

	private int kolMove;
	private boolean logGoHomeW  = false;
	private boolean logGoHomeB  = false;
	private boolean moveMy  = false;
	private boolean moveEnemy  = false;
	private int moveThirstRandomEn  = 0;

	/**
	 * Starts at 2, unlike the other Long61Log flags, which start at 1. EndGameKrash resets it to 2
	 * as well, so both places must change together.
	 */
	private int Long61Log11F  = 2;

	/**
	 * The only pause flag that starts as true. The reset in EndGameKrash keeps the same value.
	 */
	private boolean moveMyPauseRez  = true;
	private boolean moveEnemyPauseRez  = false;

	private boolean BaseMoveW  = false;
	private boolean BaseMoveB  = false;

	private boolean pauseBeforeEndGameLog  = false;
	private int pauseBeforeEndGame  = 0;

	/**
	 * Starts at -1f. EndGameKrash saves xpos and ypos but does not reset them, so they keep their
	 * last value afterwards.
	 */
	private float xpos  = -1f;
	private float ypos  = -1f;

	private int ChMovesBlack;
	private int ChMovesRezBlack;
	private int ChMovesRezWhite;
	private int ChMovesWhite;
	private int ChTouchBh;
	private int ChTouchWh;
	private int bFish1;
	private int bFish2;
	private int bMove1;
	private int bMove2;
	private Camera cam;
	private int[][] chKHomeBest;
	private int[][] chKHomeBestGo;
	private Object3D[] chipB1;
	private Object3D[] chipB2;
	private Object3D[] chipB3;
	private int[] chipBT;
	private int[] chipBTRez;
	private float[] chipBZSortOffset;
	private int[] chipKoordB;
	private int[] chipKoordW;
	private Object3D[] chipW1;
	private Object3D[] chipW2;
	private Object3D[] chipW3;
	private int[] chipWT;
	private int[] chipWTRez;
	private float[] chipWZSortOffset;
	private int chipsLog;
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
	private Object3D marker1;
	private Object3D marker10;
	private Object3D marker11;
	private Object3D marker12;
	private Object3D marker2;
	private Object3D marker3;
	private Object3D marker4;
	private Object3D marker5;
	private Object3D marker6;
	private Object3D marker7;
	private Object3D marker8;
	private Object3D marker9;
	private int[][] moveBH;
	private int[] moveBHRez000;
	private int[] moveBHRez222;
	private int[][] moveBHRezM;
	private int[][] moveWH;
	private int[][] moveWHRezM;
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
	private int[] roadB;
	private int[] roadW;
	private int Long61Log  = 1;
	private int Long61LogS  = 1;
	private int Long61Log6  = 1;
	private int Long61Log61  = 1;
	private int Long61Log61K  = 1;
	private int Long61Log11  = 1;
	/**
	 * Starts at 1f, but EndGameKrash resets it to 0f, so after a reset it does not match this
	 * initializer.
	 */
	private float alphWinLose  = 1f;
	private boolean inTouch2  = false;
	private boolean inTouch3  = false;
	private boolean logGameBasic  = false;
	private int ChStepsChipsW  = 0;
	private int ChStepsChipsB  = 0;
	private int ChStepsChipsW2  = 0;
	private int ChStepsChipsB2  = 0;
	private boolean startMyMoveForStat  = false;
	private boolean ZarWhite  = false;
	private boolean ZarBlack  = false;
	int fff  = 0;
	/**
	 * EndGameKrash restores this same 0.002f. A change to the default is needed in both places.
	 */
	public float planeRotate  = 0.002f;
	private boolean zarik11Visibility  = false;
	private boolean zarik22Visibility  = false;
	private float zarik11TransX  = 0f;
	private float zarik11TransY  = 0f;
	private float zarik11TransZ  = 0f;
	private float zarik11RotateX  = 0f;
	private float zarik11RotateY  = 0f;
	private float zarik11RotateZ  = 0f;
	private float zarik22TransX  = 0f;
	private float zarik22TransY  = 0f;
	private float zarik22TransZ  = 0f;
	private float zarik22RotateX  = 0f;
	private float zarik22RotateY  = 0f;
	private float zarik22RotateZ  = 0f;
	private int kk2  = 0;
	private int doubleStoneW  = 0;
	private int doubleStoneB  = 0;
	private int doubleStoneChW  = 0;
	private int doubleStoneChB  = 0;
	/**
	 * Starts at 10f, but EndGameKrash resets it to 0f rather than to this value.
	 */
	private float transp  = 10f;

	/**
	 * Saves every piece of game state as key/value strings, then resets the flags, counters, dice,
	 * joystick values and camera. Saving must come before the reset, or the stored values would be
	 * the defaults. Preconditions: the road, chip, move and home arrays, the twelve markers, cam,
	 * and the chip set chosen by radioSh2 must all exist. The arrays must be at least as long as
	 * the loop bounds (24, 15, 12, 8, 2), or the method throws before the reset runs.
	 */
	public void EndGameKrash() {
		// The "GameKrash" marker is written first, before any other key.
		saveFile("GameKrash", "1");

		// Written here as "1"/"0". The same key is written again further down with String.valueOf
		// on the boolean, which gives "true"/"false".
		if (allBlackChipsInHomeLog) {
			saveFile("allBlackChipsInHomeLog", "1");
		}
		if (!allBlackChipsInHomeLog) {
			saveFile("allBlackChipsInHomeLog", "0");
		}

		if (allWhitesChipsInHomeLog) {
			saveFile("allWhitesChipsInHomeLog", "1");
		}
		if (!allWhitesChipsInHomeLog) {
			saveFile("allWhitesChipsInHomeLog", "0");
		}
		saveFile("ChTouchWh",String.valueOf(ChTouchWh));
		saveFile("ChTouchBh",String.valueOf(ChTouchBh));
		// Both road arrays are read at indexes 0..23, so each needs at least 24 entries.
		for (int i = 0; i < 24; i++) {
			saveFile("roadW"+ String.valueOf(i),String.valueOf(roadW[i]));
			saveFile("roadB"+ String.valueOf(i),String.valueOf(roadB[i]));
		}
		// Every per-chip array here is read at indexes 0..14, one entry per chip of a side.
		for (int i = 0; i < 15; i++) {
			saveFile("chipWT"+ String.valueOf(i),String.valueOf(chipWT[i]));
			saveFile("chipBT"+ String.valueOf(i),String.valueOf(chipBT[i]));
			saveFile("chipWTRez"+ String.valueOf(i),String.valueOf(chipWTRez[i]));
			saveFile("chipBTRez"+ String.valueOf(i),String.valueOf(chipBTRez[i]));
			saveFile("chipKoordW"+ String.valueOf(i),String.valueOf(chipKoordW[i]));
			saveFile("chipKoordB"+ String.valueOf(i),String.valueOf(chipKoordB[i]));
			saveFile("moveBHRez000"+ String.valueOf(i),String.valueOf(moveBHRez000[i]));
		}
		// moveBHRez222 is read only at indexes 0..11, unlike moveBHRez000, which is read at 0..14.
		for (int i = 0; i < 12; i++) {
			saveFile("moveBHRez222"+ String.valueOf(i),String.valueOf(moveBHRez222[i]));
		}
		for (int i = 0; i < 15; i++) {
			for (int j = 0; j < 12; j++) {
				// The "_" between the indexes keeps keys unique. i=1, j=11 gives "moveWH1_11" and
				// i=11, j=1 gives "moveWH11_1"; without the separator both would be "moveWH111".
				saveFile("moveWH"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(moveWH[i][j]));
				saveFile("moveBH"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(moveBH[i][j]));
			}
		}
		for (int i = 0; i < 15; i++) {
			// chKHomeBest is read 15 x 8, while chKHomeBestGo below is read 15 x 12. The bounds
			// must match each array's own second dimension.
			for (int j = 0; j < 8; j++) {
				saveFile("chKHomeBest"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(chKHomeBest[i][j]));
			}
		}
		for (int i = 0; i < 15; i++) {
			for (int j = 0; j < 12; j++) {
				saveFile("chKHomeBestGo"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(chKHomeBestGo[i][j]));
			}
		}

		for (int i = 0; i < 15; i++) {
			// Only columns 0 and 1 of each row are saved.
			for (int j = 0; j < 2; j++) {
				saveFile("moveWHRezM"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(moveWHRezM[i][j]));
			}
		}

		for (int i = 0; i < 15; i++) {
			for (int j = 0; j < 2; j++) {
				saveFile("moveBHRezM"+String.valueOf(i)+"_"+String.valueOf(j),String.valueOf(moveBHRezM[i][j]));
			}
		}

		// radioSh2 picks which chip object set is saved: 1 or -5 uses chipW1/chipB1, 2 or 3 uses
		// chipW3/chipB3, and 4 uses chipW2/chipB2. Any other value saves no chip positions at all.
		// The sets are mutually exclusive, so at most one branch runs.
		if (openFile("radioSh2") == 1||openFile("radioSh2") == -5) {
			for (int i = 0; i < 15; i++) {
				// Position keys carry the set number (chipW1X...). The transparency and
				// ZSortOffset keys below have no set number, so all three sets share them.
				saveFile("chipW1X"+ String.valueOf(i),String.valueOf(chipW1[i].getTranslation().x));
				saveFile("chipW1Y"+ String.valueOf(i),String.valueOf(chipW1[i].getTranslation().y));
				saveFile("chipW1Z"+ String.valueOf(i),String.valueOf(chipW1[i].getTranslation().z));
				saveFile("chipB1X"+ String.valueOf(i),String.valueOf(chipB1[i].getTranslation().x));
				saveFile("chipB1Y"+ String.valueOf(i),String.valueOf(chipB1[i].getTranslation().y));
				saveFile("chipB1Z"+ String.valueOf(i),String.valueOf(chipB1[i].getTranslation().z));
				// Transparency is read from the object itself, not from the transp field.
				saveFile("setTransparencyChW"+ String.valueOf(i), String.valueOf(chipW1[i].getTransparency()));
				saveFile("setTransparencyChB"+ String.valueOf(i), String.valueOf(chipB1[i].getTransparency()));
				saveFile("chipWZSortOffset"+ String.valueOf(i), String.valueOf(chipWZSortOffset[i]));
				saveFile("chipBZSortOffset"+ String.valueOf(i), String.valueOf(chipBZSortOffset[i]));
			}}
		if (openFile("radioSh2") == 2||openFile("radioSh2") == 3) {
			for (int i = 0; i < 15; i++) {
				saveFile("chipW3X"+ String.valueOf(i),String.valueOf(chipW3[i].getTranslation().x));
				saveFile("chipW3Y"+ String.valueOf(i),String.valueOf(chipW3[i].getTranslation().y));
				saveFile("chipW3Z"+ String.valueOf(i),String.valueOf(chipW3[i].getTranslation().z));
				saveFile("chipB3X"+ String.valueOf(i),String.valueOf(chipB3[i].getTranslation().x));
				saveFile("chipB3Y"+ String.valueOf(i),String.valueOf(chipB3[i].getTranslation().y));
				saveFile("chipB3Z"+ String.valueOf(i),String.valueOf(chipB3[i].getTranslation().z));
				saveFile("setTransparencyChW"+ String.valueOf(i), String.valueOf(chipW3[i].getTransparency()));
				saveFile("setTransparencyChB"+ String.valueOf(i), String.valueOf(chipB3[i].getTransparency()));
				saveFile("chipWZSortOffset"+ String.valueOf(i), String.valueOf(chipWZSortOffset[i]));
				saveFile("chipBZSortOffset"+ String.valueOf(i), String.valueOf(chipBZSortOffset[i]));
			}}
		if (openFile("radioSh2") == 4) {
			for (int i = 0; i < 15; i++) {
				saveFile("chipW2X"+ String.valueOf(i),String.valueOf(chipW2[i].getTranslation().x));
				saveFile("chipW2Y"+ String.valueOf(i),String.valueOf(chipW2[i].getTranslation().y));
				saveFile("chipW2Z"+ String.valueOf(i),String.valueOf(chipW2[i].getTranslation().z));
				saveFile("chipB2X"+ String.valueOf(i),String.valueOf(chipB2[i].getTranslation().x));
				saveFile("chipB2Y"+ String.valueOf(i),String.valueOf(chipB2[i].getTranslation().y));
				saveFile("chipB2Z"+ String.valueOf(i),String.valueOf(chipB2[i].getTranslation().z));
				saveFile("setTransparencyChW"+ String.valueOf(i), String.valueOf(chipW2[i].getTransparency()));
				saveFile("setTransparencyChB"+ String.valueOf(i), String.valueOf(chipB2[i].getTransparency()));
				saveFile("chipWZSortOffset"+ String.valueOf(i), String.valueOf(chipWZSortOffset[i]));
				saveFile("chipBZSortOffset"+ String.valueOf(i), String.valueOf(chipBZSortOffset[i]));
			}
		}

		// Booleans are stored as "true"/"false" and floats in Java's float text form, so whatever
		// reads them back must parse those forms.
		saveFile("startMyMoveForStat", String.valueOf(startMyMoveForStat));

		saveFile("transp", String.valueOf(transp));
		saveFile("Long61Log", String.valueOf(Long61Log));
		saveFile("Long61LogS", String.valueOf(Long61LogS));
		saveFile("Long61Log6", String.valueOf(Long61Log6));
		saveFile("Long61Log61", String.valueOf(Long61Log61));
		saveFile("Long61Log61K", String.valueOf(Long61Log61K));
		saveFile("Long61Log11", String.valueOf(Long61Log11));
		saveFile("Long61Log11F", String.valueOf(Long61Log11F));
		saveFile("logGoHomeW", String.valueOf(logGoHomeW));
		saveFile("logGoHomeB", String.valueOf(logGoHomeB));
		saveFile("logGameBasic", String.valueOf(logGameBasic));
		saveFile("alphWinLose", String.valueOf(alphWinLose));
		saveFile("inTouch2", String.valueOf(inTouch2));
		saveFile("inTouch3", String.valueOf(inTouch3));
		saveFile("ChStepsChipsW", String.valueOf(ChStepsChipsW));
		saveFile("ChStepsChipsB", String.valueOf(ChStepsChipsB));
		saveFile("ChStepsChipsW2", String.valueOf(ChStepsChipsW2));
		saveFile("ChStepsChipsB2", String.valueOf(ChStepsChipsB2));
		saveFile("BaseMoveW", String.valueOf(BaseMoveW));
		saveFile("BaseMoveB", String.valueOf(BaseMoveB));
		saveFile("moveMy", String.valueOf(moveMy));
		saveFile("moveEnemy", String.valueOf(moveEnemy));
		saveFile("moveThirstRandomEn", String.valueOf(moveThirstRandomEn));
		saveFile("moveThirstRandomMy", String.valueOf(moveThirstRandomMy));
		saveFile("randomREZW", String.valueOf(randomREZW));
		saveFile("randomREZB", String.valueOf(randomREZB));
		saveFile("random1W00", String.valueOf(random1W00));
		saveFile("random1B00", String.valueOf(random1B00));
		saveFile("random1W", String.valueOf(random1W));
		saveFile("random2W", String.valueOf(random2W));
		saveFile("random1B", String.valueOf(random1B));
		saveFile("random2B", String.valueOf(random2B));
		saveFile("ChMovesWhite", String.valueOf(ChMovesWhite));
		saveFile("ChMovesBlack", String.valueOf(ChMovesBlack));
		saveFile("ChMovesRezWhite", String.valueOf(ChMovesRezWhite));
		saveFile("ChMovesRezBlack", String.valueOf(ChMovesRezBlack));
		saveFile("ChTouchWh", String.valueOf(ChTouchWh));
		saveFile("ChTouchBh", String.valueOf(ChTouchBh));
		saveFile("ZarWhite", String.valueOf(ZarWhite));
		saveFile("ZarBlack", String.valueOf(ZarBlack));
		saveFile("moveMyPauseRez", String.valueOf(moveMyPauseRez));
		saveFile("moveEnemyPauseRez", String.valueOf(moveEnemyPauseRez));
		saveFile("pauseBeforeEndGameLog", String.valueOf(pauseBeforeEndGameLog));
		saveFile("pauseBeforeEndGame", String.valueOf(pauseBeforeEndGame));
		saveFile("doubleStoneW", String.valueOf(doubleStoneW));
		saveFile("doubleStoneB", String.valueOf(doubleStoneB));
		saveFile("doubleStoneChW", String.valueOf(doubleStoneChW));
		saveFile("doubleStoneChB", String.valueOf(doubleStoneChB));
		saveFile("chAllWhitesBrosok", String.valueOf(chAllWhitesBrosok));
		saveFile("chAllBlacksBrosok", String.valueOf(chAllBlacksBrosok));
		saveFile("moveW", String.valueOf(moveW));
		saveFile("moveB", String.valueOf(moveB));
		saveFile("moveWFinish", String.valueOf(moveWFinish));
		saveFile("moveBFinish", String.valueOf(moveBFinish));
		saveFile("moveWFinishPauseRez", String.valueOf(moveWFinishPauseRez));
		saveFile("moveBFinishPauseRez", String.valueOf(moveBFinishPauseRez));
		saveFile("chipEnemyBlackInHome", String.valueOf(chipEnemyBlackInHome));
		saveFile("chipEnemyWhiteInHome", String.valueOf(chipEnemyWhiteInHome));
		saveFile("SixChipsWhiteBoolean", String.valueOf(SixChipsWhiteBoolean));
		saveFile("SixChipsBlackBoolean", String.valueOf(SixChipsBlackBoolean));
		saveFile("thirstBrosokDoubleW", String.valueOf(thirstBrosokDoubleW));
		saveFile("thirstBrosokDoubleB", String.valueOf(thirstBrosokDoubleB));
		saveFile("logBlackII0", String.valueOf(logBlackII0));
		saveFile("logBlackCHII0", String.valueOf(logBlackCHII0));
		saveFile("selRand", String.valueOf(selRand));
		saveFile("allWhitesChipsInHomeLog", String.valueOf(allWhitesChipsInHomeLog));
		saveFile("allBlackChipsInHomeLog", String.valueOf(allBlackChipsInHomeLog));
		saveFile("chZar", String.valueOf(chZar));
		saveFile("chZar0", String.valueOf(chZar0));
		saveFile("chZarEn", String.valueOf(chZarEn));
		saveFile("chZar0En", String.valueOf(chZar0En));
		saveFile("chZarMy", String.valueOf(chZarMy));
		saveFile("chZar0My", String.valueOf(chZar0My));
		saveFile("chZ1", String.valueOf(chZ1));
		saveFile("chZ1Pause", String.valueOf(chZ1Pause));
		saveFile("chZ1PauseStart", String.valueOf(chZ1PauseStart));
		saveFile("chZ1Pauselog", String.valueOf(chZ1Pauselog));
		saveFile("chZ1PauselogStart", String.valueOf(chZ1PauselogStart));
		saveFile("LogStart", String.valueOf(LogStart));
		saveFile("inTouch", String.valueOf(inTouch));
		saveFile("stepAbs0", String.valueOf(stepAbs0));
		saveFile("stepAbs", String.valueOf(stepAbs));
		saveFile("stepX", String.valueOf(stepX));
		saveFile("stepY", String.valueOf(stepY));
		saveFile("stepZ", String.valueOf(stepZ));
		saveFile("kT", String.valueOf(kT));
		saveFile("R01", String.valueOf(R01));
		saveFile("R02", String.valueOf(R02));
		saveFile("chipsLog", String.valueOf(chipsLog));
		saveFile("fff", String.valueOf(fff));
		saveFile("m1pozW", String.valueOf(m1pozW));
		saveFile("m2pozW", String.valueOf(m2pozW));
		saveFile("m3pozW", String.valueOf(m3pozW));
		saveFile("m4pozW", String.valueOf(m4pozW));
		saveFile("m5pozW", String.valueOf(m5pozW));
		saveFile("m6pozW", String.valueOf(m6pozW));
		saveFile("m7pozW", String.valueOf(m7pozW));
		saveFile("m8pozW", String.valueOf(m8pozW));
		saveFile("m9pozW", String.valueOf(m9pozW));
		saveFile("m10pozW", String.valueOf(m10pozW));
		saveFile("m11pozW", String.valueOf(m11pozW));
		saveFile("m12pozW", String.valueOf(m12pozW));
		saveFile("m0pozW", String.valueOf(m0pozW));
		saveFile("m1pozB", String.valueOf(m1pozB));
		saveFile("m2pozB", String.valueOf(m2pozB));
		saveFile("m3pozB", String.valueOf(m3pozB));
		saveFile("m4pozB", String.valueOf(m4pozB));
		saveFile("m5pozB", String.valueOf(m5pozB));
		saveFile("m6pozB", String.valueOf(m6pozB));
		saveFile("m7pozB", String.valueOf(m7pozB));
		saveFile("m8pozB", String.valueOf(m8pozB));
		saveFile("m9pozB", String.valueOf(m9pozB));
		saveFile("m10pozB", String.valueOf(m10pozB));
		saveFile("m11pozB", String.valueOf(m11pozB));
		saveFile("m12pozB", String.valueOf(m12pozB));
		saveFile("m0pozB", String.valueOf(m0pozB));
		saveFile("kk2", String.valueOf(kk2));
		saveFile("numberChipW", String.valueOf(numberChipW));
		saveFile("numberChipB", String.valueOf(numberChipB));
		saveFile("fromX", String.valueOf(fromX));
		saveFile("fromY", String.valueOf(fromY));
		saveFile("toX", String.valueOf(toX));
		saveFile("toY", String.valueOf(toY));
		saveFile("startGame000",String.valueOf(startGame000));
		saveFile("GameLevel", String.valueOf(GameLevel));
		saveFile("GameWith", String.valueOf(GameWith));
		saveFile("Long61Backg", String.valueOf(Long61Backg));
		saveFile("kolvoMoveWhiteUnderDif4000", String.valueOf(kolvoMoveWhiteUnderDif4000));
		saveFile("kolvoMoveWhiteUnderDif4Double000", String.valueOf(kolvoMoveWhiteUnderDif4Double000));
		saveFile("bFish1", String.valueOf(bFish1));
		saveFile("bMove1", String.valueOf(bMove1));
		saveFile("bFish2", String.valueOf(bFish2));
		saveFile("bMove2", String.valueOf(bMove2));
		saveFile("kolMove", String.valueOf(kolMove));

		///сохраняем кубики
		saveFile("zarik11Visibility", String.valueOf(zarik11Visibility));
		saveFile("zarik22Visibility", String.valueOf(zarik22Visibility));
		saveFile("zarik11TransX", String.valueOf(zarik11TransX));
		saveFile("zarik11TransY", String.valueOf(zarik11TransY));
		saveFile("zarik11TransZ", String.valueOf(zarik11TransZ));
		saveFile("zarik11RotateX", String.valueOf(zarik11RotateX));
		saveFile("zarik11RotateY", String.valueOf(zarik11RotateY));
		saveFile("zarik11RotateZ", String.valueOf(zarik11RotateZ));
		saveFile("zarik22TransX", String.valueOf(zarik22TransX));
		saveFile("zarik22TransY", String.valueOf(zarik22TransY));
		saveFile("zarik22TransZ", String.valueOf(zarik22TransZ));
		saveFile("zarik22RotateX", String.valueOf(zarik22RotateX));
		saveFile("zarik22RotateY", String.valueOf(zarik22RotateY));
		saveFile("zarik22RotateZ", String.valueOf(zarik22RotateZ));
		///сохраняем курсоры
		saveFile("marker1Vis", String.valueOf(marker1.getVisibility()));
		saveFile("marker2Vis", String.valueOf(marker2.getVisibility()));
		saveFile("marker3Vis", String.valueOf(marker3.getVisibility()));
		saveFile("marker4Vis", String.valueOf(marker4.getVisibility()));
		saveFile("marker5Vis", String.valueOf(marker5.getVisibility()));
		saveFile("marker6Vis", String.valueOf(marker6.getVisibility()));
		saveFile("marker7Vis", String.valueOf(marker7.getVisibility()));
		saveFile("marker8Vis", String.valueOf(marker8.getVisibility()));
		saveFile("marker9Vis", String.valueOf(marker9.getVisibility()));
		saveFile("marker10Vis", String.valueOf(marker10.getVisibility()));
		saveFile("marker11Vis", String.valueOf(marker11.getVisibility()));
		saveFile("marker12Vis", String.valueOf(marker12.getVisibility()));

		saveFile("marker1X", String.valueOf(marker1.getTranslation().x));
		saveFile("marker1Y", String.valueOf(marker1.getTranslation().y));
		saveFile("marker1Z", String.valueOf(marker1.getTranslation().z));
		saveFile("marker2X", String.valueOf(marker2.getTranslation().x));
		saveFile("marker2Y", String.valueOf(marker2.getTranslation().y));
		saveFile("marker2Z", String.valueOf(marker2.getTranslation().z));
		saveFile("marker3X", String.valueOf(marker3.getTranslation().x));
		saveFile("marker3Y", String.valueOf(marker3.getTranslation().y));
		saveFile("marker3Z", String.valueOf(marker3.getTranslation().z));
		saveFile("marker4X", String.valueOf(marker4.getTranslation().x));
		saveFile("marker4Y", String.valueOf(marker4.getTranslation().y));
		saveFile("marker4Z", String.valueOf(marker4.getTranslation().z));
		saveFile("marker5X", String.valueOf(marker5.getTranslation().x));
		saveFile("marker5Y", String.valueOf(marker5.getTranslation().y));
		saveFile("marker5Z", String.valueOf(marker5.getTranslation().z));
		saveFile("marker6X", String.valueOf(marker6.getTranslation().x));
		saveFile("marker6Y", String.valueOf(marker6.getTranslation().y));
		saveFile("marker6Z", String.valueOf(marker6.getTranslation().z));
		saveFile("marker7X", String.valueOf(marker7.getTranslation().x));
		saveFile("marker7Y", String.valueOf(marker7.getTranslation().y));
		saveFile("marker7Z", String.valueOf(marker7.getTranslation().z));
		saveFile("marker8X", String.valueOf(marker8.getTranslation().x));
		saveFile("marker8Y", String.valueOf(marker8.getTranslation().y));
		saveFile("marker8Z", String.valueOf(marker8.getTranslation().z));
		saveFile("marker9X", String.valueOf(marker9.getTranslation().x));
		saveFile("marker9Y", String.valueOf(marker9.getTranslation().y));
		saveFile("marker9Z", String.valueOf(marker9.getTranslation().z));
		saveFile("marker10X", String.valueOf(marker10.getTranslation().x));
		saveFile("marker10Y", String.valueOf(marker10.getTranslation().y));
		saveFile("marker10Z", String.valueOf(marker10.getTranslation().z));
		saveFile("marker11X", String.valueOf(marker11.getTranslation().x));
		saveFile("marker11Y", String.valueOf(marker11.getTranslation().y));
		saveFile("marker11Z", String.valueOf(marker11.getTranslation().z));
		saveFile("marker12X", String.valueOf(marker12.getTranslation().x));
		saveFile("marker12Y", String.valueOf(marker12.getTranslation().y));
		saveFile("marker12Z", String.valueOf(marker12.getTranslation().z));

		saveFile("xpos", String.valueOf(xpos));
		saveFile("ypos", String.valueOf(ypos));
		saveFile("logStartBrosanieWhite", String.valueOf(logStartBrosanieWhite));
		saveFile("logStartBrosanieBlack", String.valueOf(logStartBrosanieBlack));
		saveFile("logJoystick1", String.valueOf(logJoystick1));
		saveFile("logJoystick2", String.valueOf(logJoystick2));
		saveFile("logTouchJoy1", String.valueOf(logTouchJoy1));
		saveFile("joySX0", String.valueOf(joySX0));
		saveFile("joySY0", String.valueOf(joySY0));
		saveFile("joySX11", String.valueOf(joySX11));
		saveFile("joySY11", String.valueOf(joySY11));
		saveFile("joySX1", String.valueOf(joySX1));
		saveFile("joySY1", String.valueOf(joySY1));
		saveFile("moveThirstRandomMy", String.valueOf(moveThirstRandomMy));
		saveFile("chZarEn", String.valueOf(chZarEn));
		saveFile("chZar0En", String.valueOf(chZar0En));
		saveFile("chZarMy", String.valueOf(chZarMy));
		saveFile("chZar0My", String.valueOf(chZar0My));



		// The reset starts here, after every value above has been written.
		transp = 0f;
		// These match the field initializers, with Long61Log11F again 2.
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
		// Touch for both sides is switched off before the camera and markers are reset.
		offTouchAllBlackChips();
		offTouchAllWhiteChips();




		// The camera is placed 45 units down the negative Y axis and 145 units up Z, aimed at the
		// board origin.
		cam.setPosition(0f,-45f,145f);
		cam.lookAt(SimpleVector.create(0f, 0f, 0f));
		// The turn must come after lookAt, because lookAt sets the whole camera orientation and
		// would replace a rotation applied earlier. 3.14 rad is about half a turn around Z.
		cam.rotateZ(3.14f);
		planeRotate = 0.002f;
		clearMarker();
		// Reset to 0f, not to the field's initial 1f.
		alphWinLose = 0f;
		inTouch2 = false;
		inTouch3 = false;
		ChStepsChipsW = 0;
		ChStepsChipsB = 0;
		ChStepsChipsW2 = 0;
		ChStepsChipsB2 = 0;
		BaseMoveW = false;
		BaseMoveB = false;
		moveMy  = false;
		moveEnemy  = false;
		moveThirstRandomEn  = 0;
		moveThirstRandomMy  = 0;
		randomREZW  = 0;
		randomREZB  = 0;
		random1W00  = 0;
		random1B00  = 0;
		random1W  = 0;
		random2W  = 0;
		random1B  = 0;
		random2B  = 0;
		ChMovesWhite  = 0;
		ChMovesBlack  = 0;
		ChMovesRezWhite  = 0;
		ChMovesRezBlack  = 0;
		ChTouchWh  = 0;
		ChTouchBh  = 0;
		ZarWhite  = false;
		ZarBlack  = false;
		// Goes back to true, the same as the initializer, while the enemy pause flag goes back to
		// false.
		moveMyPauseRez  = true;
		moveEnemyPauseRez  = false;
		pauseBeforeEndGameLog  = false;
		pauseBeforeEndGame  = 0;
		doubleStoneW  = 0;
		doubleStoneB  = 0;
		doubleStoneChW  = 0;
		doubleStoneChB  = 0;
		chAllWhitesBrosok  = 0;
		chAllBlacksBrosok  = 0;
		moveW = false;
		moveB = false;
		moveWFinish = false;
		moveBFinish = false;
		moveWFinishPauseRez = false;
		moveBFinishPauseRez = false;
		chipEnemyBlackInHome = false;
		chipEnemyWhiteInHome  = false;
		SixChipsWhiteBoolean  = false;
		SixChipsBlackBoolean  = false;
		thirstBrosokDoubleW  = false;
		thirstBrosokDoubleB  = false;
		logBlackII0 = false;
		logBlackCHII0 = 0;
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
		logJoystick1 = false;
		logJoystick2 = false;
		// The joystick start, current and reference coordinates all go back to the origin.
		logTouchJoy1 = 0;
		joySX0 = 0f;
		joySY0 = 0f;
		joySX11 = 0f;
		joySY11 = 0f;
		joySX1 = 0f;
		joySY1 = 0f;
		moveThirstRandomMy = 0;
		chZarEn = 0;
		chZar0En = 0;
		chZarMy = 0;
		chZar0My = 0;
		logStartBrosanieWhite = false;
		logStartBrosanieBlack = false;
		// Called last, after every flag and counter above has already been reset.
		ZeroPoz();
	}
}
