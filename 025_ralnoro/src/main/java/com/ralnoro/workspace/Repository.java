package com.ralnoro.workspace;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;

import java.rmi.RemoteException;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * <pre>
 * This class specifies attributes and contains the behavior for the Repository
 * level. It defines data members and provides a set of methods to manage a particular
 * repository. Common repository management functions, such as getting and
 * setting the repository name, description, access level, etc., and referencing metadata
 * within a given repository are supported.
 *</pre>
 *
 */
public class Repository implements RepositoryInterface {
    /**
     * <pre>
     * Undefined repository state
     * </pre>
     */
    public static final int OMS_UNDEF       = -1;
    /**
     * <pre>
     * Full read/write repository state
     * </pre>
     */
    public static final int OMS_FULL        = 0;
    /**
     * <pre>
     * Read only repository state
     * </pre>
     */
    public static final int OMS_READONLY    = 1;
    /**
     * <pre>
     * Administration repository state
     * </pre>
     */
    public static final int OMS_ADMIN       = 2;
    /**
     * <pre>
     * Offline repository state
     * </pre>
     */
    public static final int OMS_NONE        = 3;
    
    /**
     * <pre>
     * Name of the repository 
     * </pre>
     */
    protected String m_strName      = null;
    /**
     * <pre>
     * The Fully Qualified Id of the repository.
     * </pre>
     */
    protected String m_strFQID      = null;
    /**
     * <pre>
     * The descriptive text associated with the repository.
     * </pre>
     */
    protected String m_strDescription      = null;
    /**
     * <pre>
     * The name of the metadata repository engine.
     * </pre>
     */
    protected String  m_strEngine   = "BASE";
    /**
     * <pre>
     * The physical path to the repository
     * </pre>
     */
    protected String m_strPath      = null;
    /**
     * <pre>
     * The options specified on reading a repository
     * </pre>
     */
    protected String m_strOptions   = null;
    /**
     * <pre>
     * Read/Write access. Can be true or false.
     * </pre>
     */
    protected boolean m_bAccess     = false;
    /**
     * <pre>
     * Varies the access parameters 0 = Full Read/Write, 1 = Read only
     * 2 = Admin, 3 = Offline.
     * </pre>
     */
    protected int m_iAccess      = OMS_FULL;
    /**
     * <pre>
     * Factory that provides access to metadata.
     * </pre>
     */
    protected static MdFactory m_MdFactory = null;
    /**
     * <pre>
     * The Fully Qualified Id of the metadata repository manager.
     * </pre>
     */
    protected static final String m_strReposManager = "A0000001.A0000001";
    /**
     * <pre>
     * The name of the default repository namespace.
     * </pre>
     */
    protected String m_strDefaultNamespace = null;
    /**
     * <pre>
     * Creation date of the repository metadata.
     * </pre>
     */
    protected String m_strMetadataCreated  = null;
    /**
     * <pre>
     * Date of the last metadata update.
     * </pre>
     */
    protected String m_strMetadataUpdated  = null;

    /** Type of the Audit functionalities */
    protected String m_strAuditType    = null;
    /** Path of the Audit functionalities */
    protected String m_strAuditPath    = null;
    /** Engine for the Audit functionalities */
    protected String m_strAuditEngine  = null;
    /** Options for the Audit functionalities */
    protected String m_strAuditOptions = null;

    protected String m_strPauseState;
    protected IOMI m_omiConnection = null;
    protected String m_strType = null;
    protected boolean b_replicating = false;
    protected boolean b_isCM = true;

    /**
     * <pre>
     * The Constructor for this class.  An OMI connection is required.
     * </pre>
     * @param omiConnection - IOMI

     */
    public Repository(IOMI omiConnection) {
        m_omiConnection = omiConnection;
		// The factory field is static, so each constructed Repository replaces the factory seen by
		// every instance and by the static methods.
		m_MdFactory = Workspace.getMdFactory();
		// A new object carries the repository manager's ID until persist() replaces it. That
		// equality is what makes persist() add rather than update.
		m_strFQID = m_strReposManager;
    }
    

