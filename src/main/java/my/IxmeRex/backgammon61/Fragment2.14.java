package my.IxmeRex.backgammon61;

import androidx.fragment.app.Fragment;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.util.ShadowHelper;

public class Fragment2 extends Fragment {
    private ShadowHelper sh;

    private float[] moveWx;
    private float[] moveWy;
    private float[] moveBx;
    private float[] moveBy;

    private int[] roadW;
    private int[] roadB;

    private Object3D chipB1[];
    private Object3D chipB2[];
    private Object3D chipB3[];
    private Object3D chipW1[];
    private Object3D chipW2[];
    private Object3D chipW3[];

    private int log_Shadow = 0;
    private int chipsLog;
    private boolean EmulatorShadow = false;
    /**
     * The flag is stored before it is applied, because changeChipsShadow reads log_Shadow later on
     * a theme change.
     */
    public void log_ShadowAct(int log_Shadow)
    {
        this.log_Shadow = log_Shadow;
        SelectShadow(log_Shadow,0);
    }

    private Texture textureFon;
    private Texture textureFon2;
    private Texture textureFon3;
    private Texture textureFon4;

    private Texture textureBoard;
    private Texture textureBoard2;
    private Texture textureBoard3;
    private Texture textureBoard4;
    private Texture textureBoardRev;

    private Texture textureZarik;
    private Texture textureZarik2;
    private Texture textureZarik3;
    private Texture textureZarik4;

    private Texture fishWhite;
    private Texture fishBlack;
    private Texture fishWhite3;
    private Texture fishBlack3;

    private Texture textureRail11;
    private Texture textureRail12;
    private Texture textureRail13;
    private Texture textureRail14;

    private Texture textureRail21;
    private Texture textureRail22;
    private Texture textureRail23;
    private Texture textureRail24;

    private Object3D zarik11;
    private Object3D zarik22;

    private float R01=0f;
    private float R02=0f;

    private float zarik11TransX=0f;
    private float zarik11TransY=0f;
    private float zarik11TransZ=0f;
    private float zarik11RotateX=0f;
    private float zarik11RotateY=0f;
    private float zarik11RotateZ=0f;

    private float zarik22TransX=0f;
    private float zarik22TransY=0f;
    private float zarik22TransZ=0f;
    private float zarik22RotateX=0f;
    private float zarik22RotateY=0f;
    private float zarik22RotateZ=0f;

    private float transp=10f;

