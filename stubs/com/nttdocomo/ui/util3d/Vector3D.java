/* Stand-in for DoJa's Vector3D. */
package com.nttdocomo.ui.util3d;

import javax.vecmath.Vector3f;

public class Vector3D extends Vector3f {
    public Vector3D(float x, float y, float z){
        super(x, y, z);
    }
}
