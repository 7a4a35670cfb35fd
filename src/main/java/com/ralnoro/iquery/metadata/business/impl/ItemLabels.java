package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.Table;

import java.util.Properties;

/**
 * Makes the labels of data items made from physical objects.
 */
final class ItemLabels {

    /** Option: "1" takes the object's label, else its name. */
    static final String USE_LABELS = "USE_LABELS";
    /** Option: "1" turns underscores into blanks. */
    static final String REPLACE_UNDERSCORES = "REPLACE_UNDERSCORES";
    /** Option: "1" capitalizes each word. */
    static final String INIT_CAP = "INIT_CAP";

    private ItemLabels() {
    }

    /**
     * @return the label: with all options on, the column TOTAL_SALES labelled total_sales gives
     *         Total Sales
     */
    static String makeLabel(PhysicalResource resource, Properties options) throws MetadataException {
        String label = null;
        if (isOn(options, USE_LABELS)) {
            label = resource.getLabel();
        }
        // USE_LABELS off, a null label or an empty label all fall back to the object's name.
        if (label == null || label.length() == 0) {
            label = nameOf(resource);
        }
        // nameOf can give null, for example for an OLAP item with no unique name and no label. The
        // empty string keeps the steps below from failing.
        if (label == null) {
            label = "";
        }
        if (isOn(options, REPLACE_UNDERSCORES)) {
            label = label.replace('_', ' ');
        }
        if (isOn(options, INIT_CAP)) {
            StringBuffer sb = new StringBuffer(label.length());
            boolean start = true;
            for (int i = 0; i < label.length(); i++) {
                char c = label.charAt(i);
                sb.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
                // Only the first character and characters after whitespace are upper-cased, and
                // every other character is lowered. Without REPLACE_UNDERSCORES, "total_sales"
                // gives "Total_sales".
                start = Character.isWhitespace(c);
            }
            label = sb.toString();
        }
        return label;
    }

    /** @return the name of the object: a column's or table's name, the last part of a unique name */
    static String nameOf(PhysicalResource resource) throws MetadataException {
        if (resource instanceof Column) {
            return ((Column) resource).getSasName();
        } else if (resource instanceof Table) {
            return ((Table) resource).getSasName();
        } else if (resource instanceof OlapItem) {
            String unique = ((OlapItem) resource).getUniqueName();
            if (unique != null) {
                // "[Time].[Year]" gives "Year". A name without '[' is returned whole, less any
                // trailing ']'.
                int start = unique.lastIndexOf('[');
                String last = start >= 0 ? unique.substring(start + 1) : unique;
                return last.endsWith("]") ? last.substring(0, last.length() - 1) : last;
            }
        }
        return resource.getLabel();
    }

    private static boolean isOn(Properties options, String name) {
        // Null options turn every option off, and only the exact value "1" turns one on.
        return options != null && "1".equals(options.getProperty(name));
    }
}
