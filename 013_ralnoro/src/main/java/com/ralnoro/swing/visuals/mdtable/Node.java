/*
 * Node wraps one model node and layers two style sources: defaults set on the view, kept as plain
 * fields, and model defaults read once from the node when it implements StaticNodeStyleInterface.
 * A shared sentinel bag marks a model default as not yet read, which lets a null result be cached
 * as "the model has none". Effective lookups try the view default first, then the model default,
 * then the caller's fallback. Label and name reads turn a TableException into a printed stack
 * trace and an empty string.
 */
package com.ralnoro.swing.visuals.mdtable;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.mdtable.NodeInterface;
import com.ralnoro.mdtable.StaticNodeStyleInterface;
import com.ralnoro.table.TableException;

final class Node
{
	/**
	 * Compared by identity only and never returned; it means "model style not yet fetched".
	 */
	private static final PropertyBag PLACEHOLDER_STYLE= new PropertyBag();
	private NodeInterface node;

	private StaticPropertyBagInterface m_defaultCellStyle;
	private StaticPropertyBagInterface m_defaultLabelStyle;
	private StaticPropertyBagInterface m_modelDefaultCellStyle;
	private StaticPropertyBagInterface m_modelDefaultLabelStyle;

	public Node(NodeInterface node)
	{
		if (node == null) throw new NullPointerException();
		this.node= node;
		// Both model styles start unread, so the first getter call triggers the fetch.
		m_modelDefaultCellStyle = PLACEHOLDER_STYLE;
		m_modelDefaultLabelStyle= PLACEHOLDER_STYLE;
	}

	public final NodeInterface getMetaNode() { return node; }

	public String getLabel()
	{
		try        { return node.getLabel(); }
		catch (TableException ex) { ex.printStackTrace(); return ""; }
	}

	public String getName()
	{
		try        { return node.getName(); }
		catch (TableException ex) { ex.printStackTrace(); return ""; }
	}

    public StaticPropertyBagInterface getDefaultCellStyle()              { return m_defaultCellStyle; }
    public void setDefaultCellStyle (StaticPropertyBagInterface newValue) { m_defaultCellStyle= newValue; }

    public StaticPropertyBagInterface getDefaultLabelStyle()              { return m_defaultLabelStyle; }
    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) { m_defaultLabelStyle= newValue; }

	public StaticPropertyBagInterface getModelDefaultCellStyle()
	{
		// The field is set to null before fetching, so a node without StaticNodeStyleInterface or
		// a failed fetch caches null and is not retried.
		if (m_modelDefaultCellStyle == PLACEHOLDER_STYLE) {
			m_modelDefaultCellStyle= null;
			if (node instanceof StaticNodeStyleInterface) {
				StaticNodeStyleInterface model= (StaticNodeStyleInterface)node;
				try                    { m_modelDefaultCellStyle = model.getDefaultCellStyle(); }
				catch (TableException ex) { ex.printStackTrace(); }
			}
		}
		return m_modelDefaultCellStyle;
	}

	public StaticPropertyBagInterface getModelDefaultLabelStyle()
	{
		if (m_modelDefaultLabelStyle == PLACEHOLDER_STYLE) {
			m_modelDefaultLabelStyle= null;
			if (node instanceof StaticNodeStyleInterface) {
				StaticNodeStyleInterface model= (StaticNodeStyleInterface)node;
				try                    { m_modelDefaultLabelStyle= model.getDefaultLabelStyle(); }
				catch (TableException ex) { ex.printStackTrace(); }
			}
		}
		return m_modelDefaultLabelStyle;
	}

	public Object getEffectiveCellStylePropertyValue(String propertyID, Object defaultValue)
	{
		StaticPropertyBagInterface style;

		style= getDefaultCellStyle();
		if (style != null) {
			// containsKey is used instead of a null test, so a view style that stores null under a
			// key hides the model value and returns null.
			if (style.containsKey(propertyID)) return style.get(propertyID);
		}

		style= getModelDefaultCellStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) return style.get(propertyID);
		}

		// When neither style holds the key, the caller's defaultValue comes back unchanged.
		return defaultValue;
	}

	public Object getEffectiveLabelStylePropertyValue(String propertyID, Object defaultValue)
	{
		StaticPropertyBagInterface style;

		style= getDefaultLabelStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) return style.get(propertyID);
		}

		style= getModelDefaultLabelStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) return style.get(propertyID);
		}

		return defaultValue;
	}

	public void getEffectiveCellStylePropertyBag(String propertyID, PropertyBagInterface destPropBag)
	{
		StaticPropertyBagInterface style;
		StaticPropertyBagInterface subStyle;

		// Sub-bags under the key are merged into destPropBag, first the view default and then the
		// model default, and destPropBag is not cleared beforehand. A value that is not a
		// StaticPropertyBagInterface throws ClassCastException at the cast.
		style= getDefaultCellStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) {
				subStyle= (StaticPropertyBagInterface)style.get(propertyID);
				destPropBag.merge(subStyle);
			}
		}

		style= getModelDefaultCellStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) {
				subStyle= (StaticPropertyBagInterface)style.get(propertyID);
				destPropBag.merge(subStyle);
			}
		}
	}

	public void getEffectiveLabelStylePropertyBag(String propertyID, PropertyBagInterface destPropBag)
	{
		StaticPropertyBagInterface style;
		StaticPropertyBagInterface subStyle;

		// This is the label-style counterpart, with the same order: the view default is merged
		// first, then the model default.
		style= getDefaultLabelStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) {
				subStyle= (StaticPropertyBagInterface)style.get(propertyID);
				destPropBag.merge(subStyle);
			}
		}

		style= getModelDefaultLabelStyle();
		if (style != null) {
			if (style.containsKey(propertyID)) {
				subStyle= (StaticPropertyBagInterface)style.get(propertyID);
				destPropBag.merge(subStyle);
			}
		}
	}
}
