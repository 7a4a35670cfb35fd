/*
 * Renders polygonal faces through a JXD channel. render splits the coordinate index list into
 * faces at -1 separators. For each face, in order, it loads a selection name, then sets the color,
 * normal, edge state and extrusion, and finally calls drawIFSFace to emit the vertices.
 * getSelectDetail reads the face number back from a picked name stack. Because faceIndex counts
 * only faces that reach the name load, the names line up with face numbers.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AIndexedFaceSet;
import com.ralnoro.graphics.util.vtk.IndexedFaceSetDetail;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.SelectDetail;
import com.ralnoro.graphics.util.vtk.VTKRuntimeException;

import java.awt.Color;
import java.util.Stack;

/**
 * An IndexedFaceSet is a set of polygonal faces rendered through JXD.
 */


public class IndexedFaceSet extends AIndexedFaceSet {

/**
 * Constructs an IndexedFaceSet instance with default values for all 
 * properties.
 */
  public IndexedFaceSet() {
    super(new Transform());
    this.colorScope = 1;
  }



  public void render(ABuildAction buildAction ) throws MissingValueException {
    boolean selectDetailsOn;
    Color perSetColor = null;
    Channel channel;
    int index;
    
    // A color scope of 0 is rejected before any channel state is touched.
    if( colorScope == 0 ) {
      throw new VTKRuntimeException( "JXD does not support Colors per vertex" );
    }
    BuildAction ba = BuildAction.castBuildAction( buildAction );
    channel = ba.getChannel();
    index = ba.getValueIndex();
    selectDetailsOn = selectDetailEnabled.getValue( index );
    // With scope 2, one color covers the whole set and is set once before the face loop.
    if( colorScope == 2  ) {
      perSetColor = color.getValue( index );
    }

    // Pairs with the pop at the end of render. Edge and fill state is set between the two.
    channel.glPushAttrib(0);
    // Scope 2 sets the edge state once per set. Scope 1, handled inside the loop, sets it per
    // face.
    if( edgeScope == 2 ) {
      if(edgeOn.getValue(index)) {
        channel.glEdgeColor(edgeColor.getValue(index));
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(index),true));
      }
      else {
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(index),false));
      }
    }
    
    if(!solid) {
        channel.glDisable(1);
    }  	
    if(!ccw) {
    	channel.glFrontFace(1);
    }

    int coordI = 0;
    int colorI = 0;
    int normalI = 0;
    int edgeIndex = 0;
    int extrudeIndex = 0;
    int extrudeCount = 0;
    int faceIndex = 0;
    int i = 0;
    double extThick = 0.0;
    Vec3d extVect = new Vec3d();
    Vec3d nVect = new Vec3d();
    int theCi;
    // Without an index list, the coordinates are used in order, and the whole array forms a single
    // face.
    int coordCount = ( numCoordIndexes == -1 )?numCoords:numCoordIndexes;

    if( colorScope == 2 ) {
      channel.glColor( perSetColor );
    }
    while( i < coordCount ) {
      try {
        int faceStartI, faceStopI;
        faceStartI = i;
        coordI = i;
        if( numCoordIndexes != -1 ) {
          coordI = (int) coordIndex.getValue( i );
          // Scans forward to the next -1 or the last index. For example, [0,1,2,-1,2,3,4] gives a
          // face over 0..2. After the increment, the next face starts at 4 and runs to 6, which is
          // the last index.
          while ((coordI != -1) && (i < numCoordIndexes - 1)) {
            i++;
            coordI = (int) coordIndex.getValue( i );
          }
          if (coordI == -1) {
            faceStopI = i - 1;
          }
          else {
            faceStopI = i;
          }
        }
        else {
          faceStopI = i = numCoords - 1;
        }

        if( selectDetailsOn ) {
          channel.glLoadName( new Integer( faceIndex ) );
          faceIndex++;
        }

        if( colorScope == 1 ) {
          if( numColorIndexes != -1 ) {
            // A -1 separator in the color index list is skipped once, so the list may mirror the
            // coordinate list's face breaks.
            theCi = (int) colorIndex.getValue( colorI++ );
            if( theCi == -1 ) {
              theCi = (int) colorIndex.getValue( colorI++ );
            }
            channel.glColor( color.getValue( theCi ));
          }
          else {
            channel.glColor( color.getValue( colorI++ ) );
          }
        }

        // Per-face normals apply only when normals exist and are not per vertex. Their index list
        // skips -1 separators the same way as the color index list.
        if( numNormals != -1 && normalPerVertex == false ) {
          if( numNormalIndexes > 0 ) {
            theCi = (int) normalIndex.getValue( normalI++ );
            if( theCi == -1 ) {
              theCi = (int) normalIndex.getValue( normalI++ );
            }
          }
          else {
            theCi = normalI++;
          }
          nVect.set( normalX.getValue( theCi ), normalY.getValue( theCi ),
              normalZ.getValue( theCi ) );
          channel.glNormal( nVect.x, nVect.y, nVect.z );
        }
        
        if(edgeScope == 1) {
          if(edgeOn.getValue(edgeIndex)) {
            channel.glEdgeColor(edgeColor.getValue(edgeIndex));
            channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(edgeIndex),true));
          }
          else {
            channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn.getValue(edgeIndex),false));
          }
          edgeIndex++;
        }
 
        // With no normal count, the first normal is tried as a shared default. If it is missing or
        // all zeros, the channel enable call is made instead of setting a normal.
        if( numNormals == -1 ) {
          double x1,y1,z1;
          x1 = y1 = z1 = 0.0;
          try {
            x1 = normalX.getValue( 0 );
            y1 = normalY.getValue( 0 );
            z1 = normalZ.getValue( 0 );
          } 
          catch( MissingValueException mve ) {
          }
          if( x1 == 0.0 && y1 == 0.0 && z1 == 0.0 ) {
		    channel.glEnable( 0 );
          }
		  else {
		    channel.glNormal( x1, y1, z1 );
		   }
        }

    	if(extrudeScope == 1) {
          if(numExtrudeVectorIndexes != -1) {
            extrudeIndex = (int) extrudeVectorIndex.getValue(extrudeCount++);
            if( extrudeIndex == -1 ) {
              extrudeIndex = (int) extrudeVectorIndex.getValue(extrudeCount++);
            }
          }
          else  {
          	extrudeIndex = extrudeCount++;
          }
    	}
    	else if(extrudeScope == 2) {
    		// With scope 2, the set's own value index selects a single extrusion for every face.
    		extrudeIndex = index; 
    	}
    	
    	if(!extrudeOn.getValue(extrudeIndex)) {
    		drawIFSFace(channel, faceStartI, faceStopI, false);
    	} else {
                extVect.x = extrudeVectorX.getValue(extrudeIndex);
                extVect.y = extrudeVectorY.getValue(extrudeIndex);
                extVect.z = extrudeVectorZ.getValue(extrudeIndex);

                extThick = extrudeThickness.getValue(extrudeIndex);

		// The direction is scaled by the thickness. For example, (0,0,1) with thickness 2 gives
		// (0,0,2).
		extVect.scale(extThick);

                channel.setExtrusionVector(extVect.x, extVect.y, extVect.z);
                drawIFSFace(channel, faceStartI, faceStopI, true);
    	}

      } 
      catch( MissingValueException mve ) {
      }
      finally {
        i++;
      }
    }
    channel.glPopAttrib();
  }
  
  //   
  // Draws one face, bracketed as a quad strip when extruded and as a
  // polygon otherwise. A -2 index turns off the edge flag for the
  // preceding vertex.
  //   
  private void drawIFSFace(Channel channel, int startI, int stopI, boolean extrude) throws MissingValueException{
    double x,y,z;
    boolean edgeFlag = true;
    int index = startI;
    int coordI,nextIndex;
    if(extrude){
      channel.glBegin(3);
    }
    else{
      channel.glBegin(2);
    }
    try {
    // Entries of -2 emit no vertex. They only mark edges.
    while (index != (stopI+1)){
      coordI = index;
      if (numCoordIndexes != -1){
        coordI = (int) coordIndex.getValue(index);
      }
      if (coordI != -2){
        //draw the vertex;
        if (!edgeFlag) {
          edgeFlag = true;
          channel.glEdgeFlag(edgeFlag);
        }
        nextIndex = index+1;
        if (nextIndex != (stopI+1)){
          int coordII = nextIndex;
          if (numCoordIndexes != -1){
            coordII = (int) coordIndex.getValue(nextIndex);
          }
          // Looks one entry ahead. The edge flag is cleared before emitting the vertex that
          // precedes a -2, then turned back on at the next drawn vertex.
          if (coordII == -2){
            edgeFlag = false;
            channel.glEdgeFlag(edgeFlag);
          }
        }
        x = coordX.getValue(coordI);
        y = coordY.getValue(coordI);
        z = coordZ.getValue(coordI);
        channel.glVertex(x, y, z);
      }
      index++;
    }
    } finally {
      // The end call runs even when a missing value aborts the face, so begin and end stay
      // balanced.
      channel.glEnd();
    }
  }


   /**
    * Each entry on the name stack starts with its own length, and its last element is the face
    * number loaded in render. For example, startIndex 3 with length 2 reads the face number from
    * element 4.
    */
   public SelectDetail getSelectDetail( Object rawDetail, int startIndex ) {
     Stack nameStack = ( Stack ) rawDetail;
     int entryLength = ((Integer) nameStack.elementAt( startIndex )).intValue();
     int detailIndex = startIndex+entryLength-1;
     Integer faceIndex = ( Integer ) nameStack.elementAt( detailIndex );
     if( faceIndex == null ) {
       return null;
     }

     IndexedFaceSetDetail ifsDetail = new IndexedFaceSetDetail(this, faceIndex);
     ifsDetail.computeDetails();
     return ifsDetail;
  }



}
