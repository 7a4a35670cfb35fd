/*
 * Picks the persisted-value class for a runtime object and returns a new instance already holding
 * that object. getPersistableValue tests types in a fixed order and the first matching branch
 * wins, so a value implementing several checked interfaces gets the earliest one's wrapper.
 * DatePeriod values are split further by period type. Callers such as OLAPMemberNameValue use it
 * to persist nested values through their own classes.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.AnnotatedValueInterface;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.awt.Color;
import java.util.Date;
import java.util.List;

public class ValueUtil {

	public static PersistenceInterface getPersistableValue(Object value) {

		// Stays null when no branch matches, and is then returned as is.
		BasePersistedValue persistableValue = null;
		if (value instanceof String) {
			persistableValue = new StringValue();
		} else if (value instanceof EncodingInterface) {
			persistableValue = new MaskedValue();
		} else if (value instanceof Integer) {
			persistableValue = new IntegerValue();
		} else if (value instanceof Double) {
			persistableValue = new DoubleValue();
		} else if (value instanceof DatePeriod) {
			// Example: a DatePeriod of type QUARTER yields a QuarterValue holding that period.
			DateTypes periodType = ((DatePeriod) value).getPeriodType();
			if (periodType == DateTypes.YEAR) {
				persistableValue = new YearValue();
			} else if (periodType == DateTypes.QUARTER) {
				persistableValue = new QuarterValue();
			} else if (periodType == DateTypes.MONTH) {
				persistableValue = new MonthValue();
			} else if (periodType == DateTypes.WEEK) {
				persistableValue = new WeekValue();
			} else if (periodType == DateTypes.WEEKDAY) {
				persistableValue = new WeekdayValue();
			} else if (periodType == DateTypes.TIME) {
				persistableValue = new TimeValue();
			} else if (periodType == DateTypes.TIMESTAMP) {
				persistableValue = new TimestampValue();
			} else if (periodType == DateTypes.HOUR) {
				// HOUR and MINUTE periods share TimeValue with TIME, so all three are written as
				// "Time" elements.
				persistableValue = new TimeValue();
			} else if (periodType == DateTypes.MINUTE) {
				persistableValue = new TimeValue();
			} else {
				// Any other period type falls back to DateValue.
				persistableValue = new DateValue();
			}
		} else if (value instanceof Date) {
			persistableValue = new DateValue();
		} else if (value instanceof MissingValues) {
			persistableValue = new MissingValue();
		} else if (value instanceof SpecialValues) {
			persistableValue = new SpecialValue();
		} else if (value instanceof List) {
			// Any List, whatever its elements, becomes a CollectionValue.
			persistableValue = new CollectionValue();
		} else if(value instanceof Integer[]) {
			// Arrays are matched by their declared element type, for example new Integer[]{1, 10}
			// gives an IntegerRangeValue.
			persistableValue = new IntegerRangeValue();
		} else if(value instanceof Double[]) {
			persistableValue = new DoubleRangeValue();
		} else if(value instanceof String[]) {
			persistableValue = new StringRangeValue();
		} else if(value instanceof Date[]) {
			persistableValue = new DateRangeValue();
		} else if(value instanceof String[]) {
			persistableValue = new StringRangeValue();
		} else if(value instanceof Color) {
			persistableValue = new ColorValue();
		} else if(value instanceof DataSourceInterface) {
			persistableValue = new DataSourceValue();
		} else if(value instanceof DataSourceColumnInterface) {
			persistableValue = new DataSourceColumnValue();
		} else if(value instanceof FileLocationInterface) {
			persistableValue = new FileLocationValue();
		} else if(value instanceof SASLibraryLocationInterface) {
			persistableValue = new SASLibraryLocationValue();
		} else if(value instanceof HyperlinkInterface) {
			persistableValue = new HyperlinkValue();
		} else if(value instanceof SpecialValues) {
			persistableValue = new SpecialValue();
		} else if(value instanceof OLAPMemberNameInterface) {
			persistableValue = new OLAPMemberNameValue();
		} else if(value == null) {
			persistableValue = new NullValue();
		}  else if(value instanceof AnnotatedValueInterface) {
			persistableValue = new AnnotatedValue();
		}
		// setValue is only called when a wrapper was chosen.
		if (persistableValue != null) {
			persistableValue.setValue(value);
		}
		return persistableValue;
	}


}
