package my.IxmeRex.backgammon61;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.World;
import com.threed.jpct.util.ShadowHelper;
import javax.microedition.khronos.opengles.GL10;

/**
 * Game state shared with MyRenderer. All game logic advances inside onDrawFrame, so every delay
 * and animation here is counted in frames, not time.
 */
public class Fragment2 extends Fragment {
  /**
   * Created with the fragment, so posted work runs on that thread and not on the GL thread. Every
   * view change from the renderer goes through it.
   */
  final Handler handler = new Handler();

  private FrameBuffer fb = null;
  private World world = null;
  private RGBColor back = new RGBColor(200, 200, 210);
  private Texture fonJoy1 = null;

  private float xpos2 = -1;
  private float ypos2 = -1;

  private Camera cam;
  private ShadowHelper sh;

  /**
   * One entry per chip, 15 each. The value 30 marks a chip that has left the board; the game ends
   * when all 15 hold 30.
   */
  private int[] chipKoordW;
  private int[] chipKoordB;

  private Object3D[] chipW1;
  private Object3D[] chipW2;
  private Object3D[] chipW3;
  private Object3D[] chipB1;
  private Object3D[] chipB2;
  private Object3D[] chipB3;
  private Object3D plane0;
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

  private Object3D zarik11;
  private Object3D zarik22;
  private int fbWidth, fbHeight;
  private int numberChipW;
  private int numberChipB;
  private int chipsLog;
  private float stepX;
  private float stepY;
  private float stepZ;
  private int stepAbs;
  private int ChMovesWhite;
  private int ChMovesBlack;
  private int random1W, random2W, random1B, random2B;
  private int random1W00, random1B00;
  public int GameWith;
  /**
   * Below 1 the win/lose overlay is fading in. Setting it to 0 starts the fade.
   */
  private float alphWinLose = 1f;
  private Texture font = null;
  private Texture Joystik1 = null;
  private Texture Joystik2 = null;
  private Texture fonJoy2 = null;
  private boolean inTouch2 = false;
  private boolean inTouch4= true;

  public boolean SmenaKameri= false;
  public int poz_kam_2= 1;
  public float ycam = 0;
  public float zcam = 153;
  public float lacam = 0;

  private boolean logGameBasic = false;

  private boolean moveMy = false;
  private boolean moveEnemy = false;
  private int moveThirstRandomEn=0;
  private boolean startMyMoveForStat=false;

  private boolean ZarWhite=false;
  private boolean ZarBlack=false;
  private boolean moveMyPauseRez= true;
  private boolean moveEnemyPauseRez= false;

  private boolean pauseBeforeEndGameLog= false;
  private int pauseBeforeEndGame=0;

  public float planeRotate = 0.002f;

  private boolean zarik11Visibility = false;
  private boolean zarik22Visibility = false;
  private float zarik11TransX=0, zarik11TransY=0, zarik11TransZ=0,  zarik11RotateX=0, zarik11RotateY=0, zarik11RotateZ=0,
      zarik22TransX=0, zarik22TransY=0, zarik22TransZ=0,  zarik22RotateX=0, zarik22RotateY=0, zarik22RotateZ=0;

  private int kk2=0;
  private int stepAbs0=0;
  private int destWJ1, destHJ1;
  private boolean moveW = false;
  private boolean moveB = false;
  private boolean moveWFinish = false;
  private boolean moveBFinish = false;
  private boolean moveWFinishPauseRez= false;
  private boolean moveBFinishPauseRez= false;

  private boolean logBlackII0 = false;
  private int logBlackCHII0=0;

  public boolean selRand = false; /// вызов метода рандома выбора

  private boolean allWhitesChipsInHomeLog = false;
  private boolean allBlackChipsInHomeLog = false;

  private int chZar = 0;
  private int chZar0 = 0;
  private int chZ1 = 0;
  private int chZ1Pause=0;
  private int chZ1PauseStart = 0;
  private boolean chZ1Pauselog = false;
  private boolean chZ1PauselogStart = false;
  private boolean inTouch = false;

  private boolean EmulatorShadow = false;

  public boolean startGame000 = false;
  public boolean startGameAfterKrash= false;

  private boolean logJoystick2 = false;
  private boolean logJoystick1 = false;
  private int destXJ1, destYJ1, destXJ2, destYJ2, destWJ2, destHJ2;
  private int OdestXJ1, OdestXJ2, OdestYJ2;
  private int logTouchJoy1=0;
  private float joySX0 = 0,  joySY0 = 0,  joySX11 = 0,  joySY11 = 0, joySX1 = 0,  joySY1 = 0;

  private int moveThirstRandomMy=0;

  private int chZarEn =0;
  private int chZar0En =0;
  private int chZarMy =0;
  private int chZar0My=0;

  private boolean logStartBrosanieWhite=false;
  private boolean logStartBrosanieBlack=false;


  /**
   * Drives the whole game. Each frame runs one-time startup, dice and chip animations, turn
   * hand-over, the camera move, the 3D render, the 2D joystick overlays, and then the fps count,
   * in that order.
   */
  class MyRenderer implements GLSurfaceView.Renderer {

    private int w = 0;

    private boolean hasToCreateBuffer = false;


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
             // frame 29. A kk2 outside 1..12 moves nothing but still ends the wait.
             if(logBlackCHII0<100) logBlackCHII0++;
              if (logBlackCHII0 == 29) {
                if (kk2 == 1) {
                  moveBlackMarkerII0(marker1);
                }
                if (kk2 == 2) {
                  moveBlackMarkerII0(marker2);
                }
                if (kk2 == 3) {
                  moveBlackMarkerII0(marker3);
                }
                if (kk2 == 4) {
                  moveBlackMarkerII0(marker4);
                }
                if (kk2 == 5) {
                  moveBlackMarkerII0(marker5);
                }
                if (kk2 == 6) {
                  moveBlackMarkerII0(marker6);
                }
                if (kk2 == 7) {
                  moveBlackMarkerII0(marker7);
                }
                if (kk2 == 8) {
                  moveBlackMarkerII0(marker8);
                }
                if (kk2 == 9) {
                  moveBlackMarkerII0(marker9);
                }
                if (kk2 == 10) {
                  moveBlackMarkerII0(marker10);
                }
                if (kk2 == 11) {
                  moveBlackMarkerII0(marker11);
                }
                if (kk2 == 12) {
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
