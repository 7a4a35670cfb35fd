package com.ralnoro.util;

import java.util.Iterator;
import java.util.List;

/**
 * Utility methods for inspecting attribute lists
 *  
 */
public abstract class AttributeUtil
{
    /**
     * Retrieves the first AttributeGroup associated with the given label.
     * 
     * @param label
     *            the label to use to search for the AttributeGroup containing
     *            the label
     * @param attributes
     *            the Attributes to search, or null
     * @param createIfNeeded
     *            if true, will create an AttributeGroup if the label was not
     *            found, adding it to attributes when attributes is not null
     * @return the first AttributeGroup associated with the given label
     */
    public static AttributeGroup getAttributeGroup(String label, List attributes, boolean createIfNeeded)
    {
        AttributeGroup group = null;
        if (attributes != null)
        {
            // Only the top level is searched; a group nested inside another group is never
            // matched.
            for (Iterator iterator = attributes.iterator(); iterator.hasNext();)
            {
                Object attribute = iterator.next();
                if (attribute instanceof AttributeGroup && Strings.equal(((AttributeGroup) attribute).getLabel(), label, false, false))
                {
                    group = (AttributeGroup) attribute;
                    break;
                }
            }
        }
        // Returns null when nothing matches and createIfNeeded is false. A created group is
        // appended to the end of attributes.
        if (group == null && createIfNeeded)
        {
            group = new AttributeGroup(label);
            if (attributes != null) {
                attributes.add(group);
            }
        }
        return group;
    }

    /**
     * Returns the AttributeDescriptor from attributes with the given name.
     * 
     * @param name
     *            the name of the AttributeDescriptor to return.
     * @param attributes
     *            A collection of AttributeDescriptor and AttributeGroup items.
     *            The groups are iterated to search their attributes.
     * @return the AttributeDescriptor from attributes with the given name.
     */
    public static AttributeDescriptor getAttribute(String name, List attributes)
    {
        // attributes must not be null. The first match in list order wins, and each group's
        // descriptors are searched where the group stands. Descriptors with a null name never
        // match.
        for (Iterator descIterator = attributes.iterator(); descIterator.hasNext();)
        {
            Object descriptorOrGroup = descIterator.next();
            if (descriptorOrGroup instanceof AttributeDescriptor)
            {
                String descName = ((AttributeDescriptor) descriptorOrGroup).getName();
                if (descName != null && descName.equals(name))
                {
                    return (AttributeDescriptor) descriptorOrGroup;
                }
            }
            else if (descriptorOrGroup instanceof AttributeGroup)
            {
                // getAttributeDescriptors already flattens nested groups, so this recursive call
                // only scans descriptors.
                AttributeDescriptor possibleDescriptor = getAttribute(name, ((AttributeGroup) descriptorOrGroup).getAttributeDescriptors());
                if (possibleDescriptor != null)
                {
                    return possibleDescriptor;
                }
            }
        }
        return null;
    }
}
