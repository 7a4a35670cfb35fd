package com.ralnoro.util.xmlpersist;

/**
 * A writing context that can take part in writing an enclosing document: the type under which
 * writing contexts are passed between the writers of nested documents. The prompt writers cast it
 * to {@link PromptsWritingContext} to use it.
 */
public interface IntegratedWritingContext
{
}
