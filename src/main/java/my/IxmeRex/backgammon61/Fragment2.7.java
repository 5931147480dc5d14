package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

// Ходы черных: перебираем фишки, пробуем каждый вариант кубиков,
// записываем цели ходов и их полезность, в конце выброс фишек из дома.
public class Fragment2 extends Fragment {


    //игра: 0 - короткие, 1 - длинные
    public int Long61Backg = 0;

    /**
     * Only 0 and non-zero are told apart below. Long61Log11F starting at 2 acts the same as 1.
     */
    private int Long61Log61 = 1;  //бирли 61
    private int Long61Log61K = 1;
    private int Long61Log11 = 1; //дубли 11 и 66 с начальной позиции
    private int Long61Log11F = 2;
    private int Long61LogS = 1;
    public int GameLevel;  //уровень игры


    private int ChTouchBh;

    private boolean thirstBrosokDoubleB;
    private int chAllBlacksBrosok;
    private boolean allBlackChipsInHomeLog; //все черные фишки в доме
    private int doubleStoneB; //передача дублей в фунцию
    /**
     * Number of double steps still allowed, from 0 to 4 as used below.
     */
    private int doubleStoneChB; //счетчик передача дублей в фунцию

    private int ChMovesBlack;
    private int[] chipBT;
    private int[] chipKoordB;  //массив для хранения координат фишек

    /**
     * Slots per chip: 0 and 1 hold the plain die moves (or double steps one and two), 2 the sum or
     * third step, and 3 the fourth step. Slots 4 to 7 hold bear-offs and store the origin field.
     * Slots 8 to 11 hold the field-0 moves to 23 or 18. Rows need 12 columns.
     */
    private int[][] moveBH;//ходы фишек

    /**
     * Scores per slot, matching moveBH. Higher values are preferred. Bonuses run from 600 to 8000,
     * and penalties from -3000 to -3800.
     */
    private int[][] chKHomeBestGo;  //массив для хранения значений ходов  -  полезности или лучший ход ,если максимальное значение
    //высокое, массив для определения лучшего хода среди всех вариантов ходов

    private int[][] chKHomeBest; //массив для хранения значений ходов  -  полезности или лучший ход ,если максимальное значение
    //высокое, очень выгодный ход.

    private int m1pozB;      //HomeB//ход1 выбранного чека
    private int m2pozB;      //HomeB//ход2 выбранного чека
    private int m3pozB;      //HomeB//ход3 выбранного чека
    private int m4pozB;      //HomeB//ход4 выбранного чека

    private int m5pozB;      //HomeB//ход5 выбранного чека
    private int m6pozB;      //HomeB//ход6 выбранного чека
    private int m7pozB;      //HomeB//ход7 выбранного чека
    private int m8pozB;      //HomeB//ход8 выбранного чека

    private int m9pozB;      //HomeB//ход9 выбранного чека
    private int m10pozB;     //HomeB//ход10 выбранного чека
    private int m11pozB;     //HomeB//ход11 выбранного чека
    private int m12pozB;     //HomeB//ход12 выбранного чека

    /**
     * A value of 0 gives no move for that die. Both dice may be lowered during bear-off.
     */
    private int random1B; //первый бросок кубика черные
    private int random2B; //второй бросок кубика черных
    private boolean chipEnemyBlackInHome;    // если в полях 6-11 есть фишки соперника, то она равна true
    private boolean SixChipsBlackBoolean; //результат проверки SixChipsB()

    /**
     * Board fields 0 to 23. A positive value counts black chips and a negative value counts
     * opponent chips. A target is open when its value is >= 0, and every target must be below 24.
     */
    private int[] roadB;   //массив дорожки  Road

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

}
