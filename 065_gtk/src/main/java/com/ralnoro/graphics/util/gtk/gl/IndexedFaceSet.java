/*
 * Draws a polygon mesh through a GL-style Channel, one face at a time. The face is either a run of
 * the coordinate index list ending at a -1 separator, or all coordinates when there is no index
 * list. render walks the index list, finds the start and stop of each face and sets that face's
 * pick name, color, normal, edge style and extrusion from the inherited value lists. It then hands
 * the span to drawIFSFace, which emits the vertices. getSelectDetail maps a picked name back to a
 * face, using the face counter that render loads as the pick name.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AIndexedFaceSet;
import com.ralnoro.graphics.util.gtk.IndexedFaceSetDetail;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.SelectDetail;

import java.awt.Color;
import java.util.Stack;

//=================================================
public class IndexedFaceSet extends AIndexedFaceSet 
{
	/**
	 * Transform is the one given to the base; color scope 1 makes the color list apply per face.
	 */
	public IndexedFaceSet()
	{
		super(new Transform());
		colorScope = 1;  //default is color per face
	}
	//================================================================
	public void render(ABuildAction buildAction) throws MissingValueException 
	{
		Color perSetColor = null;
		Vec3d extrudeAlongVector = new Vec3d();
		// Color scope 0 is rejected before any attribute is pushed on the channel.
		if (colorScope == 0)
            throw new RuntimeException("GL does not support Colors per vertex");

		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();
		boolean selectDetailsOn = selectDetailEnabled.getValue(index);

		if (colorScope == 2)
		  perSetColor = color.getValue(index);

		// Paired with the glPopAttrib after the face loop, so state changed for one set does not
		// carry over to the next node drawn.
		channel.glPushAttrib(0);

		// With edge scope 2, the edge settings at the build action's value index hold for the
		// whole set; with edge scope 1 they are read per face inside the loop.
		if (edgeScope == 2) {   //edge attributes for the whole set
		  if ( edgeOn.getValue(index) ) {
		    channel.glEdgeColor(edgeColor.getValue(index));
		    channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn.getValue(index), true ) );
		    channel.glLineWidth(edgeWidth.getValue(index));
		  }
		  else {
		    channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn.getValue(index), false ) );
		  }
		}

		if (!solid)
		  channel.glDisable(1);

		if( ! ccw )
		  channel.glFrontFace(1);

		int i = 0, coordI = 0, colorI = 0, extrudeI =0, extrudeCount=0;
		Vec3d normalVector = new Vec3d();
		double extThickness = 0.0;
		int extrudeIndex = 0, edgeIndex = 0;
		int normalI = 0;
		
		int startIndex = 0, stopIndex = 0;
		int faceIndex = 0;
		// With no index list, coordinates are walked directly, e.g. numCoords 4 gives one face
		// over coordinates 0..3.
		int coordCount = (numCoordIndexes == -1) ? numCoords : numCoordIndexes;

		if (colorScope == 2)
		  channel.glColor(perSetColor);

		// Trace with coordIndex [0,1,2,-1,2,3,0]: i=0 scans to the -1 at 3, face 0..2; the finally
		// step moves i to 4; the scan stops at the last entry, 6, face 4..6; i becomes 7 and the
		// loop ends.
		while( i < coordCount ) {
			try {
        	  startIndex = i;
              coordI = i;
              try {
                if( numCoordIndexes != -1 ) {
                  coordI = (int)coordIndex.getValue(i);    //in the while loop, need to get next faces
                  while( coordI != -1 && (i < numCoordIndexes-1) ) {
                    i++;
                    coordI = (int)coordIndex.getValue(i);
                  }
                  // When the scan stopped on a -1 the separator is left out of the face; when it
                  // ran into the last entry, that entry is included.
                  if (coordI == -1) stopIndex = i-1; else stopIndex = i;
                } else 
                  stopIndex = i = numCoords-1;

                if (selectDetailsOn) {
                  // The name is the running face count, so the first drawn face is 0;
                  // getSelectDetail reads this value back from the name stack.
                  channel.glLoadName(new Integer(faceIndex++));  //for picking  
                }

                if (colorScope == 1) {
                  if (numColorIndexes != -1)   //set color for each face
                  {
                    // The color index list may hold -1 separators; one encountered at a face
                    // boundary is skipped by reading the next entry.
                    int ci = (int)colorIndex.getValue(colorI++);
                    if ( ci == -1 ) ci = (int)colorIndex.getValue(colorI++);
                    channel.glColor( color.getValue(ci) );
                  }
                  else
                  {
                    channel.glColor(color.getValue(colorI++));
                  }
                }
              
              if( numNormals != -1 && !normalPerVertex ) {
                int ni;
                // Per-face normals come through the normal index list, skipping a -1 the same way
                // as colors, or in plain order when there is no index list.
                if( numNormalIndexes > 0 ) {
                  ni = (int)normalIndex.getValue(normalI++);  //normal per face
                  if (ni == -1)
                    ni = (int)normalIndex.getValue(normalI++);
                }
                else
                  ni = normalI++;
                normalVector.set(normalX.getValue(ni), normalY.getValue(ni), normalZ.getValue(ni));
                channel.glNormal(normalVector.x, normalVector.y, normalVector.z);
              }
              if (edgeScope == 1) {
        		if ( edgeOn.getValue(edgeIndex) ) {
        		  channel.glEdgeColor(edgeColor.getValue(edgeIndex));
        		  channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn.getValue(edgeIndex), true ) );
                  channel.glLineWidth(edgeWidth.getValue(index));
        		}
        		else {
        		  channel.glPolygonMode( BuildAction.getGLFillStyle( fillOn.getValue(edgeIndex), false ) );
        		}
        		edgeIndex++;
              }
              if( numNormals == -1 ) {   //no normal list: use the first normal, or normalize if there is none
                double nx = 0, ny = 0, nz = 0;
                try{
                  nx = normalX.getValue(0);
                  ny = normalY.getValue(0);
                  nz = normalZ.getValue(0);
                } catch (MissingValueException mve) { }
                if ((nx == 0.0) && (ny == 0.0) && (nz == 0.0))
                  channel.glEnable(0);
                else
                  channel.glNormal(nx, ny, nz);
              }
              // Extrude scope 1 picks a per-face extrusion entry, scope 2 uses the set-wide value
              // index, and any other scope leaves extrudeIndex as last set (0 at first).
              if( extrudeScope == 1 ) {
                if( numExtrudeVectorIndexes != -1 ) {
                  extrudeI = (int)extrudeVectorIndex.getValue(extrudeCount++);
                  if (extrudeI == -1)
                    extrudeI = (int)extrudeVectorIndex.getValue(extrudeCount++);
                }
                else
                  extrudeI = extrudeCount++;
                extrudeIndex = extrudeI;
              }
              else if( extrudeScope == 2 )
                extrudeIndex = index;
              if ( ! extrudeOn.getValue(extrudeIndex) ) {
                drawIFSFace(channel, startIndex, stopIndex, false);
              }
              else
              {
                extrudeAlongVector.x = extrudeVectorX.getValue(extrudeIndex);
                extrudeAlongVector.y = extrudeVectorY.getValue(extrudeIndex);
                extrudeAlongVector.z = extrudeVectorZ.getValue(extrudeIndex);
                extThickness = extrudeThickness.getValue(extrudeIndex);
                // The direction is multiplied by the thickness, e.g. direction (0,0,1) with
                // thickness 2 gives an extrusion of (0,0,2).
                extrudeAlongVector.scale(extThickness);
  
                channel.setExtrusionVector(extrudeAlongVector.x, extrudeAlongVector.y, extrudeAlongVector.z);
                drawIFSFace(channel, startIndex, stopIndex, true);
              }
            }
            catch(MissingValueException mve) 
            { 
            }
          } finally {
            // Runs even when a value was missing, so i always advances, skipping the -1 that ended
            // the face, and the loop cannot stall.
            i++;
          }            
        }
        channel.glPopAttrib();
  } //*** render ***
