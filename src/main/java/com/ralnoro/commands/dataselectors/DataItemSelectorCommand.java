package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.dataselectors.dataitems.OLAPTableRoles;
import com.ralnoro.dataselectors.dataitems.TableRoles;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.util.RoleInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the data item (role) selector on a model that carries a business query and, on commit,
 * makes the query's result items those placed in the selector's roles, then reruns the query.
 * <p>
 * An OLAP query gets the roles "row", "column" and "slicer" (the query's row, column and
 * background items); a relational one gets a single "column" role.
 */
public class DataItemSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    static final String ROWS = "Rows";
    static final String COLUMNS = "Columns";
    static final String SLICER = "Slicer";

    public DataItemSelectorCommand() {
        super();
    }

    public DataItemSelectorCommand(String name) {
        super(name);
    }

    public DataItemSelectorCommand(String name, String actionClass) {
        super(name, actionClass);
    }

    /** @return the roles of the model's query, filled from its result items; null without a query */
    public static TableRoles getAdapter(Object model) throws MetadataException {
        // Null means no business query, and show then passes a null model on to the selector.
        if (!(model instanceof BusinessQueryProviderInterface))
            return null;
        BusinessQuery query = ((BusinessQueryProviderInterface) model).getBusinessQuery();
        if (query == null)
            return null;
        StructureOfData structure = query.getInputStructure();
        TableRoles roles;
        if (structure != null && structure.isOLAP()) {
            roles = new OLAPTableRoles(query);
            roles.addRole("row", ROWS, ROWS, 1, 0);
            roles.addRole("column", COLUMNS, COLUMNS, 1, 0);
            roles.addRole("slicer", SLICER, SLICER, 0, 0);
        } else {
            roles = new TableRoles(query);
            roles.setQueryType(DataItemSelectorInterface.GROUP_BY_CATEGORY_VALUES);
            roles.addRole("column", COLUMNS, COLUMNS, 1, 0);
        }
        RoleInterface[] all = roles.getRoles();
        // Each role starts with the query's current result items of its matching query role, so
        // the selector opens on the present layout.
        for (int i = 0; i < all.length; i++) {
            List items = query.getResultItems(queryRole(all[i].getRoleName()));
            if (items != null)
                all[i].addRoleItems(items);
        }
        return roles;
    }

    /** @return the query role that holds the items of a selector role */
    static Role queryRole(String roleName) {
        // Matching ignores case; any name other than row and slicer, including column, maps to
        // Role.COLUMN.
        if ("row".equalsIgnoreCase(roleName))
            return Role.ROW;
        if ("slicer".equalsIgnoreCase(roleName))
            return Role.BACKGROUND;
        return Role.COLUMN;
    }

    protected void show(Object data) {
        TableRoles adapter;
        try {
            adapter = getAdapter(getModel());
        } catch (MetadataException e) {
            // Show declares no checked exception, so a metadata error becomes an
            // IllegalStateException that keeps only the message.
            throw new IllegalStateException(e.getMessage());
        }
        if (adapter != null && getLocale() != null)
            adapter.setLocale(getLocale());
        setSelectorModel(adapter);
        selector.setSelectorModel(adapter);
        super.show(data);
    }

    protected void commit(Object data) throws IOException {
        // A selector model set earlier is preferred over the selector's own.
        Object adapter = selectorModel != null ? selectorModel : selector.getSelectorModel();
        if (adapter instanceof TableRoles && model instanceof BusinessQueryProviderInterface) {
            TableRoles roles = (TableRoles) adapter;
            // Invalid roles stop the commit with the roles' status message before the query is
            // changed.
            if (!roles.hasValidRoles())
                throw new IllegalStateException(roles.getStatusMessage());
            BusinessQuery query = ((BusinessQueryProviderInterface) model).getBusinessQuery();
            try {
                // The query is changed in place and then handed back to the model to be rerun.
                apply(roles.getRoles(), query);
                ((BusinessQueryProviderInterface) model).refreshBusinessQuery(query);
            } catch (MetadataException e) {
                // Commit may throw only IOException, so query errors are wrapped and keep only
                // their message.
                throw new IOException(e.getMessage());
            } catch (IntelligentQueryException e) {
                throw new IOException(e.getMessage());
            }
            eventSource = this;
            eventInfo.put("roles", roles);
            contentsChanged = true;
        }
        super.commit(data);
    }

    /** Makes the items of the roles the query's result items, each in its role's query role. */
    static void apply(RoleInterface[] roles, BusinessQuery query) throws MetadataException {
        // First the items of all roles together become the result items. Then each non-empty
        // role's items are passed again with its own query role, and empty roles are skipped.
        List all = new ArrayList();
        for (int i = 0; i < roles.length; i++)
            all.addAll(roles[i].getRoleItems());
        query.setResultItems(all);
        for (int i = 0; i < roles.length; i++) {
            List items = roles[i].getRoleItems();
            if (!items.isEmpty())
                query.addResultItems(items, queryRole(roles[i].getRoleName()));
        }
    }

    /** Offered for a model that carries a business query. */
    public boolean isSupported(ActionSupportFilter filter) {
        // Offered only when a query can be read now, not merely when the model type fits.
        Object model = filter.getAttribute("model");
        return model instanceof BusinessQueryProviderInterface
            && ((BusinessQueryProviderInterface) model).getBusinessQuery() != null;
    }
}
