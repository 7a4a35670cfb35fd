/*
 * Wraps a model node and keeps its display styles in two layers: explicit defaults set through the
 * setters, and model defaults read from the wrapped node when it implements
 * StaticNodeStyleInterface. Model defaults are fetched lazily, at most once each, and the result
 * is cached even when absent. Label and name reads catch TableException, print its stack trace and
 * return an empty string. The lookup methods check the explicit layer before the model layer.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

final class Node {
    /**
     * Marker for a model style not yet fetched; it is compared by identity, so null can mean
     * fetched and absent.
     */
    private static final PropertyBag PLACEHOLDER_STYLE = new PropertyBag();
    private NodeInterface node;
    private StaticPropertyBagInterface m_defaultCellStyle;
    private StaticPropertyBagInterface m_defaultLabelStyle;
    private StaticPropertyBagInterface m_modelDefaultCellStyle;
    private StaticPropertyBagInterface m_modelDefaultLabelStyle;

    /**
     * Both model styles start at the marker so the first getter call triggers the fetch.
     */
    public Node(NodeInterface node) {
        if (node == null) {
            throw new NullPointerException();
        } else {
            this.node = node;
            this.m_modelDefaultCellStyle = PLACEHOLDER_STYLE;
            this.m_modelDefaultLabelStyle = PLACEHOLDER_STYLE;
        }
    }

    public final NodeInterface getMetaNode() {
        return this.node;
    }

    public String getLabel() {
        try {
            return this.node.getLabel();
        } catch (TableException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public String getName() {
        try {
            return this.node.getName();
        } catch (TableException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Explicit styles stay null until a setter is called.
     */
    public StaticPropertyBagInterface getDefaultCellStyle() {
        return this.m_defaultCellStyle;
    }

    public void setDefaultCellStyle(StaticPropertyBagInterface newValue) {
        this.m_defaultCellStyle = newValue;
    }

    public StaticPropertyBagInterface getDefaultLabelStyle() {
        return this.m_defaultLabelStyle;
    }

    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) {
        this.m_defaultLabelStyle = newValue;
    }

    /**
     * The field is set to null before fetching, so a node without styles or a failed fetch leaves
     * null cached and the model is not asked again.
     */
    public StaticPropertyBagInterface getModelDefaultCellStyle() {
        if (this.m_modelDefaultCellStyle == PLACEHOLDER_STYLE) {
            this.m_modelDefaultCellStyle = null;
            if (this.node instanceof StaticNodeStyleInterface) {
                StaticNodeStyleInterface model = (StaticNodeStyleInterface) this.node;

                try {
                    this.m_modelDefaultCellStyle = model.getDefaultCellStyle();
                } catch (TableException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return this.m_modelDefaultCellStyle;
    }

    public StaticPropertyBagInterface getModelDefaultLabelStyle() {
        if (this.m_modelDefaultLabelStyle == PLACEHOLDER_STYLE) {
            this.m_modelDefaultLabelStyle = null;
            if (this.node instanceof StaticNodeStyleInterface) {
                StaticNodeStyleInterface model = (StaticNodeStyleInterface) this.node;

                try {
                    this.m_modelDefaultLabelStyle = model.getDefaultLabelStyle();
                } catch (TableException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return this.m_modelDefaultLabelStyle;
    }

    /**
     * Returns the explicit value when the explicit style holds the key, else the model style's
     * value, else defaultValue. A key mapped to null still counts as present and yields null. For
     * example, a key held only by the model style returns the model's value.
     */
    public Object getEffectiveCellStylePropertyValue(String propertyID, Object defaultValue) {
        StaticPropertyBagInterface style = this.getDefaultCellStyle();
        if (style != null && style.containsKey(propertyID)) {
            return style.get(propertyID);
        } else {
            style = this.getModelDefaultCellStyle();
            return style != null && style.containsKey(propertyID) ? style.get(propertyID) : defaultValue;
        }
    }

    public Object getEffectiveLabelStylePropertyValue(String propertyID, Object defaultValue) {
        StaticPropertyBagInterface style = this.getDefaultLabelStyle();
        if (style != null && style.containsKey(propertyID)) {
            return style.get(propertyID);
        } else {
            style = this.getModelDefaultLabelStyle();
            return style != null && style.containsKey(propertyID) ? style.get(propertyID) : defaultValue;
        }
    }

    /**
     * Unlike the value lookup, both layers contribute: the explicit entry is merged into bag
     * first, then the model entry. Each entry must itself be a property bag or the cast fails.
     */
    public void getEffectiveCellStylePropertyBag(String propertyID, PropertyBagInterface bag) {
        StaticPropertyBagInterface style = this.getDefaultCellStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));
        }

        style = this.getModelDefaultCellStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));
        }

    }

    /**
     * Same two-layer merge as the cell variant, over the label styles.
     */
    public void getEffectiveLabelStylePropertyBag(String propertyID, PropertyBagInterface bag) {
        StaticPropertyBagInterface style = this.getDefaultLabelStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));
        }

        style = this.getModelDefaultLabelStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));
        }

    }
}
