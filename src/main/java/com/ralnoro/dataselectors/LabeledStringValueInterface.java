package com.ralnoro.dataselectors;

/** A value with a label to show for it (for instance a tree node of qualifier values). */
public interface LabeledStringValueInterface
{
    /**
     * The value itself; getLabel gives the text shown for it.
     */
    String getValue();

    String getLabel();
}
