/*
 * Holds an ordered list of attribute descriptors and an ordered list of nested groups, plus
 * visible, modifiable and expert flags. Lookups by name, name lists and counts all go through
 * getAttributeDescriptors, which puts this group's own descriptors first and then, when recursive,
 * each nested group's descriptors depth first in nesting order. Adding and reading the lists
 * synchronizes on the group, and collect takes each nested AttributeGroup's own lock while it
 * descends.
 */
package com.ralnoro.entities;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A labelled group of attribute descriptors and nested groups. New groups are visible,
 * modifiable and not expert.
 */
public class AttributeGroup extends BaseAttributeDescriptor implements AttributeGroupInterface
{
    private static final long serialVersionUID = 1L;

    private boolean visible = true;
    private boolean modifiable = true;
    private boolean expert;
    private final List descriptors = new ArrayList();
    private final List groups = new ArrayList();

    public AttributeGroup()
    {
        super();
    }

    /**
     * @param name the name of the group
     */
    public AttributeGroup(String name)
    {
        super(name);
    }

    /**
     * Makes a group of the attributes of an entity: its descriptors if it has any, or else a
     * descriptor for each attribute name, typed from the attribute's current value.
     *
     * @param entity the entity to describe
     * @throws RemoteException if the entity cannot be read
     */
    public AttributeGroup(RemoteEntityInterface entity) throws RemoteException
    {
        super();
        // When the entity supplies descriptors, they are used as they are and its attribute names
        // are never read.
        AttributeDescriptorInterface[] adi = entity.getAttributeDescriptors();
        if (adi != null && adi.length > 0)
        {
            addAttributeDescriptors(adi);
            return;
        }
        String[] names = entity.listAttributeNames();
        // A null name array leaves the group empty instead of failing.
        for (int i = 0; names != null && i < names.length; i++)
        {
            AttributeDescriptor ad = new AttributeDescriptor(names[i]);
            // Passing null as the default means a missing or null-valued attribute still gets a
            // descriptor, just without a type.
            Object value = entity.getAttribute(names[i], null);
            if (value != null)
            {
                // The type is derived from the runtime class of the current value, so a String
                // value gives java.lang.String.
                ad.setType(new AttributeType(names[i], value.getClass().getName()));
            }
            addAttributeDescriptor(ad, -1);
        }
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean isModifiable()
    {
        return modifiable;
    }

    public void setModifiable(boolean modifiable)
    {
        this.modifiable = modifiable;
    }

    public boolean isExpert()
    {
        return expert;
    }

    public void setExpert(boolean expert)
    {
        this.expert = expert;
    }

    public synchronized void addAttributeDescriptor(AttributeDescriptorInterface descriptor, int index)
    {
        // With two descriptors, index -1, 2 or 5 appends while index 0 inserts at the front; index
        // equal to the size is accepted by both branches and has the same effect.
        if (index < 0 || index > descriptors.size())
            descriptors.add(descriptor);
        else
            descriptors.add(index, descriptor);
    }

    public void addAttributeDescriptors(AttributeDescriptorInterface[] descriptorArray)
    {
        for (int i = 0; descriptorArray != null && i < descriptorArray.length; i++)
            addAttributeDescriptor(descriptorArray[i], -1);
    }

    public synchronized void addAttributeGroup(AttributeGroupInterface group, int index)
    {
        if (index < 0 || index > groups.size())
            groups.add(group);
        else
            groups.add(index, group);
    }

    public void addAttributeGroups(AttributeGroupInterface[] groupArray)
    {
        for (int i = 0; groupArray != null && i < groupArray.length; i++)
            addAttributeGroup(groupArray[i], -1);
    }

    public synchronized AttributeGroupInterface[] getAttributeGroups()
    {
        return (AttributeGroupInterface[]) groups.toArray(new AttributeGroupInterface[groups.size()]);
    }

    public AttributeDescriptorInterface[] getAttributeDescriptors(boolean recursive)
    {
        List all = new ArrayList();
        // A single list is filled in place, so nested AttributeGroups add to it without building
        // arrays of their own.
        collect(all, recursive);
        return (AttributeDescriptorInterface[]) all.toArray(new AttributeDescriptorInterface[all.size()]);
    }

    private synchronized void collect(List all, boolean recursive)
    {
        all.addAll(descriptors);
        if (recursive)
        {
            for (int i = 0; i < groups.size(); i++)
            {
                AttributeGroupInterface group = (AttributeGroupInterface) groups.get(i);
                // Other group implementations are reached only through the interface, and their
                // flattened array is copied in; any locking they do is their own.
                if (group instanceof AttributeGroup)
                    ((AttributeGroup) group).collect(all, true);
                else
                {
                    // This is always a recursive request, since this branch only runs for
                    // recursive collection.
                    AttributeDescriptorInterface[] adi = group.getAttributeDescriptors(true);
                    for (int j = 0; j < adi.length; j++)
                        all.add(adi[j]);
                }
            }
        }
    }

    public String[] getAttributeDescriptorNames(boolean recursive)
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors(recursive);
        String[] names = new String[adi.length];
        for (int i = 0; i < adi.length; i++)
            names[i] = adi[i].getName();
        return names;
    }

    public AttributeDescriptorInterface getAttributeDescriptor(String name, boolean recursive)
    {
        AttributeDescriptorInterface[] adi = getAttributeDescriptors(recursive);
        for (int i = 0; i < adi.length; i++)
        {
            String adName = adi[i].getName();
            // The comparison is null-safe: a null name matches a descriptor whose name is null.
            // Because the first match wins, a nested descriptor with a duplicate name is hidden by
            // an earlier one.
            if (adName == null ? name == null : adName.equals(name))
                return adi[i];
        }
        return null;
    }

    public int count(boolean recursive)
    {
        // The full flattened array is rebuilt on every call, so counting costs as much as listing.
        return getAttributeDescriptors(recursive).length;
    }

    /**
     * @return the label of the group in the default locale, so lists and combo boxes show it
     */
    public String toString()
    {
        // The label falls back as BaseAttributeDescriptorInterface specifies, so an unlabelled
        // group shows its name.
        return getLabel(java.util.Locale.getDefault());
    }
}
