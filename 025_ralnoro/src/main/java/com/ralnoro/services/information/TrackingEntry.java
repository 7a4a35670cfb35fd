package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;

/**
 * Remembers how to refetch a metadata object by repository key while holding it only weakly, so
 * the collector may reclaim it between uses.
 */
class TrackingEntry
{
	//////////////////////////////////////////////////////////////////////
    // Attributes
    //
	
	private String _entityKey;
	
	private RepositoryInterface _repos;
	
	private WeakReference _ref;
	
	private long _time;
	
	//////////////////////////////////////////////////////////////////////
    // Construction
    //
	
	public TrackingEntry(final MetadataInterface mi) 
	{
		super();
		// Any failure while reading the key or repository is only printed, which leaves the fields
		// null; getMetadata then cannot refetch.
		try
		{
			_entityKey = mi.getReposKey();
			_repos = mi.getRepository();
			_ref = new WeakReference(mi);
			_time = System.currentTimeMillis();
		}
		catch (Throwable t)
		{
			t.printStackTrace(System.out);
		}
	}
	
	//////////////////////////////////////////////////////////////////////
    // Operations
    //
	
	public String getEntityKey() { return _entityKey; }
	
	public MetadataInterface getMetadata() 
	{
		// Every access, including a failed refetch, counts as use and updates the time returned by
		// getTime.
		_time = System.currentTimeMillis();
		if (_ref == null || _ref.get() == null)
		{
			 // you can have weak references that get() null as that they
			 // can be reclaimed by the GC at any time, so this could be null
			 // even if you just created the ref
			
			try
			{
				// grab a hard reference to it
				final MetadataInterface mi = _repos.fetch(_entityKey);
				// The local variable keeps the fetched object strongly reachable until it is
				// returned, so the new weak reference cannot be cleared before the caller gets it.
				_ref = new WeakReference(mi);
				return mi;
			}
			catch (ServiceException svcEx)
			{
				try
				{
					if (_repos != null)
					{
						final UserContextInterface uc = _repos.getUserContext();
						if (uc != null)
						{
							final LoggerInterface logger = uc.getLogger();
							if (logger != null)
							{
					 			logger.error (RB.getStringResource("TrackingEntry.fetchexcept.msg.txt"),
							   			       "com.ralnoro.services.information.TrackingEntry",
									  	      svcEx);
							}
						}
					}
				}
				catch (Exception ex) { /* logging failures are ignored */ }
				// A ServiceException yields null; a RemoteException falls through to the final
				// get, which may also give null.
				return null;
			}
			catch (RemoteException rex)
			{
				try
				{
					if (_repos != null)
					{
						final UserContextInterface uc = _repos.getUserContext();
						if (uc != null)
						{
							final LoggerInterface logger = uc.getLogger();
							if (logger != null)
							{
					 			logger.error (RB.getStringResource("TrackingEntry.fetchexcept.msg.txt"),
							   			       "com.ralnoro.services.information.TrackingEntry",
									  	      rex);
							}
						}
					}
				}
				catch (Exception ex) { /* logging failures are ignored */ }
			}
		}
		
		// return whatever the reference still holds
		
		return (MetadataInterface) _ref.get();
	}
	
	public void setMetadata(final MetadataInterface mi) 
	{
		_ref = new WeakReference(mi);
	}
	
	/**
	 * Exposes the live reference; it is replaced, not updated, on each refetch or setMetadata.
	 */
	public WeakReference getReference() { return _ref; }
	
	public long getTime() { return _time; }
}
