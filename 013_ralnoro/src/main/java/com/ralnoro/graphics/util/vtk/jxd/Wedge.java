/*
 * Draws a flat wedge in the z = 0 plane: a pie slice when the inner radius is zero, or a ring
 * sector otherwise. The wedge is drawn as one polygon. drawWedge emits the inner arc from end
 * angle back to start and then the outer arc from start to end, so the vertices trace the outline
 * in a single loop. render reads each property at the build action's value index and hands them to
 * drawWedge. Angles are in radians, as passed to Math.cos and Math.sin.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AWedge;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Wedge extends AWedge {
   
   public static void drawWedge(Channel channel, double angle, double startAngle, double innerRadius, double outerRadius, 
                                Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision) {
     
      // Color, edge color and polygon mode set here are undone by glPopAttrib at the end.
      channel.glPushAttrib(0);
      channel.glColor(color);
      channel.glEdgeColor(edgeColor);
      channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn,edgeOn));

      channel.glBegin(2);
      channel.glNormal(0.0, 0.0, 1.0);

      // Segment count follows the arc's share of a full circle; precision 36 and angle pi/2 give
      // an increment of about 0.1745 and round(9.0) = 9 segments, with at least 1.
      double increment = 2*Math.PI/precision;
      int segments = 1;
      if (Math.abs(angle) > increment)
         segments = (int)Math.round(Math.abs(angle)/increment);
      
      // A negative angle walks the arcs clockwise by negating the step.
      increment = (angle > 0)? increment : -increment;
      
      double stopX = Math.cos(startAngle)*innerRadius;
      double stopY = Math.sin(startAngle)*innerRadius;

      double a,x,y;
      
      // The inner arc runs backwards from the end angle, stopping one step short of the start,
      // which is then added exactly as stopX, stopY.
      if (innerRadius > 0) {
         a=startAngle+angle;
         
         for (int i = segments; i > 0; i--) {
            x = Math.cos(a)*innerRadius;
            y = Math.sin(a)*innerRadius;          
            channel.glVertex((float)x, (float)y);
            a-=increment;
         }
         
         //close circle at start of arc if needed
         if (angle == 2*Math.PI) {
            channel.glEdgeFlag(false);
         }
         channel.glVertex((float)stopX, (float)stopY);
         if (angle == 2*Math.PI) {
            channel.glEdgeFlag(true);
         }
      } else if (angle < 2*Math.PI){
         channel.glVertex(0.0, 0.0);
      }
      
      a=startAngle;
      
      for (int i = 0; i < segments; i++) {
         x = Math.cos(a)*outerRadius;
         y = Math.sin(a)*outerRadius;          
         channel.glVertex((float)x, (float)y);
         a+=increment;
      }
            
      // The end point is computed from the exact end angle rather than by adding steps, so
      // rounding does not build up along the arc.
      x = Math.cos(startAngle+angle)*outerRadius;
      y = Math.sin(startAngle+angle)*outerRadius;

      //close circle at end of arc if needed
      if (angle == 2*Math.PI) {
         channel.glEdgeFlag(false);
      }
      channel.glVertex((float)x, (float)y);
      if (angle == 2*Math.PI) {
         channel.glEdgeFlag(true);
      }
      //close hole
      if (innerRadius > 0 && angle == 2*Math.PI) {
         channel.glVertex((float)stopX, (float)stopY);
      }
      channel.glEnd();

      channel.glPopAttrib();
   }

   public Wedge() {
      super(new Transform());
   }

   public void render(ABuildAction buildAction) throws MissingValueException {
      BuildAction ba = BuildAction.castBuildAction(buildAction);
      int index = ba.getValueIndex();

      drawWedge(ba.getChannel(),angle.getValue(index), startAngle.getValue(index), innerRadius.getValue(index), outerRadius.getValue(index), 
                color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index), fillOn.getValue(index), precision.getValue(index));
   }

}
