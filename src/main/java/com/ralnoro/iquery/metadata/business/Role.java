package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The role a result item plays in a query: on the rows or the columns of the result, in the
 * background (retrieved and usable by the query, not placed on an axis) or hidden (kept in the
 * query but not retrieved).
 */
public final class Role extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    public static final Role ROW = new Role("ROW");
    public static final Role COLUMN = new Role("COLUMN");
    public static final Role BACKGROUND = new Role("BACKGROUND");
    public static final Role HIDDEN = new Role("HIDDEN");

    /**
     * The visual key becomes, e.g., Role.ROW.txt. Both persistent forms are the bare name, such as
     * ROW.
     */
    private Role(String type) {
        super("Role." + type + ".txt", type, type);
    }

    /**
     * Builds a new array instead of changing the old one, so enumerators already handed out keep
     * their snapshot.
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
    public static Role fromPersistentFormV2(String attrName, String persistentForm) {
        return (Role) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static Role consumeValue(AttributesProvider attrsHolder, String attrName, Role defaultValue) {
        return (Role) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    /**
     * The role of items kept in a query without being shown: OLAP queries hide them, relational
     * queries retrieve them in the background.
     *
     * @param query the query, or null for a relational one
     */
    public static Role getInactiveRole(BusinessQuery query) {
        // A query without an input structure counts as relational.
        if (query != null && query.getInputStructure() != null && query.getInputStructure().isOLAP()) {
            return HIDDEN;
        }
        return BACKGROUND;
    }
}
