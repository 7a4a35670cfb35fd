package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited as a number typed as text, with optional limits and decimal places.
 */
public class NumberText extends CTMOption
{
    public NumberText()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "numbertext";
    }
}
