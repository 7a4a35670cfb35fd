package com.ralnoro.iquery.metadata;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The kind of data a model or query reads: relational tables or OLAP cubes.
 */
public final class StructureOfData extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * Each constant appends itself as it registers, so enumeration order is declaration order:
     * RELATIONAL, then OLAP.
     */
    public static final StructureOfData RELATIONAL = new StructureOfData("RELATIONAL");
    public static final StructureOfData OLAP = new StructureOfData("OLAP");

    private StructureOfData(String type) {
        // For OLAP the first argument is "StructureOfData.OLAP.txt"; the type name fills both
        // remaining arguments.
        super("StructureOfData." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // A new, one-longer array replaces the old one, so an enumerator already holding the old
        // array never sees it change.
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
    public static StructureOfData fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast cannot fail, because only instances of this final class are ever put in
        // ALL_DEFINED.
        return (StructureOfData) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static StructureOfData consumeValue(AttributesProvider attrsHolder, String attrName, StructureOfData defaultValue) {
        return (StructureOfData) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    public boolean isOLAP() {
        // The constructor is private, so this class makes only these two instances and identity
        // comparison is enough.
        return this == OLAP;
    }

    public boolean isRelational() {
        return this == RELATIONAL;
    }
}
