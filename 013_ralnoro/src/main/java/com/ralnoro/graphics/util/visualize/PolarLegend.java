/*
 * Draws a legend around a circular chart: one tick, one value label and optionally one outline box
 * per slice, each at the slice's middle angle. Angles in radians accumulate from weight, so
 * weight[0] is the start angle and each later entry is one slice's span. height holds each slice's
 * top, multiplied by scale. For each item, rotAngle and upside pick, by octant, whether it sits at
 * y 0 or at the slice top. height starts null and must be set before drawing.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

class PolarLegend extends Legend {
  protected double radius;
  protected float weight[];
  protected float offset[];
  protected float height[];
  protected float rotAngle;
  protected double scale = 1.0;
  protected boolean upside;
  protected int rows;
  private static final double TWOPI = 6.283185307179586;
  
  public PolarLegend(Mapper aMapper, float[] aweight, float[] aoffset) {
    super(aMapper);

    weight = aweight;
    offset = aoffset;
    height = null;
    rotAngle = 0.0f;
    upside = true;
    rows = 1;
  }

  /**
   * Draws nothing when visible is false. Otherwise the base addLegend draws ticks if geomVisible
   * and then values, and the outline comes last because its box width is the hLegendOffset that
   * addValues just computed.
   */
  public void addLegend(Channel ch, boolean visible, boolean geomVisible,
                        boolean outline) {
    if( !visible )
      return;

   super.addLegend(ch, geomVisible);
   if( outline )
     addOutline(ch, origin);
 }
  
  protected void addGeometry(Channel ch) {
    int i;
    int num;
    float a0, a1;
    float angle, tangle;
    double locx, locy, locz;
    int region;

    ch.glColor(geomColor);
    num = weight.length - 1;
    a0 = weight[0];
    a1 = a0;
    for( i = 0; i < num; i++ ) {
      a1 += weight[i + 1];
      // Middle of the slice from a0 to a1; e.g. weight {0, 1, 2} puts ticks at 0.5 and 2.0
      // radians.
      angle = (a0 + a1) / 2.0f;
      locx = Math.cos(angle) * radius;
      locz = Math.sin(angle) * radius;
      locy = height[i] * scale;
      // the rotated angle only selects the region; the tick stays at the unrotated angle
      tangle = angle + rotAngle;
      // A negative angle is raised by one 2π and any other is taken modulo 2π, e.g. -0.5 becomes
      // about 5.78.
      tangle =
          (tangle < 0.0f) ? (float)(tangle + TWOPI) : (float)(tangle %
          TWOPI);
      // Rounds to the nearest of eight octants, so region runs 0 to 8, e.g. π/2 gives 2. Octants
      // 1-3 drop the tick to y 0 when upside, octants 5-7 when not, and the rest keep the slice
      // height.
      region = (int)((tangle * 4.0f) / Math.PI + 0.5);
      switch( region ) {
      case 1:
      case 2:
      case 3:
        if( upside )
          locy = 0.0;
        break;        
      case 5:
      case 6:
      case 7:        
        if( !upside )
          locy = 0.0;
        break;        
      default:
        break;
      }
      ch.glBegin(1);
      ch.glVertex(locx, locy, locz);
      locx = Math.cos(angle) * (radius + tickSize);
      locz = Math.sin(angle) * (radius + tickSize);
      ch.glVertex(locx, locy, locz);
      ch.glEnd();
      a0 = a1;
    }
  }

  protected void addValues(Channel ch, Vec3f startPoint, String majorJustify,
                           String minorJustify) {
    int i;
    int num;
    float a0, a1;
    float angle;
    double locx, locy, locz;
    double width, width2, ht, ht2;
    int region;
    Color color = valueStyle.getColor();
    String label;
    String label2;
    boolean label2First;
    int idx;
    
    ch.glDisable(3);  // Or else the texts may not overlay key
    num = weight.length - 1;
    a0 = weight[0];
    a1 = a0;
    hLegendOffset = 0.0f;
    locy = 0.0;
    for( i = 0; i < num; i++ ) {
      // With two rows, each value must contain '(' after its first character. The text from '(' on
      // becomes label, and the text before it, minus the one character just before '(', becomes
      // label2; e.g. "Apples (42%)" gives "(42%)" and "Apples".
      if (rows == 2) {
        idx = values[i].indexOf('(');
        label = values[i].substring(idx);
        label2 = values[i].substring(0, idx-1);
      } else {
        label = values[i];
        label2 = null;
      }
      
      a1 += weight[i + 1];
      angle = (a0 + a1) / 2.0f;
      locx = Math.cos(angle) * (radius + 1.5 * tickSize);
      locz = Math.sin(angle) * (radius + 1.5 * tickSize);
      locy = 0.0;
      angle += rotAngle;
      angle =
          (angle < 0.0f) ? (float)(angle + TWOPI) : (float)(angle %
          TWOPI);
      // Uses the larger of the two rows for width and height, and the width adds one tick length
      // on each side.
      width = ch.glGetTextWidth(label) + 2 * tickSize;
      width2 = ch.glGetTextWidth(label2) + 2 * tickSize;
      width = Math.max(width, width2);
      ht = ch.glGetTextHeight(label);
      ht2 = ch.glGetTextHeight(label2);
      ht = Math.max(ht, ht2);
      
      // angle is relative to the east side of the box face, so it ranges from
      // 360 to 0 degrees, going counterclockwise from...horizontal datum value.
      region = (int)((angle * 4.0f) / Math.PI + 0.5);
      // The octant sets the text alignment and whether the label sits at y 0 or at the slice top.
      // In octants 1-3 and 0/8, label2 is drawn first with label ht further along z; otherwise
      // label comes first and label2 sits ht back.
      switch( region ) {
      case 1:
        if( upside )
          ch.glTextAlign(0, 0);
        else {
          ch.glTextAlign(0, 2);
          locy = height[i] * scale;
        }
        label2First = true;
        break;
      case 2:
        if( upside )
          ch.glTextAlign(1, 0);
        else {
          ch.glTextAlign(1, 3);
          locy = height[i] * scale;
        }
        label2First = true;
        break;
      case 3:
        if( upside )
          ch.glTextAlign(2, 0);
        else {
          ch.glTextAlign(2, 2);
          locy = height[i] * scale;
        }
        label2First = true;
        break;
      case 4:
        ch.glTextAlign(2, 1);
        locy = height[i] * scale;
        label2First = false;
        break;
      case 5:
        if( upside ) {
          ch.glTextAlign(2, 2);
          locy = height[i] * scale;
        } else
          ch.glTextAlign(2, 0);
        label2First = false;
        break;
      case 6:
        if( upside ) {
          ch.glTextAlign(1, 3);
          locy = height[i] * scale;
        } else
          ch.glTextAlign(1, 0);
        label2First = false;
        break;
      case 7:
        if( upside ) {
          ch.glTextAlign(0, 2);
          locy = height[i] * scale;
        } else
          ch.glTextAlign(0, 0);
        label2First = false;
        break;
      default:
        ch.glTextAlign(0, 1);
        locy = height[i] * scale;
        label2First = true;
        break;
      }
      ch.glColor(color);
      if (rows == 2) {
        if (label2First) {
          ch.gl2DText(label2, locx, locy, locz);
          locz += ht;
          ch.gl2DText(label, locx, locy, locz);
        } else {
          ch.gl2DText(label, locx, locy, locz);
          locz -= ht;
          ch.gl2DText(label2, locx, locy, locz);
        }
      } else
        ch.gl2DText(label, locx, locy, locz);
      a0 = a1;
      // hLegendOffset ends as the widest label width, which addOutline uses as its box width.
      if( width > hLegendOffset )
        hLegendOffset = (float)width;
    }
    ch.glEnable(3);
    vLegendOffset = tickSize + valueHeight;
  }

  protected void addOutline(Channel ch, Vec3f startPoint) {
    int i;
    int num;
    float a0, a1;
    float angle;
    double locx, locy, locz;
    double ascent, x;
    double height = 0.0;
    
    ascent = ch.glGetTextAscent();
    ch.glDisable(3);
    num = weight.length - 1;
    a0 = weight[0];
    a1 = a0;
    for( i = 0; i < num; i++ ) {
      a1 += weight[i + 1];
      angle = (a0 + a1) / 2.0f;
      locx = Math.cos(angle) * (radius + tickSize);
      locz = Math.sin(angle) * (radius + tickSize);
      angle += rotAngle;
      angle =
          (angle < 0.0f) ? (float)(angle + TWOPI) : (float)(angle %
          TWOPI);
      x = TWOPI;
      x +=
          angle -
          (int)(angle /
                TWOPI) *
          TWOPI;
      x = angle;

      // Boxes within 15 degrees of 0 or 180 move down z by half the ascent, other boxes past 180
      // degrees move down by valueHeight, and the rest stay at the tick end.
      if( (x <= 1.3089969389957472) || (x >= 4.974188368183839) ) {  // 75 degrees, 285 degrees
        if( (x < 0.2617993877991494) || (x > 6.021385919380436) )  // 15 degrees, 345 degrees
          locz -= ascent / 2.0;
        else if( x > Math.PI )
          locz -= valueHeight;
      } else if( (x >= 1.832595714594046) && (x <= 4.4505895925855405) ) {  // 105 degrees, 255 degrees
        if( (x < 3.4033920413889427) && (x > 2.8797932657906435) )  // 195 degrees, 165 degrees
          locz -= ascent / 2.0;
        else if( x > Math.PI )
          locz -= valueHeight;
      } else if( (x <= 1.3089969389957472) || (x >= 1.832595714594046) )  // 75 degrees, 105 degrees
        locz -= valueHeight;
      
      // The height used here is the slice height, matching where addValues places the text.
      if( (x <= 2.8797932657906435) && (x >= 0.2617993877991494) )  // 165 degrees, 15 degrees
        locy = upside ? 0.0 : this.height[i] * scale;
      else
        locy = upside ? this.height[i] * scale : 0.0;
      ch.glColor(geomColor);
      ch.glBegin(1);
      // The box is hLegendOffset wide and valueHeight tall in the x-z plane, drawn as five
      // vertices that close on the first.
      ch.glVertex(locx, locy, locz + valueHeight);
      ch.glVertex(locx + hLegendOffset, locy, locz + valueHeight);
      ch.glVertex(locx + hLegendOffset, locy, locz);
      ch.glVertex(locx, locy, locz);
      ch.glVertex(locx, locy, locz + valueHeight);
      ch.glEnd();
      a0 = a1;
    }
    ch.glEnable(3);
  }
}
