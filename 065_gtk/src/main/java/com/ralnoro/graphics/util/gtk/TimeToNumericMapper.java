/*
 * Configures a TimeToNumericMap and forwards value, label and pattern calls to it. The interval
 * constants select the calendar field that the map uses to place labels.
 */
package com.ralnoro.graphics.util.gtk;

public class TimeToNumericMapper extends StringToNumericMapper
{
	public static final int YEAR = 0;
	public static final int QUARTER = 1;
	public static final int MONTH = 2;
	public static final int SEMIMONTH = 3;
	public static final int WEEK = 4;
	public static final int DAY = 5;
	public static final int HOUR = 6;
	public static final int MINUTE = 7;
	public static final int SECOND = 8;
	private TimeToNumericMap map;

	public TimeToNumericMapper()
	{
		// The inherited input pipe becomes the new map's first string pipe.
		TimeToNumericMap m = new TimeToNumericMap();
		m.addStringPipe(input);
		setMap(m);
	}

	/**
	 * Keeps a typed reference beside the superclass's one so the forwarding methods can reach
	 * TimeToNumericMap members.
	 */
	public void setMap(TimeToNumericMap map)
	{
		super.setMap(map);
		this.map = map;
	}


	/**
	 * Both mappers then hold the same map object, so label or pattern changes made through either
	 * apply to both.
	 */
	public void shareMap(TimeToNumericMapper mapper)
	{
		setMap(mapper.map);
	}


	protected ValueMap getValueMap()
	{
		return map;
	}


	public double getValue(int index) throws MissingValueException { return map.getValue(index); }


	public int getLabelCount() { return map.getLabelCount(); }


	public void setLabelInterval(int anInterval) { map.setLabelInterval(anInterval);}


	public int getLabelInterval() { return map.getLabelInterval(); }


	public void setLabelPeriod(int aPeriod) { map.setLabelPeriod(aPeriod); }


	public int getLabelPeriod() { return map.getLabelPeriod(); }


	public String getPattern() { return map.getPattern(); }


	public void setPattern(String aPattern) { map.setPattern(aPattern); }
}
