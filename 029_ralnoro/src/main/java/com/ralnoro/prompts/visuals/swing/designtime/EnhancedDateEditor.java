package com.ralnoro.prompts.visuals.swing.designtime;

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
 * A cell editor that uses a date picker for entering date and time values.
 */
public class EnhancedDateEditor extends EnhancedDefaultTableCellEditor implements EditorListener,
                                                                                  CellEditorListener {

    /**
     * Use serialVersionUID for interoperability.
     */
    private static final long serialVersionUID = 4214343813553608768L;

    /**
     * This field contains the date editor that this cell editor uses to allow editing.
     */
    protected DatePicker dateEditor;

    /**
     * This field contains the data type that this editor uses.
     */
    private DataTypeInterface dataType;

    /**
     * Determines if the editor will allow special values (null/missing, etc) to be entered.
     */
    private SupportedSpecialValues specialValues;

    /**
     * Default constructor.
     */
    public EnhancedDateEditor() {
        // The cast picks the TimeZone overload; a bare null would be ambiguous with the Locale
        // one.
        this((TimeZone)null);
    }

    /**
     * Constructs a cell editor that displays date values for the given time zone.
     *
     * @param timezone the timezone used to display the dates in the editor.
     */
    public EnhancedDateEditor(final TimeZone timezone) {
        this(false, timezone);
    }

    /**
     * Constructs a cell editor that displays date values for the given Locale.
     *
     * @param locale the locale used to display the dates in the editor.
     */
    public EnhancedDateEditor(final Locale locale) {
        // A null time zone means the default time zone in the main constructor.
        this(null, locale);
    }

    /**
     * Constructs a cell editor that displays date values for the given Locale.
     *
     * @param timezone the timezone used to display the dates in the editor.
     * @param locale the locale used to display the dates in the editor.
     */
    public EnhancedDateEditor(final TimeZone timezone,
                              final Locale locale) {
        this(DateTypes.DATE, false, timezone, locale);
    }

    /**
     * Constructs a cell editor that displays date values for the default locale.
     *
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup
     * panel.
     */
    public EnhancedDateEditor(final boolean showRelativeValues) {
        this(showRelativeValues, (TimeZone)null);
    }

    /**
     * Constructs a cell editor that displays date values for the default locale.
     *
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup
     * panel.
     * @param timezone the timezone used to display the dates in the editor.
     */
    public EnhancedDateEditor(final boolean showRelativeValues,
                              final TimeZone timezone) {
        this(showRelativeValues, timezone, Locale.getDefault());
    }

    /**
     * Constructs a cell editor that displays date values for the given Locale.
     *
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup
     * panel.
     * @param locale the locale used to display the dates in the editor.
     */
    public EnhancedDateEditor(final boolean showRelativeValues,
                              final Locale locale) {
        this(showRelativeValues, null, locale);
    }

    /**
     * Constructs a cell editor that displays date values for the given Locale.
     *
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup
     * panel.
     * @param timezone the timezone used to display the dates in the editor.
     * @param locale the locale used to display the dates in the editor.
     */
    public EnhancedDateEditor(final boolean showRelativeValues,
                              final TimeZone timezone,
                              final Locale locale) {
        this(DateTypes.DATE, showRelativeValues, timezone, locale);
    }
    
    /**
     * Constructs a cell editor that displays values for the given date type and Locale.
     * 
     * @param dateType the date type whose values should be displayed in the editor.
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup panel.
     * @param locale the locale used to display the values in the editor.
     */
    public EnhancedDateEditor(final DateTypes dateType, 
                              final boolean showRelativeValues,
                              final Locale locale) {
        this(dateType, showRelativeValues, null, locale);
    }

    /**
     * Constructs a cell editor that displays values for the given date type and Locale.
     *
     * @param dateType the date type whose values should be displayed in the editor.
     * @param showRelativeValues When true, relative dates are shown in the date chooser popup panel.
     * @param timezone the timezone used to display the dates in the editor.
     * @param locale the locale used to display the values in the editor.
     */
    public EnhancedDateEditor(final DateTypes dateType,
                              final boolean showRelativeValues,
                              final TimeZone timezone,
                              final Locale locale) {
        /* Use the given locale. */
        this.setLocale(locale);

        // Main constructor: the locale is set first because the transforms and the picker below
        // read it.
        TimeZone tz = timezone;

        /* If the timezone is null then use the default timezone. */
        if (tz == null) {
            tz = TimeZone.getDefault();
        }

        // An unmatched date type leaves dataType null, and the transforms and the delegate would
        // then be built on a null type. HOUR and MINUTE both map to TimeType.
        if (dateType == DateTypes.DATE) {
            this.dataType = new DateType(tz);
        } else if (dateType == DateTypes.WEEK) {
            this.dataType = new WeekType(tz);
        } else if (dateType == DateTypes.MONTH) {
            this.dataType = new MonthType(tz);
        } else if (dateType == DateTypes.QUARTER) {
            this.dataType = new QuarterType(tz);
        } else if (dateType == DateTypes.TIMESTAMP) {
            this.dataType = new TimeStampType(tz);
        } else if (dateType == DateTypes.TIME) {
            this.dataType = new TimeType(tz);
        } else if (dateType == DateTypes.YEAR) {
            this.dataType = new YearType(tz);
        } else if (dateType == DateTypes.WEEKDAY) {
            this.dataType = new WeekdayType(tz);
        } else if (dateType == DateTypes.HOUR) {
            this.dataType = new TimeType(tz);
        } else if (dateType == DateTypes.MINUTE) {
            this.dataType = new TimeType(tz);
        } 

        /* Use a DataTypeToValueStringTransform to display the given data type. */
        this.setTransform(new DataTypeToValueStringTransform(this.dataType, locale));
        
        /* Use a DataTypeToObjectTransform to convert strings back to the given data type. */
        this.setOutputTransform(new DataTypeToObjectTransform(this.dataType, locale));

        /* Create the date picker component to edit the date. */
        this.dateEditor = new DatePicker(dateType, showRelativeValues, tz, this.getLocale());
        // Replaces the superclass editor component and delegate so that the table reads and writes
        // values through the date picker.
        this.editorComponent = this.dateEditor;
        this.delegate = new DefaultCellEditor.EditorDelegate() {
            public void setValue(Object value) {
                // The value is first coerced to the data type, and the picker is given the same
                // object plus its display string, or "" for null, so its text matches the value.
                try {
                    /* Make sure the value object is of the expected type. */
                    value = EnhancedDateEditor.this.dataType.coerceValue(value, EnhancedDateEditor.this.getLocale());
                    EnhancedDateEditor.this.dateEditor.setDate(value, value != null ? 
                        EnhancedDateEditor.this.dataType.getDisplayString(value, 
                            EnhancedDateEditor.this.getLocale()) 
                        : "");
                } catch (IllegalArgumentException argErr) {
                    /* Failed to coerce the given object to the expected type. */
                    EnhancedDateEditor.this.dateEditor.setDate(null, "");
                } 

                // If coercion throws, the picker is cleared, but the raw value is
                // still passed to the superclass delegate.
                super.setValue(value);
            }

            public Object getCellEditorValue() {
                // The result is read from the picker itself, not from the value stored by
                // setValue.
                return EnhancedDateEditor.this.dateEditor.getValue();
            }
        };

        /* Determine when the date has changed. */
        this.dateEditor.addEditorListener(this);
    }

    /**
     * Determines if the editor will allow special values (null/missing, etc) to be entered.
     *
     * @return A set of flags indicating the types of special values that are supported on this editor.
     */
    public SupportedSpecialValues getSupportedSpecialValues() {
        return this.specialValues;
    }

    /**
     * Sets the special values (null) that are supported on this editor.
     *
     * @param supportedValues A set of flags indicating the types of special values that are supported on this editor.
     */
    public void setSupportedSpecialValues(final SupportedSpecialValues supportedValues) {
        // Compares references, so an equal but distinct flags object is still pushed to the
        // picker.
        if (this.specialValues != supportedValues) {
            SupportedSpecialValues oldValues = this.specialValues;
            this.specialValues = supportedValues;
            this.dateEditor.setSupportedSpecialValues(supportedValues);
        }
    }

    /**
     * Indicates that the currently chosen date has changed.
     *
     * @param changeEvent the change event.
     */
    public void valueChanged(final ChangeEvent changeEvent) {
        /* Nothing to do when the value changes. */
    }

    /**
     * Indicates that this cell editor is about to start editing the component.
     *
     * @param changeEvent the change event.
     */
    public void editingStarted(final ChangeEvent changeEvent) {
        /* The editing has started. */
    }

    /**
     * Indicates that the user has modified the value.
     *
     * @param changeEvent the change event.
     */
    public void valueModified(final ChangeEvent changeEvent) {
    }

    /**
     * Called when editing is canceled.
     *
     * @param changeEvent A ChangeEvent object that identifies the active cell editor.
     */
    public void editingCanceled(final ChangeEvent changeEvent) {
        // A cancel or stop in the picker ends table cell editing in the same way.
        this.cancelCellEditing();
    }

    /**
     * Called when editing is complete.
     *
     * @param changeEvent A ChangeEvent object that identifies the active cell editor.
     */
    public void editingStopped(final ChangeEvent changeEvent) {
        this.stopCellEditing();
    }
}
