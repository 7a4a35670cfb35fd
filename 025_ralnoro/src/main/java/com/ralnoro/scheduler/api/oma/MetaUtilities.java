/*
 * Static helpers that query, create and reshape scheduling metadata through an MdStore's factory
 * and its OMI utility: flows and jobs stored as JFJob objects, batch and scheduler server
 * components, events, directories, files, folders and logins. Most lookups build an XMLSELECT
 * search string, optionally followed by a Templates block naming associations to load, and pass it
 * to getMetadataObjectsSubset. They then classify the returned objects by TransformRole, deriving
 * SCHEDULER_FLOW or SCHEDULER_JOB when the role is empty. Results are wrapped as JobInfo,
 * FlowInfo, DeployedFlow or DeployedJob values, and a few readers also delete objects they meet
 * that are marked for deletion. Shared static state holds a default MdFactory, the session context
 * it can be drawn from, an image cache, the default folder path and two flags. getMdFactory takes
 * the factory from the session context set by setSessionContext when one is present, and otherwise
 * builds one from the workspace handle.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.metadata.remote.MdRepositoryUtilImpl;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import java.util.Iterator;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import com.ralnoro.scheduler.model.CompareDisplayInfoObjects;
import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.FlowInfo;
import java.util.Date;
import java.util.SortedSet;
import java.util.TreeSet;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import java.net.PasswordAuthentication;
import com.ralnoro.scheduler.api.oma.NotOwnerException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.OpaqueRecurrence;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.model.TriggerEventInfo;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.scheduler.model.DirectoryInfo;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.user.UserContextInterface;
import java.sql.Types;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.user.UserIdentityInterface;
import java.net.URL;
import java.text.MessageFormat;
import java.util.PropertyResourceBundle;
import javax.swing.ImageIcon;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.PortableServer.CurrentPackage.NoContext;

public class MetaUtilities
{

	/**
	 * Loaded during class initialization from the PropertyBundle of this class's package. The
	 * constants below that call getString depend on it, so a bundle that getMyResourceBundle
	 * cannot find (it returns null) makes class initialization fail with a NullPointerException.
	 */
	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(MetaUtilities.class);

	/**
	 * SimpleDateFormat pattern for metadata timestamps: two-digit day, three-letter month,
	 * four-digit year, then 24-hour time after a colon. The date helpers below parse this text
	 * with Locale.US and GMT, so month abbreviations must be English and the stored time is read
	 * as GMT.
	 */
	public static final String OMR_DATEFORMAT = "ddMMMyyyy:HH:mm:ss";
	
	/**
	 * Created lazily by getImageIcon and keyed by the full resource path of each image; nothing in
	 * this class removes entries.
	 */
	private static Hashtable m_ImageCache = null;
	/**
	 * Default factory shared by all static callers. setMdFactory or setSessionContext set it,
	 * getMdFactory(boolean) builds it lazily, and getMdFactory(boolean) resets it to null when it
	 * finds the instance disposed.
	 */
	private static MdFactory m_defaultMdFactory = null;
	/**
	 * Session context stored by setSessionContext. When it is non-null, getMdFactory and
	 * getLoginIdentity take the factory and the user identities from it instead of from the
	 * workspace handle or the domain logins.
	 */
	private static SessionContextInterface m_sessionContextInterface = null;
	
	// Default shared folder
	public static final String OMR_FOLDER_DEFAULT = "/Shared Data";
	/**
	 * Path of the folder that getDefaultFolder resolves. setOMRDefaultFolder replaces it.
	 * getFolder matches its last segment by name and, when several trees match, compares the full
	 * path.
	 */
	private static String m_OMRDefaultFolder = OMR_FOLDER_DEFAULT;
	/**
	 * Stored by setAppServerResource. isAppServerResource(store, repos) reports it only when the
	 * repository holds a server with the grid class identifier.
	 */
	private static boolean m_LSFAppServerResource = false;
	
	// Cached flag for portable calendar schedules
	private static boolean m_portableTimeEvent = false;

    // OMISearchFlags	
	private static final int OMIFLAG_MULTI = 0x2188;
	private static final int OMIFLAG_MULTI_TEMPLATE = 0x218C;

	// Job Objects TEMPLATE
	private static final String JobObjects_Template = "<Templates>" +
		"<Job><JFJobs/><Trees/></Job>" +
		"</Templates>";

	//Defaults for buffer sizes
	public static final int  DefaultLineBufferSize = 1024;
	public static final int  DefaultBlockBufferSize = 32767;

	
	//number of chars in a short repository ID or object name
	public static final int SHORT_REPOSITORY_ID_SIZE = 8;
	
	
	// Utility Service constants
	public static final String TEMPLATE_FullFlowInfo = 
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob>" +
		"<TransformationActivity><Steps/></TransformationActivity>" +
		"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep>" +
		"<Event><Properties/></Event>" +
		"<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep>" +
		"</Templates>";
		
	/**
	 * Same shape as TEMPLATE_FullFlowInfo, with the job-side associations added to JFJob:
	 * TargetSpecifications, AssociatedJob, SourceCode and SourceSpecifications. Within a Templates
	 * block each element names a metadata type, and its empty children name the associations
	 * loaded with every object of that type.
	 */
	public static final String TEMPLATE_FullFlowJobInfo = 
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
		"<TransformationActivity><Steps/></TransformationActivity>" +
		"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep>" +
		"<Event><Properties/></Event>" +
		"<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep>" +
		"</Templates>";
  
	/**
	 * Loads only what a flow list needs: the JFJob's activities, locations, properties, folders
	 * and steps, plus each activity's steps, without dependency or event detail.
	 */
	public static final String TEMPLATE_FlowsInRepository =
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob>" +
		"<TransformationActivity><Steps/></TransformationActivity>" +
		"</Templates>";

	/**
	 * Job-level template without the Steps association; TEMPLATE_JobsInRepository holds identical
	 * text.
	 */
	public static final String TEMPLATE_JobsInFlow =
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
		"</Templates>";

	public static final String TEMPLATE_JobsInRepository =
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
		"</Templates>";
  
	// Invalid character sets and the substitution character
	public static final String INVALIDCHARACTERS = m_bundle.getString("MetaUtilities.invalidCharacters.notrans");
	/**
	 * Character sets read from the bundle. isValidFilename and makeValidFilename scan the
	 * file-name set, and makeValidJobName and makeValidFlowName scan the job and flow sets.
	 */
	public static final String INVALIDFILENAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidFileNameCharacters.notrans");
	public static final String INVALIDFLOWNAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidFlowNameCharacters.notrans");
    public static final String INVALIDJOBNAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidJobNameCharacters.notrans");
	/**
	 * Only the first character of the bundle's substitution text is used here, while the
	 * replaceInvalidCharacters methods insert the whole text. An empty bundle value makes
	 * charAt(0) throw during class initialization.
	 */
	public static final char SUBCHAR = m_bundle.getString("MetaUtilities.subsitutionCharacter.txt").charAt(0);
  
	// Platform Batch Server class IDs
	public static final String BATCHSERVER_DataStepServerID = "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8";
	/**
	 * Class identifiers compared case-insensitively by getBatchServer and getBatchServerType.
	 * getBatchServers repeats the same three values inside its XMLSELECT strings, with the generic
	 * id for type 0, the data-step id for type 1 and the Java id for type 2.
	 */
	public static final String BATCHSERVER_JavaServerID = "0069e914-b58c-4094-a686-a87df433ec4b";
	public static final String BATCHSERVER_GenericServerID = "a1ff485f-9e44-4c82-90b5-062916cfa9b9";
  
	// Platform Schedule Service server class type
	public static final String SCH_Platform_JobScheduler_ID = "d7111ce7-c910-4227-8b3d-af4533660891";
  
	// Batch Server descriptor ids (type, subtype)
	public static final int       ANY_BATCH_SERVER = -1;
	/**
	 * Type codes stored in BatchServerInfo by getBatchServer and returned by getBatchServerType.
	 * -1 is both the all-types selector of getBatchServers and the no-subtype value in
	 * BatchServerInfo. The named codes 10 and 11 sit beside the unnamed subtype codes 12 to 15
	 * that the same methods use.
	 */
	public static final int   GENERIC_BATCH_SERVER = 0;
	public static final int DATA_STEP_BATCH_SERVER = 1;
	public static final int      JAVA_BATCH_SERVER = 2;
	public static final int JAVA_BATCH_CampaignManager = 10;
	public static final int JAVA_BATCH_BusinessReportManager = 11;

    // Schedule Service server descriptor ids (type, subtype)
	public static final int       ANY_SCHEDULE_SERVER = 100;
	/**
	 * Selector codes for getSchedulerServers(int): 100 matches all four scheduler class ids, 101
	 * the first two, and 102 to 105 one class id each. Code 104 is the class that
	 * getSchedulingServer maps to OSScheduler; 105 has no named constant here.
	 */
	public static final int  PLATFORM_SCHEDULE_SERVER = 101;
	public static final int PLATFORM_PM_SCHEDULE_SERVER = 102;
	public static final int PLATFORM_JS_SCHEDULE_SERVER = 103;
	public static final int        OS_SCHEDULE_SERVER = 104;
    
  
	// Flow System constants
	public static final String MASTER_FLOW_ROLE     = "MasterFlow";
	/**
	 * TransformRole values the lookups test. Objects with an empty role are classified on read:
	 * SCHEDULER_FLOW when they have job activities, otherwise SCHEDULER_JOB. The _DELETE roles
	 * mark objects that getJFJob and DestroyJFJobsMarkedForDeletion delete, and MISCJOB_ROLE is
	 * the role the createJobObject methods assign.
	 */
	public static final String FLOW_ROLE            = "SCHEDULER_FLOW";
	public static final String FLOW_ROLE_MARK_DELETE = "SCHEDULER_FLOW_DELETE";
	public static final String JOB_ROLE             = "SCHEDULER_JOB";
	public static final String BRIDGE_JOB_TRANSFORM_ROLE = "SCHEDULER_BRIDGE_JOB";
	public static final String MISCJOB_ROLE      = "SCHEDULER_MISC_JOB";
	public static final String JOB_ROLE_MARK_DELETE = "SCHEDULER_JOB_DELETE";
	public static final String SCHEDULER_SERVER_ROLE = "Scheduler";
	public static final String SYSIN_FILE_ROLE = "SourceCode";  

	// GroupFlowsBy types
	public static final int FLOWBYGROUP_NAME          = 0;
	public static final int FLOWBYGROUP_APPLICATION   = 1;
	public static final int FLOWBYGROUP_SERVER        = 2;
	public static final int FLOWBYGROUP_USER          = 3;
	public static final int FLOWBYGROUP_JOBS          = 4;
	/**
	 * Its value equals the number of grouping codes above it, so it can size arrays indexed by
	 * those codes.
	 */
	public static final int FLOWBYGROUP_MAX           = 5;  // always add new entries above this entry
	
	// metadata key/value pair classes
	public static final String PropertyTypeName = "Type";
	/**
	 * Keys that EventListItem entries carry: processWaitEvent sets Type to EventDependency;
	 * processJobEvent sets Type to JobDependency and stores the JobEvent under the JobEvent key.
	 */
	public static final String PropertyTypeEventDependency = "EventDependency";
    public static final String PropertyTypeJobDependency = "JobDependency";
	public static final String PropertyTypeJobDependencies = "JobDependencyGroup";
    public static final String PropertyJobEventName = "JobEvent";  // event job can raise
	
	// metadata key/value pair property names
	public static final String PropSubType = "SubType";
    /**
     * Property names are looked up case-insensitively on metadata Property objects. PropSubType
     * names the property that getBatchServer and getBatchServerType inspect, while the other
     * SubType readers use the literal.
     */
    public static final String PropLogOpt = "LogOpt";
    public static final String PropLogDir = "LogDir";
    public static final String PropLogExt = "LogExt";
    public static final String PropFileOpt = "FileOpt";
    public static final String PropLogParams = "LogParams";
	public static final String PropHostType = "HostType";

    /**
     * CmdArgs and CommonArgs are the two properties that createJobObject(name, commonoptions,
     * jobargs, ...) sets or creates on a new job.
     */
    public static final String PropCmdArgs = "CmdArgs";
    public static final String PropRunAs = "RunAs";
    public static final String PropResources = "Resources";
	public static final String PropEncodedCmdArgs = "EncodedCmdArgs";

    public static final String PropLogging = "LogFlag";
    public static final String PropSASSchedulingDetails = "SCHEDULINGDETAILS";
    public static final String PropCommonArgs = "CommonArgs";
	public static final String PropVMSCommonArgs = "VMSCommonArgs";
    public static final String PropCmdLine = "CmdLine";
    public static final String PropLSfqid = "LSfqid";
    
	/**
	 * These values match the flag argument of __getDeployedJobs, which returns JFJob, DeployedJob
	 * or JobInfo objects for 0, 1 and 2; the callers pass the literals.
	 */
	private static final int RETURN_JFJOB           = 0;
	private static final int RETURN_DEPLOYEDJOB     = 1;
	private static final int RETURN_JOBINFO         = 2;
  
	private static final int ASSOC_FLAGS = 0x108;

	/**
	 * Single-entry association lists given to getMetadataAllDepths: getRootFolders loads only
	 * SoftwareTrees and getSubFolders only SubTrees. Both lists are filled in the static block.
	 */
	private static final List SOFTWARETREES_LIST = new ArrayList(1);

	/**
	 * Final but assigned in the static block, after SOFTWARETREES_LIST's own initializer has
	 * already run.
	 */
	private static final List SUBTREES_LIST;

	/**
	 * Private, so the class is used only through its static members.
	 */
	private MetaUtilities()
    {
        
    }
	
	// static constructor - runs before anything else
	static
	{
		// add constant association list
		SOFTWARETREES_LIST.add("SoftwareTrees");
		SUBTREES_LIST = new ArrayList(1);
		SUBTREES_LIST.add("SubTrees");
	}
	
	/**
	 * Parses an XML string into a DOM Document with external general and parameter entities,
	 * XInclude and entity-reference expansion turned off, so entity declarations are not resolved
	 * from outside sources. Parser configuration, I/O and SAX failures are all rethrown as
	 * SchedulerException with the original as cause. The message is the original's message, except
	 * for configuration failures, which carry none.
	 */
	public static Document parseXML(String strXML) throws SchedulerException
	{
		// Create XML node for complete entity
		StringReader strReader = new StringReader(strXML);
		Document doc           = null;
		
		// Create instance of DOM
		DocumentBuilder docBld = null;

		try
		{
			// A new factory is built for each call, so the feature settings apply only to this
			// parse.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			docBld = dbf.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			// A configuration failure gets no message of its own; the cause carries it.
			SchedulerException ex = new SchedulerException();
			ex.initCause(e);
			throw ex;
		}
		try
		{
			// The StringReader wraps the whole input, and a malformed document surfaces here as
			// SAXException.
			doc = docBld.parse(new InputSource(strReader));
		}
		catch(IOException ioe)
		{
			SchedulerException ex = new SchedulerException(ioe.getMessage());
			ex.initCause(ioe);
			throw ex;
		}
		catch(SAXException e)
		{
			SchedulerException ex = new SchedulerException(e.getMessage());
			ex.initCause(e);
			throw ex;
		}
		
		return doc;
	}
    
    /**
     * Asks the scheduler whether dependencies are supported, answering true for a null scheduler.
     * If the scheduler throws InvalidParameterException, the flow's scheduler component decides:
     * the class id that getSchedulingServer maps to OSScheduler, with major 9 and minor 1, yields
     * false. Every other case, including a null flow, yields true.
     */
    public static boolean isDependenciesEnabled(Scheduler scheduler, DeployedFlow flow)
        throws RemoteException, MdException
    {
        try
        {
            return (scheduler != null ?
                    scheduler.isDependenciesEnabled() : true);
        }
        catch(InvalidParameterException ex)
        {
            // try to get minor and major of current object
            if(flow != null)
            {
                ServerComponent sc = flow.getSchedulerComponent();
                String classid = sc.getClassIdentifier();
                // An exact, case-sensitive class-id match, unlike the equalsIgnoreCase checks in
                // getBatchServer.
                if(classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0)
                {
                    int major = sc.getMajor();
                    int minor = sc.getMinor();
                    if(major == 9 && minor == 1)
                        return false;
                }
            }
        }
        return true;
    }

	/**
	 * Returns false at the first character of INVALIDFILENAMECHARACTERS found anywhere in strName,
	 * and true when none occur; an empty name counts as valid.
	 */
	public static boolean isValidFilename(String strName)
	{
		int slen = INVALIDFILENAMECHARACTERS.length();
		for(int i=0;i<slen;i++)
		{
			// Stops at the first invalid character found; later ones are not examined.
			char c = INVALIDFILENAMECHARACTERS.charAt(i);
			if (strName.indexOf(c) != -1)
				return false;
		}
		return true;
	}
	
	/**
	 * Replaces every occurrence of each invalid file-name character with SUBCHAR, one character
	 * class at a time; the result keeps the input's length because each replacement swaps one char
	 * for one char. Example: with '/' and ':' invalid and '_' as SUBCHAR, "a/b:c" becomes "a_b_c".
	 */
	public static String makeValidFilename(String nameStr)
	{
		int slen = INVALIDFILENAMECHARACTERS.length();
		for(int i=0;i<slen;i++)
		{
			// String.replace swaps every occurrence of c at once, so each invalid character needs
			// only one pass.
			char c = INVALIDFILENAMECHARACTERS.charAt(i);
			if (nameStr.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}
	
	/**
	 * Same replacement, but with the scheduler's own substitution character and invalid set from
	 * getInvalidChars(true), so the name follows the target scheduler's rules instead of the
	 * bundle's.
	 */
	public static String makeValidFilename(String nameStr, Scheduler scheduler)
	{
		// Both values come from the scheduler, so a null scheduler throws NullPointerException
		// here.
		char subchar = scheduler.getSubstitutionChar();
		String invalidCharacters = scheduler.getInvalidChars(true);
		
		int slen = invalidCharacters.length();
		for(int i=0; i<slen; i++)
		{
			char c = invalidCharacters.charAt(i);
			if (nameStr.indexOf(c) != -1)
				nameStr = nameStr.replace(c, subchar);
		} 
		return nameStr;
	}
	
    /**
     * Walks the name rather than the invalid set. Each invalid character found triggers
     * String.replace of all its occurrences, so later positions already hold SUBCHAR. The fixed
     * loop bound stays valid because the length never changes.
     */
    public static String makeValidJobName(String nameStr)
	{
		int slen = nameStr.length();
		for(int i=0;i<slen;i++)
		{
			char c = nameStr.charAt(i);
			if (INVALIDJOBNAMECHARACTERS.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}

	/**
	 * Same scheme as makeValidJobName, using INVALIDFLOWNAMECHARACTERS.
	 */
	public static String makeValidFlowName(String nameStr)
	{
		int slen = nameStr.length();
		for(int i=0; i<slen; i++)
		{
			char c = nameStr.charAt(i);
			if (INVALIDFLOWNAMECHARACTERS.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}
    
    /**
     * Builds a calendar name in four steps. It prefixes a fixed four-character tag when the first
     * character is not a letter, replaces each character of invalidCharacters with
     * substituteCharacter, collapses runs of that character to one, and drops one trailing
     * occurrence. Example with invalid " -" and '_': "my--cal " becomes "my__cal_", then
     * "my_cal_", then "my_cal". An empty nameStr throws StringIndexOutOfBoundsException at
     * charAt(0).
     */
    public static String makeValidCalendarName(String nameStr,
                                               String invalidCharacters,
                                               char substituteCharacter)
    {
		int slen = invalidCharacters.length();
        
        // Tested before substitution, so a name that starts with an invalid character also gets
        // the prefix. When the substitute is '_', the replaced character then merges with the
        // prefix's trailing underscore during collapsing.
        if(!Character.isLetter(nameStr.charAt(0)))
        {
            // names must start with a letter
            String prefix = "SAS_";
            nameStr = prefix + nameStr;
        }
        
		for(int i=0; i<slen; i++)
		{
			char c = invalidCharacters.charAt(i);
			if (nameStr.indexOf(c) >= 0)
				nameStr = nameStr.replace(c, substituteCharacter);
		}
        
        // collapse runs of the substitution character
        StringBuffer buf = new StringBuffer(nameStr);
        // slen is recomputed after each deletion, so the while test never reads past the shrunken
        // buffer.
        slen = buf.length();
        for(int i=0;i<slen;i++)
        {
            char current = buf.charAt(i);
            if(current == substituteCharacter)
            {
                // Compares each neighbour with the current character, which is the substitute
                // here, and deletes the right-hand one until a different character follows; i then
                // moves past the single copy that is kept.
                while((i+1)<slen && buf.charAt(i)==buf.charAt(i+1))
                {
                    buf.deleteCharAt(i+1);
                    // compute length
                    slen = buf.length();
                }
            }
        }
        
        // test last char - delete if replacement
        if(buf.charAt(buf.length()-1) == substituteCharacter)
            buf.deleteCharAt(buf.length()-1);
        
        // Only one trailing substitute is removed above, which is enough because runs were already
        // collapsed to a single character.
        return buf.toString();
    }

	/**
	Returns a String that has had all of its alphabetic characters converted
	to lowercase using the rules of <code>US</code>. 
	*/
	public static String normalize(String text) 
	{
		// Locale.US keeps the result independent of the JVM default locale, so the same text
		// always lowercases the same way.
		return text.toLowerCase(Locale.US);
	}
  
	/**
	Note: The s string is converted using the invalid character expression and
	the substitution character found in the resource bundle.
  
	@return a String where all invalid characters are replaced with
	{@link MetaUtilities#SUBCHAR}
	*/
	public static String replaceInvalidCharacters(String s) 
	{
		// The bundle stores a regular expression here, not a character list. String.replaceAll
		// also treats '$' and backslash in the substitution text as group references and escapes.
		String exp= m_bundle.getString("MetaUtilities.invalidCharactersExpression.notrans");
		return s.replaceAll(exp,m_bundle.getString("MetaUtilities.subsitutionCharacter.txt"));
	}

	public static String replaceInvalidCharactersInFileName(String s)
	{
		// The file-name, flow-name and job-name variants differ only in which bundle expression
		// they apply.
		String exp = m_bundle.getString("MetaUtilities.invalidFileNameCharactersExpression.notrans");
		return s.replaceAll(exp,m_bundle.getString("MetaUtilities.subsitutionCharacter.txt"));
	}

	public static String replaceInvalidCharactersInFlowName(String s)
	{
		String exp = m_bundle.getString("MetaUtilities.invalidFlowNameCharactersExpression.notrans");
		return s.replaceAll(exp,m_bundle.getString("MetaUtilities.subsitutionCharacter.txt"));
	}
    
    public static String replaceInvalidCharactersInJobName(String s)
	{
		String exp = m_bundle.getString("MetaUtilities.invalidJobNameCharactersExpression.notrans");
		return s.replaceAll(exp,m_bundle.getString("MetaUtilities.subsitutionCharacter.txt"));
	}

	/**
	 * Replaces every occurrence by repeatedly finding the first remaining one and rebuilding the
	 * string, rescanning from the start each time. Example: ("a.b.c", ".", "/") gives "a/b.c"
	 * after the first pass and "a/b/c" after the second, when indexOf finds nothing more.
	 */
	public static String replaceString(String s,String searchString,String replaceString)
	{
		while (s.indexOf(searchString)!=-1)
		{
			// The startsWith branch builds the same string as the general branch would with an
			// empty prefix.
			if (s.startsWith(searchString))
				s = replaceString + s.substring(s.indexOf(searchString)+searchString.length());
			else
				s = s.substring(0,s.indexOf(searchString)) + replaceString + s.substring(s.indexOf(searchString)+searchString.length());			
		}
		return s;
	}
  
	/**
	* Replace the first occurrence of searchString with replaceString 
	* @param s is the String used for replacement
	* @param searchString is the String to search for 
	* @param replaceString is the String to replace the search string
	* @return String with first occurrence of searchString replaced by replaceString
	*/
    
	public static String replaceFirstString(String s,String searchString,String replaceString)
	{
		// Example: ("x-y-z", "-", "+") gives "x+y-z"; when searchString does not occur, s comes
		// back unchanged.
		int index = s.indexOf(searchString);
		if (index != -1)
			s =  s.substring(0,index) + replaceString + s.substring(index + searchString.length());			
		return s;
	}
    
	// get Batch Server type enum
	// returns null on errors or can't handle server type
	public static BatchServerInfo getBatchServer(ServerComponent server)
			throws RemoteException, MdException
	{
		// Classifies the server by its class identifier, compared case-insensitively. The
		// data-step and generic ids map to their type with ANY_BATCH_SERVER as subtype. The Java
		// id reads the SubType property to pick subtype 10 to 15. A null server or any other id
		// returns null before an FQID is set.
		if (server == null)
			return null;

		BatchServerInfo binfo;

		if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_DataStepServerID))
			binfo = new BatchServerInfo(
				server.getName(), DATA_STEP_BATCH_SERVER, ANY_BATCH_SERVER);
		else if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_JavaServerID))
		{
			// Java batch server - get detailed subtype
			AssociationList properties = server.getProperties();
			// Scans the properties in order: the first SubType property with a recognised value
			// wins, an unrecognised value continues the scan, and no match leaves binfo null for
			// the default below.
			int propsize = properties.size();
			binfo = null;

			for(int j=0;j<propsize;j++)
			{
				Property property = (Property) properties.get(j);
				// Both the property-name test and the value tests ignore case, so "subtype" with
				// "storedprocess" also matches.
				if (property.getPropertyName().equalsIgnoreCase(MetaUtilities.PropSubType))
				{
					// Java Batch Server subtype specified
					if (property.getDefaultValue().equalsIgnoreCase("MarketingAutomation"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, JAVA_BATCH_CampaignManager);
					else if (property.getDefaultValue().equalsIgnoreCase("BusinessReportManager"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, JAVA_BATCH_BusinessReportManager);
					else if (property.getDefaultValue().equalsIgnoreCase("MarketingOptimization"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, 12);
					else if (property.getDefaultValue().equalsIgnoreCase("OpRisk"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, 13);
					else if (property.getDefaultValue().equalsIgnoreCase("BusinessPlanning"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, 14);
					else if (property.getDefaultValue().equalsIgnoreCase("StoredProcess"))
						binfo = new BatchServerInfo(
							server.getName(), JAVA_BATCH_SERVER, 15);
                    else
                        continue;   // unknown subtype - keep looking
					
					// Reached only after one of the recognised values has set binfo.
					break; // done
					
				}
			}
			// A Java server without a recognised SubType keeps ANY_BATCH_SERVER as its subtype.
			if (binfo == null)
			{
				// failed to detect exact type - default setting
				binfo = new BatchServerInfo(
					server.getName(), JAVA_BATCH_SERVER, ANY_BATCH_SERVER);
			}
		}
		else if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_GenericServerID))
			binfo = new BatchServerInfo(
				server.getName(), GENERIC_BATCH_SERVER, ANY_BATCH_SERVER);
		else
			return null;	// all others not currently supported
        
        // set FQID
        binfo.setId(server.getFQID());

		return binfo;
	}

	/**
	* Like getBatchServer() but return only local type for efficiency
	* 	- see getBatchServer() return values
	*/
	public static int getBatchServerType(ServerComponent server)
			throws RemoteException, MdException
	{
		// Returns only the code that getBatchServer would compute: DATA_STEP or GENERIC, the Java
		// subtype 10 to 15 when a SubType property matches, otherwise JAVA_BATCH_SERVER, and -2
		// for unsupported class ids. Unlike getBatchServer, the Java subtype takes the place of
		// the type code, and a null server throws NullPointerException.
		if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_DataStepServerID))
			return MetaUtilities.DATA_STEP_BATCH_SERVER;
		else if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_JavaServerID))
		{
			// Java batch server - get detailed subtype
			AssociationList properties = server.getProperties();
			int propsize = properties.size();
			for(int j=0;j<propsize;j++)
			{
				Property property = (Property) properties.get(j);
				if (property.getPropertyName().equalsIgnoreCase(MetaUtilities.PropSubType))
				{
					// Java Batch Server subtype specified
					if (property.getDefaultValue().equalsIgnoreCase("MarketingAutomation"))
						return MetaUtilities.JAVA_BATCH_CampaignManager;
					else if (property.getDefaultValue().equalsIgnoreCase("BusinessReportManager"))
						return MetaUtilities.JAVA_BATCH_BusinessReportManager;
					else if (property.getDefaultValue().equalsIgnoreCase("MarketingOptimization"))
						return 12;
					else if (property.getDefaultValue().equalsIgnoreCase("OpRisk"))
						return 13;
					else if (property.getDefaultValue().equalsIgnoreCase("BusinessPlanning"))
						return 14;
					else if (property.getDefaultValue().equalsIgnoreCase("StoredProcess"))
						return 15;
				}
			}
			// failed to detect exact type - default setting
			return MetaUtilities.JAVA_BATCH_SERVER;
		}
		else if (server.getClassIdentifier().equalsIgnoreCase(BATCHSERVER_GenericServerID))
			return MetaUtilities.GENERIC_BATCH_SERVER;
                
		// -2 is the same type that the job listings put into their placeholder BatchServerInfo
		// when a job has no batch server.
		return -2;	// all others not currently supported
	}

	/**
	* get ServerComponent for Batch Server given it's generated ID and
	* the current MdStore
	*	- null indicates failure to locate
	*/
	public static ServerComponent getBatchServerComponent(BatchServerInfo info, MdStore store,
		String repos)
		throws RemoteException, MdException
	{
		// Delegates to the FQID overload; info must be non-null.
		String fqid = info.getId();
		return getBatchServerComponent(fqid, store, repos);
	}
  
	/**
	* get ServerComponent for Batch Server given it's generated ID and
	* the current MdStore
	*	- null indicates failure to locate
	*/
	public static ServerComponent getBatchServerComponent(String fqid,
                                                          MdStore store, 
                                                          String repos)
		throws RemoteException, MdException
	{
		ServerComponent server = null;

		if(fqid != null)
		{
			// Searches on the Id attribute and returns the server only when exactly one object
			// matches, so zero or several matches both give null, as does a null fqid.
			String strSelect = "<XMLSELECT search=\"*[@Id='" + fqid + "']\" />";

			MdFactory factory = store.getFactory();
			List list = factory.getOMIUtil().getMetadataObjectsSubset(store, 
                            repos, 
                            "ServerComponent",
                            OMIFLAG_MULTI,
                            strSelect);
			if (list.size() == 1)
				server = (ServerComponent) list.get(0);
		}
		return server;
	}

    /**
     * Lists batch servers of one type code (-1 for all three class ids, 0 generic, 1 data-step, 2
     * Java) and returns null for any other code. A server is kept only when its first used-by
     * component, taken as a LogicalServer, itself has at least one used-by component.
     */
    public static List getBatchServers(int type, MdStore store, String repos)
    throws MdException, RemoteException {
        List returnList = new ArrayList();
        MdFactory factory	= store.getFactory();

        String strSelect;
        // The case labels are the literal type codes: -1 ANY_BATCH_SERVER, 0 GENERIC_BATCH_SERVER,
        // 1 DATA_STEP_BATCH_SERVER and 2 JAVA_BATCH_SERVER.
        switch(type) {
        case -1://get all batch servers
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8' " +
                "OR @ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b' " +
                "OR @ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 0://Batch SAS Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 1://Batch Application Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8']\" />";
            break;
        case 2://Batch Platform Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b']\" />";
            break;
         default:
         	return null;
         }

        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, 
            "ServerComponent",
            8588,
            strSelect);

        Iterator i = list.iterator();
        while(i.hasNext()) {
            ServerComponent batchserver = (ServerComponent)i.next();
            //Check to make sure the server is registered with the object spawner
            boolean addit = true;
            // get(0) on an empty association list surfaces as ArrayIndexOutOfBoundsException,
            // which here means the chain is incomplete and the server is left out. The second get
            // is only a probe; its result is not used.
            try {
                LogicalServer lc = (LogicalServer)batchserver.getUsedByComponents().get(0);
                lc.getUsedByComponents().get(0);
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                addit = false;
            }
            if (addit) returnList.add(batchserver);
        }
        return returnList;
    }

    /**
     * Same type codes as the single-type overload except -1, then keeps the servers whose SubType
     * property equals the value named by subtype 10 to 15. A subtype outside 10 to 15 throws
     * InvalidParameterException, but only once some server has a SubType property. An unknown type
     * returns null.
     */
    public static List getBatchServers(int type, int subtype, MdStore store, String repos)
        throws MdException, RemoteException {
        List returnList = new ArrayList(0);
        MdFactory factory	= store.getFactory();

        String strSelect;
        switch(type) {
        case 0://Batch SAS Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1ff485f-9e44-4c82-90b5-062916cfa9b9']\" />";
            break;
        case 1://Batch Application Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='e20e54b3-e5f4-47ed-b21d-03109bf9a4b8']\" />";
            break;
        case 2://Batch Platform Server
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='0069e914-b58c-4094-a686-a87df433ec4b']\" />";
            break;
        default:
            return null;
        }

        // Appending the Templates block after XMLSELECT makes the same request also load each
        // server's Properties.
        strSelect = strSelect + "<Templates><ServerComponent><Properties/></ServerComponent></Templates>";

        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos,
            "ServerComponent",
            8588,
            strSelect);

        Iterator i = list.iterator();
        while(i.hasNext()) {
            ServerComponent sc = (ServerComponent)i.next();

            AssociationList properties = sc.getProperties();
            int propsize = properties.size();

            for (int j = 0; j < propsize; j++) {
                Property property = (Property) properties.get(j);
                if (property.getPropertyName().equalsIgnoreCase("SubType")) {
                    switch(subtype) {
                    case 10:
                        if (property.getDefaultValue().equalsIgnoreCase("MarketingAutomation"))
                            returnList.add(sc);
                        break;
                    case 11:
                        if (property.getDefaultValue().equalsIgnoreCase("BusinessReportManager"))
                            returnList.add(sc);
                        break;
                    case 12:
                        if (property.getDefaultValue().equalsIgnoreCase("MarketingOptimization"))
                            returnList.add(sc);
                        break;
                    case 13:
                        if (property.getDefaultValue().equalsIgnoreCase("OpRisk"))
                            returnList.add(sc);
                        break;
                    case 14:
                        if (property.getDefaultValue().equalsIgnoreCase("BusinessPlanning"))
                            returnList.add(sc);
                        break;
                    case 15:
                        if (property.getDefaultValue().equalsIgnoreCase("StoredProcess"))
                            returnList.add(sc);
                        break;
                    default:
                        throw new InvalidParameterException(
                            m_bundle.getString("MetaUtilities.PropertyName.SubType.Invalid.txt"));
                    }
                }
            }
        }

        return returnList;
    }

    /**
     * Returns the subtype code 10 to 15 of the first SubType property whose value is recognised.
     * It returns 0 for a null component, when there is no such property, or when the values are
     * unrecognised; 0 is also GENERIC_BATCH_SERVER's code.
     */
    public static int getBatchServerSubType(ServerComponent sc) throws RemoteException, MdException {
    	
    	if (sc != null)
    	{
	        AssociationList properties = sc.getProperties();
	        int propsize = properties.size();
	
	        for (int j = 0; j < propsize; j++) {
	            Property property = (Property) properties.get(j);
	            if (property.getPropertyName().equalsIgnoreCase("SubType")) {
	            	String value = property.getDefaultValue();
	            	if (value.equalsIgnoreCase("MarketingAutomation"))
	            	{
	            		return 10;
	            	}
	                else if(value.equalsIgnoreCase("BusinessReportManager"))
	                {
	                	return 11;
	                }
	                else if (value.equalsIgnoreCase("MarketingOptimization"))
	                {
	                	return 12;
	                }
	                else if (value.equalsIgnoreCase("OpRisk"))
	                {
	                	return 13;
	                }
	                else if (value.equalsIgnoreCase("BusinessPlanning"))
	                {
	                	return 14;
	                }
	                else if (value.equalsIgnoreCase("StoredProcess"))
	                {
	                	return 15;
	                }
	            }
	        }
    	}
        return 0;
    }

    
	/**
	 * Each case searches ServerComponent objects by class identifier: 100 joins all four ids with
	 * OR, 101 the first two, and 102 to 105 one id each. Any other code falls out of the switch
	 * and returns null rather than an empty list.
	 */
	public static List getSchedulerServers(int type, MdStore store, String repos)
			throws MdException, RemoteException {

		MdFactory factory = store.getFactory();
		String strSelect = null;

        switch(type) {
        case 100://all schedulers
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891' " +
                "OR @ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116' " +
                "OR @ClassIdentifier='b379c9c1-89e0-4e72-ba43-6a416899b5dd' " +
                "OR @ClassIdentifier='c8b4baf0-5f9f-471e-ba76-1201e1e81aef']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 101:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891' " +
                "OR @ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 102:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='a1661499-5d7d-4fcc-8fc3-c6509853e116']\" />";
                return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 103:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='d7111ce7-c910-4227-8b3d-af4533660891" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 104:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='b379c9c1-89e0-4e72-ba43-6a416899b5dd" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        case 105:
            strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='c8b4baf0-5f9f-471e-ba76-1201e1e81aef" +
                "']\" />";
			return factory.getOMIUtil().getMetadataObjectsSubset(
					store, repos, "ServerComponent",
                    8584,
					strSelect);
        }
       return null;   
	}

	/**
	 * Searches for servers with exactly the given class identifier and returns every match,
	 * possibly none.
	 */
	public static List getSchedulerServers(String classid, MdStore store,
			String repos) throws MdException, RemoteException {

		String strSelect = "<XMLSELECT search=" +
                "\"*[@ClassIdentifier='" + classid + "']\" />";

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);

        return list;
	}

	/**
	 * Searches by the Id attribute and falls back to Name only when the info has no id. Exactly
	 * one match is required; zero or several return null.
	 */
	public static ServerComponent getSchedulerServer(SchedulerServerInfo info,
			MdStore store, String repos) throws MdException, RemoteException {

		String strSelect = null;
		String id = info.getId();
		if (id != null) {
            strSelect = "<XMLSELECT search=" +
                "\"*[@Id='" +
				id + "']\" />";
		} else {
            strSelect = "<XMLSELECT search=" +
                "\"*[@Name='" + info.getName() + "']\" />";
		}

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);
        if (list.size() == 1)
        	return (ServerComponent)list.get(0);
        else
        	return null;
	}

	/**
	 * Id-only form of the lookup above: the single match is returned, otherwise null.
	 */
	public static ServerComponent getSchedulerServer(String id,
			MdStore store, String repos) throws MdException, RemoteException {

		String strSelect = null;

		strSelect = "<XMLSELECT search=" +
                "\"*[@Id='" + id + "']\" />";

		MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(
				store, repos, "ServerComponent",
                8584,
                strSelect);
        if (list.size() == 1)
        	return (ServerComponent)list.get(0);
        else
        	return null;
	}

    /**
     * Chooses the Scheduler implementation by class identifier: the two ids under code 101 give
     * LSFScheduler, the id under 104 gives OSScheduler and the id under 105 gives IPScheduler,
     * each bound to the component. A null component yields an unbound LSFScheduler, and an
     * unrecognised id yields null. An empty product identifier is set to "Scheduler" and saved
     * through updateMetadataAll.
     */
    public static Scheduler getSchedulingServer(ServerComponent SchedulerServer)
    throws RemoteException {

        boolean update = false;
        Scheduler scheduler = null;
        if (SchedulerServer != null) {
            String classid = SchedulerServer.getClassIdentifier();
            if (classid.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0 ||
                    classid.compareTo("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0) {
                scheduler = new LSFScheduler();
                if (SchedulerServer.getProductIdentifier().length() == 0) {
                    SchedulerServer.setProductIdentifier("Scheduler");
                    update = true;
                }
                scheduler.setServerComponent(SchedulerServer);
            } else {
                if (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0) {
                    scheduler = new OSScheduler();
                    if (SchedulerServer.getProductIdentifier().length() == 0) {
                        SchedulerServer.setProductIdentifier("Scheduler");
                        update = true;
                    }
                    scheduler.setServerComponent(SchedulerServer);
                } else {
                    if (classid.compareTo("c8b4baf0-5f9f-471e-ba76-1201e1e81aef") == 0) {
                        scheduler = new IPScheduler();
                        if (SchedulerServer.getProductIdentifier().length() == 0) {
                            SchedulerServer.setProductIdentifier("Scheduler");
                            update = true;
                        }
                        scheduler.setServerComponent(SchedulerServer);
                    }
                }
            }
        } else {
            scheduler = new LSFScheduler();
        }
        // A failed save is ignored. The scheduler is still returned, bound to the component, with
        // the identifier set in memory.
        if (update) try {
            SchedulerServer.updateMetadataAll();
        } catch (MdException ex) {
        }
        return scheduler;
    }

    /**
     * Same class-id mapping taken from a SchedulerServerInfo, without binding a component or
     * touching metadata. A null info gives LSFScheduler and an unknown id gives null.
     */
    public static Scheduler getSchedulingServer(SchedulerServerInfo SchedulerServer) {
        Scheduler scheduler = null;
        if (SchedulerServer != null) {
            String classid = SchedulerServer.getClassId();
            if (classid.compareTo("d7111ce7-c910-4227-8b3d-af4533660891") == 0 ||
                    classid.compareTo("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0) {
                scheduler = new LSFScheduler();
            } else {
                if (classid.compareTo("b379c9c1-89e0-4e72-ba43-6a416899b5dd") == 0) {
                    scheduler = new OSScheduler();
                } else {
                    if (classid.compareTo("c8b4baf0-5f9f-471e-ba76-1201e1e81aef") == 0) {
                        scheduler = new IPScheduler();
                    }
                }
            }
        } else {
            scheduler = new LSFScheduler();
        }
        return scheduler;
    }

    
	/**
	 * Scans the factory's repositories for a matching id. An 8-character id
	 * (SHORT_REPOSITORY_ID_SIZE) is compared with each repository id after its first nine
	 * characters, so "XYZ12345" matches "A0000001.XYZ12345"; an id of any other length must equal
	 * the full id. No match returns null.
	 */
	public static CMetadata getRepository(MdFactory factory, String id)
			throws RemoteException, MdException {

		Iterator inter = factory.getOMIUtil().getRepositories().iterator();
		while (inter.hasNext()) {
			// Each repository entry is cast to Root and used through its CMetadata view.
			CMetadata repository = (Root) inter.next();
			// an 8-character id is compared against the part after the repository prefix
			String reposId = id.length() == 8 ? repository.getId().substring(9) : repository.getId();
			if (reposId.compareTo(id) == 0)
				return repository;
		}
		return null;
	}

	
	/**
	 * Resolves the name through the default factory and returns null when that factory's
	 * connection has no CMR handle.
	 */
	public static String getRepositoryID(String name) throws RemoteException,
			MdException {
		IOMI connection = getMdFactory(false).getConnection().getCMRHandle();
		if (connection == null)
			return null;
		else
			return getRepositoryID(connection, name);
	}

	 
	/**
	 * Passes the handle from the store factory's connection to the IOMI overload.
	 */
	public static String getRepositoryID(String name, MdStore store)
	throws RemoteException {

	MdFactory factory = store.getFactory();
	String id = getRepositoryID(factory.getConnection().getCMRHandle(), name);
	return id;
	}

	/**
	 * Looks the name up with an MdRepositoryUtilImpl over the default factory. MdException,
	 * RemoteException and runtime failures all become a null result.
	 */
	public static String getRepositoryID(IOMI connectionHandle, String name) {
		try {
			MdRepositoryUtil reposUtil = new MdRepositoryUtilImpl(getMdFactory(false));
			return reposUtil.getRepositoryIDFromName(name);
		} catch (MdException e) {
		} catch (RemoteException e) {
		} catch (RuntimeException e) {
		}
		return null;
	}

	/**
	 * Any exception, including one caused by a missing default factory, is swallowed and yields
	 * null, even though the signature declares MdException and RemoteException.
	 */
	public static String getRepositoryName(String repositoryID)
	throws MdException, RemoteException {
		try {
			return getRepositoryName(
				getMdFactory(false).getConnection().getCMRHandle(), 
				repositoryID);
		} catch (Exception e) {
		}
		return null;
	}

	
	/**
	 * Sends a GetMetadata request for a RepositoryBase element with the given Id and an empty Name
	 * attribute in the REPOS namespace. It parses the returned XML and reads Name from the first
	 * node's attributes. GenericError and runtime failures from the call, and parse failures, are
	 * rethrown as MdException.
	 */
	public static String getRepositoryName(
		IOMI connectionHandle, String repositoryID) 
		throws MdException, RemoteException {

		StringBuffer inXML = new StringBuffer();
		inXML.append("<GetMetadata><Metadata>");
		StringBuffer getXML = new StringBuffer();
		getXML.append("<RepositoryBase Id=\"");
		getXML.append(repositoryID);
		getXML.append("\" Name=\"\"/>");
		inXML.append(getXML);
		inXML.append("</Metadata><Ns>REPOS</Ns><Flags>");
		inXML.append(1);
		inXML.append("</Flags><Options/></GetMetadata>");
		StringHolder outXML = new StringHolder();
		// The request sent is the single RepositoryBase element held in getXML; outXML receives
		// the reply text that is parsed below.
		try {
			connectionHandle.GetMetadata(getXML.toString(), 
				outXML, "REPOS", 0, "");
		}
		catch (GenericError e) {
			throw new MdException(e);
		}
		catch (RuntimeException e) {
			throw new MdException(e);
		}
		String outXMLString = outXML.value;
		String repositoryName = null;
		Document doc;
		try {
			doc = parseXML(outXMLString);
		}
		catch (SchedulerException e) {
			throw new MdException(e);
		}

		if (doc != null) {
			Node firstNode		= doc.getFirstChild();
			NamedNodeMap nodeMap = firstNode.getAttributes();
			// getAttribute reads Name from the first child node's attribute map through the
			// default factory's OMI utility.
			repositoryName = getMdFactory(false).getOMIUtil().getAttribute("Name", nodeMap);
		}  
        doc = null;
		return repositoryName;
	}

	
	/**
	 * Returns the ServerContext objects that the OMI utility finds in the repository, with the
	 * template asking for each context's DataPackages.
	 */
	public static List getSASAppServersWithDeployedDirectories(
		MdStore store, String repos) throws MdException, RemoteException {
		
		String getTemplate =
			"<Template><ServerContext>" + 
			"<DataPackages/>" + 
			"</ServerContext></Template>"; 
		
		int flags = 8460;
			
		MdFactory factory	= store.getFactory();
		
		return factory.getOMIUtil().getMetadataObjectsSubset(store, repos, 
			"ServerContext", flags, getTemplate);  
	}

	/**
	 * Full-detail variant: every JFJob in the repository is loaded with activities, steps,
	 * dependencies, events and job-side associations in one request, then converted by the private
	 * overload.
	 */
	public static List getJFJobList(MdStore store, String repos)
    	throws MdException, RemoteException {

        String selectXML = "<XMLSELECT search=\"*\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/>" +
            "<Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "<SyncStep><SuccessorDependencies/><PredecessorDependencies/>" +
            "<TriggeredEvents/><TriggeringEvents/></SyncStep>" +
            "<Event><Properties/></Event>" +
            "<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>" +
            "<Transformations/></TransformationStep>" +
            "</Templates>";
		return getJFJobList(store, repos, selectXML);
	}

	/**
	 * Like getJFJobList, but reads only what the job list shows (the flows' steps and jobs, the
	 * jobs' folders and compute locations), leaving out the dependencies, events, sources and
	 * targets: a lighter query for repositories with many jobs.
	 */
	public static List getLeanJFJobList(MdStore store, String repos)
    	throws MdException, RemoteException {

        String selectXML = "<XMLSELECT search=\"*\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/><Trees/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "<TransformationStep><Transformations/></TransformationStep>" +
            "</Templates>";
		return getJFJobList(store, repos, selectXML);
	}

	/**
	 * Runs the search and turns each JFJob into a JobInfo. Flows become subflow entries that list
	 * the id of the JFJob in each non-sync step, jobs carry their batch server info, and objects
	 * with any other role are dropped. Both kinds record their first folder's name. Any exception
	 * while one entry is built skips only that entry.
	 */
	private static List getJFJobList(MdStore store, String repos, String selectXML)
    	throws MdException, RemoteException {

		List list = new ArrayList();

		int flags = 532876;
		MdFactory factory	= store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, 
        	repos, "JFJob", flags, selectXML); 

		String role;
		int listsize = jfjobList.size();
		for (int i = 0; i < listsize; i++) {
			JFJob jfjob = (JFJob)jfjobList.get(i);
			role = jfjob.getTransformRole();

			// An empty role is derived and written back onto the in-memory object, so later reads
			// of the same object see the derived role.
			if (role.compareTo("") == 0) {
				if (jfjob.getJobActivities().size() > 0)
					role = "SCHEDULER_FLOW";				
				else role = "SCHEDULER_JOB";
				jfjob.setTransformRole(role);
			}

			String folder = null;
			List trees = jfjob.getTrees();
			if (trees.size() > 0) {
				// Only the first folder counts, so a JFJob placed in several trees shows a single
				// location.
				folder = ((Tree)trees.get(0)).getName();
			}

			if ("SCHEDULER_FLOW".equals(role)) {
				try {
					JobInfo info = new JobInfo(jfjob.getName(), null, 
						null);
                    info.setDescription(jfjob.getDesc());
                    info.setId(jfjob.getFQID());

					List jobids = new ArrayList();
                    // get(0) on an empty JobActivities list throws into the outer catch and drops
                    // the flow; a null element is tested below.
                    TransformationActivity ta = (TransformationActivity)jfjob.getJobActivities().get(0);

					if (ta != null) {
						Iterator it = ta.getSteps().iterator();
						while (it.hasNext()) {
							TransformationStep step = (TransformationStep)it.next();
                            if (step instanceof SyncStep) {
                                continue;
                            }
							try {
								// Only the first transformation of a step is treated as the step's
								// job. A step without one throws ArrayIndexOutOfBoundsException
								// and is passed over.
								JFJob jfjob2 = (JFJob)step.getTransformations().get(0);
								if (jfjob2 != null)
									jobids.add(jfjob2.getId());
							} catch (ArrayIndexOutOfBoundsException ex) {
							}
						}
					}
                    // A JobInfo built without a batch server is marked as a subflow and given the
                    // member ids and the folder name.
                    info.setAsSubflow();
                    info.setSubflowJobIDs(jobids);
                    info.setLocation(folder);
                    list.add(info);
				} catch (Exception ex) {
				}
			} else if ("SCHEDULER_JOB".equalsIgnoreCase(role)) {
				try {
                    // A job with no batch server still gets an entry, with a placeholder
                    // BatchServerInfo of type -2. For a server of an unsupported class,
                    // getBatchServer returns null and the JobInfo carries null.
                    ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
					BatchServerInfo bsinfo = null;
                    if (batchserver != null)
                        bsinfo = getBatchServer(batchserver);
                    else
						bsinfo = new BatchServerInfo(null, -2, 0);
					JobInfo info = new JobInfo(jfjob.getName(),
						jfjob.getId(), bsinfo);
					info.setLocation(folder);
					list.add(info);
				} catch (Exception ex) {
				}
			}
		}
		return list;
	}

    
    /**
     * Flows only: the search keeps JFJobs that have a TransformationActivity among their job
     * activities, and the template loads steps but no dependency or event detail.
     */
    public static List getFlowsFromRepository(MdObjectStore store, String repos, boolean displayOnly)
        throws MdException, RemoteException
    {
        String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/>" +
            "<Properties/><Trees/><Steps/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "</Templates>";
        return getFlowsFromRepository(selectXML, store, repos, displayOnly);
    }

    
    /**
     * Same search as getFlowsFromRepository, but the result is JobInfo subflow entries instead of
     * FlowInfo.
     */
    public static List getSubflowsFromRepository(MdStore store, String repos)
        throws MdException, RemoteException
    {
        String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/>" +
            "<Templates><JFJob><JobActivities/><ComputeLocations/>" +
            "<Properties/><Trees/><Steps/></JFJob>" +
            "<TransformationActivity><Steps/></TransformationActivity>" +
            "</Templates>";
        return getSubflowsFromRepository(selectXML, store, repos);
    }

	/**
	 * Gets the flows from repository. Returns a list of FlowInfo
	 * objects
	 * 
	 * @param displayOnly passed on to DeployedFlow.getInfo
	 * @return java.util.List
	 */
	public static List getFlowsFromRepository(String selectXML, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
	
		// Converts each flow-role JFJob through DeployedFlow.getInfo, passing displayOnly through
		// unchanged. A RuntimeException for one flow drops only that flow, while MdException and
		// RemoteException end the whole call.
		List flowlist = new ArrayList();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		MdFactory factory = (MdFactory)store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for ( int i = 0; i < listsize; i++ ) {
			JFJob flow = (JFJob)jfjobList.get(i);
			// Even when selectXML limits the results to flows, the role check still drops objects
			// that carry another stored role, such as SCHEDULER_FLOW_DELETE.
			String role = flow.getTransformRole();
			// an empty role is derived from the job activities
			if ( role.compareTo("") == 0 ) {
				if ( flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			if ( "SCHEDULER_FLOW".equals(role) ) {
				////////////////////////////////////
				// We do not want one failed flow to 
				// prevent the loading of all the flows. 
				// So surround this whole thing with a try/catch.
				////////////////////////////////////
				try {
					FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
					flowlist.add(info);
				} catch (RuntimeException re) {
					// skip this flow
				}
			}
		}
		
		return flowlist;
	}

	/**
	 * Gets the subflows from repository. Returns a list of JobInfo
	 * objects
	 * 
	 * @return java.util.List
	 */
	public static List getSubflowsFromRepository(String selectXML, MdStore store, String repos) throws MdException, RemoteException {
	
		// Builds lightweight subflow entries: name, description, FQID, the subflow flag, and the
		// folder from DeployedFlow.getFolder when there is one.
		List flowlist = new ArrayList();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		MdFactory factory = (MdFactory)store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for ( int i = 0; i < listsize; i++ ) {
			JFJob flow = (JFJob)jfjobList.get(i);
			String role = flow.getTransformRole();
			// an empty role is derived from the job activities
			if ( role.compareTo("") == 0 ) {
				if ( flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			if ( "SCHEDULER_FLOW".equals(role) ) {
				////////////////////////////////////
				// We do not want one failed flow to 
				// prevent the loading of all the flows. 
				// So surround this whole thing with a try/catch.
				////////////////////////////////////
				try {
					JobInfo info = new JobInfo(flow.getName(), null, null);
					info.setDescription(flow.getDesc());
					info.setId(flow.getFQID());
					info.setAsSubflow();
	
					Tree folder = DeployedFlow.getFolder(flow);
					if ( folder != null ) {
						info.setLocation(folder.getName());
					}
					flowlist.add(info);
				} catch (RuntimeException re) {
					// skip this flow
				}
			}
		}
		
		return flowlist;
	}

	
		
	/**
	 * Gets the deployed flows for the specified scheduler component.
	 * Loads all parts of the flow as opposed to getFlowsFromRepository
	 * which stops at the components that are displayed in the table.
	 */
	public static List getDeployedFlowsForServerComponent(ServerComponent sc, MdObjectStore store) 
					throws RemoteException, MdException {
	
		// Finds JFJobs whose ComputeLocations include a ServerComponent with the component's Id,
		// in the component's repository, and wraps each flow-role match in a DeployedFlow. Unlike
		// the repository listings, no exception handling surrounds the DeployedFlow construction.
		List results = new ArrayList();

		StringBuffer strBuff = new StringBuffer();
		strBuff.append("<XMLSELECT search=\"");

		strBuff.append("JFJob[ComputeLocations/ServerComponent[@");
		// Condition 0 renders as Id='<id>'; together with the '@' appended just before, this forms
		// [@Id='<id>'].
		strBuff.append(getSelectXMLSub("Id", 0, sc.getId()));
		strBuff.append("]]\" />");
		
		// The templates state which associated objects are loaded
		// together with each matching JFJob.
		strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/>");
		strBuff.append("<Properties/><Trees/><Steps/>");
		strBuff.append("</JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep>");
		strBuff.append("<SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/>");
		strBuff.append("<TriggeringEvents/></SyncStep><Event><Properties/></Event>");
		strBuff.append("<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>");
		strBuff.append("<Transformations/></TransformationStep></Templates>");
		String strSelect = strBuff.toString();

		List allSchedules = null;
		MdFactory factory = (MdFactory)store.getFactory();
		// The repository location is the fixed nine-character prefix "A0000001." plus the
		// component's repository id, the same full-id form that getRepository strips when given a
		// short id.
		allSchedules = factory.getOMIUtil().getMetadataObjectsSubset(store, 
				"A0000001." + sc.getRepositoryID(), 
				"JFJob", 
				8588, strSelect);

		Iterator iter = allSchedules.iterator();
		while ( iter.hasNext() ) {
			Object loc = iter.next();
			// Result entries that are not JFJob objects are skipped.
			if ( loc instanceof JFJob ) {
				JFJob flow = (JFJob)loc;
				String role = flow.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( flow.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					flow.setTransformRole(role);
				}
				if ( "SCHEDULER_FLOW".equals(role) ) {
					// DeployedFlow wraps the JFJob together with the store; exceptions from its
					// constructor propagate to the caller.
					DeployedFlow dFlow = new DeployedFlow(flow, store);
					results.add(dFlow);
				}
			}
		}

		return results;
	}

	
	/**
	 * Get a single Flow
	 */
	public static FlowInfo getFlowFromRepository(String id, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
		// Loads one flow by id: without a template for display-only use, or with the full
		// dependency and event template otherwise. A missing id (SchedulerException from getJFJob)
		// and objects whose role is a job, master flow or deletion role return null. getJFJob may
		// already have deleted marked objects with this id.
		JFJob flow = null;
		try {
			if ( displayOnly ) {
				flow = MetaUtilities.getJFJob(id, store, repos);
			} else {
				// use template to bring down the JFJob
				String strSelect = "<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob>" +
									"<TransformationActivity><Steps/></TransformationActivity>" +
									"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/>" +
									"<TriggeringEvents/></SyncStep><Event><Properties/></Event>" +
									"<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/>" +
									"<Transformations/></TransformationStep></Templates>";
	
				flow = MetaUtilities.getJFJob(id, store, repos, strSelect);
			}
		} catch (SchedulerException e) {
			return null;
		}
		// in some cases, getJFJob could return an object that we don't want to include in output
		String role = flow.getTransformRole();
		if ( role.equals("SCHEDULER_FLOW_DELETE") ||
				role.equals("MasterFlow") ||
				role.equals("SCHEDULER_JOB") ||
				role.equals("SCHEDULER_JOB_DELETE" )) {
			return null;
		}
	
		FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
		return info;
	}

	/**
	 * Gets the flows from repository. Returns a sorted set of FlowInfo
	 * objects
	 * 
	 * @param filter FilterSelector specifies which fields and conditions to use for the search
	 * @param displayOnly passed on to DeployedFlow.getInfo
	 * @return java.util.SortedSet
	 */
	public static SortedSet getFlowsFromRepository(FilterSelector filter, MdObjectStore store, String repos, boolean displayOnly) throws MdException, RemoteException {
		// Applies a FilterSelector in two phases. Rule 0 picks the repository query: name,
		// creation date, id, scheduler name and scheduled-user tests go into the XMLSELECT, while
		// job count, modification date and last run are checked on the client. Rules 1 onward then
		// trim the list in memory. Non-flow roles are removed after the query. If rule 0's column
		// is not a handled key, flows stays null and the returned set is empty.
		TreeSet flowlist = new TreeSet(new CompareDisplayInfoObjects());

		MdFactory factory = (MdFactory)store.getFactory();

		//////////////////////////////////////////////////////////
		// Create a query to pull all JFJOB flow objects
		//////////////////////////////////////////////////////////
		int flags = 532876;

		String selectXML = null;
		List flows = null;
		FilterRule rule = filter.getRule(0);
		String column = rule.getColumnName();
		// get the index value where this column is stored
		int columnID = FlowColumnSelectorModel.getColumnKeyFromName(column);
		// Column keys come from FlowColumnSelectorModel; the handled keys are 0 to 6 and 8, and
		// anything else falls to default.
		switch(columnID) {
			case 0: // name
//				<XMLSELECT search="JFJob[@Name ??? 'XYZ']" />
				StringBuffer strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[");
				strBuff.append(getSelectXMLSub("@Name", rule.getCondition(), rule.getValue()));
				strBuff.append("]\" />");
				
				// The templates state which associated objects are loaded
				// together with each matching JFJob.
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				// get rid of any objects that are not flows
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					// The role tests in this method use equalsIgnoreCase, while
					// getFlowsFromRepository(String, ...) uses equals.
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
				
			break;
			case 1: // number of jobs
//				<XMLSELECT search="JFJob[JobActivities/*TransformationActivity]" />
			
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				// Loops run from the last index down, so remove(x) never shifts an element that is
				// still to be visited.
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob flow = (JFJob)flows.get(x);
					String role = flow.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( flow.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						flow.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						// Job count cannot be expressed in the search, so every flow is loaded and
						// counted here.
						if ( !matchJobCountCriteria(flow, rule) ) {
							// now look for instances that should be removed
							flows.remove(x);
						}
					}
				}
			break;
				
			case 2: // date created
//			  <XMLSELECT search="JFJob[@MetadataCreated ??? 'XYZ']" />
					
				strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[");
				// Date rule values go into the search as text and are compared with
				// MetadataCreated during the search. Rules 1 onward instead parse the value with
				// matchTimeCriteria.
				strBuff.append(getSelectXMLSub("@MetadataCreated", rule.getCondition(), rule.getValue()));
				strBuff.append("]\" />");
				
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();
				
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
				
			break;

			case 3: // date modified
//			  <XMLSELECT search="JFJob[JobActivities/*TransformationActivity]" />
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob flow = (JFJob)flows.get(x);
					String role = flow.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( flow.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						flow.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						// now look for instances that should be removed
						TransformationActivity activity = (TransformationActivity)flow.getJobActivities().get(0);
						// The modification date comes from DeployedFlow.getDateModified over the
						// flow and its first activity; the search only returns flows that have a
						// TransformationActivity.
						Date server = DeployedFlow.getDateModified(flow, activity);
						if ( !matchTimeCriteria(server, rule) ) {
							flows.remove(x);
						}
					}
				}
			break;

			case 4: // last run time
				selectXML = "<XMLSELECT search=\"JFJob[JobActivities/*TransformationActivity]\"/>" +
				"<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
						
				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					} else {
						// flows.get(x) returns obj again; matchLastExecutionCriteria decides
						// whether the flow stays.
						JFJob flow = (JFJob)flows.get(x);
						if ( !matchLastExecutionCriteria(flow, store, rule) ) {
							flows.remove(x);
						}
					}
				}
			break;

			case 5: // id
//			  <XMLSELECT search="JFJob[@Id = 'XYZ']" />
			String propName = "@Id";
			strBuff = new StringBuffer();
			strBuff.append("<XMLSELECT search=\"");
			strBuff.append("JFJob[");
			strBuff.append(getSelectXMLSub(propName, rule.getCondition(), rule.getValue()));
			strBuff.append("]\" />");
			
			// The templates state which associated objects are loaded
			// together with each matching JFJob.
			strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
			selectXML = strBuff.toString();
					
			flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
			// get rid of any objects that are not flows
			for ( int x = flows.size()-1; x >= 0; x-- ) {
				JFJob obj = (JFJob)flows.get(x);
				String role = obj.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				
				if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
					flows.remove(x);
				}
			}
			break;

			case 6: // scheduler name
//			  <XMLSELECT search="JFJob[ComputeLocations/ServerComponent[@Name ??? 'XYZ']]" />
			strBuff = new StringBuffer();
			strBuff.append("<XMLSELECT search=\"");
			strBuff.append("JFJob[ComputeLocations/ServerComponent[");
			strBuff.append(getSelectXMLSub("@Name", rule.getCondition(), rule.getValue()));
			strBuff.append("]]\" />");
			
			// The templates state which associated objects are loaded
			// together with each matching JFJob.
			strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
			selectXML = strBuff.toString();

			flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
			// get rid of any objects that are not flows
			for ( int x = flows.size()-1; x >= 0; x-- ) {
				JFJob obj = (JFJob)flows.get(x);
				String role = obj.getTransformRole();
				// an empty role is derived from the job activities
				if ( role.compareTo("") == 0 ) {
					if ( obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
					flows.remove(x);
				}
			}
			break;

			case 8: // scheduled user
				// The scheduled user is matched against the DefaultValue of the JFJob's property
				// named SCHEDULEID.
				propName = "@DefaultValue";
				strBuff = new StringBuffer();
				strBuff.append("<XMLSELECT search=\"");
				strBuff.append("JFJob[Properties/Property[@PropertyName='");
				strBuff.append("SCHEDULEID");
				strBuff.append("' and ");
				strBuff.append(getSelectXMLSub(propName, rule.getCondition(), rule.getValue()));
				strBuff.append("]]\" />");
				
				// The templates state which associated objects are loaded
				// together with each matching JFJob.
				strBuff.append("<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>");
				selectXML = strBuff.toString();

				flows = (List) factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
				for ( int x = flows.size()-1; x >= 0; x-- ) {
					JFJob obj = (JFJob)flows.get(x);
					String role = obj.getTransformRole();
					// an empty role is derived from the job activities
					if ( role.compareTo("") == 0 ) {
						if ( obj.getJobActivities().size() > 0) {
							role = "SCHEDULER_FLOW";
						} else {
							role = "SCHEDULER_JOB";
						}
						obj.setTransformRole(role);
					}
					
					if ( !"SCHEDULER_FLOW".equalsIgnoreCase(role) ) {
						flows.remove(x);
					}
				}
			break;

			default : break;
		}

		// Later rules act as AND: each one can only remove entries left by the rules before it.
		if ( flows != null ) {
			// Start a loop at the next rule
			int numRules = filter.getRuleCount();
			// Rule indices start at 1 because rule 0 was used for the query.
			for ( int i = 1; i < numRules; i++ ) {
				rule = filter.getRule(i);
				column = rule.getColumnName();
				// get the index value where this column is stored
				columnID = FlowColumnSelectorModel.getColumnKeyFromName(column);
					
					switch(columnID) {

					case 0: // name
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							// Condition codes 0 to 3 mean equals, starts with, ends with and
							// contains, all case-sensitive; other codes leave the entry in place.
							switch (rule.getCondition()) {
								case 0: // is value
									if ( obj.getName().compareTo(rule.getValue()) != 0 ) {
										flows.remove(x);
									}
								break;
								case 1: // starts with
									if ( !obj.getName().startsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 2: // ends with
									if ( !obj.getName().endsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 3: // contains
									if ( obj.getName().indexOf(rule.getValue()) < 0) {
										flows.remove(x);
									}
								break;
								default : break;
							} 
						}
					break;
					case 1: // number of jobs
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							if ( !matchJobCountCriteria(flow, rule) ) {
								// now look for instances that should be removed
								flows.remove(x);
							}
						}
					break;
					case 2: // date created
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							// now look for instances that should be removed
							Date server = DeployedFlow.getDateCreated(flow);
							if ( !matchTimeCriteria(server, rule) ) {
								flows.remove(x);
							}
						}
					break;
					case 3: // date modified
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							// now look for instances that should be removed
							TransformationActivity activity = (TransformationActivity)flow.getJobActivities().get(0);
							Date server = DeployedFlow.getDateModified(flow, activity);
							if ( !matchTimeCriteria(server, rule) ) {
								flows.remove(x);
							}
						}
					
					break;
					case 4: // last run time
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob flow = (JFJob)flows.get(x);
							if ( !matchLastExecutionCriteria(flow, store, rule) ) {
								flows.remove(x);
							}
						}
					
					break;
					case 5: // id
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							switch (rule.getCondition()) {
								case 0: // is value
									if ( obj.getId().compareTo(rule.getValue()) != 0 ) {
										flows.remove(x);
									}
								break;
								case 1: // starts with
									if ( !obj.getId().startsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 2: // ends with
									if ( !obj.getId().endsWith(rule.getValue()) ) {
										flows.remove(x);
									}
								break;
								case 3: // contains
									if ( obj.getId().indexOf(rule.getValue()) < 0) {
										flows.remove(x);
									}
								break;
								default : break;
							} 
						}
					break;
					case 6: // scheduler name
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							// Get the scheduler name
							try {
								// A flow whose scheduler component or name cannot be read is
								// removed rather than kept.
								ServerComponent sc = DeployedFlow.getSchedulerComponent(obj);
								String schName = sc.getName();
								switch (rule.getCondition()) {
									case 0: // is value
										if ( schName.compareTo(rule.getValue()) != 0 ) {
											flows.remove(x);
										}
									break;
									case 1: // starts with
										if ( !schName.startsWith(rule.getValue()) ) {
											flows.remove(x);
										}
									break;
									case 2: // ends with
										if ( !schName.endsWith(rule.getValue()) ) {
											flows.remove(x);
										}
									break;
									case 3: // contains
										if ( schName.indexOf(rule.getValue()) < 0) {
											flows.remove(x);
										}
									break;
									default : break;
								} 
							} catch (RuntimeException re) {
								// remove the object if its scheduler name cannot be read
								flows.remove(x);
							}
						}
					
					break;
					case 8: // scheduled user
					    // getScheduledUser sets username again for each flow; a RuntimeException,
					    // for example from a null user reaching compareTo, removes the flow.
					    String username = null;
						for ( int x = flows.size()-1; x >= 0; x-- ) {
							JFJob obj = (JFJob)flows.get(x);
							try {
								// Get the user name
								username = DeployedFlow.getScheduledUser(obj);
									switch (rule.getCondition()) {
										case 0: // is value
											if ( username.compareTo(rule.getValue()) != 0 ) {
												flows.remove(x);
											}
										break;
										case 1: // starts with
											if ( !username.startsWith(rule.getValue()) ) {
												flows.remove(x);
											}
										break;
										case 2: // ends with
											if ( !username.endsWith(rule.getValue()) ) {
												flows.remove(x);
											}
										break;
										case 3: // contains
											if ( username.indexOf(rule.getValue()) < 0) {
												flows.remove(x);
											}
										break;
										default : break;
									} 
							} catch (RuntimeException re) {
								// remove the object if its scheduled user cannot be read
								flows.remove(x);
							}
						}
					break;
					default : break;
				} 
			}
		}
			
		////////////////////////////////////
		// build the FlowInfo for each remaining flow
		////////////////////////////////////
		if ( flows != null ) {
			// FlowInfo objects go into a TreeSet ordered by CompareDisplayInfoObjects, so entries
			// that the comparator treats as equal collapse into one.
			for ( int x = 0; x < flows.size(); x++ ) {
						JFJob flow = (JFJob)flows.get(x);
						// add them to the flow list
						FlowInfo info = DeployedFlow.getInfo(flow, store, displayOnly);
						flowlist.add(info);			
			}
		}
		
		return flowlist;
	}

    /**
     * Counts the non-sync steps of the flow's first activity whose first transformation is a JFJob
     * not marked for deletion, then compares the count with the rule value. Condition 4 needs a
     * count greater than the value, 5 a smaller one, 6 an equal one and 7 a different one. Other
     * conditions and non-numeric values return false. Example: three live job steps pass a rule of
     * condition 4 with value "2" and fail condition 6 with "2".
     */
    private static boolean matchJobCountCriteria(JFJob flow, FilterRule rule) throws MdException,
    RemoteException {
        TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
        if (activity == null)
            return false;
        Iterator i = activity.getSteps().iterator();
        int count = 0;
        while (i.hasNext()) {
            TransformationStep step = (TransformationStep) i.next();
            if (step instanceof SyncStep)
                continue;
            JFJob jfjob = null;

            // Count the step unless its first JFJob is missing or marked for deletion.
            try {
                jfjob = (JFJob) step.getTransformations().get(0);
                if (jfjob != null) {
                    String role = jfjob.getTransformRole();
                    if ((role.compareTo("SCHEDULER_FLOW_DELETE") == 0)
                            || (role.compareTo("SCHEDULER_JOB_DELETE") == 0))
                        continue;
                } else
                    continue;
            }catch (ArrayIndexOutOfBoundsException e) {
                // Control reaches here when get(0) finds no transformation, before jfjob is
                // assigned, so such steps are not counted.
                if (jfjob == null)
                    continue;
                MdFactory factory = jfjob.getObjectStore().getFactory();
                int c = factory.getSecurityUtil().getAssociationCountForObject(jfjob,
                        "AssociatedJob");
                if (c == 0) {
                    continue;
                }
            }
            count++;
        }

        try {
            // Integer.parseInt accepts an optional sign but no surrounding spaces, so a value such
            // as " 2" rejects the flow.
            int value = Integer.parseInt(rule.getValue());
            switch (rule.getCondition()) {
                case 4:
                    if (count <= value)
                        return false;
                    break;
                case 5:
                    if (count >= value)
                        return false;
                    break;
                case 6:
                    if (value != count)
                        return false;
                    break;
                case 7:
                    if (value == count)
                        return false;
                    break;
                default:
                    return false;
            }
        }catch (NumberFormatException ex) {
            return false;
        }
        return true;
    }

    private static boolean matchLastExecutionCriteria(JFJob flow, MdObjectStore store, FilterRule rule)
    throws MdException, RemoteException {
        DeployedFlow dflow = new DeployedFlow(flow, store);
        SubmitFlow submitter = new SubmitFlow(dflow);
        boolean scheduled = dflow.isFlowSubmitted();
        if (!scheduled)
            return false;

        String user = null;
        String pass = null;
        PasswordAuthentication l = getLoginInformation(dflow.getSchedulerComponent());
        if (l == null)
            return false;

        user = l.getUserName();
        pass = new String(l.getPassword());
        try {
            Date timestamp = submitter.getFinishTime(user, pass);
            if (!matchTimeCriteria(timestamp, rule))
                return false;
        }catch (SchedulerException ex) {
            return false;
        }catch (NotOwnerException ex) {
            return false;
        }
        return true;
    }

    /**
     * Parses the rule value with the metadata date pattern in GMT and compares it with sdate.
     * Condition 4 keeps dates at or after the value, condition 5 keeps dates at or before it, and
     * any other condition keeps everything. An unparseable value rejects the entry.
     */
    private static boolean matchTimeCriteria(Date sdate, FilterRule rule) {
        DateFormat dateFormat = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",
                Locale.US);
        // GMT matches how metadata timestamps are parsed elsewhere in this class, so the rule
        // value and the stored dates are read in the same zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date udate = dateFormat.parse(rule.getValue());
            switch (rule.getCondition()) {
                case 4:
                    if (udate.after(sdate))
                        return false;
                    break;
                case 5:
                    if (udate.before(sdate))
                        return false;
                    break;
            }
        }catch (ParseException ex) {
            return false;
        }
        return true;
    }

    private static String getSelectXMLSub(String name, int condition, String value) {
        String str = "";
        switch (condition) {
            case 3:
                str = name + "?'" + value + "'";
                break;
            case 0:
                str = name + "='" + value + "'";
                break;
            case 1:
                if (value.compareTo("") == 0) {
                    // An empty prefix is expressed as a NE test against a value
                    // that matches nothing.
                    str = name + " NE '_RSW123_SOME_STRING_THAT_DOES_NOT_MATCH_ANYTHING'";
                } else
                    str = name + "=:'" + value + "'";
                break;
            case 2:
                str = name + "='*" + value + "'";
                break;
            case 4:
                str = name + " GT '" + value + "'";
                break;
            case 5:
                str = name + " LT '" + value + "'";
                break;
            case 6:
                str = name + " EQ '" + value + "'";
                break;
            case 7:
                str = name + " NE '" + value + "'";
                break;
        }
        return str;
    }

    /**
     * Only category 0 fills the set, with every flow; any other category returns an empty set.
     */
    public static SortedSet getFlowsFromRepository(int category, MdObjectStore store, String repos,
            boolean displayOnly) throws MdException, RemoteException {
        TreeSet flowlist = new TreeSet(new CompareDisplayInfoObjects());
        switch (category) {
            case 0:
                flowlist.addAll(getFlowsFromRepository(store, repos, displayOnly));
                break;
        }
        return flowlist;
    }

    /**
     * Loads the flow by id, collects the JFJob of each non-sync step unless it is marked for
     * deletion, and renames each such step in memory after JobEvent.getName. Each filter rule,
     * keyed by JobColumnSelectorModel, then removes non-matching jobs, so all rules must hold. The
     * remaining flow-role entries become FlowInfo and job-role entries JobInfo. An MdException
     * while loading or filtering yields an empty set.
     */
    public static SortedSet getJobsFromRepository(FilterSelector filter, String flowId,
            MdStore store, String repos, boolean displayOnly) throws MdException,
    RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());
        ArrayList jobs = new ArrayList();
        try {
            JFJob flow = null;

            // Get the jobs that belong to this flow from the repository.

            String strSelect = "<XMLSELECT search=\"*[@Id='" + flowId + "']\" />"
            + "<Templates><JFJob><JobActivities/><ComputeLocations/>"
            + "<TargetSpecifications/><Properties/><Trees/><AssociatedJob/>"
            + "<SourceCode/><SourceSpecifications/></JFJob></Templates>";
            MdFactory factory = store.getFactory();
            List list = factory.getOMIUtil().getMetadataObjectsSubset(store, // mdRep
                    repos, // location
                    "JFJob", // objectType
                    8588, // findFlags
                    strSelect); // searchCriteria

            // An unknown flow id leaves jobs empty, so the filters have nothing to remove and an
            // empty set comes back.
            if (list.size() > 0) {
                flow = (JFJob) list.get(0);

                TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
                Iterator i = activity.getSteps().iterator();
                while (i.hasNext()) {
                    TransformationStep step = (TransformationStep) i.next();
                    if (step instanceof SyncStep)
                        continue;
                    try {
                        JFJob jfjob = (JFJob) step.getTransformations().get(0);
                        String role = jfjob.getTransformRole();
                        if ((role.compareTo("SCHEDULER_FLOW_DELETE") != 0)
                                && (role.compareTo("SCHEDULER_JOB_DELETE") != 0)) {
                            // The step name is reset to the name that JobEvent derives for its
                            // job; nothing here saves the change.
                            step.setName(JobEvent.getName(jfjob));
                            jobs.add(jfjob);
                        }
                    }catch (ArrayIndexOutOfBoundsException ex) {}
                }

                int numRules = filter.getRuleCount();
                for (int n = 0;
                n < numRules;
                n++) {
                    FilterRule rule = filter.getRule(n);
                    String column = rule.getColumnName();
                    int columnID = JobColumnSelectorModel.getColumnKeyFromName(column);
                    // Handled columns are 0 name, 1 and 8 id, 2 creation date, 3 modification
                    // date, 4 batch server name, 6 run-as user and 9 deploying responsible party;
                    // column 7 is accepted but removes nothing.
                    switch (columnID) {
                        case 0: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getName().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getName().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getName().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getName().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 1: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getId().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getId().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getId().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getId().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 2: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                // DeployedJob supplies the creation date, and matchTimeCriteria
                                // compares it on the client.
                                Date server = DeployedJob.getDateCreated(job);
                                if (matchTimeCriteria(server, rule) == false)
                                    jobs.remove(x);
                            }
                            break;
                        }
                        case 3: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                Date server = DeployedJob.getDateModified(job);
                                if (matchTimeCriteria(server, rule) == false)
                                    jobs.remove(x);
                            }
                            break;
                        }
                        case 4: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    // A job without a readable batch server throws here, and the
                                    // catch below removes it.
                                    String bserverName = DeployedJob.getBatchServer(job).getName();
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (bserverName.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (bserverName.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (bserverName.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (bserverName.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // no batch server, so remove
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                        case 6: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    String username = DeployedJob.getRunAs(job);
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (username.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (username.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (username.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (username.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // no run-as user could be read, so remove and continue
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                        case 7: {
                            // parameter criteria are not evaluated
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                            }
                            break;
                        }
                        case 8: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);

                                switch (rule.getCondition()) {
                                    case 1:
                                        if (job.getId().startsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 2:
                                        if (job.getId().endsWith(rule.getValue()) != true) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 3:
                                        if (job.getId().indexOf(rule.getValue()) < 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                    case 0:
                                        if (job.getId().compareTo(rule.getValue()) != 0) {
                                            jobs.remove(x);
                                        }
                                        break;
                                }
                            }
                            break;
                        }
                        case 9: {
                            for (int x = jobs.size() -1;
                            x >= 0;
                            x--) {
                                JFJob job = (JFJob) jobs.get(x);
                                try {
                                    String username = DeployedJob.getResponsiblePartyForDeployment(job);
                                    switch (rule.getCondition()) {
                                        case 1:
                                            if (username.startsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 2:
                                            if (username.endsWith(rule.getValue()) != true) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 3:
                                            if (username.indexOf(rule.getValue()) < 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                        case 0:
                                            if (username.compareTo(rule.getValue()) != 0) {
                                                jobs.remove(x);
                                            }
                                            break;
                                    }
                                }catch (RuntimeException ex) {
                                    // might have generated exception if no deployer, so simply remove
                                    // and continue on
                                    jobs.remove(x);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
        catch (MdException mde) {
            // The partly built list is discarded, so a metadata failure returns an empty set
            // rather than unfiltered jobs.
            jobs = new ArrayList();
        }

        for (int x = 0;
        x < jobs.size();
        x++) {
            JFJob job = (JFJob) jobs.get(x);
            // Roles other than the two tested, including an empty role, produce no entry.
            if (job.getTransformRole().equalsIgnoreCase("SCHEDULER_FLOW")) {
                //
                // This is a flow, so create the info object as a flow
                // and add it to the list without recursing into it.
                //
                FlowInfo sflow = new FlowInfo(job.getName(), null, null);
                sflow.setDescription(job.getDesc());
                sflow.setId(job.getFQID());
                Tree folder = DeployedJob.getFolder(job);
                if (folder != null)
                    sflow.setLocation(folder.getName());
                joblist.add(sflow);
            }else if (job.getTransformRole().equalsIgnoreCase("SCHEDULER_JOB")) {
                //
                // This is a regular job, add it to the list
                //
                JobInfo info = null;
                // Display-only entries skip the batch server lookup and use the int constructor
                // with -1.
                if (displayOnly)
                    info = new JobInfo(job.getName(), job.getId(),
                            -1);
                else {
                    ServerComponent batchserver = CommandUtilities.getServerComponentForJob(job);
                    BatchServerInfo bsinfo = getBatchServer(batchserver);
                    info = new JobInfo(job.getName(), job.getId(),
                            bsinfo);
                }
                info.setDescription(job.getDesc());
                info.setId(job.getFQID());
                Tree folder = DeployedJob.getFolder(job);
                if (folder != null)
                    info.setLocation(folder.getName());
                joblist.add(info);
            }
        }

        return joblist;
    }

    /**
     * Lists Job objects, not JFJobs, whose JFJobs association is empty, as DisplayInfo entries
     * with name, description and id; jobs that some JFJob references are left out.
     */
    public static SortedSet getNonAssociatedJobsFromRepository(MdStore store, String repos)
    throws MdException, RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());

        // Collect the jobs that are not associated with any JFJob

            int flags = 532876;
            MdFactory factory = store.getFactory();
            String selectXML = "<XMLSELECT search=\"" + "*" + "\"/>"
            + "<Templates><Job><JFJobs/><Trees/></Job></Templates>";
            List jobList = factory.getOMIUtil().getMetadataObjectsSubset(store,
                    repos, "Job",
                    flags, selectXML);
            Iterator i = jobList.iterator();
            while (i.hasNext()) {
                Job job = (Job) i.next();
                if (job.getJFJobs().size() == 0) {
                    DisplayInfo info = new DisplayInfo(job.getName(), job.getDesc(), null);
                    info.setId(job.getId());
                    joblist.add(info);
                }
            }

            return joblist;
        }

    /**
     * Only category 0 fills the set with the flow's jobs; any other category returns an empty set.
     */
    public static SortedSet getJobsFromRepository(int category, String flowId,
            MdStore store, String repos, boolean displayOnly) throws MdException,
    RemoteException {
        TreeSet joblist = new TreeSet(new CompareDisplayInfoObjects());
        switch (category) {
            case 0:
                joblist.addAll(getJobsFromRepository(flowId, store, repos, displayOnly));
                break;
        }
        return joblist;
    }

    /**
     * Returns display entries for the steps of a flow, or null when no flow has the id. As a side
     * effect it deletes invalid steps from the repository: sync steps with no dependencies whose
     * first triggering event is missing or has no properties, and steps whose job is marked for
     * deletion. Steps with role JOB, or an unrecognised role, become JobInfo; steps with role FLOW
     * become FlowInfo without recursion.
     */
    public static List getJobsFromRepository(String flowId, MdStore store, String repos,
            boolean displayOnly) throws MdException, RemoteException {
        ArrayList jobs = new ArrayList();
        ArrayList deletelist = new ArrayList();
        JFJob flow = null;

        // Get the jobs that belong to this flow from the repository. If the flow
        // is not found, return null.

        String strSelect = "<XMLSELECT search=\"*[@Id='" + flowId + "']\" />"
        + "<Templates><JFJob><JobActivities/><ComputeLocations/>"
        + "<TargetSpecifications/><Properties/><Trees/><AssociatedJob/>"
        + "<SourceCode/><SourceSpecifications/></JFJob></Templates>";
        MdFactory factory = store.getFactory();
        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, // mdRep
                repos, // location
                "JFJob", // objectType
                8588, // findFlags
                strSelect); // searchCriteria

        if (list.size() > 0)
            flow = (JFJob) list.get(0);

        if (flow == null)
            return null;

        TransformationActivity activity = (TransformationActivity) flow.getJobActivities().get(0);
        Iterator i = null;
        if (activity != null)
            i = activity.getSteps().iterator();
        // A null activity leaves the iterator null and the result empty.
        while ((i != null) && i.hasNext()) {
            TransformationStep step = (TransformationStep) i.next();
            if (step instanceof SyncStep) {
                //
                // A synchronization step with no successors, no predecessors,
                // and no event (or an event without properties) is invalid
                // and gets deleted.
                //
                if ((step.getSuccessorDependencies().size() == 0)
                        && (step.getPredecessorDependencies().size() == 0)) {
                    // A sync step with dependencies is kept whatever its event looks like; only
                    // unconnected ones are inspected.
                    try {
                        Event event = (Event) step.getTriggeringEvents().get(0);
                        int numProperties = event.getProperties().size();
                        if (numProperties == 0)
                            deletelist.add(step);
                    }catch (RuntimeException e) {
                        // no usable event is associated with the synchronization
                        // step, so treat it as invalid
                        deletelist.add(step);
                    }
                }
                continue;
            }
            JFJob jfjob = null;
            try {
                jfjob = (JFJob) step.getTransformations().get(0);

                String role = jfjob.getTransformRole();
                if ((role.compareTo("SCHEDULER_FLOW_DELETE") != 0)
                        && (role.compareTo("SCHEDULER_JOB_DELETE") != 0)) {
                    // this is an appropriate associated job for the flow, so add it,
                    // otherwise delete the entire transformation step
                    step.setName(JobEvent.getName(jfjob));
                    // The step's own TransformRole, not the job's, decides between a job entry and
                    // a subflow entry.
                    if (step.getTransformRole().equalsIgnoreCase("JOB")) {
                        //
                        // This is a regular job, add to the list
                        //
                        JobInfo job = null;
                        if (displayOnly) {
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    -1);
                            // for display only, just set the name and id of the batch server
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            if (batchserver != null) {
                                // Only the name and id are copied into the BatchServerInfo that
                                // the -1 constructor leaves on the entry.
                                BatchServerInfo binfo = job.getBatchServer();
                                binfo.setName(batchserver.getName());
                                binfo.setId(batchserver.getId());
                            }
                        }else {
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            BatchServerInfo bsinfo = getBatchServer(batchserver);
                            // A missing or unsupported server gets the same type -2 placeholder
                            // used in the other listings.
                            if (bsinfo == null)
                                bsinfo = new BatchServerInfo(null, -2, 0);
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    bsinfo);
                        }
                        job.setDescription(jfjob.getDesc());
                        job.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            job.setLocation(folder.getName());
                        jobs.add(job);
                    } else if (step.getTransformRole().equalsIgnoreCase("FLOW")) {
                        //
                        // This is a flow, so create the info object as a flow
                        // and add it to the list without recursing into it.
                        //
                        FlowInfo sflow = new FlowInfo(jfjob.getName(), null, null);
                        sflow.setDescription(jfjob.getDesc());
                        sflow.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            sflow.setLocation(folder.getName());
                        jobs.add(sflow);
                    } else {
                        // any other role type is treated as a plain regular job
                        JobInfo job = null;
                        if (displayOnly)
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    -1);
                        else {
                            ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
                            BatchServerInfo bsinfo = getBatchServer(batchserver);
                            job = new JobInfo(jfjob.getName(), jfjob.getId(),
                                    bsinfo);
                        }
                        job.setDescription(jfjob.getDesc());
                        job.setId(jfjob.getFQID());
                        Tree folder = DeployedJob.getFolder(jfjob);
                        if (folder != null)
                            job.setLocation(folder.getName());
                        jobs.add(job);
                    }
                }
                else
                    deletelist.add(step);
            }catch (InvalidParameterException ex) {
                // ignored: the step has no usable JFJob
            }catch (ArrayIndexOutOfBoundsException ex) {}
        } // end while loop in step collection

        // Deletion runs once after the loop, so the step iterator is not disturbed, and the whole
        // list goes to the factory in one call.
        if (deletelist.size() > 0)
            store.getFactory().deleteMetadataObjects(deletelist);

        return jobs;
    }

	/** Return all flows in the repository */
	public static List getFlowsInRepository(MdObjectStore store, String repos) throws MdException, RemoteException {
		// Wraps each flow-role JFJob in a DeployedFlow; a RuntimeException from one constructor
		// drops only that flow.
		List flowlist = new ArrayList();
		String selectXML = "<XMLSELECT search=\"*[JobActivities/*TransformationActivity]\"/><Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity></Templates>";
		int flags = 532876;
		MdFactory factory = store.getFactory();
		List jfjobList = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		int listsize = jfjobList.size();
		for (int i=0; i < listsize; i++) {
			JFJob flow = (JFJob)jfjobList.get(i);
			//  Objects without a role get one based on their activities
			String role = flow.getTransformRole();
			if (role.compareTo("") == 0) {
				if (flow.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				flow.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role)) {
				try {
					flowlist.add(new DeployedFlow(flow, store));
				} catch (RuntimeException ex) {
				}
			}
		}
		return flowlist;
	}

	/** Return specific flows in the repository */
	public static SortedSet getFlowsInRepository(int category, MdObjectStore store, String repos)
												 throws MdException, RemoteException {
		// Sorted by CompareDeployedFlowObjects; only category 0 is filled.
		TreeSet flowlist = new TreeSet(new CompareDeployedFlowObjects());
		switch (category) {
			case 0:
				flowlist.addAll(getFlowsInRepository(store, repos));
				break;
			default :
				break;
		}
		return flowlist;
	}

	/** Return the Event with the given ID */
	public static Event getEvent(String id, MdStore store, String repos) throws MdException, RemoteException {
		// Returns the first Event with the id, or null when none matches.
		Event event = null;
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Event",
			8584, strSelect);
		if (list.size() > 0) {
			event = (Event)list.get(0);
		}

		return event;
	}

	/** return a trigger Event */
	public static Event getTriggerEvent(TriggerEventInfo info, MdObjectStore store, String repos) throws MdException, RemoteException,
																				                   SchedulerException {

        // Picks the Scheduler implementation from the info's scheduler description, then
        // delegates.
        Scheduler scheduler = MetaUtilities.getSchedulingServer(info.getScheduler());
		return getTriggerEvent(info, scheduler, store, repos);
	}

	/** return a trigger Event */
	public static Event getTriggerEvent(TriggerEventInfo info, Scheduler scheduler,
						 			    MdObjectStore store, String repos) throws MdException, RemoteException,
	                                                                              SchedulerException {
		Event event = null;
		MdFactory factory = store.getFactory();
        // With an id, the event is looked up and may come back null when missing. Without one, a
        // new event is created and its id is written back into info, so a second call finds the
        // same object instead of creating another.
        if (info.getId() != null) {
            // if the ID is populated, let's find this object
			String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(info.getId()).append("']\" />").toString();
			List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Event",
				8584, strSelect);
			if (list.size() > 0) {
				event = (Event)list.get(0);
			}
        }
        // if ID is not populated, create the defined event
        else {
            event = createTriggerEventObject(info.getEvent(), scheduler, store, repos);
            info.setId(event.getId());
        }

		return event;
	}

	/** Create a trigger Event */
	public static Event createTriggerEventObject(DisplayInfo info, Scheduler scheduler,
						 			             MdObjectStore store, String repos) throws RemoteException, MdException, SchedulerException {
		// Creates an Event in the store and fills it according to the kind of info. A
		// TimeEventInfo gives role TimeEvent, a condition built from the scheduler calendar of its
		// recurrence plus user, hour, minute and duration, and a Definition property from
		// TimeEvent.generateDefinition. It also gets a CalendarDefinition property when an
		// OpaqueRecurrence holds non-empty data. A FileEventInfo gives role FileEvent, a file
		// condition and its description as Definition. Any other info keeps role TriggerEvent with
		// an empty condition and description.
		MdFactory factory = store.getFactory();
        String strRole = "TriggerEvent";
        String strCondition = "";
        String strDescription = "";
        String strCalDef = null;

        // The object is first named after the default role and renamed below once the kind of
        // event is known; repos goes in the argument position that createJobObject fills with a
        // short repository id.
        Event event = (Event)factory.createComplexMetadataObject(store, null, strRole, "Event", repos, null);
        if (info instanceof TimeEventInfo) {
            strRole = "TimeEvent";
            TimeEventInfo tei = (TimeEventInfo)info;
            strCondition = scheduler.createConditionString(scheduler.getCalendar(tei.getRecurrence()).getName(), tei.getUser(), tei.getHours(), tei.getMinutes(), String.valueOf(tei.getDuration()));
            IRecurrenceInfo ir = tei.getRecurrence();
            TimeEvent te = new TimeEvent(tei, scheduler);
            strDescription = te.generateDefinition();
            setStringProperty(event, "Definition", factory, store, strDescription);
            if (ir instanceof OpaqueRecurrence) {
                strCalDef = ((OpaqueRecurrence)ir).getData();
                if (strCalDef != null && strCalDef.length() > 0) {
                    setStringProperty(event, "CalendarDefinition", factory, store, strCalDef);
                }
            }
        } else if (info instanceof FileEventInfo) {
            strRole = "FileEvent";
            FileEventInfo fei = (FileEventInfo)info;
            strCondition = scheduler.createFileConditionString(fei.getFileName(), fei.getEventType(), fei.getOperator(), fei.getValue());
            strDescription = fei.getDescription();
            setStringProperty(event, "Definition", factory, store, strDescription);
        }
        // Name and EventRole are both set to the final role, so new events are named TimeEvent,
        // FileEvent or TriggerEvent.
        event.setName(strRole);
        event.setEventRole(strRole);
        event.setCondition(strCondition);
        event.setDesc(strDescription);

		return event;
	}

	/**
	 * Finds a JFJob by exact name and role. A null location accepts the first such match;
	 * otherwise the job's folder name must equal location. Passing a template switches to the flag
	 * set used with templates and appends the template to the search. Returns null when nothing
	 * qualifies.
	 */
	public static JFJob getJFJobByNameLocationRole(String name, String location, String role,
											 		String template, MdStore store, String repos)
											 		throws MdException, RemoteException {
		MdFactory factory = store.getFactory();
		int flags = 8588;
		String temp = template;
		if (template==null) {
			flags = 8584;
			temp = "";
		}

		// The search matches the name; role and location are checked on the returned objects.
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\"/>").append(temp).toString();

		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
		for (Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob job = (JFJob)i.next();
			String jrole = job.getTransformRole();
			if (jrole.compareTo(role)==0) {
				if (location == null) {
					return job;
				}
				// DeployedJob.getFolder decides which tree counts, and only its name is compared,
				// not its full path.
				Tree jfolder = DeployedJob.getFolder(job);
				String jloc = (jfolder != null) ? jfolder.getName() : null;
				if (jloc != null) {
					if ( jloc.compareTo(location)==0 ) {
						return job;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first JFJob with the id that is not marked for deletion. Each marked one it
	 * meets is deleted first, flows through DeployedFlow.delete and jobs through
	 * DeployedJob.delete. When nothing remains, a SchedulerException with the bundle's invalid-id
	 * message is thrown, so the result is never null.
	 */
	public static JFJob getJFJob(String id, String template, MdStore store, String repos) throws MdException, RemoteException,
																						  	    SchedulerException {
		JFJob job = null;
		int flags = 8588;
		String temp = template;
		if (template==null) {
			flags = 8584;
			temp = "";
		}
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").append(temp).toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, strSelect);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob jfjob = (JFJob)i.next();
			String role = jfjob.getTransformRole();
			if (role.compareTo("SCHEDULER_FLOW_DELETE") == 0) {
				// destroy this flow
				DeployedFlow.delete(jfjob, factory);
			}
			else if (role.compareTo("SCHEDULER_JOB_DELETE") == 0) {
				// destroy this job
				DeployedJob.delete(jfjob, factory);
			}
			else {
				job = jfjob;
				break;
			}
		}
		if (job != null) {
			return job;
		}
		// non-existent flow/job
		SchedulerException se = new SchedulerException(messageString(m_bundle.getString("MetaUtilities.InvalidJFJobID.fmt"), id));

		throw se;
	}

	/**
	 * Get a JobInfo instance for a given JFJob
	 */
	public static JobInfo getJobInfo(JFJob jfjob) throws MdException, RemoteException, SchedulerException {
        // Gathers the associated Job, the batch server component and the JCL file for the JFJob
        // and lets DeployedJob.getInfo assemble the JobInfo, with the flow name passed as null.
        Job job = jfjob.getAssociatedJob();
		String flowname = null;
        ServerComponent batchserver = CommandUtilities.getServerComponentForJob(jfjob);
		File jcl = DeployedJob.getJCL(jfjob);
 		return DeployedJob.getInfo(jfjob, job, flowname, batchserver, jcl);
	}

	public static JobInfo getJobInfo(String id, MdStore store, String repos) throws MdException, RemoteException,
																					SchedulerException {
		// getJFJob throws SchedulerException for an unknown id, so a JobInfo is built only for an
		// existing, unmarked object.
		JFJob jfjob = getJFJob(id, store, repos);
 		return getJobInfo(jfjob);
	}

	/** Return the JFJob with the given ID. Default to JFJob with no templates */
	public static JFJob getJFJob(String id, MdStore store, String repos) throws MdException, RemoteException,
	                                                                            SchedulerException {
		return getJFJob(id, null, store, repos);
	}

	/** return a JFJob */
	public static JFJob getJFJob(String id, MdStore store, String repos, String template) throws MdException, RemoteException,
																			  	                 SchedulerException {

		return getJFJob(id, template, store, repos);
	}

	/** Return the Job with the given ID */
	public static Job getSASJob(String id, MdStore store, String repos) throws MdException, RemoteException {
		// Returns the first Job with the id whose role is not SCHEDULER_JOB_DELETE, or null;
		// marked jobs are skipped here, not deleted.
		Job job = null;
		String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(id).append("']\" />").toString();
		MdFactory factory = store.getFactory();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Job",
			8584, strSelect);
		for (Iterator i = list.iterator(); i.hasNext();) {
			Job sasjob = (Job)i.next();
			String role = sasjob.getTransformRole();
			if (role.compareTo("SCHEDULER_JOB_DELETE") == 0) {
				continue;
			}
			else {
				job = sasjob;
				break;
			}
		}

		return job;
	}

	public static boolean doesFlowExist(String name, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		// The search matches the name and also requires a TransformationActivity; the role check
		// then excludes objects with another stored role. Only whether returnList is non-empty
		// matters.
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("'][JobActivities/*TransformationActivity]\"/>").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role))	returnList.add(obj);
		}
		return returnList.size()>0;
	}

	public static boolean doesFlowExist(String name, Tree folder, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		// Unlike the name-only form, the search does not require activities. A flow counts when
		// any of its trees has the same name as folder; parent paths are not compared.
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_FLOW".equalsIgnoreCase(role)) {
				for (Iterator i2=obj.getTrees().iterator(); i2.hasNext(); ) {
					Tree tree = (Tree)i2.next();
					if (tree.getName().compareTo(folder.getName()) == 0) {
						returnList.add(obj);
					}
				}
			}
		}
		return returnList.size()>0;
	}

	public static boolean doesJobExist(String name, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		// True when some JFJob with the name has, or derives, the SCHEDULER_JOB role.
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_JOB".equalsIgnoreCase(role))	returnList.add(obj);
		}
		return returnList.size()>0;
	}

	public static boolean doesJobExist(String name, Tree folder, MdStore store, String repos)
										 	   throws MdException, RemoteException {
		// The folder match compares tree names only, as in doesFlowExist.
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").toString();
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for (Iterator i = list.iterator(); i.hasNext();) {
			JFJob obj = (JFJob)i.next();
			String role = obj.getTransformRole();
			//  Objects without a role get one based on their activities
			if (role.compareTo("") == 0) {
				if (obj.getJobActivities().size() > 0) {
					role = "SCHEDULER_FLOW";
				} else {
					role = "SCHEDULER_JOB";
				}
				obj.setTransformRole(role);
			}
			if ("SCHEDULER_JOB".equalsIgnoreCase(role)) {
				for (Iterator i2=obj.getTrees().iterator(); i2.hasNext(); ) {
					Tree tree = (Tree)i2.next();
					if (tree.getName().compareTo(folder.getName()) == 0) {
						returnList.add(obj);
					}
				}
			}
		}
		return returnList.size()>0;
	}

    /**
     * With flow true, returns the flow-role JFJobs of that name, deriving empty roles. With flow
     * false, returns JFJobs whose role is SCHEDULER_JOB, or SCHEDULER_JOB_DELETE with no
     * activities; there empty roles are not derived, so such objects are left out. Both forms load
     * job activities and trees.
     */
    public static List getJFJobList(String name, boolean flow, MdStore store, String repos)
	                                   throws MdException, RemoteException {
		List returnList = new ArrayList();
		MdFactory factory = store.getFactory();
		String selectXML = null;
		if (flow) {
			selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("'][JobActivities/*TransformationActivity]\"/>").append("<Templates><JFJob><JobActivities/><Trees/></JFJob></Templates>").toString();
		}
		else {
			selectXML = new StringBuffer().append("<XMLSELECT search=\"*[@Name='").append(name).append("']\" />").append("<Templates><JFJob><JobActivities/><Trees/></JFJob></Templates>").toString();
		}
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",
			8588, selectXML);
		Iterator i = list.iterator();
		if (flow) {
			while (i.hasNext()) {
				JFJob obj = (JFJob)i.next();
				String role = obj.getTransformRole();
				//  Objects without a role get one based on their activities
				if (role.compareTo("") == 0) {
					if (obj.getJobActivities().size() > 0) {
						role = "SCHEDULER_FLOW";
					} else {
						role = "SCHEDULER_JOB";
					}
					obj.setTransformRole(role);
				}
				if ("SCHEDULER_FLOW".equalsIgnoreCase(role))	returnList.add(obj);
			}
		}
		else {
			while (i.hasNext()) {
				JFJob obj = (JFJob)i.next();
				String role = obj.getTransformRole();
				// jobs, and jobs marked for deletion that have no activities
				if ("SCHEDULER_JOB".equalsIgnoreCase(role) ||
				    (obj.getJobActivities().size() == 0 && "SCHEDULER_JOB_DELETE".equalsIgnoreCase(role))) {
					   returnList.add(obj);
				}
			}
		}
		return returnList;
	}

	/** Destroy all objects marked for deletion */
	public static void DestroyJFJobsMarkedForDeletion(MdObjectStore store, String repos) throws SchedulerException,
																						 		 MdException, RemoteException {
		// Deletes every JFJob marked for flow deletion, then every one marked for job deletion,
		// from metadata only. A failure does not stop the loop: failures are chained with the
		// newest SchedulerException outermost, each naming its object, and the chain is thrown
		// after both passes.
		SchedulerException se = null;
		MdFactory factory = store.getFactory();
		String selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_FLOW_DELETE']\" />";
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		// Iterates over an array copy of the results while deleting.
		Object[] alist = list.toArray();
		for (int i=0; i < alist.length; i++) {
			JFJob obj = (JFJob)alist[i];
			try {
				DeployedFlow.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					// Only the first failure keeps its MdException as cause; each later one wraps
					// the previous SchedulerException instead.
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}
		selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_JOB_DELETE']\" />";
		list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		alist = list.toArray();
		for (int i=0; i < alist.length; i++) {
			JFJob obj = (JFJob)alist[i];
			try {
				DeployedJob.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}

		if (se != null) {
			throw se;
		}
		return;
	}

	/**
	 * Delegates with no scheduler filter, so flows on every scheduler are processed.
	 */
	public static void DestroyJFJobsMarkedForDeletion(String username, String password, MdObjectStore store, String repos) throws MdException, RemoteException, SchedulerException {
		DestroyJFJobsMarkedForDeletion(null, username, password, store, repos);
	}

	/** Destroy all objects marked for deletion */
	public static void DestroyJFJobsMarkedForDeletion(ServerComponent scomponent, String username, String password, MdObjectStore store, String repos) throws MdException, RemoteException, SchedulerException {
		// A submitted flow with a compute location is deleted through that location's scheduler,
		// connected with the given credentials. When scomponent is set, submitted flows on other
		// schedulers are skipped and stay marked. Flows that are not submitted, that have no
		// compute location, or whose processing throws NullPointerException are deleted from
		// metadata only. Job-marked objects follow, with failures chained as in the store-only
		// variant.
		SchedulerException se = null;
		MdFactory factory = store.getFactory();
		String selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_FLOW_DELETE']\" />" +
		                   "<Templates><JFJob><ComputeLocations/></JFJob></Templates>";
		// The ComputeLocations template loads the location used below to choose the scheduler.
		List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8588, selectXML);
		for(Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob obj = (JFJob)i.next();
			try {
				if (DeployedFlow.isFlowSubmitted(obj)) {
					try {
						ServerComponent sc = (ServerComponent)obj.getComputeLocations().get(0);
						// The ids are compared with compareTo, so the filter matches exact ids
						// only.
						if (scomponent != null && sc.getId().compareTo(scomponent.getId()) != 0) {
							continue;
						}
					    // The scheduler chosen from the location is connected with the caller's
					    // credentials and then handed to DeployedFlow.delete.
					    Scheduler scheduler = MetaUtilities.getSchedulingServer(sc);
					    scheduler.makeConnection(sc, username, password);
						DeployedFlow.delete(obj, factory, scheduler);
					}
					catch (ArrayIndexOutOfBoundsException aioobe) {
						// Without a compute location, only the metadata is removed.
						DeployedFlow.delete(obj, factory);
					}
				}
				else {
					DeployedFlow.delete(obj, factory);
				}
			}
			catch (NullPointerException ex) {
				try {
					DeployedFlow.delete(obj, factory);
				}
				catch (MdException mde) {
					if (se == null) {
						se = new SchedulerException(obj.getName());
						se.initCause(mde);
					}
					else {
						SchedulerException neo = new SchedulerException(obj.getName());
						neo.initCause(se);
						se = neo;
					}
				}
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException();
					neo.initCause(se);
					se = neo;
				}
			}
		}

		selectXML = "<XMLSELECT search=\"*[@TransformRole='SCHEDULER_JOB_DELETE']\" />";
		// Job deletion takes no scheduler, so the plain search without a template is enough.
		list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob",  8584, selectXML);
		for(Iterator i=list.iterator(); i.hasNext(); ) {
			JFJob obj = (JFJob)i.next();
			try {
				DeployedJob.delete(obj, factory);
			}
			catch (MdException mde) {
				if (se == null) {
					se = new SchedulerException(obj.getName());
					se.initCause(mde);
				}
				else {
					SchedulerException neo = new SchedulerException(obj.getName());
					neo.initCause(se);
					se = neo;
				}
			}
		}
		if (se != null) {
			throw se;
		}
		return;
	}

	/** Get a list of JFJobs and their TransformationSteps associated with a job */
	public static List getJobNAssociates(String jobId, MdStore store, String repos) throws MdException, RemoteException {

		// Returns the JFJob with the id together with its steps, their dependencies and
		// activities, sync-step events and precedence properties, as loaded by the template; no
		// classification is applied.
		MdFactory factory = store.getFactory();
		String selectXML  = new StringBuffer().append("<XMLSELECT search=\"*[@Id='").append(jobId).append("']\" />")
                                              .append("<Templates><JFJob><Steps/></JFJob>")
                                              .append("<TransformationStep><PredecessorDependencies/><Activities/></TransformationStep>")
                                              .append("<SyncStep><PredecessorDependencies/><SuccessorDependencies/><TriggeringEvents/><Transformations/></SyncStep>")
                                              .append("<TransformationActivity><Jobs/></TransformationActivity>")
                                              .append("<StepPrecedence><Properties/><Successors/></StepPrecedence>")
                                              .append("</Templates>")
                                              .toString();
		int flags = 532876;
		return factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", flags, selectXML);
	}

	/**
	 * Gets the job that corresponds to the argument job id
	 *
	 *@param  jobId   job id
	 *
	 * @return Job metadata object with the corresponding job id
	 * @exception RemoteException 	Thrown if error occurs communicating with the OMA server
	 * @exception MdException 	metadata error
	 */
	public static Job getAssociatedJob(String jobId, MdStore store, String repos) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();
		String strSelect = "<XMLSELECT search=\"*[@Id='" + jobId + "']\" />";
		int flags = 0x10000000 | 0x2000 | 0x100 | 0x80;

        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Job", flags, strSelect);
		if(objs.size() > 0)
			return (Job)objs.get(0);
		return null;
	}

	 // Returns submitted flows in a metadata repository.
	public static List getSubmittedFlows(MdObjectStore store, String repos) throws MdException, RemoteException
	{
		// Filters getFlowsInRepository by isFlowSubmitted.
		List flows = new ArrayList();
		List jfjobs = getFlowsInRepository(store, repos);
		for(Iterator i = jfjobs.iterator(); i.hasNext();)
		{
			DeployedFlow flow = (DeployedFlow)i.next();
			if(flow.isFlowSubmitted())
				flows.add(flow);
		}//end for
		return flows;
	}

	//Returns submitted flows in a metadata repository and adds
	 //unsubmitted flows to the `notscheduled` list, if it is not null.
	public static List getSubmittedFlows(List notscheduled, MdObjectStore store,
		String repos) throws MdException, RemoteException
	{
		List flows = new ArrayList();
		List jfjobs = getFlowsInRepository(store, repos);
		for(Iterator i = jfjobs.iterator(); i.hasNext();)
		{
			DeployedFlow flow = (DeployedFlow)i.next();
			if(flow.isFlowSubmitted())
				flows.add(flow);
			else if(notscheduled != null)
				notscheduled.add(flow);
		}//end for
		return flows;
	}

	//Returns all deployed jobs in the metadata repository.
	//Jobs are in the form of `JFJob` objects.
   public static List getDeployedJobObjects(MdObjectStore store, String repos)
		throws MdException, RemoteException
   {
   		return __getDeployedJobs(0, store, repos, false);
   }

