/*
 * Computes major and minor tick values for a date, time or datetime axis, plus two display format
 * names for the labels. doTickSpacing picks the range from user or data bounds and resolves the
 * format's English name through DateFormatNameConversion. It then chooses an interval, builds
 * major values with ZxAxis and minor values between them, and lets postProcessing set tickValues,
 * tickMin and tickMax. The helpers share the fields min, max, englishName and converting, so
 * getDefaultInterval and getMaximumTicks must run after doTickSpacing has set them. The getters
 * return meaningful results only after doTickSpacing has run.
 */
package com.ralnoro.graphics.util;

import com.ralnoro.graphics.util.ZxAxis.Interval;
import com.ralnoro.text.SASFormat;

public class DateTimeTickSpacer extends TickSpacer {
    
    /**
     * Supplies format, intervals, tick limits and axis geometry; doTickSpacing may write the
     * chosen tick count back into it through setMaxTicks.
     */
    protected TidyDateTimeTickSpacingInfo tickSpacingInfo;
    protected ZxAxis.Interval interval;
    /**
     * format1 holds the wider label format and format2 the narrower one, both computed at the end
     * of doTickSpacing.
     */
    protected String format1;
    protected String format2;
    
    protected ZxAxis.Interval minorInterval;
    protected double[] minorValues;
    /**
     * Working range for the current doTickSpacing call, also read by getTickCount and the spacing
     * helpers.
     */
    private double min;
    private double max;
    
    /**
     * Set while resolving the format name; converting marks that the format name differs from its
     * English name, so the final format names are converted back.
     */
    private DateFormatNameConversion nameConvertor = null;
    private String englishName = null;
    private boolean converting = false;
    
    public DateTimeTickSpacer () {
        super();
        tickSpacingInfo = new TidyDateTimeTickSpacingInfo();
    }
    
    /**
     * Get the new computed tick spacing information
     *
     * @return computed tick spacing information
     */
    public TidyDateTimeTickSpacingInfo getTickSpacingInfo() {
        return tickSpacingInfo;
    }
    
    /**
     * Set new tick spacing information prior to doTickSpacing
     *
     * @param info tick spacing information
     */
    public void setTickSpacingInfo(TidyDateTimeTickSpacingInfo info) {
        tickSpacingInfo = info;
    }
    /**
     * getter for interval
     *
     * @return interval 
     */
    public Interval getInterval() {
        return interval;
    }
    
    /**
     * Get format name
     *
     * @param wider wider format could be needed to fit 
     *        in the available tick space
     * @return format name
     */
    public String getFormatName(boolean wider) {
        // A true argument selects format1 (wider) and false selects format2.
        String fmtname = wider ? format1 : format2;
        return fmtname;
    }
    
    /**
     * Get format
     *
     * @param wider wider format could be needed to fit 
     *        in the available tick space
     * @return SASFormat object
     */
    public SASFormat getFormat(boolean wider) {
        String fmtname = wider ? format1 : format2;
        return SASFormat.getInstance(fmtname);
    }
    
    /**
     * Get minor tick values 
     *
     * @return minor tick values
     */
    public double[] getMinorTickValues() {
        return minorValues;
    }
    
    /**
     * Get minor interval
     *
     * @return minor interval 
     */
    public Interval getMinorInterval() {
        return minorInterval;
    }
    
