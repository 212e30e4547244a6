/* Starts PrimitiveEx and reads its window; the tests share it, in name order. */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import com.nttdocomo.ui.IApplication;
import java.awt.*;
import javax.swing.JFrame;
import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * The tests share one running app, and c_ leaves the view turned, so this ordering keeps b_
 * running while the shapes are still unturned.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PrimitiveExTest {
    private static Robot robot;
    private static Component screen;

    @BeforeClass
    public static void start() throws Exception {
        IApplication.main(new String[]{ "PrimitiveEx" });
        robot = new Robot();
        // The one-second wait gives the window time to appear before getFrames is read; index 0 is
        // assumed to be the app's JFrame.
        robot.delay(1000);
        screen = ((JFrame)Frame.getFrames()[0]).getContentPane();
    }

    // the screen's pixels, row by row
    private static int[] shot(){
        robot.delay(20);
        // The capture covers the content pane in screen coordinates, so the window must be visible
        // and uncovered; a scan width of 240 makes pixel (x, y) sit at index 240 * y + x.
        Rectangle area = new Rectangle(screen.getLocationOnScreen(), screen.getSize());
        return robot.createScreenCapture(area).getRGB(0, 0, 240, 240, null, 0, 240);
    }

    // the yellow quad's width on the middle row from x 120, and its area
    private static int[] quad(){
        int[] rgb = shot(), size = new int[2];
        for( int i = 0; i < rgb.length; i++ ){
            // getRGB returns opaque ARGB, so yellow 0xffff00 reads as 0xffffff00.
            if( rgb[i] == 0xffffff00 ){
                // Only row 120 and x of 120 or more count toward the width, so index 240 * 120 +
                // 130 = 28930 counts and 28800 (x 0) does not.
                size[0] += i / 240 == 120 && i % 240 >= 120 ? 1 : 0;
                size[1]++;
            }
        }
        return size;
    }

    private static void hold(int side, int until, int... keys){
        for( int key : keys ){
            robot.keyPress(key);
        }
        // The condition does the work, and each quad() waits 20 ms, so the keys stay down for at
        // most about 100 captures.
        for( int i = 0; i < 100 && quad()[side] > until; i++ ){
        }
        for( int key : keys ){
            robot.keyRelease(key);
        }
        // This lets the view settle after the keys are released.
        robot.delay(300);
    }

    @Test
    public void a_startShowsTheScreenAndDrawsFrames(){
        assertEquals(0xffffffff, shot()[0]);
    }

    @Test
    public void b_drawsTheFiveShapesAndTheTexturedSprite(){
        int[] rgb = shot();
        // x, y and the colour there
        int[] expected = { 20, 120, 0xffff0000, 40, 91, 0xff00ff00, 80, 95, 0xff0000ff, 176, 96, 0xff808080,
            223, 143, 0xff808080, 224, 120, 0xffffffff };
        for( int i = 0; i < expected.length; i += 3 ){
            // (20, 120), for example, reads index 240 * 120 + 20 = 28820, which must be red.
            assertEquals(expected[i + 2], rgb[240 * expected[i + 1] + expected[i]]);
        }
        // 1800 = 30 * 60, so the quad is 60 pixels tall and 30 wide from x 120.
        assertArrayEquals(new int[]{ 30, 1800 }, quad());
    }

    @Test
    public void c_arrowKeysTurnTheViewAndUpWithLeftTurnsAboutXAlone(){
        hold(0, 25, VK_LEFT);
        int[] turned = quad();
        assertTrue(turned[0] > 0 && turned[0] <= 25);
        // Turning with left alone narrows the quad but keeps its 60-pixel height.
        assertEquals(60 * turned[0], turned[1]);
        robot.delay(300);
        // The turn must stop when the key is released.
        assertArrayEquals(turned, quad());

        hold(1, turned[1] - 1, VK_UP, VK_LEFT);
        assertTrue(quad()[1] < turned[1]);
        // Up with left shrinks the area but not the width, allowing one pixel for rounding.
        assertEquals(turned[0], quad()[0], 1);
    }
}
