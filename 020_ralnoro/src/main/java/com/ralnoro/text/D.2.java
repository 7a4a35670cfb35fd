package com.ralnoro.text;

public class D extends SASNumericFormat {
  private SASFormat fInstance[]= new SASFormat[33];  // Probably overkill
  private SASFormat bestInstance = null;
  private static Object [] dFormats = null;
      
  protected void init() {
    super.init();
  
    // If the d field is invalid just set it to 0 if w <= 3
    // or 3 if w > 3
    if (info.getDValue() < 0)
      info.setDValue(info.getWidth()>3?3:0);
    else if (info.getDValue() > 16)
      info.setDValue(16);
  
    // Set up the instance data so that the first call to format will not be as
    // slow.  We can do this now that we know the width of the field.
    int w=info.getWidth();
    bestInstance=getInstance("BEST",w);
    bestInstance.setDFormat(true);
  }
  
  public StringBuffer format(double value) {
    SASFormat fmt;
    StringBuffer formatedValue;
    int w=info.getWidth();
    int p=info.getDValue();
    int d=zfmtd( value, w, p);
  
    // Only d values 0 to 9 reuse cached F formats here, so fInstance never needs more than ten
    // slots on this path.
    if ((d>=0) && (p<10)) {  // d is less that 10 so let F field the job
      fmt=fInstance[d];
      if (fmt == null) {
        fmt= getInstance("F",w,d);
        fInstance[d]=fmt;
      }
    } else  if ((w <= 1) || (w > 3)) {
      fmt = bestInstance;
    } else if ((w == 3) && (p == 1)) { // special d.1 case
      fmt = bestInstance;
    } else {
      // For widths 2 and 3 a d of 4 or 0 falls back to 3 decimal places, so D3.4 prints like D3.3.
      if (p==4) p=3;     // D3.4 is degraded to D3.3
      if (p==0) p=3;
      fmt=fInstance[p];
      if (fmt == null) {
        fmt= getInstance("F",w,p);
        fInstance[p]= fmt;
      }
    }

    formatedValue= new StringBuffer(fmt.format(new Double(value)));
    return formatedValue;
  }
    
  public double informat(String value) {
    // To Do Code this  
    return -1;
  }

  protected int zfmtd(double value, int width,  int precision) {
    int wdwm2, bx, dx, delta, decPt, intDigs, etaxl, designation;
    double xa;
  
    if (value==0)
      return 0;
  
    /* Take care of precision less than 1 */
    if (precision < 1)
      precision=3;
  
    /* Leave room for the sign and the decimal point */
    wdwm2 = width -2;
  
    /* Determine the largest number of digits after the decimal
     * point that is not going to result in asterisks. There might
     * not be any
     */
    delta = (wdwm2) - (precision) + 1;
    // A negative result tells format() to use BEST, since no decimal digits fit; the magnitude is
    // width minus 7, with a floor of 1.
    if (delta < 2)
      return -Math.max((width-7), 1);
  
    /* Of the remaining space about half goes into the digits
     * before the decimal point and the rest goes into the digits
     * afterwards up to the maximum stated precision
     */
    delta = (delta/2) - 1;
  
    /* Starting number of decimal places */
    decPt = (delta) + (precision);
  
    /* Figure out how many digits are going to be required
     * before the decimal point, and if there is room to
     * print the number
     */
    intDigs = wdwm2 - decPt;
  
    /* Magnitude of the value as a power of ten */
    xa = Math.abs(value);
  
    // Number of digits before the decimal point minus one, for example 0 for 5.2 and -3 for
    // 0.00123.
    etaxl = (int) Math.floor(Math.log10(xa));
  
    /* Get the original format, at least how it would be seen after a round trip  */
    if (etaxl < 0) {  /* Absolute value is less than 1 */
      // Converts the negative exponent into the decimal places needed to show the stated
      // precision, for example 3 - (-3 + 1) = 5 for 0.00123 with precision 3.
      etaxl =  (precision) - (etaxl + 1);
      if (etaxl <= (decPt))
        return decPt;
  
      designation= decPt + (intDigs -1);
      return (etaxl <=  designation) ? designation : -Math.max((width-7), 1);
    }
  
    if (etaxl > (wdwm2))   /* It won't fit */
      return -Math.max((width-7),1);
  
    /* Currently we assume that every number in range will fit.
     * We do this by throwing any leading digits into the exponent designation that
     * are needed to avoid overflowing.
     */
    delta =  decPt;
    // Each pass moves decimal places into the integer part until the value fits or delta reaches
    // zero, keeping at least the stated precision.
    while ( delta !=0) {
      /* Tests whether the integer part fits in the digits before the decimal point */
      if (etaxl < (intDigs) && (etaxl < (intDigs -1) || (xa < (Math.pow(10, intDigs) -
        .5*Math.pow(10,intDigs - wdwm2))))) return(delta);
      bx =  (precision) - intDigs;
      dx =  (bx > 0) ? ((delta) - bx) : (delta);
      intDigs +=  dx;
      delta+= -(dx);
    }
    return(0);
  }

  static Object[] getDefinedFormats(){
      SASFormatEntry entry;

      if (dFormats == null) {
        // D formats defined here
        // D with user defined decimal places
        entry = new SingleEntry("Dw.d", "com.ralnoro.text.D");
        // Widths 12 to 32 use the pattern marked true; widths 1 to 11 use the other pattern.
        entry.addPattern(12, 32, null, true);
        entry.addPattern(1, 11, null);
        dFormats = new Object[1];
        dFormats[0] = entry;
      }

      return dFormats;
  }
}
