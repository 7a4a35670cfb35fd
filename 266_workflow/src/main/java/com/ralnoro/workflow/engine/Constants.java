/*
 * Shared constants for the workflow engine: label-path delimiters and type codes, task action
 * names, task attribute and audit entry keys, XML parameter and object type names, operand data
 * types, locale and format keys, and status attribute keys. Interface fields are implicitly
 * public, static and final, so any class can read them by name or by implementing the interface.
 * The label-path delimiters, codes and names hold the same values as the constants LabelPath
 * declares and uses to parse and print paths, so a change to one set without the other would make
 * the two disagree.
 */
package com.ralnoro.workflow.engine;

public interface Constants
{
    // LP delimiters
    public static final String LP_TYPE_DELIMITER = ":";

    public static final String LP_ROOT_DELIMITER = "//";

    /**
     * Separates labels from each other and from the root; a trailing slash after the last label is
     * dropped on parsing, so inst:/a/b/ and inst:/a/b both give the path a/b.
     */
    public static final String LP_DELIMITER = "/";

    public static final String LP_PARENT_NODE = "..";

    public static final String LP_CURRENT_NODE = ".";

    // Label types
    public static final int LP_DEFINITION_TYPE = 1;

    public static final int LP_INSTANCE_TYPE = 2;

    /**
     * Codes 1 to 3 (definition, instance and process) are the ones LabelPath.isProcessType treats
     * as process types.
     */
    public static final int LP_PROCESS_TYPE = 3;

    public static final int LP_OPERAND_TYPE = 4;

    public static final int LP_STATUS_TYPE = 5;

    public static final int LP_POLICY_TYPE = 6;

    public static final int LP_OBJECT_TYPE = 7;

    /**
     * This value lies outside the valid codes 1 to 7, so it cannot be mistaken for one; LabelPath
     * returns it for any type name other than the seven below.
     */
    public static final int LP_INVALID_TYPE = -1;

    /**
     * Type names are matched with String.equals, so the match is case-sensitive and a name such as
     * DEF is rejected.
     */
    public static final String LP_DEFINITION_TYPE_NAME = "def";

    public static final String LP_INSTANCE_TYPE_NAME = "inst";

    public static final String LP_PROCESS_TYPE_NAME = "process";

    public static final String LP_OPERAND_TYPE_NAME = "operand";

    public static final String LP_STATUS_TYPE_NAME = "status";

    public static final String LP_POLICY_TYPE_NAME = "policy";

    public static final String LP_OBJECT_TYPE_NAME = "object";

    /**
     * This name is printed for any unrecognised code, but it is not itself accepted as a type
     * name, so a path printed with it fails to parse back.
     */
    public static final String LP_INVALID_TYPE_NAME = "INVALID_TYPE";

    // Other Constants
    public static final String LINESEP = System.getProperty("line.separator");

    /**
     * In java.text.SimpleDateFormat notation this gives month, day and four-digit year, then
     * 24-hour time, with the milliseconds after a colon rather than a dot; MM is month and mm is
     * minute.
     */
    public static final String DATE_PATTERN = "MM/dd/yyyy HH:mm:ss:SSS";

    public static final boolean TRUST_OUTSIDE_IDS = true;

    // Constants for workflow task types & actions
    public static final long TYPE_WORKFLOW_TASK = 9;
    
    public static final String TYPE_WORKFLOW_ACTION_START = "Start";

    public static final String TYPE_WORKFLOW_ACTION_EXECUTE = "Execute";

    public static final String TYPE_WORKFLOW_ACTION_ADD = "Add";

    public static final String TYPE_WORKFLOW_ACTION_REMOVE = "Remove";

    public static final String TYPE_WORKFLOW_ACTION_TIMEOUT = "Timeout";

    public static final String TYPE_WORKFLOW_ACTION_COMPLETE = "Complete";

    public static final String TYPE_WORKFLOW_ACTION_UPDATE = "Update";

    public static final String TYPE_WORKFLOW_ACTION_CREATE = "Create";

    public static final String OBJECT_TYPE_WORKFLOW_TASK = "workflowtask";

    public static final String PARAM_STATUS_ID = "statusId";

    // Constants for status names
    public static final String TRANSFER_REQUESTED = "_Transfer Requested";

    public static final String TRANSFER_DECLINED = "_Transfer Declined";

    /**
     * The value is _Review Rejected, with no Delegate in it, so a search of the values for
     * Delegate will not find this status.
     */
    public static final String DELEGATE_REVIEW_REJECTED = "_Review Rejected";
    
