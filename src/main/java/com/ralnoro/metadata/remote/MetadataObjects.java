/*
 * Gathers, as string constants, the names of the object types in a metadata model, together with
 * the model's name, description and version, so other code can refer to a type through a checked
 * Java identifier instead of a retyped literal. The interface declares no methods and holds no
 * mutable state. Every field is a compile-time constant String. Each type constant's identifier is
 * its value with all letters upper-cased, and the type constants run in alphabetical order of
 * identifier.
 */
package com.ralnoro.metadata.remote;

/**
 * Public interface that defines the objects present in the Open Metadata architecture.
 * 
 */
public interface MetadataObjects 
{
    /**
     * The three model constants differ from the type constants below because their values are not
     * type names. They are kept exactly as written, so any comparison against them is an exact
     * string match.
     */
    public static final String OMA_MODEL_NAME = "uml3";
    /**
     * The description is free text with spaces. None of the type-name values below contains a
     * space, so this string cannot be confused with a type name.
     */
    public static final String OMA_MODEL_DESC = "SAS Common Metadata Model";
    /**
     * The version is a String, not a number, so it has no numeric ordering. Comparing versions
     * with compareTo goes character by character, under which "10.00" sorts before "6.00", and
     * equals treats "6.00" and "6.0" as different.
     */
    public static final String OMA_MODEL_VERSION = "6.00";
    
