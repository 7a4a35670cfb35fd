/*
 * Computes positions along date and time axes with static methods only, keeping no state.
 * getWeekends lists the Saturdays and Sundays between two values of a date or time format. zintnx3
 * steps a value by n intervals through zintnx2 and aligns the result to the beginning, end or
 * middle of that interval, or to the same position the input held within its own interval. For
 * that last case, when no sub-interval is given, zintshft picks the finer interval by filling a
 * new Interval through zintstr.
 */
package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

import java.util.ArrayList;

public class ZxAxisExt extends ZxAxis
{
  // alignment values for zintnx3
  public static final byte
    BEGINNING = 0,
    END = 1,
    MIDDLE = 2,
    SAME = 3;

  /**
   * Returns Saturdays at even indexes and Sundays at odd ones, from start to end, in the units of
   * fmt. When start falls on a Sunday, index 0 is NaN so this pairing holds. Returns null for a
   * null or non-date/time format, or when the list stays empty.
   */
  public static double[] getWeekends(double start, double end, SASFormat fmt)
  {
    if(fmt == null) return null;
    if(!fmt.isDateFormat() && !fmt.isTimeFormat() && !fmt.isDateTimeFormat())
      return null;

    // Only date formats count in days; time and datetime values are both taken as seconds.
    boolean isDate = fmt.isDateFormat();

    // day number of the start value (time values are in seconds)
    double startDay;
    if(isDate)
      startDay = start;
    else
      startDay = Math.floor(start/86400.0);

    int shift = 0;
    boolean firstSun=false, firstSat=false;
    // Day 0 is treated as a Friday, and shift counts days past Sunday. For example, startDay 10
    // gives 10%7 = 3, a Monday with shift 1, so start later moves 5 days to Saturday.
    if(startDay >= 0){
      switch((int)(startDay%7)){
      case 0: shift = 5; break; // Friday
      case 1: shift = 0; firstSat = true; break; // Saturday
      case 2: shift = 0; firstSun = true; break; // Sunday
      case 3: shift = 1; break; // Monday
      case 4: shift = 2; break; // Tuesday
      case 5: shift = 3; break; // Wednesday
      case 6: shift = 4; break; // Thursday
      default: break;
      }
    }
    else {
      // For negative days the remainder counts backward from Friday, so startDay -1 gives 1, a
      // Thursday.
      switch((int)(-startDay%7)){
      case 0: shift = 5; break; // Friday
      case 1: shift = 4; break; // Thursday
      case 2: shift = 3; break; // Wednesday
      case 3: shift = 2; break; // Tuesday
      case 4: shift = 1; break; // Monday
      case 5: shift = 0; firstSun = true; break; // Sunday
      case 6: shift = 0; firstSat = true; break; // Saturday
      default: break;
      }
    }

    double incr = isDate ? 1.0 : 86400.0;
    ArrayList list = new ArrayList();

    // advance to the first Saturday
    if(!firstSat && !firstSun) {
      // start itself is never floored, so any fractional or time-of-day part carries into every
      // weekend value.
      start += (6-shift)*incr;
      firstSat = true;
    }

    if(firstSat) {
      // Each pass adds a Saturday and, if it is still within end, the following Sunday, then jumps
      // six more days to the next Saturday.
      for(double d = start; d <= end; d += 6*incr) {
	list.add(new Double(d));
	d += incr;
	if(d > end)
	  break;
	list.add(new Double(d));
      }
    }
    else if(firstSun) {
      // The null keeps Sundays at odd indexes and becomes NaN below, so this branch returns an
      // array even when start exceeds end.
      list.add(null);
      for(double d = start; d <= end; d += incr) {
	list.add(new Double(d));
	d += 6*incr;
	if(d > end)
	  break;
	list.add(new Double(d));
      }
    }

    int size = list.size();
    if(size == 0)
      return null;

    double[] weekends = new double[size];

    // deal with off start
    Object first = list.get(0);
    if(first == null)
      weekends[0] = Double.NaN;
    else
      weekends[0] = ((Double)list.get(0)).doubleValue();

    for(int i = 1; i < size; i++)
      weekends[i] = ((Double)list.get(i)).doubleValue();

    return weekends;
  }