    public static final String DELEGATE_REVIEW = "_Delegate Review";

    public static final String DELEGATE_DECLINED = "_Delegate Declined";

    public static final String DELEGATE_ACCEPTED = "_Delegate Accepted";

    public static final String DELEGATE_REQUESTED = "_Delegate Requested";

    // Task Attributes
    public static final String ATTR_PROCESS_ID = "ProcessID";

    /**
     * ATTR_VERSION, ATTR_PROCESS_LABELPATH and ATTR_STATUS_LABELPATH hold the same strings as
     * AUDIT_ENTRY_VERSION, AUDIT_ENTRY_PROCESS_LABELPATH and AUDIT_ENTRY_STATUS_LABELPATH. A map
     * keyed by these strings therefore cannot tell a task attribute from the audit key of the same
     * name.
     */
    public static final String ATTR_VERSION = "Version";
    
    public static final String ATTR_PROCESS_LABELPATH = "ProcessLabelPath";

    public static final String ATTR_STATUS_ID = "StatusID";
    
    public static final String ATTR_STATUS_LABELPATH = "StatusLabelPath";

    public static final String ATTR_USER = "User";

    public static final String ATTR_NEW_ACL = "NewACL";

    public static final String ATTR_OPERAND_ID = "OperandID";

    public static final String ATTR_OPERAND_LABEL = "OperandLabel";

    public static final String ATTR_OPERAND_LARGE_VALUE = "OperandLargeValue";

    public static final String ATTR_OPERAND_XML_VALUE = "OperandXmlValue";

    public static final String ATTR_OPERAND_INDEX_VALUE = "OperandIndexValue";

    /**
     * Unlike the other operand keys, the old and new value keys carry no Operand prefix in their
     * values: they are just OldValue and NewValue.
     */
    public static final String ATTR_OPERAND_OLD_VALUE = "OldValue";

    public static final String ATTR_OPERAND_NEW_VALUE = "NewValue";

    public static final String ATTR_OBJECT_ID = "ObjectID";

    public static final String ATTR_POLICY_ID = "PolicyID";

    public static final String ATTR_POLICY_LABEL = "PolicyLabel";

    // Audit
    public static final String AUDIT_ENTRY_TASK_ID = "TaskID";
    
    public static final String AUDIT_ENTRY_STATUS_LABELPATH = "StatusLabelPath";
    
    public static final String AUDIT_ENTRY_PROCESS_LABELPATH = "ProcessLabelPath";

    public static final String AUDIT_ENTRY_POLICY_NAME = "PolicyName";

    public static final String AUDIT_ENTRY_OPERAND_NAME = "OperandName";

    public static final String AUDIT_ENTRY_ACL = "ACL";

    /**
     * TIMER is written in capitals, unlike the mixed-case audit keys around it.
     */
    public static final String AUDIT_ENTRY_TIMER = "TIMER";
    
    public static final String AUDIT_ENTRY_VERSION = "Version";
    
    public static final String AUDIT_ENTRY_WORKFLOW_NAME = "WorkflowName";

    // Status Service Constants
    public static final String XML_PARM_NAME_STATUS = "status";

    /**
     * The status, policy, process and operand parameter names equal the matching OBJECT_TYPE_
     * strings below and the matching LP type names above. A given word therefore reaches the code
     * unchanged, whichever of these constants supplied it.
     */
    public static final String XML_PARM_NAME_POLICY = "policy";

    public static final String XML_PARM_NAME_PROCESS = "process";

    public static final String XML_PARM_NAME_OPERAND = "operand";

    public static final String XML_PARM_NAME_OBJECTS = "objects";

    /**
     * Objects and object differ only by the final s.
     */
    public static final String XML_PARM_NAME_OBJECT = "object";

    public static final String XML_PARM_NAME_RETURN_VALUES = "return_values";

    public static final String OBJECT_TYPE_STATUS = "status";

    public static final String OBJECT_TYPE_OPERAND = "operand";

    public static final String OBJECT_TYPE_PROCESS = "process";

    public static final String OBJECT_TYPE_POLICY = "policy";

    /**
     * This value is written labelPath in camel case, while the XML element LabelPath writes is
     * named label_path.
     */
    public static final String OBJECT_TYPE_LABELPATH = "labelPath";

    public static final String OBJECT_TYPE_ROLE = "role";

    public static final String OBJECT_TYPE_LABEL = "label";

    // Length of a user object id
    public static final int UID_LENGH = 36;
    
    // Delimiter used to separate values in operand data
    public static final String OPERAND_DELIMITER = "_SAS_WF_DELIMITER";
    
