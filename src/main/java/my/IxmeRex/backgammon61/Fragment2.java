package my.IxmeRex.backgammon61;
import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Config;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.ITextureEffect;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Light;
import com.threed.jpct.Loader;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.threed.jpct.util.BitmapHelper;
import com.threed.jpct.util.MemoryHelper;
import com.threed.jpct.util.ShadowHelper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.Map;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/*
 * Backgammon board fragment: board state, chip positions, dice and
 * game reset/start logic.
 */
/**
 * Holds the twelve destination markers and three alternative 15-chip sets, with chipsLog choosing
 * the set. It also holds moveBH, where row i lists up to 12 destination indices for chip i and 0
 * means no move in that slot.
 *
 * Fragment that keeps the whole game state in fields. EndGameKrash writes that state through
 * saveFile under keys that mostly equal the field names, then returns the turn, dice, touch and
 * camera state to starting values.
 *
 * Fragment holding the backgammon game state and its jPCT scene: board plane, three chip model
 * sets, dice and twelve markers.
 *
 * Fragment holding the jPCT scene of the board: textures, models, chip clones, point coordinate
 * tables and on-screen control rectangles. All of it is built on the first surface change.
 *
 * Game state shared with MyRenderer. All game logic advances inside onDrawFrame, so every delay
 * and animation here is counted in frames, not time.
 */
public class Fragment2 extends Fragment {
	/**
	 * Created without a looper argument, this Handler posts to the thread that constructed the
	 * fragment.
	 *
	 * The no-argument Handler binds to the Looper of the thread that constructs this fragment, so
	 * every post below runs on that thread.
	 *
	 * Created with the fragment, so posted work runs on that thread and not on the GL thread. Every
	 * view change from the renderer goes through it.
	 */
	final Handler handler = new Handler();
	private static Fragment2 master = null;
    MainActivity sa2;										//GetActivity MainActivity
    private MainActivity MA; // объект активити
	int turnCount = 0; //Показываем ход 0, 1, 2, 3 и тд
	private float x=0,y=0;
	private int fbHeight, fbWidth;							//размеры экрана
	private float displayWidth; // ширина экрана
	private ScaleGestureDetector gestureDec = null;
	private FrameBuffer fb = null; // буфер для отображения 3д сцены на 2д экране
	private World world = null;
	private RGBColor back = new RGBColor(200, 200, 210);
	private GLSurfaceView mGLView;
	private Texture textureBoard;
	private Texture textureBoard2;
	private Texture textureZarik;
	private Texture textureRail11;
	private Texture textureRail12;
	private Texture textureRail13;
	private Texture textureRail14;
	private Texture textureRail21;
	private Texture textureRail22;
	private Texture textureRail23;
	private Texture textureRail24;
	private Texture texture;
	private Texture textureFon;
	private Texture textureFon2;
	private Texture textureFon3;
	private Texture textureFon4;
	private Texture textureBoard3;
	private Texture textureBoard4;
	private Texture textureZarik2;
	private Texture textureZarik3;
	private Texture textureZarik4;
	private Texture textureBoardRev;
	private Texture font = null;
	 /**
	  * EndGameKrash restores this same 0.002f. A change to the default is needed in both places.
	  *
	  * LoadAfterKrash sets this to 0, so the plane is left unturned after a restore.
	  */
	 public float planeRotate=0.002f; // скорость вращения
	private MyRenderer renderer = null;
	private boolean pauseBeforeEndGameLog = false;
	public int GameLevel;  //уровень игры
	// Устанавливаем игру с компом или с игроком
	// игра с ботом:1 или человеком-2
	// с кем идёт игра
	public int GameWith; //1 - computer, 2 - 2 player
	private int pauseBeforeEndGame = 0;
	// камера
	private Camera cam; //объект камеры
	// Управление светом и тенью
	private Projector projector = new Projector();

	//выпала 1 без 6 (1 означает разрешено)
	private int Long61Log = 1;//флаг возможно ли уронить даблкуб если 1-1. 1 нельзя 0 можно.
	private int Long61LogS = 1;// флаг, можно ли продолжить ход если пришли на 0, если 1 нельзя если 0 можно -
	//выпала 6 без 1 (1 означает разрешено)
	private int Long61Log6 = 1;//флаг возможно ли уронить даблкуб если 6-6
	/**
	 * Only 0 and non-zero are told apart below. Long61Log11F starting at 2 acts the same as 1.
	 */
	//разрешать/запрещать ходить 6-1  (1 означает разрешено)
	//бирли 61
	private int Long61Log61 = 1;//флаг блока.
	//разрешать/запрещать ходить 6-1  (1 означает разрешено)
	private int Long61Log61K = 1;//флаг блока белых.
	//выпало 1-1 или 6-6  (1 означает разрешено)
	//дубли 11 и 66 с начальной позиции
	private int Long61Log11 = 1;//флаги возможности уронить кубик при одинаковых рандомах.
	/**
	 * Starts at 2, unlike the other Long61Log flags, which start at 1. EndGameKrash resets it to 2
	 * as well, so both places must change together.
	 */
	private int Long61Log11F = 2;// флаг фиксирующий чей это был флаг по очереди (1 черный, 2 белый) - можно ли уронить даблкуб...
	
	
	private Texture	joystick1= null;
	private Texture fonJoy1 = null;
	// число 60 - условная величина, от которой берётся рандом
	// для выбора угла поворота зарика
	private float zarik11SpinZ=0,zarik22SpinZ=0; //изначальный поворот кости на стартовой игре random
	/**
	 * The tap position starts at -1 and is set to 0 once a chip has been chosen.
	 *
	 * Starts at -1f. EndGameKrash saves xpos and ypos but does not reset them, so they keep their
	 * last value afterwards.
	 *
	 * Stays at -1 until set or restored from "xpos" and "ypos".
	 */
	//позиции экрана и шашки, с которой ходят
	//variables for movements chip
	private float xpos = -1.0F; // координата тыка на сенсорном экране по оси 0х
	private float ypos = -1;
	
	private float xpos2 =-1f;
	private float ypos2 =-1f;
	
	private float alphBan = 0.5f;
	/**
	 * Starts at 1f, but EndGameKrash resets it to 0f, so after a reset it does not match this
	 * initializer.
	 *
	 * Below 1 the win/lose overlay is fading in. Setting it to 0 starts the fade.
	 */
	private float alphWinLose = 1f;
	private float mmm = 1000f;

	private Texture Joystik1 = null;
	private Texture Joystik2 = null;
	private Texture fonJoy2 = null;
	private Texture getFonJoy1;

	// переключаем джойстики  ***************************************************************
	//Выбор куда поставить фишку из обозначенных
	private boolean inTouch2 = false;//отпустили на инпут
	private boolean inTouch3 = false;
	private boolean inTouch4 = true;
	private boolean inTouch = false;
	// переключаем джойстики конец ***************************************************************		
	private boolean logJoystick1 = false;
	private boolean logJoystick2 = false;
	private int logTouchJoy1 = 0;
	private float joySX0 = 0f;
	private float joySY0 = 0f;
	private float joySX11 = 0f;
	private float joySY11 = 0f;
	private float joySX1 = 0f;
	private float joySY1 = 0f;

	public boolean SmenaKameri=false;
	public  int poz_kam_2 = 1;
	public float ycam = 0;
	public float zcam = 153;
	public float lacam = 0;
	private boolean logGameBasic = false;
	private Light light; // свет над доской
	private ShadowHelper sh;
			
    private boolean moveWFinish = false;
    private boolean moveBFinish = false;
    private boolean moveWFinishPauseRez = false;
    private boolean moveBFinishPauseRez = false;
    // если 0 - то исходное сост. BT, если -1 то эта шашка уже сходила
    //на нем считаем приросты при движении
    private int[] chipWTRez;//Видимость шашек, для ходов, выбор с экрана
    // если 0 - то исходное сост. BT, если -1 то эта шашка уже сходила
    // как chipWTRez только для чёрных
    private int[] chipBTRez;// видимость шашек при ходе черного
    private int[] chipBT;
    /**
     * Touch flags per chip: 1 means it can be picked, 0 means it cannot. Indexes 0..14 match the
     * chip arrays.
     *
     * chipWT[i]==1 marks an own chip; chipKoordW[i] is the point it stands on.
     */
    private int[] chipWT;
    private float[] moveWx, moveWy; //координаты для маркера белых
    private float [] moveBx; // для маркеров - смещение позиции ноля на игровом поле,но в 3д, для черных
    private float[] moveBy;
    private int[] moveBHRez000; // результаты для чёрных камней
    private int[] moveBHRez222; // результаты для чёрных, 12 штук
    /**
     * Each row is one of 15 chips. Slot 0 is the target for the first die and slot 1 the target
     * for the second.
     *
     * Restored as 15 by 2 per colour.
     */
    // итоговый массив с нулями и единицами
    private int[][] moveWHRezM; //мн-во проходимых резулт. ходов
    //для чёрных
    private int[][] moveBHRezM; //мн-во проходимых резулт. ходов каждого хода для черных
	// хранит значения стейджа игры для белых
	private int ChStepsChipsW = 0; //Количество шагов которые можно сделать первой фишкой (белой)
	private int ChStepsChipsB = 0;
	private int ChStepsChipsW2 = 0; //Количество шагов которые можно сделать второй фишкой (белой)
	private int ChStepsChipsB2 = 0;
	private boolean BaseMoveB = false; //Для всех Блэков/Вайтов, ходим или нет из базы
	private boolean BaseMoveW = false;
	//Количество фишек которые можно тыкнуть
	private int ChTouchWh;// белые
	private int ChTouchBh; // касание более 2 пальцев
	//сколько возм ходов для белых (для результ координат рез)
	// количество возможных ходов белыми после 2-го перехода (может значительно упасть по отношению к ChMovesWhite
	private int ChMovesRezWhite;// число проходных ходов для проверки
	private int ChMovesRezBlack;// число проходных ходов для проверки
	// КОЛ-ВО ХОДОВ БЕЛЫХ
	// количество возможных ходов белыми
	private int ChMovesWhite; //сколько возм ходов для белых (для обычн координат бр)
	private int ChMovesBlack;
	private boolean logGoHomeW = false; // флаг, отметка, что все белые фишки дошли до дома (в доме)
	private boolean logGoHomeB = false; // флаг, отметка, что все чёрные фишки дошли до дома (в доме)
	/**
	 * Board fields 0 to 23. A positive value counts black chips and a negative value counts
	 * opponent chips. A target is open when its value is >= 0, and every target must be below 24.
	 *
	 * One entry per board point: 24 entries, the same for roadB.
	 */
	// количество черных шашек на каждой позиции
	//массив дорожки  Road
	// массив поля для черных
	private int[] roadB;//представляет позицию чёрных по дорожкам от 0 до 24
	/**
	 * 24 fields. A value above 0 marks a field as occupied for the six-in-a-row check.
	 *
	 * One count per point 0 to 23. A positive count is own chips, a negative count is enemy chips,
	 * and a target is open when its count is not negative.
	 *
	 * The array is indexed by board point 0..23. Positive values count white chips and negative
	 * values count black ones.
	 *
	 * These hold signed per-point counts for 24 points; ZeroPoz writes the starting layout into
	 * them.
	 */
	//массив поля с помощью которого ведется пересчет
	// сколько фишек где стоит
	private int[] roadW;//представляет позицию белых по дорожкам от 0 до 24
	//массив для хранения координат фишек
	//координаты шашек
	// позиции черных фишек на доске
	private int[] chipKoordB;   // координаты черных шашек
	/**
	 * Field per chip: 0 is the base, and above 17 is home for offTouchHome.
	 *
	 * One entry per chip, 15 each. The value 30 marks a chip that has left the board; the game ends
	 * when all 15 hold 30.
	 */
	// CHIP COORDINATES WHITE
	private int[] chipKoordW; //координаты шашек
	//ход противника
	private boolean moveEnemy = false; //true - ход противника
	private boolean moveMy = false; //твой ход
	private boolean startMyMoveForStat = false; //используется для сохранения статистики в файл
	private int moveThirstRandomEn = 0; //считать число РАНДОМНЫХ ходов EN
	private int moveThirstRandomMy=0;
	private boolean ZarWhite = false;
	private boolean ZarBlack = false;
	/**
	 * Slots per chip: 0 and 1 hold the plain die moves (or double steps one and two), 2 the sum or
	 * third step, and 3 the fourth step. Slots 4 to 7 hold bear-offs and store the origin field.
	 * Slots 8 to 11 hold the field-0 moves to 23 or 18. Rows need 12 columns.
	 */
	// список возможных ходов всех 15 черных фишек
	//чёрных
	private int[][] moveBH;//ходы фишек
	/**
	 * Scores per slot, matching moveBH. Higher values are preferred. Bonuses run from 600 to 8000,
	 * and penalties from -3000 to -3800.
	 *
	 * Restored as 15 by 12.
	 */
	// кол-во своих фишек. перестановки которых в дом сделает претивник
	private int[][] chKHomeBestGo;  //массив для хранения значений ходов  -  полезности или лучший ход ,если максимальное значение
	/**
	 * LoadAfterKrash fills this as 15 by 8, so it must be allocated at least that large.
	 */
	//высокое, массив для определения лучшего хода среди всех вариантов ходов
	//мин кол-во перестановок для локал уровня или параметр для глоб уровня
	private int[][] chKHomeBest; //массив для хранения значений ходов  -  полезности или лучший ход ,если максимальное значение
	/**
	 * moveWH[i][k] per chip: slot 0 is the first die (or the first step of a double), 1 the second
	 * die (two steps), 2 both dice (three steps), 3 four steps of a double. Slots 4 to 7 hold the
	 * source point for bearing off. Slots 8 to 11 hold moves from point 0 straight to 23 or 18.
	 *
	 * Restored as 15 chips by 12 entries per colour; keys look like "moveWH3_7".
	 */
	// список возможных ходов всех 15 белых фишек
	// id фишки и ход
	private int[][] moveWH; //двумерный массив ходов белых
	
	//высокое, очень выгодный ход.
	//HomeB//ход1 выбранного чека
	//куда будет ходить
	private int m1pozB;// для вписывания маркера для фишки в ее поз на доске
	//номер поля куда мы перемеcтили фишку, либо откуда куда переместили фишку
	private int m0pozB;// позиция соответствующая чёрным фишкам. 1-24
	//HomeB//ход2 выбранного чека
	private int m2pozB;// 1 (не важно) чёрные
	//HomeB//ход3 выбранного чека
	private int m3pozB;// 1-24
	//HomeB//ход4 выбранного чека
	private int m4pozB;// 1-24
	//HomeB//ход9 выбранного чека
	private int m9pozB;// 13-24
	//HomeB//ход11 выбранного чека
	private int m11pozB;// 1-12
	//HomeB//ход12 выбранного чека
	private int m12pozB;// 1-12
	/**
	 * Each mirrors one moveWH slot, 0 to 11. It keeps the value written last, so after the loop it
	 * refers to the last chip that was given that move.
	 */
	private int  m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW,
            m9pozW, m10pozW, m11pozW, m12pozW;// координаты результатов хода шашки, 12 вариантов
	private int m5pozB;      //HomeB//ход5 выбранного чека
	private int m6pozB;      //HomeB//ход6 выбранного чека
	private int m7pozB;      //HomeB//ход7 выбранного чека
	private int m8pozB;      //HomeB//ход8 выбранного чека
	private int m10pozB;     //HomeB//ход10 выбранного чека
	private int m0pozW;
	
    /**
     * This is set when a chip is chosen in moveWhite0.
     */
    //При выборе фишки если фишка в базе, потом chipKoordW = chipKoordWBase
    private int chipKoordWBase;// координата в базе шашки для недопуска перехода через нее
    private int stepAbs ;//absolute number of steps per move
    /**
     * A value of 0 gives no move for that die. Both dice may be lowered during bear-off.
     */
    // random1B: первое значение кубика
    // random2B: второе значение кубика
    // random1B: первый бросок кубика черные
    // random2B: второй бросок кубика черных
    // random1B: костяшка 1-я
    private int random1B, random2B;//результаты бросков для расчета ходов
    // random1W: костяшка 1-я
    // random2W: костяшка 2-я
    private int random1W, random2W;//результаты бросков для расчета ходов
    // для отслеживания изменения позиции фишки (чтобы простое тыканье не делать хода)
    private int chipKoordBBase; //При выборе фишки если фишка в базе, потом chipKoordB = chipKoordBBase
    private int randomREZW;
    private int randomREZB;
    /**
     * Picks which of chipW1/2/3 and chipB1/2/3 the touch selection reads. Other values select
     * nothing.
     */
    //Какой набор фишек используется (1, 2 или 3)
    // int для выбора набора шашек
    private int chipsLog;// для цвета включаемых планшетом фишек 1,2,3
    // номер перетаскиваемой черной фишки (0-14)
    private int numberChipB; // номер-индекс фишки , которую мы перемещаем
    private int  numberChipW; //Номер шашки
    private int bFish2;  // для 2-го хода бота левой фишки
    private int bMove2;  // для 2-го хода бота правого хода
    private int bFish1;
    private int bMove1;
    private int random1W00;
    private int random1B00;
    private int OdestXJ2, OdestYJ2,OdestXJ1;

    private Texture fishWhite;
    private Texture fishBlack;
    private Texture fishWhite3;
    private Texture fishBlack3;
    private Texture fishWhite2, fishBlack2, fishWhite4, fishBlack4;
    /**
     * The only pause flag that starts as true. The reset in EndGameKrash keeps the same value.
     */
    private boolean moveMyPauseRez = true;
    private boolean moveEnemyPauseRez = false;
    private Object3D zarik11;// мой
    private Object3D zarik22;//противник
    //представляет что это 1 или 2 вверх или вниз  долгий или короткий логом
    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9, marker10, marker11, marker12;// маркеры для отмечения
    private Object3D chip0, chip00, chip02, chip03, chip002, chip003, petlya11, petlya22;
    
    /**
     * These are three sets of 15 white chips, and chipsLog picks which one is drawn and tested.
     *
     * There are six sets of chip models, and clearTranslChips indexes each of them from 0 to 14.
     *
     * Each array holds 15 clones of one chip model for one side.
     */
    private Object3D[] chipW1, chipW2, chipW3; //шашки для хода, их мн-во
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;
    /**
     * One sort offset per chip: 15 entries, restored together with chipBZSortOffset.
     */
    private float[] chipBZSortOffset;
    private float[] chipWZSortOffset;
    private Object3D rail1, rail11, rail2, rail22, rail3, rail33, rail4, rail44, rail5, rail6, rail7, rail8;
    private Object3D plane0,plane,plane2; // поля
    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;
    /**
     * These fields mirror the translations applied to zarik11 and zarik22 and must change together
     * with them.
     */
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
    private int  computerMarker=0;
 
    // doubleStoneW: дубли 1-да 0-нет
    // doubleStoneChW: кол-во ходов при дубле: 4 или 0
    private int doubleStoneW = 0, doubleStoneChW = 0; //Дублет если выпадающие кости равны
    // дубли
    private int doubleStoneB; //передача дублей в фунцию
    /**
     * Number of double steps still allowed, from 0 to 4 as used below.
     */
    private int doubleStoneChB; //счетчик передача дублей в фунцию
    private int chAllWhitesBrosok = 0; //счетчик бросков белых, чтобы отличить первый бросок
    private int chAllBlacksBrosok = 0;
    
    private int destWJ1, destHJ1;
    private int destXJ1, destYJ1, destXJ2, destYJ2, destWJ2, destHJ2;
    // для получения 2д координат 3Д объекта
    //название не отражает смысла. сначала это угол в котором находится краешек большой стрелки, потом это точка в котором его надо еще сдвинуть на стокль, чтобы она была в следующем поле.
    private SimpleVector proj_t1T=new SimpleVector(); //проекция вектора шашки
    private SimpleVector proj_t1_kT= new SimpleVector(); //проекция смещенной точки шашки для коэфф.
    private int stepAbs0=0;
    /**
     * Starts at 10f, but EndGameKrash resets it to 0f rather than to this value.
     */
    //var movement
    private float transp = 10;
    /**
     * This is recomputed for every chip from its projection and is only valid for the chip being
     * tested.
     */
    // размер зоны касания фишки
    //это вычисляемое значение которое означает где находится центр "ячейки" в которой движется большая стрелка.
    private float kT; //коэфф. перемен. для определения попадания по шашке
    private float stepZ;
    private float stepX ;//move by step (stepX,yet) lines, which are the way container
    private float stepY;
    private boolean moveW=false;
    //variables for movements chip
    private boolean moveB = false;
	//есть ли шашка черных в доме у белых - false
	private boolean chipEnemyBlackInHome;    // если в полях 6-11 есть фишки соперника, то она равна true
	// в рассмотрении перемещения фишки в домашнюю зону
	private boolean chipEnemyWhiteInHome = false; //// есть ли шашка белых в доме у черных - false
    // точно 6 стоят кучкой+
    private boolean SixChipsWhiteBoolean = false; //true, если у белых шесть занятых полей подряд
    private boolean SixChipsBlackBoolean; //результат проверки SixChipsB()
	private boolean thirstBrosokDoubleW = false; //Дубль на первом броске белых
	private boolean thirstBrosokDoubleB = false; //Дубль на первом броске черных
    
    private int kolMove;
	private Map<String, Object> userData2;
	private RGBColor cvet_1 = new RGBColor(); // цвет для тыкнутых фишек
	private RGBColor cvet_W = new RGBColor();
	private RGBColor cvet_zar = new RGBColor();
	private RGBColor cvet_petlya = new RGBColor();
	private boolean logBlackII0 = false;
	public boolean selRand = false; /// вызов метода рандома выбора
	private boolean allWhitesChipsInHomeLog = false;
	private boolean allBlackChipsInHomeLog; //все черные фишки в доме
	private int kolvoMoveWhiteUnderDif4000;
	private int kolvoMoveWhiteUnderDif4Double000;
	private int logBlackCHII0=0;
	//position the draw start
	//переменная - поз по х
	private float fromX;// начальная 3Д координата перемещаемой фрагом фишки (около базы) х
	//переменная - поз по х
	private float toX ;		//position the draw end
	private float fromY ;    //переменная - поз по у
	private float toY ;    //переменная - поз по у
	private int chZar = 0;
	private int chZ1 = 0;
	private int chZar0 = 0;
	private int chZ1Pause = 0;
	private int chZ1PauseStart = 0;
	private boolean chZ1Pauselog = false;
	private boolean chZ1PauselogStart = false;
	private boolean LogStart = false;
	/**
	 * Saved shadow mode. It stays 0 when the settings file is absent.
	 */
	private int log_Shadow = 0;
	/**
	 * Gates the whole shadow setup in onSurfaceChanged.
	 */
	private boolean EmulatorShadow = true;
	private boolean logTestInfo=false;

    public boolean startGame000 = false;
    //игра: 0 - короткие, 1 - длинные
    // 0 - короткая 1- длинная
    public int Long61Backg = 0;// переменная соответствия длинным нардам. 0 короткие 1 - длин.
    public boolean startGameAfterKrash = false;
    private int chZarEn = 0;
    private int chZar0En = 0;
    private int chZarMy = 0;
    private int chZar0My = 0;
    private boolean logStartBrosanieWhite = false;
    private boolean logStartBrosanieBlack = false;
	
	// copies every declared field of the saved instance into this one
	private void copy(Object src) {
		try {
			Logger.log("Copying data from master Activity!");
			// Only fields declared in this class are copied, not those of the Fragment superclass;
			// static ones such as master are written as well. Any reflection failure is rethrown
			// unchecked, so view creation stops there.
			Field[] fs = src.getClass().getDeclaredFields();
			for (Field f : fs) {
				f.setAccessible(true);
				f.set(this, f.get(src));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Only a write to "FileOk" can return true; every other file name returns false even when the
	 * write succeeds, and write errors are swallowed.
	 */
	private Boolean saveFile(String filename, String fileData)
	{
		Boolean saved = false;

		try {
			// MODE_PRIVATE replaces whatever the file held before.
			FileOutputStream fos = getActivity().openFileOutput(filename, Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			osw.write(fileData);
			osw.close();   
			if (filename.equals("FileOk")) {
				saved = true;
			}
		} catch (Throwable t)
		{
			if (filename.equals("FileOk")) {
			saved = false;
			}
		}
		return (saved);
	}
	/**
	 * Returns -5 when the file is missing, unreadable or not a whole integer. Lines are joined
	 * with no separator, so a file holding the lines "1" and "2" reads as 12.
	 */
	private int  openFile(String filename) {
		int result = -5;
		try {
			InputStream is = getActivity().openFileInput(filename);
			if ( is != null ) {
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufferedReader = new BufferedReader(isr);
				StringBuilder sbuild = new StringBuilder();
				String receiveString = "";
				while ( (receiveString = bufferedReader.readLine()) != null ) {
					sbuild.append(receiveString);
				}
				is.close();
				result = Integer.valueOf(sbuild.toString());
			}else {
				result = 0;
			}
		} catch (Throwable t) {;}

		return result;
	}
	/**
	 * Same rules as openFile, but parsed as float; -5 also marks failure here, so a stored -5
	 * can't be told apart from an error.
	 */
	private float  ofFl(String filename) {
		float result = -5;
		try {
			InputStream is = getActivity().openFileInput(filename);
			if ( is != null ) {
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufferedReader = new BufferedReader(isr);
				StringBuilder sbuild = new StringBuilder();
				String receiveString = "";
				while ( (receiveString = bufferedReader.readLine()) != null ) {
					sbuild.append(receiveString);
				}
				is.close();
				result = Float.valueOf(sbuild.toString());
			}else {
				result = 0;
			}
		} catch (Throwable t) {;}

		return result;
	}
	/**
	 * A missing file or any text other than "true" (in any case) gives false.
	 */
	private Boolean  openFileB(String filename) {
		Boolean result = false;
		try {
			InputStream is = getActivity().openFileInput(filename);
			if ( is != null ) {
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufferedReader = new BufferedReader(isr);
				StringBuilder sbuild = new StringBuilder();
				String receiveString = "";
				while ( (receiveString = bufferedReader.readLine()) != null ) {
					sbuild.append(receiveString);
				}
				is.close();
				result = Boolean.valueOf(sbuild.toString());
			}
		} catch (Throwable t) {;}

		return result;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Saved state is copied in before anything below reads or overwrites fields; master is
		// static, so it outlives a single fragment instance.
		if (master != null) {
			copy(master);
		}
		MA = (MainActivity) getActivity();
		super.onCreate(savedInstanceState);
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Create a new OpenGL view
		mGLView = new GLSurfaceView(getActivity());
		// Requests an OpenGL ES 2.0 context; GLSurfaceView only accepts this before setRenderer.
		mGLView.setEGLContextClientVersion(2);
		renderer = new MyRenderer();
		mGLView.setRenderer(renderer);

		// The listener only stores coordinates and the inTouch flag; no game logic runs on the
		// touch thread.
		mGLView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				x = event.getX();
				y = event.getY();

				if (inTouch4) {
					// A press is recorded only while inTouch2 is set and a drag only while
					// inTouch3 is set; inTouch4 gates both and the release too.
					if (inTouch2 && event.getAction() == MotionEvent.ACTION_DOWN) {
						inTouch = true;
						xpos = x;
						ypos = y;
					}
					if (inTouch3 && event.getAction() == MotionEvent.ACTION_MOVE) {//событие касания
						inTouch = true;
						xpos2 = x;
						ypos2 = y;
					}
					// getAction() also carries the pointer index, so a second finger's down or up
					// never matches these checks.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						inTouch = false;
					}
				}
				// Consuming the DOWN is what makes the view deliver the later MOVE and UP events.
				return true;
			}
		});
		return mGLView;
	}
	
	@Override
	public void onPause() {
		Logger.log("onPause");
		// The running flag is cleared on pause and on stop; onResume does not set it again.
		startGame000=false;
		super.onPause();
		// Stops the GL render thread so nothing is drawn while the fragment is hidden.
		mGLView.onPause();
	}

	@Override
	public void onResume() {
		Logger.log("onResume");
		super.onResume();
		mGLView.onResume();
	}
	@Override
	public void onStop() {
		Logger.log("onStop");
		startGame000=false;
		super.onStop();
	}
	
			public void koord11(final String s) {
		    	// Posting through handler lets this be called from a thread other than the one
		    	// whose looper the handler uses, such as the GL thread.
		    	handler.post(new Runnable() {
		    		public void run() {
		    			((MainActivity)getActivity()).textInfo00(s);
		    		}
		    	});	
			    }
			
			private void moveThirstRandom0En() {
			       Boolean yesRezult = false;
			        while (!yesRezult)
			        {
			            	// The int cast of Math.random()*7 gives 0..6; 0 is retried, so the die
			            	// face is 1..6 with equal odds, and the test for 7 never matches.
			            	random1B00 = (int) (Math.random() * 7);
			                if (random1B00 == 0 || random1B00 == 7)
			                {
			                    yesRezult = false;
			                }
			                else
			                {
			                    yesRezult = true;
			                    // Initial die spin in the range [0, 3).
			                    zarik11SpinZ = (float)Math.random()*60/20;
			                	rotateBaseZarikStartEn(random1B00);
 			                    chZarEn=0;
			                    moveThirstRandomEn=1;
			                }
			        }
			    } //moveThirstRandom0En
			
			private void moveThirstRandom0My() {
			       Boolean yesRezult = false;
			        while (!yesRezult)
			        {
			            	random1W00 = (int) (Math.random() * 7);
			                if (random1W00 == 0 || random1W00 == 7)
			                {
			                    yesRezult = false;
			                }
			                else
			                {
			                    yesRezult = true;
			                    zarik22SpinZ = (float)Math.random()*60/20;
			                	rotateBaseZarikStartMy(random1W00);
 			                    chZarMy=0;
			                    moveThirstRandomMy=1;
			                }
			        }
			    } //moveThirstRandom0My
			
	public void selectRandom(){
		// Against the computer (GameWith 1) the opponent's throw happens here; with two players
		// the second joystick is armed instead.
		if(moveEnemy && selRand && GameWith==1) {
			random2B();
		}
		if(moveEnemy && selRand && GameWith==2) {
			logJoystick2=true;
			inTouch4=true;
			// With inTouch2 off, presses are no longer copied into xpos/ypos.
			inTouch2=false;
		}
		
		if(moveMy  && selRand){ 
			logJoystick1=true;
			inTouch4=true;
			inTouch2=false;
		}
    }
		
	    private void offTouchAllWhiteChips()
	    {
	        // Each side always has 15 chips. chipsLog picks which of three chip model sets is
	        // drawn; a value outside 1..3 clears no colour but still deselects.
	        for (int i = 0; i < 15; i++)
	        {
	        	if (chipsLog==1) chipW1[i].clearAdditionalColor();
	 	        if (chipsLog==2) chipW2[i].clearAdditionalColor();
	 	        if (chipsLog==3) chipW3[i].clearAdditionalColor();          
	        	chipWT[i]=0;
	        }
	    }
	    
	    private void offTouchAllBlackChips()
	    {
	        for (int i = 0; i < 15; i++)
	        {
	        	if (chipsLog==1) chipB1[i].clearAdditionalColor();
	 	        if (chipsLog==2) chipB2[i].clearAdditionalColor();
	 	        if (chipsLog==3) chipB3[i].clearAdditionalColor();          
	        	chipBT[i]=0;
	        }
	    }

		
		private void onTouchWhiteChipsInHome()
	    {
	        float a1 = 60;
	        float b1 = 0;
			for (int i = 0; i < 15; i++)
	        {
	            chipWT[i]= 0;
	        }
	        	        
	        // t = 1..6 covers positions 24 - t, i.e. 23 down to 18.
	        for (int t = 1; t < 7; t++)
	        {
	        	// Per position the chip with the smallest |y| wins. Only chips with |y| under 60
	        	// qualify, so a position with none of them leaves b1 at -1 and marks nothing.
	        	a1 = 60;
	            b1 = -1;
	            for (int i = 0; i < 15; i++)
	            {
	                if (chipKoordW[i] == 24 - t)
	                 {
	                	if (chipsLog==1 && Math.abs(chipW1[i].getTranslation().y) < a1)
	                    {
	                        a1 = Math.abs(chipW1[i].getTranslation().y);
	                        b1 = i;
	                    }
	                	if (chipsLog==2&& Math.abs(chipW2[i].getTranslation().y) < a1)
	                    {
	                        a1 = Math.abs(chipW2[i].getTranslation().y);
	                        b1 = i;
	                    }
	                	if (chipsLog==3&& Math.abs(chipW3[i].getTranslation().y) < a1)
	                    {
	                        a1 = Math.abs(chipW3[i].getTranslation().y);
	                        b1 = i;
	                    }
	                                  }
	            }
	            // b1 holds a chip index in a float, hence the cast back to int.
	            if (chipsLog==1 &&b1 != -1 ) {chipWT[(int) b1] = 1;
	            }
	            if (chipsLog==2 &&b1 != -1 ) {chipWT[(int)b1] = 1;
	            }
	            if (chipsLog==3 &&b1 != -1 ) {chipWT[(int) b1] = 1;
	            }
	        }
	    }

		
		private void onTouchBlackChipsInHome()
	    {
	        float a1 = 60;
	        float b1 = 0;
			for (int i = 0; i < 15; i++)
			{
				chipBT[i] = 0;
			}

		    // Uses the same positions 18..23 as white, read from chipKoordB.
		    for (int t = 1; t < 7; t++)
		    {
		  	        	a1 = 60;
		        b1 = -1;
		        for (int i = 0; i < 15; i++)
		        {
		            if (chipKoordB[i] == 24 - t)
		            {
		            	if (chipsLog==1 && Math.abs(chipB1[i].getTranslation().y) < a1)
		                {
		                    a1 = Math.abs(chipB1[i].getTranslation().y);
		                    b1 = i;
		                }
		            	if (chipsLog==2 && Math.abs(chipB2[i].getTranslation().y) < a1)
		                {
		                    a1 = Math.abs(chipB2[i].getTranslation().y);
		                    b1 = i;
		                }
		            	if(chipsLog==3 && Math.abs(chipB3[i].getTranslation().y) < a1)
		                {
		                    a1 = Math.abs(chipB3[i].getTranslation().y);
		                    b1 = i;
		                }
		                              }
		        }
		        if (chipsLog==1 && b1 != -1) {chipBT[(int) b1] = 1;}
		        if (chipsLog==2 && b1 != -1) {chipBT[(int) b1] = 1;}
		        if (chipsLog==3 && b1 != -1) {chipBT[(int) b1] = 1;}			
		    }
		
	    }
	    
	    private void clearMarker()
	    {
	    	// Translation is reset before hiding so the next placement starts from the origin.
	    	marker1.clearTranslation();marker1.setVisibility(false);
			marker2.clearTranslation();marker2.setVisibility(false);
			marker3.clearTranslation();marker3.setVisibility(false);
			marker4.clearTranslation();marker4.setVisibility(false);
			marker5.clearTranslation();marker5.setVisibility(false);
			marker6.clearTranslation();marker6.setVisibility(false);
			marker7.clearTranslation();marker7.setVisibility(false);
			marker8.clearTranslation();marker8.setVisibility(false);
			marker9.clearTranslation();marker9.setVisibility(false);
			marker10.clearTranslation();marker10.setVisibility(false);
			marker11.clearTranslation();marker11.setVisibility(false);
			marker12.clearTranslation();marker12.setVisibility(false);
		}

	    private void offTouchBaseHeadW()
	    {
	    	 for (int i = 0; i < 15; i++)
		        {
		            // Chips still on position 0 lose their selection.
		            if (chipKoordW[i] == 0)
		                chipWT[i] = 0;
		        }
		}
	    
	    private void offTouchBaseHeadB()
	    {
	    	 for (int i = 0; i < 15; i++)
		        {
		            if (chipKoordB[i] == 0)
		                chipBT[i] = 0;
		        }
		}
	    
	    private void offTouchW()
	    {
	       for (int i = 0; i < 15; i++)
	                {
	                    // If any chip stands on m0pozW, all such chips are deselected and chip
	                    // numberChipW is selected. The set follows the clear in each pass, so it
	                    // stays 1 even when that chip is itself on m0pozW. If no chip is there,
	                    // numberChipW keeps its flag.
	                    if (chipKoordW[i] == m0pozW)
	                    {
	                        chipWT[i] = 0;
	                        chipWT[numberChipW] = 1;
	                    }
	                }
	    }
	    

		    

    //===========================================================================================================================


    private void offTouchB() //Выключаем все Черные фишки на поле m0pozB и включаем фишку, которую мы тыкнули
    {
        // Setting numberChipB inside the loop keeps it enabled even when its own index is cleared
        // on a later pass. If no chip is on m0pozB, nothing changes.
        for (int a = 0; a < 15; a++) {
            if (chipKoordB[a] == m0pozB) {
                chipBT[a] = 0;
                chipBT[numberChipB] = 1;
            }
        }
    }

