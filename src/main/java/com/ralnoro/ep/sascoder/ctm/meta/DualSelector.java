package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with two lists, moving choices from the available to the selected one.
 */
public class DualSelector extends CTMOption
{
    public DualSelector()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "dualselector";
    }
}
