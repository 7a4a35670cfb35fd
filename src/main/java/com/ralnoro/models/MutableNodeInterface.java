package com.ralnoro.models;

/**
 * A tree node whose texts can be edited: the text shown when it is collapsed and the text shown
 * when it is expanded.
 */
public interface MutableNodeInterface extends NodeInterface
{
    public void setNodeText(String text);

    /**
     * The expanded text is set apart from the collapsed text.
     */
    public void setNodeExpandedText(String text);
}
