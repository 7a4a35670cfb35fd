/*
 * Abstract holder of log and list lines. Subclasses pass both arrays to the constructor, and the
 * getters return those same arrays, not copies.
 */
package com.ralnoro.net.server;

public abstract class SubmitOutput {
    public String[] getLogLines() {
        return logLines;
    }
    public String[] getListLines() {
        return listLines;
    }
    protected String[] logLines = null;
    protected String[] listLines = null;
    protected SubmitOutput( String[] logLines, String[] listLines ) {
        this.logLines = logLines;
        this.listLines = listLines;
    }
}
