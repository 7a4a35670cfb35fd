/*
 * A deprecated PrimaryType with two string attributes, ActionIdentifier and ActionType. Each has a
 * value getter, a state getter and a max-length getter, along with setters for the value, the
 * value with a state, or the state alone.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ApplicationAction
        extends PrimaryType {
    public static final String ATTRIBUTE_ACTIONIDENTIFIER_NAME = "ActionIdentifier";
    public static final String ATTRIBUTE_ACTIONTYPE_NAME = "ActionType";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getActionIdentifier();

    int getActionIdentifierState();

    int getActionIdentifierMaxLength();

    String getActionType();

    int getActionTypeState();

    int getActionTypeMaxLength();

    /**
     * It has no associations, so these setters are the only write operations.
     */
    void setActionIdentifier(String value);

    void setActionIdentifier(String value, int state);

    void setActionIdentifierState(int state);

    void setActionType(String value);

    void setActionType(String value, int state);

    void setActionTypeState(int state);
}
