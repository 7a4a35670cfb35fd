package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.APointSet;
import com.ralnoro.graphics.util.gtk.MissingValueException;

/**
GTK version of PointSet.
*/
public class PointSet extends APointSet {
	/**
	Constructor.
	*/
	public PointSet() {
		super(new Transform());
	}

	/**
	Renders the points of the point set.

	@param buildAction The action associated with the build.

	@exception MissingValueException If the selectDetailEnabled flag
		was not found.
	*/
	public void render(ABuildAction buildAction) throws MissingValueException {
		// Downcast ABuildAction object to our specific derived type.
		BuildAction ba = BuildAction.castBuildAction(buildAction);

		// Get the channel associated with this action. The channel represents our 
		// graphics engine.
		Channel channel = ba.getChannel();

		// Get the index of the set element that we're rendering.
		int index = ba.getValueIndex();

		try {
			// Get the selectDetailEnabled flag for this set
			boolean selectDetailsOn = selectDetailEnabled.getValue(index);

			// Begin a point primitive.
			channel.glBegin(0);

			// Render each point in the set.
			for (int i=0; i < pointCount; i++) {
				try {
					// Put the index of the point in the name buffer
					if (selectDetailsOn) {
						// Each point's index is loaded as a name so that selection can tell which
						// point was hit, but only when detail selection is on for this set.
						channel.glLoadName(new Integer(i));
					}

					// Set color, point size, and point coordinate.
					channel.glColor(color.getValue(i));
					channel.glPointSize(pointSize.getValue(i));
					double x = coordX.getValue(i);
					double y = coordY.getValue(i);
					double z = coordZ.getValue(i);
					channel.glVertex(x, y, z);

				} catch (MissingValueException mve) {
				}
			}
		} finally {
			// Make sure we finish the begin-end pair.
			channel.glEnd();
		}
	}
}
