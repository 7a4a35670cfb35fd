package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

/* Base class for the bar axis functionality.
 * Contains protected help functions and fields.
 */
public abstract class AxisLegend extends Legend {

  protected static final int LABEL_BEGIN_ALIGN = 0;
  protected static final int LABEL_MIDDLE_ALIGN = 1;
  protected static final int LABEL_END_ALIGN = 2;
  protected static final int LABEL_END_GROUP_ALIGN_H = 3;
  protected static final int LABEL_END_GROUP_ALIGN_V = 4;
  /**
   * The default end vector is shared by every instance until it is reassigned.
   * Each legend starts with its own copy of the default increment vector, so scaleIncrementVector
   * affects only that legend.
   */
  private static final Vec3f incrementVectorDefault = new Vec3f(Vec3f.xAxis);
  private static final Vec3f endVectorDefault = new Vec3f(Vec3f.zAxis);
  private static final java.awt.Color colorDefault = java.awt.Color.black;
  private static final String justifyDefault = "CENTER";
    
  public Vec3f incrementVector;
  public Vec3f endVector;
  public String label;
  protected String primaryLabel;
  public TextStyle labelStyle;
  public int labelPosition;
  protected float labelHeight;
  protected boolean lastGridLineVisible = true;
  protected boolean oneRow;
  protected double distortX; // amount to distort the text position

  //rotation of the text matching the chart rotation 
  protected int rotAngle;
  protected int rotAngleLabel;
  protected float labelLoc = 0; // where the label goes relative to length of axis	
  //used for the color legend
  protected boolean threeDAxis = false;

  //data cube proportions set at the higher level
  protected double xSize = 1; //x,y,z size of the box
  protected double ySize = 1;
  protected double zSize = 1;
  protected float startingOffset = 0; // shift of the axis towards the beginning

  //these are used for best placement of labels
  protected float vLabelOffset;
  protected float hLabelOffset;
  //user preferred staggering of labels
  protected boolean labelStagger = false;

  public AxisLegend(Mapper aMapper) {
    super(aMapper);
    incrementVector = new Vec3f(incrementVectorDefault);
    endVector = endVectorDefault;
    labelStyle = new TextStyle();
    labelPosition = LABEL_MIDDLE_ALIGN;
    oneRow = false;
    rotAngle = 0;
    rotAngleLabel = 0;
    vLabelOffset = 0;
    hLabelOffset = 0;
  }

  public void setLabel(String aLabel) {
    label = aLabel;
    primaryLabel = null;
  }

  public void setLabel(String aLabel, String aPrimaryLabel) {
    label = aLabel;
    primaryLabel = aPrimaryLabel;
  }

  public void setLabelStagger(boolean stagger) {
    labelStagger = stagger;
  }

  public void setIntervals(int count) {
    intervals = count;
  }

  public void setStyles(TextStyle aValueStyle, TextStyle aLabelStyle) {
    valueStyle = aValueStyle;
    labelStyle = aLabelStyle;
  }

  public void setLabelStyles(TextStyle aLabelStyle) {
    labelStyle = aLabelStyle;
  }

  public TextStyle getLabelStyles() {
    return labelStyle;
  }

  /**
   * Scale determines the length of the axes in the x, y, or z direction.
   * @param factor the length as a fraction of the chart. 
   */
  public void scaleIncrementVector(float factor) {
    // The factor sets the absolute length: any earlier scaling is discarded by normalize first.
    incrementVector.normalize();
    incrementVector.scale(factor);
  }

  public void setColors(Color aValuesColor, java.awt.Color aLabelColor) {
    valueStyle.setColor(aValuesColor);
    labelStyle.setColor(aLabelColor);
  }

  /*
   * Adds the legend and its label
   */
  public void addLegend(Channel ch, boolean visible) {
    super.addLegend(ch, visible);

    ch.glSelect2DFont(labelStyle.createFont());
    // labelHeight has to be measured with the label font before addLabel, which uses it to advance
    // vLegendOffset.
    labelHeight = (float) ch.glGetTextHeight();
    addLabel(ch, origin, labelStyle.getMajorJustify(), labelStyle.getMinorJustify(), true);
  }

