package com.ralnoro.util.xmlpersist;

import java.util.Date;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Hands the attributes of the element being read to the object being read. Each attribute is
 * consumed once; what is left unconsumed afterwards is reported as unknown.
 */
public interface AttributesProvider
{
    /** Starts over with the attributes of the next element. */
    void reinitializeForConsumptionOfAttributes(Attributes saxAttrs) throws SAXException;

    /** @return the attribute's value, or null when the element has no such attribute. */
    String consumeAttr(String attrName);

    /** @return the attribute's value, or "" when the element has no such attribute. */
    String consumeAttrEmptyDefault(String attrName);

    boolean consumeBooleanAttr(String attrName, boolean defaultValue);

    int consumeIntAttr(String attrName, int defaultValue);

    /**
     * Only this boxed form can give null, and only when null is passed as the default.
     */
    Double consumeDoubleAttr(String attrName, Double defaultValue);

    /** As {@link #consumeDoubleAttr(String, Double)}, with a default given as a plain number. */
    default double consumeDoubleAttr(String attrName, double defaultValue)
    {
        // The default given here is never null, but unboxing throws if the implementation still
        // returns null.
        return consumeDoubleAttr(attrName, Double.valueOf(defaultValue)).doubleValue();
    }

    Long consumeLongAttr(String attrName, Long defaultValue);

    /**
     * Unlike the other typed reads, this one is declared to throw SAXException.
     */
    Date consumeTimestampAttr(String attrName, Date defaultValue) throws SAXException;

    /** @return true while some attribute has not been consumed. */
    boolean hasAttrsRemainingToBeConsumed();

    /** @return the names of the attributes not consumed. */
    List getUnconsumedAttrNames();

    /** @return the reading context of the document being read. */
    PromptsReadingContext getReadingContext();
}
