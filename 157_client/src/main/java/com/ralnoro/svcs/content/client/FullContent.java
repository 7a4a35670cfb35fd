package com.ralnoro.svcs.content.client;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The full content value object for a given content item. Used for full
 * content set information.
 */
public class FullContent extends DetailedContent implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The repository name is optional.
     */
    public static final String REPOSITORY_NAME = "repository";

    /**
     * The creation date is optional.
     */
    public static final String CREATION_DATE = "creation_date";

    /**
     * The refresh date for the content object.
     */
    public static final String REFRESH_DATE = "refreshDate";

    /**
     * Map of content values. Includes attributes like description, repository
     * name, and creation date.
     */
    private Map map;

    /**
     * The last refresh data.
     */
    private Date refreshDate;

    /**
     * Default constructor.
     */
    public FullContent() {
        super();
        // A LinkedHashMap keeps keys in insertion order, so getKeys and getValues return matching
        // positions.
        map = new LinkedHashMap();
    }

    /**
     * Constructor with data.
     * 
     * @param id Metadata id.
     * @param url Uri.
     * @param name Name.
     * @param type Type.
     * @param description Description.
     * @param refreshDate Last modified.
     */
    public FullContent(String id, String url, String name, String type, String description, Date refreshDate) {
        super(id, url, name, type, description);
        this.refreshDate = refreshDate;
        map = new LinkedHashMap();
    }

    /**
     * Constructor with base info.
     * 
     * @param to Base.
     * @param refreshDate Last modified.
     */
    public FullContent(DetailedContent to, Date refreshDate) {
        // Copies only the base fields and description; a FullContent passed in loses its attribute
        // map and refresh date.
        super(to.getId(), to.getUrl(), to.getName(), to.getType(), to.getDescription());
        this.refreshDate = refreshDate;
        map = new LinkedHashMap();
    }

    /**
     * Sets a value based on an attribute name.
     * 
     * @param name The attribute name from the supported constants.
     * @param value The value.
     */
    public void setValue(String name, Object value) {
        // Known names also update the typed field; a value of the wrong type throws
        // ClassCastException before anything is stored.
        if ("name".equals(name)) {
            setName((String)value);
        }

        if (DESCRIPTION.equals(name)) {
            setDescription((String)value);
        }

        if (REFRESH_DATE.equals(name)) {
            setRefreshDate((Date)value);
        }

        // Every name, known or not, goes into the map; setting the same name again replaces the
        // value but keeps its first position.
        map.put(name, value);
    }

    /**
     * Gets a value based on an attribute name.
     * 
     * @param name The attribute name from the supported names.
     * @return The value.
     */
    public Object getValue(String name) {
        // Returns null both for a missing name and for a name stored with a null value.
        return map.get(name);
    }

    /**
     * Gets the keys.
     * 
     * @return The keys.
     */
    public String[] getKeys() {
        // Any non-String key would throw ClassCastException here; setValue only ever adds String
        // keys.
        String[] keys = new String[map.size()];

        int i = 0;
        for (Iterator mi = map.keySet().iterator(); mi.hasNext();) {
            keys[i++] = (String)mi.next();
        }
        return keys;
    }

    /*
     * Get the values.
     */
    public Object[] getValues() {
        Object[] values = new Object[map.size()];

        int i = 0;
        for (Iterator mi = map.keySet().iterator(); mi.hasNext();) {
            // Walks the key set in the same order as getKeys, so values[i] belongs to keys[i].
            values[i++] = map.get(mi.next());
        }
        return values;
    }

    /**
     * Gets the refresh date of the content.
     * 
     * @return The date.
     */
    public Date getRefreshDate() {
        return refreshDate;
    }

    /**
     * Sets the refresh date.
     * 
     * @param refreshDate The refresh date.
     */
    public void setRefreshDate(Date refreshDate) {
        this.refreshDate = refreshDate;
    }
}