  public static double zintnx3(ZxAxis.Interval istr, double inptDate, double n, byte align, ZxAxis.Interval sub_intrvl)
  {
    if(Double.isNaN(n))
      return Double.NaN;

    // result is the beginning of the interval n steps from inptDate, which BEGINNING alignment
    // keeps.
    double result = zintnx2(istr, inptDate, n);
    if(Double.isNaN(result))
      return result;
    switch(align) {
    // END takes the beginning of interval n+1 and steps back one unit. For example, an interval
    // beginning at 31 and followed by one at 59 gives 58.
    case END: {
      n++;
      result = zintnx2(istr, inptDate, n);
      if(Double.isNaN(result))
	return result;
      result--;
      break;
    }
    case MIDDLE: {
      // MIDDLE floors the average of the beginning and the last unit: 31 and 58 give 44.
      result = Math.floor((result + zintnx2(istr, result, 1.0) - 1.0)/2.0);
      break;
    }
    case SAME: {
      // intervals without usable sub-intervals keep the beginning
      if(istr.intcode == 28)
	break;
      if(istr.intcode == 29)
	break;
      if(istr.intcode == 38)
	break;
      if(istr.intcode == 43)
	break;
      if(istr.intcode == 49)
	break;
      if(istr.intcode == 54)
	break;
      if(istr.intcode == 58)
	break;

      // dp is zintck2 from the input's interval start to inptDate, and du is what remains past dp
      // sub-intervals; both are reapplied from result.
      double inptIntrvlBegin, next, dp, next_interval, next_subintrvl, du;
      ZxAxis.Interval shft_intrvl;

      inptIntrvlBegin = zintnx2(istr, inptDate, 0.);
      // A missing or code-0 sub-interval is replaced by the one zintshft picks for istr.
      if(sub_intrvl == null || sub_intrvl.intcode == 0) {
	shft_intrvl = zintshft(istr);
	sub_intrvl = shft_intrvl;
      }
      dp = zintck2(sub_intrvl, inptIntrvlBegin, inptDate);
      du = inptDate - zintnx2(sub_intrvl, inptIntrvlBegin, dp);
      next_interval = zintnx2(istr, inptDate, n+1.);
      next_subintrvl = zintnx2(sub_intrvl, result, dp+1.);
      // The result must stay before both the next interval and the sub-interval after dp, so it is
      // clamped to whichever comes first.
      next = Math.min(next_interval, next_subintrvl);
      result = zintnx2(sub_intrvl, result, dp);
      result += du;
      if(result >= next) {
	// For sub-interval codes 25 and up, the clamp steps back one WEEKDAY for code 27, or one DAY
	// otherwise, from next, adding ztimprt(inptDate) for second units; lower codes use next minus
	// one.
	if(sub_intrvl.intcode >= 25) {
          ZxAxis.Interval tmp_intrvl = new ZxAxis.Interval();
	  if(sub_intrvl.intcode == 27) {
	    if(istr.units == 's')
	      zintstr("DTWEEKDAY", tmp_intrvl);
	    else
	      zintstr("WEEKDAY", tmp_intrvl);
	  }
	  else {
	    if(istr.units == 's')
	      zintstr("DTDAY", tmp_intrvl);
	    else
	      zintstr("DAY", tmp_intrvl);
	  }
	  result = zintnx2(tmp_intrvl, next, -1.0);
	  if(istr.units == 's')
	    result += ztimprt(inptDate);
	}
	else
	  result = next - 1.;
      }
      break;
    }
    // BEGINNING: keep the result from zintnx2
    default: break;
    }
    return result;
  }

  /**
   * Returns a new Interval named for the finer interval matching istr's code, using the
   * DT-prefixed name when units is 's'; codes without a case give null.
   */
  public static ZxAxis.Interval zintshft(ZxAxis.Interval istr)
  {
    ZxAxis.Interval sistr = new ZxAxis.Interval();
    switch(istr.intcode) {
    case 0:
      zintstr("NONE", sistr);
      break;
    case 1:
      zintstr("OBS", sistr);
      break;
    case 10:
      if(istr.units == 's')
	zintstr("DTSECOND", sistr);
      else
	zintstr("SECOND", sistr);
      break;
    case 15:
      if(istr.units == 's')
	zintstr("DTMINUTE", sistr);
      else
	zintstr("MINUTE", sistr);
      break;
    case 20:
      if(istr.units == 's')
	zintstr("DTHOUR", sistr);
      else
	zintstr("HOUR", sistr);
      break;
    case 25:
    case 30:
      if(istr.units == 's')
	zintstr("DTDAY", sistr);
      else
	zintstr("DAY", sistr);
      break;
    case 27:
    {
      String intname;
      if(istr.units == 's')
	intname = new String("DTWEEKDAY");
      else
	intname = new String("WEEKDAY");
      // non-default weekend days are spelled out as a day list
      if(istr.nweekday != 5 || !istr.weekend[0] || !istr.weekend[6]) {
        // Other than five weekdays, or day 1 or 7 not a weekend day, spells the name as seven
        // positions, a digit for each weekend day and a space otherwise, plus W. For example,
        // weekend days 6 and 7 give five spaces then "67W".
        StringBuffer sb = new StringBuffer();
	for(int i = 1; i <= 7; i++) {
	  if(istr.weekend[i-1])
	    sb.append(String.valueOf(i));
	  else
	    sb.append(" ");
	}
	sb.append("W");
        intname = new String(sb);
      }
      zintstr(intname, sistr);
      break;
    }
    case 35:
      if(istr.units == 's')
	zintstr("DTTENDAY", sistr);
      else
	zintstr("TENDAY", sistr);
      break;
    case 40:
      if(istr.units == 's')
	zintstr("DTSEMIMONTH", sistr);
      else
	zintstr("SEMIMONTH", sistr);
      break;
    case 45:
    case 50:
    case 55:
    case 60:
      if(istr.units == 's')
	zintstr("DTMONTH", sistr);
      else
	zintstr("MONTH", sistr);
      break;
    default:
      return null;
    }
    return sistr;
  }
} // end: ZxAxisExt
