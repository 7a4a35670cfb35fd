package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;
import com.klg.jclass.util.JCNumberUtil;

import java.awt.Rectangle;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point4d;

/**
* Class to store some utility math functions used within JClass Chart3D
 */
public class JCChart3dUtil extends JCNumberUtil {

    static public final double roundOffEpsilon = 1.0e-13;

    /**
     * Tests the winding of a screen polygon with the shoelace sum, which is twice the signed area.
     * A negative sum counts as backfacing. A degenerate or empty polygon sums to zero and returns
     * false. When the arrays differ in length, only the shorter length is used.
     */
    static public boolean backfacing(int[] x, int[] y) {
        long area2 = 0;
        long tmpLong = 0;

        int nVertices = Math.min(x.length, y.length);

        for (int i = 0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the polygon.
            int j = (i < nVertices - 1) ? i + 1 : 0;
            // Each coordinate is widened to long before multiplying, so large pixel values cannot
            // overflow int.
            tmpLong = x[i];
            area2 = area2 + (tmpLong * y[j]);
            tmpLong = y[i];
            area2 = area2 - (tmpLong * x[j]);
        }

        return (area2 < 0);
    }

    static public boolean gridBackfacing(ScreenPoint sa, ScreenPoint sb, ScreenPoint sc) {
        // This is the sign of the cross product of (b - a) and (c - a), with products taken in
        // long. Collinear points give zero and are not backfacing.
        return ((long)(sb.getYPixel() - sa.getYPixel()) * (long)(sc.getXPixel() - sa.getXPixel()) -
        (long)(sb.getXPixel() - sa.getXPixel()) * (long)(sc.getYPixel() - sa.getYPixel())) > 0;
    }

    static public void getScreenPoint(JCChart3d chart, double x, double y, double z, double holeValue, ScreenPoint p) {
        Point4d tp = null;
        int sx;
        int sy;

        // A hole point has no real z, so it is projected at holeValue to still get a pixel
        // position.
        if (p.isHoleValue()) {
            z = holeValue;
        }

        // w = 1 makes this a homogeneous point, so the view transform's translation applies.
        tp = new Point4d(x, y, z, 1);
        Transform.transformPoint(chart.getChart3dArea().getTransform().getView(), tp);
        // Pixels are rounded to the nearest integer rather than truncated, and the result is
        // written into p.
        sx = (int)Math.round(tp.x);
        sy = (int)Math.round(tp.y);

        p.setXPixel(sx);
        p.setYPixel(sy);
    }

    static public double distanceToEye(JCChart3d chart, double x, double y, double z) {
        Transform transform = null;
        Point4d point = null;
        double dx;
        double dy;
        double dz;

        transform = chart.getChart3dArea().getTransform();
        // The eye position is held in view space. It is mapped back through the inverse transform
        // so the distance is measured in the same space as x, y, z.
        point = new Point4d(transform.getEyePosition());
        Transform.transformPoint(transform.getInverseAbsolute(), point);
        dx = point.x - x;
        dy = point.y - y;
        dz = point.z - z;
        return Math.sqrt((dx * dx) + (dy * dy) + (dz * dz));
    }

    static public void printMatrix(Matrix4d m) {
        System.out.println("[" + m.m00 + ", " + m.m01 + ", " + m.m02 + ", " + m.m03 + "]");
        System.out.println("[" + m.m10 + ", " + m.m11 + ", " + m.m12 + ", " + m.m13 + "]");
        System.out.println("[" + m.m20 + ", " + m.m21 + ", " + m.m22 + ", " + m.m23 + "]");
        System.out.println("[" + m.m30 + ", " + m.m31 + ", " + m.m32 + ", " + m.m33 + "]");
    }

    protected static void printAxisExtents(JCAxis axis) {
        if (axis == null) {
            return;
        } else {
            String topLabel = null;

            switch (axis.getAxisId()) {
            case 1 :
                topLabel = LocaleBundle.string("X axis") + ":";
			    break;
            case 2 :
                topLabel = LocaleBundle.string("Y axis") + ":";
			    break;
            case 3 :
                topLabel = LocaleBundle.string("Z axis") + ":";
			    break;
            default:
                return;
            }

            String minLabel = LocaleBundle.string("minimum");
            String maxLabel = LocaleBundle.string("maximum");

            System.out.println(topLabel);
            System.out.println(minLabel + ": " + axis.getMin() + " "+ maxLabel +": " + axis.getMax());
            System.out.println("Anno " + minLabel + ":" + axis.getAnnoMin() + " Anno " + maxLabel + ": " + axis.getAnnoMax());
            System.out.println("Dataport " + minLabel + ": " + axis.getDataportMin() + " Dataport " + maxLabel + ": " + axis.getDataportMax());
        }
    }


