/* Stand-in for DoJa's Graphics and the phone's 3D renderer: a 240x240 parallel view, y up. */
package com.nttdocomo.ui;

import com.nttdocomo.ui.graphics3d.*;
import com.nttdocomo.ui.util3d.Transform;
import java.awt.*;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import javax.vecmath.Point3f;

public class Graphics extends JComponent implements Graphics3D {
    private static final int[] COLORS = { 0x000000, 0x0000ff, 0x00ff00, 0x00ffff, 0xff0000, 0xff00ff,
        0xffff00, 0xffffff, 0x808080, 0x000080, 0x008000, 0x008080, 0x800000, 0x800080, 0x808000, 0xc0c0c0 };
    private BufferedImage back = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    private Graphics2D pen = back.createGraphics();
    private Transform view = new Transform();

    Graphics(){
        setPreferredSize(new Dimension(240, 240));
    }

    public static int getColorOfName(int name){
        return COLORS[name];
    }

    // draws always go to the back buffer
    public void lock(){
    }

    /**
     * Here always is ignored and every call shows the back buffer, whereas DoJa only shows it once
     * lock calls are balanced, unless always is true.
     */
    public void unlock(boolean always){
        getGraphics().drawImage(back, 0, 0, null);
    }

    public void setColor(int color){
        pen.setColor(new Color(color));
    }

    public void fillRect(int x, int y, int width, int height){
        pen.fillRect(x, y, width, height);
    }

    public void setTransform(Transform t){
        view.set(t);
    }

    public void renderObject3D(Primitive p, Transform t){
        Transform m = new Transform();
        m.mul(view, t);
        int[] v = p.getVertexArray(), s = p.getPointSpriteArray();
        Polygon shape = new Polygon();
        setColor(p.getColorArray()[0]);
        for( int j = 0; j < v.length; j += 3 ){
            Point3f q = new Point3f(v[j], v[j + 1], v[j + 2]);
            m.transform(q);
            int x = Math.round(120 + q.x), y = Math.round(120 - q.y);
            shape.addPoint(x, y);
            if( p.type == 5 ){
                if( p.texture != null ){
                    x -= s[0] / 2;
                    y -= s[1] / 2;
                    pen.drawImage(p.texture.image, x, y, x + s[0], y + s[1], s[3], s[4], s[5], s[6], null);
                }
            }else if( shape.npoints == p.corners ){
                if( p.corners < 3 ){
                    pen.drawLine(shape.xpoints[0], shape.ypoints[0], x, y);
                }else{
                    pen.fillPolygon(shape);
                }
                shape.reset();
            }
        }
    }

    // renderObject3D has drawn already
    public void flushBuffer(){
    }
}
