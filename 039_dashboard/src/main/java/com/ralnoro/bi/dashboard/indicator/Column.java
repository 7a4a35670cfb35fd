/*
 * Stores one column of a data set in memory and carries it through Java externalization. The type
 * chosen by setType decides the storage: numeric and date values go in a list of Doubles, and
 * strings go in a list of Strings. For numeric or date columns the string list may also hold one
 * display label per value, and an optional URL list runs parallel to the values. setType,
 * createLabels and createUrls allocate these lists, so each must run before the matching add
 * method. min, max, maxLength and the missing count update as values are added and are rebuilt on
 * read.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.text.SASDateTimeFormat;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds data for a column of data values contained within a DataSet. Numeric column information is stored
 * in a list of Doubles.  String information is stored in a list of Strings.  Labels are stored in a separate label list.
 * SAS Date/Time/Datetime values are stored as Numeric columns.
 */
public class Column implements Externalizable {

    private static final long serialVersionUID = 1L;
    public static final int TYPE_NUMERIC = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_DATE = 2;
    private String name = "";
    private int type;
    private int level;
    /**
     * These start at opposite extremes so the first non-missing number sets both; a column with no
     * such number reports min greater than max.
     */
    private double min = Double.MAX_VALUE;
    private double max = -Double.MAX_VALUE;
    private int maxLength = 0;
    /**
     * Counts null numbers in numeric or date columns and null strings in string columns; labels
     * never count.
     */
    private int nMissing = 0;
    private String formatName = "";
    private String label;
    /**
     * Allocated only by setType or readExternal and stays null for string columns, which is why
     * getDoubleValues can return null.
     */
    private ArrayList numbers = null;
    private ArrayList strings = null;
    /**
     * Null until createUrls or readExternal. writeExternal emits one entry per value, so the list
     * must be at least as long as the values by then.
     */
    private ArrayList urls = null;

    /**
     * Constructs a column object
     */
    public Column() {
    }

    /**
     * Adds a string value to this column (string column)
     */
    public void addString(String s) {
        // strings must already exist, set by setType for a string column or by createLabels for a
        // numeric or date one. Labels also widen maxLength, so for a numeric column it reflects
        // the widest label.
        strings.add(s);
        if (s == null) {
            if (type == TYPE_STRING) {
                nMissing++;
            }
        } else {
            int length = s.length();
            if (length > maxLength) {
                maxLength = length;
            }
        }
    }

    /**
     * Adds a Double object to this column (numeric column)
     */
    public void addNumber(Double n) {
        if (n == null) {
            // A null is stored as NaN so positions stay aligned with labels and URLs. A non-null
            // NaN is stored as-is; every comparison with NaN is false, so it changes neither min
            // nor max, and it is not counted as missing here.
            numbers.add(new Double(Double.NaN));
            nMissing++;
        } else {
            numbers.add(n);
            if (n.doubleValue() < min) {
                min = n.doubleValue();
            }
            if (n.doubleValue() > max) {
                max = n.doubleValue();
            }
        }
    }

    /**
     * Adds a url to this column
     * The url values are associated with the numeric values in the column
     */
    public void addUrl(String url) {
        urls.add(url);
    }

    public String getName() {
        return name;
    }

    public void createUrls() {
        urls = new ArrayList();
    }

