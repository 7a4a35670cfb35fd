package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a public class contains utility method for processing metadata models.
 *
 */
public class MdModelUtil
{
	// variable to override libref if it is provided in the method
	static String m_OverrideLibref;

	static boolean m_bIsRemote = false;

	protected static MetadataResource bundle = new MetadataResource(MdModelUtil.class);


	/**
	 * This method produces an access string for a Library object
	 * @param iMeta, the SAS metadata Library object
	 * @returns A String that represents the complete libname statement for a SAS Library object
	 * @throws MdException
	 */
	public static String accessPath(SASLibrary iMeta) throws MdException
	{
		return accessPath(iMeta, false);
	}

	/**
	 * This method returns an access path for the input library.
	 * @param iMeta the SAS metadata SASLibrary object
	 * @param sLibref a specific libref to override the library object name
	 * @returns A String that represents the complete libname statement for a SAS library object
	 */
	public static String accessPath(SASLibrary iMeta, String sLibref) throws MdException
	{
		return accessPath(iMeta, sLibref, false);
	}

	/**
	 * This method returns an access path for the input library.
	 * @param iMeta the SAS metadata SASLibrary object
	 * @param sLibref a specific libref to override the library object name
	 * @param b_encodePassword if true, the password in the libname statement will be returned encoded
	 * @returns A String that represents the complete libname statement for a SAS library object
	 */
	public static String accessPath(SASLibrary iMeta, String sLibref, boolean b_encodePassword) throws MdException
	{
		return accessPath(iMeta, sLibref, b_encodePassword, true);
	}

	/**
	 * This method returns an access path for the input library.
	 * @param iMeta The SAS metadata SASLibrary object
	 * @param sLibref A specific libref to override the library object name
	 * @param b_encodePassword If true, the password in the libname statement will be returned encoded
	 * @param genFileNameForXML If the engine is XML and an XMLLibraryFile exists, output the libname
	 * 		for the first XMLLibraryFile file. Otherwise, do not.
	 * @returns A String that represents the complete libname statement for a SAS library object.
	 * @throws MdException
	 */
	public static synchronized String accessPath(SASLibrary iMeta, String sLibref, boolean b_encodePassword, boolean genFileNameForXML) throws MdException
	{
		// The override libref is passed in through a static field and is read by the
		// three-argument accessPath. Calls are serialized on the class lock, and the field is
		// cleared even if the inner call throws.
		m_OverrideLibref = sLibref; // Set the member variable to the passed in value
		try
		{
			return accessPath(iMeta,  b_encodePassword, genFileNameForXML);
		}
		finally
		{
			// make sure the members are nulled to prevent leaking state across calls
			m_OverrideLibref = null;
		}
	}

	/**
	 * This method returns an access path for the input library.
	 * @param iMeta the SAS metadata SASLibrary object
	 * @param b_encodePassword If true, the password in the libname statement will be returned encoded
	 * @returns A String that represents the complete libname statement for a SAS library object
	 * @throws MdException
	 */
	public static String accessPath(SASLibrary iMeta, boolean b_encodePassword) throws MdException
	{
		return accessPath(iMeta, b_encodePassword, true);
	}

