/*
 * Defines the fixed set of attributes a server's properties can carry, each a constant that
 * registerInstance appends to ALL_DEFINED. enumeration, enumerateSiblings, fromPersistentFormV2
 * and consumeValue all work over that array, so lookups only ever see the constants declared here.
 */
package com.ralnoro.iquery.metadata.serverprop;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The attributes a server's properties can give.
 */
public final class ServerAttribute extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    public static final ServerAttribute CAPTION_LABEL_MAX_LENGTH = new ServerAttribute("CAPTION_LABEL_MAX_LENGTH");

    private ServerAttribute(String type) {
        super("ServerAttribute." + type + ".txt", type, type);
    }

    /**
     * Builds an array one slot longer, copies the old constants in and puts this one last, so
     * ALL_DEFINED keeps registration order; for CAPTION_LABEL_MAX_LENGTH the length goes from 0 to
     * 1.
     */
    protected void registerInstance() {
        AbstractEnumerationObject[] grown = new AbstractEnumerationObject[ALL_DEFINED.length + 1];
        System.arraycopy(ALL_DEFINED, 0, grown, 0, ALL_DEFINED.length);
        grown[ALL_DEFINED.length] = this;
        ALL_DEFINED = grown;
    }

    public static Enumeration enumeration() {
        return new AEOEnumerator(ALL_DEFINED);
    }

    public Enumeration enumerateSiblings() {
        return enumeration();
    }

    /**
     * @throws IllegalArgumentException if no constant has the given persistent form
     */
    public static ServerAttribute fromPersistentFormV2(String attrName, String persistentForm) {
        // Searches only the constants in ALL_DEFINED; ServerProperties.readServerProperties turns
        // the IllegalArgumentException into a MetadataException.
        return (ServerAttribute) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static ServerAttribute consumeValue(AttributesProvider attrsHolder, String attrName, ServerAttribute defaultValue) {
        return (ServerAttribute) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
