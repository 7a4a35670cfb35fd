package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.Locale;

/**
 A <code>NumericFormat</code> object  generates a numeric SASFormat object that is suitable for
 displaying a list of numbers in a compact and readable manner
*/

public class NumericFormat
  {

  /** 
   * This the <code>int</code> constant to specify that the format name calculation
   * shall be based on the magnitude of the <code>values</code> interval.
  */
  public final static int MAGNITUDE_BY_INTERVAL = 1;
  
  /** 
   * This the <code>int</code> constant to specify that the format name calculation
   * shall be based on the magnitude of the <code>values</code> range.
  */
  public final static int MAGNITUDE_BY_RANGE    = 2;

  /**
   * Exponent limits are clamped to the double range, so Math.pow(10, iw) never overflows to
   * infinity or underflows to zero.
   */
  private static final int MACTENBIG = 308;             ///< largest power of ten used
  private static final int MACTENSMALL = -308;          ///< smallest power of ten used
  private static final int DEFAULT_MAX_LENGTH = 12;      ///< default format width if none specified
  
  /**
   Suggested maximum default format width.
  */
  public static final int MAX_FORMAT_WIDTH = 8;
  
  /**
   Suggested maximum default format decimals.
  */
  public static final int MAX_NUM_DECIMALS = 6;
  
  /**
   Suggested default number of format decimals.
  */
  public static final int HINT_NUM_DECIMALS = 2;

  /**
   A zero <code>double</code> like value (V) where relationship,
   |V| < ZERO_VALUE * increment
   is used to determine if the value is really zero or not.
   (The default <code>double</code> value is <code>1e-06</code>.)
  */
  public static final double ZERO_VALUE = 1e-06;

/**
  Group of <code>double</code> values are combined into a common SAS format,
  based on the magnitude of the range of the values.

@param v Array of <code>double</code> values
@param maxlen Maximum length of the the format width
@param percent boolean specifies if format should be "percent" format
@return  <code> java.lang.String </code> object representing the formats

*/


public static String getFormatName(double[] v, int maxlen, boolean percent)
{
   // Range-based magnitude is the default because it needs no sort and tolerates NaN entries.
   return getFormatName(v, MAGNITUDE_BY_RANGE,  maxlen,  percent);
}// end of getFormatName

/**
  Group of <code>double</code> values are combined into a common SAS format.
  A fixed decimal format is used unless it is wider than <code>maxlen</code>,
  then the E format is used.

@param v Array of <code>double</code> values
@param code MAGNITUDE_BY_INTERVAL or MAGNITUDE_BY_RANGE
@param maxlen Maximum length of the the format width
@param percent boolean specifies if format should be "percent" format
@return  <code> java.lang.String </code> object representing the formats
*/
public static String getFormatName(double[] v, int code, int maxlen, boolean percent)
{
     int     minD,  maxD,  w, iw;
     int     i, dp ;
     double  sig  ;
     double  max, min;
     String   fmtName ;
     double[]   sort;
     double  delta, nxt;
     int     x1, x2 ;
     int     trim;



    // Null or empty input falls back to BEST, which picks its own layout per value.
    if ( v == null  ||  v.length == 0 )  //if nonNumeric axis or no data
       return "BEST";

    // A zero or negative limit means no limit was given, so 12 columns are used.
    if (maxlen <= 0)
        maxlen =  DEFAULT_MAX_LENGTH;

    // the interval calculation works on the sorted distinct values
    if (code == MAGNITUDE_BY_INTERVAL)
          sort = getSortedValues(v);
    else
          sort = v;

    // With interval magnitude this is the count of distinct non-NaN values; otherwise it includes
    // NaN entries.
    int len = sort.length;

    if (code == MAGNITUDE_BY_INTERVAL)
    {
      if (len == 0)
        return "BEST"; //no non-missing data points
      else if (len == 1 ) //only 1 data point use value as defacto delta
      {
        // A lone value has no neighbour, so its own size sets the decimals; 0.05 alone needs the
        // same decimals as a spacing of 0.05.
        min = sort[0];
        max = sort[0];
        delta = Math.abs(min);
      }
      else  {// more than one data point, use difference between sorted data
        min   = sort[0];
        max   = sort[len-1];
        // Start at the largest double so the first gap always replaces it. The sorted values are
        // distinct, so every gap is positive.
        delta = Double.MAX_VALUE;
        for (i = 0; i< len-1; i++) { // Get minimum delta from closest data points

           nxt = sort[i+1] - sort[i];
           if (nxt < delta)
             delta =  nxt;
          }
      }
    } else {
      // NaN entries are skipped below; if all are NaN, min keeps its start value and BEST is
      // returned.
      max = -Double.MAX_VALUE;
      min = Double.MAX_VALUE;
      for (i=0; i<len; i++) {
       if (!Double.isNaN(sort[i])) { // Just ignore the missings
          if (sort[i] > max) max = sort[i];
          if (sort[i] < min) min = sort[i];
          }
      }
      if (min == Double.MAX_VALUE)
        return "BEST";//all data points are NAN -return shortest format
      // All values are equal, so there is no range; the value's own magnitude is used, as for a
      // single point.
      if (min == max)
        delta = Math.abs(min);
      else
        delta = max - min;
    }

    // A negative minimum means a minus sign may print, which costs one column.
    sig = ( min >= 0.0 ) ? 0 : 1;  //one extra character for the sign

    // dp becomes the power of ten of delta. For 0.05, 0.5 gives -1 and 5 gives -2. For 250, 25
    // gives 1 and 2.5 gives 2. The 0.99999 and 9.99999 bounds absorb round-off such as 0.0999999
    // for 0.1.
    if (delta != 0.0)
    {
      nxt = delta;
      dp = 0;
      if (nxt < 1.0 ) {
        while (nxt < 0.99999 ) {
          nxt  *=10.;
          dp--;
        }
      } else {
        while (nxt > 9.99999 ) {
          nxt /=10.;
          dp++;
        }
      }
    }
    else
    {
      // A zero delta (all values zero) takes the integer branch below, since dp > 1.
      dp = 2; //  no delta: treat as an integer magnitude
    }
//**************************************************************************
//  Step 2: Get the number of integer digits of the biggest number.
//**************************************************************************


    min = Math.abs(min);  // absolute value to determine max  integer width
    max = Math.abs(max);
    min = (max > min ) ? max : min ;

    // x2 is the integer digit count of the largest absolute value: 1 for zero, and 3 for 100
    // (log10 is 2, plus 1).
    x2   = (min == 0.0 ) ? 1 : (int)(Math.floor(Math.log(min) / Math.log(10.)) + 1);
    x1   = x2 - 1;

    // Clamping keeps the power of ten inside the double range for extreme magnitudes.
    iw    = Math.min( MACTENBIG, Math.max( MACTENSMALL, x1 ));

    nxt     = Math.pow(10., iw);  //find number just smaller than biggest

    // Adds a digit when the largest value is above 10^(x2-1); for 100 exactly, nxt equals min and
    // x2 stays 3.
    if (nxt < min)
        x2++;
    minD   = 0;  //number of decimals needed by the delta
    maxD   = 0;  //number of decimals of the format
    fmtName = "";

//**************************************************************************
//  Step 3: The total width of format is the number of characters needed
//          for the integer portion of the value + the number of characters
//          needed for the decimal portion, + space needed if the value
//          could go negative (the leading sign). Trailing decimals that are
//          zero for all values are trimmed off again.
//**************************************************************************
    if (dp > 1)
    {
        // Deltas of 100 or more need no decimals: the width is just the integer digits plus the
        // sign.
        w    = Math.max( 1, x2 ) + (int)sig;
        maxD = 0;
        trim = 0;
    }
    else
    {
        // Decimals follow the spacing. dp -2 (delta 0.05) gives 3 decimals, and dp 0 or 1 gives 1.
        // The width adds the point plus one spare column; the spare decimal is maxD.
        minD =  dp <= 0 ? -dp + 1 : dp;
        w    =  minD + (int)sig + Math.max( 1, x2 ) + 2;
        maxD = minD + 1 ;  // add one decimal space
        // Only the spare decimal and the one before it may be trimmed, and only when there are at
        // least two decimals.
        trim = (maxD > 1) ? 2 : 1;   // at most the last two decimals may be trimmed
    }
    if (trim > 0)
    {
       fmtName = Integer.toString(w) + "." + Integer.toString(maxD);
       // Formats every value with the untrimmed w.d and drops trailing decimal columns that are
       // "0" for all of them; w and maxD shrink by the same count.
       trim = getAdjustedFactor( sort,  fmtName, w, trim);
       w = w - trim;
       maxD = maxD - trim;
    }

//**************************************************************************
//  Step 4.  Use the E notation if the width is too big.
//**************************************************************************
    if ( w > maxlen && !percent && x2* dp >= 0)
    {
       w = maxlen;
       // E output needs room for a mantissa, point, two decimals and an exponent, so at least 7
       // columns, plus one for a negative sign.
       w = Math.max(w, 7+(int)sig);  //w must be at least 7 characters in this case
       maxD = -2;
       fmtName = "E" + Integer.toString(w)+ ".2" ;
    }
    else if (percent)
    {
        // Percent output shows value times 100, so two decimal places move left into the integer
        // part. One or two decimals collapse to none. Zero decimals need 5 extra columns for the
        // two new digits and the added characters. More decimals give up two and widen by 3.
        switch ( maxD )
        {
            case 1:
            case 2: w  +=3;
                  maxD = 0;
                  break;
            case 0: w = w +5;
                  break;
            default: w +=3;
                   maxD -=2;
                   break;
        }
        fmtName = "Percent" + Integer.toString(w) + "." + Integer.toString(maxD);

    }
    else
    {
        fmtName = Integer.toString(w) + "." + Integer.toString(maxD);
    }

    return fmtName;

} // end getFormatName

//*************************************************************************
/////////////////////////////////////////////////////////////
// get sorted values without the duplicates
/////////////////////////////////////////////////////////////
private static double[] getSortedValues(double[] v)
{
    // The list is kept ascending; each new value is placed by binary search, and duplicates are
    // dropped.
    ArrayList list = new ArrayList();
    double value;
    int NN = 0;

    for (int n = 0; n < v.length; n++) {
      value = v[n];
      // NaN entries are treated as missing and never enter the sorted list.
      if (Double.isNaN(value)) continue;
      if (NN == 0)
        list.add(new Double(value));
      else {
        int L = 0;
        int R = list.size() - 1;
        double ret;
        do {
          int M = (L + R) / 2;
          ret = ((Number)list.get(M)).doubleValue();
          if (value < ret)
            R = M - 1;
          else
            L = M + 1;
        } while ((value != ret) && (L <= R));
        if (value != ret)
          list.add(Math.max(L, R), new Double(value));
      }
      NN++;
    }

    NN = list.size();
    double[] sort = new double[NN];
    for (int i = 0; i < sort.length; i++) {
      sort[i] = ((Double)list.get(i)).doubleValue();
    }

    return sort;
}


//*************************************************************************
//* getAdjustedFactor
//   Formats the data points with the given format and returns how many of the
//   trailing decimals (up to maxd) are zero for all of them and can be removed.
static int getAdjustedFactor(double[] dataPoints, String fmtName, int w, int maxd)
//*****************************************************************************

{

    
    // The format string is w.d, so each result is right-aligned in exactly w columns. The last two
    // characters are the last two decimals, and the positions w-2 and w-1 rely on that.
    SASFormat fmt = SASFormat.getInstance(fmtName);
    String val;
    int np = dataPoints.length;
  
    for (int i = 0 ; i < np; i++)
    {
      if ( !Double.isNaN(dataPoints[i])) {
            
          val = fmt.format( new Double(dataPoints[i]));
          // The next-to-last decimal can only be dropped if the last can also be dropped, so any
          // nonzero there limits the trim to one.
          if (maxd > 1 && !val.substring(w - 2, w-1).equals("0"))
              maxd = 1;
          // Any nonzero last decimal means no decimal can be dropped.
          if (maxd != 0 && !val.substring(w - 1).equals("0"))
              maxd = 0;
      }
       
    }
   return  maxd;
 }  //end getAdjustedFactor


  /**
  Returns the format and the power of ten exponent for the given range.
  A named format is returned unchanged with the exponent 0. */
  public static Object[] getGGoodFormat(
    SASFormat formatIn, 
    double minIn,
    double  maxIn,
    double  incIn) 
  {
    // if user give a non-null format, and it is a named format,
		// just return { user-give-format, Integer (0)}
		if ( isNamedFormat(formatIn)) return new Object [] {
			formatIn, new Integer(0)
		};
    
    // A negative argument selects the default for that limit.
    return getGGoodFormat(minIn, maxIn, incIn, -1, -1, -1, false);
  }
  
  /**
  Returns the format and the power of ten exponent for the given range.
  A named format is returned unchanged with the exponent 0. */
  public static Object[] getGGoodFormat(
    SASFormat formatIn, 
    double minIn,
    double  maxIn,
    double  incIn, 
    int maxRealWidth,
    int maxRealDigits,
    int fixedPrintedDigits,
    boolean isIntegerIndependent) 
  {
    // if user give a non-null format, and it is a named format,
		// just return { user-give-format, Integer (0)}
		if ( isNamedFormat(formatIn)) return new Object [] {
			formatIn, new Integer(0)
		};

    // Negative limits select the defaults MAX_FORMAT_WIDTH, MAX_NUM_DECIMALS and
    // HINT_NUM_DECIMALS.
    return getGGoodFormat(minIn, maxIn, incIn, maxRealWidth, maxRealDigits,fixedPrintedDigits, isIntegerIndependent);
  }
  
  /**
  Returns the format and the power of ten exponent for the given range. */
  public static Object[] getGGoodFormat(double minIn, double  maxIn, double  incIn)
  {
    // Uses all default limits with no integer scaling.
    return getGGoodFormat(minIn, maxIn, incIn, -1, -1, -1, false);
  }
  
  /**
  Returns the format and the power of ten exponent for the values from
  <code>minIn</code> to <code>maxIn</code> in steps of <code>incIn</code>,
  or null if any of them is NaN. */
  public static Object[] getGGoodFormat(
          double minIn, double maxIn, double incIn,
          int maxRealWidth, int maxRealDigits, int fixedPrintedDigits,
          boolean isIntegerIndependent) 
  {
		// NaN in any bound gives null instead of a format, so callers must check the result.
		if (Double.isNaN(minIn) || Double.isNaN(maxIn) || Double.isNaN(incIn))
	    return null;
	   
    // scale the [minIn, maxIn, incIn] to the meaningful ones 
    double[] niceV = processValues( minIn, maxIn, incIn );
    // The rounded min, max and increment replace the inputs from here on. The E branch also
    // restores these rounded values, not the raw arguments.
    minIn = niceV[0];
    maxIn = niceV[1];
    incIn = niceV[2];

		// fill the default value initially
		if (maxRealWidth < 0) maxRealWidth = MAX_FORMAT_WIDTH;
		if (maxRealDigits < 0) maxRealDigits = MAX_NUM_DECIMALS;
		if (fixedPrintedDigits < 0) fixedPrintedDigits = HINT_NUM_DECIMALS;
    

      int w = 0, d = 0, k, l, n;
      double min, max, inc, nbig, pbig, v, x, threshold;
      // Scaling by a power of ten is only considered when a bound is above 9999.999999, or the
      // largest magnitude is below 0.000999.
      double scaleBig = 9999.999999;
      double scaleSmall = 0.000999;
      boolean scale = isIntegerIndependent;

      min = minIn;
      max = maxIn;
      inc = incIn;

      //for NOT e format
      nbig = -(Math.pow(10., maxRealWidth - 2) - 1.);
      // Fixed output limits for maxRealWidth columns. With 8, pbig is 9,999,999 (7 digits) and
      // nbig is -999,999, leaving one column for the sign.
      pbig = Math.pow(10., maxRealWidth - 1) - 1.;
      // With a zero threshold, getString never picks the E format, because no magnitude is below
      // zero.
      threshold = 0.0; // E-BEST transition threshold


			// BEST needs at least 1 column and E at least 7, whatever maxRealWidth says.
			SASFormat  formatbest = 
        SASFormat.getInstance ("BEST", Math.max(maxRealWidth, 1), Locale.US);
      
			SASFormat  formate = 
        SASFormat.getInstance ("E", Math.max(maxRealWidth, 7), Locale.US);

      
			String s;
      String t;
      // " " marks a fixed w.d format, "E" scientific, and "BEST" the fallback used when neighbours
      // collide.
      String f = " ";

      // z is the power of ten the values are divided by; it is returned so callers can show the
      // multiplier.
      int z = 0;
      // multiplier code 
      if (scale && maxRealDigits > 0) {
        double m = Math.max(Math.abs(min), Math.abs(max));
        // With a nonzero increment, a tiny amount is taken off log10 so an exact power such as
        // 1000 gives 3 and not 2 from round-off. m of zero gives log of zero, which is negative
        // infinity.
        if ( inc == 0.0) 
          z = (int) Math.floor(Math.log(m) / Math.log(10.));
        else
          z = (int) Math.floor(Math.log(m) / Math.log(10.) - ZERO_VALUE);
                
        
        if (Math.abs(min) > scaleBig || Math.abs(max) > scaleBig)  {
          if (z > 300)
            f = "E";
        } else if (m > 0. && m < scaleSmall) {
          if (z < -300)
            f = "E";
        } else  {
          // Magnitudes within normal range are not scaled.
          z = 0;
        }

        if (z != 0) {
          // Dividing by 10^z leaves the largest magnitude between 1 and 10; e.g. max 45000 gives z
          // 4 and scales to 4.5.
          v  = Math.pow(10., -z);
          min *= v;
          max *= v;
          inc *= v;
        }
      }  //end multiplier code 
//***********************************************************************

			if (scale)
      { // try to get min and max to be integers
        // Runs only when no decimals are allowed: it shifts decimals into the integer part until
        // min and max are whole within ZERO_VALUE times the increment.
        while (maxRealDigits == 0 &&
               ( (Math.abs(min - Math.floor(min)) > ZERO_VALUE * inc && 
                  Math.abs(min - Math.ceil(min)) > ZERO_VALUE * inc)  ||
                 (Math.abs(max - Math.floor(max)) > ZERO_VALUE * inc && 
                  Math.abs(max - Math.ceil(max)) > ZERO_VALUE * inc)) )
        {
          min   *= 10.;
          max   *= 10.;
          inc   *= 10.;
          z--;
        }

        // try to get inc to be an integer, checking only up to 3 decimals
        n = Math.min(formatbest.format(new Double(inc)).trim().length(), 3);
        for (k = 1; k <= n && maxRealDigits == 0
             && Math.abs(inc - Math.floor(inc)) > ZERO_VALUE * inc &&
                Math.abs(inc - Math.ceil(inc)) > ZERO_VALUE * inc; k++)
        {
            min *= 10.;
            max *= 10.;
            inc *= 10.;
            z--;
        }

			
      }

      // determine if E notation is needed.

      s = getString(min, formatbest, formate, threshold);
      t = getString(max, formatbest, formate, threshold);
      // Integer-only values that still print in E are shifted back down while they stay whole but
      // lie outside the fixed limits nbig..pbig.
      if  (maxRealDigits == 0 && scale &&  
        ( s.indexOf('E') >= 0 || t.indexOf('E') >= 0)) 
      {  // try again creating small integers while all values are integers
					  // but not in the range
          while (Math.abs(min - Math.floor(min)) <= ZERO_VALUE * inc && 
                 Math.abs(max - Math.floor(max)) <= ZERO_VALUE * inc  &&
                 Math.abs(inc - Math.floor(inc)) <= ZERO_VALUE * inc &&
                 (min < nbig || max < nbig || min > pbig || max > pbig))
          {
            min *=0.1;
            max *=0.1;
            inc *=0.1;
            z++;
          }
          s = getString(min, formatbest, formate, threshold);
          t = getString(max, formatbest, formate, threshold);

      }
      if (!f.equalsIgnoreCase("E") 
          && s.indexOf('E') < 0 && t.indexOf('E') < 0 && !(inc < threshold)) 
      {
        // dmax caps the decimals printed per value. Values whose own decimals exceed the mean of
        // maxRealDigits and fixedPrintedDigits (4 with the defaults) are capped at
        // fixedPrintedDigits.
        int dmax = 0;
        if (maxRealDigits > 0) {
          dmax = fixedPrintedDigits;
          double[] val = {inc, min, max};
          int dmax2 = 0;
          for (int i = 0; i < val.length; i++) {
            s = getString(val[i], formatbest, formate, threshold);
            if (s.indexOf('E') < 0) {
              l = s.length();
              k = s.indexOf('.');
              if (k >= 0) {
                k = l - (k + 1);
                if (k <= (int) ((maxRealDigits + fixedPrintedDigits) / 2.0))
                  dmax2 = Math.max(dmax2, k);
                else
                  dmax2 = Math.max(dmax2, dmax);
              }
            }
          }
          dmax = dmax2;

          // add decimals while neighbouring values still format the same
          boolean done = false;
          while (!done) {
            SASFormat fmt = SASFormat.getInstance(
              Integer.toString(maxRealWidth).trim() + "." + Integer.toString(dmax).trim(), Locale.US);
            // A width.decimals pair the library rejects ends the search at the maximum decimal
            // count.
            if (fmt == null) {
              dmax = maxRealDigits;
              break;
            }
            for (v = min; v <= max - inc; v += inc) {
              // echo zero field to fix rounding in printing when min is negative
              x = v;
              // Values within ZERO_VALUE times the increment of zero are printed as 0, so
              // round-off does not show "-0.00".
              if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
              s = fmt.format(new Double(x));
              x += inc;
              if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
              t = fmt.format(new Double(x));
              // Two neighbours printing the same text means too few decimals; one more is tried,
              // up to maxRealDigits.
              if (s.equals(t) && inc != 0.0) {
                dmax = Math.min(dmax + 1, maxRealDigits);
                if (dmax < maxRealDigits) {
                  done = false;
                  break;
                }
              } else {
                done = true;
              }
              // Stops for a zero increment, or when the increment is too small to change v, which
              // would loop forever.
              if (inc == 0.0 || v == v + inc) break;
            }
            if (v + inc >= max)
              done = true;
          }
        }

        // find decimal digits needed for each value
        int p = 0;
        // w collects the widest integer part and d the most decimals (capped by dmax). p is 1 once
        // any value shows a point.
        for (v = min; v <= max; v += inc) {
					// echo zero field to fix rounding in printing when min is negative
          x = v;
          if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
          s = getString(x, formatbest, formate, threshold);
          if (s.indexOf('E') < 0 ) {
            l = s.length();
            k = s.indexOf('.');
            if (k >= 0) {
              p = 1;
              w = Math.max(w, k);
              d = Math.min( Math.max(d, l - (k + 1)), dmax);
            } else {
                w = Math.max(w, l);
            }
          }

          if (inc == 0.0 || v == v + inc) break;
        }

        w += d + p;  //w currently width before decimal, plus those after

        // if neighbouring values collide, switch to BEST and widen it
        boolean done = false;
        if (maxRealDigits > 0) {
          while (!done) {
            SASFormat fmt = SASFormat.getInstance(
              f + Integer.toString(w).trim() + "." + Integer.toString(d).trim(), Locale.US);
            if (fmt == null)
              fmt = formatbest;
            for (v = min; v <= max - inc; v += inc) {
              x = v;
              if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
              s = fmt.format(new Double(x));
              x = v + inc;
              if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
              t = fmt.format(new Double(x));
              if (s.equals(t) && inc != 0.0) {
                // Neighbours that still collide fall back to BEST with no decimals, widened one
                // column per pass up to maxRealWidth.
                if (f.equalsIgnoreCase("BEST") && w < maxRealWidth)
                  w++;
                f = "BEST";
                d = 0;
                if (w < maxRealWidth) {
                  done = false;
                  break;
                }
                done = true;
              }
              if (inc == 0.0 || v == v + inc) break;
            }
            if (v + inc >= max)
              done = true;
          }
        }
      } else {
				// create the final E format from the unscaled values
			   f = "E";
         // The E format is sized from the unscaled values, so the multiplier is reset to 0.
         min = minIn;
         max = maxIn;
         inc = incIn;
         z = 0;
       
				for (v = min; v <= max; v += inc) {
          // echo zero field to fix rounding in printing when min is negative
          x = v;
					if (Math.abs(x) < ZERO_VALUE * inc) x = 0.0;
          
          s = formate.format( new Double(x));
          // Decimal parts made only of zeros, such as ".000" before the exponent, are not counted
          // in the width.
          k = s.indexOf(".0");
          int p = 0;
          if (k >= 0)  {   // found the decimal point
             t = s.substring(k);
             k = t.indexOf('E');
             if ( k >= 0) t = t.substring(0, k);   //found Exponent
             if (!t.equals(" ") && t.replace('0',' ').trim().equals("."))
               p = t.length();
          }

          w = Math.max(w, s.length() - p);
          w = Math.max(w, 7);  //format must be at least 7 chars wide

          if (inc == 0.0 || v == v + inc) break;
				}

      }
  
	// The result is always {SASFormat, Integer z}, where z is the power of ten the values were
	// divided by (0 if none).
	Object[] info = new Object[] {
		SASFormat.getInstance(f + Integer.toString(w).trim() + "." + Integer.toString(d).trim()), 
      new Integer (z)  // generic multiplier for the values
			};

    return info;
}



/**
 * Uses the default limits and no integer scaling.
 */
public static Object[] getGGoodFormat(SASFormat formatIn, double[] values)
{
    return getGGoodFormat(formatIn, values, -1, -1,-1,false);
}

/**
  Returns the format and the power of ten exponent for the given values,
  or null if there are no values. A named format is returned unchanged
  with the exponent 0. When scaling, the given values are scaled in place. */
public static Object[] getGGoodFormat(SASFormat formatIn, double[] values,
                                int maxRealWidth, int maxRealDigits,
                                 int fixedPrintedDigits, boolean isIntegerIndependent)
{
  // if user give a non-null format, and it is a named format,
		// just return { user-give-format, Integer (0)}
		if ( isNamedFormat(formatIn)) return new Object [] {
			formatIn, new Integer(0)
		};

    // Null or empty values give null, not a format.
    if ( values == null  || values.length == 0)
       return null;

		// fill the default value initially
		if (maxRealWidth < 0) maxRealWidth = MAX_FORMAT_WIDTH;
		if (maxRealDigits < 0) maxRealDigits = MAX_NUM_DECIMALS;
		if (fixedPrintedDigits < 0) fixedPrintedDigits = HINT_NUM_DECIMALS;

   // keep a copy of the values before scaling
    double[] valuesIn = new double[values.length];
    for (int i=0; i<values.length; i++)
      valuesIn[i] = values[i];

      int w = 0, d = 0, dmax, k, l;
      double min, max, nbig, pbig, v, threshold;
      double scaleBig = 9999.999999;
      double scaleSmall = 0.000999;
      boolean scale = isIntegerIndependent;

      // First and last elements are taken as min and max, so the array is expected in ascending
      // order.
      min = values[0];
      max = values[values.length - 1];

      //for NOT e format
      nbig = -(Math.pow(10., maxRealWidth - 2) - 1.);
      pbig = Math.pow(10., maxRealWidth - 1) - 1.;
      threshold = 0.0; // E-BEST transition threshold


			SASFormat  formatbest = 
        SASFormat.getInstance ("BEST", Math.max(maxRealWidth, 1), Locale.US);
      
			SASFormat  formate = 
        SASFormat.getInstance ("E", Math.max(maxRealWidth, 7), Locale.US);

      // if format is BEST, fixed format is f = " ", and E format is f = "E"
			String s;
      String t;
      String f = " ";

      int z = 0;
      // multiplier code 
      if (scale && maxRealDigits > 0) {
        double m = Math.max(Math.abs(min), Math.abs(max));
        // There is no ZERO_VALUE adjustment here, unlike the range version. A largest magnitude of
        // zero gives log of zero.
        z = (int) Math.floor(Math.log(m) / Math.log(10.));
        if (Math.abs(min) > scaleBig || Math.abs(max) > scaleBig)  {
          if (z > 300)
            f = "E";
        } else if (m > 0. && m < scaleSmall) {
          if (z < -300)
            f = "E";
        } else  {
          z = 0;
        }

        if ( z != 0) {
          // Scales the caller's array in place.
          scaleValues ( values, Math.pow(10., -z));
        }
      }  //end multiplier code 
//***********************************************************************

			if (scale)
      { // try to get the values to be integers
        // The integer test has no tolerance, so round-off from the decimal shifts can keep this
        // loop going.
        while (maxRealDigits == 0 && areAllValuesInteger( values) == false )
          {
            scaleValues( values, 10.);
            z--;
          }
    }

      min = values[0];
      max = values[values.length - 1];

      // determine if E notation is needed.

      s = getString(min, formatbest, formate, threshold);
      t = getString(max, formatbest, formate, threshold);
      if  (maxRealDigits == 0 && scale &&  
        ( s.indexOf('E') >= 0 || t.indexOf('E') >= 0)) 
      {  // try again creating small integers while all values are integers
					  // but not in the range
          while ( areAllValuesInteger( values) == true 
                  && (min < nbig || max < nbig || min > pbig || max > pbig) )
          {
            scaleValues ( values, 0.1);
            min  = values[0];
            max  = values[values.length - 1];
            z++;
          }
          s = getString(min, formatbest, formate, threshold);
          t = getString(max, formatbest, formate, threshold);

      }
      if (!f.equalsIgnoreCase("E") 
          && s.indexOf('E') < 0 && t.indexOf('E') < 0 ) 
      {
        dmax = 0;
        if (maxRealDigits > 0) {
          dmax = fixedPrintedDigits;
          int dmax2 = 0;
          // A single value may keep up to maxRealDigits decimals. Several values are capped at the
          // mean of the two limits.
          int maxWidth = values.length > 1 ? (int) ((maxRealDigits + fixedPrintedDigits) / 2.0) : maxRealDigits;
          for (int index = 0; index < values.length; index++) {
            s = getString(values[index], formatbest, formate, threshold);
            if (s.indexOf('E') < 0) {
              l = s.length();
              k = s.indexOf('.');
              if (k >= 0) {
                k = l - (k + 1);
                if (k <= maxWidth)
                  dmax2 = Math.max(dmax2, k);
                else
                  dmax2 = Math.max(dmax2, dmax);
              }
            }
          }
          dmax = dmax2;
        }

        // find decimal digits needed for each value
        int p = 0;
         for (int index = 0; index < values.length; index++) {
           v = values[index];
           s = getString(v, formatbest, formate, threshold);
           if (s.indexOf('E') < 0 ) {
              l = s.length();
              k = s.indexOf('.');
              if (k >= 0) {
                  p = 1;
                  w = Math.max(w, k);
                  d = Math.min( Math.max(d, l - (k + 1)), dmax);
              } else {
                  w = Math.max(w, l);
              }
           }
         }

          w += d + p;  //w currently width before decimal, plus those after

          // if neighbouring values collide, switch to BEST and widen it
          boolean done = false;
          // A single value has no neighbour to collide with.
          if (maxRealDigits > 0 && values.length > 1) {
            while (!done) {
              SASFormat fmt = SASFormat.getInstance(
                f + Integer.toString(w).trim() + "." + Integer.toString(d).trim(), Locale.US);
              if (fmt == null)
                fmt = formatbest;
					    for (int index = 0; index < values.length -1; index ++) {
                v = values[index];
						    s = fmt.format( new Double(v));
                v = values[index +1];
                t = fmt.format( new Double(v));
                if ( s.equals(t) ) {
                   if (f.equalsIgnoreCase("BEST") && w < maxRealWidth)
                      w++;
                   f = "BEST";
                   d = 0;
                   if (w < maxRealWidth) {
                     done = false;
                     break;
                   }
                   done = true;
                } else
                   done = true;
              }
            }
          }
      } else {
				// create the final E format from the unscaled values
			   f = "E";
         z = 0;

				for (int index = 0; index < valuesIn.length; index++) {
          v = valuesIn[index];
          s = formate.format( new Double(v));
          k = s.indexOf(".0");
          int p = 0;
          if (k >= 0)  {   // found the decimal point
             t = s.substring(k);
             k = t.indexOf('E');
             if ( k >= 0) t = t.substring(0, k);   //found Exponent
             if (!t.equals(" ") && t.replace('0',' ').trim().equals("."))
               p = t.length();
          }

          w = Math.max(w, s.length() - p);
          w = Math.max(w, 7);  //format must be at least 7 chars wide
				}

      }
  
	Object[] info = new Object[] {
		SASFormat.getInstance(f + Integer.toString(w).trim() + "." + Integer.toString(d).trim()), 
      new Integer (z)  // generic multiplier for the values
			};
  return info;

} // end getGGoodFormat

/**
 * Multiplies each element in place.
 */
private static void scaleValues( double[] values, double scale) {
  for (int i=0; i<values.length; i++ )
    values[i] *= scale;

}

// all fractional parts must be zeros
private static boolean areAllValuesInteger(double[] v)
{
  boolean integer = true;
  for (int i=0; i<v.length; i++) {
    // Works for negatives too: -2.5 minus floor -3 is 0.5, so it is not an integer.
    if (v[i] - Math.floor(v[i]) > 0.) {
      integer = false;
      break;
    }
  }
  return integer;
}

/**
 * Counts decimals with nonzero digits still ahead, less the exponent. "1.50E-2" counts 1 and
 * subtracts -2, giving 3.
 */
private static int getNumberOfDecimals(String str) 
{
	int nd = 0, ne=0;

  boolean period = false;

  String substr, eStr;

	for (int i=0; i<str.length(); i++) {
    if (str.charAt(i) == '.')
      period = true;
    else if (str.charAt(i) == 'e' || str.charAt(i) == 'E') {
      eStr = str.substring(i+1);
      if ( eStr.startsWith("+")) 
        eStr = eStr.substring(1);
      // Integer.parseInt rejects a leading "+" on older platforms, so it is removed first.
      ne = Integer.parseInt(eStr);
      break;
    } else if (period) {
      // just consider considerable digits
      if (str.charAt(i)!='0')
        nd++;
      else {
        substr = str.substring(i+1);
        int idx = substr.indexOf('E');
        if (idx < 0) idx = substr.indexOf('e');
        if (idx >= 0) substr = substr.substring(0, idx);
        substr = substr.replace('0', ' ').trim();
        if (substr.length() > 0)
          nd++;
      }
    }
  }

	int nz = nd - ne;
 
	return nz;
}

private static String getString(double v, SASFormat best, SASFormat exp, double threshold) {
	// Only nonzero values smaller than threshold use the E format.
	return (v != 0. && Math.abs(v) < threshold)
		 ? exp.format( new Double(v)).trim()
		 : best.format( new Double(v)).trim();
}

/**
 * A named format is one the user chose, such as DOLLAR or a user-defined format, and is returned
 * unchanged. Plain numeric formats such as BEST12, F8.2, D or a bare w.d are not named and get
 * recomputed.
 */
public static boolean isNamedFormat(SASFormat fmt) {
		
	if (fmt == null) return false;
		
	// user define  formats
	if ( fmt.isUserDefinedFormat()) return true;
		
	String name = fmt.getName().toUpperCase();
		
		// other standard
	if ( !Character.isLetter( name.charAt(0)))
		return false;
			// special ones
		if ( name.startsWith("BEST") && ( name.length() == 4 || Character.isDigit( name.charAt(4) ) || name.charAt(4) == '.'))
			return false;
		if ( name.startsWith("F") && ( name.length() == 1 || Character.isDigit( name.charAt(1) ) || name.charAt(1) == '.'))
			return false;
		if ( name.startsWith("D") && ( name.length() == 1 || Character.isDigit( name.charAt(1) ) || name.charAt(1) == '.'))
			return false;

			// other general ones
	return true;
	}
  
  /**
   * This helper trims off extra zeros from the mantissa, then trims off all leading
   * zeros in the exponent so that you get the shortest strings possible for
   * displaying doubles.
   * @param value Double like
   * @return A "trimmed" string representation of the value
   */
  public static String getTrimmedValue (String value)
  {
    // Only exponent text is changed. "1.2300E+005" becomes "1.23E5", "2.000E+00" becomes "2E0",
    // and "0.0E+00" ends up as "0".
    String str = value;
    int idxE = value.indexOf ("E");
    if (idxE < 0) idxE = value.indexOf ("e");
    if (idxE < 0) return value;

    // remove redundant trailing of mantissa: any "0"*
    int idxP = -1, i;
    for (i = idxE-1; i >= 0; i--) {
      if (value.charAt(i) == '.') {
        idxP = i;
        break;
      }
    }

    int idxS;
    if (idxP >= 0) {
      int ns = idxE-1-idxP;
      for (i = idxE-1; i > idxP && value.charAt(i) == '0'; i--)
        ns--;

      // A mantissa with only zeros after the point drops the point too.
      if (ns == 0)
        idxS = idxP - 1;  // integral
      else
        idxS = idxP + ns;
    } else {
      idxS = idxE - 1;  // integral w/o '.'
    }

    // get rid of leading zeros in the power 
    int plus = 0;
    // A "+" exponent sign is dropped and a "-" is kept.
    if (value.charAt(idxE+1) == '-') 
      plus = -1;
    else if (value.charAt(idxE+1) == '+')
      plus = 1;

    int idxNZ = idxE + Math.abs(plus) + 1;
    for (i = idxNZ; i < value.length(); i++) {
      if (value.charAt(i) == '0')
        idxNZ++;
      else
        break;
    }

    // An exponent made only of zeros keeps its last digit, so the text never ends in a bare "E".
    if (idxNZ == value.length())
      idxNZ = value.length()-1;  // keep at least one exponent digit

    str = value.substring(0, idxS+1);
    str = str.concat("E");
    if (plus == -1) str = str.concat("-");
    str = str.concat(value.substring(idxNZ));
    
    if (str.equals("0E0") || str.equals("0E-0"))
      str = "0";
    return str;
  }
  
  

  /** The default precision of value */
  private static int defaultPrecision = 6;
      
	/**
   * Re-format all the given data points.
   * The values are rounded to one more decimal than the increment needs.
   */

	public static double[] processValues(double[] values, double incIn)
	{
		if (values == null) return null;
		// A zero increment gives no decimal count, so the values are returned as they are, in the
		// same array.
		if (incIn == 0.0) return values;
			  
    // Rounds the increment to six significant places past its leading zeros. 0.025 has 2 leading
    // zeros, giving 8 decimals, which removes binary noise such as 0.025000000000000001.
    int p = getValuePrecision( incIn) + defaultPrecision;

    double inc = getValueByPrecision( incIn, p);
		
    // 0.025 gives 3, and the values keep one more, 4 decimals.
    int precision = getNumberOfDecimals( inc);
				
		double[] newValues = new double[values.length];
		for (int i = 0; i < values.length; i++)
		    newValues[i] = getValueByPrecision( values[i], precision+1);
			
		return newValues;
	} 
		
		/**
   * Re-format the given range.
   * The min and max are rounded to one more decimal than the increment needs.
   */

    public static double[] processValues(double minIn, double  maxIn, double  incIn)
		{
			// A zero increment gives a one-point range at minIn.
			if (incIn == 0.0) return new double[] {minIn, minIn, incIn};
			  // A span smaller than one step uses the span itself as the increment.
			  if ( maxIn - minIn < incIn) {
					return new double[] {minIn, maxIn, maxIn - minIn};
				}
			  
        int p = getValuePrecision( incIn) + defaultPrecision;

        double inc = getValueByPrecision( incIn, p);
		
        int precision = getNumberOfDecimals( inc);

				double min = getValueByPrecision( minIn, precision + 1);
				double max = getValueByPrecision( maxIn, precision + 1);
			
				return new double[] {min, max, inc};
		}
		
		/**
   * Get the number of leading decimal zeros of a value below 1.
   */

    private static int getValuePrecision(double valueIn)
		{
			// 0.025 gives 2 (0.25, then 2.5); values of 1 or more, zero, and NaN give 0.
			double value = Math.abs( valueIn);
			int n = 0;
			if (value < 1.0 && value > 0.0) {
				do {
					value = 10.0 * value;
					n++;
				} while (value < 1.0);
			}
			return n;
		}


/**
   * Round the value to the given number of decimals.
   */

    private static double getValueByPrecision(double valueIn, int precision)
		{
			
      // Get the sign of the value.
			int sign = (valueIn >= 0) ? 0 : 1;
			double value = Math.abs( valueIn);

      // Get the integer part of the value.
			value = value + Math.pow(10.0, -(precision + 1));
			// Rounding up is added first so the width also fits a carry. 9.99 at 1 decimal prints
			// as 10.0 and needs 2 integer digits.
			int integer = (value <= 1.0) ? 1 : (int) (Math.log(value) / Math.log(10.0)) + 1;

			// Sign, integer digits, decimals and the point. -12.345 at 2 decimals gives 1+2+2+1,
			// so the format is 6.2.
			int w = sign + integer + precision + 1;
			SASFormat fmt = SASFormat.getInstance( Integer.toString(w).trim() + "." + Integer.toString(precision).trim());
			if (fmt == null) return valueIn;
			String str2 = fmt.format( new Double(valueIn));
			// The number is rebuilt from the formatted text, so rounding happens in decimal and
			// not in binary.
			return Double.parseDouble( str2);
		}
		

    /**
     * Get the decimal count of value.
     */
    private static int getNumberOfDecimals(double valueIn)
    {
      // Java prints magnitudes below 0.001 in E form, e.g. "1.0E-5", so the exponent is split off
      // and subtracted: 1.0E-5 gives 0 - (-5) = 5 decimals.
      String str = String.valueOf(valueIn);
      int e  = str.indexOf("E");
      if ( e == -1 ) e = str.indexOf("e");
      int exp = 0;
      if ( e > 0)
      {
        String eStr = str.substring(e + 1, str.length());
        exp = Integer.parseInt(eStr);
        str = str.substring(0, e);
      }
      
      int dot = str.indexOf(".");
      int decimal = 0;
      if ( dot != -1 )
      {
        int last = dot;
        for (int i = str.length() - 1; i > dot; i--) 
        {
          // Trailing zeros are ignored, so "2.0" counts 0 decimals and "0.025" counts 3.
          if ( str.charAt(i) != '0')
          {
            last = i;
            break;
          }
        }    
        decimal = last - dot;
      }
        
      // Large values such as "1.5E10" give a negative count, so the result is raised to 0.
      return Math.max( decimal - exp, 0);
    }
 };// end NumericFormat Class