//end getDeployedJobObjects

	//returns deployed jobs in a metadata repository in the form of JobInfo objects.
	public static List getDeployedJobs(MdObjectStore store, String repos,
		boolean displayOnly) throws MdException, RemoteException
	{
   		return __getDeployedJobs(2, store, repos, displayOnly);
	}

//end getDeployedJobs

	//Returns all deployed jobs in the metadata repository.
	//Jobs are in the form of `DeployedJob` objects.
	public static List getDeployedJobs(MdObjectStore store, String repos)
		throws MdException, RemoteException
	{
   		return __getDeployedJobs(1, store, repos, false);
	}

//end getDeployedJobs

	// Returns all deployed jobs in a metadata repository in a specific format,
	//based on the `flag` variable value.
	 // Jobs returned are represented by
	 // `JFJob` objects, `DeployedJob` objects or `JobInfo` objects.
	 //The `flag` variable can have the following values:
	 //<ul>
	 //<li>0: JFJob objects</li>
	 //<li>1: DeployedJob objects</li>
	 //<li>2: JobInfo objects</li>
	 //</ul>
	private static List __getDeployedJobs(int flag, MdObjectStore store,
		String repos, boolean displayOnly) throws MdException, RemoteException
	{
		// Loads every JFJob with job-side associations, falling back to a template-free request
		// when the first one runs out of memory. Only job-role objects are returned, converted
		// according to flag. Entries whose DeployedJob or JobInfo construction throws
		// InvalidParameterException are skipped.
		List objlist = new ArrayList();
		MdFactory factory = store.getFactory();

		List jobs = null;
		String strSelect = "<Templates><JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob></Templates>";
        try	{
        	// The template request also sets the 0x4 flag; the retry drops both the template and
        	// that flag.
        	jobs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        }catch(OutOfMemoryError error){
			//retry without the template
			strSelect = "";
            // OutOfMemoryError is caught only around the first call; the retry has no such
            // handler.
            jobs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "JFJob", 0x2000|0x100|0x80|0x8, strSelect);
		}

		int listsize = jobs.size();
		for(int i = 0; i < listsize; i++)
		{
			JFJob jfjob = (JFJob)jobs.get(i);
			String role = jfjob.getTransformRole();
			if(role.compareTo("") == 0)
			{
				//see if the job has any child steps, if it does, then
				//it is a flow, if not, it is just a job
				if(jfjob.getJobActivities().size() > 0)
					role = "SCHEDULER_FLOW";
				else
					role = "SCHEDULER_JOB";
				jfjob.setTransformRole(role);
			}
			if("SCHEDULER_JOB".equalsIgnoreCase(role))
			{
				switch(flag)
				{
					case 0:
						objlist.add(jfjob);
						break;
					case 1:
						try{
							objlist.add(new DeployedJob(jfjob));
						}catch(InvalidParameterException ex){
						}//end catch
						break;
					case 2:
						ServerComponent batchserver;
						try{
							batchserver = CommandUtilities.getServerComponentForJob(jfjob);
							BatchServerInfo bsinfo = null;
							// A null server gets the -2 placeholder, while an unsupported server
							// class leaves bsinfo null from getBatchServer.
							if(batchserver != null)
								bsinfo = getBatchServer(batchserver);
							else
								bsinfo = new BatchServerInfo(null, -2, 0);
							JobInfo info = new JobInfo(jfjob.getName(), jfjob.getId(), bsinfo);
							Tree folder = DeployedJob.getFolder(jfjob);
							if(folder != null)
								info.setLocation(folder.getName());
							objlist.add(info);
						}catch(InvalidParameterException ex){
						}//end catch
						break;
				}//end switch
			}//end if
		}//end for
		return objlist;
	}