	/**
	 * This method returns an access path for the input library.
	 * @param iMeta The SAS metadata SASLibrary object
	 * @param b_encodePassword If true, the password in the libname statement will be returned encoded
	 * @param genFileNameForXML If the engine is XML and an XMLLibraryFile exists, output the libname
	 * 		for the first XMLLibraryFile file. Otherwise, do not.
	 * @returns A String that represents the complete libname statement for a SAS library object
	 * @throws MdException
	 */
	public static synchronized String accessPath(SASLibrary iMeta, boolean b_encodePassword, boolean genFileNameForXML) throws MdException
	{
		StringBuffer libref = new StringBuffer();

		// A library is treated as remote only when its engine name starts with REMOTE, ignoring
		// case, and it is also flagged as a DBMS libname. The result is kept in a static field
		// shared by all callers.
		if (iMeta.getEngine().toUpperCase().startsWith("REMOTE") && iMeta.getIsDBMSLibname() > 0)
		{
			m_bIsRemote = true;
		}
		else
		{
			m_bIsRemote = false;
		}

		File xmlMapFile = null;
		File xmlFile = null;
                
		// Process using packages if not a remote library
		if (m_bIsRemote == false)
		{
			// A nested SASLibrary package has its own LIBNAME statement generated first, through a
			// recursive call without an override libref. That statement is written ahead of this
			// library's own statement.
			for (int i=0; i<iMeta.getUsingPackages().size(); i++)
			{
				DeployedDataPackage iDDP = (DeployedDataPackage) iMeta.getUsingPackages().get(i);
                                
				if (iDDP instanceof SASLibrary) {                                    
					String savedLibref = m_OverrideLibref;
					m_OverrideLibref = null;
					try {
						libref.append(accessPath((SASLibrary) iDDP));
					} finally {
						m_OverrideLibref = savedLibref;
					}
				}
				else if (iDDP instanceof File && iMeta.getEngine().equalsIgnoreCase("XML")
                                        && genFileNameForXML)
				{
					// XML library

					File tempfile = (File) iDDP;
					// Only an XML engine with genFileNameForXML set writes a FILENAME statement.
					// Each package with the XMLLibraryFile role writes one, and the last one found
					// becomes xmlFile, which suppresses the path on the LIBNAME.
					if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryFile") )
					{
						xmlFile = tempfile;

						if ("".equals(iMeta.getLibref().trim()) )
						{
							String errMsg = bundle.getString("MdModelUtil.noLibref.msg.txt");
							throw new MdException(errMsg);
						}

						libref.append("filename ");
						libref.append((m_OverrideLibref == null) ? iMeta.getLibref() : m_OverrideLibref);
						libref.append(" ").append(processPath(xmlFile)).append(";\n");
					}
					// Check if xml map file is available.
					else if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryMap"))
					{
						xmlMapFile = tempfile;
  				}
				}
			}
		}

		boolean m_bHasContentServer = false;
		// Check for SAS Content Server Libname path
		AssociationList lDDP = iMeta.getUsingPackages();
		// Only the first package's first deployed component is checked. An Http Server or Ftp
		// Server there switches the path to a content-server URL.
		if (lDDP.size() > 0)
		{
			AssociationList lContentServers = ((DeployedDataPackage) lDDP.get(0)).getDeployedComponents();
			if (lContentServers.size() > 0)
			{

				ServerComponent iContentServer = (ServerComponent) lContentServers.get(0);
				if ((iContentServer.getProductName().equals("Http Server")) || (iContentServer.getProductName().equals("Ftp Server")))
				{
					m_bHasContentServer = true;
				}
			}
		}

		// iMeta has already been dereferenced above, so a null library fails before this test is
		// reached.
		if (iMeta != null)
		{
			// Preassigned libraries are not given a full statement. They get only "libname
			// <libref> list;".
			if (iMeta.getIsPreassigned() == 0)
			{
				// Write the libname statement
				libref.append("LIBNAME ");

				String temp = "";

				if (m_OverrideLibref == null)
				{
					if (iMeta.getLibref().trim().compareTo("") == 0)
					{
						String errMsg = bundle.getString("MdModelUtil.noLibref.msg.txt");
						throw new MdException(errMsg);
					}
					temp = temp + iMeta.getLibref() + " ";
				}
				else
					temp = temp + m_OverrideLibref + " ";

				if (iMeta.getEngine().trim().compareTo("") != 0)
					temp = temp + iMeta.getEngine() + " ";

				// DBMS libraries and XML libraries that have a library file get no physical path.
				// Their location comes from connection options or from the FILENAME statement.
				if (iMeta.getIsDBMSLibname() == 0 && xmlFile == null)   // OVERRIDE FOR XML ENGINE
				{
					// Base Engine
					if (m_bHasContentServer)
					{
						temp = temp + processContentServerPath(iMeta, b_encodePassword);
					}
					else
					{
						temp = temp + processPath(iMeta);
					}
				}

				libref.append(temp);

			// SPDS and TS engines never get an xmlmap option. The TS engine's properties are
			// written through getConnectionOptions instead of here.
			boolean isSPDS = false;
			boolean isTKTS = false;

			if (iMeta.getEngine().equalsIgnoreCase("SASSPDS"))
				isSPDS = true;
			else if (iMeta.getEngine().equalsIgnoreCase("SASTS"))
				isTKTS = true;
			else	if(xmlMapFile != null) {
				libref.append("xmlmap=").append(processPath(xmlMapFile)).append(" ");
			}

			// Process any Properties

			if (iMeta.getProperties().size() > 0 && !isTKTS)
			{
				libref.append(processProperties(iMeta.getProperties()));
			}

			if (iMeta.getIsDBMSLibname() > 0)
			{
                // This value gets changed to false when no USER/PASSWORD
                // options should be written
                boolean useLogin = true;

				// Process DBMS specific libref
				SASClientConnection iDbms = (SASClientConnection) iMeta.getLibraryConnection();
				if (iDbms == null)
				{
					String errMsg = bundle.getString("MdModelUtil.ConnectionRequired.msg.txt");
					throw new MdException(errMsg);
				}

				// For TKTS and associated TableConnection getConnectionOptions() handles
				// sorting out which set of properties/connections to use
				if (iMeta.getEngine().equalsIgnoreCase("SASTS") && iDbms.getProperties().size() == 0)
					libref.append(getConnectionOptions(iMeta));

				if (iDbms.getProperties().size() > 0)
				{
					// The options are built twice: once to test whether they are empty and once to
					// append them.
					String strRetValue = getConnectionOptions(iMeta);
					if ((strRetValue != null) && (strRetValue.length() > 0))
						libref.append(getConnectionOptions(iMeta));
				}
                // Information Map engine connection options
                if (iMeta.getEngine().equalsIgnoreCase("SASIOIME")){
                    useLogin = false;
                    libref.append(processInfomapProperties(iMeta, b_encodePassword));
                }

				// Process Associated DDP
				DeployedDataPackage iPkg = null;
				// A DBMS library must have at least one package. Only the first one is used, and
				// it must be a DatabaseSchema, or a SASLibrary when the library is remote.
				if (iMeta.getUsingPackages().size() > 0)
				{
					iPkg = (DeployedDataPackage) iMeta.getUsingPackages().get(0);
				}
				else
				{
					String errMsg = bundle.getString("MdModelUtil.NoAssociatedDataPackages.msg.txt");
					throw new MdException(errMsg);
				}

				DatabaseSchema iSchema = null;
				SASLibrary iServerLibrary = null;
				if (iPkg instanceof DatabaseSchema)
					iSchema = (DatabaseSchema) iPkg;
				else if (iPkg instanceof SASLibrary && m_bIsRemote)
					iServerLibrary = (SASLibrary) iPkg;
				else
				{
					String errMsg = bundle.getString("MdModelUtil.InvalidDataPackageType.msg.txt");
					throw new MdException(errMsg);
				}

				if ((iSchema != null) && (iSchema.getSchemaName() != null) && (iSchema.getSchemaName().length() > 0) && !isSPDS)
				{
						libref.append(" SCHEMA=").append(iSchema.getSchemaName()).append(" ");
				}

				if (iServerLibrary != null)
				{
					libref.append("slibref=").append(iServerLibrary.getLibref()).append(" ");
				}

				if (m_bIsRemote)
				{
					// Remote libraries use the server password instead of a login
                    useLogin = false;
					SASPassword sapw = iDbms.getSAPW();
					if(sapw != null)
					{
						String pw = sapw.getPassword();
						if((pw != null) && (pw.compareTo("") != 0))
						{
							// the password may contain white space, so surround it with quotes
							if (b_encodePassword) pw = encodePassword(pw);
							libref.append("sapw=\"").append(pw).append("\" ");
						}
					}
				}
				else
				{
                                        try{
                                            // Any failure while reading the connection's source
                                            // server is caught, and the statement is then written
                                            // without USER and PASSWORD.
                                            if(iMeta.getIsDBMSLibname() > 0) {
						// DB2 on OS/390 connections get no USER/PASSWORD on the libname string
                                                SASClientConnection scc = (SASClientConnection) iMeta.getLibraryConnection();
                                                ServerComponent dbms = (ServerComponent)scc.getSource();

                                                String productName = dbms.getProductName();

                                                if(productName.equals("DB2OS390"))
                                                    useLogin = false;
                                            }
                                        } catch (Exception e) {
                                            //If an error happens when trying to enter this if statement, we just assume that we cannot use the USER/PASSWORD on the libref
                                            useLogin = false;
                                        }
                                    // SPDS logins come from getConnectionOptions, so SPDS gets no
                                    // login here. The TS engine gets a login only in the quoted
                                    // form below.
                                    if (useLogin && !(isSPDS) && !(isTKTS))
                                    {
                                            Login bestLogin = getBestLogin(iMeta);
                                            libref.append(getBestLoginString(bestLogin, b_encodePassword));
                                    }
                                    else{
                                        // TKTS logins are written with a quoted user id
                                        if(useLogin && isTKTS)
                                        {
                                            Login bestLogin = getBestLogin(iMeta);
                                            boolean b_quotePassword = true;
                                            libref.append(getBestLoginString(bestLogin, b_encodePassword, b_quotePassword));
                                        }
                                    }      
				}
			}

			libref.append(";\n");
			}
			else
			{
				libref.append("libname ").append(iMeta.getLibref()).append(" list;");
			}
		}

		// Break libname statements longer than 256 characters into lines
		// of at most 255 characters, splitting long words on ';'
		if (libref.toString().length() > 256)
		{
			String[] parts = libref.toString().split(" ");

			// buffer that will store the new lines
			StringBuffer libBuffer = new StringBuffer();
			int lcount = 0;
			int x = 0;

			for (int i = 0; i < parts.length; i++)
			{
				x = parts[i].length();
				// A word over 255 characters cannot fit on one line, so it is split at each ';'
				// instead. Every piece gets a ';' put back after it, including the last, even when
				// the word did not end in one.
				if (x > 255)
				{
					// split this substring on ';'

					String[] sub = parts[i].split(";");

					if (sub.length > 0)
					{
						libBuffer.append(sub[0]);
						// insert new line
						libBuffer.append(";");
						libBuffer.append("\n");

						for (int j = 1; j < sub.length; j++)
						{
							libBuffer.append(sub[j]);
							libBuffer.append(";");
						}
						// insert new line
						libBuffer.append("\n");
					}

					// RESET lcount to zero
					lcount = 0;
				}
				else
				{
					// check if we need to start new line

					if ((x + lcount) > 255)
					{
						// insert new line
						libBuffer.append("\n");
						// Reset the count
						lcount = 0;
					}

					// add the substring to the current string
					libBuffer.append(parts[i]);
					libBuffer.append(" ");

					// add the substring length to the lcount of current string
					lcount = lcount + x + 1;
				}
			}

			return libBuffer.toString();
		}
		else
		{
			return libref.toString();
		}
	}