//=================================================
private void drawIFSFace(Channel channel, int startI, int stopI, boolean extrude) throws MissingValueException
{
    // Emits indices startI..stopI inclusive; entries equal to -2 emit no vertex but hide the edge
    // that starts at the vertex before them.
    boolean edgeFlag = true;
    
    int i = startI;
    // The primitive passed to glBegin differs when the face is extruded along the vector set just
    // before this call.
    if (extrude) channel.glBegin(3); else channel.glBegin(2);
    try {
    while ( i != (stopI+1) ) {
      int coordI = i;
      if (numCoordIndexes != -1)
        coordI = (int)coordIndex.getValue(i);
      // The edge flag is turned back on at the first vertex after a hidden edge.
      if( coordI != -2 ) {
        if (!edgeFlag) {
          edgeFlag = true;
          channel.glEdgeFlag (edgeFlag);
        }
        // Looks one entry ahead: if the next index is -2, the flag is cleared before this vertex,
        // so only the edge leaving this vertex is hidden.
        if ((i+1) != (stopI+1))
        {
          int cii = i+1;
          if (numCoordIndexes != -1)
            cii = (int)coordIndex.getValue(i+1);
          if( cii == -2 ) {
            edgeFlag = false;
            channel.glEdgeFlag (edgeFlag);
          }
        }

        double x = coordX.getValue (coordI);
        double y = coordY.getValue (coordI);
        double z = coordZ.getValue (coordI);

        channel.glVertex (x, y, z);
      }
      i++;
    }
    } finally {
      // Always closes the primitive, even when a coordinate lookup throws, so glBegin/glEnd stay
      // balanced.
      channel.glEnd();
    }
  }
//===================================================================
  public SelectDetail getSelectDetail(Object rawDetail, int startIndex)
  {
    // rawDetail is a name stack whose entry at startIndex holds that entry's length, and whose
    // last slot holds the face name, e.g. startIndex 4 with length 3 reads slot 6.
    Stack nameStack = (Stack)rawDetail;
    int entryLength = ((Integer)nameStack.elementAt(startIndex)).intValue();
    int detailIndex = startIndex + entryLength - 1;
    Integer indexHolder = (Integer)nameStack.elementAt(detailIndex);
    // No face name in that slot means there is nothing to detail.
    if (indexHolder == null)
      return null;
    
    IndexedFaceSetDetail selectDetail = new IndexedFaceSetDetail(this, indexHolder);
    selectDetail.computeDetails();
    return selectDetail;
  }
}
