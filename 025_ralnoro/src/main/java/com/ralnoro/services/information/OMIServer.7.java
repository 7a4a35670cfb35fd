package com.ralnoro.services.information;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

public class OMIServer extends UnicastRemoteObject
						implements MetadataServerInterface 
																	 , MdStoreIDChangeListener
																	 , MdFactoryListener
																	 , MdObjectListener
																	 ,LogChangeListener
{
	protected Map _typeMap = null;
	ServerDef     _def        = null;
	protected Map            _repositories       = null;
	protected LoggerInterface                   _logger                    = null;
	private   Factory                           _factory                   = null;
	protected MdFactory                            _mdfactory = null;
	protected MdObjectStore                        _mdstore = null;
	protected RepositoryCache                     _cache             = null;
	private SmartTypeHelper _myHelper = new SmartTypeHelper("Metadata");
	/**
	 * Maps a key to an alternate cache key. fetch checks it when the direct cache lookup misses.
	 */
	private HashMap _tempMap = new HashMap(64);
	/**
	 * Next child number. Incremented each time newChild creates a store.
	 */
	private int _childnum = 0;

	/**
	 * One known repository: its name, fully qualified id, type and interface. Stored in
	 * _repositories under an upper-case key.
	 */
	class RepositoryEntry 
	{
		public String name;
		public String fqid;
		public String type;
		public RepositoryInterface repos;

		public RepositoryEntry(String name, String fqid, String type, RepositoryInterface repos)
		{
			this.name = name;
			this.fqid = fqid;
			this.type = type;
			this.repos = repos;
		}
	}

	private String getSmartType(Map rawData, RepositoryInterface ri)
	{
		// this is the type that Factory will use if it can't find something
		// more specific.
		String key = "omi:"+((String)rawData.get("MetadataObjectType")).toLowerCase();

		try {
			String publicType = (String)rawData.get("PublicType");

			// The public type of fully embedded objects is prefixed with
			// "Embedded:"; strip that prefix before looking up the type.
			if(publicType != null)
			{
				if(publicType.startsWith("Embedded:"))
					publicType = publicType.substring("Embedded:".length());

				if(publicType.length() > 0)
				{
					// the repository may be able to give us a type descriptor for this type
					TypeDescriptorInterface tdi = getTypeDescriptor(publicType);

					if(tdi != null && tdi.getClassName() != null && tdi.getClassName().trim().length() > 0)
						key = "tdi:"+tdi.getClassName();
				}
			}

			String action = _factory.getAction(key, rawData, ri);

			if(action == null)
				return "Metadata"; 

			// The class name follows the last ':'. An action with no ':' is used whole.
			String classString = action.substring(action.lastIndexOf(":")+1);

			SmartTypeHelper.Result smartResult = _myHelper.lookup(classString);

			// The caller's rawData map is changed here: later processing reads isAFolder and
			// smartclass from it.
			rawData.put("isAFolder", smartResult.isFolderStr());
			rawData.put("smartclass", classString);

			return smartResult.getSmartType();
		}
		catch(ServiceException ex) { 
			// log the exception
			_logger.info(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
						 	"com.ralnoro.services.information.OMIRepository.ClassNotFound", 
								ex); 
		}
		catch(RemoteException ex) { 
			// log the exception
			_logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
						 	"com.ralnoro.services.information.OMIRepository.ClassNotFound", 
								ex); 
		}
	
		// A null action, or a lookup that throws, falls back to the generic "Metadata" type.
		return "Metadata";
	}

	private boolean isConnectionException(Throwable ex)
	{
		// Counts as a connection failure when the message names EOFException, SocketException or
		// "connection abort", or when any IOException appears in the cause chain.
		String mexMessage = ex.getMessage();
		if((mexMessage != null && 
			(mexMessage.indexOf("EOFException") > -1 || 
			 mexMessage.indexOf("SocketException") > -1 || 
			 mexMessage.indexOf("connection abort") > -1)) || ioExceptionInChain(ex))
			return true;

		return false;
	}

	private boolean ioExceptionInChain(Throwable ex)
	{
		while(ex != null)
		{
			if(ex instanceof IOException)
				return true;

			Throwable t = ex.getCause(); 

			// A throwable that is its own cause would otherwise loop forever.
			if(t == ex)
				break;

			ex = t;
		}

		return false;
	}

	public java.util.Date getCreateDate(MetadataInterface mi) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();
	 
		// Without a factory there is no connection, so no date can be read.
		if(_mdfactory == null)
			return null;
		
		// Requests both MetadataCreated and MetadataUpdated. getModifiedDate sends the same
		// request.
		String xml = "<GetMetadata>"+
					 "<Metadata><"+cm.getCMetadataType()+" Id=\""+cm.getFQID()+'"'+
					 " Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>" +
					 "</Metadata>" +
					 "<ns>SAS</ns>" +
					 "<Flags>67108864</Flags>" +
					 "<options/>"+
					 "</GetMetadata>";

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();

		try { 
			IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
			cnxn.DoRequest(xml, outXml); 
		}
		catch (GenericError ex) 
		{ throw new ServiceException(ex, ex.getMessage());}
		catch (SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage());}

		String xmlOut = outXml.value;

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}

		// now search through for "MetadataCreated"
		int index = xmlOut.indexOf("MetadataCreated");		

		if(index < 0)
			return null; // doesn't exist
		
		// skip past the attribute name and its ="
		index += 17;

		int index2 = xmlOut.indexOf("\"", index);

		String sasCreateString = xmlOut.substring(index, index2);

		NumberFormat nf = NumberFormat.getInstance();

		try { 
			  double time = nf.parse(sasCreateString).doubleValue();

			  TimeZone timezone = TimeZone.getTimeZone("GMT");

			  // SAS datetimes count seconds from 1960, Java from 1970
			  long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());

			  Date result = new Date(javaDate);

			  return result;
		}
		catch (ParseException ex)
		{
			// the returned value could not be parsed as a number
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
	public java.util.Date getModifiedDate(MetadataInterface mi) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();
	 
		if(_mdfactory == null)
			return null;
		
		String xml = "<GetMetadata>"+
					 "<Metadata><"+cm.getCMetadataType()+" Id=\""+cm.getFQID()+'"'+
					 " Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>" +
					 "</Metadata>" +
					 "<ns>SAS</ns>" +
					 "<Flags>67108864</Flags>" +
					 "<options/>"+
					 "</GetMetadata>";

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();

		try 
		{
			_mdfactory.getConnection().getCMRHandle().DoRequest(xml, outXml); 
		}
		catch (GenericError ex) 
		{ throw new ServiceException(ex, ex.getMessage());}
		catch (SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage());}

		String xmlOut = outXml.value;

		if(_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}

		// now search through for "MetadataUpdated"
		int index = xmlOut.indexOf("MetadataUpdated");		

		if(index < 0)
			return null; // doesn't exist
		
		// skip past the attribute name and its ="
		index += 17;

		int index2 = xmlOut.indexOf("\"", index);

		String sasCreateString = xmlOut.substring(index, index2);

		NumberFormat nf = NumberFormat.getInstance();

		try { 
			  double time = nf.parse(sasCreateString).doubleValue();

			  TimeZone timezone = TimeZone.getTimeZone("GMT");

			  // SAS datetimes count seconds from 1960, Java from 1970
			  long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());

			  Date result = new Date(javaDate);

			  return result;
		}
		catch (ParseException ex)
		{
			// the returned value could not be parsed as a number
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	public com.ralnoro.metadata.remote.Root createMetadata(String repositoryId, String name, String type) throws java.rmi.RemoteException, ServiceException
	{
		pulseCheck();
		if(repositoryId == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.nodefaultrepos.msg.txt"));

		Names.validateOMRObjectName(name, true);

		// ugly.  Strip the repositry ID down to just the id of the repository
		// and drop the type stuff.
		int index = repositoryId.indexOf('.');
		repositoryId = repositoryId.substring(index+1);

		// OK, try to create the object
		Root root = (Root)_mdfactory.createComplexMetadataObject(_mdstore, null, name, type, repositoryId);

		// if this call failed, we can't do much about it.
		if(root == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.objectnotcreated.ex.txt"));
		
		// ok, this was OK.  return the root object
		return root;
	}

	public MetadataInterface newMetadata(String reposId, String name, String type) throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		MetadataInterface mi = null;

		if(reposId == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.reposidreq.ex.txt"));

		// see if this is a name lookup.  This should rarely, if ever be used, but we need 
		// to support it none-the-less
		//
		if(_repositories.get(reposId.toUpperCase()) != null)
		{
			RepositoryEntry re = (RepositoryEntry)_repositories.get(reposId.toUpperCase());
			reposId = re.fqid;
		}

		// if we still are getting this sort of reposId
		if(reposId.startsWith("A0000001."))
			reposId = reposId.substring(9);

		debug("com.ralnoro.services.information.OMIServer.", RB.getResources(), "OMIRepository.newmetadata.msg.fmt",
				reposId, name, type);

		// build the new object in the object store
		try { 

			Root newRoot = (Root)_mdfactory.createComplexMetadataObject(_mdstore, null, name, type, reposId);	

			if(newRoot == null)
				throw new ServiceException(RB.getStringResource("OMIRepository.objectnotcreated.ex.txt"));

			mi = (MetadataInterface)factoryProcess(newRoot);
		}
		catch(RemoteException t) { 
			throw new ServiceException(t, RB.getStringResource("OMIRepository.newmetadataex.ex.txt")); }


		return mi;
	}
	

	public MetadataInterface fetch(String objectURI) throws ServiceException, RemoteException
	{
		return fetch(objectURI, false);
	}

	public MetadataInterface fetch(String repositoryKey, boolean bypassCache) throws ServiceException, RemoteException
	{
		Filter filter = null;
		String originalKey = repositoryKey;


		pulseCheck();

		String template = null;

		if(filter != null && filter.getOMRTemplate() != null)
			template = filter.getOMRTemplate(); 

		int flags = 2056;

		if(template != null)
			flags |= 4;
		else
			template = "";

		if(filter != null && filter.getOMRFlags() != 0)
		{
			int fflags = filter.getOMRFlags();
			// a set high bit means the filter's flags replace the defaults
			flags = (fflags & 0x80000000) != 0 ? (fflags & 0x7fffffff) : (flags | fflags);
		}


		String type = null;

		// the key may arrive URL encoded
		try { repositoryKey = URLDecoder.decode(repositoryKey, "UTF-8"); }
	  	catch(UnsupportedEncodingException ex)
		{ throw new ServiceException(ex, ex.getMessage()); }

		debug("com.ralnoro.services.information.OMIServer", RB.getResources(), "OMIRepository.fetchdata.msg.fmt.txt", 
				repositoryKey, null, null);

		CMetadata cm = null;
		MetadataInterface mi = null;

		// is this an entity key?
		if(ISEntityKey.isValidEntityKey(repositoryKey))
		{
			ISEntityKey iseKey = new ISEntityKey(repositoryKey);
			
			String reposKey = iseKey.getRepositoryKey(); 

			OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);

			type          = omrKey.getType();
			repositoryKey = omrKey.getId();
		}
		else  // we're a OMRKey
		{
			OMRRepositoryKey omrKey = new OMRRepositoryKey(repositoryKey);

			type          = omrKey.getType();
			repositoryKey = omrKey.getId();
		}

		// is this the repsository key?
		if(repositoryKey != null && 
			(repositoryKey.length() != 17 || repositoryKey.charAt(8) != '.'))
		{
			RepositoryEntry entry = (RepositoryEntry)_repositories.get(repositoryKey.toUpperCase());

			if(entry == null)
				throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.wrongrepos.ex.fmt.txt", repositoryKey));

			repositoryKey = entry.fqid;
		}

		if(type == null)
			throw new ServiceException(RB.getStringResource("OMIRepository.typereq.ex.txt"));

		// ok, got the type/repository stuff.

		// see if it's in the cache.
		if(!bypassCache)
		{
			mi = (MetadataInterface)_cache.get(repositoryKey);

			if(mi != null)
				cm = (CMetadata)mi.getRepositoryEntity();
			else
			{
				// if that total guess didn't work, check the temp map
				String tKey = (String)_tempMap.get(repositoryKey);

				if(tKey != null)
				{
					mi = (MetadataInterface)_cache.get(tKey);

					if(mi != null)
						cm = (CMetadata)mi.getRepositoryEntity();
				}
			}
		}

		// if we couldn't find it, go build it
		try { 

			if(cm == null && !bypassCache)
				cm = _mdstore.getObject(repositoryKey, true);

			// otherwise read it from the server
			if(cm == null)
				cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore, type, repositoryKey, new Vector(8), new Vector(8), template,
																			flags);

		} 
		catch(MdException  mex) { 

			// On a dropped connection, reconnect and start over from the undecoded original key,
			// so decoding and key parsing run again.
			if(isConnectionException(mex))
			{
				reconnect();
				return fetch(originalKey, bypassCache);
			}

			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt")); 
		}


		if(cm == null)
			return null;
		
		// remove it FIRST from the cache so that the fresh copy replaces it
		if(bypassCache)
			_cache.remove(cm.getFQID());

		// so, now we can get the Metadata Interface
		mi = (MetadataInterface)factoryProcess(cm);			

		return mi;
	}
	public List search(FilterInterface filter) throws ServiceException, RemoteException
	{
		PartialListResultsException pre = null;

		pulseCheck();

		String filterString = filter.getXMLSelectString();

		debug("com.ralnoro.services.information.OMIRepository.", RB.getResources(), "OMIRepository.srchparam.ex.fmt", 
								_def.getHost(), _def.getPort(), filterString);
	
		List protocols = filter.getProtocols();

		// A filter restricted to other protocols gets an empty list without contacting the server.
		// A null or empty protocol list means no restriction.
		if(protocols != null && protocols.size() > 0 && !protocols.contains("omi"))
		{
			return Collections.EMPTY_LIST;
		}

		ArrayList result = new ArrayList(8);

		int flags = filter.getOMRFlags();

		// an unsupported filter is an error
		if("UNSUPPORTED".equals(filterString))
		{
			throw new FilterNotSupportedException(Message.format(RB.getResources(), "Repository.badFilter.ex.fmt.txt", filter.toString()));
		}

		filterString = filterString+(filter.getOMRTemplate() == null ? "" : filter.getOMRTemplate());

		String   type = filter.getOMRType();
		String repository = filter.getOMRRepository();

		ArrayList repositoryList = new ArrayList(8);
		ArrayList typeList = new ArrayList(8);

		// if this is a short name repository, map it to its fully qualified id here,
		// rather than forcing people to send it in the fully qualified name.
		if(repository != null && 
			(repository.length() != 17 || repository.charAt(8) != '.'))
		{
			RepositoryEntry entry = (RepositoryEntry)_repositories.get(repository.toUpperCase());

			if(entry == null)
			{
				debug("com.ralnoro.services.information.OMIRepository", "repository "+
								repository+" wasn't found in the list for this server");
				Iterator coll = _repositories.values().iterator();
				while(coll.hasNext())
				{
					debug("com.ralnoro.services.information.OMIRepository", "It does have: "+
								((RepositoryEntry)coll.next()).fqid);
				}
				throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.wrongrepos.ex.fmt.txt", repository));
			}

			String reposId = entry.fqid;
			repository = reposId;
		}

		// With no repository given, only the foundation repository's default id is searched. With
		// no type, "Root" is searched. Each case adds its own flag bit.
		if(repository == null)
		{
			flags |= 0x2000;

			RepositoryInterface ri = getFoundationRepository();
			// we can do a cast safely here.
			repositoryList.add(((OMIRepositoryInterface)ri).getDefaultRepositoryId());
		}
		else
			repositoryList.add(repository);

		if(type == null)
		{
			typeList.add("Root");
			flags |= 0x10;
		}
		else
			typeList.add(type);

		// search every repository for every type
		Iterator reposItor = repositoryList.iterator();

		while(reposItor.hasNext())
		{
			String nextRepos = (String)reposItor.next();
			
			Iterator typeItor = typeList.iterator();
			while(typeItor.hasNext())
			{
				String nextType = (String)typeItor.next();

				info("com.ralnoro.services.information.OMIRepository.", RB.getResources(), "OMIRepository.srchrepos.ex.fmt", 
									 nextRepos, nextType, filterString);

				try {
					ArrayList nextResult = doSearch(nextType, nextRepos, filterString, flags);

					if(nextResult != null)
						result.addAll(nextResult);
				}
				catch(PartialListResultsException plre)
				{
					// Partial failures do not stop the loop. The first one starts the aggregate
					// exception, and later ones add their exceptions and results. It is thrown
					// only after every repository/type pair has been tried.
					if(pre == null)
						pre = new PartialListResultsException(result, plre.getMessage());

					// copy over the exceptions
					Throwable[] exceptions = plre.getExceptions();

					for(int i = 0; i < exceptions.length; i++)
						pre.addException(exceptions[i]);
					
					// copy over all of the results.
					List list = plre.getResults();
					result.addAll(list);
				}
			}
		}

		if(pre != null)
			throw pre;

		return result;
	}

	/**
	 * Synchronized, so only one subset query runs against the shared object store at a time.
	 */
	private synchronized ArrayList doSearch(String type, String repository, String filter, int flags) throws ServiceException, RemoteException
	{
		PartialListResultsException pre = null;

		ArrayList result = new ArrayList(8);

		try 
		{
			// The default flags 396 are combined with the caller's flags unless the caller set the
			// high bit.
			int my_flags = 396;

			// a set high bit means the caller's flags replace the defaults
			if( (flags & 0x80000000) != 0)
			{
				flags &= 0x7fffffff;
				my_flags = 0;
			}

			List list = _mdfactory.getOMIUtil().getMetadataObjectsSubset(_mdstore, repository, type, my_flags | flags, filter);
			Iterator it = list.iterator();

			while(it.hasNext())
			{
				CMetadata cm = (CMetadata)it.next();

				MetadataInterface mi = null;

				try {
					mi = (MetadataInterface)factoryProcess(cm);
					result.add(mi);
				}
				catch(ServiceException svcEx)
				{
					// An object that fails conversion is logged and collected. The remaining
					// objects are still converted, and all failures are raised together at the
					// end.
					info("com.ralnoro.services.information.OMIRepository.", RB.getStringResource("OMIRepository.geterror.ex.txt"), svcEx);

					if(pre == null)
						pre = new PartialListResultsException(result, RB.getStringResource("OMIRepository.geterror.ex.txt"));
					
					pre.addException(svcEx);
				}
			}
		}
		catch(MdException  mex) { 

			// On a dropped connection, reconnect and rerun the same query.
			if(isConnectionException(mex))
			{
				reconnect();
				return doSearch(type, repository, filter, flags); 
			}

			throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt")); 
		}


		if(pre != null)
			throw pre;

		return result;
	}

	public void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		// if the thing is null then we really don't have to refresh.

		if(mi == null)
			return;

		debug("com.ralnoro.services.information.OMIRepository", RB.getResources(), "OMIRepository.refreshing.msg.fmt.txt", mi, null, null);

		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		try { _mdstore.refreshObjectFromServer(cm, false, true, true); }
		catch(MdException mdex)
		{
			throw new ServiceException(mdex, Message.format(RB.getResources(), "OMIRepository.refrshfail.ex.fmt.txt", cm.getFQID()));
		}
	}

	public java.util.Map getTypeDictionaryMap() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		// A null type map is reported as empty. Otherwise a copy is returned, so callers cannot
		// change _typeMap.
		if(_typeMap == null)
			return Collections.EMPTY_MAP;

		return new HashMap(_typeMap);
	}

	// Adds the object to the cache if it is not there yet and belongs
	// to this server's object store.
	public void addToCache(MetadataInterface newMetadata) throws ServiceException, RemoteException
	{
		pulseCheck();
		// Objects already cached under their repository id are left alone.
		Object o = _cache.get(newMetadata.getReposId());

		if(o == null)
		{
			try 
			{ 
				// double check and make sure that this object's store
				// matches the one we have here.
				Root root = (Root)newMetadata.getRepositoryEntity();
				MdStore theirStore = root.getObjectStore();
			
				String storename = ((MdObjectStore)theirStore).getStoreName();
				String mystorename = _mdstore.getStoreName();

				// Only objects from this server's own store, matched by store name, are cached. An
				// object that is not a Root, or whose store is missing, causes ClassCastException
				// or NullPointerException, which is caught, and nothing is cached.
				if(mystorename.equals(storename))
					_cache.put(newMetadata);
			}
			catch(ClassCastException ex) {}
			catch(NullPointerException ex) {}
		}
	}

	public synchronized ChildServerInterface newChild()
			throws ServiceException, java.rmi.RemoteException
	{
		return newChild(false);
	}

	public synchronized ChildServerInterface newChild(boolean detached) 
			throws ServiceException, java.rmi.RemoteException
	{
		pulseCheck();

		MdObjectStore newstore = null;

		// A detached store has no parent store, and this server listens for its object events. Any
		// other child store uses _mdstore as its parent.
		if(detached) {
			newstore = _mdfactory.createObjectStore(null, "detached_"+_childnum);
			newstore.addMdObjectListener(this);

			_childnum++;
		}
		else 
		{
			newstore = _mdfactory.createObjectStore(_mdstore, "child"+_childnum);
			_childnum++;
		}

		try {
			// _childnum is already incremented here, so the first child gets store "child0" but
			// number 1. Synchronizing the method keeps the numbers unique.
			ChildServerInterface ri = new OMIChildServer(_mdfactory, newstore, this, _childnum);

			return ri;
		}
		catch(SystemException ex)
		{ throw new ServiceException(ex, ex.getMessage()); }
	}
}
