/*
 * Holds property-type names as string constants for use as lookup keys; the private constructor
 * keeps the class from being instantiated.
 */
package MITI.expression.util;

public final class ExpressionConstants {

    public static final String PROPERTY_TYPE_USAGE__SOURCE_LOOKUP = "";

    public static final String PROPERTY_TYPE__SOURCE_CODE = "Script";

    public static final String PROPERTY_TYPE__SOURCE_POSITIONS = "Positions";

    public static final String PROPERTY_TYPE__MODULE_ID = "ModuleId";

    public static final String PROPERTY_TYPE__USAGE_SYNONYMS_LOOKUP = "Synonym Lineage";

    public static final String PROPERTY_TYPE__SYNONYMS = "";

    private ExpressionConstants() {
        // Nothing here
    }

}
