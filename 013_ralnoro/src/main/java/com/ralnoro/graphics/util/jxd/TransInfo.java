/*
 * Keeps the transformation state of one channel: a projection matrix, a view matrix, a model
 * matrix with a matching normal matrix (each on its own stack), and a viewport. Ortho, Frustum,
 * Perspective, Oblique and the two LookAt forms rewrite proj and view. The model operations change
 * the current stack tops, and while the given State has an open display list they also append a
 * Transformation that can replay them. Each method that changes a matrix or the viewport, except
 * PushMatrix, marks the combined matrix dirty, and the mappers rebuild it and its inverse only on
 * their next use.
 */
package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Debug;

class TransInfo {
	private Channel ch;

	private MatrixStack modelStack;
	private MatrixStack modelNormalStack;

	/**
	 * Set to 0 by Ortho, 1 by Frustum and Perspective, and 2 by Oblique.
	 */
	private int proj_mode;
	private Matrix4 proj;
	private Matrix4 view;
	private Matrix4 model;
	private Matrix4 modelNormal;
	/**
	 * Besides the window rectangle, it also holds the depth range that each projection setter
	 * records through setDepth.
	 */
	private Viewport viewport; // view volume, orgin & size on window
	/**
	 * Combined matrix built from proj, view and model; it is only valid while object2WindowDirty
	 * is false.
	 */
	private Matrix4 object2Window;
	/**
	 * Inverse of object2Window; it is only valid while object2WindowInverted is true.
	 */
	private Matrix4 window2Object;
	private boolean object2WindowDirty;
	private boolean object2WindowInverted;
	/**
	 * Shared scratch point, so getWindow does not allocate a point on each call.
	 */
	private final Point4 tpnt = new Point4(); // used to store values temporarily
	/**
	 * Copy of proj taken before each projection setter writes it, so the old matrix can be
	 * restored in the catch block.
	 */
	private final Matrix4 temp = new Matrix4();

	private static final double DEG2RAD = 0.01745329252;
	private static final Point4 ZDIR = new Point4(0.0, 0.0, 1.0, 0.0);
	private final Point4 viewZ = new Point4(0.0, 0.0, 1.0, 0.0);

	/**
	 * Smallest magnitude Scale accepts for a factor; smaller factors are replaced so that 1/x
	 * stays finite.
	 */
	private static final double EPSILON = 1.0e-10;

	TransInfo(Channel ch) {
		this.ch = ch;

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
		// The distance-form LookAt puts the eye 100 units from the origin, and near 1 with far 101
		// keeps the origin inside the depth range.
		viewport = new Viewport(0, 0, 640, 480);

		// default projection is perspective
		LookAt(0.0, 0.0, 0.0, 100.0, 0.0, 0.0, 0.0);
		Perspective(45.0, 1.0, 1.0, 101.0);
	}

	public int getProjectionMode() {
		return proj_mode;
	}

	public double[] getViewport() {
		double r[] = new double[4];
		r[0] = viewport.xo;
		r[1] = viewport.yo;
		r[2] = viewport.width;
		r[3] = viewport.height;

		return (r);
	}

	/*
	 * Specify perspective clipping volume
	 */
	public void Frustum(double left, double right, double bottom, double top, double near, double far) {
		double div1 = right - left;
		double div2 = top - bottom;
		double div3 = far - near;

		object2WindowDirty = true;

		// Saved before setIdentity, because the catch block has to restore the matrix as it was
		// before the call.
		temp.set(proj);

		proj.setIdentity();
		try {
			proj.set(0, 0, 2.0 * near / div1);
			proj.set(1, 1, 2.0 * near / div2);
			proj.set(2, 2, -(far + near) / div3);
			proj.set(3, 3, 0.0);

			proj.set(2, 0, (right + left) / div1);
			proj.set(2, 1, (bottom + top) / div2);
			proj.set(3, 2, -2.0 * near * far / div3);
			proj.set(2, 3, -1.0);

			viewport.setDepth(near, far);
			proj_mode = 1; // perspective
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

	public double getLeft() {
		return viewport.xo;
	}

	public double getRight() {
		return viewport.xo + viewport.width;
	}

	public double getUp() {
		return viewport.yo;
	}

	public double getDown() {
		return viewport.yo + viewport.height;
	}

	void GetMatrix(double[] matrix) {

		if (matrix.length < 16) {
			Debug.println("Matrix should have 16 elements.");
			return;
		}

		for (int i = 0; i < 16; i++) {
			// Writes e[row][col] with the row index varying fastest, so matrix[1] is e[1][0] and
			// matrix[4] is e[0][1].
			matrix[i] = model.e[i % 4][i / 4];
		}
	}

	public double[] getWindow(double x, double y, double z) {
		final Point4 p = tpnt;
		// A t of 0 makes this a direction, so the translation in window2Object has no effect and
		// normalize gives a unit vector.
		p.set(x, y, z, 0.0);
		// The forward matrix is refreshed and window2Object is re-inverted when needed.
		makeWindow2Object();

		p.postMultiply(window2Object);

		p.normalize();

		final double[] w = new double[3];
		w[0] = p.x;
		w[1] = p.y;
		w[2] = p.z;

		return (w);
	}

	/*
	 * Specify transformation function
	 */
	public void LoadIdentity(int render_mode, State state) {
		// While a list is open, the identity is only recorded and the current model matrix is left
		// unchanged.
		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.LoadIdentity, null);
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
			Transformation t1 = new Transformation(Transformation.LoadMatrix, matrix);
			state.getOpenDisplayList().addElement(t1);
		} else {
			object2WindowDirty = true;
			// The same values go into the normal matrix, so normals follow the loaded matrix and
			// not its inverse transpose.
			model.set(matrix);
			modelNormal.set(matrix);
		}
	}

