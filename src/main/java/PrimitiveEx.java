/*
 * Makes the canvas current, then runs its endless drawing loop on a separate thread.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class PrimitiveEx extends IApplication{

    public void start() {
        PrimitiveCanvas cv = new PrimitiveCanvas();
        Display.setCurrent(cv);
        new Thread(cv).start();
    }
}