    /**
     * Interface fields are implicitly public, static and final, so the explicit modifiers change
     * nothing, and a field added without them is still a constant. Because these are compile-time
     * constants, their values are copied into the classes that read them when those classes are
     * compiled, so changing a value here requires recompiling those classes too.
     */
    public static final String ABSTRACTEXTENSION="AbstractExtension";
    public static final String ABSTRACTJOB="AbstractJob";
    public static final String ABSTRACTPROMPT="AbstractPrompt";
    public static final String ABSTRACTPROPERTY="AbstractProperty";
    /**
     * The names beginning with Abstract sort first only because of the alphabetical rule. Nothing
     * in this interface marks them apart from the other types.
     */
    public static final String ABSTRACTTRANSFORMATION="AbstractTransformation";
    public static final String ACCESSCONTROL="AccessControl";
    public static final String ACCESSCONTROLENTRY="AccessControlEntry";
    public static final String ACCESSCONTROLTEMPLATE="AccessControlTemplate";
    public static final String ACTION="Action";
    public static final String AGGREGATION="Aggregation";
    public static final String ANALYTICCOLUMN="AnalyticColumn";
    public static final String ANALYTICCONTEXT="AnalyticContext";
    public static final String ANALYTICTABLE="AnalyticTable";
    public static final String APPLICATIONACTION="ApplicationAction";
    public static final String ARCHIVEENTRY="ArchiveEntry";
    public static final String ARCHIVEFILE="ArchiveFile";
    public static final String ASSOCIATIONPROPERTY="AssociationProperty";
    public static final String ATTRIBUTEPROPERTY="AttributeProperty";
    public static final String AUTHENTICATIONDOMAIN="AuthenticationDomain";
    public static final String CALCULATEDMEASURE="CalculatedMeasure";
    public static final String CALCULATEDMEMBER="CalculatedMember";
    public static final String CHANGE="Change";
    public static final String CLASSIFIER="Classifier";
    public static final String CLASSIFIERMAP="ClassifierMap";
    public static final String COLUMN="Column";
    public static final String COLUMNRANGE="ColumnRange";
    /**
     * The value keeps its original casing even where it breaks the usual capitalised-word pattern:
     * here the first three letters stay upper-case. A String.equals comparison must therefore use
     * "COMConnection", and "ComConnection" would not match.
     */
    public static final String COMCONNECTION="COMConnection";
    public static final String CONDITION="Condition";
    public static final String CONDITIONACTIONSET="ConditionActionSet";
    public static final String CONDITIONALPRECEDENCE="ConditionalPrecedence";
    public static final String CONFIGUREDCOMPONENT="ConfiguredComponent";
    public static final String CONNECTION="Connection";
    public static final String CONTENTLOCATION="ContentLocation";
    public static final String CONTENTTYPE="ContentType";
    public static final String CUBE="Cube";
    public static final String CUSTOMASSOCIATION="CustomAssociation";
    public static final String DATABASECATALOG="DatabaseCatalog";
    public static final String DATABASESCHEMA="DatabaseSchema";
    public static final String DATASOURCENAME="DataSourceName";
    public static final String DATATABLE="DataTable";
    public static final String DEPLOYEDCOMPONENT="DeployedComponent";
    public static final String DEPLOYEDDATAPACKAGE="DeployedDataPackage";
    public static final String DEVICE="Device";
    public static final String DEVICETYPE="DeviceType";
    public static final String DIMENSION="Dimension";
    public static final String DIRECTORY="Directory";
    public static final String DOCUMENT="Document";
    public static final String EMAIL="Email";
    public static final String EVENT="Event";
    public static final String EXTENSION="Extension";
    public static final String EXTERNALIDENTITY="ExternalIdentity";
    public static final String EXTERNALTABLE="ExternalTable";
    public static final String FAVORITESCONTAINER="FavoritesContainer";
    public static final String FEATURE="Feature";
    public static final String FEATUREMAP="FeatureMap";
    public static final String FILE="File";
    public static final String FITSTATISTIC="FitStatistic";
    public static final String FOREIGNKEY="ForeignKey";
    public static final String GLOBALFORMULA="GlobalFormula";
    public static final String GROUP="Group";
    public static final String GROUPBYCLAUSE="GroupByClause";
    public static final String HAVINGCLAUSE="HavingClause";
    public static final String HIERARCHY="Hierarchy";
    public static final String HIERARCHYLEVEL="HierarchyLevel";
    public static final String IDENTITY="Identity";
    public static final String IDENTITYGROUP="IdentityGroup";
    public static final String INDEX="Index";
    public static final String INTERNALLOGIN="InternalLogin";
    /**
     * Acronym prefixes such as IT here, and OLAP, PS, SXLE, TCPIP and TS further down, keep their
     * capitals in the value, while the identifier upper-cases everything. The identifier alone
     * therefore does not show where the value's word breaks fall.
     */
    public static final String ITCHANNEL="ITChannel";
    public static final String ITCONTENTSUBSCRIBER="ITContentSubscriber";
    public static final String ITEVENTSUBSCRIBER="ITEventSubscriber";
    public static final String ITFILTER="ITFilter";
    public static final String ITSUBSCRIBER="ITSubscriber";
    public static final String JFJOB="JFJob";
    public static final String JOB="Job";
    public static final String JOIN="Join";
    public static final String JOINTABLE="JoinTable";
    public static final String KEY="Key";
    public static final String KEYASSOCIATION="KeyAssociation";
    public static final String KEYWORD="Keyword";
    public static final String LEVEL="Level";
    public static final String LOCALIZEDRESOURCE="LocalizedResource";
    public static final String LOCALIZEDTYPE="LocalizedType";
    public static final String LOCATION="Location";
    public static final String LOGICALCOLUMN="LogicalColumn";
    public static final String LOGICALSERVER="LogicalServer";
    public static final String LOGIN="Login";
    public static final String MACHINE="Machine";
    public static final String MEASURE="Measure";
    public static final String MEMORY="Memory";
    public static final String MININGRESULT="MiningResult";
    public static final String NAMEDSERVICE="NamedService";
    public static final String NAMEDSET="NamedSet";
    public static final String NUMERICEXTENSION="NumericExtension";
    public static final String OLAPPROPERTY="OLAPProperty";
    public static final String OLAPSCHEMA="OLAPSchema";
    public static final String ONCLAUSE="OnClause";
    public static final String OPENCLIENTCONNECTION="OpenClientConnection";
    public static final String ORDERBYCLAUSE="OrderByClause";
    public static final String PERMISSION="Permission";
    public static final String PERMISSIONCONDITION="PermissionCondition";
    public static final String PERSON="Person";
    public static final String PHONE="Phone";
    public static final String PHYSICALTABLE="PhysicalTable";
    public static final String PRIMARYTYPE="PrimaryType";
    public static final String PROMPT="Prompt";
    public static final String PROMPTGROUP="PromptGroup";
    public static final String PROPERTY="Property";
    public static final String PROPERTYGROUP="PropertyGroup";
    public static final String PROPERTYSET="PropertySet";
    public static final String PROPERTYTYPE="PropertyType";
    public static final String PROTOTYPE="Prototype";
    public static final String PROTOTYPEPROPERTY="PrototypeProperty";
    public static final String PSCOLUMNLAYOUTCOMPONENT="PSColumnLayoutComponent";
    public static final String PSLAYOUTCOMPONENT="PSLayoutComponent";
    public static final String PSPORTALPAGE="PSPortalPage";
    public static final String PSPORTALPROFILE="PSPortalProfile";
    public static final String PSPORTLET="PSPortlet";
    public static final String QUERYCLAUSE="QueryClause";
    public static final String QUERYTABLE="QueryTable";
    public static final String RELATIONALSCHEMA="RelationalSchema";
    public static final String RELATIONALTABLE="RelationalTable";
    public static final String REPORT="Report";
    public static final String RESPONSIBLEPARTY="ResponsibleParty";
    public static final String ROLE="Role";
    /**
     * Root and TestRoot are distinct values. A prefix such as Test is part of the value itself,
     * not a separate qualifier that could be stripped before matching.
     */
    public static final String ROOT="Root";
    public static final String ROWSELECTOR="RowSelector";
    public static final String SASCATALOG="SASCatalog";
    public static final String SASCATALOGENTRY="SASCatalogEntry";
    public static final String SASCLIENTCONNECTION="SASClientConnection";
    public static final String SASFILEREF="SASFileRef";
    public static final String SASLIBRARY="SASLibrary";
    public static final String SASLICENSE="SASLicense";
    public static final String SASPASSWORD="SASPassword";
    public static final String SEARCH="Search";
    public static final String SECONDARYTYPE="SecondaryType";
    public static final String SECURITYRULE="SecurityRule";
    public static final String SECURITYRULESCHEME="SecurityRuleScheme";
    public static final String SECURITYTYPECONTAINMENTRULE="SecurityTypeContainmentRule";
    public static final String SELECT="Select";
    public static final String SERVERCOMPONENT="ServerComponent";
    public static final String SERVERCONTEXT="ServerContext";
    public static final String SERVICECOMPONENT="ServiceComponent";
    public static final String SERVICETYPE="ServiceType";
    public static final String SHAREDDIMENSION="SharedDimension";
    public static final String SOFTWARECOMPONENT="SoftwareComponent";
    public static final String STEPPRECEDENCE="StepPrecedence";
    public static final String STREAM="Stream";
    public static final String SXLEMAP="SXLEMap";
    public static final String SYNCSTEP="SyncStep";
    public static final String TABLECOLLECTION="TableCollection";
    public static final String TARGET="Target";
    public static final String TCPIPCONNECTION="TCPIPConnection";
    /**
     * The eight names from TestCat to TestRoot follow the same naming rule as the rest. Nothing in
     * this interface separates them from the other types, so code that collects every field here,
     * for example through Class.getFields, would include them.
     */
    public static final String TESTCAT="TestCat";
    public static final String TESTFLEA="TestFlea";
    public static final String TESTGRANDKITTEN="TestGrandKitten";
    public static final String TESTKITTEN="TestKitten";
    public static final String TESTLEG="TestLeg";
    public static final String TESTMOUSE="TestMouse";
    public static final String TESTREQATTRS="TestReqAttrs";
    public static final String TESTROOT="TestRoot";
    public static final String TEXT="Text";
    public static final String TEXTSTORE="TextStore";
    public static final String TIMESTAMP="Timestamp";
    public static final String TRANSFORMATION="Transformation";
    public static final String TRANSFORMATIONACTIVITY="TransformationActivity";
    public static final String TRANSFORMATIONSTEP="TransformationStep";
    public static final String TREE="Tree";
    public static final String TSNAMEOBJECT="TSNameObject";
    public static final String TSNAMESPACE="TSNamespace";
    public static final String TYPEDEFINITION="TypeDefinition";
    public static final String UNIQUEKEY="UniqueKey";
    /**
     * The value uses a lower-case "of" (UnitofTime). A name built by joining capitalised words,
     * "UnitOfTime", would not match it, even though both upper-case to the same identifier.
     */
    public static final String UNITOFTIME="UnitofTime";
    public static final String VARIABLE="Variable";
    public static final String WHERECLAUSE="WhereClause";
    public static final String WORKTABLE="WorkTable";
    /**
     * XPath closes the alphabetical run. A new type name belongs at its sorted place by identifier
     * rather than at the end, with an identifier equal to its value upper-cased, so both the
     * ordering and the naming rule continue to hold.
     */
    public static final String XPATH="XPath";
}
