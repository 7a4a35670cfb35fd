package com.klg.jclass.page;

import java.util.List;

/**
  Thrown to indicate that a frame is full.  It can carry the current line, the floats,
  the current text style and table flow information needed to continue the flow in the
  next frame.
 **/
public class EndOfFrameException extends Exception {

    /**
     * When the frame-full case carries no flow state, these stay null and firstLine stays false.
     */
    protected List currentLine;
    protected List floatList;
    protected JCTextStyle currentTextStyle;
    protected boolean firstLine;

    // table flow information
    protected JCPageTable table;
    /**
     * next_table_row and next_table_column are -1 when no table flow has been set.
     */
    protected int next_table_row;
    protected int next_table_column;
    protected int last_table_column;

    /**
      Create an EndOfFrameException with no detail message.
     **/
    public EndOfFrameException() {
        super();
        currentLine = null;
        floatList = null;
        currentTextStyle = null;
        firstLine = false;
        table = null;
        next_table_row = -1;
        next_table_column = -1;
    }

    /**
      Create an EndOfFrameException.
      @param s the detail message
     **/
    public EndOfFrameException(String s) {
        super(s);
        currentLine = null;
        floatList = null;
        currentTextStyle = null;
        firstLine = false;
        table = null;
        next_table_row = -1;
        next_table_column = -1;
    }

    /**
     * Create an EndOfFrameException.
     * @param flowInfo the flowInfo, containing current style and line info
     * @param s the detail message
     **/
    public EndOfFrameException(JCFlowInfo flowInfo, String s) {
        super(s);
        // Takes clones of the line and float lists, so later changes to the flow's lists leave the
        // saved state alone. flowInfo must not be null.
        currentLine = (List) flowInfo.currentLine.clone();
        floatList = (List) flowInfo.floatList.clone();
        currentTextStyle = flowInfo.currentTextStyle;
        firstLine = flowInfo.firstLine;
        // Table flow is never taken from flowInfo. It is added later with setTableFlow.
        table = null;
        next_table_row = -1;
        next_table_column = -1;
    }

    public List getCurrentLine() {
        return currentLine;
    }

    public JCTextStyle getCurrentStyle() {
        return currentTextStyle;
    }

    public List getFloatList() {
        return floatList;
    }

    public boolean isFirstLine() {
        return firstLine;
    }

    public int getTableStartRow() {
        return next_table_row;
    }

    public int getTableStartColumn() {
        return next_table_column;
    }

    public int getTableEndColumn() {
        return last_table_column;
    }

    public JCPageTable getTable() {
        return table;
    }

    /**
     * Resumes a table at the given row and column and marks the whole row as remaining.
     */
    public void setTableFlow(JCPageTable table, int row, int column) {
        this.table = table;
        this.next_table_row = row;
        this.next_table_column = column;
        this.last_table_column = -1; // indicates complete row
    }

    /**
     * Resumes a table row only from first_column through last_column.
     */
    public void setTableFlow(JCPageTable table, int row, int first_column, int last_column) {
        this.table = table;
        this.next_table_row = row;
        this.next_table_column = first_column;
        this.last_table_column = last_column;
    }
}
