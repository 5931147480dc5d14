package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment {

    // CHIP COORDINATES WHITE
    private int[] chipKoordW;
    private  boolean allWhitesChipsInHomeLog = false;

    private int[][] moveWH;
    private int[] chipWTRez;
    private int ChMovesWhite = 0;   // КОЛ-ВО ХОДОВ БЕЛЫХ
    private int[] roadW;
    private int ChMovesRezWhite = 0;
    private int[] chipWT;

    private int random1W = 0, random2W = 0;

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

}
