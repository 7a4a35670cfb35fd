/*
 * Turns table cells into right-trimmed strings for a string pipe. getValue(int) fetches the cell
 * through the inherited getTableValue and hands it to getValue(Object), which classifies it. Empty
 * strings, all-space strings, MissingValues objects and null count as missing and raise a
 * MissingValueException carrying _BLANK_. Any other object becomes its toString() text.
 * isMissing(int) repeats the same classification as a boolean without trimming, so the two tests
 * have to be changed together.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * StringTableModelConnection reads java.lang.String values from a column of a
 * javax.swing.table.TableModel and supplies them through the StringPipe
 * interface.
 * 
 * @exclude
 */
class StringTableModelConnection extends TableModelConnection implements StringPipe {
    public StringTableModelConnection(Variable v) {
        super(v);
    }

    public String getValue(int index) throws MissingValueException {
        Object o = getTableValue(index);
        return getValue(o);
    }

    public String getValue(Object o) throws MissingValueException {
        boolean missing = true;
        String retval = null;

        // empty or all-blank strings, MissingValues and null are treated as missing
        if (o instanceof String) {
            String s = (String) o;

            int len = s.length();
            if (len <= 0) {
                missing = true;
            } else if (s.charAt(0) != ' ') {
                missing = false;
            } else {

                missing = true;
                for (int i = 0; i < len; i++) {
                    if (s.charAt(i) != ' ') {
                        missing = false;
                        break;
                    }
                }
            }
            // strip trailing blanks
            if (!missing && s.length() > 0) {
                // Only trailing spaces are removed and leading ones stay: "ab  " stops at index 1
                // and becomes "ab", while " ab" comes back unchanged. The inner loop cannot run
                // past index 0 because a non-space character is known to exist.
                int l = s.length() - 1;
                if (s.charAt(l) == ' ') {
                    l--;
                    while (s.charAt(l) == ' ') {
                        l--;
                    }
                    o = s.substring(0, l + 1);
                }
            }
        } else if (o instanceof MissingValues) {
            missing = true;

        } else if (o == null) {
            missing = true;

        } else {
            // Non-string values are converted to text but never trimmed.
            o = o.toString();
            missing = false;
        }

        if (missing) {
            MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
            e.setMissingValue(MissingValues._BLANK_);
            throw e;

        }

        retval = (String) o;
        return retval;
    }

    /**
     * Unlike getValue, any object that is not null and not a MissingValues counts as present here,
     * whatever its text.
     */
    public boolean isMissing(int index) {
        Object o = getTableValue(index);
        boolean blank = false;
        if (o instanceof String) {
            String s = (String) o;
            int len = s.length();
            if (len <= 0) {
                blank = true;
            } else {
                if (s.charAt(0) != ' ') {
                    blank = false;
                } else {
                    blank = true;
                    for (int i = 0; i < len; i++) {
                        if (s.charAt(i) != ' ') {
                            blank = false;
                            break;
                        }
                    }
                }

            }
        } else if (o instanceof MissingValues) {
            blank = true;
        } else if (o == null) {
            blank = true;
        } else {
            blank = false;
        }
        return blank;
    }

}
