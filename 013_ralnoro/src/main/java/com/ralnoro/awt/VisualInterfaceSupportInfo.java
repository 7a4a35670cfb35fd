/*
 * Per-component state for the visual property helpers: the current border, the older border field
 * read back from older streams, the transparency flag, the painters, a preferred size and the
 * border listeners.
 */
package com.ralnoro.awt;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.PropertyChangeCommandAdaptor;
import com.ralnoro.visuals.Border;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;

public class VisualInterfaceSupportInfo
	implements java.io.Serializable, PublicClonable
{

	static final long serialVersionUID = -176106647754371812L;

	public BorderInterface borderInterface;
	// Support serialization of older version...
	public Border border;

	public boolean transparent;
	
	public PropertyChangeCommandAdaptor propertyChangeListener;
	public PainterInterface prePainter, postPainter;

	public Dimension preferredSize;
    
	/**
	 * Transient, so it is null after deserialization until readObject or setBorder creates it
	 * again.
	 */
	public transient VisualInterfaceChangeListener changeListener;

    /**
     * Shallow clone of a VisualInterfaceSupportInfo.
     */
    public Object clone() throws CloneNotSupportedException {
    		return super.clone();
	}

}
