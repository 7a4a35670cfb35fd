package com.ralnoro.graphics.interfaces;

/**
 * A force-directed layout: nodes repel like electric charges, links pull like springs, and a
 * gravitational force draws everything in one direction.
 */
public interface ForceLayoutStrategyInterface extends LayoutStrategyInterface {

    /**
     * The force is given as x and y parts, and each part is read back by its own getter below.
     */
    public void setGravitationalForce( int xval, int yval );

    public int getGravitationalForceX();

    public int getGravitationalForceY();

    public void setGravitationalMass( int val );

    public int getGravitationalMass();

    public void setElectricCharge( int val );

    public int getElectricCharge();

    public void setSpringLength( int val );

    public int getSpringLength();

    public void setSpringConstant( int val );

    public int getSpringConstant();
}
