/*
 * Represents one model-matrix operation stored in a display list. The id selects the TransInfo
 * method that computeScreen replays, and darray carries that method's arguments as the recording
 * method stored them. Replay calls the same TransInfo methods, so they record again if a list is
 * open at that time.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Debug;

class Transformation extends Primitive {

	/**
	 * Layout depends on id: x, y, z for Scale and Translate; angle then axis for Rotate; center,
	 * axis, angle for CenterRotate; the 16 matrix values for LoadMatrix; null otherwise.
	 */
	double[] darray;

	int id;

	/* IDs of valid transformations. */
	static final int LoadIdentity = 1;

	static final int Scale = 2;

	static final int Rotate = 3;

	static final int CenterRotate = 4;

	static final int Translate = 5;

	static final int PushMatrix = 6;

	static final int PopMatrix = 7;

	static final int LoadMatrix = 8;

	Transformation(int id, double[] darr) {
		this.id = id;
		darray = darr;
	}

	public void computeScreen(Channel ch) {
		TransInfo tr = ch.trans;
		State state = ch.getState();
		int render_mode = state.render_mode;

		switch (id) {
		case LoadIdentity:
			tr.LoadIdentity(render_mode, ch.state);
			break;

		case Scale:
			tr.Scale(darray[0], darray[1], darray[2], render_mode, ch.state);
			break;

		case Rotate:
			tr.Rotate(darray[0], darray[1], darray[2], darray[3], ch.state);
			break;

		case CenterRotate:
			tr.Rotate(darray[0], darray[1], darray[2], darray[3], darray[4],
					darray[5], darray[6], ch.state);
			break;

		case Translate:
			tr.Translate(darray[0], darray[1], darray[2], ch.state);
			break;

		case PushMatrix:
			tr.PushMatrix(render_mode, ch.state);
			break;

		case PopMatrix:
			tr.PopMatrix(render_mode, ch.state);
			break;

		case LoadMatrix:
			tr.LoadMatrix(darray, render_mode, ch.state);
			break;

		// An unrecognised id is only reported, and the matrices are left unchanged.
		default:
			Debug.println("Error: Unknown transformation found on displaylist");
			break;
		}
	}
}
