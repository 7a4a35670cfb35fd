package com.ralnoro.graphics.util.ods.visual;

import java.awt.Color;

public abstract class Contours
extends Visual
{
    protected boolean pickEnable;
    protected int style;
    protected double base;
    protected boolean shadeMissing;
    protected double maxStack;
    protected boolean subDivide;
    protected int subDivideDepth;
    protected double subDivideAmount;
    protected int totalResp;
    protected double[] surfaceColor;
    protected Color surfaceSideColor;
    protected double[][] rgb;

    /**
     * Returns how many of the four cell corners are missing in at least one of the first count
     * responses, or -1 if either array is null. For example, response 0 missing [0][1] and
     * response 1 missing [1][1] give 2.
     */
    private int FindTotalMissing ( int [][][] missingarray,
                                   int count, int [][] allmissing)
    {
        if (allmissing!=null && missingarray!=null) {
            // allmissing is the caller's array, so it is cleared before being ORed into.
            allmissing[1][1] = allmissing[0][0] =
                allmissing[1][0] = allmissing[0][1] = 0;
            for (int ii=0; ii<count; ii++) {
                for (int i=0; i<2; i++) {
                    for (int j=0; j<2; j++) {
                        if (allmissing[i][j] == 0
                            && missingarray[ii][i][j]!=0) {
                            allmissing[i][j] = 1;
                        }
                    }
                }
            }
            int total=0;
            for (int i=0; i<2; i++) {
                for (int j=0; j<2; j++) {
                    if (allmissing[i][j]!=0)
                        total++;
                }
            }
            return total;
        }
        return -1;
    }

    /**
     * Averages the first nColors colors into colorOut[0..2]. Only those colors are read, so c4 may
     * be null when nColors is 3. If nColors is outside 1..4, colorOut is left untouched. For
     * example, (1,0,0), (0,1,0) and (0,0,1) give (1/3, 1/3, 1/3).
     */
    private boolean AverageColors(int nColors,
                                  int m1, double[] c1,
                                  int m2, double [] c2,
                                  int m3, double [] c3,
                                  int m4, double [] c4,
                                  double [] colorOut)
    {
        int isMissing = 0;
        double r=0,g=0,b=0;
        double [] cPtr = null;

        // if nColors is bad,
        // we exit immediately
        if (nColors < 1 || nColors > 4)
            return false;

        for (int ii=0; ii<nColors; ii++) {
            switch (ii) {
            case 0: isMissing=m1; cPtr=c1; break;
            case 1: isMissing=m2; cPtr=c2; break;
            case 2: isMissing=m3; cPtr=c3; break;
            case 3: isMissing=m4; cPtr=c4; break;
            default: break;
            }

            // One missing input makes the whole result the NaN color.
            if (isMissing != 0)
                return GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colorOut);
            r += cPtr[0];
            g += cPtr[1];
            b += cPtr[2];
        }
        r /= (double)nColors;
        g /= (double)nColors;
        b /= (double)nColors;
        colorOut[0] = r;
        colorOut[1] = g;
        colorOut[2] = b;
        return true;
    }

    /**
     * Fills colors for one cell and returns how many entries were written: 4 for styles 4 and 5, 1
     * or 2 for style 1, and 0 for any other style. colors rows need four slots for style 1,
     * because index 3 takes opacity.
     */
    private int FindColors( double [][][] r, int nresp, int [][] tm,
                            int totalnummiss, double [][] colors)
    {
        int numcolors = 0;
        double [] temp = new double[3];
        double [][] clrptr = (double [][])null;
        final double oneThird = 1.0/3.0;

        if (temp == null)
            return 0;

        // a single response writes straight into colors,
        // several responses are summed up from rgb
        if (nresp < 2)
            clrptr  = colors;
        else
            clrptr  = rgb;

        switch (style) {
        case 4:
            numcolors=4;
            for (int ii=0; ii<nresp; ii++) {
                GetColor(r[ii][0][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii]);
                GetColor(r[ii][1][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+1]);
                GetColor(r[ii][1][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+2]);
                GetColor(r[ii][0][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+3]);
            }
            if (nresp < 2)
                break;
            for (int ii=0; ii<4; ii++)
                colors[ii][0]=colors[ii][1]=colors[ii][2]=0;
            for (int ii=0; ii<nresp; ii++) {
                for (int i=0; i<4; i++) {
                    colors[i][0] += clrptr[4*ii + i][0];
                    colors[i][1] += clrptr[4*ii + i][1];
                    colors[i][2] += clrptr[4*ii + i][2];
                    if (colors[i][0] > 1)
                        colors[i][0] = 1;
                    if (colors[i][1] > 1)
                        colors[i][1] = 1;
                    if (colors[i][2] > 1)
                        colors[i][2] = 1;
                }
            }
            break;
        case 1:
        {
            double sum;
            // compute the colors of each response,
            // then sum them up when there are several
            switch (totalnummiss) {
            case 0: // all areas of cell are non-missing

                numcolors = 1;
                for (int ii=0; ii<nresp; ii++) {
                    sum = 0.25*(r[ii][0][0] + r[ii][1][0] + r[ii][1][1] +
                                r[ii][0][1]);
                    GetColor(sum, 0.0, 0.0, 0.0, ii, 0, false, clrptr[ii]);
                }
                if (nresp < 2)
                    break;
                colors[0][0]=colors[0][1]=colors[0][2]=0;
                for (int ii = 0; ii<nresp; ii++) {
                    colors[0][0] += clrptr[ii][0];
                    colors[0][1] += clrptr[ii][1];
                    colors[0][2] += clrptr[ii][2];
                    if (colors[0][0] > 1)
                        colors[0][0] = 1;
                    if (colors[0][1] > 1)
                        colors[0][1] = 1;
                    if (colors[0][2] > 1)
                        colors[0][2] = 1;
                }
                colors[0][3] = opacity;
                break;
            case 1:     // one 1/2 missing

                numcolors=2;
                // find non-missing side
                int ix1,iy1,ix2,iy2,ix3,iy3;
                // Picks the three present corners of a cell with exactly one corner missing. With
                // 01 missing the triangle is 00,10,11; with 10 missing it is 00,11,01; with 00
                // missing it is 10,11,01; otherwise, 11 being missing, it is 00,10,01.
                if (tm[0][0] == 0 && tm[1][1] == 0) {
                    if (tm[0][1]!=0)
                    {
                        ix1=iy1=iy2=0; ix2=ix3=iy3=1;
                    }
                    else
                    {
                        ix1=ix3=iy1=0; ix2=iy2=iy3=1;
                    }
                }
                else
                if (tm[0][0]!=0)
                {
                    ix1=ix2=iy2=iy3=1; ix3=iy1=0;
                }
                else
                {
                    ix1=ix3=iy1=iy2=0; ix2=iy3=1;
                }
                GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colors[1]);
                colors[0][0]=colors[0][1]=colors[0][2]=0;
                for (int ii=0; ii<nresp; ii++) {
                    sum = oneThird * (r[ii][ix1][iy1] + r[ii][ix2][iy2] +
                                      r[ii][ix3][iy3]);
                    // temp is used rather than clrptr, so this path reads only colors and temp
                    // whatever nresp is.
                    GetColor(sum, 0.0, 0.0, 0.0, ii, 0, false, temp);
                    colors[0][0] += temp[0];
                    colors[0][1] += temp[1];
                    colors[0][2] += temp[2];
                    if (colors[0][0] > 1)
                        colors[0][0] = 1;
                    if (colors[0][1] > 1)
                        colors[0][1] = 1;
                    if (colors[0][2] > 1)
                        colors[0][2] = 1;
                }
                colors[0][3] = colors[1][3] = opacity;
                break;
            // Any count other than 0 or 1 lands here, including 2 and the -1 that FindTotalMissing
            // returns on null input.
            default:    // 3 or 4 missing => no color

                numcolors=1;

                GetColor(Double.NaN, 0.0, 0.0, 0.0, 0, 0, false, colors[0]);
                break;
            }
        }
        break;
        case 5:
            numcolors=4;
            for (int ii=0; ii<nresp; ii++) {
                GetColor(r[ii][0][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii]);
                GetColor(r[ii][1][0], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+1]);
                GetColor(r[ii][1][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+2]);
                GetColor(r[ii][0][1], 0.0, 0.0, 0.0, ii, 0, false, clrptr[4*ii+3]);
            }
            if (nresp < 2)
                break;
            for (int ii=0; ii<4; ii++)
                colors[ii][0]=colors[ii][1]=colors[ii][2]=0;
            for (int ii=0; ii<nresp; ii++) {
                for (int i=0; i<4; i++) {
                    colors[i][0] += clrptr[4*ii + i][0];
                    colors[i][1] += clrptr[4*ii + i][1];
                    colors[i][2] += clrptr[4*ii + i][2];
                    if (colors[i][0] > 1)
                        colors[i][0] = 1;
                    if (colors[i][1] > 1)
                        colors[i][1] = 1;
                    if (colors[i][2] > 1)
                        colors[i][2] = 1;
                }
            }
            break;
        default:
        {
            break;
        }
        }
        return numcolors;
    }

    /**
     * Returns true only when the style is neither 0 nor 2, there is at most one response, depth is
     * below subDivideDepth, no corner is missing, and a diagonal difference exceeds
     * subDivideAmount. The depth limit is what ends DrawSmooth's recursion. For example, with
     * subDivideAmount 0.5, r00=1 and r11=2 give a difference of 1, so the cell divides.
     */
    private boolean DoDivide (double r00, int m00,
                              double r10, int m10,
                              double r11, int m11,
                              double r01, int m01, int depth)
    {
        if ( style!=2 && style!=0 && totalResp <= 1) {
            if (depth >= subDivideDepth)
                return false;
        } else
            return false;
        // only do subdividing
        // if there are no missing areas
        //  if subDivideAmount is exceeded,
        // return true otherwise false
        if (m00 != 0 || m10!=0 || m11 !=0 || m01 !=0)
            return false;
        else if (Math.abs(r00 - r11) > subDivideAmount)
            return true;
        else if (Math.abs(r10 - r01) > subDivideAmount)
            return true;
        else return false;
    }

    /**
     * Packs the three vertices as rows x, y, z for OnNameSegment, using a new array on each call.
     */
    private synchronized void NameSegment
        (double x1, double y1, double z1, double x2, double y2, double z2,
         double x3, double y3, double z3)
    {
        double xyz[][]=new double[3][3];	
        if (xyz==null) return;
        xyz[0][0]=x1;	xyz[0][1]=y1;	xyz[0][2]=z1;
        xyz[1][0]=x2;	xyz[1][1]=y2;	xyz[1][2]=z2;
        xyz[2][0]=x3;	xyz[2][1]=y3;	xyz[2][2]=z3;
        OnNameSegment(xyz);	
    }

    /**
     * Returns the color of the first missing corner, tested in the order m1, m2, m3, else
     * orgColor. The array itself is returned, and callers only read it.
     */
    private double [] getSmoothColor(double [] orgColor, int m1, int m2, int m3, double [] cm1, double [] cm2, double [] cm3) {
        if (m1 > 0) {
            return cm1;
        }
        else if (m2 > 0) {
            return cm2;
        }
        else if (m3 > 0) {
            return cm3;
        }
        else {
            return orgColor;
        }
    }

    /**
     * Draws the cell [x1,x2]×[y1,y2] as two triangles, after first subdividing it recursively
     * while DoDivide allows. Java monitors are reentrant, so the recursive calls on this
     * synchronized method don't block.
     */
    private synchronized void DrawSmooth ( double x1, double x2,
                                           double y1, double y2,
                                           double r00, int m00, double[] c00,
                                           double r10, int m10, double[] c10,
                                           double r11, int m11, double[] c11,
                                           double r01, int m01, double[] c01,
                                           int depth,
                                           double xLow, double yLow,
                                           double xHigh, double yHigh,
                                           double respDataMin, double respDataMax)
    {
        double hx1y1, hx2y1, hx1y2, hx2y2, p[] = new double [3];
        double [] cL = new double [3];
        double [] cB = new double [3];
        double [] cR = new double [3];
        double [] cT = new double [3];
        double [] cC = new double [3];
        double [] cAvg = new double [3];
        Color c = null;
        // Style 5 with a surfaceColor forces flat triangles, even when averageVertexColors is off.
        boolean localAverageColors = averageVertexColors;

        // this is just for style 5
        if (style == 5 && surfaceColor!=null)
            localAverageColors = true;
        // see if we have finished all possible
        // sudivides
        if (subDivide && DoDivide(r00, m00, r10, m10, r11, m11, r01, m01, depth)
            && cL != null && cB != null && cR != null
            && cT != null && cC != null)
        {
            double xC = .5*(x1+x2);
            double yC = .5*(y1+y2);
            double rB =  .5*(r10-r00) + r00;
            double rT =  .5*(r11-r01) + r01;
            double rL =  .5*(r01-r00) + r00;
            double rR =  .5*(r11-r10) + r10;
            // rC is the mean of rB and rT, which equals the mean of all four corners. For example,
            // r00=0, r10=2, r11=4 and r01=2 give rB=1, rT=3 and rC=2.
            double rC =  .5*(rT-rB) + rB;

            // new values of c are T, B, L, R, C
            GetColor(rB, 0.0, 0.0, 0.0, 0, 0, false, cB);
            GetColor(rT, 0.0, 0.0, 0.0, 0, 0, false, cT);
            GetColor(rL, 0.0, 0.0, 0.0, 0, 0, false, cL);
            GetColor(rR, 0.0, 0.0, 0.0, 0, 0, false, cR);
            GetColor(rC, 0.0, 0.0, 0.0, 0, 0, false, cC);
            // Each quadrant passes 0 for every missing flag, since DoDivide only allows a split
            // when no corner is missing. The outer edges keep the exact x1, x2, y1 and y2, so the
            // == tests against xLow, xHigh, yLow and yHigh for the side walls still hold.
            DrawSmooth(x1, xC, y1, yC,
                       r00, 0, c00, rB, 0, cB, rC, 0, cC, rL, 0, cL, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(xC, x2, y1, yC,
                       rB, 0, cB, r10, 0, c10, rR, 0, cR, rC, 0, cC, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(xC, x2, yC, y2,
                       rC, 0, cC, rR, 0, cR, r11, 0, c11, rT, 0, cT, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            DrawSmooth(x1, xC, yC, y2,
                       rL, 0, cL, rC, 0, cC, rT, 0, cT, r01, 0, c01, depth+1,
                       xLow,yLow,xHigh,yHigh, respDataMin, respDataMax);
            return;
        }

        if (style == 5) {
            // For style 5 the response is mapped linearly from [respDataMin, respDataMax] to
            // [base, base+maxStack], and a NaN response stays at base. For example, min 0, max 10,
            // maxStack 2, base 1 and r=5 give a height of 2.
            hx1y1 = (Double.isNaN(r00)) ? base : (r00 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx2y1 = (Double.isNaN(r10)) ? base : (r10 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx1y2 = (Double.isNaN(r01)) ? base : (r01 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
            hx2y2 = (Double.isNaN(r11)) ? base : (r11 - respDataMin) / (respDataMax - respDataMin) * maxStack+base;
        } else {
            hx1y1 = hx2y1 = hx1y2 = hx2y2 = base;
        }
        // The cell is split along the 00–11 diagonal when both of its ends are present and the
        // 01–10 difference is not the smaller one; otherwise it is split along 10–01. The negated
        // test means a tie, or a NaN in either difference, also picks the 00–11 split.
        if (m00 == 0 && m11 == 0 && !(Math.abs(r01 - r10) < Math.abs(r00 - r11)))
        {
            // A triangle is drawn when drawMissing is on and one of its corners is missing, or
            // when drawNonMissing is on and all three corners are present.
            if (drawMissing && (m00 > 0 || m10 > 0 || m11 > 0) || (drawNonMissing && (m00 == 0 && m10 == 0 && m11 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y1, hx2y1, x2, y2, hx2y2);
                    }
                }
                OnBeginPrimitive(2);
                // The two edge vectors start at the shared vertex x2,y1, so with x2>x1 and y2>y1
                // the normal's z part is (x2-x1)(y2-y1), which is positive; the other three
                // triangles are ordered the same way. A null result leaves the normal unset.
                if (style == 5 && (p = UnitCrossProduct(0, y2 - y1, hx2y2 - hx2y1, x1 - x2, 0, hx1y1 - hx2y1)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                // A surfaceColor in style 5 overrides everything. Otherwise averageVertexColors
                // gives one averaged color, and shadeMissing keeps the first vertex's color.
                // Failing both, any missing corner's color takes over the vertex.
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m10, c10, m11, c11, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m10, m11, c00, c10, c11);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);
                // When localAverageColors is set, the first color stays for the whole triangle, so
                // it is drawn flat.
                if (!localAverageColors) {
                    cAvg = c10;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m11, c00, c10, c11);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m11, c00, c10, c11);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);  // lower right half
                OnEndPrimitive(2);

                // Counts each triangle drawn.
                numprimitives++;
            }
            if (drawMissing && (m00 > 0 || m11 > 0 || m01 > 0) || (drawNonMissing && (m00 == 0 && m11 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y2, hx2y2, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(0, y1 - y2, hx1y1 - hx1y2, x2 - x1, 0, hx2y2 - hx1y2)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m11, c11, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m11, m01, c00, c11, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m11, m01, c00, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m11, m01, c00, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2);  // upper left half
                OnEndPrimitive(2);
                numprimitives++;
            }
        } else {
            if (drawMissing && (m00 > 0 || m10 > 0 || m01 > 0) || (drawNonMissing && (m00 == 0 && m10 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x1, y1, hx1y1, x2, y1, hx2y1, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(x2 - x1, 0, hx2y1 - hx1y1, 0, y2 - y1, hx1y2 - hx1y1)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m00, c00, m10, c10, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c00;
                        } else {
                            cAvg = getSmoothColor(c00, m00, m10, m01, c00, c10, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x1, y1, hx1y1);

                if (!localAverageColors) {
                    cAvg = c10;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m01, c00, c10, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m00, m10, m01, c00, c10, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2);// lower left half
                OnEndPrimitive(2);
                numprimitives++;
            }
            if (drawMissing && (m10 > 0 || m11 > 0 || m01 > 0) || (drawNonMissing && (m10 == 0 && m11 == 0 && m01 == 0))) {
                if (pickEnable) {
                    if (style == 5) {
                        NameSegment(x2, y1, hx2y1, x2, y2, hx2y2, x1, y2, hx1y2);
                    }
                }
                OnBeginPrimitive(2);
                if (style == 5 && (p = UnitCrossProduct(x1 - x2, 0, hx1y2 - hx2y2, 0, y1 - y2, hx2y1 - hx2y2)) != null) {
                    SET_NORMAL(p[0], p[1], p[2]);
                }
                if (style == 5 && surfaceColor != null) {
                    cAvg = surfaceColor;
                } else {
                    if (averageVertexColors) {
                        AverageColors
                            (3, m10, c10, m11, c11, m01, c01, 0, null, cAvg);
                    } else {
                        if (shadeMissing) {
                            cAvg = c10;
                        } else {
                            cAvg = getSmoothColor(c10, m10, m11, m01, c10, c11, c01);
                        }
                    }
                }
                OnColor(cAvg[0], cAvg[1], cAvg[2]);
                DRAW(x2, y1, hx2y1);

                if (!localAverageColors) {
                    cAvg = c11;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m10, m11, m01, c10, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x2, y2, hx2y2);

                if (!localAverageColors) {
                    cAvg = c01;
                    if (!shadeMissing) {
                        cAvg = getSmoothColor(cAvg, m10, m11, m01, c10, c11, c01);
                    }
                    OnColor(cAvg[0],cAvg[1],cAvg[2]);
                }
                DRAW(x1, y2, hx1y2); // upper right half
                OnEndPrimitive(2);
                numprimitives++;
            }
        }
        // Side walls are drawn only for style 5, and only on cell edges lying on the bounding box.
        // Each wall runs from base up to the corner heights, with an outward normal. The color
        // falls back from surfaceColor to surfaceSideColor, then to the ramp's first entry, then
        // to white.
        if (DrawSides() && style == 5) {
            if (surfaceColor != null) {
                c = new Color((float) surfaceColor[0], (float) surfaceColor[1], (float) surfaceColor[2]);
            }
            else if (surfaceSideColor != null) {
                c = surfaceSideColor;
            }
            else if (colorRamp != null) {
                c = colorRamp.Query(0, false);
            }
            else {
                c = Color.white;
            }
            if (x1 == xLow) {
                SET_NORMAL( -1.,  0.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x1, y2, base);
                OnVertex(x1, y1, base);
                OnVertex(x1, y1, hx1y1);
                OnVertex(x1, y2, hx1y2);
                OnEndPrimitive(4);
            }
            if (x2 == xHigh) {
                SET_NORMAL(  1.,  0.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x2, y1, base);
                OnVertex(x2, y2, base);
                OnVertex(x2, y2, hx2y2);
                OnVertex(x2, y1, hx2y1);
                OnEndPrimitive(4);
            }
            if (y1 == yLow) {
                SET_NORMAL(  0., -1.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x1, y1, base);
                OnVertex(x2, y1, base);
                OnVertex(x2, y1, hx2y1);
                OnVertex(x1, y1, hx1y1);
                OnEndPrimitive(4);
            }
            if (y2 == yHigh) {
                SET_NORMAL(  0.,  1.,  0.);
                OnColor(c);
                OnBeginPrimitive(4);
                OnVertex(x2, y2, base);
                OnVertex(x1, y2, base);
                OnVertex(x1, y2, hx1y2);
                OnVertex(x2, y2, hx2y2);
                OnEndPrimitive(4);
            }
        }
    }
}
