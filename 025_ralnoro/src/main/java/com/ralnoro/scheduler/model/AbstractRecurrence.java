package com.ralnoro.scheduler.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Abstract recurrence entry for storing start date information.
 */
public abstract class AbstractRecurrence extends RecurrenceBaseClass implements Serializable {
  /**
   * Tag and attribute names written by toXML; changing them changes the serialized form that
   * readers of this XML expect.
   */
  static final String XML_Starttime_Tag = "startTime";
  static final String XML_Endtime_Tag = "endTime";
  static final String XML_SkipCount_Tag = "skipCount";
  static final String XML_SkipCount = "count";
	
	// our member variables
	private Calendar m_startDate = null;
	private Calendar m_endDate = null;
	/**
	 * Defaults to 1, meaning every unit; setSkipCount never lets it drop below 1.
	 */
	private int m_skipCount = 1;

	/**
	 * Set the first date on which this recurrence applies
	 *
	 * @param startDate the startDate
	 */
	public void setStartDate(Calendar startDate) {
		// Stores the caller's Calendar without copying, so later changes to that object change
		// this recurrence too.
		m_startDate = startDate;
	}

	/**
	 * Set the first date on which this recurrence applies
	 * (Same as setStartDate)
	 *
	 * @param startTime the startTime
	 */
	public void setStartTime(Calendar startTime) {
		m_startDate = startTime;
	}

	/**
	 * Get the first date on which this recurrence applies.
	 *
	 * @return Calendar containing the first date on which this recurrence
	 * applies. Returns null if none.
	 */
	public Calendar getStartDate() {
		return m_startDate;
	}

	/**
	 * Get the first date on which this recurrence applies.
	 * (Same as getStartDate)
	 *
	 * 
	 * @return Calendar
	 */
	public Calendar getStartTime() {
		return m_startDate;
	}

	/**
	 * Return k specified as a skip count rule in something like
	 * "every k days"
	 * 
	 * @return k
	 */
	public int getSkipCount() {
		return m_skipCount;
	}

  /**
   * Set k specified as a skip count rule in something like
   * "every k days"
   * 
   * @param skipCount
   * @return True iff skipCount value is valid.
   */
  public boolean setSkipCount(int skipCount) {
    // Zero and negative values are rejected and leave the current skip count unchanged.
    if (skipCount >= 1) {
        m_skipCount = skipCount;
        
        // A skip of 2 or more needs an anchor date to count from, so one is supplied when none has
        // been set.
        if (m_skipCount >= 2) {
            if (m_startDate == null) {
                // The anchor becomes the current moment in the default locale, so a recurrence
                // built without a start date starts counting from when the skip was set.
                m_startDate = new GregorianCalendar(Locale.getDefault());
            }
        }
        return true;
    }
    
    return false;
  }

	/**
	 * Set the last date on which this recurrence applies
	 *
	 * @param endDate the endDate
	 */
	public void setEndDate(Calendar endDate) {
		this.m_endDate = endDate;
	}

	/**
	 * Set the last date on which this recurrence applies
	 * (Same as setEndDate)
	 *
	 * @param endTime the endTime
	 */
	public void setEndTime(Calendar endTime) {
		this.m_endDate = endTime;
	}

	/**
	 * @return Calendar containing last date on which this recurrence applies.
	 * Returns null if none specified (i.e. no end date).
	 */
	public Calendar getEndDate() {
		return m_endDate;
	}

	/**
	 * @return Calendar containing last date on which this recurrence applies.
	 * (Same as getEndDate)
	 * Returns null if none specified (i.e. no end date).
	 */
	public Calendar getEndTime() {
		return m_endDate;
	}
	
	/**
	 * Copy from another recurrence object
	 * 
	 * @param source
	 */
	protected void copyFrom(IRecurrenceInfo source) {
		if (source instanceof AbstractRecurrence) {
			AbstractRecurrence recurranceSource = (AbstractRecurrence)source;

			if (recurranceSource.m_startDate != null) {
				// Clones the dates so the copy and the source never share a mutable Calendar.
				m_startDate = (Calendar)recurranceSource.m_startDate.clone();
			} else {
				m_startDate = null;
			}
			
			if (recurranceSource.m_endDate != null) {
				m_endDate = (Calendar)recurranceSource.m_endDate.clone();
			} else {
				m_endDate = null;
			}
			
			// Only this class's fields are copied; a source of another type leaves this object
			// unchanged.
			m_skipCount = recurranceSource.m_skipCount;
		}
	}

  /**
   * Outputs the XML representation of this AbstractRecurrence. Does not
   * call super. Meant as a helper function to output just this class.
   * 
   * @param buf
   */
  public void toXML(StringBuffer buf) {
    // skip count
    buf.append('<').append(XML_SkipCount_Tag).append(' ').append(XML_SkipCount).append("=").append('"').append(m_skipCount).append('"').append("/>");
    
    // start date/time
    if (m_startDate != null) {
      // Calendar.MONTH is zero-based, so one is added; a 1 March start date is written as year,
      // month="3", day="1". Time of day is not written.
      buf.append('<').append(XML_Starttime_Tag).append(' ')
        .append("year").append("=").append('"').append(m_startDate.get(Calendar.YEAR)).append('"').append(' ')
        .append("month").append("=").append('"').append(m_startDate.get(Calendar.MONTH) + 1).append('"').append(' ')
        .append("day").append("=").append('"').append(m_startDate.get(Calendar.DAY_OF_MONTH)).append('"')
        .append("/>");
    }
    
    // end date/time
    if (m_endDate != null) {
      buf.append('<').append(XML_Endtime_Tag).append(' ')
        .append("year").append("=").append('"').append(m_endDate.get(Calendar.YEAR)).append('"').append(' ')
        .append("month").append("=").append('"').append(m_endDate.get(Calendar.MONTH) + 1).append('"').append(' ')
        .append("day").append("=").append('"').append(m_endDate.get(Calendar.DAY_OF_MONTH)).append('"')
        .append("/>");
    }
  }


