/*
 * Per-component state used by ComponentInterfaceSupport: the description and required interfaces
 * are serialized, while the design-time flag, change depth, change history and listener objects
 * are transient.
 */
package com.ralnoro;

import com.ralnoro.beans.PropertyChangeListenerList;

import java.beans.VetoableChangeSupport;
import java.io.Serializable;
import java.util.Vector;

public class ComponentInterfaceSupportInfo implements Serializable,
  PublicClonable
{
	static final long serialVersionUID = -6263274730098702896L;

     public String m_Description;
     public Vector m_RequiredInterfaces;
     
     public transient boolean m_DesignTime;
     public transient int m_PropertyChangeDepth;
	public transient Vector m_ChangeHistory;
	public transient PropertyChangeListenerList propertyListeners;
	public transient VetoableChangeSupport vetos;
        private static String defaultSourceProperty;
	private static String defaultTargetProperty;

	/**
	 * A shallow copy through Object.clone that resets listeners, vetos, depth and history, so a
	 * clone shares the description and required-interface references but no listeners; returns
	 * null if super.clone throws.
	 */
	public Object clone()
	{
		ComponentInterfaceSupportInfo clone = null;

		try
		{
			Object clonedObj = super.clone();
			clone = (ComponentInterfaceSupportInfo) clonedObj;
			clone.propertyListeners = null;
			clone.vetos = null;
			clone.m_PropertyChangeDepth = 0;
			clone.m_ChangeHistory = null;
		}
		catch (CloneNotSupportedException cnse)
		{
		}

		return clone;
	}
}
