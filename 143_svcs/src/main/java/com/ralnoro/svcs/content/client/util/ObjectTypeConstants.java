/*
 * Defines two parallel sets of public static constants for content object types: numeric long
 * codes and their string type names. A code and its name are linked only by a shared identifier
 * prefix, such as TYPE_FOLDER and TYPE_FOLDER_NAME. Nothing in this class converts one into the
 * other, so callers must pick the matching pair themselves. The class holds no state and has only
 * static members.
 */
package com.ralnoro.svcs.content.client.util;

/**
 * Holder for constants only. The private constructor at the end keeps other classes from creating
 * instances, so every member is read through the class name.
 */
public class ObjectTypeConstants
{
    /* Types */
    public static final long TYPE_UNKNOWN = -1;
    /**
     * From here down, the codes are listed in strictly rising order with gaps between them (for
     * example, 30 is followed by 52), so no two constants share a value. TYPE_UNKNOWN at -1 is the
     * only negative code. A new code stays unique only if it avoids every value already used here.
     */
    public static final long TYPE_FOLDER = 28;
    public static final long TYPE_ROOT_FOLDER = 29;
    public static final long TYPE_VIRTUAL_FOLDER = 30;
    /**
     * A stored process has two separate codes: this one, named "StoredProcess", and
     * TYPE_REPORT_STOREDPROCESS (114), named "Report.StoredProcess". A check against one code does
     * not match the other.
     */
    public static final long TYPE_STOREDPROCESS = 52;
    public static final long TYPE_SYSTEM_FOLDER = 75;
    public static final long TYPE_FAVORITES_FOLDER = 76;
    public static final long TYPE_SEARCH_FOLDER = 77;
    public static final long TYPE_FAVORITES_GROUP = 78;
    public static final long TYPE_JCR_FOLDER = 79;
    public static final long TYPE_ICON = 81;
    public static final long TYPE_DOCUMENT = 82;
    public static final long TYPE_USER_FOLDER = 85;
    public static final long TYPE_HISTORY_FOLDER = 104;
    /**
     * There are two distinct root-folder codes, TYPE_ROOT_FOLDER (29) and this one (105). They
     * compare unequal, and their names are "RootFolder" and "RepositoryRootFolder".
     */
    public static final long TYPE_REPOSITORY_ROOT_FOLDER = 105;
    public static final long TYPE_REPORT_BI = 106;
    public static final long TYPE_REPORT_GALLERY = 107;
    public static final long TYPE_REPORT_TEMPLATE = 108;
    /**
     * Code 109 sits between the report codes and the batch codes. Its name constant,
     * TYPE_SHAREDDIMENSION_NAME, is declared far below next to the OLAP names, so the name list
     * does not follow the code order.
     */
    public static final long TYPE_SHAREDDIMENSION = 109;
    public static final long TYPE_SERVER_GENERICBATCH = 110;
    public static final long TYPE_JMSDESTINATION = 111;
    public static final long TYPE_LOGICAL_GENERICBATCH = 112;
    public static final long TYPE_MQM_JMS = 113;
    public static final long TYPE_REPORT_STOREDPROCESS = 114;
    public static final long TYPE_JOB_EXECUTIONSERVICE = 115;
    public static final long TYPE_RTDMACTIVITY = 116;
	/**
	 * The seven RTDM codes run contiguously from 116 to 122, starting with TYPE_RTDMACTIVITY on
	 * the line above.
	 */
	public static final long TYPE_SERVER_RTDMDESIGN = 117;
	public static final long TYPE_SERVER_RTDMENGINE = 118;
	public static final long TYPE_RTDMEVENT = 119;
	public static final long TYPE_RTDMFLOW = 120;
	public static final long TYPE_RTDMRESOURCE = 121;
	public static final long TYPE_RTDMVARIABLE = 122;
    public static final long TYPE_TASK = 123;
    public static final long TYPE_TASK_EXECUTIONSERVICE = 124;
    public static final long TYPE_ACT = 125;
    public static final long TYPE_AUTHENTICATIONDOMAIN= 126;
    public static final long TYPE_CALCULATEDMEASURE = 127;
    public static final long TYPE_SUBSCRIBERGROUP_CONTENT = 128;
    public static final long TYPE_CUBE = 129;
    public static final long TYPE_DATAEXPLORATION = 130;
    public static final long TYPE_DATAEXPLORATIONBOOKMARK = 131;
    /**
     * Codes 123 through 156 are consecutive with no gap, so any new value placed in that range
     * would collide with an existing constant.
     */
    public static final long TYPE_DIMENSION = 132;    
    public static final long TYPE_SUBSCRIBERGROUP_EVENT = 133;
    public static final long TYPE_HIERARCHY = 134;
    public static final long TYPE_INFORMATIONMAP = 135;
    public static final long TYPE_INFORMATIONMAP_OLAP = 136;
    public static final long TYPE_INFORMATIONMAP_RELATIONAL = 137;
    public static final long TYPE_JOB_CUBEBUILD = 138;
    public static final long TYPE_LEVEL = 139;
    public static final long TYPE_MEASURE = 140;
    public static final long TYPE_NOTE = 141;
    public static final long TYPE_OLAPSCHEMA = 142;
    public static final long TYPE_PROMPT = 143;
    public static final long TYPE_PROMPTGROUP = 144;
    public static final long TYPE_MQM = 145;
    public static final long TYPE_MQM_MSMQ = 146;
    public static final long TYPE_MQM_WEBSPHERE = 147;
    public static final long TYPE_ROLE = 148;
    public static final long TYPE_SUBSCRIBERGROUP = 149;
    public static final long TYPE_TYPEDEFINITION = 150;
    public static final long TYPE_USER = 151;
    public static final long TYPE_USERGROUP = 152;
    public static final long TYPE_SOFTWARE_COMPONENT = 153;
    public static final long TYPE_DEPLOYED_COMPONENT = 154;
    public static final long TYPE_WEBDAV_FOLDER = 155;
    public static final long TYPE_WEBDAV_FILE = 156;
    /**
     * From 164 onward the codes are sparse again. Values such as 165, 166, 170 and 171 are not
     * used by any constant in this class.
     */
    public static final long TYPE_JOB = 164;
    public static final long TYPE_FOLDER_SECUREDDATA = 167;
    public static final long TYPE_SECURED_LIBRARY = 168;
    public static final long TYPE_SECURED_TABLE = 169;
    public static final long TYPE_CONTENT_LOG = 172;
    public static final long TYPE_PROXYLIST = 173;
    public static final long TYPE_MINING_RESULTS = 186;
    public static final long TYPE_BUSINESSRULE_FLOW= 188;
    public static final long TYPE_ACTION = 219;
    public static final long TYPE_CONDITION = 220;
    public static final long TYPE_CONDITION_ACTION_SET = 221;
    public static final long TYPE_EXTERNALFILE= 223;
    public static final long TYPE_GENERATED_TRANSFORM= 224;
    public static final long TYPE_JOB_TRANSFORMATION= 228;
    public static final long TYPE_WORKTABLE= 229;
    /**
     * 232 is the largest code declared here. All codes are typed long, so comparisons against them
     * are made with long values.
     */
    public static final long TYPE_DECISIONLOGIC = 232; 

