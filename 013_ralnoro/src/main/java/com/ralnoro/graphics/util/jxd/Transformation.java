/*
 * Records one model-matrix operation from TransInfo (an operation code plus its arguments) as a
 * display-list Primitive. computeScreen replays it by calling the matching TransInfo method on the
 * channel's trans with the channel's State. Those methods record again if that State still has a
 * display list open.
 */
package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Debug;

class Transformation extends Primitive {
    /**
     * Argument layout depends on id: Scale and Translate hold x, y, z; Rotate holds angle, then
     * the axis; CenterRotate holds center, axis, angle; LoadMatrix holds the caller's 16-value
     * array itself, not a copy.
     */
    double[] darray;
    int id;

    final static int LoadIdentity = 1;
    final static int Scale = 2;
    final static int Rotate = 3;
    final static int CenterRotate = 4;
    final static int Translate = 5;
    final static int PushMatrix = 6;
    final static int PopMatrix = 7;
    final static int LoadMatrix = 8;

    Transformation(int id, double[] darr) {
	super();
	this.id = id;
	darray = darr;
    }

    public void computeScreen(Channel ch) {
	TransInfo tr = ch.trans;
	State state = ch.getState();
	int render_mode = state.render_mode;

	// An unknown id is reported and skipped, so replay of the list goes on.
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
		tr.Rotate(darray[0], darray[1], darray[2], darray[3], darray[4], darray[5], darray[6], ch.state);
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
	    default:
		Debug.println("Error: Unknown transformation found on displaylist");
		break;
	}
    }

}
