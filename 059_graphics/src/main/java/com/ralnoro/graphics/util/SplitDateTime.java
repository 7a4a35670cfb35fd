package com.ralnoro.graphics.util;

import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

/**
 * A utility to split the datetime format to long term format, e.g. month, quarter year; and an alternative short term format, e.g. 
 * date, month, quarter
 */
public class SplitDateTime
{	
	/**
	 * Order matters: the index of a match is compared against DAY_MONTH_YEAR, MONTH_YEAR, QTR_YEAR
	 * and DATE_TIME, so inserting or moving an entry shifts which group a name falls in.
	 */
	private static String [] fmtnames =
	{
		// dateTime or date format list
		"DAY     ", "WEEKDAY ", "DOWNAME ", "MONTH   ", "MONNAME ", 
		"QTR     ", "QTRR    ", "NENGO   ", "DTSEMIYEAR", "DTYEAR  ", "YEAR    ", 
		"JULDAY  ", "JULIAN  ", "DTWKDATX", "DTDATE",
		// date format, lower index indicate the date format will be displayed in long term format, and the higher index will be 
		// displayed in short term format 
		"DATE    ", "DDMMYY  ", "MMDDYY  ", "MMDDYYS ", "YYMMDD  ",
		"WEEKDATE", "WEEKDATX",
		"WORDDATE", "WORDDATX", "DTMONYY ", "MMYY    ", "MMYYC   ", "MMYYD   ",
		"MMYYP   ", "MMYYS   ", "MMYYN   ", "MONYY   ", "YYMM    ", "YYMMC   ", 
		"YYMMD   ", "YYMMP   ", "YYMMS   ", "YYMMN   ", "YYMON   ",  
		"DTYYQC  ", 
		"YYQ     ", "YYQC    ", "YYQD    ", "YYQP    ", "YYQS    ", "YYQN    ",
		"YYQR    ", "YYQRC   ", "YYQRD   ", "YYQRP   ", "YYQRS   ", "YYQRN   ",
		// Only dateTime format comes to here, and the lower index will be displayed in long term format, and the higher index will be 
		//displayed in short term format.
		"DATETIME", "DATEAMPM", "HHMM    ", "HOUR    ", "MMSS    ", "TIME    ",	"TOD     ", "TIMEAMPM"
	};	
	
	/**
	 * Each constant is the first index of a group in fmtnames; DATE_TIME is the index of
	 * "DATETIME", and only that exact index is treated as splittable datetime.
	 */
	private static final int DAY_MONTH_YEAR = 13, MONTH_YEAR = 24, QTR_YEAR = 39, DATE_TIME = 52;
	private boolean timeToDate, dateTime, splittable;
	private SASFormat longTermFormat, shortTermFormat;
	private DateFormatNameConversion formatNameConvertor = null;
	
	/**
	 * Query if the date or datetime format is splittable
	 * @return true if the date or datetime format is splittable, otherwise false
	 */
	public boolean isSplittable() {
		return splittable;
	}
	
	/**
     * Get an array of ticklabel strings.
     * 
     * @param values Date values (SAS date values) for which ticklabel strings are to be generated
     * @return Long term fotmat, e.g. month, quarter, year, labels of the specified values, or null if there is no applicable format
     * in this class
     */
    public String [] getLongTermLabels(double [] values) {
    	if(longTermFormat == null) return null;
    	String [] labels = new String[values.length];
    	int length = values.length;
    	for(int i = 0; i < length; i++) {
    		if(dateTime) { // DateTime formats, e.g. DATETIME, DATEAMPM etc.
    			// Datetime values are seconds, so dividing by 86400 and flooring gives the day for
    			// a date format; 90000 becomes day 1.
    			double sdval = Math.floor(values[i]/86400);
    			labels[i] = longTermFormat.format(new Double(sdval)).trim();
    		} else {
    			labels[i] = longTermFormat.format(new Double(values[i])).trim();
    		}
    	}
    	return labels;
    }
    
