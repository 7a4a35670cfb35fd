package com.ralnoro.graphics.util.gl;

/**
 * The Light class holds the parameters of one light: ambient, diffuse and
 * specular intensities, position, spot direction, spot exponent and cutoff,
 * and constant, linear and quadratic attenuation factors, plus whether the
 * light is enabled.
 */
final class Light {

    /**
     * These defaults follow OpenGL light defaults: black intensities, position on +z with w = 0
     * (directional), spot pointing down -z, and cutoff 180 (no spot).
     */
    public Point4 ambient = new Point4(0., 0., 0., 1.);
    public Point4 diffuse = new Point4(0., 0., 0., 1.);
    public Point4 specular = new Point4(0., 0., 0., 1.);
    public Point4 position = new Point4(0., 0., 1., 0.);

    /**
     * The attenuation defaults of 1, 0, 0 mean no fall-off with distance.
     */
    public double constantAttenuation = 1.;
    public double linearAttenuation = 0.;
    public double quadraticAttenuation = 0.;
    public Point4 spotDirection = new Point4(0., 0., -1., 0.);
    public double spotExponent = 0.;
    public double spotCutoff = 180.;

    boolean isEnabled = false;

    /*
     * Set the ambient, diffuse, specular, position, spot direction,
     * spot exponent, spot cutoff or attenuation of a light. Passing in a pname parameter of
     * AMBIENT, DIFFUSE, SPECULAR, POSITION, or SPOT_DIRECTION sets the
     * corresponding Light field; a pname of SPOT_EXPONENT, SPOT_CUTOFF,
     * CONSTANT_ATTENUATION, LINEAR_ATTENUATION, or
     * QUADRATIC_ATTENUATION sets one of the like-named Light fields
     * from the x value of param.
     *
     * @param pname
     * the name of the variable whose value is to be set
     *
     * @param param
     * a Point4 representing the value to which to set the
     * variable
     */
    public void setParam(int pname, Point4 param) {
        // Scalar parameters take only param.x. Unknown pnames are ignored silently.
        switch (pname) {
            case GL.AMBIENT:
                ambient.set(param);
                break;
            case GL.DIFFUSE:
                diffuse.set(param);
                break;
            case GL.SPECULAR:
                specular.set(param);
                break;
            case GL.POSITION:
                position.set(param);
                break;
            case GL.SPOT_DIRECTION:
                spotDirection.set(param);
                break;
            case GL.SPOT_EXPONENT:
                spotExponent = param.x;
                break;
            case GL.SPOT_CUTOFF:
                spotCutoff = param.x;
                break;
            case GL.CONSTANT_ATTENUATION:
                constantAttenuation = param.x;
                break;
            case GL.LINEAR_ATTENUATION:
                linearAttenuation = param.x;
                break;
            case GL.QUADRATIC_ATTENUATION:
                quadraticAttenuation = param.x;
                break;
        }
    }

    public void setParam(int pname,
                         double param) {
        // Vector parameters (AMBIENT..SPOT_DIRECTION) cannot be set through the double overload
        // and are ignored there.
        switch (pname) {
            case GL.SPOT_EXPONENT:
                spotExponent = param;
                break;
            case GL.SPOT_CUTOFF:
                spotCutoff = param;
                break;
            case GL.CONSTANT_ATTENUATION:
                constantAttenuation = param;
                break;
            case GL.LINEAR_ATTENUATION:
                linearAttenuation = param;
                break;
            case GL.QUADRATIC_ATTENUATION:
                quadraticAttenuation = param;
                break;
        }
    }


    /**
     * Set the light enable.
     */
    public void setEnabled(boolean b) {
        isEnabled = b;
    }

    /**
     * Returns whether the light is enabled. Only enabled lights
     * affect the scene.
     */
    public boolean isEnabled() {
        return isEnabled;
    }


    /** POSITION and SPOT_DIRECTION have to have their coords converted with the model-view xform matrix.
     * This function Sets the element in its equivalent, transformed coordinate system.
     * @param trans TransInfo
     * @param pname POSITION and SPOT_DIRECTION
     */
    public void applyTransformations(TransInfo trans, int pname) {
        if (pname == GL.POSITION) {
            // w is saved because the transform may change it, and it must survive to tell
            // positional from directional lights.
            double t = position.t;
            // With w > 0 the position is a point and gets the full model-view transform. With w ≤
            // 0 it is a direction and gets the normal transform, with no translation.
            if (t > 0) {
                trans.Object2Eye(position);
            }
            else {
                trans.Object2EyeNormal(position);
            }
            position.t = t;  // reset the original w coordinate from the object position
        }
        if (pname == GL.SPOT_DIRECTION) {
            // The spot direction is a vector, so it always uses the normal transform.
            trans.Object2EyeNormal(spotDirection);
        }
    }
}
