package com.ralnoro.iquery.metadata.serverprop;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The functions a server may support, by the name the query metadata knows them under; a server's
 * properties map each to its own function (see {@link ServerProperties#getFunctionByNameID}).
 */
public final class FunctionNameID extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * Constants enumerate in the order they are declared here; a new one must come after
     * ALL_DEFINED.
     */
    public static final FunctionNameID UPCASE = new FunctionNameID("UPCASE");
    public static final FunctionNameID LEFT = new FunctionNameID("LEFT");
    public static final FunctionNameID TRIM = new FunctionNameID("TRIM");
    public static final FunctionNameID STRIP = new FunctionNameID("STRIP");
    public static final FunctionNameID SUM = new FunctionNameID("SUM");
    public static final FunctionNameID AVG = new FunctionNameID("AVG");
    public static final FunctionNameID MIN = new FunctionNameID("MIN");
    public static final FunctionNameID MAX = new FunctionNameID("MAX");
    public static final FunctionNameID COUNT = new FunctionNameID("COUNT");

    private FunctionNameID(String type) {
        // The text resource is named after the constant, such as FunctionNameID.UPCASE.txt; the
        // name is passed as both of the other arguments.
        super("FunctionNameID." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // Appends this constant by copying into an array one slot longer, so the array keeps
        // declaration order. The constructor is private, so only the constants above are
        // registered.
        AbstractEnumerationObject[] grown = new AbstractEnumerationObject[ALL_DEFINED.length + 1];
        System.arraycopy(ALL_DEFINED, 0, grown, 0, ALL_DEFINED.length);
        grown[ALL_DEFINED.length] = this;
        ALL_DEFINED = grown;
    }

    public static Enumeration enumeration() {
        // Enumerates the array as it stands when called.
        return new AEOEnumerator(ALL_DEFINED);
    }

    public Enumeration enumerateSiblings() {
        return enumeration();
    }

    /**
     * @throws IllegalArgumentException if no constant has the given persistent form
     */
    public static FunctionNameID fromPersistentFormV2(String attrName, String persistentForm) {
        // Only the constants registered in ALL_DEFINED are matched.
        return (FunctionNameID) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static FunctionNameID consumeValue(AttributesProvider attrsHolder, String attrName, FunctionNameID defaultValue) {
        // Reads the attribute's value as one of the registered constants.
        return (FunctionNameID) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