//end __getDeployedJobs

	//fix-up code applied to old job objects
	public static void fixJFJobMetadata(JFJob jfjob, TransformationStep step,
		MdStore store, String repos) throws RemoteException, MdException
	{
		// Sets the step's name to the name JobEvent derives for the job, and saves the store with
		// updatedMetadataAll only when the name changed, so steps that already match cost no
		// update.
		boolean update = false;
		String name = JobEvent.getName(jfjob);
		if(step.getName().compareTo(name) != 0)
		{
			step.setName(name);
			update = true;
		}
		if(update)
			store.updatedMetadataAll();
	}

//end fixJFJobMetadata

	//Marks old job objects as user-defined scheduler jobs and raises their
	//usage version; returns true if the job was changed.
	public static boolean fixOldJobObject(Job job) throws RemoteException, MdException
	{
		// Qualifying jobs have role SCHEDULER_JOB, or an empty role and no activities; a null job
		// returns false. The usage version is tested as a number below 1.0 but written as the
		// string "1000000.0". Nothing is saved here, so the caller must persist the job when true
		// comes back.
		boolean update = false;
		if(job != null &&
			(job.getTransformRole().compareTo("SCHEDULER_JOB") == 0 ||
				((job.getTransformRole().compareTo("") == 0) && (job.getJobActivities().size() == 0))))
		{
			if(job.getTransformRole().compareTo("") == 0)
			{
				job.setTransformRole("SCHEDULER_JOB");
				update = true;
			}//end if
			if((job.getIsUserDefined() != 1) && (job.getJobActivities().size() == 0))
			{
				job.setIsUserDefined(1);
				update = true;
			}//end if
			if(job.getUsageVersion() < 1.0)
			{
				job.setUsageVersion("1000000.0");
				update = true;
			}//end if
		}//end if
		return update;
	}

