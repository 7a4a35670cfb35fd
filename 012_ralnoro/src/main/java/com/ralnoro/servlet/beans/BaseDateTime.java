package com.ralnoro.servlet.beans;

import java.text.DateFormat;
import java.util.TimeZone;

/**
 * BaseDateTime is the base class Web version for date/time fields.
 * It provides an implementation of the DateTimeInterface.
 *
 * @see DateTimeInterface
 */
public abstract class BaseDateTime extends BaseTransformation implements DateTimeInterface {

  private DateFormat _format;
  private TimeZone _timeZone;

  public void setFormat(DateFormat format)
  {
    // The format and time zone are stored as given; neither has a default, so both stay null until
    // set.
    _format = format;
  }

  public DateFormat getFormat()
  {
    return _format;
  }

  public void setTimeZone(TimeZone timeZone)
  {
    _timeZone = timeZone;
  }

  public TimeZone getTimeZone()
  {
    return _timeZone;
  }
}