    /**
     * convenient method for computing tick spacing
     *
     */
    public void doTickSpacing() {
        
        // A calc mode of 1 takes the user bound; any other mode starts from the data bound.
        if (preference.getMinCalc() == 1)
            min = userMin;
        else
            min = dataMin;
        
        if (preference.getMaxCalc() == 1)
            max = userMax;
        else
            max = dataMax;
        
        if (Double.isNaN(min) || Double.isNaN(max))
            throw new RuntimeException(
                            "Minimum value or maximum value is not provided.");
            
        if (ZxAxis.isValidDateTime(new double[] { min, max },
                                   tickSpacingInfo.getFormat()) == false)
            throw new RuntimeException(
                            "Minimum value or maximum value is out of range.");
            
        // A reversed range collapses to a single value. For example, min 10 and max 5 become 10
        // and 10, which takes the single-value branch below.
        max = Math.max(max, min);
        
        try {
            // The name is cut to its leading letters before conversion. If conversion rejects it,
            // the unconverted format name is used and no conversion happens later.
            String fmtname = extractFormatName(tickSpacingInfo.
                                               getFormat().getName());
            
            nameConvertor = DateFormatNameConversion
                               .newDataFormatNameConversion(fmtname.
                                                            toUpperCase());
            englishName = nameConvertor.getEnglishFormatName();
            if (!englishName.equalsIgnoreCase(fmtname)) converting = true;
        } catch (IllegalArgumentException e) {
            englishName = tickSpacingInfo.getFormat().getName();
            converting = false;
        }
            
        Interval dataIntvl = tickSpacingInfo.getDataInterval();
        if (dataIntvl == null)
            dataIntvl = getDefaultInterval();
            
        Interval intvl;
        if (preference.isAutoInterval()) {
            intvl = dataIntvl;
        } else {
            intvl = tickSpacingInfo.getInterval();
            // An interval in units 'u' becomes days for a date format and seconds otherwise.
            if (intvl.units == 'u')
                if (tickSpacingInfo.getFormat().isDateFormat())
                    intvl.units= 'd';
                else 
                    intvl.units = 's';
                
            int ticks = getTickCount(intvl);

            // When the explicit interval yields fewer than two ticks, the default interval is used
            // instead. This includes the -1 that getTickCount returns for NaN. With a one-value
            // range, the count is kept as the tick limit.
            if ((ticks < 2) && (min != max))
                intvl = getDefaultInterval();
            else
                tickSpacingInfo.setMaxTicks(ticks);
            
        }
        
        
        double [] values;
        // A single value is widened to a span around it, giving three ticks: start, one step after
        // start, and end.
        if (min == max) {
            if (preference.isAutoInterval()) {
                Object[] val = ZxAxis.getClosestDates(min, tickSpacingInfo.getFormat());
                min = ((Number)val[0]).doubleValue() ;
                max = ((Number)val[1]).doubleValue() ;
                interval = (Interval)val[2];
            } else {
                min = ZxAxis.zintnx2(intvl, min, -1.);
                max = ZxAxis.zintnx2(intvl, max, 1.);
                interval = intvl;
            }
            values = new double[3];
            values[0] = min;
            values[1] = ZxAxis.zintnx2(interval, min, 1.);
            values[2] = max;
            
        } else {
            
            // ztaxis returns, in order, the interval it chose, the first tick as a Double and the
            // tick count as an Integer.
            Object [] val = ZxAxis.ztaxis(intvl, min, max, getMaximumTicks(), 
                                      tickSpacingInfo.getMinCover(), 
                                      tickSpacingInfo.getFormat());
            interval = (Interval)val[0];
            
            // Without an interval, six evenly spaced values are used. For example, 0 to 100 gives
            // 0, 20, 40, 60, 80, 100.
            if (interval == null) {
                values = new double[6];
                double delta = (max - min)/5.;
                for (int i = 0; i < 6; i++)
                    values[i] = min + i * delta;
                
            } else {
                int ticks = ((Integer) val[2]).intValue();
                values = new double [ticks];
                values [0] =  ((Double) val[1]).doubleValue();
                for (int i = 1; i < ticks; i++)
                    values [i] = ZxAxis.zintnx2(interval, values[i-1], 1.);
                
            }
        }
        
        if (interval != null) {
            int maxMinorTicks = tickSpacingInfo.getMaxMinorTicks();
            // Caps the minor ticks by the space per major tick. For example, axis length 600, 6
            // major values and gap 10 allow 600/6/10 = 10.
            if (tickSpacingInfo.getAxisLength() > 0 &&
                    tickSpacingInfo.getMinorTickGap() > 0) { 
                int allowed = (int) ((double) tickSpacingInfo.getAxisLength() / 
                        (double) values.length / tickSpacingInfo.getMinorTickGap());
                maxMinorTicks = Math.min(allowed, maxMinorTicks);
                
            }
            minorInterval = ZxAxis.ztaxis2(dataIntvl, interval, maxMinorTicks);
            processingMinorTicks(values, minorInterval);
        }
        
        // Runs after the minor values exist, because postProcessing may trim them.
        postProcessing(values);
        
        // When the minor interval is honoured, the labels are formatted for the minor interval
        // rather than the major one.
        Interval I = (minorInterval != null && tickSpacingInfo.isHonorMinorTickFormat()) ?
            minorInterval : interval;

        // Reads tickValues[0] as postProcessing left it. Without an interval, both formats fall
        // back to the base format name.
        format1 = interval == null ? tickSpacingInfo.getFormat().getName() :
            ZxAxis.zintfmm(I, tickValues[0], true, tickSpacingInfo.getFormat());
        format2 = interval == null ? tickSpacingInfo.getFormat().getName() :
            ZxAxis.zintfmm(I, tickValues[0], false, tickSpacingInfo.getFormat());

        // Maps the English names back to the original naming. If that is rejected, the English
        // names are kept.
        if (converting) {
            try{
                format1 = nameConvertor.
                    convertEnglishFormatName(extractFormatName(format1).
                            toUpperCase());
                format2 = nameConvertor.convertEnglishFormatName(extractFormatName(format2).
                            toUpperCase());
            }catch (IllegalArgumentException e) {
            }
        }   
    }
    
 
    /**
     * Builds major values with ztaxis, using the configured interval and max ticks, then hands
     * them to postProcessing.
     */
    private void autoSpacing () {
        
        Interval intvl = new Interval(tickSpacingInfo.getInterval());
        
        Object [] val = ZxAxis.ztaxis(intvl, min, max, 
                                      tickSpacingInfo.getMaxTicks(), 
                                      tickSpacingInfo.getMinCover(), 
                                      tickSpacingInfo.getFormat());
        interval = (Interval) val[0];
        int ticks = ((Integer) val[2]).intValue();
        double [] values = new double [ticks];
        values [0] =  ((Double) val[1]).doubleValue();
        for (int i = 1; i < ticks; i++)
            values [i] = ZxAxis.zintnx2(interval, values[i-1], 1.);
        postProcessing(values);
    }
   
    
    private void spacingByInterval () {
        
        double ticknd, xmax;
        
        interval = tickSpacingInfo.getInterval();
        ticknd = ZxAxis.zintck2 (interval, min, max) ;
        if (Double.isNaN(ticknd))
            throw new RuntimeException ("Invalid interval");     
        
        // One tick more than zintck2 reports. Another is added when the max, mapped with step 0,
        // lies below max.
        int ticks = (int)ticknd + 1;
        ZxAxis.zintnx2(interval, min, 0) ;
        xmax = ZxAxis.zintnx2(interval, max, 0) ;
        if (xmax < max)  
            ticks++;
        
        double [] values = new double [ ticks ];
        values[0] = min;
        for (int i = 1; i < ticks; i++)
            values [i] = ZxAxis.zintnx2(interval, values[i-1], 1.);
        postProcessing(values);    
    }

    
   
