/* Stand-in for DoJa's Object3D: reads a BMP texture. */
package com.nttdocomo.ui.graphics3d;

import java.io.*;
import java.util.Objects;
import javax.imageio.ImageIO;

public abstract class Object3D {
    public static Object3D createInstance(InputStream in) throws IOException {
        return new Texture(Objects.requireNonNull(ImageIO.read(in)));
    }
}
