package my.IxmeRex.backgammon61;

import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import androidx.fragment.app.Fragment;

import com.threed.jpct.Camera;
import com.threed.jpct.Config;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Light;
import com.threed.jpct.Loader;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.Projector;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.threed.jpct.util.BitmapHelper;
import com.threed.jpct.util.MemoryHelper;
import com.threed.jpct.util.ShadowHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Fragment holding the jPCT scene of the board: textures, models, chip clones, point coordinate
 * tables and on-screen control rectangles. All of it is built on the first surface change.
 */
public class Fragment2 extends Fragment {

    private FrameBuffer fb = null;
    private World world = null;

    private Texture fonJoy1 = null;
    private Texture font = null;
    private Texture Joystik1 = null;
    private Texture Joystik2 = null;
    private Texture fonJoy2 = null;

    /**
     * These fields mirror the translations applied to zarik11 and zarik22 and must change together
     * with them.
     */
    private float zarik11TransX = 0F, zarik11TransY = 0F, zarik11TransZ = 0F, zarik22TransX =0F,
            zarik22TransY = 0F, zarik22TransZ= 0F;


    private RGBColor cvet_1 = new RGBColor(), cvet_W = new RGBColor(), cvet_zar = new RGBColor()
            , cvet_petlya = new RGBColor();

    private boolean LogStart = false;

    private Light light; // свет над доской
    private Camera cam; // камера

    private Object3D  plane0, plane2, plane, marker1, marker2, marker3, marker4, marker5, marker6, marker7, marker8, marker9
            , marker10, marker11, marker12, rail1, rail2, rail3, rail4, rail5, rail6, rail7, rail8
            , rail11, rail22, rail33, rail44, petlya11, petlya22
            , chip0, chip00, chip02, chip002, chip03, chip003;

    /**
     * Each array holds 15 clones of one chip model for one side.
     */
    private Object3D[] chipW1, chipB1, chipW2, chipB2, chipW3, chipB3;

    private Object3D zarik11, zarik22;

    private Texture textureRail11, textureRail12, textureRail13, textureRail14
            , textureRail21, textureRail22, textureRail23, textureRail24
            , textureBoard, textureBoard2, textureBoard3, textureBoard4, textureBoardRev
            , fishBlack, fishBlack2, fishBlack3, fishBlack4
            , fishWhite, fishWhite2, fishWhite3, fishWhite4, textureFon, textureFon2, textureFon3, textureFon4
            , textureZarik, textureZarik2, textureZarik3, textureZarik4;

    private int moveWH[][], moveBH[][], chKHomeBestGo[][], moveWHRezM[][], moveBHRezM[][],
            chKHomeBest[][],moveBHRez000[], moveBHRez222[];

    private int fbWidth, fbHeight,
                destWJ1, destHJ1, destXJ1, destXJ2, destYJ1, destWJ2, destHJ2, destYJ2,
                OdestXJ1, OdestXJ2, OdestYJ2;
    private int[] chipWTRez, chipWT, chipBT, chipBTRez, roadW, roadB, chipKoordW, chipKoordB;
    private float[] chipWZSortOffset, chipBZSortOffset, moveWy, moveWx, moveBy, moveBx;

    private static Fragment2 master = null;

    private MainActivity MA; // объект активити
    private float displayWidht111; // ширина экрана

    private ShadowHelper sh;

    // Управление светом и тенью
    private Projector projector = new Projector();
    /**
     * Gates the whole shadow setup in onSurfaceChanged.
     */
    private boolean EmulatorShadow = false;
    /**
     * Saved shadow mode. It stays 0 when the settings file is absent.
     */
    private int log_Shadow = 0;

