package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.ITFilter;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ITContentSubscriberImpl;
import com.ralnoro.metadata.remote.impl.ITContentSubscriberImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRContentSubscriber extends OMRSubscriber implements ContentSubscriberInterface
{
	public OMRContentSubscriber() throws RemoteException
	{
		// The Class object is resolved lazily once and cached in a static field. Concurrent first
		// calls may each resolve it, which yields the same Class.
		super(omrContentSubscriberClass != null ? omrContentSubscriberClass 
				: (omrContentSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMRContentSubscriber")));
	}

	
	/**
	 * These wrapping constructors accept any stored version from OLDEST_VERSION to
	 * CURRENT_VERSION, which sets the compatibility flags the accessors check.
	 */
	public OMRContentSubscriber(final ITContentSubscriber sub) throws RemoteException
	{
		super(sub, (omrContentSubscriberClass != null ? omrContentSubscriberClass 
				: (omrContentSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMRContentSubscriber"))));
		
		// set the compatibility for this version...
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	
	public OMRContentSubscriber(final ITContentSubscriberImpl ti) throws RemoteException
	{
		super(ti, (omrContentSubscriberClass != null ? omrContentSubscriberClass 
				: (omrContentSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMRContentSubscriber"))));
		
		// set the compatibility for this version...
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	
	public OMRContentSubscriber(final ITContentSubscriberImpl_Stub ts) throws RemoteException
	{
		super(ts, (omrContentSubscriberClass != null ? omrContentSubscriberClass 
				: (omrContentSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMRContentSubscriber"))));
		
		// set the compatibility for this version...
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	
	/**
	 * Creates a new instance of repository ContentSubscriber.
	 * 
	 * @param	repository 
	 * @param	name
	 * @param	folder	the parent folder for the new ContentSubscriber
	 * @exception IllegalArgumentException if the ContentSubscriber could not be created
	 */
	public OMRContentSubscriber(RepositoryInterface repository, String name, FolderInterface folder) throws RemoteException
	{
		// call super ctor with place-holder
		super((omrContentSubscriberClass != null ? omrContentSubscriberClass 
				: (omrContentSubscriberClass = classForName("com.ralnoro.services.information.metadata.OMRContentSubscriber"))));
		
		if (repository == null || name == null || folder == null)
		{
			// The Subscriber could not be created...
			throw new IllegalArgumentException();
		}
		else
		{
			// first, create the repository object...
			ITContentSubscriber repObj = null;
			ServiceException sex = null;
			boolean created = false;
			try
			{
				// The repository must be an OMIRepositoryInterface; any other type fails with a
				// ClassCastException here, and that is not caught below.
				repObj = (ITContentSubscriber)((OMIRepositoryInterface)repository).createMetadata(name, "ITContentSubscriber");
				
				repObj.setPublicType("ContentSubscriber");
				repObj.setUsageVersion(CURRENT_VERSION.encode());
				
				// Flag this object as being current...
				_isCompatible = true;
				_isReadCompatible = true;
				
				// we now have created our backend object...set those fields
				// and bypass our checks...
				_repositoryObject = repObj;
				// The backend fields are set directly, bypassing the usual lookup. Flag value 2 is
				// the same one the getters test against 0 to mean "no backend object".
				_repositoryFlag = 2;
				setRepository(repository);
				// Adding to the folder comes last, so every earlier failure leaves no folder entry
				// behind; only then is the creation marked complete.
				folder.addItem(this);
				
				// all done...
				created = true;
			} 
			catch (ServiceException sx)
			{
				sex = sx;
			}
			finally
			{
				// if the creation failed we should remove this from its repository...
				if (!created)
				{
					// On failure, the half-built backend object is deleted so no orphan remains in
					// the repository. Errors from that delete are swallowed so the original cause
					// is what gets reported.
					try 
					{
						if (repObj != null) 
							repObj.delete();
					}
					catch (RemoteException e) { }
					finally
					{
						// Only a ServiceException is rethrown, wrapped in an
						// IllegalArgumentException. An unchecked exception still propagates after
						// the cleanup above.
						if (sex != null)
							throw new IllegalArgumentException(sex);
					}
				}
			}
		}
	}

	
    public String getType() throws RemoteException
    {
    	return "ContentSubscriber";
    }
	
	
	/**
	 * Gets the ContentSubscriber's mail attribute.
	 * 
	 * @exception ServiceException if the background operation failed
	 */
	public String getMail() throws ServiceException, RemoteException 
	{
		// Getters need only read compatibility, while setters check _isCompatible. This lets an
		// object from an older version be read but not changed.
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);	//force throw on error
		// With no backend object there is nothing to read, so null is returned instead of an
		// error.
		if (_repositoryFlag == 0)
			return null;

		String mail = null;
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		// this attribute is going to use Email 
		try
		{
			Email email = sub.getSubscriberEmail();
			if (email != null)
				mail = email.getAddress();
		} 
		catch (com.ralnoro.metadata.remote.MdException ex) 
		{ 
			// A metadata error is logged as a warning and the method returns null, so callers
			// cannot tell a failure from an unset address.
			logWarning(ex); 
		}
		
		return mail;
	}

	
	/**
	 * Sets the ContentSubscriber's mail attribute.
	 * 
	 * @param	strMail
	 * @exception ServiceException forced failure
	 */
	public void setMail(final String strMail) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);	//force throw on error
		if (_repositoryFlag == 0)
			return;

		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		Exception exception = null;
		try
		{
			Email email = sub.getSubscriberEmail();
			
			// If no email exists yet, a new one is created even when strMail is null. An existing
			// email is left unchanged when strMail is null.
			if (email == null)
				newEmail(sub, getName(), strMail);
			else if (strMail != null)
			{
				// use the value we are given
				email.setAddress(strMail);
				// The comparison is case-sensitive, so an email type differing only in case is
				// rewritten to "Subscriber".
				if (!Strings.equal("Subscriber", email.getEmailType(), false, false))
					email.setEmailType("Subscriber");
			}
		}
		catch (ServiceException se)
		{
			exception = se;
		}
		catch (com.ralnoro.metadata.remote.MdException ex)
		{
			exception = ex;
		} 
		finally
		{
			// Errors are only logged through the user context logger, if one exists, and are never
			// rethrown to the caller.
			if (exception != null)
			{
				// get the user context logger...
				UserContextInterface uci = _repository.getUserContext();
				LoggerInterface li = null;
				if (uci != null && null != (li = uci.getLogger()))
				{
					li.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
				                 OMRContentSubscriber.class.getName(),
				                 exception);
				}
			}
		}
	}

    /**
     * Create a new Email object and add it to the list of
     * emails
     * 
     * @param sub ITContentSubscriber to add this Email to
     * @param strName Name of the field (used to generate name of the new object)
     * @param strEmail Email address
     * @throws ServiceException If something goes wrong
     */
    private final Email newEmail(ITContentSubscriber sub, String strName, String strEmail) throws ServiceException
    {
    	Email nu = null;
    	RemoteException re = null;
    	MdException mdex = null;
        try
		{
			// The new email's name comes from the subscriber name plus "_email", so emails of
			// subscribers with the same name share a name.
			nu = (Email)((OMIRepositoryInterface)_repository).createMetadata(strName + "_email",
			                                                                  "Email");
			nu.setAddress(strEmail);
			nu.setEmailType("Subscriber");
			
			// we have a new email, add it to the list
			List list = sub.getSubscriberEmails();
			// This guards against adding the same object twice to the live association list.
			if (!list.contains(nu))
				list.add(nu);
		} 
		catch (RemoteException ex) { re = ex; }
		catch (MdException ex) { mdex = ex; }
		finally
		{
			// Failures are rethrown as a ServiceException that prefers the metadata exception as
			// its cause over the remote exception.
			if (re != null || mdex != null)
			{
				throw new ServiceException(mdex != null ? (Exception)mdex : re, 
				                           Message.format(RB.getResources(), 
				                                          "OMRContentSubscriber.newEmail.ex.fmt.txt", 
				                                          strEmail, strName));
			}
		}
		
		// return the newly created email object
		return nu;
	}
	
	
	/**
	 * Gets the ContentSubscriber's emailFormat attribute.
	 * 
	 * @exception ServiceException if the background operation failed
	 */
	public String getEmailFormat() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			// Unlike getMail, this does not check for a missing backend object, so a null
			// _repositoryObject throws a NullPointerException here.
			return sub.getEmailFormat();
		} 
		catch (RemoteException ex) 
		{
			logWarning(ex);
			return null;
		}
	}

	
	/**
	 * Sets the ContentSubscriber's emailFormat attribute.
	 *
	 * @param	strEmailFormat
	 * @exception ServiceException forced failure
	 */
	public void setEmailFormat(final String strEmailFormat) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			sub.setEmailFormat(strEmailFormat);
		} 
		catch (RemoteException ex)
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Gets the ContentSubscriber's archiveReceiveBy attribute.
	 *
	 * @exception ServiceException if the background operation failed
	 */
	public String getArchiveReceiveBy() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		// Remote errors are not caught here; they reach the caller, unlike in the email format
		// accessors.
		return sub.getArchiveReceiveBy();
	}

	
	/**
	 * Sets the ContentSubscriber's archiveReceiveBy attribute.
	 *
	 * @param	strArchiveReceiveBy
	 * @exception ServiceException forced failure
	 */
	public void setArchiveReceiveBy(final String strArchiveReceiveBy) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		sub.setArchiveReceiveBy(strArchiveReceiveBy);
	}


	/**
	 * Returns a List of String name/value pair inclusion filters
	 * 
	 * @return a List of String name/value pair inclusion filters
	 * @exception ServiceException forced failure
	 */
	public List nameValueInclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			// Only filters whose role matches case-insensitively are collected. A null role throws
			// a NullPointerException, and a metadata error returns null instead of an empty list.
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_NAMEVALUE))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}
	}


	/**
	 * Adds the specified String name/value pair inclusion filter
	 *
	 * @param strFilter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addNameValueInclusionFilter(final String strFilter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			// The new filter joins the subscriber by being added to the live filter association;
			// nothing here prevents a duplicate with the same text and role.
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			// Each filter kind uses its own short type tag in the generated name, and that tag
			// also tells the filter kinds apart in the stored names.
			String strFilterName = getFilterName(getName(), strFilter, "nvincfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_INCLUSION_NAMEVALUE);
			aFilter.setFilterString(strFilter);
			list.add(aFilter);
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String name/value pair inclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeNameValueInclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_INCLUSION_NAMEVALUE);
	}
	
	
	/**
	 * Returns a List of String name/value pair exclusion filters
	 *
	 * @return a List of String name/value pair exclusion filters
	 * @exception ServiceException forced failure
	 */
	public List nameValueExclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_NAMEVALUE))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}
	}


	/**
	 * Adds the specified String name/value pair exclusion filter
	 *
	 * @param filter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addNameValueExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			String strFilterName = getFilterName(getName(),  filter, "nvexcfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_EXCLUSION_NAMEVALUE);
			aFilter.setFilterString(filter);
			list.add(aFilter);
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String name/value pair exclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeNameValueExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_EXCLUSION_NAMEVALUE);
	}
	

	/**
	 * Returns a List of String entry exclusion filters
	 *
	 * @return a List of String entry exclusion filters
	 * @exception ServiceException forced failure
	 */
	public List entryExclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_ENTRY))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}
	}


	/**
	 * Adds the specified String entry exclusion filters
	 *
	 * @param filter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addEntryExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			String strFilterName = getFilterName(getName(),  filter, "entexcfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_EXCLUSION_ENTRY);
			aFilter.setFilterString(filter);
			list.add(aFilter);
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String entry exclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeEntryExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_EXCLUSION_ENTRY);
	}

	/**
	 * Returns a List of String entry inclusion filters
	 *
	 * @return a List of String entry inclusion filters
	 * @exception ServiceException forced failure
	 */
	public List entryInclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_ENTRY))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}		
	}


	/**
	 * Adds the specified String entry inclusion filters
	 *
	 * @param filter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addEntryInclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			String strFilterName = getFilterName(getName(),  filter, "entincfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_INCLUSION_ENTRY);
			aFilter.setFilterString(filter);
			list.add(aFilter);
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String entry inclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeEntryInclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_INCLUSION_ENTRY);
	}


	/**
	 * Returns a List of String file mime type exclusion filters
	 *
	 * @return a List of String file mime type exclusion filters
	 * @exception ServiceException forced failure
	 */
	public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_EXCLUSION_FILEMIMETYPE))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}		
	}


	/**
	 * Adds the specified String file mime type exclusion filters
	 *
	 * @param filter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			String strFilterName = getFilterName(getName(),  filter, "fmtexcfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_EXCLUSION_FILEMIMETYPE);
			aFilter.setFilterString(filter);
			list.add(aFilter);
		} 
		catch (MdException ex)
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String file mime type exclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_EXCLUSION_FILEMIMETYPE);
	}

	
	/**
	 * Returns a List of String file mime type inclusion filters
	 *
	 * @return a List of String file mime type inclusion filters
	 * @exception ServiceException forced failure
	 */
	public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException 
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List allFilters = sub.getFilters();
			List list = new ArrayList(allFilters.size());
			for (Iterator iter = allFilters.iterator(); iter.hasNext();)
			{
				ITFilter filter = (ITFilter)iter.next();
				if (filter.getFilterRole().equalsIgnoreCase(FILTER_INCLUSION_FILEMIMETYPE))
					list.add(filter.getFilterString());
			}
			
			return list;
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
			return null;
		}		
	}


	/**
	 * Adds the specified String file mime type inclusion filters
	 *
	 * @param filter the filter to add
	 * @exception ServiceException forced failure
	 */
	public void addFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			final List list = sub.getFilters();
			final MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
			final MdFactory factory = objStore.getFactory();
			String strFilterName = getFilterName(getName(),  filter, "fmtincfilter");
			ITFilter aFilter = (ITFilter)factory.createComplexMetadataObject(objStore, null, 
				                                                      strFilterName, "ITFilter", 
				                                                      sub.getRepositoryID());
			aFilter.setFilterRole(FILTER_INCLUSION_FILEMIMETYPE);
			aFilter.setFilterString(filter);
			list.add(aFilter);
		} 
		catch (MdException ex) 
		{
			logWarning(ex);
		}
	}

	
	/**
	 * Removes the specified String file mime type inclusion filter
	 *
	 * @param filter the filter to remove
	 * @exception ServiceException forced failure
	 */
	public void removeFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		
		removeSubscriberFilter(filter, FILTER_INCLUSION_FILEMIMETYPE);
	}

	
	/**
	 * Returns the default value of the subscriber's DavURLType
	 * property, or "parent" if the property is not set.
	 */
	public String getDavUrlType() throws ServiceException, RemoteException
	{
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);	//force throw on error

		// by default, the DavUrlType is going to be parent
		String DavUrlType = "parent";

		// The first property whose PropertyName, or else Name, equals "DavURLType"
		// case-insensitively supplies the value. Its default value is returned even when that
		// value is null.
		ITSubscriber sub = (ITSubscriber)this._repositoryObject;
		try 
		{
			final List props = sub.getProperties();
			Property prop = null;
			for (Iterator iter = props.iterator(); iter.hasNext();)
			{
				prop = (Property)iter.next();
				String propName = prop.getPropertyName();
				if (propName == null)
					propName = prop.getName();

				if (propName.equalsIgnoreCase("DavURLType"))
				{
					DavUrlType = prop.getDefaultValue();
					break;
				}
			}
		}
		catch (Exception ex)
		{
			logWarning(ex);
		}

		return DavUrlType;
	}


	/**
	 * Sets the default value of the subscriber's DavURLType
	 * property, creating the property if it does not exist.
	 *
	 * @param strDavUrlType config string
	 */
	public void setDavUrlType(String strDavUrlType) throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);	//force throw on error

		ITSubscriber sub = (ITSubscriber)this._repositoryObject;
		try
		{
			boolean found_property = false;
			final List props = sub.getProperties();
			Property prop = null;
			for (Iterator iter = props.iterator(); iter.hasNext();)
			{
				prop = (Property)iter.next();
				String propName = prop.getPropertyName();
				if (propName == null)
					propName = prop.getName();

				if (propName.equalsIgnoreCase("DavURLType"))
				{
					// alter the default value of the property
					found_property = true;
					prop.setDefaultValue(strDavUrlType);
					break;
				}
			}

			// A missing property is created as a VARCHAR-typed Property and attached through the
			// live properties list.
			if (!found_property)
			{
				// We need to create a new property
				MdObjectStore objStore = (MdObjectStore)sub.getObjectStore();
				MdFactory factory = objStore.getFactory();
				prop = (Property)factory.createComplexMetadataObject(objStore, null, "DavURLType",
				                                                     "Property", sub.getRepositoryID());
				prop.setName("DavURLType");
				prop.setPropertyName("DavURLType");
				prop.setDefaultValue(strDavUrlType);
				PropertyType type = (PropertyType)factory.createComplexMetadataObject(objStore, null,
				                                                                      "StringType",
				                                                                      "PropertyType",
				                                                                      sub.getRepositoryID());
				type.setSQLType(Types.VARCHAR);
				prop.setOwningType(type);
				props.add(prop);
			}
		}
		catch (Exception ex)
		{
			logWarning(ex);
		}
	}


	/**
	 * This builds the metadata object name for a new filter. The name is descriptive only; filters
	 * are found by role and string, not by this name.
	 */
	private final static String getFilterName(String subDesc, String strFilter, String filterType)
	{
		String strFilterName = null;
		if (strFilter == null || filterType == null) 
		{
			// With no filter text, the name is only "<subscriber>-<type>", so filters created this
			// way share one name.
			strFilterName = Message.format("{0}-{1}",
				                           subDesc, filterType); 
		} 
		else 
		{
			// The filter text is cut to at most FILTER_DESC_LENGTH (10) characters for the name.
			// For example, subscriber "Sales", type "nvincfilter" and filter "region=WEST-COAST"
			// give "Sales-nvincfilter-region=WES".
			int endIndex = Math.min(strFilter.length(), 
				                    FILTER_DESC_LENGTH);
			String filterDesc = strFilter.substring(0, endIndex);
			strFilterName = Message.format("{0}-{1}-{2}", 
				                           subDesc, filterType, filterDesc);
		}
		return strFilterName;
	}



	private final void removeSubscriberFilter(String strFilter, String filterType) 
		throws RemoteException
	{
		checkPulse(true);	//force throw on error
		
		final ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			// The filter list is copied first because deleting a filter can alter the live
			// association list while it is being iterated.
			List allSubscriberFilters = new ArrayList(sub.getFilters());
			Iterator filterIter = allSubscriberFilters.iterator();
			
			String filterString = null;
			String filterRole = null;
			final boolean trimWhiteSpace = true;
			final boolean ignoreCase = true;
			while (filterIter.hasNext())
			{
				final ITFilter itFilter = (ITFilter)filterIter.next();
				filterString = itFilter.getFilterString();
				filterRole = itFilter.getFilterRole();
				// The filter text must match case-sensitively, while the role matches
				// case-insensitively; both sides are trimmed first.
				if (Strings.equal(strFilter, filterString, trimWhiteSpace, 
					               !ignoreCase) && 
					 Strings.equal(filterType, filterRole, trimWhiteSpace, 
					               ignoreCase))
				{
					itFilter.delete();
					// Only the first matching filter is deleted, so duplicate filters with the
					// same text and role need one call each.
					break;	// break out of while loop
				}
			}
		}
		catch (MdException ex)
		{
			logWarning(ex);
		}
	}


	/**
	 * Removes all filters from the subscriber.
	 *
	 * @exception ServiceException forced failure
	 */
	public final void removeFilters() throws ServiceException, RemoteException
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);

		final ITContentSubscriber sub = (ITContentSubscriber)_repositoryObject;
		try
		{
			// This iterates over a copy so that each delete() cannot disturb the iteration over
			// the subscriber's live filter list.
			final List allSubscriberFilters = new ArrayList(sub.getFilters());
			for (Iterator falter = allSubscriberFilters.iterator(); 
				 falter.hasNext();)
			{
				ITFilter itFalter = (ITFilter)falter.next();
				itFalter.delete();
			}
		}
		catch (MdException ex)
		{
			logWarning(ex);
			// Unlike the other filter methods, a metadata failure here is logged and then
			// rethrown, so callers know the filters may be only partly removed.
			throw new ServiceException(ex, RB.getStringResource("OMRContentSubscriber.removeFilters.ex.txt"));
		}
	}
	
	
	/**
	 * Refreshes this subscriber and clears its cached associations.
	 */
	public void refresh() throws ServiceException, RemoteException 
	{
		super.refresh();
		
		// Each association is fetched again with the refresh flag so its cached copy is replaced.
		// The first failure stops the sequence, leaving the later caches unrefreshed.
		if (_repositoryObject instanceof ITContentSubscriber)
		{
			ITContentSubscriber subBean = (ITContentSubscriber)_repositoryObject;
			
			// clear prefetch the email addresses (assoc)
			try
			{
				subBean.getSubscriberEmails(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshEmail.ex.txt"));
			}
			
			// clear prefetch the properties (assoc)
			try
			{
				subBean.getProperties(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshProperties.ex.txt"));
			}
			
			// clear prefetch the destinations (assoc)
			try
			{
				subBean.getContentDestinations(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshContentDestinations.ex.txt"));
			}
			
			// clear prefetch the profile owners (assoc)
			try
			{
				subBean.getProfileOwners(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshProfileOwners.ex.txt"));
			}
			
			// clear prefetch the trees (assoc)
			try
			{
				subBean.getTrees(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRSubscriber.refreshTrees.ex.txt"));
			}

			// clear prefetch the filters (assoc)
			try
			{
				subBean.getFilters(true);
			}
			catch (MdException e)
			{
				throw new ServiceException(e, RB.getStringResource("OMRContentSubscriber.refreshFilters.ex.txt"));
			}
		}
	}

	/**
	 * Simple method to traverse a list, check for null and get the
	 * ServerComponent with the HTTP Server CLSID
	 * 
	 * @param lst List of ITServerComponent elements
	 * @return ITServerComponent with HTTPServer identifier (clsid)
	 */
	protected final ServerComponent getServerComponent(List lst)
	{
		checkPulse(true);	//force throw on error
		
		ServerComponent ret = null;
		try 
		{
			// A null or empty list gives null, and so does a remote error while reading class
			// identifiers.
			if (lst != null && lst.size() > 0)
			{
				Object temp = null;
				ServerComponent comp = null;
				for (Iterator iter = lst.iterator(); iter.hasNext(); )
				{
					temp = iter.next();
					if (temp instanceof ServerComponent)
					{
						comp = (ServerComponent)temp;
						// Only a ServerComponent whose class identifier equals this fixed CLSID is
						// returned; the match is case-sensitive with no trimming, and the first
						// match wins.
						if (Strings.equal("DAC0D7F0-10DA-11D6-8816-AA0004006D06",
											comp.getClassIdentifier(), false, false))
						{
							ret = comp;
							break;			//from for loop
						}
					}
				}				
			}
		}
		catch (RemoteException ex)
		{
			ret = null;
		}

		return ret;
	}


	/**
	 * Delete this repository object
	 *
	 * @exception ServiceException if the background operation failed
	 */
	public void delete() throws ServiceException, RemoteException 
	{
		if (!_isCompatible)
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());

		ITContentSubscriber subscriber = (ITContentSubscriber)_repositoryObject;
		try
		{
			// Make sure we delete the associated email addresses
			deleteEmailAddresses(subscriber);

			// Delete the filters
   			for (Iterator scIt = new ArrayList(subscriber.getFilters()).iterator();
   			     scIt.hasNext();)
   			{
				((ITFilter)scIt.next()).delete();
			}
		}
		catch (MdException mdex)
		{
			logMessage(30000, RB.getStringResource("Metadata.retrvErr.msg.txt"),
					   OMRContentSubscriber.class.getName(), mdex);
		}

		// Call superclass method
		super.delete();
	}


	/**
	 * Remove any email addresses that are associated with this subscriber
	 * that are no longer used - i.e., have no persons or other subscribers
	 * associated with them any longer.
	 *
	 * @param subscriber ITContentSubscriber to remove email addresses for
	 * @exception ServiceException Thrown if something goes wrong
	 * @exception RemoteException Thrown if a remote call raises an exception
	 * @exception MdException Thrown if MD call (eg to subscriber) raises an exception
	 */
	private void deleteEmailAddresses(ITContentSubscriber subscriber)
		throws MdException, RemoteException, ServiceException
	{
		// A null subscriber is a no-op.
		if (subscriber != null)
		{
			// Filter out any email address objects that are only used by this subscriber
			final List emailAddresses = subscriber.getSubscriberEmails();
			List emailSubscribers = null;
			for (Iterator iter = emailAddresses.iterator();
			     iter.hasNext();)
			{
				// Don't delete email addresses if they
				// are associated with a person or another
				// subscriber
				final Email email = (Email)iter.next();
				boolean delete = true;
				emailSubscribers = email.getEmailSubscriber();
				// An email linked to one subscriber or none stays a delete candidate. With more
				// than one, it is kept as soon as any linked subscriber differs from this one.
				if (emailSubscribers.size() > 1)
				{
					for (Iterator ssIt = emailSubscribers.iterator();
					     ssIt.hasNext();)
					{
						ITSubscriber subscr = (ITSubscriber)ssIt.next();
						if (!subscriber.equals(subscr))
						{
							delete = false;
							break;
						}
					}
				}

				// If the email address is only ever associated with this
				// subscriber and has no persons associated with it,
				// then delete the email address
				if (delete && email.getPersons().size() == 0)
				{
					iter.remove();
					email.delete();
				}
			}
		}
	}


	/**
	 * Warnings go to the user context logger when there is one; otherwise, and on a remote error,
	 * they are dropped silently.
	 */
	private final void logWarning(Throwable t)
	{
		try
		{
			// get the user context logger...
			UserContextInterface uci = _repository.getUserContext();
			LoggerInterface li = null;
			if (uci != null && null != (li = uci.getLogger()))
			{
				li.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
				             OMRSubscriber.class.getName(),
				             t);
			}
		}
		catch (RemoteException ex) 
		{ /*Do nothing*/ }
	}
	
	
	protected Filter createFilter()
	{
		return new ContentSubscriberFilter();
	}

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	public static final String FILTER_EXCLUSION_ENTRY       = "entryexclusionfilter";
	public static final String FILTER_INCLUSION_ENTRY       = "entryinclusionfilter";
	public static final String FILTER_EXCLUSION_FILEMIMETYPE = "filemimetypeexclusionfilter";
	public static final String FILTER_INCLUSION_FILEMIMETYPE = "filemimetypeinclusionfilter";
	public static final String FILTER_EXCLUSION_NAMEVALUE   = "namevalueexclusionfilter";
	public static final String FILTER_INCLUSION_NAMEVALUE   = "namevalueinclusionfilter";

	/**
	 * This is the maximum number of filter-text characters copied into a generated filter name.
	 */
	private static final int FILTER_DESC_LENGTH = 10;

	private static final long serialVersionUID = 3329204133272152413L;

	static Class omrContentSubscriberClass;
    
    static Class classForName(String name)
    {
    	try
    	{
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException cnfe)
    	{
    		// A missing class is rethrown as an Error that keeps the original
    		// ClassNotFoundException as its cause.
    		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
    	}
    }
}
