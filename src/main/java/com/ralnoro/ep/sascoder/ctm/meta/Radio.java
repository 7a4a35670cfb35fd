package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited as a set of radio buttons, one choice of several.
 */
public class Radio extends CTMOption
{
    public Radio()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "radio";
    }
}
