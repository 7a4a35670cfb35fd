package com.ralnoro.iquery.metadata.business;

import java.io.Serializable;

/**
 * A data item selected in a query, with the role it is placed in and how its values come back
 * (format type 0 unformatted, 1 formatted).
 */
public class SelectedItem implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public static final int FORMAT_UNFORMATTED = 0;
    public static final int FORMAT_FORMATTED = 1;

    private final DataItem _item;
    private Role _role;
    /**
     * A new selection comes back unformatted until setFormatType is called.
     */
    private int _formatType = FORMAT_UNFORMATTED;

    public SelectedItem(DataItem item, Role role) {
        _item = item;
        _role = role;
    }

    public DataItem getItem() {
        return _item;
    }

    public Role getRole() {
        return _role;
    }

    public void setRole(Role role) {
        _role = role;
    }

    public int getFormatType() {
        return _formatType;
    }

    /**
     * @throws IllegalArgumentException for a type other than 0 or 1
     */
    public void setFormatType(int formatType) {
        // Only the two FORMAT_ constants are accepted.
        if (formatType != FORMAT_UNFORMATTED && formatType != FORMAT_FORMATTED) {
            throw new IllegalArgumentException("Invalid format type " + formatType);
        }
        _formatType = formatType;
    }

    /** @return a copy placing the same item in the same role, for a query edited on its own */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow. Both copies share the same DataItem, but setting a role or format
        // on one leaves the other unchanged.
        return super.clone();
    }
}