    /**
     * <pre>
     * The Constructor for this class.  An MdFactory object is required.
     * </pre>
     * @param m_Factory - MdFactory
     

     */
    public Repository(MdFactory m_Factory) {
		m_MdFactory = m_Factory;
		try {
			// When getConnection throws RemoteException, the exception is handed to Workspace and
			// m_omiConnection stays null.
			m_omiConnection = m_MdFactory.getConnection().getCMRHandle();
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		m_strFQID = m_strReposManager;
    }

    /**
     * <pre>
     * The name of the Metadata Repository.
     * </pre>
     * @return name
     
     */
   public String getName() {
        return m_strName;
    }
    
  /**
   * <pre>
   * The name of the Metadata Repository.
   * </pre>
   *@param strName - String Containing the Name of the Repository.

   */
  public void setName(String strName) {
        m_strName = strName;
    }
  
	  /**
	   * <pre>
	   *Retrieve the fully-qualified ID of the metadata repository.
	   * </pre>
	   * @return fully-qualified ID of the metadata repository
	   
	   */
	  public String getFQID() {
		  return(m_strFQID);
	  }
  
	  /**
	   * <pre>
	   *Specify the fully-qualified ID of the metadata repository.
	   * </pre>
	   * @param strFQID - fully-qualified ID of the metadata repository
	   
	   */
	  public void setFQID(String strFQID) {
		  m_strFQID = strFQID;
	  }
	  
	  /**
	   * <pre>
	   *Determine whether the metadata repository is currently replicating.
	   * </pre>
	   * @return true if the metadata repository is currently replicating
	   
	   */
	  public boolean getReplicating() {
		  return(b_replicating);
	  }
	  
		  
	  /**
	   * <pre>
	   *Set the replication status of the metadata repository.
	   * </pre>
	   * @param repl - true if the metadata repository is currently replicating
	   
	   */
	  public void setReplicating(boolean repl) {
		  b_replicating = repl;
	  }
	  
    
    /**
     * <pre>
     * Gets the Description
     * </pre>
     * @return Description


     */
   public String getDesc() {
        return m_strDescription;
    }
    
  /**
   * <pre>
   * Sets the description
   * </pre>
   *@param strDesc - The Description String


   */
  public void setDesc(String strDesc) {
        m_strDescription = strDesc;
    }
  
  /**
   * <pre>
   * Gets the default namespace
   * </pre>
   * @return String - The Default Namespace.
   

   */
   public String getDefaultNamespace()  {
        return m_strDefaultNamespace;
    }
    
  
	  /**
	   * <pre>
	   *Returns the name of the repository engine.
	   * </pre>
	   * @return name of the repository engine
	   
	   */
	  public String getEngine() {
		  return m_strEngine;
	  }
  
	  /**
	   * <pre>
	   *Specifies the name of the repository engine associated with this repository object.
	   * </pre>
	   * @param strEngine - engine name
	   
	   */
	  public void setEngine(String strEngine) {
		  m_strEngine = strEngine;
	  }
  	  
	  /**
	   * <pre>
	   * Returns the file-system path to the repository.
	   * </pre>
	   * @return file-system path to the repository
	   
	   */
	  public String getPath() {
		  return m_strPath;
	  }
  
	  
	  /**
	   * <pre>
	   *Specifies the file-system path to the repository.
	   * </pre>
	   * @param strPath - file-system path to the repository
	   
	   */
	  public void setPath(String strPath) {
		  m_strPath = strPath;
	  }  
	  	  
	  /**
	   * <pre>
	   *Returns the repository's current state as a string.
	   * </pre>
	   * @return the repository's current state as a string
	   
	   */
	  public String getPauseState() {
		  return m_strPauseState;
	  }   	  
	  
		  /**
		   * <pre>
		   *Specifies the repository's current state as a string.
		   * </pre>
		   * @param strPauseState - the repository's current state as a string
		   
		   */
		  public void setPauseState(String strPauseState) {
			  m_strPauseState = strPauseState;
		  }
		  
		  
	/**
	 * <pre>
	 *Returns a string of key/value assignments separated by semicolons.
	 * </pre>
	 * @return a string of key/value assignments separated by semicolons
	 
	 */
		public String getOptions() {
		return m_strOptions;
	}
		
  
	  /**
	   * <pre>
	   *Specifies a string of key/value assignments separated by semicolons.
	   * </pre>
	   * @param strOptions - string of key/value assignments separated by semicolons
	   
	   */
	  public void setOptions(String strOptions) {
		  m_strOptions = strOptions;
	  }
	  
	  /**
	   * <pre>
	   * Retrieves the access level as a boolean.
	   * </pre>
	   * @return access level as a boolean
	   
	   */
	  public boolean getAccess() {
		  return m_bAccess;
	  }
	  

	  /**
	   * <pre>
	   *Retrieves the extended access level.
	   * </pre>
	   * @return the extended access level
	   
	   */
	  public int getExtendedAccess() {
		  return m_iAccess;
	  }
	  
	  /**
	   * <pre>
	   * Specifies the access level of the repository.
	   * </pre>
	   * @param bAccess - true if Write access is allowed; false if only Read access is allowed
	   
	   */
	  public void setAccess(boolean bAccess) {
		  m_bAccess = bAccess;
	  }
	  
	  /**
	   * <pre>
	   * Specifies the extended access level of the repository.
	   * </pre>
	   * @param iAccess  - Varies the access parameters 0 = Full Read/Write, 1 = Read only 2 = Admin, 3 = Offline.
	   
	   */
	  public void setExtendedAccess(int iAccess) {
		  m_iAccess = iAccess;
	  }
  
  
	/**
	 * <pre>
	 * Creation date of the repository metadata
	 * </pre>
	 * @return Date the metadata was created
	 
	 */
	  public String getMetadataCreated() {
		  return m_strMetadataCreated;
	  }
  	  
	  
	  /**
	   * <pre>
	   *Date of the last metadata update.
	   * </pre>
	   * @return Date of the last metadata update.
	   
	   */
	  public String getMetadataUpdated() {
		  return m_strMetadataUpdated;
	  }
    	
	  /**
	   * <pre>
	   *Returns the type of repository.
	   * </pre>
	   * @return type of repository
	   
	   */
	  public String getType() {
		  return m_strType;
	  }
	  
	  /**
	   * <pre>
	   *Specifies the type of repository.
	   * </pre>
	   * @param type - type of repository
	   
	   */
	  public void setType(String type) {
		  m_strType = type;
	  }
  	  
		  /**
		   * <pre>
		   *Get the OMI Connection to this repository.
		   * </pre>
		   * @return the iOMI connection
		   
		   */
		  public IOMI getOMIConnection() {
			  return(m_omiConnection);
		  }
	  
	  /**
	   * <pre>
	   *Determine if there is a Change Management repository.
	   * </pre>
	   * @return true if there is a Change Management repository
	   
	   */
	  public boolean getIsChangeManaged() {
		  return(b_isCM);
	  }
	  
	  
	  /**
	   * <pre>
	   *Specify if there is a Change Management repository.
	   * </pre>
	   * @param isCM - true if there is a Change Management repository
	   
	   */
	  public void setIsChangeManaged(boolean isCM) {
		  b_isCM = isCM;
	  }
	  
  
  	/**
  	 * <pre>
  	 * Returns the unique ID of this repository, not including the Qualified Id of
  	 * the Repository Manager.  For example, if this repository has an ID of
  	 * A5H6J1OT.AA00005K getShortRepositoryID will return AA00005K.
  	 *</pre>
  	 * @return String - The Repository Id.
  	 

  	 */
  	public String getShortRepositoryID() {
  		String shortId = getFQID();
  		if (shortId != null) {
  			// This assumes the FQID has the form of an 8-character manager part, a dot, and the
  			// short ID. For example, "A5H6J1OT.AA00005K" yields "AA00005K". An FQID shorter than 9
  			// characters throws StringIndexOutOfBoundsException.
  			return(shortId.substring(9));
  		}
  		return(null);
  	}
  	

	/**
     * <pre>
	 * Retrieves the String used to set the type of the repository 
     * Audit functionalities.
     * </pre>
     * 
     * @return String containing the repository Audit type
     */
	public String getAuditType() {
		return m_strAuditType;
	}
	
	/**
     * <pre>
	 * Retrieves the String used to set the path of the repository 
     * Audit functionalities.
     * </pre>
     * 
     * @return String the repository path
     */
	public String getAuditPath() {
		return m_strAuditPath;
	}
	
	/**
     * <pre>
	 * Retrieves the String used to set the engine of the repository 
     * Audit functionalities.
     * </pre>
     * 
     * @return String the repository engine
     */
	public String getAuditEngine() {
		return m_strAuditEngine;
	}
	
	/**
     * <pre>
	 * Retrieves the String used to set the options of the repository 
     * Audit functionalities.
     * </pre>
     * 
     * @return String the repository options
     */
	public String getAuditOptions() {
		return m_strAuditOptions;
	}

  	
	/**
	 * <pre>
	 * This static method exposes a convenient means for retrieving an entire collection
	 * of repository objects.  
	 * 
	 * A subsequent call (after connecting) returns an array of repository objects available at the
	 * current IOMI connection.
	 * </pre>
	 * @param omiConnection - A handle to an OMRConnection or a connection to foundation repository.
	 * @return  array of the repositories, excluding the repository manager
	 

	 */
	public static Repository[] getRepositories(IOMI omiConnection) throws Exception {
	    String outXMLString = null;
	    Document mainDoc = null;
	    NodeList nodeList;
	    StringHolder outXML = new StringHolder();

        // The result is never null. It is an empty array when the reply does not parse.
        Vector returnValues = new Vector();
	    int flags = 1;

	    try {
	    	 
		omiConnection.GetRepositories(outXML, flags, "");		

		} catch (Exception e) {
			throw e;
		}
		
		outXMLString = outXML.value;

		// The shared static factory is filled lazily, so the parse and the later admin check have
		// one to use.
		if (m_MdFactory == null)
			m_MdFactory = Workspace.getMdFactory();

	    mainDoc = m_MdFactory.getOMIUtil().parseXML(outXMLString);
	    	    
	    if (mainDoc == null) {
	    	return ((Repository[])returnValues.toArray(new Repository[0]));
	    }
	    
	    Node firstNode = mainDoc.getFirstChild();
		nodeList = firstNode.getChildNodes();
		int cRepositories = nodeList.getLength();
		int iAccess;
		for (int index = 0; index < cRepositories; index++) {
			// Each child node is assumed to be an element. A text or whitespace child has null
			// attributes and would throw here.
			NamedNodeMap childNodeMap = nodeList.item(index).getAttributes();
			String strName = childNodeMap.getNamedItem("Name").getNodeValue();
			String strFQID = childNodeMap.getNamedItem("Id").getNodeValue();
			 
			// The repository manager entry itself is skipped. Every remaining entry must carry the
			// Desc, DefaultNS and PauseState attributes, or getNamedItem returns null and this
			// throws a NullPointerException.
			if ( !strFQID.equals(Repository.m_strReposManager)) { 
				String strDesc = childNodeMap.getNamedItem("Desc").getNodeValue();
				String strDefaultNamespace = childNodeMap.getNamedItem("DefaultNS").getNodeValue();
				String strState = childNodeMap.getNamedItem("PauseState").getNodeValue();
				
				Repository repository = new Repository(omiConnection);
				repository.m_strName = strName;
				repository.m_strFQID = strFQID;
				repository.m_strDescription = strDesc;
				repository.m_strDefaultNamespace = strDefaultNamespace;
				repository.m_strPauseState = strState;
				
				

				// for offline and admin-only repositories, we don't get the full set of detailed info
				if (strState.equalsIgnoreCase("OFFLINE") ||
						(strState.equalsIgnoreCase("ADMIN") && !IdentityUtil.isAdministrator(m_MdFactory))) {
					String strAccess = childNodeMap.getNamedItem("Access").getNodeValue();
					String strType = childNodeMap.getNamedItem("RepositoryType").getNodeValue();
					repository.m_strType = strType;
					iAccess = strAccess.equals("OMS_FULL") ? Repository.OMS_FULL :
							strAccess.equals("OMS_READONLY") ? Repository.OMS_READONLY :
							strAccess.equals("OMS_ADMIN") ? Repository.OMS_ADMIN : Repository.OMS_NONE;
					repository.m_iAccess = iAccess;
				}
				else
					repository._getDetailedInfo();

				returnValues.addElement(repository);
			}
		}
		return ((Repository[])returnValues.toArray(new Repository[0]));
	}
	

	/**
	 * <pre>
	 * This static method exposes a convenient means for retrieving an entire collection
	 * of repository objects.  
	 * 
	 * A subsequent call (after connecting) returns an array of repository objects available at the
	 * current MdFactory connection.
	 *</pre>
	 * @param m_Factory - A handle to a Metadata Factory object or a metadata connection to a foundation repository.
	 * @return  array of the repositories, excluding the repository manager
	 

	 */
	public static Repository[] getRepositories(MdFactory m_Factory) throws Exception {
	    String outXMLString = null;
	    Document mainDoc = null;
	    NodeList nodeList;
	    StringHolder outXML = new StringHolder();

        Vector returnValues = new Vector();
	    int flags = 1;

	    try {
	    	IOMI omiConnection = m_Factory.getConnection().getCMRHandle();  
			omiConnection.GetRepositories(outXML, flags, "");		

		} catch (Exception e) {
			throw e;
		}
		
		outXMLString = outXML.value;

	    mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
	    	    
	    if (mainDoc == null) {
	    	return ((Repository[])returnValues.toArray(new Repository[0]));
	    }
	    
	    Node firstNode = mainDoc.getFirstChild();
		nodeList = firstNode.getChildNodes();
		int cRepositories = nodeList.getLength();
		int iAccess;
		for (int index = 0; index < cRepositories; index++) {
			NamedNodeMap childNodeMap = nodeList.item(index).getAttributes();
			String strName = childNodeMap.getNamedItem("Name").getNodeValue();
			String strFQID = childNodeMap.getNamedItem("Id").getNodeValue();
			 
			if ( !strFQID.equals(Repository.m_strReposManager)) { 
				String strDesc = childNodeMap.getNamedItem("Desc").getNodeValue();
				String strDefaultNamespace = childNodeMap.getNamedItem("DefaultNS").getNodeValue();
				String strState = childNodeMap.getNamedItem("PauseState").getNodeValue();
				
				// This constructor overwrites the shared static m_MdFactory with m_Factory.
				Repository repository = new Repository(m_Factory);
				repository.m_strName = strName;
				repository.m_strFQID = strFQID;
				repository.m_strDescription = strDesc;
				repository.m_strDefaultNamespace = strDefaultNamespace;
				repository.m_strPauseState = strState;
								
				// for offline and admin-only repositories, we don't get the full set of detailed info
				if (strState.equalsIgnoreCase("OFFLINE") ||
						(strState.equalsIgnoreCase("ADMIN") && !IdentityUtil.isAdministrator(m_MdFactory))) {
					String strAccess = childNodeMap.getNamedItem("Access").getNodeValue();
					String strType = childNodeMap.getNamedItem("RepositoryType").getNodeValue();
					repository.m_strType = strType;
					iAccess = strAccess.equals("OMS_FULL") ? Repository.OMS_FULL :
							strAccess.equals("OMS_READONLY") ? Repository.OMS_READONLY :
							strAccess.equals("OMS_ADMIN") ? Repository.OMS_ADMIN : Repository.OMS_NONE;
					repository.m_iAccess = iAccess;
				}
				else
					repository._getDetailedInfo();

				returnValues.addElement(repository);
			}
		}
		return ((Repository[])returnValues.toArray(new Repository[0]));
	}
	

	/**
	 * <pre>
	 * Commits the repository’s current attributes to the SAS Metadata Server.
	 * <p>
	 * </pre>
	 * @exception Exception if failed
	 
	 */
	public void persist()  throws Exception {
	    int flags = 0;
	    StringHolder outXML = new StringHolder();  
		String accessSetting = null;
		
	     StringBuffer inXMLBuffer = new StringBuffer();
		 // Attribute values are appended without XML escaping, so a quote or an ampersand in a
		 // name, description, path or options string goes into the request unchanged.
		 inXMLBuffer.append("<RepositoryBase ");

		// bNewRepository is true while the FQID still equals the repository manager's ID, which
		// both constructors assign; it is also true while replicating. A null m_strFQID throws a
		// NullPointerException here, before the null check that follows.
		boolean bNewRepository = m_strFQID.equals(m_strReposManager) || b_replicating;

		if ( m_strFQID != null )
			inXMLBuffer.append(new StringBuffer().append(" ID=\"").append(m_strFQID).append("\"").toString());

		if ( m_strName != null )
			inXMLBuffer.append(new StringBuffer().append(" Name=\"").append(m_strName).append("\"").toString());

		if (m_strDescription != null)
			inXMLBuffer.append(new StringBuffer().append(" Desc=\"").append(m_strDescription).append("\"").toString());
		
		if (bNewRepository && m_strType != null && m_strType.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" RepositoryType=\"").append(m_strType).append("\"").toString());
				
		if (bNewRepository && m_strEngine != null)
			inXMLBuffer.append(new StringBuffer().append(" Engine=\"").append(m_strEngine).append("\"").toString());
		
		if (bNewRepository && m_strPath != null && m_strPath.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" Path=\"").append(m_strPath).append("\"").toString());
		else if (!b_replicating && !m_strEngine.equals("BASE"))
			inXMLBuffer.append(" Path=\"\"");
		
