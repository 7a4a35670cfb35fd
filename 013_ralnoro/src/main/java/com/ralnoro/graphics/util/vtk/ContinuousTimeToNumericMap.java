/*
 * Builds the tick labels and tick positions for an axis whose values are SAS date, datetime or
 * time numbers. init picks a date pattern from the label interval and converts the input minimum
 * to a Java Date. It then formats that date, records its mapped output and advances it with
 * nextValue, repeating until the input maximum is passed. Each step is done in a GMT Calendar and
 * converted back to the SAS scale for the comparison with inMax.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.text.SASDateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ContinuousTimeToNumericMap extends ContinuousRangeToNumericMap {

    /**
     * Candidate date patterns that init chooses from according to the label interval.
     */
    private static String[] labelPatterns = {
        "yyyy",
        "MMM yyyy",
        "MMM yyyy",
	"dd MMM yy",
	"dd MMM",
	"dd MMM",
	"dd MMM h a",
	"h:mm a",
	"m:ss"
    };

    /**
     * Label spacing unit, one of the interval constants of ContinuousTimeToNumericMapper; it
     * starts at 0, which is YEAR.
     */
    protected int interval;
    /**
     * Number of interval units between labels; nextValue multiplies by it, except for semimonths,
     * which ignore it.
     */
    protected int period = 1;
    private boolean autoFormat = true;
    protected Formatter labelFormatter;
    protected Formatter dateFormatter;
    private SimpleDateFormat sdf;
    private SimpleDateFormat dateFormat;
    /**
     * The calendar belongs to sdf, so steps are taken in GMT, the same zone both formats print in.
     */
    private Calendar calendar;
    private byte type = ContinuousTimeToNumericMapper.DATE;

    public ContinuousTimeToNumericMap() {
	super();

        sdf = new SimpleDateFormat();
        sdf.applyPattern("ddMMMyy");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar = sdf.getCalendar();

        dateFormat = new SimpleDateFormat();
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Wrapped once here; init changes the pattern of dateFormat in place, so dateFormatter
        // uses the new pattern without being rebuilt.
        dateFormatter = new Formatter(new VTKFormat(dateFormat));
    }

    public void setAutoFormat(boolean choice) {
	autoFormat = choice;
    }

    public boolean getAutoFormat() {
	return autoFormat;
    }

    public void setType(byte t) {
        type = t;
    }

    public byte getType() {
        return type;
    }

    public void init(AInitAction initAction) {
        String labelPattern = null;

        if (initAction.beenInitialized(this)) {
            return;
        }

	// A user-set format is used only when automatic formatting is off; otherwise the interval
	// chooses a date pattern.
	if (!autoFormat && (getFormat() != null)) {
	    labelFormatter = getFormatter();
	} else {
	    switch (interval) {
		case ContinuousTimeToNumericMapper.YEAR: {
		    labelPattern = labelPatterns[0];
		} break;
		case ContinuousTimeToNumericMapper.QUARTER: {
		} // no break on purpose;
		case ContinuousTimeToNumericMapper.MONTH: {
		    labelPattern = labelPatterns[2];
		} break;
		case ContinuousTimeToNumericMapper.SEMIMONTH:{
		    labelPattern = labelPatterns[3];
		} break;
		case ContinuousTimeToNumericMapper.WEEK: {
		} // no break on purpose.
		case ContinuousTimeToNumericMapper.DAY: {
		    labelPattern = labelPatterns[5];
		} break;
		case ContinuousTimeToNumericMapper.HOUR: {
		    labelPattern = labelPatterns[6];
		} break;
		case ContinuousTimeToNumericMapper.MINUTE: {
		    labelPattern = labelPatterns[7];
		} break;
		case ContinuousTimeToNumericMapper.SECOND: {
		    labelPattern = labelPatterns[8];
		} break;
	    }

	    if (labelPattern != null) {
		dateFormat.applyPattern(labelPattern);
		labelFormatter = dateFormatter;
	    } else if (getOwner() != null) {
		labelFormatter = getOwner().getFormatter();
	    } else {
		labelFormatter = Formatter.defaultFormatter;
	    }
	}

        // Labels and values are rebuilt from scratch on each init so they stay paired index for
        // index.
        uniqueValueVector.removeAllValues();
        labelVector.removeAllValues();

        Date javaDate = null;
        double val = inMin;
        long javaVal = 0;
        switch (type) {
            case ContinuousTimeToNumericMapper.DATE: {
                javaVal = SASDateTimeFormat.SASDateToJavaDate(val);
            } break;
            case ContinuousTimeToNumericMapper.DATETIME: {
                javaVal = SASDateTimeFormat.SASDateTimeToJavaDate(val);
            } break;
            case ContinuousTimeToNumericMapper.TIME: {
                javaVal = SASDateTimeFormat.SASTimeToJavaDate(val);
            } break;
            default:
                break;
        }
        javaDate = new Date(javaVal);

        while (val <= inMax) {
            // Date labels are formatted from the Java Date; any other formatter gets the raw SAS
            // number.
            if (labelFormatter == dateFormatter) {
                labelVector.addValue(labelFormatter.format(javaDate).trim());
            } else {
                labelVector.addValue(labelFormatter.format(new Double(val)).trim());
            }
            uniqueValueVector.addValue(getValue(val));
            // Steps one label interval and converts back to the SAS scale; with DATE type, MONTH
            // interval and period 1, a minimum of 15 Jan gives ticks at 15 Jan, 15 Feb and so on
            // until past inMax.
            javaDate = nextValue(javaDate);
            javaVal = javaDate.getTime();
            switch (type) {
                case ContinuousTimeToNumericMapper.DATE: {
                    val = SASDateTimeFormat.javaDateToSASDate(javaVal);
                } break;
                case ContinuousTimeToNumericMapper.DATETIME: {
                    val = SASDateTimeFormat.javaDateToSASDateTime(javaVal);
                } break;
                case ContinuousTimeToNumericMapper.TIME: {
                    val = SASDateTimeFormat.javaDateToSASTime(javaVal);
                } break;
                default:
                    break;
            }
        }
    }

    /**
     * Counts the labels built by the last init, not a requested number.
     */
    public int getLabelCount() {
        return labelVector.size();
    }

    public void setLabelInterval(int anInterval) {
        interval = anInterval;
	setModified();
    }

    public int getLabelInterval() {
        return interval;
    }

    public void setLabelPeriod(int aPeriod) {
        period = aPeriod;
	setModified();
    }

    public int getLabelPeriod() {
        return period;
    }

    /**
     * @return the next value for the label
     */
    protected Date nextValue(Date thisDate) {
        // DAY and any other unmatched interval fall to the default and add period days.
        calendar.setTime(thisDate);

        switch (interval) {
            case ContinuousTimeToNumericMapper.YEAR: {
                calendar.add(Calendar.YEAR, period);
            } break;
            case ContinuousTimeToNumericMapper.QUARTER: {
                calendar.add(Calendar.MONTH, period * 3);
            } break;
            case ContinuousTimeToNumericMapper.MONTH: {
                calendar.add(Calendar.MONTH, period);
            } break;
            case ContinuousTimeToNumericMapper.SEMIMONTH: {
                addSemiMonth(calendar);
            } break;
            case ContinuousTimeToNumericMapper.WEEK: {
                calendar.add(Calendar.WEEK_OF_YEAR, period);
            } break;
            case ContinuousTimeToNumericMapper.HOUR: {
                calendar.add(Calendar.HOUR, period);
            } break;
            case ContinuousTimeToNumericMapper.MINUTE:{
                calendar.add(Calendar.MINUTE, period);
            } break;
            case ContinuousTimeToNumericMapper.SECOND: {
                calendar.add(Calendar.SECOND, period);
            } break;
            default: {
                calendar.add(Calendar.DATE, period);
            } break;
        }
        return calendar.getTime();
    }

    /**
     * Alternates between the first and the middle of a month: from the 1st it adds 14 days in
     * February and 15 otherwise, and from any other day it moves to the 1st of the next month, so
     * Jan 1 gives Jan 16, then Feb 1, Feb 15, Mar 1.
     */
    private void addSemiMonth(Calendar c) {
        boolean first = c.get(Calendar.DATE) == 1;
        if (first) {
            int days = (c.get(Calendar.MONTH) == Calendar.FEBRUARY) ? 28 : 30;
            c.add(Calendar.DATE, days / 2);
        } else {
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DATE, 1);
        }
    }
}