	public Viewport GetViewport() {
		return viewport;
	}

	/*
	 * Same as gluLookAt
	 */
	public void LookAt(double eyex, double eyey, double eyez, double centerx, double centery, double centerz,
			double upx, double upy, double upz) {
		// Reuses the viewZ field as w, the unit vector from center to eye, so no point is
		// allocated for it.
		Point4 w = viewZ;
		w.x = eyex - centerx;
		w.y = eyey - centery;
		w.z = eyez - centerz;
		w.normalize();

		Point4 v = new Point4(upx, upy, upz, 0.0);
		Point4 u = new Point4(v);
		// u is up crossed with w; v is then w crossed with u, and u is recomputed from v and w,
		// giving three perpendicular unit axes even when up is not perpendicular to w.
		u.cross(w);

		v.set(w);
		v.cross(u);

		// normalize up
		v.normalize();

		u.set(v);
		u.cross(w);
		u.normalize();

		// set up rotation
		view.set(u.x, u.y, u.z, 0.0, v.x, v.y, v.z, 0.0, w.x, w.y, w.z, 0.0, 0.0, 0.0, 0.0, 1.0);

		view.translate(-eyex, -eyey, -eyez);

		object2WindowDirty = true;
	}

	/*
	 * LookAt specifies the viewing parameter as used by DI3000 azim rotation in x-z plane inc rotation in y-z plane
	 */
	public void LookAt(double centerx, double centery, double centerz, double dist, double azim, double inc,
			double twist) {

		// Applied to the identity in this order: pull back by dist, then twist about z, incline
		// about x, azimuth about y, and finally move the center to the origin.
		view.setIdentity();
		view.translate(0, 0, -dist);
		view.rotate(0, 0, 1, -twist);
		view.rotate(1, 0, 0, -inc);
		view.rotate(0, 1, 0, -azim);
		view.translate(-centerx, -centery, -centerz);

		object2WindowDirty = true;
	}

	/*
	 * Transforms a point into view space
	 */
	public Point4 Model2View(Point4 obj) {
		obj.postMultiply(view);

		double t = obj.t;
		// A t of 0 marks a direction, which is returned unscaled.
		if (t == 0.0) {
			return (obj);
		} else if (Math.abs(t) <= Float.MIN_VALUE) {
			Debug.println("Bad t value in Model2View");
			// The clamp replaces 1/t, so a tiny t scales by about 2.1e9 and not by infinity; the
			// sign of t is kept.
			t = (t > 0.0 ? Integer.MAX_VALUE : -Integer.MAX_VALUE);
		} else {
			t = 1.0 / t;
		}
		obj.scale(t);
		return (obj);
	}

