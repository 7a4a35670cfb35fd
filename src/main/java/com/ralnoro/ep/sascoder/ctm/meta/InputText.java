package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited as one line of free text.
 */
public class InputText extends CTMOption
{
    public InputText()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "inputtext";
    }
}
