package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited with the model builder; its value is the model as JSON.
 */
public class ModelBuilder extends CTMOption
{
    public ModelBuilder()
    {
        super();
        // The inputType written for this option; changing it changes the output.
        typeName = "modelbuilder";
    }
}
