package com.ralnoro.graphics.util;

public abstract class NumericalTickSpacer extends TickSpacer
{

	/** Settings for the spacer arising from the numerical data. */
	protected TidyNumericalTickSpacingInfo tickSpacingInfo;

	/** Interval between ticks. */
	protected double interval;

	/** Requested number of ticks. */
	protected int tickCount= 0;

	/** Flag saying if we should honor the count. */
	protected boolean honorCount;

	/**
	 * Set false here; nothing in this class reads it.
	 */
	protected boolean forceInteger;

  public NumericalTickSpacer()
	{
		tickSpacingInfo = new TidyNumericalTickSpacingInfo();
     	// NaN marks that no interval has been set.
     	interval= Double.NaN;
   	forceInteger= false;
	}

	/**
	* Getter for property tickSpacingInfo.
	* @return Value of property tickSpacingInfo.
	*/
	public TidyNumericalTickSpacingInfo getTickSpacingInfo()
	{
		return tickSpacingInfo;
	}

	/**
	* Setter for property tickSpacingInfo.
	* @param newValue New value of property tickSpacingInfo.
	*/
	public void setTickSpacingInfo(TidyNumericalTickSpacingInfo newValue)
	{
		tickSpacingInfo = newValue;
	}

  public double getInterval()
  {
    return interval;
  }

  public void setInterval(double newInterval)
  {
    this.interval= newInterval;
    // Setting an interval or a tick count makes that one win; the later setter clears or sets
    // honorCount.
    honorCount= false;
  }

  public int getTickCount()
  {
    return tickCount;
  }

  public void setTickCount(int count)
  {
    // A count below one is rejected, so a stored count is always at least 1 once honored.
    if (count < 1)
    {
			throw new IllegalArgumentException("Invalid tick count : "+count);
    }
    tickCount= count;
    honorCount= true;
  }

}
