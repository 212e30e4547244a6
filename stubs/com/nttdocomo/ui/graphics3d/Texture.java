/* Stand-in for DoJa's Texture. */
package com.nttdocomo.ui.graphics3d;

import java.awt.image.BufferedImage;

public class Texture extends Object3D {
    public final BufferedImage image;

    Texture(BufferedImage image){
        this.image = image;
    }
}
