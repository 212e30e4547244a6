/* Stand-in for DoJa's Canvas: a 240x240 screen whose keypad is the window's arrow keys. */
package com.nttdocomo.ui;

import java.awt.event.*;

public abstract class Canvas extends KeyAdapter {
    private Graphics graphics = new Graphics();
    private volatile int keys;

    public abstract void paint(Graphics g);

    public Graphics getGraphics(){
        return graphics;
    }

    public int getKeypadState(){
        return keys;
    }

    public int getWidth(){
        return 240;
    }

    public int getHeight(){
        return 240;
    }

    public void keyPressed(KeyEvent e){
        keys |= bit(e);
    }

    public void keyReleased(KeyEvent e){
        keys &= ~bit(e);
    }

    // VK_LEFT to VK_DOWN are KEY_LEFT 16 to KEY_DOWN 19
    private static int bit(KeyEvent e){
        int key = e.getKeyCode() - KeyEvent.VK_LEFT;
        return key >= 0 && key < 4 ? 1 << (16 + key) : 0;
    }
}
