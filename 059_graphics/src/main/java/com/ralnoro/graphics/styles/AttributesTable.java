package com.ralnoro.graphics.styles;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Sets and retrieves graphic properties of style elements for the ValueStyle
 * and VariableStyle elements of GraphDataStyle elements.
 */
public class AttributesTable
{
	/**
	 *  Specifies that entries in this AttributesTable may either be 
	 *  a "VariableStyle" or a "ValueStyle".
	 */
	public final static int VALUE_TYPE_ANY = 0;
	
	/** 
	 * Specifies that entries in this AttributesTable are  
	 * "VariableStyle" style references.
	 */
	public final static int VALUE_TYPE_COLUMN_NAME = 1;
	/** 
	 * Specifies that entries in this AttributesTable are  
	 * "ValueStyle" style references.
	 */
	public final static int VALUE_TYPE_DATA_VALUE = 2;
	
	/**
	 * Entries are kept in insertion order; every index returned by getIndexOf refers to a position
	 * in this vector.
	 */
	private Vector  entries = new Vector();
	private EventListenerList listeners = new EventListenerList();
	
	/** A property change event that signifies a new entry was added. */
	public static final String ENTRY_ADDED = "entryAdded";
	/** A property change event that signifies an entry was removed. */
	public static final String ENTRY_REMOVED = "entryRemoved";
	/** A property change event that signifies an entry was modified.*/
	public static final String ENTRY_CHANGED = "entryChanged";
	
	private String name = "Default";
	
	/**
	 * Constructs a new AttributesTable with the specified name.
	 * @param name is the assigned name for the AttributesTable
	 */
	public AttributesTable(String name)
	{
		this.name = name;
	}
	/**
	 * Returns the name assigned to the AttributesTable.
	 * @return the name assigned to the AttributesTable.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Creates a new entry in the AttributesTable.
	 * If the entry already exists, no new one is created.
	 * The new entry has the default type: VALUE_TYPE_ANY.
	 * 
	 * @param value is the String value of the new entry to be added.
	 * @return true if a new entry was added.
	 */
	public boolean newEntry(String value)
	{
		return newEntry(value, null);
	}   
	/**
	 * Creates a new entry in the AttributesTable and sets the named
	 * style reference. If the entry already exists, no new one is created.
	 * The new entry has the default value type: VALUE_TYPE_ANY.
	 * 
	 * @param value is the String value of the new entry to be added.
	 * @param styleReference is the name of the StyleElement reference
	 * for the specified value.
	 * @return true if a new entry was added.
	 */
	public boolean newEntry(String value, String styleReference)
	{
		return newEntry(value, VALUE_TYPE_ANY, styleReference);
	}
	/**
	 * Creates a new entry in the AttributesTable of the specified
	 * type. If the entry already exists, no new entry is created.
	 * @param value is the String value of the new entry to be added.
	 *  @param type specifies the type of entry to be added to the
	 *         AttributesTable. The valid values are: <ul>
	 *         <li> {@link #VALUE_TYPE_ANY} </li>
	 *         <li> {@link #VALUE_TYPE_COLUMN_NAME} </li>
	 *         <li> {@link #VALUE_TYPE_DATA_VALUE} </li> </ul>
	 * @param styleReference is the name of the StyleElement reference
	 * for the specified value.
	 * @return true if a new entry was added.
	 */
	