    // Operand string list value
    public static final String OPERAND_STRING_LIST = "_SAS_WF_STRING_LIST";
    
    // Delimiter used to separate values in a comma-delimited list
    public static final String COMMA_DELIMITER = ",";

    // Labeled Entity keys and attributes
    public static final String LE_OBJECT_UUID = "_SAS_WF_UUID_";
    
    public static final String LE_LABELED_ENTITY_KEY = "_SAS_WF_LABELED_ENTITY_KEY_";
    
    public static final String LE_RESOURCE_BUNDLE_KEY = "_SAS_WF_RESOURCE_BUNDLE_KEY_";
    
    public static final String LE_FIELD_NAME = "name";

    /**
     * The name and description keys are plain lowercase words, unlike the longer prefixed entity
     * keys above them.
     */
    public static final String LE_FIELD_DESCRIPTION = "description";

    // Operand datatypes
    public static final String OPERAND_ATTRIBUTE_DATATYPE = "dataType";
    
    public static final String OPERAND_ATTRIBUTE_OPERAND_PARAMETERS = "operandParameters";
    
    public static final String OPERAND_ATTRIBUTE_RUNTIME_DISPLAY = "runtime_display";
    
    public static final String OPERAND_ATTRIBUTE_RUNTIME_EDITOR = "runtime_editor";
    
    /**
     * Several data type values contain a space, such as Short Text, Long Text and XML Object,
     * while ItemList is one camel-case word.
     */
    public static final String OPERAND_DATATYPE_CURRENCY = "Currency";
    
    public static final String OPERAND_DATATYPE_DATE = "Date";
    
    public static final String OPERAND_DATATYPE_EMAIL = "Email";
    
    public static final String OPERAND_DATATYPE_NUMBER = "Number";
    
    public static final String OPERAND_DATATYPE_SHORT_TEXT = "Short Text";
    
    public static final String OPERAND_DATATYPE_LONG_TEXT = "Long Text";
    
    public static final String OPERAND_DATATYPE_URL = "URL";
    
    public static final String OPERAND_DATATYPE_XML_OBJECT = "XML Object";
    
    public static final String OPERAND_DATATYPE_ITEMLIST = "ItemList";
    
    public static final String OPERAND_DATE_DEFAULT_FORMAT = "NLDATMWZ";
    
    // Locale settings and format keys
    public static final String LOCALE_LANGUAGE_KEY = "_SAS_WF_LOCALE_LANGUAGE";

    public static final String LOCALE_COUNTRY_KEY = "_SAS_WF_LOCALE_COUNTRY";

    public static final String LOCALE_VARIANT_KEY = "_SAS_WF_LOCALE_VARIANT";

    public static final String FORMAT_LONG_DATE_KEY = "_SAS_WF_FORMAT_LONG_DATE";

    public static final String FORMAT_SHORT_DATE_KEY = "_SAS_WF_FORMAT_SHORT_DATE";

    public static final String FORMAT_TIME_KEY = "_SAS_WF_FORMAT_TIME";

    public static final String FORMAT_TIME_DATE_KEY = "_SAS_WF_FORMAT_TIME_DATE";

    // create/modified attributes
    public static final String CREATED_BY_KEY = "createdBy";

    public static final String DATE_CREATED_KEY = "dateCreated";

    public static final String MODIFIED_BY_KEY = "modifiedBy";

    public static final String DATE_MODIFIED_KEY = "dateModified";

    // Delegate / transfer attribute keys
    public static final String STATUS_ATTRIBUTE_DELEGATOR = "_SAS_WF_DELEGATOR";

    /**
     * Delegation and transfer each keep both parties under separate keys. The decline and accept
     * messages also have keys of their own, apart from the general message key.
     */
    public static final String STATUS_ATTRIBUTE_DELEGATEE = "_SAS_WF_DELEGATEE";

    public static final String STATUS_ATTRIBUTE_TRANSFEROR = "_SAS_WF_TRANSFEROR";

    public static final String STATUS_ATTRIBUTE_TRANSFEREE = "_SAS_WF_TRANSFEREE";

    public static final String STATUS_ATTRIBUTE_MESSAGE = "_SAS_WF_MESSAGE";

    public static final String STATUS_ATTRIBUTE_DECLINE_MESSAGE = "_SAS_WF_DECLINE_MESSAGE";

    public static final String STATUS_ATTRIBUTE_ACCEPT_MESSAGE = "_SAS_WF_ACCEPT_MESSAGE";
    
}
