package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;

/**
 * OMRJMSDestination provides a representation of an object from the SAS Metadata Repository,
 * which supplies information about a JMS Destination.
 */
@SASScope
public class OMRJMSDestination extends Metadata
    implements UpgradeInterface, JMSDestinationInterface
{
    private static final long serialVersionUID = 1L;

    private List m_props;

    @SASScope
    private class JMSDestinationNameConstraint implements MetadataNameConstraint {
    	private OMRJMSDestination m_jmsDest;
    	private OMRAbstractQueueManager m_jmsMan;
    	
    	/**
    	 * Construct a JMSDestinationNameConstraint.
    	 *
    	 * @param jmsDest Reference to the calling object
    	 * @param jmsMan A OMRAbstractQueueManager object 
    	 */    	
    	JMSDestinationNameConstraint(OMRJMSDestination jmsDest, OMRAbstractQueueManager jmsMan){
    		m_jmsDest = jmsDest;
    		m_jmsMan = jmsMan;
    	}
    	
    	/**
    	 * A method to test that a name proposed for a metadata object is valid.
    	 *
    	 * @param object The object
    	 * @param name The name
    	 * @return true if the name is valid
    	 * @throws ServiceException
    	 * @throws RemoteException 
    	 */    	
        public boolean isNameValid(MetadataInterface object, String name) throws ServiceException, RemoteException {    
            boolean isUnique = true;
        	String query;
            if (m_jmsMan != null)
            {
            	// With a queue manager, the search also requires the destination to be deployed on
            	// a server component of the same name, so names only need to be unique per queue
            	// manager.
            	query = "<XMLSelect search=\"*[@PublicType=:'JMSDestination' and @Name=" + 
                                quoteSearchValue(name) + "][DeployedComponents/ServerComponent[@Name=" + quoteSearchValue(m_jmsMan.getName()) + "]]\"/>";
            }
            else
            {
            	// Without a queue manager, uniqueness is checked across every JMSDestination in
            	// the search scope.
            	query = "<XMLSelect search=\"*[@PublicType=:'JMSDestination' and @Name=" + quoteSearchValue(name) + "]\"/>";
            }
           
            Filter filter = new Filter();
            filter.setType("Transformation");
            // The meaning of this flag value is not spelled out here; keep it in step with any
            // other searches whose counts must agree with this one.
            filter.setOMRFlags(16384);
            filter.setExplicitSearchString("omi", query);
               
            // is this a duplicate?
    	    int count = ((MetadataServerInterface)m_jmsDest.getRepository().getServer()).getCountNoSecurity(filter, null);
            if (count > 0) {
                // A match that is this same object (by repository id) is just its own current
                // name. Any match that is a different object makes the name a duplicate.
                List jmsDests = ((MetadataServerInterface)m_jmsDest.getRepository().getServer()).
                    search(filter);
                boolean skip = false;
                // The cast assumes the search returns OMRJMSDestination instances for
                // Transformation hits; any other wrapper type would throw ClassCastException here.
                for(int i = 0; i < jmsDests.size() && !skip; i++)
                {
                	if (!((OMRJMSDestination) jmsDests.get(i)).getReposId().equals(m_jmsDest.getReposId()))
                		skip = true;
                }
                if (skip)
                	isUnique = false;
            }
               
            return isUnique;
        }

        /**
         * Builds a quoted string literal for use inside the search attribute of an XMLSelect.
         *
         * @param value The literal value
         * @return the quoted and XML encoded literal
         */
        private String quoteSearchValue(String value) {
            // String.valueOf turns a null name into the text "null" rather than failing.
            String text = String.valueOf(value);
            String delim = "'";
            // The quote style is chosen so the literal never contains its own delimiter. For a'b
            // the result is "a'b"; for a'b"c, single quotes are doubled, giving 'a''b"c'.
            if (text.indexOf('\'') >= 0) {
                if (text.indexOf('"') < 0)
                    delim = "\"";
                else
                    text = text.replace("'", "''");
            }
            String literal = delim + text + delim;
            // The literal sits inside an XML attribute, so markup characters are escaped
            // afterwards; this covers the double-quote delimiter too. For "a'b" the output is
            // &quot;a'b&quot;.
            return literal.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        }
    }
    
    /**
     * The oldest JMS destination usage version supported by this class.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);  
    
    /**
     * The current JMS destination usage version supported by this class.
     * This will be the version set for the current classes 
     */    
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
    
    /**
     * 
     * Construct a OMRJMSDestination
     */    
    public OMRJMSDestination()
        throws RemoteException
    {
        super(OMRJMSDestination.class);
    }

    /**
     * Construct OMRJMSDestination linked to the transformation
     * 
     * @param transformation the backend representation for this instance.
     */
    public OMRJMSDestination(Transformation transformation) 
            throws RemoteException 
    {
        super(transformation, OMRJMSDestination.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Construct OMRJMSDestination linked to the TransformationImpl
     * 
     * @param transformation the backend representation for this instance.
     */
    public OMRJMSDestination(TransformationImpl transformation)
            throws RemoteException
    {
        super(transformation, OMRJMSDestination.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Construct OMRJMSDestination linked to the TransformationImpl_Stub
     * 
     * @param transformation the backend representation for this instance.
     */
    public OMRJMSDestination(TransformationImpl_Stub transformation) 
            throws RemoteException 
    {
        super(transformation, OMRJMSDestination.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Construct and persist the JMSDestination
     * 
     * @param repos Reference to the repository manager
     * @param name Name for the new content
     * @param parent Optional reference to the parent folder
     */
    public OMRJMSDestination(RepositoryInterface repos, String name, FolderInterface parent)
            throws RemoteException
    {
        // This constructor never calls setCompatibility, so both compatibility flags are set by
        // hand after the usage version is written.
        if ((repos == null) || (name == null)) {
            throw new IllegalArgumentException();
        }
        else {
            try {
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                // A failure after this point leaves the new Transformation in the repository. Only
                // a failure to add to the parent deletes it.
                Transformation transformation = (Transformation)omirepository.createMetadata(name, "Transformation");
                transformation.setPublicType("JMSDestination");
        						        
                //use constant to ensure that the usage version gets updated whenever CURRENT_VERSION is updated
                transformation.setUsageVersion(CURRENT_VERSION.encode());
                // A freshly created object carries CURRENT_VERSION, so it is known to be both read
                // and write compatible.
                _isCompatible = true;
                _isReadCompatible = true;

                transformation.setTransformRole("JMSDestination");

                _repositoryObject = transformation;
                // The meaning of the value 2 is not defined here. Both create constructors in this
                // file and OMRLocation set the same value.
                _repositoryFlag = 2;
                setRepository(repos);

                if (parent != null) {
                    try {
                        // The object must be fully bound to its repository before it is added to
                        // the folder. On failure the new Transformation is deleted, so no orphan
                        // is left behind.
                        parent.addItem(this);
                    }
                    catch (Exception ex) {
                        transformation.delete();
                        throw new RuntimeException(ex.getMessage(), ex);
                    }
                }
            }
            catch (ServiceException ex) {
                throw new RuntimeException(ex.getMessage(), ex);
            }
        }
    }     

	/**
	 * Construct a new JMS Destination metadata object 
	 * 
	 * @param repository The repository into which the object will be placed
	 * @param jmsDestName The JMS Destination name
	 * @param jmsDestDescription The JMS Destination description
	 * @param jmsQueueManager The JMS Queue Manager
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
    public OMRJMSDestination(RepositoryInterface repository, String jmsDestName, String jmsDestDescription, ServerComponentInterface jmsQueueManager)
                    throws ServiceException, RemoteException
    {
        super(OMRJMSDestination.class);

        if (repository == null)
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.repository.ex.txt"));
        if (jmsDestName == null || jmsDestName.trim().length() == 0)
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.name.ex.txt"));
        if (jmsQueueManager == null)
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.serverComponent.ex.txt"));
        // The check compares the component's class identifier with "JMSDestination", not a queue
        // manager type. setQueueManager applies the same rule.
        if (!"JMSDestination".equals(jmsQueueManager.getClassIdentifier()))
            throw new IllegalArgumentException(Message.format(RB.getResources(), "OMRJMSDestination.serverComponentNotQueueManager.ex.fmt.txt", jmsQueueManager.getName()));

        ServerComponent serverComponent = (ServerComponent) jmsQueueManager.getRepositoryEntity();

        Transformation transformation = null;
        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repository;
            transformation = (Transformation) omirepository.createMetadata(jmsDestName, "Transformation");
            // This path sets public type JMSDestination, as the three-argument constructor does.
            // The name-uniqueness search only matches JMSDestination.
            transformation.setPublicType("JMSDestination"); 
            transformation.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible = true;
            _isReadCompatible = true;
            transformation.setTransformRole("JMSDestination");
            transformation.setDesc(jmsDestDescription);

            List depComponents = transformation.getDeployedComponents();
            // The contains check keeps the same server component from being linked twice.
            if (!depComponents.contains(serverComponent))
                depComponents.add(serverComponent);

            _repositoryObject = transformation;
            _repositoryFlag = 2;
            setRepository(repository);   
        }
        catch (MdException e) {
            // An MdException after creation deletes the partly built Transformation, then rethrows
            // it as a ServiceException.
            if (transformation != null) {
                transformation.delete();
            }

            throw new ServiceException(e, Message.format(RB.getResources(), "OMRJMSDestination.create.ex.fmt.txt", jmsDestName));
        }
    }

    /**
     * @see MetadataInterface#getType()
     */
    public String getType()
        throws RemoteException
    {
        return "JMSDestination";
    }

    public void refresh() throws ServiceException, RemoteException {
        checkPulse(true);
        // The entity itself is refreshed first. Its deployed components are then re-read from the
        // server one by one, because refreshing the entity does not reload them.
        _repository.refreshEntity(this);

        Transformation transformation = getTransformation();
        try {
            List depComponents = transformation.getDeployedComponents(true);
            Iterator iter = depComponents.iterator();

            DeployedComponent deployedComponent = null;

            // refresh every DeployedComponent of the refreshed object from the server
            while (iter.hasNext()) {
                deployedComponent = (DeployedComponent) iter.next();

                ((MdObjectStore)deployedComponent.getObjectStore()).refreshObjectFromServer(deployedComponent, false, true);
            }
        }
        catch (MdException mex) {
            // A failure while refreshing components is only logged at WARN, so refresh still
            // succeeds with possibly stale component data.
            logThrowable(Level.WARN,
                         RB.getStringResource("Metadata.accessexcept.msg.txt"),
                         "com.ralnoro.services.information.metadata.OMRJMSDestination", 
                         mex);
        }
    }

    private Transformation getTransformation() {
        return (Transformation) _repositoryObject;
    }

    /**
     * @see JMSDestinationInterface#getQueueManager()
     * @return the ServerComponentInterface for the queue
     * @throws ServiceException error thrown by repository
     * @throws RemoteException
     */
    public ServerComponentInterface getQueueManager()
        throws ServiceException, RemoteException {
            
        if(!_isReadCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
            
        Transformation transformation = getTransformation();
        try {
            List dcList = transformation.getDeployedComponents();
            // An empty deployed-components list means no queue manager, and null is returned. Only
            // the first entry is used when there are several.
            if (dcList.size() <= 0)
                return null;

            DeployedComponent dc = (DeployedComponent)dcList.get(0);
            ServerComponentInterface sci = 
                (ServerComponentInterface) _repository.factoryProcess(dc);

            return sci;
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    /**
     * @see JMSDestinationInterface#setQueueManager(ServerComponentInterface)
     * @param server the queue manager ServerComponentInterface
     * @throws ServiceException RB based exception       
     * @throws RemoteException       
     */ 
    public void setQueueManager(ServerComponentInterface server)
        throws ServiceException, RemoteException {

        if(!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
            
        // A null server fails here with NullPointerException before any change is made.
        if (!"JMSDestination".equals(server.getClassIdentifier())) {
            throw new IllegalArgumentException(Message.format(RB.getResources(), "OMRJMSDestination.serverComponentNotQueueManager.ex.fmt.txt", server.getName()));
        }

        Transformation transformation = getTransformation();
        try {
            List dcList = transformation.getDeployedComponents();
            // The queue manager link is replaced, not added to: any earlier deployed components
            // are dropped. The cast below assumes the server's entity is a DeployedComponent.
            dcList.clear();
            
            DeployedComponent dc = (DeployedComponent)server.getRepositoryEntity();
            dcList.add(dc);

        }
        catch (MdException ex) {
        
            throw new ServiceException(ex, ex.getMessage());
        }
    }

        /**
         * Upgrades a JMS destination, and it's references to a queue manager, 
         * from a previous version to the current version of the OMR library.
         * 
         * @throws ServiceException RB based exception
         * @throws RemoteException 
         */    
    public void upgradeFromPreviousVersion()
        throws ServiceException, RemoteException
    {
        //we don't need to upgrade if the underlying Transformation is null
        if (_repositoryObject == null || !(_repositoryObject instanceof Transformation))
            return;
        
        // Objects whose usage version is outside OLDEST_VERSION to CURRENT_VERSION cannot be
        // upgraded and fail before anything is changed.
        if (!getUsageVersion().isCompatible(OLDEST_VERSION, CURRENT_VERSION)) {
            // Upgrade is not possible since version is either too old or too new.
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());                
        }
        
        //jmsDest refers to OUR jms dest
        Transformation jmsDest = getTransformation();
        
        // Make sure the jms destination name is valid
        while(!Names.validateOMRObjectName(jmsDest.getName(), false)){
        	String name = null;
        	
            // Each pass fixes one problem: length over 60, then leading or trailing spaces, then
            // text up to the first backslash, then text up to the first slash. The loop repeats
            // until the name validates. For example, "a\b/c" becomes "b/c" and then "c". If the
            // name fails for some other reason, name stays null and the loop never ends.
            if(jmsDest.getName().length() > 60)
            	name = jmsDest.getName().substring(0,60);
            else if(Character.isSpaceChar(jmsDest.getName().charAt(0)) || Character.isSpaceChar(jmsDest.getName().charAt(jmsDest.getName().length()-1)))
            	name = jmsDest.getName().trim();          	
            else if(jmsDest.getName().contains("\\")){
            	String value = "\\";
            	name = jmsDest.getName().substring(jmsDest.getName().indexOf("\\") + value.length());
            }
            else if(jmsDest.getName().contains("/")){
            	String value = "/";
            	name = jmsDest.getName().substring(jmsDest.getName().indexOf("/") + value.length());
            }

            if(name != null){
                jmsDest.setName(name);
        	}
        }
        
        if(jmsDest.getUsageVersion() < CURRENT_VERSION.encode())
            jmsDest.setUsageVersion(CURRENT_VERSION.encode());
        MetadataNameConstraint constraint = null;

        FolderInterface fi = getParent();

        if(fi == null){
            // Find the parent Queue Manager
        	OMRAbstractQueueManager qMan = null;
        	Transformation queueObject = getTransformation();
        	try {
        		if(queueObject.getDeployedComponents() != null && queueObject.getDeployedComponents().size() != 0){
        		   // The cast assumes the first deployed component is a ServerComponent.
        		   ServerComponent sc = (ServerComponent)((Transformation)_repositoryObject).getDeployedComponents().get(0);
        		
        		   // The linked server component is brought up to the current usage version too.
        		   // An empty public type is given MessageQueue.JMS so the factory can build a
        		   // queue manager wrapper for it.
        		   if(sc.getUsageVersion() < CURRENT_VERSION.encode())
                       sc.setUsageVersion(CURRENT_VERSION.encode());
        		
        		   if(sc.getPublicType().length() == 0)
        		       sc.setPublicType("MessageQueue.JMS");

        		   qMan = (OMRAbstractQueueManager)_repository.factoryProcess(sc);
                } 
            } catch (MdException e) {
            	throw new ServiceException(e, e.getMessage());	
            }

            if(null == qMan){
                logMessage(Level.WARN, "When the JMS destination " + this.getName() + " was being upgraded, no queue manager was found.  This JMS destination will be placed in the Message Queues folder.");              
                fi = GetMessageQueueFolder();
            } else {
                fi = qMan.getParent();
                
                //if no folder came back, the queue manager has to be upgraded first
                if(null == fi){
                    // A queue manager that has no folder yet is upgraded first, which gives it a
                    // parent folder. This destination is then placed beside it.
                    qMan.upgradeFromPreviousVersion();   
                    fi = qMan.getParent();       
                }
                
        		// The first 8 characters of a repository id are compared to tell whether both
        		// objects live in the same repository. This assumes ids are at least 8 characters
        		// long.
        		String qManReposID = qMan.getReposId().substring(0,8);
        		String ourReposID = this.getReposId().substring(0,8);
        		
                //if there is a cross-repository reference we put it in a subfolder of the Message Queues folder named after the queue manager
        		if(!qManReposID.equals(ourReposID)){
        			FolderInterface ourFolder = GetMessageQueueFolder();
        			fi = ourFolder.getSubfolder(qMan.getName());
        			if(null == fi){
        			    fi = ourFolder.makeSubfolder(qMan.getName());
        			    fi.update();
        			}
        		}
           } 
                
           if(null == fi)
               throw new ServiceException(RB.getStringResource("OMRJMSDestination.noFolder.ex.txt"));
                
           // The name constraint is applied only when the folder had to be found here. If the
           // object already had a parent, null is passed.
           constraint = new JMSDestinationNameConstraint(this, qMan);  
        }
        
        validateNameAndFolder(fi, constraint);
            
        update();
    }
    
    private FolderInterface getRootFolder() throws RemoteException, ServiceException{
    	FolderInterface fi;
        // The foundation repository uses the server root folder. Any other repository uses its
        // first root folder, which assumes at least one exists.
        boolean isFoundation = (_repository.getServer().getFoundationRepository().getUniqueId().equals(_repository.getUniqueId()));
        
        if (isFoundation)
            fi = (FolderInterface)_repository.getServer().getRootFolder();
        else        
            fi = (FolderInterface)_repository.getRootFolders().get(0);
            
        return fi;
    }
    
    /**
     * Shared Data and then Message Queues are created on demand and saved right away, so repeated
     * calls reuse the same folders.
     */
    private FolderInterface GetMessageQueueFolder() throws ServiceException, RemoteException{      
        FolderInterface root = getRootFolder();
        
        FolderInterface parent = root.getSubfolder("Shared Data");
        if(null == parent){
            parent = root.makeSubfolder("Shared Data");
            parent.update();
        }
        
        FolderInterface folder = parent.getSubfolder("Message Queues");        
        if(null == folder){
            folder = parent.makeSubfolder("Message Queues");
            folder.update();
        }
        
        return folder;
    }

    /** 
     * @see JMSDestinationInterface#getJNDIJMSDestinationName()
     * 
     * @return The JNDI JMS Destination Name
     * @throws ServiceException RB based exception
     * @throws RemoteException
     */
    public String getJNDIJMSDestinationName()
        throws ServiceException, RemoteException
    {
        if(!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        checkPulse(true);
        Property nameProp = getJMSDestinationProperty("jmsDestName");

        if (nameProp != null)
            return nameProp.getDefaultValue();
        else
            return null;
    }

    /**
     * @see JMSDestinationInterface#setJNDIJMSDestinationName(String)
     * 
     * @param name The JNDI JMS Destination Name
     * @throws ServiceException RB based exception
     * @throws RemoteException     
     */
    public void setJNDIJMSDestinationName(String name)
        throws ServiceException, RemoteException
    {
        if(!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        checkPulse(true);
        setJMSDestinationProperty("jmsDestName", "JMSDestination.Property.DestinationName.Name.xmlKey.txt", name);
    }

    /**
     * @see JMSDestinationInterface#getJMSDestinationIsTopic()
     *
     * @return whether or not the JMS destination is a topic
     * @throws ServiceException RB based exception
     * @throws RemoteException
     */
    public boolean getJMSDestinationIsTopic()
        throws ServiceException, RemoteException
    {
        if(!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        checkPulse(true);
        Property prop = getJMSDestinationProperty("jmsDestIsTopic");

        // Reading accepts 1, true or yes (case-insensitive for the words). Writing always stores 1
        // or 0. A missing property means false.
        if (prop != null && (prop.getDefaultValue().equals("1") ||
                             prop.getDefaultValue().equalsIgnoreCase("true") ||
                             prop.getDefaultValue().equalsIgnoreCase("yes"))) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * @see JMSDestinationInterface#setJMSDestinationIsTopic(boolean)
     *
     * @param isTopic whether or not the JMS destination is a topic
     * @throws ServiceException RB based exception
     * @throws RemoteException      
     */
    public void setJMSDestinationIsTopic(boolean isTopic)
        throws ServiceException, RemoteException
    {
        if(!_isCompatible)
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

        checkPulse(true);

        String boolVal;
        if (isTopic) {
            boolVal = "1";
        }
        else {
            boolVal = "0";
        }

        setJMSDestinationProperty("jmsDestIsTopic", "JMSDestination.Property.DestinationIsTopic.Name.xmlKey.txt", boolVal);
    }

    private List getJMSDestinationProperties(boolean toServer) 
        throws RemoteException, MdException {
        // Properties are cached after the first read. Lookups pass false, so properties added
        // elsewhere are missed until a read with true.
        if (m_props == null || toServer) {
            m_props = getTransformation().getProperties();
        }
        return m_props;
    }

    private Property getJMSDestinationProperty(String name)
        throws RemoteException, ServiceException {
        try {
            List props = getJMSDestinationProperties(false);
            for (int i = 0; i < props.size(); i++) {
                Property prop = (Property)props.get(i);
                if (prop.getPropertyName().equalsIgnoreCase(name))
                    return prop;
            }
            return null;
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    private void setJMSDestinationProperty(String name, String newPropName, String value) 
        throws RemoteException, ServiceException {
        try {
            Property prop = getJMSDestinationProperty(name);
            // A missing property is created with a resource-key text as its metadata name and the
            // lookup key as PropertyName. Because the new property is added through the live list
            // rather than m_props, the cache may not show it.
            if (prop == null) {
                Transformation jmsDest = getTransformation();
                prop = (Property)
                            ((OMIRepositoryInterface)_repository).createMetadata(newPropName, "Property");            
                prop.setPropertyName(name);
                jmsDest.getProperties().add(prop);
            }
            
            // set the value
            prop.setDefaultValue(value);
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
}