   /**
    * Process tick min and max
    *
    * @param values tick array
    */
    private void postProcessing ( double [] values  ) {
        
        int ticks = values.length;
        // Calc mode 1 pins an end to the user bound and mode 2 to the data bound. Mode 0 leaves
        // the computed tick, and only mode 0 ends can be dropped below.
        if (preference.getMinCalc() == 1)
            values[0] = userMin;
        
        if (preference.getMinCalc() == 2)
            values[0] = dataMin;
        
        if (preference.getMaxCalc() == 1)
            values[ticks-1] = userMax;
        
        if (preference.getMaxCalc() == 2)    
            values[ticks-1] = dataMax;
        
        tickMin = values[0];
        tickMax = values[ticks-1];
        
        // An end tick is dropped when the data covers less than the coverage coefficient of its
        // end interval. For example, ticks 0, 10, 20, dataMin 8 and coefficient 0.5 give 10-8 = 2
        // < 5, so 0 is dropped. tickMin and tickMax keep the undropped ends.
        if (!preference.isFullCoverage()) {  
            boolean useTickMin = true, useTickMax = true;
            int newTicks = ticks;
            if (preference.getMinCalc() == 0 && 
                ( values[1]-dataMin) < preference.getCoverageCoeff() * 
                (values[1] - values[0])) {
                newTicks--;
                useTickMin = false;
            }
            if (preference.getMaxCalc() == 0 && 
                (dataMax - values[ticks-2]) < preference.getCoverageCoeff() * 
                (values[ticks-1] - values[ticks-2])) {
                newTicks--;
                useTickMax = false;
            }
            if (newTicks != ticks) {
                tickValues = new double[newTicks];
                int start = useTickMin ? 0 : 1;
                int end = useTickMax ? ticks : ticks - 1;
                int idx = 0;
                for ( int i = start; i < end; i++)
                    tickValues[idx++] = values[i];
                // This path leaves minorValues untrimmed.
                return;
            }
        }
        
        int start = 0; int end = ticks - 1;
        if (minorValues != null) {
            int minorStart = 0;
            int minorEnd = minorValues.length - 1;

            // A first major below the data is replaced as the axis start by the last minor at or
            // below dataMin, and that major is dropped from tickValues.
            if ( tickMin < dataMin) {
                for (int i = 1; i < minorValues.length; i++) {
                    if (minorValues[i] > dataMin) {
                        tickMin = minorValues[i-1];
                        start++;
                        ticks--;
                        minorStart = i-1;
                        break;
                    }
                }
            }
            
            if (tickMax > dataMax) {
                for (int i = minorValues.length - 2; i >= 0; i--) {
                    if (minorValues[i] < dataMax) {
                        tickMax = minorValues[i+1];
                        end--;
                        ticks--;
                        minorEnd = i+1;
                        break;
                    }
                }
            }
            
            // If both ends were dropped and no ticks remain, tickValues keeps its previous
            // contents.
            if (ticks == 0) return; 
            
            // Keeps only the minor values between the new tick ends, inclusive.
            if ( minorStart != 0 || minorEnd != minorValues.length -1) {        
                double [] values2 = new double[ minorEnd - minorStart + 1];
                int idx = 0;
                for (int i = minorStart; i <= minorEnd; i++) 
                    values2[idx++] = minorValues[i] ;
                minorValues = values2;
            } 
        }        
       
        tickValues = new double[ticks];
        int idx = 0;  
        for ( int i = start; i <= end; i++)
            tickValues[idx++] = values[i];

    }
    
