/*
 * Decides whether this SQL rendering dialect serves a request, through two flags that start false;
 * with both off, canHandle returns false for every DTO. The constructor fixes which sorting and
 * grouping reference types the dialect accepts, and quoting exempts the "*" wildcard.
 */
package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.generation.generators.RenderingDialectImpl;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.DialectSelectionInterface;
import com.ralnoro.svcs.common.query.model.WorkUnitCommunicationDto;
import com.ralnoro.svcs.common.query.model.WorkspaceCommunicationDto;

public class SqlDialect extends RenderingDialectImpl {

    private boolean jdbcSupported = false;
    private boolean workspaceServerSupported = false;

    public SqlDialect()
    {
        setSupportedSortingReferenceTypes(new String[] {"SQL_COLUMN_ALIAS", "SQL_COLUMN_ORDINAL", "SQL_COLUMN_NAME"});
        setSupportedGroupingReferenceTypes(new String[] {"SQL_COLUMN_REFERENCE"});
    }


    @Override
    public boolean canHandle(CommunicationDtoInterface communicationDto) {
        boolean canHandle = false;

        // The JDBC path matches only when the DTO names this dialect; getName() is dereferenced
        // here, so it must not be null.
        if (jdbcSupported && communicationDto instanceof DialectSelectionInterface)
        {
            DialectSelectionInterface selection = (DialectSelectionInterface)communicationDto;
            if (getName().equals(selection.getDialect()))
                canHandle = true;
        }

        // The workspace path ignores the named dialect: with jdbcSupported false and
        // workspaceServerSupported true, any WorkspaceCommunicationDto or WorkUnitCommunicationDto
        // returns true.
        if (!canHandle && workspaceServerSupported &&
                (communicationDto instanceof WorkspaceCommunicationDto ||
                communicationDto instanceof WorkUnitCommunicationDto))
        {
            canHandle = true;
        }

        return canHandle;
    }

    public boolean isJdbcSupported() {
        return jdbcSupported;
    }

    public void setJdbcSupported(boolean jdbcSupported) {
        this.jdbcSupported = jdbcSupported;
    }

    public boolean isWorkspaceServerSupported() {
        return workspaceServerSupported;
    }

    public void setWorkspaceServerSupported(boolean workspaceServerSupported) {
        this.workspaceServerSupported = workspaceServerSupported;
    }

    @Override
    public boolean isQuotingRequired(String identifier) {
        // "*" is the select-all wildcard and must not be quoted; null and every other identifier
        // fall through to the inherited rule.
        if (identifier != null && identifier.equals("*")) { return false; }
        return super.isQuotingRequired(identifier);
    }

}