//end fixOldJobObject

	//Returns the master flow transformation activity in the given repository.
	public static TransformationActivity getMasterTA(MdStore store, String repos)
		throws MdException, RemoteException
	{
		// Returns the first TransformationActivity whose jobs include one with TransformRole
		// MasterFlow, or null when there is none.
		TransformationActivity objTA = null;
		MdFactory factory = store.getFactory();
		String strSelect = "<XMLSELECT search=\"*[Jobs/*[@TransformRole='MasterFlow']]\" />";
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "TransformationActivity", 0x2000|0x100|0x80|0x8, strSelect);
        // A null result and an empty result both give null.
        if(null != objs && 0 != objs.size())
			objTA = (TransformationActivity)objs.get(0);
		return objTA;
	}

//end getMasterTA

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoriesFromBatchServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		/* only the first logical server and server context are used */
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return new ArrayList();
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return new ArrayList();
		return getDirectories(sc);
	}

//end getDirectoriesFromBatchServer

	public static List getDirectories(ServerContext appserver)
		throws MdException, RemoteException
	{
		// Keeps only the Directory entries among the context's data packages, in association
		// order.
		List list = new ArrayList();
		AssociationList temp = appserver.getDataPackages();
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			if(temp.get(i) instanceof Directory)
				list.add(temp.get(i));
		}//end for
		return list;
	}

