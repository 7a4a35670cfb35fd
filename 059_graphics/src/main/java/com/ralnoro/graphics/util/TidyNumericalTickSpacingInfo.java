package com.ralnoro.graphics.util;

/** 
 * Data structure containing input/output information for a TidyNumericalTickSpacer object.
 */

public class TidyNumericalTickSpacingInfo
{	
	// Input information
	protected boolean horizontal = false;
	protected boolean zeroMark = true;    // Whether we have zero mark property to be honored
	protected double minCover = 0.25;     // Used for "minimum coverage percentage"
	/**
	 * Minimum and target coverage are both fractions of the axis from 0 to 1; nothing checks that
	 * the minimum stays below the target.
	 */
	protected double targetCover = 0.9;   // This is used for maximum coverage percentage
	/**
	 * The default allows up to 10 ticks.
	 */
	protected int maxTicks = 10;
	protected boolean integer=false;

	
	// Constructors
 	public TidyNumericalTickSpacingInfo(){
	}

	// Access methods
    public boolean isHorizontal() { return this.horizontal; }
    public void setHorizontal(boolean hori) { this.horizontal = hori; }
	
    public boolean isZeroMark() { return this.zeroMark; }
    public void setZeroMark(boolean zero) { this.zeroMark = zero; }
	
    //0<=cover<=1.0;
    public double getMinCover() { 
    	return this.minCover; 
    }
    
    public void setMinCover(double minC) {
    	if (minC < 0.0 || minC > 1.0) {
    		throw new IllegalArgumentException(
    				"Invalid value  ("+minC+")for minCover");
    	}
    	this.minCover = minC;
    }

    
    //0<=cover<=1.0;
    public double getTargetCover() { 
    	return this.targetCover; 
    }

    public void setTargetCover(double targetC) {
    	if (targetC < 0.0 || targetC > 1.0) {
    		throw new IllegalArgumentException(
    				"Invalid value (" + targetC+") for targetCover");
    	}
    	this.targetCover = targetC;
    }

    public int getMaxTicks() { return this.maxTicks; }
    public void setMaxTicks(int ticks) { 
    	// At least one tick is required; zero or a negative count throws.
    	if (ticks < 1) {
    		throw new IllegalArgumentException(
    				"Invalid value (" + ticks + ") for maxTicks");
    	}
    	this.maxTicks = ticks; 
    }

    public boolean isInteger()                       {return this.integer;}
    public void setInteger(boolean i)                {this.integer = i;}


}
