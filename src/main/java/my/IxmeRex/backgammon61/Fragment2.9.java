package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class Fragment2 extends Fragment {

    private FrameBuffer fb = null; // буфер для отображения 3д сцены на 2д экране
    private Camera cam; // камера

    private float xpos = -1.0F; // координата тыка на сенсорном экране по оси 0х
    private float ypos = -1.0F;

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
    private Object3D[] chipB1;
    private Object3D[] chipB2;
    private Object3D[] chipB3;

    private int[] chipKoordB; // позиции черных фишек на доске

    private int[][] moveWH; // список возможных ходов всех 15 белых фишек
    private int[][] moveBH; // список возможных ходов всех 15 черных фишек

    private int[] roadW; // сколько фишек где стоит
    private int[] roadB;
    private int ChMovesWhite;  // количество возможных ходов белыми
    private int ChMovesBlack;
    private int ChMovesRezWhite;  // количество возможных ходов белыми после 2-го перехода (может значительно упасть по отношению к ChMovesWhite
    private int ChMovesRezBlack;

    private int numberChipB; // номер перетаскиваемой черной фишки (0-14)

    private float kT; // размер зоны касания фишки
    private float [] moveBx; // для маркеров - смещение позиции ноля на игровом поле,но в 3д, для черных
    private float [] moveBy;
    private SimpleVector proj_t1T = new SimpleVector(); // для получения 2д координат 3Д объекта
    private SimpleVector proj_t1_kT = new SimpleVector();

    private float fromX;// начальная 3Д координата перемещаемой фрагом фишки (около базы) х
    private float fromY;
    private RGBColor cvet_1 = new RGBColor(); // цвет для тыкнутых фишек

    private int ChTouchBh; // касание более 2 пальцев
    private int ChTouchWh;// белые

    public int GameLevel; // уровень игры
    public int GameWith; // игра с ботом:1 или человеком-2

    private int kolMove;
    private int bFish2;  // для 2-го хода бота левой фишки
    private int bMove2;  // для 2-го хода бота правого хода
    private int kolvoMoveWhiteUnderDif4000;
    private int[][] chKHomeBest; //мин кол-во перестановок для локал уровня или параметр для глоб уровня
    private int[][] chKHomeBestGo; // кол-во своих фишек. перестановки которых в дом сделает претивник
    private boolean allBlackChipsInHomeLog = false;

    public int Long61Backg = 0; // 0 - короткая 1- длинная
    private int chipsLog;// для цвета включаемых планшетом фишек 1,2,3
    private int ChStepsChipsW = 0; // хранит значения стейджа игры для белых
    private int ChStepsChipsB = 0;
    private int ChStepsChipsW2 = 0;
    private int ChStepsChipsB2 = 0;

    private int doubleStoneW = 0; // дубли 1-да 0-нет
    private int doubleStoneB = 0;
    private int doubleStoneChW = 0; // кол-во ходов при дубле: 4 или 0
    private int doubleStoneChB = 0;

    private int random1W; // костяшка 1-я
    private int random2W; // костяшка 2-я
    private int random1B; // костяшка 1-я

    private boolean chipEnemyWhiteInHome = false; // в рассмотрении перемещения фишки в домашнюю зону
    private boolean SixChipsWhiteBoolean = false; // точно 6 стоят кучкой+

    private int m1pozB;// для вписывания маркера для фишки в ее поз на доске
    private int m2pozB;
    private int m3pozB;
    private int m4pozB;
    private int m5pozB;
    private int m6pozB;
    private int m7pozB;
    private int m8pozB;

    private int m9pozB;
    private int m10pozB;
    private int m11pozB;
    private int m12pozB;

    private int chipKoordBBase; // для отслеживания изменения позиции фишки (чтобы простое тыканье не делать хода)

    /**
     * Highlights the black chip under the touch point and shows up to twelve markers at its
     * possible destinations. A chip is taken only if the touch falls inside its square zone and it
     * has at least one nonzero move in moveBH.
     */
    private void moveBlack0() { // начальные установки при матаниичении по экрану

        for (int i = 0; i < 15; ++i) { // номер фишки

            // Zero in moveBH means "no move in this slot", so point 0 is never a target. A chip
            // whose twelve slots are all zero cannot be picked up.
            if (moveBH[i][0] == 0 && moveBH[i][1] == 0 && moveBH[i][2] == 0 && moveBH[i][3] == 0 &&
                    moveBH[i][4] == 0 && moveBH[i][5] == 0 && moveBH[i][6] == 0 && moveBH[i][7] == 0 &&
                    moveBH[i][8] == 0 && moveBH[i][9] == 0 && moveBH[i][10] == 0 && moveBH[i][11] == 0) continue;
            // фишки без возможных ходов не подсвечиваются

            if(chipsLog==1) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x,
                        chipB1[i].getTranslation().y, chipB1[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB1[i].getTranslation().x + 2,
                        chipB1[i].getTranslation().y, chipB1[i].getTranslation().z));
            }
            if(chipsLog==2) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x,
                        chipB2[i].getTranslation().y, chipB2[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB2[i].getTranslation().x + 2,
                        chipB2[i].getTranslation().y, chipB2[i].getTranslation().z));
            }
            if(chipsLog==3) {
                proj_t1T = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x,
                        chipB3[i].getTranslation().y, chipB3[i].getTranslation().z)); // 3D
                proj_t1_kT = Interact2D.project3D2D(cam, fb, new SimpleVector(chipB3[i].getTranslation().x + 2,
                        chipB3[i].getTranslation().y, chipB3[i].getTranslation().z));
            }
            // The touch zone is scaled from how wide 2 world units look on screen, so it follows
            // camera distance. If the chip projects to x=300 and x+2 projects to 310, kT is 20 and
            // the zone spans 280..320 on both axes.
            kT = 2*(proj_t1_kT.x - proj_t1T.x);

            // The x of the chip must be nonzero in all three sets, whichever set chipsLog shows. A
            // chip at x=0 in any set is never selectable.
            if (xpos < proj_t1T.x + kT && xpos > proj_t1T.x - kT && ypos < proj_t1T.y + kT &&
                    ypos > proj_t1T.y - kT && chipB1[i].getTranslation().x != 0 && chipB2[i].getTranslation().x != 0
                    && chipB3[i].getTranslation().x != 0) {

                if(chipsLog==1) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB1[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB1[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }
                if(chipsLog==2) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB2[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB2[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }
                if(chipsLog==3) {
                    for (int i1 = 0; i1 < 15; ++i1) chipB3[i1].clearAdditionalColor(); // сброс цвета всех фишек на доске
                    chipB3[i].setAdditionalColor(cvet_1); // цвет выбранной фишки
                }

                // Saved so the release handler can tell a real move from a plain tap that left the
                // chip on its point.
                chipKoordBBase = chipKoordB[i];
                numberChipB = i; // номер фишки за которую матанул для дальнейшего перемещения при отпуске скрина
                clearMarker();
                if(chipsLog==1) {
                    fromX = chipB1[i].getTranslation().x;// 3Д координата фишки, которую взяли за начальную позу (мб откат если не угодит в путь)
                    fromY = chipB1[i].getTranslation().y;
                }
                if(chipsLog==2) {
                    fromX = chipB2[i].getTranslation().x;
                    fromY = chipB2[i].getTranslation().y;
                }
                if(chipsLog==3) {
                    fromX = chipB3[i].getTranslation().x;
                    fromY = chipB3[i].getTranslation().y;
                }
                // расставить маркеры в позициях возможных ходов фишки
                int m1 = moveBH[i][0];

                // Object3D.translate adds to the current position, so clearMarker runs before any
                // marker is placed. The marker sits above the stack already on the target point.
                // With roadB[m1]=3 it is lifted 3*1.5+10 = 14.5 units. Points below 12 stack
                // upward and points 12 and above stack downward.
                if (m1 != 0) { // ставить маркер хода с учетом стоящих фишек
                    if (roadB[m1] > 0 && m1 < 12)
                        marker1.translate(moveBx[m1], moveBy[m1] + roadB[m1] * 1.5f + 10, 2); // вверх
                    if (roadB[m1] > 0 && m1 > 11)
                        marker1.translate(moveBx[m1], moveBy[m1] - roadB[m1] * 1.5f - 10, 2); // вниз
                    if (roadB[m1] == 0) marker1.translate(moveBx[m1], moveBy[m1], 2);
                    m1pozB = m1;
                    marker1.setVisibility(true);}

                int m2 = moveBH[i][1];
                if (m2 != 0) {
                    if (roadB[m2] > 0 && m2 < 12)
                        marker2.translate(moveBx[m2], moveBy[m2] + roadB[m2] * 1.5f + 10, 2);
                    if (roadB[m2] > 0 && m2 > 11)
                        marker2.translate(moveBx[m2], moveBy[m2] - roadB[m2] * 1.5f - 10, 2);
                    if (roadB[m2] == 0) marker2.translate(moveBx[m2], moveBy[m2], 2);
                    m2pozB = m2; marker2.setVisibility(true);}

                int m3 = moveBH[i][2];
                if (m3 != 0) {
                    if (roadB[m3] > 0 && m3 < 12)
                        marker3.translate(moveBx[m3], moveBy[m3] + roadB[m3] * 1.5f + 10, 2);
                    if (roadB[m3] > 0 && m3 > 11)
                        marker3.translate(moveBx[m3], moveBy[m3] - roadB[m3] * 1.5f - 10, 2);
                    if (roadB[m3] == 0) marker3.translate(moveBx[m3], moveBy[m3], 2);
                    m3pozB = m3; marker3.setVisibility(true);}

                int m4 = moveBH[i][3];
                if (m4 != 0) {
                    if (roadB[m4] > 0 && m4 < 12)
                        marker4.translate(moveBx[m4], moveBy[m4] + roadB[m4] * 1.5f + 10, 2);
                    if (roadB[m4] > 0 && m4 > 11)
                        marker4.translate(moveBx[m4], moveBy[m4] - roadB[m4] * 1.5f - 10, 2);
                    if (roadB[m4] == 0) marker4.translate(moveBx[m4], moveBy[m4], 2);
                    m4pozB = m4; marker4.setVisibility(true);}

                int m5 = moveBH[i][4];
                // Slots 4-7 do not use moveBx/moveBy. Their markers all go to one fixed spot off
                // the board. The target from moveBH is still recorded in m5pozB..m8pozB.
                if (m5 != 0) {marker5.translate(-79.5f, -10, 12);m5pozB = m5;marker5.setVisibility(true);}
                // выбрасываем маркеры для выбрасывания на дом, Бог с ними с колонками
                int m6 = moveBH[i][5];
                if (m6 != 0) {marker6.translate(-79.5f, -10, 12);m6pozB = m6;marker6.setVisibility(true);}
                int m7 = moveBH[i][6];
                if (m7 != 0) {marker7.translate(-79.5f, -10, 12);m7pozB = m7;marker7.setVisibility(true);}
                int m8 = moveBH[i][7];
                if (m8 != 0) {marker8.translate(-79.5f, -10, 12);m8pozB = m8;marker8.setVisibility(true);}

                int m9 = moveBH[i][8];
                // Unlike slots 0-3, slots 8-11 always shift downward when the point is occupied,
                // whatever the point number.
                if (m9 != 0){
                    if (roadB[m9] > 0)
                        marker9.translate(moveBx[m9], moveBy[m9] - roadB[m9] * 1.5f - 10, 2);
                    if (roadB[m9] == 0) marker9.translate(moveBx[m9], moveBy[m9], 2);
                    m9pozB = m9; marker9.setVisibility(true);
                }
                int m10 = moveBH[i][9];
                if (m10 != 0){
                    if (roadB[m10] > 0)
                        marker10.translate(moveBx[m10], moveBy[m10] - roadB[m10] * 1.5f - 10, 2);
                    if (roadB[m10] == 0) marker10.translate(moveBx[m10], moveBy[m10], 2);
                    m10pozB = m10; marker10.setVisibility(true);
                }
                int m11 = moveBH[i][10];
                if (m11 != 0){
                    if (roadB[m11] > 0)
                        marker11.translate(moveBx[m11], moveBy[m11] - roadB[m11] * 1.5f - 10, 2);
                    if (roadB[m11] == 0) marker11.translate(moveBx[m11], moveBy[m11], 2);
                    m11pozB = m11; marker11.setVisibility(true);
                }
                int m12 = moveBH[i][11];
                if (m12 != 0){
                    if (roadB[m12] > 0)
                        marker12.translate(moveBx[m12], moveBy[m12] - roadB[m12] * 1.5f - 10, 2);
                    if (roadB[m12] == 0) marker12.translate(moveBx[m12], moveBy[m12], 2);
                    m12pozB = m12; marker12.setVisibility(true);
                }
                // The touch point is moved to 0,0 so the remaining iterations of the loop compare
                // against that instead of the finger. This keeps a second chip under the same
                // touch from being selected.
                xpos = 0; ypos = 0;   // пока палец в покое и экран еще не тыкнут 2-ой раз
                ((MainActivity) getActivity()).SoundShot11();
            }
        }
    }

    /**
     * Levels 1 and 2 against the bot run the same routine. Other levels and two-player games do
     * nothing here.
     */
    private void moveBlackII0() {
        if (GameLevel == 1 && GameWith == 1) Dif4();
        if (GameLevel == 2 && GameWith == 1) Dif4();
    }

    /**
     * Sums, over all 36 dice rolls, the nonzero moveWH entries white would get in the current
     * position. It is used as a score for a black move. The white turn state is saved first and
     * put back at the end, so the real white turn is unaffected. moveWH itself is not saved and
     * keeps the list of the last roll tried.
     */
    private int kolvoMoveWhiteUnderDif4(){ // опред кол-во всех возможных возможностей белых ходов под одной из рандомных костяшек брошенной черными

        int kolvoMoveWhiteUnderDif4 = 0;
        int random1WB = random1W; int random2WB = random2W; int ChStepsChipsWB = ChStepsChipsW; int ChStepsChipsWB2 = ChStepsChipsW2;
        int ChMovesWhiteB = ChMovesWhite; int ChMovesRezWhiteB = ChMovesRezWhite; int doubleStoneWB = doubleStoneW;
        int doubleStoneChWB = doubleStoneChW; int ChTouchWhB = ChTouchWh; // сохранение состояния белых
        boolean chipEnemyWhiteInHomeSb = chipEnemyWhiteInHome;
        boolean SixChipsWhiteBooleanSb = SixChipsWhiteBoolean;
        // Ordered pairs are used, so 3-5 and 5-3 are both counted and each double is counted once.
        for (int ch1 = 1; ch1 < 7; ++ch1) {
            random1W = ch1;
            for (int ch2 = 1; ch2 < 7; ++ch2) {
                // блок 1 : подготовка ---------------------------------------------------------------
                random2W = ch2;
                ChStepsChipsW = 0; // очистка ступеньки игры
                ChStepsChipsW2 = 0;
                ChMovesWhite = 0; ChMovesRezWhite = 0; // очистка колва ходов

                onTouchBaseHeadW(); // установка сколько фишек можно вывести с базы и в зачет
                // A double gets four moves. Any other roll clears the double state left by the
                // previous iteration.
                if (random1W == random2W) {doubleStoneW = 1; doubleStoneChW = 4;ChTouchWh = 4;} // дубль все 4 хода
                else {doubleStoneW = 0; doubleStoneChW = 0; ChTouchWh = 0;} // костяшки НЕ дубли, сброс дубляжа
                ClearMoveWH(); // очистка  списка возможных ходов

                MoveWhite1(); // главный чел алгоритма - список всех возможных ходов после 1-го ура
                // блок 2 ---------------------------------------------------------------
                // определялка: кол-во возможностей хода белых
                int j3;
                // The short game checks the first 4 slots of each chip and the long game all 12.
                // Any other Long61Backg value checks none, and the result is 0.
                if(Long61Backg ==0) j3 = 4;
                else j3 = 0;
                if(Long61Backg ==1) j3 = 12; // длинная
                for (int i2 = 0; i2 < 15; ++i2) { // номер фишки
                    for (int j2 = 0; j2 < j3; ++j2) { // ходы фишки
                        if(moveWH[i2][j2] == 0 ) continue;
                        else kolvoMoveWhiteUnderDif4+= moveWH[i2][j2]; // кол всех возможных генер по 2-м рандом начиная с 1-го для каждой фишки.
                    }
                }
                // Each onTouchBaseHeadW in the loop is paired with this call before the next roll
                // is tried.
                offTouchBaseHeadW();
            }
        }
        random1W = random1WB; random2W = random2WB; ChStepsChipsW = ChStepsChipsWB; ChStepsChipsW2 = ChStepsChipsWB2;
        ChMovesWhite = ChMovesWhiteB; ChMovesRezWhite = ChMovesRezWhiteB; doubleStoneW = doubleStoneWB;
        doubleStoneChW = doubleStoneChWB; ChTouchWh = ChTouchWhB; chipEnemyWhiteInHome = chipEnemyWhiteInHomeSb;
        SixChipsWhiteBoolean = SixChipsWhiteBooleanSb;
        return kolvoMoveWhiteUnderDif4;
    }

    /**
     * Same count for the single double black actually rolled, using black's turn state copied into
     * the white fields. All of these fields are restored before returning.
     */
    private int kolvoMoveWhiteUnderDif4Double(){ // в дубле
        int kolvoMoveWhiteUnderDif4Double = 0;
        int random1WB = random1W; int random2WB = random2W; int ChStepsChipsWB = ChStepsChipsW; int ChStepsChipsWB2 = ChStepsChipsW2;
        int ChMovesWhiteB = ChMovesWhite; int ChMovesRezWhiteB = ChMovesRezWhite;
        int doubleStoneWB = doubleStoneW; int doubleStoneChWB = doubleStoneChW;
        int ChTouchWhB = ChTouchWh;
        boolean chipEnemyWhiteInHomeSb = chipEnemyWhiteInHome;
        boolean SixChipsWhiteBooleanSb = SixChipsWhiteBoolean;

        ChStepsChipsW = ChStepsChipsB; ChStepsChipsW2 = ChStepsChipsB2;

        ChMovesWhite = ChMovesBlack; ChMovesRezWhite = ChMovesRezBlack; doubleStoneW = doubleStoneB;
        doubleStoneChW = doubleStoneChB; ChTouchWh = ChTouchBh; // состояние берется из черных
        onTouchBaseHeadW();
        // Both dice are set to random1B+1. With random1B=2 this evaluates the double 3-3.
        random1W = random1B+1; random2W = random1B+1;
        ClearMoveWH();

        MoveWhite1();
        int j3;// число проверяемых ходов каждой фишки
        j3 = 0; if(Long61Backg ==0) j3 = 4;
        if(Long61Backg ==1) j3 = 12; // длинная
        for (int i2 = 0; i2 < 15; ++i2) { // номер фишки
            for (int j2 = 0; j2 < j3; ++j2) { // ходы фишки
                if(moveWH[i2][j2] == 0 ) continue;
                else kolvoMoveWhiteUnderDif4Double+= moveWH[i2][j2]; // кол всех возможных ходов для каждой фишки.
            }
        }
        // конец блока 2 ---------------------------------------------------------------

        random1W = random1WB; random2W = random2WB; ChStepsChipsW = ChStepsChipsWB; ChStepsChipsW2 = ChStepsChipsWB2;
        ChMovesWhite = ChMovesWhiteB; ChMovesRezWhite = ChMovesRezWhiteB; doubleStoneW = doubleStoneWB; doubleStoneChW = doubleStoneChWB;
        ChTouchWh = ChTouchWhB; chipEnemyWhiteInHome = chipEnemyWhiteInHomeSb;
        SixChipsWhiteBoolean = SixChipsWhiteBooleanSb;
        // Unlike the non-double version, this runs after the white state has been restored.
        offTouchBaseHeadW();
        return kolvoMoveWhiteUnderDif4Double;
    }

    /**
     * Tries black chip i1 along move slot j1 on roadB/roadW. It scores the position by white's
     * reply count minus a home bonus and keeps the lowest score in kolMove, bFish2 and bMove2.
     * kolMove must already hold a large value before the first candidate. A zero move returns
     * without touching the boards.
     */
    private void underBlackDif4 (int i1, int j1, int k1) { // i1 - номер фишки начиная с нуля, j1 - номер хода, k1 - ход для bMove2
        if(moveBH[i1][j1] == 0) return;

        // сначала поставим шашки черных для цикла перебора возможностей контратаки
        roadB[moveBH[i1][j1]] = roadB[moveBH[i1][j1]] + 1;
        roadB[chipKoordB[i1]] = roadB[chipKoordB[i1]] - 1;
        // White counts are kept on the opposite side of the board, 12 points away. Black point 3
        // is white point 15 and black point 14 is white point 2. The target's mirror loses one and
        // the source's mirror gains one, opposite to roadB.
        if (moveBH[i1][j1]<12) roadW[moveBH[i1][j1]+12] = roadW[moveBH[i1][j1]+12] - 1; // анти поправка
        if (moveBH[i1][j1]>11) roadW[moveBH[i1][j1]-12] = roadW[moveBH[i1][j1]-12] - 1;
        if (chipKoordB[i1]<12) roadW[chipKoordB[i1] + 12] = roadW[chipKoordB[i1] + 12] + 1;
        if (chipKoordB[i1]>11) roadW[chipKoordB[i1] - 12] = roadW[chipKoordB[i1] - 12] + 1;

        kolvoMoveWhiteUnderDif4000 = kolvoMoveWhiteUnderDif4();

        if(Long61Backg ==0){
            if(!allBlackChipsInHomeLog){
                // Strict less-than keeps the first candidate on a tie. chKHomeBestGo is used while
                // black still has chips outside home, and chKHomeBest once all are home.
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
            if(allBlackChipsInHomeLog){
                // в алгоритме опред мин хода в полный дом, чем меньше кол-во всех возможных ходов,под печатью
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }

        }
        // Same scoring as the short game. A Long61Backg other than 0 or 1 leaves the best move
        // unchanged.
        if(Long61Backg ==1) {
            if (!allBlackChipsInHomeLog) {
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBestGo[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
            if (allBlackChipsInHomeLog) {
                // в алгоритме опред мин хода в полный дом, чем меньше кол-во всех возможных ходов,под печатью
                if (kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1] < kolMove) {
                    kolMove = kolvoMoveWhiteUnderDif4000 - chKHomeBest[i1][j1];
                    bFish2 = i1; bMove2 = k1; // путь хода фиши
                }
            }
        }
        //откат откатных параметров после внедрения хода соперника
        roadB[moveBH[i1][j1]] = roadB[moveBH[i1][j1]] - 1;
        roadB[chipKoordB[i1]] = roadB[chipKoordB[i1]] + 1;
        if (moveBH[i1][j1]<12) roadW[moveBH[i1][j1]+12] = roadW[moveBH[i1][j1]+12] + 1; // анти поправка
        if (moveBH[i1][j1]>11) roadW[moveBH[i1][j1]-12] = roadW[moveBH[i1][j1]-12] + 1;

        if (chipKoordB[i1]<12) roadW[chipKoordB[i1] + 12] = roadW[chipKoordB[i1] + 12] - 1;
        if (chipKoordB[i1]>11) roadW[chipKoordB[i1] - 12] = roadW[chipKoordB[i1] - 12] - 1;

    }

}
