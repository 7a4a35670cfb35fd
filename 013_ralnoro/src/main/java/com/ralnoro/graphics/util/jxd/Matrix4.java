/*
 * Holds a 4 x 4 transform in e and edits it in place: translate, rotate and both scale methods
 * fold a new transform into the one already held, and inverse writes the inverse into another
 * matrix through cofactors, transpose and det. Points are treated as row vectors, so
 * preMultiply(Point4) computes p·M. Because rotate replaces this with R·M and translate adds to
 * row 3, each new transform acts on a point before the transforms already held. The 16-argument
 * constructor and set take values column by column, while set(double[]) takes them row by row.
 * preMultiply and rotate keep scratch state in fields, so calls on one instance share it.
 */
package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Debug;

/**
 * Matrix4 is a 4 x 4 matrix of floating point values.  It is a programmer's
 * convenience microclass with little safety.  Constructor sets Matrix4 to
 * the identity matrix.  Row major order is used.
 */

final class Matrix4
{
    /**
     * Stored as four separately allocated rows, e[row][col]; rows 0 to 2 multiply a point's x, y
     * and z and row 3 multiplies its t, so row 3 holds the translation.
     */
    protected double e[][];
    /**
     * Degrees-to-radians factor, π/180; rotate takes its angle in degrees, so 90 becomes about
     * 1.5708.
     */
    static final double DEG2RAD = 0.01745329252;

    /**
     * Scratch copy of one column for preMultiply(Matrix4), reused on every call.
     */
    private double t[] = new double[4];
    /**
     * Identity rows copied by setIdentity; they are only ever read, so every call gets the same
     * values.
     */
    private final static double e0[] = { 1,0,0,0 };
    private final static double e1[] = { 0,1,0,0 };
    private final static double e2[] = { 0,0,1,0 };
    private final static double e3[] = { 0,0,0,1 };
    /**
     * Work objects for rotate, all created together on its first call and reused afterwards, so a
     * Matrix4 that is never rotated allocates none.
     */
    private Matrix3 outer = null;
    private Matrix3 work = null;
    private Matrix3 skew;
    private Matrix4 result = null;
    private Point4 axis = null;

    public Matrix4() {
        this(1,0,0,0,
             0,1,0,0,
             0,0,1,0,
             0,0,0,1);
    }

    /**
     * Each group of four arguments fills one column: x1, y1, z1, t1 go to e[0][0], e[1][0],
     * e[2][0], e[3][0], so x1..x4 form row 0.
     */
    public Matrix4( double 	x1, double 	y1, double 	z1, double 	t1,
                    double 	x2, double 	y2, double 	z2, double 	t2,
                    double 	x3, double 	y3, double 	z3, double 	t3,
                    double 	x4, double 	y4, double 	z4, double 	t4)
    {
        e = new double[4][];
        e[0] = new double[4];
        e[1] = new double[4];
        e[2] = new double[4];
        e[3] = new double[4];
        e[0][0] = x1; e[0][1] = x2; e[0][2] = x3; e[0][3] = x4;
        e[1][0] = y1; e[1][1] = y2; e[1][2] = y3; e[1][3] = y4;
        e[2][0] = z1; e[2][1] = z2; e[2][2] = z3; e[2][3] = z4;
        e[3][0] = t1; e[3][1] = t2; e[3][2] = t3; e[3][3] = t4;
    }

    /**
     * Writes the inverse of this matrix into m as the adjoint divided by the determinant, leaving
     * this unchanged. m must be a different object, since cofactors reads this.e while it writes
     * m.e. A zero determinant makes 1.0 / det infinite, which fills m with infinities and NaN.
     */
    public void inverse(Matrix4 m)
    {
        // matrix setIdentity() not needed (adjoint() is complete)
        m.setIdentity();
        adjoint(m);
        double det = det();
        m.scale(1.0 / det);
    }

    /**
     * Replaces this with mi times this. Each column is copied into t first and then rebuilt from
     * mi's rows, because writing e[j][i] in place would spoil the sums for later rows of the same
     * column.
     */
    void preMultiply(Matrix4 mi)
    {
        for (int i = 0 ; i < 4; i++) {
            t[0] = e[0][i];
            t[1] = e[1][i];
            t[2] = e[2][i];
            t[3] = e[3][i];
            for (int j = 0; j < 4; j++) {
                e[j][i] = 0;
                for (int k = 0 ; k < 4; k++) {
                    e[j][i] += mi.e[j][k]*t[k];
                }
            }
        }
    }