//end getDirectories

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoriesFromServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		/* only the first logical server and server context are used */
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return new ArrayList();
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return new ArrayList();
		return getDirectoriesFromServer(sc);
	}

//end getDirectoriesFromServer

	public static List getDirectoriesFromServer(ServerContext appserver)
		throws MdException, RemoteException
	{
		List list = new ArrayList();
		// This overload calls getDataPackages(true) where getDirectories calls the no-argument
		// form; the rest of the two methods is identical.
		AssociationList temp = appserver.getDataPackages(true);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			if(temp.get(i) instanceof Directory)
				list.add(temp.get(i));
		}//end for
		return list;
	}

//end getDirectoriesFromServer

	//get list of directories with the given name
	public static List getDirectoryList(String name, MdStore store, String repos) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();

		// Returns all Directory objects whose Name equals name.
		String strSelect = "<XMLSELECT search=\"*[@Name='" + name + "']\" />";
		List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Directory", 0x2000|0x100|0x80|0x8, strSelect);
		return objs;
	}

//end getDirectoryList

	//Get all directories that are associated with a given batch server component.
	public static List getDirectoryPaths(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		// Pairs each directory's name with its DirectoryName path as a DirectoryInfo, using
		// getDirectoriesFromBatchServer.
		List list = new ArrayList();
		List temp = getDirectoriesFromBatchServer(batchserver);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			Directory dir = (Directory)temp.get(i);
			DirectoryInfo info = new DirectoryInfo(dir.getName(), dir.getDirectoryName());
			list.add(info);
		}//end for
		return list;
	}

