package my.IxmeRex.backgammon61;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {
    /**
     * Created without a looper argument, this Handler posts to the thread that constructed the
     * fragment.
     */
    final Handler handler = new Handler();



    private FrameBuffer fb = null;
    private Camera cam;
    private Object3D   zarik11, zarik22,

                       marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9, marker10, marker11, marker12;
    private float R01=0f, R02=0f;
    private int m0pozB, m1pozB, m2pozB, m3pozB, m4pozB, m9pozB, m10pozB, m11pozB, m12pozB;
    private int Long61Log=1, Long61LogS=1, Long61Log6=1, Long61Log61=1, Long61Log61K=1, Long61Log11=1, Long61Log11F=2;

    private int  random1B, random2B;
    private float xpos = -1, ypos = -1;
    private boolean inTouch2= false;
    private int[]     roadB, roadW, chipBT, chipKoordB;
    private int  numberChipB, stepAbs, ChStepsChipsB=0, ChMovesBlack;
    private float   stepX, stepY, stepZ,  fromX, fromY, toX, toY, zarik11TransX=0f, zarik11TransY=0f, zarik11TransZ=0f,
                    zarik11RotateX=0f, zarik11RotateY=0f, zarik11RotateZ=0f,
            zarik22TransX=0f, zarik22TransY=0f, zarik22TransZ=0f,
            zarik22RotateX=0f, zarik22RotateY=0f, zarik22RotateZ=0f;
    private float kT, chipBZSortOffset[];


    private int chipKoordBBase;

    private Object3D   chipB1[], chipB2[], chipB3[];
    private int doubleStoneB=0, chipsLog, doubleStoneChB=0, stepAbs0=0;
    private float      transp=10;
    private boolean moveB=false;

    private SimpleVector proj_t1T = new SimpleVector(), proj_t1_kT = new SimpleVector();
    public int Long61Backg = 0;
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
        // The Z spin R01/R02 is applied after the face rotation, even for an out-of-range face
        // value. It is recorded so the Rotate fields match what the objects carry.
        zarik11.rotateZ(R01);
        zarik11RotateZ=R01;
        zarik22.rotateZ(R02);
        zarik22RotateZ=R02;
    }
}
