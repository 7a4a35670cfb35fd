package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

public abstract class TableElement implements TableElementInterface {

    /**
     * Marks a model style not yet fetched, as distinct from null, which means the model has none.
     */
    private static final PropertyBag PLACEHOLDER_STYLE = new PropertyBag();

    private StaticPropertyBagInterface m_modelStyle;
    private StaticPropertyBagInterface m_style;

    protected static final String[] emptyModelTypesArray = new String[0];
    protected static final StaticPropertyBagInterface[] emptyModelTypeStylesArray = new StaticPropertyBagInterface[0];

    public final BaseTableView tableView;

    public TableElement(BaseTableView table) {

        // Assigned before the check because a final field must be set on every path through the
        // constructor.
        tableView = table;

        if (table == null)
            throw new IllegalArgumentException();

        m_modelStyle = PLACEHOLDER_STYLE;
    }

    public final boolean equals(Object obj) {
        return obj instanceof TableElement && equals((TableElement) obj);
    }

    public abstract boolean equals(TableElement other);

    /**
     * Gets this elements' table view.
     * @return Table view.
     */
    public final BaseTableView getTableView() {
        return tableView;
    }

    public StaticPropertyBagInterface getStyle() {
        TableElement self = getThis();
        return self.m_style;
    }

    public void setStyle(StaticPropertyBagInterface newValue) {
        TableElement self = getThis();
        if (self.m_style == newValue)
            return;
        self.m_style = newValue;
        repaint();
    }

    public StaticPropertyBagInterface getModelStyle() {
        TableElement self = getThis();
        // Fetched once and cached; a TableException caches null, so the model is not asked again
        // until a style refresh.
        if (self.m_modelStyle == PLACEHOLDER_STYLE) {
            try {
                self.m_modelStyle = onGetModelStyle();
            } catch (TableException ex) {
                ex.printStackTrace();
                self.m_modelStyle = null;
            }
        }
        return self.m_modelStyle;
    }

    public abstract StaticPropertyBagInterface getDefaultStyle();

    /**
     * Retrieves the effective model default style for this element.
     * @see #getDefaultStyle()
     */
    public abstract StaticPropertyBagInterface getModelDefaultStyle();

    /**
     * Gets the effective value of the specified style property for this element.
     * The effective value of a property X for an element is determined in the following order:
     * 1. From the element style, if present.
     * 2. From the model style for the element, if present.
     * 3. From the model type styles for the element, if present.
     * 4. From the default styles, or the given default value.
     * @param propertyID The ID of the property to get.
     * @param defaultValue The default value to return if the given property has no effective value.
     * @return The effective value of the specified property.
     * @see #getModelStyle
     */
    public Object getEffectiveStylePropertyValue(String propertyID, Object defaultValue) {

        // 1. Determine value in element style:
        StaticPropertyBagInterface style = getStyle();
        if (style != null && style.containsKey(propertyID))
            return style.get(propertyID);

        // 2. Determine value in model style:
        style = getModelStyle();
        if (style != null && style.containsKey(propertyID))
            return style.get(propertyID);

        // 3. Determine value in model type style:
        StaticPropertyBagInterface[] typeStyles = getModelTypeStyles();
        // Earlier type styles take precedence over later ones.
        for (int i = 0; i < typeStyles.length; ++i) {
            if (typeStyles[i].containsKey(propertyID))
                return typeStyles[i].get(propertyID);
        }

        // 4. Determine value in default style or built-in default:
        return onGetEffectiveStylePropertyValue(propertyID, defaultValue);
    }

    /**
     * Merges nested property bags from every level, element style first, ending with the defaults.
     */
    public void getEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag, boolean clearBag) {

        if (clearBag)
            bag.removeAll();

        // 1. Merge value in element style:
        StaticPropertyBagInterface style = getStyle();
        if (style != null && style.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));

        // 2. Merge value in model style:
        style = getModelStyle();
        if (style != null && style.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));

        // 3. Determine value in model type style:
        StaticPropertyBagInterface[] typeStyles = getModelTypeStyles();
        for (int i = 0; i < typeStyles.length; ++i) {
            if (typeStyles[i].containsKey(propertyID))
                bag.merge((StaticPropertyBagInterface) typeStyles[i].get(propertyID));
        }

        // 4. Determine value in default styles:
        onGetEffectiveStylePropertyBag(propertyID, bag);

        // 5. Special handling of table defaults:
        if (propertyID == "fontStyle")
            bag.merge(tableView.getDefaultFontStyle());
    }

    /**
     * Gets the model types.
     * @return The array of model types
     */
    public abstract String[] getModelTypes();

    public abstract StaticPropertyBagInterface[] getModelTypeStyles();

    /**
     * Determines whether this element is the current element of the table view or not.
     * @return True if the element is the current element, false if not.
     */
    public final boolean isCurrent() {
        return equals(tableView.getCurrentElement());
    }

    /**
     * Determines whether this element holds no state that needs to be kept.
     * @return True if this element is transient, false otherwise.
     */
    public boolean isTransient() {
        // Any style set on the element means it has state to keep.
        return getStyle() == null; // Can't be transient if any style information is stored
    } // end isTransient

    public void refresh(int flags) {

        if ((flags & REFRESH_STYLE) != 0)
            getThis().m_modelStyle = PLACEHOLDER_STYLE;

        repaint();
    }

    /**
     * Tells the element that it is to be flushed. All internal references must be released in this method.
     */
    public abstract void setObsolete();

    protected abstract TableElement getThis();

    protected abstract StaticPropertyBagInterface onGetModelStyle() throws TableException;

    /**
     * Gets the effective value of the specified style property for this element
     * from the default style, then the model default style.
     * @param propertyID The ID of the property to get.
     * @param defaultValue The value to return if neither default style has the property.
     * @return The concrete value for the property.
     */
    protected Object onGetEffectiveStylePropertyValue(String propertyID, Object defaultValue) {

        // Determine value in default styles:
        StaticPropertyBagInterface style = getDefaultStyle();
        // The default style is assumed non-null; the model default style may be null.
        if (style.containsKey(propertyID))
            return style.get(propertyID);

        style = getModelDefaultStyle();
        if (style != null && style.containsKey(propertyID))
            return style.get(propertyID);

        // Fall back to the given default:
        return defaultValue;
    }

    protected void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag) {

        // Merge value in default styles:
        StaticPropertyBagInterface style = getDefaultStyle();
        if (style.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));

        style = getModelDefaultStyle();
        if (style != null && style.containsKey(propertyID))
            bag.merge((StaticPropertyBagInterface) style.get(propertyID));
    }

}