//end getDirectoryPaths

	//get all directories that are associated with a given batch server component
	public static List getDirectoryPathsFromServer(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		// Same pairing, using getDirectoriesFromServer.
		List list = new ArrayList();
		List temp = getDirectoriesFromServer(batchserver);
		int listsize = temp.size();
		for(int i = 0; i < listsize; i++)
		{
			Directory dir = (Directory)temp.get(i);
			DirectoryInfo info = new DirectoryInfo(dir.getName(), dir.getDirectoryName());
			list.add(info);
		}//end for
		return list;
	}

//end getDirectoryPathsFromServer

	//get directory by its path
	public static Directory getDirectory(String dirname, MdStore store, String repos) throws MdException, RemoteException
	{
		// Normalizes the path with operating-system code -1 before matching DirectoryName exactly,
		// and returns the first match or null.
		String normDirpath = CommandUtilities.normalizePath(dirname, -1);
		String strSelect = "<XMLSELECT search=\"*[@DirectoryName='" + normDirpath + "']\" />";
		MdFactory factory = store.getFactory();
		List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "Directory", 0x2000|0x100|0x80|0x8, strSelect);
		if(objs.size() > 0)
			return (Directory)objs.get(0);
		return null;
	}

//end getDirectory

	//Get the directory with the given path from the server context of the
	//batch server described by bsinfo; returns null if it cannot be found.
	public static Directory getDirectory(BatchServerInfo bsinfo, String dirpath, MdStore store, String repos)
		throws MdException, RemoteException
	{
		//get directory from associated server component object
		ServerComponent batchserver = null;

		// Loads the batch server by id together with its used-by chain and data packages in one
		// request. It then follows the first logical server to its first server context and
		// returns the first Directory whose normalized path equals the normalized dirpath. Returns
		// null when any link or match is missing.
		String strSelect = "<XMLSELECT search=\"*[@Id='" + bsinfo.getId() + "']\" />" +
			"<Templates><ServerComponent><UsedByComponents/></ServerComponent>" +
			"<LogicalServer><UsedByComponents/></LogicalServer>" +
			"<ServerContext><DataPackages/></ServerContext></Templates>";

		MdFactory factory = store.getFactory();
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        if(objs.size() > 0)
		{
			batchserver = (ServerComponent)objs.get(0);
			if(batchserver == null)
				return null;
			LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
			if(ls == null)
				return null;
			ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
			if(sc == null)
				return null;
			AssociationList temp = sc.getDataPackages();

			// bsinfo.getOperatingSystem selects the normalization for both the requested path and
			// each stored path.
			String normDirpath = CommandUtilities.normalizePath(dirpath, bsinfo.getOperatingSystem());
			int listsize = temp.size();
			for(int i = 0; i < listsize; i++)
			{
				if(temp.get(i) instanceof Directory)
				{
					Directory dir = (Directory)temp.get(i);
					String dirname = CommandUtilities.normalizePath(dir.getDirectoryName(), bsinfo.getOperatingSystem());
					if(dirname.compareTo(normDirpath) == 0)
						return dir;
				}//end if
			}//end for
		}//end if
		return null;
	}

//end getDirectory

	//Get the directory matching the name and path in dinfo from the server
	//context of the batch server described by bsinfo.
	public static Directory getDirectory(BatchServerInfo bsinfo, DirectoryInfo dinfo, MdStore store, String repos)
		throws MdException, RemoteException
	{
		//get directory from associated server component object
		ServerComponent batchserver = null;

		// Same walk as the path overload, but a directory must match the DirectoryInfo's name
		// first and then its normalized path. With no match, the directory is fetched from the
		// store by the DirectoryInfo's id, which can return an object outside this server context.
		String strSelect = "<XMLSELECT search=\"*[@Id='" + bsinfo.getId() + "']\" />" +
			"<Templates><ServerComponent><UsedByComponents/></ServerComponent>" +
			"<LogicalServer><UsedByComponents/></LogicalServer>" +
			"<ServerContext><DataPackages/></ServerContext></Templates>";

		MdFactory factory = store.getFactory();
        List objs = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", 0x2000|0x100|0x80|0x8|0x4, strSelect);
        if(objs.size() > 0)
		{
			batchserver = (ServerComponent)objs.get(0);
			if(batchserver == null)
				return null;
			LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
			if(ls == null)
				return null;
			ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
			if(sc == null)
				return null;
			AssociationList temp = sc.getDataPackages();

			String normDirpath = CommandUtilities.normalizePath(dinfo.getPath(), bsinfo.getOperatingSystem());
			int listsize = temp.size();
			for(int i = 0; i < listsize; i++)
			{
				if(temp.get(i) instanceof Directory)
				{
					Directory dir = (Directory)temp.get(i);
					if(dir.getName().compareTo(dinfo.getName()) == 0)
					{
						String dirpath = CommandUtilities.normalizePath(dir.getDirectoryName(), bsinfo.getOperatingSystem());
						if( (dirpath != null) && (dirpath.compareTo(normDirpath) == 0) )
							return dir;
					}//end if
				}//end if
			}//end for
		}//end if
		//if no matching directory was found in the server context,
		//then retrieve the directory by its id
		Directory dir = (Directory)store.getObject(dinfo.getId());
		return dir;
	}

//end getDirectory
	
	/*Add data-package object to the server context that is served by the server.*/	
	public static boolean addDirectory(Directory directory, ServerComponent batchserver)
		throws MdException, RemoteException
	{
		// Links the directory to the first server context behind the batch server's first logical
		// server and saves the directory at once with updateMetadataAll. Returns the association
		// list's add result, or false when a link in the chain is null.
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return false;
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return false;
		boolean rc = directory.getDeployedComponents().add(sc);
		directory.updateMetadataAll();
		return rc;
	}

//end addDirectory

	public static boolean okayToDelete(Directory directory)
	{
		//restrict the returned information to only those objects
		//that may prevent the deletion of the metadata object
		String strTemplate = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
		// Reloads the directory with only UsedByPackages and Files, preferring the default factory
		// and falling back to the directory's own. The directory may be deleted only when both
		// lists are empty; any MdException or RemoteException answers false.
		int flags = 0x2000 | 0x100 | 0x80 | 0x8 | 0x4 | 0x1;
		try{
			MdFactory factory = getMdFactory(false);
			if(factory == null)
				factory = directory.getObjectStore().getFactory();
			// The reloaded object replaces the local reference, and the list checks below read
			// from it.
			directory = (Directory)factory.getOMIUtil().getMetadataAllDepths(directory,
				new Vector(), new Vector(), strTemplate, flags);
			if(directory.getUsedByPackages(true).size() > 0 ||
				directory.getFiles(true).size() > 0)
				return false;
			return true;
		}catch(MdException ex){
		}catch(RemoteException ex){}
		return false;
	}

//end okayToDelete

	//Get the ServerContext id of the associated server component object.
	public static String getServerContextID(ServerComponent batchserver)
		throws MdException, RemoteException
	{
		// Follows the same first-link chain as addDirectory and returns the context's id, or null
		// when a link is null.
		LogicalServer ls = (LogicalServer)batchserver.getUsedByComponents().get(0);
		if(ls == null)
			return null;
		ServerContext sc = (ServerContext)ls.getUsedByComponents().get(0);
		if(sc == null)
			return null;
		return sc.getId();
	}

//end getServerContextID

	public static boolean setMdFactory(MdFactory factory)
	{
		// Replaces the shared default factory for all static callers; after a null, the next
		// getMdFactory(boolean) call builds a new one. The result is always true.
		m_defaultMdFactory = factory;
		return true;
	}

//end setMdFactory

	public static MdFactory getMdFactory()
	{
		// Returns the cached factory as is, without the disposal check or the lazy creation of the
		// boolean overload.
		return m_defaultMdFactory;
	}

	/**
	 * Returns the shared factory, creating it on first use. With a session set, it comes from the
	 * session's authentication server; otherwise it is built on the workspace's CMR handle, with
	 * debug and logging set by the flag. A cached or newly fetched factory whose getInstance() is
	 * null is treated as disposed and cleared, so callers must handle a null result.
	 */
	public static MdFactory getMdFactory(boolean debug)
		throws RemoteException, MdException
	{
		//if a default factory already exists, then
		//check that it has not been disposed
		if(m_defaultMdFactory == null)
		{
			if(m_sessionContextInterface != null)
			{
				try{
	                UserContextInterface user = m_sessionContextInterface.getUserContext();
    	            if(user != null)
					{
						OMIServer server = (OMIServer)(Object)user.getAuthServer();
						m_defaultMdFactory = server.getMdFactory();
						//verify that the factory has not been disposed
    	                if(m_defaultMdFactory.getInstance() == null)
						{
							if(debug)
							{
							RuntimeException ex = new RuntimeException(m_bundle.getString("MetaUtilities.MdFactory.Disposed.txt"));
								ex.printStackTrace();
							}//end if
							m_defaultMdFactory = null;
						}//end if
					}//end if
				}catch(Exception e){
					// Any failure on the session path leaves no cached factory, so the next call
					// tries again.
					if(debug)
						e.printStackTrace();
					m_defaultMdFactory = null;
				}
			}else{
				// Without a session the workspace handle is used; when it is null, nothing is
				// cached and null is returned.
				IOMI iomi = MetadataWorkspace.getWorkspace().getCMRHandle();
				if(iomi != null)
				{
					m_defaultMdFactory = new MdFactoryImpl();
					// The new factory reaches the repository through the workspace's handle.
					m_defaultMdFactory.getConnection().setCMRHandle(iomi);
					if(debug)
					{
						m_defaultMdFactory.setDebug(true);
						m_defaultMdFactory.setLoggingEnabled(true);
						m_defaultMdFactory.getUtil().setOutputStream(System.out);
						m_defaultMdFactory.getUtil().setLogStream(System.out);
					}else{
						m_defaultMdFactory.setDebug(false);
						m_defaultMdFactory.setLoggingEnabled(false);
					}
				}//end if
			}//end else
		}else{
			// A disposed cached factory is dropped but not rebuilt in this call; the next call
			// creates a new one.
			if(m_defaultMdFactory.getInstance() == null)
			{
				if(debug)
				{
					RuntimeException ex = new RuntimeException(m_bundle.getString("MetaUtilities.MdFactory.Disposed.txt"));
					ex.printStackTrace();
				}//end if
				m_defaultMdFactory = null;
			}//end if
		}//end else
		return m_defaultMdFactory;
	}

//end getMdFactory

	/**
	 * createNewFactory
	 *
	 * returns the default MdFactory, checking that it has not been disposed
     *
	 *@param  debug	    whether debugging output is enabled
	 *@return        	MdFactory	MdFactory instance
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static MdFactory createNewFactory(boolean debug) throws RemoteException, MdException
	{
		//currently we just get the default factory with the debug parameter
		return getMdFactory(debug);
	}

//end createNewFactory

    /**
	 * Creates a writable copy of the argument object and
	 * returns this copy.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createNewEditableObject(Root root) throws MdException, RemoteException
	{
		// Uses the default factory when available, else the root's own, and copies into a fresh
		// object store created for this call.
		MdFactory factory = getMdFactory(false);
		if(factory == null)
			factory = root.getObjectStore().getFactory();
		MdObjectStore store = factory.createObjectStore(null, "createNewEditableObject");
		return createNewEditableObject(root, store);
	}

//end createNewEditableObject

    /**
	 * Creates a writable copy of the argument object in the given object store
	 * and returns this copy.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@param  store   MdObjectStore in which to put the object
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createNewEditableObject(Root root, MdObjectStore store) throws MdException, RemoteException
	{
		MdFactory factory = store.getFactory();
		// Creates an object with the root's name, type and id in the store and collects every
		// attribute name except ID. getMetadataAllDepths then fills those attributes from the
		// repository with flag 0x0008, and the object it returns is the result.
		Root editableObject = (Root)factory.createComplexMetadataObject(store, null,
			root.getName(), root.getCMetadataType(), root.getId(), null);
		Vector attribs = new Vector();

		Map metaAttrs = editableObject.getAttrs();
		Set attrSet = metaAttrs.keySet();
		for(Iterator iter = attrSet.iterator(); iter.hasNext();)
		{
			String strNext = (String)iter.next();
			// ID is left out, so the copy keeps the id it was created with.
			if(strNext.equalsIgnoreCase("ID") == false)
				attribs.add(strNext);
		}//end for (Iterator)

		editableObject = (Root)factory.getOMIUtil().getMetadataAllDepths(editableObject, attribs, null, "", 0x0008);
		return editableObject;
	}

//end createNewEditableObject

    /**
	 * Creates a copy of the argument object using the given factory
	 * and object store.
     *
	 *@param  root	    Root metadata object which will be duplicated
	 *@param  factory	    MdFactory used to create the duplicate
	 *@param  store   MdObjectStore in which to put the duplicate
	 *@return        	Root metadata object representing the duplicate
	 *@exception       MdException Metadata error
	 *@exception       RemoteException Thrown if error occurs communicating with the OMA server
	 */
	public static Root createDupRemoteObject(Root root, MdFactory factory, MdObjectStore store) throws MdException, RemoteException
	{
		// Same copy steps as createNewEditableObject, with the factory supplied by the caller
		// instead of taken from the store.
		Root dupObject = (Root)factory.createComplexMetadataObject(store, null,
			root.getName(), root.getCMetadataType(), root.getId(), null);
		Vector attribs = new Vector();

		Map metaAttrs = dupObject.getAttrs();
		Set attrSet = metaAttrs.keySet();
		for(Iterator iter = attrSet.iterator(); iter.hasNext();)
		{
			String strNext = (String)iter.next();
			if(strNext.equalsIgnoreCase("ID") == false)
				attribs.add(strNext);
		}//end for (Iterator)

		dupObject = (Root)factory.getOMIUtil().getMetadataAllDepths(dupObject, attribs, null, "", 0x0008);
		return dupObject;
	}