	public boolean newEntry(String value, int type, String styleReference)
    {
        // A null value is rejected. The value is trimmed before the duplicate check, so it is
        // stored trimmed.
        if (value == null) return false;
        value = value.trim();
        // Duplicates are matched case-insensitively and only within the same type, so "Rate" can
        // exist once as a column name and once as a data value.
        if (containsEntry(value,  type)) return false;
        AttributesTableEntry entry = new AttributesTableEntry();
        // A null reference keeps the entry's default reference, GRAPH_DATA_DEFAULT.
        if (styleReference != null) entry.styleReference = styleReference;
        entry.type = type;
        entry.value = value;
        entries.addElement(entry);
        // Listeners are told only after the entry is stored. The old value is null and the new
        // value is the trimmed value.
        firePropertyChange(ENTRY_ADDED, null, value);
        return true;
    }
    /**
     * Checks if the AttributesTable contains the specified value entry
     * of the specified type.
     * @param value is the entry to look for.
     * @param type is the type of entry ("Value" or "Variable").
     * @return true if the entry is found.
     */
    public boolean containsEntry(String value, int type)
    {
    	// With no entries there is nothing to scan.
    	if (entries.isEmpty()) return false;
        return (getIndexOf(value, type) >= 0);
    }
    /**
     * Gets the index for the specified entry value and type.
     * If the entry value and type is not found, -1 is returned.
     * @param value the String value of the entry to look for.
     * @param type is the type of entry ("Value" or "Variable").
     * @return the index of the entry or -1 if not found.
     */
	
	public int getIndexOf(String value, int type)
    {
        if (value == null) return -1;
        // The probe is trimmed to match the trimmed stored values, so " rate " finds an entry
        // stored as "Rate".
        value = value.trim();

        for (int i = 0; i < getNumberEntries(); i++)
        {
            AttributesTableEntry entry =
                 (AttributesTableEntry)entries.elementAt(i);
            // The type must match exactly. VALUE_TYPE_ANY is not a wildcard here and only matches
            // entries stored with that type.
            if (entry.value.equalsIgnoreCase(value) && type == entry.type)
            {
                return i;
            }
        }
        return -1;
    }
    /**
     * Removes the specified entry from the AttributesTable only
     * if it exists and has the same type.
     * @param  value is the String value of the entry to remove.
     * @param  type specifies the type of entry
     * @return true if the specified entry was removed.
     */
	
	public boolean removeEntry(String value, int type)
    {
        if (!containsEntry(value, type)) return false;
        // The index is looked up again by the same rules, so the probe does not need to be trimmed
        // by the caller.
        entries.remove(getIndexOf(value, type));
        // The event carries the value as the caller passed it, untrimmed, not the stored text.
        firePropertyChange(ENTRY_REMOVED, value, null);
        return true;
     }
    /**
     * Returns the number of entries in the list.
     * @return the number of entries in the list.
     */
	
	public int getNumberEntries()
    {
        return entries.size();
    }
    /**
     * Gets the entry (String value) at the specified index.
     * @param i is the index of the entry.
     * @return the entry value or null if not found.
     */
	
	public String getValueAt(int i)
    {
        if (i >= 0 && i < entries.size())
            return ((AttributesTableEntry)entries.elementAt(i)).value;
        return null;
    }
    /**
     * Gets the type of the entry at the specified index.
     * @param i is the index of the entry type to return.
     * @return the type of the entry.
     */
	
	public int getTypeAt(int i)
    {
        if (i >= 0 && i < entries.size())
            return ((AttributesTableEntry)entries.elementAt(i)).type;
        // An out-of-range index returns the same result as a real VALUE_TYPE_ANY entry, so callers
        // should check the index first.
        return VALUE_TYPE_ANY;
    }
    /**
     * Returns the StyleElement reference name for the specified
     * value and type of entry. The value may be a column name or a data value.
     *      
     * @param  value is the String value of the entry to look up.
     * @param  type specifies the type of entry
     * @return the style reference name of the StyleElement or null if
     *         not found.
     */
	
	public String getStyleReference(String value, int type)
    {
        if (!containsEntry(value, type)) return null;
        return getEntry(value, type).styleReference;
    }
    /**
     * Sets the StyleElement reference name for the specified
     * value and type, if the entry exists and the reference is not null.
     * @param  value is the String value of the entry to change.
     * @param  type specifies the type of entry
     * @param  reference is the name of the StyleElement to which
     *         this entry is associated.
     * @return true if the style reference was changed.
     */
	
