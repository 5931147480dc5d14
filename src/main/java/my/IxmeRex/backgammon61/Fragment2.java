package my.IxmeRex.backgammon61;
import android.content.Context;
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
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Light;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.World;
import com.threed.jpct.util.ShadowHelper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.Map;

public class Fragment2 extends Fragment{
	final Handler handler = new Handler();
	private static Fragment2 master = null;	
    MainActivity sa2;										//GetActivity MainActivity
    private MainActivity MA;
	int	fff = 0;
	private float x=0,y=0;
	private int fbHeight, fbWidth;							//размеры экрана
	private float displayWidht111;
	private ScaleGestureDetector gestureDec = null;
	private FrameBuffer fb = null;
	private World world = null;
	private RGBColor back = new RGBColor(200, 200, 210);
	private GLSurfaceView mGLView;
	private Texture texture, textureBoard,
	textureZarik,textureRail21,textureRail22,textureRail23,textureRail24,
	textureRail11,textureRail12,textureRail13,textureRail14,textureBoard2;
	private Texture textureFon,textureFon2,textureFon3,textureFon4;
	private Texture textureBoard3,textureBoard4,textureZarik2,textureZarik3,textureZarik4;
	private Texture textureBoardRev;
	private Texture font = null;
	 public float planeRotate=0.002f;
	private MyRenderer renderer = null;
	private boolean pauseBeforeEndGameLog = false;
	public int GameLevel;
	public int GameWith; //1 - computer, 2 - 2 player
	private int pauseBeforeEndGame = 0;
	private Camera cam = null;
	private Projector projector = new Projector();

	private int	Long61Log = 1;
	private int	Long61LogS = 1;
	private int	Long61Log6= 1;
	private int	Long61Log61= 1;
	private int	Long61Log61K= 1;
	private int	Long61Log11= 1;
	private int	Long61Log11F= 2;
	
	
	private Texture	joystick1= null;
	private Texture	fonJoy1= null;
	private float R01=0,R02=0; //изначальный поворот кости на стартовой игре random 
	private float xpos =-1f;
	private float ypos =-1f;
	
	private float xpos2 =-1f;
	private float ypos2 =-1f;
	
	private float alphBan = 0.5f;
	private float alphWinLose = 1f;
	private float mmm = 1000f;

	private Texture	Joystik1,getFonJoy1,Joystik2,fonJoy2;

	// переключаем джойстики  ***************************************************************
	private boolean inTouch2 = false;
	private boolean inTouch3 = false;
	private boolean inTouch4 = true;
	private boolean inTouch = false;
	// переключаем джойстики конец ***************************************************************		
	private boolean logJoystick1 = false;
	private boolean logJoystick2 = false;
	private int logTouchJoy1 = 0;
	private float joySX0 = 0, joySY0 = 0, joySX11 = 0, joySY11 = 0, joySX1 = 0, joySY1 = 0;

	public boolean SmenaKameri=false;
	public  int poz_kam_2 = 1;
	public  float ycam = 0, zcam = 116+37, lacam=0;
	private boolean logGameBasic = false;
	private Light light;
	private ShadowHelper sh;
			
    private boolean moveWFinish=false,moveBFinish=false;
    private boolean moveWFinishPauseRez=false,moveBFinishPauseRez=false;
    private int[] chipWT,chipBT,chipWTRez,chipBTRez;
    private float[] moveWx,moveWy,moveBx,moveBy;
    private int[] moveBHRez000,moveBHRez222;
    private int[][] moveWHRezM,moveBHRezM;
	private int ChStepsChipsW=0, ChStepsChipsB=0;
	private int ChStepsChipsW2=0, ChStepsChipsB2=0;
	private boolean BaseMoveW=false,BaseMoveB=false;
	private int ChTouchWh=0,ChTouchBh=0;
	private int ChMovesWhite, ChMovesBlack, ChMovesRezWhite, ChMovesRezBlack;
	private boolean  logGoHomeW= false,logGoHomeB= false;
	private int[] chipKoordW,chipKoordB,roadW,roadB;
	private boolean moveMy=false, moveEnemy=false;
	private boolean startMyMoveForStat = false;
	private int moveThirstRandomEn=0;
	private int moveThirstRandomMy=0;
	private boolean  ZarWhite = false;
	private boolean  ZarBlack = false;	
	private int[][] moveWH,moveBH,chKHomeBest,chKHomeBestGo;
	
