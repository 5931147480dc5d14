package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {

    private FrameBuffer fb = null;

    /**
     * These are three sets of 15 white chips, and chipsLog picks which one is drawn and tested.
     */
    private Object3D[] chipW1, chipW2, chipW3; //шашки для хода, их мн-во
    private int  numberChipW; //Номер шашки
    /**
     * The tap position starts at -1 and is set to 0 once a chip has been chosen.
     */
    private float xpos = -1f, ypos = -1f, fromX, fromY; //позиции экрана и шашки, с которой ходят
    private SimpleVector proj_t1T=new SimpleVector(); //проекция вектора шашки
    private SimpleVector proj_t1_kT= new SimpleVector(); //проекция смещенной точки шашки для коэфф.
    /**
     * This is recomputed for every chip from its projection and is only valid for the chip being
     * tested.
     */
    private float kT; //коэфф. перемен. для определения попадания по шашке
    private int[] chipKoordW; //координаты шашек
    private RGBColor cvet_1 = new RGBColor();
    private int  m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW,
            m9pozW, m10pozW, m11pozW, m12pozW;// координаты результатов хода шашки, 12 вариантов
    /**
     * The array is indexed by board point 0..23. Positive values count white chips and negative
     * values count black ones.
     */
    private int[] roadW; //массив поля с помощью которого ведется пересчет
    private int ChMovesRezWhite;// число проходных ходов для проверки
    private int[] chipWTRez;//Видимость шашек, для ходов, выбор с экрана
    private int[] chipBTRez;// видимость шашек при ходе черного
    private int ChMovesRezBlack;// число проходных ходов для проверки
    private int[] chipKoordB; //координаты шашек
    private int random1B, random2B;//результаты бросков для расчета ходов
    private int[] roadB; // массив поля для черных

    private int random1W, random2W;//результаты бросков для расчета ходов
    private Camera cam; //объект камеры
    private float[] moveWx, moveWy; //координаты для маркера белых
    private Object3D marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9, marker10, marker11, marker12;// маркеры для отмечения
    private int[][] moveWH; //двумерный массив ходов белых
    /**
     * Each row is one of 15 chips. Slot 0 is the target for the first die and slot 1 the target
     * for the second.
     */
    private int[][] moveWHRezM; //мн-во проходимых резулт. ходов
    private int[][] moveBHRezM; //мн-во проходимых резулт. ходов каждого хода для черных
    private boolean chipEnemyBlackInHome = false; //есть ли шашка черных в доме у белых - false
    private boolean chipEnemyWhiteInHome = false; //// есть ли шашка белых в доме у черных - false
    private int chipsLog; // int для выбора набора шашек
    /**
     * This is set when a chip is chosen in moveWhite0.
     */
    private int chipKoordWBase;// координата в базе шашки для недопуска перехода через нее
    private boolean SixChipsWhiteBoolean = false;
    private boolean SixChipsBlackBoolean = false;
    private boolean allWhitesChipsInHomeLog = false;
    private boolean allBlackChipsInHomeLog = false;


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
                            chipEnemyBlackInHome = true;//ставим флаг шашки черных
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
                            // can judge the board after it. It is then undone on lines 82-83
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
                                                        marker1.translate(moveWx[m], moveWy[m] - (float) roadW[m] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m] > 0) {
                                                    if (m > 11) {
                                                        // On points 12 and up the offset goes in the plus-y
                                                        // direction, at moveWy[m] + 1.5 per chip + 10.
                                                        marker1.translate(moveWx[m], moveWy[m] + (float) roadW[m] * 1.5f + 10, 2);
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
                                                        marker2.translate(moveWx[m1], moveWy[m1] - (float) roadW[m1] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m1] > 0) {
                                                    if (m1 > 11) {
                                                        marker2.translate(moveWx[m1], moveWy[m1] + (float) roadW[m1] * 1.5f + 10, 2);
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
                                                        marker3.translate(moveWx[m2], moveWy[m2] - (float) roadW[m2] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m2] > 0) {
                                                    if (m2 > 11) {
                                                        marker3.translate(moveWx[m2], moveWy[m2] + (float) roadW[m2] * 1.5f + 10, 2);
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
                                                        marker4.translate(moveWx[m3], moveWy[m3] - (float) roadW[m3] * 1.5f - 10, 2);
                                                    }
                                                }
                                                if (roadW[m3] > 0) {
                                                    if (m3 > 11) {
                                                        marker4.translate(moveWx[m3], moveWy[m3] + (float) roadW[m3] * 1.5f + 10, 2);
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
                                                    marker9.translate(moveWx[m8], moveWy[m8] + (float) roadW[m8] * 1.5f + 10, 2);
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
                                                    marker10.translate(moveWx[m9], moveWy[m9] + (float) roadW[m9] * 1.5f + 10, 2);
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
                                                    marker11.translate(moveWx[m10], moveWy[m10] + (float) roadW[m10] * 1.5f + 10, 2);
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
                                                    marker12.translate(moveWx[m11], moveWy[m11] + (float) roadW[m11] * 1.5f + 10, 2);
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


}
