/*
 * Declares a column that adds a start, an end and a prefix to Column, each paired with an int
 * state that can be read and set apart from the value. Start and end are ints with String setter
 * overloads, and only the prefix reports a maximum length.
 */
package com.ralnoro.metadata;

/**
 * The ColumnRange interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ColumnRangeImpl.
 */
@Deprecated
public interface ColumnRange extends Column {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public int getStart();

    public int getStartState();

    public int getEnd();

    public int getEndState();

    public String getPrefix();

    public int getPrefixState();

    public int getPrefixMaxLength();

    public void setStart(int inStart);

    public void setStart(int inStart, int state);

    /**
     * Takes the start as text; how the String becomes an int is left to the implementation.
     */
    public void setStart(String inStart);

    public void setStart(String inStart, int state);

    public void setStartState(int state);

    public void setEnd(int inEnd);

    public void setEnd(int inEnd, int state);

    public void setEnd(String inEnd);

    public void setEnd(String inEnd, int state);

    public void setEndState(int state);

    public void setPrefix(String inPrefix);

    public void setPrefix(String inPrefix, int state);

    public void setPrefixState(int state);
}
