package com.ralnoro.graphics.util.jxd;

import java.awt.Color;

/**
 * Manages lighting for triangles.
 */
final class LightManager {

    /**
     * The number of lights
     */
    private static int numberOfLights = 8;

    /**
     * The setting for each light
     */
    protected transient Light[] lights;

    /**
     * The global state.
     */
    protected transient State state;

    /**
     * Constructor for a LightManager.
     */
    public LightManager(State state) {
        // The array always holds numberOfLights entries, so ids 17..24 map onto indices 0..7.
        lights = new Light[numberOfLights];
        for (int i = 0; i < numberOfLights; i++) {
            lights[i] = new Light();
        }
        // Light 0 starts with white diffuse and specular
        lights[0].diffuse.set(1, 1, 1, 1);
        lights[0].specular.set(1, 1, 1, 1);
        this.state = state;
    }

    /**
     * Set light data for a particular light.
     *
     * @param lightID int
     * @param paramName int
     * @param param Point4
     */
    public void setLightParam(int lightID,
                              int paramName,
                              Point4 param) {
        // Only ids 17 through 24 are accepted; any other id is ignored silently rather than
        // indexing outside the eight lights.
        if (lightID < 17 || lightID > 24) {
            return;
        }
        // While a display list is open, the change is recorded as a primitive and only takes
        // effect when that list is replayed.
        if (state.isDisplayListOpen()) {
            state.getOpenDisplayList().addElement(new LightParameter(lights[lightID - 17], paramName, param));
        } else {
            lights[lightID - 17].setParam(paramName, param);
            // The parameter is transformed by the current channel transform at the moment it is
            // set, so later transform changes do not move an already placed light.
            lights[lightID - 17].applyTransformations(state.ch.trans, paramName);
        }
    }

    /**
     * Set light data for a particular light.
     *
     * @param lightID int
     * @param paramName int
     * @param param double
     */
    public void setLightParam(int lightID,
                              int paramName,
                              double param) {
        if (lightID < 17 || lightID > 24) {
            return;
        }
        if (state.isDisplayListOpen()) {
            state.getOpenDisplayList().addElement(new LightParameter(lights[lightID - 17], paramName, param));
        } else {
            lights[lightID - 17].setParam(paramName, param);
        }
    }

    /**
     * Enable a particular light.
     *
     * @param lightID int
     * @param enabled boolean
     */
    public void setEnabled(int lightID,
                           boolean enabled) {
        if (lightID < 17 || lightID > 24) {
            return;
        }
        lights[lightID - 17].setEnabled(enabled);
    }

    /**
     * Return the enable state of a particular light.
     *
     * @param lightID int
     */
    public boolean isEnabled(int lightID) {
        // Out-of-range ids report the light as disabled instead of failing.
        if (lightID < 17 || lightID > 24) {
            return false;
        }
        return lights[lightID - 17].isEnabled();
    }

    /**
     * Scratch normal reused across calls; computeColor is not reentrant.
     */
    Point4 N = new Point4();

    /**
     * Compute the color of a fragment given the vertex, normal vector, viewpoint and color.
     *
     * @param vertex Point4
     * @param normal Point4
     * @param viewpoint Point4
     * @param color Color
     * @return Color returns the fragment color
     */
    public Color computeColor(Point4 vertex, Point4 normal, Point4 viewpoint, Color color) {
        // These scratch points belong to the shared state and are overwritten here, so callers
        // must not hold values in pt3, pt4 or pt5 across this call.
        Point4 result = state.pt3;
        Point4 tmp = state.pt4;
        Point4 L = state.pt5;
        double attenuation = 1;

        result.set(0, 0, 0, 0);
        tmp.set(0, 0, 0, 0);
        L.set(0, 0, 0, 0);
        N.set(normal);

        for (int i = 0; i < numberOfLights; i++) {
            Light light = lights[i];
            // If this light is disabled then skip it.
            if (!light.isEnabled()) {
                continue;
            }
            // Compute L - the vector from the vertex being lighted toward the light.
            L.set(light.position);
            // A zero t marks a directional light, whose position is already a direction; only
            // positional lights subtract the vertex.
            if (light.position.t != 0) {
                L.sub(vertex);
            }

            // Compute any attenuation factors
            attenuation = attenuation(light, L);

            // Add in ambient
            tmp.add(light.ambient);

            // L is normalized only after attenuation has used its unnormalized length as the
            // distance.
            L.normalize();

            // Add in the diffuse contribution
            diffuseContribution(light, N, L, tmp);

            // Add in specular contribution
            specularContribution(light, N, L, vertex, viewpoint, tmp);

            // Adjust attenuation
            tmp.scale(attenuation);

            // Handle spot lights
            L.set(vertex);
            // The spot direction test uses the vector from the light toward the vertex, the
            // reverse of L above.
            L.sub(light.position);
            L.normalize();
            tmp.scale(spotlight(light, L));

            // Add in this light's color into the composite
            result.add(tmp);

            // zero out for the next light
            tmp.set(0, 0, 0, 0);
        }

        // clamp any color values > 1 back into range
        clamp(0, 1, result);

        // now modulate final color with the surface color
        result.x = ((color.getRed()) / 255.0) * result.x;
        result.y = ((color.getGreen()) / 255.0) * result.y;
        result.z = ((color.getBlue()) / 255.0) * result.z;

        return new Color((float) result.x,
                         (float) result.y,
                         (float) result.z);
    }

