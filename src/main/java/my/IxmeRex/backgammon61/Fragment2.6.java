package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment {

    private int[] chipBTRez;  // если 0 - то исходное сост. BT, если -1 то эта шашка уже сходила
    private int[] chipWTRez;  // если 0 - то исходное сост. BT, если -1 то эта шашка уже сходила

    private int random1B = 0;   // первое значение кубика
    private int random2B = 0;    // второе значение кубика
    private int[][] moveBH;
    private int[] chipBT;
    private int[] chipKoordB;   // координаты черных шашек
    private int[] roadB;     // количество черных шашек на каждой позиции

    private boolean allBlackChipsInHomeLog = false;

    private int ChMovesBlack =0;

    private int ChMovesRezBlack =0;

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
                    // Lines 57-59 undo every change made here, so both sides must stay mirrored or
                    // the board drifts.
                    roadB[b1] = roadB[b1] +1;
                    roadB[b1-random1] = roadB[b1-random1] -1;
                    chipKoordB[i] = b1;

                    allBlackChipsInHome();
                    for (int q=0; q<15; q++) chipWTRez[q] = chipBT[q];      //перезапишем получившиеся данные в массив

                    // Origin point 0 gets no chip lookup below; only chip slot 0 is reset.
                    if (b1 - random1 == 0) chipWTRez[0] = 0;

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
}
