/* Stand-in for DoJa's Primitive: one colour and one sprite record for all. */
package com.nttdocomo.ui.graphics3d;

public class Primitive {
    public final int type, corners;
    public Texture texture;
    private int[] vertices;
    private int[] colors = new int[1];
    private int[] pointSprites = new int[8];

    /**
     * param is ignored here, whereas in DoJa it chooses the per-vertex and per-command arrays.
     */
    public Primitive(int type, int param, int num){
        this.type = type;
        corners = type < 5 ? type : 1;
        vertices = new int[3 * num * corners];
    }

    public int[] getVertexArray(){
        return vertices;
    }

    public int[] getColorArray(){
        return colors;
    }

    public int[] getPointSpriteArray(){
        return pointSprites;
    }

    public void setTexture(Texture t){
        texture = t;
    }
}
