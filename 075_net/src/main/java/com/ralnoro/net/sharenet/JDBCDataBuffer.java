package com.ralnoro.net.sharenet;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
*
* Wraps a ResultSet together with a buffer that holds the rows read so far,
* so that rows can be fetched again by index after the ResultSet has moved past them.
* As the user seeks later and later rows, the buffer is filled up to the row being accessed.
* 
* Methods are provided to inquire about the data (column names, lengths, labels, etc.) and 
* to fetch a row of data from the DBMS.  
*
*/

public class JDBCDataBuffer  {
    /**
     * The ResultSet is only moved forward, by fetchRow; rows already read are served from buffer
     * instead.
     */
    ResultSet result;
    String[]  row;
    protected    ResultSetMetaData  meta; 

    /**
     * Holds one String[] per row read so far, in read order, so element i is row i (zero-based).
     */
    public Vector  buffer = new Vector(2);

    public int nvars;

    boolean useLabels = false;

    /**
     * Constructor
     * @param resultset the ResultSet provided by JDBC
     */

    public JDBCDataBuffer(ResultSet resultset)  {
        result = resultset;
        try {
            meta = result.getMetaData() ;
            nvars = meta.getColumnCount();
        } catch (SQLException e) { nvars = 0; }
        // Sized from nvars, so it is a zero-length array when the metadata call failed and nvars
        // was forced to 0.
        row   = new String[nvars];
    }

    /**
     * Constructor
     * @param resultset the ResultSet provided by JDBC
     * @param useLabels boolean for preference of column names or labels
     */

    public JDBCDataBuffer(ResultSet resultset, boolean useLabels)  {
    	this(resultset);
    	this.useLabels = useLabels;
    }

    /**
     * Return the column labels (falling back to names when a label is empty) if
     * labels are preferred, otherwise the column names.
     * @return array with names or labels.
     */

    public String[] fields() { 
    	// Slot 0 is the synthetic "OBS" column, so JDBC column c (one-based) lands in f[c]; the
    	// array holds nvars+1 entries.
    	String[] f = new String[nvars+1];
    	f[0] = "OBS";

        for (int i=0; i<nvars; i++) {
			try {
				if (useLabels) {
					f[i+1] = meta.getColumnLabel(i+1); 
					// An empty or null label falls back to the column name, so each slot gets a
					// usable heading.
					if(f[i+1] == null || f[i+1].length() == 0) { 
						f[i+1] = meta.getColumnName(i+1); 
					}	
				} else {
					f[i+1] = meta.getColumnName(i+1); 
				}
			} catch (SQLException e) { ; }
        }
        return f; 
    }

    /**
     * Return the column names.
     * @return array with names.
     */

    public String[] names() { 
    	String[] f = new String[nvars+1];
    	f[0] = "OBS";
        for (int i=0; i<nvars; i++) {
			try {
				f[i+1] = meta.getColumnName(i+1); 
			} catch (SQLException e) { ; }
        }
        return f; 
    }

    /**
     * Return the column labels.
     * @return array with labels.
     */

    public String[] labels() { 
    	String[] f = new String[nvars+1];
    	f[0] = "OBS";
        for (int i=0; i<nvars; i++) {
			try {
				f[i+1] = meta.getColumnLabel(i+1); 
			} catch (SQLException e) { ; }
        }
        return f; 
    }

    /**
     * Return the column lengths. 
     * @return array of contiguous integers.
     */

    public int[] lengths() { 
    	// Length 8 is the width reported for the "OBS" column in slot 0; other slots keep 0 when
    	// the metadata call fails.
    	int[] l  = new int[nvars+1]; l[0] = 8;
        for (int i=0; i<nvars; i++) {
			try {
				l[i+1] = meta.getColumnDisplaySize(i+1); 
			} catch (SQLException e) { ; }
        }
        return l; 
    }

    /**
     * Return the column type. 
     * @return array of contiguous integers.
     */

    public int[] types() { 
    	// Slot 0 reports type 1 for "OBS"; like the other arrays, index c matches JDBC column c.
    	int[] t = new int[nvars+1]; t[0] = 1;
        for (int i=0; i<nvars; i++) {
			try {
				t[i+1] = meta.getColumnType(i+1); 
			} catch (SQLException e) { ; }
        }
        return t; 
    }

    // Fetch a row representation of the data.  Using the buffer, move sequentially
    // through the data until the user requests an index that is contained in the buffer.

    public String[] fetchRow(int i) {
        boolean notEOF;
        // Rows below buffer.size() were already read and are returned without touching the
        // ResultSet.
        if (i >= buffer.size()) {
            // Reads and caches every row from the current buffer end up to i, so asking for row 5
            // on an empty buffer calls next() six times.
            for (int j = buffer.size(); j<=i; j++) {
                try { notEOF = result.next(); } 
                catch (SQLException e) { notEOF = false ; return null; }
                // On end of data or a read error, null is returned and the rows read before that
                // stay cached; a later call retries next() from the same point.
                if (!notEOF) return null;
                // The OBS value is the one-based row number, so buffer index 0 holds OBS "1".
                String[] s = new String[nvars+1]; s[0] = new String(Integer.toString(j+1));
                for (int k=0; k<nvars; k++) {
                    try {
                        String temp = result.getString(k+1);
                        // SQL NULL and a failed column read both become an empty string, so
                        // callers never see null cells.
                        if (temp==null) temp = new String("");
                        s[k+1] = temp;
                    } catch (SQLException e) { s[k+1] = new String(""); }
                }
                buffer.addElement(s);
            }
        }
        String[] el = (String[]) buffer.elementAt(i);
        return el; 
    }

    /*
     * set if we use the label or name as the variable name.
     * @param useLabels true if we want to use labels.
     */

    public void setUseLabels(boolean useLabels) {
    	this.useLabels = useLabels;
    }

}
