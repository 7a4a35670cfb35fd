package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ATransform;
import com.ralnoro.graphics.util.vtk.Action;
import com.ralnoro.graphics.util.vtk.MissingValueException;

public class Transform extends ATransform
{
	/**
	 * Scratch vectors reused on each apply to avoid per-call allocation.
	 */
	private Vec3d t = new Vec3d();
	private Vec3d c = new Vec3d();
	private Vec3d axis = new Vec3d();
	private Vec3d sOAxis = new Vec3d();
	private Vec3d s = new Vec3d();

	public void push(Action action)
	{
		Channel channel = (Channel)action.getGraphicsContext();
		channel.glPushMatrix();
	}

	public void pop(Action action)
	{
		Channel channel = (Channel)action.getGraphicsContext();
		channel.glPopMatrix();
	}

	public void loadIdentity(Action action)
	{
		Channel channel = (Channel)action.getGraphicsContext();
		channel.glLoadIdentity();
	}

	public void getMatrix(Action action, double[] matrix)
	{
		Channel channel = (Channel)action.getGraphicsContext();
		channel.glGetMatrix(matrix);
	}

	/**
	 * This method is used when a transform node is being built
	 * or a bounding box is being computed.
	 * The transform associated with this node should be made to apply to the
	 * graphics context associated with that buildAction, or (if this action is
	 * a bounding box operation), to the bounding box of the graphics
	 * object that is to be transformed.
	 *
	 * @param action An action that calls this method.
	 */
	public void apply(Action action) throws MissingValueException
	{
		Channel channel = (Channel)action.getGraphicsContext();
		int i= action.getValueIndex();

		t.x     = translateX.getValue(i);
		t.y     = translateY.getValue(i);
		t.z     = translateZ.getValue(i);
		// Each step is emitted only when it differs from identity, keeping the matrix stack free
		// of no-op calls.
		boolean isTranslation = !isZero(t.x, t.y, t.z);

		c.x     = centerX.getValue(i);
		c.y     = centerY.getValue(i);
		c.z     = centerZ.getValue(i);
		boolean isCenter = !isZero(c.x, c.y, c.z);

		axis.x      = rotationAxisX.getValue(i);
		axis.y      = rotationAxisY.getValue(i);
		axis.z      = rotationAxisZ.getValue(i);
		double angle    = rotationAngle.getValue(i);
		boolean isRotation = !isZero(angle);

		s.x     = scaleX.getValue(i);
		s.y     = scaleY.getValue(i);
		s.z     = scaleZ.getValue(i);
		// Scale is tested against 1, not 0, since 1 leaves geometry unchanged.
		boolean isScale = !isZero(s.x-1, s.y-1, s.z-1); // scale is incremental.

		sOAxis.x        = scaleOrientationAxisX.getValue(i);
		sOAxis.y        = scaleOrientationAxisY.getValue(i);
		sOAxis.z        = scaleOrientationAxisZ.getValue(i);
		double sOAngle  = scaleOrientationAngle.getValue(i);
		boolean isScaleOrientation = !isZero(sOAngle);

		// Order is translate, move to center, rotate, orient, scale, undo orient, undo center, so
		// rotation and scale pivot about the center point.
		if(isTranslation) channel.glTranslate(t.x, t.y, t.z);
		if(isCenter) channel.glTranslate(c.x, c.y, c.z);

		// Convert the angles from radians to degrees.
		if(isRotation) channel.glRotate(angle*(180d/Math.PI), axis.x, axis.y, axis.z);

		if(isScaleOrientation) channel.glRotate(sOAngle*(180d/Math.PI), sOAxis.x, sOAxis.y, sOAxis.z);
		if(isScale) channel.glScale(s.x, s.y, s.z);
		if(isScaleOrientation) channel.glRotate(-sOAngle*(180d/Math.PI), sOAxis.x, sOAxis.y, sOAxis.z);
		if(isCenter) channel.glTranslate(-c.x, -c.y, -c.z);
	}
}
