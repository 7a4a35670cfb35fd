/*
 * Models a labelled tree of attribute entries, where each entry in the list is either an
 * AttributeDescriptor or a nested AttributeGroup, and other object types are ignored by the
 * traversals. getAttributeDescriptors flattens the tree depth-first. subset clones the tree
 * through copy and then prunes the clone with deleteAttribute, leaving the original lists
 * untouched. The attribute list is created lazily by getAttributes, so every internal traversal
 * reads it through that getter rather than the field.
 */
package com.ralnoro.util;

import com.ralnoro.uiconfig.UIConfigurationInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * AttributeGroup defines a labelled 'group' of attribute descriptors and
 * nested attribute groups.
 */
public class AttributeGroup
{

	private String label;
	private UIConfigurationInterface uiConfig;
	private boolean visible;
	/**
	 * Holds descriptors and subgroups mixed together; it stays null until the first getAttributes
	 * call or a setAttributes call.
	 */
	private List<Object> attributes;

	/**
	 * Default constructor.
	 */
	public AttributeGroup()
	{
		this(null);
	}

	/**
	 * Construct an AttributeGroup with the given label
	 * 
	 * @param label
	 *            the label
	 */
	public AttributeGroup(String label)
	{
		this.label = label;
		// Groups start visible; the label stays null when the group is built through the default
		// constructor.
		this.visible = true;
	}

	/**
	 * Gets the label
	 * 
	 * @return the label.
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * Sets the label
	 * 
	 * @param label
	 *            the label
	 */
	public void setLabel(String label)
	{
		this.label = label;
	}

	/**
	 * Returns the UI config, or null if a UI config was not set.
	 * 
	 * @return the UI config
	 */
	public UIConfigurationInterface getUIConfig()
	{
		return uiConfig;
	}

	/**
	 * Sets the <code>UIConfigurationInterface</code>
	 * 
	 * @param uiConfig
	 *            the UI Config
	 */
	public void setUIConfig(UIConfigurationInterface uiConfig)
	{
		this.uiConfig = uiConfig;
	}

	/**
	 * Gets the visible flag
	 * 
	 * @return the visible flag.
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Defines the visibility of the attribute group in a UI.
	 * 
	 * @param visible
	 *            the visibility
	 */
	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * Methods for getting the references
	 * 
	 */
	public final List<Object> getAttributes()
	{
		// Because of lazy creation, a null passed to setAttributes is replaced by a fresh empty
		// list on the next read, and callers receive the live list, which they can mutate.
		if (null == attributes)
		{
			attributes = new ArrayList<Object>();
		}
		return attributes;
	}

	/**
	 * Methods for setting the references
	 * 
	 */
	public final void setAttributes(List<Object> attributes)
	{
		this.attributes = attributes;
	}

	/**
	 * Equality depends on the label alone, so groups with different contents, visibility or UI
	 * config are equal when their labels match, and two unlabelled groups are equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof AttributeGroup)
		{
			AttributeGroup ag = (AttributeGroup) obj;
			if (ag.getLabel() == null ? getLabel() == null : ag.getLabel().equals(getLabel()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Output the label as the string representation of this
	 * AttributeGroup.
	 * 
	 * @return the label.
	 */
	public String toString()
	{
		return getLabel();
	}

	/**
	 * Returns all of the attribute descriptors found in this group and
	 * recursively through all of the subgroups
	 * 
	 * @return list of attribute descriptors
	 */
	public final List<AttributeDescriptor> getAttributeDescriptors()
	{
		List<Object> list = new ArrayList<Object>();
		// Copies the top-level entries into a new list before walking them; subgroup lists are
		// still read live.
		list.addAll(getAttributes());
		if (!list.isEmpty())
		{
			List<AttributeDescriptor> attrs = new ArrayList<AttributeDescriptor>();
			recurse(list, attrs);
			return attrs;
		}
		// The empty result is immutable, unlike the list returned when descriptors exist.
		return Collections.emptyList();
	}

	private void recurse(List<Object> list, List<AttributeDescriptor> attrs)
	{
		Iterator<Object> iterator = list.iterator();
		while (iterator.hasNext())
		{
			final Object object = (Object) iterator.next();
			if (object instanceof AttributeGroup)
			{
				// Descends depth-first, so a subgroup's descriptors take the subgroup's position,
				// e.g. [a, G[b, c], d] yields a, b, c, d.
				recurse(((AttributeGroup) object).getAttributes(), attrs);
			}
			else if (object instanceof AttributeDescriptor) {
                attrs.add((AttributeDescriptor) object);
            }
		}
	}

	/**
	 * Create a subset of this attribute group given a list of attribute names.
	 * 
	 * @param list
	 *            the list of attribute names to extract as a subset
	 * @return the AttributeGroup copy but with only the attribute names
	 *         contained in the list param.
	 * @throws IllegalArgumentException
	 *             if list is null
	 */
	public final AttributeGroup subset(List<String> list)
	{
		if (null == list)
		{
			throw new IllegalArgumentException("The list parameter may not be null.");
		}
		// When nothing would change, the same instance is returned rather than a copy, so changes
		// made to the result also affect this group.
		if (!list.isEmpty() && !getAttributes().isEmpty())
		{
			AttributeGroup ag = copy();
			List<Object> copiedList = ag.getAttributes();
			// The first pass removes unlisted descriptors and subgroups that were already empty. A
			// subgroup emptied during that pass was checked before losing its entries, so the
			// second pass removes it. E.g. G[x] with list [y]: pass one leaves G[], pass two
			// removes G.
			deleteAttribute(list, copiedList);
			deleteAttribute(list, copiedList);
			return ag;
		}
		return this;
	}

	private void deleteAttribute(List<String> list, List<Object> copiedList)
	{
		Iterator<Object> iterator = copiedList.iterator();
		while (iterator.hasNext())
		{
			final Object object = (Object) iterator.next();
			if (object instanceof AttributeGroup)
			{
				if (((AttributeGroup) object).getAttributes().isEmpty())
				{
					iterator.remove();
				}
				else
				{
					deleteAttribute(list, ((AttributeGroup) object).getAttributes());
				}
			}
			else if (object instanceof AttributeDescriptor)
			{
				// Name matching uses List.contains, so it relies on the names' equals.
				if (!list.contains(((AttributeDescriptor) object).getName())) {
                    iterator.remove();
                }
			}
		}
	}

	/**
	 * Subgroups are copied recursively but descriptors are shared by reference, so pruning the
	 * copy never alters this group's lists, while the descriptor objects stay common to both.
	 */
	protected final synchronized AttributeGroup copy()
	{
		AttributeGroup retVal = new AttributeGroup();

		// Copy all properties
		retVal.setLabel(getLabel());
		retVal.setUIConfig(getUIConfig());
		retVal.setVisible(isVisible());

		// Copy all descriptors and subgroups
		List<Object> copiedList = new ArrayList<Object>();
		retVal.setAttributes(copiedList);
		Iterator<Object> iterator = getAttributes().iterator();
		while (iterator.hasNext())
		{
			final Object object = (Object) iterator.next();
			if (object instanceof AttributeGroup)
			{
				AttributeGroup subGroup = ((AttributeGroup) object).copy();
				copiedList.add(subGroup);
			}
			else if (object instanceof AttributeDescriptor) {
                // Entries that are neither groups nor descriptors are dropped from the copy.
                copiedList.add(object);
            }
		}
		return retVal;
	}

}