  /**
   * Appends a compact key such as "sk2_st..._et..._"; absent dates add nothing, so a recurrence
   * with only a start date still gives a distinct key.
   */
  public void toShortUniqueString(StringBuffer buf) {
    // skip count
    buf.append("sk").append(m_skipCount).append('_');
    
    // start date/time
    if (m_startDate != null) {
      buf.append("st").append(calendarToShortString(m_startDate)).append('_');
    }
    
    // end date/time
    if (m_endDate != null) {
      buf.append("et").append(calendarToShortString(m_endDate)).append('_');
    }
  }

	
	/**
	 * Calculate if the given date applies to this recurrance.
	 * 
	 * @return boolean True iff the given date applies.
	 * @throws InvalidRecurrenceException
	 */
	public boolean includesDate(Calendar queryDate) throws InvalidRecurrenceException {
		// The search window is the single day of queryDate, and at most one hit is asked for.
		Calendar endDate = (Calendar)queryDate.clone();
		List results = getNextDates(queryDate, endDate, 1);
		
		if (results.size() > 0) {
			Calendar current = (Calendar)results.get(0);
			// The hit may land on a later time within the same window, so it is compared by day
			// only.
			if (RecurrenceBaseClass.isEqualByDay(current, queryDate)) return true;
		}
		
		return false;
	}
	
	/**
	 * @param date
	 * @return True iff the given date is within the start and end dates (if any).
	 */
	protected boolean isDateInRange(Calendar date) {
		// is it before a start date?
		Calendar calStart = getStartDate();
		// Comparison is by whole day, so any time on the start day itself is in range.
		if (calStart != null && RecurrenceBaseClass.isBeforeByDay(date, calStart)) {
			return false;
		}

		// is it past an end date?
		if (this.isDateAfterRange(date)) {
			return false;
		}
		
		return true;
	}

	/**
	 * @param date
	 * @return True iff the given date is greater than end date (if any).
	 */
	protected boolean isDateAfterRange(Calendar date) {
		// is it past an end date?
		Calendar calEnd = getEndDate();
		// A null end date means the range is open-ended.
		if (calEnd != null && RecurrenceBaseClass.isAfterByDay(date, calEnd)) {
			return true;
		}

		return false;
	}
	
	
	/**
	 * Move the current date just before (or onto) the queryDate.
	 * 
	 * @param currentDate Calendar to modify. Does not exceed (by day) queryDate.
	 * @param queryDate
	 * @param skip Increment by this multiple of field code.
	 * @param fieldCode Calendar field code as defined in <code>Calendar.add</code>
	 */
	protected void moveCurrentDateJustBeforeQueryDate(Calendar currentDate, Calendar queryDate, int skip, int fieldCode) {
		// nothing to do unless currentDate is before queryDate
		if (!RecurrenceBaseClass.isBeforeByDay(currentDate, queryDate)) return;
		
		// Use an exponential move up to find the overshoot value quickly.
		int move = 1;
		// Grows the step 1, 2, 4, 8 times skip until currentDate reaches or passes queryDate; with
		// skip 3 in days that is +3, +6, +12, and so on.
		while (true) {
			currentDate.add(fieldCode, skip * move);
			if (!RecurrenceBaseClass.isBeforeByDay(currentDate, queryDate)) {
				break;
			}
			move *= 2;
		}
		// Landing exactly on the query day ends the search with no step-back needed.
		if (RecurrenceBaseClass.isEqualByDay(currentDate, queryDate)) return;
		
		// move back by half of the last move increment so that we can 
		//  converge back to a value until there are no changes.
		move /= 2;
		// Starts the walk back with half of the last step, in the negative direction, since the
		// last step overshot.
		move *= -1;
		
		// In converging back from the overshoot, we can do it exponentially with a negative move amount.
		while (move != 0) {
			// move by the current amount
			currentDate.add(fieldCode, skip * move);
	
			// break if at the query date
			if (RecurrenceBaseClass.isEqualByDay(currentDate, queryDate)) return;
			
			// If the result were before queryDate, we want to move more positively, 
			//  so need a positive change in the move amount.  Otherwise we need to move 
			//  further back into the negatives.
			if (RecurrenceBaseClass.isBeforeByDay(currentDate, queryDate)) {
				// The sign picks the direction toward queryDate; halving each time shrinks the
				// step toward zero.
				move = Math.abs(move);
			} else {
				move = -Math.abs(move);
			}
			move /= 2;
		}

		// Final convergence step.  Back up one skip at a time until we're at queryDate or below.
		while (RecurrenceBaseClass.isAfterByDay(currentDate, queryDate)) {
			// Leaves currentDate on or before queryDate by day, on a whole multiple of skip from
			// where it started.
			currentDate.add(fieldCode, -skip);
		}
	}

}
