/* Stand-in for DoJa's Transform: a 4x4 matrix, identity at first. */
package com.nttdocomo.ui.util3d;

import javax.vecmath.*;

public class Transform extends Matrix4f {
    public Transform(){
        setIdentity();
    }

    public void lookAt(Vector3D position, Vector3D look, Vector3D up){
        Vector3f f = new Vector3f(look);
        f.sub(position);
        f.normalize();
        Vector3f s = new Vector3f();
        s.cross(f, up);
        s.normalize();
        Vector3f u = new Vector3f();
        u.cross(s, f);
        setRow(0, s.x, s.y, s.z, -s.dot(position));
        setRow(1, u.x, u.y, u.z, -u.dot(position));
        setRow(2, -f.x, -f.y, -f.z, f.dot(position));
    }

    public void rotate(float x, float y, float z, float angle){
        Matrix4f turn = new Matrix4f();
        turn.set(new AxisAngle4f(x, y, z, (float)Math.toRadians(angle)));
        mul(turn);
    }
}