    /**
     * onSurfaceCreated only logs, so all loading waits for onSurfaceChanged, which supplies the
     * size the FrameBuffer needs.
     */
    class MyRenderer implements GLSurfaceView.Renderer {
        private boolean hasToCreateBuffer = false;
        private GL10 lastInstance = null;
        private int w = 0, h = 0;
        //загрузка текстур и моделей
        public void onSurfaceChanged(GL10 gl, int w, int h) {
            Resources resources = getResources();
            // master is static, so it outlives this fragment instance. Only the first call in the
            // process, while master is null, builds the scene. Every later surface change, from
            // this or any other Fragment2, goes to the else branch instead.
            if (master == null) {
                // LogStart is set only at the very end of this block. If any step throws, the next
                // call starts over and creates a fresh FrameBuffer and World.
                if (!LogStart) {
                    Logger.log("Initializing buffer...");
                    // The buffer takes the size of the first surface only. Later size changes do
                    // not reach this line.
                    fb = new FrameBuffer(w, h);
                    Logger.log("Initializing game...");
                    world = new World();
                    // Additional colours are added on top of the textures: cvet_1 on the markers
                    // and cvet_zar on the zarik objects.
                    cvet_1 = new RGBColor(0, 80, 0);
                    cvet_petlya = new RGBColor(0, 00, 00);
                    cvet_W = new RGBColor(120, 0, 0);
                    cvet_zar = new RGBColor(50, 50, 50);

                    // загрузим текстуры
                    Resources r = getResources();

                    // Textures are registered under the names that setTexture looks up below. Each
                    // name holds its own Texture even when a drawable repeats; fon14 backs three
                    // of them. Sizes stay powers of two: 256 for the rail textures, 512 for board,
                    // fish and zarik textures, and 1024 for the fon textures.
                    textureRail11 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail11", textureRail11);
                    textureRail12 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.rail1)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail12", textureRail12);
                    textureRail13 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail13", textureRail13);
                    textureRail14 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim66)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail14", textureRail14);

                    textureRail21 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail21", textureRail21);
                    textureRail22 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.rail2)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail22", textureRail22);
                    textureRail23 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail23", textureRail23);
                    textureRail24 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim4)), 256, 256));
                    TextureManager.getInstance().addTexture("textureRail24", textureRail24);

                    textureBoard = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard", textureBoard);
                    textureBoardRev = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardimrev)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoardRev", textureBoardRev);

                    textureBoard2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim2)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard2", textureBoard2);
                    textureBoard3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim4)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard3", textureBoard3);
                    textureBoard4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.boardim66)), 512, 512));
                    TextureManager.getInstance().addTexture("textureBoard4", textureBoard4);

                    fishWhite = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishwhite)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite", fishWhite);
                    fishWhite2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishcian)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite2", fishWhite2);
                    fishWhite3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblue)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite3", fishWhite3);
                    fishWhite4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishcian)), 512, 512));
                    TextureManager.getInstance().addTexture("fishWhite4", fishWhite4);

                    fishBlack = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblack)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack", fishBlack);
                    fishBlack2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishblack)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack2", fishBlack2);
                    fishBlack3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishred)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack3", fishBlack3);
                    fishBlack4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fishgreen)), 512, 512));
                    TextureManager.getInstance().addTexture("fishBlack4", fishBlack4);

                    textureFon = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon11)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon", textureFon);
                    textureFon2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon12)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon2", textureFon2);
                    textureFon3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon14)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon3", textureFon3);
                    textureFon4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.fon15)), 1024, 1024));
                    TextureManager.getInstance().addTexture("textureFon4", textureFon4);

                    textureZarik = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik6)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik", textureZarik);
                    textureZarik2 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik7)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik2", textureZarik2);
                    textureZarik3 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik8)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik3", textureZarik3);
                    textureZarik4 = new Texture(BitmapHelper.rescale(BitmapHelper.convert(r.getDrawable(R.drawable.uvzarik9)), 512, 512));
                    TextureManager.getInstance().addTexture("textureZarik4", textureZarik4);

                    // Config.farPlane is a static setting, so the raised far plane applies to
                    // every world in the process.
                    Config.farPlane = 10000;

                    // getActivity() must return a MainActivity here, otherwise the cast throws.
                    // displayWidht111 copies the value once and does not follow later changes.
                    MA = (MainActivity) getActivity();
                    displayWidht111=MA.displayWight000;

                    //***********************************************
                    marker1 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker1.setAdditionalColor(cvet_1);
                    marker1.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker1.setSpecularLighting(true);
                    marker1.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker1.calcNormals();

                    marker2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker2.setAdditionalColor(cvet_1);
                    marker2.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker2.setSpecularLighting(true);
                    marker2.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker2.calcNormals();

                    marker3 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker3.setAdditionalColor(cvet_1);
                    marker3.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker3.setSpecularLighting(true);
                    marker3.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker3.calcNormals();

                    marker4 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker4.setAdditionalColor(cvet_1);
                    marker4.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker4.setSpecularLighting(true);
                    marker4.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker4.calcNormals();

                    marker5 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker5.setAdditionalColor(cvet_1);
                    marker5.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker5.setSpecularLighting(true);
                    marker5.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker5.calcNormals();

                    marker6 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker6.setAdditionalColor(cvet_1);
                    marker6.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker6.setSpecularLighting(true);
                    marker6.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker6.calcNormals();

                    marker7 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker7.setAdditionalColor(cvet_1);
                    marker7.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker7.setSpecularLighting(true);
                    marker7.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker7.calcNormals();

                    marker8 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker8.setAdditionalColor(cvet_1);
                    marker8.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker8.setSpecularLighting(true);
                    marker8.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker8.calcNormals();

                    marker9 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker9.setAdditionalColor(cvet_1);
                    marker9.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker9.setSpecularLighting(true);
                    marker9.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker9.calcNormals();

                    marker10 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker10.setAdditionalColor(cvet_1);
                    marker10.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker10.setSpecularLighting(true);
                    marker10.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker10.calcNormals();

                    marker11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker11.setAdditionalColor(cvet_1);
                    marker11.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker11.setSpecularLighting(true);
                    marker11.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker11.calcNormals();

                    marker12 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.markerob), null, 1.0f));
                    marker12.setAdditionalColor(cvet_1);
                    marker12.setTexture("fishWhite"); // Вот эта текстура будет использоваться для объекта.
                    marker12.setSpecularLighting(true);
                    marker12.calcTextureWrapSpherical();    // Вызываем функцию текстурирования
                    marker12.calcNormals();

                    // rotateX(PI) turns the plane over, and invert() reverses its polygon order,
                    // which changes which face gets drawn. clearTranslation puts it back at the
                    // origin.
                    plane0 = Primitives.getPlane(3, 90);
                    plane0.setTexture("textureFon");
                    plane0.setSpecularLighting(true);
                    plane0.rotateX((float) Math.PI);
                    plane0.invert();
                    plane0.clearTranslation();

                    plane = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.board1), null, 1.0f));
                    plane.setTexture("textureBoard");
                    plane.setSpecularLighting(true);
                    plane.calcNormals();

                    plane2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.board2), null, 1.0f));
                    plane2.setTexture("textureBoardRev");
                    plane2.setSpecularLighting(true);
                    plane2.calcNormals();

                    rail1 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall1), null, 1.0f));
                    rail1.setTexture("textureRail11");
                    rail1.setSpecularLighting(true);
                    rail1.calcNormals();

                    rail2 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall2), null, 1.0f));
                    rail2.setTexture("textureRail11");
                    rail2.setSpecularLighting(true);
                    rail2.calcNormals();

                    rail3 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall3), null, 1.0f));
                    rail3.setTexture("textureRail11");
                    rail3.setSpecularLighting(true);
                    rail3.calcNormals();

                    rail4 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall4), null, 1.0f));
                    rail4.setTexture("textureRail11");
                    rail4.setSpecularLighting(true);
                    rail4.calcNormals();

                    rail5 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall5), null, 1.0f));
                    rail5.setTexture("textureRail11");
                    rail5.setSpecularLighting(true);
                    rail5.calcNormals();

                    rail6 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall6), null, 1.0f));
                    rail6.setTexture("textureRail11");
                    rail6.setSpecularLighting(true);
                    rail6.calcNormals();

                    rail7 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall7), null, 1.0f));
                    rail7.setTexture("textureRail11");
                    rail7.setSpecularLighting(true);
                    rail7.calcNormals();

                    rail8 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railsmall8), null, 1.0f));
                    rail8.setTexture("textureRail11");
                    rail8.setSpecularLighting(true);
                    rail8.calcNormals();


                    //*********************************************************** жетоны выброшеные
                    rail11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium1), null, 1.0f));
                    rail11.setTexture("textureRail21");
                    rail11.setSpecularLighting(true);
                    rail11.calcNormals();

                    rail22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium2), null, 1.0f));
                    rail22.setTexture("textureRail21");
                    rail22.setSpecularLighting(true);
                    rail22.calcNormals();

                    rail33 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium3), null, 1.0f));
                    rail33.setTexture("textureRail21");
                    rail33.setSpecularLighting(true);
                    rail33.calcNormals();

                    rail44 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.railmedium4), null, 1.0f));
                    rail44.setTexture("textureRail21");
                    rail44.setSpecularLighting(true);
                    rail44.calcNormals();
                    //*********************************************************** петли дом Выброса

                    petlya11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.petlya1), null, 1.0f));
                    // cvet_petlya is (0, 0, 0), so as an additional colour it adds nothing to
                    // petlya11 and petlya22.
                    petlya11.setAdditionalColor(cvet_petlya);
                    petlya11.setSpecularLighting(true);
                    petlya11.calcNormals();

                    petlya22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.petlya2), null, 1.0f));
                    petlya22.setAdditionalColor(cvet_petlya);
                    petlya22.setSpecularLighting(true);
                    petlya22.calcNormals();

                    //*********************************************************** Зарики

                    zarik11 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.zarik3), null, 1.0f));
                    zarik11.setAdditionalColor(cvet_zar);
                    zarik11.setTexture("textureZarik"); // Вот эта текстура будет использоваться для объекта.
                    zarik11.setSpecularLighting(true);
                    zarik11.calcNormals();

                    zarik22 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.zarik3), null, 1.0f));
                    zarik22.setAdditionalColor(cvet_zar);
                    zarik22.setTexture("textureZarik"); // Вот эта текстура будет использоваться для объекта.
                    zarik22.setSpecularLighting(true);
                    zarik22.calcNormals();

                    //***********************************************************Жетоны

                    chip0 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip1), null, 1.0f));
                    chip00 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip1), null, 1.0f));
                    chip02 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip3), null, 1.0f));
                    chip002 = Object3D.mergeAll(Loader.loadOBJ(resources.openRawResource(R.raw.chip3), null, 1.0f));

                    // chip5 is a 3DS file and is loaded with load3DS, unlike the OBJ chips above.
                    chip03 = Object3D.mergeAll(Loader.load3DS(resources.openRawResource(R.raw.chip5), 1.0f));
                    chip003 = Object3D.mergeAll(Loader.load3DS(resources.openRawResource(R.raw.chip5), 1.0f));


                    //**********************************************     Вспомогательные массивы для ходов

                    moveWH = new int[15][12];
                    moveBH = new int[15][12];
                    chKHomeBest = new int[15][8];
                    chKHomeBestGo = new int[15][12];
                    moveBHRez000 = new int[15];
                    moveBHRez222 = new int[12];
                    moveWHRezM = new int[15][2];
                    moveBHRezM = new int[15][2];

                    //*********************************************    Массивы для фишек

                    chipW1 = new Object3D[15];
                    chipB1 = new Object3D[15];

                    chipW2 = new Object3D[15];
                    chipB2 = new Object3D[15];

                    chipW3 = new Object3D[15];
                    chipB3 = new Object3D[15];

                    chipWZSortOffset = new float[15];
                    chipBZSortOffset = new float[15];

                    chipWT = new int[15];
                    chipBT = new int[15];
                    chipWTRez = new int[15];
                    chipBTRez = new int[15];

                    // roadW and roadB have the same length, 24, as the coordinate tables below.
                    roadW = new int[24];
                    roadB = new int[24];

                    chipKoordW = new int[15];
                    chipKoordB = new int[15];

                    // Called only after the 15-entry chip arrays and the 24-entry road arrays are
                    // allocated. Moved above them, those fields would still be null at this point.
                    ZeroPoz();
                    //************************************************      Массивы для координат маркеров

                    moveWx = new float[24];
                    moveWy = new float[24];

                    // White indices 0 to 11 lie on the row y = 32, running from x 79.5 to -80.
                    // Indices 12 to 23 lie on the row y = -32, running back from -80 to 79.5. So
                    // index 0 and index 23 share x 79.5 on opposite rows.
                    moveWx[0] = 79.5f;
                    moveWx[1] = 66.5f;
                    moveWx[2] = 53.1f;
                    moveWx[3] = 39.5f;
                    moveWx[4] = 26.0f;
                    moveWx[5] = 12.3f;
                    moveWx[6] = -12.1f;
                    moveWx[7] = -25.6f;
                    moveWx[8] = -39.2f;
                    moveWx[9] = -52.8f;
                    moveWx[10] = -66.6f;
                    moveWx[11] = -80.0f;
                    moveWx[12] = -80.0f;
                    moveWx[13] = -66.6f;
                    moveWx[14] = -53.1f;
                    moveWx[15] = -39.2f;
                    moveWx[16] = -26.0f;
                    moveWx[17] = -12.1f;
                    moveWx[18] = 12.3f;
                    moveWx[19] = 25.8f;
                    moveWx[20] = 39.5f;
                    moveWx[21] = 52.9f;
                    moveWx[22] = 66.5f;
                    moveWx[23] = 79.5f;

                    moveWy[0] = 32f;
                    moveWy[1] = 32f;
                    moveWy[2] = 32f;
                    moveWy[3] = 32f;
                    moveWy[4] = 32f;
                    moveWy[5] = 32f;
                    moveWy[6] = 32f;
                    moveWy[7] = 32f;
                    moveWy[8] = 32f;
                    moveWy[9] = 32f;
                    moveWy[10] = 32f;
                    moveWy[11] = 32f;
                    moveWy[12] = -32f;
                    moveWy[13] = -32f;
                    moveWy[14] = -32f;
                    moveWy[15] = -32f;
                    moveWy[16] = -32f;
                    moveWy[17] = -32f;
                    moveWy[18] = -32f;
                    moveWy[19] = -32f;
                    moveWy[20] = -32f;
                    moveWy[21] = -32f;
                    moveWy[22] = -32f;
                    moveWy[23] = -32f;


                    // Black's table uses the same 24 points as White's, shifted by half the board:
                    // Black index i sits where White index (i + 12) mod 24 sits. For example,
                    // Black 0 and White 12 are both at (-80, -32). Both tables must be edited
                    // together.
                    moveBx = new float[24];
                    moveBy = new float[24];

                    moveBx[0] = -80f;
                    moveBx[1] = -66.6f;
                    moveBx[2] = -53.1f;
                    moveBx[3] = -39.2f;
                    moveBx[4] = -26.0f;
                    moveBx[5] = -12.1f;
                    moveBx[6] = 12.3f;
                    moveBx[7] = 25.8f;
                    moveBx[8] = 39.5f;
                    moveBx[9] = 52.9f;
                    moveBx[10] = 66.5f;
                    moveBx[11] = 79.5f;
                    moveBx[12] = 79.5f;
                    moveBx[13] = 66.5f;
                    moveBx[14] = 53.1f;
                    moveBx[15] = 39.5f;
                    moveBx[16] = 26.0f;
                    moveBx[17] = 12.3f;
                    moveBx[18] = -12.1f;
                    moveBx[19] = -25.6f;
                    moveBx[20] = -39.2f;
                    moveBx[21] = -52.8f;
                    moveBx[22] = -66.6f;
                    moveBx[23] = -80.0f;

                    moveBy[0] = -32f;
                    moveBy[1] = -32f;
                    moveBy[2] = -32f;
                    moveBy[3] = -32f;
                    moveBy[4] = -32f;
                    moveBy[5] = -32f;
                    moveBy[6] = -32f;
                    moveBy[7] = -32f;
                    moveBy[8] = -32f;
                    moveBy[9] = -32f;
                    moveBy[10] = -32f;
                    moveBy[11] = -32f;
                    moveBy[12] = 32f;
                    moveBy[13] = 32f;
                    moveBy[14] = 32f;
                    moveBy[15] = 32f;
                    moveBy[16] = 32f;
                    moveBy[17] = 32f;
                    moveBy[18] = 32f;
                    moveBy[19] = 32f;
                    moveBy[20] = 32f;
                    moveBy[21] = 32f;
                    moveBy[22] = 32f;
                    moveBy[23] = 32f;

                    //******************************************** Текстуры пошли
                    Resources rs=resources;

                    // Цифры
                    font = new Texture(rs.openRawResource(R.raw.numbers));
                    // Mipmapping is off for the number and joystick textures, so they are sampled
                    // at full resolution. They are created from raw streams without rescaling.
                    font.setMipmap(false);
                    // Джойстики

                    Joystik1 = new Texture(rs.openRawResource(R.raw.joy1));
                    Joystik1.setMipmap(false);
                    fonJoy1 = new Texture(rs.openRawResource(R.raw.fonjoy));
                    fonJoy1.setMipmap(false);

                    Joystik2 = new Texture(rs.openRawResource(R.raw.joy1));
                    Joystik2.setMipmap(false);
                    fonJoy2 = new Texture(rs.openRawResource(R.raw.fonjoy));
                    fonJoy2.setMipmap(false);

                    //***********************************************************************BUILD

                    zarik11.build();
                    zarik11.strip();

                    zarik22.build();
                    zarik22.strip();

                    petlya22.build();
                    petlya22.strip();
                    petlya11.build();
                    petlya11.strip();

                    plane0.build();
                    plane0.strip();


                    marker1.build();
                    marker1.strip();
                    marker2.build();
                    marker2.strip();
                    marker3.build();
                    marker3.strip();
                    marker4.build();
                    marker4.strip();

                    chip00.build();
                    chip00.strip();
                    chip0.build();
                    chip0.strip();
                    chip002.build();
                    chip002.strip();
                    chip02.build();
                    chip02.strip();
                    chip003.build();
                    chip003.strip();
                    chip03.build();
                    chip03.strip();

                    plane.build();
                    plane.strip();
                    plane2.build();
                    plane2.strip();

                    rail1.build();
                    rail1.strip();
                    rail2.build();
                    rail2.strip();
                    rail3.build();
                    rail3.strip();
                    rail4.build();
                    rail5.strip();

                    rail6.build();
                    rail6.strip();
                    rail7.build();
                    rail7.strip();
                    rail8.build();
                    rail8.strip();

                    //Жетоны вне игры

                    rail11.build();
                    rail11.strip();
                    rail22.build();
                    rail22.strip();
                    rail33.build();
                    rail33.strip();
                    rail44.build();
                    rail44.strip();


                    //*********************************************************************ADD OBJECT
                    world.addObject(plane0);
                    world.addObject(zarik11);
                    world.addObject(zarik22);
                    world.addObject(petlya11);
                    world.addObject(petlya22);
                    world.addObject(marker1);
                    world.addObject(marker2);
                    world.addObject(marker3);
                    world.addObject(marker4);
                    world.addObject(marker5);
                    world.addObject(marker6);
                    world.addObject(marker7);
                    world.addObject(marker8);
                    world.addObject(marker9);
                    world.addObject(marker10);
                    world.addObject(marker11);
                    world.addObject(marker12);
                    world.addObject(plane);
                    world.addObject(plane2);
                    world.addObject(rail1);
                    world.addObject(rail2);
                    world.addObject(rail3);
                    world.addObject(rail4);
                    world.addObject(rail5);
                    world.addObject(rail6);
                    world.addObject(rail7);
                    world.addObject(rail8);
                    world.addObject(rail11);
                    world.addObject(rail22);
                    world.addObject(rail33);
                    world.addObject(rail44);

                    //*********************************************************************
                    //Стыковка со всем подвижным
                    plane0.addChild(zarik11);
                    plane0.addChild(zarik22);
                    plane0.addChild(petlya11);
                    plane0.addChild(petlya22);
                    plane0.addChild(marker1);
                    plane0.addChild(marker2);
                    plane0.addChild(marker3);
                    plane0.addChild(marker4);
                    plane0.addChild(marker5);
                    plane0.addChild(marker6);
                    plane0.addChild(marker7);
                    plane0.addChild(marker8);
                    plane0.addChild(marker9);
                    plane0.addChild(marker10);
                    plane0.addChild(marker11);
                    plane0.addChild(marker12);
                    plane0.addChild(plane);
                    plane0.addChild(plane2);
                    plane0.addChild(rail1);
                    plane0.addChild(rail2);
                    plane0.addChild(rail3);
                    plane0.addChild(rail4);
                    plane0.addChild(rail5);
                    plane0.addChild(rail6);
                    plane0.addChild(rail7);
                    plane0.addChild(rail8);
                    plane0.addChild(rail11);
                    plane0.addChild(rail22);
                    plane0.addChild(rail33);
                    plane0.addChild(rail44);
                    // Поворот
                    plane0.rotateX(3.14f);
                    //*****************************       Небольшое смещение досок
                    plane.translate(0.4f, 0, 0);
                    plane2.translate(0.6f, 0, 0);

                    //***************************************************************Вынес Маркеры

                    marker1.translate(100, 100, 2f);
                    marker2.translate(100, 100, 2f);
                    marker3.translate(100, 100, 2f);
                    marker4.translate(100, 100, 2f);
                    marker5.translate(100, 100, 2f);
                    marker6.translate(100, 100, 2f);
                    marker7.translate(100, 100, 2f);
                    marker8.translate(100, 100, 2f);
                    marker9.translate(100, 100, 2f);
                    marker10.translate(100, 100, 2f);
                    marker11.translate(100, 100, 2f);
                    marker12.translate(100, 100, 2f);

                    //**********************************************************************ФИШКИ
                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW1[ig7] = chip0.cloneObject();
                        chipW1[ig7].setTexture("fishWhite");
                        chipW1[ig7].setSpecularLighting(true);
                        chipW1[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB1[ig7] = chip00.cloneObject();
                        chipB1[ig7].setTexture("fishBlack");
                        chipB1[ig7].setSpecularLighting(true);
                        chipB1[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW2[ig7] = chip02.cloneObject();
                        chipW2[ig7].setTexture("fishWhite");
                        chipW2[ig7].setSpecularLighting(true);
                        chipW2[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB2[ig7] = chip002.cloneObject();
                        chipB2[ig7].setTexture("fishBlack");
                        chipB2[ig7].setSpecularLighting(true);
                        chipB2[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipW3[ig7] = chip03.cloneObject();
                        chipW3[ig7].setTexture("fishWhite");
                        chipW3[ig7].setSpecularLighting(true);
                        chipW3[ig7].calcNormals();
                    }

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        chipB3[ig7] = chip003.cloneObject();
                        chipB3[ig7].setTexture("fishBlack");
                        chipB3[ig7].setSpecularLighting(true);
                        chipB3[ig7].calcNormals();
                    }

                    //**********************************ИГРОВЫЕ ФИШКИ

                    for (int ig7 = 0; ig7 < 15; ig7++) {
                        world.addObject(chipW1[ig7]);
                        world.addObject(chipB1[ig7]);
                        plane0.addChild(chipW1[ig7]);
                        plane0.addChild(chipB1[ig7]);
                        world.addObject(chipW2[ig7]);
                        world.addObject(chipB2[ig7]);
                        plane0.addChild(chipW2[ig7]);
                        plane0.addChild(chipB2[ig7]);
                        world.addObject(chipW3[ig7]);
                        world.addObject(chipB3[ig7]);
                        plane0.addChild(chipW3[ig7]);
                        plane0.addChild(chipB3[ig7]);
                    }
                    //**************************************************************************
                    zarik11.setVisibility(true); // Видимый
                    zarik22.setVisibility(true); // Видимый

                    // The Trans fields copy each translation, so the current offset of zarik11 and
                    // zarik22 is known without reading it back from the object. Any later
                    // translate of either object must update them too. The two start 20 units
                    // apart in X, at -35 and -55.
                    zarik11.translate(-35f, 0, 3f);
                    zarik11TransX = -35f;
                    zarik11TransY = 0f;
                    zarik11TransZ = 3f;

                    zarik22.translate(-55f, 0, 3f);
                    zarik22TransX = -55f;
                    zarik22TransY = 0f;
                    zarik22TransZ = 3f;


                    //***************************************************************Свет
                    light = new Light(world); // Добавим в мир источник СВЕТА.
                    light.enable();  // включаем свет
                    light.setIntensity(120, 120, 120);
                    light.setPosition(SimpleVector.create(20.0f, 35.0f, 90.0f));
                    world.setAmbientLight(65, 65, 65);

                    //**************************************************************** Камера

                    cam = world.getCamera();
                    // The camera sits at (0, -45, 145) and looks at the origin, where plane0
                    // stays. It then rolls about half a turn around Z.
                    cam.setPosition(0.0f, -45.0f, 145.0f);
                    cam.lookAt(SimpleVector.create(0.0f, 0.0f, 0.0f));
                    cam.rotateZ(3.14f);

                    //******************************************************************************* Управление ТЕНЬЮ

                    // читаем сохранённую настройку тени; -5 означает, что файла нет
                     if (openFile("radioSh")!=-5)  log_Shadow=openFile("radioSh");

                    // The whole shadow setup runs only when EmulatorShadow is true. Otherwise sh
                    // stays null, and projector keeps the instance made at field initialization.
                    if (EmulatorShadow) {
                        //************************************************************** Свет===Тень
                        projector = new Projector();
                        projector.setClippingPlanes(1.0f, 150.0f);
                        projector.setFOVLimits(0.0f, 999f);

                        // The 90 degree angle is converted once and used for both the horizontal
                        // and the vertical field of view.
                        float f = projector.convertDEGAngleIntoFOV(90);
                        projector.setFOV(f);
                        projector.setYFOV(f);
                        // The projector takes the light's position, so the light has to be placed
                        // before this line. Aiming at plane0's transformed center targets the
                        // board after its rotation. The light at (20, 35, 90) is about 98.6 units
                        // from the origin, inside the far clipping plane of 150.
                        projector.setPosition(light.getPosition()); // Проектор направлен из источника СВЕТА
                        projector.lookAt(plane0.getTransformedCenter()); //   куда камера смотрит и тени ложатся

                        ShadowHelper.setShadowMode(0);

                        // Needs the FrameBuffer created at the start of this block.
                        sh = new ShadowHelper(fb, projector, 1024, 1000); // создали хелпер теней

                        sh.setAdditionalColorMode(false);
                        sh.setLightSource(projector);
                        // Shadows are drawn only on receivers. The chips and markers are not in
                        // this list.
                        sh.addReceiver(plane);
                        sh.addReceiver(plane2);
                        sh.addReceiver(rail1);
                        sh.addReceiver(rail2);
                        sh.addReceiver(rail3);
                        sh.addReceiver(rail4);
                        sh.addReceiver(rail5);
                        sh.addReceiver(rail6);
                        sh.addReceiver(rail7);
                        sh.addReceiver(rail8);
                        sh.addReceiver(rail11);
                        sh.addReceiver(rail22);
                        sh.addReceiver(rail33);
                        sh.addReceiver(rail44);
                        sh.addReceiver(petlya11);
                        sh.addReceiver(petlya22);
                        sh.addReceiver(zarik11);
                        sh.addReceiver(zarik22);
                        sh.setLightSource(projector);
                        sh.setAmbientLight(new RGBColor(80, 80, 80));
                        // Mode 1 is applied first. The saved setting then overrides it only if it
                        // is 0 or 1, so any other stored value leaves mode 1. A missing file
                        // leaves log_Shadow at 0, which selects mode 0.
                        SelectShadow(1, 0);

                        if (log_Shadow == 0) SelectShadow(log_Shadow, 0);
                        if (log_Shadow == 1) SelectShadow(log_Shadow, 0);
                    }

                    // Выбираем цвет доски; -5 (файла нет) - стандартная доска
                    if (openFile("radioSh2") == 1 || openFile("radioSh2") == -5) DoskaColor(1);
                    if (openFile("radioSh2") == 2) DoskaColor(2);
                    if (openFile("radioSh2") == 3) DoskaColor(3);
                    if (openFile("radioSh2") == 4) DoskaColor(4);

                    //***********************************************
                    //Управление двумя джойстиками

                    fbHeight = fb.getHeight();
                    fbWidth =  fb.getWidth();
                    // The first joystick area fills the right third of the screen and ends
                    // fbWidth/12 before the right edge. Integer division truncates at every step.
                    // For a 1920x1080 buffer: destXJ1 = 1920 - 640 - 160 = 1120, destYJ1 = 135,
                    // destWJ1 = 640, destHJ1 = 810.
                    destXJ1 = fbWidth-fbWidth/3-fbWidth/12;
                    destYJ1 = fbHeight/4/2;
                    destWJ1 = fbWidth/3;
                    destHJ1 = fbHeight - fbHeight/4;
                    // The second joystick rectangle is a square with side fbHeight/7, centred
                    // horizontally inside the first area. For 1920x1080 the side is 154, and
                    // destXJ2 = 1120 + 320 - 77 = 1363.
                    destXJ2 = fbWidth-fbWidth/3-fbWidth/12 + fbWidth/3/2 - fbHeight/7/2;
                    destYJ2 = fbHeight/4/2;
                    destWJ2 = fbHeight/7;
                    destHJ2 = fbHeight/7;

                    // The O-prefixed values place the left control. For 1920x1080: OdestXJ1 = 192,
                    // OdestXJ2 = 192 + 274 + 21 - 77 = 410, and OdestYJ2 = 1080 - 135 - 154 = 791.
                    OdestXJ1 = fbWidth/10;    // левый
                    OdestXJ2 = fbWidth/10+(int)(fbWidth/7f)+fbWidth/90-fbHeight/7/2;    // левый
                    OdestYJ2 = fbHeight- fbHeight/4/2-destHJ2;  // левый

                    //***********************************************
                    //Сошлём GC на нас

                    MemoryHelper.compact();
                    world.compileAllObjects();

                    LogStart = true;
                }
                // Stores this fragment so every later call skips the setup above.
                if (master == null) {
                    Logger.log("Saving master Activity!");
                    master = Fragment2.this;
                }
            } else {
                // A different GL10 object means the GL context was recreated. The flag and the new
                // size are kept only in that case; a plain resize on the same context changes
                // nothing here.
                if (lastInstance != gl) {
                    Logger.log("Setting buffer creation flag...");
                    hasToCreateBuffer = true;
                    this.w = w;
                    this.h = h;
                }
            }
            // Updated on every call, so the comparison above is always against the context seen on
            // the previous call.
            lastInstance = gl;
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            Logger.log("onSurfaceCreated");
        }
    }

}