  protected void addValues(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify) {

    boolean toggle = true;
    int valuesMaxChars = valueStyle.getMaxChars();

    ch.glSelect2DFont(valueStyle.createFont());
    ch.glColor(valueStyle.getColor());
    int inc, yunits, xunits;
    boolean skip;
    if (majorJustify.equals("CENTER")) {
      float len = findMaxValueLength(ch, !continuous);
      if (oneRow) {
        // inc is how many intervals one label occupies. For example, a length of 25 with an
        // increment of 10 gives inc 3, so only every third value is drawn.
        inc = (int) Math.ceil(Math.ceil(len) / incrementVector.x);
        vLegendOffset += tickSize + ch.glGetTextHeight();
        skip = true;
      } else if (len > incrementVector.x) {
        // Two staggered rows fit twice as much, so half the spacing is needed: 25/(2*10) gives inc
        // 2.
        inc = (int) Math.ceil(Math.ceil(len) / (2 * incrementVector.x));
        vLegendOffset += tickSize + 2 * ch.glGetTextHeight();
        skip = true;
      } else {
        inc = 1;
        vLegendOffset += tickSize + ch.glGetTextHeight();
        skip = false;
      }
    } else {
      float len = findMaxValueLength(ch, false);
      hLegendOffset += len;

      if (valueHeight > incrementVector.y) {
        inc = (int) Math.ceil(valueHeight / incrementVector.y);
        skip = true;
      } else {
        inc = 1;
        skip = false;
      }
    }
    for (int i = 0; i < values.length; i++) {
      Vec3f currentPoint = new Vec3f(startPoint);

      Vec3f increment = new Vec3f(incrementVector);
      if (continuous) {
        increment.normalize();
      }
      increment.scale(mapper.getMappedValue(values[i]));

      currentPoint.add(increment);
      if (majorJustify.equals("LEFT")) {
        if (continuous) {
          yunits = (int) ((currentPoint.y / incrementVector.y) + .5);
        } else {
          // Discrete values sit half a unit into their interval; subtracting 0.5 maps them back to
          // the interval index.
          yunits = (int) (((currentPoint.y - .5) / incrementVector.y));
        }
        if (!skip || yunits % inc == 0) {
          ch.glTextAlign(0, 2);
          ch.gl2DText(formattedValues[i].trim(), currentPoint.x, currentPoint.y, currentPoint.z);
        }
      } else if (majorJustify.equals("RIGHT")) {
        if (continuous) {
          yunits = (int) ((currentPoint.y / incrementVector.y) + .5);
        } else {
          yunits = (int) (((currentPoint.y - .5) / incrementVector.y));
        }
        if (!skip || yunits % inc == 0) {
          ch.glBegin(1); // lines
          ch.glVertex(currentPoint.x - tickSize, currentPoint.y, currentPoint.z);
          ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
          ch.glEnd();
          ch.glTextAlign(2, 1);
          ch.gl2DText(formattedValues[i].trim(), currentPoint.x - 1.5 * tickSize, currentPoint.y, currentPoint.z);
        }
      } else {
        if (continuous) {
          xunits = (int) (((currentPoint.x - startPoint.x) / incrementVector.x) + .5);
        } else {
          xunits = (int) (((currentPoint.x - startPoint.x - .5) / incrementVector.x));
        }

        // With skip set, labels whose units are even multiples of inc stay on the first row, and
        // the others drop by valueHeight onto a second row.
        if (xunits % inc == 0) {
          if (!skip) {
            toggle = true;
          } else if (xunits / inc % 2 == 0) {
            toggle = true;
          } else {
            toggle = false;
          }
          ch.glBegin(1); // lines
          ch.glVertex(currentPoint.x, currentPoint.y, currentPoint.z);
          ch.glVertex(currentPoint.x, currentPoint.y - tickSize, currentPoint.z);
          ch.glEnd();
          if (toggle) {
            currentPoint.y -= tickSize;
          } else {
            currentPoint.y -= tickSize + valueHeight;
          }
          ch.glTextAlign(1, 0);
          //truncate the string if labels not calculated using clipping
          if (!continuous) {
            String str = formattedValues[i].trim();
            if (str.length() > valuesMaxChars) {
              // ClippingIndex returning 0 falls back to a hard cut at maxChars.
              int index = ClippingIndex(str, valuesMaxChars);
              if (index != 0) {
                str = str.substring(0, index);
              } else {
                str = str.substring(0, valuesMaxChars);
              }
            }
            ch.gl2DText(str, currentPoint.x, currentPoint.y, currentPoint.z);
          } else {
            ch.gl2DText(formattedValues[i].trim(), currentPoint.x, currentPoint.y, currentPoint.z);
          }
        }
      }
    }
  }