    /**
     * Transforms p in place as a row vector times this matrix. The components are copied first so
     * each output uses the original x, y, z and t. Example: after translate(1,2,3) on an identity,
     * (0,0,0,1) becomes (1,2,3,1).
     */
    void preMultiply( Point4 p )
    {

        double x = p.x;
        double y = p.y;
        double z = p.z;
        double t = p.t;

        p.x = x * e[0][0] + y * e[1][0] + z * e[2][0] + t * e[3][0];
        p.y = x * e[0][1] + y * e[1][1] + z * e[2][1] + t * e[3][1];
        p.z = x * e[0][2] + y * e[1][2] + z * e[2][2] + t * e[3][2];
        p.t = x * e[0][3] + y * e[1][3] + z * e[2][3] + t * e[3][3];
    }

    public void rotate(double dirx, double diry, double dirz, double angle)
    {
        // This is the squared length; an axis of (0,0,0) returns with the matrix unchanged.
        double length = dirx * dirx + diry * diry + dirz * dirz;
        if (length < Float.MIN_VALUE)
            return;

        if (outer == null)
        {
           outer = new Matrix3();
           work = new Matrix3();
           skew = new Matrix3();
           result = new Matrix4();
           axis = new Point4();
        }

        // outer product matrix
        Point4 u = axis;
        u.x = dirx;
        u.y = diry;
        u.z = dirz;
        u.t = 0.0;
        // The axis is scaled to unit length; e.g. (0,0,2) becomes (0,0,1).
        u.normalize();
        // uu holds the outer product u·uᵀ, the part of a vector along the axis, which the rotation
        // keeps.
        Matrix3 uu = outer;
        uu.e[0][0] = u.x * u.x;
        uu.e[0][1] = u.x * u.y;
        uu.e[0][2] = u.x * u.z;
        uu.e[1][0] = u.y * u.x;
        uu.e[1][1] = u.y * u.y;
        uu.e[1][2] = u.y * u.z;
        uu.e[2][0] = u.z * u.x;
        uu.e[2][1] = u.z * u.y;
        uu.e[2][2] = u.z * u.z;

        // identity - outer product matrix
        Matrix3 m = work;
        m.setIdentity();
        m.sub(uu);

        // rotation about u
        double a = angle * DEG2RAD;
        m.scale(Math.cos(a));

        // skew-symmetric matrix
        double sina = Math.sin(a);
        // S holds the axis cross-product terms, scaled by sin a. For the axis (0,0,1) at 90
        // degrees, cos a is about 0 and the combined 3 x 3 becomes rows (0,1,0), (-1,0,0),
        // (0,0,1).
        Matrix3 s = skew;
        s.e[0][0] = 0.0; s.e[0][1] = u.z; s.e[0][2] = -u.y;
        s.e[1][0] = -u.z; s.e[1][1] = 0.0; s.e[1][2] = u.x;
        s.e[2][0] = u.y; s.e[2][1] = -u.x; s.e[2][2] = 0.0;
        s.scale(sina);

        // combined transform
        m.add(uu).add(s);

        // Only the upper-left 3 x 3 of result is written. result started as an identity, so its
        // row 3 and column 3 stay 0,0,0,1 and the rotation adds no translation.
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 3; ++j)
                result.e[i][j] = m.e[i][j];