		// Options is omitted only while replicating. Otherwise an empty value is sent when none is
		// set.
		if (!b_replicating && m_strOptions != null && m_strOptions.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" Options=\"").append(m_strOptions).append("\"").toString());
		else if (!b_replicating)
			inXMLBuffer.append(" Options=\"\"");
		
		// For releases prior to 9.2 use single access setting
		MdOMRConnection metaWorkspace = m_MdFactory.getConnection();
		    
		try {
		    // Platforms below 9200 get a single boolean access value, "1" or "0", from m_bAccess.
		    // From 9200 on, the four-state m_iAccess is used. Any m_iAccess value outside
		    // OMS_FULL..OMS_NONE, such as OMS_UNDEF, writes no Access attribute.
		    if(metaWorkspace.getPlatformVersion() < 9200) {
		    	if(m_bAccess == true)
			inXMLBuffer.append(" Access=\"1\"");
		        else inXMLBuffer.append(" Access=\"0\"");
		    }
		    else {
			    switch (m_iAccess) {
			        case OMS_FULL:
						inXMLBuffer.append(" Access=\"0\"");
			        	break;
			        case OMS_READONLY:
			        	// A new read-only repository is added with access 2, and the real value
			        	// "1" is kept in accessSetting for the follow-up update.
			        	if (bNewRepository) {	// set access to admin to create new READONLY repositories
				        	inXMLBuffer.append(" Access=\"2\"");
							accessSetting = " Access=\"1\"";
			        	}
			        	else {
			        		inXMLBuffer.append(" Access=\"1\"");
			        	}
			        	break;
			        case OMS_ADMIN:
				        inXMLBuffer.append(" Access=\"2\"");
			        	break;
			        case OMS_NONE:
			        	// A new offline repository is added with access 2, and the real value "3"
			        	// is kept in accessSetting. A second UpdateMetadata call then applies it
			        	// once the server has assigned an ID.
			        	if (bNewRepository) {	// set access to admin to create new OFFLINE repositories
				        	inXMLBuffer.append(" Access=\"2\"");
							accessSetting = " Access=\"3\"";
			        	}
			        	else {
			        		inXMLBuffer.append(" Access=\"3\"");
			        	}
			        	break;
			    }
		    }
		}
		catch (Exception e) {
			throw e;
		}
		inXMLBuffer.append("/>");		

		String inXML = "";
		
		try {
			inXML = inXMLBuffer.toString();
			if (bNewRepository) {
				String metaObject = "A0000001.A0000001";
				// replication adds one more flag to the add request
				flags = b_replicating ? 276824064 : 268435456;
				m_omiConnection.AddMetadata(inXML, metaObject, outXML, "REPOS", flags, "");

				// now get the new repository ID
				String outXMLString = outXML.value;
				Document mainDoc = null;
				mainDoc = m_MdFactory.getOMIUtil().parseXML(outXMLString);
				if (mainDoc != null) {				
				    Node firstNode = mainDoc.getFirstChild();
				    NamedNodeMap attrMap = firstNode.getAttributes();
				    // The server-assigned ID replaces the repository manager ID. After this, a
				    // later persist() call on the same object takes the update branch.
				    m_strFQID = attrMap.getNamedItem("ID").getNodeValue();
				}

				// This runs only for new READONLY or OFFLINE repositories on platform 9200 or
				// later. It uses m_strFQID, which was replaced from the AddMetadata reply when
				// that reply parsed.
				if (accessSetting != null) {		// had to set admin access; put the real access back
					StringBuffer followUpdateXMLBuffer = new StringBuffer();
					followUpdateXMLBuffer.append("<RepositoryBase ");
					followUpdateXMLBuffer.append(new StringBuffer().append(" ID=\"").append(m_strFQID).append("\"").
						append(accessSetting).append("/>").toString());
					String followUpdateXML = followUpdateXMLBuffer.toString();
				    flags = 268435456;
					m_omiConnection.UpdateMetadata(followUpdateXML, outXML, "REPOS", flags, "");
				}
			}    					
			else {
				flags= 268435456;
				m_omiConnection.UpdateMetadata(inXML, outXML, "REPOS", flags, "");
			}
		}	
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * <pre>
	 * Commits the repository’s current attributes to the SAS Metadata Server.
	 * <p>
	 * </pre>
	 * @param createDir - true to have the server create the repository container
	 * @exception Exception if failed
	 */
	public void persist(boolean createDir)  throws Exception {
	    int flags = 0;
	    StringHolder outXML = new StringHolder();  
		String accessSetting = null;
		
	     StringBuffer inXMLBuffer = new StringBuffer();
		 inXMLBuffer.append("<RepositoryBase ");

		// This follows the same rules as persist(). The only difference is that createDir adds the
		// CreateReposContainer option to the add request for a new repository.
		boolean bNewRepository = m_strFQID.equals(m_strReposManager) || b_replicating;

		if ( m_strFQID != null )
			inXMLBuffer.append(new StringBuffer().append(" ID=\"").append(m_strFQID).append("\"").toString());

		if ( m_strName != null )
			inXMLBuffer.append(new StringBuffer().append(" Name=\"").append(m_strName).append("\"").toString());

		if (m_strDescription != null)
			inXMLBuffer.append(new StringBuffer().append(" Desc=\"").append(m_strDescription).append("\"").toString());
		
		if (bNewRepository && m_strType != null && m_strType.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" RepositoryType=\"").append(m_strType).append("\"").toString());
				
		if (bNewRepository && m_strEngine != null)
			inXMLBuffer.append(new StringBuffer().append(" Engine=\"").append(m_strEngine).append("\"").toString());
		
		if (bNewRepository && m_strPath != null && m_strPath.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" Path=\"").append(m_strPath).append("\"").toString());
		else if (!b_replicating && !m_strEngine.equals("BASE"))
			inXMLBuffer.append(" Path=\"\"");
		
		if (!b_replicating && m_strOptions != null && m_strOptions.length()>0)
			inXMLBuffer.append(new StringBuffer().append(" Options=\"").append(m_strOptions).append("\"").toString());
		else if (!b_replicating)
			inXMLBuffer.append(" Options=\"\"");
		
		// For releases prior to 9.2 use single access setting
		MdOMRConnection metaWorkspace = m_MdFactory.getConnection();
		    
		try {
		    if(metaWorkspace.getPlatformVersion() < 9200) {
		    	if(m_bAccess == true)
			inXMLBuffer.append(" Access=\"1\"");
		        else inXMLBuffer.append(" Access=\"0\"");
		    }
		    else {
			    switch (m_iAccess) {
			        case OMS_FULL:
						inXMLBuffer.append(" Access=\"0\"");
			        	break;
			        case OMS_READONLY:
			        	// A new read-only repository is added with access 2, and the real value
			        	// "1" is applied afterwards by the follow-up update.
			        	if (bNewRepository) {	// set access to admin to create new READONLY repositories
				        	inXMLBuffer.append(" Access=\"2\"");
							accessSetting = " Access=\"1\"";
			        	}
			        	else {
			        		inXMLBuffer.append(" Access=\"1\"");
			        	}
			        	break;
			        case OMS_ADMIN:
				        inXMLBuffer.append(" Access=\"2\"");
			        	break;
			        case OMS_NONE:
			        	// A new offline repository is added with access 2, and the real value "3"
			        	// is applied afterwards by the follow-up update.
			        	if (bNewRepository) {	// set access to admin to create new OFFLINE repositories
				        	inXMLBuffer.append(" Access=\"2\"");
							accessSetting = " Access=\"3\"";
			        	}
			        	else {
			        		inXMLBuffer.append(" Access=\"3\"");
			        	}
			        	break;
			    }
		    }
		}
		catch (Exception e) {
			throw e;
		}
		inXMLBuffer.append("/>");		

		String inXML = "";
		
		try {
			inXML = inXMLBuffer.toString();
			if (bNewRepository) {
				String metaObject = "A0000001.A0000001";
				// replication adds one more flag to the add request
				flags = b_replicating ? 276824064 : 268435456;
				if (createDir) {
					m_omiConnection.AddMetadata(inXML, metaObject, outXML, "REPOS", flags, "<CreateReposContainer/>");
				}
				else {					
					m_omiConnection.AddMetadata(inXML, metaObject, outXML, "REPOS", flags, "");
				}
				// now get the new repository ID
				String outXMLString = outXML.value;
				Document mainDoc = null;
				mainDoc = m_MdFactory.getOMIUtil().parseXML(outXMLString);
				if (mainDoc != null) {				
				    Node firstNode = mainDoc.getFirstChild();
				    NamedNodeMap attrMap = firstNode.getAttributes();
				    m_strFQID = attrMap.getNamedItem("ID").getNodeValue();
				}

				// This runs only for new READONLY or OFFLINE repositories. It uses the ID returned
				// by AddMetadata.
				if (accessSetting != null) {		// had to set admin access; put the real access back
					StringBuffer followUpdateXMLBuffer = new StringBuffer();
					followUpdateXMLBuffer.append("<RepositoryBase ");
					followUpdateXMLBuffer.append(new StringBuffer().append(" ID=\"").append(m_strFQID).append("\"").
						append(accessSetting).append("/>").toString());
					String followUpdateXML = followUpdateXMLBuffer.toString();
				    flags = 268435456;
					m_omiConnection.UpdateMetadata(followUpdateXML, outXML, "REPOS", flags, "");
				}
			}    					
			else {
				flags= 268435456;
				m_omiConnection.UpdateMetadata(inXML, outXML, "REPOS", flags, "");
			}
		}	
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * <pre>
	 * Deletes a repository from the SAS Metadata Server. Returns an integer that provides additional information
     * when an operation fails.
     * </pre>
     * @param reposName - Name of the repository specified for deletion
     * @param reposID - ID of the repository specified for deletion
     * @param flag - additional flags for the delete request
     * @return a status code, 0 if successful, nonzero if not
     

	 */
	public int deleteRepository(String reposName, String reposID, int flag)  throws Exception {
		int rc = 0;
		int flags = 0;
	    StringHolder outXML = new StringHolder();  

	    String inXML = "";
		try {
		inXML = new StringBuffer().append("<RepositoryBase ID=\"").append(reposID).
							append("\"></RepositoryBase>" ).toString();
		// The caller's flag is added to 268435456 rather than OR-ed with it. A flag that already
		// contains that bit therefore carries into the next one.
		flags = flag + 268435456;
	
		rc = m_omiConnection.DeleteMetadata( inXML, outXML, "REPOS", flags, "");
		
		}
		catch (Exception e) {
			throw e;
		}
		return rc;
	}


	/**
	 * <pre>
     *  If the repository is empty, says true. If the repository contains any objects, 
     *  this returns false.
     * </pre>
     * @return true if the repository is empty
     
	 */
	public boolean isEmpty(){
		StringHolder outXML = new StringHolder();  

		try { 
			m_omiConnection.GetMetadataObjects(getFQID(), "Root", outXML, "SAS", 16 , "");
			String outXMLString  = outXML.value;
				// The repository counts as empty only when the reply is exactly "<Objects/>",
				// ignoring case. Any failure is printed and reported as not empty.
				if (outXMLString.equalsIgnoreCase("<Objects/>")){
					return true;
				}   
		}
		catch(Exception e) {
			e.printStackTrace();
		}
			return false;
		
	}
	
  	
	/**
	 * <pre>
	 * Retrieves a complete set of repository information from the SAS Metadata Server.
     * </pre>
     * 
	 * @exception Exception if failed
	 * 

	 */
	protected void _getDetailedInfo() throws Exception {

		StringHolder outXML = new StringHolder();
		
	    int flags = 0;
		String inXML = "";
		try {
		inXML = new StringBuffer().append("<RepositoryBase ID=\"").append(m_strFQID).
									append("\"></RepositoryBase>" ).toString();
		flags = 67108865;
		m_omiConnection.GetMetadata(inXML, outXML, "REPOS", flags, "");
		}
		catch (Exception e) {
			throw e;
		}
		
		String outXMLString = outXML.value;
		Document mainDoc = null;

		mainDoc = m_MdFactory.getOMIUtil().parseXML(outXMLString);
	    
	    if (mainDoc != null) {
	        Node firstNode = mainDoc.getFirstChild();
	        String strType = null;
	        String strAuditType = null;
	        String strAuditPath = null;
	        String strAuditEngine = null;
	        String strAuditOptions = null;
	        NamedNodeMap childNodeMap = firstNode.getAttributes();
			// Engine, Path, Options, Access, MetadataCreated and MetadataUpdated must all be
			// present, or this throws a NullPointerException. RepositoryType and the Audit
			// attributes are optional.
			String strEngine = childNodeMap.getNamedItem("Engine").getNodeValue();
			String strPath   = childNodeMap.getNamedItem("Path").getNodeValue();
			String strOptions = childNodeMap.getNamedItem("Options").getNodeValue();
			String strAccess  = childNodeMap.getNamedItem("Access").getNodeValue();
			String strMetadataCreated  = childNodeMap.getNamedItem("MetadataCreated").getNodeValue();
			String strMetadataUpdated  = childNodeMap.getNamedItem("MetadataUpdated").getNodeValue();
			Node typeNode = childNodeMap.getNamedItem("RepositoryType");
			if (typeNode != null)
				strType = typeNode.getNodeValue();
			
			Node AuditTypeNode = childNodeMap.getNamedItem("AuditType");
			if (AuditTypeNode!=null)
				strAuditType = AuditTypeNode.getNodeValue();
			
			Node AuditPathNode = childNodeMap.getNamedItem("AuditPath");
			if (AuditPathNode!=null)
				strAuditPath = AuditPathNode.getNodeValue();
			
			Node AuditEngineNode = childNodeMap.getNamedItem("AuditEngine");
			if (AuditEngineNode!=null)
				strAuditEngine = AuditEngineNode.getNodeValue();

			Node AuditOptionsNode = childNodeMap.getNamedItem("AuditOptions");
			if (AuditOptionsNode!=null)
				strAuditOptions = AuditOptionsNode.getNodeValue();

			boolean bAccess;
			int iAccess;
			
			// For releases prior to 9.2 use single access setting
			MdOMRConnection metaWorkspace = m_MdFactory.getConnection();
			    
			try {
			    if(metaWorkspace.getPlatformVersion() < 9200) {
			    	// Before 9200, any access value other than "0" means read-only. From 9200 on,
			    	// m_bAccess is true only for "1", and any unrecognised value maps to OMS_NONE.
			    	bAccess  = !strAccess.equals("0");
			    	iAccess  =  strAccess.equals("0") ? Repository.OMS_FULL : Repository.OMS_READONLY;
			    }
			    else {
				    bAccess  = strAccess.equals("1");
				    iAccess  = strAccess.equals("0") ? Repository.OMS_FULL :
				        strAccess.equals("1") ? Repository.OMS_READONLY :
				        strAccess.equals("2") ? Repository.OMS_ADMIN : Repository.OMS_NONE;
			    }
			}
			catch (Exception e) {
				throw e;
			}			
			
			m_strEngine = strEngine;
			m_strPath = strPath;
			m_strOptions = strOptions;
			m_bAccess = bAccess;
			m_iAccess = iAccess;
			m_strMetadataCreated = strMetadataCreated;
			m_strMetadataUpdated = strMetadataUpdated;
			// A missing RepositoryType keeps the earlier type, while missing Audit attributes
			// reset those fields to null.
			if (strType != null)
				m_strType = strType;
			m_strAuditType = strAuditType;
			m_strAuditPath = strAuditPath;
			m_strAuditEngine = strAuditEngine;
			m_strAuditOptions = strAuditOptions;
	    }
	}
	
	/**
	 * <pre>
	 * Determines whether a repository in the given array is offline.
     * </pre>
     * @param reposId - ID of the repository as a string
     * @param repositories - Array of repository objects
     * @return true if the repository is offline or the array is null
     
	 */
	public static boolean isRepositoryOffline(String reposId, Repository[] repositories) throws Exception {
		Repository repos;
		// A null array counts as offline. An ID absent from the array counts as online. A null
		// reposId throws when the array is non-empty.
		if (repositories == null)
			return true;
		try {
			for(int i = 0; i < repositories.length; i++) {
				repos = repositories[i];
				if (reposId.equalsIgnoreCase(repos.getFQID()) && repos.getExtendedAccess() == Repository.OMS_NONE)
					return true;
				}
		}
		catch (Exception e) {
			throw e;
		}
		return false;
	}

	
	/**
	 * <pre>
	 * Determines whether a repository on the SAS Metadata Server is offline.
     * </pre>
     * @param reposId - Specify the repository ID
     * @param m_Factory - A handle to a Metadata Factory object or a metadata connection to a foundation repository.
     * @return true if the repository is offline
     
	 */
	public static boolean isRepositoryOffline(MdFactory m_Factory, String reposId) throws Exception {
        // This always queries the server. getRepositories never returns null, so the null check
        // below never triggers, and the repository manager is never in the list.
        Repository repositories[] = getRepositories(m_Factory);
		Repository repos;
		if (repositories == null)
			return true;
		try {
			for(int i = 0; i < repositories.length; i++) {
				repos = repositories[i];
				if (reposId.equalsIgnoreCase(repos.getFQID()) && repos.getExtendedAccess() == Repository.OMS_NONE)
					return true;
				}
		}
		catch (Exception e) {
			throw e;
		}
		return false;
	}
}