  protected void addLabel(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify, boolean flipEndDirection) {
    if (label != null) {
      ch.glSelect2DFont(labelStyle.createFont());

      Vec3f location = new Vec3f(startPoint);
      Vec3f vec = new Vec3f(incrementVector);
      if (labelPosition == LABEL_MIDDLE_ALIGN) {
        // Moves halfway along the axis, e.g. 10 intervals puts the label 5 increments from the
        // start.
        vec.scale(intervals / 2.0f); //set label location as middle of the axis
        location.add(vec);
        vec = new Vec3f(endVector);
        vec.normalize();

        if (flipEndDirection) {
          vec.scale(-1.0f);   //flip the endVector direction
        }

        vec.scale(vLegendOffset);
        location.add(vec);
        // Later items are pushed past the label so they do not overlap it.
        vLegendOffset += labelHeight;
      } else {
        // hLegendOffset grows to at least half the label width so a label centered at the axis end
        // stays within the legend bounds.
        if ((ch.glGetTextWidth(label.trim().substring(0, Math.min(labelStyle.getMaxChars(), label.trim().length()))) / 2.0) > hLegendOffset) {
          hLegendOffset = (float) ch.glGetTextWidth(label.trim().substring(0, Math.min(labelStyle.getMaxChars(), label.trim().length()))) / 2.0f;
        }
        vLegendOffset = (valueHeight / 2.0f) + labelHeight;
        vec.scale(intervals);
        location.add(vec);
        vec = new Vec3f(incrementVector);
        vec.normalize();
        vec.scale(valueHeight / 2.0f);
        vec.z += -1.0f;
        location.add(vec);
      }
      ch.glColor(labelStyle.getColor());
      if (majorJustify.equals("BEGIN")) {
        ch.glTextAlign(0, 2);
      } else if (majorJustify.equals("END")) {
        ch.glTextAlign(2, 2);
      } else if (labelPosition == LABEL_MIDDLE_ALIGN) {
        ch.glTextAlign(1, 0);
      } else {
        ch.glTextAlign(1, 3);
      }
      ch.gl2DText(label.trim().substring(0, Math.min(labelStyle.getMaxChars(), label.trim().length())), location.x, location.y, location.z);
    }
  }

  /**
   * Finds the longest string length in pixels without checking if any additional characters 
   * were clipped.
   *
   * @param ch The current channel  
   * @param clip Whether or not to clip the string
   *
   */
  protected float findMaxLength(Channel ch, boolean clip) {
    return findMaxValueLength(ch, clip);
  }

  /**
   * Finds the longest string in the formattedValues array and returns it.
   *
   * @param ch The current channel
   * @param clip Whether or not to clip the string.
   * @return The longest string
   *
   */
  protected String findLongestValueString(Channel ch, boolean clip) {
    double longestStringWidthInPixels;
    //variables used in truncating (for clipping) strings
    int maxChars = valueStyle.getMaxChars();
    String str;

    // When there are no formatted values a single space is returned, so width measurements never
    // see an empty string.
    String longestString = " ";
    if (formattedValues.length > 0) {
      if (clip) {
        longestString = truncateString(formattedValues[0], maxChars);
      } else {
        longestString = formattedValues[0].trim();
      }
    }

    // Iterates by values.length but indexes formattedValues, so the two arrays are assumed to be
    // the same length.
    for (int i = 1; i < values.length; i++) {
      longestStringWidthInPixels = ch.glGetTextWidth(longestString);
      if (clip) {
        str = truncateString(formattedValues[i], maxChars);
        //two ways to determine longest value - number of chars, or width in pixels.
        if ((str.length() > longestString.length()) || (ch.glGetTextWidth(str) > longestStringWidthInPixels)) {
          longestString = str;
        }
      } else {
        str = formattedValues[i].trim();
        //two ways to determine longest value - number of chars, or width in pixels.
        if ((str.length() > longestString.length()) || (ch.glGetTextWidth(str) > longestStringWidthInPixels)) {
          longestString = new String(str);
        }
      }
    }
    return longestString;
  }

  /**
   *  Truncates a string based on max # characters and removes extra words
   *
   * @param str A String to be truncated
   * @param maxChars The maximum allowed number of characters
   * @return The truncated string
   */
  protected String truncateString(String str, int maxChars) {
    int numChars = 0;
    int sizeOfLastWord;
    int lastWordIndex;
    String appendString;
    String truncatedString;

    str = str.trim();
    //if length is less than max just return the same string
    if (str.length() <= maxChars) {
      return str;
    }
    appendString = new String("...");
    lastWordIndex = str.lastIndexOf(" ") + 1;
    // Room left for the tail after the "..." marker.
    numChars = maxChars - appendString.length();

    //then get the last word, check if it can be completely appended in the remaining length
    sizeOfLastWord = str.length() - lastWordIndex;
    if (sizeOfLastWord < numChars) {
      //size of the last word is less than numChars, hence entire word can be appended
      appendString = appendString.concat(str.substring(lastWordIndex));
    } else {
      //++ increment by 2 extra for the .. in the ... to define name
      appendString = appendString.concat(str.substring(lastWordIndex + (sizeOfLastWord - numChars + 2)));
    }

    //+findout how many characters are available to substring and then truncate the string
    numChars = maxChars - appendString.length();
    // Takes the head of the string to fill whatever remains after "..." and the tail; the result
    // is maxChars characters long.
    truncatedString = str.substring(0, numChars);
    //now append to the truncated string the end of actual string
    truncatedString = truncatedString.concat(appendString);

    return truncatedString;
  }
}
