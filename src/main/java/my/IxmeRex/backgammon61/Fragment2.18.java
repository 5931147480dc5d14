package my.IxmeRex.backgammon61;
import android.opengl.GLSurfaceView;

import androidx.fragment.app.Fragment;
import com.threed.jpct.ITextureEffect;
import com.threed.jpct.Texture;
import javax.microedition.khronos.opengles.GL10;

public class Fragment2 extends Fragment {
    private MainActivity MA;

    private void saveFile00(String fileName, Integer RezOld) {
        String FileFromMemory = MA.openFile0(fileName);

        String OL;
        Integer OLS;

        // A stored "0" gets the new value as-is, which equals adding to zero. Any other
        // non-numeric content makes Integer.valueOf throw NumberFormatException.
        if (FileFromMemory.equals("0")) {
            OL = String.valueOf(RezOld);
            saveFile(fileName, OL);
        } else {
            OLS = Integer.valueOf(FileFromMemory) + RezOld;
            OL = String.valueOf(OLS);
            saveFile(fileName, OL);
        }
    }

    private void setStatistics() {
        //МОИ ОЧКИ
        Integer myAllpoints11Rez = Integer.valueOf(MA.openFile0("myAllpoints11Rez"));
        // Each "Rez" value is added into its running total of the same name without the suffix.
        saveFile00("myAllpoints11", myAllpoints11Rez);

        Integer myAllpoints22Rez = Integer.valueOf(MA.openFile0("myAllpoints22Rez"));
        saveFile00("myAllpoints22", myAllpoints22Rez);

        Integer myAllpoints33Rez = Integer.valueOf(MA.openFile0("myAllpoints33Rez"));
        saveFile00("myAllpoints33", myAllpoints33Rez);

        Integer myAllpoints44Rez = Integer.valueOf(MA.openFile0("myAllpoints44Rez"));
        saveFile00("myAllpoints44", myAllpoints44Rez);

        Integer myAllpoints55Rez = Integer.valueOf(MA.openFile0("myAllpoints55Rez"));
        saveFile00("myAllpoints55", myAllpoints55Rez);

        Integer myAllpoints66Rez = Integer.valueOf(MA.openFile0("myAllpoints66Rez"));
        saveFile00("myAllpoints66", myAllpoints66Rez);

        Integer my1withoutD1Rez = Integer.valueOf(MA.openFile0("my1withoutD1Rez"));
        saveFile00("my1withoutD1", my1withoutD1Rez);

        Integer my6withoutD1Rez = Integer.valueOf(MA.openFile0("my6withoutD1Rez"));
        saveFile00("my6withoutD1", my6withoutD1Rez);

        //ОЧКИ СОПЕРНИКА
        Integer enAllpoints11Rez = Integer.valueOf(MA.openFile0("enAllpoints11Rez"));
        saveFile00("enAllpoints11", enAllpoints11Rez);

        Integer enAllpoints22Rez = Integer.valueOf(MA.openFile0("enAllpoints22Rez"));
        saveFile00("enAllpoints22", enAllpoints22Rez);

        Integer enAllpoints33Rez = Integer.valueOf(MA.openFile0("enAllpoints33Rez"));
        saveFile00("enAllpoints33", enAllpoints33Rez);

        Integer enAllpoints44Rez = Integer.valueOf(MA.openFile0("enAllpoints44Rez"));
        saveFile00("enAllpoints44", enAllpoints44Rez);

        Integer enAllpoints55Rez = Integer.valueOf(MA.openFile0("enAllpoints55Rez"));
        saveFile00("enAllpoints55", enAllpoints55Rez);

        Integer enAllpoints66Rez = Integer.valueOf(MA.openFile0("enAllpoints66Rez"));
        saveFile00("enAllpoints66", enAllpoints66Rez);

        Integer en1withoutD1Rez = Integer.valueOf(MA.openFile0("en1withoutD1Rez"));
        saveFile00("en1withoutD1", en1withoutD1Rez);

        Integer en6withoutD1Rez = Integer.valueOf(MA.openFile0("en6withoutD1Rez"));
        saveFile00("en6withoutD1", en6withoutD1Rez);

        // Runs only after every total above has been saved.
        MA.StrStOffMy();
        MA.StrStOffEn();
    }

    protected boolean isFullscreenOpaque() {
        return true;
    }

    // Stores the source texels shifted into the alpha channel
    private static class TexelGrabber implements ITextureEffect {
        private int[] alpha = null;

        @Override
        public void apply(int[] dest, int[] source) {
            // A fresh array is built on every apply, and getAlpha returns null until apply has run
            // once.
            alpha = new int[source.length];
            for (int i = 0; i < source.length; i++) {
                // Only the low 8 bits of each texel survive the shift, so they become the alpha
                // byte and the rest are dropped; 0xFF123456 << 24 gives 0x56000000.
                alpha[i] = source[i] << 24;
            }
        }

        public int[] getAlpha() {
            return alpha;
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture tex) {
            // nothing to do
        }
    }

    private static class AlphaMerger implements ITextureEffect {
        private int[] alpha = null;

        public AlphaMerger(int[] alpha) {
            this.alpha = alpha;
        }

        @Override
        public void apply(int[] dest, int[] source) {
            for (int i = 0; i < source.length; i++) {
                // Keeps the source RGB and takes the alpha byte from the array; 0xFFAABBCC with
                // 0x56000000 gives 0x56AABBCC. The array must be at least as long as source, and
                // its low 24 bits must be zero or they are ORed into the colour.
                dest[i] = (source[i] & 0x00FFFFFF) | alpha[i];
            }
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture tex) {
            // nothing to do
        }
    }

    class MyRenderer implements GLSurfaceView.Renderer {
        private boolean hasToCreateBuffer = false;
        private GL10 lastInstance = null;
        private int w = 0;
        private int h = 0;
        private int fps = 0;
        private int lfps = 0;
        private long time = System.currentTimeMillis();
        public  MyRenderer() {
            // These are static defaults, so they apply to every texture created afterwards, not
            // only this renderer's.
            Texture.defaultToMipmapping(true);
            Texture.defaultTo4bpp(true);
        }
    }
}