    /**
     * Fills the whole array by doubling the filled prefix, so it takes about log2(n) copies. For
     * length 10, the copies are 1, 2, 4 and then the remaining 2. An empty array is left
     * untouched.
     */
    static public void booleanfill(boolean[] table, boolean value) {
        int arrayLength = table.length;

        if (arrayLength > 0) {
            table[0] = value;
        }

        // doubles the filled prefix on each pass
        for (int count = 1; count < arrayLength; count = count + count) {
            // The last pass copies only what is left, so it never writes past the end.
            System.arraycopy(table, 0, table, count, ((arrayLength - count) < count) ? (arrayLength - count) : count);
        }
    }

    public static int min4(int a, int b, int c, int d) {
		return Math.min(Math.min(a, b), Math.min(c, d));
	}

    public static int max4(int a, int b, int c, int d) {
		return Math.max(Math.max(a, b), Math.max(c, d));
	}

    public static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

    public static double floor(double value) {
        // The epsilon absorbs round-off just below an integer. For example, a log10 result of
        // 2.9999999999999996 floors to 3, not 2. A value truly within 1e-13 below an integer also
        // rounds up.
        return Math.floor(value + roundOffEpsilon);
    }

    public static double ceil(double value) {
        // This mirrors floor(): a value a hair above an integer ceils to that integer.
        return Math.ceil(value - roundOffEpsilon);
    }

    /**
     * Return the number of digits needed to display this number, not
     * including digits to the left of the decimal.
     */
    public static int nDigits(double num) {
        if (num == 0) {
            // This value will cause problems with code that uses this
            // to do something similar to a %e format.  Have to add
            // something like num > 1e308 and set it to getFracNum().
            // I think that's okay for now.
            return 1073741823;
        }

        // This is minus the decimal exponent of the leading digit. For 0.05, log10 is -1.30, floor
        // is -2, giving 2. For 123.4 it gives -2, so callers clamp negative counts with max(0,
        // ...).
        return -(int)floor(log10(abs(num)));
    }

    /**
     * Returns a "nice" number approximately equal to x.
     * Round the number if round = true, take ceiling if round = false.
     */
    public static double niceNum(double x, boolean round) {
        // The result is never negative, because the sign of x is dropped.
        if (x == 0) {
            return 0;
        }

        if (x < 0) {
            x = -x;
        }

        double expv; // exponent of x
        double f; // fractional part of x
        double nf = 0; // nice, rounded fraction

        // This uses the epsilon floor, so an exact power such as 1000 gets exponent 3 and f = 1
        // rather than f = 10.
        expv = floor(log10(x));

        f = x/pow10((int)expv); // between 1 and 10

        // Rounding mode picks the nearest of 1, 2, 5 or 10. For x = 0.29, f = 2.9 gives 0.2.
        // Ceiling mode never returns less than x, so 0.29 gives 0.5.
        if (round) {
            if (f < 1.5) {
                nf = 1;
            } else if (f < 3) {
                nf = 2f;
            } else if (f < 7) {
                nf = 5f;
            } else {
                nf = 10f;
            }
        } else {
            if (f <= 1) {
                nf = 1;
            } else if (f <= 2) {
                nf = 2;
            } else if (f <= 5) {
                nf = 5;
            } else {
                nf = 10;
            }
        }

        return nf* pow10((int)expv);
   }

    /**
     * Construct a quadrilateral in space representing the top of
     * the quad that was used to construct the bar.
     *
     * @param z  The grid data
     * @param ix The column in the grid data
     * @param iy The row in the grid data
     */
    public static Point4d[] constructBarPlane(Chart3dGridData z,
                                                 int ix, int iy) {
        double barWidth = 0;
        double barDepth = 0;
        Chart3dDataView view = z.getDataView();
        int chartType = view.getChartType();
        // The corners are laid out as bp[1] = (xLow, yLow), bp[0] = (xHigh, yLow), bp[2] = (xLow,
        // yHigh) and bp[3] = (xHigh, yHigh). z stays 0.
        Point4d[] bp = new Point4d[4];
        JCBar jcb = view.getChart3d().getChart3dArea().getBar();
        double[] xGrid = z.getXGrid();
        double[] yGrid = z.getYGrid();

        for (int i = 0; i < 4; i++) {
            bp[i] = new Point4d();
        }

        if (chartType == 2 ||
            (chartType == 1 &&
             jcb.getXFormat() == 1)) {
            /* In JClass Chart2D, the barWidth is in terms of point spacing
             * (i.e. 100% spacing = min spacing between two data points),
             * in JClass Chart3D, you have to know the grid size in x
             * (treat grid size as a dataWidth).
             * (alternatively you could do barwidth in terms of grid spacing
             * where 100% spacing means full gridSize)
             */
            barWidth = z.getMinXStep();
            barWidth *= jcb.getXSpacing();
            // Spacing is a percentage of the smallest step, and dividing by 200 yields the
            // half-width. For a step of 2 at 80%, the half-width is 0.8, so the bar spans 1.6.
            barWidth /= 200;
            /* In JClass Chart3D, the centre of the bar is set at the nodes
             * of the grid system
             */
            double xNode = xGrid[ix];
            bp[1].x = xNode - barWidth;
            bp[3].x = xNode + barWidth;
        } else {
            // In JClass formula formatted bar cases the dataWidth is
            // equal to the gridSize
            bp[1].x = xGrid[ix];
            // ix + 1 must be a valid grid index here, so ix cannot be the last column.
            bp[3].x = xGrid[ix+1];
        }

        if (chartType == 2 ||
            (chartType == 1 &&
             jcb.getYFormat() == 1)) {
            barDepth = z.getMinYStep();
            barDepth *= jcb.getYSpacing();
            barDepth /= 200;
            double zNode = yGrid[iy];
            bp[1].y = zNode - barDepth;
            bp[2].y = zNode + barDepth;
        } else {
            bp[1].y = yGrid[iy];
            // iy + 1 must be a valid grid index here.
            bp[2].y = yGrid[iy+1];
        }
        // These copies fill the two corners that share one coordinate with each computed corner.
        bp[0].x = bp[3].x;
        bp[0].y = bp[1].y;
        bp[2].x = bp[1].x;
        bp[3].y = bp[2].y;

        bp[0].w = bp[1].w = bp[2].w = bp[3].w = 1;

        return bp;
    }

