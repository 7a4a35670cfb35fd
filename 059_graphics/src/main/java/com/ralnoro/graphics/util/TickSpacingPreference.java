/*
 * Stores the options a tick spacer reads: how the axis minimum and maximum are chosen (AUTO, USER
 * or DATA), whether the interval is automatic, whether full coverage is wanted, and a coverage
 * coefficient. The setters for the choice codes and the coefficient check their input and throw
 * IllegalArgumentException when it is out of range.
 */
package com.ralnoro.graphics.util;

/** 
 *	Tick spacing preference.
 */

public class TickSpacingPreference {
	
	// Possible values for minCalc, maxCalc
	public static final int AUTO = 0;
	public static final int USER = 1;
	public static final int DATA = 2;

	protected int minCalc = AUTO;
	protected int maxCalc = AUTO;
	protected boolean autoInterval = true;
	protected boolean fullCoverage = true;
	protected double coverageCoeff = 0.4;

	// Constructor(s)
	public TickSpacingPreference() {
	}

	// Access methods

	public int getMinCalc()                     {return minCalc;}
	public void setMinCalc(int how) {
		// Only codes above DATA are refused, so 3 throws while 0, 1 and 2 are stored.
		if (how > DATA)  {
			throw new IllegalArgumentException(
			"Invalid preference ("+how+") for minimum value");
		}
		minCalc = how;
	}
	public int getMaxCalc()                     {return maxCalc;}
	public void setMaxCalc(int how) {
		if (how > DATA)  {
			throw new IllegalArgumentException(
			"Invalid preference ("+how+") for maximum value");
		}
		maxCalc = how;
	}
	public boolean isAutoInterval()	            { return autoInterval; }
	public void setAutoInterval(boolean auto)   { this.autoInterval = auto; }
	public boolean isFullCoverage()	            { return fullCoverage; }
	public void setFullCoverage(boolean cover)  { this.fullCoverage = cover; }
	public double getCoverageCoeff()            { return coverageCoeff; }
	public void setCoverageCoeff(double coeff)  {
		// Both ends are allowed: 0 and 1 pass, while 1.5 or -0.1 throws.
		if (coeff < 0 || coeff > 1)   {
			throw new IllegalArgumentException(
			"Invalid coverage coefficient : "+coeff);
		}
		this.coverageCoeff = coeff;
	}
}
