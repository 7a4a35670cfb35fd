package com.ralnoro.ep.sascoder.ctm.ui;

/**
 * A titled group of items inside a container or another group; it is shown open or closed at
 * first. Its title is a plain text option of the same name.
 */
public class Group extends CTMUIElement
{
    /**
     * Closed by default. The open attribute is always written, as "true" or "false".
     */
    private boolean open = false;

    public Group(String name)
    {
        this(name, name);
    }

    public Group(String name, String label)
    {
        super(name);
        // The title option shares the group's name, so the UI element refers to it.
        option = labelOption(name, label);
    }

    public boolean isOpen()
    {
        return open;
    }

    public void setOpen(boolean open)
    {
        this.open = open;
    }

    @Override
    protected String getTagName()
    {
        return "Group";
    }

    @Override
    protected String renderAttributes()
    {
        return "open=\"" + open + "\" ";
    }
}
