package com.ralnoro.table;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * Base class implementing reasonable "minimum functionality" common for all
 * elements (rows, columns, cells) of a <code>TableView</code>.
 */
public abstract class TableElement implements TableElementInterface
{
    /**
     * Presence of that shared object in <code>m_modelStyle</code> attribute
     * signals that the model style hasn't been retrieved from the actual
     * model yet.
     */
    private static final PropertyBag PLACEHOLDER_STYLE = new PropertyBag();
    
    /**
     * Model-originated style. Holds the placeholder until it is lazily
     * retrieved upon the first <code>getModelStyle()</code> call.
     */
    private StaticPropertyBagInterface m_modelStyle;

    /**
     * Holds instance of element's specific style, possibly <code>null</code>.
     * Manipulated with <code>getStyle</code> / <code>setStyle</code>. 
     */
    private StaticPropertyBagInterface m_style;

    /**
     * Used to represent an empty array of model types.
     */
    protected static final String[] emptyModelTypesArray = new String[0];
    
    /**
     * Used to represent an empty array of model type styles.
     */
    protected static final StaticPropertyBagInterface[] emptyModelTypeStylesArray 
    = new StaticPropertyBagInterface[0];

    
    /**
     * Underlying specific TableView instance.
     */
    public final TableView tableView;
    
    /**
     * Constructor.
     * @param table Associated table view.
     */
    public TableElement(TableView table) {
        super();
        this.tableView = table;
        // A null table view is rejected, so no element can exist without one. Later code
        // dereferences tableView without checking.
        if (table == null) {
            throw new IllegalArgumentException();
        }

        // Starting from the shared placeholder makes the first getModelStyle() call fetch the
        // style from the model.
        this.m_modelStyle = PLACEHOLDER_STYLE;
    }
    
    // Object implementation
    /**
     * A convenience method to allow storing TableElements in collections.
     */
    public final boolean equals(Object obj) {
        // Null and non-TableElement objects compare unequal, because instanceof is false for them.
        // Subclasses supply only the typed equals.
        return (obj instanceof TableElement 
                && equals((TableElement)obj));
    }
    
    /**
     * Instance-specific equality check.
     * @param te Table element to compare against.
     * @return <code>true</code> when <code>te</code> is considered equal
     *         to this object, <code>false</code> otherwise.
     */
    public abstract boolean equals(TableElement te);
    

    /**
     * Implementation of <code>TableElementInterface.getTableView()</code>.
     * This method simply returns the value of <code>tableView</code> 
     * instance attribute.
     */
    public final TableView getTableView() {
        return this.tableView;
    }

    /**
     * Returns the element's own style, possibly <code>null</code>.
     */
    public StaticPropertyBagInterface getStyle() {
        // Style state lives on the instance returned by getThis(), which need not be this one.
        return this.getThis().m_style;
    }

    /**
     * Sets the element's own style and repaints the element when the
     * style changes.
     */
    public void setStyle(StaticPropertyBagInterface newValue) {
        TableElement oThis = this.getThis();
        // This is an identity comparison. Setting the same reference does nothing, while an equal
        // but distinct bag still replaces the style and repaints.
        if (oThis.m_style == newValue) {
            return ;
        }
        oThis.m_style = newValue;
        this.repaint();
    }
    
    /**
     * Returns the model's style for this element, retrieving it when
     * currently stored is a placeholder. A failed retrieval is reported
     * and stored as <code>null</code>.
     */
    public StaticPropertyBagInterface getModelStyle() {
        TableElement oThis = this.getThis();
        // Comparing against the placeholder by identity separates "not fetched yet" from a fetched
        // null. A null result stays cached and is not fetched again until refresh with
        // REFRESH_STYLE.
        if (oThis.m_modelStyle == PLACEHOLDER_STYLE) {
            try {
                oThis.m_modelStyle = this.onGetModelStyle();
            } catch (TableException e) {
                // After a failure the style is cached as null, so the model is not queried again
                // until the next REFRESH_STYLE refresh.
                e.printStackTrace();
                oThis.m_modelStyle = null;
            }
        }
        return oThis.m_modelStyle;
    }

    /**
     * Returns the default style of this element, used by style accessors
     * after the element and model styles.
     */
    public abstract StaticPropertyBagInterface getDefaultStyle();

    /**
     * Returns the model's default style for this element, possibly
     * <code>null</code>.
     */
    public abstract StaticPropertyBagInterface getModelDefaultStyle();
    
    /**
     * Returns the first value found in order of item's style, model
     * provided style, model type styles (sequentially through
     * <code>getModelTypeStyles()</code>), element defaults as provided by
     * <code>getDefaultStyle()</code> and model default style. Returns
     * <code>defaultValue</code> when none holds the attribute.
     * @param propertyID The requested style attribute.
     * @param defaultValue The default value to return.
     * @return Requested value of style attribute.
     */
    public Object getEffectiveStylePropertyValue
        (String propertyID,
         Object defaultValue)
    {
        StaticPropertyBagInterface style = this.getStyle();
        // containsKey decides the match, so an attribute stored with a null value still wins and
        // stops the search.
        if (style != null && style.containsKey(propertyID)) {
            return style.get(propertyID);
        }
        style = this.getModelStyle();
        if (style != null && style.containsKey(propertyID)) {
            return style.get(propertyID);
        }
        StaticPropertyBagInterface[] typeStyles 
            = this.getModelTypeStyles();
        // The type styles array and each of its entries must be non-null. An element with no types
        // returns an empty array.
        for (int i = 0; i < typeStyles.length; i++) {
            if (typeStyles[i].containsKey(propertyID)) {
                return typeStyles[i].get(propertyID);
            }
        }
        return this.onGetEffectiveStylePropertyValue
            (propertyID, defaultValue);
    }
    
