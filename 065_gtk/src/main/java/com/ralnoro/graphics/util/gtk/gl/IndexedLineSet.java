/*
 * Draws polylines through a Channel from a coordinate index list in which -1 ends a line and -2
 * hides the segment leading to the next vertex. Each line is opened lazily at its first index, at
 * which point its pick name and per-line color are set. A missing value ends only the current
 * line: the method closes it and skips ahead to the next -1, while the finally block closes any
 * open line and resets polygon mode.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AIndexedSet;
import com.ralnoro.graphics.util.gtk.MissingValueException;

//=================================================
public class IndexedLineSet extends AIndexedSet 
{
	public IndexedLineSet()
	{
		super(new Transform());
		colorScope = 1;
	}
  //================================================================
	public void render(ABuildAction buildAction) throws MissingValueException 
	{
		boolean first = true;
    boolean edgeFlag = true;
    int i, coordI = 0;
    int colorI = 0;

		if (colorScope == 0)
            throw new RuntimeException("GL does not support Colors per vertex");

		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();
		int lineIndex=0;

		try
		{
			boolean selectDetailsOn = selectDetailEnabled.getValue(index);

			// This polygon mode is replaced in the finally block when rendering ends.
			channel.glPolygonMode(2);

      if( colorScope == 2 )
        channel.glColor( color.getValue(index) );

			for( i = 0; i < numCoordIndexes; i++ )
			{
				try
				{
				  // A line is opened only once an index follows a -1 (or at the start), so a
				  // trailing -1 leaves no empty primitive.
				  if( first ) {   //only need to do it when a line set/strip begins
      			    if (selectDetailsOn) {
      			      channel.glLoadName(new Integer(lineIndex));  //for picking  
      			      lineIndex++;
      			    }

  				    channel.glBegin(1);
	  			    first = false;
                    if (colorScope == 1) {  //color per line
                      if (numColorIndexes != -1)   //color for each line
                      {
                        int ci = (int)colorIndex.getValue(colorI++);
                        if ( ci == -1 ) ci = (int)colorIndex.getValue(colorI++);
                        channel.glColor( color.getValue(ci) );
                      }
                      else
                      {
                        channel.glColor(color.getValue(colorI++));
                      }
  			    }
				  }

				  coordI = (int)coordIndex.getValue(i);	

				  // -1 closes the current line; the next index opens a new one with the next pick
				  // name and color.
				  if( coordI == -1 )
				  {
					channel.glEnd();
					first = true;
				  }
				  else if( coordI == -2 ) {
            edgeFlag = false;
            channel.glEdgeFlag (edgeFlag);
          }
				  else
				  {
					if( colorScope == 0 )
					{
					  if( numColorIndexes != -1 ) {
            		  channel.glColor( color.getValue( (int)colorIndex.getValue(i) ) );
					  }
					  else
					  {
            		  channel.glColor(color.getValue( coordI ));
					  }
					}

    			  double x = coordX.getValue (coordI);
    			  double y = coordY.getValue (coordI);
    			  double z = coordZ.getValue (coordI);
			      channel.glVertex (x, y, z);

			      if (!edgeFlag) {
			        edgeFlag = true;
              channel.glEdgeFlag (edgeFlag);
			      }
				  }
				}		
				catch (MissingValueException mve) {
				  // Recovery closes the open line and restores the edge flag, so the next line
				  // starts from a clean state.
				  if( !first ) {
				    channel.glEnd();
				    first = true;
				  }
				  if( !edgeFlag ) {
				    edgeFlag = true;
				    channel.glEdgeFlag (edgeFlag);
				  }
				  // skip the rest of the broken line
				  for( ; i < numCoordIndexes; i++ ) {
				    try {
				      if( (int)coordIndex.getValue(i) == -1 )
				        break;
				    }
				    catch (MissingValueException e) { }
				  }
                }
			}
		}
		catch (MissingValueException mve)
		{		
			// Reached when a set-wide value (selection flag or set color) is missing; nothing is
			// drawn.
			return;
		}
		finally {
			if (!first) {
				channel.glEnd();
			}
			channel.glPolygonMode(3);
		}
	}
}
