/*
 * Exposes a TimeToNumericMap as a mapper: the constructor wires this mapper's input pipe into a
 * new map, and the value, label, interval, period and pattern methods delegate to whichever map is
 * current.
 */
package com.ralnoro.graphics.util.vtk;

public class TimeToNumericMapper extends StringToNumericMapper {

	/**
	 * Interval codes matching the cases TimeToNumericMap switches on.
	 */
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

	public TimeToNumericMapper() {
		TimeToNumericMap m = new TimeToNumericMap();
    m.addStringPipe( input );
    setMap( m );
	}

  /**
   * Passes the map to the superclass and keeps a typed reference for the time-specific delegates.
   */
  public void setMap( TimeToNumericMap map ){
    super.setMap(map);
    this.map = map;
  }

  /**
   * After sharing, both mappers use one map and its settings and labels; that map reads the input
   * added by the other mapper's constructor, not this mapper's input.
   */
  public void shareMap( TimeToNumericMapper mapper ){
    setMap( mapper.map );
  }


  protected ValueMap getValueMap()
	{
    return map;
  }


  public double getValue(int index) throws MissingValueException{
   return map.getValue(index);
  }


  public int getLabelCount(){
    return map.getLabelCount();
  }

  public void setLabelInterval(int anInterval){
    map.setLabelInterval(anInterval);
  }

  public int getLabelInterval(){
    return map.getLabelInterval();
  }

  public void setLabelPeriod(int aPeriod){
    map.setLabelPeriod(aPeriod);
  }

  public int getLabelPeriod(){
    return map.getLabelPeriod();
  }

  public String getPattern()
  {
    return map.getPattern();
  }

  public void setPattern(String aPattern)
  {
    map.setPattern(aPattern);
  }

	
	
}
