package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with a slider over a range of numbers.
 */
public class Slider extends CTMOption
{
    public Slider()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "slider";
    }
}
