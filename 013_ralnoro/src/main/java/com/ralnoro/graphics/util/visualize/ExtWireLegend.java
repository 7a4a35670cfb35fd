/*
 * Draws an axis legend through a Channel: grid lines, tick marks with value text (or placeholder
 * boxes), and an axis label, placed using world-space vectors for the screen directions. addLegend
 * is the entry point. It resets the legend offsets, measures fonts and tick size, and caches the
 * screen X/Y/Z vectors. It then calls addGeometry (only when visible), addValues and addLabel, in
 * that order. addValues grows vLegendOffset, hLegendOffset and hlen, and addLabel reads them to
 * keep the label clear of the values. findMaxValueLength caches the index of the widest value in
 * valueID for later calls.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

class ExtWireLegend extends WireLegend {
  /**
   * The code tests these by number: values below 2 (the Y directions) mean vertical ticks and
   * values from TICK_ALONG_NEGX up mean horizontal ticks, so the order of the constants matters.
   */
  static final int TICK_ALONG_NEGY = 0;
  static final int TICK_ALONG_POSY = 1;
  static final int TICK_ALONG_NEGX = 2;
  static final int TICK_ALONG_POSX = 3;
  static final int TICK_ALONG_NEGZ = 4;
  static final int TICK_ALONG_POSZ = 5;

  /**
   * Offset from origin to the middle vertex of each grid line; addLabel may move the label to its
   * far end, and addLegend starts the values there when it has a component along the axis.
   */
  protected Vec3f midVector;
  boolean valueAlongX = true;
  boolean fixLabelPos = false;
  int tickDir = TICK_ALONG_NEGY;
  /**
   * World-space vectors for one screen unit along screen x, y and z, refreshed by every addLegend
   * call; addValues and addLabel index them, so they must be filled first.
   */
  float[] screenX;
  float[] screenY;
  float[] screenZ;
  /**
   * Index of the widest formatted value, or -1 when none has been measured yet; once set,
   * findMaxValueLength measures only that entry instead of scanning them all.
   */
  int valueID =-1;
  boolean viewMode; 
  /**
   * Widest value plus tick size, written by addValues and used by addLabel as the sideways
   * clearance past the values.
   */
  private float hlen;
  protected String[] allFormattedValues; 
  public ExtWireLegend(Mapper aMapper) {
    super(aMapper);
  }
  /**
   * Draws one tick per value and its text or box at the tick end, thinning the values to every
   * inc-th one when they would overlap. It adds to vLegendOffset and hLegendOffset the room it
   * used.
   */
  protected void addValues(Channel ch, Vec3f startPt, String majorJustify, String minorJustify) {
    Vec3f space1, space2;
    boolean skip;
    boolean toggle=true;
    boolean twoRows=false;
    int inc,max,max2,i;
    int maxChars=valueStyle.getMaxChars();
    // cskip[i] true means value i is not drawn; it is only consulted when skip is set.
    boolean[] cskip = new boolean[values.length];
    Vec3f startPoint = new Vec3f(startPt);
    // Hidden values still reserve room for the ticks so the label spacing stays the same.
    if (!valuesVisible) {
      vLegendOffset += tickSize;
      return;  
    }
    // Moves the start back along the axis by startingOffset world units; the vector is normalized
    // first, so an offset of 2 with incrementVector (0,3,0) moves by (0,-2,0).
    if(startingOffset != 0f) {
      Vec3f ov = new Vec3f(incrementVector);
      ov.normalize();
      ov.scale(-startingOffset);
      startPoint.add(ov);
    }
    // space1 is the tick itself, tickSize screen units long; the Z directions reuse screen X, and
    // NEGY is the default.
    switch(tickDir) {
      case TICK_ALONG_POSY:
        space1 = new Vec3f(tickSize*screenY[0], tickSize*screenY[1], tickSize*screenY[2]);
        break;
      case TICK_ALONG_NEGX:
      case TICK_ALONG_NEGZ:
        space1 = new Vec3f(-tickSize*screenX[0], -tickSize*screenX[1], -tickSize*screenX[2]);
        break;
      case TICK_ALONG_POSX:
      case TICK_ALONG_POSZ:
        space1 = new Vec3f(tickSize*screenX[0], tickSize*screenX[1], tickSize*screenX[2]);
        break;
      default:
        space1 = new Vec3f(-tickSize*screenY[0],-tickSize*screenY[1],-tickSize*screenY[2]);
    }
    // space2 moves a value one text row further from the axis for the second row of the two-row
    // layout, which is only chosen when valueAlongX is set, so it is null only when unused.
    if (valueAlongX) {
        if (tickDir == TICK_ALONG_NEGY) { 
          space2 = new Vec3f(-valueHeight*screenY[0], -valueHeight*screenY[1], -valueHeight*screenY[2]);
        } else {
          space2 = new Vec3f(valueHeight*screenY[0], valueHeight*screenY[1], valueHeight*screenY[2]);
        }
    } else {
      space2 = null;
    }
    float axisLen;
    // The widest value is measured with the matrix moved to the axis midpoint, then the matrix is
    // restored.
    ch.glPushMatrix();
    ch.glTranslate(startPoint.x, startPoint.y, startPoint.z);
    // axisLen counts intervals for discrete axes and world length for continuous ones; the loop
    // below uses it to turn a distance back into an interval count.
    if (!continuous) {
      axisLen = intervals;
    } else {
      axisLen = incrementVector.length()*intervals;
    }
    Vec3f ev = new Vec3f(incrementVector);
    ev.scale(intervals/2f);
    ch.glTranslate(ev.x,ev.y,ev.z);
    float len = findMaxValueLength(ch, !continuous);
    ch.glPopMatrix();
    ch.glColor(valueStyle.getColor());
    // The next branches pick inc. For rotated text, inc = ceil(len / incrementVector.y); with len
    // 30 and y 12, every third value is drawn.
    if (rotAngle != 0) {
      skip = false;
      inc = (int)(Math.ceil(len/incrementVector.y));
      hLegendOffset += 1.2*ch.glGetTextHeight();
    } else if (tickDir < 2) {
      if (valueAlongX) {
        float incLen = incrementVector.length();
        if (oneRow) {
          // One row: with len 25 and incLen 10, inc = ceil(2.5) = 3.
          inc = (int)Math.ceil(len/incLen);
          vLegendOffset += tickSize+valueHeight;
          skip = inc > 1;
        } else {
          // When a value fits in one interval, all values go in one row; otherwise they alternate
          // between two rows, so each row has twice the room: len 25 and incLen 10 give inc =
          // ceil(1.25) = 2, and two text heights are reserved.
          if (len <= incLen) {
            inc = 1;
            vLegendOffset += tickSize+valueHeight;
            skip = false;
          } else {
            inc = (int)Math.ceil(len/(2f*incLen));
            vLegendOffset += tickSize+2f*valueHeight;
            skip = true;
            twoRows = true; 
            toggle = false;
          }
        }
      } else {
        // Estimates how many labels fit: the axis width on screen divided by label width, or 0.75
        // of its screen height divided by text height, whichever is larger. The loop then finds
        // the smallest inc with num*inc >= intervals; with intervals 20 and num 6, inc is 4.
        vLegendOffset += tickSize+valueHeight;
        Vec3f axis = new Vec3f(incrementVector);
        axis.scale(intervals);
        double xLength = Math.abs(axis.x*screenX[0]+axis.y*screenX[1]+axis.z*screenX[2]);
        int numX = (int)Math.max(1,(xLength/len)+0.5);
        double yLength = .75*Math.abs(axis.x*screenY[0]+axis.y*screenY[1]+axis.z*screenY[2]);
        int num = (int)Math.max(numX,(yLength/valueHeight)+.5);
        for (inc=1; intervals>num*inc; inc++)
          ;
        skip = (inc>1);
      }
    } else {
        // Horizontal ticks put the values beside the axis, so the widest value grows the
        // horizontal offset; the fit estimate uses the full screen height here.
        hLegendOffset += len+tickSize;
        Vec3f axis = new Vec3f(incrementVector);
        axis.scale(intervals);
        double xLength = Math.abs(axis.x*screenX[0]+axis.y*screenX[1]+axis.z*screenX[2]);
        int numx = (int)Math.max(1,(xLength/len)+0.5);
        double yLength = Math.abs(axis.x*screenY[0]+axis.y*screenY[1]+axis.z*screenY[2]);
        int num = (int)Math.max(numx,(yLength/valueHeight)+.5);
        for (inc=1; intervals>num*inc; inc++)
          ;
        skip = (inc>1);
    }
    hlen = len+tickSize;
    float xo=0,yo=0,zo=0;
    float x1=0,y1=0,z1=0;
    float x2=0,y2=0,z2=0;
    float x3=0,y3=0,z3=0;
    float valwd[], valht[];
    int polygonMode=0;
    // In viewMode a quad the size of the widest value is drawn instead of text; o,1,2,3 are its
    // corners relative to the tick end. LEFT extends it forward along screen x, CENTER centers it,
    // and any other value extends it backward.
    if (viewMode) {
      valwd = null;
      valht = null;
      valwd = new float[3];
      valwd[0] = len*screenX[0];
      valwd[1] = len*screenX[1];
      valwd[2] = len*screenX[2];
      valht = new float[3];
      valht[0] = valueHeight*screenY[0];
      valht[1] = valueHeight*screenY[1];
      valht[2] = valueHeight*screenY[2];
      if (majorJustify.equals("LEFT")) {
        x2 = x3 = valwd[0];
        y2 = y3 = valwd[1];
        z2 = z3 = valwd[2];
      } else {
        if (majorJustify.equals("CENTER")) {
          xo = x1 = -valwd[0]/2;
          yo = y1 = -valwd[1]/2;
          zo = z1 = -valwd[2]/2;
          x2 = x3 = valwd[0]/2;
          y2 = y3 = valwd[1]/2;
          z2 = z3 = valwd[2]/2;
        } else {
          xo = x1 = -valwd[0];
          yo = y1 = -valwd[1];
          zo = z1 = -valwd[2];
        }
      }
      // TOP hangs the box below the anchor, CENTER straddles it, and any other value raises it
      // above.
      if (minorJustify.equals("TOP")) {
        x1 -= valht[0];
        y1 -= valht[1];
        z1 -= valht[2];
        x2 -= valht[0];
        y2 -= valht[1];
        z2 -= valht[2];
      } else {
        if (minorJustify.equals("CENTER")) {
          xo += valht[0]/2;
          yo += valht[1]/2;
          zo += valht[2]/2;
          x1 -= valht[0]/2;
          y1 -= valht[1]/2;
          z1 -= valht[2]/2;
          x2 -= valht[0]/2;
          y2 -= valht[1]/2;
          z2 -= valht[2]/2;
          x3 += valht[0]/2;
          y3 += valht[1]/2;
          z3 += valht[2]/2;
        } else {
          x1 += valht[0];
          y1 += valht[1];
          z1 += valht[2];
          x2 += valht[0];
          y2 += valht[1];
          z2 += valht[2];
        }
      }
      // The current polygon mode is saved before switching to mode 2 for the boxes, and it is
      // restored after the loop.
      polygonMode = ch.getPolygonMode();
      ch.glPolygonMode(2);
    } else {
      byte major;
      byte minor;
      // Maps justification to align codes: major LEFT 0, CENTER 1, else 2; minor TOP 0, CENTER 1,
      // else 3. An unknown string falls to the last case.
      if (majorJustify.equals("LEFT")) {
        major = 0;
      } else if (majorJustify.equals("CENTER")){
        major = 1;
      } else {
        major = 2;
      }
      if (minorJustify.equals("TOP")) {
        minor = 0;
      } else if (minorJustify.equals("CENTER")) {
        minor = 1;
      } else {
        minor = 3;
      }
      ch.glTextAlign(major, minor);
    }
    if (skip) {
      max = values.length -1;
      // Continuous: the first and last values are always kept, interior multiples of inc are kept,
      // and the inc-1 entries just before the last are dropped so the final label has room. With
      // max 10 and inc 3, 0, 3, 6 and 10 are drawn.
      if (continuous) {
        cskip[max] = false;
        cskip[0] = false;
        max2 = max - inc +1;
        i=0;
        for (i=1; i<max2; i++) {
          cskip[i] = (i % inc) > 0;
        }
        for (; i<max; i++) {
           cskip[i] = true;
        }
      } else {
        // Discrete: a value is kept when its interval index (mapped value minus 0.45, truncated)
        // less startingOffset is a multiple of inc; a mapped 3.5 gives index 3.
        for (i=0; i<=max; i++) {
          int value = (int)(mapper.getMappedValue(values[i])-0.45);
          cskip[i] = ((value-(int)startingOffset)%inc) > 0;
        }
      }
    }
    // Continuous axes with a nonzero z step scale mapped values by a tenth of the interval count;
    // all others use 1.
    float norm = continuous && incrementVector.z != 0 ? mapper.getIntervalCount()/10f : 1f;
    for (i=0; i< values.length; i++) {
      if (skip && cskip[i])
        continue;
      float mappedValue = mapper.getMappedValue(values[i])*norm;
      Vec3f currentPoint = new Vec3f(startPoint);
      Vec3f increment = new Vec3f(incrementVector);
      // For continuous axes the direction is normalized, so mappedValue is a world distance; for
      // discrete ones it counts whole increments.
      if (continuous)
        increment.normalize();
      increment.scale(mappedValue);
      currentPoint.add(increment);
      int units;
      // units is the value's interval index, used only to choose its row; continuous distances are
      // converted back with intervals/axisLen and rounded with +0.55.
      if (continuous) {
        units = (int)(mappedValue*intervals/axisLen+.55);
      } else {
        units = (int)(mappedValue-0.45);
      }
      // Tick from the axis point out by space1; the text or box is anchored at the tick end.
      ch.glBegin(1);
      ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
      currentPoint.add(space1);
      ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
      ch.glEnd();
      if (viewMode) {
        ch.glBegin(2);
        ch.glVertex(currentPoint.x+xo, currentPoint.y+yo, currentPoint.z+zo);
        ch.glVertex(currentPoint.x+x1, currentPoint.y+y1, currentPoint.z+z1);
        ch.glVertex(currentPoint.x+x2, currentPoint.y+y2, currentPoint.z+z2);
        ch.glVertex(currentPoint.x+x3, currentPoint.y+y3, currentPoint.z+z3);
        ch.glEnd();
      } else {
        if (twoRows) {
          // Rows alternate by the parity of (units-startingOffset)/inc: with inc 2, units 0 stays
          // on the first row and units 2 moves to the second.
          toggle = ((units-(int)startingOffset)/inc) % 2 == 0;
        }
        if (!toggle) {
          currentPoint.add(space2);
        }
        if (rotAngle != 0) {
          ch.gl2DText(formattedValues[i].trim(), currentPoint.x, currentPoint.y, currentPoint.z, rotAngle);
        } else {
          if (!continuous) {
            String str = formattedValues[i].trim();  
            int index;
            // Discrete values longer than maxChars are cut where ClippingIndex says, or at
            // maxChars when it returns 0; rotated and continuous values are never cut.
            if (str.length() > maxChars) {
              index = ClippingIndex(str, maxChars);
              if(index != 0) 
                 str = str.substring(0,index); 
              else 
                 str = str.substring(0,maxChars);
            }
            ch.gl2DText(str, currentPoint.x, currentPoint.y, currentPoint.z);
          } else {
            ch.gl2DText(formattedValues[i].trim(), currentPoint.x, currentPoint.y, currentPoint.z);
          }
        }
      }                      
    }
    if (viewMode) {
      ch.glPolygonMode(polygonMode);
    }
  } 
  /**
   * Places the axis label and picks its alignment. It relies on hlen, vLegendOffset and
   * hLegendOffset left by addValues, so it must run after it.
   */
  protected void addLabel(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify, boolean flipEndDirection) {
    byte major, minor;
    if (label != null) {
      String labelTrim = label.trim();
      int labelPlane=0;
      if (majorJustify.equals("LEFT")) {
        major = 0;
      } else {
        if (majorJustify.equals("CENTER")) {
          major = 1;
        } else {
          major = 2;
        }
      }
      if (minorJustify.equals("TOP")) {
        minor = 0;
      } else {
        if (minorJustify.equals("CENTER")) {
          minor = 1;
        } else {
          minor = 3;
        }
      } 
      Vec3f location;
      int labelDigits = labelTrim.length();
      // Labels longer than the style's limit are cut at the ClippingIndex position before their
      // width is measured.
      if (labelDigits > labelStyle.getMaxChars()) {
        labelDigits = ClippingIndex(labelTrim, labelStyle.getMaxChars());
        labelTrim = labelTrim.substring(0,labelDigits);
      }
      float labelLen = (float)ch.glGetTextWidth(labelTrim);
      // labelPosition 1 centers the label on the axis midpoint and pushes it out past the values.
      if (labelPosition == 1) {
        location = new Vec3f(origin);
        Vec3f vec = new Vec3f(incrementVector);
        vec.scale(intervals/2f);
        location.add(vec);
        // A rotated label moves along screen x past the values (hlen+tickSize), or by labelLoc
        // when that is nonzero; the labelLoc case sets hLegendOffset instead of adding to it.
        if (rotAngleLabel != 0) {
          Vec3f dir;
          if (tickDir == TICK_ALONG_POSX) {
            dir = new Vec3f(screenX[0], screenX[1], screenX[2]);
          } else {
            dir = new Vec3f(-screenX[0],-screenX[1],-screenX[2]);
          }
          if (labelLoc == 0f) {
            dir.scale(hlen+tickSize);
            hLegendOffset += labelHeight;
          } else {
            dir.scale(labelLoc);
            hLegendOffset = labelLoc+labelHeight;
          }
          location.add(dir); 
        } else {
          Vec3f dir;
          // CENTER puts the label past the values in the tick's vertical direction; LEFT and right
          // push it sideways by labelLoc or by the value clearance.
          if (majorJustify.equals("CENTER")) {
            if (tickDir == TICK_ALONG_NEGY) {
              dir = new Vec3f(-screenY[0], -screenY[1], -screenY[2]);
            } else {
              dir = new Vec3f(screenY[0], screenY[1], screenY[2]);
            }
            dir.scale(vLegendOffset);
          } else {
            if (majorJustify.equals("LEFT")) {
              dir = new Vec3f(screenX[0], screenX[1], screenX[2]);
              if (labelLoc > 0f) {
                dir.scale(labelLoc+tickSize);
              } else {
                dir.scale(hlen+tickSize);
              }
            } else {
              dir = new Vec3f(-screenX[0],-screenX[1],-screenX[2]);
              if (labelLoc > 0f) {
                dir.scale(labelLoc+tickSize);
              } else {
                dir.scale(hlen+tickSize);
              }
            }
          }
          vLegendOffset += labelHeight+tickSize;
          location.add(dir);
        }
      } else {
        // Project both ends of the mid vector to decide on which side the label goes;
        // labelPlane is set to 1 when the label is moved to the far end of the mid vector.
        double[] scr1 = {origin.x, origin.y, origin.z};
        double[] scr2 = {origin.x + midVector.x, origin.y+midVector.y, origin.z+midVector.z};
        ch.gluProject(scr1, scr1);
        ch.gluProject(scr2, scr2);
        Vec3f dir = new Vec3f(midVector);
        float midLength = dir.length();
        float totalLen = hLegendOffset;
        location = new Vec3f(origin);
        if (labelPosition == 0) {
          // For an axis with a y step and no fixed position, the label moves to the far end of
          // midVector depending on which end projects higher and whether it is bottom-aligned;
          // totalLen gains midVector.x for the centering check below.
          if (incrementVector.y !=0f && !fixLabelPos) {
            if (scr1[1] > scr2[1]) {
              if (minor != 3) {
                location.add(midVector);
                labelPlane = 1;
                totalLen += midVector.x;
              }
            } else {
              if (minor == 3) {
                location.add(midVector);
                totalLen += midVector.x; 
                labelPlane = 1;
              }
            }
          }
          if ((labelLen + tickSize) > hLegendOffset)
            hLegendOffset = labelLen;
        } else {
          // Same choice with the comparison reversed; then the label goes to the axis end, nudged
          // up a quarter text height when bottom-aligned or down half a height when TOP.
          if (incrementVector.y != 0 && !fixLabelPos) {
            if (scr1[1] < scr2[1]) {
              if (minor != 3) {
                location.add(midVector);
                totalLen += midVector.x;
                labelPlane = 1;
              }
            } else {
              if (minor == 3) {
                location.add(midVector);
                totalLen += midVector.x;
                labelPlane = 1;
              }
            }
          }
          Vec3f vec = new Vec3f(incrementVector);
          vec.scale(intervals);  
          if (continuous) {
            if (incrementVector.y < startPoint.y) {
              vec.add(origin);
            }
          }
          if (minor == 3) {
            Vec3f tickVec = new Vec3f(screenY[0], screenY[1], screenY[2]);
            tickVec.scale(valueHeight/4);
            vec.add(tickVec);
          } else {
            if (minor == 0) {
              Vec3f tickVec = new Vec3f(screenY[0], screenY[1], screenY[2]);
              tickVec.scale(-valueHeight/2);
              vec.add(tickVec);
            }
          }

          vLegendOffset += valueHeight/2+labelHeight;
          location.add(vec);
        }
        // A centered label on an X tick direction switches to left or right alignment when half
        // its width exceeds totalLen: labelLen 80 against totalLen 30 gives 40 > 30.
        if (major == 1) {
          if (tickDir == TICK_ALONG_NEGX) {
             if (labelLen/2 > totalLen) {
               major = 0;
             }
          }
          if (tickDir == TICK_ALONG_POSX) {
             if (labelLen/2 > totalLen) {
               major = 2;
              }
            }  
        }
      }

      // Screen-x length of midVector, added once to the sideways shift when the label sits at the
      // far end (labelPlane 1).
      float axisLen = Math.abs(midVector.x*screenX[0]+midVector.y*screenX[1]+midVector.z*screenX[2]);
      // Right-aligned labels step back by tickSize on NEGX/NEGZ ticks and otherwise move right
      // past the legend width; left-aligned labels mirror this.
      if (major == 2) {
        if (tickDir == TICK_ALONG_NEGX || tickDir == TICK_ALONG_NEGZ) {
          location.x -= tickSize*screenX[0];
          location.y -= tickSize*screenX[1];
          location.z -= tickSize*screenX[2];
        } else {
          location.x += (hLegendOffset+(axisLen*labelPlane))*screenX[0];            
          location.y += (hLegendOffset+(axisLen*labelPlane))*screenX[1];            
          location.z += (hLegendOffset+(axisLen*labelPlane))*screenX[2];            
        }
      } else if (major == 0) {
          if (tickDir == TICK_ALONG_NEGX || tickDir == TICK_ALONG_NEGZ) {
          location.x -= (hLegendOffset+(axisLen*labelPlane))*screenX[0];
          location.y -= (hLegendOffset+(axisLen*labelPlane))*screenX[1];
          location.z -= (hLegendOffset+(axisLen*labelPlane))*screenX[2];
        } else {
          location.x += tickSize*screenX[0];
          location.y += tickSize*screenX[1];
          location.z += tickSize*screenX[2];
        }
      }
      // Far-end or centered labels are lifted by vLabelOffset less a quarter text height.
      if ((labelPlane ==1 || (major == 1)) && (vLabelOffset > 0f)) { 
        location.x += (vLabelOffset-(valueHeight)/4)*screenY[0];
        location.y += (vLabelOffset-(valueHeight)/4)*screenY[1];
        location.z +=(vLabelOffset-(valueHeight)/4)*screenY[2];
      }
      ch.glColor(labelStyle.getColor());
      ch.glTextAlign(major, minor);
      if (rotAngleLabel != 0) {
        ch.gl2DText(labelTrim, location.x, location.y, location.z, rotAngleLabel);
      } else {
        ch.gl2DText(labelTrim, location.x, location.y, location.z);
      }
    }
  }
  /**
   * Emits three vertices per grid line: start, a middle point and end, along origin, midVector and
   * endVector, or at z-1 when threeDAxis is off. Each line is then stepped by incrementVector.
   */
  protected void addGeometry(Channel ch) {
    Vec3f startpt = new Vec3f(origin);
    Vec3f midpt = new Vec3f(origin);
    midpt.add(midVector);
    Vec3f endpt = new Vec3f(midpt);
    endpt.add(endVector);
    boolean endAdjust = false;
    ch.glColor(geomColor);
    Vec3f ev = new Vec3f(incrementVector);
    ev.normalize();
    // Discrete axes shift the lines half a unit along the axis so they fall between categories;
    // the optional first line is drawn at the origin before the shift.
    if (!continuous) {
      if (firstGridLineVisible) {
        ch.glBegin(1);
        if (!threeDAxis) {
          ch.glVertex(startpt.x, startpt.y, startpt.z);
          ch.glVertex(startpt.x, startpt.y, startpt.z-1);
          ch.glVertex(endpt.x, endpt.y, startpt.z-1);
        } else {
          ch.glVertex(startpt.x, startpt.y, startpt.z);
          ch.glVertex(midpt.x, midpt.y, midpt.z);
          ch.glVertex(endpt.x, endpt.y, endpt.z);
        }
        ch.glEnd();
      }
      ev.scale(0.5f);
      startpt.add(ev);
      endpt.add(ev);
      midpt.add(ev);
      endAdjust = true;
    }
      for (int i=0; i<=intervals; i++) {
        // Returning here leaves out only the last line, since nothing else follows the loop.
        if (!lastGridLineVisible && i == intervals) {
              return;
        } 
        // The last discrete line is shifted back by the same half unit so it sits at the axis end.
        if (endAdjust && i == intervals) {
          ev.scale(-1f);
          startpt.add(ev);
          endpt.add(ev);
          midpt.add(ev);
        }
        ch.glBegin(1);
        if (!threeDAxis) {
          ch.glVertex(startpt.x, startpt.y, startpt.z);
          ch.glVertex(startpt.x, startpt.y, startpt.z-1);
          ch.glVertex(endpt.x, endpt.y, endpt.z-1);
        } else {
          ch.glVertex(startpt.x, startpt.y, startpt.z);
          ch.glVertex(midpt.x, midpt.y, midpt.z);
          ch.glVertex(endpt.x, endpt.y, endpt.z);
        }
        ch.glEnd();
        startpt.add(incrementVector);
        endpt.add(incrementVector);
        midpt.add(incrementVector);
      }
  }
  public void addLegend(Channel ch, boolean visible) {
    vLegendOffset = 0f;
    hLegendOffset = 0f;
    Vec3f ev1 = new Vec3f(origin);
    Vec3f ev2 = new Vec3f(incrementVector);
    ev2.scale(intervals/2);
    ev1.add(ev2);
    ch.glPushMatrix();
    ch.glTranslate(ev1.x, ev1.y, ev1.z);
    ch.glSelect2DFont(labelStyle.createFont());
    labelHeight = (float)ch.glGetTextHeight();
    ch.glSelect2DFont(valueStyle.createFont());
    valueHeight = (float)ch.glGetTextHeight();
    double width = ch.glGetTextWidth("X" );
    // tickSize is zero when ticks are hidden, the width of "X" for horizontal ticks, and half a
    // text height for vertical ones.
    if (hideTickMark) {
        tickSize = 0f;
    } else {
        if (tickDir >= TICK_ALONG_NEGX) {
           tickSize = (float)width;
        } else {
           tickSize = valueHeight/2;
        }
    }
    // The screen vectors are read while translated to the axis midpoint, then copied to floats for
    // the drawing code.
    double[] screenx = ch.gluGetScreenX();
        screenX = new float[3];
        screenX[0] = (float)screenx[0];
        screenX[1] = (float)screenx[1];
        screenX[2] = (float)screenx[2];
    double[] screeny = ch.gluGetScreenY();
        screenY = new float[3];
        screenY[0] = (float)screeny[0];
        screenY[1] = (float)screeny[1];
        screenY[2] = (float)screeny[2];
    double[] screenz = ch.gluGetScreenZ();
        screenZ = new float[3];
        screenZ[0] = (float)screenz[0];
        screenZ[1] = (float)screenz[1];
        screenZ[2] = (float)screenz[2];
    ch.glPopMatrix();
    if (visible) {
        addGeometry(ch);
    }
    Vec3f vorg;
    // Values start at origin+midVector only when midVector has a component along the axis.
    if (midVector.dot(incrementVector) != 0f) {
        vorg = new Vec3f(origin);
        vorg.add(midVector);
    } else {
        vorg = origin;
    }
    addValues(ch, vorg, valueStyle.majorJustify, valueStyle.minorJustify);
    // The label font is selected again so that addLabel measures text with it.
    ch.glSelect2DFont(labelStyle.createFont());
    addLabel(ch, origin, labelStyle.getMajorJustify(), labelStyle.getMinorJustify(), true); 
  }
  /**
   * Returns the widest value width, measured at the axis midpoint with the value font selected.
   */
  protected float findMaxLength(Channel ch, boolean clip) {
    float len, axisLen;
    ch.glPushMatrix();

    ch.glTranslate(origin.x, origin.y, origin.z);
    if (!continuous) {
      axisLen = intervals;
    } else {
      axisLen = incrementVector.length()*intervals;
    }
    Vec3f ev = new Vec3f(incrementVector);
    ev.scale(intervals/2f);
    ch.glTranslate(ev.x,ev.y,ev.z);
    ch.glSelect2DFont(valueStyle.createFont());
    len =  findMaxValueLength(ch, !continuous);
    ch.glPopMatrix();
    return len;
  }

  /**
   * Returns the widest value width plus two spaces, clipping to maxChars when clip is set. The
   * first call scans formattedValues and records the widest index; later calls measure only
   * allFormattedValues at that index.
   */
  protected float findMaxValueLength(Channel ch, boolean clip) {
    double maxlength=0.0;
    double length;
    String temp;
    int maxChars=valueStyle.getMaxChars();

    if (!valuesVisible) return 0f;
        if (valueID != -1)
        {
          if(clip)
            maxlength = ch.glGetTextWidth("  " +allFormattedValues[valueID].trim().substring(0,Math.min(maxChars,allFormattedValues[valueID].trim().length())));
          else
            maxlength = ch.glGetTextWidth(allFormattedValues[valueID].trim());
        }
        else
        {
          for(int i=0; i<values.length; i++)
          {
            temp = formattedValues[i].trim();
            if(clip)
              length = ch.glGetTextWidth(temp.substring(0,Math.min(maxChars,temp.length())));
            else
              length  = ch.glGetTextWidth(temp);

            if(length > maxlength)
            {
              maxlength = length;
              valueID = i;
            }
          }
          // When values and allFormattedValues differ in length the cached index is dropped, so
          // the next call scans again instead of using it on the other array.
          if(values.length != allFormattedValues.length) 
            valueID = -1;
        }
    maxlength += ch.glGetTextWidth("  ");
    return (float)maxlength;
  }

  /**
   * Always clips to maxChars and reads formattedValues, but shares the valueID cache with the
   * other overload.
   */
  protected float findMaxValueLength(Channel ch) {
    double maxlength=0.0;
    double length;
    int maxChars=valueStyle.getMaxChars();
    if (!valuesVisible) return 0f;
    if (valueID != -1) {
      maxlength = ch.glGetTextWidth(formattedValues[valueID].trim().substring(0,Math.min(maxChars,formattedValues[valueID].trim().length())));
    } else {
      for(int i=0; i<values.length; i++) {
        length = ch.glGetTextWidth(formattedValues[i].trim().substring(0,Math.min(maxChars,formattedValues[i].trim().length())));
        if (length > maxlength) {
          maxlength = length;
          valueID = i;
        }
      }
    }
    maxlength += ch.glGetTextWidth("  ");
    return (float)maxlength;
  }
}
