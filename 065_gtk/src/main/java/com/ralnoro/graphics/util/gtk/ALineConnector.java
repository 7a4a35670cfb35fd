package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * This element constructs a line or polyline through the individual points
 given by the pointX, pointY and pointZ properties.  It is a FilledLineConnector.
 
 The ALineConnector class overrides the init() method to set the begin point
 to Not a Number values and the getBoundingBox() method to extend its bounding
 box by the point at the current value index. Subclasses must have
 implementations to describe the line element to the rendering engine. */
public abstract class ALineConnector extends FilledLineConnector {

	/** Creates a new point connector, i.e., a polyline. */
	public ALineConnector( ATransform transform ) {

		super( transform );
	}

	//
	// Methods
	//

	public void init( AInitAction initAction ) {

		super.init( initAction );
		// The begin point is reset to NaN on each init, so the first point drawn after
		// initialization has no previous point to connect from.
		beginPointX = Double.NaN;
		beginPointY = Double.NaN;
		beginPointZ = Double.NaN;	
	}

	public void getBoundingBox( AComputeBoundingBoxAction bBoxAction ) {

		// Only the point at the current value index is added. The box over the whole line builds
		// up as the action visits each index.
		int index = bBoxAction.getValueIndex();
		Vec3d point = bBoxAction.pt1;

		try {
			point.x = pointX.getValue( index );
			point.y = pointY.getValue( index );
			point.z = pointZ.getValue( index );

			BoundingBox box = bBoxAction.getElementBoundingBox();
			box.union( point );
		} catch( MissingValueException mve ) {}
	}
}
