package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class OMIRepository extends UnicastRemoteObject implements OMIRepositoryInterface, MdObjectListener, MetadataChangeListener, MdStoreIDChangeListener, MdFactoryListener, InformationServiceTimerClient, LogChangeListener
{
	private String					_domain;
	private String					_host;
	private String					_principal;
	private String					_password;
	protected String				_defaultRepository;
	private int						_portInt;
	protected MdFactory				_mdfactory;
	protected LoggerInterface		_logger;
	private UserContextInterface	_user;
	protected boolean				_isConnected;
	protected String				_subNum								= "0";
	private boolean					_reconnecting						= false;
	private String					_myType;
	private java.util.List			children, parents;
	private java.util.List			projectRepositories;
	private String					_uniqueId							= null;

	/**
	 * A value of -1 means no interval has been set.
	 */
	private long _folderItemRefreshInterval = -1;
	private long _folderSubfolderRefreshInterval = -1;
	private long _metadataParentRefreshInterval = -1;

	protected MetadataServerInterface _omiServer = null;

	
	private class PrivGetIdentities implements PrivilegedExceptionAction
	{
		private UserContextInterface	_user;
		private String					_domain;

		PrivGetIdentities(UserContextInterface user,String domain)
		{
			_user = user;
			_domain = domain;
		}

		public Object run() throws Exception
		{
			if (_domain != null)
			{
				Object list = _user.getIdentitiesByDomain(_domain, false, "");
				if (list == null)
				{
					list = new ArrayList<UserIdentityInterface>(0);
				}

				return list;
			}
			else
			{
				Object list = _user.getIdentities();
				return list;
			}
		}
	}

	public AuthResult isAuthorizedWithConditions(String credential, String resource, String permission) throws ServiceException, RemoteException
	{
		// A null resource or permission returns null rather than a denied result. A null
		// credential is sent as an empty string.
		if (resource == null)
			return null;
		if (permission == null)
			return null;
		try
		{
			if (credential == null)
				credential = "";
			StringHolder stringHolder = new StringHolder();
			BooleanHolder booleanHolder = new BooleanHolder();

			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.debug("checking authorization for " + credential + " to " + permission + " on " + resource, "com.ralnoro.services.information.OMIRepository");
			ISecurity is = getISecurity();
			is.IsAuthorized(credential, resource, permission, stringHolder, booleanHolder);
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.debug("Authorization check result is " + stringHolder.value + " " + booleanHolder.value, "com.ralnoro.services.information.OMIRepository");

			AuthResult result = new AuthResult(booleanHolder.value, stringHolder.value);
			return result;
		}
		catch (GenericError ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (NotTrustedUser ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidCredHandle ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidResourceSpec ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	public String[][] getAuthorizations(String authType, String credHandle, String resource, String permission) throws ServiceException, RemoteException
	{
		// A null authType, resource or permission returns null. A null credHandle is sent as an
		// empty string.
		if (authType == null || resource == null || permission == null)
			return null;

		if (credHandle == null)
			credHandle = "";

		try
		{
			ISecurity is = getISecurity();

			VariableArray2dOfStringHolder returnAuthorizations = new VariableArray2dOfStringHolder();
			is.GetAuthorizations(authType, credHandle, resource, permission, returnAuthorizations);

			return returnAuthorizations.value;
		}
		catch (GenericError ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (NotTrustedUser ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidCredHandle ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidResourceSpec ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
		catch (InvalidAuthType ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	public Date getCreateDate(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		if (_mdfactory == null)
			return null;

		StringBuffer sb = new StringBuffer();
		sb.append("<GetMetadata>");
		sb.append("<Metadata><").append(cm.getCMetadataType()).append(" Id=\"").append(cm.getFQID()).append('"');
		sb.append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>");
		sb.append("</Metadata>");
		sb.append("<ns>SAS</ns>");
		// The same request text is built in getModifiedDate. Both methods depend on the reply
		// carrying MetadataCreated and MetadataUpdated as quoted attributes.
		sb.append("<Flags>67108864</Flags>");
		sb.append("<options/>");
		sb.append("</GetMetadata>");
		String xml = sb.toString();
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();
		try
		{
			IOMI cnxn = _mdfactory.getConnection().getCMRHandle();

			cnxn.DoRequest(xml, outXml);
		}
		catch (GenericError ex)
		{
			// A server-side error yields null, just as a missing date does. RemoteException still
			// propagates to the caller.
			return null;
		}
		String xmlOut = outXml.value;
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}
		// This finds the first occurrence of the attribute name anywhere in the reply. If the
		// reply lacks the closing quote, indexOf returns -1 and substring throws.
		int index = xmlOut.indexOf("MetadataCreated");
		if (index < 0)
		{
			return null;
		}
		// Skip past the 15-character attribute name plus the '=' and the opening quote, so index
		// lands on the first character of the value.
		index += 17;
		int index2 = xmlOut.indexOf("\"", index);
		String sasCreateString = xmlOut.substring(index, index2);

		// SAS datetimes count seconds from 1960-01-01; shift to the Java epoch
		double time = Double.parseDouble(sasCreateString);
		TimeZone timezone = TimeZone.getTimeZone("GMT");
		// The constant 315619200 is the number of seconds from 1960-01-01 to 1970-01-01, so a
		// value of 315619200 maps to the Java epoch and 315619201 maps to one second after it. The
		// raw offset of GMT is zero, so the subtraction does not change the result.
		long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());
		Date result = new java.util.Date(javaDate);
		return result;
	}

	public Date getModifiedDate(MetadataInterface mi) throws ServiceException, RemoteException
	{
		pulseCheck();
		CMetadata cm = (CMetadata)mi.getRepositoryEntity();

		if (_mdfactory == null)
			return null;

		StringBuffer sb = new StringBuffer();
		sb.append("<GetMetadata>");
		sb.append("<Metadata><").append(cm.getCMetadataType()).append(" Id=\"").append(cm.getFQID()).append('"');
		sb.append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>");
		sb.append("</Metadata>");
		sb.append("<ns>SAS</ns>");
		sb.append("<Flags>67108864</Flags>");
		sb.append("<options/>");
		sb.append("</GetMetadata>");
		String xml = sb.toString();
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
			_logger.debug(xml, "com.ralnoro.metadata.xml");

		StringHolder outXml = new StringHolder();
		IOMI cnxn;
		try
		{
			cnxn = _mdfactory.getConnection().getCMRHandle();
			cnxn.DoRequest(xml, outXml);
		}
		catch (GenericError ex)
		{
			return null;
		}
		String xmlOut = outXml.value;
		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		{
			String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
			_logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		}
		int index = xmlOut.indexOf("MetadataUpdated");
		if (index < 0)
		{
			return null;
		}
		// Skip the 15-character name, the '=' and the opening quote, as getCreateDate does.
		index += 17;
		int index2 = xmlOut.indexOf("\"", index);
		String sasCreateString = xmlOut.substring(index, index2);

		// SAS datetimes count seconds from 1960-01-01; shift to the Java epoch
		double time = Double.parseDouble(sasCreateString);
		TimeZone timezone = TimeZone.getTimeZone("GMT");
		// This uses the same 1960-to-1970 shift as getCreateDate. A non-numeric value makes
		// parseDouble throw NumberFormatException.
		long javaDate = (long)((time - 315619200) * 1000 - timezone.getRawOffset());
		Date result = new java.util.Date(javaDate);
		return result;
	}
	public String getRepositoryType() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			// A failed liveness check reaches callers as an unchecked IllegalStateException,
			// because this method declares only RemoteException. The same pattern is repeated in
			// the query methods below.
			throw new IllegalStateException(svcEx.getMessage());
		}
		return _myType;
	}

	public boolean isChild(String repositoryID) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		return children.contains(repositoryID);
	}

	public boolean isChild(RepositoryInterface repos) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		if (repos instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
			return isChild(id);
		}
		return false;
	}

	public boolean isInChild(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		RepositoryInterface ri = metadata.getRepository();
		if (ri instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
			boolean result = isChild(id);
			return result;
		}
		return false;
	}

	public boolean isParent(String repositoryID) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		return parents.contains(repositoryID);
	}

	public boolean isParent(RepositoryInterface repos) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		if (repos instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
			return isParent(id);
		}
		return false;
	}

	public boolean isInParent(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		RepositoryInterface ri = metadata.getRepository();
		if (ri instanceof OMIRepositoryInterface)
		{
			String id = ((OMIRepositoryInterface)ri).getDefaultRepositoryId();
			boolean result = isParent(id);
			return result;
		}
		return false;
	}

	public boolean isInProject(MetadataInterface metadata) throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		String id = metadata.getReposId();
		// Only the part after the first '.' of the repository id is kept, and it is rebuilt with
		// the fixed prefix used by the ids stored in projectRepositories. An id with no '.' keeps
		// its whole text, because indexOf returns -1 and substring then starts at 0.
		String reposId = "A0000001." + id.substring(id.indexOf(".") + 1);
		return projectRepositories.contains(reposId);
	}

	public java.util.List getParents() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		// A copy is returned so that callers cannot change the internal list.
		return new ArrayList(parents);
	}

	public java.util.List getChildren() throws RemoteException
	{
		try
		{
			pulseCheck();
		}
		catch (ServiceException svcEx)
		{
			throw new IllegalStateException(svcEx.getMessage());
		}
		return new ArrayList(children);
	}

	public String getUniqueId() throws RemoteException
	{
		if (_uniqueId != null)
			return _uniqueId;

		// Computed once and then cached. The value joins the VM identifier with this object's hash
		// code.
		_uniqueId = new StringBuffer().append(new VMID().toString()).append(':').append(hashCode()).toString();
		return _uniqueId;
	}
	/**
	 * Fills _myType, parents, children and projectRepositories from the default repository's
	 * dependency associations. It adds to the lists without clearing them, so a second call
	 * duplicates the entries.
	 */
	private void getRepositoryData()
	{
		try
		{
			if (_defaultRepository == null)
				return;
			StringBuffer sb = new StringBuffer();
			sb.append("<GetMetadata>\n");
			sb.append("  <Metadata>\n");
			sb.append("    <RepositoryBase Id=\"" + _defaultRepository + "\">\n");
			sb.append("      <DependencyUses/>\n");
			sb.append("      <DependencyUsedBy/>\n");
			sb.append("    </RepositoryBase>\n");
			sb.append("  </Metadata>\n");
			sb.append("  <ns>REPOS</ns>\n");
			sb.append("  <Flags>8</Flags>\n");
			sb.append("  <options/>\n");
			sb.append("</GetMetadata>");

			String xml = sb.toString();
			StringHolder outXml = new StringHolder();
			try
			{
				_mdfactory.getConnection().getCMRHandle().DoRequest(xml, outXml);
			}
			catch (RemoteException rex)
			{
				return;
			}
			catch (GenericError ex)
			{
				return;
			}

			String xmlOut = outXml.value;

			// The offset 10 is the length of "<Metadata>". If the tag is absent, indexOf gives -1,
			// index becomes 9, and the scan starts in the wrong place; any out-of-range access is
			// caught at the end of the method.
			int index = xmlOut.indexOf("<Metadata>") + 10;
			while (xmlOut.charAt(index) == '\n' || xmlOut.charAt(index) == '\r' || xmlOut.charAt(index) == ' ')
			{
				index++;
			}
			int index2 = xmlOut.indexOf("</Metadata>");
			String metadata = xmlOut.substring(index, index2);
			// start at RepositoryBase get its type
			index = metadata.indexOf("<RepositoryBase");
			// This is the first '>' in the metadata text, which is expected to close the
			// RepositoryBase start tag because that tag leads the trimmed text.
			index2 = metadata.indexOf(">");
			String myData = metadata.substring(index, index2 + 1);
			index2 = myData.indexOf("RepositoryType");
			index = myData.indexOf("\"", index2);
			index2 = myData.indexOf("\"", index + 1);
			_myType = myData.substring(index + 1, index2);

			// Repositories I use
			index = metadata.indexOf("<DependencyUses>");
			index += 16;
			index2 = metadata.indexOf("</DependencyUses>");
			String uses = null;
			// An element with no content, or a single character of content, produces no entries.
			if (index2 > index + 1)
			{
				uses = metadata.substring(index, index2);
				index = uses.indexOf("<RepositoryBase");
				while (index > -1)
				{
					// Each id is read from the first quoted value after "Id=". The loop then
					// continues from the closing quote, so every RepositoryBase element is visited
					// once.
					index2 = uses.indexOf("Id=", index);
					index = uses.indexOf("\"", index2);
					index2 = uses.indexOf("\"", index + 1);
					String usesRepository = uses.substring(index + 1, index2);
					parents.add(usesRepository);
					index = uses.indexOf("<RepositoryBase", index2);
				}
			}

			// Repositories that use me
			index = metadata.indexOf("<DependencyUsedBy>");
			index += 18;
			index2 = metadata.indexOf("</DependencyUsedBy>");
			String usedBy = null;
			if (index2 > index + 1)
			{
				usedBy = metadata.substring(index, index2);
				index = usedBy.indexOf("<RepositoryBase");
				while (index > -1)
				{
					index2 = usedBy.indexOf("Id=", index);
					index = usedBy.indexOf("\"", index2);
					index2 = usedBy.indexOf("\"", index + 1);
					String usedByRepository = usedBy.substring(index + 1, index2);
					children.add(usedByRepository);
					// check if this repository is a project repository
					try
					{
						// The type is searched from the id's quote onward. Because of this it may
						// come from a later element if this one has no RepositoryType. Failures
						// here only skip the project check for this entry.
						index2 = usedBy.indexOf("RepositoryType", index);
						index = usedBy.indexOf("\"", index2);
						index2 = usedBy.indexOf("\"", index + 1);
						String reposType = usedBy.substring(index + 1, index2);
						if (reposType.equalsIgnoreCase("project"))
						{
							projectRepositories.add(usedByRepository);
						}
					}
					catch (IndexOutOfBoundsException iobex)
					{
						if (_logger != null)
							_logger.warn("", "com.ralnoro.services.information.OMIRepository", iobex);
					}
					// Resume after the type's closing quote, or after the id's quote if the type
					// lookup failed part-way.
					index = usedBy.indexOf("<RepositoryBase", index2);
				}
			}
		}
		catch (IndexOutOfBoundsException ex)
		{
			return;
		}
	}

	/**
	 * Assure that this repository is connected. If it is not, try to reconnect
	 * @return false only if the reconnect attempt threw a ServiceException
	 * @throws RemoteException
	 */
	private boolean isConnected() throws RemoteException
	{
		if (_isConnected)
			return true;
		if (_mdfactory != null)
		{
			try
			{
				doReconnect();
			}
			catch (ServiceException svcex)
			{
				return false;
			}
			return true;
		}
		// With no factory there is nothing to reconnect, so this is reported as connected.
		return true;
	}
	/**
	 * When a server object is set, reconnection is delegated to it and the local credential logic
	 * is skipped. Otherwise the flags are reset before the attempt, and _reconnecting is cleared
	 * in finally whatever the outcome.
	 */
	private boolean doReconnect() throws ServiceException, RemoteException
	{
		if (_omiServer != null)
		{
			_omiServer.reconnect();
			return true;
		}
		
		_isConnected = false;
		_reconnecting = true;
		boolean result = false;
		try
		{
			String user = null;
			String password = null;

			if (_user != null && _domain != null)
			{
				List idents = null;
				PrivilegedExceptionAction action = new PrivGetIdentities(_user, _domain);
				try
				{
					// Identity lookup runs with this code's own permissions. A RemoteException or
					// SecurityException from inside it is rethrown unchanged, and anything else is
					// wrapped in a ServiceException.
					idents = (List)AccessController.doPrivileged(action);
				}
				catch (PrivilegedActionException pae)
				{
					Throwable t = pae.getCause();
					if (t instanceof java.rmi.RemoteException)
					{
						throw (RemoteException)t;
					}
					else if (t instanceof SecurityException)
					{
						throw (SecurityException)t;
					}
					else
					{
						throw new ServiceException(t, t.getMessage());
					}

				}

				// Only the first identity in the domain is used. With none, user and password stay
				// null and the connection is attempted without them.
				if (idents != null && idents.size() > 0)
				{
					UserIdentityInterface ident = (UserIdentityInterface)idents.get(0);
					user = (String)ident.getPrincipal();
					password = (String)ident.getCredential();
				}
			}
			else
			{
				user = _principal;
				password = _password;
			}

			// The old connection is closed before the new one opens, so a failed connect leaves no
			// connection at all.
			_mdfactory.closeOMRConnection();
			_mdfactory.makeOMRConnection(_host, String.valueOf(_portInt), user, password);
			_isConnected = true;
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository.connection"))
				_logger.debug("Connected to omi://" + _host + ':' + _portInt + "  for user " + _principal, "com.ralnoro.services.information.OMIRepository.connection");
			// 2 is sent on success and 1 on failure.
			notifyListeners(2);
			result = true;
		}
		catch (MdException mdex)
		{
			notifyListeners(1);
			if (_logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.info(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)), new StringBuffer().append("com.ralnoro.services.information.OMIRepository.").append(_subNum).toString(), mdex);
			result = false;
		}
		catch (java.rmi.RemoteException e)
		{
			notifyListeners(1);
			if (_logger != null && _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))
				_logger.info(Message.format(RB.getResources(), "OMIRepository.cnctfail.ex.fmt", _host, String.valueOf(_portInt)), new StringBuffer().append("com.ralnoro.services.information.OMIRepository.").append(_subNum).toString(), e);
			result = false;
		}
		finally
		{
			_reconnecting = false;
		}
		return result;
	}

	/**
	 * A connection problem is recognised either by message text or by an IOException anywhere in
	 * the cause chain.
	 */
	private boolean isConnectionException(Throwable ex)
	{
		String mexMessage = ex.getMessage();
		if (mexMessage != null)
		{
			// java.io.EOFException 
			if (mexMessage.indexOf("EOFException") > -1 || 
				mexMessage.indexOf("SocketException") > -1 ||
				mexMessage.indexOf("connection abort") > -1)
					return true;
		}
		if (ioExceptionInChain(ex))
			return true;
		
		return false;
	}

	private boolean ioExceptionInChain(Throwable ex)
	{
		while (ex != null)
		{
			if (ex instanceof IOException)
				return true;
			Throwable t = ex.getCause();
			// A cause equal to itself ends the walk, to avoid an endless loop on a
			// self-referencing chain.
			if (t == ex)
				break;
			ex = t;
		}
		return false;
	}

	public void setFolderItemRefreshInterval(long msecInterval) throws RemoteException
	{
		_folderItemRefreshInterval = msecInterval;
	}
	public long getFolderItemRefreshInterval() throws RemoteException
	{
		return _folderItemRefreshInterval;
	}
	public void setFolderSubfolderRefreshInterval(long msecInterval) throws RemoteException
	{
		_folderSubfolderRefreshInterval = msecInterval;
	}
	public long getFolderSubfolderRefreshInterval() throws RemoteException
	{
		return _folderSubfolderRefreshInterval;
	}
	public void setParentRefreshInterval(long msecInterval) throws RemoteException
	{
		_metadataParentRefreshInterval = msecInterval;
	}
	public long getParentRefreshInterval() throws RemoteException
	{
		return _metadataParentRefreshInterval;
	}


}