	public boolean setStyleReference(String value, int type, String reference)
    {
        // A null reference is refused, so an existing entry always keeps some reference.
        if (reference == null) return false;
        if (containsEntry(value, type))
        {
            AttributesTableEntry entry = getEntry(value, type);
            String old = entry.styleReference;
            entry.styleReference = reference;
            firePropertyChange(ENTRY_CHANGED, old, reference);
            return true;
        }
        else return false;
    }
    /**
     * Sets a specific graphics attribute "override" for the desired
     * entry(column name or data pointName).
     * 
     * @param value
     * @param type
     * @param attributeName
     * @param attributeValue
     * @return true if a specific graphics override was set.
     */
	
	public boolean setAttributeOverride(
					    String value,
					    int type, 
					    String attributeName,
					    String attributeValue) 
    {
        if (containsEntry(value, type) && attributeName != null)
        {
            AttributesTableEntry entry = getEntry(value, type);
            // The override element is created on the first override only, so entries without
            // overrides keep it null.
            if (entry.overrides == null) 
                entry.overrides = new StyleElement();
            entry.overrides.setAttribute(attributeName, attributeValue);
            // The event's new value is the attribute name, not the attribute value, and the old
            // value is always null.
            firePropertyChange(ENTRY_CHANGED, null, attributeName);
            return true;
        }
        else return false;
    }
    /**
     * Gets the AttributesTableEntry instance for the
     * specified String value and type.
     * @param  value is the String value of the entry to get.
     * @param  type is the type of entry to look for.
     * @return the AttributesTableEntry found or null if not. 
     */
    
	private AttributesTableEntry getEntry(String value, int type)
    {
        if (!containsEntry(value, type)) return null;
        return (AttributesTableEntry)entries.elementAt(getIndexOf(value,
                                                                  type));
    }
    /**
     * Returns a StyleElement description that accounts for any overrides
     * that you have set in this AttributesTable for this column name.
     * If the entry having the specified value and type does not
     * exist, then a lookup is done to see if a general entry
     * exists. If the generic entry exists, then its StyleElement
     * description is returned. Otherwise null is returned.
     * 
     * @param  value is the column name you wish to get the StyleElement
     *         description for
     * @param  type may be VALUE_TYPE_COLUMN_NAME or VALUE_TYPE_DATA_VALUE
     * @param  style is a Style object from which the StyleElement is 
     *         obtained and used in the AttributesTable.
     * @return a StyleElement version of this last AttributesTable setting or
     *         null if an entry having the specified value and type is not found
     *         in this AttributesTable or the style is null.
     */
	
