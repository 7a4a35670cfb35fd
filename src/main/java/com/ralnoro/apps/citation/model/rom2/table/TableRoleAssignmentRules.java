package com.ralnoro.apps.citation.model.rom2.table;

import com.ralnoro.apps.citation.model.rom2.usagerole.RoleAssignmentRules;
import com.ralnoro.apps.citation.model.rom2.usagerole.UsageRole;

/**
 * The roles of a table's data items: on the column axis, on the row axis, or hidden.
 */
public class TableRoleAssignmentRules extends RoleAssignmentRules {

    public static final UsageRole COLUMN = new UsageRole("column");

    public static final UsageRole ROW = new UsageRole("row");

    public static final UsageRole HIDDEN = new UsageRole("hidden");

    public TableRoleAssignmentRules(CitationTable table) {
        // All tables share these three role objects, always handed over in the order column, row,
        // hidden.
        super(new UsageRole[] { COLUMN, ROW, HIDDEN });
    }
}
