package com.ralnoro.servlet.beans;

/**
 * The state shared by multi-line text fields of every markup: the text (from
 * {@link BaseInput}), the visible rows and columns (0 leaves the size to the
 * browser) and how lines wrap (by default "soft": wrapped on screen, sent as
 * typed). Subclasses write the field.
 */
public abstract class BaseTextArea extends BaseInput {

    static final long serialVersionUID = 1L;

    /**
     * Rows and columns both start at 0. The setters do not reject negative values.
     */
    private int rows;

    private int columns;

    /**
     * Any string is stored, so values other than "soft", "hard" and "off" pass through unchecked.
     */
    private String wrap = "soft";

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getRows() {
        return rows;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }

    /** How lines wrap: "soft", "hard" or "off". */
    public void setWrap(String wrap) {
        this.wrap = wrap;
    }

    public String getWrap() {
        return wrap;
    }
}
