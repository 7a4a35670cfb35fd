/*
 * A serializable, cloneable holder of a component's link list; the list itself is transient.
 */
package com.ralnoro;

import java.io.Serializable;
import java.util.Vector;

public class LinkPropertiesInfo implements Serializable,
	PublicClonable
{
	static final long serialVersionUID = -643995535557181014L;

	public transient Vector m_LinkInfoList;

	public Object clone()
	{
		LinkPropertiesInfo clone = null;

		try
		{
			clone = (LinkPropertiesInfo) super.clone();
			// The clone gets no link list instead of sharing the source's Vector.
			clone.m_LinkInfoList = null;
		}
		catch (CloneNotSupportedException cnse)
		{
		}

		return clone;
	}
}