    private void rotateBaseZarik2(int N1, int N2)
    {
        zarik11.clearTranslation();
        zarik22.clearTranslation();
        zarik11.translate(-35,0,3);
        zarik11TransX=-35;
        zarik11TransY=0;
        // Both dice are moved to fixed spots here, the first at x = -35 and the second at x = -55,
        // both at z = 3, so each reroll starts from the same place.
        zarik11TransZ=3;
        zarik22.translate(-55,0,3);
        zarik22TransX=-55;
        zarik22TransY=0;
        zarik22TransZ=3;

        // Face values map to rotations: 1 none, 2 is -π/2 about X, 5 is +π/2 about X, 4 is π/2
        // about Y, 3 is 3π/2 about Y, 6 is π about Y. A value outside 1–6 keeps the previous
        // rotation, and R01 is still added on top below.
        if (N1==1)
        {
            // jPCT rotations add up, so the rotation is cleared before the face rotation is
            // applied. Without this, each call would stack on the previous orientation.
            zarik11.clearRotation();
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
        }
        if (N1==2)
        {
            zarik11.clearRotation();
            zarik11.rotateX((float) -Math.PI/2);
            // All three stored angles are reset before the one used axis is set, so a value left
            // from an earlier face never stays in the mirror fields.
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateX= (float) -Math.PI/2;
        }
        if (N1==4)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI/2;
        }
        if (N1==3)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI*3/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI*3/2;
        }
        if (N1==5)
        {
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI/2);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateX= (float) Math.PI/2;
        }
        if (N1==6)
        {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX=0f;
            zarik11RotateY=0f;
            zarik11RotateZ=0f;
            zarik11RotateY= (float) Math.PI;
        }

        if (N2==1)
        {
            zarik22.clearRotation();
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
        }
        if (N2==2)
        {
            zarik22.clearRotation();
            zarik22.rotateX((float) -Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateX= (float) -Math.PI/2;
        }
        if (N2==4)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI/2;
        }
        if (N2==3)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI*3/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI*3/2;
        }
        if (N2==5)
        {
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI/2);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateX= (float) Math.PI/2;
        }
        if (N2==6)
        {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX=0f;
            zarik22RotateY=0f;
            zarik22RotateZ=0f;
            zarik22RotateY= (float) Math.PI;
        }
        // The Z spin is applied last, so it turns the die about the vertical axis after the face
        // is already up. Applying it first would spin about a different axis.
        zarik11.rotateZ(R01);
        zarik11RotateZ=R01;
        zarik22.rotateZ(R02);
        zarik22RotateZ=R02;
    }

    private float chipWZSortOffset[];
    private float chipBZSortOffset[];

    /**
     * Same face-to-rotation table as rotateBaseZarik2, but only for the first die, placed at x =
     * -35.
     */
    private void rotateBaseZarikStartEn(int N1) {
        zarik11.clearTranslation();
        zarik11.translate(-35, 0, 3);
        zarik11TransX = -35;
        zarik11TransY = 0;
        zarik11TransZ = 3;

        if (N1 == 1) {
            zarik11.clearRotation();
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
        }
        if (N1 == 2) {
            zarik11.clearRotation();
            zarik11.rotateX((float) -Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) -Math.PI / 2;
        }
        if (N1 == 4) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI / 2;
        }
        if (N1 == 3) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI * 3 / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI * 3 / 2;
        }
        if (N1 == 5) {
            zarik11.clearRotation();
            zarik11.rotateX((float) Math.PI / 2);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateX = (float) Math.PI / 2;
        }
        if (N1 == 6) {
            zarik11.clearRotation();
            zarik11.rotateY((float) Math.PI);
            zarik11RotateX = 0f;
            zarik11RotateY = 0f;
            zarik11RotateZ = 0f;
            zarik11RotateY = (float) Math.PI;
        }
        zarik11.rotateZ(R01);
        zarik11RotateZ = R01;
    }

    /**
     * Same face table for the second die only. It is placed at x = +55, on the other side from the
     * -55 used in rotateBaseZarik2.
     */
    private void rotateBaseZarikStartMy(int N2) {
        zarik22.clearTranslation();
        zarik22.translate(55, 0, 3);
        zarik22TransX = 55;
        zarik22TransY = 0;
        zarik22TransZ = 3;

        if (N2 == 1) {
            zarik22.clearRotation();
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
        }
        if (N2 == 2) {
            zarik22.clearRotation();
            zarik22.rotateX((float) -Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) -Math.PI / 2;
        }
        if (N2 == 4) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI / 2;
        }
        if (N2 == 3) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI * 3 / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI * 3 / 2;
        }
        if (N2 == 5) {
            zarik22.clearRotation();
            zarik22.rotateX((float) Math.PI / 2);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateX = (float) Math.PI / 2;
        }
        if (N2 == 6) {
            zarik22.clearRotation();
            zarik22.rotateY((float) Math.PI);
            zarik22RotateX = 0f;
            zarik22RotateY = 0f;
            zarik22RotateZ = 0f;
            zarik22RotateY = (float) Math.PI;
        }
        zarik22.rotateZ(R02);
        zarik22RotateZ = R02;
    }

    /**
     * Each theme swaps textures by name in the shared TextureManager, so every object already
     * using that name changes without being rebuilt. The theme also picks which chip set is laid
     * out and given shadows: 1 gives set 1, 4 gives set 2, and 2 or 3 give set 3. Any other value
     * changes nothing.
     */
    public void DoskaColor(int D3) {

        if (D3 == 1) {
            chipsLog = 1;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail11);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail21);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard);
            // Only theme 1 has a separate reversed board texture. The other themes reuse their
            // normal board texture under this name.
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoardRev);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik);

            // chipsLog is set before layout and shadow update, because both read it to pick the
            // chip set.
            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 2) {
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon2);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail12);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail22);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard2);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard2);
            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik2);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 4) {
            chipsLog=2;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon3);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail13);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail23);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard3);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard3);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite3);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack3);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik3);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }

        if (D3 == 3) {
            chipsLog = 3;
            TextureManager.getInstance().replaceTexture("textureFon", textureFon4);
            TextureManager.getInstance().replaceTexture("textureRail11", textureRail14);
            TextureManager.getInstance().replaceTexture("textureRail21", textureRail24);
            TextureManager.getInstance().replaceTexture("textureBoard", textureBoard4);
            TextureManager.getInstance().replaceTexture("textureBoardRev", textureBoard4);

            TextureManager.getInstance().replaceTexture("fishWhite", fishWhite3);
            TextureManager.getInstance().replaceTexture("fishBlack", fishBlack3);
            TextureManager.getInstance().replaceTexture("textureZarik", textureZarik4);

            rassatanovkaChips(chipsLog);
            changeChipsShadow();
        }
    }

    /**
     * roadW and roadB hold the chip count for each of the 24 points. Chips are handed out in point
     * order through k1, so the total count of one colour must fit in that colour's chip array.
     * Other code handles 15 per colour, and a larger total throws ArrayIndexOutOfBoundsException.
     * Log values other than 1–3 place no chips.
     */
    private void rassatanovkaChips(int Log)
    {
        int Hod,zn;
        int k1 =0;
        clearTranslChips();

        if (Log==1){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW1[k1].clearTranslation();
                        // White stacks grow toward -y on points 0–11 and toward +y on points
                        // 12–23, 1.5 units per chip. For example, 3 chips on point 5 sit at
                        // moveWy[5], moveWy[5]-1.5 and moveWy[5]-3.0.
                        if (Hod<12)  chipW1[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW1[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        // Each placed chip gets a sort offset one lower than the chip before,
                        // which gives every chip its own transparency sort order. transp is not
                        // reset here, so a later layout carries on from the last value.
                        transp=transp-1f;
                        chipW1[k1].setTransparency(100);
                        chipW1[k1].setSortOffset(transp);
                        // The offset is stored by chip index so it can be read again later for the
                        // same chip.
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB1[k1].clearTranslation();
                        // Black chips are turned about half a turn (3.14 rad) about Z before being
                        // moved into place.
                        chipB1[k1].rotateZ(3.14f);
                        // Black stacks run the other way from white: toward +y on points 0–11 and
                        // toward -y on points 12–23.
                        if (Hod<12)  chipB1[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB1[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB1[k1].setTransparency(100);
                        chipB1[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }

        if (Log==2){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW2[k1].clearTranslation();
                        if (Hod<12)  chipW2[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW2[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        transp=transp-1f;
                        chipW2[k1].setTransparency(100);
                        chipW2[k1].setSortOffset(transp);
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB2[k1].clearTranslation();
                        chipB2[k1].rotateZ(3.14f);
                        if (Hod<12)  chipB2[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB2[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB2[k1].setTransparency(100);
                        chipB2[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }
        if (Log==3){
            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadW[Hod]>0)
                    for (zn=0;zn<roadW[Hod];zn++){
                        chipW3[k1].clearTranslation();
                        if (Hod<12)  chipW3[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]-zn*1.5f,0f));
                        if (Hod>11)  chipW3[k1].translate(SimpleVector.create(moveWx[Hod],moveWy[Hod]+zn*1.5f,0f));
                        transp=transp-1f;
                        chipW3[k1].setTransparency(100);
                        chipW3[k1].setSortOffset(transp);
                        chipWZSortOffset[k1]=transp;
                        k1=k1+1;
                    }

            k1 =0;
            for (Hod=0;Hod<24;Hod++)
                if (roadB[Hod]>0)
                    for (zn=0;zn<roadB[Hod];zn++){
                        chipB3[k1].clearTranslation();
                        chipB3[k1].rotateZ(3.14f);
                        if (Hod<12)  chipB3[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]+zn*1.5f,0f));
                        if (Hod>11)  chipB3[k1].translate(SimpleVector.create(moveBx[Hod],moveBy[Hod]-zn*1.5f,0f));
                        transp=transp-1f;
                        chipB3[k1].setTransparency(100);
                        chipB3[k1].setSortOffset(transp);
                        chipBZSortOffset[k1]=transp;
                        k1=k1+1;
                    }
        }

    }

    /**
     * 0 removes the dice and the 15 chips of each colour in the current set as shadow casters, and
     * 1 adds them. Any other value changes nothing. Only the set chosen by chipsLog is touched, so
     * chips of other sets keep their state.
     */
    private void SelectShadow(int selectShadow,int dopRup)
    {
        int ik;
        if (selectShadow==0)
        {
            sh.removeCaster(zarik11);
            sh.removeCaster(zarik22);
            if (chipsLog == 1) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB1[ik]);
                sh.removeCaster(chipW1[ik]);
            }
            if (chipsLog == 2) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB2[ik]);
                sh.removeCaster(chipW2[ik]);
            }
            if (chipsLog == 3) for (ik = 0; ik < 15; ik++) {
                sh.removeCaster(chipB3[ik]);
                sh.removeCaster(chipW3[ik]);
            }
        }

        if (selectShadow==1)
        {
            sh.addCaster(zarik11);
            sh.addCaster(zarik22);
            if (chipsLog == 1) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB1[ik]);
                sh.addCaster(chipW1[ik]);
            }
            if (chipsLog == 2) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB2[ik]);
                sh.addCaster(chipW2[ik]);
            }
            if (chipsLog == 3) for (ik = 0; ik < 15; ik++) {
                sh.addCaster(chipB3[ik]);
                sh.addCaster(chipW3[ik]);
            }
        }

    }

    /**
     * This only acts when EmulatorShadow is true. When shadows are on, the current chip set is
     * removed and then added again, so the casters match the chips just laid out. When shadows are
     * off, only the removal runs.
     */
    private void changeChipsShadow() {
        int k1;
        if (EmulatorShadow==true)
        {
            if (log_Shadow==1)
            {
                if (chipsLog==1) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB1[k1]); sh.removeCaster(chipW1[k1]);}
                if (chipsLog==2) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB2[k1]); sh.removeCaster(chipW2[k1]);}
                if (chipsLog==3) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB3[k1]); sh.removeCaster(chipW3[k1]);}

                if (chipsLog == 1) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB1[k1]);
                    sh.addCaster(chipW1[k1]);
                }
                if (chipsLog == 2) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB2[k1]);
                    sh.addCaster(chipW2[k1]);
                }
                if (chipsLog == 3) for (k1 = 0; k1 < 15; k1++) {
                    sh.addCaster(chipB3[k1]);
                    sh.addCaster(chipW3[k1]);
                }
            }

            if (log_Shadow==0)
            {
                if (chipsLog==1) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB1[k1]); sh.removeCaster(chipW1[k1]);}
                if (chipsLog==2) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB2[k1]); sh.removeCaster(chipW2[k1]);}
                if (chipsLog==3) for (k1=0;k1<15;k1++) {sh.removeCaster(chipB3[k1]); sh.removeCaster(chipW3[k1]);}
            }
        }
    }

}
