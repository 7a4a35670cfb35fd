package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited as text that is checked (length, pattern) before it is accepted.
 */
public class ValidationText extends CTMOption
{
    public ValidationText()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "validationtext";
    }
}
