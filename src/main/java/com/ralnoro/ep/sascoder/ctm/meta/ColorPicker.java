package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with a color picker; its value is a color.
 */
public class ColorPicker extends CTMOption
{
    public ColorPicker()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "color";
    }
}
