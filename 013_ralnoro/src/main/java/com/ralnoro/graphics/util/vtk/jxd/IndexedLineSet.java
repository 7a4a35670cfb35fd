package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AIndexedSet;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.VTKRuntimeException;

/**
 * An IndexedLineSet is a set of polylines rendered through JXD.
 */


public class IndexedLineSet extends AIndexedSet {

/**
 * Constructs an IndexedLineSet instance with default values for all 
 * properties.
 */
  public IndexedLineSet() {
    super(new Transform());
    this.colorScope = 1;
  }



  public void render(ABuildAction buildAction ) throws MissingValueException {
    boolean first = true;
    boolean edgeFlag = true;
    // Per-vertex color cannot be used here, so the colorScope == 0 branch below never runs.
    if( colorScope == 0 ) {
      throw new VTKRuntimeException( "JXD does not support Colors per vertex" );
    }

    BuildAction ba = BuildAction.castBuildAction( buildAction );
    Channel channel = ba.getChannel();
    int index = ba.getValueIndex();

    try {
      boolean selectDetailsOn = selectDetailEnabled.getValue(index);

      // Switches to polygon mode 2 for the lines; the finally block sets mode 3 again on every
      // exit path.
      channel.glPolygonMode(2);

      if (colorScope == 2) {
        channel.glColor(color.getValue(index));
      }

      int coordI = 0;
      int colorI = 0;
      int theCi;
      int lineIndex = 0;
      // A -1 ends the current polyline and the next index starts a new one, with a new name and
      // per-line color.
      for (int i = 0; i < numCoordIndexes; i++) {
        // A missing value ends the current line and skips to the next one.
        try {
          // Starting a new line.
          if (first) {
          	// Name the line for selection.
            if (selectDetailsOn) {
              channel.glLoadName(new Integer(lineIndex));
              lineIndex++;
            }
            channel.glBegin( 1 );
            first = false;

           if (colorScope == 1) {
          	// Select the color index into the color array to match indexing 
          	//	into the coordinate array.
          	if (this.numColorIndexes != -1 ) 
          	{
                theCi = ( int ) this.colorIndex.getValue( colorI++ );
                // Skips a -1 separator in the color indexes so the colors stay aligned with the
                // lines.
                if( theCi == -1 ) {
                  theCi = ( int ) this.colorIndex.getValue( colorI++ );
                }
                channel.glColor(color.getValue(theCi));
          	}
          	else
            { 
              channel.glColor(color.getValue(colorI++));
            }
          } 
        }
          coordI = (int) coordIndex.getValue(i);

          if (coordI == -1) {
            // Terminate line drawing.
            channel.glEnd();
            first = true;
	  	  }
          else if (coordI == -2) {
            // Handle edge flagging via vertex. 
            edgeFlag = false;
            channel.glEdgeFlag(edgeFlag);
          }
          else {
            // Enable colorIndexing either on a Vertex or Coordinate (default)
            // basis.
            if (colorScope == 0) {
            	if (this.numColorIndexes != -1 ) 
            	{ 
            	// Color indexing is on a vertex level seperate from coordinates.
                  theCi = ( int ) this.colorIndex.getValue( i );
                  channel.glColor( color.getValue( theCi ) );
            	}
            	else
            	{
            	  channel.glColor(color.getValue(coordI));
            	}
            }
            
            double x = 0.0, y = 0.0, z = 0.0;
            x = coordX.getValue(coordI);
            y = coordY.getValue(coordI);
            z = coordZ.getValue(coordI);
            channel.glVertex(x, y, z);
            
            // Restore the edge flag
            if (!edgeFlag) {
            	edgeFlag = true;
            	channel.glEdgeFlag(edgeFlag);
            }
          }
        } 
        catch (MissingValueException mve) {

            // After a missing value, closes the open line, resets the edge flag and moves i to the
            // next -1, so the rest of the broken line is dropped.
            if (!first) {
              channel.glEnd();
              first = true;
            }
            if (!edgeFlag) {
                edgeFlag = true;
                channel.glEdgeFlag(edgeFlag);
            }

            // scan for the end of the current line
            while (i < numCoordIndexes) {
              try {
                theCi = (int)coordIndex.getValue(i);
                if( theCi == -1 ) {
                  break;
                }
              } catch( MissingValueException e ) {}

              i++;
            }
        }
      }
    }
    catch (MissingValueException mve) {
      return;
    }
    finally {
      // Closes a line left open when the indexes run out without a final -1.
      if (!first)
        channel.glEnd();

      channel.glPolygonMode(3);
    }
  }
}