    /**
     * Get an array of short term ticklabel strings.
     * 
     * @param values Date values (SAS date values) for which ticklabel strings are to be generated
     * @return Short term fotmat, e.g. DAY, WEEKDAY, labels of the specified values, or null if there is no applicable format
     * in this class
     */
    public String[] getShortTermLabels(double [] values) {
    	if(shortTermFormat == null) return null;
    	String [] labels = new String[values.length];
    	int length = values.length;
    	for(int i = 0; i < length; i++) {
    		if(dateTime) { // DateTime formats, e.g. DATETIME, DATEAMPM etc.
    			double sval;
    			// For DT-prefixed formats the short label is also a date, so the value is reduced
    			// to a day rather than a time of day.
    			if(timeToDate)
    				sval = Math.floor(values[i]/86400);
    			else {
    				// Java's % keeps the sign of the dividend, so a negative value is moved up by
    				// 86400; -3600 becomes 82800, one hour before midnight.
    				sval = (values[i])%86400; // Split time
    				if(sval < 0) sval += 86400;
    			}
    			labels[i] = shortTermFormat.format(new Double(sval)).trim();
    		} else {
    			labels[i] = shortTermFormat.format(new Double(values[i])).trim();
    		}
    	}
    	return labels;
    }
    
    /**
     * Split the date or dateTime format into long term format, and short term format.
     * @param format input date or datetime format
     */
    public void splitDateTimeFormat(SASFormat format) {
		if(format == null || !(format instanceof SASDateTimeFormat)) {
			splittable = false;
			return;
		}
		splittable = true;
		String fmtnm = format.getName(); // SHould never be null string
		// The name is cut at its first non-letter, so "DATE9." gives the name "DATE" and the width
		// is parsed from "9." up to the dot.
		int e = -1;
		for(int c = 0; c < fmtnm.length(); c++)
		{
			char c1 = fmtnm.charAt(c);
			if (!Character.isLetter(c1))
			{
				e = c;
				break;
			}
		}
		if (e != -1)
			fmtnm = fmtnm.substring(0, e);
		
		int length = 0;
		if(e != -1) {
			try {
				String w = format.getName().substring(e);
				int d = w.indexOf('.');
				length = Integer.parseInt(d >= 0 ? w.substring(0, d) : w);
			} catch (NumberFormatException nfe) {}
		}
		formatNameConvertor = DateFormatNameConversion.newDataFormatNameConversion(fmtnm.toUpperCase());
		String fmtnm_en = formatNameConvertor.getEnglishFormatName();
		// A name the converter does not map back to itself is treated as non-splittable.
		if(!fmtnm_en.equalsIgnoreCase(fmtnm)) {//there are false cases, such as W19., which means non-splittable
			splittable = false;
			return;
		}
		// The flags are reset here so a previous call cannot leak into this one; longTermFormat
		// and shortTermFormat are not reset and keep their earlier values when no branch assigns
		// them.
		timeToDate = false;
		dateTime = false;
		int i;
		for(i = 0 ; i < fmtnames.length; i++) {
			if(fmtnm.trim().equalsIgnoreCase(fmtnames[i].trim())) {
				// substring(0,2) assumes at least two letters; a matched name is always longer.
				if(fmtnm.substring(0,2).equalsIgnoreCase("DT")) {
					dateTime = true;
					timeToDate = true;
				}
				break;
			}
		}
		// An unmatched name leaves i equal to fmtnames.length, which falls into the final
		// non-splittable branch.
		if(i < DAY_MONTH_YEAR) {
			splittable = false;
		} else if(i < MONTH_YEAR) {
			if(fmtnm.equalsIgnoreCase("DATE")) {
				// DATE widths outside 5 to 9 assign no formats and report non-splittable.
				if(length == 5 || length == 6) {
					longTermFormat = SASFormat.getInstance("MONNAME3");
					shortTermFormat = SASFormat.getInstance("DAY2");				
				} else if(length == 7 || length == 8) {
					longTermFormat = SASFormat.getInstance("MONYY5");
					shortTermFormat = SASFormat.getInstance("DAY2");	
				} else if(length == 9) {
					longTermFormat = SASFormat.getInstance("YEAR4");
					shortTermFormat = SASFormat.getInstance("DATE5");	
				} else {
					splittable = false;
				}
			} else if(fmtnm.equalsIgnoreCase("WEEKDATE")) {
				if(length <= 14) {
					splittable = false;
				} else if(length == 15 || length == 17) {
					longTermFormat = SASFormat.getInstance("DATE5");
					shortTermFormat = SASFormat.getInstance("WEEKDATE3");				
				} else if(length == 16) {
					longTermFormat = SASFormat.getInstance("DATE7");
					shortTermFormat = SASFormat.getInstance("WEEKDATE3");	
				} else if(length >= 18 && length <= 22) {
					longTermFormat = SASFormat.getInstance("WORDDATE12");
					shortTermFormat = SASFormat.getInstance("WEEKDATE3");
				} else if(length >= 23 && length <= 24) {
					longTermFormat = SASFormat.getInstance("DATE5");
					shortTermFormat = SASFormat.getInstance("WEEKDATE9");	
				} else if(length == 25) {
					longTermFormat = SASFormat.getInstance("DATE7");
					shortTermFormat = SASFormat.getInstance("WEEKDATE9");	
				} else if(length == 26) {
					longTermFormat = SASFormat.getInstance("WORDDATE12");
					shortTermFormat = SASFormat.getInstance("WEEKDATE9");	
				} else if(length >= 27 && length <= 37) {
					longTermFormat = SASFormat.getInstance("WORDDATE32");
					shortTermFormat = SASFormat.getInstance("WEEKDATE9");	
				} 
			} else if(fmtnm.equalsIgnoreCase("WORDDATE")) {
				if(length <= 3) {//do not split
					splittable = false;
				} else if(length >= 4 && length <= 8) {
					longTermFormat = SASFormat.getInstance("MONNAME3");
					shortTermFormat = SASFormat.getInstance("DAY2");
				} else if(length >= 9 && length <= 11) {//mmm dd
					splittable = false;
				} else if(length >= 12 && length <= 17) {//mmm dd yy
					longTermFormat = SASFormat.getInstance("YEAR4");
					shortTermFormat = SASFormat.getInstance("DATE5");	
				} else if(length == 18) {
					longTermFormat = SASFormat.getInstance("MONNAME9");
					shortTermFormat = SASFormat.getInstance("DAY2");
				} else if(length >= 19 && length <= 32) {
					longTermFormat = SASFormat.getInstance("YEAR4");
					shortTermFormat = SASFormat.getInstance("DATE5");	
				}
			} else {
				longTermFormat = SASFormat.getInstance("YEAR4");					
				shortTermFormat = SASFormat.getInstance("DATE5");
			}
		} else if(i < QTR_YEAR) {
			longTermFormat = SASFormat.getInstance("YEAR4");
			shortTermFormat = SASFormat.getInstance("MONNAME3");
		} else if(i < DATE_TIME) { // Quarter	period
			// Quarter names containing "QR" use roman-numeral quarters; the shorter widths get a
			// two-digit year.
			if(fmtnm.toUpperCase().indexOf("QR") >= 0) {
				//use 2 formats for QTRR|YYQRw.p and QTRRw.p
				if(length == 6 || length == 7) {//For YYQRw.p, w=6, p=1
					longTermFormat = SASFormat.getInstance("YEAR2");
					shortTermFormat = SASFormat.getInstance("QTRR3");					
				} else {				
					longTermFormat = SASFormat.getInstance("YEAR4");
					shortTermFormat = SASFormat.getInstance("QTRR3");
				}
			} else {//use 2 formats for QTR|YYQw.p and QTRw.p
				if(length == 4 || length == 5) {//For YYQw.p, w=4, p=1
					longTermFormat = SASFormat.getInstance("YEAR2");
					shortTermFormat = SASFormat.getInstance("QTR1");
				} else {
					longTermFormat = SASFormat.getInstance("YEAR4");
					shortTermFormat = SASFormat.getInstance("QTR1");
				}
			}
		} else if(i == DATE_TIME) {// Datetime formats
			dateTime = true;
			timeToDate = (length >= 7 && length <= 9);
			if(length == 7) {
				longTermFormat = SASFormat.getInstance("MONNAME3");
				shortTermFormat = SASFormat.getInstance("DAY2");
			} else if(length == 8) {
				longTermFormat = SASFormat.getInstance("MONYY5");
				shortTermFormat = SASFormat.getInstance("DAY2");				
			} else if(length == 9) {
				longTermFormat = SASFormat.getInstance("YEAR4");
				shortTermFormat = SASFormat.getInstance("DATE5");				
			} else {
				longTermFormat = SASFormat.getInstance("DATE7");
				shortTermFormat = SASFormat.getInstance("TIME8");				
			}
		} else { // Non splittable formats (it can be time format)
			splittable = false;
		}
		return;
	}
	/*
     *get NLS format
     **/
    private SASFormat getNLSFormat(SASFormat format)
        throws IllegalArgumentException
    {
        String fmtnm = format.getName();
		int e = -1;
		for(int c = 0; c < fmtnm.length(); c++)
		{
			char c1 = fmtnm.charAt(c);
			if (!Character.isLetter(c1))
			{
				e = c;
				break;
			}
		}
		if (e != -1)
			fmtnm = fmtnm.substring(0, e);
    
		String fmtnm_nls = 	formatNameConvertor.convertEnglishFormatName(fmtnm.toUpperCase());
    	return  SASFormat.getInstance(fmtnm_nls);

    }
}