    private Point4 clr = new Point4();

    /**
     * Light falling on the back of the surface contributes nothing because negative N dot L is
     * clamped to zero.
     */
    private void diffuseContribution(Light light, Point4 N, Point4 L, Point4 result) {
        clr.set(light.diffuse);
        clr.scale(Math.max(L.dot(N), 0));
        result.add(clr);
    }

    private Point4 V = new Point4();
    private Point4 R = new Point4();

    private void specularContribution(Light light, Point4 N, Point4 L, Point4 vertex, Point4 viewpoint, Point4 result) {
        // Compute the vector toward the maximum possible specular
        R.set(N);
        // R = 2(N.L)N - L reflects L about N; N is assumed to be unit length for this to hold.
        R.scale(2.0 * L.dot(N));
        R.sub(L);

        // Compute the vector toward the viewpoint.
        V.set(viewpoint);
        V.sub(vertex);
        V.normalize();

        // The specular component of this light is the intensity of this light multiplied
        // by the max of RdotV and 0
        clr.set(light.specular);
        clr.scale(Math.max(R.dot(V), 0));
        result.add(clr);
    }

    private double attenuation(Light light, Point4 L) {
        double result = 1;

        // Directional lights are never attenuated.
        if (light.position.t != 0) {
            double distance = L.length();
            result = 1.0 / (light.constantAttenuation
                            + light.linearAttenuation * distance
                            + light.quadraticAttenuation * distance * distance);

            // Attenuation is only allowed to attenuate (i.e., can't be > 1)
            result = Math.min(result, 1);
        }

        return result;
    }

    private double spotlight(Light light, Point4 L) {
        // If no spot effects then return 1
        if ((light.spotCutoff < 0.0) || (light.spotCutoff > 90.0) || (light.position.t == 0)) {
            return 1.0;
        }

        R.set(light.spotDirection);
        R.normalize();

        double dot = L.dot(R);
        // Vertices outside the cone, where the cosine of the angle is below cos(cutoff), get no
        // light; a 45 degree cutoff needs dot of at least about 0.707.
        if (Math.max(dot, 0.0) < Math.cos(light.spotCutoff / 180.0 * 3.141592653589793)) {
            return 0;
        } else {
            return Math.pow(Math.max(dot, 0.0), light.spotExponent);
        }
    }

    private void clamp(double min, double max, Point4 p) {
        if (p.x > max) {
            p.x = max;
        } else if (p.x < min) {
            p.x = min;
        }
        if (p.y > max) {
            p.y = max;
        } else if (p.y < min) {
            p.y = min;
        }
        if (p.z > max) {
            p.z = max;
        } else if (p.z < min) {
            p.z = min;
        }
        // Alpha is forced to zero; only x, y and z are used as color.
        p.t = 0;
    }

    /**
     * Returns a string description of this LightManager.
     *
     * @return string for debugging
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(400);
        for (int i = 0; i < numberOfLights; i++) {
            buf.append(lights[i].toString());
            buf.append('\n');
        }
        return buf.toString();
    }
}