//end createDupRemoteObject

	//creates a regular job object with the specified name, options and
	//arguments in the specified object store and repository
	public static Job createJobObject(String name,
		String commonoptions, String jobargs, MdObjectStore store,
		String reposID) throws MdException, RemoteException
	{
		// Returns null for names that DeployedFlow.isValidName rejects. A repository id longer
		// than eight characters is cut to the part after its nine-character prefix, so
		// "A0000001.XYZ12345" becomes "XYZ12345". The new Job gets role SCHEDULER_MISC_JOB and
		// CommonArgs and CmdArgs properties holding the two argument strings, updated in place
		// when present and otherwise created as VARCHAR properties.
		if(DeployedFlow.isValidName(name) == false)
			return null;
		MdFactory factory = store.getFactory();
		String repos = reposID;
		if(repos.length() > 8)
			repos = repos.substring(9);
		Job job = (Job)factory.createComplexMetadataObject(store, null,
			name, "Job", repos, null);
		job.setTransformRole("SCHEDULER_MISC_JOB");
		boolean commonArgsNotFound = true;
		boolean jobArgsNotFound = true;
		//set existing CommonArgs and CmdArgs properties; add them below if they don't exist
		AssociationList properties = job.getProperties();
		int numprops = properties.size();
		// Existing properties are matched case-insensitively, and the two flags record which ones
		// still have to be created below.
		for(int i = 0; i < numprops; i++)
		{
			Property property = (Property)properties.get(i);
			if(property.getPropertyName().equalsIgnoreCase("CommonArgs"))
			{
				property.setDefaultValue(commonoptions);
				commonArgsNotFound = false;
			}else if(property.getPropertyName().equalsIgnoreCase("CmdArgs")){
				property.setDefaultValue(jobargs);
				jobArgsNotFound = false;
			}//end else if
		}//end for
		if(commonArgsNotFound)
		{
			Property property = (Property)factory.createComplexMetadataObject(store, null,
				"CommonArgs", "Property", repos, null);
			property.setPropertyName("CommonArgs");
			property.setDefaultValue(commonoptions);
			property.setSQLType(Types.VARCHAR);
			properties.add(property);
		}//end if
		if(jobArgsNotFound)
		{
			Property property = (Property)factory.createComplexMetadataObject(store, null,
				"CmdArgs", "Property", repos, null);
			property.setPropertyName("CmdArgs");
			property.setDefaultValue(jobargs);
			property.setSQLType(Types.VARCHAR);
			properties.add(property);
		}//end if
		return job;
	}

    /**
     * Creates a Metadata Job Definition object with common arguments and name specified.
     */
    public static Job createJobObject(String name, String commonoptions, MdObjectStore store, String reposID) throws MdException, RemoteException
    {
        // Sets only CommonArgs. An existing property is updated and the job returned at once;
        // otherwise a new property with property name CommonArgs and SQL type 12, the value of
        // java.sql.Types.VARCHAR, is added.
        if (!DeployedFlow.isValidName(name)) return null;

        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");

        AssociationList properties = job.getProperties();
        int numprops = properties.size();
        for (int i=0; i < numprops; i++) {
                Property property = (Property) properties.get(i);
                if (property.getPropertyName().equalsIgnoreCase("CommonArgs")) {
                    property.setDefaultValue(commonoptions);
                     return job;
                }
        }
        Property property =  (Property)factory.createComplexMetadataObject(store, null, "CmdArgs", "Property", repos, null);
        property.setPropertyName("CommonArgs");
        property.setDefaultValue(commonoptions);
        property.setSQLType(12);
        properties.add(property);
        return job;
    }

    /**
     * Creates a Metadata Job Definition object with description specified.
     */
    public static Job createJobObject(String name, MdObjectStore store, String reposID, String description) throws RemoteException
    {
        // Creates a bare misc-role job with a description; no properties are added.
        if (!DeployedFlow.isValidName(name)) return null;
        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        job.setDesc(description);
        return job;
    }

    /**
     * Creates a Metadata Job Definition object.
     */

    public static Job createJobObject(String name, MdObjectStore store, String reposID) throws RemoteException
    {
        // Creates a bare misc-role job, with the same name check and short-id rule as the other
        // overloads.
        if (!DeployedFlow.isValidName(name)) return null;
        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        return job;
    }

    public static Job createUserWrittenJobObject(String name, File sourcefile, MdObjectStore store, String reposID) throws RemoteException
    {
        // Delegates with no server, so no deployed component is added.
        return MetaUtilities.createUserWrittenJobObject(name,sourcefile,null,store,reposID);
    }

    /**
     * Creates a User Written Program Definition object.
     */
    public static Job createUserWrittenJobObject(String name, File sourcefile, ServerComponent server, MdObjectStore store, String reposID) throws RemoteException
    {
        // Creates a misc-role job marked user-defined, with public type Job and usage version
        // 1000000.0. The source file is attached when given, and the server becomes a deployed
        // component only together with a source file. An MdException from that step is printed and
        // the job is still returned.
        if (!DeployedFlow.isValidName(name)) return null;

        MdFactory factory = store.getFactory();
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        Job job =  (Job)factory.createComplexMetadataObject(store, null, name, "Job", repos, null);
        job.setIsUserDefined(1);
        job.setTransformRole("SCHEDULER_MISC_JOB");
        if (sourcefile != null) {
            job.setSourceCode(sourcefile);
            if (server != null) {
                try {
                    // Add the deployed component.
                    List depComps = job.getDeployedComponents();
                    depComps.add(server);
                } catch (MdException e) {
                    e.printStackTrace();
                }

            }
        }
        job.setPublicType("Job");
        job.setUsageVersion("1000000.0");
        return job;
    }

    /**
     * Indicates if a Metadata Job Definition is a user written program
     */
    public static boolean isUserWritten(Job job) throws RemoteException
    {
        if (job == null) return false;  // ToDo: we should throw something here
        int value = job.getIsUserDefined();
        return (value == 1);
    }

            /**
     * Indicates if a Metadata Job Definition object can be redeployed and updated in OMA
     */
    public static boolean isRedeployable(Job job, boolean codegen) throws RemoteException, MdException
    {
        // With codegen true, any non-null job is redeployable. Otherwise the job must have role
        // SCHEDULER_JOB, a non-zero user-defined flag and at least one source code.
        if (job == null) return false;  // ToDo: we should throw something here
        if (codegen) return true;
        String role = job.getTransformRole();
        if (role.compareTo("SCHEDULER_JOB") == 0 &&
            job.getIsUserDefined() != 0 &&
            job.getSourceCodes().size() > 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a string indicating what is missing from a Metadata Job Definition that
     * is preventing its redeployment
     */
    public static String NotRedeployableReason(Job job, boolean codegen) throws RemoteException, MdException
    {
        // Returns a bundle message explaining why redeployment is refused, or null. A
        // SCHEDULER_JOB without source code gets one of two messages depending on whether it has
        // job activities; other roles get the unknown-type message unless codegen is set.
        if (job == null) return m_bundle.getString("MetaUtilities.Error.Redeploy.MissingAssociatedJob.txt");
        String role = job.getTransformRole();
        if (role.compareTo("SCHEDULER_JOB") == 0) {
            if (job.getSourceCodes().size() == 0) {
                // No Source Code => try to figure out if it does not have any job activities
                if (job.getJobActivities().size() == 0){
                    return m_bundle.getString("MetaUtilities.Error.Redeploy.Not92Compatible.txt");
                }
                return m_bundle.getString("MetaUtilities.Error.Redeploy.NotUserWrittenJob.txt");
            }
        } else {
            if (!codegen) {
                return m_bundle.getString("MetaUtilities.Error.Redeploy.UnknownType.txt");
            }
        }
        return null;
    }

    /**
     * Sets the metadata object so that it refers to a user written job with the specified
     * source code
     */
    public static Job setSourceForUserWrittenJob(Job job, File sourcefile, String role, MdObjectStore store, String repos) throws RemoteException, MdException
    {
        return  MetaUtilities.setSourceForUserWrittenJob(job, sourcefile, null, role, store, repos);
    }

    /**
     * Sets the metadata object so that it refers to a user written job with the specified
     * source code
     */
    public static Job setSourceForUserWrittenJob(Job job, File sourcefile, ServerComponent server, String role, MdObjectStore store, String repos) throws RemoteException, MdException
    {
        // Marks the job user-defined with the given role. With a source file, the file becomes its
        // source code, and the server is added as a deployed component only when that list is
        // empty, so an existing deployment is kept.
        job.setIsUserDefined(1);
        job.setTransformRole(role);
        if (sourcefile != null) {
            job.setSourceCode(sourcefile);
            if (server != null) {
                List depComps = job.getDeployedComponents();
                if (depComps != null && depComps.size() == 0) {
                    depComps.add(server);
                }
            }
        }
        return job;
    }

    /**
     * Sets the name and directory path of a metadata File object
     */
    public static boolean setFileSource(File fileObj, String filename, String filepath, MdObjectStore store, String reposId)
        throws RemoteException, MdException
    {
        // Finds the directory by path or, when none exists, creates one named after the last path
        // segment and holding the full path. The file name is split at its last dot into name and
        // extension: "report.txt" gives "report" and "txt", and "a.b.c" gives "a.b" and "c". The
        // file's directory list is then replaced by that one directory. Nothing happens for a null
        // filename, and the result is true whenever the method returns.
        if (filename != null ) {
            Directory dir = null;
            if (filepath != null) {
                // Try and find the intermediate directory object if it exists
                dir = getDirectory(filepath, store, reposId);
                if (dir == null) {
                   // With no slash in filepath, lastIndexOf returns -1 and the whole path becomes
                   // the directory name.
                   String dirname = filepath.substring(filepath.lastIndexOf("/")+1);
                   // need resposID so get the short form
                   String repos = reposId.length() > 8 ? reposId.substring(9):reposId;
                   dir = createDirectoryObject(dirname, store, repos);
                   dir.setDirectoryName(filepath);
                }
            }
        
            // Any dot triggers the split, so a leading dot as in ".profile" gives an empty name
            // and the extension "profile".
            if (filename.indexOf(".") >= 0 ) {
                fileObj.setFileName(filename.substring(0, filename.lastIndexOf('.')));
                fileObj.setFileExtension(filename.substring(filename.lastIndexOf('.')+1));
            } else {
                 fileObj.setFileName(filename);
            }
            // There is only one or no directory, clear if needed
            fileObj.getDirectories().clear();
            fileObj.getDirectories().add(dir);
        }
        return true;
    }

    /**
     * Creates a Metadata Directory object
     */
    public static Directory createDirectoryObject(String dirname, MdObjectStore store, String reposID) throws RemoteException
    {

        // Only the directory object is created; the caller sets its path, as setFileSource does.
        MdFactory factory = store.getFactory();
        // need reposID so get the short form
        String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
        return  (Directory)factory.createComplexMetadataObject(store, null, dirname, "Directory", repos, null);
    }

    /**
     * Creates a Metadata File object
     */
    public static File createFileObject(String strFilename, Directory directory, MdObjectStore store, String reposID) throws RemoteException, MdException
    {
          // The directory is linked only when one is given.
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File sourceFile =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          sourceFile.setFileName(strFilename);
          if ( directory != null) sourceFile.getDirectories().add(directory);
          return sourceFile;
    }

    /**
     * Creates a Metadata File object which contains a SourceCode Role
     */

    public static File createSourceCodeObject(String strFilename, Directory directory, MdObjectStore store, String reposID) throws RemoteException, MdException
    {
          // Marks the file as a relative name with text role SourceCode, the value of
          // SYSIN_FILE_ROLE, and links it to the directory.
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File source =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          source.setFileName(strFilename);
          source.setIsARelativeName(1);
          source.setTextRole("SourceCode");
          source.getDirectories().add(directory);
          return source;
    }

    /**
     * Creates a Metadata File object which contains a SourceCode Role
     */

    public static File createSourceCodeObject(String strFilename, MdObjectStore store, String reposID) throws RemoteException
    {
          // Same as the directory overload, without linking a directory.
          MdFactory factory = store.getFactory();
          // need reposID so get the short form
          String repos = reposID.length() > 8 ? reposID.substring(9):reposID;
          File source =  (File)factory.createComplexMetadataObject(store, null, strFilename, "File", repos, null);
          source.setFileName(strFilename);
          source.setIsARelativeName(1);
          source.setTextRole("SourceCode");
          return source;
    }

    /**
     * The local format gives the default-locale rendering with a GMT offset; otherwise the raw
     * MetadataCreated text is returned unparsed.
     */
    public static String getDateCreated(CMetadata metaObj, boolean localformat) throws RemoteException
    {
        if (localformat) return MetaUtilities.getDateCreated(metaObj, Locale.getDefault());
        else return metaObj.getMetadataCreated();
    }

    /**
     * Parses MetadataCreated with the metadata pattern in GMT and Locale.US; unparseable text
     * throws ParseException.
     */
    public static Date getDateCreated(CMetadata metaObj) throws RemoteException, ParseException
    {
        String gmt = metaObj.getMetadataCreated();
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date jdate = metaDate.parse(gmt);
        return jdate;
    }

    /**
     * Formats the creation time as a short date and time in the locale, plus a GMT offset from
     * pattern Z in the JVM default zone, joined by the bundle's format. Parse or runtime failures
     * fall back to the raw MetadataCreated text.
     */
    public static String getDateCreated(CMetadata metaObj, Locale locale) throws RemoteException
    {
        try {
            Date jdate = MetaUtilities.getDateCreated(metaObj);
            // The SHORT style for both date and time lets the locale choose field order and
            // separators.
            DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
            String localetime = dateTime.format(jdate);
            SimpleDateFormat javadate = new SimpleDateFormat();
            javadate.applyPattern("Z");  // this generates a GMT offset text string
            return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"),localetime, javadate.format(jdate));
        }
        catch (ParseException ex) { return metaObj.getMetadataCreated(); }
        catch (RuntimeException ex) { return metaObj.getMetadataCreated(); }
    }

    /**
     * The modification-date methods mirror the creation-date ones but read MetadataUpdated.
     */
    public static String getDateModified(CMetadata metaObj, boolean localformat) throws RemoteException
    {
        if (localformat) return MetaUtilities.getDateModified(metaObj, Locale.getDefault());
        else return metaObj.getMetadataUpdated();
    }

    public static Date getDateModified(CMetadata metaObj) throws RemoteException, ParseException
    {
        String gmt = metaObj.getMetadataUpdated();
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date jdate = metaDate.parse(gmt);
        return jdate;

    }

    public static String getDateModified(CMetadata metaObj, Locale locale) throws RemoteException
    {
        try {
            Date jdate = MetaUtilities.getDateModified(metaObj);
            DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
            String localetime = dateTime.format(jdate);
            SimpleDateFormat javadate = new SimpleDateFormat();
            javadate.applyPattern("Z");  // this generates a GMT offset text string
            return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"), localetime, javadate.format(jdate));
        }
        catch (ParseException ex) { return metaObj.getMetadataUpdated(); }
        catch (RuntimeException ex) { return metaObj.getMetadataUpdated(); }
    }

    public static String getDateModified(List  metaObjs, boolean localformat) throws RemoteException
    {
        if (localformat) return MetaUtilities.getDateModified(metaObjs, Locale.getDefault());
        else return MetaUtilities.getDateModified(metaObjs, null);
    }

    /**
     * Returns the latest MetadataUpdated among the non-null objects, scanning from the end of the
     * list. Unparseable timestamps are skipped, and null comes back when none parse or the list is
     * empty.
     */
    public static Date getDateModified(List metaObjs) throws RemoteException
    {

        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        Date jdate = null;
        for (int x=metaObjs.size()-1; x >= 0; x--) {
            CMetadata metaObj = (CMetadata)metaObjs.get(x);
            if (metaObj != null) {
                String gmt = metaObj.getMetadataUpdated();
                metaDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    Date tdate = metaDate.parse(gmt);
                    // Example: stamps of 10:00 and 12:00 on the same day yield the 12:00 one,
                    // whatever their order in the list.
                    if (jdate == null || tdate.after(jdate)) jdate = tdate;
                }
                catch (ParseException ex) { }
           }
        }

        return jdate;
    }

    public static String getDateModified(List metaObjs, Locale locale) throws RemoteException
    {
        // Without a locale, the latest date is printed with the metadata pattern; this formatter
        // has no GMT zone set, so it prints in the JVM default zone.
        DateFormat metaDate = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
        Date jdate = getDateModified(metaObjs);
        if (locale != null) {
            try {
                DateFormat dateTime = DateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, locale);
                String localetime = dateTime.format(jdate);
                SimpleDateFormat javadate = new SimpleDateFormat();
                javadate.applyPattern("Z");  // this generates a GMT offset text string
                return MetaUtilities.messageString(m_bundle.getString("MetaUtilities.LocalTimeFormatWithGMTOffset.fmt"), localetime, javadate.format(jdate));
            }
            catch (RuntimeException ex) { return metaDate.format(jdate); }
        } else {
            return metaDate.format(jdate);
        }
    }

    /**
     * Gets the resource bundle class for the class named in source
     * using the current default locale.
     */
    public static ResourceBundle getMyResourceBundle(Class source) {
        Locale locale = Locale.getDefault();
        return MetaUtilities.getMyResourceBundle(source, locale);
    }

    /**
     * Gets the resource bundle class for the class named in source
     * using the named locale.
     */
    public static ResourceBundle getMyResourceBundle(Class source, Locale locale) {
        // Looks for a bundle named PropertyBundle in the class's package (for a class p.q.C the
        // base name is p.q.PropertyBundle) in the given locale. Any Throwable leads to a second,
        // identical lookup through PropertyResourceBundle, and a second failure returns null,
        // which callers reading strings must handle.
        ResourceBundle bundle = null;
        String strClassName = source.getName();
        // Everything before the last dot of the class name is taken as the package.
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        String strBundlePath = new StringBuffer().append(strPackageName).append(".PropertyBundle").toString(); //$NON-NLS-1$

        // Try and get .properties file in locale directory
        try {
            bundle = ResourceBundle.getBundle(strBundlePath, locale);
        }
        catch(Throwable e) {
            // Otherwise take default .properties
            try {
                bundle = PropertyResourceBundle.getBundle(strBundlePath, locale);
            }
            catch(Throwable e2) {
                bundle = null;
            }
        }

        return bundle;
    }

    /**
     * Gets the ImageIcon specified by skey from the ResourceBundle class
     */
    public static ImageIcon getImageIcon(ResourceBundle bundle, String skey) {
        ImageIcon image = null;
        // Builds the image path from the bundle's ImageLocation.notrans value followed by the
        // value under skey, then serves it from the cache or loads it. When getResource returns
        // null, ImageIcon's URL constructor throws and the default image is loaded instead. The
        // result is cached under the requested path, so a missing image keeps returning the
        // default.
        String sImagePath = new StringBuffer().append(bundle.getString("ImageLocation.notrans")).append(bundle.getString(skey)).toString(); //$NON-NLS-1$

        // Look in cache first
        if(m_ImageCache == null) {
            // The first call creates the cache and skips the lookup, since the cache is empty.
            m_ImageCache = new Hashtable();
        }
        else {
            image = (ImageIcon) m_ImageCache.get(sImagePath);
            if(image != null) {
                return image;
            }
        }

        // Grab the uncached image

        // Second try - try and grab the image from the resources package
        try {
            // The system class loader is used, not this class's loader, so the image must be
            // reachable from the system class path.
            URL url = ClassLoader.getSystemClassLoader().getResource(sImagePath);
            image = new ImageIcon(url);
        }
        catch(Exception e) {
            // Third try - If all else fails, grab the default image
            String sDefaultPath = "com/ralnoro/workspace/res/DefaultImage.gif"; //$NON-NLS-1$
            try {
                URL urlDefault = ClassLoader.getSystemClassLoader().getResource(sDefaultPath);
                image = new ImageIcon(urlDefault);
            }
            catch(Exception ignore) {
            }
        }

        // Cache image for reuse
        if(image != null) {
            m_ImageCache.put(sImagePath, image);
        }

        return image;
    }

    public static String messageString( String pattern, Object parm1 )
    {
        // Arguments are turned into strings before MessageFormat.format, so numbers and dates are
        // not formatted by locale, and a null argument throws NullPointerException in the one- to
        // four-argument forms. In the pattern, single quotes start quoted text, so a literal
        // apostrophe must be written twice.
        Object[] args = new Object[1];
        args[0] = parm1.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2 )
    {
        Object[] args = new Object[2];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3 )
    {
        Object[] args = new Object[3];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        args[2] = parm3.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3,Object parm4 )
    {
        Object[] args = new Object[4];
        args[0] = parm1.toString();
        args[1] = parm2.toString();
        args[2] = parm3.toString();
        args[3] = parm4.toString();
        return MessageFormat.format( pattern, args );
    }

    public static String messageString( String pattern, Object parm1,Object parm2,Object parm3,Object parm4,Object parm5 )
    {
        Object[] args = new Object[5];
        // Only the five-argument form maps null arguments to empty strings.
        args[0] = parm1 != null ? parm1.toString(): "";
        args[1] = parm2 != null ? parm2.toString(): "";
        args[2] = parm3 != null ? parm3.toString(): "";
        args[3] = parm4 != null ? parm4.toString(): "";
        args[4] = parm5 != null ? parm5.toString(): "";
        return MessageFormat.format( pattern, args );
    }

    public static EventListItem processWaitEvent(SyncStep step) throws MdException, RemoteException
    {
        // Builds an event-dependency list item from a wait step. Its text is the first triggering
        // event's condition, and it holds the step, that event and the step's first successor
        // dependency, in that order.
        AssociationList events = step.getTriggeringEvents();
        Event event = (Event)events.get(0);
        if (event == null) return null;
        EventListItem entry = new EventListItem(event.getCondition());
        entry.addMetadataObject(step);
        entry.addMetadataObject(event);
        entry.addMetadataObject((StepPrecedence)step.getSuccessorDependencies().get(0));
        entry.putProperty("Type", "EventDependency");
        return entry;
    }

    public static EventListItem processJobEvent(StepPrecedence steppred, TransformationStep step) throws MdException, RemoteException
    {
        // Wraps the first transformation of the dependent step as a DeployedJob and returns null
        // when there is none. The JobEvent built from that job and the precedence supplies the
        // display text and takes the precedence's description. It is stored in the item under
        // JobEvent, alongside the precedence and the step.
        AssociationList dependentTransformations = step.getTransformations();
        DeployedJob dependentJob=null;
        try {
              dependentJob = new DeployedJob((JFJob)dependentTransformations.get(0));
        }  catch ( ArrayIndexOutOfBoundsException ex) { return null; }
        JobEvent jobEvent = new JobEvent(dependentJob,steppred);
        String sDisplayDefinition = jobEvent.getDisplayDefinition();
        jobEvent.setDescription(steppred.getDesc());
        EventListItem entry = new EventListItem(sDisplayDefinition);
        entry.putProperty("JobEvent", jobEvent);
        entry.putProperty("Type", "JobDependency");
        entry.addMetadataObject(steppred);
        entry.addMetadataObject(step);
        return entry;
    }

    public static Property setStringProperty(Root metadata, String propName, MdFactory factory, MdObjectStore store, String value ) throws MdException, RemoteException
    {
        // setProperty returns the existing or newly created property, whose SQL type is then set
        // to 12, the value of java.sql.Types.VARCHAR.
        Property prop = setProperty(metadata, propName, factory, store, value);
        if (prop != null){
             prop.setSQLType(12);
        }
        return prop;
    }

    public static Property setProperty(Root metadata, String propName, MdFactory factory, MdObjectStore store, String value ) throws MdException, RemoteException
    {
        // Updates the first property whose name matches case-insensitively; otherwise it creates
        // one in the object's repository and adds it. In both cases the value is stored as the
        // property's default value.
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) {
                property.setDefaultValue(value);
                return property;
            }
        }
        // not found so create one.
        String repos = metadata.getRepositoryID();
        if (repos.length() > 8) repos = repos.substring(9);
        // The short repository id, taken after the nine-character prefix, is passed in the same
        // argument position as in createJobObject.
        Property property =  (Property)factory.createComplexMetadataObject(store, null, propName, "Property", repos, null);
        property.setPropertyName(propName);
        property.setDefaultValue(value);
        properties.add(property);
        return property;
    }

    public static String getProperty(Root metadata, String propName) throws MdException, RemoteException
    {
        // Returns the default value of the first property whose name matches case-insensitively,
        // or null when none matches; a matching property holding null also yields null.
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) {
                return property.getDefaultValue();
            }
        }
        return null;
    }

    public static Property getPropertyObject(Root metadata, String propName) throws RemoteException, MdException
    {
        AssociationList properties = metadata.getProperties();
        int propsize = properties.size();
        for (int i=0; i < propsize; i++) {
            Property property = (Property)properties.elementAt(i);
            if (property.getPropertyName().equalsIgnoreCase(propName)) return property;
        }
        return null;
    }

  
    public static String getDomain(ServerComponent server) throws MdException, RemoteException
    {
        // Returns the name of the authentication domain of the server's first source connection,
        // or null when there is no connection or no domain; that connection is cast to
        // TCPIPConnection.
        AssociationList connections = server.getSourceConnections();
        if (connections.size() < 1) return null;
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        if (domain != null) return domain.getName();
        return null;
    }

    public static PasswordAuthentication getLoginIdentity(ServerComponent server) throws MdException, RemoteException
    {
        // With a session context, the user's identity for the server's domain supplies user and
        // password. Without a session but with a domain, stored credentials are fetched through
        // MdModelUtil for the server's repository. Other cases, and a null server, return null.
        if ( server == null) return null;
        String domain = getDomain(server);
        SessionContextInterface sessionContext = getSessionContext();
        if (sessionContext != null) {
            UserContextInterface userContext = sessionContext.getUserContext();

            if (userContext != null) {
                // An empty string is used as the domain key when the server has no domain.
                UserIdentityInterface uI = userContext.getIdentityByDomain((domain != null) ? domain : "");
                if (uI != null) {
                    return new PasswordAuthentication(uI.getPrincipal().toString(), uI.getCredential().toString().toCharArray());
                }
            }
        } else if (domain != null) {
            MdFactory cfactory = server.getObjectStore().getFactory();
            return MdModelUtil.getCredential(cfactory, domain, MdModelUtil.getReposID(server.getId()) );
        }
        return null;
    }

    /**
     * Get the identity from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the identity from
     */
    public static PasswordAuthentication getLoginIdentity(ServerComponent server, String username) throws MdException, RemoteException
    {
        // With a session, returns the credential of the identity in the server's domain whose
        // principal or resolved user name equals username. Without one, it reads the domain logins
        // of the first source connection and returns the password of the login with that user id.
        // The returned user name is always the one passed in.
        SessionContextInterface sessionContext = MetaUtilities.getSessionContext();
        if (sessionContext != null)
        {
            String domain = MetaUtilities.getDomain(server);
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userContext != null)
            {
                List identities = userContext.getIdentities();
                Iterator i = identities.iterator();
                while (i.hasNext())
                {
                    UserIdentityInterface uI = (UserIdentityInterface)i.next();
                    // When the server has no domain, equals(null) is false for every identity, so
                    // nothing matches.
                    if (uI.getDomain().equals(domain))
                    {
                        if (uI.getPrincipal().equals(username)
                            || uI.getResolvedUserName().equals(username) )
                        {
                                return new PasswordAuthentication(username, uI.getCredential().toString().toCharArray());
                        }
                    }
                }
            }
            
        }
        else
        {
            AssociationList connections = server.getSourceConnections();
            if (connections.size() < 1)
            {
                return null;
            }
            TCPIPConnection connection = (TCPIPConnection)connections.get(0);
            AuthenticationDomain domain = connection.getDomain();
            Login l = null;
            if (domain != null)
            {
                List logins = domain.getLogins();
                Iterator i = logins.iterator();
                while (i.hasNext())
                {
                    l = (Login)i.next();
                    if(l.getUserID().compareTo(username) == 0)
                    {
                        // A password equal to the eight-asterisk literal gives null instead of a
                        // credential.
                        if (l.getPassword().equals("********"))
                        {
                            return null;
                        }
                        return new PasswordAuthentication(username, l.getPassword().toCharArray());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get the Login Information for the specifed ServerComponent identity.
     *
     * @param server - the ServerComponent representing the server to get the login from
     */
    public static PasswordAuthentication getLoginInformation(ServerComponent server) throws MdException, RemoteException
    {
        // Returns the stored credentials for the server's domain through MdModelUtil, or null when
        // the server has no domain; the session context is not consulted.
        MdFactory cfactory = server.getObjectStore().getFactory();
        String sDomain = getDomain(server);

        if (sDomain != null)
        {
            PasswordAuthentication pw = MdModelUtil.getCredential(cfactory, sDomain, MdModelUtil.getReposID(server.getId()));
            return pw;
        }
        return null;
    }

    /**
     * Get the login information from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the login info from
     */
    public static Login getLoginInfo(ServerComponent server, String username) throws MdException, RemoteException
    {
        AssociationList connections = server.getSourceConnections();
        if (connections.size() < 1)
        {
            return null;
        }
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        Login l = null;
        if (domain != null)
        {
            List logins = domain.getLogins();
            boolean notFound = true;

            Iterator i = logins.iterator();
            // The loop stops at the first login whose user id matches. If nothing matches, null
            // is returned.
            while (notFound && i.hasNext())
            {
                l = (Login)i.next();
                if (l.getUserID().compareTo(username) == 0)
                {
                  notFound = false;
                }
                // A matching login whose password is the eight-asterisk literal is cleared, so
                // null comes back for it. The test also runs on non-matching logins, but those are
                // replaced on the next pass or cleared when nothing matches.
                if (l.getPassword().equals("********"))
                {
                    l = null;
                }
            }
            if (notFound)
            {
                l = null;
            }
        }
        return l;
    }

    /**
     * Get the login information from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the identity from
     */
    public static Login getLoginInfo(ServerComponent server) throws MdException, RemoteException
    {
        // Picks a single login for the server's domain; a domain with exactly one login returns it
        // directly. Otherwise the caller's identity is read through ISecurity.GetIdentity on a new
        // factory's handle. An identity of the OMSOBJ: form selects the domain logins that also
        // belong to that person, and any other value falls back to all domain logins. A login is
        // returned only when exactly one candidate remains and its password is not the
        // eight-asterisk literal.
        MdFactory cfactory = new MdFactoryImpl();
        IOMI iOMI = cfactory.getConnection().getCMRHandle();

        AssociationList connections = server.getSourceConnections();
        if (connections.size() < 1)
        {
            return null;
        }
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        Login l = null;
        if (domain != null)
        {
            List logins = new ArrayList();

            List lLoginsFromDomain = domain.getLogins();
            // Zero or one domain logins are taken as they are; with more, the list stays empty and
            // the identity lookup below narrows them.
            if (lLoginsFromDomain.size() <= 1)
            {
                logins.addAll(lLoginsFromDomain);
            }
            if(logins.size() == 0)
            {
                ISecurity iSec = null;
                if (iOMI != null)
                {
                    try
                    {
                        // _duplicate and ISecurityHelper.narrow reinterpret the connection object
                        // as the security interface; a null narrow result becomes an MdException
                        // naming the host.
                        org.omg.CORBA.Object obj = iOMI._duplicate();
                        ISecurity iSecurity = ISecurityHelper.narrow (obj);
                        if (iSecurity == null)
                        {
                            throw new com.ralnoro.metadata.remote.MdException (messageString(m_bundle.getString("MetaUtilities.UnableToConnectToServer.msg.fmt"), connection.getHostName()));
                        }
                        else
                        {
                            iSec  = iSecurity;
                        }
                    }
                    catch (RuntimeException e)
                    {
                        throw new MdException (e);
                    }
                }
                StringHolder returnStrHolder = new org.omg.CORBA.StringHolder();
                if (iSec != null)
                {
                    try
                    {
                        // GetIdentity is called with an empty string and fills returnStrHolder;
                        // its failures are rethrown as MdException.
                        iSec.GetIdentity("", returnStrHolder);
                    }
                    catch (InvalidCredHandle e)
                    {
                        throw new MdException(e);
                    }
                    catch (GenericError e)
                    {
                        throw new MdException(e);
                    }
                    catch (RuntimeException e)
                    {
                        throw new MdException(e);
                    }
                }

                Person iPerson = null;
                String retValue = returnStrHolder.value;
                // A null value, as left when no security interface was available, or one starting
                // with UNKNOWN: leaves iPerson null.
                if (retValue != null && !retValue.startsWith("UNKNOWN:") )
                {
                    if (retValue.startsWith("OMSOBJ:") )
                    {
                        // The person id is the text after the last '/' of the returned identity
                        // string.
                        String objid = returnStrHolder.value.substring(returnStrHolder.value.lastIndexOf('/') + 1);
                        MdObjectStore store = (MdObjectStore)server.getObjectStore();
                        MdFactory factory = store.getFactory();
                        String name = "TEMPPERSON";
                        // A Person with that id is created in the server's object store under a
                        // fixed name, and its logins are read right after.
                        iPerson = (Person)factory.createComplexMetadataObject (store, null, name, "Person", objid, null);
                    }
                }
                if (iPerson != null)
                {
                    List lLoginsFromPerson = iPerson.getLogins();
                    for (int i = 0; i < lLoginsFromDomain.size(); i++)
                    {
                        Login iLD = (Login)lLoginsFromDomain.get(i);
                        for (int j = 0; j < lLoginsFromPerson.size(); j++)
                        {
                            Login iLP = (Login)lLoginsFromPerson.get(j);
                            // Logins are matched by id, so a domain login is kept only if the same
                            // object is among the person's logins.
                            if (iLD.getId().equals(iLP.getId()))
                            {
                                logins.add(iLP);
                            }
                        }
                    }
                }
                else
                {
                    logins.addAll(lLoginsFromDomain);
                }
            }
            // Zero, two or more remaining candidates leave l null.
            if(logins.size() == 1)
            {
                l = (Login)logins.get(0);

                if (l.getPassword().equals("********"))
                {
                  l = null;
                }
            }
        }
        return l;
    }

    /** Sets the session context and the MdFactory taken from its user context.
     *    @param sessionContext the session context to use
     */
    public static void setSessionContext(SessionContextInterface sessionContext)
    {
        // Stores the context and takes the default factory from its user context's authentication
        // server, replacing any cached one. A missing user context, or an IllegalStateException,
        // RemoteException or ServiceException, clears the factory, so getMdFactory tries again on
        // its next call.
        m_sessionContextInterface = sessionContext;
        try {
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userContext != null)
            {
                OMIServer server = (OMIServer)(Object)userContext.getAuthServer();
                setMdFactory(server.getMdFactory());
            }
            else
            {
                setMdFactory(null);
            }
        }
        catch (java.lang.IllegalStateException e)
        {
            setMdFactory(null);
        }
        catch (java.rmi.RemoteException e)
        {
            setMdFactory(null);
        }
        catch (ServiceException e)
        {
            setMdFactory(null);
        }
    }

    public static SessionContextInterface getSessionContext()
    {
        return m_sessionContextInterface;
    }

    /**
     * Returns the user id of the first login of the person behind the user context, or null when
     * any step yields nothing.
     */
    public static String getUserNameFromUCI(UserContextInterface uci) throws RemoteException, MdException
    {
        if (uci ==null)
        {
            return null;
        }
        IdentityInterface identity = uci.getPerson();
        if (identity == null)
        {
            return null;
        }
        Person person = (Person)identity.getRepositoryEntity();
        if (person == null)
        {
            return null;
        }
        List l = person.getLogins();
        if (l.size() > 0)
        {
            Login login = (Login)l.get(0);
            String userID = login.getUserID();
            return userID;
        }
        return null;
    }

    /**
     * Returns an existing ResponsibleParty of the person that has the given role and lists that
     * person. Otherwise it creates one in the person's store and repository, named after the
     * person (or, for an empty name, the first login's user id), and links the person to it. The
     * new party is not saved here.
     */
    public static ResponsibleParty getResposibleParty(Person person, String role) throws RemoteException, MdException
    {
        AssociationList parties = person.getResponsibleParties();
        Iterator iter = parties.iterator();
        while (iter.hasNext())
        {
            Object element = iter.next();
            if (element instanceof ResponsibleParty)
            {
                ResponsibleParty party = (ResponsibleParty)element;
                if (party.getRole().equals(role))
                {
                    if (party.getPersons().contains(person))
                    {
                        return party;
                    }
                }
            }
        }

        String rpName = person.getName();
        if (rpName.length() == 0)
        {
          List logins = person.getLogins();
          if (logins.size() >0)
          {
              Login login = (Login) logins.get(0);
              rpName = login.getUserID();
          }

        }
        MdObjectStore store = (MdObjectStore)person.getObjectStore();
        MdFactory factory = store.getFactory();
        ResponsibleParty schedulerParty = (ResponsibleParty)factory.createComplexMetadataObject(store, null, rpName, "ResponsibleParty", person.getRepositoryID());
        schedulerParty.setRole(role);

        AssociationList persons = schedulerParty.getPersons();
        persons.add(person);
        schedulerParty.setPersons(persons);

        return schedulerParty;
    }

    /**
     * Looks up the identity group named PUBLIC.
     */
    public static IdentityGroup getPublicGroup(MdStore store, String strReposId) throws MdException, RemoteException
    {
        return getIdentityGroup("PUBLIC", store, strReposId);
    }

    /**
     * Returns the first IdentityGroup whose Name equals name, or null.
     */
    public static IdentityGroup getIdentityGroup(String name, MdStore store, String strReposId) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        String publicIdentityOptions = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(name).append("'\"/>").toString();
        int flags =  268444032;
        List identityGroups = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", flags, publicIdentityOptions, false);
        if ( identityGroups.size() > 0)
        {
            return (IdentityGroup)identityGroups.get(0);
        }
        return null;
    }

    /**
     * Returns the first Permission matching both Name and Type, or null.
     */
    public static Permission getPermission(MdStore store, String strReposId, String name, String type) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        String permissionOptions = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(name).append("' AND @Type ='").append(type).append("'\"/>").toString();
        int flags =  268444032;
        List permissions = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Permission", flags, permissionOptions, false);
        if ( permissions.size() > 0)
        {
            return (Permission)permissions.get(0);
        }
        return null;
    }

    /**
     * Returns the first Identity whose Id equals identity, or null.
     */
    public static Identity getIdentity(MdStore store, String strReposId, String identity) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        String permissionOptions = new StringBuffer().append("<XMLSELECT search=\"@Id = '").append(identity).append("'\"/>").toString();
        int flags =  268444048;
        List persons = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Identity", flags, permissionOptions, false);
        if ( persons.size() > 0)
        {
            return (Identity)persons.get(0);
        }
        return null;
    }

    /**
     * Depth-first search of a Swing tree for the FolderNode whose Tree has the same id as folder.
     * A FolderNode that does not match searches its children, and repository and other nodes only
     * search their children. A RemoteException while reading ids abandons that FolderNode's
     * subtree, and the search continues with its siblings.
     */
    public static FolderNode findNode(javax.swing.tree.DefaultMutableTreeNode node, Tree folder)
    {
        if ( node instanceof FolderNode)
        {
            FolderNode fnode = (FolderNode)node;
            Tree tfolder = (Tree)fnode.getUserObject();
            try
            {
                if (folder.getId().compareTo(tfolder.getId()) == 0)
                {
                    return (FolderNode)fnode;
                }
                else
                {
                    for (int x = 0; x < fnode.getChildCount(); x++)
                    {
                        javax.swing.tree.DefaultMutableTreeNode cnode =
                            (javax.swing.tree.DefaultMutableTreeNode)fnode.getChildAt(x);
                        FolderNode tnode = findNode(cnode, folder);
                        if ( tnode != null)
                        {
                            return tnode;
                        }
                    }
                    return null;
                }
            }
            catch (java.rmi.RemoteException re)
            {
                return null;
            }
        }
        else
        if ( node instanceof RepositoryNode)
        {
            RepositoryNode rnode = (RepositoryNode)node;
            for (int x = 0; x < rnode.getChildCount(); x++)
            {
                javax.swing.tree.DefaultMutableTreeNode cnode =
                    (javax.swing.tree.DefaultMutableTreeNode)rnode.getChildAt(x);
                FolderNode tnode = findNode(cnode, folder);
                if ( tnode != null)
                {
                    return tnode;
                }
            }
            return null;
        }
        else
        {
            for (int x = 0; x < node.getChildCount(); x++)
            {
                javax.swing.tree.DefaultMutableTreeNode cnode =
                    (javax.swing.tree.DefaultMutableTreeNode)node.getChildAt(x);
                FolderNode tnode = findNode(cnode, folder);
                if ( tnode != null)
                {
                    return tnode;
                }
            }
            return null;
        }
    }

    /**
     * Reloads the software component with only its SoftwareTrees association and returns those
     * trees in a Vector, sorted by CompareJOMAObjects; trees that the comparator judges equal
     * appear once.
     */
    public static List getRootFolders(MdObjectStore store, SoftwareComponent sc) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        SoftwareComponent comp = (SoftwareComponent)factory.getOMIUtil().getMetadataAllDepths(store, "SoftwareComponent", sc.getId(), null, SOFTWARETREES_LIST, "", 264, false);
        TreeSet treeset =new TreeSet(new CompareJOMAObjects()); // sort with the compare object, not by String
        treeset.addAll(comp.getSoftwareTrees());
        Object alist[] = treeset.toArray();
        Vector list = new Vector();
        for (int i = 0; i < alist.length; i++)
        {
            list.add(alist[i]);
        }
        return list;

    }

    /**
     * Same as getRootFolders, for the SubTrees of a tree.
     */
    public static List getSubFolders(MdObjectStore store, Tree tree) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        Tree t = (Tree)factory.getOMIUtil().getMetadataAllDepths(store, "Tree", tree.getId(), null, SUBTREES_LIST, "", 264, false);
        TreeSet treeset =new TreeSet(new CompareJOMAObjects()); // sort with the compare object, not by String
        treeset.addAll(t.getSubTrees());
        Object alist[] = treeset.toArray();
        Vector list = new Vector();
        for (int i = 0; i < alist.length; i++)
        {
            list.add(alist[i]);
        }
        return list;
    }

    public static void setOMRDefaultFolder (String folder)
    {
        m_OMRDefaultFolder = folder;
    }

    public static String getOMRDefaultFolder ()
    {
        return m_OMRDefaultFolder;
    }

    /**
     * True when the Debug system property is set to any value, including an empty one.
     */
    public static boolean isDebug()
    {
        String debug  = System.getProperty("Debug");
        if (debug != null)
        {
            return true;
        }
        return false;
    }

    public static void setAppServerResource ( boolean flag)
    {
        m_LSFAppServerResource = flag;
    }

    public static boolean isAppServerResource()
    {
        return m_LSFAppServerResource;
    }

    /**
     * Reports the stored flag only when the repository has at least one server with the grid class
     * identifier; otherwise false, whatever the flag.
     */
    public static boolean isAppServerResource(MdStore store, String repos) throws RemoteException, MdException
    {
        final String GRIDSERVER = "D7E796B4-654C-4ab3-B690-657EE79309FB";
        MdFactory factory = store.getFactory();
        String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@ClassIdentifier='")
              .append(GRIDSERVER).append("']\" />").toString();
        int flags = 8584;
        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", flags, strSelect);
        if (list.size() > 0)
        {
            return m_LSFAppServerResource;
        }
        return false;
    }

    public static void setPortableTimeEvent(boolean flag)
    {
        m_portableTimeEvent = flag;
    }

    public static boolean usePortableTimeEvent()
    {
        return m_portableTimeEvent;
    }

    /**
     * Resolves m_OMRDefaultFolder, which is "/Shared Data" unless setOMRDefaultFolder has changed
     * it.
     */
    public static Tree getDefaultFolder(MdObjectStore store, String repos) throws MdException, RemoteException, NotFound, NoContext
    {
        return getFolder(m_OMRDefaultFolder, store, repos);
    }

    /**
     * Searches every repository for trees named after the last path segment, e.g. "Reports" for
     * "/Shared Data/Reports". A single hit is returned without checking its path, and no hit
     * throws NotFound. Several hits are told apart by comparing getFolderLocation with the full
     * name; if none matches, NoContext is thrown with a message naming repos, the only use of that
     * argument.
     */
    public static Tree getFolder(String name, MdObjectStore store, String repos) throws MdException, RemoteException, NotFound, NoContext
    {
        int flags =  392;

        MdFactory factory = store.getFactory();

        // Takes the text after the last slash; a name without a slash is used whole.
        String folder = name.substring(name.lastIndexOf("/")+1);
        String xmlSelect = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(folder).append("'\"/>").toString();

        List trees = new ArrayList();
            // Every repository the factory knows is searched, not only repos.
            Iterator inter = factory.getOMIUtil().getRepositories().iterator();
            while(inter.hasNext())
            {
                String repository = ((Root)inter.next()).getId();
                 trees.addAll(factory.getOMIUtil().getMetadataObjectsSubset(store, repository, "Tree", flags, xmlSelect, false));
            }
        int count = trees.size();
        if ( count == 1)
        {
            return (Tree)trees.get(0);
        }
        else
        if (count == 0)
        {
            NameComponent[] nameComponent = { new NameComponent(name, "Tree")};
            throw new NotFound(NotFoundReason.missing_node, nameComponent);
        }
        else
        {
            for (int i = 0; i < trees.size(); i++)
            {
                Tree tree = (Tree)trees.get(i);
                String folderLocation = MetaUtilities.getFolderLocation(tree);
                if (folderLocation != null )
                {
                    if ( folderLocation.compareTo(name) == 0)
                    {
                        return tree;
                    }
                }
            }
            String repname = MetaUtilities.getRepositoryName(repos);
            if (repname == null || repname.length() == 0)
            {
                repname = repos;
            }
            Object parms[] = {repname, name};
            String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MultipleFolders.fmt"), parms );
            throw new NoContext(msg);
        }
    }

    /**
     * Creates a Tree of type "BIP Folder" in the component's repository and attaches it to the
     * component; the new tree gets no parent and is not saved here.
     */
    public static Tree createFolder(SoftwareComponent sc, String folder, MdObjectStore objectStore) throws RemoteException, MdException
    {

        //implicitly creates new folder
        final String BIP_FOLDER = "BIP Folder";
        MdFactory factory = objectStore.getFactory();
        Tree tree = (Tree)factory.createComplexMetadataObject (objectStore, null, folder, "Tree", sc.getRepositoryID());
        tree.setTreeType(BIP_FOLDER);
        tree.getSoftwareComponents().add(sc);
        return tree;
    }

    /**
     * Finds the single SoftwareComponent with the fixed class identifier and name. Any count other
     * than one raises MdException whose message names the repository, or shows its FQID when the
     * name cannot be read.
     */
    public static SoftwareComponent locateSoftwareComponent(String repositoryFQID, MdObjectStore objectStore) throws MdException, RemoteException
    {
        int flags =  392;

        MdFactory factory = objectStore.getFactory();
        final String OMR_NAME_BIP_SERVICE = "BIP Service";
        final String BIP_SERVICE_CLASSID = "E5F27790-2149-11D6-8828-AA0004006D06";

        String xmlSelect = new StringBuffer().append("<XMLSELECT search=\"@ClassIdentifier = '")
                                             .append(BIP_SERVICE_CLASSID)
                                             .append("' and ")
                                             .append("@Name = '")
                                             .append(OMR_NAME_BIP_SERVICE)
                                             .append("'\"/>")
                                             .toString();

        List softwareComponents = factory.getOMIUtil().getMetadataObjectsSubset(objectStore, repositoryFQID, "SoftwareComponent", flags, xmlSelect, false);
        int count = softwareComponents.size();
        if ( count == 1)
        {
            return (SoftwareComponent)softwareComponents.get(0);
        }
        else
        {
            String name = getRepositoryName(repositoryFQID);
            if (name == null || name.length() == 0)
            {
                name = repositoryFQID;
            }
            Object parms[] = {name};
            if (count == 0)
            {
                String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MultipleBIP.fmt"), parms );
                throw new MdException(msg);
            }
            else
            {
                String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MissingBIP.fmt"), parms );
                throw new MdException(msg);
            }
        }
    }

    /**
     * Builds the path by walking parent trees up to the root and joining the names with leading
     * slashes: a folder C under B under A gives "/A/B/C". getFolder compares this text with the
     * requested path.
     */
    public static String getFolderLocation(Tree folder) throws RemoteException, MdException
    {
        ArrayList folders = new ArrayList();
        folders.add(0,folder.getName());

        Tree node = folder.getParentTree();
        while(node != null)
        {
            folders.add(0,node.getName());
            node = node.getParentTree();
        }
        StringBuffer path = new StringBuffer();
        int numPaths = folders.size();
        for ( int x = 0; x < numPaths; x++)
        {
            path.append("/");
            path.append(folders.get(x));
        }
        return path.toString();
    }

}
