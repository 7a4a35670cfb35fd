package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.impl.COMConnectionImpl;
import com.ralnoro.metadata.remote.impl.COMConnectionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * This class wraps a repository COMConnection object and implements
 * the COMConnectionInterface interface.
 * 
 * @sas.note  NoJavadoc
 */
public class OMRCOMConnection extends OMRConnection
	implements COMConnectionInterface
{
	private static final long serialVersionUID = -5695642293926275981L;

	/**
	 * This is the oldest version of the OMRCOMConnection class.
	 * All older versions are no longer supported.
	 */
	public final static UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	
	/**
	 * This is the current version of the OMRCOMConnection class.
	 */
	public final static UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);


	/**
	 *  This constructor creates an empty COMConnection object.
	 *
	 */
	public OMRCOMConnection()
		throws RemoteException
	{
	}
	

	/**
	 * This constructor creates a wrapper for the given repository
	 * COMConnection object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRCOMConnection(final COMConnection omd)
		throws RemoteException
	{
		super(omd);

		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}
	
	
	/**
	 * This constructor creates a wrapper for the given COMConnectionImpl
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRCOMConnection(final COMConnectionImpl omd)
		throws RemoteException
	{
		super(omd);
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This constructor creates a wrapper for the given COMConnectionImpl_Stub
	 * object.
	 * 
	 * @param omd
	 * @throws RemoteException
	 */
	public OMRCOMConnection(final COMConnectionImpl_Stub omd)
		throws RemoteException
	{
		super(omd);
		
		setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
	}

	
	/**
	 * This constructor instantiates a new COMConnection object.
	 *
	 * @param repos -This is a reference to the repository that this
	 * represents.
	 * @param metadataPropertyName -This is the name of the new object.
	 * @param folder -This is the parent folder to add the object to, or null.
	 * @sas.note  NoJavadoc
	*/
	public OMRCOMConnection(RepositoryInterface repos,
					String metadataPropertyName,
					FolderInterface folder)
		throws RemoteException
	{
		// This constructor makes no super call with a class object, unlike its siblings; the
		// argument check is the first step it runs.
		if(repos == null || metadataPropertyName == null)
			throw new IllegalArgumentException();
		
		try
		{
			OMIRepositoryInterface omirep = (OMIRepositoryInterface)repos;	
			// The new object is created under the name given, with the "COMConnection" type string
			// that getType also returns.
			COMConnection omd= (COMConnection)omirep.createMetadata(metadataPropertyName, "COMConnection");
			omd.setUsageVersion(CURRENT_VERSION.encode());
			
            _isCompatible = true;
            _isReadCompatible = true;
			_repositoryObject = omd;
			_repositoryFlag = 2;
			
            // Compatibility flags and the repository object are set before setRepository and
            // before the folder add, so the object is complete by the time the folder receives it.
            setRepository(repos);

			// Add the new object to the parent folder, if one was given.
            if (folder!=null)
            {
                try
                {
                    // Exceptions from the folder add are swallowed, so the connection can exist in
                    // the repository without being in the folder.
                    folder.addItem(this);
                }
                catch(Exception ex){}
            }
		}
		catch(Throwable t)
		{
			// All creation failures, including a ClassCastException when repos is not an
			// OMIRepositoryInterface, end here and are logged and rethrown.
			logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRColumn", t);
			if (t instanceof RemoteException)
				throw (RemoteException)t;
			if (t instanceof RuntimeException)
				throw (RuntimeException)t;
			if (t instanceof Error)
				throw (Error)t;
			throw new RemoteException(t.getMessage(), t);
		}
	}

	
	/**
	 *  This method returns the type of metadata object that this request was created
	 * from.
	 *
	 * @return String representing the metadata type the request was created from.
	 */
	public String getType() throws RemoteException
	{
		return "COMConnection";
	}

	
	/**
	 * This method returns the hostname for the Connection object.
	 * 
	 * @return The the hostname property of the connection object.
	 * @sas.note  NoJavadoc
	 */
	public String getHostName()
		throws ServiceException, RemoteException
	{
		if (_isReadCompatible == false)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		// Runs after the read-compatibility check, so an incompatible object fails before any
		// other check is made.
		checkPulse(true);
		
		COMConnection conn = (COMConnection)_repositoryObject;
		return conn.getHostName();
	}
}
