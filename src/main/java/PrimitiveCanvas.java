/*
 * Builds five single-shape primitives from fixed vertex data, then loops forever on its own
 * thread. Each pass turns a shared view transform according to the keypad and redraws every shape
 * through it. The view starts from a camera at z 100 looking at the origin. Each pass clears the
 * screen, renders all shapes inside a locked frame, then sleeps 100 ms.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.graphics3d.Graphics3D;
import com.nttdocomo.ui.graphics3d.Object3D;
import com.nttdocomo.ui.graphics3d.Primitive;
import com.nttdocomo.ui.graphics3d.Texture;
import com.nttdocomo.ui.util3d.Transform;
import com.nttdocomo.ui.util3d.Vector3D;

import javax.microedition.io.Connector;

public class PrimitiveCanvas extends Canvas implements Runnable{
    private Graphics g = getGraphics();
    /**
     * The same Graphics object seen through its 3D interface, so both names draw into one frame.
     */
    private Graphics3D g3 = g;
    private int keyState = 0;

    private Primitive point;
    private Primitive line;
    private Primitive triangle;
    private Primitive quad;
    private Primitive pointSprite;
    
    private Texture texture;

    /**
     * View transform, set once by lookAt and then rotated in place, so turns add up across frames.
     */
    private Transform trans = new Transform();
    /**
     * Never changed after construction, and passed as the model transform for every shape.
     */
    private Transform origin = new Transform();

    
    /**
     * All drawing happens in run, so this stays empty.
     */
    public void paint(Graphics g){    }
    
    public void run(){
        point = new Primitive(1,
                              1024,
                              1);
        // Vertex arrays hold three ints per vertex: the point has one vertex, the line two, the
        // triangle three and the quad four.
        int[] pv = point.getVertexArray();
        pv[0] = -100;
        pv[1] = 0;
        pv[2] = 0;
        int[] pc = point.getColorArray();
        pc[0] = 0xff0000;
        
        line = new Primitive(2,
                             1024,
                             1);
        int[] lv = line.getVertexArray();
        lv[0] = -80;
        lv[1] = -30;
        lv[2] = 0;
        lv[3] = -80;
        lv[4] = 30;
        lv[5] = 0;
        int[] lc = line.getColorArray();
        lc[0] = 0x00ff00;

        triangle = new Primitive(3,
                                 1024,
                                 1);
        int[] tv = triangle.getVertexArray();
        tv[0] = -40;
        tv[1] = 30;
        tv[2] = 0;
        tv[3] = -20;
        tv[4] = -30;
        tv[5] = 0;
        tv[6] = -60;
        tv[7] = -30;
        tv[8] = 0;
        int[] tc = triangle.getColorArray();
        tc[0] = 0x0000ff;

        quad = new Primitive(4,
                             1024,
                            1);
        int[] qv = quad.getVertexArray();
        qv[0] = 0;
        qv[1] = -30;
        qv[2] = 0;
        qv[3] = 30;
        qv[4] = -30;
        qv[5] = 0;
        qv[6] = 30;
        qv[7] = 30;
        qv[8] = 0;
        qv[9] = 0;
        qv[10] = 30;
        qv[11] = 0;
        int[] qc = quad.getColorArray();
        qc[0] = 0xffff00;

        pointSprite = new Primitive(5,
                                    4096,
                                    1);
        int[] sv = pointSprite.getVertexArray();
        sv[0] = 80;
        sv[1] = 0;
        sv[2] = 0;
        int[] sp = pointSprite.getPointSpriteArray();
        sp[0] = 48;
        sp[1] = 48;
        sp[2] = 0;
        sp[3] = 0;
        sp[4] = 0;
        sp[5] = 48;
        sp[6] = 48;
        sp[7] = 1;

        //ポイントスプライト用テクスチャの読み込み
        try( java.io.InputStream in = Connector.openInputStream("resource:///jyagi.bmp") ){
            // If the image fails to load, the exception is ignored, so the sprite gets no texture
            // but the loop still starts.
            texture = (Texture)Object3D.createInstance(in);
            pointSprite.setTexture(texture);
        } catch (Exception e) {
        }

        Vector3D eye = new Vector3D(0.0f, 0.0f, 100.0f);
        Vector3D at = new Vector3D(0.0f, 0.0f, 0.0f);
        Vector3D up = new Vector3D(0.0f, 1.0f, 0.0f);

        trans.lookAt(eye, at, up);

        // keypad state bits: up, down, left, right
        while( true ){
            keyState = getKeypadState();
            // The else-if chain applies at most one turn per frame, checked in this bit order.
            // With the 100 ms sleep, a held key turns the view by 16 per frame, at most about ten
            // frames a second.
            if( (keyState & 0x20000) != 0 ){
                trans.rotate(1.0f, 0.0f, 0.0f, 16.0f);
            }else if( (keyState & 0x80000) != 0 ){
                trans.rotate(1.0f, 0.0f, 0.0f, -16.0f);
            }else if( (keyState & 0x10000) != 0 ){
                trans.rotate(0.0f, 1.0f, 0.0f, 16.0f);
            }
            else if( (keyState & 0x40000) != 0 ){
                trans.rotate(0.0f, 1.0f, 0.0f, -16.0f);
            }
            // The rotated view must be set before rendering for this frame's shapes to use it.
            g3.setTransform(trans);
            // Clearing, rendering and flushing are all bracketed between lock and unlock.
            g.lock();
            g.setColor(Graphics.getColorOfName(7));
            g.fillRect(0, 0, getWidth(), getHeight());
            g3.renderObject3D( point, origin );
            g3.renderObject3D( line, origin );
            g3.renderObject3D( triangle, origin );
            g3.renderObject3D( quad, origin );
            g3.renderObject3D( pointSprite, origin );
            g3.flushBuffer();
            g.unlock(true);
            try{
                Thread.sleep(100);
            } catch (Exception e) {
            }
        }
    }

}
