package com.ralnoro.services.security;

import java.io.Serializable;

/**
 * Whether a user is granted one action of an application, as the metadata server reports it:
 * one row of its application action authorizations, whose third column is "Y" when granted.
 * The action is described by its metadata id, name, action identifier, action type and
 * description.
 */
public class ApplicationAuthorization implements Serializable
{
    /**
     * Authorizations are sent by value, so this id fixes their serialized form.
     */
    private static final long serialVersionUID = 1L;

    private final String _id;
    private final String _name;
    /**
     * Already decided by the caller; this class does not read the "Y" itself.
     */
    private final boolean _granted;
    private final String _actionIdentifier;
    private final String _actionType;
    private final String _description;

    /**
     * @param id the metadata id of the application action
     * @param name the name of the action
     * @param granted whether the user is granted the action
     * @param actionIdentifier the identifier the application knows the action by
     * @param actionType the type of the action
     * @param description the description of the action
     */
    public ApplicationAuthorization(String id, String name, boolean granted,
            String actionIdentifier, String actionType, String description)
    {
        _id = id;
        _name = name;
        _granted = granted;
        _actionIdentifier = actionIdentifier;
        _actionType = actionType;
        _description = description;
    }

    public String getId()
    {
        return _id;
    }

    public String getName()
    {
        return _name;
    }

    public boolean isGranted()
    {
        return _granted;
    }

    public String getActionIdentifier()
    {
        return _actionIdentifier;
    }

    public String getActionType()
    {
        return _actionType;
    }

    public String getDescription()
    {
        return _description;
    }

    /**
     * Example: name Print, identifier P1, granted gives "Print (P1) granted"; null fields print as
     * "null".
     */
    public String toString()
    {
        return _name + " (" + _actionIdentifier + ") " + (_granted ? "granted" : "denied");
    }
}
