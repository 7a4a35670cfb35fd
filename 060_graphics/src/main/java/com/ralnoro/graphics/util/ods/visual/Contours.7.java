package com.ralnoro.graphics.util.ods.visual;
import java.awt.geom.Point2D;
import java.util.BitSet;
import java.util.Vector;

/**
 *
 * Creates contours.
 */
public abstract class Contours extends Visual
{

  // offset added to every response index read by trackContour
  protected int zoffset;
  /**
   * When set, a label that fits may still be rejected by isGoodLabelPlacement.
   */
  protected boolean thinLabels = true;
  
  // used by trackContour for respecting axis LOD
  protected int xLowLimit;
  /**
   * Inclusive index bounds; trackContour stops before any index beyond them.
   */
  protected int xHighLimit;
  protected int yLowLimit;
  protected int yHighLimit;
  
  /**
   * 0 places the label near the contour's start, 2 near its end, any other value at its middle.
   */
  protected int labelPosition; // used to determine how to place labels
  /**
   * 1 rotates the label to its segment's angle; other values keep it level.
   */
  protected int labelOrientation;  // used to determine if the labels should rotate

  /**
   * Flat x1, y1, x2, y2 list of the current contour's segments, cleared at the start of each
   * trackContour call.
   */
  protected DynamicDoubleArray segments;
  /**
   * Only intersections[0] is used here, as scratch passed to findintersections for every cell.
   */
  protected double[][][] intersections;
  /**
   * One bitset per cell, indexed by mapped ix and iy, marking which contour pieces through that
   * cell are done. Saddle cells carry two pieces. Case 5 uses bit 0 for its down-left half and bit
   * 5 for its down-right half. Case 10 uses bit 10 for up-left and bit 15 for up-right. Bits 0 and
   * 15 are free for this because cells of case 0 or 15 never reach a set() call here.
   */
  protected BitSet[][] found;

