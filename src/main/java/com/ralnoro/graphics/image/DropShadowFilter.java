package com.ralnoro.graphics.image;

/**
 * A shadow of the object cast at the distance along the angle (degrees, clockwise from the x
 * axis, so 45 falls down and to the right). With hideObject only the shadow is returned.
 */
public class DropShadowFilter extends ShadowEffect {

    /**
     * These setters only store values in fields of ShadowEffect.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setHideObject(boolean hideObject) {
        this.hideObject = hideObject;
    }
}
