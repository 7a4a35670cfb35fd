package com.ralnoro.ep.sascoder.ctm.ui;

import com.ralnoro.ep.sascoder.ctm.meta.CTMRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The place in the dialog where the user picks the data source of the given name; the role
 * items it holds are the roles of that data source.
 */
public class DataItem extends CTMUIElement
{
    public DataItem(String dataSourceName)
    {
        super(dataSourceName);
    }

    @Override
    protected String getTagName()
    {
        return "DataItem";
    }

    @Override
    protected String getReferenceAttribute()
    {
        return "data";
    }

    @Override
    public void gatherRoles(Map<String, List<CTMRole>> sourceMap)
    {
        for (CTMUIElement child : children)
        {
            // Only direct RoleItem children count. A RoleItem inside a Group under this item is
            // passed to the Group, which gathers nothing for it.
            if (child instanceof RoleItem)
            {
                // The list is made on first use. DataItems with the same name add to one list, and
                // duplicate roles are not checked.
                List<CTMRole> roles = sourceMap.get(name);
                if (roles == null)
                {
                    roles = new ArrayList<CTMRole>();
                    sourceMap.put(name, roles);
                }
                roles.add(((RoleItem) child).getRole());
            }
            else
            {
                child.gatherRoles(sourceMap);
            }
        }
    }
}
