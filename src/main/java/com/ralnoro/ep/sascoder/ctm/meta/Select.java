package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option edited as a list of choices, several of which may be selected.
 */
public class Select extends CTMOption
{
    public Select()
    {
        super();
        typeName = "select";
    }
}