	/**
	 * Quotes the file name of an XML library file or xml map file.
	 * @param file the metadata File object that is assigned as a libname
	 */
	private static StringBuffer processPath(File file)
	{
		// Quotes are added only where the name does not already start or end with one. The
		// trailing space is added only together with the closing quote.
		StringBuffer returnStr = new StringBuffer();
		String path = file.getFileName();
		if (!path.startsWith("\"")) {
					returnStr.append("\"");
				}
				returnStr.append(path);
				if (!path.endsWith("\"")) {
					returnStr.append("\" ");
				}
				return returnStr;
	}

	/**
	 * Processes properties AssociationList to produce an options string.
	 * @param lProps The list of metadata properties
	 * @returns A String to append to the libname statement
	 */
	protected static String processProperties(List lProps) {
		String retStr = "";

		for (int i=0; i<lProps.size(); i++)
		{
			Property iProp = (Property) lProps.get(i);
			// With UseValueOnly set, the value is written bare even when it is null or empty.
			// Otherwise a property with an empty value is left out. Each entry has a space before
			// and after it.
			if (iProp.getUseValueOnly() != 0) {
				retStr = retStr + " " + iProp.getDefaultValue() + " ";
			} else {
				if (iProp.getDefaultValue() == null ||
					iProp.getDefaultValue().length() == 0) {
					// skip it
				} else {
					retStr = retStr + " " + iProp.getPropertyName() + iProp.getDelimiter() + iProp.getDefaultValue() + " ";
				}
			}
		}

		return retStr;
	}

