package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {

    private Camera cam;
    private FrameBuffer fb = null;
    private int chipsLog;
    private int ChMovesBlack;
    private int random1B;
    private int random2B;
    private int ChStepsChipsB = 0;
    private int doubleStoneB = 0;
    private int doubleStoneChB = 0;

    private int Long61Log = 1;//флаг возможно ли уронить даблкуб если 1-1. 1 нельзя 0 можно.
    private int Long61LogS = 1;// флаг, можно ли продолжить ход если пришли на 0, если 1 нельзя если 0 можно -
    private int Long61Log6 = 1;//флаг возможно ли уронить даблкуб если 6-6
    private int Long61Log61 = 1;//флаг блока.
    private int Long61Log61K = 1;//флаг блока белых.
    private int Long61Log11 = 1;//флаги возможности уронить кубик при одинаковых рандомах.
    private int Long61Log11F = 2;// флаг фиксирующий чей это был флаг по очереди (1 черный, 2 белый) - можно ли уронить даблкуб...

    public int Long61Backg = 0;// переменная соответствия длинным нардам. 0 короткие 1 - длин.
    private SimpleVector proj_t1T = new SimpleVector(); //название не отражает смысла. сначала это угол в котором находится краешек большой стрелки, потом это точка в котором его надо еще сдвинуть на стокль, чтобы она была в следующем поле.
    private SimpleVector proj_t1_kT = new SimpleVector();
    private int stepAbs0=0;

    //variables for movements chip
    private boolean moveB = false;
    private float fromX ;	//position the draw start
    private float fromY ;
    private float toX ;		//position the draw end
    private float toY ;


    private float stepX ;//move by step (stepX,yet) lines, which are the way container
    private float stepY ;
    private float stepZ ;

    private int stepAbs ;//absolute number of steps per move
    //variables for movements chip
    private float xpos = -1;
    private float ypos = -1;
    private boolean inTouch2 = false;//отпустили на инпут
    //var movement
    private float transp = 10;

    private float kT; //это вычисляемое значение которое означает где находится центр "ячейки" в которой движется большая стрелка.

    private int m0pozB;// позиция соответствующая чёрным фишкам. 1-24
    private int m1pozB;//куда будет ходить
    private int m2pozB;// 1 (не важно) чёрные
    private int m3pozB;// 1-24
    private int m4pozB;// 1-24
    private int m9pozB;// 13-24
    private int m10pozB;
    private int m11pozB;// 1-12
    private int m12pozB;// 1-12

    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9, marker10, marker11, marker12;//представляет что это 1 или 2 вверх или вниз  долгий или короткий логом
    private int[] roadB;//представляет позицию чёрных по дорожкам от 0 до 24
    private int[] roadW;//представляет позицию белых по дорожкам от 0 до 24
    private Object3D chipB1[];
    private Object3D chipB2[];
    private Object3D chipB3[];

    private float[] chipBZSortOffset;
    private int[] chipKoordB;
    private int[] chipBT;
    private int numberChipB;

    private int chipKoordBBase;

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

}
