package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.xmlpersist.IntegratedWritingContext;

/**
 * Base of the writing contexts: a context may be nested in the context of an enclosing document
 * being written, which it keeps as its outer context.
 */
public abstract class BaseIntegratedWritingContext implements IntegratedWritingContext
{
    /**
     * Fixed at construction; null for a context that writes a document of its own.
     */
    private final IntegratedWritingContext outerContext;

    /**
     * @param outerContext the context of the enclosing document, or null when this context writes
     *        a document of its own
     */
    protected BaseIntegratedWritingContext(IntegratedWritingContext outerContext)
    {
        // Kept as passed; the context does not check it.
        this.outerContext = outerContext;
    }

    /** @return the context of the enclosing document, or null */
    public IntegratedWritingContext getOuterContext()
    {
        // Null for an outermost context.
        return outerContext;
    }
}
