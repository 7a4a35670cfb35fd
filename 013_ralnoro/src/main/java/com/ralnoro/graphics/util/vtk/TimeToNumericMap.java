/*
 * Maps date/time strings from one or more string pipes to evenly spaced numbers and picks tick
 * labels where a calendar field changes. During init each row's pipe values are joined and parsed
 * with the pattern; a row is labelled when its interval field, divided by the period, differs from
 * that of the last labelled row, and then the formatted date and the row's position start + stride
 * × row are recorded. getValue returns that same linear position for any index.
 */
package com.ralnoro.graphics.util.vtk;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeToNumericMap extends StringToNumericMap
{
  /**
   * Label patterns chosen by interval in init; quarter and month both use index 2, week and day
   * both use index 5.
   */
  private static String[] labelPatterns = {"yyyy", "MMM yyyy", "MMM yyyy",
                                             "dd MMM yy", "dd MMM", "dd MMM",
                                             "hh a", "hh:mm a", "mm:ss"};

	/**
	 * Parse pattern for the joined input strings, applied to sdf at the start of every init.
	 */
	protected String pattern = "ddMMMyy";
	protected int interval;
	/**
	 * Field value, already divided by period, of the last labelled date; reset to -1 in init so
	 * that, with a positive period, the first parsed date gets a label.
	 */
	protected int lastLabel;
  protected Formatter labelFormatter;
  protected Formatter dateFormatter;
  protected int period = 1;
  private SimpleDateFormat sdf = new SimpleDateFormat();

	/**
	 * Reused for each parse and reset to 0 beforehand, because SimpleDateFormat.parse advances its
	 * index.
	 */
	private ParsePosition pp = new ParsePosition(0);
	private SimpleDateFormat dateFormat = new SimpleDateFormat();

	public TimeToNumericMap()
	{
		dateFormatter = new Formatter( new VTKFormat( dateFormat));
	}

	public double getOutputMin()	{ return 0; }
	public double getOutputMax()	{ return 0; }

	public void init( AInitAction ia)
	{
		sdf.applyPattern( pattern);

    int stringPipeCount = getStringPipeCount();
    for (int i = 0; i < stringPipeCount; i++) {
      StringPipe sp = getStringPipe(i);
      // Input pipes are initialized on every call, before the beenInitialized check can return
      // early.
      sp.init(ia);
    }

    // Only recalculate the label vectors if not already initialized.
    if ( ia.beenInitialized( this ) )
    {
      return ;
    }


    String labelPattern = null;

		lastLabel = -1;

		// With no format set, the interval chooses a date label pattern; an interval outside 0..8
		// leaves it null and the owner's formatter is used.
		if (getFormat() == null) {
			switch (interval) {
				case 0:  // year
         labelPattern = labelPatterns[0];
				 break;

				case 1:  // quarter
				case 2:  // month
         labelPattern = labelPatterns[2];
         break;

				case 3:  // semimonth
         labelPattern = labelPatterns[3];
				 break;

				case 4:  // week
				case 5:  // day
         labelPattern = labelPatterns[5];
				 break;

				case 6:  // hour
         labelPattern = labelPatterns[6];
				 break;

				case 7:  // minute
         labelPattern = labelPatterns[7];
				 break;

				case 8:  // second
         labelPattern = labelPatterns[8];
				 break;
			}
      if (labelPattern==null){
        labelFormatter = getOwnerFormatter();
      } else {
  	    dateFormat.applyPattern( labelPattern);
        labelFormatter = dateFormatter;
      }
		}
		else
		{
			labelFormatter = getOwnerFormatter();
		}


    uniqueValueVector.removeAllValues();
    labelVector.removeAllValues();


    double start = getStartValue();
    double stride = getStrideValue();
    double value = start;
    // value advances by stride on every row, including rows skipped as missing or unparsable, so
    // recorded positions match getValue for the same index.
    for (int index = 0; index < ia.getValueCount(); index++){
      try{
        String dateTime = getStringPipe(0).getValue(index);
        for (int i = 1; i < stringPipeCount; i++)
  			{

          // Parts are joined with no separator, e.g. "01Jan" and "99" give "01Jan99" for the
          // pattern ddMMMyy.
          dateTime = dateTime + getStringPipe(i).getValue(index);
  			}
        pp.setIndex(0);
        Date parsedDate = sdf.parse(dateTime, pp);
        // A null date means the string did not match the pattern, so the row gets no label.
        if (parsedDate != null && isLabelled(parsedDate)){
          labelVector.addValue(labelFormatter.format(parsedDate).trim());
          uniqueValueVector.addValue(value);
        }
      } catch( MissingValueException m ) {
        //no-op
      }
      value = value + stride;
    }
  }

	/**
	 * Linear in index: start 10, stride 2, index 3 gives 16.
	 */
	public double getValue(int index) throws MissingValueException{
    double i = getStartValue();
    double j = getStrideValue();
    return i+j*index;
  }

  public int getLabelCount(){
    return labelVector.size();
  }

	public void setLabelInterval(int anInterval)
	{
		interval = anInterval;
		setModified();
	}

	public int getLabelInterval()
	{
		return interval;
	}

  public void setLabelPeriod(int aPeriod)
  {
    period = aPeriod;
		setModified();
  }

  public int getLabelPeriod()
  {
    return period;
  }


	public String getPattern()
	{
		return pattern;
	}

	public void setPattern(String aPattern)
	{
		pattern = aPattern;
		setModified();
	}



	protected boolean isLabelled(Date thisDate)
	{
		Calendar calendar = sdf.getCalendar();
		calendar.setTime(thisDate);

		int fieldValue = -1;

		boolean value;

		switch (interval) {
			case 0:  // year
				fieldValue = calendar.get(Calendar.YEAR);
				break;

			case 1:  // quarter
				// Quarter 0..3, e.g. July (month 6) gives 2.
				fieldValue = calendar.get(Calendar.MONTH) / 3;
				break;

			case 2:  // month
				fieldValue = calendar.get(Calendar.MONTH);
				break;

			case 3:  // semimonth
				// Two halves per month, e.g. March 10 gives 2×2 + 0 = 4 and March 20 gives 2×2 + 1
				// = 5.
				fieldValue = 2 * calendar.get(Calendar.MONTH) + calendar.get(Calendar.DAY_OF_MONTH) / 15;
				break;

			case 4:  // week
				fieldValue = calendar.get(Calendar.WEEK_OF_YEAR);
				break;

			case 5:  // day
				fieldValue = calendar.get(Calendar.DATE);
				break;

			case 6:  // hour
				// HOUR is the 12-hour field, 0 to 11.
				fieldValue = calendar.get(Calendar.HOUR);
				break;

			case 7:  // minute
				fieldValue = calendar.get(Calendar.MINUTE);
				break;

			case 8:  // second
				fieldValue = calendar.get(Calendar.SECOND);
				break;

			default:
				// Other intervals label every parsed date and leave lastLabel unchanged.
				return true;
		}


    // Groups field values: with period 3 and monthly interval, months 0 to 2 all become 0, so a
    // label appears every third month.
    fieldValue /= period;

		if (lastLabel != fieldValue) {
			lastLabel = fieldValue;
			value = true;
		}
		else {
			value = false;
		}

		return value;
	}

}