    /**
     * Determine if a hole value is found in the facet region.
     */
    public static boolean holeInFacet(Chart3dGridData z, int ix, int iy) {
        if (z == null) {
            // Missing data or an out-of-range cell is reported as a hole, so callers skip drawing
            // it.
            return true;
        }

        ScreenPoint[][] zData = z.getScreenPoints();
        if (zData == null) {
            return true;
        }

        boolean holeValue;
        int xMax = z.getNumX();
        int yMax = z.getNumY();
        if (ix < 0 || iy < 0 || ix >= xMax || iy >= yMax) {
            return true;
        }

        holeValue = zData[ix][iy].isHoleValue();
        // Only neighbours that exist are checked, so a cell on the last row or column tests fewer
        // than four corners. Once a hole is found, the remaining checks are skipped.
        if (ix + 1 < xMax && !holeValue) {
            holeValue = zData[ix + 1][iy].isHoleValue();
        }
        if (iy + 1 < yMax && !holeValue) {
            holeValue = zData[ix][iy + 1].isHoleValue();
            if (ix + 1 < xMax && !holeValue) {
                holeValue = zData[ix + 1][iy + 1].isHoleValue();
            }
        }
        return holeValue;
    }

    /**
     * Interpolate between four zValues.
     *
     * X and Y below are in range [0..1].
     *
     *  v0            v2
     * (0,0)             (1,0)
     *   +-----+-----+-----+
     *   | \   |   / |   \ |
     *   |   \ |  /  | \   |
     *   +-----+-----+-----+
     *   |   / | \   |   \ |
     *   | /   |   \ |     |
     *   +-----+-----+-----+
     * (0,1)             (1,1)
     *  v1            v3
 */
    public static double biLinearInterp(Chart3dGridData zSrc, int xIndex, int yIndex,
                                           double xSeek, double ySeek) {
        double x0 = zSrc.getX(xIndex);
        double y0 = zSrc.getY(yIndex);
        // xIndex + 1 and yIndex + 1 must be valid, and their grid coordinates must differ from x0
        // and y0, because the spans are divisors.
        double xSpan = zSrc.getX(xIndex+1) - x0;
        double ySpan = zSrc.getY(yIndex+1) - y0;

        double v0 = zSrc.getZValue(xIndex, yIndex);
        double v1 = zSrc.getZValue(xIndex, yIndex + 1);
        double v2 = zSrc.getZValue(xIndex + 1, yIndex);
        double v3 = zSrc.getZValue(xIndex + 1, yIndex + 1);

        // The value is interpolated along x on both rows, then along y between them. With v0 = 0,
        // v2 = 10, v1 = 20 and v3 = 30, the centre gives va = 5, vb = 25 and a result of 15. Seek
        // values outside the cell extrapolate.
        double va = ((v2 - v0) * (xSeek - x0)/xSpan) + v0;
        double vb = ((v3 - v1) * (xSeek - x0)/xSpan) + v1;

        return va + ((vb-va) * (ySeek - y0)/ySpan);
    }
    /**
     * Computes the bounding rectangle of two Rectangles.
     */
    public static Rectangle computeBoundingRectangle(Rectangle first, Rectangle second) {

        // check for null
        if (first == null) {
            // When one argument is null, the other is returned itself rather than a new Rectangle.
            // Two nulls give null.
            return second;
        }
        if (second == null) {
            return first;
        }

        Rectangle boundingRect = new Rectangle();

        // x & y tell which rect's is farther left & up respectively
        boundingRect.x = Math.min(first.x, second.x);
        boundingRect.y = Math.min(first.y, second.y);

        // width & height tell farthest right & down points
        int width1 = first.x + first.width;
        int width2 = second.x + second.width;

        int farthestX = Math.max(width1, width2);
        boundingRect.width = farthestX-boundingRect.x;

        int height1 = first.y + first.height;
        int height2 = second.y + second.height;

        int farthestY = Math.max(height1, height2);
        boundingRect.height = farthestY-boundingRect.y;

        return boundingRect;
    }

}
