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

public class MetaUtilities
{

	private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(class$("com.ralnoro.scheduler.api.oma.MetaUtilities"));

	public static final String OMR_DATEFORMAT = "ddMMMyyyy:HH:mm:ss";
	
	private static Hashtable m_ImageCache = null;
	private static MdFactory m_defaultMdFactory = null;
	private static SessionContextInterface m_sessionContextInterface = null;
	
	// Default shared folder
	public static final String OMR_FOLDER_DEFAULT = "/Shared Data";
	private static String m_OMRDefaultFolder = OMR_FOLDER_DEFAULT;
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
		
	public static final String TEMPLATE_FullFlowJobInfo = 
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><TargetSpecifications/><Properties/><Trees/><Steps/><AssociatedJob/><SourceCode/><SourceSpecifications/></JFJob>" +
		"<TransformationActivity><Steps/></TransformationActivity>" +
		"<SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep>" +
		"<Event><Properties/></Event>" +
		"<TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep>" +
		"</Templates>";
  
	public static final String TEMPLATE_FlowsInRepository =
		"<Templates>" +
		"<JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob>" +
		"<TransformationActivity><Steps/></TransformationActivity>" +
		"</Templates>";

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
	public static final String INVALIDFILENAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidFileNameCharacters.notrans");
	public static final String INVALIDFLOWNAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidFlowNameCharacters.notrans");
    public static final String INVALIDJOBNAMECHARACTERS = m_bundle.getString("MetaUtilities.invalidJobNameCharacters.notrans");
	/**
	 * Only the first character of the bundle entry is used as the substitute.
	 */
	public static final char SUBCHAR = m_bundle.getString("MetaUtilities.subsitutionCharacter.txt").charAt(0);
  
	// Platform Batch Server class IDs
	public static final String BATCHSERVER_DataStepServerID = "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8";
	public static final String BATCHSERVER_JavaServerID = "0069e914-b58c-4094-a686-a87df433ec4b";
	public static final String BATCHSERVER_GenericServerID = "a1ff485f-9e44-4c82-90b5-062916cfa9b9";
  
	// Platform Schedule Service server class type
	public static final String SCH_Platform_JobScheduler_ID = "d7111ce7-c910-4227-8b3d-af4533660891";
  
	// Batch Server descriptor ids (type, subtype)
	public static final int       ANY_BATCH_SERVER = -1;
	public static final int   GENERIC_BATCH_SERVER = 0;
	public static final int DATA_STEP_BATCH_SERVER = 1;
	public static final int      JAVA_BATCH_SERVER = 2;
	public static final int JAVA_BATCH_CampaignManager = 10;
	public static final int JAVA_BATCH_BusinessReportManager = 11;

    // Schedule Service server descriptor ids (type, subtype)
	public static final int       ANY_SCHEDULE_SERVER = 100;
	public static final int  PLATFORM_SCHEDULE_SERVER = 101;
	public static final int PLATFORM_PM_SCHEDULE_SERVER = 102;
	public static final int PLATFORM_JS_SCHEDULE_SERVER = 103;
	public static final int        OS_SCHEDULE_SERVER = 104;
    
  
	// Flow System constants
	public static final String MASTER_FLOW_ROLE     = "MasterFlow";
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
	 * Used as a count of grouping types, so it must remain one past the highest value.
	 */
	public static final int FLOWBYGROUP_MAX           = 5;  // always add new entries above this entry
	
	// metadata key/value pair classes
	public static final String PropertyTypeName = "Type";
	public static final String PropertyTypeEventDependency = "EventDependency";
    public static final String PropertyTypeJobDependency = "JobDependency";
	public static final String PropertyTypeJobDependencies = "JobDependencyGroup";
    public static final String PropertyJobEventName = "JobEvent";  // event job can raise
	
	// metadata key/value pair property names
	public static final String PropSubType = "SubType";
    public static final String PropLogOpt = "LogOpt";
    public static final String PropLogDir = "LogDir";
    public static final String PropLogExt = "LogExt";
    public static final String PropFileOpt = "FileOpt";
    public static final String PropLogParams = "LogParams";
	public static final String PropHostType = "HostType";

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
    
	private static final int RETURN_JFJOB           = 0;
	private static final int RETURN_DEPLOYEDJOB     = 1;
	private static final int RETURN_JOBINFO         = 2;
  
	private static final int ASSOC_FLAGS = 0x108;

	private static final List SOFTWARETREES_LIST = new ArrayList(1);

	/**
	 * Built in the static block below, together with SOFTWARETREES_LIST, as one-element lists
	 * holding the association name.
	 */
	private static final List SUBTREES_LIST;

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
	
