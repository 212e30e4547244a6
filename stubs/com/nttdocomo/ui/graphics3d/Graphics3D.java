/* Stand-in for DoJa's Graphics3D. */
package com.nttdocomo.ui.graphics3d;

import com.nttdocomo.ui.util3d.Transform;

public interface Graphics3D {
    void setTransform(Transform t);

    void renderObject3D(Primitive shape, Transform t);

    void flushBuffer();
}