    public void createLabels() {
        // Must follow setType, since it checks the type. For a string column it does nothing
        // because the string list already holds the values.
        if ((type == TYPE_NUMERIC) || (type == TYPE_DATE)) {
            strings = new ArrayList();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets the data type for this column: 0 for numeric columns, 1 for string
     * columns and 2 for date columns
     */
    public void setType(int type) {
        this.type = type;

        // Any value other than 0 or 2 is treated as a string column. Calling this again allocates
        // a fresh list and drops values already added.
        if ((type == TYPE_NUMERIC) || (type == TYPE_DATE)) {
            numbers = new ArrayList();
        } else {
            strings = new ArrayList();
        }
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMissingValueCount() {
        return nMissing;
    }

    public double[] getDoubleValues() {
        double[] doubles = null;
        if (numbers != null) {
            int count;
            count = numbers.size();
            doubles = new double[count];
            for (int i = 0; i < count; i++) {
                doubles[i] = ((Double) numbers.get(i)).doubleValue();
            }

        }

        return doubles;
    }

    public String[] getStringValues() {
        String[] s = null;
        if (strings != null) {
            int count = strings.size();
            // For a numeric or date column this returns the labels, or null when none were
            // created.
            s = (String[]) strings.toArray(new String[count]);
        }
        return s;
    }

    public String getStringAt(int i) {
        return (String) strings.get(i);
    }

    public Double getNumberAt(int i) {
        return (Double) numbers.get(i);
    }

    public Date getDateAt(int i) {
        Double num = (Double) numbers.get(i);
        // The stored number is a SAS date value, which SASDateTimeFormat converts to the epoch
        // milliseconds the Date constructor takes.
        return new Date(SASDateTimeFormat.SASDateToJavaDate(num.doubleValue()));
    }

    public int getSize() {
        int size = 0;
        if (type == TYPE_STRING) {
            if (strings != null) {
                size = strings.size();
            }
        } else {
            if (numbers != null) {
                size = numbers.size();
            }
        }
        return size;
    }

    public boolean hasLabels() {
        return (((type == TYPE_NUMERIC) || (type == TYPE_DATE)) && (strings != null));
    }

    /**
     * Reads fields in the exact order writeExternal wrote them. min, max, maxLength and nMissing
     * are not serialized, so they are recomputed from the values read.
     */
    public void readExternal(ObjectInput input) throws IOException {
        min = Double.MAX_VALUE;
        max = -Double.MAX_VALUE;
        maxLength = 0;
        nMissing = 0;
        name = input.readUTF();
        // An unset label was written as an empty string, so it comes back as "" rather than null.
        label = input.readUTF();
        type = input.readInt();
        level = input.readInt();
        formatName = input.readUTF();
        // A flag of 1 means the optional label or URL section follows; both sections use the same
        // count as the values.
        int hasLabels = input.readInt();
        int hasUrls = input.readInt();

        int size = input.readInt();

        if ((type == TYPE_NUMERIC) || (type == TYPE_DATE)) {
            numbers = new ArrayList(size);
            double num;

            for (int i = 0; i < size; i++) {
                num = input.readDouble();
                numbers.add(new Double(num));
                if (Double.isNaN(num)) {
                    nMissing++;
                } else {
                    if (num < min) {
                        min = num;
                    }
                    if (num > max) {
                        max = num;
                    }
                }
            }

            if (hasLabels == 1) {
                strings = new ArrayList(size);
                String s;

                for (int i = 0; i < size; i++) {
                    s = input.readUTF();
                    strings.add(s);
                    if (s.length() > maxLength) {
                        maxLength = s.length();
                    }
                }
            }
        } else {
            strings = new ArrayList(size);
            String s;

            for (int i = 0; i < size; i++) {
                s = input.readUTF();
                strings.add(s);
                // An empty string counts as missing because writeExternal writes null as an empty
                // string. Example: [null, " ab "] written out reads back as ["", "ab"], with
                // nMissing 1 and maxLength 2.
                if (s.length() == 0) {
                    nMissing++;
                } else if (s.length() > maxLength) {
                    maxLength = s.length();
                }
            }
        }

        if (hasUrls == 1) {
            urls = new ArrayList(size);
            String url;

            for (int i = 0; i < size; i++) {
                url = input.readUTF();
                urls.add(url);
            }
        }
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        // The stream carries no field names, so this write order must match readExternal exactly.
        output.writeUTF(name);
        // writeUTF throws on null, so an unset label is written as empty.
        output.writeUTF(label == null ? "" : label);
        output.writeInt(type);
        output.writeInt(level);
        output.writeUTF(formatName);

        int hasLabels = 0;
        int hasUrls = 0;

        if (hasLabels()) {
            hasLabels = 1;
        }

        if (urls != null) {
            hasUrls = 1;
        }

        output.writeInt(hasLabels);
        output.writeInt(hasUrls);

        int size = 0;

        if ((type == TYPE_NUMERIC) || (type == TYPE_DATE)) {
            size = numbers.size();
            output.writeInt(size);

            for (int i = 0; i < size; i++) {
                output.writeDouble(((Double) numbers.get(i)).doubleValue());
            }

            // Labels are written by value index up to the number count, so the label list needs at
            // least that many entries. Null labels become empty and every label is trimmed.
            if (strings != null) {
                String s = null;
                for (int i = 0; i < size; i++) {
                    s = (String) strings.get(i);
                    if (s == null) {
                        s = "";
                    }
                    output.writeUTF(s.trim());
                }
            }
        } else {
            size = strings.size();
            output.writeInt(size);

            String s = null;
            for (int i = 0; i < size; i++) {
                s = (String) strings.get(i);
                if (s == null) {
                    s = "";
                }
                output.writeUTF(s.trim());
            }
        }

        if (hasUrls == 1) {
            for (int i = 0; i < size; i++) {
                // One URL per value is written, and each entry must be non-null for writeUTF.
                output.writeUTF((String) urls.get(i));
            }
        }
    }
}