	/**
	 * Associate a SASLibrary object to a DeployedDataPackage object to return an access path.
	 * @param iLib the SAS metadata Library object
	 */
	private static String processPath(SASLibrary iLib) throws MdException
	{
		String returnStr = "";

		AssociationList packages = iLib.getUsingPackages();

		int packagesFound = 0;
		for (int i=0; i<packages.size(); i++)
		{
			DeployedDataPackage iDDP = (DeployedDataPackage) packages.get(i);
			if (iDDP instanceof SASLibrary)
			{
				returnStr = returnStr + ((SASLibrary) iDDP).getLibref() + " ";
				packagesFound++;
			}
			else if (iDDP instanceof Directory)
			{
				String path = ((Directory) iDDP).getDirectoryName();
				if (!path.startsWith("\"")) {
					returnStr = returnStr + "\"";
				}
				returnStr = returnStr + path;
				if (!path.endsWith("\"")) {
					returnStr = returnStr + "\" ";
				}
				packagesFound++;
			}
		}

		// More than one library or directory package is wrapped in parentheses, giving a
		// concatenated path list.
		if (packagesFound > 1) returnStr = "(" + returnStr + ")";
		return returnStr;
	}

	/** 
	 * Generates a Libname for the SAS Content Server
	 * @param iLib The metadata Library object
	 * @throws MdException
	 */
	private static String processContentServerPath(SASLibrary iLib, boolean b_encodePassword) throws MdException
	{
		String returnStr = new String();
		AssociationList packages = iLib.getUsingPackages();
		// The opening parenthesis is added based on the count of all packages. Every package must
		// be a Directory, or the cast below fails.
		if (packages.size() > 1) {
			returnStr = returnStr + "(";
		}
		DeployedDataPackage temp = (DeployedDataPackage) iLib.getUsingPackages().get(0);
 		Directory iDir = null;

		if (temp instanceof Directory)
		{
			iDir = (Directory) temp;
		}
		else
		{
			String errMsg = bundle.getString("MdModelUtil.WebDAVPath.msg.txt");
			throw new MdException(errMsg);
		}

		ServerComponent iContentServer = (ServerComponent) iDir.getDeployedComponents().get(0);
		TCPIPConnection iConn = (TCPIPConnection) iContentServer.getSourceConnections().get(0);

		String sHostName = iConn.getHostName();
		String sAppProtocol = iConn.getApplicationProtocol();
		int sPort = iConn.getPort();

		boolean supportsDAV = false;
		for (int i=0; i<packages.size(); i++)
		{
			iDir = (Directory) packages.get(i);

			AssociationList props = iDir.getProperties();
			for(int j = 0; j < props.size(); j++) {
				Property iProp = (Property) props.get(j);
				// supportsDAV is never reset between directories. Once one directory has
				// SupportsWebDAV=1, later directories without it pass this check.
				if(iProp.getPropertyName().equals("SupportsWebDAV") && iProp.getDefaultValue().equals("1")) {
					supportsDAV = true;
				}
			}
			if(!supportsDAV) {
				String errMsg = bundle.getString("MdModelUtil.WebDAVPathType.msg.txt");
				throw new MdException(errMsg);
			}
			String path = sAppProtocol + "://" + sHostName + ":" + sPort + iDir.getDirectoryName();
			if (!path.startsWith("\""))
				returnStr = returnStr + "\"";
			returnStr = returnStr + path;
			if (!path.endsWith("\""))
				returnStr = returnStr + "\" ";
		}
		if (packages.size() > 1)
		{
			returnStr = returnStr + ")";

		}
		if(supportsDAV)
		{
			returnStr = returnStr + " WEBDAV ";
		}

		AuthenticationDomain iDom = iConn.getDomain();
		PasswordAuthentication pw = null;
		// Content-server credentials are looked up only when the connection has an authentication
		// domain. The user and password are both quoted.
		if(iDom != null) {
			IOMI mdconn = MetadataWorkspace.getWorkspace().getCMRHandle();
			pw = getCredential(mdconn, iDom.getName(), getReposID(iLib.getId()));
		}
		if(pw != null)
		{
			String password = new String(pw.getPassword());
			if (b_encodePassword) password = encodePassword(password);
			returnStr = returnStr + "USER=" + "\"" + pw.getUserName() + "\"" + " PASSWORD=" + "\"" + password + "\"";
		}

		return returnStr;
	}
        