	public static Document parseXML(String strXML) throws SchedulerException
	{
		// Create XML node for complete entity
		StringReader strReader = new StringReader(strXML);
		Document doc           = null;
		
		// Create instance of DOM
		DocumentBuilder docBld = null;

		try
		{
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
			SchedulerException ex = new SchedulerException();
			ex.initCause(e);
			throw ex;
		}
		try
		{
			// IO and SAX failures are wrapped in SchedulerException with the original kept as the
			// cause.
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
    
    public static boolean isDependenciesEnabled(Scheduler scheduler, DeployedFlow flow)
        throws RemoteException, MdException
    {
        try
        {
            // With no scheduler, dependencies count as enabled.
            return (scheduler != null ?
                    scheduler.isDependenciesEnabled() : true);
        }
        catch(InvalidParameterException ex)
        {
            // try to get minor and major of current object
            if(flow != null)
            {
                // Reached only when the scheduler rejected the query with
                // InvalidParameterException; the flow's own scheduler component is checked
                // instead.
                ServerComponent sc = flow.getSchedulerComponent();
                String classid = sc.getClassIdentifier();
                // Only a scheduler component of this class identifier at major 9, minor 1 reports
                // dependencies disabled; every other case falls through to true.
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

	public static boolean isValidFilename(String strName)
	{
		int slen = INVALIDFILENAMECHARACTERS.length();
		for(int i=0;i<slen;i++)
		{
			char c = INVALIDFILENAMECHARACTERS.charAt(i);
			// A null name throws NullPointerException; an empty name is always valid.
			if (strName.indexOf(c) != -1)
				return false;
		}
		return true;
	}
	
	public static String makeValidFilename(String nameStr)
	{
		int slen = INVALIDFILENAMECHARACTERS.length();
		for(int i=0;i<slen;i++)
		{
			char c = INVALIDFILENAMECHARACTERS.charAt(i);
			if (nameStr.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}
	
	public static String makeValidFilename(String nameStr, Scheduler scheduler)
	{
		// Uses the scheduler's own character set and substitute instead of the bundle values; a
		// null scheduler throws NullPointerException.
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
	
    public static String makeValidJobName(String nameStr)
	{
		int slen = nameStr.length();
		for(int i=0;i<slen;i++)
		{
			// Characters are read from the string as it is being rewritten; replace swaps every
			// occurrence at once, and the length does not change, so the index stays valid.
			char c = nameStr.charAt(i);
			if (INVALIDJOBNAMECHARACTERS.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}

	public static String makeValidFlowName(String nameStr)
	{
		int slen = nameStr.length();
		for(int i=0; i<slen; i++)
		{
			// Same per-character scan as makeValidJobName, but checked against the flow name
			// character set.
			char c = nameStr.charAt(i);
			if (INVALIDFLOWNAMECHARACTERS.indexOf(c) != -1)
				nameStr = nameStr.replace(c, SUBCHAR);
		} 
		return nameStr;
	}
    
    public static String makeValidCalendarName(String nameStr,
                                               String invalidCharacters,
                                               char substituteCharacter)
    {
		int slen = invalidCharacters.length();
        
        // Throws StringIndexOutOfBoundsException on an empty name, because charAt(0) is read
        // before any other check.
        if(!Character.isLetter(nameStr.charAt(0)))
        {
            // names must start with a letter
            String prefix = "SAS_";
            // The prefix is added before substitution, so it is itself subject to the invalid
            // character list passed in.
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
        slen = buf.length();
        for(int i=0;i<slen;i++)
        {
            char current = buf.charAt(i);
            if(current == substituteCharacter)
            {
                // Only adjacent pairs of the substitution character are merged; the length is
                // re-read after each delete so the loop bounds stay inside the shrinking buffer.
                // Example with '_' as substitute: "a__b" becomes "a_b".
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
        
        return buf.toString();
    }

	/**
	Returns a String that has had all of its alphabetic characters converted
	to lowercase using the rules of <code>US</code>. 
	*/
	public static String normalize(String text) 
	{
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
		// The bundle value is a regular expression, not a character list, and the substitution
		// text is used as a replaceAll replacement, so '$' or '\' in it would be read as group
		// references or escapes.
		String exp= m_bundle.getString("MetaUtilities.invalidCharactersExpression.notrans");
		return s.replaceAll(exp,m_bundle.getString("MetaUtilities.subsitutionCharacter.txt"));
	}

	public static String replaceInvalidCharactersInFileName(String s)
	{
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

	public static String replaceString(String s,String searchString,String replaceString)
	{
		// Loops until no occurrence remains, so if replaceString contains searchString this never
		// ends. An empty searchString always matches and also never ends.
		while (s.indexOf(searchString)!=-1)
		{
			// Both branches produce the same result; the first covers the match at index 0.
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
		// An empty searchString matches at index 0, so replaceString is then prefixed to s.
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
			int propsize = properties.size();
			binfo = null;

			// The first SubType property with a recognised value decides the subtype; an
			// unrecognised value moves on to the next property rather than ending the search.
			for(int j=0;j<propsize;j++)
			{
				Property property = (Property) properties.get(j);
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
					
					break; // done
					
				}
			}
			// Reached when no SubType property was present or none matched; the server is still
			// reported as a Java batch server with no subtype.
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
		// Returns the subtype for Java servers rather than JAVA_BATCH_SERVER, unlike
		// getBatchServer, which keeps type and subtype apart. Unlike getBatchServer, a null server
		// throws NullPointerException.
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
                
		// -2 means an unsupported class ID; it is distinct from ANY_BATCH_SERVER (-1) and every
		// defined type.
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
		// A BatchServerInfo with no id gives null here, because the overload skips the search when
		// fqid is null.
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
			// The fqid is placed directly inside the XPath-style search, so a single quote in it
			// changes the query.
			String strSelect = "<XMLSELECT search=\"*[@Id='" + fqid + "']\" />";

			MdFactory factory = store.getFactory();
			List list = factory.getOMIUtil().getMetadataObjectsSubset(store, 
                            repos, 
                            "ServerComponent",
                            OMIFLAG_MULTI,
                            strSelect);
			// Zero matches or more than one both yield null.
			if (list.size() == 1)
				server = (ServerComponent) list.get(0);
		}
		return server;
	}
	
}
