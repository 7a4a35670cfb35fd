package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * A select option whose selected choices the user can also put in order.
 */
public class ReorderSelect extends CTMOption
{
    public ReorderSelect()
    {
        super();
        typeName = "select";
        // Same inputType as a plain select; only the reorder attribute differs.
        setAttribute("reorder", "true");
    }
}