        /**
         * Processes the options for connections to the Information Map Engine. 
         * @param iLib The metadata library to Produce the property string for.
         * @return A string which will appear on the LIBNAME statement which will
         * allow the connection to the IOM server to occur.
         * @throws MdException 
         */
        private static String processInfomapProperties(SASLibrary iLib, boolean bEncode) throws MdException{
            String returnStr = new String();
            
            // Get the SASClientConnection to get the Remote address and 
            // any associated port info we may need.
            SASClientConnection iConn = iLib.getLibraryConnection();
            
            String host = iConn.getRemoteAddress();
            int port = iConn.getPort();
            String reposName = "";
            List lRepos = MetadataUtil.getRepositories();
            // We need to get the repository name that corresponds with the 
            // repository ID of the library
            for(int i=0; i < lRepos.size(); i++){
                String reposID = ((Root)lRepos.get(i)).getId();
                String libReposID = getReposID(iLib.getId());
                if (reposID.compareToIgnoreCase(libReposID) == 0 ){
                    reposName = ((Root)lRepos.get(i)).getName();
                    break;
                }
            }
            // Get the best login for the Info Map Server.
            Login iLogin = getBestLogin(iLib);
            
             // Build the LIBNAME options, each followed by a space
            if (host != null) {
                returnStr = returnStr + "MetaServer=\"" + host + "\" ";
            }
            if (port != 0){
                returnStr = returnStr + "MetaPort=" + port + " ";
            }
            
            if (reposName != null){
                returnStr = returnStr + "MetaRepository=\"" + reposName + "\" ";
            }
            
            if (iLogin != null){
                returnStr = returnStr + "MetaUser=\"" + iLogin.getUserID() + "\" ";
                String pw = iLogin.getPassword();
                if (pw != null && pw.length() > 0){
                    if (bEncode) pw = encodePassword(pw);
                    returnStr = returnStr + "MetaPass=\"" + pw + "\" ";
                }
            }
            
            return returnStr;
        }
	/**
	 * Returns the LIBNAME properties from the TableConnection properties
	 *
	 * @param conn the TableConnection reference
	 */
	private static String processTableConnectionProperties(SASClientConnection conn) throws MdException
	{
		String retString = "";

		// Connection options are produced only for the TKTS application protocol. Any other
		// connection returns an empty string.
		if(!conn.getApplicationProtocol().equalsIgnoreCase("TKTS")) return retString;

		if (conn.getCommunicationProtocol().equalsIgnoreCase("LOCAL"))
		{
			retString = retString.concat("TSID=\"" + conn.getSource().getFQID() + "\" ");
		}
		else
		{
			if(conn.getCommunicationProtocol().equalsIgnoreCase("TCP"))
				retString = retString.concat("PROTOCOL=BRIDGE ");
			else if(conn.getCommunicationProtocol().equalsIgnoreCase("COM"))
				retString = retString.concat("PROTOCOL=COM ");
			retString = retString.concat("SERVER=\"" + conn.getRemoteAddress() + "\" ");
			if(conn.getCommunicationProtocol().equalsIgnoreCase("TCP"))
				retString = retString.concat("PORT=" + String.valueOf(conn.getPort()) + " ");
			if(conn.getService().length() > 0)
				retString = retString.concat("SERVICE=" + conn.getService() + " ");
		}

		return retString;
	}