    private void onTouchW() //Включаем ближайшую Белую фишку на поле chipKoordWBase, остальные выключаем
    {
        // Decremented before the test below, so "ChTouchWh > 2" compares the value after this
        // call.
        ChTouchWh--;
        // Only chips with |y| below 60 can be chosen. If none qualify, p stays -1 and every
        // matching chip is left disabled.
        float f = 60;
        int p = -1;
        for (int a = 0; a < 15; a++) {
            if (chipKoordW[a] == chipKoordWBase && chipKoordWBase != 0) {
                chipWT[a] = 0;
                if (chipsLog == 1) {
                    // The strict < makes the lowest index win a tie, and the second block cannot
                    // replace a chip already chosen with the same y.
                    if (Math.abs(chipW1[a].getTranslation().y) < f) {
                        f = Math.abs(chipW1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки на поле
                if (chipsLog == 2) {
                    if (Math.abs(chipW2[a].getTranslation().y) < f) {
                        f = Math.abs(chipW2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipW3[a].getTranslation().y) < f) {
                        f = Math.abs(chipW3[a].getTranslation().y);
                        p = a;
                    }
                }
            }
            // Unlike the block above, this one also matches field 0 (the base). With a first-roll
            // double, ChTouchWh goes 4 to 3 on the first call and passes the > 2 test; after that,
            // base chips are no longer picked here.
            if (thirstBrosokDoubleW == true && chipKoordW[a] == chipKoordWBase && ChTouchWh > 2) {
                chipWT[a] = 0;
                if (chipsLog == 1) {
                    if (Math.abs(chipW1[a].getTranslation().y) < f) {
                        f = Math.abs(chipW1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки
                if (chipsLog == 2) {
                    if (Math.abs(chipW2[a].getTranslation().y) < f) {
                        f = Math.abs(chipW2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipW3[a].getTranslation().y) < f) {
                        f = Math.abs(chipW3[a].getTranslation().y);
                        p = a;
                    }
                }
            }

        }
        if (p != -1) {
            chipWT[p] = 1;
        }
    }

    private void onTouchB() {
        ChTouchBh--;
        float f = 60;
        int p = -1;
        for (int a = 0; a < 15; a++) {
            if (chipKoordB[a] == chipKoordBBase && chipKoordBBase != 0) {
                chipBT[a] = 0;
                if (chipsLog == 1) {
                    if (Math.abs(chipB1[a].getTranslation().y) < f) {
                        f = Math.abs(chipB1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки на поле
                if (chipsLog == 2) {
                    if (Math.abs(chipB2[a].getTranslation().y) < f) {
                        f = Math.abs(chipB2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipB3[a].getTranslation().y) < f) {
                        f = Math.abs(chipB3[a].getTranslation().y);
                        p = a;
                    }
                }
            }
            if (thirstBrosokDoubleB == true && chipKoordB[a] == chipKoordBBase && ChTouchBh > 2) {
                chipBT[a] = 0;
                if (chipsLog == 1) {
                    if (Math.abs(chipB1[a].getTranslation().y) < f) {
                        f = Math.abs(chipB1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки
                if (chipsLog == 2) {
                    if (Math.abs(chipB2[a].getTranslation().y) < f) {
                        f = Math.abs(chipB2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipB3[a].getTranslation().y) < f) {
                        f = Math.abs(chipB3[a].getTranslation().y);
                        p = a;
                    }
                }
            }
        }
        if (p != -1) {
            chipBT[p] = 1;
        }
    }

    private void offTouchHomeW() //Выключаем нажатие всех белых фишек, находящихся в доме
    {
        for (int a = 0; a < 15; a++) {
            // Fields 18 and above count as home here, so fields 18..23 are disabled.
            if (chipKoordW[a] > 17) {
                chipWT[a] = 0;
            }
        }
    }

    private void offTouchHomeB() {
        for (int a = 0; a < 15; a++) {
            if (chipKoordB[a] > 17) {
                chipBT[a] = 0;
            }
        }
    }

    private void onTouchBaseHeadW() //Включаем первую (белую) фишку на базе которую можем выбрать
    {
        float f = 60;
        int p = -1;
        for (int a = 0; a < 15; a++) {
            // Field 0 is the base. If chipsLog is not 1..3, all base chips are disabled and none
            // is enabled.
            if (chipKoordW[a] == 0) {
                chipWT[a] = 0;
                if (chipsLog == 1) {
                    if (Math.abs(chipW1[a].getTranslation().y) < f) {
                        f = Math.abs(chipW1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки на базе
                if (chipsLog == 2) {
                    if (Math.abs(chipW2[a].getTranslation().y) < f) {
                        f = Math.abs(chipW2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipW3[a].getTranslation().y) < f) {
                        f = Math.abs(chipW3[a].getTranslation().y);
                        p = a;
                    }
                }
            }

        }
        if (p != -1) {
            chipWT[p] = 1;
        }
    }

    private void onTouchBaseHeadB() //Включаем первую (Черную) фишку на базе которую можем выбрать
    {
        float f = 60;
        int p = -1;
        for (int a = 0; a < 15; a++) {

            if (chipKoordB[a] == 0) {
                chipBT[a] = 0;
                if (chipsLog == 1) {
                    if (Math.abs(chipB1[a].getTranslation().y) < f) {
                        f = Math.abs(chipB1[a].getTranslation().y);
                        p = a;
                    }
                } //выбор наиближе расп фишки на базе
                if (chipsLog == 2) {
                    if (Math.abs(chipB2[a].getTranslation().y) < f) {
                        f = Math.abs(chipB2[a].getTranslation().y);
                        p = a;
                    }
                }
                if (chipsLog == 3) {
                    if (Math.abs(chipB3[a].getTranslation().y) < f) {
                        f = Math.abs(chipB3[a].getTranslation().y);
                        p = a;
                    }
                }
            }
        }
        if (p != -1) {
            chipBT[p] = 1;
        }
    }
    //===========================================================================================================================

    private void SixChipsW() //Проверяет, есть ли на полях 6 подряд занятых белыми полей
    {
        // Reset first, so a true from an earlier board does not survive when no run is found.
        SixChipsWhiteBoolean = false;
        int m = 0, m1 = 0, m2 = 0, m3 = 0, m4 = 0, m5 = 0;

        for (int a = 0; a < 24; a++) {
            //Проверяем по кругу все 24 поля массива road[]: шесть подряд полей с фишками
            if (a < 19) {
                if (roadW[a ] > 0 && roadW[a + 1] > 0 && roadW[a + 2] > 0 && roadW[a + 3] > 0 && roadW[a + 4] > 0 && roadW[a + 5] > 0){SixChipsWhiteBoolean = true; return;}
            } else { m = a; m1 = a + 1; m2 = a + 2; m3 = a + 3; m4 = a + 4; m5 = a + 5;
                if (a == 19) {m = 19; m1 = 20; m2 = 21; m3 = 22; m4 = 23; m5 = 0;}
                if (a == 20) {m = 20; m1 = 21; m2 = 22; m3 = 23; m4 = 0; m5 = 1;}
                if (a == 21) {m = 21; m1 = 22; m2 = 23; m3 = 0; m4 = 1; m5 = 2;}
                if (a == 22) {m = 22; m1 = 23; m2 = 0; m3 = 1; m4 = 2; m5 = 3;}
                if (a == 23) {m = 23; m1 = 0; m2 = 1; m3 = 2; m4 = 3; m5 = 4;}
                if (roadW[m] > 0 && roadW[m1] > 0 && roadW[m2] > 0 && roadW[m3] > 0 && roadW[m4] > 0 && roadW[m5] > 0){SixChipsWhiteBoolean = true; return;}
            }
        }
    }

    private void SixChipsB() //Проверяет, есть ли на полях 6 подряд занятых черными полей
    {
        SixChipsBlackBoolean = false;
        int m = 0, m1 = 0, m2 = 0, m3 = 0, m4 = 0, m5 = 0;

        for (int a = 0; a < 24; a++) {
            //Проверяем по кругу все 24 поля массива road[]: шесть подряд полей с фишками
            if (a < 19) {
                if (roadB[a ] > 0 && roadB[a + 1] > 0 && roadB[a + 2] > 0 && roadB[a + 3] > 0 && roadB[a + 4] > 0 && roadB[a + 5] > 0){SixChipsBlackBoolean = true; return; }
            } else { m = a; m1 = a + 1; m2 = a + 2; m3 = a + 3; m4 = a + 4; m5 = a + 5;
                if (a == 19) {m = 19; m1 = 20; m2 = 21; m3 = 22; m4 = 23; m5 = 0;}
                if (a == 20) {m = 20; m1 = 21; m2 = 22; m3 = 23; m4 = 0; m5 = 1;}
                if (a == 21) {m = 21; m1 = 22; m2 = 23; m3 = 0; m4 = 1; m5 = 2;}
                if (a == 22) {m = 22; m1 = 23; m2 = 0; m3 = 1; m4 = 2; m5 = 3;}
                if (a == 23) {m = 23; m1 = 0; m2 = 1; m3 = 2; m4 = 3; m5 = 4;}
                if (roadB[m] > 0 && roadB[m1] > 0 && roadB[m2] > 0 && roadB[m3] > 0 && roadB[m4] > 0 && roadB[m5] > 0){SixChipsBlackBoolean = true; return; }
            }
        }
    }

//=====================================================================================================================================================

    public void random2W() {
        allWhitesChipsInHome(); // Функция определяет зашли все фишки белых в Дом или нет
        selRand = false;
        BaseMoveB = false;
        BaseMoveW = true;
        ChStepsChipsW = 0;
        ChStepsChipsW2 = 0; //Количество шагов которые можно сделать 1 и 2 фишкой (белой)
        ChMovesWhite = 0;
        ChMovesRezWhite = 0;
        chAllWhitesBrosok++;
        // The counter is incremented first, so the first roll sees 1 and keeps a first-roll double
        // flag; from the second roll on it is cleared before any new roll.
        if (chAllWhitesBrosok > 1) thirstBrosokDoubleW = false;  //После первого броска сбрасываем флаг первого дубля
        onTouchBaseHeadW(); //Включаем фишку на базе, которую можно тыкнуть

        do {

            // Math.random() is below 1, so the cast gives 0..6. Rerolling on 0 leaves each die
            // uniform over 1..6.
            random1W = (int) (Math.random() * 7);
            random2W = (int) (Math.random() * 7);

            //Перебрасываем, пока на обеих костях не выпадет 1..6
            if (random1W == 0 || random2W == 0) continue;
            if (random1W == 7 || random2W == 7) continue;
            break;
        } while (true);

        ZarWhite = true;
        ZarBlack = false;
        chZar = 0;
        zarik11.setVisibility(false);
        zarik22.setVisibility(false);
        zarik11Visibility = false;
        zarik22Visibility = false;
        chZ1 = 1;
        // Random spin factors in [0, 3), since 60 / 20 = 3.
        zarik11SpinZ = ((float) Math.random()) * 60 / 20;
        zarik22SpinZ = ((float) Math.random()) * 60 / 20;
        rotateBaseZarik(random1W, random2W);
        randomREZW = random1W + random2W;

        // This substitution runs after rotateBaseZarik and randomREZW, so a first-roll 3-3 sums as
        // 3-3 (randomREZW = 6), while the flags, touch counts and statistics below see 2-2, and so
        // do the dice faces set when the roll ends.
        if (chAllWhitesBrosok == 1 && random1W == 3 && random2W == 3) {random1W = 2; random2W = 2;} //На первом броске 3-3 заменяется на 2-2
        if (chAllWhitesBrosok == 1 && random1W == 4 && random2W == 4) thirstBrosokDoubleW = true; //Дубль на первом броске
        if (chAllWhitesBrosok == 1 && random1W == 6 && random2W == 6) thirstBrosokDoubleW = true; //Дубль на первом броске
        // A double gives four touches, which onTouchW counts down.
        if (random1W == random2W) {doubleStoneW = 1; doubleStoneChW = 4; ChTouchWh = 4;} //Если кости выпали одинаковые
        if (random1W != random2W) {doubleStoneW = 0; doubleStoneChW = 0; ChTouchWh = 0;}

        // When Long61Backg is not 1, the flags keep their previous values, initially 1.
        if (Long61Backg == 1) //Флаги разрешенных ходов по выпавшим костям
        {
            // Everything is cleared first, so only the branches that match the current dice grant
            // moves.
            Long61Log = 0;
            Long61LogS = 0;
            Long61Log6 = 0;
            Long61Log61 = 0;
            Long61Log61K = 0;
            Long61Log11 = 0;
            Long61Log11F = 2;
            // A single 1 with no 6 and no second 1. A 6-1 goes to Long61Log61 instead, and 1-1 to
            // Long61Log11.
            if (random1W == 1 && random2W != 1 && random2W != 6) {
                Long61Log = 1;
                Long61LogS = 1;
            }
            if (random1W != 1 && random2W == 1 && random1W != 6) {
                Long61Log = 1;
                Long61LogS = 1;
            }
            if (random1W == 6 && random2W != 6 && random2W != 1) {
                Long61Log6 = 1;
                Long61LogS = 1;
            }
            if (random1W != 6 && random2W == 6 && random1W != 1) {
                Long61Log6 = 1;
                Long61LogS = 1;
            }
            // && binds tighter than ||, so this matches exactly 6-1 or 1-6.
            if (random1W == 6 && random2W == 1 || random1W == 1 && random2W == 6) {
                Long61Log61 = 1;
                Long61Log61K = 1;
            }
            if (random1W == 1 && random2W == 1) {
                Long61Log11 = 1;
                Long61Log11F = 1;
            }
            if (random1W == 6 && random2W == 6) {
                Long61Log11 = 1;
                Long61Log11F = 1;
            }
        }

        // Uses the dice after the first-roll 3-3 substitution, so that roll is counted as 2-2.
        if (startMyMoveForStat == true) //DataBase
        {
            if (random1W == 1 && random2W == 1) {
                saveFile00("myAllpoints11Rez", 1);
            } //for statistic
            if (random1W == 2 && random2W == 2) {
                saveFile00("myAllpoints22Rez", 1);
            }
            if (random1W == 3 && random2W == 3) {
                saveFile00("myAllpoints33Rez", 1);
            }
            if (random1W == 4 && random2W == 4) {
                saveFile00("myAllpoints44Rez", 1);
            }
            if (random1W == 5 && random2W == 5) {
                saveFile00("myAllpoints55Rez", 1);
            }
            if (random1W == 6 && random2W == 6) {
                saveFile00("myAllpoints66Rez", 1);
            }
            // A 6-1 increments both the "1" and the "6" counters.
            if ((random1W == 1 && random2W == 6) || (random1W == 6 && random2W == 1)) {
                saveFile00("my1withoutD1Rez", 1);
                saveFile00("my6withoutD1Rez", 1);
            }
            if (random1W == 1 && random2W != 6 && random2W != 1 || random2W == 1 && random1W != 6 && random1W != 1) {
                saveFile00("my1withoutD1Rez", 1);
            }
            if (random1W == 6 && random2W != 1 && random2W != 6 || random2W == 6 && random1W != 1 && random1W != 6) {
                saveFile00("my6withoutD1Rez", 1);
            }
        }
    }

    public void random2W2() {
        // Runs before the move search, so home chips are enabled before MoveWhite1 sets
        // ChMovesWhite.
        if (allWhitesChipsInHomeLog == true) onTouchWhiteChipsInHome();

        ClearMoveWH();
        MoveWhite1();

        // When no white move exists, the turn passes and selRand is set for the next roll.
        if (ChMovesWhite == 0) {
            moveEnemy = true;
            moveMy = false;
            selRand = true;
        } //Нет возможных ходов для белых - ход переходит к противнику
        // Only GameWith == 2 highlights the movable white chips.
        if (ChMovesWhite != 0 && GameWith == 2) allWhiteChipsLight();

        // Counts every call, including ones where the turn passed. inTouch2 is set either way.
        turnCount++;
        inTouch2 = true;
    }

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
            zarik11SpinZ = (float) Math.random() * 60 / 20;
            zarik22SpinZ = (float) Math.random() * 60 / 20;

            rotateBaseZarik2(random1B, random2B);

            randomREZB = random1B + random2B;

            // The sum was taken above, so a first-roll 3-3 keeps randomREZB at 6. The values used
            // from here on, and the dice faces set when the roll ends, become 2-2.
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
                if (random1B == 1 && random2B != 6 && random2B != 1 || random2B == 1 && random1B != 6 && random1B != 1) {
                    saveFile00("en1withoutD1Rez", 1);
                }
                if (random1B == 6 && random2B != 1 && random2B != 6 || random2B == 6 && random1B != 1 && random1B != 6) {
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

        turnCount++;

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

    /**
     * Enumerates each single-die move of every white chip, evaluates the rest of the turn on that
     * position, then undoes it. Board arrays match their entry state on exit.
     */
    private void MoveWhite1(){

        moveUnder00W();


            // Only for a non-double roll with both dice still unused.
            if (!(random1W == random2W) && (!(random1W == 0)) && (!(random2W == 0))) {
            for (int i = 0; i < 15; i++) {
                // цель хода запоминаем до вложенного перебора
                int target = moveWH[i][0];
                // A stored target of 0 means this chip has no move for the first die.
                if (target != 0) {
                    int roll = random1W;
                    int coord = chipKoordW[i];
                    // двигаем
                    roadW[target] = roadW[target] + 1;
                    roadW[target - roll] = roadW[target - roll] - 1;
                    // Set before the scan below, so that scan at the origin point finds a chip
                    // left behind, not the moved one.
                    chipKoordW[i] = target;
                    allWhitesChipsInHome();
                    for (int i1 = 0; i1 < 15; i1++) chipWTRez[i1] = chipWT[i1];
                    if (target - random1W == 0) chipWTRez[0] = 0;

                    // If chips remain on the origin point, the first one found there gets flag 1
                    // in chipWTRez.
                    if (target - random1W != 0 && roadW[target - random1W] > 0) {
                        for (int j = 0; j < 15; j++) {
                            if (chipKoordW[j] == target - random1W) {
                                chipWTRez[j] = 1;
                                break;
                            }

                        }
                    }

                    // убираем 0
                    random1W = 0;
                    MoveWhite1Under();
                    random1W = roll;
                    // убираем ход

                    roadW[target] = roadW[target] - 1;
                    roadW[target - roll] = roadW[target - roll] + 1;
                    chipKoordW[i] = coord;
                        // Drops the home flag computed for the trial position only.
                        if (allWhitesChipsInHomeLog) allWhitesChipsInHomeLog = false;

                }

            }
            for (int i1 = 0; i1 < 15; i1++) {
                int target = moveWH[i1][1];
                if (target != 0) {
                    int roll = random2W;
                    // move 2
                    int coordD = chipKoordW[i1];
                    // двигаем
                    roadW[target] = roadW[target] + 1;
                    roadW[target - roll] = roadW[target - roll] - 1;
                    chipKoordW[i1] = target;
                    allWhitesChipsInHome();
                    for (int i11 = 0; i11 < 15; i11++) chipWTRez[i11] = chipWT[i11];
                    if (target - random2W == 0) chipWTRez[0] = 0;
                    if (target - random2W != 0 && roadW[target - random2W] > 0) {
                        for (int j1 = 0; j1 < 15; j1++) {
                            if (chipKoordW[j1] == target - random2W) {
                                chipWTRez[j1] = 1;
                                break;
                            }
                        }
                    }
                    // бросок 0
                    random2W = 0;
                    MoveWhite1Under();
                    random2W = roll;


                    // убираем ход
                    roadW[target] = roadW[target] - 1;
                    roadW[target - roll] = roadW[target - roll] + 1;
                    chipKoordW[i1] = coordD;
                        if (allWhitesChipsInHomeLog) allWhitesChipsInHomeLog = false;
                }

            }
        }
        // A second pass runs only when more than two moves were counted in total.
        if (!(random1W == random2W) && (!(random1W == 0)) && (!(random2W == 0)) && ChMovesRezWhite + ChMovesWhite > 2) {
            for (int i = 0; i < 15; i++) {
                // цель хода запоминаем: moveWH[i][0] может обнулиться ниже
                int target = moveWH[i][0];
                if (target != 0) {
                    int roll = random1W;
                    int coord = chipKoordW[i];
                    // двигаем
                    roadW[target] = roadW[target] + 1;
                    roadW[target - roll] = roadW[target - roll] - 1;
                    chipKoordW[i] = target;

                    for (int i1 = 0; i1 < 15; i1++) chipWTRez[i1] = chipWT[i1];
                    if (target - random1W == 0) chipWTRez[0] = 0;

                    if (target - random1W != 0 && roadW[target - random1W] > 0) {
                        for (int j = 0; j < 15; j++) {
                            if (chipKoordW[j] == target - random1W) {
                                chipWTRez[j] = 1;
                                break;
                            }
                        }
                    }

                    // убираем 0
                    random1W = 0;
                    MoveWhite1Under();
                    // This first-die move is removed when the follow-up search reports it must be
                    // nulled.
                    if (findNullebleMoveWH()) moveWH[i][0] = 0;

                    random1W = roll;
                    // убираем ход
                    roadW[target] = roadW[target] - 1;
                    roadW[target - roll] = roadW[target - roll] + 1;
                    chipKoordW[i] = coord;
                }

            }
            for (int i1 = 0; i1 < 15; i1++) {
                // цель хода запоминаем: moveWH[i1][1] может обнулиться ниже
                int target = moveWH[i1][1];
                if (target != 0) {
                    int roll = random2W;
                    // move 2
                    int coordD = chipKoordW[i1];
                    // двигаем
                    roadW[target] = roadW[target] + 1;
                    roadW[target - roll] = roadW[target - roll] - 1;
                    chipKoordW[i1] = target;
                    for (int i11 = 0; i11 < 15; i11++) chipWTRez[i11] = chipWT[i11];
                    if (target - random2W == 0) chipWTRez[0] = 0;

                    if (target - random2W != 0 && roadW[target - random2W] > 0) {
                        for (int j1 = 0; j1 < 15; j1++) {
                            if (chipKoordW[j1] == target - random2W) {
                                chipWTRez[j1] = 1;
                                break;
                            }
                        }
                    }
                    // бросок 0

                    random2W = 0;
                    MoveWhite1Under();
                    if (findNullebleMoveWH()) moveWH[i1][1] = 0;
                    random2W = roll;
                    // убираем ход
                    roadW[target] = roadW[target] - 1;
                    roadW[target - roll] = roadW[target - roll] + 1;
                    chipKoordW[i1] = coordD;
                }

            }
        }

        // With exactly two moves on a non-double roll, the higher move is picked.
        if (ChMovesWhite + ChMovesRezWhite == 2 && !(random1W == random2W)) findHightMoveWH();

        allWhitesChipsInHome();
        if (!proverkaAllMoveW() || allWhitesChipsInHomeLog) moveUnder00W();

        int sum = 0;
        int positionMove1 = 0;

        // Counts chips on points 0..17 and keeps the last occupied point.
        for (int i = 0; i < 18; i++) {
            if (roadW[i] > 0) sum = sum + roadW[i];
            if (roadW[i] > 0) positionMove1 = i;
        }
        if (sum == 1) {
            for (int i = 0; i < 15; i++) {
                if (chipKoordW[i] == positionMove1) {
                    // Converts the point into the index of the chip standing on it.
                    positionMove1 = i;
                }
            }
            // A target of 18 or more for the last such chip sends the turn to moveUnder00W.
            if (!(moveWH[positionMove1][0] < 18) || !(moveWH[positionMove1][1] < 18)) moveUnder00W();
        }
    }

    /**
     * For each own chip, fills moveWH[i] with the reachable points for the current dice and adds
     * each one to ChMovesWhite. A slot value of 0 means no move offered. Order matters: the
     * ordinary moves come first, then the moves from point 0, then bearing off, which may lower
     * the dice fields.
     */
    private void moveUnder00W(){
        ChMovesWhite = 0;
        for (int i = 0; i < 15; i++) {  // перебор шашек
            if (chipWT[i] == 1){  //наша шашка

                // Once a negative count is found on points 6 to 11, this flag stays true for the
                // rest of the call and all later SixChipsW() probes are skipped. This method never
                // sets it back to false.
                if (chipEnemyWhiteInHome == false){
                    for (int j=6; j<12; j++){
                        if (roadW[j]<0){
                            chipEnemyWhiteInHome=true;
                            SixChipsWhiteBoolean=false;
                        }
                    }
                }
                int p1 = chipKoordW[i];
                // Two different dice. A die of 0 offers no move from any branch below.
                if (random1W != random2W) {

                    int r12 = p1 + random1W + random2W;
                    int p11 = p1 + random1W;
                    int p12 = p1 + random2W;
                    // Probe: the chip is moved on roadW, SixChipsW() is called, and both counts
                    // are put back, so roadW ends unchanged. The result is read from
                    // SixChipsWhiteBoolean. If the probe is skipped, the flag keeps its earlier
                    // value.
                    if (chipEnemyWhiteInHome==false&&p11<24) {
                        roadW[p1]--;
                        roadW[p11]++;
                        SixChipsW();
                        //проверить нет ли 6ки впереди
                        roadW[p1]++;
                        roadW[p11]--;
                    }
                    if (SixChipsWhiteBoolean==false){//первый play (р1)
                        if (random1W !=0 && p11<24 && roadW[p11]>=0) {
                            ChMovesWhite++;
                            moveWH[i][0] = p11;
                            m1pozW = p11;
                            // From point 0, when the other die is already 0, the single-die move
                            // just added is taken back (slot set to 0 and count lowered) under
                            // Long61Backg==1, Long61Log61==1 and Long61Log61K==0.
                            if (Long61Backg==1&&Long61Log61==1&&Long61Log61K==0){
                                if (random2W==0){
                                    if (p1==0){
                                        moveWH[i][0]=0;
                                        ChMovesWhite--;
                                    }
                                }
                            }
                        }
                    }
                    if (chipEnemyWhiteInHome==false&&p12<24) {
                        roadW[p1]--;
                        roadW[p12]++;
                        SixChipsW();
                        roadW[p1]++;
                        roadW[p12]--;
                    }
                    if (SixChipsWhiteBoolean==false){//второй play (р2)
                        if (random2W !=0 && p12<24 && roadW[p12]>=0) {
                            ChMovesWhite++;
                            moveWH[i][1] = p12;
                            m2pozW = p12;
                            if (Long61Backg==1&&Long61Log61==1&&Long61Log61K==0) {
                                if (random1W == 0) {
                                    if (p1 == 0) {
                                        moveWH[i][1] = 0;
                                        ChMovesWhite--;
                                    }
                                }
                            }
                        }
                    }
                    if (chipEnemyWhiteInHome==false&&r12<24) {
                        roadW[p1]--;
                        roadW[r12]++;
                        SixChipsW();
                        roadW[p1]++;
                        roadW[r12]--;
                    }
                    if (SixChipsWhiteBoolean==false){//первый и второй play (р1 и р2)
                        if (random1W != 0 && random2W !=0 && random2W !=9 && r12<24) {
                            // The combined move needs only one of the two landing points open,
                            // since the dice can be played in either order. For example, p1=2 with
                            // 3 and 5 checks points 5 or 7 and lands on 10.
                            if (roadW[p11] >= 0 || roadW[p12] >= 0) {
                                if (roadW[r12] >= 0) {
                                    ChMovesWhite++;
                                    moveWH[i][2] = r12;
                                    m3pozW = r12;
                                }
                            }
                        }
                    }
                    // From point 0, when the first die is 1 and the second is neither 1 nor 6, and
                    // Long61Log61==0: point 23 is offered in slot 8. Slot 0 is cleared when
                    // Long61LogS==0, and ChMovesWhite is not changed there.
                    if (Long61Backg == 1 && random1W == 1) {
                        if (random2W != 1) {
                            if (random2W != 6) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[23]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[23]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random1W != 0 && roadW[23] >= 0){
                                                ChMovesWhite++;
                                                moveWH[i][8]=23;
                                                m9pozW=23;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][0] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same rule for a second die of 1, using slot 9 and clearing slot 1.
                    if (Long61Backg == 1 && random2W == 1) {
                        if (random1W != 1) {
                            if (random1W != 6) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[23]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[23]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random2W != 0 && roadW[23] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][9] = 23;
                                                m10pozW = 23;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][1] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same rule for a die of 6 with target 18, using slot 10 for the first die and
                    // slot 11 for the second.
                    if (Long61Backg == 1 && random1W == 6) {
                        if (random2W != 6) {
                            if (random2W != 1) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[18]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[18]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random1W != 0 && roadW[18] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][10] = 18;
                                                m11pozW = 18;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][0] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (Long61Backg == 1 && random2W == 6) {
                        if (random1W != 6) {
                            if (random1W != 1) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[18]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[18]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random2W != 0 && roadW[18] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][11] = 18;
                                                m12pozW = 18;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][1] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With Long61Log61==1, point 0 may go to 18 on a 6 and to 23 on a 1. The first
                    // die uses slot 10 and the second slot 11, so a 6 and a 1 fill both slots.
                    if (Long61Backg == 1 && Long61Log61==1){
                        if (p1 == 0){
                            if (chipEnemyWhiteInHome==false) {
                                roadW[p1]--;
                                roadW[18]++;
                                SixChipsW();
                                roadW[p1]++;
                                roadW[18]--;
                            }
                            if (SixChipsWhiteBoolean==false){
                                if (random1W==6){
                                    if (roadW[18]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][10]=18;
                                        m11pozW=18;
                                    }
                                }
                                if (random2W==6){
                                    if (roadW[18]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][11]=18;
                                        m12pozW=18;
                                    }
                                }
                            }
                            if (chipEnemyWhiteInHome==false){
                                roadW[p1]--;
                                roadW[23]++;
                                SixChipsW();
                                roadW[p1]++;
                                roadW[23]--;
                            }

                            if (SixChipsWhiteBoolean==false){
                                if (random1W==1){
                                    if (roadW[23]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][10]=23;
                                        m11pozW=23;
                                    }
                                }
                                if (random2W==1){
                                    if (roadW[23]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][11]=23;
                                        m12pozW=23;
                                    }
                                }
                            }

                            // With no 1 rolled and exactly two moves counted, the slot of the die
                            // other than the 6 is cleared. A 6 on the second die clears slot 0; a
                            // 6 on the first die clears slot 1. The count is not lowered.
                            if (random1W != 1) {//random1W не равен единице
                                if (random2W != 1){//random2W не равен единице
                                    // ChMovesWhite is reset only once per call, so this counts
                                    // moves found for every chip checked so far, not for this chip
                                    // alone.
                                    if (ChMovesWhite==2) {//если 2 хода
                                        if (random2W==6){
                                            moveWH[i][0]=0;
                                        }
                                        if (random1W==6) {
                                            moveWH[i][1]=0;
                                        }
                                    }
                                }
                            }
                            // Mirror of the rule above for a 1 with no 6 rolled.
                            if (random1W != 6) {//random1W не равен 6
                                if (random2W != 6){//random2W не равен 6
                                    if (ChMovesWhite==2) {//если 2 хода
                                        if (random2W==1){
                                            moveWH[i][0]=0;
                                        }
                                        if (random1W==1) {
                                            moveWH[i][1]=0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // SixChipsWhiteBoolean is cleared for each chip only here. Before this point it
                // can still hold the result of the last probe on the previous chip, because every
                // probe is skipped once an enemy chip has been seen on points 6 to 11, or when its
                // target is 24 or more.
                SixChipsWhiteBoolean=false;
                int p11 = p1 + random1W;
                if (chipEnemyWhiteInHome == false && p11 < 24) {
                    roadW[p1]--;
                    roadW[p11]++;
                    SixChipsW();
                    //проверить нет ли 6ки впереди
                    roadW[p1]++;
                    roadW[p11]--;
                }
                // Double: step k lands on p1 + k*die and is tried only while the step before it
                // landed on an open point and doubleStoneChW is above k-1. For example, p1=3 with
                // double 4 gives 7, 11, 15, 19. A step refused only by SixChipsWhiteBoolean still
                // lets the next step be tried.
                if(random1W!=0&&random2W!=0) {//дубль
                    if (doubleStoneChW > 0) {
                        if (random1W == random2W) {
                            if (p11<24) {
                                if (roadW[p11] >= 0) {
                                    if (SixChipsWhiteBoolean==false) {//первый play (р1)
                                        ChMovesWhite++;
                                        moveWH[i][0] = p11;
                                        m1pozW = p11;
                                        // On the first step of a double from point 0, with
                                        // Long61Log11F==0 and Long61Backg==1, the move is taken
                                        // back. It is kept only when point 18 holds enemy chips,
                                        // chAllWhitesBrosok==1, thirstBrosokDoubleW is true,
                                        // ChTouchWh==3 and the die is 6.
                                        if (p1 == 0) {
                                            if (Long61Log11F == 0) {
                                                if (Long61Backg==1){
                                                    if (roadW[18]<0) {
                                                        if (chAllWhitesBrosok==1&&thirstBrosokDoubleW==true) {
                                                            if (ChTouchWh==3) {
                                                                if (random1W != 6) {
                                                                    moveWH[i][0] = 0;
                                                                    ChMovesWhite--;
                                                                }
                                                            }
                                                            else {
                                                                moveWH[i][0] = 0;
                                                                ChMovesWhite--;
                                                            }
                                                        }
                                                        else {
                                                            moveWH[i][0] = 0;
                                                            ChMovesWhite--;
                                                        }
                                                    }
                                                    else {
                                                        moveWH[i][0] = 0;
                                                        ChMovesWhite--;
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    int p12 = p1 + random1W * 2;//второй play (р2)
                                    if (chipEnemyWhiteInHome == false && p12 < 24) {
                                        roadW[p1]--;
                                        roadW[p12]++;
                                        SixChipsW();
                                        roadW[p1]++;
                                        roadW[p12]--;
                                    }
                                    if (doubleStoneChW > 1) {
                                        if (p12<24) {
                                            if (roadW[p12] >= 0) {
                                                if (SixChipsWhiteBoolean==false) {
                                                    ChMovesWhite++;
                                                    moveWH[i][1] = p12;
                                                    m2pozW = p12;
                                                    // Under Long61Log11F==0 and Long61Backg==1, the
                                                    // second to fourth steps of a double from point 0
                                                    // are always taken back.
                                                    if (p1 == 0) {
                                                        if (Long61Log11F == 0) {
                                                            if (Long61Backg==1){
                                                                moveWH[i][1] = 0;
                                                                ChMovesWhite--;
                                                            }
                                                        }
                                                    }
                                                }

                                                int p13 = p1 + random1W * 3;
                                                if (chipEnemyWhiteInHome == false && p13 < 24) {
                                                    roadW[p1]--;
                                                    roadW[p13]++;
                                                    SixChipsW();
                                                    roadW[p1]++;
                                                    roadW[p13]--;
                                                }
                                                if (doubleStoneChW > 2) {
                                                    if (p13<24) {
                                                        if (roadW[p13] >= 0) {
                                                            if (SixChipsWhiteBoolean==false) {
                                                                ChMovesWhite++;
                                                                moveWH[i][2] = p13;
                                                                m3pozW = p13;
                                                                if (p1 == 0) {
                                                                    if (Long61Log11F == 0) {
                                                                        if (Long61Backg==1){
                                                                            moveWH[i][2] = 0;
                                                                            ChMovesWhite--;
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            int p14 = p1 + random1W * 4;
                                                            if (chipEnemyWhiteInHome == false && p14 < 24) {
                                                                roadW[p1]--;
                                                                roadW[p14]++;
                                                                SixChipsW();
                                                                roadW[p1]++;
                                                                roadW[p14]--;
                                                            }
                                                            if (doubleStoneChW > 3) {
                                                                if (p14<24) {
                                                                    if (roadW[p14] >= 0) {
                                                                        if (SixChipsWhiteBoolean==false) {
                                                                            ChMovesWhite++;
                                                                            moveWH[i][3] = p14;
                                                                            m4pozW = p14;
                                                                            if (p1 == 0) {
                                                                                if (Long61Log11F == 0) {
                                                                                    if (Long61Backg==1){
                                                                                        moveWH[i][3] = 0;
                                                                                        ChMovesWhite--;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Double from point 0 with Long61Log11==1: double 1 offers point 23 and double 6
                // offers point 18, both in slot 8. The flag tested is whatever the last probe in
                // the chain above left.
                if (random1W != 0 && random2W != 0) {//дубль
                    if (doubleStoneChW > 0) {
                        if (random1W == random2W) {
                            if (p11<24) {
                                if (Long61Backg==1){
                                    if (Long61Log11==1){
                                        if (p1==0){
                                            if (SixChipsWhiteBoolean==false) {
                                                if (random1W==1){
                                                    if (roadW[23]>=0){
                                                        ChMovesWhite++;
                                                        moveWH[i][8]=23;
                                                        m9pozW=23;
                                                    }
                                                }
                                            }
                                            if (SixChipsWhiteBoolean==false) {
                                                if (random1W==6){
                                                    if (roadW[18]>=0){
                                                        ChMovesWhite++;
                                                        moveWH[i][8]=18;
                                                        m9pozW=18;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                allWhitesChipsInHome();
                if(allWhitesChipsInHomeLog==true) {
                    // Bearing off, reached only when allWhitesChipsInHome() has set
                    // allWhitesChipsInHomeLog. Slots 4 to 7 store p1 itself, since the chip leaves
                    // the board rather than landing on a point.
                    if (doubleStoneW == 0) {
                        int freeHomeW = MaxHomeW();
                        // The clamp writes back to random1W and random2W themselves. Every later
                        // check in this call, and every later chip in the loop, sees the lowered
                        // die.
                        if (freeHomeW<random1W){
                            random1W = freeHomeW;
                        }
                        if (freeHomeW<random2W){
                            random2W = freeHomeW;
                        }
                        if (random1W != 0) {
                            // Exact bear-off: the die must equal the distance to 24. For example,
                            // p1=20 needs a die of 4.
                            if ((24 - p1) == random1W) {
                                if (roadW[p1] > 0) {
                                    ChMovesWhite++;
                                    moveWH[i][4] = p1;
                                    m5pozW = p1;
                                } else {
                                    moveWH[i][4] = 0;
                                }
                            } else {
                                moveWH[i][4] = 0;
                            }
                        } else {
                            moveWH[i][4] = 0;
                        }
                        if (random2W != 0) {
                            if ((24 - p1) == random2W) {
                                if (roadW[p1] > 0) {
                                    ChMovesWhite++;
                                    moveWH[i][5] = p1;
                                    m6pozW = p1;
                                } else {
                                    moveWH[i][5] = 0;
                                }
                            } else {
                                moveWH[i][5] = 0;
                            }
                        } else {
                            moveWH[i][5] = 0;
                        }
                        if (random2W != 0) {
                            if (random1W != 0) {
                                // Both dice together: p1=19 with 2 and 3 gives 24-19=5, and point
                                // 21 or point 22 must be free of enemy chips. The indices stay
                                // below 24 because both dice are nonzero here.
                                if ((24 - p1) == random1W+random2W) {
                                    if (roadW[p1] > 0) {
                                        if (roadW[p1+random1W] >= 0 || roadW[p1+random2W] >= 0) {
                                            ChMovesWhite++;
                                            moveWH[i][6] = p1;
                                            m7pozW = p1;
                                        } else {
                                            moveWH[i][6] = 0;
                                        }
                                    } else {
                                        moveWH[i][6] = 0;
                                    }
                                } else {
                                    moveWH[i][6] = 0;
                                }
                            } else {
                                moveWH[i][6] = 0;
                            }
                        } else {
                            moveWH[i][6] = 0;
                        }
                    }
                    // With a double, both dice are lowered together, and only when the first die
                    // is above the MaxHomeW() value.
                    if (doubleStoneW == 1) {
                        int freeHomeW = MaxHomeW();
                        if (freeHomeW<random1W){
                            random1W = freeHomeW;
                            random2W = freeHomeW;
                        }
                        if (random1W != 0) {
                            if ((24 - p1) == random1W) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 0) {
                                        ChMovesWhite++;
                                        moveWH[i][4] = p1;
                                        m5pozW = p1;
                                    } else {
                                        moveWH[i][4] = 0;
                                    }
                                } else {
                                    moveWH[i][4] = 0;
                                }
                            } else {
                                moveWH[i][4] = 0;
                            }
                        } else {
                            moveWH[i][4] = 0;
                        }
                        if (random1W != 0) {
                            // Two steps of a double must cover exactly 24-p1. For example, die 3
                            // from p1=18 gives 6=3*2 and needs point 21 open. If that point is
                            // blocked, the slot is left as it was.
                            if ((24 - p1) == random1W * 2) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 1) {
                                        if (roadW[p1+random1W]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][5] = p1;
                                            m6pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][5] = 0;
                                    }

                                } else {
                                    moveWH[i][5] = 0;
                                }
                            } else {
                                moveWH[i][5] = 0;
                            }
                        } else {
                            moveWH[i][5] = 0;
                        }
                        // Three steps: die 2 from p1=18 gives 6=2*3 and needs points 20 and 22
                        // open.
                        if (random1W != 0) {
                            if ((24 - p1) == random1W * 3) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 2) {
                                        if (roadW[p1+random1W]>=0&&roadW[p1+random1W*2]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][6] = p1;
                                            m7pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][6] = 0;
                                    }
                                } else {
                                    moveWH[i][6] = 0;
                                }
                            } else {
                                moveWH[i][6] = 0;
                            }
                        } else {
                            moveWH[i][6] = 0;
                        }
                        if (random1W != 0) {
                            // Four steps need all three points on the way open, for example die 1
                            // from p1=20 checks 21, 22, 23.
                            if ((24 - p1) == random1W * 4) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 3) {
                                        if (roadW[p1+random1W]>=0&&roadW[p1+random1W*2]>=0&&roadW[p1+random1W*3]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][7] = p1;
                                            m8pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][7] = 0;
                                    }
                                } else {
                                    moveWH[i][7] = 0;
                                }
                            } else {
                                moveWH[i][7] = 0;
                            }
                        } else {
                            moveWH[i][7] = 0;
                        }
                    }
                }
            }
        } //for i (перебор шашек)
    }//void moveUnder

    /**
     * Works out black's legal moves for the current dice and prunes moveBH in place. Rows of
     * moveBH and chipKoordB are indexed by chip (0..14); column 0 belongs to random1B and column 1
     * to random2B.
     */
    private void MoveBlack1()  //передвижение шашек игрока черные (hyuman)
    {
        moveUnder00B();  // сделать ли ход в 0 если n просто стал невозможен
        if (random1B != random2B && random1B !=0 && random2B!=0) {// как бы бросил не 2 одинаковых кубика

            for (int i=0; i<15; i++) { // переберем все возможные ходы из moveBH
                if (moveBH[i][0] !=0) {

                    int b1 = moveBH[i][0];                 //запомним ходы игрока TB в них

                    int random1 = random1B;                     // запомним случайные ходы

                    int rog;                                   // для запоминания проверяемой шашки
                    rog = chipKoordB[i];
                    // This trial-plays die one for chip i, which came from point b1 - random1.
                    // The undo below reverts every change made here, so both sides must stay mirrored or
                    // the board drifts.
                    roadB[b1] = roadB[b1] +1;
                    roadB[b1-random1] = roadB[b1-random1] -1;
                    chipKoordB[i] = b1;

                    allBlackChipsInHome();
                    for (int q=0; q<15; q++) chipBTRez[q] = chipBT[q];      //перезапишем получившиеся данные в массив

                    // Origin point 0 gets no chip lookup below; only chip slot 0 is reset.
                    if (b1 - random1 == 0) chipBTRez[0] = 0;

                    // If other chips are still on the origin point, the first one found there is
                    // marked with 1.
                    if (b1 - random1 != 0 && roadB[b1-random1] > 0) {
                        for (int ii=0; ii<15; ii++) {
                            if (chipKoordB[ii] == (b1 - random1)) {chipBTRez[ii] = 1; break;}
                        }
                    }

                    // Zeroing the first die makes MoveBlack1Under see only the second one. The
                    // saved random1 puts it back at 55, so the restore must come after that call
                    // and before the next chip is tried.
                    random1B =0;  // аннулируем первое случайное
                    MoveBlack1Under();  // заполняем массив moveBH
                    random1B = random1;  // переопределяем эти значения

                    roadB[b1] = roadB[b1] -1;  // возвратим дороги в нормальное состояние
                    roadB[b1-random1] = roadB[b1-random1] +1;
                    chipKoordB[i] = rog;     // возвратим шашку в нормальное положение

                    // allBlackChipsInHome may have set the flag from the trial position, so it is
                    // cleared before the next chip or the real check.
                    if (allBlackChipsInHomeLog == true) allBlackChipsInHomeLog =false;
                }
            }                                         // взяли первый ход


            for (int i=0; i<15; i++) { // переберем все возможные ходы из moveBH
                if (moveBH[i][1] !=0) {

                    int b2 = moveBH[i][1];                 //запомним ходы игрока TB в них

                    int random2 = random2B;                     // запомним случайные ходы

                    int rog2;                                   // для запоминания проверяемой шашки
                    rog2 = chipKoordB[i];
                    roadB[b2] = roadB[b2] +1;
                    roadB[b2-random2] = roadB[b2-random2] -1;
                    chipKoordB[i] = b2;

                    allBlackChipsInHome();
                    for (int q=0; q<15; q++) chipBTRez[q] = chipBT[q];      //перезапишем получившиеся данные в массив

                    if (b2 - random2 == 0) chipBTRez[0] = 0;

                    if (b2 - random2 != 0 && roadB[b2-random2] > 0) {
                        for (int ii=0; ii<15; ii++) {
                            if (chipKoordB[ii] == (b2 - random2)) {chipBTRez[ii] = 1; break;}
                        }
                    }

                    random2B =0;  // аннулируем второе случайное
                    MoveBlack1Under();  // заполняем массив moveBH
                    random2B = random2;  // переопределяем эти зачения

                    roadB[b2] = roadB[b2] -1;  // возвратим дороги в нормальное состояние
                    roadB[b2-random2] = roadB[b2-random2] +1;
                    chipKoordB[i] = rog2;     // возвратим шашку в нормальное положение

                    if (allBlackChipsInHomeLog == true) allBlackChipsInHomeLog =false;
                }
            }                                             // взяли второй ход


        }



        ////////////////////////////////////////////// проверим нельзя ли данный ход использовать
        if (random1B != random2B && random1B !=0 && random2B!=0 && ChMovesRezBlack + ChMovesBlack >2) {    // 3 хода есть
            // This pruning pass runs only with different, unused dice and more than two moves
            // counted.
            for (int i=0; i<15; i++) { // переберем все возможные ходы из moveBH
                if (moveBH[i][0] !=0) {

                    int b1 = moveBH[i][0];                 //запомним ходы игрока TB в них

                    int random1 = random1B;                     // запомним случайные ходы

                    int rog;                                   // для запоминания проверяемой шашки
                    rog = chipKoordB[i];
                    roadB[b1] = roadB[b1] +1;
                    roadB[b1-random1] = roadB[b1-random1] -1;
                    chipKoordB[i] = b1;

                    for (int q=0; q<15; q++) chipBTRez[q] = chipBT[q];      //перезапишем получившиеся данные в массив
                    if (b1 - random1 == 0) chipBTRez[0] = 0;

                    if (b1 - random1 != 0 && roadB[b1-random1] > 0) {
                        for (int ii=0; ii<15; ii++) {
                            if (chipKoordB[ii] == (b1 - random1)) {chipBTRez[ii] = 1; break;}
                        }
                    }

                    random1B =0;  // аннулируем первое случайное
                    MoveBlack1Under();  // заполняем массив moveBH
                    // If findNullebleMoveBH holds for the trial position, chip i loses its die-one
                    // move for good. This pass edits moveBH, whereas the first pass only refills
                    // it.
                    if (findNullebleMoveBH()) moveBH[i][0] = 0;     // сделаем невозможным ход


                    random1B = random1;  // переопределяем эти зачения

                    roadB[b1] = roadB[b1] -1;  // возвратим дороги в нормальное состояние
                    roadB[b1-random1] = roadB[b1-random1] +1;
                    chipKoordB[i] = rog;     // возвратим шашку в нормальное положение


                }
            }                                         // взяли первый ход

            for (int i=0; i<15; i++) { // переберем все возможные ходы из moveBH
                if (moveBH[i][1] !=0) {

                    int b2 = moveBH[i][1];                 //запомним ходы игрока TB в них

                    int random2 = random2B;                     // запомним случайные ходы

                    int rog2;                                   // для запоминания проверяемой шашки
                    rog2 = chipKoordB[i];
                    roadB[b2] = roadB[b2] +1;
                    roadB[b2-random2] = roadB[b2-random2] -1;
                    chipKoordB[i] = b2;

                    for (int q=0; q<15; q++) chipBTRez[q] = chipBT[q];      //перезапишем получившиеся данные в массив
                    if (b2 - random2 == 0) chipBTRez[0] = 0;

                    if (b2 - random2 != 0 && roadB[b2-random2] > 0) {
                        for (int ii=0; ii<15; ii++) {
                            if (chipKoordB[ii] == (b2 - random2)) {chipBTRez[ii] = 1; break;}
                        }
                    }

                    random2B =0;  // аннулируем второе случайное
                    MoveBlack1Under();  // заполняем массив moveBH
                    if (findNullebleMoveBH()) moveBH[i][1] = 0;     // сделаем невозможным ход


                    random2B = random2;  // переопределяем эти зачения

                    roadB[b2] = roadB[b2] -1;  // возвратим дороги в нормальное состояние
                    roadB[b2-random2] = roadB[b2-random2] +1;
                    chipKoordB[i] = rog2;     // возвратим шашку в нормальное положение


                }
            }                                             // взяли второй ход

        }

        ////////////////////////////////////////////// проверим нельзя ли данный ход использовать - закончили проверять






        if (ChMovesBlack + ChMovesRezBlack == 2 && random1B != random2B) findHightMoveBH(); //проверить есть ли в выбранных ходах ход из highМ

        // The home flag is recomputed from the real position, because every trial reset it.
        allBlackChipsInHome();

        // A forced move to 0 is tried when proverkaAllMoveB fails or when all black chips are
        // home.
        if (!proverkaAllMoveB() || allBlackChipsInHomeLog == true) {
            moveUnder00B();      // сделать ли обязательно мод в 0 если это возможно
        }


        // This counts chips on points 0..17 and keeps the highest such point. For example, with
        // only roadB[5] = 1, digMove is 1 and digChip is 5.
        int digMove=0; //сумма всех еще не сыгранных ходов
        int digChip=0; //если остался 1 ход - то по какой шашке его выполнять
        for (int i=0; i<18; i++) {
            if (roadB[i] > 0) {
                digMove = digMove + roadB[i];
            }
            if (roadB[i] > 0) digChip = i;
        }
        if (digMove == 1) { // найдем эту шашку по ее координате
            for (int i=0; i<15; i++) {
                // Here digChip turns from a point number into a chip index.
                if (chipKoordB[i] == digChip) digChip = i;   // на выходе найдена шашка по которой может быть сделан ход
            }
            // If the last chip's move for either die goes past point 17, a move to 0 is forced.
            if (moveBH[digChip][0] > 17 || moveBH[digChip][1] > 17) moveUnder00B();  // сделать ли обязательно мод в 0 если это возможно
        }
    }

    //перебор ходов черных и их оценка
    private void moveUnder00B() {

        // Builds the candidate moves of black for the current dice. For each chosen chip it fills
        // moveBH with targets and chKHomeBestGo or chKHomeBest with scores. The move count starts
        // from zero on each call.
        ChMovesBlack = 0;
        // All per-chip arrays must have at least 15 rows.
        for (int i = 0; i < 15; i++) {
            // Only chips marked 1 are considered.
            if (chipBT[i] == 1) {//выбор фишек
                // Once an opponent chip is found in fields 6 to 11, the flag stays true for the
                // rest of this pass. From then on, every trial move and six check is skipped, and
                // SixChipsBlackBoolean stays false.
                if (!chipEnemyBlackInHome) {  //есть ли фишки соперника в полях 6-11
                    for (int a = 6; a < 12; a++) {
                        if (roadB[a] < 0) {
                            chipEnemyBlackInHome = true;
                            SixChipsBlackBoolean = false; //выключаем
                        }
                    }

                }//chipEnemyBlackInHome

                int k = chipKoordB[i];//координата выбранной фишки

                // Non-double roll: each die on its own, then the sum.
                if (random1B != random2B) {  //если не даблы
                    int p1 = k + random1B;
                    int p2 = k + random2B;
                    int p3 = k + random1B + random2B;


                    //============================одна из шашек идет ходом на первое значение кубика=========================================

                    if (!chipEnemyBlackInHome && p1 < 24) {
                        //ставим фишку на точку
                        roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля

                        // Trial move: the chip is lifted from k and placed on the target so that
                        // SixChipsB judges the board after the move. Both counts are put back
                        // straight away, so roadB is unchanged when the move is recorded, and the
                        // open-point test below reads the restored counts. Every trial block in
                        // this method follows this order.
                        roadB[p1] = roadB[p1] + 1;   //eезд на точку хода
                        SixChipsB();//проверили на 6 доступность
                        //убираем с поля
                        roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                        roadB[p1] = roadB[p1] - 1;   //убрали на точку хода для проверки 6
                    }//(!chipEnemyBlackInHome

                    // A die of 0 gives no move here.
                    if (!SixChipsBlackBoolean && random1B != 0 && (p1) < 24 && roadB[p1] >= 0) {
                        ChMovesBlack++;//считаем ходы
                        moveBH[i][0] = p1; //куда ходим
                        m1pozB = p1; //первый ход=поз кубика 1
                        // A chip on fields 18 to 22 is penalised for leaving when fields 12 to 17
                        // hold no opponent chip.
                        if (k == 18 || k == 19 || k == 20 || k == 21 || k == 22) {
                            if (roadB[12] >= 0 && roadB[13] >= 0 && roadB[14] >= 0 && roadB[15] >= 0 && roadB[16] >= 0 && roadB[17] >= 0) {
                                chKHomeBestGo[i][0] = -3500;
                            }
                        }//не уходим с полей 18-22, если в полях 12-17 нет фишек соперника


                        //============================чтобы не выходили чеки без игры =========================================
                        if (Long61Backg == 1 && k == 0) {
                            // In the long game, a chip leaving field 0 by any die other than 1 or
                            // 6 scores -3000.
                            if (random1B != 1 && random1B != 6) {
                                chKHomeBestGo[i][0] = -3000;
                            }
                        }

                        if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && GameLevel == 1) {
                            chKHomeBestGo[i][0] = -3500;
                        }
                        if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && roadB[18] == 1 && GameLevel > 1) {
                            // Math.random() gives a value in [0, 1), so the score falls between
                            // -3800 and -3500. For example, 0.5 gives -3650. Level 1 gets a fixed
                            // -3500 instead.
                            chKHomeBestGo[i][0] = -3500 - (int) Math.round(Math.random() * 300);
                        }

                        // Landing on an empty field 6 scores 3100. Leaving field 6 when it holds
                        // one chip scores -3400.
                        if (Long61Backg == 1 && moveBH[i][0] == 6 && roadB[6] == 0 && GameLevel > 1) {
                            chKHomeBestGo[i][0] = 3100;
                        }
                        if (Long61Backg == 1 && k == 6 && roadB[6] == 1 && GameLevel > 1) {
                            chKHomeBestGo[i][0] = -3400;
                        }
                        // Landing on an empty field 11 scores 3200. Leaving a single chip on field
                        // 11 scores -3500.
                        if (Long61Backg == 1 && moveBH[i][0] == 11 && roadB[11] == 0 && GameLevel > 1) {
                            chKHomeBestGo[i][0] = 3200;
                        }
                        if (Long61Backg == 1 && k == 11 && roadB[11] == 1 && GameLevel > 1) {
                            chKHomeBestGo[i][0] = -3500;
                        }

                        // Later assignments to the same slot overwrite earlier ones, so the order
                        // of these checks sets their priority. Entering fields 18 and above from
                        // below scores 600 for a plain die; the double steps use 6000.
                        if (moveBH[i][0] > 17 && k < 18) {
                            chKHomeBestGo[i][0] = 600;
                        }


                        //============================бирли 61=========================================

                        if (Long61Backg == 1 && Long61Log61 == 1 && Long61Log61K == 0 && random2B == 0 && k == 0) {
                            // A zero in moveBH means there is no move in that slot. A real target
                            // is always k plus a positive die, and a bear-off entry is a field of
                            // 18 or more, so 0 never stands for a real move. The count is lowered
                            // here to match the cancelled move.
                            moveBH[i][0] = 0;
                            ChMovesBlack--;
                        }
                    }


                    //==================================другая фишка идет вторым значением кубика================================================

                    if (!chipEnemyBlackInHome && p2 < 24) {
                        //ставим фишку на точку
                        roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                        roadB[p2] = roadB[p2] + 1;   //eезд на точку хода
                        SixChipsB();//проверили на 6 доступность

                        //убираем с поля
                        roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                        roadB[p2] = roadB[p2] - 1;   //убрали на точку хода для проверки 6
                    }//(!chipEnemyBlackInHome

                    if (!SixChipsBlackBoolean && random2B != 0 && (p2 < 24) && roadB[p2] >= 0) {
                        ChMovesBlack++;//считаем ходы
                        moveBH[i][1] = p2; //куда ходим
                        m2pozB = p2; //второй ход=поз кубика 2
                        if (k == 18 || k == 19 || k == 20 || k == 21 || k == 22) {
                            if (roadB[12] >= 0 && roadB[13] >= 0 && roadB[14] >= 0 && roadB[15] >= 0 && roadB[16] >= 0 && roadB[17] >= 0) {
                                chKHomeBestGo[i][1] = -3500;
                            }
                        }//не уходим с полей 18-22, если в полях 12-17 нет фишек соперника

                        //============================чтобы не выходили чеки без игры =========================================
                        if (Long61Backg == 1 && k == 0) {
                            if (random2B != 1 && random2B != 6) {
                                chKHomeBestGo[i][1] = -3000;
                            }
                        }
                        if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && GameLevel == 1) {
                            chKHomeBestGo[i][1] = -3500;
                        }
                        if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && roadB[18] == 1 && GameLevel > 1) {
                            chKHomeBestGo[i][1] = -3500 - (int) Math.round(Math.random() * 300);
                        }

                        if (Long61Backg == 1 && moveBH[i][1] == 6 && roadB[6] == 0 && GameLevel > 1) {
                            chKHomeBestGo[i][1] = 3100;
                        }
                        if (Long61Backg == 1 && k == 6 && roadB[6] == 1 && GameLevel > 1) {
                            chKHomeBestGo[i][1] = -3400;
                        }
                        if (Long61Backg == 1 && moveBH[i][1] == 11 && roadB[11] == 0 && GameLevel > 1) {
                            chKHomeBestGo[i][1] = 3200;
                        }
                        if (Long61Backg == 1 && k == 11 && roadB[11] == 1 && GameLevel > 1) {
                            chKHomeBestGo[i][1] = -3500;
                        }
                        if (moveBH[i][1] > 17 && k < 18) {
                            chKHomeBestGo[i][1] = 600;
                        }

                        //============================бирли 61=======================================

                        if (Long61Backg == 1 && Long61Log61 == 1 && Long61Log61K == 0 && random1B == 0 && k == 0) {
                            moveBH[i][1] = 0;
                            ChMovesBlack--;
                        }

                    }


                    //==================================одна фишка идет на сумму кубиков=================================================


                    if (!chipEnemyBlackInHome && p3 < 24) {
                        //ставим фишку на точку
                        roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля

                        roadB[p3] = roadB[p3] + 1;   //eезд на точку хода
                        SixChipsB();//проверили на 6 доступность

                        //убираем с поля
                        roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                        roadB[p3] = roadB[p3] - 1;   //убрали на точку хода для проверки 6
                    }//(!chipEnemyBlackInHome

                    // This sum move needs one of the two middle points, p1 or p2, to be open. Both
                    // middle points lie below p3, so with positive dice and p3 < 24 the reads of
                    // roadB at p1 and p2 stay inside the array.
                    if (!SixChipsBlackBoolean && random1B != 0 && random2B != 0 && random2B != 9 && p3 < 24 && (roadB[p1] >= 0 || roadB[p2] >= 0) && roadB[p3] >= 0) {
                        ChMovesBlack++;//считаем ходы
                        moveBH[i][2] = p3; //куда ходим
                        m3pozB = p3;
                    }

                    //==================================ход на 23 поле при выпавшей единице==============================================
                    if (Long61Backg == 1 && random1B == 1 && random2B != 1 && random2B != 6 && k == 0 && Long61Log61 == 0) {
                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[23] = roadB[23] + 1;   //eезд на точку хода


                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                            roadB[23] = roadB[23] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        if (!SixChipsBlackBoolean && random1B != 0 && (roadB[23] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][8] = 23; //куда ходим
                            m9pozB = 23;
                            chKHomeBestGo[i][8] = 8000;
                        }
                        // This clears the plain die-1 move from field 0 without lowering
                        // ChMovesBlack. The field-23 entry in slot 8 stays.
                        if (k == 0 && Long61LogS == 0) {
                            moveBH[i][0] = 0;
                        }

                    }//Long61Log61 == 0

                    if (Long61Backg == 1 && random2B == 1 && random1B != 1 && random1B != 6 && k == 0 && Long61Log61 == 0) {
                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[23] = roadB[23] + 1;   //eезд на точку хода


                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                            roadB[23] = roadB[23] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        if (!SixChipsBlackBoolean && random2B != 0 && (roadB[23] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][9] = 23; //куда ходим
                            m10pozB = 23;
                            chKHomeBestGo[i][9] = 8000;
                        }
                        if (k == 0 && Long61LogS == 0) {
                            moveBH[i][1] = 0;
                        }
                    }//Long61Log61 == 0

                    //==============================ход на 18 поле при выпавшей шестерке==============================================

                    if (Long61Backg == 1 && random1B == 6 && random2B != 6 && random2B != 1 && k == 0 && Long61Log61 == 0) {
                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[18] = roadB[18] + 1;   //eезд на точку хода


                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                            roadB[18] = roadB[18] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        if (!SixChipsBlackBoolean && random1B != 0 && (roadB[18] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][10] = 18; //куда ходим
                            m11pozB = 18;
                            chKHomeBestGo[i][10] = 6000;
                        }
                        if (k == 0 && Long61LogS == 0) {
                            moveBH[i][0] = 0;
                        }

                    }//Long61Log61 == 0

                    if (Long61Backg == 1 && random2B == 6 && random1B != 6 && random1B != 1 && k == 0 && Long61Log61 == 0) {
                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[18] = roadB[18] + 1;   //eезд на точку хода


                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                            roadB[18] = roadB[18] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        if (!SixChipsBlackBoolean && random2B != 0 && (roadB[18] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][11] = 18; //куда ходим
                            m12pozB = 18;
                            chKHomeBestGo[i][11] = 6000;
                        }
                        if (k == 0 && Long61LogS == 0) {
                            moveBH[i][1] = 0;
                        }
                    }//Long61Log61 == 0

                    // This branch and the Long61Log61 == 0 branches above share slots 10 and 11.
                    // They never both run for the same roll, because Long61Log61 cannot be 0 and 1
                    // at once.
                    if (Long61Backg == 1 && Long61Log61 == 1 && k == 0) {

                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[18] = roadB[18] + 1;   //eезд на точку хода
                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                            roadB[18] = roadB[18] - 1;   //убрали на точку хода для проверки 6

                        }//(!chipEnemyBlackInHome

                        if (!SixChipsBlackBoolean && random1B == 6 && (roadB[18] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][10] = 18; //куда ходим
                            m11pozB = 18;
                            chKHomeBestGo[i][10] = 6000;
                        }

                        if (!SixChipsBlackBoolean && random2B == 6 && (roadB[18] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][11] = 18; //куда ходим
                            m12pozB = 18;
                            chKHomeBestGo[i][11] = 6000;
                        }



                        if (!chipEnemyBlackInHome) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[23] = roadB[23] + 1;   //eезд на точку хода


                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле


                            roadB[23] = roadB[23] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        // Slot 10 is also used for field 18 above. A die cannot be both 6 and 1,
                        // so one roll writes only one of these two entries per slot.
                        if (!SixChipsBlackBoolean && random1B == 1 && (roadB[23] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][10] = 23; //куда ходим
                            m11pozB = 23;
                            chKHomeBestGo[i][10] = 8000;
                        }

                        if (!SixChipsBlackBoolean && random2B == 1 && (roadB[23] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][11] = 23; //куда ходим
                            m12pozB = 23;
                            chKHomeBestGo[i][11] = 8000;
                        }


                        // ChMovesBlack adds up the moves of every chip checked so far in this
                        // pass, not just this chip. So "== 2" depends on what earlier chips
                        // recorded. With a 6 and no 1, the plain move of the other die from field
                        // 0 is cleared, and the 18 entry stays.
                        if (random1B != 1 && random2B != 1 && ChMovesBlack == 2) {
                            if (random2B == 6) {
                                moveBH[i][0] = 0;
                            }
                            if (random1B == 6) {
                                moveBH[i][1] = 0;
                            }


                        }
                        if (random1B != 6 && random2B != 6 && ChMovesBlack == 2) {
                            if (random2B == 1) {
                                moveBH[i][0] = 0;
                            }
                            if (random1B == 1) {
                                moveBH[i][1] = 0;
                            }


                        }
                    }//Long61Log61 == 1
                }//if !dubl

                //==================================просчитываем на дублях========================
                SixChipsBlackBoolean = false;//сбрасываем проверку шести
                // Here p2 is k plus the first die, used as the first step of a double. Its trial
                // below runs for every roll, but the result is read only when both dice are equal.
                int p2 = k + random1B; //первый ход дубля

                if (!chipEnemyBlackInHome && p2 < 24) {
                    //ставим фишку на точку
                    roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                    roadB[p2] = roadB[p2] + 1;   //eезд на точку хода
                    SixChipsB();//проверили на 6 доступность
                    //убираем с поля
                    roadB[k] = roadB[k] + 1; //вернули на предыдущее поле
                    roadB[p2] = roadB[p2] - 1;   //убрали на точку хода для проверки 6
                }//(!chipEnemyBlackInHome

                // doubleStoneChB limits the double steps. A value above 0, 1, 2 or 3 allows steps
                // one to four in turn.
                if (random1B != 0 && random2B != 0 && doubleStoneChB > 0) {  //если дубли

                    if (random1B == random2B && p2 < 24 && roadB[p2] >= 0) {
                        if (!SixChipsBlackBoolean) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][0] = p2; //куда ходим
                            m1pozB = p2; //первый ход дубля
                            if (k == 18 || k == 19 || k == 20 || k == 21 || k == 22) {
                                if (roadB[12] >= 0 && roadB[13] >= 0 && roadB[14] >= 0 && roadB[15] >= 0 && roadB[16] >= 0 && roadB[17] >= 0) {
                                    chKHomeBestGo[i][0] = -3500;
                                }
                            }//не уходим с полей 18-22, если в полях 12-17 нет фишек соперника

                            //============================чтобы не выходили чеки без игры =========================================
                            if (Long61Backg == 1 && k == 0) {
                                if (random1B != 1 && random1B != 6) {
                                    chKHomeBestGo[i][0] = -3000;
                                }
                            }
                            if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && GameLevel == 1) {
                                chKHomeBestGo[i][0] = -3500;
                            }
                            if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && roadB[18] == 1 && GameLevel > 1) {
                                chKHomeBestGo[i][0] = -3500 - (int) Math.round(Math.random() * 300);
                            }
                            if (Long61Backg == 1 && moveBH[i][0] == 6 && roadB[6] == 0 && GameLevel > 1) {
                                chKHomeBestGo[i][0] = 3100;
                            }
                            if (Long61Backg == 1 && k == 6 && roadB[6] == 1 && GameLevel > 1) {
                                chKHomeBestGo[i][0] = -3400;
                            }


                            if (Long61Backg == 1 && moveBH[i][0] == 11 && roadB[11] == 0 && GameLevel > 1) {
                                chKHomeBestGo[i][0] = 3200;
                            }
                            if (Long61Backg == 1 && k == 11 && roadB[11] == 1 && GameLevel > 1) {
                                chKHomeBestGo[i][0] = -3500;
                            }


                            if (moveBH[i][0] > 17 && k < 18) {
                                chKHomeBestGo[i][0] = 6000;
                            }

                            // In the long game with Long61Log11F at 0, the first double step from
                            // field 0 is cancelled. The only exception is when all of these hold
                            // at once: roadB[18] < 0, chAllBlacksBrosok is 1, thirstBrosokDoubleB
                            // is true, ChTouchBh is 3 and the die is 6.
                            if (k == 0 && Long61Log11F == 0 &&
                                    Long61Backg == 1 &&
                                    (!(roadB[18] < 0
                                            && chAllBlacksBrosok == 1
                                            && thirstBrosokDoubleB
                                            && ChTouchBh == 3
                                            && random1B == 6))) {
                                moveBH[i][0] = 0;
                                ChMovesBlack--;
                            }
                        }


                        //======================================доставляем чеки дальше на второй ход=======

                        int p3 = k + random1B + random1B;//второй ход дубля
                        if (!chipEnemyBlackInHome && p3 < 24) {
                            //ставим фишку на точку
                            roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                            roadB[p3] = roadB[p3] + 1;   //eезд на точку хода

                            SixChipsB();//проверили на 6 доступность

                            //убираем с поля
                            roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                            roadB[p3] = roadB[p3] - 1;   //убрали на точку хода для проверки 6
                        }//(!chipEnemyBlackInHome

                        if (doubleStoneChB > 1 && p3 < 24 && roadB[p3] >= 0) {
                            if (!SixChipsBlackBoolean) {
                                ChMovesBlack++;//считаем ходы
                                moveBH[i][1] = p3; //куда ходим
                                m2pozB = p3; //второй ход дубля
                                if (k == 18 || k == 19 || k == 20 || k == 21 || k == 22) {
                                    if (roadB[12] >= 0 && roadB[13] >= 0 && roadB[14] >= 0 && roadB[15] >= 0 && roadB[16] >= 0 && roadB[17] >= 0) {
                                        chKHomeBestGo[i][1] = -3500;
                                    }
                                }//не уходим с полей 18-22, если в полях 12-17 нет фишек соперника

                                //============================чтобы не выходили чеки без игры =========================================
                                if (Long61Backg == 1 && k == 0) {
                                    if (random1B != 1 && random1B != 6) {
                                        chKHomeBestGo[i][1] = -3000;
                                    }
                                }
                                if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && GameLevel == 1) {
                                    chKHomeBestGo[i][1] = -3500;
                                }
                                if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && roadB[18] == 1 && GameLevel > 1) {
                                    chKHomeBestGo[i][1] = -3500 - (int) Math.round(Math.random() * 300);
                                }
                                if (Long61Backg == 1 && moveBH[i][1] == 6 && roadB[6] == 0 && GameLevel > 1) {
                                    chKHomeBestGo[i][1] = 3100;
                                }
                                if (Long61Backg == 1 && k == 6 && roadB[6] == 1 && GameLevel > 1) {
                                    chKHomeBestGo[i][1] = -3400;
                                }


                                if (Long61Backg == 1 && moveBH[i][1] == 11 && roadB[11] == 0 && GameLevel > 1) {
                                    chKHomeBestGo[i][1] = 3200;
                                }
                                if (Long61Backg == 1 && k == 11 && roadB[11] == 1 && GameLevel > 1) {
                                    chKHomeBestGo[i][1] = -3500;
                                }


                                if (moveBH[i][1] > 17 && k < 18) {
                                    chKHomeBestGo[i][1] = 6000;
                                }

                                // Deeper steps from field 0 are cancelled under Long61Log11F == 0
                                // with no exception.
                                if (k == 0 && Long61Log11F == 0 && Long61Backg == 1) {
                                    moveBH[i][1] = 0;
                                    ChMovesBlack--;
                                }
                            }

                            //======================================доставляем чеки дальше на третий ход======
                            int p4 = k + random1B + random1B + random1B;//третий ход дубля
                            if (!chipEnemyBlackInHome && p4 < 24) {
                                //ставим фишку на точку
                                roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                                roadB[p4] = roadB[p4] + 1;   //eезд на точку хода


                                SixChipsB();//проверили на 6 доступность

                                //убираем с поля
                                roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                                roadB[p4] = roadB[p4] - 1;   //убрали на точку хода для проверки 6
                            }//(!chipEnemyBlackInHome

                            if (doubleStoneChB > 2 && p4 < 24 && roadB[p4] >= 0) {
                                if (!SixChipsBlackBoolean) {
                                    ChMovesBlack++;//считаем ходы
                                    moveBH[i][2] = p4; //куда ходим
                                    m3pozB = p4; //третий ход дубля
                                    if (k == 18 || k == 19 || k == 20 || k == 21 || k == 22) {
                                        if (roadB[12] >= 0 && roadB[13] >= 0 && roadB[14] >= 0 && roadB[15] >= 0 && roadB[16] >= 0 && roadB[17] >= 0) {
                                            chKHomeBestGo[i][2] = -3500;
                                        }
                                    }//не уходим с полей 18-22, если в полях 12-17 нет фишек соперника

                                    //============================чтобы не выходили чеки без игры =========================================
                                    if (Long61Backg == 1 && k == 0) {
                                        if (random1B != 1 && random1B != 6) {
                                            chKHomeBestGo[i][2] = -3000;
                                        }
                                    }
                                    if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && GameLevel == 1) {
                                        chKHomeBestGo[i][2] = -3500;
                                    }
                                    // In this step the home-entry score comes before the field-18
                                    // checks. They cannot both match, because one needs k < 18 and
                                    // the other needs k == 18.
                                    if (moveBH[i][2] > 17 && k < 18) {
                                        chKHomeBestGo[i][2] = 6000;
                                    }
                                    if (Long61Backg == 1 && k == 18 && !allBlackChipsInHomeLog && roadB[18] == 1 && GameLevel > 1) {
                                        chKHomeBestGo[i][2] = -3500 - (int) Math.round(Math.random() * 300);
                                    }
                                    if (Long61Backg == 1 && moveBH[i][2] == 6 && roadB[6] == 0 && GameLevel > 1) {
                                        chKHomeBestGo[i][2] = 3100;
                                    }
                                    if (Long61Backg == 1 && k == 6 && roadB[6] == 1 && GameLevel > 1) {
                                        chKHomeBestGo[i][2] = -3400;
                                    }


                                    if (Long61Backg == 1 && moveBH[i][2] == 11 && roadB[11] == 0 && GameLevel > 1) {
                                        chKHomeBestGo[i][2] = 3200;
                                    }
                                    if (Long61Backg == 1 && k == 11 && roadB[11] == 1 && GameLevel > 1) {
                                        chKHomeBestGo[i][2] = -3500;
                                    }

                                    if (k == 0 && Long61Log11F == 0 && Long61Backg == 1) {
                                        moveBH[i][2] = 0;
                                        ChMovesBlack--;
                                    }
                                }

                                //======================================доставляем чеки дальше на четвертый ход======
                                int p5 = k + random1B + random1B + random1B + random1B;//четвертый ход дубля
                                if (!chipEnemyBlackInHome && p5 < 24) {
                                    //ставим фишку на точку
                                    roadB[k] = roadB[k] - 1; //забрали  с предыдущего поля
                                    roadB[p5] = roadB[p5] + 1;   //eезд на точку хода


                                    SixChipsB();//проверили на 6 доступность

                                    //убираем с поля
                                    roadB[k] = roadB[k] + 1; //вернули на предыдущее поле

                                    roadB[p5] = roadB[p5] - 1;   //убрали на точку хода для проверки 6
                                }//(!chipEnemyBlackInHome

                                // Only entry into fields 18 and above is scored for the fourth
                                // step.
                                if (doubleStoneChB > 3 && p5 < 24 && roadB[p5] >= 0 && !SixChipsBlackBoolean) {
                                    ChMovesBlack++;//считаем ходы
                                    moveBH[i][3] = p5; //куда ходим
                                    m4pozB = p5; //четвертый ход дубля
                                    if (moveBH[i][3] > 17 && k < 18) {
                                        chKHomeBestGo[i][3] = 6000;
                                    }
                                }
                            }// третий д
                        }// второй д
                    }
                }
                //===========дубли 11 и 66 с начальной позиции в длинных===============================================================

                if (random1B == random2B && doubleStoneChB > 0 && p2 < 24 && Long61Backg == 1 && Long61Log11 == 1 && k == 0) {
                    if (!SixChipsBlackBoolean) {
                        if (random1B == 1 && roadB[23] >= 0) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][8] = 23; //куда ходим
                            m9pozB = 23;
                            chKHomeBestGo[i][8] = 5200;
                        }
                        if (random1B == 6 && roadB[18] >= 0) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][8] = 18; //куда ходим
                            m9pozB = 18;
                            chKHomeBestGo[i][8] = 3000;
                        }
                    }
                }
                // Bear-off is considered only once all black chips are at home.
                allBlackChipsInHome();
                if (allBlackChipsInHomeLog) {//выброс фишек из дома
                    // doubleStoneB selects plain dice (0) or doubles (1). Other values record no
                    // bear-off.
                    if (doubleStoneB == 0) {
                        int homepos = MaxHomeB();
                        // These assignments overwrite the dice fields themselves, so later chips
                        // in this loop see the lowered values. For example, if MaxHomeB returns 4
                        // and the roll is 6 and 2, the dice become 4 and 2 from here on.
                        if (homepos < random1B) {
                            random1B = homepos;
                        }
                        if (homepos < random2B) {
                            random2B = homepos;
                        }

//------пишем возможные ходы

                        if (random1B != 0 && (24 - k) == random1B && roadB[k] > 0) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][4] = k;
                            m5pozB = k;
                            chKHomeBest[i][4] = 2000;
                        }
                        else {
                            chKHomeBest[i][4] = 0;
                            moveBH[i][4] = 0;
                        }
                        if (random2B != 0 && (24 - k) == random2B && roadB[k] > 0) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][5] = k;
                            m6pozB = k;
                            chKHomeBest[i][5] = 2000;
                        }
                        else {
                            moveBH[i][5] = 0;
                        }
                        // Bear-off by the sum. For example, from k = 19 with 3 and 2, which needs
                        // roadB[22] or roadB[21] to be >= 0.
                        if (random2B != 0 && random1B != 0 && (24 - k) == (random1B + random2B) && roadB[k] > 0 && (roadB[k + random1B] >= 0 || roadB[k + random2B] >= 0)) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][6] = k;
                            m7pozB = k;
                            chKHomeBest[i][6] = 2000;
                        }
                        else {
                            moveBH[i][6] = 0;
                        }

                    }
                    if (doubleStoneB == 1) {//если дубли
                        int homepos = MaxHomeB();
                        // With doubles, both dice are lowered together, and only when the value is
                        // below the die. For example, double 5s with a value of 2 become double
                        // 2s.
                        if (homepos < random1B) {
                            random1B = homepos;
                            random2B = homepos;
                        }

//------пишем возможные ходы
                        if (random1B != 0 && (24 - k) == random1B && roadB[k] > 0 && doubleStoneChB > 0) {
                            ChMovesBlack++;//считаем ходы
                            moveBH[i][4] = k;
                            m5pozB = k;
                            chKHomeBest[i][4] = 2000;
                        } else {
                            moveBH[i][4] = 0;
                        }
                        // Example: double 2s from k = 20 need two steps, doubleStoneChB > 1, and
                        // an open field 22.
                        if (random1B != 0 && (24 - k) == (random1B * 2) && roadB[k] > 0 && doubleStoneChB > 1) {
                            if (roadB[k + random1B] >= 0) {
                                ChMovesBlack++;//считаем ходы
                                moveBH[i][5] = k;
                                m6pozB = k;
                                chKHomeBest[i][5] = 2000;
                            }
                        } else {
                            moveBH[i][5] = 0;
                        }
                        // Each middle landing point, k + d and k + 2d, must be open.
                        if (random1B != 0 && (24 - k) == (random1B * 3) && roadB[k] > 0 && doubleStoneChB > 2) {
                            if (roadB[k + random1B] >= 0 && roadB[k + random1B * 2] >= 0) {
                                ChMovesBlack++;//считаем ходы
                                moveBH[i][6] = k;
                                m7pozB = k;
                                chKHomeBest[i][6] = 2000;
                            }
                        } else {
                            moveBH[i][6] = 0;
                        }
                        if (random1B != 0 && (24 - k) == (random1B * 4) && roadB[k] > 0 && doubleStoneChB > 3) {
                            if (roadB[k + random1B] >= 0 && roadB[k + random1B * 2] >= 0 && roadB[k + random1B * 3] >= 0) {
                                ChMovesBlack++;//считаем ходы
                                moveBH[i][7] = k;
                                m8pozB = k;
                                chKHomeBest[i][7] = 2000;
                            }
                        } else {
                            moveBH[i][7] = 0;
                        }
                    }
                }
            }
        }//цикл 0-15

    }


    /**
     * For each white chip marked selectable, this records the targets for each die that pass the
     * board and six-rule tests.
     */
    private void MoveWhite1Under() {
        ClearMoveWHRez();
        allWhitesChipsInHome();
        int i;//шашка из 15
        ChMovesRezWhite = 0;
        int j1, j2, mPoz1, mPoz2;
        for (i = 0; i < 15; i++) {
            if (chipWTRez[i] == 1) {
                //иначе продолжить цикл
                if (!chipEnemyWhiteInHome) {
                    // Indices 6..11 of roadW are scanned for negative counts. Any hit sets the
                    // enemy flag and drops the six-rule flag before the chip's moves are tested.
                    for (int ia = 6; ia < 12; ia++) {
                        if (roadW[ia] < 0) { //если есть шашки черных в доме у белых
                            chipEnemyWhiteInHome = true;//ставим флаг шашки черных
                            SixChipsWhiteBoolean = false; //правило 6 тоже меняем
                        }
                    }
                }
                j1 = chipKoordW[i]; //координаты i-ой шашки
                mPoz1 = random1W; //результат первого броска
                mPoz2 = random2W; //результат второго броска
                // Nothing is recorded here for equal dice, so a double leaves this chip's results
                // as cleared by ClearMoveWHRez.
                if (mPoz1 != mPoz2) {
                    j1 = chipKoordW[i];
                    j2 = j1 + mPoz1; // координаты результатов хода шашки
                    // mPoz2 is reused, turning the second die's value into the target index. For
                    // example, a chip on 3 with dice 2 and 5 gives j2 = 5 and mPoz2 = 8.
                    mPoz2 = j1 + mPoz2; // координаты результатов хода шашки
                    if (!chipEnemyWhiteInHome) {
                        // Targets of 24 or more lie off the 0..23 board and are never tried or
                        // recorded here.
                        if (j2 < 24) {
                            // Each candidate move is applied to roadW for a moment so SixChipsW
                            // can judge the board after it. It is then undone right after
                            // before the second die is tried, so the two dice never see each
                            // other's moves.
                            roadW[j1] = roadW[j1] - 1;
                            roadW[j2] = roadW[j2] + 1;
                            SixChipsW();
                            roadW[j1] = roadW[j1] + 1;
                            roadW[j2] = roadW[j2] - 1;
                        }
                    }
                    if (!SixChipsWhiteBoolean) {
                        // A die value of 0 yields no move for that slot, even when the board test
                        // passes.
                        if (random1W != 0) {
                            if (j2 < 24) {
                                // roadW holds white counts as positive numbers and foreign chips
                                // as negative ones. A target is accepted only when it is empty or
                                // already white.
                                if (roadW[j2] >= 0) {
                                    ChMovesRezWhite = ChMovesRezWhite + 1;
                                    // Slot 0 holds the first die's target and slot 1 the second's.
                                    // ChMovesRezWhite counts every accepted target across all
                                    // chips.
                                    moveWHRezM[i][0] = j2;
                                }
                            }
                        }
                    }
                    if (!chipEnemyWhiteInHome) {
                        if (mPoz2 < 24) {
                            roadW[j1] = roadW[j1] - 1;
                            roadW[mPoz2] = roadW[mPoz2] + 1;
                            SixChipsW();
                            roadW[j1] = roadW[j1] + 1;
                            roadW[mPoz2] = roadW[mPoz2] - 1;
                        }
                    }
                    if (!SixChipsWhiteBoolean) {
                        if (random2W != 0) {
                            if (mPoz2 < 24) {
                                if (roadW[mPoz2] >= 0) {
                                    ChMovesRezWhite = ChMovesRezWhite + 1;
                                    moveWHRezM[i][1] = mPoz2;
                                }
                            }
                        }
                    }
                }
                // The six-rule flag is cleared after every chip so that one chip's result does not
                // block the next chip's moves.
                SixChipsWhiteBoolean = false;
            }
        }
        // This is reset only after all 15 chips are scanned, so every chip in the pass sees the
        // same state.
        allWhitesChipsInHomeLog = false;
    }

    /**
     * This is the black mirror of MoveWhite1Under, using roadB, chipKoordB and moveBHRezM.
     */
    private void MoveBlack1Under() {
        ClearMoveBHRez();
        allBlackChipsInHome();
        int i;//шашка из 15
        ChMovesRezBlack = 0;
        int j1, j2, mPoz1, mPoz2;
        for (i = 0; i < 15; i++) {
            if (chipBTRez[i] == 1) {
                //иначе продолжить цикл
                if (!chipEnemyBlackInHome) {
                    for (int ia = 6; ia < 12; ia++) {
                        // For black, negative counts in roadB at indices 6..11 mean foreign chips
                        // on black's side. This sets the same chipEnemyBlackInHome flag as the
                        // white pass does.
                        if (roadB[ia] < 0) { //если на поле черных есть чужие шашки
                            chipEnemyBlackInHome = true;//ставим флаг
                            SixChipsBlackBoolean = false; //правило 6 тоже меняем
                        }
                    }
                }
                j1 = chipKoordB[i]; //координата шашки
                mPoz1 = random1B; //результат первого броска
                mPoz2 = random2B; //результат второго броска
                if (mPoz1 != mPoz2) {
                    j1 = chipKoordB[i];
                    j2 = j1 + mPoz1; // координаты результатов хода шашки
                    mPoz2 = j1 + mPoz2; // координаты результатов хода шашки
                    if (!chipEnemyBlackInHome) {
                        if (j2 < 24) {
                            // This is the same trial-and-undo as for white, but on roadB, where
                            // foreign chips are the negative counts.
                            roadB[j1] = roadB[j1] - 1; //уменьшение базы
                            roadB[j2] = roadB[j2] + 1;
                            SixChipsB();
                            roadB[j1] = roadB[j1] + 1;
                            roadB[j2] = roadB[j2] - 1;
                        }

                    }
                    if (!SixChipsBlackBoolean) {
                        if (random1B != 0) {
                            if (j2 < 24) {
                                if (roadB[j2] >= 0) {
                                    ChMovesRezBlack = ChMovesRezBlack + 1;
                                    moveBHRezM[i][0] = j2;
                                }
                            }
                        }
                    }

                    if (!chipEnemyBlackInHome) {
                        if (mPoz2 < 24) {
                            roadB[j1] = roadB[j1] - 1;
                            roadB[mPoz2] = roadB[mPoz2] + 1;
                            SixChipsB();

                            roadB[j1] = roadB[j1] + 1;
                            roadB[mPoz2] = roadB[mPoz2] - 1;
                        }

                    }
                    if (!SixChipsBlackBoolean) {
                        if (random2B != 0) {
                            if (mPoz2 < 24) {
                                if (roadB[mPoz2] >= 0) {
                                    ChMovesRezBlack = ChMovesRezBlack + 1;
                                    moveBHRezM[i][1] = mPoz2;
                                }
                            }
                        }
                    }
                }
                // This is cleared per chip, as on the white side.
                SixChipsBlackBoolean = false;
            }
        }
        // This is cleared only after the whole pass.
        allBlackChipsInHomeLog = false;
    }

    /**
     * For each chip with moves, this tests whether the tap falls inside its projected square. On a
     * hit, it highlights the chip, stores its origin and shows one marker per non-zero move slot.
     */
    private void moveWhite0() { //выбор шашки белых и показ маркеров ее ходов
        int i;
        for (i = 0; i < 15; i++) {
            // A zero entry means no move in that slot, so only chips with at least one non-zero
            // target of the 12 can be selected.
            if (moveWH[i][0] != 0 || moveWH[i][1] != 0 || moveWH[i][2] != 0 || moveWH[i][3] != 0 ||
                    moveWH[i][4] != 0 || moveWH[i][5] != 0 || moveWH[i][6] != 0 || moveWH[i][7] != 0 ||
                    moveWH[i][8] != 0 || moveWH[i][9] != 0 || moveWH[i][10] != 0 || moveWH[i][11] != 0) {

                if (chipsLog == 1) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW1[i].getTranslation().x, chipW1[i].getTranslation().y, chipW1[i].getTranslation().z));
                    // The second projection is offset by 2 world units in x. Its screen distance
                    // from the centre scales the hit box with the camera's zoom.
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW1[i].getTranslation().x + 2, chipW1[i].getTranslation().y, chipW1[i].getTranslation().z));
                }
                if (chipsLog == 2) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW2[i].getTranslation().x, chipW2[i].getTranslation().y, chipW2[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW2[i].getTranslation().x + 2, chipW2[i].getTranslation().y, chipW2[i].getTranslation().z));
                }
                if (chipsLog == 3) {
                    proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW3[i].getTranslation().x, chipW3[i].getTranslation().y, chipW3[i].getTranslation().z));
                    proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipW3[i].getTranslation().x + 2, chipW3[i].getTranslation().y, chipW3[i].getTranslation().z));
                }

                // kT is twice the screen length of 2 world units along x, and it serves as the
                // half-width of the tap square. For example, if 2 units project to 15 px, kT is 30
                // and a tap within ±30 px of the chip centre hits it.
                kT = (proj_t1_kT.x - proj_t1T.x) * 2;
                if (xpos < proj_t1T.x + kT) {
                    if (xpos > proj_t1T.x - kT) {
                        if (ypos < proj_t1T.y + kT) {
                            if (ypos > proj_t1T.y - kT) {

                                // All three chip sets are checked, whatever chipsLog is, and a
                                // chip whose x is 0 in any set cannot be selected.
                                if (chipW1[i].getTranslation().x != 0) {
                                    if (chipW2[i].getTranslation().x != 0) {
                                        if (chipW3[i].getTranslation().x != 0) {
                                            if (chipsLog == 1) {
                                                // Every chip in the active set loses its highlight
                                                // first, so only the chosen chip keeps cvet_1.
                                                for (int iZ = 0; iZ < 15; iZ++)
                                                    chipW1[iZ].clearAdditionalColor();
                                                chipW1[i].setAdditionalColor(cvet_1);
                                            }
                                            if (chipsLog == 2) {
                                                for (int iZ = 0; iZ < 15; iZ++)
                                                    chipW2[iZ].clearAdditionalColor();
                                                chipW2[i].setAdditionalColor(cvet_1);
                                            }
                                            if (chipsLog == 3) {
                                                for (int iZ = 0; iZ < 15; iZ++)
                                                    chipW3[iZ].clearAdditionalColor();
                                                chipW3[i].setAdditionalColor(cvet_1);
                                            }

                                            // The chip's board index and number are saved for the
                                            // move that follows the marker tap.
                                            chipKoordWBase = chipKoordW[i];
                                            numberChipW = i;
                                            // jPCT translate is relative, so old markers are
                                            // handled here before new ones are placed.
                                            clearMarker();//убираем прошлые маркера
                                            if (chipsLog == 1) {
                                                fromX = chipW1[i].getTranslation().x;
                                                fromY = chipW1[i].getTranslation().y;
                                            }
                                            if (chipsLog == 2) {
                                                fromX = chipW2[i].getTranslation().x;
                                                fromY = chipW2[i].getTranslation().y;
                                            }
                                            if (chipsLog == 3) {
                                                fromX = chipW3[i].getTranslation().x;
                                                fromY = chipW3[i].getTranslation().y;
                                            }
                                            //расставим маркеры ходов
                                            int m = 0;
                                            m = moveWH[i][0];
                                            if (m != 0) {
                                                if (roadW[m] > 0) {
                                                    if (m < 12) {
                                                        // On points below 12 the marker sits past the stack,
                                                        // moving 1.5 per chip plus 10 in the minus-y
                                                        // direction. For example, 3 chips give moveWy[m] -
                                                        // 14.5.
                                                        marker1.translate(moveWx[m], moveWy[m] - roadW[m] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m] > 0) {
                                                    if (m > 11) {
                                                        // On points 12 and up the offset goes in the plus-y
                                                        // direction, at moveWy[m] + 1.5 per chip + 10.
                                                        marker1.translate(moveWx[m], moveWy[m] + roadW[m] * 1.5f + 10, 2);
                                                    }
                                                }
                                                // On an empty point the marker goes on the point
                                                // itself. A negative count leaves the marker
                                                // untranslated.
                                                if (roadW[m] == 0) {
                                                    marker1.translate(moveWx[m], moveWy[m], 2);
                                                }
                                                // The target index is kept so a tap on this marker
                                                // can later be mapped back to a board point.
                                                m1pozW = m;
                                                marker1.setVisibility(true);
                                            }
                                            int m1 = 0;
                                            m1 = moveWH[i][1];
                                            if (m1 != 0) {
                                                if (roadW[m1] > 0) {
                                                    if (m1 < 12) {
                                                        marker2.translate(moveWx[m1], moveWy[m1] - roadW[m1] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m1] > 0) {
                                                    if (m1 > 11) {
                                                        marker2.translate(moveWx[m1], moveWy[m1] + roadW[m1] * 1.5f + 10, 2);
                                                    }
                                                }
                                                if (roadW[m1] == 0) {
                                                    marker2.translate(moveWx[m1], moveWy[m1], 2);
                                                }
                                                m2pozW = m1;
                                                marker2.setVisibility(true);
                                            }
                                            int m2 = 0;
                                            m2 = moveWH[i][2];
                                            if (m2 != 0) {
                                                if (roadW[m2] > 0) {
                                                    if (m2 < 12) {
                                                        marker3.translate(moveWx[m2], moveWy[m2] - roadW[m2] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m2] > 0) {
                                                    if (m2 > 11) {
                                                        marker3.translate(moveWx[m2], moveWy[m2] + roadW[m2] * 1.5f + 10, 2);
                                                    }
                                                }
                                                if (roadW[m2] == 0) {
                                                    marker3.translate(moveWx[m2], moveWy[m2], 2);
                                                }
                                                m3pozW = m2;
                                                marker3.setVisibility(true);
                                            }
                                            int m3 = 0;
                                            m3 = moveWH[i][3];
                                            if (m3 != 0) {
                                                if (roadW[m3] > 0) {
                                                    if (m3 < 12) {
                                                        marker4.translate(moveWx[m3], moveWy[m3] - roadW[m3] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m3] > 0) {
                                                    if (m3 > 11) {
                                                        marker4.translate(moveWx[m3], moveWy[m3] + roadW[m3] * 1.5f + 10, 2);
                                                    }
                                                }
                                                if (roadW[m3] == 0) {
                                                    marker4.translate(moveWx[m3], moveWy[m3], 2);
                                                }
                                                m4pozW = m3;
                                                marker4.setVisibility(true);
                                            }
                                            int m4 = 0;
                                            m4 = moveWH[i][4];
                                            if (m4 != 0) {
                                                // Slots 4 to 7 all place their markers at the same
                                                // fixed spot (79.5, 10, 12), not on a board point.
                                                marker5.translate(79.5f, 10, 12);
                                                m5pozW = m4;
                                                marker5.setVisibility(true);
                                            }
                                            int m5 = 0;
                                            m5 = moveWH[i][5];
                                            if (m5 != 0) {
                                                marker6.translate(79.5f, 10, 12);
                                                m6pozW = m5;
                                                marker6.setVisibility(true);
                                            }
                                            int m6 = 0;
                                            m6 = moveWH[i][6];
                                            if (m6 != 0) {
                                                marker7.translate(79.5f, 10, 12);
                                                m7pozW = m6;
                                                marker7.setVisibility(true);
                                            }
                                            int m7 = 0;
                                            m7 = moveWH[i][7];
                                            if (m7 != 0) {
                                                marker8.translate(79.5f, 10, 12);
                                                m8pozW = m7;
                                                marker8.setVisibility(true);
                                            }
                                            int m8 = 0;
                                            m8 = moveWH[i][8];
                                            if (m8 != 0) {
                                                if (roadW[m8] > 0) {
                                                    // Slots 8 to 11 use only the plus-y offset, which is
                                                    // the layout for points 12 and up.
                                                    marker9.translate(moveWx[m8], moveWy[m8] + roadW[m8] * 1.5f + 10, 2);
                                                }
                                                if (roadW[m8] == 0) {
                                                    marker9.translate(moveWx[m8], moveWy[m8], 2);
                                                }
                                                m9pozW = m8;
                                                marker9.setVisibility(true);
                                            }
                                            int m9 = 0;
                                            m9 = moveWH[i][9];
                                            if (m9 != 0) {
                                                if (roadW[m9] > 0) {
                                                    marker10.translate(moveWx[m9], moveWy[m9] + roadW[m9] * 1.5f + 10, 2);
                                                }
                                                if (roadW[m9] == 0) {
                                                    marker10.translate(moveWx[m9], moveWy[m9], 2);
                                                }
                                                m10pozW = m9;
                                                marker10.setVisibility(true);
                                            }
                                            int m10 = 0;
                                            m10 = moveWH[i][10];
                                            if (m10 != 0) {
                                                if (roadW[m10] > 0) {
                                                    marker11.translate(moveWx[m10], moveWy[m10] + roadW[m10] * 1.5f + 10, 2);
                                                }
                                                if (roadW[m10] == 0) {
                                                    marker11.translate(moveWx[m10], moveWy[m10], 2);
                                                }
                                                m11pozW = m10;
                                                marker11.setVisibility(true);
                                            }
                                            int m11 = 0;
                                            m11 = moveWH[i][11];
                                            if (m11 != 0) {
                                                if (roadW[m11] > 0) {
                                                    marker12.translate(moveWx[m11], moveWy[m11] + roadW[m11] * 1.5f + 10, 2);
                                                }
                                                if (roadW[m11] == 0) {
                                                    marker12.translate(moveWx[m11], moveWy[m11], 2);
                                                }
                                                m12pozW = m11;
                                                marker12.setVisibility(true);
                                            }
                                            // The tap is zeroed after a hit, so the same touch
                                            // does not select another chip later in this loop or
                                            // in a later call. A chip whose projection lies within
                                            // kT of (0, 0) could still match.
                                            xpos = 0;
                                            ypos = 0;
                                            ((MainActivity) getActivity()).SoundShot11();//звук
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Highlights the black chip under the touch point and shows up to twelve markers at its
     * possible destinations. A chip is taken only if the touch falls inside its square zone and it
     * has at least one nonzero move in moveBH.
     */
    private void moveBlack0() { // начальные установки при матаниичении по экрану

        for (int i = 0; i < 15; ++i) { // номер фишки

            // Zero in moveBH means "no move in this slot", so point 0 is never a target. A chip
            // whose twelve slots are all zero cannot be picked up.
            if (moveBH[i][0] == 0 && moveBH[i][1] == 0 && moveBH[i][2] == 0 && moveBH[i][3] == 0 &&
                    moveBH[i][4] == 0 && moveBH[i][5] == 0 && moveBH[i][6] == 0 && moveBH[i][7] == 0 &&
                    moveBH[i][8] == 0 && moveBH[i][9] == 0 && moveBH[i][10] == 0 && moveBH[i][11] == 0) continue;
            // фишки без возможных ходов не подсвечиваются

            if(chipsLog==1) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x,
                        chipB1[i].getTranslation().y, chipB1[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x + 2,
                        chipB1[i].getTranslation().y, chipB1[i].getTranslation().z));
            }
            if(chipsLog==2) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x,
                        chipB2[i].getTranslation().y, chipB2[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x + 2,
                        chipB2[i].getTranslation().y, chipB2[i].getTranslation().z));
            }
            if(chipsLog==3) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x,
                        chipB3[i].getTranslation().y, chipB3[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x + 2,
                        chipB3[i].getTranslation().y, chipB3[i].getTranslation().z));
            }
            // The touch zone is scaled from how wide 2 world units look on screen, so it follows
            // camera distance. If the chip projects to x=300 and x+2 projects to 310, kT is 20 and
            // the zone spans 280..320 on both axes.
            kT = 2*(proj_t1_kT.x - proj_t1T.x);

            // The x of the chip must be nonzero in all three sets, whichever set chipsLog shows. A
            // chip at x=0 in any set is never selectable.
            if (xpos < proj_t1T.x + kT && xpos > proj_t1T.x - kT && ypos < proj_t1T.y + kT &&
                    ypos > proj_t1T.y - kT && chipB1[i].getTranslation().x != 0 && chipB2[i].getTranslation().x != 0
                    && chipB3[i].getTranslation().x != 0) {

                if(chipsLog==1) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB1[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB1[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }
                if(chipsLog==2) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB2[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB2[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }
                if(chipsLog==3) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB3[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB3[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }

                // Saved so the release handler can tell a real move from a plain tap that left the
                // chip on its point.
                chipKoordBBase = chipKoordB[i];
                numberChipB = i; // номер фишки за которую матанул для дальнейшего перемещения при отпуске скрина
                clearMarker();
                if(chipsLog==1) {
                    fromX = chipB1[i].getTranslation().x;// 3Д координата фишки, которую взяли за начальную позу (мб откат если не угодит в путь)
                    fromY = chipB1[i].getTranslation().y;
                }
                if(chipsLog==2) {
                    fromX = chipB2[i].getTranslation().x;
                    fromY = chipB2[i].getTranslation().y;
                }
                if(chipsLog==3) {
                    fromX = chipB3[i].getTranslation().x;
                    fromY = chipB3[i].getTranslation().y;
                }
                // расставить маркеры в позициях возможных ходов фишки
                int m1 = moveBH[i][0];

                // Object3D.translate adds to the current position, so clearMarker runs before any
                // marker is placed. The marker sits above the stack already on the target point.
                // With roadB[m1]=3 it is lifted 3*1.5+10 = 14.5 units. Points below 12 stack
                // upward and points 12 and above stack downward.
                if (m1 != 0) { // ставить маркер хода с учетом стоящих фишек
                    if (roadB[m1] > 0 && m1 < 12)
                        marker1.translate(moveBx[m1], moveBy[m1] + roadB[m1] * 1.5f + 10, 2); // вверх
                    if (roadB[m1] > 0 && m1 > 11)
                        marker1.translate(moveBx[m1], moveBy[m1] - roadB[m1] * 1.5f - 10, 2); // вниз
                    if (roadB[m1] == 0) marker1.translate(moveBx[m1], moveBy[m1], 2);
                    m1pozB = m1;
                    marker1.setVisibility(true);}

                int m2 = moveBH[i][1];
                if (m2 != 0) {
                    if (roadB[m2] > 0 && m2 < 12)
                        marker2.translate(moveBx[m2], moveBy[m2] + roadB[m2] * 1.5f + 10, 2);
                    if (roadB[m2] > 0 && m2 > 11)
                        marker2.translate(moveBx[m2], moveBy[m2] - roadB[m2] * 1.5f - 10, 2);
                    if (roadB[m2] == 0) marker2.translate(moveBx[m2], moveBy[m2], 2);
                    m2pozB = m2; marker2.setVisibility(true);}

                int m3 = moveBH[i][2];
                if (m3 != 0) {
                    if (roadB[m3] > 0 && m3 < 12)
                        marker3.translate(moveBx[m3], moveBy[m3] + roadB[m3] * 1.5f + 10, 2);
                    if (roadB[m3] > 0 && m3 > 11)
                        marker3.translate(moveBx[m3], moveBy[m3] - roadB[m3] * 1.5f - 10, 2);
                    if (roadB[m3] == 0) marker3.translate(moveBx[m3], moveBy[m3], 2);
                    m3pozB = m3; marker3.setVisibility(true);}

                int m4 = moveBH[i][3];
                if (m4 != 0) {
                    if (roadB[m4] > 0 && m4 < 12)
                        marker4.translate(moveBx[m4], moveBy[m4] + roadB[m4] * 1.5f + 10, 2);
                    if (roadB[m4] > 0 && m4 > 11)
                        marker4.translate(moveBx[m4], moveBy[m4] - roadB[m4] * 1.5f - 10, 2);
                    if (roadB[m4] == 0) marker4.translate(moveBx[m4], moveBy[m4], 2);
                    m4pozB = m4; marker4.setVisibility(true);}

                int m5 = moveBH[i][4];
                // Slots 4-7 do not use moveBx/moveBy. Their markers all go to one fixed spot off
                // the board. The target from moveBH is still recorded in m5pozB..m8pozB.
                if (m5 != 0) {marker5.translate(-79.5f, -10, 12);m5pozB = m5;marker5.setVisibility(true);}
                // выбрасываем маркеры для выбрасывания на дом, Бог с ними с колонками
                int m6 = moveBH[i][5];
                if (m6 != 0) {marker6.translate(-79.5f, -10, 12);m6pozB = m6;marker6.setVisibility(true);}
                int m7 = moveBH[i][6];
                if (m7 != 0) {marker7.translate(-79.5f, -10, 12);m7pozB = m7;marker7.setVisibility(true);}
                int m8 = moveBH[i][7];
                if (m8 != 0) {marker8.translate(-79.5f, -10, 12);m8pozB = m8;marker8.setVisibility(true);}

                int m9 = moveBH[i][8];
                // Unlike slots 0-3, slots 8-11 always shift downward when the point is occupied,
                // whatever the point number.
                if (m9 != 0){
                    if (roadB[m9] > 0)
                        marker9.translate(moveBx[m9], moveBy[m9] - roadB[m9] * 1.5f - 10, 2);
                    if (roadB[m9] == 0) marker9.translate(moveBx[m9], moveBy[m9], 2);
                    m9pozB = m9; marker9.setVisibility(true);
                }
                int m10 = moveBH[i][9];
                if (m10 != 0){
                    if (roadB[m10] > 0)
                        marker10.translate(moveBx[m10], moveBy[m10] - roadB[m10] * 1.5f - 10, 2);
                    if (roadB[m10] == 0) marker10.translate(moveBx[m10], moveBy[m10], 2);
                    m10pozB = m10; marker10.setVisibility(true);
                }
                int m11 = moveBH[i][10];
                if (m11 != 0){
                    if (roadB[m11] > 0)
                        marker11.translate(moveBx[m11], moveBy[m11] - roadB[m11] * 1.5f - 10, 2);
                    if (roadB[m11] == 0) marker11.translate(moveBx[m11], moveBy[m11], 2);
                    m11pozB = m11; marker11.setVisibility(true);
                }
                int m12 = moveBH[i][11];
                if (m12 != 0){
                    if (roadB[m12] > 0)
                        marker12.translate(moveBx[m12], moveBy[m12] - roadB[m12] * 1.5f - 10, 2);
                    if (roadB[m12] == 0) marker12.translate(moveBx[m12], moveBy[m12], 2);
                    m12pozB = m12; marker12.setVisibility(true);
                }
                // The touch point is moved to 0,0 so the remaining iterations of the loop compare
                // against that instead of the finger. This keeps a second chip under the same
                // touch from being selected.
                xpos = 0; ypos = 0;   // пока палец в покое и экран еще не тыкнут 2-ой раз
                ((MainActivity) getActivity()).SoundShot11();
            }
        }
    }

    /**
     * Against the bot, level 1 picks a random movable chip (Dif2) and level 2 the best scored move
     * (Dif4). Other levels and two-player games do nothing here.
     */
    private void moveBlackII0() {
        if (GameLevel == 1 && GameWith == 1) Dif2();
        if (GameLevel == 2 && GameWith == 1) Dif4();
    }

    /**
     * Sums, over all 36 dice rolls, the nonzero moveWH entries white would get in the current
     * position. It is used as a score for a black move. The white turn state is saved first and
     * put back at the end, so the real white turn is unaffected. moveWH itself is not saved and
     * keeps the list of the last roll tried.
     */
    private int kolvoMoveWhiteUnderDif4(){ // опред кол-во всех возможных возможностей белых ходов под одной из рандомных костяшек брошенной черными

        int kolvoMoveWhiteUnderDif4 = 0;
        int random1WB = random1W; int random2WB = random2W; int ChStepsChipsWB = ChStepsChipsW; int ChStepsChipsWB2 = ChStepsChipsW2;
        int ChMovesWhiteB = ChMovesWhite; int ChMovesRezWhiteB = ChMovesRezWhite; int doubleStoneWB = doubleStoneW;
        int doubleStoneChWB = doubleStoneChW; int ChTouchWhB = ChTouchWh; // сохранение состояния белых
        boolean chipEnemyWhiteInHomeSb = chipEnemyWhiteInHome;
        boolean SixChipsWhiteBooleanSb = SixChipsWhiteBoolean;
        // Ordered pairs are used, so 3-5 and 5-3 are both counted and each double is counted once.
        for (int ch1 = 1; ch1 < 7; ++ch1) {
            random1W = ch1;
            for (int ch2 = 1; ch2 < 7; ++ch2) {
                // блок 1 : подготовка ---------------------------------------------------------------
                random2W = ch2;
                ChStepsChipsW = 0; // очистка ступеньки игры
                ChStepsChipsW2 = 0;
                ChMovesWhite = 0; ChMovesRezWhite = 0; // очистка колва ходов

                onTouchBaseHeadW(); // установка сколько фишек можно вывести с базы и в зачет
                // A double gets four moves. Any other roll clears the double state left by the
                // previous iteration.
                if (random1W == random2W) {doubleStoneW = 1; doubleStoneChW = 4;ChTouchWh = 4;} // дубль все 4 хода
                else {doubleStoneW = 0; doubleStoneChW = 0; ChTouchWh = 0;} // костяшки НЕ дубли, сброс дубляжа
                ClearMoveWH(); // очистка  списка возможных ходов

                MoveWhite1(); // главный чел алгоритма - список всех возможных ходов после 1-го ура
                // блок 2 ---------------------------------------------------------------
                // определялка: кол-во возможностей хода белых
                int j3;
                // The short game checks the first 4 slots of each chip and the long game all 12.
                // Any other Long61Backg value checks none, and the result is 0.
                if(Long61Backg ==0) j3 = 4;
                else j3 = 0;
                if(Long61Backg ==1) j3 = 12; // длинная
                for (int i2 = 0; i2 < 15; ++i2) { // номер фишки
                    for (int j2 = 0; j2 < j3; ++j2) { // ходы фишки
                        if(moveWH[i2][j2] == 0 ) continue;
                        else kolvoMoveWhiteUnderDif4+= moveWH[i2][j2]; // кол всех возможных генер по 2-м рандом начиная с 1-го для каждой фишки.
                    }
                }
                // Each onTouchBaseHeadW in the loop is paired with this call before the next roll
                // is tried.
                offTouchBaseHeadW();
            }
        }
        random1W = random1WB; random2W = random2WB; ChStepsChipsW = ChStepsChipsWB; ChStepsChipsW2 = ChStepsChipsWB2;
        ChMovesWhite = ChMovesWhiteB; ChMovesRezWhite = ChMovesRezWhiteB; doubleStoneW = doubleStoneWB;
        doubleStoneChW = doubleStoneChWB; ChTouchWh = ChTouchWhB; chipEnemyWhiteInHome = chipEnemyWhiteInHomeSb;
        SixChipsWhiteBoolean = SixChipsWhiteBooleanSb;
        return kolvoMoveWhiteUnderDif4;
    }

    /**
     * Same count for the single double black actually rolled, using black's turn state copied into
     * the white fields. All of these fields are restored before returning.
     */
    private int kolvoMoveWhiteUnderDif4Double(){ // в дубле
        int kolvoMoveWhiteUnderDif4Double = 0;
        int random1WB = random1W; int random2WB = random2W; int ChStepsChipsWB = ChStepsChipsW; int ChStepsChipsWB2 = ChStepsChipsW2;
        int ChMovesWhiteB = ChMovesWhite; int ChMovesRezWhiteB = ChMovesRezWhite;
        int doubleStoneWB = doubleStoneW; int doubleStoneChWB = doubleStoneChW;
        int ChTouchWhB = ChTouchWh;
        boolean chipEnemyWhiteInHomeSb = chipEnemyWhiteInHome;
        boolean SixChipsWhiteBooleanSb = SixChipsWhiteBoolean;

        ChStepsChipsW = ChStepsChipsB; ChStepsChipsW2 = ChStepsChipsB2;

        ChMovesWhite = ChMovesBlack; ChMovesRezWhite = ChMovesRezBlack; doubleStoneW = doubleStoneB;
        doubleStoneChW = doubleStoneChB; ChTouchWh = ChTouchBh; // состояние берется из черных
        onTouchBaseHeadW();
        // Both dice are set to random1B+1. With random1B=2 this evaluates the double 3-3.
        random1W = random1B+1; random2W = random1B+1;
        ClearMoveWH();

        MoveWhite1();
        int j3;// число проверяемых ходов каждой фишки
        j3 = 0; if(Long61Backg ==0) j3 = 4;
        if(Long61Backg ==1) j3 = 12; // длинная
        for (int i2 = 0; i2 < 15; ++i2) { // номер фишки
            for (int j2 = 0; j2 < j3; ++j2) { // ходы фишки
                if(moveWH[i2][j2] == 0 ) continue;
                else kolvoMoveWhiteUnderDif4Double+= moveWH[i2][j2]; // кол всех возможных ходов для каждой фишки.
            }
        }
        // конец блока 2 ---------------------------------------------------------------

        random1W = random1WB; random2W = random2WB; ChStepsChipsW = ChStepsChipsWB; ChStepsChipsW2 = ChStepsChipsWB2;
        ChMovesWhite = ChMovesWhiteB; ChMovesRezWhite = ChMovesRezWhiteB; doubleStoneW = doubleStoneWB; doubleStoneChW = doubleStoneChWB;
        ChTouchWh = ChTouchWhB; chipEnemyWhiteInHome = chipEnemyWhiteInHomeSb;
        SixChipsWhiteBoolean = SixChipsWhiteBooleanSb;
        // Unlike the non-double version, this runs after the white state has been restored.
        offTouchBaseHeadW();
        return kolvoMoveWhiteUnderDif4Double;
    }

    /**
     * Tries black chip i1 along move slot j1 on roadB/roadW. It scores the position by white's
     * reply count minus a home bonus and keeps the lowest score in kolMove, bFish2 and bMove2.
     * kolMove must already hold a large value before the first candidate. A zero move returns
     * without touching the boards.
     */
    private void underBlackDif4 (int i1, int j1, int k1) { // i1 - номер фишки начиная с нуля, j1 - номер хода, k1 - ход для bMove2
        if(moveBH[i1][j1] == 0) return;

        // сначала поставим шашки черных для цикла перебора возможностей контратаки
        roadB[moveBH[i1][j1]] = roadB[moveBH[i1][j1]] + 1;
        roadB[chipKoordB[i1]] = roadB[chipKoordB[i1]] - 1;
        // White counts are kept on the opposite side of the board, 12 points away. Black point 3
        // is white point 15 and black point 14 is white point 2. The target's mirror loses one and
        // the source's mirror gains one, opposite to roadB.
        if (moveBH[i1][j1]<12) roadW[moveBH[i1][j1]+12] = roadW[moveBH[i1][j1]+12] - 1; // анти поправка
        if (moveBH[i1][j1]>11) roadW[moveBH[i1][j1]-12] = roadW[moveBH[i1][j1]-12] - 1;
        if (chipKoordB[i1]<12) roadW[chipKoordB[i1] + 12] = roadW[chipKoordB[i1] + 12] + 1;
        if (chipKoordB[i1]>11) roadW[chipKoordB[i1] - 12] = roadW[chipKoordB[i1] - 12] + 1;

        kolvoMoveWhiteUnderDif4000 = kolvoMoveWhiteUnderDif4();

        if(Long61Backg ==0){
            if(!allBlackChipsInHomeLog){
                // Strict less-than keeps the first candidate on a tie. chKHomeBestGo is used while
                // black still has chips outside home, and chKHomeBest once all are home.
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
            if(allBlackChipsInHomeLog){
                // в алгоритме опред мин хода в полный дом, чем меньше кол-во всех возможных ходов,под печатью
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }

        }
        // Same scoring as the short game. A Long61Backg other than 0 or 1 leaves the best move
        // unchanged.
        if(Long61Backg ==1) {
            if (!allBlackChipsInHomeLog) {
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
            if (allBlackChipsInHomeLog) {
                // в алгоритме опред мин хода в полный дом, чем меньше кол-во всех возможных ходов,под печатью
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
        }
        //откат откатных параметров после внедрения хода соперника
        roadB[moveBH[i1][j1]] = roadB[moveBH[i1][j1]] - 1;
        roadB[chipKoordB[i1]] = roadB[chipKoordB[i1]] + 1;
        if (moveBH[i1][j1]<12) roadW[moveBH[i1][j1]+12] = roadW[moveBH[i1][j1]+12] + 1; // анти поправка
        if (moveBH[i1][j1]>11) roadW[moveBH[i1][j1]-12] = roadW[moveBH[i1][j1]-12] + 1;

        if (chipKoordB[i1]<12) roadW[chipKoordB[i1] + 12] = roadW[chipKoordB[i1] + 12] - 1;
        if (chipKoordB[i1]>11) roadW[chipKoordB[i1] - 12] = roadW[chipKoordB[i1] - 12] - 1;

    }

    /**
     * Resets the choice state, then scans every chip. It selects one chip with its move slot,
     * shows markers for that chip's destinations and stores the slot number in computerMarker.
     */
    private void Dif4() {
        computerMarker = 0;
        kolMove = 10000000;
        bMove1 = 0;
        bFish1 = 0;
        bMove2 = 0;
        bFish2 = 0;
        allBlackChipsInHome();

        for (int i = 0; i <15; i++) {

            // With doubleStoneB at 1, the (1,2) pair is left out. Any other value of doubleStoneB
            // runs no underBlackDif4 calls at all.
            if(doubleStoneB==0){
                underBlackDif4(i,0,1);
                underBlackDif4(i,1,2);
                underBlackDif4(i,4,5);
                underBlackDif4(i,5,6);
                underBlackDif4(i,6,7);
                underBlackDif4(i,7,8);
                underBlackDif4(i,8,9);
                underBlackDif4(i,9,10);
                underBlackDif4(i,10,11);
                underBlackDif4(i,11,12);
            }

            if(doubleStoneB==1){
                underBlackDif4(i,0,1);
                underBlackDif4(i,4,5);
                underBlackDif4(i,5,6);
                underBlackDif4(i,6,7);
                underBlackDif4(i,7,8);
                underBlackDif4(i,8,9);
                underBlackDif4(i,9,10);
                underBlackDif4(i,10,11);
                underBlackDif4(i,11,12);
                }
        }

        // pick the first chip whose only available move is the third one
        for (int i = 0; i < 15; i++) {
            // This block runs only when black's dice differ. It picks the first chip whose only
            // non-zero slot is index 2, the sum that underBlackDif4 does not score, and records
            // that as slot number 3, which is 1-based. If no chip matches, the scored choice stays.
            if(doubleStoneB==0){
                if (moveBH[i][0] == 0 && moveBH[i][1] == 0 && moveBH[i][2] != 0 && moveBH[i][3] == 0
                        && moveBH[i][4] == 0 && moveBH[i][5] == 0 && moveBH[i][6] == 0 && moveBH[i][7] == 0
                        && moveBH[i][8] == 0 && moveBH[i][9] == 0 && moveBH[i][10] == 0 && moveBH[i][11] == 0) {
                    bFish2 = i;
                    bMove2 = 3;
                    break;
                }
            }
        }

        bFish1 = bFish2;
        bMove1 = bMove2;

        int K3 = 0;
        // K3 counts chips with at least one non-zero slot. When it is 0, nothing is highlighted,
        // no marker is placed and logBlackII0 keeps its previous value.
        for (int j = 0; j < 15; j++) {
            if (moveBH[j][0] != 0 || moveBH[j][1] != 0 || moveBH[j][2] != 0 || moveBH[j][3] != 0 ||
                    moveBH[j][4] != 0 || moveBH[j][5] != 0 || moveBH[j][6] != 0 || moveBH[j][7] != 0 ||
                    moveBH[j][8] != 0 || moveBH[j][9] != 0 || moveBH[j][10] != 0 || moveBH[j][11] != 0) {
                K3++;
            }
        }
        if (K3 != 0) {


            int c = bFish1;

            // Only the set matching chipsLog 1, 2 or 3 is recoloured. Any other value leaves every
            // chip as it was and fromX and fromY unchanged.
            if (chipsLog == 1) {
                for (int j = 0; j < 15; j++) {
                    chipB1[j].clearAdditionalColor();
                }
                chipB1[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 2) {
                for (int j = 0; j < 15; j++) {
                    chipB2[j].clearAdditionalColor();
                }
                chipB2[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 3) {
                for (int j = 0; j < 15; j++) {
                    chipB3[j].clearAdditionalColor();
                }
                chipB3[c].setAdditionalColor(cvet_1);
            }

            // Remembers the chosen chip and its chipKoordB value before the markers are placed.
            chipKoordBBase = chipKoordB[c];
            numberChipB = c;

            // Runs before any translate so that markers from an earlier selection do not stay in
            // place.
            clearMarker();

            if (chipsLog == 1) {
                fromX = chipB1[c].getTranslation().x;
                fromY = chipB1[c].getTranslation().y;
            }

            if (chipsLog == 2) {

                fromX = chipB2[c].getTranslation().x;
                fromY = chipB2[c].getTranslation().y;
            }

            if (chipsLog == 3) {

                fromX = chipB3[c].getTranslation().x;
                fromY = chipB3[c].getTranslation().y;
            }


            int m0 = moveBH[c][0];
            if (m0 != 0) {
                if (roadB[m0] > 0 && m0 < 12) {
                    // Object3D.translate adds to the current position rather than setting it, so
                    // this offset lands relative to wherever clearMarker left the marker. Slots
                    // below 12 are lifted by 1.5 per roadB unit plus 10. For example, roadB 2
                    // gives moveBy + 13.
                    marker1.translate(moveBx[m0], moveBy[m0] + 1.5f * roadB[m0] + 10, 2f);
                }
                if (roadB[m0] > 0 && m0 > 11) {
                    // Destinations 12 and above mirror the offset downward. For example, roadB 2
                    // gives moveBy - 13. When roadB is 0 the marker sits exactly on the point. A
                    // negative roadB leaves the marker unmoved but it is still shown.
                    marker1.translate(moveBx[m0], moveBy[m0] - 1.5f * roadB[m0] - 10, 2f);
                }
                if (roadB[m0] == 0) {
                    marker1.translate(moveBx[m0], moveBy[m0], 2f);
                }
                // Records the destination point behind marker1. The same pattern holds for m2pozB
                // to m12pozB.
                m1pozB = m0;
                marker1.setVisibility(true);
            }


            int m1 = moveBH[c][1];

            if (m1 != 0) {
                if (roadB[m1] > 0 && m1 < 12) {
                    marker2.translate(moveBx[m1], moveBy[m1] + 1.5f * roadB[m1] + 10, 2f);
                }
                if (roadB[m1] > 0 && m1 > 11) {
                    marker2.translate(moveBx[m1], moveBy[m1] - 1.5f * roadB[m1] - 10, 2f);
                }
                if (roadB[m1] == 0) {
                    marker2.translate(moveBx[m1], moveBy[m1], 2f);
                }
                m2pozB = m1;
                marker2.setVisibility(true);
            }


            int m2 = moveBH[c][2];

            if (m2 != 0) {
                if (roadB[m2] > 0 && m2 < 12) {
                    marker3.translate(moveBx[m2], moveBy[m2] + 1.5f * roadB[m2] + 10, 2f);
                }
                if (roadB[m2] > 0 && m2 > 11) {
                    marker3.translate(moveBx[m2], moveBy[m2] - 1.5f * roadB[m2] - 10, 2f);
                }
                if (roadB[m2] == 0) {
                    marker3.translate(moveBx[m2], moveBy[m2], 2f);
                }
                m3pozB = m2;
                marker3.setVisibility(true);
            }

            int m3 = moveBH[c][3];
            if (m3 != 0) {
                if (roadB[m3] > 0 && m3 < 12) {
                    marker4.translate(moveBx[m3], moveBy[m3] + 1.5f * roadB[m3] + 10, 2f);
                }
                if (roadB[m3] > 0 && m3 > 11) {
                    marker4.translate(moveBx[m3], moveBy[m3] - 1.5f * roadB[m3] - 10, 2f);
                }
                if (roadB[m3] == 0) {
                    marker4.translate(moveBx[m3], moveBy[m3], 2f);
                }
                m4pozB = m3;
                marker4.setVisibility(true);
            }

            int m4 = moveBH[c][4];

            if (m4 != 0) {
                // Slots 4 to 7 always use this one fixed position and ignore the destination
                // value, which is only stored in m5pozB.
                marker5.translate(-79.5f, -10f, 12f);
                m5pozB = m4;
                marker5.setVisibility(true);
            }

            int m5 = moveBH[c][5];
            if (m5 != 0) {
                marker6.translate(-79.5f, -10f, 12f);
                m6pozB = m5;
                marker6.setVisibility(true);
            }

            int m6 = moveBH[c][6];
            if (m6 != 0) {
                marker7.translate(-79.5f, -10f, 12f);
                m7pozB = m6;
                marker7.setVisibility(true);
            }

            int m7 = moveBH[c][7];
            if (m7 != 0) {
                marker8.translate(-79.5f, -10f, 12f);
                m8pozB = m7;
                marker8.setVisibility(true);
            }

            int m8 = moveBH[c][8];
            if (m8 != 0) {
                // Slots 8 to 11 only apply the downward offset, with no check on the destination
                // below 12.
                if (roadB[m8] > 0) {
                    marker9.translate(moveBx[m8], moveBy[m8] - 1.5f * roadB[m8] - 10, 2f);
                }
                if (roadB[m8] == 0) {
                    marker9.translate(moveBx[m8], moveBy[m8], 2f);
                }
                m9pozB = m8;
                marker9.setVisibility(true);
            }

            int m9 = moveBH[c][9];
            if (m9 != 0) {
                if (roadB[m9] > 0) {
                    marker10.translate(moveBx[m9], moveBy[m9] - 1.5f * roadB[m9] - 10, 2f);
                }
                if (roadB[m9] == 0) {
                    marker10.translate(moveBx[m9], moveBy[m9], 2f);
                }
                m10pozB = m9;
                marker10.setVisibility(true);
            }


            int m10 = moveBH[c][10];
            if (m10 != 0) {
                if (roadB[m10] > 0) {
                    marker11.translate(moveBx[m10], moveBy[m10] - 1.5f * roadB[m10] - 10, 2f);
                }
                if (roadB[m10] == 0) {
                    marker11.translate(moveBx[m10], moveBy[m10], 2f);
                }
                m11pozB = m10;
                marker11.setVisibility(true);
            }

            int m11 = moveBH[c][11];
            if (m11 != 0) {
                if (roadB[m11] > 0) {
                    marker12.translate(moveBx[m11], moveBy[m11] - 1.5f * roadB[m11] - 10, 2f);
                }
                if (roadB[m11] == 0) {
                    marker12.translate(moveBx[m11], moveBy[m11], 2f);
                }
                m12pozB = m11;
                marker12.setVisibility(true);

            }

            // Resets xpos and ypos to 0 from their starting value of -1.
            xpos = 0;
            ypos = 0;

            ((MainActivity)getActivity()).SoundShot11();

            // computerMarker takes the 1-based slot number chosen above.
            computerMarker = bMove1;

            // Set only after a chip was chosen and its markers were shown.
            logBlackII0 = true;
        }

    }



    /**
     * Picks a random movable chip, shows its destination markers, then picks one of that chip's
     * available slots at random for computerMarker.
     */
    private void Dif2() {
        int index1=0;
        computerMarker = 0;

        // Clears both scratch lists before refilling. Unused tail entries must read as 0.
        for (int u = 0; u < 11; u++) {
            moveBHRez222[u] = 0;
        }
        for (int u = 0; u < 15; u++) {
            moveBHRez000[u] = 0;
        }

        int K3 = 0;

        // prefer movable chips that are still on the starting point
        for (int jj = 0; jj < 15; jj++) {
            // The first pass keeps only movable chips whose chipKoordB is 0. The second pass below
            // falls back to every movable chip when none qualify.
            if ((moveBH[jj][0] != 0 || moveBH[jj][1] != 0 || moveBH[jj][2] != 0 || moveBH[jj][3] != 0 || moveBH[jj][4] != 0 || moveBH[jj][5] != 0 || moveBH[jj][6] != 0 || moveBH[jj][7] != 0 || moveBH[jj][8] != 0 || moveBH[jj][9] != 0 || moveBH[jj][10] != 0 || moveBH[jj][11] != 0) && chipKoordB[jj] == 0) {
                moveBHRez000[K3] = jj;
                K3++;
            }
        }

        // Starts refilling from index 0, overwriting the empty first pass.
        if (K3 == 0) {
            for (int u = 0; u < 15; u++) {
                moveBHRez000[u] = 0;
            }
            for (int jj = 0; jj < 15; jj++) {
                if (moveBH[jj][0] != 0 || moveBH[jj][1] != 0 || moveBH[jj][2] != 0 || moveBH[jj][3] != 0 || moveBH[jj][4] != 0 || moveBH[jj][5] != 0 || moveBH[jj][6] != 0 || moveBH[jj][7] != 0 || moveBH[jj][8] != 0 || moveBH[jj][9] != 0 || moveBH[jj][10] != 0 || moveBH[jj][11] != 0) {
                    moveBHRez000[K3] = jj;
                    K3++;
                }
            }
        }

        if (K3 != 0) {

            // Math.random is in [0,1), so the index is always valid, from 0 to K3-1. For example,
            // K3 4 and random 0.8 give index 3.
            int c = moveBHRez000[(int) (Math.random() * K3)];
             index1=0;

            if (chipsLog == 1) {

                for (int k = 0; k < 15; k++) {
                    chipB1[k].clearAdditionalColor();
                }

                chipB1[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 2) {

                for (int k = 0; k < 15; k++) {
                    chipB2[k].clearAdditionalColor();
                }

                chipB2[c].setAdditionalColor(cvet_1);
            }


            if (chipsLog == 3) {

                for (int k = 0; k < 15; k++) {
                    chipB3[k].clearAdditionalColor();
                }

                chipB3[c].setAdditionalColor(cvet_1);
            }


            chipKoordBBase = chipKoordB[c];
            numberChipB = c;

            clearMarker();

            if (chipsLog == 1) {

                fromX = chipB1[c].getTranslation().x;
                fromY = chipB1[c].getTranslation().y;
            }

            if (chipsLog == 2) {

                fromX = chipB2[c].getTranslation().x;
                fromY = chipB2[c].getTranslation().y;
            }

            if (chipsLog == 3) {

                fromX = chipB3[c].getTranslation().x;
                fromY = chipB3[c].getTranslation().y;
            }


            int m0 = moveBH[c][0];
            if (m0 != 0) {
                if (roadB[m0] > 0 && m0 < 12) {
                    marker1.translate(moveBx[m0], moveBy[m0] + 1.5f * roadB[m0] + 10, 2f);
                }
                if (roadB[m0] > 0 && m0 > 11) {
                    marker1.translate(moveBx[m0], moveBy[m0] - 1.5f * roadB[m0] - 10, 2f);
                }
                if (roadB[m0] == 0) {
                    marker1.translate(moveBx[m0], moveBy[m0], 2f);
                }
                m1pozB = m0;
                marker1.setVisibility(true);

                // moveBHRez222 collects the 1-based numbers of the slots this chip can use, packed
                // from index 0. For example, slots 0 and 4 give [1,5] and index1 2.
                moveBHRez222[0] = 1;
                index1=1;
            }

            int m1 = moveBH[c][1];
            if (m1 != 0) {
                if (roadB[m1] > 0 && m1 < 12) {
                    marker2.translate(moveBx[m1], moveBy[m1] + 1.5f * roadB[m1] + 10, 2f);
                }
                if (roadB[m1] > 0 && m1 > 11) {
                    marker2.translate(moveBx[m1], moveBy[m1] - 1.5f * roadB[m1] - 10, 2f);
                }
                if (roadB[m1] == 0) {
                    marker2.translate(moveBx[m1], moveBy[m1], 2f);
                }
                m2pozB = m1;
                marker2.setVisibility(true);

                moveBHRez222[index1] = 2;
                index1=index1+1;
            }

            int m2 = moveBH[c][2];
            if (m2 != 0) {
                if (roadB[m2] > 0 && m2 < 12) {
                    marker3.translate(moveBx[m2], moveBy[m2] + 1.5f * roadB[m2] + 10, 2f);
                }
                if (roadB[m2] > 0 && m2 > 11) {
                    marker3.translate(moveBx[m2], moveBy[m2] - 1.5f * roadB[m2] - 10, 2f);
                }
                if (roadB[m2] == 0) {
                    marker3.translate(moveBx[m2], moveBy[m2], 2f);
                }
                m3pozB = m2;
                marker3.setVisibility(true);

                moveBHRez222[index1] = 3;
                index1=index1+1;
            }

            int m3 = moveBH[c][3];
            if (m3 != 0) {
                if (roadB[m3] > 0 && m3 < 12) {
                    marker4.translate(moveBx[m3], moveBy[m3] + 1.5f * roadB[m3] + 10, 2f);
                }
                if (roadB[m3] > 0 && m3 > 11) {
                    marker4.translate(moveBx[m3], moveBy[m3] - 1.5f * roadB[m3] - 10, 2f);
                }
                if (roadB[m3] == 0) {
                    marker4.translate(moveBx[m3], moveBy[m3], 2f);
                }
                m4pozB = m3;
                marker4.setVisibility(true);
                moveBHRez222[index1] = 4;
                index1=index1+1;
            }

            int m4 = moveBH[c][4];
            if (m4 != 0) {
                marker5.translate(-79.5f, -10f, 12f);
                m5pozB = m4;
                marker5.setVisibility(true);

                moveBHRez222[index1] = 5;
                index1=index1+1;
            }

            int m5 = moveBH[c][5];
            if (m5 != 0) {
                marker6.translate(-79.5f, -10f, 12f);
                m6pozB = m5;
                marker6.setVisibility(true);

                moveBHRez222[index1] = 6;
                index1=index1+1;
            }

            int m6 = moveBH[c][6];
            if (m6 != 0) {
                marker7.translate(-79.5f, -10f, 12f);
                m7pozB = m6;
                marker7.setVisibility(true);

                moveBHRez222[index1] = 7;
                index1=index1+1;
            }

            int m7 = moveBH[c][7];
            if (m7 != 0) {
                marker8.translate(-79.5f, -10f, 12f);
                m8pozB = m7;
                marker8.setVisibility(true);

                moveBHRez222[index1] = 8;
                index1=index1+1;
            }

            int m8 = moveBH[c][8];
            if (m8 != 0) {
                if (roadB[m8] > 0) {
                    marker9.translate(moveBx[m8], moveBy[m8] - 1.5f * roadB[m8] - 10, 2f);
                }
                if (roadB[m8] == 0) {
                    marker9.translate(moveBx[m8], moveBy[m8], 2f);
                }
                m9pozB = m8;
                marker9.setVisibility(true);

                moveBHRez222[index1] = 9;
                index1=index1+1;
            }

            int m9 = moveBH[c][9];
            if (m9 != 0) {
                if (roadB[m9] > 0) {
                    marker10.translate(moveBx[m9], moveBy[m9] - 1.5f * roadB[m9] - 10, 2f);
                }
                if (roadB[m9] == 0) {
                    marker10.translate(moveBx[m9], moveBy[m9], 2f);
                }
                m10pozB = m9;
                marker10.setVisibility(true);

                moveBHRez222[index1] = 10;
                index1=index1+1;
            }

            int m10 = moveBH[c][10];
            if (m10 != 0) {
                if (roadB[m10] > 0) {
                    marker11.translate(moveBx[m10], moveBy[m10] - 1.5f * roadB[m10] - 10, 2f);
                }
                if (roadB[m10] == 0) {
                    marker11.translate(moveBx[m10], moveBy[m10], 2f);
                }
                m11pozB = m10;
                marker11.setVisibility(true);

                moveBHRez222[index1] = 11;
                index1=index1+1;
            }

            int m11 = moveBH[c][11];
            if (m11 != 0) {
                if (roadB[m11] > 0) {
                    marker12.translate(moveBx[m11], moveBy[m11] - 1.5f * roadB[m11] - 10, 2f);
                }
                if (roadB[m11] == 0) {
                    marker12.translate(moveBx[m11], moveBy[m11], 2f);
                }
                m12pozB = m11;
                marker12.setVisibility(true);

                moveBHRez222[index1] = 12;
                index1=index1+1;
            }

            xpos = 0;
            ypos = 0;

            ((MainActivity)getActivity()).SoundShot11();

            // Every candidate chip has at least one non-zero slot, so index1 is at least 1 here.
            // computerMarker is one of the collected slot numbers, chosen uniformly.
            computerMarker=moveBHRez222[(int)(Math.random()*index1)];
            logBlackII0 = true;

        }

    }

    /**
     * Commits black's move to the tapped marker and starts the chip animation. The marker fixes
     * the destination: 1-4 and 9-12 land on a point, and 5-8 take the chip off the board. The
     * source point is chipKoordBBase, and numberChipB must already name the chip.
     */
    private void moveBlackMarkerII0(Object3D marker) {// движение 1 точка куда идет, 2 точка откуда берется
        proj_t1T = Interact2D.project3D2D(this.cam, fb, new SimpleVector(marker.getTranslation().x, marker.getTranslation().y, marker.getTranslation().z));

        proj_t1_kT = Interact2D.project3D2D(this.cam, fb, new SimpleVector(marker.getTranslation().x + 2, marker.getTranslation().y, marker.getTranslation().z));
        // Screen width of 2 world units past the marker, doubled, giving pixels per 4 world units.
        // For example, projections at x 100 and 112 give kT = 24.
        kT = (proj_t1_kT.x - proj_t1T.x) * 2;
        toX = marker.getTranslation().x;
        toY = marker.getTranslation().y;
        // Each committed move gets a sort offset one below the previous move's. Starting from 10,
        // the third move sets 7.
        transp = transp - 1;
        // chipsLog picks which of the three chip arrays numberChipB indexes. Only values 1-3 touch
        // a chip.
        if (chipsLog == 1) {
            chipB1[numberChipB].clearAdditionalColor();
            chipB1[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB] = transp;
        }
        if (chipsLog == 2) {
            chipB2[numberChipB].clearAdditionalColor();
            chipB2[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB] = transp;
        }
        if (chipsLog == 3) {
            chipB3[numberChipB].clearAdditionalColor();
            chipB3[numberChipB].setSortOffset(transp);
            chipBZSortOffset[numberChipB] = transp;
        }
        if (marker == marker1) {// ######################сам маркер
            if (Long61Backg == 1 && random1B == 1 && random2B != 1 && random2B != 6 && Long61Log == 1 && Long61Log61 == 0) {
                Long61Log = 0;
            }
            if (Long61Backg == 1 && random1B == 6 && random2B != 6 && random2B != 1 && Long61Log6 == 1 && Long61Log61 == 0) {
                Long61Log6 = 0;
            }
            // In long mode, a destination equal to the die value means the chip left position 0.
            if (Long61Backg == 1 && Long61Log61 == 1 && m1pozB - random1B == 0) {
                Long61Log61K = 0;
            }
            if (Long61Backg == 1 && Long61Log11 == 1 && m1pozB - random1B == 0) {
                Long61Log11F = 0;
            }
            // This check ignores Long61Backg, so leaving position 0 clears Long61LogS in both
            // modes.
            if(m1pozB - random1B == 0){Long61LogS = 0;}



            // The count is read before the increment below, so the chip is offset only if the
            // point already holds chips. Points under 12 stack downward and the rest upward.
            if (roadB[m1pozB] > 0 && m1pozB < 12) {
                toY = toY - 10;
            }
            if (roadB[m1pozB] > 0 && m1pozB > 11) {
                toY = toY + 10;
            }
            // Without a double, the used die is zeroed so it can't be spent again.
            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB + random1B;
                random1B = 0;
            }
            // With a double, doubleStoneChB counts the moves left. This marker spends one, marker2
            // two, marker3 three and marker4 four.
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B;
                doubleStoneChB = doubleStoneChB - 1;
            }
            roadB[m1pozB] = roadB[m1pozB] + 1;
            chipKoordB[numberChipB] = m1pozB;
            m0pozB = m1pozB;
            // A black point p maps to white's point p+12 below 12 and p-12 from 12 up. For
            // example, 5 maps to 17 and 20 maps to 8. Exactly one branch runs because m0pozB
            // equals m1pozB here.
            if (m0pozB < 12) {
                roadW[m0pozB + 12] = roadW[m0pozB + 12] - 1;
            }
            if (m1pozB > 11) {
                roadW[m1pozB - 12] = roadW[m1pozB - 12] - 1;
            }
        }
        if (marker == marker2) {// ########################сам маркер
            if (Long61Backg == 1 && random1B != 1 && random2B == 1 && random1B != 6 && Long61Log == 1 && Long61Log61 == 0) {
                Long61Log = 0;
            }
            if (Long61Backg == 1 && random1B != 6 && random2B == 6 && random1B != 1 && Long61Log6 == 1 && Long61Log61 == 0) {
                Long61Log6 = 0;
            }
            if (Long61Backg == 1 && Long61Log61 == 1 && m2pozB - random2B == 0) {
                Long61Log61K = 0;
            }
            // With a double, marker2 lands two die values from the start. So leaving position 0
            // shows as a destination of random1B*2, or *3 and *4 for markers 3 and 4.
            if (Long61Backg == 1 && Long61Log11 == 1 && m2pozB - random1B*2 == 0) {
                Long61Log11F = 0;
            }
            if(m2pozB - random2B == 0){Long61LogS = 0;}



            if (roadB[m2pozB] > 0 && m2pozB < 12) {
                toY = toY - 10;
            }
            if (roadB[m2pozB] > 0 && m2pozB > 11) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB +random2B;
                random2B = 0;
            }
            if (doubleStoneB == 1) {
                // For a 4-4, this adds 8 steps and uses up two of the double's moves.
                ChStepsChipsB = ChStepsChipsB + random1B*2;
                doubleStoneChB = doubleStoneChB -2;
            }



            roadB[m2pozB] = roadB[m2pozB] + 1;
            chipKoordB[numberChipB] = m2pozB;
            m0pozB = m2pozB;
            if (m0pozB < 12) {
                roadW[m0pozB + 12] = roadW[m0pozB + 12] - 1;
            }
            if (m2pozB > 11) {
                roadW[m2pozB - 12] = roadW[m2pozB - 12] - 1;
            }
        }
        if (marker == marker3) {// ########################сам маркер
            if (Long61Backg == 1 && Long61Log11 == 1 && m3pozB - random1B*3 == 0) {
                Long61Log11F = 0;
            }
            if (roadB[m3pozB] > 0 && m3pozB < 12) {
                toY = toY - 10;
            }
            if (roadB[m3pozB] > 0 && m3pozB > 11) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                // Without a double, marker3 spends both dice at once.
                ChStepsChipsB = ChStepsChipsB +random1B + random2B;
                random1B = 0;
                random2B = 0;

            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*3;
                doubleStoneChB = doubleStoneChB -3;
            }


            roadB[m3pozB] = roadB[m3pozB] + 1;
            chipKoordB[numberChipB] = m3pozB;
            m0pozB = m3pozB;
            if (m0pozB < 12) {
                roadW[m0pozB + 12] = roadW[m0pozB + 12] - 1;
            }
            if (m3pozB > 11) {
                roadW[m3pozB - 12] = roadW[m3pozB - 12] - 1;
            }
        }

        if (marker == marker4) {// ################сам маркер
            if (Long61Backg == 1 && Long61Log11 == 1 && m4pozB - random1B*4 == 0) {
                Long61Log11F = 0;
            }
            if (roadB[m4pozB] > 0 && m4pozB < 12) {
                toY = toY - 10;
            }
            if (roadB[m4pozB] > 0 && m4pozB > 11) {
                toY = toY + 10;
            }

            // Marker4 changes nothing here without a double, so it only applies to doubles.
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*4;
                doubleStoneChB = doubleStoneChB -4;
            }

            roadB[m4pozB] = roadB[m4pozB] + 1;
            chipKoordB[numberChipB] = m4pozB;
            m0pozB = m4pozB;
            if (m0pozB < 12) {
                roadW[m0pozB + 12] = roadW[m0pozB + 12] - 1;
            }
            if (m4pozB > 11) {
                roadW[m4pozB - 12] = roadW[m4pozB - 12] - 1;
            }
        }
        if (marker == marker5) {// #######################сам маркер
            if (doubleStoneB == 0) {
                random1B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*4;
                doubleStoneChB = doubleStoneChB - 1;
            }
            // 30 lies outside 0-24 and marks the chip as off the board. No roadB entry is raised
            // for it.
            chipKoordB[numberChipB] = 30;
            chipBT[numberChipB] = 0;
            // An x of -130 sends the animation off the board instead of to the marker.
            toX = -130;
        }
        if (marker == marker6) {// #############################сам маркер
            if (doubleStoneB == 0) {
                random2B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*4;
                doubleStoneChB = doubleStoneChB - 2;
            }
            chipKoordB[numberChipB] = 30;
            chipBT[numberChipB] = 0;
            toX = -130;
        }
        if (marker == marker7) {// #####################сам маркер
            if (doubleStoneB == 0) {
                random1B = 0;
                random2B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*4;
                doubleStoneChB = doubleStoneChB - 3;
            }
            chipKoordB[numberChipB] = 30;
            chipBT[numberChipB] = 0;
            toX = -130;
        }
        if (marker == marker8) {// ################### сам маркер
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B*4;
                doubleStoneChB = doubleStoneChB - 4;
            }
            chipKoordB[numberChipB] = 30;
            chipBT[numberChipB] = 0;
            toX = -130;
        }
        if (marker == marker9) {// ################### сам маркер
            // Markers 9-12 always stack upward and map to white by subtracting 12, so their
            // positions must be at least 12 or roadW is indexed below 0.
            if (roadB[m9pozB] > 0) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB +random1B;
                random1B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B;
                doubleStoneChB = doubleStoneChB -1;
            }

            roadB[m9pozB] = roadB[m9pozB] + 1;
            chipKoordB[numberChipB] = m9pozB;
            m0pozB = m9pozB;
            roadW[m0pozB - 12] = roadW[m0pozB - 12] - 1;

        }
        if (marker == marker10) {// ################### сам маркер
            if (roadB[m10pozB] > 0) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB +random2B;
                random2B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random2B;
                doubleStoneChB = doubleStoneChB -1;
            }

            roadB[m10pozB] = roadB[m10pozB] + 1;
            chipKoordB[numberChipB] = m10pozB;
            m0pozB = m10pozB;
            roadW[m0pozB - 12] = roadW[m0pozB - 12] - 1;
        }


        if (marker == marker11) {// ################### сам маркер
            if (roadB[m11pozB] > 0) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB +random1B;
                random1B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random1B;
                doubleStoneChB = doubleStoneChB -1;
            }

            roadB[m11pozB] = roadB[m11pozB] + 1;
            chipKoordB[numberChipB] = m11pozB;
            m0pozB = m11pozB;
            roadW[m0pozB - 12] = roadW[m0pozB - 12] - 1;
        }
        if (marker == marker12) {// ################### сам маркер
            if (roadB[m12pozB] > 0) {
                toY = toY + 10;
            }

            if (doubleStoneB == 0) {
                ChStepsChipsB = ChStepsChipsB +random2B;
                random2B = 0;
            }
            if (doubleStoneB == 1) {
                ChStepsChipsB = ChStepsChipsB + random2B;
                doubleStoneChB = doubleStoneChB -1;
            }

            roadB[m12pozB] = roadB[m12pozB] + 1;
            chipKoordB[numberChipB] = m12pozB;
            m0pozB = m12pozB;
            roadW[m0pozB - 12] = roadW[m0pozB - 12] - 1;
        }
        // Each long-mode flag still at 1 triggers its own call. With moves left, onTouchBaseHeadB
        // can run up to four times here.
        if (Long61Backg == 1 && Long61Log == 1 && ChMovesBlack !=0) {
            onTouchBaseHeadB();
        }
        if (Long61Backg == 1 && Long61Log6 == 1 && ChMovesBlack !=0) {
            onTouchBaseHeadB();
        }
        if (Long61Backg == 1 && Long61Log61 == 1 && ChMovesBlack !=0) {
            onTouchBaseHeadB();
        }
        if (Long61Backg == 1 && Long61Log11 == 1 && ChMovesBlack != 0) {
            onTouchBaseHeadB();
        }

        // The source is released only after the destination was counted. White's mirror of it gets
        // back the count taken from the destination mirror.
        roadB[chipKoordBBase] = roadB[chipKoordBBase] - 1;
        if (chipKoordBBase < 12) {
            roadW[chipKoordBBase + 12] = roadW[chipKoordBBase + 12] + 1;
        }
        if (chipKoordBBase > 11) {
            roadW[chipKoordBBase - 12] = roadW[chipKoordBBase - 12] + 1;
        }
        // Clearing the touch state ends this input, so the next touch starts a new selection.
        xpos = 0;// эта так называемый финиш,  после которого, все сбрасываем
        ypos = 0;
        inTouch2 = false;
        stepAbs0 = 0;

        stepAbs=35;
        // The markers are cleared before the animation begins.
        clearMarker();
        // Differences are taken as from minus to, so each step is positive when moving toward
        // smaller coordinates. For example, from x 0 to 70 gives stepX -2.
        float difY = (fromY - toY);
        float difX = (fromX - toX);
        stepX = difX / stepAbs;
        stepY = difY / stepAbs;
        // stepZ spreads one full turn of 2π over the 35 steps, about 0.18 radians each.
        stepZ = (float) (Math.PI * 2) / stepAbs;
        moveB = true;
    }

    private void moveWhiteMarker(Object3D chip) {

        proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x, chip.getTranslation().y, chip.getTranslation().z));   //координаты шашки  экранные

        proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chip.getTranslation().x + 2f, chip.getTranslation().y, chip.getTranslation().z));
        // kT is twice the screen distance covered by 2 world units. For example, if the centre
        // projects to x 300 and the offset point to x 320, kT is 40 and the hit box is 300±40.
        kT = (proj_t1_kT.x - proj_t1T.x) * 2f; //Размер шашки на экране/2

        // The chip counts as touched only if the tap lies inside a square of half-width kT around
        // its projected centre. A chip whose x is exactly 0 is never accepted, and markers are
        // matched below by reference, so the same Object3D instance must be passed.
        if((xpos < (proj_t1T.x + kT)) && (xpos > (proj_t1T.x - kT)) && (ypos < (proj_t1T.y + kT)) && (ypos > (proj_t1T.y - kT)) && chip.getTranslation().x != 0f) {
            toX = chip.getTranslation().x;
            toY = chip.getTranslation().y;

            // Each accepted move lowers transp by one from its start of 10, so the most recently
            // moved chip gets the lowest sort offset. The value is also kept per chip in
            // chipWZSortOffset.
            transp -= 1f;
            // chipsLog picks which of the three chip arrays holds the chip numberChipW being
            // moved.
            if(chipsLog == 1) {chipW1[numberChipW].clearAdditionalColor(); chipW1[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp;}
            if(chipsLog == 2) {chipW2[numberChipW].clearAdditionalColor(); chipW2[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp;}
            if(chipsLog == 3) {chipW3[numberChipW].clearAdditionalColor(); chipW3[numberChipW].setSortOffset(transp); chipWZSortOffset[numberChipW] = transp;}

            if (chip == marker1) {

                // These flag checks read random1W and random2W before the dice bookkeeping below
                // zeroes them, so they must stay above it.
                if(Long61Backg==1) { if(random1W==1 && random2W!=1 && random2W!=6 && Long61Log==1 && Long61Log61==0){Long61Log=0;} }
                if(Long61Backg==1) { if(random1W==6 && random2W!=6 && random2W!=1 && Long61Log6==1 && Long61Log61==0){Long61Log6=0;} }
                if(Long61Backg==1) { if(Long61Log61==1 && m1pozW-random1W==0){Long61Log61K=0;} }
                if(Long61Backg==1) { if(Long61Log11==1 && m1pozW-random1W==0){Long61Log11F=0;} }   // Исключение для 11-Fun
                // Long61LogS is cleared when the target index equals the die used, for example
                // m1pozW 4 with random1W 4.
                if(m1pozW-random1W==0){Long61LogS=0;}


                // If the target point already holds white chips, the chip is shifted by 10: up on
                // indices below 12, down on 12 and above. The count is read before this chip is
                // added to roadW.
                if (roadW[m1pozW]>0 && m1pozW<12) toY += 10;    //смещение вверх на шашку противника если можно бить.
                if (roadW[m1pozW]>0 && m1pozW>11) toY -= 10;   //смещение вверх на шашку противника если можно бить.
                // With a normal roll, the die used is added to ChStepsChipsW and set to 0 so it
                // cannot be spent again. With doubles, random1W stays set and doubleStoneChW
                // counts the moves left.
                if (doubleStoneW == 0) {ChStepsChipsW += random1W; random1W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += random1W; doubleStoneChW -= 1;}

                roadW[m1pozW] +=1;           //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m1pozW;                                       //координат выставили
                m0pozW = m1pozW;
                // roadB is indexed 12 places away from roadW. Position 3 maps to roadB[15] and
                // position 20 maps to roadB[8].
                if(m1pozW < 12) roadB[m1pozW+12] -=1;   // Убрали фон у противника
                if(m1pozW > 11) roadB[m1pozW-12] -=1;  // Убрали фон у противника
            }

            if (chip == marker2) {

                if(Long61Backg==1) { if(random1W!=1 && random2W==1 && random1W!=6 && Long61Log==1 && Long61Log61==0){Long61Log=0;} }
                if(Long61Backg==1) { if(random1W!=6 && random2W==6 && random1W!=1 && Long61Log6==1 && Long61Log61==0){Long61Log6=0;} }
                if(Long61Backg==1) { if(Long61Log61==1 && m2pozW-random2W==0){Long61Log61K=0;} }
                if(Long61Backg==1) { if(Long61Log11==1 && m2pozW-random1W*2==0){Long61Log11F=0;} }   // Исключение для 11-Fun
                if(m2pozW-random2W==0){Long61LogS=0;}

                if (roadW[m2pozW]>0 && m2pozW<12) toY += 10;    //смещение вверх на шашку противника если можно бить.
                if (roadW[m2pozW]>0 && m2pozW>11) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 0) {ChStepsChipsW += random2W; random2W = 0;}
                // With doubles, marker k covers k steps of random1W. Marker 2 adds 2*random1W and
                // uses up 2 moves; markers 3 and 4 follow the same rule.
                if (doubleStoneW == 1) {ChStepsChipsW += 2*random1W; doubleStoneChW -= 2;}

                roadW[m2pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m2pozW;                                           //координат выставили
                m0pozW = m2pozW;
                if(m2pozW < 12) roadB[m2pozW+12] -=1;  // Убрали фон у противника
                if(m2pozW > 11) roadB[m2pozW-12] -=1;  // Убрали фон у противника
            }

            if (chip == marker3) {

                if(Long61Backg==1) { if(Long61Log11==1 && m3pozW-random1W*3==0){Long61Log11F=0;} }   // Исключение для 11-Fun

                if (roadW[m3pozW]>0 && m3pozW<12) toY += 10;    //смещение вверх на шашку противника если можно бить.
                if (roadW[m3pozW]>0 && m3pozW>11) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                // With a normal roll, marker 3 spends both dice at once and clears both.
                if (doubleStoneW == 0) {ChStepsChipsW += random1W + random2W; random1W = 0;random2W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += 3*random1W; doubleStoneChW -= 3;}

                roadW[m3pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m3pozW;                                           //координат выставили
                m0pozW = m3pozW;
                if(m3pozW < 12) roadB[m3pozW+12] -=1;  // Убрали фон у противника
                if(m3pozW > 11) roadB[m3pozW-12] -=1;  // Убрали фон у противника

            }

            if (chip == marker4) {

                if(Long61Backg==1) { if(Long61Log11==1 && m4pozW-random1W*4==0){Long61Log11F=0;} }   // Исключение для 11-Fun

                if (roadW[m4pozW]>0 && m4pozW<12) toY += 10;    //смещение вверх на шашку противника если можно бить.
                if (roadW[m4pozW]>0 && m4pozW>11) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 1) {ChStepsChipsW += 4*random1W; doubleStoneChW -= 4;}

                roadW[m4pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m4pozW;                                           //координат выставили
                m0pozW = m4pozW;
                if(m4pozW < 12) roadB[m4pozW+12] -=1;  // Убрали фон у противника
                if(m4pozW > 11) roadB[m4pozW-12] -=1;  // Убрали фон у противника

            }

            if (chip == marker5) {

                if (doubleStoneW == 0) {random1W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += 4*random1W; doubleStoneChW -= 1;}
                // Markers 5 to 8 set coordinate 30 and x 130 instead of a board index, and they do
                // not touch roadW or roadB for a target.
                chipKoordW[numberChipW] = 30;                                                //координаты НЕ выставили
                chipWT[numberChipW] = 0;                                                     //Значит выставили на базу фон равному нулю
                toX = 130f;
            }

            if (chip == marker6) {

                if (doubleStoneW == 0) {random2W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += 4*random1W; doubleStoneChW -= 2;}
                chipKoordW[numberChipW] = 30;                                                //координаты НЕ выставили
                chipWT[numberChipW] = 0;                                                     //Значит выставили на базу фон равному нулю
                toX = 130f;
            }

            if (chip == marker7) {

                if (doubleStoneW == 0) {random1W = 0; random2W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += 4*random1W; doubleStoneChW -= 3;}
                chipKoordW[numberChipW] = 30;                                                //координаты НЕ выставили
                chipWT[numberChipW] = 0;                                                     //Значит выставили на базу
                toX = 130f;
            }

            if (chip == marker8) {

                if (doubleStoneW == 1) {ChStepsChipsW += 4*random1W; doubleStoneChW -= 4;}
                chipKoordW[numberChipW] = 30;                                                //координаты НЕ выставили
                chipWT[numberChipW] = 0;                                                     //Значит выставили на базу
                toX = 130f;
            }

            if (chip == marker9) {

                // Markers 9 to 12 use only index-12 on roadB, so their positions must be 12 or
                // more or the index goes negative.
                if (roadW[m9pozW]>0) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 0) {ChStepsChipsW += random1W; random1W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += random1W; doubleStoneChW -= 1;}

                roadW[m9pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m9pozW;                                           //координат выставили
                m0pozW = m9pozW;
                roadB[m9pozW-12] -=1;           // Убрали фон у противника
            }

            if (chip == marker10) {

                if (roadW[m10pozW]>0) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 0) {ChStepsChipsW += random2W; random2W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += random2W; doubleStoneChW -= 1;}

                roadW[m10pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m10pozW;                                           //координат выставили
                m0pozW = m10pozW;
                roadB[m10pozW-12] -=1;  // Убрали фон у противника
            }

            if (chip == marker11) {

                if (roadW[m11pozW]>0) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 0) {ChStepsChipsW += random1W; random1W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += random1W; doubleStoneChW -= 1;}

                roadW[m11pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m11pozW;                                           //координат выставили
                m0pozW = m11pozW;
                roadB[m11pozW-12] -=1;  // Убрали фон у противника
            }

            if (chip == marker12) {

                if (roadW[m12pozW]>0) toY -= 10;    //смещение вверх на шашку противника если можно бить.
                if (doubleStoneW == 0) {ChStepsChipsW += random2W; random2W = 0;}
                if (doubleStoneW == 1) {ChStepsChipsW += random2W; doubleStoneChW -= 1;}

                roadW[m12pozW] +=1;                                                          //есть шашка для анализа двойных ходов и запрета на обычный ход если есть возможность ходить "двойной" ход
                chipKoordW[numberChipW] = m12pozW;                                           //координат выставили
                m0pozW = m12pozW;
                roadB[m12pozW-12] -=1;  // Убрали фон у противника
            }

            // Every flag still at 1 makes its own call, so onTouchBaseHeadW can run up to four
            // times for one move.
            if(Long61Backg==1 && Long61Log==1 && ChMovesWhite!=0) {onTouchBaseHeadW();}// Исключение 1-Fun
            if(Long61Backg==1 && Long61Log6==1 && ChMovesWhite!=0) {onTouchBaseHeadW();}// Исключение 6-Fun
            if(Long61Backg==1 && Long61Log61==1 && ChMovesWhite!=0) {onTouchBaseHeadW();}
            if(Long61Backg==1 && Long61Log11==1 && ChMovesWhite!=0){onTouchBaseHeadW();}   // Исключение для 11-Fun


            // The chip's starting point chipKoordWBase is released only after the target has been
            // counted. This keeps both roadW and roadB in step with the single move.
            roadW[chipKoordWBase] -=1;  //Убрали шашку из предыдущего хода из "Стека проверки ходов"
            if(chipKoordWBase < 12)roadB[chipKoordWBase+12] +=1;    // Вернули фон противнику
            if(chipKoordWBase > 11)roadB[chipKoordWBase-12] +=1;    // Вернули фон противнику
            // The touch coordinates are cleared so the hit test above sees 0 instead of the tap
            // that was just handled.
            xpos = 0f;
            ypos = 0f;
            inTouch2 = false;
            stepAbs0 = 0;
            stepAbs = 25;
            clearMarker(); //выключаем маркеры
            // The path is split into stepAbs = 25 steps. For example, fromX 40 and toX 15 give
            // stepX 1.
            stepX = (fromX - toX) / stepAbs;    //пересчитаем шаг
            stepY = (fromY - toY) / stepAbs;    //пересчитаем шаг
            // stepZ is a full turn of 2π spread over the same 25 steps.
            stepZ = (float) (2 * Math.PI) / stepAbs;    //пересчитаем шаг
            moveW = true;
        }

    }
    //**************************************************************************************
    private void moveBlackMarker(Object3D marker){
        //work with marker
        SimpleVector coordPosition = new SimpleVector(marker.getTranslation().x, marker.getTranslation().y, marker.getTranslation().z); //coordinates of marker to board
        proj_t1T = Interact2D.project3D2D(cam, fb, coordPosition);                                    // coordinates of marker to 2D
        coordPosition = new SimpleVector(marker.getTranslation().x+2, marker.getTranslation().y, marker.getTranslation().z); //точка предельная по x
        proj_t1_kT = Interact2D.project3D2D(cam, fb, coordPosition);                                  // сoordinates of marker to 2D
        // Hit half-width in pixels is twice the screen length of 2 world units along x. For
        // example, a marker at 400 px with x+2 at 410 px gives kT=20, which makes a 40×40 px box.
        // If the projection flips x, kT goes negative and no touch can match.
        kT=(proj_t1_kT.x-proj_t1T.x)*2;                                                      // touch tolerance around marker in pixels
        // A marker whose x translation is exactly 0 is never hit, whatever the touch position.
        if (xpos<proj_t1T.x+kT&&xpos>proj_t1T.x-kT&&ypos<proj_t1T.y+kT&&ypos>proj_t1T.y-kT&&marker.getTranslation().x!=0){

            toX=marker.getTranslation().x;
            toY=marker.getTranslation().y;
            // Each placed chip gets a sort offset one below the previous one. The value is kept in
            // chipBZSortOffset under the same index as the chip.
            transp=transp-1;
            // chipsLog picks which of the three chip arrays holds numberChipB. Values other than 1
            // to 3 leave colour and sort offset untouched.
            if (chipsLog==1) {
                chipB1[numberChipB].clearAdditionalColor();
                chipB1[numberChipB].setSortOffset(transp);
                chipBZSortOffset[numberChipB] = transp;
            }
            if (chipsLog==2) {
                chipB2[numberChipB].clearAdditionalColor();
                chipB2[numberChipB].setSortOffset(transp);
                chipBZSortOffset[numberChipB] = transp;
            }
            if (chipsLog==3) {
                chipB3[numberChipB].clearAdditionalColor();
                chipB3[numberChipB].setSortOffset(transp);
                chipBZSortOffset[numberChipB] = transp;
            }
            //*****************************Ходы шашками********************************
            if (marker==marker1) {
                // startOnCastle
                if(Long61Backg==1) {
                    // These flag updates happen only when Long61Backg is 1. Long61LogS below is
                    // updated regardless.
                    if (random1B == 1 && random2B != 1 && random2B != 6 && Long61Log == 1 && Long61Log61 == 0) Long61Log = 0;
                }
                if(Long61Backg==1) {
                    if (random1B == 6 && random2B != 6 && random2B != 1 && Long61Log6 == 1 && Long61Log61 == 0)
                        Long61Log6 = 0;
                }
                if(Long61Backg==1) {                                        //set field hitting
                    if (Long61Log61 == 1 && (m1pozB - random1B) == 0) Long61Log61K = 0;
                }
                if(Long61Backg==1) {                                        //set field 11
                    if (Long61Log11 == 1 && (m1pozB - random1B) == 0) Long61Log11F = 0;
                }
                if ((m1pozB - random1B) == 0) Long61LogS = 0;               //set field skip the castle
                // A point already holding black chips shifts the landing spot by 10 on y: down on
                // points 0 to 11, up on 12 and above.
                if (roadB[m1pozB] > 0&&m1pozB<12)toY = toY - 10f;
                if (roadB[m1pozB] > 0&&m1pozB>11)toY = toY + 10f;
                if (doubleStoneB == 0) {
                    // Without doubles each die is spent once. Its value joins ChStepsChipsB and
                    // the die is zeroed so it cannot be used again.
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    random1B = 0;
                }
                // With doubles random1B keeps its value and doubleStoneChB counts the uses left.
                // Marker1 spends one, marker2 two, marker3 three and marker4 four.
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    doubleStoneChB--;
                }
                roadB[m1pozB]++;
                chipKoordB[numberChipB] = m1pozB;
                m0pozB = m1pozB;
                // White's counts are indexed 12 points away from black's: black point m maps to
                // m+12 below 12 and to m-12 from 12 up. Black arriving decrements that entry, and
                // leaving the origin point increments it again.
                if (m1pozB < 12) roadW[m1pozB + 12] = roadW[m1pozB + 12] - 1;
                if (m1pozB > 11) roadW[m1pozB - 12] = roadW[m1pozB - 12] - 1;
            }
            //*****************************
            if (marker==marker2) {//+2
                if(Long61Backg==1) {
                    if (random1B != 1 && random2B == 1 && random1B != 6 && Long61Log == 1 && Long61Log61 == 0)
                        Long61Log = 0;
                }
                if(Long61Backg==1) {
                    if (random1B != 6 && random2B == 6 && random1B != 1 && Long61Log6 == 1 && Long61Log61 == 0)
                        Long61Log6 = 0;
                }
                if(Long61Backg==1) {
                    if (Long61Log61 == 1 && (m2pozB - random2B) == 0) Long61Log61K = 0;
                }
                if(Long61Backg==1) {                                        //set field 11
                    if (Long61Log11 == 1 && (m2pozB - random1B * 2) == 0) Long61Log11F = 0;
                }
                if ((m2pozB - random2B) == 0) Long61LogS = 0;
                if (roadB[m2pozB] > 0&&m2pozB<12)toY = toY - 10f;
                if (roadB[m2pozB] > 0&&m2pozB>11)toY = toY + 10f;
                if (doubleStoneB == 0) {
                    ChStepsChipsB = ChStepsChipsB + random2B;
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 2;
                    doubleStoneChB = doubleStoneChB - 2;
                }
                roadB[m2pozB]++;
                chipKoordB[numberChipB] = m2pozB;
                m0pozB = m2pozB;
                if (m2pozB < 12) roadW[m2pozB + 12] = roadW[m2pozB + 12] - 1;
                if (m2pozB > 11) roadW[m2pozB - 12] = roadW[m2pozB - 12] - 1;
            }
            //*****************************
            if (marker==marker3) {//+3
                if(Long61Backg==1) {                                        //set field 11
                if (Long61Log11 == 1 && (m3pozB - random1B * 3) == 0) Long61Log11F = 0;
            }
                if (roadB[m3pozB] > 0&&m3pozB<12)toY = toY - 10f;
                if (roadB[m3pozB] > 0&&m3pozB>11)toY = toY + 10f;
                if (doubleStoneB == 0) {
                    // Without doubles this marker spends both dice at once.
                    ChStepsChipsB = ChStepsChipsB + random1B + random2B;
                    random1B = 0;
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 3;
                    doubleStoneChB = doubleStoneChB - 3;
                }
                roadB[m3pozB]++;
                chipKoordB[numberChipB] = m3pozB;
                m0pozB = m3pozB;
                if (m3pozB < 12) roadW[m3pozB + 12] = roadW[m3pozB + 12] - 1;
                if (m3pozB > 11) roadW[m3pozB - 12] = roadW[m3pozB - 12] - 1;
            }
            //*******************
            if (marker==marker4) {//+4
                if(Long61Backg==1) {                                        //set field 11
                if (Long61Log11 == 1 && (m4pozB - random1B * 4) == 0) Long61Log11F = 0;
            }
                if (roadB[m4pozB] > 0&&m4pozB<12)toY = toY - 10f;
                if (roadB[m4pozB] > 0&&m4pozB>11)toY = toY + 10f;
                // Marker4 only changes the step count with doubles; without doubles no die is
                // spent.
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 4;
                    doubleStoneChB = doubleStoneChB - 4;
                }
                roadB[m4pozB]++;
                chipKoordB[numberChipB] = m4pozB;
                m0pozB = m4pozB;
                if (m4pozB < 12) roadW[m4pozB + 12] = roadW[m4pozB + 12] - 1;
                if (m4pozB > 11) roadW[m4pozB - 12] = roadW[m4pozB - 12] - 1;
            }
            //*******************
            if (marker==marker5) {
                if (doubleStoneB == 0) {
                    random1B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 4;
                    doubleStoneChB--;
                }
                // 30 lies outside the board indices and marks the chip as off the field. toX=-130
                // sends its animation off the board.
                chipKoordB[numberChipB] = 30;  // positive Koord out of field
                chipBT[numberChipB] = 0;
                toX=-130;
            }
            //*******************
            if (marker==marker6) {
                if (doubleStoneB == 0) {
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 4;
                    doubleStoneChB = doubleStoneChB - 2;
                }
                chipKoordB[numberChipB] = 30;// positive Koord out of field
                chipBT[numberChipB] = 0;
                toX=-130;
            }
            //*******************
            if (marker==marker7) {
                if (doubleStoneB == 0) {
                    random1B = 0;
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 4;
                    doubleStoneChB = doubleStoneChB - 3;
                }
                chipKoordB[numberChipB] = 30;// positive Koord out of field
                chipBT[numberChipB] = 0;
                toX=-130;
            }
            //*******************
            if (marker==marker8) {
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B * 4;
                    doubleStoneChB = doubleStoneChB - 4;
                }
                chipKoordB[numberChipB] = 30;// positive Koord out of field
                chipBT[numberChipB] = 0;
                toX=-130;
            }
            //*******************
            if (marker==marker9) {  // to base
                // Markers 9 to 12 only ever shift upward, consistent with their points being 12 or
                // higher.
                if (roadB[m9pozB] > 0) toY = toY + 10f;
                if (doubleStoneB == 0) {
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    random1B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    doubleStoneChB--;
                }
                roadB[m9pozB]++;
                chipKoordB[numberChipB] = m9pozB;
                m0pozB = m9pozB;
                // There is no range check here, so m9pozB must be at least 12 or the index goes
                // negative. The same holds for markers 10 to 12.
                roadW[m9pozB - 12] = roadW[m9pozB - 12] - 1;
            }
            //*******************
            if (marker==marker10) {  // to base + 2
                if (roadB[m10pozB] > 0) toY = toY + 10f;
                if (doubleStoneB == 0) {
                    ChStepsChipsB = ChStepsChipsB + random2B;
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random2B;
                    doubleStoneChB--;
                }
                roadB[m10pozB]++;
                chipKoordB[numberChipB] = m10pozB;
                m0pozB = m10pozB;
                roadW[m10pozB - 12] = roadW[m10pozB - 12] - 1;
            }
            //*******************
            if (marker==marker11) {  // to base + 3
                if (roadB[m11pozB] > 0) toY = toY + 10f;
                if (doubleStoneB == 0) {
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    random1B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random1B;
                    doubleStoneChB--;
                }
                roadB[m11pozB]++;
                chipKoordB[numberChipB] = m11pozB;
                m0pozB = m11pozB;
                roadW[m11pozB - 12] = roadW[m11pozB - 12] - 1;
            }
            //*******************
            if (marker==marker12) {  // to base + 4
                if (roadB[m12pozB] > 0) toY = toY + 10f;
                if (doubleStoneB == 0) {
                    ChStepsChipsB = ChStepsChipsB + random2B;
                    random2B = 0;
                }
                if (doubleStoneB == 1) {
                    ChStepsChipsB = ChStepsChipsB + random2B;
                    doubleStoneChB--;
                }
                roadB[m12pozB]++;
                chipKoordB[numberChipB] = m12pozB;
                m0pozB = m12pozB;
                roadW[m12pozB - 12] = roadW[m12pozB - 12] - 1;
            }
            //**********************
            //*******endTouchHeadB
            if(Long61Backg==1) {                             // endTouchHeadB
                if (Long61Log == 1 && ChMovesBlack != 0) {
                    onTouchBaseHeadB();
                }
            }
            if(Long61Backg==1) {
                if (Long61Log6 == 1 && ChMovesBlack != 0) {
                    onTouchBaseHeadB();
                }
            }
            if(Long61Backg==1) {
                if (Long61Log61 == 1 && ChMovesBlack != 0) {
                    onTouchBaseHeadB();
                }
            }
            if(Long61Backg==1) {
                if (Long61Log11 == 1 && ChMovesBlack != 0) {   // set rang 11
                    onTouchBaseHeadB();
                }
            }
            //************************
            roadB[chipKoordBBase]--;
            if(chipKoordBBase<12)roadW[chipKoordBBase+12]=roadW[chipKoordBBase+12]+1;             // field in backgammon
            if(chipKoordBBase>11)roadW[chipKoordBBase-12]=roadW[chipKoordBBase-12]+1;             // field in backgammon
            // The touch state is consumed so the same press is not matched again.
            xpos=0;
            ypos=0;
            inTouch2=false;
            // preparation for movement
            stepAbs0=0;
            stepAbs=25;
            clearMarker();
            // The animation runs 25 steps. For example, fromX=-50 and toX=-130 give stepX=3.2 per
            // step, and stepZ=2π/25 makes one full turn over the move.
            stepX=(fromX-toX)/stepAbs;
            stepY=(fromY-toY)/stepAbs;
            stepZ=6.2831855f/stepAbs;
            moveB=true;
        }
    }

    //*********************show String on Toast**************************************************************************
    public void toastStringS(final String s) {
        // This runs later on the handler's thread. getActivity() must then be a MainActivity, or
        // the cast fails or null is dereferenced.
        handler.post(new Runnable() {
            public void run() {
                ((MainActivity) getActivity()).toastString(s);
            }
        });
    }

   //**********************************************************************
    //set zarik11 zarik22 base position
    private void rotateBaseZarik(int zarikF11, int zarikF22){
        // Translation is cleared before setting, so the dice always end at (35,0,3) and (55,0,3)
        // however far they moved before.
        zarik11.clearTranslation();
        zarik22.clearTranslation();
        zarik11.translate(35,0,3);
        zarik11TransX=35;
        zarik11TransY=0;
        zarik11TransZ=3;
        zarik22.translate(55,0,3);
        zarik22TransX=55;
        zarik22TransY=0;
        zarik22TransZ=3;
        //**********************************************************************
        if(zarikF11==1) {
            zarik11.clearRotation();
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
        }
        if(zarikF11==2) {
            zarik11.clearRotation();
            zarik11.rotateX(-1.57079632679490f);
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
            zarik11RotateX=-1.57079632679490f;
        }
        if(zarikF11==4) {
            zarik11.clearRotation();
            zarik11.rotateY(1.57079632679490f);
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
            zarik11RotateY=1.57079632679490f;
        }
        if(zarikF11==3) {
            zarik11.clearRotation();
            zarik11.rotateY(4.712389f);
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
            zarik11RotateY=4.712389f;
        }
        if(zarikF11==5) {
            zarik11.clearRotation();
            zarik11.rotateX(1.57079632679490f);
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
            zarik11RotateX=1.57079632679490f;
        }
        if(zarikF11==6) {
            zarik11.clearRotation();
            zarik11.rotateY(3.14159265358979f);
            zarik11RotateX=0;
            zarik11RotateY=0;
            zarik11RotateZ=0;
            zarik11RotateY=3.14159265358979f;
        }

        //**********************************************************************
        if(zarikF22==1) {
            zarik22.clearRotation();
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
        }
        if(zarikF22==2) {
            zarik22.clearRotation();
            zarik22.rotateX(-1.57079632679490f);
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
            zarik22RotateX=-1.57079632679490f;
        }
        if(zarikF22==4) {
            zarik22.clearRotation();
            zarik22.rotateY(1.57079632679490f);
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
            zarik22RotateY=1.57079632679490f;
        }
        if(zarikF22==3) {
            zarik22.clearRotation();
            zarik22.rotateY(4.712389f);
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
            zarik22RotateY=4.712389f;
        }
        if(zarikF22==5) {
            zarik22.clearRotation();
            zarik22.rotateX(1.57079632679490f);
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
            zarik22RotateX=1.57079632679490f;
        }
        if(zarikF22==6) {
            zarik22.clearRotation();
            zarik22.rotateY(3.14159265358979f);
            zarik22RotateX=0;
            zarik22RotateY=0;
            zarik22RotateZ=0;
            zarik22RotateY=3.14159265358979f;
        }
        // The Z spin zarik11SpinZ/zarik22SpinZ is applied after the face rotation, even for an out-of-range face
        // value. It is recorded so the Rotate fields match what the objects carry.
        zarik11.rotateZ(zarik11SpinZ);
        zarik11RotateZ=zarik11SpinZ;
        zarik22.rotateZ(zarik22SpinZ);
        zarik22RotateZ=zarik22SpinZ;
    }
    /**
     * The flag is stored before it is applied, because changeChipsShadow reads log_Shadow later on
     * a theme change.
     */
    public void log_ShadowAct(int log_Shadow)
    {
        this.log_Shadow = log_Shadow;
        SelectShadow(log_Shadow,0);
    }

    private void rotateBaseZarik2(int N1, int N2)
    {
        zarik11.clearTranslation();
        zarik22.clearTranslation();
        zarik11.translate(-35,0,3);
        zarik11TransX=-35;
        zarik11TransY=0;
        // Both dice are moved to fixed spots here, the first at x = -35 and the second at x = -55,
        // both at z = 3, so each reroll starts from the same place.
        zarik11TransZ=3;
        zarik22.translate(-55,0,3);
        zarik22TransX=-55;
        zarik22TransY=0;
        zarik22TransZ=3;

        // Face values map to rotations: 1 none, 2 is -π/2 about X, 5 is +π/2 about X, 4 is π/2
        // about Y, 3 is 3π/2 about Y, 6 is π about Y. A value outside 1–6 keeps the previous
        // rotation, and zarik11SpinZ is still added on top below.
        if (N1==1)
        {
            // jPCT rotations add up, so the rotation is cleared before the face rotation is
            // applied. Without this, each call would stack on the previous orientation.
            zarik11.clearRotation();
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
        }
        if (N1==2)
        {
            zarik11.clearRotation();
            zarik11.rotateX((float) -Math.PI/2);
            // All three stored angles are reset before the one used axis is set, so a value left
            // from an earlier face never stays in the mirror fields.
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateX= (float) -Math.PI/2;
        }
        if (N1==4)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI/2;
        }
        if (N1==3)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI*3/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI*3/2;
        }
        if (N1==5)
        {
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateX= (float) Math.PI/2;
        }
        if (N1==6)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI;
        }

        if (N2==1)
        {
            zarik22.clearRotation();
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
        }
        if (N2==2)
        {
            zarik22.clearRotation();
            zarik22.rotateX((float) -Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateX= (float) -Math.PI/2;
        }
        if (N2==4)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI/2;
        }
        if (N2==3)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI*3/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI*3/2;
        }
        if (N2==5)
        {
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateX= (float) Math.PI/2;
        }
        if (N2==6)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI;
        }
        // The Z spin is applied last, so it turns the die about the vertical axis after the face
        // is already up. Applying it first would spin about a different axis.
        zarik11.rotateZ(zarik11SpinZ);
        zarik11RotateZ=zarik11SpinZ;
        zarik22.rotateZ(zarik22SpinZ);
        zarik22RotateZ=zarik22SpinZ;
    }

    /**
     * Same face-to-rotation table as rotateBaseZarik2, but only for the first die, placed at x =
     * -35.
     */
    private void rotateBaseZarikStartEn(int N1) {
        zarik11.clearTranslation();
        zarik11.translate(-35, 0, 3);
        zarik11TransX = -35;
        zarik11TransY = 0;
        zarik11TransZ = 3;

        if (N1 == 1) {
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
        }
        if (N1 == 2) {
            zarik11.clearRotation();
            zarik11.rotateX((float) -Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) -Math.PI / 2;
        }
        if (N1 == 4) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;
        }
        if (N1 == 3) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;
        }
        if (N1 == 5) {
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;
        }
        if (N1 == 6) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;
        }
        zarik11.rotateZ(zarik11SpinZ);
        zarik11RotateZ = zarik11SpinZ;
    }

    /**
     * Same face table for the second die only. It is placed at x = +55, on the other side from the
     * -55 used in rotateBaseZarik2.
     */
    private void rotateBaseZarikStartMy(int N2) {
        zarik22.clearTranslation();
        zarik22.translate(55, 0, 3);
        zarik22TransX = 55;
        zarik22TransY = 0;
        zarik22TransZ = 3;

        if (N2 == 1) {
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
        }
        if (N2 == 2) {
            zarik22.clearRotation();
            zarik22.rotateX((float) -Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) -Math.PI / 2;
        }
        if (N2 == 4) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;
        }
        if (N2 == 3) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;
        }
        if (N2 == 5) {
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;
        }
        if (N2 == 6) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;
        }
        zarik22.rotateZ(zarik22SpinZ);
        zarik22RotateZ = zarik22SpinZ;
    }

    /**
     * Each theme swaps textures by name in the shared TextureManager, so every object already
     * using that name changes without being rebuilt. The theme also picks which chip set is laid
     * out and given shadows: 1 gives set 1, 4 gives set 2, and 2 or 3 give set 3. Any other value
     * changes nothing.
     */
    public void DoskaColor(int D3) {

        if (D3 == 1) {
            chipsLog = 1;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail11);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail21);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard);
            // Only theme 1 has a separate reversed board texture. The other themes reuse their
            // normal board texture under this name.
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoardRev);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik);

            // chipsLog is set before layout and shadow update, because both read it to pick the
            // chip set.
            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 2) {
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon2);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail12);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail22);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard2);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard2);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik2);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 4) {
            chipsLog=2;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon3);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail13);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail23);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard3);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard3);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite3);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack3);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik3);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 3) {
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon4);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail14);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail24);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard4);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard4);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite3);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack3);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik4);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }
    }

    /**
     * roadW and roadB hold the chip count for each of the 24 points. Chips are handed out in point
     * order through k1, so the total count of one colour must fit in that colour's chip array.
     * Other code handles 15 per colour, and a larger total throws ArrayIndexOutOfBoundsException.
     * Log values other than 1–3 place no chips.
     */
    private void rassatanovkaChips(int Log)
    {
        int Hod,zn;
        int k1 =0;
        clearTranslChips();

        if (Log==1){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW1[k1].clearTranslation();
                        // White stacks grow toward -y on points 0–11 and toward +y on points
                        // 12–23, 1.5 units per chip. For example, 3 chips on point 5 sit at
                        // moveWy[5], moveWy[5]-1.5 and moveWy[5]-3.0.
                        if (Hod<12)  chipW1[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW1[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        // Each placed chip gets a sort offset one lower than the chip before,
                        // which gives every chip its own transparency sort order. transp is not
                        // reset here, so a later layout carries on from the last value.
                        transp=transp-1f;
                        chipW1[k1].setTransparency(100);
                        chipW1[k1].setSortOffset(transp);
                        // The offset is stored by chip index so it can be read again later for the
                        // same chip.
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB1[k1].clearTranslation();
                        // Black chips are turned about half a turn (3.14 rad) about Z before being
                        // moved into place.
                        chipB1[k1].rotateZ(3.14f);
                        // Black stacks run the other way from white: toward +y on points 0–11 and
                        // toward -y on points 12–23.
                        if (Hod<12)  chipB1[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB1[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB1[k1].setTransparency(100);
                        chipB1[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }

        if (Log==2){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW2[k1].clearTranslation();
                        if (Hod<12)  chipW2[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW2[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        transp=transp-1f;
                        chipW2[k1].setTransparency(100);
                        chipW2[k1].setSortOffset(transp);
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB2[k1].clearTranslation();
                        chipB2[k1].rotateZ(3.14f);
                        if (Hod<12)  chipB2[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB2[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB2[k1].setTransparency(100);
                        chipB2[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }
        if (Log==3){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW3[k1].clearTranslation();
                        if (Hod<12)  chipW3[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW3[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        transp=transp-1f;
                        chipW3[k1].setTransparency(100);
                        chipW3[k1].setSortOffset(transp);
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB3[k1].clearTranslation();
                        chipB3[k1].rotateZ(3.14f);
                        if (Hod<12)  chipB3[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB3[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB3[k1].setTransparency(100);
                        chipB3[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }

    }

    /**
     * 0 removes the dice and the 15 chips of each colour in the current set as shadow casters, and
     * 1 adds them. Any other value changes nothing. Only the set chosen by chipsLog is touched, so
     * chips of other sets keep their state.
     */
    private void SelectShadow(int selectShadow,int dopRup)
    {
        int ik;
        if (selectShadow==0)
        {
            sh.removeCaster(zarik11);
            sh.removeCaster(zarik22);
            if (chipsLog == 1) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB1[ik]);
                sh.removeCaster(chipW1[ik]);
            }
            if (chipsLog == 2) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB2[ik]);
                sh.removeCaster(chipW2[ik]);
            }
            if (chipsLog == 3) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB3[ik]);
                sh.removeCaster(chipW3[ik]);
            }
        }

        if (selectShadow==1)
        {
            sh.addCaster(zarik11);
            sh.addCaster(zarik22);
            if (chipsLog == 1) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB1[ik]);
                sh.addCaster(chipW1[ik]);
            }
            if (chipsLog == 2) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB2[ik]);
                sh.addCaster(chipW2[ik]);
            }
            if (chipsLog == 3) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB3[ik]);
                sh.addCaster(chipW3[ik]);
            }
        }

    }

    /**
     * This only acts when EmulatorShadow is true. When shadows are on, the current chip set is
     * removed and then added again, so the casters match the chips just laid out. When shadows are
     * off, only the removal runs.
     */
    private void changeChipsShadow() {
        int k1;
        if (EmulatorShadow==true)
        {
            if (log_Shadow==1)
            {
                if (chipsLog==1) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB1[k1]); sh.removeCaster(chipW1[k1]);}
                if (chipsLog==2) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB2[k1]); sh.removeCaster(chipW2[k1]);}
                if (chipsLog==3) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB3[k1]); sh.removeCaster(chipW3[k1]);}

                if (chipsLog == 1) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB1[k1]);
                    sh.addCaster(chipW1[k1]);
                }
                if (chipsLog == 2) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB2[k1]);
                    sh.addCaster(chipW2[k1]);
                }
                if (chipsLog == 3) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB3[k1]);
                    sh.addCaster(chipW3[k1]);
                }
            }

            if (log_Shadow==0)
            {
                if (chipsLog==1) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB1[k1]); sh.removeCaster(chipW1[k1]);}
                if (chipsLog==2) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB2[k1]); sh.removeCaster(chipW2[k1]);}
                if (chipsLog==3) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB3[k1]); sh.removeCaster(chipW3[k1]);}
            }
        }
    }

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
        zarik22TransX = -55f;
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
        if (GameWith==1){
            moveThirstRandom0En();
        }
        logJoystick1=true;

        inTouch2 = false;
        inTouch3 = true;
        inTouch4 = true;

        alphBan=1f;
    }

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
		saveFile("R01", String.valueOf(zarik11SpinZ));
		saveFile("R02", String.valueOf(zarik22SpinZ));
		saveFile("chipsLog", String.valueOf(chipsLog));
		saveFile("fff", String.valueOf(turnCount));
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
		saveFile("kk2", String.valueOf(computerMarker));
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
        alphWinLose = ofFl("alphWinLose");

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


        zarik11SpinZ = ofFl("R01");
        zarik22SpinZ = ofFl("R02");

        chipsLog = openFile("chipsLog");


        turnCount = openFile("fff");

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

        computerMarker = openFile("kk2");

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
        cam.lookAt(SimpleVector.create(0, 0, 0));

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

    private void saveFile00(String fileName, Integer RezOld) {
        String FileFromMemory = MA.openFile0(fileName);

        // A stored "0" gets the new value as-is, which equals adding to zero. Any other
        // non-numeric content makes Integer.valueOf throw NumberFormatException.
        if (FileFromMemory.equals("0")) {
            saveFile(fileName, String.valueOf(RezOld));
        } else {
            saveFile(fileName, String.valueOf(Integer.valueOf(FileFromMemory) + RezOld));
        }
    }

    private void setStatistics() {
        //МОИ ОЧКИ
        Integer myAllpoints11Rez = Integer.valueOf(MA.openFile0("myAllpoints11Rez"));
        // Each "Rez" value is added into its running total of the same name without the suffix.
        saveFile00("myAllpoints11", myAllpoints11Rez);

        Integer myAllpoints22Rez = Integer.valueOf(MA.openFile0("myAllpoints22Rez"));
        saveFile00("myAllpoints22", myAllpoints22Rez);

        Integer myAllpoints33Rez = Integer.valueOf(MA.openFile0("myAllpoints33Rez"));
        saveFile00("myAllpoints33", myAllpoints33Rez);

        Integer myAllpoints44Rez = Integer.valueOf(MA.openFile0("myAllpoints44Rez"));
        saveFile00("myAllpoints44", myAllpoints44Rez);

        Integer myAllpoints55Rez = Integer.valueOf(MA.openFile0("myAllpoints55Rez"));
        saveFile00("myAllpoints55", myAllpoints55Rez);

        Integer myAllpoints66Rez = Integer.valueOf(MA.openFile0("myAllpoints66Rez"));
        saveFile00("myAllpoints66", myAllpoints66Rez);

        Integer my1withoutD1Rez = Integer.valueOf(MA.openFile0("my1withoutD1Rez"));
        saveFile00("my1withoutD1", my1withoutD1Rez);

        Integer my6withoutD1Rez = Integer.valueOf(MA.openFile0("my6withoutD1Rez"));
        saveFile00("my6withoutD1", my6withoutD1Rez);

        //ОЧКИ СОПЕРНИКА
        Integer enAllpoints11Rez = Integer.valueOf(MA.openFile0("enAllpoints11Rez"));
        saveFile00("enAllpoints11", enAllpoints11Rez);

        Integer enAllpoints22Rez = Integer.valueOf(MA.openFile0("enAllpoints22Rez"));
        saveFile00("enAllpoints22", enAllpoints22Rez);

        Integer enAllpoints33Rez = Integer.valueOf(MA.openFile0("enAllpoints33Rez"));
        saveFile00("enAllpoints33", enAllpoints33Rez);

        Integer enAllpoints44Rez = Integer.valueOf(MA.openFile0("enAllpoints44Rez"));
        saveFile00("enAllpoints44", enAllpoints44Rez);

        Integer enAllpoints55Rez = Integer.valueOf(MA.openFile0("enAllpoints55Rez"));
        saveFile00("enAllpoints55", enAllpoints55Rez);

        Integer enAllpoints66Rez = Integer.valueOf(MA.openFile0("enAllpoints66Rez"));
        saveFile00("enAllpoints66", enAllpoints66Rez);

        Integer en1withoutD1Rez = Integer.valueOf(MA.openFile0("en1withoutD1Rez"));
        saveFile00("en1withoutD1", en1withoutD1Rez);

        Integer en6withoutD1Rez = Integer.valueOf(MA.openFile0("en6withoutD1Rez"));
        saveFile00("en6withoutD1", en6withoutD1Rez);

        // Runs only after every total above has been saved.
        MA.StrStOffMy();
        MA.StrStOffEn();
    }

    protected boolean isFullscreenOpaque() {
        return true;
    }

    // Stores the source texels shifted into the alpha channel
    private static class TexelGrabber implements ITextureEffect {
        private int[] alpha = null;

        @Override
        public void apply(int[] dest, int[] source) {
            // A fresh array is built on every apply, and getAlpha returns null until apply has run
            // once.
            alpha = new int[source.length];
            for (int i = 0; i < source.length; i++) {
                // Only the low 8 bits of each texel survive the shift, so they become the alpha
                // byte and the rest are dropped; 0xFF123456 << 24 gives 0x56000000.
                alpha[i] = source[i] << 24;
            }
        }

        public int[] getAlpha() {
            return alpha;
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture tex) {
            // nothing to do
        }
    }

    private static class AlphaMerger implements ITextureEffect {
        private int[] alpha = null;

        public AlphaMerger(int[] alpha) {
            this.alpha = alpha;
        }

        @Override
        public void apply(int[] dest, int[] source) {
            for (int i = 0; i < source.length; i++) {
                // Keeps the source RGB and takes the alpha byte from the array; 0xFFAABBCC with
                // 0x56000000 gives 0x56AABBCC. The array must be at least as long as source, and
                // its low 24 bits must be zero or they are ORed into the colour.
                dest[i] = (source[i] & 0x00FFFFFF) | alpha[i];
            }
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture tex) {
            // nothing to do
        }
    }

    /**
     * onSurfaceCreated only logs, so all loading waits for onSurfaceChanged, which supplies the
     * size the FrameBuffer needs.
     *
     * Drives the whole game. Each frame runs one-time startup, dice and chip animations, turn
     * hand-over, the camera move, the 3D render, the 2D joystick overlays, and then the fps count,
     * in that order.
     */
    class MyRenderer implements GLSurfaceView.Renderer {
        private boolean hasToCreateBuffer = false;
        private GL10 lastInstance = null;
        private int w = 0;
        private int h = 0;
        private int fps = 0;
        private int lfps = 0;
        private long time = System.currentTimeMillis();
        public  MyRenderer() {
            // These are static defaults, so they apply to every texture created afterwards, not
            // only this renderer's.
            Texture.defaultToMipmapping(true);
            Texture.defaultTo4bpp(true);
        }
        //загрузка текстур и моделей
        public void onSurfaceChanged(GL10 gl, int w, int h) {
            Resources resources = getResources();
            // master is static, so it outlives this fragment instance. Only the first call in the
            // process, while master is null, builds the scene. Every later surface change, from
            // this or any other Fragment2, goes to the else branch instead.
            if (master == null) {
                // LogStart is set only at the very end of this block. If any step throws, the next
                // call starts over and creates a fresh FrameBuffer and World.
                if (!LogStart) {
                    Logger.log("Initializing buffer...");
                    // The buffer takes the size of the first surface only. Later size changes do
                    // not reach this line.
                    fb = new FrameBuffer(w, h);
                    Logger.log("Initializing game...");
                    world = new World();
                    // Additional colours are added on top of the textures: cvet_1 on the markers
                    // and cvet_zar on the zarik objects.
                    cvet_1 = new RGBColor(0, 80, 0);
                    cvet_petlya = new RGBColor(0, 00, 00);
                    cvet_W = new RGBColor(120, 0, 0);
                    cvet_zar = new RGBColor(50, 50, 50);

                    // загрузим текстуры
                    Resources r = getResources();

                    // Textures are registered under the names that setTexture looks up below. Each
                    // name holds its own Texture even when a drawable repeats; fon14 backs three
                    // of them. Sizes stay powers of two: 256 for the rail textures, 512 for board,
                    // fish and zarik textures, and 1024 for the fon textures.
                    textureRail11 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail11", textureRail11);
                    textureRail12 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.rail1)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail12", textureRail12);
                    textureRail13 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail13", textureRail13);
                    textureRail14 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim66)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail14", textureRail14);

                    textureRail21 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail21", textureRail21);
                    textureRail22 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.rail2)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail22", textureRail22);
                    textureRail23 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail23", textureRail23);
                    textureRail24 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim4)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail24", textureRail24);

                    textureBoard = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard", textureBoard);
                    textureBoardRev = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardimrev)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoardRev", textureBoardRev);

                    textureBoard2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim2)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard2", textureBoard2);
                    textureBoard3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim4)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard3", textureBoard3);
                    textureBoard4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim66)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard4", textureBoard4);

                    fishWhite = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishwhite)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite", fishWhite);
                    fishWhite2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishcian)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite2", fishWhite2);
                    fishWhite3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblue)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite3", fishWhite3);
                    fishWhite4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishcian)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite4", fishWhite4);

                    fishBlack = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblack)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack", fishBlack);
                    fishBlack2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblack)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack2", fishBlack2);
                    fishBlack3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishred)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack3", fishBlack3);
                    fishBlack4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishgreen)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack4", fishBlack4);

                    textureFon = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon11)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon", textureFon);
                    textureFon2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon12)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon2", textureFon2);
                    textureFon3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon3", textureFon3);
                    textureFon4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon15)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon4", textureFon4);

                    textureZarik = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik6)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik", textureZarik);
                    textureZarik2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik7)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik2", textureZarik2);
                    textureZarik3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik8)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik3", textureZarik3);
                    textureZarik4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik9)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik4", textureZarik4);

                    // Config.farPlane is a static setting, so the raised far plane applies to
                    // every world in the process.
                    Config.farPlane = 10000;

                    // getActivity() must return a MainActivity here, otherwise the cast throws.
                    // displayWidth copies the value once and does not follow later changes.
                    MA = (MainActivity) getActivity();
                    displayWidth=MA.displayWidth;

                    //***********************************************
                    marker1 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker1.setAdditionalColor(cvet_1);
                    marker1.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker1.setSpecularLighting(true);
                    marker1.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker1.calcNormals();

                    marker2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker2.setAdditionalColor(cvet_1);
                    marker2.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker2.setSpecularLighting(true);
                    marker2.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker2.calcNormals();

                    marker3 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker3.setAdditionalColor(cvet_1);
                    marker3.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker3.setSpecularLighting(true);
                    marker3.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker3.calcNormals();

                    marker4 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker4.setAdditionalColor(cvet_1);
                    marker4.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker4.setSpecularLighting(true);
                    marker4.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker4.calcNormals();

                    marker5 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker5.setAdditionalColor(cvet_1);
                    marker5.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker5.setSpecularLighting(true);
                    marker5.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker5.calcNormals();

                    marker6 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker6.setAdditionalColor(cvet_1);
                    marker6.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker6.setSpecularLighting(true);
                    marker6.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker6.calcNormals();

                    marker7 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker7.setAdditionalColor(cvet_1);
                    marker7.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker7.setSpecularLighting(true);
                    marker7.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker7.calcNormals();

                    marker8 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker8.setAdditionalColor(cvet_1);
                    marker8.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker8.setSpecularLighting(true);
                    marker8.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker8.calcNormals();

                    marker9 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker9.setAdditionalColor(cvet_1);
                    marker9.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker9.setSpecularLighting(true);
                    marker9.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker9.calcNormals();

                    marker10 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker10.setAdditionalColor(cvet_1);
                    marker10.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker10.setSpecularLighting(true);
                    marker10.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker10.calcNormals();

                    marker11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker11.setAdditionalColor(cvet_1);
                    marker11.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker11.setSpecularLighting(true);
                    marker11.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker11.calcNormals();

                    marker12 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker12.setAdditionalColor(cvet_1);
                    marker12.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker12.setSpecularLighting(true);
                    marker12.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker12.calcNormals();

                    // rotateX(PI) turns the plane over, and invert() reverses its polygon order,
                    // which changes which face gets drawn. clearTranslation puts it back at the
                    // origin.
                    plane0 = Primitives.getPlane(3, 90);
                    plane0.setTexture("textureFon");
                    plane0.setSpecularLighting(true);
                    plane0.rotateX((float) Math.PI);
                    plane0.invert();
                    plane0.clearTranslation();

                    plane = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.board1), null, 1.0f));
                    plane.setTexture("textureBoard");
                    plane.setSpecularLighting(true);
                    plane.calcNormals();

                    plane2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.board2), null, 1.0f));
                    plane2.setTexture("textureBoardRev");
                    plane2.setSpecularLighting(true);
                    plane2.calcNormals();

                    rail1 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall1), null, 1.0f));
                    rail1.setTexture("textureRail11");
                    rail1.setSpecularLighting(true);
                    rail1.calcNormals();

                    rail2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall2), null, 1.0f));
                    rail2.setTexture("textureRail11");
                    rail2.setSpecularLighting(true);
                    rail2.calcNormals();

                    rail3 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall3), null, 1.0f));
                    rail3.setTexture("textureRail11");
                    rail3.setSpecularLighting(true);
                    rail3.calcNormals();

                    rail4 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall4), null, 1.0f));
                    rail4.setTexture("textureRail11");
                    rail4.setSpecularLighting(true);
                    rail4.calcNormals();

                    rail5 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall5), null, 1.0f));
                    rail5.setTexture("textureRail11");
                    rail5.setSpecularLighting(true);
                    rail5.calcNormals();

                    rail6 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall6), null, 1.0f));
                    rail6.setTexture("textureRail11");
                    rail6.setSpecularLighting(true);
                    rail6.calcNormals();

                    rail7 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall7), null, 1.0f));
                    rail7.setTexture("textureRail11");
                    rail7.setSpecularLighting(true);
                    rail7.calcNormals();

                    rail8 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall8), null, 1.0f));
                    rail8.setTexture("textureRail11");
                    rail8.setSpecularLighting(true);
                    rail8.calcNormals();


                    //*********************************************************** жетоны выброшеные
                    rail11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium1), null, 1.0f));
                    rail11.setTexture("textureRail21");
                    rail11.setSpecularLighting(true);
                    rail11.calcNormals();

                    rail22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium2), null, 1.0f));
                    rail22.setTexture("textureRail21");
                    rail22.setSpecularLighting(true);
                    rail22.calcNormals();

                    rail33 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium3), null, 1.0f));
                    rail33.setTexture("textureRail21");
                    rail33.setSpecularLighting(true);
                    rail33.calcNormals();

                    rail44 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium4), null, 1.0f));
                    rail44.setTexture("textureRail21");
                    rail44.setSpecularLighting(true);
                    rail44.calcNormals();
                    //*********************************************************** петли дом Выброса

                    petlya11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.petlya1), null, 1.0f));
                    // cvet_petlya is (0, 0, 0), so as an additional colour it adds nothing to
                    // petlya11 and petlya22.
                    petlya11.setAdditionalColor(cvet_petlya);
                    petlya11.setSpecularLighting(true);
                    petlya11.calcNormals();

                    petlya22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.petlya2), null, 1.0f));
                    petlya22.setAdditionalColor(cvet_petlya);
                    petlya22.setSpecularLighting(true);
                    petlya22.calcNormals();

                    //*********************************************************** Зарики

                    zarik11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.zarik3), null, 1.0f));
                    zarik11.setAdditionalColor(cvet_zar);
                    zarik11.setTexture("textureZarik"); // Вот эта текстура будет использоваться для объекта.
                    zarik11.setSpecularLighting(true);
                    zarik11.calcNormals();

                    zarik22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.zarik3), null, 1.0f));
                    zarik22.setAdditionalColor(cvet_zar);
                    zarik22.setTexture("textureZarik"); // Вот эта текстура будет использоваться для объекта.
                    zarik22.setSpecularLighting(true);
                    zarik22.calcNormals();

                    //***********************************************************Жетоны

                    chip0 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip1), null, 1.0f));
                    chip00 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip1), null, 1.0f));
                    chip02 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip3), null, 1.0f));
                    chip002 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip3), null, 1.0f));

                    // chip5 is a 3DS file and is loaded with load3DS, unlike the OBJ chips above.
                    chip03 = Object3D.mergeAll(Loader.load3DS(resources.openRawResource(R.raw.chip5), 1.0f));
                    chip003 = Object3D.mergeAll(Loader.load3DS(resources.openRawResource(R.raw.chip5), 1.0f));


                    //**********************************************     Вспомогательные массивы для ходов

                    moveWH = new int[15][12];
                    moveBH = new int[15][12];
                    chKHomeBest = new int[15][8];
                    chKHomeBestGo = new int[15][12];
                    moveBHRez000 = new int[15];
                    moveBHRez222 = new int[12];
                    moveWHRezM = new int[15][2];
                    moveBHRezM = new int[15][2];

                    //*********************************************    Массивы для фишек

                    chipW1 = new Object3D[15];
                    chipB1 = new Object3D[15];

                    chipW2 = new Object3D[15];
                    chipB2 = new Object3D[15];

                    chipW3 = new Object3D[15];
                    chipB3 = new Object3D[15];

                    chipWZSortOffset = new float[15];
                    chipBZSortOffset = new float[15];

                    chipWT = new int[15];
                    chipBT = new int[15];
                    chipWTRez = new int[15];
                    chipBTRez = new int[15];

                    // roadW and roadB have the same length, 24, as the coordinate tables below.
                    roadW = new int[24];
                    roadB = new int[24];

                    chipKoordW = new int[15];
                    chipKoordB = new int[15];

                    // Called only after the 15-entry chip arrays and the 24-entry road arrays are
                    // allocated. Moved above them, those fields would still be null at this point.
                    ZeroPoz();
                    //************************************************      Массивы для координат маркеров

                    moveWx = new float[24];
                    moveWy = new float[24];

                    // White indices 0 to 11 lie on the row y = 32, running from x 79.5 to -80.
                    // Indices 12 to 23 lie on the row y = -32, running back from -80 to 79.5. So
                    // index 0 and index 23 share x 79.5 on opposite rows.
                    moveWx[0] = 79.5f;
                    moveWx[1] = 66.5f;
                    moveWx[2] = 53.1f;
                    moveWx[3] = 39.5f;
                    moveWx[4] = 26.0f;
                    moveWx[5] = 12.3f;
                    moveWx[6] = -12.1f;
                    moveWx[7] = -25.6f;
                    moveWx[8] = -39.2f;
                    moveWx[9] = -52.8f;
                    moveWx[10] = -66.6f;
                    moveWx[11] = -80.0f;
                    moveWx[12] = -80.0f;
                    moveWx[13] = -66.6f;
                    moveWx[14] = -53.1f;
                    moveWx[15] = -39.2f;
                    moveWx[16] = -26.0f;
                    moveWx[17] = -12.1f;
                    moveWx[18] = 12.3f;
                    moveWx[19] = 25.8f;
                    moveWx[20] = 39.5f;
                    moveWx[21] = 52.9f;
                    moveWx[22] = 66.5f;
                    moveWx[23] = 79.5f;

                    moveWy[0] = 32f;
                    moveWy[1] = 32f;
                    moveWy[2] = 32f;
                    moveWy[3] = 32f;
                    moveWy[4] = 32f;
                    moveWy[5] = 32f;
                    moveWy[6] = 32f;
                    moveWy[7] = 32f;
                    moveWy[8] = 32f;
                    moveWy[9] = 32f;
                    moveWy[10] = 32f;
                    moveWy[11] = 32f;
                    moveWy[12] = -32f;
                    moveWy[13] = -32f;
                    moveWy[14] = -32f;
                    moveWy[15] = -32f;
                    moveWy[16] = -32f;
                    moveWy[17] = -32f;
                    moveWy[18] = -32f;
                    moveWy[19] = -32f;
                    moveWy[20] = -32f;
                    moveWy[21] = -32f;
                    moveWy[22] = -32f;
                    moveWy[23] = -32f;


                    // Black's table uses the same 24 points as White's, shifted by half the board:
                    // Black index i sits where White index (i + 12) mod 24 sits. For example,
                    // Black 0 and White 12 are both at (-80, -32). Both tables must be edited
                    // together.
                    moveBx = new float[24];
                    moveBy = new float[24];

                    moveBx[0] = -80f;
                    moveBx[1] = -66.6f;
                    moveBx[2] = -53.1f;
                    moveBx[3] = -39.2f;
                    moveBx[4] = -26.0f;
                    moveBx[5] = -12.1f;
                    moveBx[6] = 12.3f;
                    moveBx[7] = 25.8f;
                    moveBx[8] = 39.5f;
                    moveBx[9] = 52.9f;
                    moveBx[10] = 66.5f;
                    moveBx[11] = 79.5f;
                    moveBx[12] = 79.5f;
                    moveBx[13] = 66.5f;
                    moveBx[14] = 53.1f;
                    moveBx[15] = 39.5f;
                    moveBx[16] = 26.0f;
                    moveBx[17] = 12.3f;
                    moveBx[18] = -12.1f;
                    moveBx[19] = -25.6f;
                    moveBx[20] = -39.2f;
                    moveBx[21] = -52.8f;
                    moveBx[22] = -66.6f;
                    moveBx[23] = -80.0f;

                    moveBy[0] = -32f;
                    moveBy[1] = -32f;
                    moveBy[2] = -32f;
                    moveBy[3] = -32f;
                    moveBy[4] = -32f;
                    moveBy[5] = -32f;
                    moveBy[6] = -32f;
                    moveBy[7] = -32f;
                    moveBy[8] = -32f;
                    moveBy[9] = -32f;
                    moveBy[10] = -32f;
                    moveBy[11] = -32f;
                    moveBy[12] = 32f;
                    moveBy[13] = 32f;
                    moveBy[14] = 32f;
                    moveBy[15] = 32f;
                    moveBy[16] = 32f;
                    moveBy[17] = 32f;
                    moveBy[18] = 32f;
                    moveBy[19] = 32f;
                    moveBy[20] = 32f;
                    moveBy[21] = 32f;
                    moveBy[22] = 32f;
                    moveBy[23] = 32f;

                    //******************************************** Текстуры пошли
                    Resources rs=resources;

                    // Цифры
                    font = new Texture(rs.openRawResource(R.raw.numbers));
                    // Mipmapping is off for the number and joystick textures, so they are sampled
                    // at full resolution. They are created from raw streams without rescaling.
                    font.setMipmap(false);
                    // Джойстики

                    Joystik1 = new Texture(rs.openRawResource(R.raw.joy1));
                    Joystik1.setMipmap(false);
                    fonJoy1 = new Texture(rs.openRawResource(R.raw.fonjoy));
                    fonJoy1.setMipmap(false);

                    Joystik2 = new Texture(rs.openRawResource(R.raw.joy1));
                    Joystik2.setMipmap(false);
                    fonJoy2 = new Texture(rs.openRawResource(R.raw.fonjoy));
                    fonJoy2.setMipmap(false);

                    //***********************************************************************BUILD

                    zarik11.build();
                    zarik11.strip();

                    zarik22.build();
                    zarik22.strip();

                    petlya22.build();
                    petlya22.strip();
                    petlya11.build();
                    petlya11.strip();

                    plane0.build();
                    plane0.strip();


                    marker1.build();
                    marker1.strip();
                    marker2.build();
                    marker2.strip();
                    marker3.build();
                    marker3.strip();
                    marker4.build();
                    marker4.strip();

                    chip00.build();
                    chip00.strip();
                    chip0.build();
                    chip0.strip();
                    chip002.build();
                    chip002.strip();
                    chip02.build();
                    chip02.strip();
                    chip003.build();
                    chip003.strip();
                    chip03.build();
                    chip03.strip();

                    plane.build();
                    plane.strip();
                    plane2.build();
                    plane2.strip();

                    rail1.build();
                    rail1.strip();
                    rail2.build();
                    rail2.strip();
                    rail3.build();
                    rail3.strip();
                    rail4.build();
                    rail4.strip();
                    rail5.build();
                    rail5.strip();

                    rail6.build();
                    rail6.strip();
                    rail7.build();
                    rail7.strip();
                    rail8.build();
                    rail8.strip();

                    //Жетоны вне игры

                    rail11.build();
                    rail11.strip();
                    rail22.build();
                    rail22.strip();
                    rail33.build();
                    rail33.strip();
                    rail44.build();
                    rail44.strip();


                    //*********************************************************************ADD OBJECT
                    world.addObject(plane0);
                    world.addObject(zarik11);
                    world.addObject(zarik22);
                    world.addObject(petlya11);
                    world.addObject(petlya22);
                    world.addObject(marker1);
                    world.addObject(marker2);
                    world.addObject(marker3);
                    world.addObject(marker4);
                    world.addObject(marker5);
                    world.addObject(marker6);
                    world.addObject(marker7);
                    world.addObject(marker8);
                    world.addObject(marker9);
                    world.addObject(marker10);
                    world.addObject(marker11);
                    world.addObject(marker12);
                    world.addObject(plane);
                    world.addObject(plane2);
                    world.addObject(rail1);
                    world.addObject(rail2);
                    world.addObject(rail3);
                    world.addObject(rail4);
                    world.addObject(rail5);
                    world.addObject(rail6);
                    world.addObject(rail7);
                    world.addObject(rail8);
                    world.addObject(rail11);
                    world.addObject(rail22);
                    world.addObject(rail33);
                    world.addObject(rail44);

                    //*********************************************************************
                    //Стыковка со всем подвижным
                    plane0.addChild(zarik11);
                    plane0.addChild(zarik22);
                    plane0.addChild(petlya11);
                    plane0.addChild(petlya22);
                    plane0.addChild(marker1);
                    plane0.addChild(marker2);
                    plane0.addChild(marker3);
                    plane0.addChild(marker4);
                    plane0.addChild(marker5);
                    plane0.addChild(marker6);
                    plane0.addChild(marker7);
                    plane0.addChild(marker8);
                    plane0.addChild(marker9);
                    plane0.addChild(marker10);
                    plane0.addChild(marker11);
                    plane0.addChild(marker12);
                    plane0.addChild(plane);
                    plane0.addChild(plane2);
                    plane0.addChild(rail1);
                    plane0.addChild(rail2);
                    plane0.addChild(rail3);
                    plane0.addChild(rail4);
                    plane0.addChild(rail5);
                    plane0.addChild(rail6);
                    plane0.addChild(rail7);
                    plane0.addChild(rail8);
                    plane0.addChild(rail11);
                    plane0.addChild(rail22);
                    plane0.addChild(rail33);
                    plane0.addChild(rail44);
                    // Поворот
                    plane0.rotateX(3.14f);
                    //*****************************       Небольшое смещение досок
                    plane.translate(0.4f, 0, 0);
                    plane2.translate(0.6f, 0, 0);

                    //***************************************************************Вынес Маркеры

                    marker1.translate(100, 100, 2f);
                    marker2.translate(100, 100, 2f);
                    marker3.translate(100, 100, 2f);
                    marker4.translate(100, 100, 2f);
                    marker5.translate(100, 100, 2f);
                    marker6.translate(100, 100, 2f);
                    marker7.translate(100, 100, 2f);
                    marker8.translate(100, 100, 2f);
                    marker9.translate(100, 100, 2f);
                    marker10.translate(100, 100, 2f);
                    marker11.translate(100, 100, 2f);
                    marker12.translate(100, 100, 2f);

                    //**********************************************************************ФИШКИ
                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW1[ig7] = chip0.cloneObject();
                        chipW1[ig7].setTexture("fishWhite");
                        chipW1[ig7].setSpecularLighting(true);
                        chipW1[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB1[ig7] = chip00.cloneObject();
                        chipB1[ig7].setTexture("fishBlack");
                        chipB1[ig7].setSpecularLighting(true);
                        chipB1[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW2[ig7] = chip02.cloneObject();
                        chipW2[ig7].setTexture("fishWhite");
                        chipW2[ig7].setSpecularLighting(true);
                        chipW2[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB2[ig7] = chip002.cloneObject();
                        chipB2[ig7].setTexture("fishBlack");
                        chipB2[ig7].setSpecularLighting(true);
                        chipB2[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW3[ig7] = chip03.cloneObject();
                        chipW3[ig7].setTexture("fishWhite");
                        chipW3[ig7].setSpecularLighting(true);
                        chipW3[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB3[ig7] = chip003.cloneObject();
                        chipB3[ig7].setTexture("fishBlack");
                        chipB3[ig7].setSpecularLighting(true);
                        chipB3[ig7].calcNormals();
                    }

                    //**********************************ИГРОВЫЕ ФИШКИ

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        world.addObject(chipW1[ig7]);
                        world.addObject(chipB1[ig7]);
                        plane0.addChild(chipW1[ig7]);
                        plane0.addChild(chipB1[ig7]);
                        world.addObject(chipW2[ig7]);
                        world.addObject(chipB2[ig7]);
                        plane0.addChild(chipW2[ig7]);
                        plane0.addChild(chipB2[ig7]);
                        world.addObject(chipW3[ig7]);
                        world.addObject(chipB3[ig7]);
                        plane0.addChild(chipW3[ig7]);
                        plane0.addChild(chipB3[ig7]);
                    }
                    //**************************************************************************
                    zarik11.setVisibility(true); // Видимый
                    zarik22.setVisibility(true); // Видимый

                    // The Trans fields copy each translation, so the current offset of zarik11 and
                    // zarik22 is known without reading it back from the object. Any later
                    // translate of either object must update them too. The two start 20 units
                    // apart in X, at -35 and -55.
                    zarik11.translate(-35f, 0, 3f);
                    zarik11TransX = -35f;
                    zarik11TransY = 0f;
                    zarik11TransZ = 3f;

                    zarik22.translate(-55f, 0, 3f);
                    zarik22TransX = -55f;
                    zarik22TransY = 0f;
                    zarik22TransZ = 3f;


                    //***************************************************************Свет
                    light = new Light(world); // Добавим в мир источник СВЕТА.
                    light.enable();  // включаем свет
                    light.setIntensity(120, 120, 120);
                    light.setPosition(SimpleVector.create(20.0f, 35.0f, 90.0f));
                    world.setAmbientLight(65, 65, 65);

                    //**************************************************************** Камера

                    cam = world.getCamera();
                    // The camera sits at (0, -45, 145) and looks at the origin, where plane0
                    // stays. It then rolls about half a turn around Z.
                    cam.setPosition(0.0f, -45.0f, 145.0f);
                    cam.lookAt(SimpleVector.create(0.0f, 0.0f, 0.0f));
                    cam.rotateZ(3.14f);

                    //******************************************************************************* Управление ТЕНЬЮ

                    // читаем сохранённую настройку тени; -5 означает, что файла нет
                     if (openFile("radioSh")!=-5)  log_Shadow=openFile("radioSh");

                    // The whole shadow setup runs only when EmulatorShadow is true. Otherwise sh
                    // stays null, and projector keeps the instance made at field initialization.
                    if (EmulatorShadow) {
                        //************************************************************** Свет===Тень
                        projector = new Projector();
                        projector.setClippingPlanes(1.0f, 150.0f);
                        projector.setFOVLimits(0.0f, 999f);

                        // The 90 degree angle is converted once and used for both the horizontal
                        // and the vertical field of view.
                        float f = projector.convertDEGAngleIntoFOV(90);
                        projector.setFOV(f);
                        projector.setYFOV(f);
                        // The projector takes the light's position, so the light has to be placed
                        // before this line. Aiming at plane0's transformed center targets the
                        // board after its rotation. The light at (20, 35, 90) is about 98.6 units
                        // from the origin, inside the far clipping plane of 150.
                        projector.setPosition(light.getPosition()); // Проектор направлен из источника СВЕТА
                        projector.lookAt(plane0.getTransformedCenter()); //   куда камера смотрит и тени ложатся

                        ShadowHelper.setShadowMode(0);

                        // Needs the FrameBuffer created at the start of this block.
                        sh = new ShadowHelper(fb, projector, 1024, 1000); // создали хелпер теней

                        sh.setAdditionalColorMode(false);
                        sh.setLightSource(projector);
                        // Shadows are drawn only on receivers. The chips and markers are not in
                        // this list.
                        sh.addReceiver(plane);
                        sh.addReceiver(plane2);
                        sh.addReceiver(rail1);
                        sh.addReceiver(rail2);
                        sh.addReceiver(rail3);
                        sh.addReceiver(rail4);
                        sh.addReceiver(rail5);
                        sh.addReceiver(rail6);
                        sh.addReceiver(rail7);
                        sh.addReceiver(rail8);
                        sh.addReceiver(rail11);
                        sh.addReceiver(rail22);
                        sh.addReceiver(rail33);
                        sh.addReceiver(rail44);
                        sh.addReceiver(petlya11);
                        sh.addReceiver(petlya22);
                        sh.addReceiver(zarik11);
                        sh.addReceiver(zarik22);
                        sh.setLightSource(projector);
                        sh.setAmbientLight(new RGBColor(80, 80, 80));
                        // Mode 1 is applied first. The saved setting then overrides it only if it
                        // is 0 or 1, so any other stored value leaves mode 1. A missing file
                        // leaves log_Shadow at 0, which selects mode 0.
                        SelectShadow(1, 0);

                        if (log_Shadow == 0) SelectShadow(log_Shadow, 0);
                        if (log_Shadow == 1) SelectShadow(log_Shadow, 0);
                    }

                    // Выбираем цвет доски; -5 (файла нет) - стандартная доска
                    if (openFile("radioSh2") == 1 || openFile("radioSh2") == -5) DoskaColor(1);
                    if (openFile("radioSh2") == 2) DoskaColor(2);
                    if (openFile("radioSh2") == 3) DoskaColor(3);
                    if (openFile("radioSh2") == 4) DoskaColor(4);

                    //***********************************************
                    //Управление двумя джойстиками

                    fbHeight = fb.getHeight();
                    fbWidth =  fb.getWidth();
                    // The first joystick area fills the right third of the screen and ends
                    // fbWidth/12 before the right edge. Integer division truncates at every step.
                    // For a 1920x1080 buffer: destXJ1 = 1920 - 640 - 160 = 1120, destYJ1 = 135,
                    // destWJ1 = 640, destHJ1 = 810.
                    destXJ1 = fbWidth-fbWidth/3-fbWidth/12;
                    destYJ1 = fbHeight/4/2;
                    destWJ1 = fbWidth/3;
                    destHJ1 = fbHeight - fbHeight/4;
                    // The second joystick rectangle is a square with side fbHeight/7, centred
                    // horizontally inside the first area. For 1920x1080 the side is 154, and
                    // destXJ2 = 1120 + 320 - 77 = 1363.
                    destXJ2 = fbWidth-fbWidth/3-fbWidth/12 + fbWidth/3/2 - fbHeight/7/2;
                    destYJ2 = fbHeight/4/2;
                    destWJ2 = fbHeight/7;
                    destHJ2 = fbHeight/7;

                    // The O-prefixed values place the left control. For 1920x1080: OdestXJ1 = 192,
                    // OdestXJ2 = 192 + 274 + 21 - 77 = 410, and OdestYJ2 = 1080 - 135 - 154 = 791.
                    OdestXJ1 = fbWidth/10;    // левый
                    OdestXJ2 = fbWidth/10+(int)(fbWidth/7f)+fbWidth/90-fbHeight/7/2;    // левый
                    OdestYJ2 = fbHeight- fbHeight/4/2-destHJ2;  // левый

                    //***********************************************
                    //Сошлём GC на нас

                    MemoryHelper.compact();
                    world.compileAllObjects();

                    LogStart = true;
                }
                // Stores this fragment so every later call skips the setup above.
                if (master == null) {
                    Logger.log("Saving master Activity!");
                    master = Fragment2.this;
                }
            } else {
                // A different GL10 object means the GL context was recreated. The flag and the new
                // size are kept only in that case; a plain resize on the same context changes
                // nothing here.
                if (lastInstance != gl) {
                    Logger.log("Setting buffer creation flag...");
                    hasToCreateBuffer = true;
                    this.w = w;
                    this.h = h;
                }
            }
            // Updated on every call, so the comparison above is always against the context seen on
            // the previous call.
            lastInstance = gl;
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            Logger.log("onSurfaceCreated");
        }


    public void onDrawFrame(GL10 gl) {

      // Rebuilt at the start of the frame, before anything clears or draws into fb.
      if (hasToCreateBuffer) {
        Logger.log("Recreating buffer...");
        hasToCreateBuffer = false;
        fb = new FrameBuffer(w, h);
      }

      // The shadow map must be refreshed before renderScene so this frame's shadows match the
      // world.
      if (EmulatorShadow) {
        sh.updateShadowMap(fb, world);
      }
      // Runs only on the first frame. The flag is set last, so a restore or new-game start happens
      // once.
      if (!startGame000) {

        if(!startGameAfterKrash) {
          // Views are touched only through the handler, never directly from this GL thread.
          handler.post(new Runnable() {
            public void run() {
              MainActivity activity = (MainActivity) getActivity();
              activity.ProgBar1.setVisibility(View.GONE);
              activity.OknaStart();
            }
          });
        }
        if(startGameAfterKrash) {
          LoadAfterKrash();
        }

        if (startGameAfterKrash) {
          handler.post(new Runnable() {
            public void run() {
              MainActivity activity = (MainActivity) getActivity();
              activity.ProgBar1.setVisibility(View.GONE);
              activity.but3D2D.setVisibility(View.VISIBLE);
            }
          });
        }
        BTGameTrue0();
        startGame000 = true;
      }

      plane0.rotateZ(planeRotate);

      // Holds the end screen for 180 frames before EndGame runs.
      if(pauseBeforeEndGameLog) {
        pauseBeforeEndGame++;
        if(pauseBeforeEndGame==180){
          pauseBeforeEndGame=0;
          pauseBeforeEndGameLog=false;
          EndGame();
        }
      }

      // Fades in at 0.02 per frame, so going from 0 to 1 takes 50 frames.
      if (alphWinLose<1){alphWinLose=alphWinLose+0.02f; alphaWinLoseS();}
      if (logGameBasic) {
        // Opening throw for black. The sign of moveThirstRandomEn is the direction. The die
        // travels out for 40 frames while hidden, then the sign flips and it travels back in view
        // for 40 frames. chZar0En/100 is integer division and adds 0 here, so each Z step is 0.2,
        // and 40 steps out and 40 back return the die to its start.
        if (moveThirstRandomEn != 0) {
          if (chZarEn == 40) {
            zarik11.setVisibility(true);
            zarik11Visibility = true;
            moveThirstRandomEn = moveThirstRandomEn * (-1);
            chZar0En = 0;
          }
          // Whichever opening throw finishes second compares the two values. Equal values set
          // neither moveMy nor moveEnemy; the pause block below then forces a rethrow.
          if (chZarEn == 80) {
            logStartBrosanieBlack = true;
            moveThirstRandomEn = 0;
            rotateBaseZarikStartEn(random1B00);
            chZar0En = 0;
            if(logStartBrosanieWhite) {
              if (random1W00 < random1B00) moveEnemy = true;
              if (random1W00 > random1B00) moveMy = true;
              chZ1PauselogStart = true;
            }
            ((MainActivity) getActivity()).SoundShot13();
          }
          if (GameWith == 1) {
            // The zarik11Trans/Rotate fields keep a running total of the transforms applied to the
            // die.
            zarik11.translate(-0.5f * moveThirstRandomEn, 1.8f * moveThirstRandomEn, (0.2f+ chZar0En/100) * moveThirstRandomEn);
            zarik11.rotateX((float) (Math.random() * 260 / 1000) * moveThirstRandomEn);
            zarik11.rotateY((float) (Math.random() * 260 / 1000) * moveThirstRandomEn);
            zarik11.rotateZ((float) (Math.random() * 260 / 1000) * moveThirstRandomEn);
            zarik11TransX = zarik11TransX - 0.5f * moveThirstRandomEn;
            zarik11TransY = zarik11TransY + 1.8f * moveThirstRandomEn;
            zarik11TransZ = zarik11TransZ  + (0.2f+ chZar0/100) * moveThirstRandomEn;
            zarik11RotateX = zarik11RotateX   + (float) (Math.random() * 260 / 1000) * moveThirstRandomEn;
            zarik11RotateY= zarik11RotateY + (float) (Math.random() * 260 / 1000) * moveThirstRandomEn;
            zarik11RotateZ = zarik11RotateZ  + (float) (Math.random() * 260 / 1000) * moveThirstRandomEn;
          }
          if(GameWith == 2) {
            // Joystick tilt: the knob offset is scaled by 4/5 of the screen height and times 30.
            // Example: fbHeight 1000 gives a divisor of 800, so joySY11 = 4 gives 0.15. Only the
            // upper side is capped, at 0.3.
            float rotJ1000 = joySY11/(fbHeight-fbHeight/5)*30f;
            if (rotJ1000>0.3f) rotJ1000=0.3f;
            zarik11.translate(-0.5f * moveThirstRandomEn, 1.8f * moveThirstRandomEn, (0.2f+ chZar0En/100) * moveThirstRandomEn);
            zarik11.rotateX(rotJ1000*moveThirstRandomEn);
            zarik11.rotateY(-(joySX11/(fbWidth-fbWidth/5)*55f)*moveThirstRandomEn);
            zarik11TransX = zarik11TransX - 0.5f * moveThirstRandomEn;
            zarik11TransY = zarik11TransY + 1.8f * moveThirstRandomEn;
            zarik11TransZ = zarik11TransZ  + (0.2f+ chZar0/100) * moveThirstRandomEn;
            zarik11RotateX = zarik11RotateX  + (rotJ1000*moveThirstRandomEn);
            zarik11RotateY = zarik11RotateY  + (-(joySX11/(fbWidth-fbWidth/5)*55f)*moveThirstRandomEn);
          }
          chZarEn++;
        }
        if (moveThirstRandomMy != 0) {
          if (chZarMy == 40) {
            zarik22.setVisibility(true);
            zarik22Visibility = true;
            moveThirstRandomMy = moveThirstRandomMy * (-1);
            chZar0My = 0;
          }
          if (chZarMy == 80) {
            logStartBrosanieWhite = true;
            moveThirstRandomMy = 0;
            rotateBaseZarikStartMy(random1W00);
            chZar0My = 0;
            if(logStartBrosanieBlack) {
              if (random1W00 < random1B00) moveEnemy = true;
              if (random1W00 > random1B00) moveMy = true;
              chZ1PauselogStart = true;
            }
            if(GameWith == 2) logJoystick2 = true;
            ((MainActivity) getActivity()).SoundShot13();
          }
          // Runs for both game modes and is always driven by the joystick. The cap is on the lower
          // side, at -0.3, because this throw goes the opposite way.
          float rotJ1 = joySY11 / (fbHeight - fbHeight / 5) * 30f;
          if (rotJ1 < -0.3f) rotJ1 = -0.3f;
          zarik22.translate(0.5f * moveThirstRandomMy, -1.8f * moveThirstRandomMy, (0.2f + chZar0My / 100) * moveThirstRandomMy);
          zarik22.rotateX(rotJ1 * moveThirstRandomMy);
          zarik22.rotateY(-(joySX11 / (fbWidth - fbWidth / 5) * 55f) * moveThirstRandomMy);
          zarik22TransX = zarik22TransX + 0.5f * moveThirstRandomMy;
          zarik22TransY = zarik22TransY - 1.8f * moveThirstRandomMy;
          zarik22TransZ = zarik22TransZ + (0.2f + chZar0 / 100) * moveThirstRandomMy;
          zarik22RotateX = zarik22RotateX + rotJ1 * moveThirstRandomMy;
          zarik22RotateY = zarik22RotateY - (joySX11 / (fbWidth - fbWidth / 5) * 55f) * moveThirstRandomMy;
          chZarMy++;
        }
        // Waits 60 frames with both opening dice visible. Different values start normal play.
        // Equal values hide both dice and rethrow: against the computer, black rethrows at once
        // and white gets joystick 1 back.
        if (chZ1PauselogStart) {
          chZ1PauseStart++;
          if (chZ1PauseStart == 60)  {
            chZ1PauseStart = 0;
            chZ1PauselogStart = false;
            if(random1B00!=random1W00) {selRand = true;
            startMyMoveForStat = true; selectRandom();}
            if(random1B00==random1W00) {logStartBrosanieWhite = false; logStartBrosanieBlack = false;
              zarik11.setVisibility(false);
              zarik22.setVisibility(false);
              zarik11Visibility = false;
              zarik22Visibility = false;
              if (GameWith == 1) {moveThirstRandom0En(); }
              logJoystick1=true;
            }
          }
        }
        // Main roll of both dice. chZ1 is the direction sign, set to +1 on the first frame. It
        // flips at frame 40, when the dice become visible, and the roll ends at frame 80.
        if (chZ1 != 0) {
          if(chZar==0) chZ1 = 1;
          if (chZar == 40) {
            zarik11.setVisibility(true);
            zarik22.setVisibility(true);
            zarik11Visibility = true;
            zarik22Visibility = true;
            chZ1 = chZ1 * (-1);
            chZar0 = 0;
            MainActivity activity = (MainActivity) getActivity();
            // The counter is decremented but never below 0. The ad call runs on every roll either
            // way.
            if(activity.ChReklama>0){
              activity.ChReklama-=1;
            }
            activity.RekGameAdsMain();
          }
          // At the end, the dice faces are set from the rolled values, and a 30-frame hold starts
          // before any move is allowed.
          if (chZar == 80) {
            chZ1 = 0;
            chZar0 = 0;
            chZ1Pauselog = true;
            if(ZarWhite) {
              rotateBaseZarik(random1W, random2W);
              inTouch4= true;
            }
            if(ZarBlack) rotateBaseZarik2(random1B, random2B);
            ((MainActivity) getActivity()).SoundShot13();
          }
          if (ZarWhite) {
            zarik11.translate(0.1f * chZ1, -1.8f * chZ1, (0.2f + chZar0 / 100) * chZ1);
            zarik22.translate(-0.1f * chZ1, -1.8f * chZ1, (0.2f + chZar0 / 100) * chZ1);
            float rotJ1 = joySY11/(fbHeight-fbHeight/5)*30f;
            if (rotJ1<-0.3f) rotJ1=-0.3f;
            zarik11.rotateX(rotJ1*chZ1);
            zarik11.rotateY(-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
            zarik22.rotateX(rotJ1*chZ1);
            zarik22.rotateY(-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
            zarik11TransX = zarik11TransX  + 0.1f * chZ1;
            zarik11TransY = zarik11TransY - 1.8f * chZ1;
            zarik11TransZ = zarik11TransZ  + (0.2f+ chZar0/100) * chZ1;
            zarik22TransX = zarik22TransX  - 0.1f * chZ1;
            zarik22TransY = zarik22TransY - 1.8f * chZ1;
            zarik22TransZ = zarik22TransZ  + (0.2f+ chZar0/100) * chZ1;
            zarik11RotateX = zarik11RotateX   + (rotJ1*chZ1);
            zarik11RotateY = zarik11RotateY   + (-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
            zarik22RotateX = zarik22RotateX   + (rotJ1*chZ1);
            zarik22RotateY = zarik22RotateY   + (-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
          }
          if (ZarBlack) {
            zarik11.translate(-0.1f * chZ1, 1.8f * chZ1, (0.2f+ chZar0/100) * chZ1);
            zarik22.translate(0.1f * chZ1, 1.8f * chZ1, (0.2f+ chZar0/100) * chZ1);
            if(GameWith == 1) {
              zarik11.rotateX((float) (Math.random() * 260 / 1000) * chZ1);
              zarik11.rotateY((float) (Math.random() * 260 / 1000) * chZ1);
              zarik11.rotateZ((float) (Math.random() * 260 / 1000) * chZ1);
              zarik22.rotateX((float) (Math.random() * 260 / 1000) * chZ1);
              zarik22.rotateY((float) (Math.random() * 260 / 1000) * chZ1);
              zarik22.rotateZ((float) (Math.random() * 260 / 1000) * chZ1);
            }
            if(GameWith == 2) {
              float rotJ1 = joySY11/(fbHeight-fbHeight/5)*30f;
              if (rotJ1<-0.3f) rotJ1=-0.3f;
              zarik11.rotateX(rotJ1*chZ1);
              zarik11.rotateY(-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
              zarik22.rotateX(rotJ1*chZ1);
              zarik22.rotateY(-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
            }
            zarik11TransX = zarik11TransX  - 0.1f * chZ1;
            zarik11TransY = zarik11TransY + 1.8f * chZ1;
            zarik11TransZ = zarik11TransZ  + (0.2f+ chZar0/100) * chZ1;
            zarik22TransX = zarik22TransX  + 0.1f * chZ1;
            zarik22TransY = zarik22TransY + 1.8f * chZ1;
            zarik22TransZ = zarik22TransZ  + (0.2f+ chZar0/100) * chZ1;
            if(GameWith == 1) {
              zarik11RotateX = zarik11RotateX + (float) (Math.random() * 260 / 1000) * chZ1;
              zarik11RotateY = zarik11RotateY + (float) (Math.random() * 260 / 1000) * chZ1;
              zarik11RotateZ = zarik11RotateZ + (float) (Math.random() * 260 / 1000) * chZ1;
              zarik22RotateX = zarik22RotateX + (float) (Math.random() * 260 / 1000) * chZ1;
              zarik22RotateY = zarik22RotateY + (float) (Math.random() * 260 / 1000) * chZ1;
              zarik22RotateZ = zarik22RotateZ + (float) (Math.random() * 260 / 1000) * chZ1;
            }
            if(GameWith == 2) {
              float rotJ = joySY11/(fbHeight-fbHeight/5)*30f;
              if (rotJ<-0.3f) rotJ=-0.3f;
              zarik11RotateX = zarik11RotateX + (rotJ*chZ1);
              zarik11RotateY = zarik11RotateY + (-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
              zarik22RotateX = zarik22RotateX + (rotJ*chZ1);
              zarik22RotateY = zarik22RotateY + (-(joySX11/(fbWidth-fbWidth/5)*55f)*chZ1);
            }
          }
          chZar0++;
          chZar++;
        }
        // During the hold, all four turn flags are saved on its first frame and cleared, so no
        // chip or marker logic runs. They are restored at frame 30. The save has to happen before
        // the clear, or the turn would be lost.
        if(chZ1==0){
          if (chZ1Pauselog) {
            if(chZ1Pause==0) {
              moveWFinishPauseRez = moveWFinish;
              moveWFinish = false;
              moveBFinishPauseRez = moveBFinish;
              moveBFinish = false;
              moveMyPauseRez= moveMy;
              moveMy=false;
              moveEnemyPauseRez= moveEnemy;
              moveEnemy=false;
            }
            chZ1Pause++;
            if (chZ1Pause == 30)  {
              moveWFinish = moveWFinishPauseRez;
              moveBFinish = moveBFinishPauseRez;
              moveMy = moveMyPauseRez;
              moveEnemy= moveEnemyPauseRez;
              if(ZarWhite) random2W2();
              if(ZarBlack) random2B2();
              ZarWhite = false;
              ZarBlack= false;
              chZ1Pauselog = false;
              chZ1Pause = 0;
            }
          }
        }
        // Marker handlers run every frame while it is white's turn, after moveWhite0.
        if (moveMy) {
          moveWhite0();
          moveWhiteMarker(marker1);
          moveWhiteMarker(marker2);
          moveWhiteMarker(marker3);
          moveWhiteMarker(marker4);
          moveWhiteMarker(marker5);
          moveWhiteMarker(marker6);
          moveWhiteMarker(marker7);
          moveWhiteMarker(marker8);
          moveWhiteMarker(marker9);
          moveWhiteMarker(marker10);
          moveWhiteMarker(marker11);
          moveWhiteMarker(marker12);
        }
        if (moveEnemy) {
          if (GameWith == 2) {
            moveBlack0();
            moveBlackMarker(marker1);
            moveBlackMarker(marker2);
            moveBlackMarker(marker3);
            moveBlackMarker(marker4);
            moveBlackMarker(marker5);
            moveBlackMarker(marker6);
            moveBlackMarker(marker7);
            moveBlackMarker(marker8);
            moveBlackMarker(marker9);
            moveBlackMarker(marker10);
            moveBlackMarker(marker11);
            moveBlackMarker(marker12);
          }
          if (GameWith == 1) {
            if (logBlackII0) {
             // Computer move delay: the counter caps at 100, and the chosen marker is used at
             // frame 29. A computerMarker outside 1..12 moves nothing but still ends the wait.
             if(logBlackCHII0<100) logBlackCHII0++;
              if (logBlackCHII0 == 29) {
                if (computerMarker == 1) {
                  moveBlackMarkerII0(marker1);
                }
                if (computerMarker == 2) {
                  moveBlackMarkerII0(marker2);
                }
                if (computerMarker == 3) {
                  moveBlackMarkerII0(marker3);
                }
                if (computerMarker == 4) {
                  moveBlackMarkerII0(marker4);
                }
                if (computerMarker == 5) {
                  moveBlackMarkerII0(marker5);
                }
                if (computerMarker == 6) {
                  moveBlackMarkerII0(marker6);
                }
                if (computerMarker == 7) {
                  moveBlackMarkerII0(marker7);
                }
                if (computerMarker == 8) {
                  moveBlackMarkerII0(marker8);
                }
                if (computerMarker == 9) {
                  moveBlackMarkerII0(marker9);
                }
                if (computerMarker == 10) {
                  moveBlackMarkerII0(marker10);
                }
                if (computerMarker == 11) {
                  moveBlackMarkerII0(marker11);
                }
                if (computerMarker == 12) {
                  moveBlackMarkerII0(marker12);
                }
                logBlackCHII0=0;
                logBlackII0 = false;
              }
            }
          }
        }

        // Chip flight lasts stepAbs frames, with stepAbs0 starting from 1, so stepAbs must be at
        // least 1 or the flight never ends. The Z step is round(2·sin(stepZ·frame)), a whole
        // number from -2 to 2, which makes the hop. chipsLog picks the chip set; any value other
        // than 1..3 moves nothing.
        if (moveW) {
          stepAbs0++;
          if (chipsLog == 1)
            chipW1[numberChipW].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          if (chipsLog == 2)
            chipW2[numberChipW].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          if (chipsLog == 3)
            chipW3[numberChipW].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          // Home state is recomputed before the touch targets are rebuilt, because
          // onTouchWhiteChipsInHome depends on it. MoveWhite1 runs before ChMovesWhite is read for
          // the turn hand-over.
          if (stepAbs0 == stepAbs) {
            ((MainActivity) getActivity()).SoundShot10();
            moveW = false;
            stepAbs0 = 0;
            inTouch2 = true;
            allWhitesChipsInHome();
            ClearMoveWH();
            onTouchW();
            offTouchW();
            if (allWhitesChipsInHomeLog) onTouchWhiteChipsInHome();
            MoveWhite1();
            if (ChMovesWhite == 0) {
              moveEnemy = true;
              moveMy=false;
              selRand=true;
            }
            int kkch2 = 0;
            // Counts white chips already off the board. The black count taken in the posted code
            // picks the result code: 11 or 111 when black is not all home or has none off, 1
            // otherwise. Statistics are saved only when GameWith is 1.
            for (int ik = 0; ik < 15; ik++) {
              if (chipKoordW[ik] == 30) {
                kkch2++;
              }
            }
            if (kkch2 == 15) {
              logGameBasic = false;
              moveMy=false;
              moveEnemy=false;
              pauseBeforeEndGameLog = true;
              alphWinLose = 0f;
              clearMarker();
              handler.post(new Runnable() {
                public void run() {
                  MainActivity activity = (MainActivity) getActivity();
                  int kkch2b = 0;
                  for (int ik = 0; ik < 15; ik++) {
                    if (chipKoordB[ik] == 30) {
                      kkch2b++;
                    }
                  }
                  if(GameWith == 1) {
                    if (allBlackChipsInHomeLog == false) {
                      activity.selectWinLose(11);
                      saveFile00("myWinMars1", 1);
                      saveFile00("myWin1", 1);
                      setStatistics();
                    }
                    if (allBlackChipsInHomeLog == true && kkch2b == 0) {
                      activity.selectWinLose(111);
                      saveFile00("myWinHomeMars1", 1);
                      saveFile00("myWin1", 1);
                      setStatistics();
                    }
                    if (allBlackChipsInHomeLog == true && kkch2b > 0) {
                      activity.selectWinLose(1);
                      saveFile00("myWin1", 1);
                      setStatistics();
                    }
                  }
                  if(GameWith == 2) {
                    if (allBlackChipsInHomeLog == false) {
                      activity.selectWinLose2(11);
                    }
                    if (allBlackChipsInHomeLog == true && kkch2b == 0) {
                      activity.selectWinLose2(111);
                    }
                    if (allBlackChipsInHomeLog == true && kkch2b > 0) {
                      activity.selectWinLose2(1);
                    }
                  }
                }
              });
            }
            if (kkch2 != 15) {
              if (ChMovesWhite != 0) {
                if(GameWith == 2) {
                  allWhiteChipsLight();
                }
              }
            }
          }
        }

        if (moveB) {
          stepAbs0++;
          if (chipsLog == 1)
            chipB1[numberChipB].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          if (chipsLog == 2)
            chipB2[numberChipB].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          if (chipsLog == 3)
            chipB3[numberChipB].translate(-stepX, -stepY, Math.round((float) (Math.sin(stepZ * stepAbs0) * 2)));
          if (stepAbs0 == stepAbs) {
            ((MainActivity) getActivity()).SoundShot10();
            moveB = false;
            stepAbs0 = 0;
            inTouch2 = true;
            allBlackChipsInHome();
            ClearMoveBH();
            onTouchB();
            offTouchB();
            if (allBlackChipsInHomeLog) onTouchBlackChipsInHome();
            MoveBlack1();
            if (GameWith == 1) moveBlackII0();
            // With no black moves left, the turn passes to white and a new roll is requested
            // through selRand.
            if (ChMovesBlack == 0) {
              inTouch4=false;
              moveEnemy = false;
              moveMy = true;
              selRand = true;
            }
            int kkch2 = 0;
            for (int ik = 0; ik < 15; ik++) {
              if (chipKoordB[ik] == 30) {
                kkch2++;
              }
            }
            if (kkch2 == 15) {
              logGameBasic = false;
              moveMy=false;
              moveEnemy=false;
              pauseBeforeEndGameLog = true;
              alphWinLose = 0f;
              clearMarker();
              handler.post(new Runnable() {
                public void run() {
                  MainActivity activity = (MainActivity) getActivity();
                  int kkch2b = 0;
                  for (int ik = 0; ik < 15; ik++) {
                    if (chipKoordW[ik] == 30) {
                      kkch2b++;
                    }
                  }
                  if(GameWith == 1) {
                    if (allWhitesChipsInHomeLog == false) {
                      activity.selectWinLose(22);
                      saveFile00("myLoseMars1", 1);
                      saveFile00("myLose1", 1);
                      setStatistics();
                    }
                    if (allWhitesChipsInHomeLog == true && kkch2b == 0) {
                      activity.selectWinLose(222);
                      saveFile00("myLoseHomeMars1", 1);
                      saveFile00("myLose1", 1);
                      setStatistics();
                    }
                    if (allWhitesChipsInHomeLog == true && kkch2b > 0) {
                      activity.selectWinLose(2);
                      saveFile00("myLose1", 1);
                      setStatistics();
                    }
                  }
                  if(GameWith == 2) {
                    if (allWhitesChipsInHomeLog == false) {
                      activity.selectWinLose2(22);
                    }
                    if (allWhitesChipsInHomeLog == true && kkch2b == 0) {
                      activity.selectWinLose2(222);
                    }
                    if (allWhitesChipsInHomeLog == true && kkch2b > 0) {
                      activity.selectWinLose2(2);
                    }
                  }
                }
              });
            }
            if (kkch2 != 15) {
              if (ChMovesBlack != 0) {
                 if(GameWith ==2) {
                  allBlackChipsLight();
                }
              }
            }
          }
        }
        if (moveEnemy) {
          if (allBlackChipsInHomeLog) {
          }
        }
        // Consumed once per frame, so selectRandom runs at most once each frame.
        if (selRand) {
          selectRandom();
          selRand = false;
        }
      }

      // Camera transition, one step per frame. ycam moves 1 between 0 and -60 (60 frames), zcam
      // moves 1 between 153 and 143 (10 frames), and lacam moves 0.02 between 0 and -4 (200
      // frames). Each step re-applies rotateZ after repositioning.
      if (SmenaKameri) {
        if (poz_kam_2==1 && ycam<0) {ycam+=1;
          cam.setPosition(0, (int) ycam, (int) zcam);
          cam.rotateZ(3.14F);
        }
        if (poz_kam_2==1 && zcam<153) {zcam+=1;
          cam.setPosition(0, (int) ycam, (int) zcam);
          cam.rotateZ(3.14F);
        }
        if (poz_kam_2==2 && ycam>-60) {ycam-=1;
          cam.setPosition(0, (int) ycam, (int) zcam);
          cam.rotateZ(3.14F);
        }
        if (poz_kam_2==2 && zcam>143) {zcam-=1;
          cam.setPosition(0, (int) ycam, (int) zcam);
          cam.rotateZ(3.14F);
        }

        if (poz_kam_2==1 && lacam<0) {lacam+=0.02F;
          cam.lookAt(SimpleVector.create(0,lacam,0));
          cam.rotateZ(3.14F);
        }
        if (poz_kam_2==2 && lacam>-4) {lacam-=0.02F;
          cam.lookAt(SimpleVector.create(0,lacam,0));
          cam.rotateZ(3.14F);
        }

      }

      // The 3D scene is drawn first, so the joystick blits that follow appear on top of it.
      fb.clear(back);
      world.renderScene(fb);
      world.draw(fb);

      if(logJoystick1) {
        fb.blit(fonJoy1, 0, 0, destXJ1, destYJ1, 512, 512, destWJ1, destHJ1, 100, true, null);

        // Joystick states: 0 idle, 1 dragging, 2 released and flying. A drag starts only when the
        // touch begins inside the knob square, whose side is fbHeight/7. Lifting the finger turns
        // 1 into 2.
        if (xpos2 > destXJ2 && xpos2 < (destXJ2 + fbHeight / 7) && ypos2 > destYJ2 && ypos2 < (destYJ2 + fbHeight / 7) && logTouchJoy1==0) {
          logTouchJoy1 = 1;
        }
        if(!inTouch) {
          if (logTouchJoy1==0) logTouchJoy1 = 0;
          if (logTouchJoy1==1) logTouchJoy1 = 2;
        }
        if(logTouchJoy1==0) fb.blit(Joystik1, 0, 0, destXJ2, destYJ2, 256, 256, destWJ2, destHJ2, 906, false, null);

        if(logTouchJoy1==1) {
          fb.blit(Joystik1, 0, 0, (int) (xpos2 - fbHeight / 7 / 2), (int) (ypos2 - fbHeight / 7 / 2), 256, 256, destWJ2, destHJ2, 906, false, null);
          joySX0 = (int) (xpos2 - (fbHeight / 7 / 2));
          joySY0 = (int) (ypos2 - (fbHeight / 7 / 2));
          // The fling speed is the knob's offset from rest divided by 30, using integer division.
          // Example: dragged 90 px below rest gives -3 per frame.
          joySX1 = (destXJ2 - (int) (xpos2 - (fbHeight / 7 / 2))) / 30;
          joySY1 = (destYJ2 - (int) (ypos2 - (fbHeight / 7 / 2))) / 30;
          joySX11 = joySX1;
          joySY11 = joySY1;
          // Dragging past the background's left or right edge by half a knob forces a release.
          if((xpos2 <= (destXJ1 - (fbHeight / 7) / 2))) {
            logTouchJoy1=2;
          }
          if((xpos2 >= (destXJ1+destWJ1+ (fbHeight / 7) / 2)))  {
            logTouchJoy1=2;
          }
        }
        // After release, the speed grows each frame by a fifth of twice the original (initial/2.5)
        // until the knob comes back within half a knob of rest. Releasing already above that point
        // triggers the throw on the same frame.
        if(logTouchJoy1==2) {
          if(joySY0 > (destYJ2 - (fbHeight / 7)/2)) {
            joySX1=joySX1+joySX11/2.5f;
            joySY1=joySY1+joySY11/2.5f;
            joySX0=joySX0+joySX1;
            joySY0=joySY0+joySY1;
            fb.blit(Joystik1, 0, 0, (int) joySX0, (int) joySY0, 256, 256, destWJ2, destHJ2, 906, false, null);
          }
          if(joySY0 <= (destYJ2 + (fbHeight / 7)/2)) {
           logTouchJoy1 = 0;
           xpos2 = -1;
           ypos2 = -1;
            // startMyMoveForStat is false until play starts, so the throw is the opening one;
            // after that it is a normal roll.
            if (!startMyMoveForStat) moveThirstRandom0My();
            if (startMyMoveForStat) random2W();
            logJoystick1 = false;
          }
        }
      }

      if(logJoystick2) {
        // Mirror of joystick 1 for black, with the Y tests reversed because this knob flies the
        // other way.
        fb.blit(fonJoy2, 0, 0, OdestXJ1, destYJ1, 512, 512, destWJ1, destHJ1, 100, true, null);

        if (xpos2 > OdestXJ2 && xpos2 < (OdestXJ2 + fbHeight / 7) && ypos2 > OdestYJ2 && ypos2 < (OdestYJ2 + fbHeight / 7) && logTouchJoy1==0) {
          logTouchJoy1 = 1;
        }
        if(!inTouch) {
          if (logTouchJoy1==0) logTouchJoy1 = 0;
          if (logTouchJoy1==1) logTouchJoy1 = 2;
        }
        if(logTouchJoy1==0) fb.blit(Joystik2, 0, 0, OdestXJ2, OdestYJ2, 256, 256, destWJ2, destHJ2, 906, false, null);

        if(logTouchJoy1==1) {
          fb.blit(Joystik2, 0, 0, (int) (xpos2 - fbHeight / 7 / 2), (int) (ypos2 - fbHeight / 7 / 2), 256, 256, destWJ2, destHJ2, 906, false, null);
          joySX0 = (int) (xpos2 - (fbHeight / 7 / 2));
          joySY0 = (int) (ypos2 - (fbHeight / 7 / 2));
          joySX1 = (OdestXJ2 - (int) (xpos2 - (fbHeight / 7 / 2))) / 30;
          joySY1 = (OdestYJ2 - (int) (ypos2 - (fbHeight / 7 / 2))) / 30;
          joySX11 = joySX1;
          joySY11 = joySY1;
          if((xpos2 <= (OdestXJ1 - (fbHeight / 7) / 2))) {
            logTouchJoy1=2;
          }
          if((xpos2 >= (OdestXJ1+destWJ1+ (fbHeight / 7) / 2)))  {
            logTouchJoy1=2;
          }
        }
        if(logTouchJoy1==2) {
          if(joySY0 < (OdestYJ2 + (fbHeight / 7)/2)) {
            joySX1=joySX1+joySX11/2.5f;
            joySY1=joySY1+joySY11/2.5f;
            joySX0=joySX0+joySX1;
            joySY0=joySY0+joySY1;
            fb.blit(Joystik2, 0, 0, (int) joySX0, (int) joySY0, 256, 256, destWJ2, destHJ2, 906, false, null);
          }
          if(joySY0 >= (OdestYJ2 - (fbHeight / 7)/2)) {
           logTouchJoy1 = 0;
          xpos2 = -1;
          ypos2 = -1;
            if (!startMyMoveForStat) moveThirstRandom0En();
            if (startMyMoveForStat) random2B();
            logJoystick2 = false;
          }
        }
      }

      fb.display();

      // Resets the frame counter once per second and keeps the last count in lfps.
      if (System.currentTimeMillis() - time >= 1000) {
        lfps = fps;
        fps = 0;
        time = System.currentTimeMillis();
      }
      fps++;
    }

    /**
     * The font strip holds digit glyphs 5×9 px, with digit d at x = 5·d. Expects a non-negative
     * number. Example: 42 draws glyph x 20 at x and glyph x 10 at x+5.
     */
    private void blitNumber(int number, int x, int y) {
      if (font != null) {
        String nStr = Integer.toString(number);
        for (int i = 0; i < nStr.length(); i++) {
          int cPos = nStr.charAt(i) - '0';
          fb.blit(font, cPos * 5, 0, x, y, 5, 9, 5, 9, 10, true, null);
          x += 5;
        }
      }
    }
    }
}
