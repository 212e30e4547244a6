/* Stand-in for DoJa's Display: a window showing the canvas. */
package com.nttdocomo.ui;

import javax.swing.JFrame;

public class Display {
    public static void setCurrent(Canvas canvas){
        JFrame frame = new JFrame();
        frame.add(canvas.getGraphics());
        frame.addKeyListener(canvas);
        frame.pack();
        frame.setVisible(true);
    }
}
