/*
 * Collects the smart-type names as string constants, split into types found in the framework and
 * types that are not, plus a prefix string, so callers can compare types against shared values
 * rather than spelling literals. Interface fields are implicitly public, static and final, and
 * each is a compile-time constant, so its value is inlined into the classes that use it; changing
 * a value means recompiling every user. Matching is by exact, case-sensitive string value, so a
 * constant whose value differs from its name matches only that value.
 */
package com.ralnoro.services.information.util;

/**
 * A centralized place to hold all the Smart Types that can be found in the 
 * IOM.
 */
public interface SmartTypes {

    // types that exist in the framework
    public final static String TYPE_ABSTRACTPROPERTY = "AbstractProperty";
    public final static String TYPE_ACCESSCONTROLENTRY = "AccessControlEntry";
    public final static String TYPE_ANALYTICTABLE = "AnalyticTable";
    public final static String TYPE_ASSOCIATIONPROPERTY = "AssociationProperty";
    public final static String TYPE_ATTRIBUTEPROPERTY = "AttributeProperty";
    public final static String TYPE_CLASSIFIER = "Classifier";
    public final static String TYPE_COMCONNECTION = "COMConnection";
    /**
     * The value carries "XML" although the name does not, so a comparison against
     * "ConfigurationTextStore" will not match this type.
     */
    public final static String TYPE_CONFIGURATIONTEXTSTORE = "ConfigurationXMLTextStore";
    public final static String TYPE_CONNECTION = "Connection";
    public final static String TYPE_CONTENT = "Content";
    public final static String TYPE_DATABASECATALOG = "DatabaseCatalog";
    public final static String TYPE_DATABASESCHEMA = "DatabaseSchema";
    public final static String TYPE_DATATABLE = "DataTable";
    public final static String TYPE_DEPLOYEDDATAPACKAGE = "DeployedDataPackage";
    public final static String TYPE_DIRECTORY = "Directory";
    public final static String TYPE_EVENT = "Event";
    public final static String TYPE_EXTENSION = "Extension";
    public final static String TYPE_FILE = "File";
    public final static String TYPE_FTPSERVER = "FtpServer";
    public final static String TYPE_GROUP = "Group";
    public final static String TYPE_HTTPSERVER = "HttpServer";
    public final static String TYPE_ITEM = "Item";
    public final static String TYPE_LOGICALSERVER = "LogicalServer";
    public final static String TYPE_LOGIN = "Login";
    /**
     * The value is BriefInformationMap, which is distinct from TYPE_INFORMATIONMAP
     * ("InformationMap"), so a check against one constant never matches the other.
     */
    public final static String TYPE_MAP = "BriefInformationMap";
    public final static String TYPE_PACKAGE = "Package";
    public final static String TYPE_PACKAGEEVENT = "PackageEvent";
    public final static String TYPE_PERSONALREPOSITORY = "PersonalRepository";
    public final static String TYPE_PHYSICALTABLE = "PhysicalTable";
    public final static String TYPE_PORTALPAGE = "PortalPage";
    /**
     * TemplatePortalPage and PortalPage are separate values, and an equals check on
     * TYPE_PORTALPAGE does not cover template pages.
     */
    public final static String TYPE_TEMPLATEPORTALPAGE = "TemplatePortalPage";
    public final static String TYPE_LINK = "Link";
    public final static String TYPE_WEBAPPLICATION = "WebApplication";
    /**
     * The value is ContentChannel, not "Channel"; TYPE_CHANNEL holds that other value.
     */
    public final static String TYPE_SYNDCHANNEL = "ContentChannel";
    /**
     * Holds the same value as TYPE_PROMPT, so both names match one type, and using both as case
     * labels in one string switch would not compile as duplicate labels.
     */
    public final static String TYPE_PROMPTDEFINITION = "Prompt";
    public final static String TYPE_PROPERTY = "Property";
    public final static String TYPE_PROPERTYGROUP = "PropertyGroup";
    public final static String TYPE_PROPERTYSET = "PropertySet";
    public final static String TYPE_PROTOTYPE = "Prototype";
    public final static String TYPE_PROTOTYPEPROPERTY = "PrototypeProperty";
    public final static String TYPE_QUERYCLAUSE = "QueryClause";
    public final static String TYPE_RELATIONALSCHEMA = "RelationalSchema";
    public final static String TYPE_RELATIONALTABLE = "RelationalTable";
    public final static String TYPE_REMARKS = "Remarks";
    public final static String TYPE_SASCLIENTCONNECTION = "SASClientConnection";
    public final static String TYPE_SASLIBRARY = "SASLibrary";
    public final static String TYPE_SERVER = "Server";
    public final static String TYPE_SERVERCOMPONENT = "ServerComponent";
    public final static String TYPE_SERVERCONTEXT = "ServerContext";
    public final static String TYPE_SERVICETYPE = "ServiceType";
    public final static String TYPE_SOFTWARECOMPONENT = "SoftwareComponent";
    public final static String TYPE_STOREDPROCESSALERT = "StoredProcessAlert";
    public final static String TYPE_SUBSCRIBER = "Subscriber";
    /** Same value as TYPE_SUBSCRIBER. */
    public final static String TYPE_Subscriber = "Subscriber";
    public final static String TYPE_TCPIPCONNECTION = "TCPIPConnection";
    public final static String TYPE_TEXTSTORE = "TextStore";
    public final static String TYPE_WARRANTYANALYSISDASHBOARD = "WarrantyAnalysisDashboard";
    public final static String TYPE_WARRANTYANALYSISTHICKCLIENT = "WarrantyAnalysisThickClient";
    public final static String TYPE_WARRANTYANALYTICREPORT = "WarrantyAnalyticReport";
    public final static String TYPE_WARRANTYDATASELECTION = "WarrantyDataSelection";
    public final static String TYPE_WARRANTYPROJECT = "WarrantyProject";

