package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class of the multi-line text fields of a form
 * (<code>&lt;textarea&gt;</code>). To the text, read-only flag and events of
 * BaseInput it adds the number of rows and columns shown and how the text
 * wraps.
 */
public abstract class BaseTextArea extends BaseInput
{
    /** the number of visible lines; 0 leaves it to the browser */
    private int rows;

    /** the number of visible characters per line; 0 leaves it to the browser */
    private int columns;

    /** how lines wrap: "soft" (wrapped on screen only), "hard" (wrapped when posted) or "off" */
    private String wrap;

    /**
     * A new text area has no row or column count, so the browser picks the size, and it wraps
     * soft.
     */
    public BaseTextArea()
    {
        super();

        rows = 0;
        columns = 0;
        // With soft wrapping, lines break only on screen and the posted text keeps just the user's
        // own line breaks.
        wrap = "soft";
    }

    public void setRows(int rows)
    {
        this.rows = rows;
    }

    public int getRows()
    {
        return rows;
    }

    public void setColumns(int columns)
    {
        this.columns = columns;
    }

    public int getColumns()
    {
        return columns;
    }

    /**
     * sets how the lines of the text wrap
     *
     * @param wrap "soft", "hard" or "off"
     */
    public void setWrap(String wrap)
    {
        // The value is stored as given and is not checked against the three names.
        this.wrap = wrap;
    }

    public String getWrap()
    {
        return wrap;
    }
}
