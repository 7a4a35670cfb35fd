package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with a check box; its value is true or false.
 */
public class Checkbox extends CTMOption
{
    public Checkbox()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "checkbox";
    }
}