  /**
   * Walks one contour at level value, cell by cell from a starting grid point, gathering its
   * segments. It then draws them with an optional label. corners is caller scratch of at least
   * four entries and is overwritten for every cell. The walk ends at the LOD limits, on a marked
   * cell, on a missing corner value, or on a cell whose crossing does not meet the entry side.
   */
  protected void trackContour(int ixStart, int nxSteps, int iyStart, int nySteps,
          double value, String label, double z, boolean isLODOn, int which,
          int xStride, int yStride,
          double[] xData,  double[] yData,
          double[] response, double[] corners) {

    int curCellCase;        // cell case from findcase
    int bit;                // 0 through 15; for keeping track of which contours have been done
    boolean tracking = true;
    boolean began = false;  // if the first cell face has been found
    int ix, ix2, iy, iy2, xoffset1, yoffset1, xoffset2, yoffset2;
    int ixStep1, ixStep2, iyStep1, iyStep2, incX = 0, incY = 0;
    double x1, y1, x2, y2;
    double totalLen = 0;

    // segments is a buffer reused across calls. A null buffer draws nothing, and clearing it keeps
    // earlier contours out of this one.
    if (segments == null)
        return;
    segments.removeAll();

    // which picks the first cell relative to the grid point (ixStart, iyStart). 0 is the cell
    // below and right of it, 1 below and left, 2 above and left, and 3 and 4 above and right. Any
    // other value draws nothing.
    switch (which) {
        case 0:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart - 1;
            iyStep2 = iyStart;
            break;
        case 1:
            ixStep1 = ixStart - 1;
            ixStep2 = ixStart;
            iyStep1 = iyStart - 1;
            iyStep2 = iyStart;
            break;
        case 2:
            ixStep1 = ixStart - 1;
            ixStep2 = ixStart;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        case 3:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        case 4:
            ixStep1 = ixStart;
            ixStep2 = ixStart + 1;
            iyStep1 = iyStart;
            iyStep2 = iyStart + 1;
            break;
        default:
            return;
    }

    while ( tracking ) {
        if (isLODOn) {
            // Step indices are scaled onto the span between the low and high limits. With nxSteps
            // 10, xLowLimit 0 and xHighLimit 100, steps 3 and 4 map to columns 30 and 40, so one
            // cell spans ten data columns. The cast truncates toward zero.
            ix = (int)(ixStep1 / (double)nxSteps * (xHighLimit - xLowLimit) + xLowLimit);
            ix2 = (int)(ixStep2 / (double)nxSteps * (xHighLimit - xLowLimit) + xLowLimit);
            iy = (int)(iyStep1 / (double)nySteps * (yHighLimit - yLowLimit) + yLowLimit);
            iy2 = (int)(iyStep2 / (double)nySteps * (yHighLimit - yLowLimit) + yLowLimit);
        } else {
            ix = ixStep1;
            ix2 = ixStep2;
            iy = iyStep1;
            iy2 = iyStep2;
        }

        // stop at the X or Y axis LOD boundary
        if ( ix < xLowLimit || ix2 < xLowLimit ||
                ix > xHighLimit || ix2 > xHighLimit ||
                iy < yLowLimit || iy2 < yLowLimit ||
                iy > yHighLimit || iy2 > yHighLimit )
          break;

        // The bounds test admits indices equal to the high limits, so xData, yData and response
        // must hold entries at xHighLimit and yHighLimit.
        xoffset1 = ix * xStride;
        xoffset2 = ix2 * xStride;
        x1 = xData[ix];
        x2 = xData[ix2];

        yoffset1 = iy * yStride;
        yoffset2 = iy2 * yStride;
        y1 = yData[iy];
        y2 = yData[iy2];
        // Corners run counterclockwise: 0 at (ix, iy), 1 at (ix2, iy), 2 at (ix2, iy2), 3 at (ix,
        // iy2). With xStride 1, yStride 50, zoffset 0, ix 3, ix2 4, iy 2 and iy2 3, they read
        // response[103], [104], [154] and [153].
        corners[0] = response[xoffset1 + yoffset1 + zoffset];
        corners[1] = response[xoffset2 + yoffset1 + zoffset];
        corners[2] = response[xoffset2 + yoffset2 + zoffset];
        corners[3] = response[xoffset1 + yoffset2 + zoffset];

        // A missing corner value abandons the whole contour with return rather than break, so any
        // segments already gathered in this call are never drawn.
        if ( Double.isNaN(corners[0]) || Double.isNaN(corners[1]) ||
            Double.isNaN(corners[2]) || Double.isNaN(corners[3]) )
          return;
              
        // find case
        curCellCase = findcase(value, corners);

        // bitfield for making sure cell has not been processed twice
        if ((curCellCase == 5)||(curCellCase == 10)) {
            // the two saddle cases pick their bit below
            bit = -1;
        } else {
            // Every other case marks the bit equal to its case number. Saddles leave bit at -1, so
            // each saddle path must assign bit before set(); set(-1) would throw
            // IndexOutOfBoundsException.
            bit = curCellCase;
            // A cell already marked for this case stops the walk. This is how a closed contour
            // ends when it returns to its starting cell, and it keeps an open contour from being
            // traced twice. Being outside any switch, this break leaves the while loop directly.
            if ( found[ix][iy].get(bit) )
              break;  
        }

        // The first cell has no entry side, so the starting direction comes from the case together
        // with the corner the walk starts at.
        if (!began) {
            switch (which) {
                case 0:
                    switch ( curCellCase ) {
                        case 6:
                        case 9:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            // The returned length is summed into totalLen, which later decides
                            // whether the label can fit along the contour.
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        case 4:
                        case 11:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-left had been processed before
                            }

                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                        // A case 10 cell whose up-right half is unmarked falls through to here
                        // with bit 15. The test below picks the segment ordering for that half.
                        case 7:
                        case 8:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 10)
                                totalLen += storeLineSegment(0, 0, 1);
                            else
                                totalLen += storeLineSegment(0, 2, 3); // up-right to left
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                case 1:
                    switch ( curCellCase ) {
                        case 2:
                        case 13:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 3:
                        case 12:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        case 5:
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-left had been processed before
                            }
                        // A case 5 cell whose down-left half is unmarked falls through to here
                        // with bit 0.
                        case 4:
                        case 11:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 5)
                                totalLen += storeLineSegment(0, 0, 1);
                            else
                                totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-left had been processed before
                            }

                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                case 2:
                    switch ( curCellCase ) {
                        case 10:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-left had been processed before
                            }

                        // A case 10 cell whose up-left half is unmarked falls through to here with
                        // bit 10.
                        case 2:
                        case 13:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 1:
                        case 14:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-right had been processed before
                            }

                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 6:
                        case 9:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        default:
                        tracking = false;
                        break;
                    }
                    break;
                case 3:
                    switch ( curCellCase ) {
                         case 3:
                         case 12:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 1:
                        case 14:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 5:
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // down-right had been processed before
                            }

                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            bit = 15; // 15 up-right

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }
                        // A case 10 cell whose up-right half is unmarked falls through to here
                        // with bit 15.
                        case 7:
                        case 8:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            if (curCellCase != 10)
                                totalLen += storeLineSegment(0, 1, 0);
                            else
                                totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;

                        default:
                            tracking = false;
                            break;
                    }
                    break;
                // This starts in the same cell as case 3 but accepts every crossing case. On a
                // saddle it takes whichever half is still unmarked, and it stops only when both
                // are.
                case 4:
                    switch ( curCellCase ) {
                        case 1:
                        case 14:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 2:
                        case 13:
                            incX = 0;
                            incY = -1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 3:
                        case 12:
                            incX = -1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 4:
                        case 11:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 6:
                        case 9:
                            incX = 0;
                            incY = 1;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;

                        case 7:
                        case 8:
                            incX = 1;
                            incY = 0;
                            began = true;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;

                        case 10:
                            if ( found[ix][iy].get(10) && found[ix][iy].get(15) ) {
                                tracking = false;
                                break; // both halves had been processed before
                            }

                            // pick unprocessed of up-left (10) or up-right (15)
                            if ( found[ix][iy].get(15) ) { // up-right processed
                                bit = curCellCase;
                                incX = 0;
                                incY = -1;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 1, 0);
                                found[ix][iy].set(bit);
                            } else { // up-right unprocessed
                                bit = 15;
                                incX = -1;
                                incY = 0;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 2, 3);
                                found[ix][iy].set(bit);
                            }
                            break;

                        case 5:
                            // check if down-left and down-right already processed
                            if ( found[ix][iy].get(0) && found[ix][iy].get(5) ) {
                                tracking = false;
                                break;
                            }

                            if ( found[ix][iy].get(0) ) { // if down-left been processed - handle down-right
                                bit = curCellCase; // down-right is 5
                                incX = -1;
                                incY = 0;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 0, 1);
                                found[ix][iy].set(bit);
                            } else { // down-left unprocessed - handle down-left
                                bit = 0;
                                incX = 0;
                                incY = 1;
                                began = true;

                                findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                                totalLen += storeLineSegment(0, 2, 3);
                                found[ix][iy].set(bit);
                            }

                            break;
                        default:
                            tracking = false;
                            break;
                    }
                    break;
            }

        } else {
                // already tracking a contour
                switch ( curCellCase ) {
                    // Once tracking, the side the walk entered through, known from incX and incY,
                    // decides the exit side. A cell whose crossing does not touch that side ends
                    // the walk without storing a segment. Cases without a crossing end it here
                    // too.
                    default:
                        tracking = false;
                        break;

                    case 1:
                    case 14:
                        if (incX == 1) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==1) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 2:
                    case 13:
                        if (incX == -1) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;
                    case 4:
                    case 11:
                        if (incX == -1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incY ==-1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 3:
                    case 12:
                        if (incX == 1) {
                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        } else if (incX == -1) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    // Moving right or up into this cell uses the down-right half, bit 5. Moving
                    // left or down uses the down-left half, bit 0. Each half is stored at most
                    // once.
                    case 5:
                        if (incX == 1) {
                            bit = 5;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == 1) {
                            bit = 5;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == -1) {
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == -1) {
                            bit = 0;

                            if ( found[ix][iy].get(bit) ) { // this half has been processed before
                                tracking = false;
                                break;
                            }

                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 6:
                    case 9:
                        if ( incY == -1 ) {
                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == 1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    case 7:
                    case 8:
                        if ( incY == -1 ) {
                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == 1) {
                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;

                    // Moving left or up into this cell uses the up-left half, bit 10. Moving right
                    // or down uses the up-right half, bit 15.
                    case 10:
                        if (incX == -1) {
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // this half had been processed before
                            }

                            incX = 0;
                            incY = -1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 1, 0);
                            found[ix][iy].set(bit);
                            break;
                        }

                        if (incY == 1) {
                            bit = curCellCase;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // this half had been processed before
                            }

                            incX = 1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 0, 1);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incX == 1) {
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                            incX = 0;
                            incY = 1;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 3, 2);
                            found[ix][iy].set(bit);
                            break;
                        }
                        if (incY == -1) {
                            bit = 15;

                            if ( found[ix][iy].get(bit) ) {
                                tracking = false;
                                break; // up-right had been processed before
                            }

                            incX = -1;
                            incY = 0;

                            findintersections(x1, x2, y1, y2, value, corners, curCellCase, intersections[0]);
                            totalLen += storeLineSegment(0, 2, 3);
                            found[ix][iy].set(bit);
                            break;
                        }
                        tracking = false;
                        break;
                    }
        }

        // Each pass moves exactly one cell in step space, along the exit direction chosen above. A
        // break inside a switch only leaves that switch, so when tracking was cleared the indices
        // still move once before the loop test ends the walk.
        ixStep1 += incX;
        ixStep2 += incX;
        iyStep1 += incY;
        iyStep2 += incY;
    }

    int nSegs = segments.getNumberElements();
    // Each stored segment is four doubles x1, y1, x2, y2, so 12 elements give nSegs 3. An empty
    // buffer, or a count that is not a multiple of four, draws nothing.
    if ((nSegs> 0) && (nSegs % 4) == 0) {
        nSegs /= 4;
        double[] segs;
        if ((segs = segments.getElements()) == null)
            return;

        // One space is added on each side, so the width tested below includes that padding.
        if (label != null)
            label = (new StringBuffer()).append(" ").append(label.trim()).append(" ").toString();

        double tw = getTextWidth(label);
        // A label wider than the summed segment lengths is dropped, but the line is still drawn.
        if (tw > totalLen)
            label = null;
        double angle = 0.0;
        double boxPts[] = null;
        double lx = 0.0;
        double ly = 0.0;

        boolean inside = false;
        if (label != null) {
            double[] angledBBox = new double[6];

            // Position 0 tries segments from the contour's start and stops at the first midpoint
            // where the label fits. Position 2 does the same from the end.
            if (labelPosition == 0) {
                int labelSegment = 0;
                while (!inside && (labelSegment < nSegs)) {
                    lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                    ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                    // With orientation 1 the label follows the segment's angle; otherwise angle
                    // stays 0.
                    if (labelOrientation == 1)
                        angle = getLabelAngle(segs[4*labelSegment],
                                segs[4*labelSegment+1],
                                segs[4*labelSegment+2],
                                segs[4*labelSegment+3]);
                    getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                    // The label fits only if its box lies inside the data range at the LOD limits.
                    // Entries 0 and 1 are read as the low x and y, and entries 3 and 4 as the high
                    // x and y.
                    if ((angledBBox[0] >= xData[xLowLimit]) &&
                            (angledBBox[3] <= xData[xHighLimit]) &&
                            (angledBBox[1] >= yData[yLowLimit]) &&
                            (angledBBox[4] <= yData[yHighLimit]))
                        inside = true;
                    else
                        labelSegment++;
                }
            } else if (labelPosition == 2) {
                int labelSegment = nSegs - 1;
                while (!inside && (labelSegment >= 0)) {
                    lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                    ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                    if (labelOrientation == 1)
                        angle = getLabelAngle(segs[4*labelSegment],
                                segs[4*labelSegment+1],
                                segs[4*labelSegment+2],
                                segs[4*labelSegment+3]);
                    getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                    if ((angledBBox[0] >= xData[xLowLimit]) &&
                            (angledBBox[3] <= xData[xHighLimit]) &&
                            (angledBBox[1] >= yData[yLowLimit]) &&
                            (angledBBox[4] <= yData[yHighLimit]))
                        inside = true;
                    else
                        labelSegment--;
                }
            } else {    // Middle; no search to see if it fits, if it doesn't, don't draw it
                // The middle segment is nSegs/2: 5 segments give segment 2, and so do 4.
                int labelSegment = nSegs/2;
                lx = (segs[4*labelSegment] + segs[4*labelSegment+2])/2.0;
                ly = (segs[4*labelSegment+1] + segs[4*labelSegment+3])/2.0;
                if (labelOrientation == 1)
                    angle = getLabelAngle(segs[4*labelSegment],
                            segs[4*labelSegment+1],
                            segs[4*labelSegment+2],
                            segs[4*labelSegment+3]);
                getTextBoundingBox(label, lx, ly, z, 0, 0, angle, angledBBox);
                if ((angledBBox[0] >= xData[xLowLimit]) &&
                        (angledBBox[3] <= xData[xHighLimit]) &&
                        (angledBBox[1] >= yData[yLowLimit]) &&
                        (angledBBox[4] <= yData[yHighLimit]))
                    inside = true;
            }

            if (inside) {
                boxPts = new double[8];
                getTextBBoxPts(label, lx, ly, z, 0, 0, angle, boxPts);
                // With thinLabels set, isGoodLabelPlacement can veto a fitting spot.
                if (thinLabels && !isGoodLabelPlacement(boxPts)) {
                    label = null;
                    boxPts = null;
                }
            } else {
                // When no segment fits, the label is dropped and boxPts stays null.
                label = null;
                boxPts = null;
            }
        }
        // boxPts is non-null only when a label will be drawn.
        Vector lines = createLineSegments(segs, nSegs, boxPts);

        if (lines != null) {
            for (int j = 0; j < lines.size(); j++) {
                Vector segment = (Vector) lines.get(j);
                if (segment != null && !segment.isEmpty()) {
                    // Each non-empty point list becomes one primitive. Null or empty lists are
                    // skipped.
                    OnBeginPrimitive(1);
                    for (int k = 0; k < segment.size(); k++) {
                        Point2D.Double pt = (Point2D.Double) segment.get(k);
                        DRAW(pt.x, pt.y, z);
                    }
                    OnEndPrimitive(1);
                }
            }
        }

        // The label is drawn after the lines, at the midpoint of the chosen segment.
        if (label != null)
            drawLineLabel(label, lx, ly, z, angle);
    }
  }
}
