/*
 * Maps rows of date-time strings to evenly spaced numbers and chooses which rows get axis labels.
 * In init, the values of every string pipe for a row are joined and parsed with the pattern. Each
 * row's number is start plus stride times its index. A row is labelled only when the calendar
 * bucket, chosen by the interval and period, differs from the last labelled row. Labels and their
 * numbers are rebuilt into labelVector and uniqueValueVector on each full init.
 */
package com.ralnoro.graphics.util.gtk;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeToNumericMap extends StringToNumericMap
{
  /**
   * Label formats indexed by the interval constants of TimeToNumericMapper; init reads one only
   * when no format has been set.
   */
  private static String labelPatterns[] = {
/*  0  YEAR        */ "yyyy",
/*  1  QUARTER     */ "MMM yyyy",
/*  2  MONTH       */ "MMM yyyy",
/*  3  SEMIMONTH   */ "dd MMM yy",
/*  4  WEEK        */ "dd MMM",
/*  5  DAY         */ "dd MMM",
/*  6  HOUR        */ "hh a",
/*  7  MINUTE      */ "hh:mm a",
/*  8  SECOND      */ "mm:ss",
  };

  /**
   * Pattern for parsing the joined row strings; it is applied to sdf only inside init, so a new
   * pattern takes effect at the next init.
   */
  protected String pattern;
  protected int interval;
  /**
   * Interval units per label bucket; isLabelled divides the field value by it, so zero would throw
   * ArithmeticException.
   */
  protected int period = 1;
  /**
   * Bucket of the last labelled date; init resets it to -1 so the first parsed row opens a new
   * bucket.
   */
  protected int lastLabel;
  protected Formatter labelFormatter;
  protected Formatter dateFormatter;

  private SimpleDateFormat sdf = new SimpleDateFormat();
  private ParsePosition pp;
  private SimpleDateFormat dateFormat;


  public TimeToNumericMap()
  {
    pattern = "ddMMMyy";
    pp = new ParsePosition(0);
    dateFormat = new SimpleDateFormat();
    // dateFormatter wraps dateFormat, so applying a label pattern to dateFormat in init changes
    // what dateFormatter prints.
    dateFormatter = new Formatter(new GTKFormat(dateFormat));
  }


  public double getOutputMin() { return 0.0; }
  public double getOutputMax() { return 0.0; }


  public void init(AInitAction ia)
  {
    String labelPattern = null;

    sdf.applyPattern(pattern);
    int stringPipeCount = getStringPipeCount();
    // Pipes are initialised before the early return, so this runs on every call, even when the map
    // was initialised already.
    for (int i = 0; i < stringPipeCount; i++)
    {
      StringPipe sp = getStringPipe(i);
      sp.init(ia);
    }

    // If we've been inited before then get out of here.
    if (ia.beenInitialized(this))
      return;

    lastLabel = -1;

    // If the formatter has been set then we will ignore the label pattern.
    if (getFormat() == null)
    {
      switch (interval)
      {
        case TimeToNumericMapper.YEAR:
          labelPattern = labelPatterns[0];
          break;
        case TimeToNumericMapper.QUARTER:
        case TimeToNumericMapper.MONTH:
          labelPattern = labelPatterns[2];
          break;
        case TimeToNumericMapper.SEMIMONTH:
          labelPattern = labelPatterns[3];
          break;
        case TimeToNumericMapper.WEEK:
        case TimeToNumericMapper.DAY:
          labelPattern = labelPatterns[5];
          break;
        case TimeToNumericMapper.HOUR:
          labelPattern = labelPatterns[6];
          break;
        case TimeToNumericMapper.MINUTE:
          labelPattern = labelPatterns[7];
          break;
        case TimeToNumericMapper.SECOND:
          labelPattern = labelPatterns[8];
          break;
      }
      if (labelPattern != null)
      {
        dateFormat.applyPattern(labelPattern);
        labelFormatter = dateFormatter;
      }
      else
        labelFormatter = getOwnerFormatter();
    }
    else
      labelFormatter = getOwnerFormatter();

    uniqueValueVector.removeAllValues();
    labelVector.removeAllValues();
    double start = getStartValue();
    double stride = getStrideValue();

    double mappedValue = start;
    // mappedValue advances on every row, including unparsed or missing ones, so each label's
    // number equals getValue for that row index.
    for (int index = 0; index < ia.getValueCount(); index++, mappedValue += stride)
    {
      try
      {
        String dateTime = getStringPipe(0).getValue(index);
        for (int i = 1; i < stringPipeCount; i++)
          dateTime += getStringPipe(i).getValue(index);

        // The position is reset because parse moves it past the text it read; a failed parse
        // returns null and the row gets no label.
        pp.setIndex(0);
        Date parsedDate = sdf.parse(dateTime, pp);
        // Now see if we need to accept this label.
        if (parsedDate != null && isLabelled(parsedDate))
        {
          labelVector.addValue(labelFormatter.format(parsedDate).trim());
          uniqueValueVector.addValue(mappedValue);
        }
      }
      catch (MissingValueException mve)
      {}
    }
  }


  public double getValue(int index) throws MissingValueException
  {
    return getStartValue() + (getStrideValue() * index);
  }


  public int getLabelCount() { return labelVector.size(); }


  public void setLabelInterval(int anInterval)
  {
    interval = anInterval;
    setModified();
  }


  public int getLabelInterval() { return interval; }


  public void setLabelPeriod(int aPeriod)
  {
    period = aPeriod;
    setModified();
  }


  public int getLabelPeriod() { return period;}


  public String getPattern() { return pattern; }


  public void setPattern(String aPattern)
  {
    pattern = aPattern;
    setModified();
  }


  protected boolean isLabelled(Date thisDate)
  {
    int fieldValue;

    Calendar calendar = sdf.getCalendar();
    calendar.setTime(thisDate);

    switch (interval)
    {
      case TimeToNumericMapper.YEAR:
        fieldValue = calendar.get(Calendar.YEAR);
        break;
      case TimeToNumericMapper.QUARTER:
        fieldValue = calendar.get(Calendar.MONTH) / 3;
        break;
      case TimeToNumericMapper.MONTH:
        fieldValue = calendar.get(Calendar.MONTH);
        break;
      case TimeToNumericMapper.SEMIMONTH:
        // Two buckets per month: days 1 to 14 add 0 and later days add 1, e.g. 10 March gives
        // 2*2+0=4 and 20 March gives 5.
        fieldValue = (calendar.get(Calendar.MONTH) * 2) + (calendar.get(Calendar.DAY_OF_MONTH) / 15);
        break;
      case TimeToNumericMapper.WEEK:
        fieldValue = calendar.get(Calendar.WEEK_OF_YEAR);
        break;
      case TimeToNumericMapper.DAY:
        fieldValue = calendar.get(Calendar.DAY_OF_MONTH);
        break;
      case TimeToNumericMapper.HOUR:
        fieldValue = calendar.get(Calendar.HOUR);
        break;
      case TimeToNumericMapper.MINUTE:
        fieldValue = calendar.get(Calendar.MINUTE);
        break;
      case TimeToNumericMapper.SECOND:
        fieldValue = calendar.get(Calendar.SECOND);
        break;
      default:
        fieldValue = -1;
        return true;
    }
    // Example: MONTH with period 3 maps January to March to 0 and April to 1, so a label appears
    // when the data moves from March to April.
    fieldValue = fieldValue / period;

    if (lastLabel != fieldValue)
    {
      lastLabel = fieldValue;
      return true;
    }

    return false;
  }
}
