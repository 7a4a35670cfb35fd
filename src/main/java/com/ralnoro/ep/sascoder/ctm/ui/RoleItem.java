package com.ralnoro.ep.sascoder.ctm.ui;

import com.ralnoro.ep.sascoder.ctm.meta.CTMRole;

/**
 * The place in the dialog where the user assigns variables to a role; placed in a
 * {@link DataItem}, the role belongs to that data source.
 */
public class RoleItem extends CTMUIElement
{
    /**
     * Made once per item. DataItem gathers this same object, so changes through getRole appear in
     * the gathered map.
     */
    private final CTMRole role = new CTMRole();

    public RoleItem(String roleName)
    {
        super(roleName);
        role.setName(roleName);
        // The label defaults to the role name. The item has no option, so it writes nothing to the
        // Options section.
        role.setLabel(roleName);
    }

    /** The role this item edits; set its label, type and limits here. */
    public CTMRole getRole()
    {
        return role;
    }

    @Override
    protected String getTagName()
    {
        return "RoleItem";
    }

    @Override
    protected String getReferenceAttribute()
    {
        return "role";
    }
}
