package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ClassifierImpl;
import com.ralnoro.metadata.remote.impl.ClassifierImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class wraps a repository Classifier object and implements
 * the ClassifierInterface interface.
 * 
 * @sas.note  NoJavadoc
 */
public class OMRClassifier extends Metadata
		implements ClassifierInterface
{
	private static final long serialVersionUID = 581539892170676225L;

    /**
     * This is the oldest version of the OMRClassifier class.
     * All older versions are no longer supported.
     */
	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    
    /**
     * This is the current version of the OMRClassifier class.
     */
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/**
	 * Lazily filled class object shared by every constructor; the ternary stores the result of
	 * loadClass on the first call and reuses it after that.
	 */
	static Class classifierClass;
	
	protected OMRClassifier(final Class objInterface)
		throws RemoteException
	{
		super(objInterface);
	}
	
	
	public OMRClassifier() throws RemoteException
	{
		this(classifierClass == null 
			? (classifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) 
			: classifierClass);
	}
	
	
	/**
	 * This is a special constructor to be invoked by a derived class when it has
	 * implemented its own copy constructor which accepts a metadata object of the 
	 * same type.  A derived class would implement its copy constructor for a
	 * specific type as follows:
	 * <pre>
	 * public OMRClassifier (Classifier amd)
	 * {
	 *     super(amd, OMRClassifier.class);
	 *     
	 *     setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	 * }
	 * </pre>
	 * 
	 * @param omd
	 * @param objInterface
	 * @throws RemoteException
	 */
	protected OMRClassifier(final Classifier omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}
	
	
	/**
	 * This constructor creates a wrapper for the given repository
	 * Classifier object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRClassifier(final Classifier omd)
		throws RemoteException
	{
		// Delegates to the protected two-argument constructor, then sets the version range;
		// subclasses that call that constructor directly must set the range themselves.
		this(omd,(classifierClass == null 
			? (classifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) 
			: classifierClass));
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This is a special constructor for recursive constructor calls only.  It should
	 * not be called by users.
	 * 
	 * @param omd
	 * @param objInterface
	 * @throws RemoteException
	 */
	protected OMRClassifier(final ClassifierImpl omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}

	/**
	 * This constructor creates a wrapper for the given ClassifierImpl
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRClassifier(final ClassifierImpl omd)
		throws RemoteException
	{
		this(omd,(classifierClass == null 
					? (classifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) 
					: classifierClass));
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}


	/**
	 * This is a special constructor for recursive constructor calls only.  It should
	 * not be called by users.
	 * 
	 * @param omd
	 * @param objInterface
	 * @throws RemoteException
	 */
	protected OMRClassifier(final ClassifierImpl_Stub omd, final Class objInterface)
		throws RemoteException
	{
		super(omd,objInterface);
	}

	
	/**
	 * This constructor creates a wrapper for the given ClassifierImpl_Stub
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRClassifier(final ClassifierImpl_Stub omd)
		throws RemoteException
	{
		this(omd,(classifierClass == null 
					? (classifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) 
					: classifierClass));
										 
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}


	/**
	 * This constructor instantiates a new OMRClassifier object.
	 *
	 * @param repos -This is a reference to the repository that this
	 * represents.
	 * @param metadataName -This is the name of the object.
	 * @param folder -This is the parent folder to add the object to, or null.
	 * @sas.note  NoJavadoc
	*/
	public OMRClassifier(RepositoryInterface repos,
					String metadataName,
					FolderInterface folder)
		throws RemoteException
	{
		// The class object must be given to the base constructor before any other statement, which
		// is why the lookup sits inline here.
		super(classifierClass == null
			? (classifierClass = loadClass("com.ralnoro.services.information.metadata.OMRClassifier")) 
			: classifierClass);

		if(repos == null || metadataName == null)
			throw new IllegalArgumentException();
		
		try
		{
			OMIRepositoryInterface omirep = (OMIRepositoryInterface)repos;	

			Classifier omd = (Classifier)omirep.createMetadata(metadataName, "Classifier");
			omd.setUsageVersion(CURRENT_VERSION.encode());
			
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = omd;
			// Flag value 2 is set only on this create path.
			_repositoryFlag = 2;
			
			setRepository(repos);

			// Add the new object to the parent folder, if one was given.
            if (folder!=null)
            {
                try
                {
                    folder.addItem(this);
                }
                catch(Exception ex){}
            }
		}
		catch(Throwable t)
		{
			// Errors are logged and then rethrown as RemoteException, so a failed create
			// gives no Classifier.
			logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRClassifier", t);
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			throw new RemoteException(RB.getStringResource("Metadata.accessexcept.msg.txt"), t);
		}
    }


	// Class specific methods
	
	/**
	 *  This method returns the type of metadata object that this request was created
	 * from.
	 *
	 * @return String representing the metadata type the request was created from.
	 */
	public String getType() throws RemoteException
	{
		return "Classifier";
	}


	/**
	 * Returns a new list of wrappers, one for each target classifier map, each built by the
	 * repository factory; an empty map list gives an empty list.
	 */
	public List getTargetClassifierMaps()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);

		List clfrList = new ArrayList();
		
		Classifier clfr = (Classifier)getRepositoryEntity();
		
		try
		{
			List classifierList = clfr.getTargetClassifierMaps();
			Iterator iterator = classifierList.iterator();
			while(iterator.hasNext())
			{
				// Each raw repository object is wrapped through the repository factory so callers
				// receive MetadataInterface objects instead of remote ones.
				MetadataInterface mi = _repository.factoryProcess(iterator.next());
				clfrList.add(mi);
			}
			
			return clfrList;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}


	/**
	 * Mirrors getTargetClassifierMaps for the source side; MdException is rethrown as
	 * ServiceException with the same message.
	 */
	public List getSourceClassifierMaps()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);

		List clfrList = new ArrayList();
		
		Classifier clfr = (Classifier)getRepositoryEntity();
		
		try
		{
			List classifierList = clfr.getSourceClassifierMaps();
			Iterator iterator = classifierList.iterator();
			while(iterator.hasNext())
			{
				MetadataInterface mi = _repository.factoryProcess(iterator.next());
				clfrList.add(mi);
			}
			
			return clfrList;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause keeps the original ClassNotFoundException attached to the unchecked error
			// that is thrown.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}}
