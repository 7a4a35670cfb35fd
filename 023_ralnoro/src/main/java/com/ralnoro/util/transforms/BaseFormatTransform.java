/*
 * Holds one java.text.Format that subclasses use in transform, set directly or built from a
 * decimal, date or SAS pattern. Setting one kind of pattern replaces the format, so only the
 * latest pattern is in effect.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.text.SASFormat;
import com.ralnoro.util.DateTimeMonitor;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Base for transforms driven by a decimal, date or SAS format.
 *
 * @see TransformInterface
 */

public abstract class BaseFormatTransform implements TransformInterface
{
  public BaseFormatTransform()
  {
    this(null);
  }

  public BaseFormatTransform(Format format)
  {
    setFormat(format);
  }

  public void setFormat(Format newFormat) {
    format = newFormat;
  }

  public Format getFormat() {
    return format;
  }

  public abstract Object transform(Object input) throws TransformException;

  /**
   * A null pattern is ignored. The calls with null only clear SASpattern, because the decimal and
   * date getters read their pattern from whatever format is current.
   */
  public void setDecimalFormat(String pattern) {
    if (pattern != null) {
      setSASFormat(null);
      setDateFormat(null);
      setFormat(new DecimalFormat(pattern));
    }
  }

  public String getDecimalFormat() {
    if (format instanceof DecimalFormat) {
      return ((DecimalFormat) format).toPattern();
    }
    return null;
  }

  public void setDateFormat(String pattern) {
    if (pattern != null) {
      setSASFormat(null);
      setDecimalFormat(null);
      java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(pattern);
      // Dates are formatted in DateTimeMonitor.defaultTimeZone, not in the JVM default time zone.
      fmt.setTimeZone(DateTimeMonitor.defaultTimeZone);
      setFormat(fmt);
    }
  }

  public String getDateFormat() {
    if (format instanceof SimpleDateFormat) {
      return ((SimpleDateFormat) format).toPattern();
    }
    return null;
  }

  public void setSASFormat(String pattern) {
    // A null pattern clears only SASpattern and leaves the current format unchanged.
    if (pattern == null) {
      this.SASpattern = null;
    } else {
      this.SASpattern = pattern;
      setDateFormat(null);
      setDecimalFormat(null);
      setFormat(SASFormat.getInstance(pattern));
    }
  }

  public String getSASFormat() {
    return SASpattern;
  }

  protected Format format;
  /**
   * Set only by setSASFormat, so it can stay non-null after setFormat installs some other format
   * directly.
   */
  protected String SASpattern;
}
