package com.ralnoro.ep.sascoder.ctm.meta;

/**
 * Option whose value is a list the user types in, one entry at a time; built with reorder set,
 * the user can also put the entries in order.
 */
public class MultiEntry extends CTMOption
{
    private final boolean reorder;

    public MultiEntry()
    {
        this(false);
    }

    public MultiEntry(boolean reorder)
    {
        super();
        typeName = "multientry";
        this.reorder = reorder;
        // Without reorder no attribute is written at all, not reorder="false". isReorder reflects
        // only the constructor argument.
        if (reorder)
        {
            setAttribute("reorder", "true");
        }
    }

    public boolean isReorder()
    {
        return reorder;
    }
}
