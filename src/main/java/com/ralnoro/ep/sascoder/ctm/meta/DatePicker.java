package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with a date picker.
 */
public class DatePicker extends CTMOption
{
    public DatePicker()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "datepicker";
    }
}
