package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.workspace.client.xmlschema.Adapter1;

import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in this package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FormatCharacterValuesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatCharacterValuesResponse");
    private final static QName _ListFilesInParentPath_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListFilesInParentPath");
    private final static QName _OpenDataset_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "OpenDataset");
    private final static QName _GetLibrefWorkspaceEventsResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetLibrefWorkspaceEventsResponse");
    private final static QName _FlushList_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushList");
    private final static QName _UpdateResult_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "UpdateResult");
    private final static QName _ListMembers_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListMembers");
    /**
     * ConnectionException, IllegalArgumentException, GeneralServiceException and
     * IllegalStateException all carry ExceptionType. Only these QNames tell the four fault
     * elements apart, so each must stay distinct.
     */
    private final static QName _ConnectionException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ConnectionException");
    private final static QName _LanguageServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LanguageServiceInfo");
    private final static QName _IllegalArgumentException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "IllegalArgumentException");
    private final static QName _LibrefServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LibrefServiceInfo");
    private final static QName _LibrefName_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LibrefName");
    private final static QName _FormatDateTimeValues_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatDateTimeValues");
    private final static QName _FileServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FileServiceInfo");
    private final static QName _SubmitCompleteLanguageEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SubmitCompleteLanguageEvent");
    private final static QName _SetSuspendOnError_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SetSuspendOnError");
    private final static QName _FlushLogPerStep_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushLogPerStep");
    private final static QName _FormatServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatServiceInfo");
    private final static QName _RecordCount_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "RecordCount");
    private final static QName _LanguageLogEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LanguageLogEvent");
    private final static QName _SecondsUntilTimeout_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SecondsUntilTimeout");
    private final static QName _DataMemberEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DataMemberEvent");
    private final static QName _SourceLine_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SourceLine");
    private final static QName _FieldInclusionMask_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FieldInclusionMask");
    private final static QName _GeneralServiceException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GeneralServiceException");
    private final static QName _GetSuspendOnErrorResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetSuspendOnErrorResponse");
    private final static QName _ServiceID_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ServiceID");
    private final static QName _Submit_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "Submit");
    private final static QName _FlushLogLines_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushLogLines");
    private final static QName _DatasetServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DatasetServiceInfo");
    private final static QName _GetOption_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetOption");
    private final static QName _AssignLibref_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "AssignLibref");
    private final static QName _FlushLogLinesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushLogLinesResponse");
    private final static QName _GetLanguageEventsResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetLanguageEventsResponse");
    private final static QName _SetOption_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SetOption");
    private final static QName _FlushListLinesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushListLinesResponse");
    private final static QName _DataEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DataEvent");
    private final static QName _LibrefWorkspaceEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LibrefWorkspaceEvent");
    private final static QName _IllegalStateException_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "IllegalStateException");
    private final static QName _DataServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DataServiceInfo");
    private final static QName _ListFilesInRoot_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListFilesInRoot");
    private final static QName _FormatNumericValues_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatNumericValues");
    private final static QName _Async_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "Async");
    private final static QName _GetOptionResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetOptionResponse");
    private final static QName _LevelInfoResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LevelInfoResponse");
    private final static QName _SubmitLines_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SubmitLines");
    private final static QName _FormatNumericValuesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatNumericValuesResponse");
    private final static QName _CreateDataset_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "CreateDataset");
    private final static QName _DeassignLibref_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DeassignLibref");
    private final static QName _DataServiceEventsProfile_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DataServiceEventsProfile");
    private final static QName _SetLineSeparator_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "SetLineSeparator");
    private final static QName _LevelInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LevelInfo");
    private final static QName _StreamEncoding_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "StreamEncoding");
    private final static QName _CallerEncoding_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "CallerEncoding");
    private final static QName _ListFilesInPath_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListFilesInPath");
    private final static QName _WorkspaceServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "WorkspaceServiceInfo");
    private final static QName _UtilitiesServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "UtilitiesServiceInfo");
    private final static QName _GetLineSeparatorResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetLineSeparatorResponse");
    private final static QName _LanguageServiceEventsProfile_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LanguageServiceEventsProfile");
    private final static QName _ListeningForEvents_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListeningForEvents");
    private final static QName _ProcLanguageEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ProcLanguageEvent");
    private final static QName _GetDataServiceEventsResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetDataServiceEventsResponse");
    private final static QName _FlushListLines_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushListLines");
    private final static QName _WorkspaceFactoryServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "WorkspaceFactoryServiceInfo");
    private final static QName _ListFilesInUserRoot_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ListFilesInUserRoot");
    /**
     * The local part starts with a lowercase "g", unlike its neighbours, and matches the
     * annotation on createGetFilerefNameResponse. Capitalising either one alone would break the
     * pairing for that element.
     */
    private final static QName _GetFilerefNameResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "getFilerefNameResponse");
    private final static QName _OptionError_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "OptionError");
    private final static QName _FilerefServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FilerefServiceInfo");
    private final static QName _LanguageEvent_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "LanguageEvent");
    private final static QName _ExecuteSQL_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ExecuteSQL");
    private final static QName _ReconnectURI_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "ReconnectURI");
    private final static QName _GetHostServerTimeResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetHostServerTimeResponse");
    private final static QName _FormatDateTimeValuesResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FormatDateTimeValuesResponse");
    private final static QName _DataConnectionServiceInfo_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "DataConnectionServiceInfo");
    private final static QName _NewWorkspaceByLogicalName_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "NewWorkspaceByLogicalName");
    private final static QName _GetHostDNSNameResponse_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "GetHostDNSNameResponse");
    private final static QName _FlushLog_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", "FlushLog");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ralnoro.svcs.workspace.client.types
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfIFTypesType }
     * 
     */
    public ArrayOfIFTypesType createArrayOfIFTypesType() {
        // A plain no-argument construction with nothing set. Callers fill every field themselves,
        // and JAXB uses the same path when it reads a document.
        return new ArrayOfIFTypesType();
    }

    /**
     * Create an instance of {@link ListFilesResponse }
     * 
     */
    public ListFilesResponse createListFilesResponse() {
        return new ListFilesResponse();
    }

    /**
     * Create an instance of {@link ArrayOfODSFileWorkspaceEvents }
     * 
     */
    public ArrayOfODSFileWorkspaceEvents createArrayOfODSFileWorkspaceEvents() {
        return new ArrayOfODSFileWorkspaceEvents();
    }

    /**
     * Create an instance of {@link ArrayOfFormatInfoType }
     * 
     */
    public ArrayOfFormatInfoType createArrayOfFormatInfoType() {
        return new ArrayOfFormatInfoType();
    }

    /**
     * Create an instance of {@link ProcLanguageWorkspaceEvent }
     * 
     */
    public ProcLanguageWorkspaceEvent createProcLanguageWorkspaceEvent() {
        return new ProcLanguageWorkspaceEvent();
    }

    /**
     * Create an instance of {@link HardwareInfoType }
     * 
     */
    public HardwareInfoType createHardwareInfoType() {
        return new HardwareInfoType();
    }

    /**
     * Create an instance of {@link GetOptionsResponse }
     * 
     */
    public GetOptionsResponse createGetOptionsResponse() {
        return new GetOptionsResponse();
    }

    /**
     * Create an instance of {@link FlushLogResponse }
     * 
     */
    public FlushLogResponse createFlushLogResponse() {
        return new FlushLogResponse();
    }

    /**
     * Create an instance of {@link GetHostInfoResponse }
     * 
     */
    public GetHostInfoResponse createGetHostInfoResponse() {
        return new GetHostInfoResponse();
    }

    /**
     * Create an instance of {@link DatasetList }
     * 
     */
    public DatasetList createDatasetList() {
        return new DatasetList();
    }

    /**
     * Create an instance of {@link RowOfSASDatesType.Cells }
     * 
     */
    public RowOfSASDatesType.Cells createRowOfSASDatesTypeCells() {
        // Nested types get their own factory method, named after the outer and inner class joined
        // together. RowOfSASDatesType.Cells becomes createRowOfSASDatesTypeCells.
        return new RowOfSASDatesType.Cells();
    }

    /**
     * Create an instance of {@link RenameFile }
     * 
     */
    public RenameFile createRenameFile() {
        return new RenameFile();
    }

    /**
     * Create an instance of {@link ArrayOfDataServiceEventsType }
     * 
     */
    public ArrayOfDataServiceEventsType createArrayOfDataServiceEventsType() {
        return new ArrayOfDataServiceEventsType();
    }

    /**
     * Create an instance of {@link HierarchyODSWorkspaceEvent }
     * 
     */
    public HierarchyODSWorkspaceEvent createHierarchyODSWorkspaceEvent() {
        return new HierarchyODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link RenameMember }
     * 
     */
    public RenameMember createRenameMember() {
        return new RenameMember();
    }

    /**
     * Create an instance of {@link OpenDatasetType }
     * 
     */
    public OpenDatasetType createOpenDatasetType() {
        return new OpenDatasetType();
    }

    /**
     * Create an instance of {@link DataWorkspaceEvent }
     * 
     */
    public DataWorkspaceEvent createDataWorkspaceEvent() {
        return new DataWorkspaceEvent();
    }

    /**
     * Create an instance of {@link DeleteFile }
     * 
     */
    public DeleteFile createDeleteFile() {
        return new DeleteFile();
    }

    /**
     * Create an instance of {@link OutputODSWorkspaceEvent }
     * 
     */
    public OutputODSWorkspaceEvent createOutputODSWorkspaceEvent() {
        return new OutputODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link GetFormatsResponse }
     * 
     */
    public GetFormatsResponse createGetFormatsResponse() {
        return new GetFormatsResponse();
    }

    /**
     * Create an instance of {@link CreateDataConnection }
     * 
     */
    public CreateDataConnection createCreateDataConnection() {
        return new CreateDataConnection();
    }

    /**
     * Create an instance of {@link YearCutoffType }
     * 
     */
    public YearCutoffType createYearCutoffType() {
        return new YearCutoffType();
    }

    /**
     * Create an instance of {@link LevelInfoType }
     * 
     */
    public LevelInfoType createLevelInfoType() {
        return new LevelInfoType();
    }

    /**
     * Create an instance of {@link InformatNumericValues }
     * 
     */
    public InformatNumericValues createInformatNumericValues() {
        return new InformatNumericValues();
    }

    /**
     * Create an instance of {@link DataMemberWorkspaceEvent }
     * 
     */
    public DataMemberWorkspaceEvent createDataMemberWorkspaceEvent() {
        return new DataMemberWorkspaceEvent();
    }

    /**
     * Create an instance of {@link LevelInfoResponseType }
     * 
     */
    public LevelInfoResponseType createLevelInfoResponseType() {
        return new LevelInfoResponseType();
    }

    /**
     * Create an instance of {@link FileServiceInfo }
     * 
     */
    public FileServiceInfo createFileServiceInfo() {
        return new FileServiceInfo();
    }

    /**
     * Create an instance of {@link LanguageLogWorkspaceEvent }
     * 
     */
    public LanguageLogWorkspaceEvent createLanguageLogWorkspaceEvent() {
        return new LanguageLogWorkspaceEvent();
    }

    /**
     * Create an instance of {@link FullNameResponse }
     * 
     */
    public FullNameResponse createFullNameResponse() {
        return new FullNameResponse();
    }

    /**
     * Create an instance of {@link FormatInfoType }
     * 
     */
    public FormatInfoType createFormatInfoType() {
        return new FormatInfoType();
    }

    /**
     * Create an instance of {@link GetOptions }
     * 
     */
    public GetOptions createGetOptions() {
        return new GetOptions();
    }

    /**
     * Create an instance of {@link UtilitiesServiceInfo }
     * 
     */
    public UtilitiesServiceInfo createUtilitiesServiceInfo() {
        return new UtilitiesServiceInfo();
    }

    /**
     * Create an instance of {@link ListMembersOutputControlType }
     * 
     */
    public ListMembersOutputControlType createListMembersOutputControlType() {
        return new ListMembersOutputControlType();
    }

    /**
     * Create an instance of {@link ArrayOfTypeCatsType }
     * 
     */
    public ArrayOfTypeCatsType createArrayOfTypeCatsType() {
        return new ArrayOfTypeCatsType();
    }

    /**
     * Create an instance of {@link InformatDateTimeValues }
     * 
     */
    public InformatDateTimeValues createInformatDateTimeValues() {
        return new InformatDateTimeValues();
    }

    /**
     * Create an instance of {@link InformatCharacterValues }
     * 
     */
    public InformatCharacterValues createInformatCharacterValues() {
        return new InformatCharacterValues();
    }

    /**
     * Create an instance of {@link LanguageWorkspaceEvent }
     * 
     */
    public LanguageWorkspaceEvent createLanguageWorkspaceEvent() {
        return new LanguageWorkspaceEvent();
    }

    /**
     * Create an instance of {@link DisconnectInfo }
     * 
     */
    public DisconnectInfo createDisconnectInfo() {
        return new DisconnectInfo();
    }

    /**
     * Create an instance of {@link FormatCharacterValues }
     * 
     */
    public FormatCharacterValues createFormatCharacterValues() {
        return new FormatCharacterValues();
    }

    /**
     * Create an instance of {@link FlushListType }
     * 
     */
    public FlushListType createFlushListType() {
        return new FlushListType();
    }

    /**
     * Create an instance of {@link FlushLogType }
     * 
     */
    public FlushLogType createFlushLogType() {
        return new FlushLogType();
    }

    /**
     * Create an instance of {@link TableOfDatesType }
     * 
     */
    public TableOfDatesType createTableOfDatesType() {
        return new TableOfDatesType();
    }

    /**
     * Create an instance of {@link OutputElementODSFileWorkspaceEvent }
     * 
     */
    public OutputElementODSFileWorkspaceEvent createOutputElementODSFileWorkspaceEvent() {
        return new OutputElementODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link FilerefMemberType }
     * 
     */
    public FilerefMemberType createFilerefMemberType() {
        return new FilerefMemberType();
    }

    /**
     * Create an instance of {@link GetHostEnvVariableResponse }
     * 
     */
    public GetHostEnvVariableResponse createGetHostEnvVariableResponse() {
        return new GetHostEnvVariableResponse();
    }

    /**
     * Create an instance of {@link HTMLODSWorkspaceEvent }
     * 
     */
    public HTMLODSWorkspaceEvent createHTMLODSWorkspaceEvent() {
        return new HTMLODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link SplitName }
     * 
     */
    public SplitName createSplitName() {
        return new SplitName();
    }

    /**
     * Create an instance of {@link DataConnectionServiceInfo }
     * 
     */
    public DataConnectionServiceInfo createDataConnectionServiceInfo() {
        return new DataConnectionServiceInfo();
    }

    /**
     * Create an instance of {@link WorkspaceOptions }
     * 
     */
    public WorkspaceOptions createWorkspaceOptions() {
        return new WorkspaceOptions();
    }

    /**
     * Create an instance of {@link LibrefWorkspaceEvent }
     * 
     */
    public LibrefWorkspaceEvent createLibrefWorkspaceEvent() {
        return new LibrefWorkspaceEvent();
    }

    /**
     * Create an instance of {@link DatasetServiceInfo }
     * 
     */
    public DatasetServiceInfo createDatasetServiceInfo() {
        return new DatasetServiceInfo();
    }

    /**
     * Create an instance of {@link ArrayOfFormattingMethodsType }
     * 
     */
    public ArrayOfFormattingMethodsType createArrayOfFormattingMethodsType() {
        return new ArrayOfFormattingMethodsType();
    }

    /**
     * Create an instance of {@link FormatNumericValuesType }
     * 
     */
    public FormatNumericValuesType createFormatNumericValuesType() {
        return new FormatNumericValuesType();
    }

    /**
     * Create an instance of {@link OptionsErrorType }
     * 
     */
    public OptionsErrorType createOptionsErrorType() {
        return new OptionsErrorType();
    }

    /**
     * Create an instance of {@link ArrayOfAssignmentContextsType }
     * 
     */
    public ArrayOfAssignmentContextsType createArrayOfAssignmentContextsType() {
        return new ArrayOfAssignmentContextsType();
    }

    /**
     * Create an instance of {@link FileInfo }
     * 
     */
    public FileInfo createFileInfo() {
        return new FileInfo();
    }

    /**
     * Create an instance of {@link HTMLAnchorODSWorkspaceEvent }
     * 
     */
    public HTMLAnchorODSWorkspaceEvent createHTMLAnchorODSWorkspaceEvent() {
        return new HTMLAnchorODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link RowOfDatesType }
     * 
     */
    public RowOfDatesType createRowOfDatesType() {
        return new RowOfDatesType();
    }

    /**
     * Create an instance of {@link DataServiceInfo }
     * 
     */
    public DataServiceInfo createDataServiceInfo() {
        return new DataServiceInfo();
    }

    /**
     * Create an instance of {@link FlushLinesInputType }
     * 
     */
    public FlushLinesInputType createFlushLinesInputType() {
        return new FlushLinesInputType();
    }

    /**
     * Create an instance of {@link ODSEventsProfile }
     * 
     */
    public ODSEventsProfile createODSEventsProfile() {
        return new ODSEventsProfile();
    }

    /**
     * Create an instance of {@link GetFormats }
     * 
     */
    public GetFormats createGetFormats() {
        return new GetFormats();
    }

    /**
     * Create an instance of {@link FormatFilterType }
     * 
     */
    public FormatFilterType createFormatFilterType() {
        return new FormatFilterType();
    }

    /**
     * Create an instance of {@link InformatDateTimeValuesResponse }
     * 
     */
    public InformatDateTimeValuesResponse createInformatDateTimeValuesResponse() {
        return new InformatDateTimeValuesResponse();
    }

    /**
     * Create an instance of {@link LibrefServiceInfo }
     * 
     */
    public LibrefServiceInfo createLibrefServiceInfo() {
        return new LibrefServiceInfo();
    }

    /**
     * Create an instance of {@link FormattedValuesType }
     * 
     */
    public FormattedValuesType createFormattedValuesType() {
        return new FormattedValuesType();
    }

    /**
     * Create an instance of {@link AssignLibrefType }
     * 
     */
    public AssignLibrefType createAssignLibrefType() {
        return new AssignLibrefType();
    }

    /**
     * Create an instance of {@link ListFilerefs }
     * 
     */
    public ListFilerefs createListFilerefs() {
        return new ListFilerefs();
    }

    /**
     * Create an instance of {@link WorkspaceFactoryServiceInfo }
     * 
     */
    public WorkspaceFactoryServiceInfo createWorkspaceFactoryServiceInfo() {
        return new WorkspaceFactoryServiceInfo();
    }

    /**
     * Create an instance of {@link ArrayOfDatesType }
     * 
     */
    public ArrayOfDatesType createArrayOfDatesType() {
        return new ArrayOfDatesType();
    }

    /**
     * Create an instance of {@link ExceptionType }
     * 
     */
    public ExceptionType createExceptionType() {
        return new ExceptionType();
    }

    /**
     * Create an instance of {@link ArrayOfDateTimeTypesType }
     * 
     */
    public ArrayOfDateTimeTypesType createArrayOfDateTimeTypesType() {
        return new ArrayOfDateTimeTypesType();
    }

    /**
     * Create an instance of {@link OptionType }
     * 
     */
    public OptionType createOptionType() {
        return new OptionType();
    }

    /**
     * Create an instance of {@link SearchPathType }
     * 
     */
    public SearchPathType createSearchPathType() {
        return new SearchPathType();
    }

    /**
     * Create an instance of {@link FileOutputControlType }
     * 
     */
    public FileOutputControlType createFileOutputControlType() {
        return new FileOutputControlType();
    }

    /**
     * Create an instance of {@link FullName }
     * 
     */
    public FullName createFullName() {
        return new FullName();
    }

    /**
     * Create an instance of {@link SetAsync }
     * 
     */
    public SetAsync createSetAsync() {
        return new SetAsync();
    }

    /**
     * Create an instance of {@link ListMembersResponse }
     * 
     */
    public ListMembersResponse createListMembersResponse() {
        return new ListMembersResponse();
    }

    /**
     * Create an instance of {@link SubmitType }
     * 
     */
    public SubmitType createSubmitType() {
        return new SubmitType();
    }

    /**
     * Create an instance of {@link TableOfLongsType }
     * 
     */
    public TableOfLongsType createTableOfLongsType() {
        return new TableOfLongsType();
    }

    /**
     * Create an instance of {@link RowOfNumericsType }
     * 
     */
    public RowOfNumericsType createRowOfNumericsType() {
        return new RowOfNumericsType();
    }

    /**
     * Create an instance of {@link MakeDirectoryResponse }
     * 
     */
    public MakeDirectoryResponse createMakeDirectoryResponse() {
        return new MakeDirectoryResponse();
    }

    /**
     * Create an instance of {@link FormatLoadParmsType }
     * 
     */
    public FormatLoadParmsType createFormatLoadParmsType() {
        return new FormatLoadParmsType();
    }

    /**
     * Create an instance of {@link TableOfNumericsType }
     * 
     */
    public TableOfNumericsType createTableOfNumericsType() {
        return new TableOfNumericsType();
    }

    /**
     * Create an instance of {@link AssignMember }
     * 
     */
    public AssignMember createAssignMember() {
        return new AssignMember();
    }

    /**
     * Create an instance of {@link DirectoryEndODSFileWorkspaceEvent }
     * 
     */
    public DirectoryEndODSFileWorkspaceEvent createDirectoryEndODSFileWorkspaceEvent() {
        return new DirectoryEndODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link SubmitLinesType }
     * 
     */
    public SubmitLinesType createSubmitLinesType() {
        return new SubmitLinesType();
    }

    /**
     * Create an instance of {@link FileInfo.Properties }
     * 
     */
    public FileInfo.Properties createFileInfoProperties() {
        // FileInfo has two nested types, Properties here and Status further down. Each needs its
        // own method so JAXB can build them while it reads a FileInfo.
        return new FileInfo.Properties();
    }

    /**
     * Create an instance of {@link LoadFormats.FormatParms }
     * 
     */
    public LoadFormats.FormatParms createLoadFormatsFormatParms() {
        return new LoadFormats.FormatParms();
    }

    /**
     * Create an instance of {@link RowOfIntsType }
     * 
     */
    public RowOfIntsType createRowOfIntsType() {
        return new RowOfIntsType();
    }

    /**
     * Create an instance of {@link DeleteMember }
     * 
     */
    public DeleteMember createDeleteMember() {
        return new DeleteMember();
    }

    /**
     * Create an instance of {@link AssignMemberResponse }
     * 
     */
    public AssignMemberResponse createAssignMemberResponse() {
        return new AssignMemberResponse();
    }

    /**
     * Create an instance of {@link TableOfIntsType }
     * 
     */
    public TableOfIntsType createTableOfIntsType() {
        return new TableOfIntsType();
    }

    /**
     * Create an instance of {@link FlushListResponse }
     * 
     */
    public FlushListResponse createFlushListResponse() {
        return new FlushListResponse();
    }

    /**
     * Create an instance of {@link SetOptions }
     * 
     */
    public SetOptions createSetOptions() {
        return new SetOptions();
    }

    /**
     * Create an instance of {@link LanguageServiceInfo }
     * 
     */
    public LanguageServiceInfo createLanguageServiceInfo() {
        return new LanguageServiceInfo();
    }

    /**
     * Create an instance of {@link LinesResponseType }
     * 
     */
    public LinesResponseType createLinesResponseType() {
        return new LinesResponseType();
    }

    /**
     * Create an instance of {@link NameValuePair }
     * 
     */
    public NameValuePair createNameValuePair() {
        return new NameValuePair();
    }

    /**
     * Create an instance of {@link RowOfMissingsType }
     * 
     */
    public RowOfMissingsType createRowOfMissingsType() {
        return new RowOfMissingsType();
    }

    /**
     * Create an instance of {@link RowOfSASDatesType }
     * 
     */
    public RowOfSASDatesType createRowOfSASDatesType() {
        return new RowOfSASDatesType();
    }

    /**
     * Create an instance of {@link TableOfStringsType }
     * 
     */
    public TableOfStringsType createTableOfStringsType() {
        return new TableOfStringsType();
    }

    /**
     * Create an instance of {@link WorkspaceServiceInfo }
     * 
     */
    public WorkspaceServiceInfo createWorkspaceServiceInfo() {
        return new WorkspaceServiceInfo();
    }

    /**
     * Create an instance of {@link ArrayOfBooleansType }
     * 
     */
    public ArrayOfBooleansType createArrayOfBooleansType() {
        return new ArrayOfBooleansType();
    }

    /**
     * Create an instance of {@link ArrayOfBaseTypesType }
     * 
     */
    public ArrayOfBaseTypesType createArrayOfBaseTypesType() {
        return new ArrayOfBaseTypesType();
    }

    /**
     * Create an instance of {@link GetHostEnvVariable }
     * 
     */
    public GetHostEnvVariable createGetHostEnvVariable() {
        return new GetHostEnvVariable();
    }

    /**
     * Create an instance of {@link GetAsyncResponse }
     * 
     */
    public GetAsyncResponse createGetAsyncResponse() {
        return new GetAsyncResponse();
    }

    /**
     * Create an instance of {@link ArrayOfImplTypesType }
     * 
     */
    public ArrayOfImplTypesType createArrayOfImplTypesType() {
        return new ArrayOfImplTypesType();
    }

    /**
     * Create an instance of {@link LanguageServiceEventsProfileType }
     * 
     */
    public LanguageServiceEventsProfileType createLanguageServiceEventsProfileType() {
        return new LanguageServiceEventsProfileType();
    }

    /**
     * Create an instance of {@link AssignFileref }
     * 
     */
    public AssignFileref createAssignFileref() {
        return new AssignFileref();
    }

    /**
     * Create an instance of {@link DatasetColumnType }
     * 
     */
    public DatasetColumnType createDatasetColumnType() {
        return new DatasetColumnType();
    }

    /**
     * Create an instance of {@link ArrayOfStringsType }
     * 
     */
    public ArrayOfStringsType createArrayOfStringsType() {
        return new ArrayOfStringsType();
    }

    /**
     * Create an instance of {@link InformatCharacterValuesResponse }
     * 
     */
    public InformatCharacterValuesResponse createInformatCharacterValuesResponse() {
        return new InformatCharacterValuesResponse();
    }

    /**
     * Create an instance of {@link ArrayOfLongsType }
     * 
     */
    public ArrayOfLongsType createArrayOfLongsType() {
        return new ArrayOfLongsType();
    }

    /**
     * Create an instance of {@link DataServiceEventsProfileType }
     * 
     */
    public DataServiceEventsProfileType createDataServiceEventsProfileType() {
        return new DataServiceEventsProfileType();
    }

    /**
     * Create an instance of {@link FilesInPathType }
     * 
     */
    public FilesInPathType createFilesInPathType() {
        return new FilesInPathType();
    }

    /**
     * Create an instance of {@link ListFilerefsResponse }
     * 
     */
    public ListFilerefsResponse createListFilerefsResponse() {
        return new ListFilerefsResponse();
    }

    /**
     * Create an instance of {@link SetOptionsException }
     * 
     */
    public SetOptionsException createSetOptionsException() {
        return new SetOptionsException();
    }

    /**
     * Create an instance of {@link UseFileref }
     * 
     */
    public UseFileref createUseFileref() {
        return new UseFileref();
    }

    /**
     * Create an instance of {@link MakeDirectory }
     * 
     */
    public MakeDirectory createMakeDirectory() {
        return new MakeDirectory();
    }

    /**
     * Create an instance of {@link SASFile }
     * 
     */
    public SASFile createSASFile() {
        return new SASFile();
    }

    /**
     * Create an instance of {@link FileInfo.Status }
     * 
     */
    public FileInfo.Status createFileInfoStatus() {
        return new FileInfo.Status();
    }

    /**
     * Create an instance of {@link UseLibref }
     * 
     */
    public UseLibref createUseLibref() {
        return new UseLibref();
    }

    /**
     * Create an instance of {@link FileODSFileWorkspaceEvent }
     * 
     */
    public FileODSFileWorkspaceEvent createFileODSFileWorkspaceEvent() {
        return new FileODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link WorkspaceEvent }
     * 
     */
    public WorkspaceEvent createWorkspaceEvent() {
        return new WorkspaceEvent();
    }

    /**
     * Create an instance of {@link ArrayOfODSWorkspaceEvents }
     * 
     */
    public ArrayOfODSWorkspaceEvents createArrayOfODSWorkspaceEvents() {
        return new ArrayOfODSWorkspaceEvents();
    }

    /**
     * Create an instance of {@link AnchorElementODSFileWorkspaceEvent }
     * 
     */
    public AnchorElementODSFileWorkspaceEvent createAnchorElementODSFileWorkspaceEvent() {
        return new AnchorElementODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link DirectoryCloseODSWorkspaceEvent }
     * 
     */
    public DirectoryCloseODSWorkspaceEvent createDirectoryCloseODSWorkspaceEvent() {
        return new DirectoryCloseODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link SubmitCompleteLanguageWorkspaceEvent }
     * 
     */
    public SubmitCompleteLanguageWorkspaceEvent createSubmitCompleteLanguageWorkspaceEvent() {
        return new SubmitCompleteLanguageWorkspaceEvent();
    }

    /**
     * Create an instance of {@link TableOfMissingsType }
     * 
     */
    public TableOfMissingsType createTableOfMissingsType() {
        return new TableOfMissingsType();
    }

    /**
     * Create an instance of {@link FormatServiceInfo }
     * 
     */
    public FormatServiceInfo createFormatServiceInfo() {
        return new FormatServiceInfo();
    }

    /**
     * Create an instance of {@link DeassignLibrefType }
     * 
     */
    public DeassignLibrefType createDeassignLibrefType() {
        return new DeassignLibrefType();
    }

    /**
     * Create an instance of {@link ODSFileWorkspaceEvent }
     * 
     */
    public ODSFileWorkspaceEvent createODSFileWorkspaceEvent() {
        return new ODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link HTMLFileODSWorkspaceEvent }
     * 
     */
    public HTMLFileODSWorkspaceEvent createHTMLFileODSWorkspaceEvent() {
        return new HTMLFileODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link SplitNameResponse }
     * 
     */
    public SplitNameResponse createSplitNameResponse() {
        return new SplitNameResponse();
    }

    /**
     * Create an instance of {@link ListLibrefsResponse }
     * 
     */
    public ListLibrefsResponse createListLibrefsResponse() {
        return new ListLibrefsResponse();
    }

    /**
     * Create an instance of {@link ServiceInfo }
     * 
     */
    public ServiceInfo createServiceInfo() {
        return new ServiceInfo();
    }

    /**
     * Create an instance of {@link ArrayOfLibrefWorkspaceEventsType }
     * 
     */
    public ArrayOfLibrefWorkspaceEventsType createArrayOfLibrefWorkspaceEventsType() {
        return new ArrayOfLibrefWorkspaceEventsType();
    }

    /**
     * Create an instance of {@link GetOutputVariables }
     * 
     */
    public GetOutputVariables createGetOutputVariables() {
        return new GetOutputVariables();
    }

    /**
     * Create an instance of {@link CreateDatasetType }
     * 
     */
    public CreateDatasetType createCreateDatasetType() {
        return new CreateDatasetType();
    }

    /**
     * Create an instance of {@link InformatNumericValuesResponse }
     * 
     */
    public InformatNumericValuesResponse createInformatNumericValuesResponse() {
        return new InformatNumericValuesResponse();
    }

    /**
     * Create an instance of {@link HierarchyCloseODSWorkspaceEvent }
     * 
     */
    public HierarchyCloseODSWorkspaceEvent createHierarchyCloseODSWorkspaceEvent() {
        return new HierarchyCloseODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link ODSWorkspaceEvent }
     * 
     */
    public ODSWorkspaceEvent createODSWorkspaceEvent() {
        return new ODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link UnloadFormats }
     * 
     */
    public UnloadFormats createUnloadFormats() {
        return new UnloadFormats();
    }

    /**
     * Create an instance of {@link DeassignFileref }
     * 
     */
    public DeassignFileref createDeassignFileref() {
        return new DeassignFileref();
    }

    /**
     * Create an instance of {@link GetOutputVariablesResponse }
     * 
     */
    public GetOutputVariablesResponse createGetOutputVariablesResponse() {
        return new GetOutputVariablesResponse();
    }

    /**
     * Create an instance of {@link LoadFormats }
     * 
     */
    public LoadFormats createLoadFormats() {
        return new LoadFormats();
    }

    /**
     * Create an instance of {@link RowOfLongsType }
     * 
     */
    public RowOfLongsType createRowOfLongsType() {
        return new RowOfLongsType();
    }

    /**
     * Create an instance of {@link RowOfStringsType }
     * 
     */
    public RowOfStringsType createRowOfStringsType() {
        return new RowOfStringsType();
    }

    /**
     * Create an instance of {@link ArrayOfIntsType }
     * 
     */
    public ArrayOfIntsType createArrayOfIntsType() {
        return new ArrayOfIntsType();
    }

    /**
     * Create an instance of {@link TableOfSASDatesType }
     * 
     */
    public TableOfSASDatesType createTableOfSASDatesType() {
        return new TableOfSASDatesType();
    }

    /**
     * Create an instance of {@link OpenDatasetType.Passwords }
     * 
     */
    public OpenDatasetType.Passwords createOpenDatasetTypePasswords() {
        // The nested Passwords type of OpenDatasetType is built empty. Whatever it holds is set by
        // the caller after construction.
        return new OpenDatasetType.Passwords();
    }

    /**
     * Create an instance of {@link DatasetFormatDescription }
     * 
     */
    public DatasetFormatDescription createDatasetFormatDescription() {
        return new DatasetFormatDescription();
    }

    /**
     * Create an instance of {@link ArrayOfLanguageEventsType }
     * 
     */
    public ArrayOfLanguageEventsType createArrayOfLanguageEventsType() {
        return new ArrayOfLanguageEventsType();
    }

    /**
     * Create an instance of {@link FormatDateTimeValuesType }
     * 
     */
    public FormatDateTimeValuesType createFormatDateTimeValuesType() {
        return new FormatDateTimeValuesType();
    }

    /**
     * Create an instance of {@link DirectoryODSWorkspaceEvent }
     * 
     */
    public DirectoryODSWorkspaceEvent createDirectoryODSWorkspaceEvent() {
        return new DirectoryODSWorkspaceEvent();
    }

    /**
     * Create an instance of {@link SoftwareInfoType }
     * 
     */
    public SoftwareInfoType createSoftwareInfoType() {
        return new SoftwareInfoType();
    }

    /**
     * Create an instance of {@link DirectoryBeginODSFileWorkspaceEvent }
     * 
     */
    public DirectoryBeginODSFileWorkspaceEvent createDirectoryBeginODSFileWorkspaceEvent() {
        return new DirectoryBeginODSFileWorkspaceEvent();
    }

    /**
     * Create an instance of {@link LoadFormatsResponse }
     * 
     */
    public LoadFormatsResponse createLoadFormatsResponse() {
        return new LoadFormatsResponse();
    }

    /**
     * Create an instance of {@link FilerefServiceInfo }
     * 
     */
    public FilerefServiceInfo createFilerefServiceInfo() {
        return new FilerefServiceInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormattedValuesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatCharacterValuesResponse")
    public JAXBElement<FormattedValuesType> createFormatCharacterValuesResponse(FormattedValuesType value) {
        // The third argument, scope, is null, which marks this as a global element rather than one
        // local to an enclosing type. The same holds for every JAXBElement factory below.
        return new JAXBElement<FormattedValuesType>(_FormatCharacterValuesResponse_QNAME, FormattedValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilesInPathType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListFilesInParentPath")
    public JAXBElement<FilesInPathType> createListFilesInParentPath(FilesInPathType value) {
        // ListFilesInParentPath and ListFilesInPath share FilesInPathType. The element name is the
        // only thing that separates the two requests.
        return new JAXBElement<FilesInPathType>(_ListFilesInParentPath_QNAME, FilesInPathType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OpenDatasetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "OpenDataset")
    public JAXBElement<OpenDatasetType> createOpenDataset(OpenDatasetType value) {
        return new JAXBElement<OpenDatasetType>(_OpenDataset_QNAME, OpenDatasetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfLibrefWorkspaceEventsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetLibrefWorkspaceEventsResponse")
    public JAXBElement<ArrayOfLibrefWorkspaceEventsType> createGetLibrefWorkspaceEventsResponse(ArrayOfLibrefWorkspaceEventsType value) {
        return new JAXBElement<ArrayOfLibrefWorkspaceEventsType>(_GetLibrefWorkspaceEventsResponse_QNAME, ArrayOfLibrefWorkspaceEventsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlushListType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushList")
    public JAXBElement<FlushListType> createFlushList(FlushListType value) {
        return new JAXBElement<FlushListType>(_FlushList_QNAME, FlushListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "UpdateResult")
    public JAXBElement<Integer> createUpdateResult(Integer value) {
        // An Integer is boxed so that null can be passed. JAXBElement accepts a null value and
        // then reports isNil as true, rather than forcing a default of 0.
        return new JAXBElement<Integer>(_UpdateResult_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListMembersOutputControlType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListMembers")
    public JAXBElement<ListMembersOutputControlType> createListMembers(ListMembersOutputControlType value) {
        return new JAXBElement<ListMembersOutputControlType>(_ListMembers_QNAME, ListMembersOutputControlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ConnectionException")
    public JAXBElement<ExceptionType> createConnectionException(ExceptionType value) {
        // One of four fault wrappers that share ExceptionType. The QName chosen here decides which
        // fault element is produced.
        return new JAXBElement<ExceptionType>(_ConnectionException_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LanguageServiceInfo")
    public JAXBElement<LanguageServiceInfo> createLanguageServiceInfo(LanguageServiceInfo value) {
        return new JAXBElement<LanguageServiceInfo>(_LanguageServiceInfo_QNAME, LanguageServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "IllegalArgumentException")
    public JAXBElement<ExceptionType> createIllegalArgumentException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_IllegalArgumentException_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LibrefServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LibrefServiceInfo")
    public JAXBElement<LibrefServiceInfo> createLibrefServiceInfo(LibrefServiceInfo value) {
        return new JAXBElement<LibrefServiceInfo>(_LibrefServiceInfo_QNAME, LibrefServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LibrefName")
    public JAXBElement<String> createLibrefName(String value) {
        // The String is placed in the element unchanged. Empty and null strings are both accepted
        // by the JAXBElement constructor; null yields a nil element.
        return new JAXBElement<String>(_LibrefName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormatDateTimeValuesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatDateTimeValues")
    public JAXBElement<FormatDateTimeValuesType> createFormatDateTimeValues(FormatDateTimeValuesType value) {
        return new JAXBElement<FormatDateTimeValuesType>(_FormatDateTimeValues_QNAME, FormatDateTimeValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FileServiceInfo")
    public JAXBElement<FileServiceInfo> createFileServiceInfo(FileServiceInfo value) {
        return new JAXBElement<FileServiceInfo>(_FileServiceInfo_QNAME, FileServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCompleteLanguageWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SubmitCompleteLanguageEvent")
    public JAXBElement<SubmitCompleteLanguageWorkspaceEvent> createSubmitCompleteLanguageEvent(SubmitCompleteLanguageWorkspaceEvent value) {
        return new JAXBElement<SubmitCompleteLanguageWorkspaceEvent>(_SubmitCompleteLanguageEvent_QNAME, SubmitCompleteLanguageWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SetSuspendOnError")
    public JAXBElement<Boolean> createSetSuspendOnError(Boolean value) {
        // A Boolean rather than a boolean, so a null value is allowed and gives a nil element
        // instead of false.
        return new JAXBElement<Boolean>(_SetSuspendOnError_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushLogPerStep")
    public JAXBElement<Boolean> createFlushLogPerStep(Boolean value) {
        return new JAXBElement<Boolean>(_FlushLogPerStep_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormatServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatServiceInfo")
    public JAXBElement<FormatServiceInfo> createFormatServiceInfo(FormatServiceInfo value) {
        return new JAXBElement<FormatServiceInfo>(_FormatServiceInfo_QNAME, FormatServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "RecordCount")
    public JAXBElement<BigInteger> createRecordCount(BigInteger value) {
        // BigInteger is used for the count, so values beyond the long range still fit without
        // overflow.
        return new JAXBElement<BigInteger>(_RecordCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageLogWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LanguageLogEvent")
    public JAXBElement<LanguageLogWorkspaceEvent> createLanguageLogEvent(LanguageLogWorkspaceEvent value) {
        return new JAXBElement<LanguageLogWorkspaceEvent>(_LanguageLogEvent_QNAME, LanguageLogWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SecondsUntilTimeout")
    public JAXBElement<Integer> createSecondsUntilTimeout(Integer value) {
        // An Integer wrapper, so a timeout count outside the int range cannot be carried by this
        // element.
        return new JAXBElement<Integer>(_SecondsUntilTimeout_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataMemberWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DataMemberEvent")
    public JAXBElement<DataMemberWorkspaceEvent> createDataMemberEvent(DataMemberWorkspaceEvent value) {
        return new JAXBElement<DataMemberWorkspaceEvent>(_DataMemberEvent_QNAME, DataMemberWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SourceLine")
    public JAXBElement<String> createSourceLine(String value) {
        return new JAXBElement<String>(_SourceLine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfBooleansType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FieldInclusionMask")
    public JAXBElement<ArrayOfBooleansType> createFieldInclusionMask(ArrayOfBooleansType value) {
        // The mask is an ArrayOfBooleansType wrapped under its own element name. Its length and
        // meaning are set by the type itself, not by this factory.
        return new JAXBElement<ArrayOfBooleansType>(_FieldInclusionMask_QNAME, ArrayOfBooleansType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GeneralServiceException")
    public JAXBElement<ExceptionType> createGeneralServiceException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_GeneralServiceException_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetSuspendOnErrorResponse")
    public JAXBElement<Boolean> createGetSuspendOnErrorResponse(Boolean value) {
        return new JAXBElement<Boolean>(_GetSuspendOnErrorResponse_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ServiceID")
    public JAXBElement<String> createServiceID(String value) {
        return new JAXBElement<String>(_ServiceID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "Submit")
    public JAXBElement<SubmitType> createSubmit(SubmitType value) {
        return new JAXBElement<SubmitType>(_Submit_QNAME, SubmitType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlushLinesInputType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushLogLines")
    public JAXBElement<FlushLinesInputType> createFlushLogLines(FlushLinesInputType value) {
        // FlushLogLines and FlushListLines both wrap FlushLinesInputType. Their responses both use
        // LinesResponseType. Each QName keeps the log and list variants apart.
        return new JAXBElement<FlushLinesInputType>(_FlushLogLines_QNAME, FlushLinesInputType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatasetServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DatasetServiceInfo")
    public JAXBElement<DatasetServiceInfo> createDatasetServiceInfo(DatasetServiceInfo value) {
        return new JAXBElement<DatasetServiceInfo>(_DatasetServiceInfo_QNAME, DatasetServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetOption")
    public JAXBElement<String> createGetOption(String value) {
        // GetOption sends a bare String as the element content, so the request carries nothing
        // beyond this one value.
        return new JAXBElement<String>(_GetOption_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssignLibrefType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "AssignLibref")
    public JAXBElement<AssignLibrefType> createAssignLibref(AssignLibrefType value) {
        return new JAXBElement<AssignLibrefType>(_AssignLibref_QNAME, AssignLibrefType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushLogLinesResponse")
    public JAXBElement<LinesResponseType> createFlushLogLinesResponse(LinesResponseType value) {
        return new JAXBElement<LinesResponseType>(_FlushLogLinesResponse_QNAME, LinesResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfLanguageEventsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetLanguageEventsResponse")
    public JAXBElement<ArrayOfLanguageEventsType> createGetLanguageEventsResponse(ArrayOfLanguageEventsType value) {
        return new JAXBElement<ArrayOfLanguageEventsType>(_GetLanguageEventsResponse_QNAME, ArrayOfLanguageEventsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameValuePair }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SetOption")
    public JAXBElement<NameValuePair> createSetOption(NameValuePair value) {
        // SetOption wraps a NameValuePair, whereas GetOption sends only a String.
        return new JAXBElement<NameValuePair>(_SetOption_QNAME, NameValuePair.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinesResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushListLinesResponse")
    public JAXBElement<LinesResponseType> createFlushListLinesResponse(LinesResponseType value) {
        return new JAXBElement<LinesResponseType>(_FlushListLinesResponse_QNAME, LinesResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DataEvent")
    public JAXBElement<DataWorkspaceEvent> createDataEvent(DataWorkspaceEvent value) {
        return new JAXBElement<DataWorkspaceEvent>(_DataEvent_QNAME, DataWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LibrefWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LibrefWorkspaceEvent")
    public JAXBElement<LibrefWorkspaceEvent> createLibrefWorkspaceEvent(LibrefWorkspaceEvent value) {
        return new JAXBElement<LibrefWorkspaceEvent>(_LibrefWorkspaceEvent_QNAME, LibrefWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "IllegalStateException")
    public JAXBElement<ExceptionType> createIllegalStateException(ExceptionType value) {
        return new JAXBElement<ExceptionType>(_IllegalStateException_QNAME, ExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DataServiceInfo")
    public JAXBElement<DataServiceInfo> createDataServiceInfo(DataServiceInfo value) {
        return new JAXBElement<DataServiceInfo>(_DataServiceInfo_QNAME, DataServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileOutputControlType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListFilesInRoot")
    public JAXBElement<FileOutputControlType> createListFilesInRoot(FileOutputControlType value) {
        // ListFilesInRoot and ListFilesInUserRoot share FileOutputControlType. Only the element
        // name differs between the two requests.
        return new JAXBElement<FileOutputControlType>(_ListFilesInRoot_QNAME, FileOutputControlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormatNumericValuesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatNumericValues")
    public JAXBElement<FormatNumericValuesType> createFormatNumericValues(FormatNumericValuesType value) {
        return new JAXBElement<FormatNumericValuesType>(_FormatNumericValues_QNAME, FormatNumericValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "Async")
    public JAXBElement<Boolean> createAsync(Boolean value) {
        // The Async flag is a nullable Boolean. A null value gives a nil element, not false.
        return new JAXBElement<Boolean>(_Async_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OptionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetOptionResponse")
    public JAXBElement<OptionType> createGetOptionResponse(OptionType value) {
        return new JAXBElement<OptionType>(_GetOptionResponse_QNAME, OptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LevelInfoResponseType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LevelInfoResponse")
    public JAXBElement<LevelInfoResponseType> createLevelInfoResponse(LevelInfoResponseType value) {
        return new JAXBElement<LevelInfoResponseType>(_LevelInfoResponse_QNAME, LevelInfoResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitLinesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SubmitLines")
    public JAXBElement<SubmitLinesType> createSubmitLines(SubmitLinesType value) {
        return new JAXBElement<SubmitLinesType>(_SubmitLines_QNAME, SubmitLinesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormattedValuesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatNumericValuesResponse")
    public JAXBElement<FormattedValuesType> createFormatNumericValuesResponse(FormattedValuesType value) {
        return new JAXBElement<FormattedValuesType>(_FormatNumericValuesResponse_QNAME, FormattedValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateDatasetType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "CreateDataset")
    public JAXBElement<CreateDatasetType> createCreateDataset(CreateDatasetType value) {
        return new JAXBElement<CreateDatasetType>(_CreateDataset_QNAME, CreateDatasetType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeassignLibrefType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DeassignLibref")
    public JAXBElement<DeassignLibrefType> createDeassignLibref(DeassignLibrefType value) {
        return new JAXBElement<DeassignLibrefType>(_DeassignLibref_QNAME, DeassignLibrefType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataServiceEventsProfileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DataServiceEventsProfile")
    public JAXBElement<DataServiceEventsProfileType> createDataServiceEventsProfile(DataServiceEventsProfileType value) {
        return new JAXBElement<DataServiceEventsProfileType>(_DataServiceEventsProfile_QNAME, DataServiceEventsProfileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "SetLineSeparator")
    public JAXBElement<String> createSetLineSeparator(String value) {
        // The separator String is passed through as is. Any escaping of control characters is left
        // to the marshaller.
        return new JAXBElement<String>(_SetLineSeparator_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LevelInfoType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LevelInfo")
    public JAXBElement<LevelInfoType> createLevelInfo(LevelInfoType value) {
        return new JAXBElement<LevelInfoType>(_LevelInfo_QNAME, LevelInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "StreamEncoding")
    public JAXBElement<String> createStreamEncoding(String value) {
        return new JAXBElement<String>(_StreamEncoding_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "CallerEncoding")
    public JAXBElement<String> createCallerEncoding(String value) {
        return new JAXBElement<String>(_CallerEncoding_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilesInPathType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListFilesInPath")
    public JAXBElement<FilesInPathType> createListFilesInPath(FilesInPathType value) {
        return new JAXBElement<FilesInPathType>(_ListFilesInPath_QNAME, FilesInPathType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkspaceServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "WorkspaceServiceInfo")
    public JAXBElement<WorkspaceServiceInfo> createWorkspaceServiceInfo(WorkspaceServiceInfo value) {
        return new JAXBElement<WorkspaceServiceInfo>(_WorkspaceServiceInfo_QNAME, WorkspaceServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UtilitiesServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "UtilitiesServiceInfo")
    public JAXBElement<UtilitiesServiceInfo> createUtilitiesServiceInfo(UtilitiesServiceInfo value) {
        return new JAXBElement<UtilitiesServiceInfo>(_UtilitiesServiceInfo_QNAME, UtilitiesServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetLineSeparatorResponse")
    public JAXBElement<String> createGetLineSeparatorResponse(String value) {
        return new JAXBElement<String>(_GetLineSeparatorResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageServiceEventsProfileType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LanguageServiceEventsProfile")
    public JAXBElement<LanguageServiceEventsProfileType> createLanguageServiceEventsProfile(LanguageServiceEventsProfileType value) {
        return new JAXBElement<LanguageServiceEventsProfileType>(_LanguageServiceEventsProfile_QNAME, LanguageServiceEventsProfileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListeningForEvents")
    public JAXBElement<Boolean> createListeningForEvents(Boolean value) {
        return new JAXBElement<Boolean>(_ListeningForEvents_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcLanguageWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ProcLanguageEvent")
    public JAXBElement<ProcLanguageWorkspaceEvent> createProcLanguageEvent(ProcLanguageWorkspaceEvent value) {
        return new JAXBElement<ProcLanguageWorkspaceEvent>(_ProcLanguageEvent_QNAME, ProcLanguageWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfDataServiceEventsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetDataServiceEventsResponse")
    public JAXBElement<ArrayOfDataServiceEventsType> createGetDataServiceEventsResponse(ArrayOfDataServiceEventsType value) {
        return new JAXBElement<ArrayOfDataServiceEventsType>(_GetDataServiceEventsResponse_QNAME, ArrayOfDataServiceEventsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlushLinesInputType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushListLines")
    public JAXBElement<FlushLinesInputType> createFlushListLines(FlushLinesInputType value) {
        return new JAXBElement<FlushLinesInputType>(_FlushListLines_QNAME, FlushLinesInputType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkspaceFactoryServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "WorkspaceFactoryServiceInfo")
    public JAXBElement<WorkspaceFactoryServiceInfo> createWorkspaceFactoryServiceInfo(WorkspaceFactoryServiceInfo value) {
        return new JAXBElement<WorkspaceFactoryServiceInfo>(_WorkspaceFactoryServiceInfo_QNAME, WorkspaceFactoryServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileOutputControlType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ListFilesInUserRoot")
    public JAXBElement<FileOutputControlType> createListFilesInUserRoot(FileOutputControlType value) {
        return new JAXBElement<FileOutputControlType>(_ListFilesInUserRoot_QNAME, FileOutputControlType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "getFilerefNameResponse")
    public JAXBElement<String> createGetFilerefNameResponse(String value) {
        return new JAXBElement<String>(_GetFilerefNameResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OptionsErrorType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "OptionError")
    public JAXBElement<OptionsErrorType> createOptionError(OptionsErrorType value) {
        return new JAXBElement<OptionsErrorType>(_OptionError_QNAME, OptionsErrorType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilerefServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FilerefServiceInfo")
    public JAXBElement<FilerefServiceInfo> createFilerefServiceInfo(FilerefServiceInfo value) {
        return new JAXBElement<FilerefServiceInfo>(_FilerefServiceInfo_QNAME, FilerefServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageWorkspaceEvent }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "LanguageEvent")
    public JAXBElement<LanguageWorkspaceEvent> createLanguageEvent(LanguageWorkspaceEvent value) {
        return new JAXBElement<LanguageWorkspaceEvent>(_LanguageEvent_QNAME, LanguageWorkspaceEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ExecuteSQL")
    public JAXBElement<String> createExecuteSQL(String value) {
        // The SQL text is wrapped as plain String content with no checking here. Whatever is
        // passed in is what gets sent.
        return new JAXBElement<String>(_ExecuteSQL_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "ReconnectURI")
    public JAXBElement<String> createReconnectURI(String value) {
        // ReconnectURI is held as a String rather than a java.net.URI, so no URI syntax check
        // happens at this point.
        return new JAXBElement<String>(_ReconnectURI_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Calendar }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetHostServerTimeResponse")
    @XmlJavaTypeAdapter(Adapter1 .class)
    public JAXBElement<Calendar> createGetHostServerTimeResponse(Calendar value) {
        // This is the only factory with a type adapter. Adapter1 converts between Calendar and the
        // XML lexical form, so the annotation has to stay on this method for this element to map
        // correctly.
        return new JAXBElement<Calendar>(_GetHostServerTimeResponse_QNAME, Calendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormattedValuesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FormatDateTimeValuesResponse")
    public JAXBElement<FormattedValuesType> createFormatDateTimeValuesResponse(FormattedValuesType value) {
        return new JAXBElement<FormattedValuesType>(_FormatDateTimeValuesResponse_QNAME, FormattedValuesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataConnectionServiceInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "DataConnectionServiceInfo")
    public JAXBElement<DataConnectionServiceInfo> createDataConnectionServiceInfo(DataConnectionServiceInfo value) {
        return new JAXBElement<DataConnectionServiceInfo>(_DataConnectionServiceInfo_QNAME, DataConnectionServiceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "NewWorkspaceByLogicalName")
    public JAXBElement<String> createNewWorkspaceByLogicalName(String value) {
        return new JAXBElement<String>(_NewWorkspaceByLogicalName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "GetHostDNSNameResponse")
    public JAXBElement<String> createGetHostDNSNameResponse(String value) {
        return new JAXBElement<String>(_GetHostDNSNameResponse_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlushLogType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice", name = "FlushLog")
    public JAXBElement<FlushLogType> createFlushLog(FlushLogType value) {
        // FlushLog wraps FlushLogType, which differs from the FlushLinesInputType used by
        // FlushLogLines. Keep the two element names mapped to their own types.
        return new JAXBElement<FlushLogType>(_FlushLog_QNAME, FlushLogType.class, null, value);
    }

}
