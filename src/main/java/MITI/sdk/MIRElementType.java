/*
 * Maps element type ids to class names and back. The short constants give each model class its id.
 * The two lookup methods do not read these constants but ask MIRMetaClass, which supplies an id
 * and a name for each meta class. getByName tries an exact name, then the name with a MIR prefix,
 * then a case-insensitive match, and returns -1 when all three fail.
 */
package MITI.sdk;

/**
 * Element type IDs of the classes of the model, with their names.
 */
public final class MIRElementType
{
    /**
     * The ids are neither sorted nor contiguous: OBJECT is 1, ELEMENT is 0, and later values jump
     * as high as 339. Each is a short, the type that getName takes.
     */
    public static final short OBJECT = 1;
    public static final short ELEMENT = 0;
    public static final short JOIN_RELATIONSHIP = 44;
    public static final short JOIN_CONDITION = 45;
    public static final short PRESENTATION_ELEMENT = 46;
    public static final short NOTE = 55;
    public static final short PROPERTY_VALUE = 71;
    public static final short IDENTITY = 50;
    public static final short TYPE_VALUE = 7;
    public static final short PROPERTY_ELEMENT_TYPE_SCOPE = 51;
    public static final short PREDICATE = 52;
    public static final short CLASS_TYPE = 53;
    public static final short EXPRESSION = 100;
    public static final short ELEMENT_NAME_PART = 112;
    public static final short METADATA_ORIGIN = 275;
    public static final short PARAMETER_CONTEXT = 277;
    public static final short MODEL_OBJECT = 59;
    /**
     * ELEMENT_MAP 35, ELEMENT_NODE 111, ELEMENT_NAME_PART 112, DRILL_PATH_LEVEL_ASSOCIATION 32 and
     * EMBEDDED_CALL_TRANSFORMATION 320 equal the element types given in the class comments of
     * MIRElementMap, MIRElementNode, MIRElementNamePart, MIRDrillPathLevelAssociation and
     * MIREmbeddedCallTransformation.
     */
    public static final short ELEMENT_MAP = 35;
    public static final short CLASSIFIER_MAP = 36;
    public static final short FEATURE_MAP = 78;
    public static final short SUMMARY_MAP = 38;
    public static final short ASSOCIATION_ROLE_NAME_MAP = 39;
    public static final short STEP_ELEMENT = 41;
    public static final short STEP_REFERENCE = 42;
    public static final short USED_PARAMETER = 43;
    public static final short SHAPE = 47;
    public static final short RELATIONSHIP_PROJECTION = 48;
    public static final short EXPRESSION_NODE = 113;
    public static final short REPOSITORY_OBJECT = 58;
    public static final short DI_EMBEDDING = 265;
    public static final short CONNECTION = 266;
    public static final short STORE_CONNECTION = 267;
    public static final short PARAMETER_DEFINITION = 276;
    public static final short NAMESPACE_ELEMENT = 60;
    public static final short FEATURE = 77;
    public static final short ARGUMENT = 24;
    public static final short INDEX_MEMBER = 25;
    public static final short JOIN_ROLE = 26;
    public static final short GENERALIZATION_ROLE = 27;
    public static final short ASSOCIATION_ROLE = 28;
    public static final short FOREIGN_KEY = 29;
    public static final short PROPERTY_TYPE = 30;
    public static final short REPORT_ITEM = 31;
    public static final short DRILL_PATH_LEVEL_ASSOCIATION = 32;
    public static final short HIERARCHY_LEVEL_ASSOCIATION = 33;
    public static final short LEVEL_ASSOCIATION = 34;
    public static final short BRANCHING_NODE = 103;
    public static final short CONSTANT_NODE = 104;
    public static final short DELIMITER_NODE = 107;
    public static final short ELEMENT_NODE = 111;
    public static final short OPERATOR_NODE = 115;
    public static final short PREDICATE_NODE = 118;
    public static final short STATEMENT_NODE = 134;
    public static final short QUERY_NODE = 339;
    public static final short REPOSITORY = 218;
    public static final short MODEL = 281;
    public static final short QUERY_GROUP_BY = 334;
    public static final short ACTIVITY_STEP = 314;
    public static final short FLAT_FILE_DESCRIPTOR = 270;
    public static final short FOLDER_CONTENT = 274;
    public static final short QUERY_SORT_ITEM = 338;
    public static final short DRILL_PATH = 290;
    public static final short HIERARCHY = 291;
    public static final short LEVEL = 292;
    public static final short CLASSIFIER = 75;
    public static final short TYPE = 17;
    public static final short ASSOCIATION = 20;
    public static final short SQLVIEW_ASSOCIATION = 21;
    public static final short JOIN = 22;
    public static final short BUSINESS_RULE = 89;
    public static final short DATA_PACKAGE = 144;
    public static final short SYNONYM = 49;
    public static final short OPERATION = 66;
    public static final short STRUCTURAL_FEATURE = 99;
    public static final short DATA_ATTRIBUTE = 81;
    public static final short CONDITION = 84;
    public static final short OPERATION_NODE = 114;
    public static final short MAPPING_MODEL = 3;
    public static final short TRANSFORMATION = 79;
    public static final short CONTAINER_STEP = 315;
    public static final short EMBEDDED_CALL_STEP = 313;
    public static final short STORE_MODEL = 2;
    public static final short DIRECTORY_STRUCTURE_MODEL = 264;
    public static final short DELIMITED_FILE_DESCRIPTOR = 325;
    public static final short FIXED_WIDTH_FILE_DESCRIPTOR = 326;
    public static final short FOLDER = 157;
    public static final short CONTENT = 159;
    public static final short CLASS = 13;
    public static final short DATA_SET = 14;
    public static final short FLAT_TEXT_FILE = 209;
    public static final short SQLVIEW_ENTITY = 16;
    public static final short CONCRETE_TYPE = 18;
    public static final short DERIVED_TYPE = 19;
    public static final short DATABASE_SCHEMA = 146;
    public static final short STORED_PROCEDURE = 67;
    public static final short ATTRIBUTE = 80;
    public static final short TRANSFORMATION_DATA_ATTRIBUTE = 248;
    public static final short CONNECTION_DATA_ATTRIBUTE = 246;
    public static final short FUNCTION_RETURN_ATTRIBUTE = 247;
    public static final short QUERY_FILTER = 333;
    public static final short QUERY_LOOKUP = 335;
    public static final short CONNECTION_ELEMENT = 40;
    public static final short CONNECTED_TRANSFORMATION = 220;
    public static final short CALL_TRANSFORMATION = 257;
    public static final short EMBEDDED_TRANSFORMATION = 319;
    public static final short AGGREGATION_TRANSFORMATION = 219;
    public static final short EXPRESSION_TRANSFORMATION = 236;
    public static final short FILTERING_TRANSFORMATION = 237;
    public static final short JOIN_TRANSFORMATION = 240;
    public static final short SORTING_TRANSFORMATION = 253;
    public static final short DI_MODEL = 258;
    public static final short FILE_DIRECTORY = 207;
    public static final short STORE_CONTENT = 295;
    public static final short DI_DESIGN_CONTENT = 278;
    public static final short DI_RUNTIME_CONTENT = 283;
    public static final short QUERY_JOIN = 337;
    public static final short TRANSFORMATION_DATA_SET = 256;
    public static final short CONNECTION_DATA_SET = 254;
    public static final short QUERY_COLUMN = 242;
    public static final short GENERIC_CONNECTED_TRANSFORMATION = 238;
    public static final short READER_TRANSFORMATION = 251;
    public static final short WRITER_TRANSFORMATION = 260;
    public static final short EMBEDDED_CALL_TRANSFORMATION = 320;
    public static final short LOOKUP_TRANSFORMATION = 241;
    public static final short SQL_QUERY = 318;
    public static final short CONNECTION_NAMESPACE = 321;
    public static final short QUERY_TABLE = 243;
    public static final short CONNECTION_DATA_PACKAGE = 323;
    public static final short CONNECTION_PACKAGE = 322;
    /**
     * Private constructor: together with final, this keeps the class a holder of constants and
     * static lookups that cannot be instantiated from outside.
     */
    private MIRElementType()
    {
    }