	private int m0pozW,m1pozW,m2pozW,m3pozW,m4pozW,m5pozW,m6pozW,m7pozW,m8pozW
	,m9pozW,m10pozW,m11pozW,m12pozW,m0pozB,m1pozB,m2pozB,m3pozB,m4pozB,m5pozB
	,m6pozB,m7pozB,m8pozB,m9pozB,m10pozB,m11pozB,m12pozB;
	
    private int chipKoordWBase,chipKoordBBase,stepAbs,random1B,random2B,random1W,random2W;
    private int randomREZW,randomREZB;
    private int bMove1,bMove2,bFish1,bFish2,chipsLog,numberChipW,numberChipB,random1B00,random1W00;
    private int OdestXJ2, OdestYJ2,OdestXJ1;

    private Texture fishWhite,fishBlack,fishWhite2,fishBlack2
    ,fishWhite3,fishWhite4,fishBlack3,fishBlack4;
    private boolean moveMyPauseRez=true,moveEnemyPauseRez=false;
    private Object3D chip0,chip00,chip02,chip03,chip002,chip003,
    marker1,marker2,marker3,marker4,marker5,marker6,marker7,marker8,marker9,
    marker10,marker11,marker12,petlya11,petlya22,zarik11,zarik22;
    
    private Object3D[] chipW1,chipB1,chipW2,chipB2,chipW3,chipB3;
    private float[] chipBZSortOffset,chipWZSortOffset;
    private Object3D rail1, rail11, rail2, rail22, rail3, rail33, rail4, rail44, rail5, rail6, rail7, rail8;
    private Object3D plane0,plane,plane2; // поля
    private boolean zarik11Visibility= false;
    private boolean zarik22Visibility= false;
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
    private int  kk2=0;
 
    private int doubleStoneW=0;
    private int  doubleStoneB=0;
    private int  doubleStoneChW=0;
    private int  doubleStoneChB=0;
    private int chAllWhitesBrosok = 0;
    private int chAllBlacksBrosok = 0;
    
    private int destWJ1, destHJ1, destXJ1, destYJ1
    ,destWJ2, destHJ2,destXJ2, destYJ2;
    private SimpleVector proj_t1T = new SimpleVector(); 
    private SimpleVector proj_t1_kT = new SimpleVector(); 
    private int stepAbs0 =0;
    private float transp = 10; 
    private float kT;
    private float stepZ;
    private float stepX;
    private float stepY;
    private boolean moveW=false;
    private boolean moveB=false;
	private boolean chipEnemyBlackInHome=false;
	private boolean chipEnemyWhiteInHome=false;
    private boolean SixChipsWhiteBoolean=false;
    private boolean SixChipsBlackBoolean=false;
	private boolean thirstBrosokDoubleW=false;
	private boolean thirstBrosokDoubleB=false;
    
    private int kolMove;
	private Map<String, Object> userData2;
	private RGBColor cvet_1 = new RGBColor();
	private RGBColor cvet_W = new RGBColor();
	private RGBColor cvet_zar = new RGBColor();
	private RGBColor cvet_petlya = new RGBColor();
	private boolean logBlackII0=false;
	public boolean selRand = false;
	private boolean allWhitesChipsInHomeLog = false;
	private boolean allBlackChipsInHomeLog = false;
	private int kolvoMoveWhiteUnderDif4000=0;
	private int kolvoMoveWhiteUnderDif4Double000=0;
	private int logBlackCHII0=0;
	private float fromY,toX,toY,fromX;
	private int chZar=0, chZar0=0, chZ1=0, chZ1Pause=0;
	private int chZ1PauseStart=0;
	private boolean chZ1Pauselog=false,chZ1PauselogStart=false;
	private boolean LogStart = false;
	private int log_Shadow=0;
	private boolean EmulatorShadow=false;
	private boolean logTestInfo=false;

    public boolean startGame000 = false;
    public int Long61Backg=0;
    public boolean startGameAfterKrash = false;
    private int chZarEn=0, chZar0En=0, chZarMy=0, chZar0My=0;
    private boolean logStartBrosanieWhite=false, logStartBrosanieBlack=false;
	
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
		Boolean filePawned = false;

		try {
			// MODE_PRIVATE replaces whatever the file held before.
			FileOutputStream fos = getActivity().openFileOutput(filename, Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			osw.write(fileData);
			osw.close();   
			if (filename.equals("FileOk")) {
				filePawned = true;
			}
		} catch (Throwable t)
		{
			if (filename.equals("FileOk")) {
			filePawned = false;
			}
		}
		return (filePawned);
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
		sa2 = (MainActivity) getActivity();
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

	// <descr>onResume</descr>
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
			                    R01 = (float)Math.random()*60/20;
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
			                    R02 = (float)Math.random()*60/20;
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
	    

		    
}
