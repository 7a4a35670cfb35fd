/*
 * Draws one axis legend through a Channel: grid lines, tick marks with value text, and the axis
 * label. It also grows the horizontal and vertical legend offsets inherited from AxisLegend.
 * addGeometry lays out the lines and, on axes with a vertical increment, resets tickSize from the
 * width of "--". addValues reads tickSize, picks a stride so value text does not collide, and adds
 * the room the values take to hLegendOffset or vLegendOffset. addLabel reads those offsets to set
 * the label beyond the values. When hotspots are enabled, each text drawn records a Blob built
 * from its 2D bounding box.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

class WireLegend extends AxisLegend {
   
  /**
   * When false, addGeometry leaves out the extra grid line it draws at the origin for a discrete
   * axis; continuous axes never draw that line.
   */
  protected boolean firstGridLineVisible = true;
   protected boolean lastGridLineVisible = true;
	  
   public WireLegend(Mapper aMapper) {
      super(aMapper);
   }

   /**
    * Picks a stride inc (draw every inc-th value) and a skip flag (stagger or thin out labels)
    * from the justification, then draws ticks and text along the axis. The room it uses is added
    * to hLegendOffset or vLegendOffset, which addLabel reads afterwards.
    */
   protected void addValues(Channel ch, Vec3f startPt, 
                            String majorJustify, String minorJustify) {
      // Stride between drawn values; 1 draws every value.
      int inc = 1;
      boolean toggle = true;      // used for staggering tick labels      
      boolean skip = false;
      boolean vertical = false;
      int numChars, numTruncatedChars;
      // May be lowered to the truncation length found when shrinking the font is not enough.
      int maxChars = valueStyle.getMaxChars();
      Vec3f startPoint = new Vec3f(startPt);
      
      // Hidden values still reserve one tick length, so a label placed later keeps its distance
      // from the axis.
      if (!valuesVisible) {
         vLegendOffset += tickSize;
         return;
      }
      
      // Moves the start back along the axis direction by startingOffset world units. Example:
      // incrementVector (2,0,0) and startingOffset 0.5 give a shift of (-0.5,0,0).
      if (startingOffset != 0)  { 
	Vec3f ov = new Vec3f(incrementVector); // offset vector
        ov.normalize();
	ov.scale(-startingOffset);
	startPoint.add(ov);
      }
      
      ch.glSelect2DFont(valueStyle.createFont());
      ch.glColor(valueStyle.getColor());
      // Rotated text is thinned by how many increments its longest value spans. Example: length 30
      // and incrementVector.y 12 give ceil(2.5) = 3, so every third value is drawn.
      if (rotAngle != 0) {
        double len = findMaxValueLength(ch, !continuous);
        skip = false;
        inc = Math.max(1,(int) Math.ceil(len/incrementVector.y));
        hLegendOffset += 1.2 * ch.glGetTextHeight();
      } 
      else if (majorJustify.equals("CENTER")) {
      // if label will overlap another value, do not draw it
         String maxValueString = findLongestValueString(ch, true);
         // The longest string decides the stride for all values. Note that len equal to
         // incrementVector.x, with oneRow false, falls through to the font-shrinking branch.
         double len = ch.glGetTextWidth(maxValueString);
         if (continuous && incrementVector.y != 0) {
          hLegendOffset += len/2;
         }
         if (incrementVector.x != 0) {
           // Fits in one increment (or oneRow is forced): one row of text. inc works out to 1
           // unless oneRow forces a wider label.
           if (oneRow || (len < incrementVector.x)) { 
              inc = Math.max(1, (int) Math.ceil(Math.ceil(len)/incrementVector.x));
              vLegendOffset += tickSize + ch.glGetTextHeight();
              skip = false;
           } else if ((len > incrementVector.x) && 
                      (len < incrementVector.x * 2))  { 
              inc = Math.max(1, (int) Math.ceil(Math.ceil(len)/(2*incrementVector.x)));
              vLegendOffset += tickSize + 2 * ch.glGetTextHeight();
              skip = true;
           } else  {
              // First try: shrink from one point below the style size down to 10 until the longest
              // value fits one increment. The last font tried stays selected for drawing.
              Font font = valueStyle.createFont();
              int fontSize = font.getSize() - 1;
              String fontName = font.getName();
              int fontStyle = font.getStyle();
              boolean fontSizeReduced = false;
              while (fontSize > 9) {
		 font = new Font(fontName, fontStyle, fontSize);
                 ch.glSelect2DFont(font);
         	 len = ch.glGetTextWidth(maxValueString); 
                 if (!(len > incrementVector.x)) {
                    fontSizeReduced = true;
                    break;
                 }
                 else  {
		    fontSize--;
                 }
              }
              if (fontSizeReduced)  {
        	 vLegendOffset += tickSize + ch.glGetTextHeight();
              }
              else  {             
		 // Second try: restart at the full style size and shrink until the value fits two
		 // increments, to be shown in staggered rows.
		 font = valueStyle.createFont();
                 ch.glSelect2DFont(font);
                 fontSize = font.getSize();
                 while(fontSize > 9) {
		   font = new Font(fontName, fontStyle, fontSize);
                   ch.glSelect2DFont(font);
         	   len = ch.glGetTextWidth(maxValueString); 
                   if (!(len > incrementVector.x * 2)) {
                      fontSizeReduced = true;
                      break;
                   }
                   else {
		      fontSize--;
                   }
                 }
                 if (fontSizeReduced) {
        	    inc = Math.max(1, (int) Math.ceil(Math.ceil(len)/
        		(2*incrementVector.x)));
		    vLegendOffset += tickSize + 2 * ch.glGetTextHeight();
        	    skip = true;
                 }
                 else {
        	    // Last try: estimate characters per width as len/numChars and keep the largest
        	    // font where at least 7 characters fit in two increments. Example: two increments
        	    // of 70 and an average of 8 give 8 characters.
        	    len = ch.glGetTextWidth(maxValueString); 
		    numChars = maxValueString.length();
		    font = valueStyle.createFont();
	            fontSize = font.getSize();
	            numTruncatedChars = 0;
                    while(fontSize > 9)  {
                      Font newFont = new Font(fontName, fontStyle, fontSize);
	              ch.glSelect2DFont(newFont);
         	      len = ch.glGetTextWidth(maxValueString);
	              String dot = ".";
		      double avgCharWidth = ch.glGetTextWidth(dot);
		      avgCharWidth = len/(numChars);
		      numTruncatedChars = (int)((2*incrementVector.x)/avgCharWidth);
        	      if(numTruncatedChars >= 7)  {
			 fontSizeReduced = true;
			 break;
	              }
                      else fontSize--;
		    }
                    // Values are cut to numTruncatedChars through maxChars and staggered in two
                    // rows.
                    if (fontSizeReduced)  {
		       len = ch.glGetTextWidth(
		       	     truncateString(maxValueString, numTruncatedChars));
		       inc = Math.max(1, (int)Math.ceil(Math.ceil(len)/
		         (2*incrementVector.x)));
        	       vLegendOffset += tickSize + 2 * ch.glGetTextHeight();
                       skip = true;
                       maxChars = numTruncatedChars;
                    }
                    else {
        	       vLegendOffset += 1.5*tickSize;
                       return;
                    }
                 }
              }
           }
         }
      }
      else if (majorJustify.equals("LEFT"))  {
         // Vertical axis with text to the right: reserves the widest value plus a tick in
         // hLegendOffset.
         double len = findMaxValueLength(ch, !continuous);
         hLegendOffset += len + tickSize;
      
         // Two points one depth unit apart at the far corner are projected to the screen. Their
         // screen y distance measures how tall one depth step looks, and 0.75 of it is the room
         // allowed per label.
         double front[] = {xSize, 0, -zSize};
         double back[] = {xSize, 0, -zSize - 1};
          
         ch.gluProject(front, front);
         ch.gluProject(back, back);
         // skip tick marks that would be so close that their values
         // overlap one another
         double yGridSpace = 0.75 * Math.abs(back[1] - front[1]);
 
         // label is too high
         FontMetrics fm =
            Toolkit.getDefaultToolkit().getFontMetrics(valueStyle.font);
         double fontMaxHeight = fm.getMaxAscent() + fm.getMaxDescent();
         if (fontMaxHeight > yGridSpace) {
            inc = Math.max(1, (int) Math.ceil(fontMaxHeight/yGridSpace));
            skip = true;
         }
         else {
            inc = 1;
            skip = false;
         }
      }
      else {
         // Remaining justifications: value text sits beside a vertical axis, and the stride covers
         // as many increments as one text height spans.
         double len = findMaxValueLength(ch, !continuous);
         hLegendOffset += len + tickSize;
         if (valueHeight > incrementVector.y) {
            inc = Math.max(1,(int) Math.ceil(valueHeight/incrementVector.y));
            skip = true;
         }
         else {
           inc = 1;
         }
      } 
      // LEFT text is drawn at the far end of the end vector, on the opposite side from the axis
      // start.
      if (majorJustify.equals("LEFT")) {
         startPoint.add(endVector);
      }

      // One slot per value when hotspots are enabled; slots of values that are not drawn stay
      // null.
      valueHotspots = (isValueHotspotsEnabled()) ? new Blob[values.length] : null;
      // use starting position as the starting point of the first set
      // of values, then apply intervals to find successive tick positions
      for (int i = 0;i < values.length;i++) {
         Vec3f currentPoint = new Vec3f(startPoint);
         Vec3f increment = new Vec3f(incrementVector);
         // Continuous axes move along the unit direction by the mapped value. Discrete axes scale
         // the raw increment, so the mapped value counts increments.
         if (continuous) {
            increment.normalize();
            if (majorJustify.equals("LEFT")) {
         	// For LEFT the distance is also multiplied by intervalCount/10. Example: 20 intervals
         	// give a factor of 2.
         	ContinuousMapper cmap = (ContinuousMapper)mapper;
		float norm = cmap.getIntervalCount() / 10f;
        	increment.scale((float)mapper.getMappedValue(values[i])*norm);
      	    }
            else {
               increment.scale((float)mapper.getMappedValue(values[i]));
            }
         }
         else {
            increment.scale((float)mapper.getMappedValue(values[i]));
         }
         currentPoint.add(increment);
         // Trimmed before truncation, so leading or trailing blanks do not use up maxChars.
         String curValue = truncateString(formattedValues[i].trim(),maxChars);
         if (rotAngle != 0) {
            // Rounds the height to whole increments so that only multiples of inc get text. This
            // branch draws no tick mark.
            int yunits = (int)(currentPoint.y/incrementVector.y+0.5);
            if ((yunits % inc) == 0) {
               ch.glTextAlign(2,1);
               if (valueHotspots != null) {
         	Bbox bbox = new Bbox();
         	ch.glGetText2DBbox(curValue, currentPoint.x, currentPoint.y, currentPoint.z, rotAngle, bbox);
         	// Without a label, or with combined label-value hotspots disabled, the blob holds only
         	// the value. Otherwise it holds the label and the value with their two hotspot IDs,
         	// and primary values or labels win over the shown ones when present.
         	valueHotspots[i] = (label == null || !isLabelValueHotspotsEnabled()) ? 
         	    Blob.newBlob(ch, new String[]{((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{formattedValues[i].trim()}, new int[]{getValueHotspotID()}, bbox) :
         	    Blob.newBlob(ch, new String[]{((primaryLabel != null) ? primaryLabel.trim() : label.trim()), ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{label.trim(), formattedValues[i].trim()}, new int[]{getLabelHotspotID(), getValueHotspotID()}, bbox);
               }
               ch.gl2DText(curValue
                      ,currentPoint.x
                      ,currentPoint.y
                      ,currentPoint.z
                      ,rotAngle
                      );
            }
         }
         else if (majorJustify.equals("LEFT")) {
            int yunits;
            if (continuous) {
               // Depth is turned into increment units. On discrete axes 0.5 is taken off first,
               // and the added 0.1 absorbs float error before truncation.
               yunits = (int)(currentPoint.z/incrementVector.z+0.1);
            }
            else {
               yunits = (int)((currentPoint.z-0.5)/incrementVector.z+0.1);
            }
            // On a continuous axis the first and last values are always drawn, even when the
            // stride would skip them.
            if ((continuous && (i == 0 || i == values.length-1)) ||
                !skip || ((yunits % inc) == 0)) {
               // The tick runs from the point toward +x. The text starts 1.5 ticks out with a
               // leading space and is left-aligned.
               ch.glBegin(1);
                  ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
                  ch.glVertex(currentPoint.x + tickSize, currentPoint.y, currentPoint.z);
               ch.glEnd();
               ch.glTextAlign(0,1);
               if (valueHotspots != null) {
         	Bbox bbox = new Bbox();
         	ch.glGetText2DBbox(" " + curValue, currentPoint.x + 1.5*tickSize, currentPoint.y, currentPoint.z, 0, bbox);
         	valueHotspots[i] = (label == null || !isLabelValueHotspotsEnabled()) ? 
         	    Blob.newBlob(ch, new String[]{((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{formattedValues[i].trim()}, new int[]{getValueHotspotID()}, bbox) :
         	    Blob.newBlob(ch, new String[]{((primaryLabel != null) ? primaryLabel.trim() : label.trim()), ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{label.trim(), formattedValues[i].trim()}, new int[]{getLabelHotspotID(), getValueHotspotID()}, bbox);
               }
               ch.gl2DText(" " + curValue
                      ,currentPoint.x + 1.5*tickSize
                      ,currentPoint.y
                      ,currentPoint.z
                      );
            }
         }
         else if (majorJustify.equals("RIGHT")) {
            int yunits;
            if (continuous) {
               // Same unit test as LEFT but on the y axis; here the tick runs toward -x and the
               // text is right-aligned 1.5 ticks left of the point.
               yunits = (int)(currentPoint.y/incrementVector.y+0.1);
            }
            else {
               yunits = (int)((currentPoint.y-0.5)/incrementVector.y+0.1);
            }
            if ((continuous && (i == 0 || i == values.length-1)) ||
                !skip || ((yunits % inc) == 0)) {
               ch.glBegin(1);
                  ch.glVertex(currentPoint.x - tickSize, currentPoint.y, currentPoint.z);
                  ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
               ch.glEnd();
               ch.glTextAlign(2,1);
               if (valueHotspots != null) {
         	Bbox bbox = new Bbox();
         	ch.glGetText2DBbox(curValue, currentPoint.x - 1.5*tickSize, currentPoint.y, currentPoint.z, 0, bbox);
         	valueHotspots[i] = (label == null || !isLabelValueHotspotsEnabled()) ? 
         	    Blob.newBlob(ch, new String[]{((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{formattedValues[i].trim()}, new int[]{getValueHotspotID()}, bbox) :
         	    Blob.newBlob(ch, new String[]{((primaryLabel != null) ? primaryLabel.trim() : label.trim()), ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{label.trim(), formattedValues[i].trim()}, new int[]{getLabelHotspotID(), getValueHotspotID()}, bbox);
               }
               ch.gl2DText(curValue
                      ,currentPoint.x - 1.5*tickSize
                      ,currentPoint.y
                      ,currentPoint.z
                      );
            }
         }
         else {
            // Horizontal axis: x distance from the start, in increments. Continuous positions are
            // rounded; discrete ones have 0.5 removed and are truncated.
            int xunits;
            if (continuous) {
               xunits = (int)((currentPoint.x-startPoint.x)
                               /incrementVector.x+0.5);
            }
            else {
               xunits = (int)((currentPoint.x-startPoint.x-0.5)
                               /incrementVector.x);
            }
            // startingOffset is removed again so the stride counts from the first real position
            // rather than from the shifted start.
            if (vertical || ((xunits - (int)startingOffset) % inc) == 0) {
               // When staggering, drawn values alternate rows by the parity of their stride index.
               // Example: inc 1 and xunits 0, 1, 2 give near, far, near.
               if(!skip) toggle = true;     
               else if((((xunits - (int)startingOffset)/inc) % 2) == 0)
                                   toggle = true;
               else                toggle = false; 
               // The tick hangs down one tick length. The text then sits below it, one valueHeight
               // lower on the far row.
               ch.glBegin(1);
                  ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
                  ch.glVertex(currentPoint.x, currentPoint.y - tickSize, currentPoint.z);
               ch.glEnd();
               if(vertical) currentPoint.y -= 1.5*tickSize;     
               else if(toggle) currentPoint.y -= tickSize;
               else            currentPoint.y -= tickSize + valueHeight;
               ch.glTextAlign(1,0);
               if (valueHotspots != null) {
         	Bbox bbox = new Bbox();
         	ch.glGetText2DBbox(curValue, currentPoint.x, currentPoint.y, currentPoint.z, (vertical) ? 90 : 0, bbox);
         	valueHotspots[i] = (label == null || !isLabelValueHotspotsEnabled()) ? 
         	    Blob.newBlob(ch, new String[]{((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{formattedValues[i].trim()}, new int[]{getValueHotspotID()}, bbox) :
         	    Blob.newBlob(ch, new String[]{((primaryLabel != null) ? primaryLabel.trim() : label.trim()), ((primaryValues != null) ? primaryValues[i].trim() : values[i].trim())}, new String[]{label.trim(), formattedValues[i].trim()}, new int[]{getLabelHotspotID(), getValueHotspotID()}, bbox);
               }
               ch.gl2DText(curValue
                      ,currentPoint.x
                      ,currentPoint.y
                      ,currentPoint.z
                      ,(vertical) ? 90 : 0);
            }
         }
      }
   }


   /**
    * Places and draws the axis label from labelPosition, using the offsets addValues built up, and
    * adds its own room to them. Nothing is drawn, and labelHotspots stays null, when label is
    * null.
    */
   protected void addLabel(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify, boolean flipEndDirection) {
      labelHotspots = null;
      if (label != null) {
         String labelTrim = label.trim();
         labelTrim = truncateString(labelTrim,labelStyle.getMaxChars());
         int numChars = labelTrim.length();
         ch.glSelect2DFont(labelStyle.createFont());
         ch.glColor(labelStyle.getColor());
         float labelLen = (float) ch.glGetTextWidth(labelTrim);
         Vec3f location = new Vec3f(startPoint);

      
         Vec3f vec = new Vec3f(incrementVector);
      
         // Position 1: centred on the axis, then pushed out past the values.
         if (labelPosition == 1) {
            // front center
            vec.scale(intervals/2.0f);
            location.add(vec);
         
            if (rotAngleLabel == 0)  {
                 // Unrotated text moves along the end direction (reversed when flipEndDirection is
                 // set) past the values, and vLegendOffset grows by its height. Rotated text moves
                 // toward -x by labelLoc when positive, otherwise by hLegendOffset.
                 vec = new Vec3f(endVector);
		 float vecY = vec.y;
                 vec.normalize();
                 if(flipEndDirection) vec.scale(-1);
                 vec.scale(vLegendOffset);

                 vLegendOffset += labelHeight;
	    }
            else  {
                 vec = new Vec3f(-1, 0, 0);
                 if (labelLoc > 0)
        	       vec.scale(labelLoc);
                 else    
                       vec.scale(hLegendOffset);              
            }
            // Grows in both cases, so anything placed later also clears this label.
            hLegendOffset += labelHeight;
            location.add(vec);
         
         }
         else if (labelPosition == 0) {
           // Position 0: one tick across, half a value height up and back at the depth of the
           // axis.
           location.add(new Vec3f(tickSize, valueHeight/2f, -(float)zSize));

           // if axis is inverted then right justification should be correct
           if(incrementVector.z == -1)
               location.x += xSize;
               
           // hLegendOffset is raised to at least the label width plus a tick, never lowered.
           if (labelLen + tickSize > hLegendOffset) 
                 hLegendOffset = labelLen + tickSize;
         }
         else if (labelPosition == 4) {
         
            // Position 4: centred on the axis and pushed out along the end direction by the value
            // room plus half the label length. With centre alignment the whole label then clears
            // the values.
            vec.scale(intervals/2.0f);
            location.add(vec);
            vec = new Vec3f(endVector);
            vec.normalize();
            if(flipEndDirection) vec.scale(-1);
            vec.scale(vLegendOffset + labelLen/2.0f);
            location.add(vec);
            vLegendOffset += labelLen;
         
         }
         else if (labelPosition == 3) {
            // Position 3: centred on the axis, shifted toward -x by labelLoc when positive, and
            // hLegendOffset covers labelLen + labelLoc.
            hLegendOffset = Math.max(labelLen + labelLoc,hLegendOffset);
            vec.scale(intervals/2.0f);
            location.add(vec);
            if (labelLoc > 0) {
               vec = new Vec3f(-1, 0, 0);
               vec.scale(labelLoc);
               location.add(vec);
            }
         }
         else {
            double maxLen = endVector.x + hLegendOffset + distortX;
            boolean frontPlane = true;
         
            // a label shorter than the value area goes on the front plane,
            // a longer one on the back plane
            Vec3f end = new Vec3f(endVector);
            end.normalize();

            // A label narrower than the value room stays on the front plane: it is moved back
            // along the end direction by its width plus a tick, with depth zeroed.
            if (labelLen < hLegendOffset) {
               end.scale(-(labelLen + tickSize));
               end.z = 0;

               // vLegendOffset is replaced here, not added to. Example: labelHeight 12,
               // valueHeight 10 and distortX 5 give 12 + 5 - 5 = 12.
               if (distortX > labelHeight + valueHeight/2.0f)
                  vLegendOffset = valueHeight/4.0f;
               else
                  vLegendOffset = (float)(labelHeight+valueHeight/2.0f-distortX);
            }
            else {
              // A wider label goes to the back plane and is moved back by half its width, at most
              // hLegendOffset + distortX. Depth is -zSize on a 3D axis and -1 otherwise.
              if(labelLen/2f > hLegendOffset + distortX)
                 end.scale((float)-(hLegendOffset+distortX));
              else
                 end.scale(-labelLen/2);
              
              end.z = (threeDAxis) ? -(float)zSize: -1;
              vLegendOffset += labelHeight+valueHeight/2.0f;
              
              frontPlane = false;
            }
            location.add(end);
         
           // Placed at the end of the axis; continuous axes whose start is off zero on the moving
           // coordinate go half an increment further.
           if(continuous && (incrementVector.y != 0) && (startPoint.y != 0))
               vec.scale(intervals + 0.5f);
            else if(continuous && (incrementVector.x != 0) && (startPoint.x != 0))
               vec.scale(intervals + 0.5f);
            else vec.scale(intervals);
            
	    location.add(vec);
            
            // vertical offset for values positioned on back plane or floor plane
            // the value height/2 is to not put the label right on the values
            vec = new Vec3f(incrementVector);
            vec.normalize();
            // Lifts the label off the values: by vLabelOffset on the back plane when positive,
            // otherwise by half a value height.
            if((vLabelOffset > 0) && !frontPlane) vec.scale(vLabelOffset);
            else                                  vec.scale(valueHeight/2f);
            location.add(vec);
         }
         ch.glColor(labelStyle.getColor());

         if (majorJustify.equals("BEGIN")) {
            ch.glTextAlign(0,3);
         }
         else if (majorJustify.equals("END")) {
            ch.glTextAlign(2,2);
         }
         else {
            // Without BEGIN or END justification, position 1 is centred (vertically too when
            // rotated) and the rest are left-aligned.
            if (labelPosition == 1) {
            	if(rotAngleLabel == 0) 
                     ch.glTextAlign(1,0);
            	else ch.glTextAlign(1,1);
            }
            else {
               ch.glTextAlign(0,3);
            }      
         }
	 // Positions 3 and 4 replace whatever alignment the justification chose above.
	 if(labelPosition == 3)
		if(rotAngleLabel == 0)
                   ch.glTextAlign(2,1);
            	else
		   ch.glTextAlign(1,1);
	 if(labelPosition == 4)
		ch.glTextAlign(1,1);
	
	 if(labelStagger) location.y -= labelHeight;
         // A single hotspot slot is made when either label hotspot mode is on.
         labelHotspots = (isLabelValueHotspotsEnabled() || isLabelHotspotsEnabled()) ? new Blob[1] : null;
         if (labelHotspots != null) {
         	Bbox bbox = new Bbox();
         	ch.glGetText2DBbox(labelTrim, location.x, location.y, location.z, rotAngleLabel, bbox);
         	labelHotspots[0] = Blob.newBlob(ch, new String[]{((primaryLabel != null) ? primaryLabel.trim() : label.trim())}, new String[]{label.trim()}, new int[]{getLabelHotspotID()}, bbox);
         }

         ch.gl2DText(labelTrim
         	,location.x
         	,location.y
         	,location.z
         	,rotAngleLabel);
      }
   }

   /**
    * Draws the grid lines. Each line passes three vertices: out from the axis, back along depth,
    * and across to the end point. On an axis with a z increment the lines instead run across x and
    * up y at that depth. Runs through intervals + 1 positions.
    */
   protected void addGeometry(Channel ch) {
      Vec3f startpt = new Vec3f(origin);
      Vec3f endpt = new Vec3f(origin);
      endpt.add(endVector);
      boolean endAdjust = false;
      boolean zGrid = false;
      ch.glSelect2DFont(valueStyle.createFont());
      if (incrementVector.y != 0 && !hideTickMark) {
        // Resets tickSize on vertical axes from the width of "--" in the value font, which
        // addValues and addLabel then use.
        tickSize = (float) ch.glGetTextWidth("--");
      }
      if(incrementVector.z != 0) zGrid = true;
      ch.glColor(geomColor);
      Vec3f ev = new Vec3f(incrementVector);
      ev.normalize();
      // Discrete axes draw an extra line at the origin, then shift all later lines half a unit
      // along the axis, so lines fall between categories.
      if (!continuous) {
      	if(firstGridLineVisible) {
      	  ch.glBegin(1);
          if(!threeDAxis) {
           ch.glVertex(startpt.x, startpt.y, startpt.z);
           ch.glVertex(startpt.x, startpt.y, startpt.z-1.0);
           ch.glVertex(endpt.x, endpt.y, endpt.z-1.0);
      	  } else {
      	   if(!zGrid) {
             ch.glVertex(startpt.x, startpt.y, startpt.z);
             ch.glVertex(startpt.x, startpt.y, startpt.z-zSize);
             ch.glVertex(endpt.x, endpt.y, endpt.z-zSize);
      	   } else {
      	     ch.glVertex(startpt.x+xSize, startpt.y, startpt.z);
      	     ch.glVertex(startpt.x, startpt.y, startpt.z);
      	     ch.glVertex(startpt.x, startpt.y+ySize, startpt.z);
      	  }
          }
  	  ch.glEnd();
      	}
       	ev.scale(0.5f);
      	startpt.add(ev);
     	endpt.add(ev);
      	endAdjust = true;
      }

      for (int i = 0;i <= intervals;i++) {
      	if(!lastGridLineVisible && i==intervals) return;
         // The last discrete line is moved back half a unit to land on the axis end. Example: 3
         // intervals of length 1 give lines at 0, 0.5, 1.5, 2.5 and 3.0.
         if (endAdjust && i == intervals ) {
            ev.scale(-1f);
            startpt.add(ev);
            endpt.add(ev);
         }
         ch.glBegin(1);
         if(!threeDAxis) {
          ch.glVertex(startpt.x, startpt.y, startpt.z);
          ch.glVertex(startpt.x, startpt.y, startpt.z-1.0);
          ch.glVertex(endpt.x, endpt.y, endpt.z-1.0);
      	 } else {
      	   if(!zGrid) {
             ch.glVertex(startpt.x, startpt.y, startpt.z);
             ch.glVertex(startpt.x, startpt.y, startpt.z-zSize);
             ch.glVertex(endpt.x, endpt.y, endpt.z-zSize);
      	   } else {
      	     ch.glVertex(startpt.x+xSize, startpt.y, startpt.z);
      	     ch.glVertex(startpt.x, startpt.y, startpt.z);
      	     ch.glVertex(startpt.x, startpt.y+ySize, startpt.z);
      	  }
       	}
      	ch.glEnd();
         // Both ends advance by one full increment, so line i sits i increments from the (shifted)
         // start.
         startpt.add(incrementVector);
         endpt.add(incrementVector);
      }
   }

}
