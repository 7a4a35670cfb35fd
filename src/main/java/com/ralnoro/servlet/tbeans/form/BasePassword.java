package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class of the password fields of a form
 * (<code>&lt;input type="password"&gt;</code>): a text entry whose text is
 * not shown as typed.
 */
public abstract class BasePassword extends BaseTextEntry
{
    /**
     * Adds no state of its own to BaseTextEntry.
     */
    public BasePassword()
    {
        super();
    }
}
