/*
 * Draws a wedge extruded along y: a pie-slice prism, or a ring-sector prism when the inner radius
 * is positive. drawWedge first builds matching inner and outer point arrays in the x-z plane, with
 * index 0 at the centre and the last index at the exact end angle. It then emits outer side quads,
 * inner side quads, top and bottom caps, and the two flat end faces, each with its own normal.
 * render reads every property at the build action's value index and delegates to drawWedge.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AWedge3D;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Wedge3D extends AWedge3D {

   public static void drawWedge(Channel channel, double angle, double startAngle, double height, double innerRadius, double outerRadius,
                                Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision) {
      // Radii are made non-negative and ordered, so callers may pass them in either order or sign.
      innerRadius = Math.abs(innerRadius);
      outerRadius = Math.abs(outerRadius);
      
      if (innerRadius > outerRadius) {
         double temp = innerRadius;
         innerRadius = outerRadius;
         outerRadius = temp;
      }
      
      // numValues counts the centre, the stepped arc points and the exact end point; precision 36
      // and angle pi/2 give round(9.0) + 2 = 11, and it is 3 at least.
      double incrementAngle = 2*Math.PI/precision;
      int numValues = 3;
      if (Math.abs(angle) > incrementAngle)
         numValues = (int)Math.round(Math.abs(angle)/incrementAngle) + 2;
      
      incrementAngle = (angle > 0)? incrementAngle : -incrementAngle;

      double outerX[] = new double[numValues];
      double outerZ[] = new double[numValues];
      double innerZ[] = new double[numValues];
      double innerX[] = new double[numValues];
      
      // Index 0 is the centre; z is the negated sine, so positive angles advance toward negative
      // z.
      outerX[0] = 0;
      double yOrigin = 0.0;
      outerZ[0] = 0;
      
      // Create set of points
      double angleSum = startAngle;
      int count = 1;
      // Indices 1 to numValues-2 lie at startAngle plus whole steps; with 11 values they reach
      // startAngle + 8 steps, 80 degrees for the example.
      for (; count <= numValues-2; count++) {
         outerX[count] = outerX[0] + (Math.cos(angleSum) * outerRadius);
         outerZ[count] = outerZ[0] - (Math.sin(angleSum) * outerRadius);
         angleSum += incrementAngle;
      }
      // Last point
      outerX[count] = outerX[0] + (Math.cos(startAngle+angle) * outerRadius);
      outerZ[count] = outerZ[0] - (Math.sin(startAngle+angle) * outerRadius);
      
      innerX[0] = 0.0;
      innerZ[0] = 0.0;
      
      // Create set of points
      count=1; angleSum = startAngle;
      for (; count <= numValues-2; count++) {
         innerX[count] = innerX[0] + (Math.cos(angleSum) * innerRadius);
         innerZ[count] = innerZ[0] - (Math.sin(angleSum) * innerRadius);
         angleSum += incrementAngle;
      }
      // Last point
      innerX[count] = innerX[0] + (Math.cos(startAngle+angle) * innerRadius);
      innerZ[count] = innerZ[0] - (Math.sin(startAngle+angle) * innerRadius);

      channel.glPushAttrib(0);
      channel.glColor(color);
      channel.glEdgeColor(edgeColor);
      channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn,edgeOn));    
      // A negative height puts the base at y = height, so the prism spans height to 0 instead of
      // extending down from a negative origin.
      yOrigin = (height < 0) ? height : 0.0;
      height =  Math.abs(height);
      
      // ov keeps the vertical vector, because v is reset from it before every cross product.
      Vec3d v = new Vec3d(0.0, height, 0.0);
      Vec3d w = new Vec3d(0.0, 0.0, 0.0);
      Vec3d cross;
      
      // The vertical vector
      Vec3d ov = new Vec3d(v);
      
      // When edges are shown, the side faces use a polygon mode chosen by fillOn, separate from
      // the one used for the caps below.
      if(edgeOn) {
       if(fillOn)
           channel.glPolygonMode(3);
       else
           channel.glPolygonMode(5);
      }
      
      
      // The outside of the wedge
      for (count=1; count <= numValues-2; count++) {
         channel.glBegin(2);

         // The normal for this plane of vertices
         v.set(ov);
         w.set(outerX[count]-outerX[count+1], 0, outerZ[count]-outerZ[count+1]);

         cross = v.cross(w);

         // If this is a negative angle, invert the normal
         if (incrementAngle < 0.0) {
            // Stepping the other way reverses the chords, so the normal is negated to keep its
            // side of the surface consistent.
            cross.scale(-1.0);
         }

         channel.glNormal(cross.x, cross.y, cross.z);
         channel.glVertex(outerX[count], yOrigin, outerZ[count]);
         channel.glVertex(outerX[count+1], yOrigin, outerZ[count+1]);
         channel.glVertex(outerX[count+1], yOrigin+height, outerZ[count+1]);
         channel.glVertex(outerX[count], yOrigin+height, outerZ[count]);
         channel.glEnd();
      }  

      // The inside of the wedge - draw if innrads > 0
      if (innerRadius > 0.0) {
         for (count=1; count <= numValues-2; count++) {
            channel.glBegin(2);

            // The normal for this plane of vertices
            v.set(ov);
            // The chord runs forward here, the reverse of the outer faces, so the inner normals
            // point the opposite way, toward the centre.
            w.set(innerX[count+1]-innerX[count], 0.0, innerZ[count+1]-innerZ[count]);

            cross = v.cross(w);

            // If this is a negative angle, invert the normal
            if (incrementAngle < 0.0) {
               cross.scale(-1.0);
            }

            channel.glNormal(cross.x, cross.y, cross.z);
            channel.glVertex(innerX[count], yOrigin, innerZ[count]);
            channel.glVertex(innerX[count+1], yOrigin, innerZ[count+1]);
            channel.glVertex(innerX[count+1], yOrigin+height, innerZ[count+1]);
            channel.glVertex(innerX[count], yOrigin+height, innerZ[count]);
            channel.glEnd();
         }
      }

      if(edgeOn) {
          if(fillOn)
              channel.glPolygonMode(4);
          else
              channel.glPolygonMode(2);
       }

      // Top of the polygon
      channel.glBegin(2);
      channel.glNormal(0.0, 1.0, 0.0);
      if (innerRadius > 0.0) {
         for (count=numValues-1; count >= 1; count--) {
            channel.glVertex(innerX[count], yOrigin + height, innerZ[count]);
         }
      } else {
         channel.glVertex(outerX[0], yOrigin + height, outerZ[0]);
      }

      for (count=1; count < numValues; count++) {
         channel.glVertex(outerX[count], yOrigin + height, outerZ[count]);
      }
      channel.glEnd();

      // The bottom of the polygon  
      channel.glBegin(2);
      channel.glNormal(0.0, -1.0, 0.0);
      if (innerRadius > 0.0) {
         for (count=1; count < numValues; count++) {
            channel.glVertex(innerX[count], yOrigin, innerZ[count]);
         }
      } else {
         channel.glVertex(outerX[0], yOrigin, outerZ[0]);
      }

      for (count=numValues-1; count >= 1; count--) {
         channel.glVertex(outerX[count], yOrigin, outerZ[count]);
      }
      channel.glEnd();

      // The first vertical plane
      channel.glBegin(2);
      // The normal for this plane of vertices
      v.set(ov);
      w.set(outerX[1] - outerX[0], 0, outerZ[1]-outerZ[0]);
      // The operands are swapped relative to the final face, so the two end faces get normals
      // pointing away from each other.
      cross = w.cross(v);

      // If this is a negative angle, invert the normal
      if (incrementAngle < 0.0) {
         cross.scale(-1.0);
      }

      channel.glNormal(cross.x, cross.y, cross.z);
      channel.glVertex(outerX[1], yOrigin + height, outerZ[1]);
      channel.glVertex(outerX[1], yOrigin, outerZ[1]);
         
      if (innerRadius > 0.0) {
         channel.glVertex(innerX[1], yOrigin, innerZ[1]);
         channel.glVertex(innerX[1], yOrigin + height, innerZ[1]);
      } else {
         channel.glVertex(outerX[0], yOrigin, outerZ[0]);
         channel.glVertex(outerX[0], yOrigin + height, outerZ[0]);
      }
      channel.glEnd();
      
      // The final plane
      channel.glBegin(2);
      v.set(ov);
      w.set(outerX[numValues-1] - outerX[0], 0, outerZ[numValues-1]-outerZ[0]);

      cross = v.cross(w);

      // If this is a negative angle, invert the normal
      if (incrementAngle < 0.0) {
         cross.scale(-1.0);
      }

      channel.glNormal(cross.x, cross.y, cross.z);
      channel.glVertex(outerX[numValues-1], yOrigin + height, outerZ[numValues-1]);
      channel.glVertex(outerX[numValues-1], yOrigin, outerZ[numValues-1]);
         
      if (innerRadius > 0.0) {
         channel.glVertex(innerX[numValues-1], yOrigin, innerZ[numValues-1]);
         channel.glVertex(innerX[numValues-1], yOrigin + height, innerZ[numValues-1]);
      } else {
         channel.glVertex(outerX[0], yOrigin, outerZ[0]);
         channel.glVertex(outerX[0], yOrigin + height, outerZ[0]);
      }
      channel.glEnd();

      channel.glPopAttrib();
   }

   public Wedge3D() {
      super(new Transform());
   }

   /**
    * Every property is read at the same value index, so each index yields one complete wedge.
    */
   public void render(ABuildAction buildAction) throws MissingValueException {
      BuildAction ba = BuildAction.castBuildAction(buildAction);
      int index = ba.getValueIndex();

      drawWedge(ba.getChannel(),angle.getValue(index), startAngle.getValue(index), height.getValue(index), innerRadius.getValue(index), outerRadius.getValue(index), 
                color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index), fillOn.getValue(index), precision.getValue(index));
   }
}