    /**
     * Merges into <code>bag</code> the property bags stored under
     * <code>propertyID</code> in the item, model, model type and default
     * styles. For <code>"fontStyle"</code> the table view's default font
     * style is merged as well.
     */
    public void getEffectiveStylePropertyBag
        (String propertyID,
         PropertyBagInterface bag, boolean clearBag)
    {
        // With clearBag false, the values are merged on top of whatever the bag already holds.
        if (clearBag) {
            bag.removeAll();
        }
        StaticPropertyBagInterface style = this.getStyle();
        if (style != null && style.containsKey(propertyID)) {
            // The stored value must be a property bag, or the cast throws ClassCastException. Bags
            // are merged in the order item, model, types, defaults, then the table default font.
            bag.merge((StaticPropertyBagInterface)style.get(propertyID));
        }
        style = this.getModelStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface)style.get(propertyID));
        }
        StaticPropertyBagInterface[] typeStyles 
            = this.getModelTypeStyles();
        for (int i = 0; i < typeStyles.length; i++) {
            if (typeStyles[i].containsKey(propertyID)) {
                bag.merge((StaticPropertyBagInterface)
                    typeStyles[i].get(propertyID));
            }
        }
        this.onGetEffectiveStylePropertyBag(propertyID, bag);
        // The table's default font style is merged last, after all the other sources.
        if ("fontStyle".equals(propertyID)) {
            // always add font default style as the element may 
            // partially not override font, thus deferring to 
            // table defaults
            bag.merge(this.tableView.getDefaultFontStyle());
        }
    }

    /**
     * Returns the model type names of this element.
     */
    public abstract String[] getModelTypes();

    /**
     * Returns the styles associated with the model types of this element.
     */
    public abstract StaticPropertyBagInterface[] getModelTypeStyles();
    
    /**
     * Tells if this element equals the table view's current element.
     */
    public final boolean isCurrent(){
        // When the table view has no current element, equals receives null and this returns false.
        return this.equals(this.tableView.getCurrentElement());
    }

    /**
     * Returns <code>true</code> when no style instance is associated
     * with the element, that is when <code>getStyle()</code> returns
     * <code>null</code>.
     */
    public boolean isTransient() {
        return (this.getStyle() == null);
    }
    
    /**
     * Implementation of <code>TableElementInterface.refresh</code>.
     * This implementation checks <code>REFRESH_STYLE</code> bit in
     * <code>option</code> parameter. In case it's present the model style
     * of element is retrieved again on the next <code>getModelStyle()
     * </code> call. The element is repainted in any case.
     */
    public void refresh(int option) {
        // REFRESH_STYLE is a bit flag, so it can be combined with other options. REFRESH_ALL
        // includes it.
        if ((option & REFRESH_STYLE) != 0) {
            // The placeholder is reset on the state-holding instance, so the next getModelStyle()
            // fetches the style again.
            this.getThis().m_modelStyle = PLACEHOLDER_STYLE;
        }
        this.repaint();
    }
    
    /**
     * Marks the element as obsolete.
     */
    public abstract void setObsolete();

    /**
     * Returns the instance holding the style state of this element.
     */
    protected abstract TableElement getThis();

    /**
     * Hook method called to retrieve the model style for this element.
     * @return Style object to store as model style. <code>null</code> is
     *         legal and will be returned by <code>getModelStyle()</code>.
     * @throws TableException If unable to execute the request.
     */
    protected abstract StaticPropertyBagInterface onGetModelStyle() 
    	throws TableException;
    
    /**
     * Hook method called from <code>getEffectiveStylePropertyValue</code>
     * when <code>getStyle()</code>, <code>getModelStyle()</code> and
     * model type styles don't hold required attribute.
     * Default implementation searches the style returned from
     * <code>getDefaultStyle()</code>, falls to the model default style
     * and finally <code>defaultValue</code>.
     * @param propertyID The requested style attribute.
     * @param defaultValue The default value to return.
     * @return Requested value of style attribute.
     */
    protected Object onGetEffectiveStylePropertyValue
        (String propertyID,
         Object defaultValue)
    {
        StaticPropertyBagInterface style = this.getDefaultStyle();
        // getDefaultStyle() must not return null, because it is used without a check. The model
        // default style may be null.
        if (style.containsKey(propertyID)) {
            return style.get(propertyID);
        }
        style = this.getModelDefaultStyle();
        if (style != null && style.containsKey(propertyID)) {
            return style.get(propertyID);
        }
        return defaultValue;
    }

    /**
     * Hook method called from <code>getEffectiveStylePropertyBag</code>
     * after <code>getStyle()</code>, <code>getModelStyle()</code> and
     * model type styles were merged.
     * Default implementation merges the property bags found in
     * <code>getDefaultStyle()</code> and the model default style.
     * @param propertyID The requested style attribute.
     * @param bag The attribute-value pair set to receive the data.
     */
    protected void onGetEffectiveStylePropertyBag
        (String propertyID,
         PropertyBagInterface bag)
    {
        // getDefaultStyle() must not return null here. The stored value must be a property bag for
        // the cast to succeed.
        StaticPropertyBagInterface style = this.getDefaultStyle();
        if (style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface)style.get(propertyID));
        }
        style = this.getModelDefaultStyle();
        if (style != null && style.containsKey(propertyID)) {
            bag.merge((StaticPropertyBagInterface)style.get(propertyID));
        }
    }
}
