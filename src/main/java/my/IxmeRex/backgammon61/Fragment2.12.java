package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment  {



    private int numberChipW;
    private Object3D    chipW1[];
    private Object3D    chipW2[];
    private Object3D    chipW3[];
    private float       chipWZSortOffset[];
    private float       fromX, fromY, transp = 10f;
    private float       stepX, stepY, stepZ;
    private float       toX, toY;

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

    private Camera  cam                 = null;
    private FrameBuffer fb              = null;
    private float xpos = -1;
    private float ypos = -1;
    private int[]   chipKoordW;
    private int[]   chipWT;
    private int m1pozW, m2pozW, m3pozW, m4pozW, ChMovesWhite, m9pozW, m10pozW, m11pozW, m12pozW;
    private int[] roadW;
    private int[] roadB;
    private int random1W, random2W, chipKoordWBase, m0pozW, chipsLog;
    private boolean inTouch2 = false;
    private int ChStepsChipsW = 0, doubleStoneW=0,  doubleStoneChW=0, stepAbs, stepAbs0 = 0;

    private SimpleVector proj_t1T = new SimpleVector();
    private SimpleVector proj_t1_kT = new SimpleVector();

    private float kT;
    private boolean moveW=false;

    private int Long61Log = 1;
    private int Long61LogS = 1;
    private int Long61Log6 = 1;
    private int Long61Log61 = 1;
    private int Long61Log61K = 1;
    private int Long61Log11 = 1;
    private int Long61Log11F = 2;

    public int Long61Backg=0;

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

}