	/**
	 * Returns the libname options in a string from a SASLibrary object
	 * associated to a TableConnection
	 * @param iMeta the Library object
	 * @returns Database related properties for the associated TableConnection
	 */
	public static String getConnectionOptions(SASLibrary iMeta) throws MdException
	{
		String retString = "";

		// append Schema Name and login information
		if(iMeta.getEngine().equals("SASSPDS"))
		{
			// For SPDS, the first package is assumed to be a DatabaseSchema. The password here is
			// always encoded, whatever the caller asked for.
			DatabaseSchema iSchema = (DatabaseSchema) iMeta.getUsingPackages().get(0);
			retString = retString.concat(" schema=\"").concat(iSchema.getSchemaName()).concat("\"");
			Login iLogin = getBestLogin(iMeta);
			String loginStr = "";
			if (iLogin != null) {
				if (iLogin.getUserID() != null && iLogin.getUserID().length() != 0) {
					loginStr = loginStr.concat(" USER=\"" + iLogin.getUserID() + "\"");
				}
				if (iLogin.getPassword() != null && iLogin.getPassword().length() != 0) {
					String pass = iLogin.getPassword();
					pass = encodePassword(pass);
					loginStr = loginStr.concat(" PASSWORD=\"" + pass + "\" ");
				}
				retString = retString.concat(loginStr);
			}
		}

		// append DBMS properties
		SASClientConnection iDbms = iMeta.getLibraryConnection();
		if(iMeta.getEngine().equalsIgnoreCase("SASTS"))
		{
			retString = retString.concat(processProperties(iMeta.getProperties()));
			if (iDbms != null)
			{
				retString = retString.concat(processTableConnectionProperties(iDbms));
			}
		}

		// For the TS engine, both the library properties and the connection properties are
		// appended. The connection properties are added for every engine.
		if (iDbms != null && iDbms.getProperties().size() > 0)
		{
			retString = retString.concat(processProperties(iDbms.getProperties()));
		}

		return retString;
	}

