package com.ralnoro.ep.sascoder.ctm.ui;

/**
 * A top-level part of the task's dialog (a tab), holding groups and items. Its label is a
 * plain text option of the same name.
 */
public class Container extends CTMUIElement
{
    public Container(String name)
    {
        // The name doubles as the label.
        this(name, name);
    }

    public Container(String name, String label)
    {
        super(name);
        // The label option shares the element's name, so the UI element's option attribute refers
        // to it.
        option = labelOption(name, label);
    }

    @Override
    protected String getTagName()
    {
        return "Container";
    }
}
