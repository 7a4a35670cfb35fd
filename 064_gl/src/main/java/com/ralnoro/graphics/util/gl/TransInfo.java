/*
 * Holds a channel's projection, viewing, modelling and normal-modelling matrices plus its
 * viewport, and maps points between object, eye and window coordinates. The model and normal
 * matrices come from two stacks that are pushed and popped together, so they stay in step. Every
 * method that changes proj, view, model or the viewport sets object2WindowDirty, and
 * makeObject2Window rebuilds the combined matrix only on the next conversion that needs it,
 * inverting it at most once per rebuild. While a display list is open, model-matrix operations
 * also append a Transformation to it; LoadIdentity and LoadMatrix then only record, leaving the
 * matrices unchanged.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Debug;

import java.awt.geom.AffineTransform;

class TransInfo {

	private MatrixStack modelStack; // Matrix stacks.

	/**
	 * Parallel stack for the matrix applied to normals; it gets the same rotations as the model
	 * matrix but reciprocal scales and no translations.
	 */
	private MatrixStack modelNormalStack; 

	/**
	 * Set to 0 by Ortho, 1 by Frustum and Perspective, and 2 by Oblique.
	 */
	private int proj_mode;

	private Matrix4 proj, view, model; // The projection, viewing, and modeling
										// matrices.

	private Matrix4 modelNormal; // The normal modeling matrix, used to
									// xform the normals.

	private Viewport viewport; // The current viewport.

	/**
	 * object2Window caches proj, view and model combined by makeObject2Window; window2Object is
	 * its inverse, built by makeWindow2Object.
	 */
	private Matrix4 object2Window, window2Object; // The complete object
													// to window
													// transformation

	private boolean object2WindowDirty, object2WindowInverted; // The o2w
																// matrix
																// is
																// dirty
																// or
																// inverted.

	private final Point4 tpnt = new Point4();  // The point being transformed.

	/**
	 * Holds the previous projection so a failed projection call can restore it.
	 */
	private final Matrix4 temp = new Matrix4(); // Scratch matrix.

	private State state;

	/**
	 * Angles given in degrees to Oblique and Perspective are multiplied by this before Math.sin,
	 * Math.cos and Math.tan.
	 */
	private static final double DEG2RAD = 1.745329252e-02;

	/**
	 * Reused by the nine-argument LookAt as its w axis, so each call overwrites it.
	 */
	private final Point4 viewZ = new Point4(0, 0, 1, 0); // A vector originally
															// pointing
															// in +Z dir.

	private static final double EPSILON = 1e-10;
	private double minScaleValue = EPSILON; // smallest scale factor magnitude Scale applies

	/**
	 * Object2Window clamps window x and y above this value and flags the state.
	 */
	private static final int MAX_SCREEN_POSITION = 0x7FFFFF9B;

	TransInfo(Channel ch) {
		// The shared State is kept so Object2Window can report clamped vertices.
		state = ch.state;	
		modelStack = new MatrixStack();
		modelNormalStack = new MatrixStack();
		model = modelStack.peek();
		modelNormal = modelNormalStack.peek();
		proj = new Matrix4();
		view = new Matrix4();
		object2Window = new Matrix4();
		window2Object = new Matrix4();
		object2WindowInverted = false;
		object2WindowDirty = true;

		// Initial viewport values
		viewport = new Viewport(0, 0, 640, 480);

		// Set up a default view: look at the origin from a distance of 100.
		LookAt(0, 0, 0, 100, 0, 0, 0);

		// Set up a default perspective matrix.
		Perspective(45, 1, 1, 101);
	}

	public int getProjectionMode() {
		return proj_mode;
	}

	/**
	 * Returns a new array each call: origin x, origin y, width, height.
	 */
	public double[] getViewport() {
		double[] r = new double[4];
		r[0] = viewport.xo;
		r[1] = viewport.yo;
		r[2] = viewport.width;
		r[3] = viewport.height;
		return r;
	}

	public void Frustum(double left, double right, double bottom, double top,
			double near, double far) {
		double div1 = right - left;
		double div2 = top - bottom;
		double div3 = far - near;

		object2WindowDirty = true;

		// The current projection is saved before it is reset to identity, so the catch block can
		// put it back.
		temp.set(proj);
		proj.setIdentity();
		try {
			proj.set(0, 0, 2 * near / div1);
			proj.set(1, 1, 2 * near / div2);
			proj.set(2, 2, -(far + near) / div3);
			proj.set(3, 3, 0);
			proj.set(2, 0, (right + left) / div1);
			proj.set(2, 1, (bottom + top) / div2);
			proj.set(3, 2, -2 * near * far / div3);
			proj.set(2, 3, -1);
			// Besides the matrix, the viewport's depth range and proj_mode are updated, and
			// getNear and getFar later read that depth range back.
			viewport.setDepth(near, far);
			proj_mode = 1;
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to gluFrustum.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}
	
	public double getNear() { 
		return viewport.zo; 
	}
	
	public double getFar() { 
		return viewport.zo + viewport.depth; 
	}

	public double getLeft() { return viewport.xo; }
	public double getRight() { return viewport.xo + viewport.width; }
	public double getUp() { return viewport.yo; }
	public double getDown() { return viewport.yo + viewport.height; }

	/**
	 * Arrays shorter than 16 are left untouched. Otherwise the model matrix is copied with the
	 * first index varying fastest: i = 1 reads e[1][0] and i = 4 reads e[0][1].
	 */
	void GetMatrix(double[] matrix) {
		if (matrix.length < 16) {
			Debug.println("Matrix should have 16 elements.");
			return;
		}
		for (int i = 0; i < 16; i++)
			matrix[i] = model.e[i % 4][i / 4];
	}

	public double[] getWindow(double x, double y, double z) {
		Point4 p = tpnt;
		// With t = 0 the input is treated as a direction, not a position, and the result is
		// normalized before being copied into a new array.
		p.set(x, y, z, 0.0);
		// The forward matrix is refreshed and window2Object is re-inverted when needed.
		makeWindow2Object();
		p.postMultiply(window2Object);
		p.normalize();
		double[] w = new double[3];
		w[0] = p.x;
		w[1] = p.y;
		w[2] = p.z;
		return w;
	}

	public void LoadIdentity(int render_mode, State state) {
		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.LoadIdentity,
					null);
			state.getOpenDisplayList().addElement(t1);
		} else {
			object2WindowDirty = true;
			model.setIdentity();
			modelNormal.setIdentity();
		}
	}

	public void LoadMatrix(double[] matrix, int render_mode, State state) {
		if (matrix.length < 16) {
			Debug.println("Matrix should have 16 elements.");
			return;
		}
		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.LoadMatrix,
					matrix);
			state.getOpenDisplayList().addElement(t1);
		} else {
			object2WindowDirty = true;
			model.set(matrix);
			modelNormal.set(matrix);
		}
	}

	/**
	 * Return the current viewport.
	 */
	public Viewport GetViewport() {
		return viewport;
	}

	/**
	 * Builds an orthonormal camera basis: w points from the center to the eye, u is up crossed
	 * with w, v is w crossed with u, and u is then recomputed from v and w, so the up vector need
	 * not be perpendicular to w. The basis vectors become the rows of the rotation, and
	 * translating by the negated eye moves the eye to the origin.
	 */
	public void LookAt(double eyex, double eyey, double eyez, double centerx,
			double centery, double centerz, double upx, double upy, double upz) {
		Point4 w = viewZ;

		w.x = eyex - centerx;
		w.y = eyey - centery;
		w.z = eyez - centerz;
		w.normalize();

		Point4 v = new Point4(upx, upy, upz, 0);

		Point4 u = new Point4(v); /* U = v cross w. */
		u.cross(w);

		v.set(w);
		v.cross(u);
		v.normalize();

		u.set(v);
		u.cross(w);
		u.normalize();

		view.set(u.x, u.y, u.z, 0.0, v.x, v.y, v.z, 0.0, w.x, w.y, w.z, 0.0,
				0.0, 0.0, 0.0, 1.0);

		view.translate(-eyex, -eyey, -eyez);

		object2WindowDirty = true;
	}

	/**
	 * Polar-style view: the camera is moved back by dist, twisted about z, tilted about x by inc
	 * and turned about y by azim, then the center is moved to the origin.
	 */
	public void LookAt(double centerx, double centery, double centerz,
			double dist, double azim, double inc, double twist) {
		view.setIdentity();
		view.translate(0, 0, -dist);
		view.rotate(0, 0, 1, -twist);
		view.rotate(1, 0, 0, -inc);
		view.rotate(0, 1, 0, -azim);
		view.translate(-centerx, -centery, -centerz);
		object2WindowDirty = true;
	}

	/*****************************************************************************
	 * Convert model coords to view coordinates.
	 *****************************************************************************/
	public Point4 Model2View(Point4 obj) {
		// Only the view matrix is applied, not the model matrix. A zero t returns the point
		// undivided, and a t too small to invert is replaced by a scale factor of plus or minus
		// Integer.MAX_VALUE.
		obj.postMultiply(view);
		double t = obj.t;
		if (t == 0.0)
			return obj;
		if (Math.abs(t) <= Float.MIN_VALUE) {
			Debug.println("Bad t value in Model2View");
			t = (t > 0 ? Integer.MAX_VALUE : -Integer.MAX_VALUE);
		} else {
			t = 1 / t;
		}
		obj.scale(t);
		return obj;
	}

	public void Ortho(double left, double right, double bottom, double top,
			double near, double far) {
		double div1 = right - left;
		double div2 = top - bottom;
		double div3 = far - near;

		temp.set(proj);

		object2WindowDirty = true;

		proj.setIdentity();
		try {
			proj.set(0, 0, 2 / div1);
			proj.set(1, 1, 2 / div2);
			proj.set(2, 2, -2 / div3);
			proj.set(3, 0, -(right + left) / div1);
			proj.set(3, 1, -(top + bottom) / div2);
			proj.set(3, 2, -(far + near) / div3);

			viewport.setDepth(near, far);
			proj_mode = 0;
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to glortho.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	/**
	 * Orthographic projection with a shear of z into x and y. For example, angle 0 gives sina 0,
	 * so only x is sheared, by -2 * zlength / (right - left) per unit of z.
	 */
	public void Oblique(double left, double right, double bottom, double top,
			double near, double far, double zlength, double angle) {
		double div1 = right - left;
		double div2 = top - bottom;
		double div3 = far - near;

		double sina = Math.sin(angle * DEG2RAD);
		double cosa = Math.cos(angle * DEG2RAD);

		temp.set(proj);

		object2WindowDirty = true;

		proj.setIdentity();
		try {
			proj.set(0, 0, 2 / div1);
			proj.set(1, 1, 2 / div2);
			proj.set(2, 2, -2 / div3);
			proj.set(3, 0, -(right + left) / div1);
			proj.set(3, 1, -(top + bottom) / div2);
			proj.set(3, 2, -(far + near) / div3);
			proj.set(2, 0, -zlength * cosa * 2 / div1);
			proj.set(2, 1, -zlength * sina * 2 / div2);
			viewport.setDepth(near, far);
			proj_mode = 2;
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to glortho.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	public void Perspective(double fov, double aspect, double near, double far) {
		// Negative near, or far below near, is rejected before anything changes. A near of 0
		// passes and is then raised to 1e-6.
		if (near < 0 || far < near) {
			Debug.println("Error: glPerspective(): "
					+ "near and far should be positive.");
			return;
		}

		object2WindowDirty = true;

		/* Limit the near clip to 1e-6 */
		near = Math.max(near, 1e-6);

		temp.set(proj);
		proj.setIdentity();
		try {
			// A field of view of 90 gives tan(45 degrees) = 1, so cotan is 1 and x is scaled by 1
			// / aspect.
			double cotan = 1 / Math.tan(fov * 0.5 * DEG2RAD);

			proj.set(0, 0, cotan / aspect);
			proj.set(1, 1, cotan);
			proj.set(2, 2, -(far + near) / (far - near));
			proj.set(2, 3, -1);
			proj.set(3, 2, -2 * far * near / (far - near));
			proj.set(3, 3, 0);
			viewport.setDepth(near, far);
			proj_mode = 1;
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to gluPerspective.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	public void PopMatrix(int render_mode, State state) {
		object2WindowDirty = true;
		// Both stacks are popped, and the new tops become the current matrices. Unlike
		// LoadIdentity and LoadMatrix, this pop is applied even while it is being recorded.
		model = modelStack.pop();
		modelNormal = modelNormalStack.pop();
		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.PopMatrix,
					null);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void PushMatrix(int render_mode, State state) {
		model = modelStack.push();
		modelNormal = modelNormalStack.push();
		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.PushMatrix,
					null);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Rotate(double angle, double dirx, double diry, double dirz,
			State state) {
		object2WindowDirty = true;
		// The normal matrix gets the same rotation, since rotations act on normals the same way
		// they act on positions.
		model.rotate(dirx, diry, dirz, angle);
		modelNormal.rotate(dirx, diry, dirz, angle);

		if (state.isDisplayListOpen()) {
			double[] darr = { angle, dirx, diry, dirz };
			Transformation t1 = new Transformation(Transformation.Rotate, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Rotate(double centerx, double centery, double centerz,
			double dirx, double diry, double dirz, double angle, State state) {
		object2WindowDirty = true;
		// Translate, rotate, translate back rotates about the given center. The normal matrix gets
		// only the rotation, because translation does not affect directions.
		model.translate(centerx, centery, centerz);
		// Only a CenterRotate entry is recorded in an open display list.
		model.rotate(dirx, diry, dirz, angle);
		modelNormal.rotate(dirx, diry, dirz, angle);
		model.translate(-centerx, -centery, -centerz);

		if (state.isDisplayListOpen()) {
			double[] darr = { centerx, centery, centerz, dirx, diry, dirz,
					angle };
			Transformation t1 = new Transformation(
					Transformation.CenterRotate, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void setMinScaleValue(double d) {
		minScaleValue = d;
	}

	public double getMinScaleValue() {
		return minScaleValue;
	}

	public void Scale(double x, double y, double z, int render_mode, State state) {
		// A factor with magnitude below minScaleValue becomes +minScaleValue, losing its sign (for
		// example -1e-12 becomes 1e-10 by default), so the reciprocals below cannot divide by
		// zero.
		if (x > -minScaleValue && x < minScaleValue)
			x = minScaleValue;
		if (y > -minScaleValue && y < minScaleValue)
			y = minScaleValue;
		if (z > -minScaleValue && z < minScaleValue)
			z = minScaleValue;

		object2WindowDirty = true;

		// Normals get the reciprocal scale: Scale(2, 1, 1) stretches positions in x by 2 but
		// scales normals in x by 0.5. The clamped values are the ones recorded.
		modelNormal.scale(1 / x, 1 / y, 1 / z);
		model.scale(x, y, z);

		if (state.isDisplayListOpen()) {
			double[] darr = { x, y, z };
			Transformation t1 = new Transformation(Transformation.Scale, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Translate(double x, double y, double z, State state) {

		object2WindowDirty = true;
		// The normal matrix is left alone because translation does not change directions.
		model.translate(x, y, z);

		if (state.isDisplayListOpen()) {
			double[] darr = { x, y, z };
			Transformation t1 = new Transformation(Transformation.Translate,
					darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Viewport(int x, int y, int width, int height) {
		object2WindowDirty = true;
		viewport.reset(x, y, width, height);
	}

	/**
	 * Convert a point from window coords to model coords.
	 */
	void Window2Object(Point4 window) {
		makeWindow2Object();

		// The window point is turned into the -1..1 range before the inverse is applied. A point
		// at xo + wby2 gives x 0, y is flipped so it grows from the bottom, and z 0..1 becomes
		// -1..1.
		double xa = window.x - viewport.xo;
		double ya = viewport.height - (window.y - viewport.yo);
		double za = window.z;

		xa = (xa / viewport.wby2) - 1;
		ya = (ya / viewport.hby2) - 1;
		za = (za / 0.5) - 1;
		window.set(xa, ya, za, 1);
		window2Object.preMultiply(window);

		// If t cannot be divided by, the message is printed and the point is left unscaled.
		if (Math.abs(window.t) <= Float.MIN_VALUE) {
			Debug.println("Bad t value in Screen2World");
		} else
			window.scale(1 / window.t);
	}

	void Object2Window(Point4 object) {
		makeObject2Window();

		// Setting t to 1 treats the point as a position, so translations apply.
		object.t = 1; /* set t. */

		object2Window.preMultiply(object);

		double t;
		t = object.t;

		double tinv;
		// A t too close to zero is replaced by a reciprocal of plus or minus Float.MAX_VALUE,
		// chosen by the sign of t.
		if (t >= -Float.MIN_VALUE && t <= Float.MIN_VALUE)
			tinv = t >= 0.0 ? Float.MAX_VALUE : -Float.MAX_VALUE;
		else
			tinv = 1 / t;

		object.x *= tinv;
		object.y *= tinv;
		object.z *= tinv;

		// Maps -1..1 to window pixels with y flipped. Depth uses (1 - z) * 0.5, so z = -1 gives 1
		// and z = 1 gives 0.
		object.x = viewport.xo + (1 + object.x) * viewport.wby2;
		object.y = viewport.yo + (1 - object.y) * viewport.hby2;
		object.z = (1 - object.z) * 0.5;

		// Only the upper bound of x and y is clamped; each clamp sets the state's vertex-clamped
		// flag.
		if (object.x > MAX_SCREEN_POSITION) {
			object.x = MAX_SCREEN_POSITION;
			state.setVertexHasBeenClamped(true);
		}
		if (object.y > MAX_SCREEN_POSITION) {
			object.y = MAX_SCREEN_POSITION;
			state.setVertexHasBeenClamped(true);
		}
	}

	/*****************************************************************************
	 * Convert object coords to eye coordinates.
	 *****************************************************************************/
	public void Object2Eye(Point4 p) {
		// Model then view is applied, with no projection or division by t.
		p.postMultiply(model);
		p.postMultiply(view);
	}

	/*****************************************************************************
	 * Convert object coords to eye coordinate normals.
	 *****************************************************************************/
	public void Object2EyeNormal(Point4 p) {
		// Same path as Object2Eye, but with the normal matrix in place of the model matrix.
		p.postMultiply(modelNormal);
		p.postMultiply(view);
	}

	/**
	 * Make the window2Object matrix.
	 */
	private void makeWindow2Object() {
		makeObject2Window();
		// The inverse is computed only once after each rebuild, since makeObject2Window clears
		// object2WindowInverted.
		if (!object2WindowInverted) {
			object2Window.inverse(window2Object);
			object2WindowInverted = true;
		}
	}

	/**
	 * Make the complete object2window matrix.
	 */
	private void makeObject2Window() {
		if (object2WindowDirty) {
			// The combined matrix is rebuilt from proj, view and model in that order of calls, and
			// only when a change has marked it dirty.
			object2Window.set(proj);
			object2Window.preMultiply(view);
			object2Window.preMultiply(model);
			object2WindowDirty = false;
			object2WindowInverted = false;
		}
	}
	
	/**
	 * Same as Object2Window, except that the whole point is scaled by tinv, depth uses (1 + z) *
	 * 0.5 and nothing is clamped.
	 */
	void Object2Window2(Point4 object) {
		makeObject2Window();
		object.t = 1; /* set t. */
		object2Window.preMultiply(object); /* convert x,y,z to window coordinates. */
		double t;
		t = object.t;
		double tinv;
		if (t >= -Float.MIN_VALUE && t <= Float.MIN_VALUE)
			tinv = t >= 0.0 ? Float.MAX_VALUE : -Float.MAX_VALUE;
		else
			tinv = 1 / t;

		object.scale(tinv);
		object.x = viewport.xo + (1 + object.x) * viewport.wby2;
		object.y = viewport.yo + (1 - object.y) * viewport.hby2;
		object.z = (1 + object.z) * 0.5; 
	}

	public double getViewportWidth() {
		return viewport.width;
	}
	
	public double getViewportHeight() {
		return viewport.height;
	}
	
	AffineTransform getAffineTransform() { 
		makeObject2Window();
		// Takes only the x and y rows and the translation row of the combined matrix.
		// preConcatenate applies the viewport mapping afterward, which scales by wby2 and -hby2
		// and offsets by xo + wby2 and yo + hby2.
		AffineTransform af = new AffineTransform( 
				object2Window.e[0][0], object2Window.e[0][1],
				object2Window.e[1][0], object2Window.e[1][1],
				object2Window.e[3][0], object2Window.e[3][1] );
		AffineTransform af2 = new AffineTransform(
				viewport.wby2, 0.0, 0.0, -viewport.hby2,
				(viewport.xo + viewport.wby2), (viewport.yo + viewport.hby2) );
		af.preConcatenate(af2);
		return af;
	}
}