	/**
	 * Returns a best login for a library object based on the search order:
	 * <OL>
	 * <LI>default login on the library
	 * <LI>login defined on the connection - used to derive a login from a domain
	 * </OL>
	 * @param iMeta A reference to the SAS Library metadata object.
	 */
	public static Login getBestLogin(SASLibrary iMeta) throws MdException
	{
		// Examine library metadata for default Logins
		AssociationList lLogins = iMeta.getDefaultLogins(true);

		// A default login on the library always wins over one found through the connection's
		// authentication domain.
		if (lLogins.size() > 0)
		{
			return (Login)lLogins.get(0);
		}

		// No default logins on library

		Login login = null;
		SASClientConnection iDbms = iMeta.getLibraryConnection();
		if (iDbms != null)
		{
			// Is there an authentication domain?
			AuthenticationDomain iDom = iDbms.getDomain();
			if (iDom != null)
			{
				// get the metadata connection
				IOMI mdconn = MetadataWorkspace.getWorkspace().getCMRHandle();
				login = getLogin(mdconn, iDom, iDom.getName());

				return login;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return null;
		}

	}

	/**
	 * Returns the best Login object expressed as a string.
	 * @param iLogin a SAS Metadata Login object
	 * @param b_encodePassword specifies if the password should be encoded or not.
	 * @param b_quotePassword causes the user id returned to be surrounded by quotes
	 * @returns String that represents the login for the best login.
	 */
	public static String getBestLoginString(Login iLogin, boolean b_encodePassword, boolean b_quotePassword) throws MdException
	{
		String strBestLogin = new String("");

		if (iLogin != null) {
			if (iLogin.getUserID() != null &&
			iLogin.getUserID().length() != 0) {
				// Only the user ID is quoted by this flag. The password is always quoted, since it
				// may contain white space.
				if(b_quotePassword == false)
					strBestLogin = " USER=" + iLogin.getUserID() + " ";
				else
					strBestLogin = " USER=" + "\"" + iLogin.getUserID() + "\"" + " ";
			}
			if (iLogin.getPassword() != null &&
			iLogin.getPassword().length() != 0) {
				String pw = iLogin.getPassword();
				if (b_encodePassword) pw = encodePassword(pw);
				strBestLogin = strBestLogin + " PASSWORD=" + "\"" + pw + "\" ";
			}
		}
		return strBestLogin;
	}
	
	public static String getBestLoginString(Login iLogin, boolean b_encodePassword) throws MdException 
	{
		boolean quotePassword = false;
		return getBestLoginString(iLogin, b_encodePassword, quotePassword);
	}
	
	public static String getBestLoginString(Login iLogin) throws MdException {
		return getBestLoginString(iLogin, false);
	}

	/** Creates a java.net.PasswordAuthentication object for the input user id
	 *  and password strings.
	 *
	 * @param strUserID the UserId as a String
	 * @param strPassword the password as a String
	 * @returns a java.net.PasswordAuthentication object
	 */
	public static PasswordAuthentication getPasswordAuthentication(String strUserID, String strPassword) {

		// A null password causes a NullPointerException here.
		PasswordAuthentication credentials = new PasswordAuthentication(strUserID, strPassword.toCharArray());
		return credentials;
	}

	/**
	 * Uses the CMR to get metadata credentials specific to the current
	 * authentication domain assigned.
	 *
	 * @param metaConn a CMR handle
	 * @param strAuthDomain the authentication domain to use when looking for metadata credentials
	 * @param strReposID the repository to search for the authentication domain
	 * @returns a java.net.PasswordAuthentication containing the metadata credentials
	 */
	public static PasswordAuthentication getCredential(IOMI metaConn, String strAuthDomain, String strReposID) throws MdException
	{
		PasswordAuthentication credentials = null;
		MetadataWorkspace mws = MetadataWorkspace.getWorkspace();
		Map credMap = mws.getCredentialMap();

		if (credMap != null)
		{
			// Cached workspace credentials are reused when their domain matches, ignoring case,
			// and the metadata lookup is skipped.
			String metadataDomain = (String) credMap.get("AuthenticationDomain");
			if (metadataDomain != null && metadataDomain.toUpperCase().compareTo(strAuthDomain.toUpperCase()) == 0)
			{
				String userid = (String) credMap.get("Username");
				String password = (String) credMap.get("Password");
				credentials = new PasswordAuthentication(userid, password.toCharArray());
				produceLogMessage("DEBUG NOTE: Reusing cached metadata credentials - " + userid);
				return credentials;
			}
		}

		// A temporary object store holds the identity and logins being searched. It is disposed at
		// the end, but not on the early returns that follow.
		MdObjectStore store = MdObjectFactory.createObjectStore(null,
			"Temporary Credential Store");
		Identity iIdentity = null;
		try
		{
			iIdentity = populateStoreWithIdentity(metaConn, store);
		}
		catch (Exception e)
		{
			produceLogMessage("DEBUG NOTE: The following exception occurred retriving metadata. No credentials can be found.");
			Util.printStackTrace(e);
			return null;
		}
		AuthenticationDomain domain = null;
		// Verify AuthDom is set
		if (strAuthDomain != null && strAuthDomain.length() > 0)
		{
			domain = getAuthDom(metaConn, store, strAuthDomain, strReposID);
		}
		if (domain == null)
		{
			produceLogMessage("DEBUG NOTE: No AuthenticationDomain so no credentials can be found");
			return null;
		}
		List lLogins = domain.getLogins(false);
		Vector listOfLogins = new Vector();
		for (int i = 0; i < lLogins.size(); i++)
		{
			Login iLogin = (Login) lLogins.get(i);
			String password = iLogin.getPassword();
			// Empty passwords and the masked value "********" are not usable, so those logins are
			// skipped.
			if (password != null && password.trim().compareTo("") != 0 && password.compareTo("********") != 0)
				listOfLogins.add(iLogin);
			else
				produceLogMessage("DEBUG NOTE: The following Login contains an invalid password: " + iLogin.getName());
		}
		// A credential is returned only when exactly one usable login exists. When there are
		// several, none is chosen, so the choice is never arbitrary.
		if (listOfLogins.size() == 1)
		{
			Login iLogin = (Login) listOfLogins.get(0);
			credentials = getPasswordAuthentication(iLogin.getUserID(), iLogin.getPassword());
			produceLogMessage("DEBUG NOTE: The following Login was found in metadata: " + iLogin.getName());
		}
		else if (listOfLogins.size() > 1)
		{
			if (iIdentity == null)
			{
				produceLogMessage("DEBUG NOTE: More than one Login found in " + domain.getName() + " and no Identity exists, so none will be used");
			}
			else
			{
				produceLogMessage("DEBUG NOTE: More than one Login found in " + domain.getName() + " for " + iIdentity.getName() + " so none will be used");

			}
		}
		if (credentials == null) produceLogMessage("DEBUG NOTE: No Login chosen in AuthDom: " + domain.getName());

		// clean up the store - it is going to out of scope anyway
		store.dispose();

		return credentials;
	}

	public static String getReposID(String strObjectID)
	{
		// The repository ID is built from the first 8 characters of the object ID. Object IDs
		// shorter than 8 characters throw.
		return "A0000001." + strObjectID.substring(0, 8);
	}

	public static Login getLogin(IOMI iOMI, Root obj, String domainName) throws MdException
	{

		PasswordAuthentication pw = getCredential(iOMI, domainName, getReposID(obj.getId()));
		if (pw == null) return null;

		MdObjectStore store = (MdObjectStore)obj.getObjectStore();
		// The Login is created only as a holder for the credential. It is removed from the change
		// list so that it is never written back to metadata.
		Login iLogin = (Login)MdObjectFactory.createComplexMetadataObject(
				store, null, "", "Login", "");

		iLogin.setUserID(pw.getUserName());
		iLogin.setPassword(new String(pw.getPassword()));
		store.removeElementFromChangeList(iLogin);

		return iLogin;
	}

	public static Login getLogin(IOMI iOMI, LogicalServer ls, String domainName) throws MdException
	{
		return getLogin(iOMI, (Root)ls, domainName);
	}

	private static AuthenticationDomain getAuthDom(IOMI metaConn, MdObjectStore store, String strAuthDomain, String strReposID) throws MdException
	{

		String strType = "AuthenticationDomain";
		int flags = 8320;
		// The domain name is inserted into the XML search without escaping. Only the first match
		// is used.
		String strXMLSelect = "<XMLSELECT search=\"AuthenticationDomain[@Name=\'" + strAuthDomain + "\']\" />";
		List authDomainsList = MetadataUtil.getMetadataObjectsSubset(metaConn,
			store, strReposID, strType, flags, strXMLSelect, true);
		int domainIndex = 0;
		if (domainIndex < authDomainsList.size()) {
			return (AuthenticationDomain)authDomainsList.get(domainIndex);
		} else {
			return null;
		}
	}

	protected static Identity populateStoreWithIdentity(IOMI metaConn, MdObjectStore store) throws MdException {
		ISecurity iSec = null;
		// With a null connection, iSec stays null and the call below fails. That failure is
		// wrapped in an MdException.
		if (metaConn != null)
		{
			try {
			iSec = MetadataWorkspace.getWorkspace().MakeISecurityConnection(metaConn);
			}
			catch (RemoteException exc)
			{
				throw new MdException(exc.getLocalizedMessage());
			}
		}
		StringHolder returnStrHolder = new StringHolder();
		try {
			iSec.GetIdentity("", returnStrHolder);
		}
		catch (Exception exc)
		{
			throw new MdException(exc);
		}
		Identity iIdentity = null;
		String retValue = returnStrHolder.value;
		if (retValue == null) {

		}
		else if (retValue.startsWith("UNKNOWN:")) {

		}
		else if (retValue.startsWith("OMSOBJ:")) {
			String objid = returnStrHolder.value.substring(returnStrHolder.value.lastIndexOf('/') + 1);
			String strType = returnStrHolder.value.substring(returnStrHolder.value.lastIndexOf(':') + 1, returnStrHolder.value.lastIndexOf('/'));

			String strTemplate = "<TEMPLATES>" + "<Person>" +
				"<IdentityGroups/>" + "<Logins/>" + "</Person>" + "<IdentityGroup>" +
				"<IdentityGroups/>" + "<Logins/>" + "</IdentityGroup>" + "<Login>" + "<Domain/>" + "</Login>" + "</TEMPLATES>";
			int flags = 8340 + 8;

			Vector inSimpleAttr = new Vector();
			Vector inComplexAttr = new Vector();
			iIdentity = (Identity)MetadataUtil.getMetadataAllDepths(store, strType, objid, inSimpleAttr, inComplexAttr, strTemplate, flags);
		}

		// populate with all logins for PUBLIC and SASUSERS because there is a possibility that a default login resides in those id groups.
		String strOptions = "<XMLSELECT Search=\"*[@name=\'PUBLIC\'";
		// The PUBLIC group is always loaded. SASUSERS is added only for a known identity, since a
		// default login may be stored on either group.
		if (iIdentity != null) strOptions = strOptions + " OR @name=\'SASUSERS\'";
		strOptions = strOptions + "]\"/>";
		String strTemplate = "<TEMPLATES><IdentityGroup><Logins/></IdentityGroup><Login><Domain/></Login></TEMPLATES>";

		int flags = 8500 + 88;
		MetadataUtil.getMetadataObjectsSubset(store, getFoundationReposID(metaConn), "IdentityGroup",
			flags, strOptions + strTemplate);
		return iIdentity;
	}

	private static void produceLogMessage(String message)
	{
		Util.printOutputln(message);
	}

	private static String getFoundationReposID(IOMI mdconn) throws MdException
	{
		String repositoryID = "";
		StringHolder outXML = new StringHolder();
		String options = "<XMLSELECT search=\"@RepositoryType=\'FOUNDATION\'\"/>";
		int flags = 392;
		try {
			mdconn.GetMetadataObjects("A0000001.A0000001",
				"RepositoryBase", outXML, "REPOS", flags, options);
			String outXMLString = outXML.value.toString();
			org.w3c.dom.Document mainDoc = MetadataUtil.parseXML(outXMLString);

			if (mainDoc != null) {
				Node firstNode = mainDoc.getFirstChild();
				NodeList nodeList = firstNode.getChildNodes();

				for (int i=0; i<nodeList.getLength(); i++)
				{
					Node currentNode = nodeList.item(i);
					NamedNodeMap nodeMap = currentNode.getAttributes();
					// The first child node that has an Id attribute gives the foundation
					// repository. Finding none is an error.
					if (nodeMap.getNamedItem("Id") != null)
					{
						repositoryID = nodeMap.getNamedItem("Id").getNodeValue();
						break;
					}
				}
			}
		} catch (Exception e) {
			produceLogMessage("Result of getRepositoryType:" + e.getMessage());
			throw new MdException(e);
		}

		if (repositoryID.equals("")) {
			throw new MdException("Unable to find the Foundation repository");
		}
		return repositoryID;
	}

  private static String encodePassword(String strPassword) {
    new SasPasswordString();
    String strNewPwString = strPassword;
    try {
      // If encoding fails, the password is returned unencoded.
      strNewPwString = SasPasswordString.encode("sas001", strPassword);
    } catch (SasPasswordEncodingException enEx) {
    } 
    return strNewPwString;
  }
}
