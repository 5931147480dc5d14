package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;

/**
 * Holds the twelve destination markers and three alternative 15-chip sets, with chipsLog choosing
 * the set. It also holds moveBH, where row i lists up to 12 destination indices for chip i and 0
 * means no move in that slot.
 */
public class Fragment2 extends Fragment {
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
    private int[] chipKoordB;
    private int chipKoordBBase;
    private int chipsLog;
    private float fromX;
    private float fromY;
    private int[][] moveBH;
    private float[] moveBx;
    private float[] moveBy;
    private int[] roadB;
    private int numberChipB;
    private int doubleStoneW = 0;
    private int doubleStoneB = 0;
    private int[] moveBHRez000;
    private int moveBHRez222[];
    private float xpos = -1;
    private float ypos = -1;
    private int kk2 = 0;
    private int kolMove;
    private int bFish1;
    private int bFish2;
    private int bMove1;
    private int bMove2;

    private int m1pozB;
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
    private boolean logBlackII0 = false;
    private RGBColor cvet_1 = new RGBColor();

    /**
     * Resets the choice state, then scans every chip. It selects one chip with its move slot,
     * shows markers for that chip's destinations and stores the slot number in kk2.
     */
    private void Dif4() {
        kk2 = 0;
        kolMove = 10000000;
        bMove1 = 0;
        bFish1 = 0;
        bMove2 = 0;
        bFish2 = 0;
        allBlackChipsInHome();

        for (int i = 0; i <15; i++) {

            // With doubleStoneB at 1, the (1,2) pair is left out. Any other value of doubleStoneB
            // runs no underBlackDif4 calls at all.
            if(doubleStoneB==0){
                underBlackDif4(i,0,1);
                underBlackDif4(i,1,2);
                underBlackDif4(i,4,5);
                underBlackDif4(i,5,6);
                underBlackDif4(i,6,7);
                underBlackDif4(i,7,8);
                underBlackDif4(i,8,9);
                underBlackDif4(i,9,10);
                underBlackDif4(i,10,11);
                underBlackDif4(i,11,12);
            }

            if(doubleStoneB==1){
                underBlackDif4(i,0,1);
                underBlackDif4(i,4,5);
                underBlackDif4(i,5,6);
                underBlackDif4(i,6,7);
                underBlackDif4(i,7,8);
                underBlackDif4(i,8,9);
                underBlackDif4(i,9,10);
                underBlackDif4(i,10,11);
                underBlackDif4(i,11,12);
                }
        }

        // pick the first chip whose only available move is the third one
        for (int i = 0; i < 15; i++) {
            // This block runs only when doubleStoneW is 0. It picks the first chip whose only
            // non-zero slot is index 2 and records that as slot number 3, which is 1-based. If no
            // chip matches, bFish2 and bMove2 keep their 0 values, so chip 0 is highlighted and
            // kk2 ends up 0.
            if(doubleStoneW==0){
                if (moveBH[i][0] == 0 && moveBH[i][1] == 0 && moveBH[i][2] != 0 && moveBH[i][3] == 0
                        && moveBH[i][4] == 0 && moveBH[i][5] == 0 && moveBH[i][6] == 0 && moveBH[i][7] == 0
                        && moveBH[i][8] == 0 && moveBH[i][9] == 0 && moveBH[i][10] == 0 && moveBH[i][11] == 0) {
                    bFish2 = i;
                    bMove2 = 3;
                    break;
                }
            }
        }

        bFish1 = bFish2;
        bMove1 = bMove2;

        int K3 = 0;
        // K3 counts chips with at least one non-zero slot. When it is 0, nothing is highlighted,
        // no marker is placed and logBlackII0 keeps its previous value.
        for (int j = 0; j < 15; j++) {
            if (moveBH[j][0] != 0 || moveBH[j][1] != 0 || moveBH[j][2] != 0 || moveBH[j][3] != 0 ||
                    moveBH[j][4] != 0 || moveBH[j][5] != 0 || moveBH[j][6] != 0 || moveBH[j][7] != 0 ||
                    moveBH[j][8] != 0 || moveBH[j][9] != 0 || moveBH[j][10] != 0 || moveBH[j][11] != 0) {
                K3++;
            }
        }
        if (K3 != 0) {


            int c = bFish1;

            // Only the set matching chipsLog 1, 2 or 3 is recoloured. Any other value leaves every
            // chip as it was and fromX and fromY unchanged.
            if (chipsLog == 1) {
                for (int j = 0; j < 15; j++) {
                    chipB1[j].clearAdditionalColor();
                }
                chipB1[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 2) {
                for (int j = 0; j < 15; j++) {
                    chipB2[j].clearAdditionalColor();
                }
                chipB2[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 3) {
                for (int j = 0; j < 15; j++) {
                    chipB3[j].clearAdditionalColor();
                }
                chipB3[c].setAdditionalColor(cvet_1);
            }

            // Remembers the chosen chip and its chipKoordB value before the markers are placed.
            chipKoordBBase = chipKoordB[c];
            numberChipB = c;

            // Runs before any translate so that markers from an earlier selection do not stay in
            // place.
            clearMarker();

            if (chipsLog == 1) {
                fromX = chipB1[c].getTranslation().x;
                fromY = chipB1[c].getTranslation().y;
            }

            if (chipsLog == 2) {

                fromX = chipB2[c].getTranslation().x;
                fromY = chipB2[c].getTranslation().y;
            }

            if (chipsLog == 3) {

                fromX = chipB3[c].getTranslation().x;
                fromY = chipB3[c].getTranslation().y;
            }


            int m0 = moveBH[c][0];
            if (m0 != 0) {
                if (roadB[m0] > 0 && m0 < 12) {
                    // Object3D.translate adds to the current position rather than setting it, so
                    // this offset lands relative to wherever clearMarker left the marker. Slots
                    // below 12 are lifted by 1.5 per roadB unit plus 10. For example, roadB 2
                    // gives moveBy + 13.
                    marker1.translate(moveBx[m0], moveBy[m0] + 1.5f * roadB[m0] + 10, 2f);
                }
                if (roadB[m0] > 0 && m0 > 11) {
                    // Destinations 12 and above mirror the offset downward. For example, roadB 2
                    // gives moveBy - 13. When roadB is 0 the marker sits exactly on the point. A
                    // negative roadB leaves the marker unmoved but it is still shown.
                    marker1.translate(moveBx[m0], moveBy[m0] - 1.5f * roadB[m0] - 10, 2f);
                }
                if (roadB[m0] == 0) {
                    marker1.translate(moveBx[m0], moveBy[m0], 2f);
                }
                // Records the destination point behind marker1. The same pattern holds for m2pozB
                // to m12pozB.
                m1pozB = m0;
                marker1.setVisibility(true);
            }


            int m1 = moveBH[c][1];

            if (m1 != 0) {
                if (roadB[m1] > 0 && m1 < 12) {
                    marker2.translate(moveBx[m1], moveBy[m1] + 1.5f * roadB[m1] + 10, 2f);
                }
                if (roadB[m1] > 0 && m1 > 11) {
                    marker2.translate(moveBx[m1], moveBy[m1] - 1.5f * roadB[m1] - 10, 2f);
                }
                if (roadB[m1] == 0) {
                    marker2.translate(moveBx[m1], moveBy[m1], 2f);
                }
                m2pozB = m1;
                marker2.setVisibility(true);
            }


            int m2 = moveBH[c][2];

            if (m2 != 0) {
                if (roadB[m2] > 0 && m2 < 12) {
                    marker3.translate(moveBx[m2], moveBy[m2] + 1.5f * roadB[m2] + 10, 2f);
                }
                if (roadB[m2] > 0 && m2 > 11) {
                    marker3.translate(moveBx[m2], moveBy[m2] - 1.5f * roadB[m2] - 10, 2f);
                }
                if (roadB[m2] == 0) {
                    marker3.translate(moveBx[m2], moveBy[m2], 2f);
                }
                m3pozB = m2;
                marker3.setVisibility(true);
            }

            int m3 = moveBH[c][3];
            if (m3 != 0) {
                if (roadB[m3] > 0 && m3 < 12) {
                    marker4.translate(moveBx[m3], moveBy[m3] + 1.5f * roadB[m3] + 10, 2f);
                }
                if (roadB[m3] > 0 && m3 > 11) {
                    marker4.translate(moveBx[m3], moveBy[m3] - 1.5f * roadB[m3] - 10, 2f);
                }
                if (roadB[m3] == 0) {
                    marker4.translate(moveBx[m3], moveBy[m3], 2f);
                }
                m4pozB = m3;
                marker4.setVisibility(true);
            }

            int m4 = moveBH[c][4];

            if (m4 != 0) {
                // Slots 4 to 7 always use this one fixed position and ignore the destination
                // value, which is only stored in m5pozB.
                marker5.translate(-79.5f, -10f, 12f);
                m5pozB = m4;
                marker5.setVisibility(true);
            }

            int m5 = moveBH[c][5];
            if (m5 != 0) {
                marker6.translate(-79.5f, -10f, 12f);
                m6pozB = m5;
                marker6.setVisibility(true);
            }

            int m6 = moveBH[c][6];
            if (m6 != 0) {
                marker7.translate(-79.5f, -10f, 12f);
                m7pozB = m6;
                marker7.setVisibility(true);
            }

            int m7 = moveBH[c][7];
            if (m7 != 0) {
                marker8.translate(-79.5f, -10f, 12f);
                m8pozB = m7;
                marker8.setVisibility(true);
            }

            int m8 = moveBH[c][8];
            if (m8 != 0) {
                // Slots 8 to 11 only apply the downward offset, with no check on the destination
                // below 12.
                if (roadB[m8] > 0) {
                    marker9.translate(moveBx[m8], moveBy[m8] - 1.5f * roadB[m8] - 10, 2f);
                }
                if (roadB[m8] == 0) {
                    marker9.translate(moveBx[m8], moveBy[m8], 2f);
                }
                m9pozB = m8;
                marker9.setVisibility(true);
            }

            int m9 = moveBH[c][9];
            if (m9 != 0) {
                if (roadB[m9] > 0) {
                    marker10.translate(moveBx[m9], moveBy[m9] - 1.5f * roadB[m9] - 10, 2f);
                }
                if (roadB[m9] == 0) {
                    marker10.translate(moveBx[m9], moveBy[m9], 2f);
                }
                m10pozB = m9;
                marker10.setVisibility(true);
            }


            int m10 = moveBH[c][10];
            if (m10 != 0) {
                if (roadB[m10] > 0) {
                    marker11.translate(moveBx[m10], moveBy[m10] - 1.5f * roadB[m10] - 10, 2f);
                }
                if (roadB[m10] == 0) {
                    marker11.translate(moveBx[m10], moveBy[m10], 2f);
                }
                m11pozB = m10;
                marker11.setVisibility(true);
            }

            int m11 = moveBH[c][11];
            if (m11 != 0) {
                if (roadB[m11] > 0) {
                    marker12.translate(moveBx[m11], moveBy[m11] - 1.5f * roadB[m11] - 10, 2f);
                }
                if (roadB[m11] == 0) {
                    marker12.translate(moveBx[m11], moveBy[m11], 2f);
                }
                m12pozB = m11;
                marker12.setVisibility(true);

            }

            // Resets xpos and ypos to 0 from their starting value of -1.
            xpos = 0;
            ypos = 0;

            ((MainActivity)getActivity()).SoundShot11();

            // kk2 takes the 1-based slot number chosen above, or 0 when no single-slot chip was
            // found.
            kk2 = bMove1;

            // Set only after a chip was chosen and its markers were shown.
            logBlackII0 = true;
        }

    }



    /**
     * Picks a random movable chip, shows its destination markers, then picks one of that chip's
     * available slots at random for kk2.
     */
    private void Dif2() {
        int index1=0;
        kk2 = 0;

        // Clears both scratch lists before refilling. Unused tail entries must read as 0.
        for (int u = 0; u < 11; u++) {
            moveBHRez222[u] = 0;
        }
        for (int u = 0; u < 15; u++) {
            moveBHRez000[u] = 0;
        }

        int K3 = 0;

        // prefer movable chips that are still on the starting point
        for (int jj = 0; jj < 15; jj++) {
            // The first pass keeps only movable chips whose chipKoordB is 0. The second pass below
            // falls back to every movable chip when none qualify.
            if ((moveBH[jj][0] != 0 || moveBH[jj][1] != 0 || moveBH[jj][2] != 0 || moveBH[jj][3] != 0 || moveBH[jj][4] != 0 || moveBH[jj][5] != 0 || moveBH[jj][6] != 0 || moveBH[jj][7] != 0 || moveBH[jj][8] != 0 || moveBH[jj][9] != 0 || moveBH[jj][10] != 0 || moveBH[jj][11] != 0) && chipKoordB[jj] == 0) {
                moveBHRez000[K3] = jj;
                K3++;
            }
        }

        // Starts refilling from index 0, overwriting the empty first pass.
        if (K3 == 0) {
            for (int u = 0; u < 15; u++) {
                moveBHRez000[u] = 0;
            }
            for (int jj = 0; jj < 15; jj++) {
                if (moveBH[jj][0] != 0 || moveBH[jj][1] != 0 || moveBH[jj][2] != 0 || moveBH[jj][3] != 0 || moveBH[jj][4] != 0 || moveBH[jj][5] != 0 || moveBH[jj][6] != 0 || moveBH[jj][7] != 0 || moveBH[jj][8] != 0 || moveBH[jj][9] != 0 || moveBH[jj][10] != 0 || moveBH[jj][11] != 0) {
                    moveBHRez000[K3] = jj;
                    K3++;
                }
            }
        }

        if (K3 != 0) {

            // Math.random is in [0,1), so a23 is always a valid index from 0 to K3-1. For example,
            // K3 4 and random 0.8 give index 3.
            int a23 = (int) (Math.random() * K3);
            int c = moveBHRez000[a23];
             index1=0;

            if (chipsLog == 1) {

                for (int k = 0; k < 15; k++) {
                    chipB1[k].clearAdditionalColor();
                }

                chipB1[c].setAdditionalColor(cvet_1);
            }

            if (chipsLog == 2) {

                for (int k = 0; k < 15; k++) {
                    chipB2[k].clearAdditionalColor();
                }

                chipB2[c].setAdditionalColor(cvet_1);
            }


            if (chipsLog == 3) {

                for (int k = 0; k < 15; k++) {
                    chipB3[k].clearAdditionalColor();
                }

                chipB3[c].setAdditionalColor(cvet_1);
            }


            chipKoordBBase = chipKoordB[c];
            numberChipB = c;

            clearMarker();

            if (chipsLog == 1) {

                fromX = chipB1[c].getTranslation().x;
                fromY = chipB1[c].getTranslation().y;
            }

            if (chipsLog == 2) {

                fromX = chipB2[c].getTranslation().x;
                fromY = chipB2[c].getTranslation().y;
            }

            if (chipsLog == 3) {

                fromX = chipB3[c].getTranslation().x;
                fromY = chipB3[c].getTranslation().y;
            }


            int m0 = moveBH[c][0];
            if (m0 != 0) {
                if (roadB[m0] > 0 && m0 < 12) {
                    marker1.translate(moveBx[m0], moveBy[m0] + 1.5f * roadB[m0] + 10, 2f);
                }
                if (roadB[m0] > 0 && m0 > 11) {
                    marker1.translate(moveBx[m0], moveBy[m0] - 1.5f * roadB[m0] - 10, 2f);
                }
                if (roadB[m0] == 0) {
                    marker1.translate(moveBx[m0], moveBy[m0], 2f);
                }
                m1pozB = m0;
                marker1.setVisibility(true);

                // moveBHRez222 collects the 1-based numbers of the slots this chip can use, packed
                // from index 0. For example, slots 0 and 4 give [1,5] and index1 2.
                moveBHRez222[0] = 1;
                index1=1;
            }

            int m1 = moveBH[c][1];
            if (m1 != 0) {
                if (roadB[m1] > 0 && m1 < 12) {
                    marker2.translate(moveBx[m1], moveBy[m1] + 1.5f * roadB[m1] + 10, 2f);
                }
                if (roadB[m1] > 0 && m1 > 11) {
                    marker2.translate(moveBx[m1], moveBy[m1] - 1.5f * roadB[m1] - 10, 2f);
                }
                if (roadB[m1] == 0) {
                    marker2.translate(moveBx[m1], moveBy[m1], 2f);
                }
                m2pozB = m1;
                marker2.setVisibility(true);

                moveBHRez222[index1] = 2;
                index1=index1+1;
            }

            int m2 = moveBH[c][2];
            if (m2 != 0) {
                if (roadB[m2] > 0 && m2 < 12) {
                    marker3.translate(moveBx[m2], moveBy[m2] + 1.5f * roadB[m2] + 10, 2f);
                }
                if (roadB[m2] > 0 && m2 > 11) {
                    marker3.translate(moveBx[m2], moveBy[m2] - 1.5f * roadB[m2] - 10, 2f);
                }
                if (roadB[m2] == 0) {
                    marker3.translate(moveBx[m2], moveBy[m2], 2f);
                }
                m3pozB = m2;
                marker3.setVisibility(true);

                moveBHRez222[index1] = 3;
                index1=index1+1;
            }

            int m3 = moveBH[c][3];
            if (m3 != 0) {
                if (roadB[m3] > 0 && m3 < 12) {
                    marker4.translate(moveBx[m3], moveBy[m3] + 1.5f * roadB[m3] + 10, 2f);
                }
                if (roadB[m3] > 0 && m3 > 11) {
                    marker4.translate(moveBx[m3], moveBy[m3] - 1.5f * roadB[m3] - 10, 2f);
                }
                if (roadB[m3] == 0) {
                    marker4.translate(moveBx[m3], moveBy[m3], 2f);
                }
                m4pozB = m3;
                marker4.setVisibility(true);
                moveBHRez222[index1] = 4;
                index1=index1+1;
            }

            int m4 = moveBH[c][4];
            if (m4 != 0) {
                marker5.translate(-79.5f, -10f, 12f);
                m5pozB = m4;
                marker5.setVisibility(true);

                moveBHRez222[index1] = 5;
                index1=index1+1;
            }

            int m5 = moveBH[c][5];
            if (m5 != 0) {
                marker6.translate(-79.5f, -10f, 12f);
                m6pozB = m5;
                marker6.setVisibility(true);

                moveBHRez222[index1] = 6;
                index1=index1+1;
            }

            int m6 = moveBH[c][6];
            if (m6 != 0) {
                marker7.translate(-79.5f, -10f, 12f);
                m7pozB = m6;
                marker7.setVisibility(true);

                moveBHRez222[index1] = 7;
                index1=index1+1;
            }

            int m7 = moveBH[c][7];
            if (m7 != 0) {
                marker8.translate(-79.5f, -10f, 12f);
                m8pozB = m7;
                marker8.setVisibility(true);

                moveBHRez222[index1] = 8;
                index1=index1+1;
            }

            int m8 = moveBH[c][8];
            if (m8 != 0) {
                if (roadB[m8] > 0) {
                    marker9.translate(moveBx[m8], moveBy[m8] - 1.5f * roadB[m8] - 10, 2f);
                }
                if (roadB[m8] == 0) {
                    marker9.translate(moveBx[m8], moveBy[m8], 2f);
                }
                m9pozB = m8;
                marker9.setVisibility(true);

                moveBHRez222[index1] = 9;
                index1=index1+1;
            }

            int m9 = moveBH[c][9];
            if (m9 != 0) {
                if (roadB[m9] > 0) {
                    marker10.translate(moveBx[m9], moveBy[m9] - 1.5f * roadB[m9] - 10, 2f);
                }
                if (roadB[m9] == 0) {
                    marker10.translate(moveBx[m9], moveBy[m9], 2f);
                }
                m10pozB = m9;
                marker10.setVisibility(true);

                moveBHRez222[index1] = 10;
                index1=index1+1;
            }

            int m10 = moveBH[c][10];
            if (m10 != 0) {
                if (roadB[m10] > 0) {
                    marker11.translate(moveBx[m10], moveBy[m10] - 1.5f * roadB[m10] - 10, 2f);
                }
                if (roadB[m10] == 0) {
                    marker11.translate(moveBx[m10], moveBy[m10], 2f);
                }
                m11pozB = m10;
                marker11.setVisibility(true);

                moveBHRez222[index1] = 11;
                index1=index1+1;
            }

            int m11 = moveBH[c][11];
            if (m11 != 0) {
                if (roadB[m11] > 0) {
                    marker12.translate(moveBx[m11], moveBy[m11] - 1.5f * roadB[m11] - 10, 2f);
                }
                if (roadB[m11] == 0) {
                    marker12.translate(moveBx[m11], moveBy[m11], 2f);
                }
                m12pozB = m11;
                marker12.setVisibility(true);

                moveBHRez222[index1] = 12;
                index1=index1+1;
            }

            xpos = 0;
            ypos = 0;

            ((MainActivity)getActivity()).SoundShot11();

            // Every candidate chip has at least one non-zero slot, so index1 is at least 1 here.
            // kk2 is one of the collected slot numbers, chosen uniformly.
            int a222=(int)(Math.random()*index1);
            kk2=moveBHRez222[a222];
            logBlackII0 = true;

        }

    }
}
