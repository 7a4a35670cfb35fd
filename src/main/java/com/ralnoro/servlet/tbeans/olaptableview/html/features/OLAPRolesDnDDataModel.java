package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.dataexplorer.OLAPRoles;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.util.RoleInterface;

/**
 * Drag and drop on a crosstab whose query is also shown as roles ("row", "column") in a query
 * panel: a moved item leaves every role and joins the role of its new axis at the same place.
 */
public class OLAPRolesDnDDataModel extends OLAPDnDDataModel
{
    private final OLAPRoles roles;

    public OLAPRolesDnDDataModel(OLAPRoles roles, BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        super(dataSet);
        this.roles = roles;
    }

    protected void itemMoved(DataItem item, Role axis, DataItem target, boolean before)
    {
        // Any axis other than ROW goes to the role named "column"; role names are matched ignoring
        // case.
        String roleName = Role.ROW.equals(axis) ? "row" : "column";
        RoleInterface[] all = roles.getRoles();
        RoleInterface to = null;
        // The item leaves every role holding it, the target role too, so it is never held twice;
        // if several roles share the name, the last is used.
        for (int i = 0; i < all.length; i++) {
            if (all[i].getRoleItems().contains(item))
                all[i].removeRoleItem(item);
            if (roleName.equalsIgnoreCase(all[i].getRoleName()))
                to = all[i];
        }
        // With no role of that name, the item stays out of every role.
        if (to == null)
            return;
        // Added last first; when the target is not in the role the item stays last.
        to.addRoleItem(item);
        // The item was just added at the end, so the target's index is unchanged by it.
        int index = target == null ? -1 : to.getRoleItems().indexOf(target);
        if (index >= 0)
            to.moveRoleItem(item, before ? index : index + 1);
    }
}