        // Composing as result times this makes the rotation act on points before the transform
        // already held.
        this.preMultiply(result);
    }

    // scale all coeffs by same amount
    public void scale(double s)
    {
        // inverse relies on this to divide the adjoint by the determinant.
        for (int i = 0 ; i < 4; i++)
            for (int j = 0 ; j < 4; j++)
                e[i][j] *= s;
    }

    // scale x, y and z column
    public void scale( double sx, double sy, double sz )
    {
        // Multiplies the first three entries of rows 0, 1 and 2 by sx, sy and sz, which scales a
        // point's x, y and z before the existing transform; column 3 and row 3 are left alone.
        for (int i = 0 ; i < 3; i++) {
            e[0][i] *= sx;
            e[1][i] *= sy;
            e[2][i] *= sz;
        }
    }
    /**
     * Copies m row by row into this matrix's own arrays, so later changes to m do not reach this
     * one.
     */
    public void set(Matrix4 m) {
        // matrix setIdentity() not needed (arraycopy() is complete)
        System.arraycopy(m.e[0], 0, e[0], 0, e[0].length);
        System.arraycopy(m.e[1], 0, e[1], 0, e[1].length);
        System.arraycopy(m.e[2], 0, e[2], 0, e[2].length);
        System.arraycopy(m.e[3], 0, e[3], 0, e[3].length);
    }
    /**
     * Uses the same column-by-column layout as the 16-argument constructor.
     */
    public void set( 	double 	x1, double 	y1, double 	z1, double 	t1,
                        double 	x2, double 	y2, double 	z2, double 	t2,
                        double 	x3, double 	y3, double 	z3, double 	t3,
                        double 	x4, double 	y4, double 	z4, double 	t4)
    {
        e[0][0] = x1; e[0][1] = x2; e[0][2] = x3; e[0][3] = x4;
        e[1][0] = y1; e[1][1] = y2; e[1][2] = y3; e[1][3] = y4;
        e[2][0] = z1; e[2][1] = z2; e[2][2] = z3; e[2][3] = z4;
        e[3][0] = t1; e[3][1] = t2; e[3][2] = t3; e[3][3] = t4;
    }

    public void set(double[] m)
    {
        // Any length other than 16 leaves the matrix unchanged without notice; m[0..3] becomes row
        // 0, m[4..7] row 1, and so on.
        if (m.length != 16)
            return;

        // matrix setIdentity() not needed (arraycopy() is complete)
        System.arraycopy(m, 0, e[0], 0, e[0].length);
        System.arraycopy(m, 4, e[1], 0, e[1].length);
        System.arraycopy(m, 8, e[2], 0, e[2].length);
        System.arraycopy(m, 12, e[3], 0, e[3].length);
    }

    public void set( int i, int j, double s )
    {
        // An index outside 0..3 prints a message and ends the whole JVM through System.exit(0),
        // rather than throwing to the caller.
        try {
            e[i][j] = s;

        } catch (ArrayIndexOutOfBoundsException e) {
            // error occured

            Debug.println("Invalid array index");

            System.exit(0); // Not too elegant, but effective :).
        }
    }

    public void setIdentity()
    {
        System.arraycopy(e0, 0, e[0], 0, e0.length);
        System.arraycopy(e1, 0, e[1], 0, e1.length);
        System.arraycopy(e2, 0, e[2], 0, e2.length);
        System.arraycopy(e3, 0, e[3], 0, e3.length);
    }

    public void translate( double x, double y, double z )
    {
        // Adds x·row 0 + y·row 1 + z·row 2 to row 3, which applies a translation by (x, y, z)
        // before this transform; on an identity, row 3 becomes (x, y, z, 1).
        e[3][0] += e[0][0] * x + e[1][0] * y + e[2][0] * z;
        e[3][1] += e[0][1] * x + e[1][1] * y + e[2][1] * z;
        e[3][2] += e[0][2] * x + e[1][2] * y + e[2][2] * z;
        e[3][3] += e[0][3] * x + e[1][3] * y + e[2][3] * z;
    }

    /**
     * Builds the adjoint in m as the transpose of the cofactor matrix.
     */
    private void adjoint(Matrix4 m)
    {
        cofactors(m);
        transpose(m);
    }
    private void cofactors(Matrix4 m)
    {
        // m.e[i][j] receives the signed cofactor of e[i][j]: the 3 x 3 minor without row i and
        // column j, negated when i + j is odd. All 16 entries are written.
        m.e[0][0] = e[1][1] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) - e[1][2] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) + e[1][3] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]);
        m.e[0][1] = -e[1][0] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) + e[1][2] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) - e[1][3] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]);
        m.e[0][2] = e[1][0] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) - e[1][1] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) + e[1][3] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);
        m.e[0][3] = -e[1][0] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]) + e[1][1] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]) - e[1][2] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);

        m.e[1][0] = -e[0][1] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) + e[0][2] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) - e[0][3] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]);
        m.e[1][1] = e[0][0] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) - e[0][2] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) + e[0][3] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]);
        m.e[1][2] = -e[0][0] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) + e[0][1] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) - e[0][3] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);
        m.e[1][3] = e[0][0] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]) - e[0][1] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]) + e[0][2] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);

        m.e[2][0] = e[0][1] * (e[1][2] * e[3][3] - e[1][3] * e[3][2]) - e[0][2] * (e[1][1] * e[3][3] - e[1][3] * e[3][1]) + e[0][3] * (e[1][1] * e[3][2] - e[1][2] * e[3][1]);
        m.e[2][1] = -e[0][0] * (e[1][2] * e[3][3] - e[1][3] * e[3][2]) + e[0][2] * (e[1][0] * e[3][3] - e[1][3] * e[3][0]) - e[0][3] * (e[1][0] * e[3][2] - e[1][2] * e[3][0]);
        m.e[2][2] = e[0][0] * (e[1][1] * e[3][3] - e[1][3] * e[3][1]) - e[0][1] * (e[1][0] * e[3][3] - e[1][3] * e[3][0]) + e[0][3] * (e[1][0] * e[3][1] - e[1][1] * e[3][0]);
        m.e[2][3] = -e[0][0] * (e[1][1] * e[3][2] - e[1][2] * e[3][1]) + e[0][1] * (e[1][0] * e[3][2] - e[1][2] * e[3][0]) - e[0][2] * (e[1][0] * e[3][1] - e[1][1] * e[3][0]);

        m.e[3][0] = -e[0][1] * (e[1][2] * e[2][3] - e[1][3] * e[2][2]) + e[0][2] * (e[1][1] * e[2][3] - e[1][3] * e[2][1]) - e[0][3] * (e[1][1] * e[2][2] - e[1][2] * e[2][1]);
        m.e[3][1] = e[0][0] * (e[1][2] * e[2][3] - e[1][3] * e[2][2]) - e[0][2] * (e[1][0] * e[2][3] - e[1][3] * e[2][0]) + e[0][3] * (e[1][0] * e[2][2] - e[1][2] * e[2][0]);
        m.e[3][2] = -e[0][0] * (e[1][1] * e[2][3] - e[1][3] * e[2][1]) + e[0][1] * (e[1][0] * e[2][3] - e[1][3] * e[2][0]) - e[0][3] * (e[1][0] * e[2][1] - e[1][1] * e[2][0]);
        m.e[3][3] = e[0][0] * (e[1][1] * e[2][2] - e[1][2] * e[2][1]) - e[0][1] * (e[1][0] * e[2][2] - e[1][2] * e[2][0]) + e[0][2] * (e[1][0] * e[2][1] - e[1][1] * e[2][0]);
    }
    // transpose a 4x4 matrix in place
    private void transpose(Matrix4 m)
    {
        double temp;

        // Starting j at i visits each pair once; starting at 0 would swap every pair back.
        for (int i = 0 ; i < 4 ; i++) {
              for (int j = i ; j < 4; j++) {
                  temp = m.e[i][j];
                  m.e[i][j] = m.e[j][i];
                  m.e[j][i] = temp;
              }
          }
    }

    private double det() {

        // d0..d3 are the cofactors of row 0, the same formulas as m.e[0][0..3] in cofactors, and
        // the result is the expansion along row 0; an identity gives d0 = 1 and det = 1.
        double d0 = e[1][1] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) - e[1][2] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) + e[1][3] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]);
        double d1 = -e[1][0] * (e[2][2] * e[3][3] - e[2][3] * e[3][2]) + e[1][2] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) - e[1][3] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]);
        double d2 = e[1][0] * (e[2][1] * e[3][3] - e[2][3] * e[3][1]) - e[1][1] * (e[2][0] * e[3][3] - e[2][3] * e[3][0]) + e[1][3] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);
        double d3 = -e[1][0] * (e[2][1] * e[3][2] - e[2][2] * e[3][1]) + e[1][1] * (e[2][0] * e[3][2] - e[2][2] * e[3][0]) - e[1][2] * (e[2][0] * e[3][1] - e[2][1] * e[3][0]);
        return e[0][0] * d0 + e[0][1] * d1 + e[0][2] * d2 + e[0][3] * d3;
    }




}
