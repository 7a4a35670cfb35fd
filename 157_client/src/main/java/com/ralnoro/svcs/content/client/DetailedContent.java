package com.ralnoro.svcs.content.client;

import java.io.Serializable;

/**
 * Basic content value object.
 */
public class DetailedContent extends Content implements Serializable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Description is optional.
     */
    public static final String DESCRIPTION = "description";

    /**
     * Content description.
     */
    private String description;

    /**
     * Default constructor.
     */
    public DetailedContent() {
        super();
    }

    /**
     * Constructor with data.
     * 
     * @param id Meta data id.
     * @param url Uri.
     * @param name Object name.
     * @param type Object type.
     * @param description Description.
     */
    public DetailedContent(String id, String url, String name, String type, String description) {
        // Only the description is set here; id, url, name and type go to the base constructor.
        super(id, url, name, type);
        this.description = description;
    }

    /**
     * Construction
     * 
     * @param to Base object.
     * @param description Object description.
     */
    public DetailedContent(Content to, String description) {
        // Copies the four base fields out of the given object, which must not be null; any other
        // state it holds is not carried over.
        super(to.getId(), to.getUrl(), to.getName(), to.getType());
        this.description = description;
    }

    /**
     * Gets the description.
     * 
     * @return The description.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets description.
     * 
     * @param description The description.
     */
    public void setDescription(String description) {
        // Null is accepted and stored as is, since the description is optional.
        this.description = description;
    }

}