    /** The name of the class of an element type, such as "MIRClassifier", or "" if unknown. */
    public static String getName(short elementType)
    {
        // Delegates to MIRMetaClass.get with the id. When no meta class is found, the result is
        // the empty string, not null, so callers test for that.
        MIRMetaClass metaClass = MIRMetaClass.get(elementType);
        return metaClass != null ? metaClass.getName() : "";
    }

    /**
     * The element type of a class name, given with or without its "MIR" prefix and in any case,
     * or -1 if unknown.
     */
    public static short getByName(String name)
    {
        // A null name returns -1 at once instead of failing on trim.
        if (name == null)
            return -1;
        // Surrounding white space is trimmed first, so " Classifier " is looked up as
        // "Classifier".
        String n = name.trim();
        // Step one, exact name: "MIRClassifier" is found here.
        MIRMetaClass metaClass = MIRMetaClass.get(n);
        if (metaClass == null)
            metaClass = MIRMetaClass.get("MIR" + n);
        if (metaClass == null)
            metaClass = MIRMetaClass.getIgnoreCase(n.toUpperCase().startsWith("MIR") ? n : "MIR" + n);
        // getID gives the short id of the matched meta class. -1 marks no match, a value none of
        // the constants above uses, since all are 0 or more.
        return metaClass != null ? metaClass.getID() : -1;
    }

}
