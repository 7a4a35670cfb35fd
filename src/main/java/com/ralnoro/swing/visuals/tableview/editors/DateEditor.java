package com.ralnoro.swing.visuals.tableview.editors;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.WeekdayType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.swing.visuals.DatePicker;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;

import java.util.Locale;
import java.util.TimeZone;

import javax.swing.DefaultCellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * A table view cell editor that edits dates (and times, weeks, months, quarters, years) with a
 * date picker, whose value the cell takes when the picker's editing stops.
 */
public class DateEditor extends DefaultTableCellEditor implements EditorListener, CellEditorListener {

    /**
     * The date picker the cell is edited with.
     */
    protected DatePicker dateEditor;

    /**
     * The data type of the values of the date type edited.
     */
    private DataTypeInterface dataType;

    /**
     * The special values (missing and the like) the picker accepts.
     */
    private SupportedSpecialValues specialValues;

    /**
     * @param dateType the kind of date edited
     * @param showRelativeValues true to offer relative dates in the picker's popup
     * @param timezone the time zone the dates are shown in; null for the default one
     * @param locale the locale the dates are shown in
     */
    public DateEditor(DateTypes dateType, boolean showRelativeValues, TimeZone timezone, Locale locale) {
        // The locale is set first, because the picker and the delegate read it through getLocale.
        setLocale(locale);
        // One time zone goes to both the data type and the picker, so values and display agree.
        TimeZone tz = timezone == null ? TimeZone.getDefault() : timezone;
        this.dataType = dataTypeFor(dateType, tz);
        setTransform(new DataTypeToValueStringTransform(this.dataType, locale));
        setOutputTransform(new DataTypeToObjectTransform(this.dataType, locale));

        this.dateEditor = new DatePicker(dateType, showRelativeValues, tz, getLocale());
        // The picker takes the place of the default editor component and delegate. The cell's
        // value then comes only from the picker.
        this.editorComponent = this.dateEditor;
        this.delegate = new DefaultCellEditor.EditorDelegate() {
            public void setValue(Object value) {
                try {
                    // The cell value is first coerced to the data type. A null value shows as
                    // empty text.
                    value = DateEditor.this.dataType.coerceValue(value, DateEditor.this.getLocale());
                    DateEditor.this.dateEditor.setDate(value, value != null
                            ? DateEditor.this.dataType.getDisplayString(value, DateEditor.this.getLocale()) : "");
                } catch (IllegalArgumentException e) {
                    // not a value of the data type: the picker keeps its date
                }
                // This runs even when coercion threw, and then stores the original value.
                super.setValue(value);
            }

            public Object getCellEditorValue() {
                // The cell takes what the picker holds, not the value stored by setValue.
                return DateEditor.this.dateEditor.getValue();
            }
        };
        // The picker's stop and cancel events end the cell editing.
        this.dateEditor.addEditorListener(this);
    }

    /** The data type of a date type; hours and minutes are times, anything else a date. */
    private static DataTypeInterface dataTypeFor(DateTypes dateType, TimeZone tz) {
        // Any date type not listed here, null included, gets a DateType.
        if (dateType == DateTypes.WEEK) {
            return new WeekType(tz);
        } else if (dateType == DateTypes.MONTH) {
            return new MonthType(tz);
        } else if (dateType == DateTypes.QUARTER) {
            return new QuarterType(tz);
        } else if (dateType == DateTypes.TIMESTAMP) {
            return new TimeStampType(tz);
        } else if (dateType == DateTypes.TIME || dateType == DateTypes.HOUR || dateType == DateTypes.MINUTE) {
            return new TimeType(tz);
        } else if (dateType == DateTypes.YEAR) {
            return new YearType(tz);
        } else if (dateType == DateTypes.WEEKDAY) {
            return new WeekdayType(tz);
        }
        return new DateType(tz);
    }

    public SupportedSpecialValues getSupportedSpecialValues() {
        return this.specialValues;
    }

    /**
     * Sets the special values (missing and the like) the picker accepts.
     */
    public void setSupportedSpecialValues(SupportedSpecialValues supportedValues) {
        // The value is kept as well as passed on, so the getter returns what the picker was given.
        // It is null until set.
        this.specialValues = supportedValues;
        this.dateEditor.setSupportedSpecialValues(supportedValues);
    }

    /**
     * Changes made while the picker is editing do not reach the cell. Only a stop or a cancel
     * does.
     */
    public void valueChanged(ChangeEvent e) {
    }

    public void editingStarted(ChangeEvent e) {
    }

    public void valueModified(ChangeEvent e) {
    }

    /** The picker's editing was cancelled: so is the cell's. */
    public void editingCanceled(ChangeEvent e) {
        cancelCellEditing();
    }

    /** The picker's editing stopped: the cell takes its value. */
    public void editingStopped(ChangeEvent e) {
        stopCellEditing();
    }
}
