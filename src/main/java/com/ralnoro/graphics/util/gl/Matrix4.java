package com.ralnoro.graphics.util.gl;

/**
 * A 4 x 4 matrix of doubles used by TransInfo and MatrixStack. Storage is e[row][col]; points are
 * row vectors multiplied on the left (see Point4.postMultiply), so the translation sits in row 3.
 * A new matrix is the identity.
 */
final class Matrix4 {

    static final double DEG2RAD = Math.PI / 180.0;

    /**
     * The storage is e[row][col], and row 3 holds the translation.
     */
    double[][] e = new double[4][4];

    /**
     * This is a scratch column, so preMultiply can overwrite e in place. It is shared by all calls
     * on this instance.
     */
    private final double[] t = new double[4];

    Matrix4() {
        setIdentity();
    }

    void setIdentity() {
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                e[i][j] = i == j ? 1 : 0;
    }

    void set(Matrix4 m) {
        for (int i = 0; i < 4; i++)
            System.arraycopy(m.e[i], 0, e[i], 0, 4);
    }

    /** Sets the matrix from 16 values in row-major order; another length leaves it unchanged. */
    void set(double[] m) {
        // Values past the sixteenth are not read.
        if (m.length < 16)
            return;
        for (int i = 0; i < 4; i++)
            System.arraycopy(m, 4 * i, e[i], 0, 4);
    }

    /** Arguments are given by columns: (x1, y1, z1, t1) is column 0. */
    void set(double x1, double y1, double z1, double t1,
             double x2, double y2, double z2, double t2,
             double x3, double y3, double z3, double t3,
             double x4, double y4, double z4, double t4) {
        // The arguments arrive by column, so x2 lands in e[0][1].
        e[0][0] = x1; e[0][1] = x2; e[0][2] = x3; e[0][3] = x4;
        e[1][0] = y1; e[1][1] = y2; e[1][2] = y3; e[1][3] = y4;
        e[2][0] = z1; e[2][1] = z2; e[2][2] = z3; e[2][3] = z4;
        e[3][0] = t1; e[3][1] = t2; e[3][2] = t3; e[3][3] = t4;
    }

    void set(int i, int j, double s) {
        e[i][j] = s;
    }

    /** Replaces this with mi * this. */
    void preMultiply(Matrix4 mi) {
        for (int i = 0; i < 4; i++) {
            // Column i is copied first, because writing e[j][i] would overwrite values the later
            // rows still need.
            for (int k = 0; k < 4; k++)
                t[k] = e[k][i];
            for (int j = 0; j < 4; j++) {
                double sum = 0;
                for (int k = 0; k < 4; k++)
                    sum += mi.e[j][k] * t[k];
                e[j][i] = sum;
            }
        }
    }

    /** Computes the row vector p times this, in place. */
    void preMultiply(Point4 p) {
        p.postMultiply(this);
    }

    void scale(double s) {
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                e[i][j] *= s;
    }

    /** Scales the x, y and z basis rows. */
    void scale(double sx, double sy, double sz) {
        for (int i = 0; i < 3; i++) {
            // Only the top-left 3 x 3 block is scaled; the translation row and column 3 stay as
            // they are.
            e[0][i] *= sx;
            e[1][i] *= sy;
            e[2][i] *= sz;
        }
    }

    /** Applies a translation before the existing transform. */
    void translate(double x, double y, double z) {
        for (int i = 0; i < 4; i++)
            e[3][i] += e[0][i] * x + e[1][i] * y + e[2][i] * z;
    }

    /**
     * Rotates by angle degrees about the axis (dirx, diry, dirz), applied before the existing
     * transform. A zero-length axis is ignored.
     */
    void rotate(double dirx, double diry, double dirz, double angle) {
        double len = Math.sqrt(dirx * dirx + diry * diry + dirz * dirz);
        // Axes shorter than Float.MIN_VALUE are treated as zero length.
        if (len < Float.MIN_VALUE)
            return;
        double x = dirx / len, y = diry / len, z = dirz / len;
        double a = angle * DEG2RAD;
        double c = Math.cos(a), s = Math.sin(a), ic = 1 - c;
        Matrix4 r = new Matrix4();
        // cos(a)(I - uu) + uu + sin(a)S, with S the skew matrix of u, for row vectors
        r.e[0][0] = c + x * x * ic;     r.e[0][1] = x * y * ic + z * s; r.e[0][2] = x * z * ic - y * s;
        r.e[1][0] = y * x * ic - z * s; r.e[1][1] = c + y * y * ic;     r.e[1][2] = y * z * ic + x * s;
        r.e[2][0] = z * x * ic + y * s; r.e[2][1] = z * y * ic - x * s; r.e[2][2] = c + z * z * ic;
        // The result is r * this, so with row vectors the rotation acts on points before the
        // existing transform.
        preMultiply(r);
    }

    /** Writes the inverse of this into m (adjoint over determinant). */
    void inverse(Matrix4 m) {
        double[] a = new double[16];
        for (int i = 0; i < 4; i++)
            System.arraycopy(e[i], 0, a, 4 * i, 4);
        double det = 0;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // The cofactor sign is + where i + j is even.
                double c = ((i + j) % 2 == 0 ? 1 : -1) * minor(a, i, j);
                m.e[j][i] = c; // transposed cofactor
                if (i == 0)
                    det += e[0][j] * c;
            }
        }
        // A singular matrix (det 0) fills m with infinities or NaN; nothing checks for it.
        m.scale(1.0 / det);
    }

    /**
     * This is the determinant of the 3 x 3 matrix left after removing row and col from the
     * row-major 4 x 4 in a.
     */
    private static double minor(double[] a, int row, int col) {
        double[] b = new double[9];
        int n = 0;
        for (int i = 0; i < 4; i++) {
            if (i == row)
                continue;
            for (int j = 0; j < 4; j++)
                if (j != col)
                    b[n++] = a[4 * i + j];
        }
        return b[0] * (b[4] * b[8] - b[5] * b[7]) - b[1] * (b[3] * b[8] - b[5] * b[6])
                + b[2] * (b[3] * b[7] - b[4] * b[6]);
    }
}