    /* Type Names */
    public static final String TYPE_UNKNOWN_NAME = "Unknown";
    /**
     * The name strings are case-sensitive, and this class does no normalization. Under
     * String.equals, "Folder" and "folder" would be different values.
     */
    public static final String TYPE_FOLDER_NAME = "Folder";
    public static final String TYPE_ROOT_FOLDER_NAME = "RootFolder";
    /**
     * Several names use a dotted form, such as "Folder.Virtual" for TYPE_VIRTUAL_FOLDER, while
     * others join words directly. A name therefore cannot be rebuilt reliably from its constant
     * identifier.
     */
    public static final String TYPE_VIRTUAL_FOLDER_NAME = "Folder.Virtual";
    public static final String TYPE_STOREDPROCESS_NAME = "StoredProcess";
    public static final String TYPE_SYSTEM_FOLDER_NAME = "SystemFolder";
    public static final String TYPE_FAVORITES_FOLDER_NAME = "FavoritesFolder";
    public static final String TYPE_SEARCH_FOLDER_NAME = "SearchFolder";
    public static final String TYPE_FAVORITES_GROUP_NAME = "FavoritesGroup";
    public static final String TYPE_JCR_FOLDER_NAME = "JcrFolder";
    public static final String TYPE_ICON_NAME = "Icon";
    /**
     * The name for TYPE_DOCUMENT is "ContentDocument", not "Document". Code that derives a name
     * from the identifier would produce the wrong string here.
     */
    public static final String TYPE_DOCUMENT_NAME = "ContentDocument";
    public static final String TYPE_USER_FOLDER_NAME = "UserFolder";
    public static final String TYPE_HISTORY_FOLDER_NAME = "HistoryFolder";
    public static final String TYPE_REPOSITORY_ROOT_FOLDER_NAME = "RepositoryRootFolder";
    public static final String TYPE_REPORT_BI_NAME = "Report.BI";
    public static final String TYPE_REPORT_GALLERY_NAME = "ReportGallery";
    public static final String TYPE_REPORT_TEMPLATE_NAME = "ReportTemplate";
    /**
     * These two batch names differ only before the dot. "Server.GenericBatch" pairs with code 110
     * and "Logical.GenericBatch" with code 112.
     */
    public static final String TYPE_SERVER_GENERICBATCH_NAME = "Server.GenericBatch";
    public static final String TYPE_JMSDESTINATION_NAME = "JMSDestination";
    public static final String TYPE_LOGICAL_GENERICBATCH_NAME = "Logical.GenericBatch";
    public static final String TYPE_MQM_JMS_NAME = "MQM.JMS";
    public static final String TYPE_REPORT_STOREDPROCESS_NAME = "Report.StoredProcess";
    public static final String TYPE_JOB_EXECUTIONSERVICE_NAME = "Job.ExecutionService";
    public static final String TYPE_RTDMACTIVITY_NAME = "RTDMActivity";
	public static final String TYPE_SERVER_RTDMDESIGN_NAME = "Server.RTDMDesign";
	public static final String TYPE_SERVER_RTDMENGINE_NAME = "Server.RTDMEngine";
	public static final String TYPE_RTDMEVENT_NAME = "RTDMEvent";
	public static final String TYPE_RTDMFLOW_NAME = "RTDMFlow";
	public static final String TYPE_RTDMRESOURCE_NAME = "RTDMResource";
	public static final String TYPE_RTDMVARIABLE_NAME = "RTDMVariable";
    public static final String TYPE_TASK_NAME = "Task";
    public static final String TYPE_TASK_EXECUTIONSERVICE_NAME = "Task.ExecutionService";
    public static final String TYPE_SUBSCRIBERGROUP_CONTENT_NAME = "SubscriberGroup.Content";
    public static final String TYPE_DATAEXPLORATION_NAME = "DataExploration";
    public static final String TYPE_DATAEXPLORATIONBOOKMARK_NAME = "DataExplorationBookmark";
    public static final String TYPE_SUBSCRIBERGROUP_EVENT_NAME = "SubscriberGroup.Event";
    public static final String TYPE_PROMPT_NAME = "Prompt";
    public static final String TYPE_PROMPTGROUP_NAME = "PromptGroup";    
    public static final String TYPE_MQM_NAME = "MQM";
    public static final String TYPE_MQM_MSMQ_NAME = "MQM.MSMQ";
    public static final String TYPE_MQM_WEBSPHERE_NAME = "MQM.Websphere";    
    public static final String TYPE_SUBSCRIBERGROUP_NAME = "SubscriberGroup";
    public static final String TYPE_TYPEDEFINITION_NAME = "TypeDefinition";
    public static final String TYPE_NOTE_NAME = "Note";
    public static final String TYPE_INFORMATIONMAP_NAME = "InformationMap";
    public static final String TYPE_INFORMATIONMAP_RELATIONAL_NAME = "InformationMap.Relational";
    /**
     * "InformationMap" has two dotted variants, ".Relational" and ".OLAP", and each of the three
     * has its own code (135, 137, 136). A prefix match on the name would group all three, while
     * the codes stay distinct.
     */
    public static final String TYPE_INFORMATIONMAP_OLAP_NAME = "InformationMap.OLAP";   
    public static final String TYPE_USER_NAME = "User";
    public static final String TYPE_USERGROUP_NAME = "UserGroup";
    public static final String TYPE_ROLE_NAME = "Role";
    /**
     * "ACT" is all upper case, matching its identifier, unlike the mixed-case names around it.
     */
    public static final String TYPE_ACT_NAME = "ACT";
    public static final String TYPE_AUTHENTICATIONDOMAIN_NAME = "AuthenticationDomain";
    public static final String TYPE_CUBE_NAME = "Cube";
    public static final String TYPE_DIMENSION_NAME = "Dimension";
    public static final String TYPE_MEASURE_NAME = "Measure";
    public static final String TYPE_LEVEL_NAME = "Level";
    public static final String TYPE_CALCULATEDMEASURE_NAME = "CalculatedMeasure";
    public static final String TYPE_HIERARCHY_NAME = "Hierarchy";
    public static final String TYPE_OLAPSCHEMA_NAME = "OLAPSchema";
    /**
     * Job-related names mix styles. "Job.CubeBuild" (138) and "Job.ExecutionService" (115) use a
     * dot, "JobTransformation" (228) does not, and plain "Job" pairs with code 164.
     */
    public static final String TYPE_JOB_CUBEBUILD_NAME = "Job.CubeBuild";
    public static final String TYPE_SHAREDDIMENSION_NAME = "SharedDimension";
    public static final String TYPE_WEBDAV_FOLDER_NAME = "WebDAV.Folder";
    public static final String TYPE_WEBDAV_FILE_NAME = "WebDAV.File";
    public static final String TYPE_SOFTWARE_COMPONENT_NAME		="SoftwareComponent";
	public static final String TYPE_DEPLOYED_COMPONENT_NAME		="DeployedComponent";
	/**
	 * Of the three secured-data names, only "Folder.SecuredData" (167) uses the dotted form.
	 * "SecuredLibrary" (168) and "SecuredTable" (169) have no prefix.
	 */
	public static final String TYPE_FOLDER_SECUREDDATA_NAME = "Folder.SecuredData";
	public static final String TYPE_SECURED_LIBRARY_NAME = "SecuredLibrary";
	public static final String TYPE_SECURED_TABLE_NAME = "SecuredTable";
	public static final String TYPE_CONTENT_LOG_NAME ="ContentLog";
	public static final String TYPE_PROXYLIST_NAME ="ProxyList";
	public static final String TYPE_MINING_RESULTS_NAME ="MiningResults";
    public static final String TYPE_BUSINESSRULE_FLOW_NAME = "BusinessRuleFlow";
    public static final String TYPE_EXTERNALFILE_NAME = "ExternalFile";
    public static final String TYPE_JOB_NAME = "Job";
    public static final String TYPE_ACTION_NAME = "Action";
    public static final String TYPE_CONDITION_NAME = "Condition";
    public static final String TYPE_CONDITION_ACTION_SET_NAME = "ConditionActionSet";
    public static final String TYPE_GENERATED_TRANSFORM_NAME = "GeneratedTransform";
    public static final String TYPE_JOB_TRANSFORMATION_NAME = "JobTransformation";
    /**
     * The string is "Worktable", with a lower-case t, so it differs from a name built by
     * capitalising each word of the identifier. Comparisons must use this exact text.
     */
    public static final String TYPE_WORKTABLE_NAME = "Worktable";
    public static final String TYPE_DECISIONLOGIC_NAME = "DecisionLogic";

    /**
     * The constructor is private and empty, so other classes cannot create an instance; the class
     * is used only for its static fields.
     */
    private ObjectTypeConstants()
    {
    }

}
