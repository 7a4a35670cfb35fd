/*
 * Color list whose no-argument constructor fills it from ColorNameList(false). Both constructors
 * set node text and type from resource strings under the "DefaultColorList." prefix.
 */
package com.ralnoro.models;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.util.Enumeration;

/**
 * This class represents a list of com.ralnoro.awt.Color objects that have been
 * generated from java.awt.Color names.
 *
 * @see com.ralnoro.models.ColorList
 * @see com.ralnoro.awt.Color
 */
public class DefaultColorList extends com.ralnoro.models.ColorList
{
	static final long serialVersionUID = -1823887933671021680L;

	protected static final String RB_KEY = "DefaultColorList.";

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata = {};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.pd.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	public DefaultColorList()
	{
		// The ColorList constructor sets the node name and type from its own keys, and the next
		// two lines replace them.
		super(new com.ralnoro.models.ColorNameList(false));
		NodeName = RB.getStringResource(RB_KEY, "nodeName.txt");
		NodeType = RB.getStringResource(RB_KEY, "nodeType.txt");
	}

	public DefaultColorList(Enumeration e)
	{
		// ColorList(Enumeration) leaves the node name and type null, so the lines below give them
		// their only values.
		super(e);
		NodeName = RB.getStringResource(RB_KEY, "nodeName.txt");
		NodeType = RB.getStringResource(RB_KEY, "nodeType.txt");
	}

	public Object clone() throws CloneNotSupportedException
	{
		DefaultColorList newData = (DefaultColorList)super.clone();
		return newData;
	}
}
