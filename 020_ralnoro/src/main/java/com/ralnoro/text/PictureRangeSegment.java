/*
 * Wraps either a numeric or a missing-value range segment together with a PictureOptions object.
 * Calls for range, exclusion and value go straight to the wrapped segment, while the options are
 * held here. getSegment exposes the wrapped segment so callers can tell which kind it holds.
 */
package com.ralnoro.text;

import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;

/**
 * Associates a range segment with picture options
 */
public class PictureRangeSegment extends RangeSegment
{
  public PictureRangeSegment(NumericRangeSegment rs)
  {
    this(rs, null);
  }

  public PictureRangeSegment(NumericRangeSegment rs,
                             PictureOptions options)
  {
    this.segment = rs;
    // A null options argument is replaced with fresh default PictureOptions, so a segment built by
    // any constructor carries options.
    this.options = options != null ? options : new PictureOptions();
  }

  public PictureRangeSegment(MissingValueRangeSegment rs)
  {
    this(rs, null);
  }

  public PictureRangeSegment(MissingValueRangeSegment rs,
                             PictureOptions options)
  {
    this.segment = rs;
    this.options = options != null ? options : new PictureOptions();
  }

  public void setMinExclude(boolean b)
  {
    segment.setMinExclude(b);
  }

  public void setMaxExclude(boolean b)
  {
    segment.setMaxExclude(b);
  }

  public boolean getMinExclude()
  {
    return segment.getMinExclude();
  }

  public boolean getMaxExclude()
  {
    return segment.getMaxExclude();
  }

  public void setValue(Object value)
  {
    segment.setValue(value);
  }

  public Object getValue(Object label)
  {
    return segment.getValue(label);
  }

  public int inRange(Object value)
  {
    return segment.inRange(value);
  }

  public void setPictureOptions(PictureOptions options)
  {
    // Unlike the constructors, this setter stores a null as it is.
    this.options = options;
  }

  public PictureOptions getPictureOptions()
  {
    return this.options;
  }

  public RangeSegment getSegment()
  {
    return this.segment;
  }

  private PictureOptions options;

  private RangeSegment segment;
}
