package com.ralnoro.tools.webappconfig.propertymgmt;

/**
 * One property as a property source reads it, before it enters the property map; a preprocessor
 * may change its key or value, or clear either to drop it.
 */
public class KeyValuePair
{
    private String _key;
    private String _value;

    public KeyValuePair(String key, String value)
    {
        _key = key;
        _value = value;
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    /**
     * @return true when the pair has a non-blank key and a value (which may be empty, as in
     *         "name=")
     */
    public boolean isValid()
    {
        // A key of only blanks is invalid: ("  ", "x") fails while ("name", "") passes.
        return _key != null && _key.trim().length() > 0 && _value != null;
    }

    public String toString()
    {
        // For messages only; a null key or value shows as "null".
        return _key + "=" + _value;
    }
}