    private void processingMinorTicks( double[] major, Interval minor) {
        if (minor == null) {
            minorValues = null;
            return;
        }
        
        int tickn = 0;
        // Sizes the array from zintck2 counts minus one per gap, then fills it by stepping with
        // zintnx2 while strictly below the next major. Both calls must agree on the number of
        // interior steps.
        for ( int i = 0; i < major.length - 1; i++)
            tickn += (int)ZxAxis.zintck2(minor, major[i], major[i+1]) - 1;

        minorValues = new double[tickn];
        int j = 0;
        for ( int i = 0; i < major.length - 1; i++) {
            double v = major[i];
            while ((v = ZxAxis.zintnx2(minor, v, 1.)) < major[i+1]) {
                minorValues[j] = v;
                j++;
            }
        }
    }
    
    
    private Interval getDefaultInterval() {
        Interval intvl = new Interval();
        SASFormat fmt = tickSpacingInfo.getFormat();
        if (fmt != null) {
            String fmtname = englishName;
            // Date formats get day units. Time and datetime formats get second units, with intcode
            // chosen by the English name prefix. The plain "DT" test comes last because every
            // DT... name would match it. For other formats or a null format, the Interval keeps
            // its defaults.
            if (fmt.isDateFormat()) {
                intvl.intcode = 25;
                intvl.units = 'd';
            } else if (fmt.isTimeFormat() || fmt.isDateTimeFormat()) {
                if (fmtname.startsWith("DTYEAR"))
                    intvl.intcode = 60;
                else if (fmtname.startsWith("DTSEMIYEAR"))
                    intvl.intcode = 55;
                else if (fmtname.startsWith("DTYYQC"))
                    intvl.intcode = 50;
                else if (fmtname.startsWith("DTMONYY"))
                    intvl.intcode = 45;
                else if (fmtname.startsWith("DT"))
                    intvl.intcode = 25;
                else 
                    intvl.intcode = 10;
                intvl.units = 's';
            }
        }    
        
        return intvl;
    }
    
    
    private int getMaximumTicks() {
        int maxTicks = tickSpacingInfo.getMaxTicks();
        // A positive configured limit wins; otherwise the default is 13.
        if (maxTicks > 0 )
            return maxTicks;
        
        maxTicks = 13;
        
        SASFormat fmt = tickSpacingInfo.getFormat();
        boolean date;
        if (fmt.isDateFormat())
            date = true;
        else if (fmt.isTimeFormat() || fmt.isDateTimeFormat()) { 
            if (englishName.startsWith("DT") ||
                    englishName.startsWith("DATETIME")) 
                date = true;
            else 
                date = false;
        } else {
            return maxTicks; // default other types to 13
        }
        
        
        if (date) return maxTicks;
        
        // Pure time formats, meaning names without a DT or DATETIME prefix, raise the limit to two
        // more than the ticks this fixed interval needs over the range.
        Interval intv = new Interval();
        intv.units = 's';
        intv.intcode = 20;
        intv.intper = 12;
        
        int reqTicks = getTickCount(intv);
        maxTicks = Math.max(reqTicks + 2, maxTicks);
        
        return maxTicks;
    }
    
    private int getTickCount(Interval intvl) {
        
        // Returns -1 when zintck2 gives NaN, otherwise the count plus one.
        double ticknd = ZxAxis.zintck2(intvl, min, max);
        if (Double.isNaN(ticknd))
            return -1;
        
        int ticks = (int)ticknd + 1;
        
        return ticks;
    }
    
    
    private String extractFormatName(String fmtname) {
        if (fmtname == null)
            return null;

        // Keeps the leading letters up to the first non-letter. For example, "DATETIME20." gives
        // "DATETIME". A name with no non-letter is returned whole.
        int i = -1;
        for (int c = 0; c < fmtname.length(); c++) {
            if (!Character.isLetter(fmtname.charAt(c))) {
                i = c;
                break;
            }
        }
        if (i != -1)
            fmtname = fmtname.substring(0, i);

        return fmtname;
    }
    
}
