package com.ralnoro.graphics.util.jxd;

/**
 * A 3 x 3 matrix of doubles, e[row][column], with the in-place operations used to build a
 * rotation (see {@link Matrix4#rotate}). A new matrix is all zeros; add, sub and scale change
 * this matrix and return it, so they can be chained.
 */
public class Matrix3
{
    public double[][] e = new double[3][3];

    public Matrix3()
    {
    }

    /** Makes this the identity matrix. */
    public Matrix3 setIdentity()
    {
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                e[i][j] = (i == j) ? 1.0 : 0.0;
        return this;
    }

    /** this = this + m */
    public Matrix3 add(Matrix3 m)
    {
        // Element-wise and in place, so m may be this; add(this) doubles every entry and sub(this)
        // zeroes it.
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                e[i][j] += m.e[i][j];
        return this;
    }

    /** this = this - m */
    public Matrix3 sub(Matrix3 m)
    {
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                e[i][j] -= m.e[i][j];
        return this;
    }

    /** Multiplies every coefficient by s. */
    public Matrix3 scale(double s)
    {
        // e.g. the identity scaled by 2 has 2 on the diagonal and 0 elsewhere.
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                e[i][j] *= s;
        return this;
    }
}
