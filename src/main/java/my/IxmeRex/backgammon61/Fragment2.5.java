package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment {

    /**
     * chipWT[i]==1 marks an own chip; chipKoordW[i] is the point it stands on.
     */
    private int[] chipWT;
    private int[] chipKoordW;

    /**
     * One count per point 0 to 23. A positive count is own chips, a negative count is enemy chips,
     * and a target is open when its count is not negative.
     */
    private int[] roadW;
    /**
     * moveWH[i][k] per chip: slot 0 is the first die (or the first step of a double), 1 the second
     * die (two steps), 2 both dice (three steps), 3 four steps of a double. Slots 4 to 7 hold the
     * source point for bearing off. Slots 8 to 11 hold moves from point 0 straight to 23 or 18.
     */
    private int[][] moveWH;
    /**
     * Each mirrors one moveWH slot, 0 to 11. It keeps the value written last, so after the loop it
     * refers to the last chip that was given that move.
     */
    private int m1pozW, m2pozW, m3pozW, m4pozW, m5pozW, m6pozW, m7pozW, m8pozW, m9pozW, m10pozW, m11pozW, m12pozW;
    private int ChMovesWhite;
    private int ChTouchWh;
    private int random1W, random2W;
    private int Long61LogS = 1;
    private int Long61Log61 = 1;
    private int Long61Log61K = 1;
    private int Long61Log11 = 1;
    private int Long61Log11F = 2;
    private int doubleStoneW=0;
    private int doubleStoneChW=0;
    private int chAllWhitesBrosok = 0;
    private boolean chipEnemyWhiteInHome = false;
    private boolean SixChipsWhiteBoolean = false;
    private boolean thirstBrosokDoubleW = false;
    private boolean allWhitesChipsInHomeLog = false;
    public int Long61Backg = 0;

    /**
     * For each own chip, fills moveWH[i] with the reachable points for the current dice and adds
     * each one to ChMovesWhite. A slot value of 0 means no move offered. Order matters: the
     * ordinary moves come first, then the moves from point 0, then bearing off, which may lower
     * the dice fields.
     */
    private void moveUnder00W(){
        ChMovesWhite = 0;
        for (int i = 0; i < 15; i++) {  // перебор шашек
            if (chipWT[i] == 1){  //наша шашка

                // Once a negative count is found on points 6 to 11, this flag stays true for the
                // rest of the call and all later SixChipsW() probes are skipped. This method never
                // sets it back to false.
                if (chipEnemyWhiteInHome == false){
                    for (int j=6; j<12; j++){
                        if (roadW[j]<0){
                            chipEnemyWhiteInHome=true;
                            SixChipsWhiteBoolean=false;
                        }
                    }
                }
                int p1 = chipKoordW[i];
                // Two different dice. A die of 0 offers no move from any branch below.
                if (random1W != random2W) {

                    int r12 = p1 + random1W + random2W;
                    int p11 = p1 + random1W;
                    int p12 = p1 + random2W;
                    // Probe: the chip is moved on roadW, SixChipsW() is called, and both counts
                    // are put back, so roadW ends unchanged. The result is read from
                    // SixChipsWhiteBoolean. If the probe is skipped, the flag keeps its earlier
                    // value.
                    if (chipEnemyWhiteInHome==false&&p11<24) {
                        roadW[p1]--;
                        roadW[p11]++;
                        SixChipsW();
                        //проверить нет ли 6ки впереди
                        roadW[p1]++;
                        roadW[p11]--;
                    }
                    if (SixChipsWhiteBoolean==false){//первый play (р1)
                        if (random1W !=0 && p11<24 && roadW[p11]>=0) {
                            ChMovesWhite++;
                            moveWH[i][0] = p11;
                            m1pozW = p11;
                            // From point 0, when the other die is already 0, the single-die move
                            // just added is taken back (slot set to 0 and count lowered) under
                            // Long61Backg==1, Long61Log61==1 and Long61Log61K==0.
                            if (Long61Backg==1&&Long61Log61==1&&Long61Log61K==0){
                                if (random2W==0){
                                    if (p1==0){
                                        moveWH[i][0]=0;
                                        ChMovesWhite--;
                                    }
                                }
                            }
                        }
                    }
                    if (chipEnemyWhiteInHome==false&&p12<24) {
                        roadW[p1]--;
                        roadW[p12]++;
                        SixChipsW();
                        roadW[p1]++;
                        roadW[p12]--;
                    }
                    if (SixChipsWhiteBoolean==false){//второй play (р2)
                        if (random2W !=0 && p12<24 && roadW[p12]>=0) {
                            ChMovesWhite++;
                            moveWH[i][1] = p12;
                            m2pozW = p12;
                            if (Long61Backg==1&&Long61Log61==1&&Long61Log61K==0) {
                                if (random1W == 0) {
                                    if (p1 == 0) {
                                        moveWH[i][1] = 0;
                                        ChMovesWhite--;
                                    }
                                }
                            }
                        }
                    }
                    if (chipEnemyWhiteInHome==false&&r12<24) {
                        roadW[p1]--;
                        roadW[r12]++;
                        SixChipsW();
                        roadW[p1]++;
                        roadW[r12]--;
                    }
                    if (SixChipsWhiteBoolean==false){//первый и второй play (р1 и р2)
                        if (random1W != 0 && random2W !=0 && random2W !=9 && r12<24) {
                            // The combined move needs only one of the two landing points open,
                            // since the dice can be played in either order. For example, p1=2 with
                            // 3 and 5 checks points 5 or 7 and lands on 10.
                            if (roadW[p11] >= 0 || roadW[p12] >= 0) {
                                if (roadW[r12] >= 0) {
                                    ChMovesWhite++;
                                    moveWH[i][2] = r12;
                                    m3pozW = r12;
                                }
                            }
                        }
                    }
                    // From point 0, when the first die is 1 and the second is neither 1 nor 6, and
                    // Long61Log61==0: point 23 is offered in slot 8. Slot 0 is cleared when
                    // Long61LogS==0, and ChMovesWhite is not changed there.
                    if (Long61Backg == 1 && random1W == 1) {
                        if (random2W != 1) {
                            if (random2W != 6) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[23]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[23]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random1W != 0 && roadW[23] >= 0){
                                                ChMovesWhite++;
                                                moveWH[i][8]=23;
                                                m9pozW=23;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][0] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same rule for a second die of 1, using slot 9 and clearing slot 1.
                    if (Long61Backg == 1 && random2W == 1) {
                        if (random1W != 1) {
                            if (random1W != 6) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[23]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[23]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random2W != 0 && roadW[23] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][9] = 23;
                                                m10pozW = 23;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][1] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same rule for a die of 6 with target 18, using slot 10 for the first die and
                    // slot 11 for the second.
                    if (Long61Backg == 1 && random1W == 6) {
                        if (random2W != 6) {
                            if (random2W != 1) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[18]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[18]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random1W != 0 && roadW[18] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][10] = 18;
                                                m11pozW = 18;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][0] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (Long61Backg == 1 && random2W == 6) {
                        if (random1W != 6) {
                            if (random1W != 1) {
                                if (p1 == 0) {
                                    if (Long61Log61==0) {
                                        if (chipEnemyWhiteInHome==false) {
                                            roadW[p1]--;
                                            roadW[18]++;
                                            SixChipsW();
                                            roadW[p1]++;
                                            roadW[18]--;
                                        }
                                        if (SixChipsWhiteBoolean==false) {
                                            if (random2W != 0 && roadW[18] >= 0) {
                                                ChMovesWhite++;
                                                moveWH[i][11] = 18;
                                                m12pozW = 18;
                                            }
                                        }
                                        if (p1 == 0) {
                                            if (Long61LogS == 0) {
                                                moveWH[i][1] = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With Long61Log61==1, point 0 may go to 18 on a 6 and to 23 on a 1. The first
                    // die uses slot 10 and the second slot 11, so a 6 and a 1 fill both slots.
                    if (Long61Backg == 1 && Long61Log61==1){
                        if (p1 == 0){
                            if (chipEnemyWhiteInHome==false) {
                                roadW[p1]--;
                                roadW[18]++;
                                SixChipsW();
                                roadW[p1]++;
                                roadW[18]--;
                            }
                            if (SixChipsWhiteBoolean==false){
                                if (random1W==6){
                                    if (roadW[18]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][10]=18;
                                        m11pozW=18;
                                    }
                                }
                                if (random2W==6){
                                    if (roadW[18]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][11]=18;
                                        m12pozW=18;
                                    }
                                }
                            }
                            if (chipEnemyWhiteInHome==false){
                                roadW[p1]--;
                                roadW[23]++;
                                SixChipsW();
                                roadW[p1]++;
                                roadW[23]--;
                            }

                            if (SixChipsWhiteBoolean==false){
                                if (random1W==1){
                                    if (roadW[23]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][10]=23;
                                        m11pozW=23;
                                    }
                                }
                                if (random2W==1){
                                    if (roadW[23]>=0){
                                        ChMovesWhite++;
                                        moveWH[i][11]=23;
                                        m12pozW=23;
                                    }
                                }
                            }

                            // With no 1 rolled and exactly two moves counted, the slot of the die
                            // other than the 6 is cleared. A 6 on the second die clears slot 0; a
                            // 6 on the first die clears slot 1. The count is not lowered.
                            if (random1W != 1) {//random1W не равен единице
                                if (random2W != 1){//random2W не равен единице
                                    // ChMovesWhite is reset only once per call, so this counts
                                    // moves found for every chip checked so far, not for this chip
                                    // alone.
                                    if (ChMovesWhite==2) {//если 2 хода
                                        if (random2W==6){
                                            moveWH[i][0]=0;
                                        }
                                        if (random1W==6) {
                                            moveWH[i][1]=0;
                                        }
                                    }
                                }
                            }
                            // Mirror of the rule above for a 1 with no 6 rolled.
                            if (random1W != 6) {//random1W не равен 6
                                if (random2W != 6){//random2W не равен 6
                                    if (ChMovesWhite==2) {//если 2 хода
                                        if (random2W==1){
                                            moveWH[i][0]=0;
                                        }
                                        if (random1W==1) {
                                            moveWH[i][1]=0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // SixChipsWhiteBoolean is cleared for each chip only here. Before this point it
                // can still hold the result of the last probe on the previous chip, because every
                // probe is skipped once an enemy chip has been seen on points 6 to 11, or when its
                // target is 24 or more.
                SixChipsWhiteBoolean=false;
                int p11 = p1 + random1W;
                if (chipEnemyWhiteInHome == false && p11 < 24) {
                    roadW[p1]--;
                    roadW[p11]++;
                    SixChipsW();
                    //проверить нет ли 6ки впереди
                    roadW[p1]++;
                    roadW[p11]--;
                }
                // Double: step k lands on p1 + k*die and is tried only while the step before it
                // landed on an open point and doubleStoneChW is above k-1. For example, p1=3 with
                // double 4 gives 7, 11, 15, 19. A step refused only by SixChipsWhiteBoolean still
                // lets the next step be tried.
                if(random1W!=0&&random2W!=0) {//дубль
                    if (doubleStoneChW > 0) {
                        if (random1W == random2W) {
                            if (p11<24) {
                                if (roadW[p11] >= 0) {
                                    if (SixChipsWhiteBoolean==false) {//первый play (р1)
                                        ChMovesWhite++;
                                        moveWH[i][0] = p11;
                                        m1pozW = p11;
                                        // On the first step of a double from point 0, with
                                        // Long61Log11F==0 and Long61Backg==1, the move is taken
                                        // back. It is kept only when point 18 holds enemy chips,
                                        // chAllWhitesBrosok==1, thirstBrosokDoubleW is true,
                                        // ChTouchWh==3 and the die is 6.
                                        if (p1 == 0) {
                                            if (Long61Log11F == 0) {
                                                if (Long61Backg==1){
                                                    if (roadW[18]<0) {
                                                        if (chAllWhitesBrosok==1&&thirstBrosokDoubleW==true) {
                                                            if (ChTouchWh==3) {
                                                                if (random1W != 6) {
                                                                    moveWH[i][0] = 0;
                                                                    ChMovesWhite--;
                                                                }
                                                            }
                                                            else {
                                                                moveWH[i][0] = 0;
                                                                ChMovesWhite--;
                                                            }
                                                        }
                                                        else {
                                                            moveWH[i][0] = 0;
                                                            ChMovesWhite--;
                                                        }
                                                    }
                                                    else {
                                                        moveWH[i][0] = 0;
                                                        ChMovesWhite--;
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    int p12 = p1 + random1W * 2;//второй play (р2)
                                    if (chipEnemyWhiteInHome == false && p12 < 24) {
                                        roadW[p1]--;
                                        roadW[p12]++;
                                        SixChipsW();
                                        roadW[p1]++;
                                        roadW[p12]--;
                                    }
                                    if (doubleStoneChW > 1) {
                                        if (p12<24) {
                                            if (roadW[p12] >= 0) {
                                                if (SixChipsWhiteBoolean==false) {
                                                    ChMovesWhite++;
                                                    moveWH[i][1] = p12;
                                                    m2pozW = p12;
                                                    // Under Long61Log11F==0 and Long61Backg==1, the
                                                    // second to fourth steps of a double from point 0
                                                    // are always taken back.
                                                    if (p1 == 0) {
                                                        if (Long61Log11F == 0) {
                                                            if (Long61Backg==1){
                                                                moveWH[i][1] = 0;
                                                                ChMovesWhite--;
                                                            }
                                                        }
                                                    }
                                                }

                                                int p13 = p1 + random1W * 3;
                                                if (chipEnemyWhiteInHome == false && p13 < 24) {
                                                    roadW[p1]--;
                                                    roadW[p13]++;
                                                    SixChipsW();
                                                    roadW[p1]++;
                                                    roadW[p13]--;
                                                }
                                                if (doubleStoneChW > 2) {
                                                    if (p13<24) {
                                                        if (roadW[p13] >= 0) {
                                                            if (SixChipsWhiteBoolean==false) {
                                                                ChMovesWhite++;
                                                                moveWH[i][2] = p13;
                                                                m3pozW = p13;
                                                                if (p1 == 0) {
                                                                    if (Long61Log11F == 0) {
                                                                        if (Long61Backg==1){
                                                                            moveWH[i][2] = 0;
                                                                            ChMovesWhite--;
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            int p14 = p1 + random1W * 4;
                                                            if (chipEnemyWhiteInHome == false && p14 < 24) {
                                                                roadW[p1]--;
                                                                roadW[p14]++;
                                                                SixChipsW();
                                                                roadW[p1]++;
                                                                roadW[p14]--;
                                                            }
                                                            if (doubleStoneChW > 3) {
                                                                if (p14<24) {
                                                                    if (roadW[p14] >= 0) {
                                                                        if (SixChipsWhiteBoolean==false) {
                                                                            ChMovesWhite++;
                                                                            moveWH[i][3] = p14;
                                                                            m4pozW = p14;
                                                                            if (p1 == 0) {
                                                                                if (Long61Log11F == 0) {
                                                                                    if (Long61Backg==1){
                                                                                        moveWH[i][3] = 0;
                                                                                        ChMovesWhite--;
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Double from point 0 with Long61Log11==1: double 1 offers point 23 and double 6
                // offers point 18, both in slot 8. The flag tested is whatever the last probe in
                // the chain above left.
                if (random1W != 0 && random2W != 0) {//дубль
                    if (doubleStoneChW > 0) {
                        if (random1W == random2W) {
                            if (p11<24) {
                                if (Long61Backg==1){
                                    if (Long61Log11==1){
                                        if (p1==0){
                                            if (SixChipsWhiteBoolean==false) {
                                                if (random1W==1){
                                                    if (roadW[23]>=0){
                                                        ChMovesWhite++;
                                                        moveWH[i][8]=23;
                                                        m9pozW=23;
                                                    }
                                                }
                                            }
                                            if (SixChipsWhiteBoolean==false) {
                                                if (random1W==6){
                                                    if (roadW[18]>=0){
                                                        ChMovesWhite++;
                                                        moveWH[i][8]=18;
                                                        m9pozW=18;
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
                allWhitesChipsInHome();
                if(allWhitesChipsInHomeLog==true) {
                    // Bearing off, reached only when allWhitesChipsInHome() has set
                    // allWhitesChipsInHomeLog. Slots 4 to 7 store p1 itself, since the chip leaves
                    // the board rather than landing on a point.
                    if (doubleStoneW == 0) {
                        int freeHomeW = MaxHomeW();
                        // The clamp writes back to random1W and random2W themselves. Every later
                        // check in this call, and every later chip in the loop, sees the lowered
                        // die.
                        if (freeHomeW<random1W){
                            random1W = freeHomeW;
                        }
                        if (freeHomeW<random2W){
                            random2W = freeHomeW;
                        }
                        if (random1W != 0) {
                            // Exact bear-off: the die must equal the distance to 24. For example,
                            // p1=20 needs a die of 4.
                            if ((24 - p1) == random1W) {
                                if (roadW[p1] > 0) {
                                    ChMovesWhite++;
                                    moveWH[i][4] = p1;
                                    m5pozW = p1;
                                } else {
                                    moveWH[i][4] = 0;
                                }
                            } else {
                                moveWH[i][4] = 0;
                            }
                        } else {
                            moveWH[i][4] = 0;
                        }
                        if (random2W != 0) {
                            if ((24 - p1) == random2W) {
                                if (roadW[p1] > 0) {
                                    ChMovesWhite++;
                                    moveWH[i][5] = p1;
                                    m6pozW = p1;
                                } else {
                                    moveWH[i][5] = 0;
                                }
                            } else {
                                moveWH[i][5] = 0;
                            }
                        } else {
                            moveWH[i][5] = 0;
                        }
                        if (random2W != 0) {
                            if (random1W != 0) {
                                // Both dice together: p1=19 with 2 and 3 gives 24-19=5, and point
                                // 21 or point 22 must be free of enemy chips. The indices stay
                                // below 24 because both dice are nonzero here.
                                if ((24 - p1) == random1W+random2W) {
                                    if (roadW[p1] > 0) {
                                        if (roadW[p1+random1W] >= 0 || roadW[p1+random2W] >= 0) {
                                            ChMovesWhite++;
                                            moveWH[i][6] = p1;
                                            m7pozW = p1;
                                        } else {
                                            moveWH[i][6] = 0;
                                        }
                                    } else {
                                        moveWH[i][6] = 0;
                                    }
                                } else {
                                    moveWH[i][6] = 0;
                                }
                            } else {
                                moveWH[i][6] = 0;
                            }
                        } else {
                            moveWH[i][6] = 0;
                        }
                    }
                    // With a double, both dice are lowered together, and only when the first die
                    // is above the MaxHomeW() value.
                    if (doubleStoneW == 1) {
                        int freeHomeW = MaxHomeW();
                        if (freeHomeW<random1W){
                            random1W = freeHomeW;
                            random2W = freeHomeW;
                        }
                        if (random1W != 0) {
                            if ((24 - p1) == random1W) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 0) {
                                        ChMovesWhite++;
                                        moveWH[i][4] = p1;
                                        m5pozW = p1;
                                    } else {
                                        moveWH[i][4] = 0;
                                    }
                                } else {
                                    moveWH[i][4] = 0;
                                }
                            } else {
                                moveWH[i][4] = 0;
                            }
                        } else {
                            moveWH[i][4] = 0;
                        }
                        if (random1W != 0) {
                            // Two steps of a double must cover exactly 24-p1. For example, die 3
                            // from p1=18 gives 6=3*2 and needs point 21 open. If that point is
                            // blocked, the slot is left as it was.
                            if ((24 - p1) == random1W * 2) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 1) {
                                        if (roadW[p1+random1W]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][5] = p1;
                                            m6pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][5] = 0;
                                    }

                                } else {
                                    moveWH[i][5] = 0;
                                }
                            } else {
                                moveWH[i][5] = 0;
                            }
                        } else {
                            moveWH[i][5] = 0;
                        }
                        // Three steps: die 2 from p1=18 gives 6=2*3 and needs points 20 and 22
                        // open.
                        if (random1W != 0) {
                            if ((24 - p1) == random1W * 3) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 2) {
                                        if (roadW[p1+random1W]>=0&&roadW[p1+random1W*2]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][6] = p1;
                                            m7pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][6] = 0;
                                    }
                                } else {
                                    moveWH[i][6] = 0;
                                }
                            } else {
                                moveWH[i][6] = 0;
                            }
                        } else {
                            moveWH[i][6] = 0;
                        }
                        if (random1W != 0) {
                            // Four steps need all three points on the way open, for example die 1
                            // from p1=20 checks 21, 22, 23.
                            if ((24 - p1) == random1W * 4) {
                                if (roadW[p1] > 0) {
                                    if (doubleStoneChW > 3) {
                                        if (roadW[p1+random1W]>=0&&roadW[p1+random1W*2]>=0&&roadW[p1+random1W*3]>=0) {
                                            ChMovesWhite++;
                                            moveWH[i][7] = p1;
                                            m8pozW = p1;
                                        }
                                    } else {
                                        moveWH[i][7] = 0;
                                    }
                                } else {
                                    moveWH[i][7] = 0;
                                }
                            } else {
                                moveWH[i][7] = 0;
                            }
                        } else {
                            moveWH[i][7] = 0;
                        }
                    }
                }
            }
        } //for i (перебор шашек)
    }//void moveUnder
}
