package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;

public class Fragment2 extends Fragment {
    private Object3D[] chipW1;
    private Object3D[] chipW2;
    private Object3D[] chipW3;
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;

    /**
     * Touch flags per chip: 1 means it can be picked, 0 means it cannot. Indexes 0..14 match the
     * chip arrays.
     */
    private int[] chipWT;
    private int[] chipBT;
    /**
     * Field per chip: 0 is the base, and above 17 is home for offTouchHome.
     */
    private int[] chipKoordW;
    private int[] chipKoordB;
    /**
     * 24 fields. A value above 0 marks a field as occupied for the six-in-a-row check.
     */
    private int[] roadW;
    private int[] roadB;
    private int numberChipB; // номер-индекс фишки , которую мы перемещаем
    private int m0pozB; //номер поля куда мы перемеcтили фишку, либо откуда куда переместили фишку
    private float R01 = 0;
    private float R02 = 0;
    private int Long61Log = 1; //выпала 1 без 6 (1 означает разрешено)
    private int Long61LogS = 1;
    private int Long61Log6 = 1; //выпала 6 без 1 (1 означает разрешено)
    private int Long61Log61 = 1; //разрешать/запрещать ходить 6-1  (1 означает разрешено)
    private int Long61Log61K = 1; //разрешать/запрещать ходить 6-1  (1 означает разрешено)
    private int Long61Log11 = 1; //выпало 1-1 или 6-6  (1 означает разрешено)
    private int Long61Log11F = 2;
    private boolean inTouch2 = false; //Выбор куда поставить фишку из обозначенных

    private int ChStepsChipsW = 0; //Количество шагов которые можно сделать первой фишкой (белой)
    private int ChStepsChipsW2 = 0; //Количество шагов которые можно сделать второй фишкой (белой)
    private int ChMovesWhite; //сколько возм ходов для белых (для обычн координат бр)
    private int ChMovesRezWhite; //сколько возм ходов для белых (для результ координат рез)
    private boolean BaseMoveW = false;
    private boolean BaseMoveB = false; //Для всех Блэков/Вайтов, ходим или нет из базы

    private boolean moveMy = false;
    private boolean moveEnemy = false; //true - ход противника
    private boolean startMyMoveForStat = false; //используется для сохранения статистики в файл

    private boolean ZarWhite = false;
    private boolean ZarBlack = false;
    int fff = 0; //Показываем ход 0, 1, 2, 3 и тд
    private boolean zarik11Visibility = false;
    private boolean zarik22Visibility = false;
    private int doubleStoneW = 0, doubleStoneChW = 0; //Дублет если выпадающие кости равны
    private int chAllWhitesBrosok = 0; //счетчик бросков белых, чтобы отличить первый бросок
    private boolean SixChipsWhiteBoolean = false; //true, если у белых шесть занятых полей подряд
    private boolean SixChipsBlackBoolean = false;
    private boolean thirstBrosokDoubleW = false; //Дубль на первом броске белых
    private boolean thirstBrosokDoubleB = false; //Дубль на первом броске черных
    public boolean selRand = false;
    private boolean allWhitesChipsInHomeLog = false;
    public int GameWith; // Устанавливаем игру с компом или с игроком
    /**
     * Picks which of chipW1/2/3 and chipB1/2/3 the touch selection reads. Other values select
     * nothing.
     */
    private int chipsLog; //Какой набор фишек используется (1, 2 или 3)
    private int chipKoordWBase; //При выборе фишки если фишка в базе, потом chipKoordW = chipKoordWBase
    private int chipKoordBBase; //При выборе фишки если фишка в базе, потом chipKoordB = chipKoordBBase
    private int randomREZW;
    private int chZar = 0;
    private int chZ1 = 0;
    private int ChTouchWh; //Количество фишек которые можно тыкнуть
    private int ChTouchBh;
    public int Long61Backg = 0;
    private int random1W;
    private int random2W;
    private Object3D zarik11;
    private Object3D zarik22;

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
        R01 = ((float) Math.random()) * 60 / 20;
        R02 = ((float) Math.random()) * 60 / 20;
        rotateBaseZarik(random1W, random2W);
        randomREZW = random1W + random2W;

        // This substitution runs after rotateBaseZarik and randomREZW, so a first-roll 3-3 still
        // shows and sums as 3-3 (randomREZW = 6), while the flags, touch counts and statistics
        // below see 2-2.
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
            if (random1W == 1 && random2W != 6 && random2W != 1) {
                saveFile00("my1withoutD1Rez", 1);
            }
            if (random1W == 6 && random2W != 1 && random2W != 6) {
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
        fff++;
        inTouch2 = true;
    }
}
