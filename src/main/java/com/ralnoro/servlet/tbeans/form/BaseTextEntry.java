package com.ralnoro.servlet.tbeans.form;

/**
 * Abstract base class of the single-line text entry fields of a form
 * (<code>&lt;input type="text"&gt;</code>). The text, size, maximum length
 * and read-only flag come from BaseInput; the markup is written by the
 * subclass for its device.
 */
public abstract class BaseTextEntry extends BaseInput
{
    /**
     * Adds no state of its own; the text and flags live in BaseInput.
     */
    public BaseTextEntry()
    {
        super();
    }
}
