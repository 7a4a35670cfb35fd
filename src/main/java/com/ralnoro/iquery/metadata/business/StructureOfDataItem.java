package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The kind of physical object a data item stands for: a relational column (or an expression of
 * columns), or an OLAP measure, dimension, hierarchy or level.
 */
public final class StructureOfDataItem extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    public static final StructureOfDataItem STRUCTURE_COLUMN = new StructureOfDataItem("STRUCTURE_COLUMN");
    public static final StructureOfDataItem STRUCTURE_MEASURE = new StructureOfDataItem("STRUCTURE_MEASURE");
    public static final StructureOfDataItem STRUCTURE_DIMENSION = new StructureOfDataItem("STRUCTURE_DIMENSION");
    public static final StructureOfDataItem STRUCTURE_HIERARCHY = new StructureOfDataItem("STRUCTURE_HIERARCHY");
    public static final StructureOfDataItem STRUCTURE_LEVEL = new StructureOfDataItem("STRUCTURE_LEVEL");

    private StructureOfDataItem(String type) {
        // Visual keys look like StructureOfDataItem.STRUCTURE_LEVEL.txt. Both persistent forms are
        // the constant's name.
        super("StructureOfDataItem." + type + ".txt", type, type);
    }

    /**
     * Replaces the array rather than changing it, so earlier enumerations keep their snapshot.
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
    public static StructureOfDataItem fromPersistentFormV2(String attrName, String persistentForm) {
        return (StructureOfDataItem) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static StructureOfDataItem consumeValue(AttributesProvider attrsHolder, String attrName, StructureOfDataItem defaultValue) {
        return (StructureOfDataItem) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    /** @return whether the item stands for part of a cube */
    public boolean isOLAP() {
        // Anything but a column counts as OLAP. A constant added here is OLAP unless this test
        // changes.
        return this != STRUCTURE_COLUMN;
    }
}