	/*
	 * Specify clipping volume
	 */
	public void Ortho(double left, double right, double bottom, double top, double near, double far) {
		double div1, div2, div3;

		div1 = right - left;
		div2 = top - bottom;
		div3 = far - near;

		temp.set(proj);

		object2WindowDirty = true;

		proj.setIdentity();

		try {
			proj.set(0, 0, 2.0 / div1);
			proj.set(1, 1, 2.0 / div2);
			proj.set(2, 2, -2.0 / div3);
			proj.set(3, 0, -(right + left) / div1);
			proj.set(3, 1, -(top + bottom) / div2);
			proj.set(3, 2, -(far + near) / div3);

			viewport.setDepth(near, far);
			proj_mode = 0; // orthographic
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to glortho.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	/*
	 * Specify oblique view field
	 */
	public void Oblique(double left, double right, double bottom, double top, double near, double far, double zlength,
			double angle) {
		double div1, div2, div3;
		div1 = right - left;
		div2 = top - bottom;
		div3 = far - near;
		double sina = Math.sin(angle * DEG2RAD);
		double cosa = Math.cos(angle * DEG2RAD);

		temp.set(proj);

		object2WindowDirty = true;

		proj.setIdentity();

		try {
			proj.set(0, 0, 2.0 / div1);
			proj.set(1, 1, 2.0 / div2);
			proj.set(2, 2, -2.0 / div3);
			proj.set(3, 0, -(right + left) / div1);
			proj.set(3, 1, -(top + bottom) / div2);
			proj.set(3, 2, -(far + near) / div3);
			// The shear entries follow the Ortho terms; for example an angle of 0 gives cosa 1 and
			// sina 0, so only x is sheared, by -2*zlength/div1.
			proj.set(2, 0, -zlength * cosa * 2.0 / div1);
			proj.set(2, 1, -zlength * sina * 2.0 / div2);

			viewport.setDepth(near, far);
			proj_mode = 2; // oblique
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to glortho.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	/*
	 * Specify perspective projection matrix
	 */
	public void Perspective(double fov, double aspect, double near, double far) {
		double cotan;

		// Rejected before the dirty flag is set, so an invalid call leaves all state untouched.
		if (near < 0.0 || far < near) {
			Debug.println("Error: glPerspective(): near and far should be positive.");
			return;
		}
		object2WindowDirty = true;

		// near is clamped to at least 1e-6, so a near of 0 still gives a finite far*near term.
		near = Math.max(near, 1e-6);

		temp.set(proj);

		proj.setIdentity();

		try {
			// For example, a fov of 45 uses tan(22.5 degrees), about 0.414, which makes cotan
			// about 2.414.
			cotan = 1.0 / Math.tan(fov * 0.5 * DEG2RAD);
			proj.set(0, 0, cotan / aspect);
			proj.set(1, 1, cotan);
			proj.set(2, 2, -(far + near) / (far - near));
			proj.set(2, 3, -1.0);
			proj.set(3, 2, -2.0 * far * near / (far - near));
			proj.set(3, 3, 0.0);

			viewport.setDepth(near, far);
			proj_mode = 1; // perspective
		} catch (ArithmeticException e) {
			Debug.println("Bad parameter passed to gluPerspective.");
			Debug.println("Projection matrix not modified");
			proj.set(temp);
		}
	}

	public void PopMatrix(int render_mode, State state) {

		object2WindowDirty = true;
		// model stack
		model = modelStack.pop();

		// normal Matrix stack
		modelNormal = modelNormalStack.pop();

		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.PopMatrix, null);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void PushMatrix(int render_mode, State state) {
		// matrix stack
		model = modelStack.push();

		// normal matrix stack
		modelNormal = modelNormalStack.push();

		if (state.isDisplayListOpen()) {
			Transformation t1 = new Transformation(Transformation.PushMatrix, null);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Rotate(double angle, double dirx, double diry, double dirz, State state) {

		object2WindowDirty = true;

		model.rotate(dirx, diry, dirz, angle);
		modelNormal.rotate(dirx, diry, dirz, angle);

		if (state.isDisplayListOpen()) {
			// create a transformation object
			final double[] darr = { angle, dirx, diry, dirz };
			Transformation t1 = new Transformation(Transformation.Rotate, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Rotate(double centerx, double centery, double centerz, double dirx, double diry, double dirz,
			double angle, State state) {

		object2WindowDirty = true;

		// translate to center
		model.translate(centerx, centery, centerz);

		// Only a CenterRotate entry is recorded in an open display list.
		model.rotate(dirx, diry, dirz, angle);
		// The normal matrix gets only the rotation, because the translations around the center do
		// not change normal directions.
		modelNormal.rotate(dirx, diry, dirz, angle);

		// translate back
		model.translate(-centerx, -centery, -centerz);

		if (state.isDisplayListOpen()) {
			double darr[] = new double[7];
			darr[0] = centerx;
			darr[1] = centery;
			darr[2] = centerz;
			darr[3] = dirx;
			darr[4] = diry;
			darr[5] = dirz;
			darr[6] = angle;
			Transformation t1 = new Transformation(Transformation.CenterRotate, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Scale(double x, double y, double z, int render_mode, State state) {

		// A tiny negative factor also becomes +EPSILON. For example, Scale(2, 0, -3) uses y =
		// 1e-10, and the clamped values are the ones recorded.
		if (x > -EPSILON && x < EPSILON) {
			x = EPSILON;
		}
		if (y > -EPSILON && y < EPSILON) {
			y = EPSILON;
		}
		if (z > -EPSILON && z < EPSILON) {
			z = EPSILON;
		}
		object2WindowDirty = true;

		// normal Scaling
		modelNormal.scale(1.0 / x, 1.0 / y, 1.0 / z);
		model.scale(x, y, z);

		if (state.isDisplayListOpen()) {
			final double[] darr = { x, y, z };
			final Transformation t1 = new Transformation(Transformation.Scale, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	public void Translate(double x, double y, double z, State state) {

		object2WindowDirty = true;
		// Only model is moved, because a translation does not change normal directions.
		model.translate(x, y, z);

		if (state.isDisplayListOpen()) {
			final double darr[] = { x, y, z };
			final Transformation t1 = new Transformation(Transformation.Translate, darr);
			state.getOpenDisplayList().addElement(t1);
		}
	}

	/*
	 * Define the viewport
	 */
	public void Viewport(int x, int y, int width, int height) {
		object2WindowDirty = true;
		viewport.reset(x, y, width, height);
	}

	void Window2Object(Point4 window) {

		makeWindow2Object();
		double xa = window.x - viewport.xo;
		// Window y grows downward, so it is flipped to be measured from the bottom edge of the
		// viewport.
		double ya = viewport.height - (window.y - viewport.yo);
		double za = window.z;
		// transform to clip space
		xa = xa / viewport.wby2 - 1.0;
		ya = ya / viewport.hby2 - 1.0;
		za = za / 0.5 - 1.0;

		window.set(xa, ya, za, 1.0);

		window2Object.preMultiply(window);

		// If t is nearly zero the point is left undivided and only a message is printed.
		if (Math.abs(window.t) <= Float.MIN_VALUE) {
			Debug.println("Bad t value in Screen2World");
		} else {
			window.scale(1.0 / window.t);
		}
	}

	void Object2Window(Point4 object) {
		double tinv, t;

		makeObject2Window();
		// Forces a homogeneous point, whatever t the caller passed.
		object.t = 1.0;

		object2Window.preMultiply(object);
		t = object.t;

		if (Math.abs(t) <= Float.MIN_VALUE) {
			// INF is positive, -INF is negative
			tinv = (t >= 0.0 ? Integer.MAX_VALUE : -Integer.MAX_VALUE);
		} else {
			tinv = 1.0 / t;
		}

		object.scale(tinv);

		/* from clip space to normalized device coord */
		object.x = viewport.xo + (1.0 + object.x) * viewport.wby2;
		object.y = viewport.yo + (1.0 - object.y) * viewport.hby2;

		/* from clip space to viewport */
		object.z = (1.0 - object.z) * 0.5;
	}

	public void Object2Eye(Point4 p) {
		p.postMultiply(model);
		p.postMultiply(view);
	}

	public void Object2EyeNormal(Point4 p) {
		// Uses modelNormal but the ordinary view matrix.
		p.postMultiply(modelNormal);
		p.postMultiply(view);
	}

	private void makeWindow2Object() {
		makeObject2Window();

		// Inversion is done only once after each rebuild, because makeObject2Window clears the
		// inverted flag.
		if (!object2WindowInverted) {
			object2Window.inverse(window2Object);
			object2WindowInverted = true;
		}
	}

	private void makeObject2Window() {

		if (object2WindowDirty) {
			// Built from proj, then view, then model, and recomputed only after a setter has
			// marked it dirty.
			object2Window.set(proj);
			object2Window.preMultiply(view);
			object2Window.preMultiply(model);

			object2WindowDirty = false;
			object2WindowInverted = false;
		}
	}

	// Transforms 3d data into a viewport, just like Object2Window,
	// except that the final Z value is mapped between 0 and 1,
	// and the z=0 point corresponds to the near plane
	// This is the same convention used by OpenGL.
	void Object2Window2(Point4 object) {
		double tinv, t;

		makeObject2Window();
		object.t = 1.0;

		object2Window.preMultiply(object);
		t = object.t;

		if (Math.abs(t) <= Float.MIN_VALUE) {
			// INF is positive, -INF is negative
			tinv = (t >= 0.0 ? Integer.MAX_VALUE : -Integer.MAX_VALUE);
		} else {
			tinv = 1.0 / t;
		}

		object.scale(tinv);

		/* from clip space to normalized device coord */
		object.x = viewport.xo + (1.0 + object.x) * viewport.wby2;
		object.y = viewport.yo + (1.0 - object.y) * viewport.hby2;

		/* from clip space to viewport */
		object.z = (1.0 + object.z) * 0.5;
	}

}
