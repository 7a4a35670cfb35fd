package com.ralnoro.services.information;

/**
 * The result of a permission check that also reports the permission's conditions: whether the
 * permission is granted, and the conditions string the metadata server returned with it (null or
 * empty when the permission is not conditional).
 */
public class AuthResult implements java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean _authorized;
    /**
     * Null or empty when the permission is not conditional.
     */
    private String _conditions;

    /**
     * @param authorized true if the permission is granted
     * @param conditions the permission conditions as the server returned them
     */
    public AuthResult(boolean authorized, String conditions)
    {
        _authorized = authorized;
        _conditions = conditions;
    }

    /** @return true if the permission is granted */
    public boolean isAuthorized()
    {
        return _authorized;
    }

    /** @return the conditions the permission depends on, as the server returned them */
    public String getConditions()
    {
        return _conditions;
    }

    public String toString()
    {
        // For example, an unconditional grant with null conditions prints "true null".
        return _authorized + " " + _conditions;
    }
}
