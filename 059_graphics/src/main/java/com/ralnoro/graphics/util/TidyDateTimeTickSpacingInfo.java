package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

/** 
 * Data structure containing input/output information for a TidyDateTimeTickSpacer object.
 */

public class TidyDateTimeTickSpacingInfo
{	
	// Input information
	protected double minCover = 0.25;   
	protected int maxTicks;
	protected int maxMinorTicks;
	protected ZxAxis.Interval interval;
	protected SASFormat format;
	protected ZxAxis.Interval dataInterval;
	protected int minorTickGap;			     // Minimum pixel with of gap between tick labels
	protected int axisLength;			     // Axis length in pixels

	protected boolean honorMinorTickFormat;          // Can the tick spacer choose a different minor tick format

    /**
     * The codes are not in time order: TENDAY is 35 and WEEK is 30, so comparing codes numerically
     * does not rank interval lengths.
     */
    public static final int TIME_INTERVAL_NONE = 0; // No internal specified
    public static final int TIME_INTERVAL_SECOND = 10; // One internal at a second level
    public static final int TIME_INTERVAL_MINUTE = 15; // One internal at a minute level
    public static final int TIME_INTERVAL_HOUR = 20; // One internal at a hour level
    public static final int TIME_INTERVAL_DAY = 25; // One internal at a day level
    public static final int TIME_INTERVAL_TENDAY = 35; // One internal at a ten day level
    public static final int TIME_INTERVAL_WEEK = 30; // One internal at a week level
    public static final int TIME_INTERVAL_SEMIMONTH = 40; // One internal at a semi-month level
    public static final int TIME_INTERVAL_MONTH = 45; // One internal at a month level
    public static final int TIME_INTERVAL_QUARTER = 50;// One internal at a quarter level
    public static final int TIME_INTERVAL_SEMIYEAR = 55;// One internal at a semi-year level
    public static final int TIME_INTERVAL_YEAR = 60;// One internal at a year level
	// Constructors
 	public TidyDateTimeTickSpacingInfo() {
	  maxMinorTicks = 0;
	  dataInterval = null;
          // The interval is never null after construction, but setInterval(ZxAxis.Interval) can
          // still set it to null.
          this.interval = new ZxAxis.Interval(); 
	  this.format = null;
	  // At most 31 major ticks by default.
	  maxTicks = 31; // Default maximum ticks
	  minorTickGap = 3;
	  // -1 marks an axis length that has not been given.
	  axisLength = -1;
	  honorMinorTickFormat = true;
    }

	// Access methods
    //0<=cover<=1.0;
    public double getMinCover() { 
    	return this.minCover; 
    }
    
    public void setMinCover(double minC) {
    	// Coverage must be a fraction from 0 to 1 inclusive.
    	if (minC < 0.0 || minC > 1.0) {
    		throw new IllegalArgumentException(
    				"Invalid value  ("+minC+")for minCover");
    	}
    	this.minCover = minC;
    }


    public int getMaxTicks() { return this.maxTicks; }
    /**
     * No range check, unlike setMaxMinorTicks.
     */
    public void setMaxTicks(int ticks) { this.maxTicks = ticks; }

    public int getMaxMinorTicks() { return this.maxMinorTicks; }
    public void setMaxMinorTicks(int ticks) {
    	if (ticks < 0) {
    		throw new IllegalArgumentException(
    				"Invalid value ("+ticks+") for maxMinorTicks");
    	}
    	this.maxMinorTicks = ticks;
    }

	public SASFormat getFormat()                     {return this.format;}
	public void setFormat(SASFormat fmt)             {this.format = fmt;}

	public ZxAxis.Interval getInterval()             {return this.interval;}
	public void setInterval(ZxAxis.Interval intvl)   {this.interval = intvl;}

    public void setInterval(int code){
	switch (code) {
	case TIME_INTERVAL_NONE:
	case TIME_INTERVAL_SECOND:
	case TIME_INTERVAL_MINUTE:
	case TIME_INTERVAL_HOUR:
	case TIME_INTERVAL_DAY:
	case TIME_INTERVAL_WEEK:
	case TIME_INTERVAL_TENDAY:
	case TIME_INTERVAL_SEMIMONTH:
	case TIME_INTERVAL_MONTH:
	case TIME_INTERVAL_QUARTER:
	case TIME_INTERVAL_SEMIYEAR:
	case TIME_INTERVAL_YEAR:
            // The int overload recreates the interval if it was set to null, then overwrites units
            // and intcode on the existing object, so any other reference to it sees the change.
            if(this.interval == null)	
	        this.interval = new ZxAxis.Interval();
	    this.interval.units = 'u'; // interval is given in time units
	    this.interval.intcode = code; 
	    break;
	// An unknown code is ignored silently and the current interval stays.
	default:
	}
    }

	public ZxAxis.Interval getDataInterval()         {return this.dataInterval;}
	public void setDataInterval(ZxAxis.Interval intv) {this.dataInterval = intv;}

	public int getMinorTickGap()                     {return this.minorTickGap;}
	public void setMinorTickGap(int gap)             {this.minorTickGap = gap;}

	public int getAxisLength()                       {return this.axisLength;}
	public void setAxisLength(int len)               {this.axisLength = len;}

	public boolean isHonorMinorTickFormat()          {return this.honorMinorTickFormat;}
	public void setHonorMinorTickFormat(boolean b)   {this.honorMinorTickFormat = b;}

}
