package com.ralnoro.tools.webappconfig.propertymgmt;

/**
 * Changes each property a property source reads before it is stored: the source hands it the
 * pair ({@link #setPair(KeyValuePair)}), then calls {@link #preprocessEntry()}, which reads and
 * rewrites the pair's key and value in place.
 */
public abstract class AbstractPropertyPreprocessor
{
    /**
     * Set by the source before each preprocessEntry(); the accessors below throw
     * NullPointerException until setPair has been called.
     */
    private KeyValuePair _pair;

    /**
     * Rewrites the current pair.
     */
    public abstract void preprocessEntry();

    public void setPair(KeyValuePair pair)
    {
        _pair = pair;
    }

    protected KeyValuePair getPair()
    {
        return _pair;
    }

    protected String getKey()
    {
        return _pair.getKey();
    }

    protected void setKey(String key)
    {
        _pair.setKey(key);
    }

    protected String getValue()
    {
        return _pair.getValue();
    }

    protected void setValue(String value)
    {
        _pair.setValue(value);
    }
}
