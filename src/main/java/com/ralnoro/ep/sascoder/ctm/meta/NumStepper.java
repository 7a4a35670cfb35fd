package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with a number stepper.
 */
public class NumStepper extends CTMOption
{
    public NumStepper()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "numstepper";
    }
}