	public StyleElement getStyleElement(String value, int type, Style style)
    {
        StyleElement rc = null;
        AttributesTableEntry entry = getEntry(value, type);
        if (entry == null)
        {               
            // If no entry matches the exact type, an entry stored as VALUE_TYPE_ANY with the same
            // value is used.
            entry = getEntry(value, VALUE_TYPE_ANY);
        }
        if (entry == null) return null;
        
        if (style == null)
                return null;
        // The entry's reference is resolved through the given style.
        rc = style.getStyleElement(entry.styleReference);
        
        if (entry.overrides != null)
        {
            // Per-entry overrides are combined with the referenced element through mergeWith.
            rc = rc.mergeWith(entry.overrides);
        }
        return rc;
    }
    /**
     * Adds a PropertyChangeListener to the listener list. The listener is
     * registered for all properties.
     * 
     * @param listener - the PropertyChangeListener to be added.
     * @see com.ralnoro.graphics.styles.AttributesTable#ENTRY_ADDED
     * @see com.ralnoro.graphics.styles.AttributesTable#ENTRY_REMOVED
     * @see com.ralnoro.graphics.styles.AttributesTable#ENTRY_CHANGED
     */
	public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // The listener class is resolved once and cached in a static field. Add, remove and fire
        // must all use this same key, or listeners would not be found.
        listeners.add(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,listener);
    }
    /**
     * Removes a PropertyChangeListener from the listener list.
     * 
     * @param listener - the PropertyChangeListener to be removed.
     */
	
	public void removePropertyChangeListener(PropertyChangeListener
                                             listener)
    {
        // Uses the same cached key as addPropertyChangeListener, so the listener is found and
        // removed.
        listeners.remove(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass,listener);
    }
    /**
     * Notifies PropertyChangeListeners of a property change.
     * 
     * @param property is a String indicating the property that was changed.
     * @param oldValue is the previous value of the property.
     * @param newValue is the new value to which the property was set.
     */
	
	private void firePropertyChange(String property, Object oldValue,
                                    Object newValue)
    {
        PropertyChangeEvent evt =
                            new PropertyChangeEvent(this, property, oldValue,
                                                    newValue);
        EventListener[] list =
            listeners.getListeners(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass);
        // Listeners run synchronously on the caller's thread, in the order EventListenerList
        // returns them, and all share one event object.
        for (int i = 0; i < list.length; i++)
        {
            ((PropertyChangeListener)list[i]).propertyChange(evt);
        }
    }
    /**
     * Creates an AttributesTable from the ValueStyle children of the given
     * XML element. Each ValueStyle child having a "value" attribute becomes
     * an entry whose overrides are parsed from that child element.
     * 
     *        Example XML:
     *        <VariableStyle name="Rate" displayOpts=".." fillType="8">
     *             <ValueStyle value="SampleValue" valueUsage="value" isValueFormatted="false" fillType="0"/>.
     *        </VariableStyle>
     */
	
	public static AttributesTable getAttributesTable(Element xmlElement)
    {
        if (xmlElement == null) return null;
        
        // A missing "name" attribute yields the empty string from the DOM, not null.
        AttributesTable rc = new AttributesTable(xmlElement.getAttribute("name"));
        NodeList nodes = xmlElement.getChildNodes();
        
        int num = nodes.getLength();
        for (int i = 0; i < num; i++)
        {
            Node n = nodes.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
                Element e = (Element)n;
                if (e.getTagName().equalsIgnoreCase("ValueStyle") && e.hasAttribute("value"))
                {
                    String value = e.getAttribute("value");
                    // A missing or unrecognized valueUsage leaves the entry as VALUE_TYPE_ANY.
                    // Matching is case-insensitive.
                    int type = VALUE_TYPE_ANY;
                    if (e.hasAttribute("valueUsage"))
                    { 
                        String ty = e.getAttribute("valueUsage");
                        if (ty.equalsIgnoreCase("value")) type = VALUE_TYPE_DATA_VALUE;
                        else  if (ty.equalsIgnoreCase("variable")) type = VALUE_TYPE_COLUMN_NAME; 
                    }
                    String reference = ContextNames.GRAPH_DATA_DEFAULT;
                    if (e.hasAttribute("styleElement"))
                    {
                        reference = e.getAttribute("styleElement");
                    }
                    // For a repeated value and type, newEntry adds nothing and the first reference
                    // stays. The lookup below still finds the existing entry, so the later element
                    // replaces its overrides and formatting flag.
                    rc.newEntry(value, type, reference);
                    AttributesTableEntry entry = rc.getEntry(value, type);
                    if (entry != null)
                    {
                        if (e.hasAttribute("isValueFormatted"))
                            entry.isValueFormatted = "true".equalsIgnoreCase(e.getAttribute("isValueFormatted"));
                          // Overrides are built from the whole ValueStyle element, so its value,
                          // valueUsage and styleElement attributes travel along with the graphic
                          // attributes.
                          entry.overrides = new StyleElement(e);
                    }
                }
            }
        }
        return rc;
    }
	/**
	 * Holds one table row. Value and type form the lookup key; isValueFormatted defaults to true
	 * when the XML omits it.
	 */
	class AttributesTableEntry
    {
    	int type = VALUE_TYPE_ANY;
    	String value = null;
    	boolean isValueFormatted = true;
    	String styleReference = ContextNames.GRAPH_DATA_DEFAULT;
    	StyleElement overrides = null;
    }

    /** Internal use only. */
    static Class propertyChangeListenerClass;

    /** Internal use only. */
    static Class classForName(String className)
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        // The checked lookup failure is rethrown as an error with the original cause attached, so
        // callers need no try block.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }
}
