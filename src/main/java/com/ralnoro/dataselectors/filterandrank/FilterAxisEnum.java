package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.iquery.metadata.business.Role;

import java.util.Locale;

/**
 * The axis whose members a filter or rank keeps: the rows or the columns of an OLAP table.
 */
public enum FilterAxisEnum {
    /**
     * The role ties each axis to the query steps that hold its filter or rank.
     */
    ROWS(Role.ROW), COLUMNS(Role.COLUMN);

    private final Role role;

    private FilterAxisEnum(Role role) {
        this.role = role;
    }

    public String getName() {
        return name();
    }

    /** @return the query role whose items lie on this axis */
    public Role getRole() {
        return role;
    }

    public String getLabel(Locale locale) {
        // The label key is "FilterAxisEnum." plus the constant name, so renaming a constant needs
        // a new resource.
        return RB.getStringResource("FilterAxisEnum." + name(), locale);
    }
}