    // types that do NOT exist in the framework
    public final static String TYPE_ACT = "ACT";
    public final static String TYPE_ACTION = "Action";
    public final static String TYPE_APPLICATION = "Application";
    public final static String TYPE_APPLICATIONSERVER = "ApplicationServer";
    public final static String TYPE_AUTHENTICATIONDOMAIN = "AuthenticationDomain";
    /**
     * The value is DataExplorationBookmark, which differs from the constant name and from
     * TYPE_DATAEXPLORATION.
     */
    public final static String TYPE_BOOKMARK = "DataExplorationBookmark";
    public final static String TYPE_BURSTDEFINITION = "BurstDefinition";
    public final static String TYPE_CALCULATEDMEASURE = "CalculatedMeasure";
    public final static String TYPE_CHANNEL = "Channel";
    public final static String TYPE_COLUMN = "Column";
    public final static String TYPE_CONDITION = "Condition";
    public final static String TYPE_CONDITIONACTIONSET = "ConditionActionSet";
    /**
     * ContentSubscriber and EventSubscriber are distinct from the plain Subscriber value, and the
     * subscriber group types use their own dotted values.
     */
    public final static String TYPE_CONTENTSUBSCRIBER = "ContentSubscriber";
    public final static String TYPE_CUBE = "Cube";
    public final static String TYPE_DATAEXPLORATION = "DataExploration";
    public final static String TYPE_DEPLOYEDFLOW = "DeployedFlow";
    public final static String TYPE_DEPLOYEDJOB = "DeployedJob";
    public final static String TYPE_DIMENSION = "Dimension";
    public final static String TYPE_DOCUMENT = "Document";
    public final static String TYPE_EVENTSUBSCRIBER = "EventSubscriber";
    /**
     * Although the name says table, the value is ExternalFile, and it does not equal TYPE_TABLE or
     * TYPE_FILE.
     */
    public final static String TYPE_EXTERNALTABLE = "ExternalFile";
    /**
     * Equals the "Folder" literal that ISUtility.getPathFromEntityKey passes to PathUrl for a root
     * folder.
     */
    public final static String TYPE_FOLDER = "Folder";
    /**
     * The value is GeneratedTransform, which is shorter than the constant name.
     */
    public final static String TYPE_GENERATEDTRANSFORMATION = "GeneratedTransform";
    public final static String TYPE_HIERARCHY = "Hierarchy";
    public final static String TYPE_INFORMATIONMAP = "InformationMap";
    /**
     * The dotted values name subtypes; an exact match on "InformationMap" does not match
     * "InformationMap.OLAP" or "InformationMap.Relational", so a caller that wants the whole
     * family has to test the prefix.
     */
    public final static String TYPE_INFORMATIONMAP_OLAP = "InformationMap.OLAP";
    public final static String TYPE_INFORMATIONMAP_RELATIONAL = "InformationMap.Relational";
    public final static String TYPE_JOB = "Job";
    public final static String TYPE_JOB_CUBEBUILD = "Job.CubeBuild";
    public final static String TYPE_LEVEL = "Level";
    public final static String TYPE_LIBRARY = "Library";
    public final static String TYPE_LIBRARY_BASE = "Library.Base";
    public final static String TYPE_LIBRARY_DBMS = "Library.DBMS";
    public final static String TYPE_LIBRARY_SHARE = "Library.SHARE";
    public final static String TYPE_LIBRARY_SPDE = "Library.SPDE";
    public final static String TYPE_LIBRARY_SPDS = "Library.SPDS";
    public final static String TYPE_LIBRARY_XML = "Library.XML";
    /**
     * The same dotted scheme applies here, so TYPE_LOGICALSERVER ("LogicalServer") does not equal
     * any of these three values.
     */
    public final static String TYPE_LOGICALSERVER_POOLEDWORKSPACE = "LogicalServer.PooledWorkspace";
    public final static String TYPE_LOGICALSERVER_STOREDPROCESS = "LogicalServer.StoredProcess";
    public final static String TYPE_LOGICALSERVER_WORKSPACE = "LogicalServer.Workspace";
    public final static String TYPE_MEASURE = "Measure";
    public final static String TYPE_MESSAGEQUEUE = "MessageQueue";
    public final static String TYPE_MININGRESULTS = "MiningResults";
    public final static String TYPE_MQM_MSMQ = "MQM.MSMQ";
    public final static String TYPE_MQM_WEBSPHERE = "MQM.Websphere";
    public final static String TYPE_NOTE = "Note";
    public final static String TYPE_OLAPSCHEMA = "OLAPSchema";
    public final static String TYPE_PROJECT_AMOEXCEL = "Project.AMOExcel";
    public final static String TYPE_PROJECT_AMOPOWERPOINT = "Project.AMOPowerPoint";
    public final static String TYPE_PROJECT_AMOWORD = "Project.AMOWord";
    public final static String TYPE_PROJECT_EG = "Project.EG";
    /**
     * Holds the same value as TYPE_PROMPTDEFINITION.
     */
    public final static String TYPE_PROMPT = "Prompt";
    public final static String TYPE_PROMPTGROUP = "PromptGroup";
    public final static String TYPE_REPORT = "Report";
    public final static String TYPE_REPORT_IMAGE = "Report.Image";
    public final static String TYPE_REPORT_COMPONENT = "Report.Component";
    public final static String TYPE_ROLE = "Role";
    /**
     * RootFolder is a separate value from Folder, so a folder check made with TYPE_FOLDER alone
     * does not cover it.
     */
    public final static String TYPE_ROOTFOLDER = "RootFolder";
    public final static String TYPE_SERVER_MQPOLLING = "Server.MQPolling";
    /**
     * Server.PooledWorkspace differs from LogicalServer.PooledWorkspace; the Server and
     * LogicalServer families are separate values.
     */
    public final static String TYPE_SERVER_POOLEDWORKSPACE = "Server.PooledWorkspace";
    public final static String TYPE_SERVER_STOREDPROCESS = "Server.StoredProcess";
    public final static String TYPE_SERVER_WORKSPACE = "Server.Workspace";
    public final static String TYPE_SERVICE_SOAPGENERATED = "Service.SoapGenerated";
    public final static String TYPE_SPAWNER_IOM = "Spawner.IOM";
    public final static String TYPE_STOREDPROCESS = "StoredProcess";
    public final static String TYPE_SUBSCRIBERGROUP_CONTENT = "SubscriberGroup.Content";
    public final static String TYPE_SUBSCRIBERGROUP_EVENT = "SubscriberGroup.Event";
    public final static String TYPE_TABLE = "Table";
    /**
     * The value is User, which differs from the constant name.
     */
    public final static String TYPE_PERSON = "User";
    /**
     * The value is UserGroup, which is distinct from TYPE_GROUP ("Group").
     */
    public final static String TYPE_IDENTITYGROUP = "UserGroup";

    // Prefixes
    public static final String PREFIX_EMBEDDED = "Embedded:";
}
