package com.ralnoro.workspace;

/**
 * A mapping of a source id to a target id, with an optional data object and
 * visibility and temporary flags.
 */
public class WsMapping {
	private int m_iSource;
	private int m_iTarget;
	private Object m_oData;
	private boolean m_bVisible;
	private boolean m_bTemporary;

	/**
	 * Constructor that sets the source and target.
	 *
	 * @param iSource source index for mapping
	 * @param iTarget target values for mapping
	 */
	public WsMapping(int iSource, int iTarget) {
		// The cast picks the data constructor over the boolean one, so this gives a non-temporary
		// mapping with null data.
		this(iSource, iTarget, (Object) null);
	}

	/**
	 * A new mapping is always visible and starts with no data object.
	 */
	public WsMapping(int iSource, int iTarget, boolean bTemporary) {
		m_iSource = iSource;
		m_iTarget = iTarget;
		m_bTemporary = bTemporary;
		m_oData = null;
		m_bVisible = true;
	}

	/**
	 * Constructor that sets the source, target and data object.
	 *
	 * @param iSource source index for mapping
	 * @param iTarget target values for mapping
	 * @param oData data value to associate with this mapping
	 */
	public WsMapping(int iSource, int iTarget, Object oData) {
		m_iSource = iSource;
		m_iTarget = iTarget;
		m_oData = oData;
		m_bTemporary = false;
		m_bVisible = true;
	}

	/**
	 * Equality uses only source and target; data, visibility and temporary flags are ignored.
	 * hashCode is not overridden, so equal mappings can land in different hash buckets and should
	 * not be used as hash keys.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof WsMapping)) {
			return false;
		}
		WsMapping mapping = (WsMapping) other;
		return m_iSource == mapping.m_iSource && m_iTarget == mapping.m_iTarget;
	}

	public String toString() {
		// A null data object prints as "null", for example WsMapping(3,7:null).
		return "WsMapping(" + m_iSource + "," + m_iTarget + ":" + m_oData + ")";
	}

	/**
	 * Gets the source index for this mapping.
	 *
	 * @return the source index
	 */
	public int getSource() {
		return m_iSource;
	}

	/**
	 * Sets the source index for this mapping.
	 *
	 */
	public void setSource(int iSource) {
		m_iSource = iSource;
	}

	/**
	 * Gets the target index for this mapping.
	 *
	 * @return the target index
	 */
	public int getTarget() {
		return m_iTarget;
	}

	/**
	 * Sets the target index for this mapping.
	 *
	 */
	public void setTarget(int iTarget) {
		m_iTarget = iTarget;
	}

	/**
	 * Gets the source or target value of this mapping.
	 *
	 * @param bSource whether to get the source value, if false gets the target
	 * @return int value of the source or target value
	 */
	public int getValue(boolean bSource) {
		// Lets callers pick either end of the mapping with a flag, so the same code works in
		// either direction.
		return bSource ? m_iSource : m_iTarget;
	}

	public void setValue(boolean bSource, int iValue) {
		if (bSource) {
			m_iSource = iValue;
		} else {
			m_iTarget = iValue;
		}
	}

	/**
	 * Gets the data object for this mapping.
	 *
	 * @return object that is considered secondary data for this mapping
	 */
	public Object getDataObject() {
		return m_oData;
	}

	/**
	 * Sets the data object for this mapping.
	 *
	 */
	public void setDataObject(Object oData) {
		m_oData = oData;
	}

	/**
	 * Sets whether or not this mapping should be displayed.
	 *
	 * @param bVisible whether mapping is visible for display
	 */
	public void setVisible(boolean bVisible) {
		m_bVisible = bVisible;
	}

	/**
	 * Gets whether or not this mapping should be displayed.
	 *
	 * @return true if it should be displayed
	 */
	public boolean isVisible() {
		return m_bVisible;
	}

	/**
	 * Sets whether or not this mapping is temporary.
	 *
	 * @param bTemporary whether this mapping is just temporary
	 */
	public void setTemporary(boolean bTemporary) {
		m_bTemporary = bTemporary;
	}

	/**
	 * Gets whether or not this mapping is temporary
	 *
	 * @return true if it is temporary
	 */
	public boolean isTemporary() {
		return m_bTemporary;
	}
}
