/*
 * A mutable x, y, z, t point that its own methods edit in place. dot, length, normalize and cross
 * use only x, y and z; add and sub also set t to 0, while scale multiplies t too. postMultiply
 * computes the row vector times a Matrix4, the same sum that Matrix4.preMultiply(Point4) uses.
 */
package com.ralnoro.graphics.util.jxd;

/**
 * This class implements an x, y, z, t homogeneous point useful for transformations
 * using 4 x 4 homogeneous matrices.
 */

final class Point4 implements Cloneable
{
    double x;
    double y;
    double z;
    double t;

    public Point4(double x, double y, double z, double t){
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    public Point4() {
        this(0,0,0,0);
    }

    public Point4( Point4 p )
    {
        this(p.x, p.y, p.z, p.t);
    }
    
    public void set(double x, double y, double z, double t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    public void set(Point4 p) {
        this.x = p.x;
        this.y = p.y;
        this.z = p.z;
        this.t = p.t;
    }

    public Point4 copy()
    {
        Point4 p = null;
        
        try {
            p = (Point4)clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * A zero-length vector is left unchanged, and t is never touched, so (3,0,4,1) becomes
     * (0.6,0,0.8,1).
     */
    void normalize()
    {
        double length = length();

        if (length != 0.0)
        {
            x /= length;
            y /= length;
            z /= length;
        }
    }

    double dot(Point4 p)
    {
        double rc;

        rc = (p.x * x) + (p.y * y) + (p.z * z);
        return rc;
    }

    double length()
    {
        return Math.sqrt((x * x) + (y * y) + (z * z));
    }

    void add(Point4 p)
    {
        x += p.x;
        y += p.y;
        z += p.z;
        // t is reset to 0 whatever the t of either operand was.
        t = 0.0;
    }

    void sub(Point4 p)
    {
        x -= p.x;
        y -= p.y;
        z -= p.z;
        t = 0.0;
    }

    void scale(double s)
    {
        x *= s;
        y *= s;
        z *= s;
        t *= s;
    }

    /**
     * Replaces this with this × p. x, y and z are copied first because each new component needs
     * two of the old ones; t is kept.
     */
    void cross(Point4 p)
    {
        double tx = x, ty = y, tz = z;

        x = ty*p.z - tz*p.y;
        y = tz*p.x - tx*p.z;
        z = tx*p.y - ty*p.x;
    }

    void postMultiply(Matrix4 m)
    {
        // The old components are copied so each new one uses the values from before the call.
        double tx = x, ty = y, tz = z, tt = t;

        x = tx * m.e[0][0] + ty * m.e[1][0] + tz * m.e[2][0] + tt * m.e[3][0];
        y = tx * m.e[0][1] + ty * m.e[1][1] + tz * m.e[2][1] + tt * m.e[3][1];
        z = tx * m.e[0][2] + ty * m.e[1][2] + tz * m.e[2][2] + tt * m.e[3][2];
        t = tx * m.e[0][3] + ty * m.e[1][3] + tz * m.e[2][3] + tt * m.e[3][3];
    }

    public String toString() {
        return "[" + x + "\t" + y + "\t" + z + "\t" + t + "]";    
    }

}
