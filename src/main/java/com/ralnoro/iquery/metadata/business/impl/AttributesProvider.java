package com.ralnoro.iquery.metadata.business.impl;

/**
 * The attributes of an element being read back from its persistent (XML) form. Reading an
 * attribute consumes it, so that what is left once an object is read can be reported as unknown.
 */
public interface AttributesProvider {

    /**
     * Takes an attribute out of the set.
     *
     * @param name the attribute name
     * @return its value, or null when the element has no such attribute (or it was consumed)
     */
    String consumeAttribute(String name);
}
