/*
 * Immutable pairing of a period type with an inclusive date range, used as the user object of
 * every node HierarchyGenerator builds.
 */
package com.ralnoro.framework.commons.time;

import java.util.Date;

public class Period {

  private static final long serialVersionUID = 1L;

  private final PeriodType _type;

  private final Date _startDate;

  private final Date _endDate;

  /**
   * Constructs an instance with the describing properties.
   */
  public Period(final PeriodType type, final Date startDate, final Date endDate) {
    super();
    // A null type throws NullPointerException, and so does a null date through the after call. A
    // start later than the end throws IllegalArgumentException. The Date objects are stored as
    // given.
    if (null == type) {
      throw new NullPointerException();
    }
    if (startDate.after(endDate)) {
      throw new IllegalArgumentException();
    }
    _type = type;
    _startDate = startDate;
    _endDate = endDate;
  }
  
  public PeriodType getType() {
    return _type;
  }
  
  public Date getStartDate() {
    return _startDate;
  }
  
  public Date getEndDate() {
    return _endDate;
  }
}
