package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 *  Collection of utilities.
 */
@SASScope
public class MdModelUtil
{
    protected static final char SINGLE_QUOTE = '\'';
    protected static final char DOUBLE_QUOTE = '"';

    /**
     * Resource bundle for accessing messages from this metadata bridge.
     */
    protected static MetadataResource bundle = 
                                   new MetadataResource( MdModelUtil.class );

    private MdModelUtil(){

    }

    /**
     * Constant used in configuring a LibnameGenerator using a bit flag. 
     * Indicates that passwords should be encoded.
     */
    public static final int ENCODE_PASSWORDS = 1;

    /**
     * Constant used in configuring a LibnameGenerator using a bit flag. 
     * Indicates that a filename phrase should be generated for an XMLLibrary.
     */
    public static final int GEN_FILENAME_FOR_XML = 2;
    
    /**
     *  Constant used in configuring a LibnameGenerator using a bit flag. 
     * Indicates that preassigned metadata libraries should be ignored.
     */
    public static final int IGNORE_PREASSIGNED = 4;
    
    /**
     *  Constant used in configuring a LibnameGenerator using a bit flag. 
     * Indicates that authentication domains should be generated instead 
     * of logins.
     */
    public static final int GEN_AUTHDOMAIN = 8;

    /**
     *  Base class for generating "Libname" statements for a SAS library.
     */

    @SASScope
    public static abstract class LibnameGenerator implements MdLibGenInterface
    {
        /**
         * Returns the credentials for the library.
         * @param iMeta the SASLibrary object to use
         * @throws RemoteException if the request cannot be fulfilled
         * @return Map of the credentials
         * @throws MdException for errors with the metadata
         */
        public abstract Map getCredentials(SASLibrary iMeta)
                throws MdException, RemoteException;

        protected abstract String processInfomapProperties(SASLibrary iMeta)
                throws MdException, RemoteException;

        protected abstract String processContentServerPath(SASLibrary iLib, boolean genDAVOptions)
                throws MdException, RemoteException ;
        /**
         * TableServer Connection Definition ID.
         */
        public static final String CLASSID_TABLESERVER = "E803E04B-AAF0-4C74-86A6-F7008AA702DC";

        /**
         * Credentials Map key to be use to Get(key) within the HashMap for
        * the User/Password credentials.
         */
        public static final String USER_PASS_KEY = "UserPass";

        /**
         * Credentials Map key to be use to Get(key) within the HashMap for the
         * Domain.
         */
        public static final String AUTHDOM_KEY   = "Domain";

        /**
         * DSN Credentials Map key to be used for the DSN User/Password
         * credentials..
         */
        public static final String DSN_USER_PASS_KEY = "DsnUserPass";


        /**
         * Common base size for Map created to hold an access credentials.
         */
        public static final int CREDMAP_SIZE = 3;

        /**
         * Variable for the space character.
         */
        protected static final char BLANK_SPACE = ' ';

        protected boolean isRemoteEngineLibrary(SASLibrary iMeta) throws RemoteException
        {
            boolean m_bIsRemote = false;
            // Remote means both an engine name starting with REMOTE, ignoring case, and a
            // DBMS-style library.
            if(iMeta.getEngine().toUpperCase().startsWith("REMOTE")
                    && iMeta.getIsDBMSLibname() > 0)
            {
                m_bIsRemote = true;
            }
            return m_bIsRemote;
        }

        protected boolean isDB2OS390Library(SASLibrary iMeta) {

            boolean isDB2OS390 = false;

            // Any failure while reading the connection or product, including a null or a cast
            // error, is treated as "not DB2 on OS/390", so credential lookup continues.
            try {
                if (iMeta.getIsDBMSLibname() > 0) {
                    SASClientConnection iConn = iMeta.getLibraryConnection();
                    ServerComponent sc = (ServerComponent)iConn.getSource();
                    String productName = sc.getProductName();
                    if (productName.equals("DB2OS390")) {
                        isDB2OS390 = true;
                    }
                }
            } catch (Exception e) {
                isDB2OS390 = false;
            }

            return isDB2OS390;
        }

        protected boolean isLocalTKTSLibrary(SASLibrary iMeta)
                throws RemoteException, MdException {

            boolean isLocalTKTS = false;

            if (iMeta.getIsDBMSLibname() > 0) {
                if (iMeta.getEngine().equalsIgnoreCase("SASTS")) {
                    SASClientConnection conn = iMeta.getLibraryConnection();
                        if (conn.getApplicationProtocol().equalsIgnoreCase("TKTS") &&
                            conn.getCommunicationProtocol().equalsIgnoreCase("LOCAL")) {
                            isLocalTKTS = true;
                        }
                }
            }

           return isLocalTKTS;
        }

        protected boolean checkLib4ContentServer(SASLibrary iMeta)
                		throws RemoteException, MdException
        {
            boolean m_bHasContentServer = false;
            // Check whether the path is served by an HTTP or FTP content server
            AssociationList lDDP =
                iMeta.getUsingPackages();
            // Only the first package and its first deployed component are examined. A content
            // server behind a later package is not detected.
            if(lDDP.size() > 0){
                AssociationList lContentServers =
                    ((DeployedDataPackage)lDDP.get(0)).getDeployedComponents();
                if (lContentServers.size() > 0){
                    ServerComponent iContentServer =
                        (ServerComponent)lContentServers.get(0);
                    if(iContentServer.getProductName().equals("Http Server")
                            || iContentServer.getProductName().equals("Ftp Server"))
                    {
                        m_bHasContentServer = true;
                    }
                }
            }
            return m_bHasContentServer;
        }

       /**
         *  Returns a partial string with the propeties that pertain to the
         *  current connection information for a Table Server connection.
         *  @param conn Connection object with various properties to process from.
         *  @return String containing the connection information settings
         *  @throws MdException
         *  @throws RemoteException
         */
        protected String processTableConnectionProperties(SASClientConnection conn)
                throws MdException, RemoteException {
            StringBuilder retString = new StringBuilder();

            /** Checking whether application protocol is of type TKTS or not */
            if (!(conn.getApplicationProtocol().equalsIgnoreCase("TKTS"))) {
                return retString.toString();
            }

            // A local table server is addressed only by the FQID of the connection source. Server,
            // port and service apply to remote connections only.
            if (conn.getCommunicationProtocol().equalsIgnoreCase("LOCAL")) {
                retString.append(" TSID=\"" + conn.getSource().getFQID() + '"');
                 return retString.toString();  // no need to continue if local
            }

            /** Returning bridge protocol if communication protocol is TCP */
            if (conn.getCommunicationProtocol().equalsIgnoreCase("TCP")) {
                retString.append(
                      " PROTOCOL=BRIDGE");
            }

            /** Returning COM protocol if communication protocol is COM */
            else if (conn.getCommunicationProtocol().equalsIgnoreCase("COM")) {
                retString.append(
                      " PROTOCOL=COM");
            }

            retString.append(" SERVER=\"" + conn.getRemoteAddress() + '"');

            // Only TCP connections carry a port. COM and others give server and service without
            // one.
            if (conn.getCommunicationProtocol().equalsIgnoreCase("TCP")) {
                retString.append(
                      " PORT=" + String.valueOf(conn.getPort() ));
            }

            if (conn.getService().length() > 0) {
                retString.append(
                      " SERVICE=" +
                      conn.getService());
            }

            return retString.toString();
        }

   }

    /**
     * Implementation class providing generated libname statements
     *  for SAS V9.
     */
    @SASScope
    public static class SAS9Generator extends LibnameGenerator {

        private final class AsterConnection extends ConnectionString {

            final String[] specificOptions = {
                    "SERVER",
                    "ENGINENAME",
                    "DATABASE",
                    "DB",
                    "PORT",
                    "SERVICE",
                    "SERVICE_NAME",
                    "DSN",
                    "DS",
                    "DATASRC",
                    "NOPROMPT",
                    "PROMPT",
                    "REQUIRED",
                    "AUTHDOMAIN",
                    "AUTOCOMMIT",
                    "DBSASLABEL",
                    "DIMENSION",
                    "DIM_TAB",
                    "IGNORE_READ_ONLY_COLUMNS",
                    "IGNORE_READONLY",
                    "INSERTBUFF",
                    "PARTITION_KEY",
                    "QUERY_TIMEOUT",
                    "TIMEOUT",
                    "QUOTE_CHAR",
                    "READBUFF",
                    "ROWSET",
                    "ROWSET_SIZE",
                    "SQL_FUNCTIONS",
                    "SQL_FUNCTIONS_COPY",
                    "STRINGDATES",
                    "STRDATES",
                    "TRACE",
                    "TRACEFILE",
                    "UPDATE_MULT_ROWS",
                    "USE_ODBC_CL",
                    "UTILCONN_TRANSIENT",
                    "DBPROMPT" };

           private AsterConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions );
           }
        }

        private final class Db2Connection extends ConnectionString {

            final String[] specificOptions = {
            		"AUTOCOMMIT",
            		"CURSOR_TYPE",
            		"CURSOR",
            		"QUERY_TIMEOUT",
            		"READBUFF",
            		"ROWSET",
            		"ROWSET_SIZE",
            		"READ_ISOLATION_LEVEL",
            		"RIL",
            		"DATASRC",
            		"DSN",
            		"DATABASE",
            		"COMPLETE",
            		"NOPROMPT",
            		"PROMPT",
            		"REQUIRED",
            		"SSID",
            		"SERVER",
            		"LOCATION",
            		"AUTHID",
            		"DBPROMPT"};

           private Db2Connection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

              boolean isUserNameToBeQuoted = false;
              return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted,specificOptions);
           }
        }

        private final class GreenplumConnection extends ConnectionString {

            final String[] specificOptions = {
                    "SERVER",
                    "DATABASE",
                    "DB",
                    "PORT",
                    "SERVICE",
                    "SERVICE_NAME",
                    "DSN",
                    "DS",
                    "DATASRC",
                    "DBPROMPT" };

           private GreenplumConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions );
           }
        }

        private final class InformixConnection extends ConnectionString {

            final String[] specificOptions = {
                    "SERVER",
                    "AUTOCOMMIT",
                    "DBPROMPT" };

           private InformixConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted,specificOptions);
           }
        }

        private final class MySqlConnection extends ConnectionString {

            final String[] specificOptions = {
                    "DATABASE",
                    "DB",
                    "SERVER",
                    "HOST",
                    "PORT",
                    "MYSQL_PORT",
                    "RESULTS",
                    "DBPROMPT" };

           private MySqlConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class NeoviewConnection extends ConnectionString {

            final String[] specificOptions = {
                    "SERVER",
                    "SCHEMA",
                    "OWNER",
                    "PORT",
                    "SERVICE",
                    "SERVICE_NAME",
                    "DSN",
                    "DS",
                    "DATASRC",
                    "DBPROMPT" };

           private NeoviewConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

                // We cannot include the schema option is when a DSN is being used.
                if(!isDNSOptionPresent(iDbms)){
                    // Emits the schema before the other options, and only when no DSN property is
                    // present. genPassThruOptionsString may add SCHEMA again because it is in this
                    // engine's list.
                    connectionOptions.append(addSchemaOption(iMeta));
                }

                boolean isUserNameToBeQuoted = true;

                connectionOptions.append(genPassThruOptionsString(iMeta, iDbms,
                        isUserNameToBeQuoted, specificOptions));

                return connectionOptions.toString();
           }
        }

        private final class NetezzaConnection extends ConnectionString {

            final String[] specificOptions = {
                    "SERVER",
                    "DATABASE",
                    "DB",
                    "PORT",
                    "READ_ONLY",
                    "READONLY",
                    "DSN",
                    "DS",
                    "DATASRC",
                    "DBPROMPT" };

           private NetezzaConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private class OdbcConnection extends ConnectionString{

            final String[] specificOptions = {
            		"AUTOCOMMIT",
            		"CURSOR_TYPE",
            		"CURSOR",
            		"KEYSET_SIZE",
            		"KEYSET",
            		"QUERY_TIMEOUT",
            		"READBUFF",
            		"ROWSET",
            		"ROWSET_SIZE",
            		"READ_ISOLATION_LEVEL",
            		"RIL",
            		"TRACE",
            		"TRACEFILE",
            		"USE_ODBC_CL",
            		"UTILCONN_TRANSIENT",
            		"DATASRC",
            		"DSN",
            		"COMPLETE",
            		"NOPROMPT",
            		"PROMPT",
            		"REQUIRED",
            		"BULKCOPY",
            		"AUTHDOMAIN",
            		"BL_LOG",
            		"BCP_ERRORFILE",
            		"BL_OPTIONS",
            		"BULKLOAD",
            		"BCP",
            		"DBPROMPT",
                    "DBSLICEPARAM", //database sliceing
            		"DEFER",
            		"DELETE_MULT_ROWS",
            		"IGNORE_READ_ONLY_COLUMNS",
            		"IGNORE_READONLY",
            		"INSERT_SQL",
            		"INSERTBUFF",
            		"LOGIN_TIMEOUT",
            		"QUOTE_CHAR",
            		"READ_LOCK_TYPE",
            		"SQL_FUNCTIONS",
            		"SQL_FUNCTIONS_COPY",
            		"STRINGDATES",
            		"UPDATE_ISOLATION_LEVEL",
            		"UPDATE_LOCK_TYPE",
            		"UPDATE_MULT_ROWS",
            		"UPDATE_SQL",
            		"DBPROMPT" };

           private OdbcConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

              boolean isUserNameToBeQuoted = true;
              return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

    private final class TableServerConnection extends OdbcConnection {

		private TableServerConnection() {
			super();
		}

		/**
		 * Uses the ODBC option list, then adds the TKTS connection settings when a connection
		 * exists.
		 */
		@Override
	   protected String getConnectionOptions(SASLibrary iMeta,
				SASClientConnection iDbms) throws RemoteException,
				MdException {

			boolean isUserNameToBeQuoted = true;
			connectionOptions.append(genPassThruOptionsString(iMeta, iDbms,
					isUserNameToBeQuoted, specificOptions));

			if (iDbms != null) {
				connectionOptions
						.append(processTableConnectionProperties(iDbms));
			}

			return connectionOptions.toString();
		}
	}

    private final class OleDbConnection extends ConnectionString {

        final String[] specificOptions = {
            		"AUTOCOMMIT",
            		"CELLPROP",
            		"COMMAND_TIMEOUT",
            		"TIMEOUT",
            		"CURSOR_TYPE",
            		"CURSOR",
            		"QUALIFY_ROWS",
            		"QUALIFY",
            		"READ_ISOLATION_LEVEL",
            		"RIL",
            		"READBUFF",
            		"ROWSET",
            		"ROWSET_SIZE",
            		"STRINGDATES",
            		"STRDATES",
            		"DATASOURCE",
            		"DS",
            		"DSN",
            		"PROPERTIES",
            		"PROPS",
            		"PROP",
            		"PROVIDER",
            		"PROV",
            		"PROVIDER_STRING",
            		"PROV_STRING",
            		"EXTENDEDPROPERTIES",
            		"EXTENDED_PROPERTIES",
            		"EXPROPS",
            		"OLEDB_SERVICES",
            		"SERVICES",
            		"PROMPT",
            		"UDL_FILE",
            		"UDL",
            		"INIT_STRING",
            		"INIT",
            		"COMPLETE",
            		"REQUIRED",
            		"AUTHDOMAIN",
            		"BL_KEEPIDENTITY",
            		"BL_KEEPNULLS",
            		"BL_OPTIONS",
            		"BULKLOAD",
            		"BCP",
            		"BULKCOPY",
            		"DELETE_MULT_ROWS",
            		"IGNORE_READ_ONLY_COLUMNS",
            		"IGNORE_READONLY",
            		"IGNORE_READ_ONLY",
            		"INSERT_SQL",
            		"INSERT_ICOMMAND",
            		"INSERTBUFF",
            		"QUALIFIER",
            		"QUOTE_CHAR",
            		"SCHEMA",
            		"OWNER",
            		"SQL_FUNCTIONS",
            		"UPDATE_ISOLATION_LEVEL",
            		"UIL",
            		"UPDATE_MULT_ROWS",
                    "UTILCONN_TRANSIENT" };

       private OleDbConnection() {
           super();
       }

        @Override
       protected String getConnectionOptions(SASLibrary iMeta,
                 SASClientConnection iDbms)
                 throws RemoteException, MdException {

          boolean isUserNameToBeQuoted = false;
          return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
       }
    }

        private final class OracleConnection extends ConnectionString {

            final String[] specificOptions = {
                    "BUFFSIZE",
                    "READBUFF",
                    "BUFF",
                    "PRESERVE_COMMENTS",
                    "PATH",
                    "OR_ENABLE_INTERRUPT",
                    "DBPROMPT" };

           private OracleConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted,specificOptions);
           }
        }

        private final class SpdsConnection extends ConnectionString {
            final String[] specificOptions = { "DBQ", "HOST", "SERVICE", "SERV", "PROMPT" };

           private SpdsConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta, SASClientConnection iDbms)
                                                            throws RemoteException, MdException {
              // SPDS takes only its specific options from the connection and builds the schema and
              // credentials itself, quoting both the user and the password.
              AssociationList iDbmsProperties = iDbms.getProperties();
              ArrayList<SasLibnameOption> tokenizedSasOptions = null;

              // retrieve user specified options
              connectionOptions.append(getConnectionProperties(iDbmsProperties, specificOptions,tokenizedSasOptions));

              // We cannot include the schema option is when a DSN is being used.
              if(!isDNSOptionPresent(iDbms)){
                  connectionOptions.append(addSchemaOption(iMeta));
              }

              Connection currentConnection = null;
              boolean isUserNameToBeQuoted = true;
              boolean isPasswordToBeQuoted = true;

              connectionOptions.append( genCredentials(iMeta, currentConnection,
                      isUserNameToBeQuoted,isPasswordToBeQuoted )); // Spds Password should always be quoted.

              return connectionOptions.toString();
           }
        }

        private final class SqlServerConnection extends ConnectionString {

            final String[] specificOptions = {
                    "AUTOCOMMIT",
                    "CURSOR_TYPE",
                    "KEYSET_SIZE",
                    "QUERY_TIMEOUT",
                    "READBUFF",
                    "READ_ISOLATION_LEVEL",
                    "TRACE",
                    "TRACEFILE",
                    "USE_ODBC_CL",
                    "DATASRC",
                    "COMPLETE",
                    "NOPROMPT",
                    "PROMPT",
                    "REQUIRED" };

           private SqlServerConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {

               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class SybaseConnection extends ConnectionString {


            final String[] specificOptions = {
                    "DATABASE",
                    "DB",
                    "SERVER",
                    "INTERFACE",
                    "INTRF",
                    "INTERF",
                    "SYBBUFSZ",
                    "READ_BUFFER",
                    "BUFFSIZE",
                    "READBUFF",
                    "SYBUFFER",
                    "MAX_CONNECTS",
                    "PACKETSIZE",
                    "DBPROMPT" };

           private SybaseConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class SybaseIqConnection extends ConnectionString {

            final String[] specificOptions = {
                    "HOST",
                    "HOSTNAME",
                    "SERVER",
                    "ENGINENAME",
                    "DATABASE",
                    "DB",
                    "PORT",
                    "SERVICE",
                    "SERVICE_NAME",
                    "DSN",
                    "DATASRC",
                    "DS",
                    "AUTOSTOP",
                    "IN",
                    "CREATE_IN",
                    "READ_ISOLATION_LEVEL",
                    "RIL",
                    "UPDATE_ISOLATION_LEVEL",
                    "UIL",
                    "AUTOCOMMIT",
                    "INSERTBUFF",
                    "READBUFF",
                    "ROWSET",
                    "ROWSET_SIZE",
                    "STRINGDATES",
                    "STRDATES",
                    "QUERY_TIMEOUT",
                    "TIMEOUT",
                    "TRACE",
                    "TRACEFILE",
                    "UPDATE_MULT_ROWS",
                    "DELETE_MULT_ROWS",
                    "QUOTE_CHAR",
                    "CURSOR_TYPE",
                    "CURSOR",
                    "KEYSET_SIZE",
                    "KEYSET",
                    "INSERT_SQL",
                    "UPDATE_SQL",
                    "SQL_FUNCTIONS",
                    "IGNORE_READ_ONLY_COLUMNS",
                    "IGNORE_READONLY",
                    "LOGIN_TIMEOUT",
                    "CONNECT_OPTIONS",
                    "CONOPTS",
                    "DBPROMPT" };

           private SybaseIqConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class TeradataConnection extends ConnectionString {

            final String[] specificOptions = {
                    "MODE",
                    "ACCOUNT",
                    "TDPID",
                    "SERVER",
                    "DATABASE",
                    "DB",
                    "SCHEMA",
                    "DATABASE_QUOTED",
                    "QUERY_BAND",
                    "DBPROMPT" };

           private TeradataConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
               boolean isUserNameToBeQuoted = false;
               return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class UnknownEngineConnection extends ConnectionString {


            final String[] specificOptions = { "CONNECTION" };

           private UnknownEngineConnection() {
               super();
           }

            /**
             * The connection properties are added unfiltered, while the library properties pass
             * only CONNECTION. The password is always quoted and the user name never is.
             */
            @Override
           protected String getConnectionOptions(SASLibrary iMeta, SASClientConnection iDbms)
                   														throws RemoteException, MdException {
               // DBMS properties first
               AssociationList iDbmsProperties = iDbms.getProperties();
               connectionOptions.append(processProperties(iDbmsProperties));

               // Extraction of Free format options
               ArrayList<SasLibnameOption> tokenizedSasOptions = null;

               // Then the LIBNAME properties
               AssociationList iMetaProperties = iMeta.getProperties();
              connectionOptions.append(
                      getConnectionProperties(iMetaProperties, specificOptions,
                              tokenizedSasOptions));

              Connection currentConnection = null;
              boolean isUserNameToBeQuoted = false;
              boolean isPasswordToBeQuoted = true;
              connectionOptions.append(
                     genCredentials(iMeta, currentConnection,
                             isUserNameToBeQuoted,isPasswordToBeQuoted ));

              return connectionOptions.toString();
           }
        }

        private final class AccessConnection extends ConnectionString {

            final String[] specificOptions = {
                    "INIT",
                    "PATH",
                    "PROMPT",
                    "UDL",
                    "UDL_FILE",
                    "AUTOCOMMIT",
                    "COMMAND_TIMEOUT",
                    "TIMEOUT",
                    "CURSOR_TYPE",
                    "CURSOR",
                    "DBENCODING",
                    "MSENGINE",
                    "READBUFF",
                    "ROWSET",
                    "ROWSET_SIZE",
                    "STRINGDATES",
                    "STRDATES",
                    "USE_DATETYPE",
                    "USEDATE",
                    "DBPASSWORD",
                    "DBSYSFILE",
                    "INSERT_SQL",
                    "INSERTBUFF",
                    "SCAN_TEXTSIZE",
                    "SCAN_TIMETYPE",
                    "SQL_COMMAND",
                    "UNICODE",
                    "DBPROMPT" };

           private AccessConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
              boolean isUserNameToBeQuoted = true;
              return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted,specificOptions);
           }
        }

        private final class ExcelConnection extends ConnectionString {

            final String[] specificOptions = {
                    "INIT",
                    "PATH",
                    "PROMPT",
                    "UDL",
                    "UDL_FILE",
                    "AUTOCOMMIT",
                    "COMMAND_TIMEOUT",
                    "TIMEOUT",
                    "CURSOR_TYPE",
                    "CURSOR",
                    "DBENCODING",
                    "MSENGINE",
                    "READBUFF",
                    "ROWSET",
                    "ROWSET_SIZE",
                    "STRINGDATES",
                    "STRDATES",
                    "USE_DATETYPE",
                    "USEDATE",
                    "DBPASSWORD",
                    "DBSYSFILE",
                    "INSERT_SQL",
                    "INSERTBUFF",
                    "SCAN_TEXTSIZE",
                    "SCAN_TIMETYPE",
                    "SQL_COMMAND",
                    "UNICODE",
                    "DBPROMPT" };

           private ExcelConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
              boolean isUserNameToBeQuoted = true;
              return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

        private final class PcFilesConnection extends ConnectionString {

            final String[] specificOptions = {
                    "DSN",
                    "DATASRC",
                    "DS",
                    "DATABASE",
                    "DB",
                    "CONNECT_STRING",
                    "CONNECTSTR",
                    "NOPROMPT",
                    "PATH",
                    "PORT",
                    "SERVICE",
                    "SERVICE_NAME",
                    "SERVER",
                    "DBSYSFILE",
                    "SYSTEMDB",
                    "MSENGINE",
                    "MSDE",
                    "VERSION",
                    "VER",
                    "AUTOCOMMIT",
                    "COMMAND_TIMEOUT",
                    "CURSOR_TYPE",
                    "CURSOR",
                    "READBUFF",
                    "ROWSET_SIZE",
                    "ROWSET",
                    "STRINGDATES",
                    "STRDATES",
                    "SERVERUSER",
                    "SERVERUID",
                    "SERVERPASS",
                    "SERVERPASSWORD",
                    "SERVERPW",
                    "SERVERPWD",
                    "SSPI",
                    "IN",
                    "CREATE_IN",
                    "READ_ISOLATION_LEVEL",
                    "RIL",
                    "UPDATE_ISOLATION_LEVEL",
                    "UIL",
                    "DUMMY_CONNECT",
                    "INSERTBUFF",
                    "QUERY_TIMEOUT",
                    "TIMEOUT",
                    "TRACE",
                    "TRACEFILE",
                    "UPDATE_MULT_ROWS",
                    "DELETE_MULT_ROWS",
                    "QUOTE_CHAR",
                    "KEYSET_SIZE",
                    "KEYSET",
                    "USE_ODBC_CL",
                    "BULKLOAD",
                    "BCP",
                    "BCP_ERRORFILE",
                    "BL_LOG",
                    "BCP_OPTIONS",
                    "BL_OPTIONS",
                    "INSERT_SQL",
                    "UPDATE_SQL",
                    "SQL_FUNCTIONS",
                    "TYPE",
                    "IGNORE_READ_ONLY_COLUMNS",
                    "IGNORE_READONLY",
                    "UNICODE_CONNECTION",
                    "UNICODE",
                    "FETCH_IDENTITY",
                    "DBSERVER_MAX_BYTES",
                    "DB_MAX_BYTES",
                    "DBCLIENT_MAX_BYTES",
                    "CLIENT_MAX_BYTES",
                    "DBPROMPT" };

           private PcFilesConnection() {
               super();
           }

            @Override
           protected String getConnectionOptions(SASLibrary iMeta,
                     SASClientConnection iDbms)
                     throws RemoteException, MdException {
              boolean isUserNameToBeQuoted = false;
              return genPassThruOptionsString(iMeta, iDbms, isUserNameToBeQuoted, specificOptions);
           }
        }

      /**
       * One subclass per engine, each listing the option names that may be passed through from
       * library and connection properties. The shared buffer makes instances single-use.
       */
      abstract class ConnectionString{

          /*
           * Engine-independent LIBNAME options
           */
        final protected String[] portableOptions = {
                "CONNECTION",
                "CONNECTION_GROUP",
                "DBCONINIT",
                "DBINITCMD",
                "INITCMD",
                "DBCONTERM",
                "DBTERMCMD",
                "TERMCMD",
                "DBGEN_NAME",
                "DBMAX_TEXT",
                "TEXTSIZE",
                "DEFER",
                "VALIDVARNAME" };
        final protected int initialStringLen = 512;
        final protected int charNotFound = -1;
        /**
         * Marks "delimiter absent" as Integer.MAX_VALUE so that Math.min picks the nearest real
         * delimiter.
         */
        final protected int noDelimiterFound = Integer.MAX_VALUE;
        /**
         * Each ConnectionString accumulates into this one buffer. Calling getConnectionOptions
         * twice on the same instance would repeat the earlier output, so getEngineSpecifics
         * creates a fresh instance per call.
         */
        StringBuilder connectionOptions = new StringBuilder(initialStringLen);

       abstract String getConnectionOptions(SASLibrary iMeta, SASClientConnection iDbms)
                                                            throws RemoteException, MdException;


      /**
       * Requires the first data package to be a DatabaseSchema. Any other package type fails with
       * a ClassCastException, and an empty list fails on get(0).
       */
      protected String addSchemaOption(SASLibrary iMeta) throws RemoteException, MdException{

          StringBuilder schemaOption = new StringBuilder(initialStringLen);
          DatabaseSchema iSchema = (DatabaseSchema)iMeta.getUsingPackages().get(0);
          schemaOption.append(" schema=\"" + iSchema.getSchemaName() + '"');
          return schemaOption.toString();
      }

      /**
       * Returns the user and password options for the library; the password is always quoted.
       * @param iMeta the library
       * @param isUserNameToBeQuoted whether the user name should be quoted
       * @return the credential options
       * @throws RemoteException
       * @throws MdException
       */
      protected  String addCredentials(SASLibrary iMeta,boolean isUserNameToBeQuoted)
                throws RemoteException, MdException
      {
          boolean isPasswordToBeQuoted = true;
          Connection currentConnection = null;
          return genCredentials(iMeta, currentConnection, isUserNameToBeQuoted,
                  isPasswordToBeQuoted);
      }

      /**
       * Returns, in property order, the LIBNAME text of every property whose name is in
       * optionNames. Unknown properties contribute nothing, and an empty list gives "".
       */
      protected String getConnectionProperties(List<Property> lProps, String[] optionNames, ArrayList<SasLibnameOption> sasOptions)
                throws RemoteException {

          final int initialLen = 64;
          StringBuffer optionString = new StringBuffer(initialLen);

          int totalOptionCount = optionNames.length;

          // Go through the properties
          for (Property iProp : lProps) {
              String propertyName = iProp.getPropertyName();

              // known parameter, add it to the options string
              optionString.append(findSupportedOption(optionNames, totalOptionCount, iProp, propertyName, sasOptions));
          }

          return optionString.toString();
        }

      /**
       * Only a property named exactly DSN, ignoring case, counts. Aliases such as DS or DATASRC do
       * not. A null connection counts as having no DSN.
       */
      protected boolean isDNSOptionPresent(SASClientConnection iDbms)
              throws RemoteException, MdException {
          boolean foundDSNOption = false;

          // A Data Source Name (DSN) option has been specified.
          // A schema cannot be used when the DSN option is present.

          if(iDbms != null){
              List lProps = iDbms.getProperties();
              int numOptions = lProps.size();
              String dsnOption = "DSN";

                  // Look for a DSN option within the array
              for(int i=0; i < numOptions; i++){
                  Property iProp = (Property) lProps.get(i);
                  String propertyName = iProp.getPropertyName();
                  if(dsnOption.equalsIgnoreCase(propertyName)){
                      foundDSNOption = true;
                      break;
                  }
              }
          }
          return foundDSNOption;
      }

      /**
       * Builds the LIBNAME text for one property when it matches one of optionNames. A free-format
       * property is searched for every known name and can contribute several options. A named
       * property contributes at most one, and only when its name matches case-insensitively.
       */
      private String findSupportedOption(String[] optionNames, int totalOptionCount, Property iProp,
                                             String currentOptionName, ArrayList<SasLibnameOption> sasOptions)
                                             throws RemoteException {

          StringBuffer optionString = new StringBuffer();

          // Check to see if the property name is a valid option
          for (String optionName : optionNames)
          {
              // A property with UseValueOnly set holds a whole option string in its default value
              // rather than one name/value pair.
              boolean isFreeFormatOptionPresent = (iProp.getUseValueOnly() != 0);
              boolean isOptionFound = false;
              SasLibnameOption optionElement = null;

              if (isFreeFormatOptionPresent){

                      String freeFormOptions = iProp.getDefaultValue();
                      // This is a substring test. The name "DB" also matches text containing
                      // "DBPROMPT", but getFreeFormatOption then compares names exactly, so only
                      // real matches are emitted.
                      if(isOptionStringPresent(freeFormOptions,optionName)){
                          // The argument is tokenized at most once per call. The list is reused
                          // for the remaining option names in this loop, though the caller's null
                          // reference is not updated.
                          boolean isNeedingTokenization = (sasOptions == null);
                          if(isNeedingTokenization){
                              sasOptions = tokenizeFreeFormatOptionString(freeFormOptions);
                          }
                          optionString.append(getFreeFormatOption(optionName, sasOptions));
                      }
              }
              else{
                  isOptionFound = currentOptionName.equalsIgnoreCase(optionName);
                  if(isOptionFound){
                      optionElement = new SasLibnameOption();
                      optionElement.setName(optionName);
                      optionElement.setValue(iProp.getDefaultValue());
                      // A delimiter is stored only with a value, so a name-only option prints
                      // without a trailing delimiter.
                      if(optionElement.getValue() != null){
                          optionElement.setDelimiter(iProp.getDelimiter());
                      }
                      optionString.append(assembleOption(optionElement));
                      // Option names are unique in each list, so the search stops at the first
                      // match.
                      break;
                  }
              }
          }

          return optionString.toString();
      }


      private String assembleOption(SasLibnameOption optionElement){
          StringBuffer optionString = new StringBuffer();
          optionString.append(BLANK_SPACE);
          optionString.append(optionElement.getSasLibnameOption());
          return optionString.toString();
      }

      private boolean isOptionStringPresent(String freeFormatOptions, String optionName){
          String uppercasedFreeFormatOptions = freeFormatOptions.toUpperCase();
          String uppercasedOptionName = optionName.toUpperCase();
          return uppercasedFreeFormatOptions.contains(uppercasedOptionName);
      }

      /**
       * Splits a free-format option string such as a=1 b='x y' c into name/delimiter/value entries
       * by stepping the state machine until it reaches the finished state. A new entry is created
       * only when a name is about to be parsed, so the delimiter and value states fill in the
       * entry that was last added.
       */
      private ArrayList<SasLibnameOption> tokenizeFreeFormatOptionString(String freeFormString){

          freeFormString = freeFormString.trim();
          FreeFormatOptionsText optionText = new FreeFormatOptionsText(freeFormString);

          ArrayList<SasLibnameOption> tokenizedOptions = new ArrayList<SasLibnameOption>();

          // Bootstrapping stage
          SasLibnameOption currentOption = null;
          // A do-while loop is used because the machine starts in the name state, so there is
          // always at least one token. Even an empty trimmed string produces one entry with an
          // empty name.
          do{
              if(optionText.isParsingName()){
                  currentOption = new SasLibnameOption();
                  tokenizedOptions.add(currentOption);
              }
              // Each getToken call consumes one name, delimiter or value and sets the next state
              // from the remaining text.
              optionText.getToken(currentOption);
          }while (!optionText.isParsingFinished());
          return tokenizedOptions;
      }

      /**
       * Emits every parsed option whose name equals the wanted one, ignoring case. A name that
       * appears twice in the free-format text is emitted twice.
       */
      private String getFreeFormatOption(String desiredOptionName, ArrayList<SasLibnameOption> optionList){
          StringBuffer optionString = new StringBuffer();

          for(SasLibnameOption currentOptionElement : optionList){
              String currentOptionName  = currentOptionElement.getName();
              if(currentOptionName.equalsIgnoreCase(desiredOptionName)){
                  optionString.append(assembleOption(currentOptionElement));
              }
          }
          return optionString.toString();
      }

      /*
       * Tokenizing Sub Components
       */
      class SasLibnameOption {

          private String name = null;
          private String delimiter = null;
          private String value = null;

          protected SasLibnameOption(){}

          protected void setName(String name){
              this.name = name;
          }
          protected void setDelimiter(String delimiter){
              this.delimiter = delimiter;
          }
          protected void setValue(String value){
              this.value = value;
          }


          protected String getName(){
              return name;
          }

          protected String getValue(){
              return getString(value);
          }

          /**
           * A bare flag has neither a delimiter nor a value and prints as its name alone.
           * Otherwise null parts print as empty strings. For example, name=DSN, delimiter '=' and
           * value x give "DSN=x".
           */
          protected String getSasLibnameOption(){
              if(delimiter == null && value == null){
                  return name;
              }
              return getName() + getDelimiter() + getValue();
          }
          private String getDelimiter(){
              // Default Delimiter is empty string
              return getString(delimiter);
          }
          private String getString(String valueString){
              if (valueString == null) {
                  final String nullString = "";
                  return nullString;
              }
              return valueString;
          }
      }

      abstract class OptionParseState{
          final char delimiter = '=';
          abstract void getToken(FreeFormatOptionsText freeFormatOptions, SasLibnameOption sasOption,
                  OptionNameState optionNameState, OptionDelimiterState optionDelimiterState,
                  OptionValueState optionValueState, OptionsFinishedState optionsFinishedState);

          abstract OptionParseState nextState( OptionNameState optionNameState,
                  OptionDelimiterState optionDelimiterState, OptionValueState optionValueState,
                  OptionsFinishedState optionsFinishedState, FreeFormatOptionsText freeFormatOptions);
      }

      abstract class ValueParseState {

          final char openParen =  '(';
          final char closeParen = ')';
          final int charLen = 1;

          protected class StripLeadingChar{
              private final String text;
              private final int index;

              protected StripLeadingChar(String text, int index){
                  this.text = text.substring(charLen);
                  this.index = ++index;
              }
              protected String getText(){
                  return text;
              }
              protected int getIndex(){
                  return index;
              }
          }
          class ValueDelimiters{
              private int delimiterIndex;
              public ValueDelimiters(String valueText, char [] relevantDelimiters){
                  getClosestDelimiterIndex(valueText,relevantDelimiters);
              }

              /**
               * Stores the index of the earliest of the given delimiters. When none is present, it
               * stores the index just past the next blank, or the text length if there is no
               * blank.
               */
              private void getClosestDelimiterIndex(String valueText, char [] relevantDelimiters){

                  /*
                   * Determine whether a delimiter is within the text.
                   */
                  int closestDelimiterIndex = noDelimiterFound;
                  int delimiterCount = relevantDelimiters.length;

                  for(int i = 0; i < delimiterCount; i++){
                      int currentDelimiterIndex = getIndexOfChar(valueText, relevantDelimiters[i]);
                      // Absent delimiters are mapped to Integer.MAX_VALUE, so Math.min keeps only
                      // real positions.
                      closestDelimiterIndex = Math.min(currentDelimiterIndex, closestDelimiterIndex);
                  }

                  /*
                   *  If the first delimiter does not correspond to one of the possible delimiters,
                   * then assume a blank separator to be present.
                   */
                  if(closestDelimiterIndex == noDelimiterFound){
                      int nextBlank = valueText.indexOf(BLANK_SPACE);
                      final int noBlankFound = -1;
                      boolean isBlankSeparatorPresent = (nextBlank != noBlankFound);
                      if(isBlankSeparatorPresent){
                          // +1 Needed because of space now being part of the next option string
                          delimiterIndex = nextBlank +1;
                      }
                      else{
                          /*
                           * No delimiter or separator found, use entire value text. Most common scenario
                           * is that we are at the end of the value text string.
                           */
                          delimiterIndex = valueText.length();
                      }
                  }
                  else{
                      /*
                       *  Use the first delimiter present
                       */
                      delimiterIndex = closestDelimiterIndex;
                  }
              }
              public int getNextDelimiterIndex(){
                  return delimiterIndex;
              }
          }
          abstract int getEndIndex(String valueText);

          /**
           * Chooses a value parser from the first character: '(' for a parenthesised list, either
           * quote for a quoted string, and plain text otherwise. The text must be non-empty,
           * because charAt(0) throws on an empty string.
           */
          public int getValueEndIndex(String valueText){

              final int startOfStringindex = 0;
              char currentCharacter = valueText.charAt(startOfStringindex);

              ValueParseState parseState;

              // Delimiters

              if (currentCharacter == openParen) {
                  parseState =  new ValueParensState();
              }
              else if(currentCharacter == '\''){
                  parseState = new ValueSingleQuoteState();
              }
              else if(currentCharacter == '"'){
                  parseState= new ValueDoubleQuoteState();
              }
              else{
                  parseState = new ValueTextState();
              }

              int endIndex = parseState.getEndIndex(valueText);
              parseState = null;
              return endIndex;
          }
          /**
           * Maps the -1 from indexOf to Integer.MAX_VALUE so that callers can take a minimum over
           * several delimiters without special cases.
           */
          protected int getIndexOfChar(String valueText, char desiredChar){
              // If character not found, change from characterIndex Not found to delimiter not found
              int desiredCharIndex = valueText.indexOf(desiredChar);
              if(desiredCharIndex == charNotFound){
                  desiredCharIndex = noDelimiterFound;
              }
              return desiredCharIndex;
          }
          protected int getIndexOfClosestDelimiter(String optionText, char[] revelantDelimiters){

              ValueDelimiters nextDelimiter = new ValueDelimiters(optionText, revelantDelimiters);
              int delimiterIndex = nextDelimiter.getNextDelimiterIndex();
              nextDelimiter = null;
              return delimiterIndex;
          }
      }

      class ValueParensState extends ValueParseState{

          @Override
          int getEndIndex(String valueText) {

              final char expectedChar = closeParen;
              return getEndIndex(expectedChar,valueText);
          }
          /**
           * Returns the index just past the closing parenthesis, counted from the start of the
           * original value text. Nested parentheses and quoted strings are skipped whole through a
           * nested call to getValueEndIndex, so a ')' inside quotes does not end the value.
           */
          private int getEndIndex(char expectedChar,String valueText){
              // If delimiters within parens are also within quotes, they must be ignored
              int endIndex = 0;
              int delimiterIndex = 0;
              boolean isStillSearching = true;

              ValueParseState.StripLeadingChar tempValue = new StripLeadingChar(valueText, endIndex);
              valueText = tempValue.getText();
              endIndex = tempValue.getIndex();
              tempValue = null;

              // Any of these four characters can start or end a nested value. The closest one
              // decides whether the search ends here or descends into a nested value.
              final char[] relevantDelimiters = { openParen, closeParen, '\'', '"'} ;

              while(isStillSearching){
                  //Note: The closest delimiter was chosen because any one of them signifies the end of a value
                  delimiterIndex = getIndexOfClosestDelimiter(valueText,relevantDelimiters);

                  // getIndexOfClosestDelimiter returns the text length when no delimiter exists.
                  // An index below the length therefore means a real delimiter was found.
                  boolean isDelimiterWithinValueText = (delimiterIndex < valueText.length());
                  if(isDelimiterWithinValueText){
                      char foundDelimiterChar = valueText.charAt(delimiterIndex);
                      isStillSearching = (foundDelimiterChar != expectedChar);
                      if (isStillSearching) {
                          // A nested value starts here. Move past it, let getValueEndIndex measure
                          // it, and add both moves to endIndex so the result stays relative to the
                          // original text.
                          valueText = valueText.substring(delimiterIndex);
                          endIndex = endIndex + delimiterIndex;
                          delimiterIndex = getValueEndIndex(valueText); // note nested call
                          valueText = valueText.substring(delimiterIndex);
                          endIndex = endIndex + delimiterIndex;
                      }
                      else if (expectedChar != BLANK_SPACE) {
                          delimiterIndex++;
                      }
                  }
                  else {
                      isStillSearching = false;
                  }
              }
              // endIndex holds the offset of the stripped text within the original, and
              // delimiterIndex the position inside the remaining text. Their sum is the absolute
              // end.
              endIndex = endIndex + delimiterIndex;
              return endIndex;
          }
      }
      // Tokenizer for the words within a connection string
      abstract class ValueQuotesState extends ValueParseState{

          /**
           * Returns the end index of a quoted value, counted from the original text and including
           * the closing quote. requiredDelimiter is the opening quote character; possibleDelimiter
           * is the other quote kind, which may appear as a nested quoted string.
           */
          protected int getEndIndex(char requiredDelimiter, char possibleDelimiter, String valueText){

              int endIndex = 0;
              int currentIndex = 0;
              boolean isStillSearching = true;
              ValueParseState.StripLeadingChar tempValue = new StripLeadingChar(valueText, endIndex);
              valueText = tempValue.getText();
              endIndex = tempValue.getIndex();
              tempValue = null;
              int valueTextLen;
              // First pass through is supposed to be different from those afterwards.
              int nextRequiredCharIndex;
              int nextPossibleCharindex;
              // A quote of the other kind found before the closing quote starts an embedded quoted
              // string. That string is measured and skipped, and the loop repeats on the rest of
              // the text.
              do{

                  // Second pass through and more, begin looking at the beginning of valueText
                  if(currentIndex > 0){
                      // On later passes the text is re-based so that index lookups restart at
                      // zero. endIndex already holds the offset consumed so far.
                      valueText = valueText.substring(currentIndex);
                      currentIndex = 0;
                  }
                  nextRequiredCharIndex = getIndexOfChar(valueText,requiredDelimiter);
                  nextPossibleCharindex = getIndexOfChar(valueText,possibleDelimiter);
                  // getIndexOfChar maps "absent" to Integer.MAX_VALUE. A missing other-kind quote
                  // therefore never compares below a found closing quote.
                  boolean isEmbeddedQuotes = (nextPossibleCharindex < nextRequiredCharIndex);
                  if(isEmbeddedQuotes){
                      /*
                       * Ignore possible quote
                       */
                      currentIndex = nextPossibleCharindex;
                      endIndex = endIndex + currentIndex;
                      valueText = valueText.substring(currentIndex);
                      currentIndex = getValueEndIndex(valueText); // note nested call
                      endIndex = endIndex + currentIndex;
                  }
                  else{
                      /*
                       * Account for a quote as a delimiter
                       */
                      int endingDelimiter = 0;
                      valueTextLen = valueText.length();
                      // With no closing quote, the value runs to the end of the remaining text.
                      if(nextRequiredCharIndex == noDelimiterFound){
                          nextRequiredCharIndex = valueTextLen;
                      }
                      else{
                          // Value is by itself
                          // Example : dbcongen_name='False' logmsg="File/Expr"
                          boolean isEndOfText = (valueTextLen == 0);
                          if(isEndOfText){
                              endingDelimiter = 0;
                          }
                          else{
                              // Counts the closing quote as part of the value. For example,
                              // 'False' (7 characters) gives 1 + 5 + 1 = 7.
                              endingDelimiter = 1;
                          }


                      }
                      // Example for the text 'ab' x: 1 for the stripped opening quote, 2 for the
                      // closing quote's index, and 1 for the quote itself, giving 4, which is the
                      // index of the following blank.
                      endIndex = endIndex + nextRequiredCharIndex + currentIndex + endingDelimiter;
                      isStillSearching  = false;
                  }
              }while(isStillSearching);
              return endIndex;
          }
      }

      class ValueSingleQuoteState extends ValueQuotesState{
          @Override
          int getEndIndex(String valueText) {

              final char requiredDelimiter = '\'';
              final char possibleDelimiter = '"';

              int endIndex = getEndIndex(requiredDelimiter,possibleDelimiter,valueText);
              return endIndex;
          }
      }

      class ValueDoubleQuoteState extends ValueQuotesState{
          @Override
          int getEndIndex(String valueText) {

              final char requiredDelimiter = '"';
              final char possibleDelimiter = '\'';

              int endIndex = getEndIndex(requiredDelimiter,possibleDelimiter,valueText);
              return endIndex;
          }
      }

      class ValueTextState extends ValueParseState {

          @Override
          int getEndIndex(String valueText) {
              final char expectedChar = BLANK_SPACE;
              return getEndIndex(expectedChar,valueText);
          }
          private int getEndIndex(char expectedChar,String valueText){

              final char [] relevantDelimiters = { BLANK_SPACE}; // Only space delimiter should be used

             // For plain text the value ends at the next blank. If there is no blank,
             // ValueDelimiters falls back to the text length. Because blanks are the only
             // delimiter here, that path yields the blank's index itself, not index + 1.
             int nextOptionIndex = getIndexOfClosestDelimiter(valueText,relevantDelimiters);

              return nextOptionIndex;
          }
      }
      /**
       * Starting state for a value. It only dispatches on the first character through
       * getValueEndIndex.
       */
      class ValueUndeterminedState extends ValueParseState{
          @Override
          int getEndIndex(String valueText) {
              int endIndex = getValueEndIndex(valueText);
              return endIndex;
          }
      }

      /*
       * States
       */
      class FreeFormatOptionsText{

          private String freeFormatText;
          private  int currentIndex;
          private OptionParseState parseState;
          private  int maxIndex;

          // Option States
          private final OptionNameState optionNameState                 = new OptionNameState();
          private final OptionDelimiterState optionDelimiterState = new OptionDelimiterState();
          private final OptionValueState optionValueState           = new OptionValueState();
          private final OptionsFinishedState optionsFinishedState = new OptionsFinishedState();

          /**
           * Parsing always starts with a name. maxIndex is used only to guard updateCurrentIndex
           * with an assertion.
           */
          protected FreeFormatOptionsText(String optionsText){
              currentIndex    = 0;
              maxIndex        = optionsText.length();
              freeFormatText  = optionsText;
              parseState      = optionNameState;
          }

          protected void getToken(SasLibnameOption currentOption){
              parseState.getToken(this, currentOption, optionNameState, optionDelimiterState,
                                      optionValueState, optionsFinishedState);
          }

          /**
           * The index grows by relative amounts. Every state passes the length it consumed from
           * getCurrentOptionsText, not an absolute position.
           */
          protected void updateCurrentIndex(int index ){
              currentIndex  += index;
              assert currentIndex <= maxIndex: "Exceeded max index: " + currentIndex;
          }

          protected int getCurrentIndex(){
              return currentIndex;
          }

          protected String getCurrentOptionsText(){
              return freeFormatText.substring(currentIndex);
          }

          protected boolean isParsingName(){
              if(parseState == optionNameState){
                  return true;
              }
              return false;
          }

          protected boolean isParsingDelimiter(){
              if(parseState == optionDelimiterState){
                  return true;
              }
              return false;
          }

          protected boolean isParsingFinished(){
              if(parseState == optionsFinishedState){
                  return true;
              }
              return false;
          }
          protected void setNextState(OptionParseState nextParseState){
              parseState = nextParseState;
          }


          /**
           * Skips only ' ' characters, not tabs or other whitespace. The loop would read past the
           * end if the remaining text were all blanks, but the caller trims the text first.
           */
          protected void ignoreBlanks(){

              int blanksCount = 0;
              String optionText = getCurrentOptionsText();

              boolean isMoreOptionsTextString = (optionText.length() != 0);
              if(isMoreOptionsTextString){

                  boolean isBlank;
                  do{
                      char currentChar =  optionText.charAt(blanksCount);
                      isBlank = (currentChar == BLANK_SPACE);
                      if(isBlank){
                          blanksCount++;
                      }
                  }while(isBlank);
              }

              if(blanksCount > 0 ){
                  updateCurrentIndex(blanksCount);
              }
          }

          protected boolean isRemainingText(){
              if(freeFormatText.length() > currentIndex){
                  return true;
              }
              return false;
          }
      }

      class OptionNameState extends OptionParseState{

          @Override
          protected void getToken(FreeFormatOptionsText freeFormatOptions,SasLibnameOption sasOption,
                  OptionNameState optionNameState, OptionDelimiterState optionDelimiterState,
                  OptionValueState optionValueState, OptionsFinishedState optionsFinishedState){

              final int startOfStringindex = 0;
              String options = freeFormatOptions.getCurrentOptionsText();
              // A name ends at the first blank or '=', whichever comes first. With neither, it
              // runs to the end of the text.
              int endOfNameIndex = getEndOfNameIndex(options);

              // The index is advanced before the next state is chosen, because nextState checks
              // isRemainingText against the updated index.
              freeFormatOptions.updateCurrentIndex(endOfNameIndex);
              freeFormatOptions.ignoreBlanks();

              freeFormatOptions.setNextState(nextState(optionNameState, optionDelimiterState,
                      optionValueState, optionsFinishedState,freeFormatOptions));

              // set name
              String optionName = options.substring(startOfStringindex,endOfNameIndex);
              sasOption.setName(optionName);
          }

          @Override
          protected OptionParseState nextState( OptionNameState optionNameState,
                  OptionDelimiterState optionDelimiterState, OptionValueState optionValueState,
                  OptionsFinishedState optionsFinishedState, FreeFormatOptionsText freeFormatOptions){

              if(freeFormatOptions.isRemainingText()){
                  return optionDelimiterState;
              }
              return optionsFinishedState;
          }


          private int getEndOfNameIndex(String text){

              final int startOfStringindex = 0;

              // find end by determining whether space or delimiter exists first
              int blankIndex      = text.indexOf(BLANK_SPACE, startOfStringindex);
              int delimiterIndex  = text.indexOf(delimiter, startOfStringindex);

              boolean isDelimiterFound = (delimiterIndex != charNotFound);
              if(!isDelimiterFound){
                  delimiterIndex = noDelimiterFound;
              }

              boolean isBlankFound = (blankIndex != charNotFound);
              if(!isBlankFound ){
                  blankIndex = noDelimiterFound;
              }

              int endOfNameIndex;
              if (!isBlankFound && !isDelimiterFound) {
                  endOfNameIndex = text.length();
              }
              else {
                  // Both absent cases were replaced by Integer.MAX_VALUE above, so min gives
                  // whichever separator appears first. For example, "a =1" gives 1 and "a=1" also
                  // gives 1.
                  endOfNameIndex = Math.min(blankIndex, delimiterIndex);
              }
              return endOfNameIndex;
          }
      }

      class OptionDelimiterState extends OptionParseState{

          private boolean isDelimiterFound;

          @Override
          protected void getToken(FreeFormatOptionsText freeFormatOptions,SasLibnameOption sasOption,
                  OptionNameState optionNameState, OptionDelimiterState optionDelimiterState,
                  OptionValueState optionValueState, OptionsFinishedState optionsFinishedState){

              final int startOfStringindex = 0;
              String options = freeFormatOptions.getCurrentOptionsText();
              int charLength = 0;

              // The text can be empty here when a name was the last token but blanks remained
              // before the end.
              if (options.length() > 0) {
                  char nextCharacter = options.charAt(startOfStringindex);
                  isDelimiterFound = (nextCharacter == delimiter);
              }
              else {
                  isDelimiterFound = false; // escaping index out of bounds
              }

              // After '=', a value follows. Without '=', the option is a bare flag, and its
              // delimiter and value stay null so that getSasLibnameOption prints the name alone.
              if(isDelimiterFound){
                  charLength  = 1;
                  freeFormatOptions.updateCurrentIndex(charLength);
                  String delimiterString = Character.toString(delimiter);
                  sasOption.setDelimiter(delimiterString);
              }
              else {
                String noDelimiterString = null;
                sasOption.setDelimiter(noDelimiterString);

                // Set value to default
                String noValueString = null;
                sasOption.setValue(noValueString);
               }

              freeFormatOptions.ignoreBlanks();

              freeFormatOptions.setNextState(nextState(optionNameState, optionDelimiterState,
                      optionValueState, optionsFinishedState,freeFormatOptions));
          }

          protected OptionParseState nextState( OptionNameState optionNameState,
                  OptionDelimiterState optionDelimiterState, OptionValueState optionValueState,
                  OptionsFinishedState optionsFinishedState, FreeFormatOptionsText freeFormatOptions){

              OptionParseState optionState;

              if(freeFormatOptions.isRemainingText()){
                  // A bare flag goes straight back to the name state, so no value is parsed for
                  // it.
                  if(isDelimiterFound){
                      optionState = optionValueState;
                  }
                  else{
                      optionState = optionNameState;
                  }

              }
              else{
                  optionState = optionsFinishedState;
              }

              return optionState;
          }
      }

      class OptionsFinishedState extends OptionParseState{

          @Override
          protected void getToken(FreeFormatOptionsText freeFormatOptions,SasLibnameOption sasOption,
                  OptionNameState optionNameState, OptionDelimiterState optionDelimiterState,
                  OptionValueState optionValueState, OptionsFinishedState optionsFinishedState){
              return;
          }
          protected OptionParseState nextState( OptionNameState optionNameState,
                  OptionDelimiterState optionDelimiterState, OptionValueState optionValueState,
                  OptionsFinishedState optionsFinishedState, FreeFormatOptionsText freeFormatOptions){

              return optionsFinishedState;
          }
      }

      class OptionValueState extends OptionParseState{

          @Override
          protected void getToken(FreeFormatOptionsText freeFormatOptions,SasLibnameOption sasOption,
                  OptionNameState optionNameState, OptionDelimiterState optionDelimiterState,
                  OptionValueState optionValueState, OptionsFinishedState optionsFinishedState){

              final int beginIndex = 0;
              String options = freeFormatOptions.getCurrentOptionsText();

              ValueParseState parseState = new ValueUndeterminedState();
              // The first character decides the value kind. This relies on ignoreBlanks having
              // moved past any blanks after '='.
              int endOfValueIndex = parseState.getEndIndex(options);

              // The state below will get skipped if the last option is a number or text
              endOfValueIndex = verifyEndOfValue(options, endOfValueIndex);

              freeFormatOptions.updateCurrentIndex(endOfValueIndex);
              freeFormatOptions.ignoreBlanks();

              freeFormatOptions.setNextState(nextState(optionNameState, optionDelimiterState,
                  optionValueState, optionsFinishedState,freeFormatOptions));

              // set value
              String valueString = options.substring(beginIndex,endOfValueIndex);
              sasOption.setValue(valueString);
          }

          /**
           * When the computed end does not land on a blank or the end of the text, the value is
           * extended to the next blank. For example, 'a'b c gives the quoted part end 3, which is
           * extended to 4 at the blank.
           */
          private int verifyEndOfValue(String options, int endOfValueIndex){

              int remainingTextLen = options.length();

              boolean isEndOfOptionText = (endOfValueIndex == remainingTextLen);

              if(!isEndOfOptionText){
                  // endOfValueIndex is below the length here, so charAt cannot run past the text.
                  char currentChar = options.charAt(endOfValueIndex);
                  boolean isLastCharABlank = (currentChar == BLANK_SPACE);

                  if(!isLastCharABlank){
                      /*
                       * Last option could be a number or text, not necessarily
                       * under quotes, parentheses, so we can find a delimiter
                       */
                      int nextBlank = options.indexOf(BLANK_SPACE, endOfValueIndex);

                      final int noBlankFound = -1;

                      if(nextBlank == noBlankFound){
                          /*
                           * No delimiters found, use the longest possible length.
                           */
                          endOfValueIndex = options.length();

                      }
                      else{
                          /*
                           * Two options detected, end of name must be a blank
                           */
                          endOfValueIndex = nextBlank;
                      }
                  }
              }
              return endOfValueIndex;
          }

          @Override
          protected OptionParseState nextState( OptionNameState optionNameState,
                  OptionDelimiterState optionDelimiterState, OptionValueState optionValueState,
                  OptionsFinishedState optionsFinishedState, FreeFormatOptionsText freeFormatOptions){

              if(freeFormatOptions.isRemainingText()){
                  return optionNameState;
              }
              return optionsFinishedState;
          }
      }

      /**
       * Order matters: portable options first, then engine-specific ones, each from the library
       * before the connection, and credentials and schema last. Any option present in both sources
       * is emitted twice, once from each.
       */
      protected String genPassThruOptionsString(SASLibrary iMeta, SASClientConnection iDbms,
			  boolean isUserNameToBeQuoted,
              String[] specificOptions) throws MdException, RemoteException {
        AssociationList iMetaProperties    = iMeta.getProperties();
        AssociationList iDbmsProperties    = iDbms.getProperties();
        StringBuilder optionsString = new StringBuilder();
        ArrayList<SasLibnameOption> tokenizedSasOptions = null;

        /*
         * The standard options are checked first, the manufacturer specific options last.
         */
        // Check non-DBMS Portable options within the LIBNAME options
        optionsString.append(getConnectionProperties(iMetaProperties, portableOptions, tokenizedSasOptions));

        // Check non-DBMS Portable options within the CONNECTION options
        optionsString.append(getConnectionProperties(iDbmsProperties, portableOptions, tokenizedSasOptions));

        // Check for DBMS options found within the LIBNAME options
        optionsString.append(getConnectionProperties(iMetaProperties, specificOptions, tokenizedSasOptions));

        //Check for DBMS options found within the CONNECTION options
        optionsString.append(getConnectionProperties(iDbmsProperties, specificOptions, tokenizedSasOptions));

        // Add User and Password
        optionsString.append( addCredentials(iMeta, isUserNameToBeQuoted));

        // Only engines whose list contains SCHEMA get the schema taken from the first data
        // package. getDeployedDataPackage throws when the library uses no packages.
        if(isSchemaOptionSupported(specificOptions)){
           DeployedDataPackage iPkg = getDeployedDataPackage(iMeta);
           DatabaseSchema iSchema = getSchema(iPkg);
           boolean isSpdsEngine = false;
           optionsString.append(getSchemaOption(isSpdsEngine, iSchema));
        }
        return optionsString.toString();
    }
    private boolean isSchemaOptionSupported(String[] specificOptions){

        String schemaOption = "SCHEMA";
        boolean isSupported = false;

        for(String specificOption : specificOptions){
            if(schemaOption.equalsIgnoreCase(specificOption)){
                isSupported = true;
                break;
            }
        }
        return isSupported;
    }

   } // End Connection String

   /**
    *  Constructor invoked by the getInstance
    *  methods to create an instance that generates libname statements.
    *
    *  @param flags the set of flag bits to indicate behavior.
    */
    SAS9Generator(int flags)
    {
        // Each flag is an independent bit. For example, flags 5 turns on password encoding and
        // IGNORE_PREASSIGNED only.
        if ((flags & ENCODE_PASSWORDS) == ENCODE_PASSWORDS) {
           b_encodePassword = true;
        } else {
           b_encodePassword = false;
        }

        if ((flags & GEN_FILENAME_FOR_XML) == GEN_FILENAME_FOR_XML) {
           genFileNameForXML = true;
        } else {
           genFileNameForXML = false;
        }

        if ((flags & IGNORE_PREASSIGNED) == IGNORE_PREASSIGNED) {
            ignorePreassigned = true;
        } else {
            ignorePreassigned = false;
        }

        if ((flags & GEN_AUTHDOMAIN) == GEN_AUTHDOMAIN) {
            genAuthDomain = true;
        } else {
            genAuthDomain = false;
        }
    }

    //Flag that indicates whether passwords should be encoded.
    protected final boolean b_encodePassword;

    //Flag that indicates whether a filename phrase should be
    //generated for an XMLLibrary.
    protected final boolean genFileNameForXML;
    
    //Flag that indicates whether preassigned metadata libraries 
    //should be ignored.
    protected final boolean ignorePreassigned;
    
    //Flag that indicates whether authentication domains should
    //be generated instead of logins.
    protected final boolean genAuthDomain;
    
    /**
     *  Returns a String of credential options for the Connection
     *  that pertains to the connection c parameter.
     *  The default setting for iLib will supply the username
     *  and password credentials.
     *
     *  @param iMeta the iMeta object to use
     *  @param c the Connection object to use
     *  @param b_quoteUser Flag that indicates if user id should be quoted.
     *         if true, then surround value with quotes
     *         if false, then do not surround value with quotes
     *  @param b_quotePassword if true then quote the password and
     *                         if false then do not quote the password
     *  @return the credential string
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
    public String genCredentials(SASLibrary iMeta, Connection c,
                                 boolean b_quoteUser, boolean b_quotePassword)
            throws MdException, RemoteException
    {
        StringBuilder returnStr = new StringBuilder();

        Map map = null;
        PasswordAuthentication pw = null;
        String authD = null;

        // A null connection uses the library-level lookup, which subclasses may override. A
        // non-null one uses the connection-level lookup.
        if (c == null) {
            map = getCredentials(iMeta);
        } else {
            map = getCredentials(iMeta, c);
        }

        if(map != null)
        {
            if(map.containsKey(AUTHDOM_KEY))
            {
                // Can be null if not available
                Object temp = map.get(AUTHDOM_KEY);
                if (temp instanceof String) {
                    authD = (String) temp;
                }
            }
            if(map.containsKey(USER_PASS_KEY))
            {
                Object temp = map.get(USER_PASS_KEY);
                // A value of another type under this key is ignored rather than cast.
                if(temp instanceof PasswordAuthentication){
                    pw = (PasswordAuthentication) temp;
                }
            }
        }

        boolean isIMLE = false;
        if(iMeta.getEngine().equalsIgnoreCase("SASIOIME")){
            isIMLE = true; // Information Maps Libname special treatment
        }

        // The domain is emitted single-quoted, independently of the user and password. Both can
        // appear together.
        if ( authD != null ) {            // Append Domain Option
                                          // Information Map Libnames uses different option
            if (isIMLE) {
                returnStr.append(" DOMAIN='" + authD + "' ");
            }
            else {
                returnStr.append(" AUTHDOMAIN='" + authD + "' ");
            }
        }

        if ( pw != null )
        { // Append User/Password Options.

          String password = new String(pw.getPassword());
          String userName = pw.getUserName();

          // Credentials are emitted only when both the user name and the password are non-empty. A
          // user without a password adds nothing.
          if ((userName != null) && (userName.length() > 0) &&
              (password != null) && (password.length() > 0 )) {

              if (b_encodePassword) {
                  password = MdModelUtil.encodePassword(password);
              }

              // InfoMaps libraries use MetaUser and MetaPass, always double-quoted, and ignore
              // both quoting flags.
              if (isIMLE) {
                  // Information Map Libnames use a different option, MetaUser and MetaPass, instead
                  returnStr.append( "MetaUser=\""+userName+"\" ");
                  returnStr.append( "MetaPass=\""+password+"\" ");
              }
              else{
                  if (b_quoteUser) {
                      returnStr.append ( " USER=\"" + userName + "\" ");
                  }
                  else {
                      returnStr.append ( " USER=" + userName + " ");
                  }

                  if (b_quotePassword) {
                      returnStr.append ( " PASSWORD=\""+password+"\" ");
                  }
                  else {
                      returnStr.append (" PASSWORD=" + password + " ");
                  }
              }
          }
        }

        return returnStr.toString();
    }

    /**
     *  Returns an HashMap of credentials keyed by the constants
     *  provided with this implementation. The HashMap will contain
     *  credential information associated with
     *  connect to the server specified by iMeta.
     *  Calls the overloading method, getCredentials(SASLibrary, Login)
     *
     *  @param iMeta the iMeta object to use
     *  @throws RemoteException if the request cannot be fulfilled
     *  @return Map of the credentials keyed by the credential constants
     *  @throws MdException for errors with the metadata sovled by the user
     */
    @Override
    public Map getCredentials(SASLibrary iMeta)
            throws MdException, RemoteException
    {
        Map credMap = null;
        PasswordAuthentication pw = null;

        Login aLogin = null;

        pw = getCredentials(iMeta, aLogin);

        if (pw != null) {
           credMap = new HashMap(CREDMAP_SIZE);
           credMap.put(USER_PASS_KEY, pw);
        }
        return credMap;
    }

    /**
     *  Returns an HashMap of credentials keyed by the constants
     *  provided with this implementation. The HashMap will contain
     *  credential information associated with
     *  connect to the server specified by iMeta.
     *
     *  @param iMeta the iMeta object to use
     *  @param iConn the iConn object to use
     *  @throws RemoteException if the request cannot be fulfilled
     *  @return Map of the credentials keyed by the credential constants
     *  @throws MdException for errors with the metadata sovled by the user
     */
    protected Map getCredentials(SASLibrary iMeta, Connection iConn)
                                            throws MdException, RemoteException
    {
        Map credMap = null;
        PasswordAuthentication pw = null;

        AuthenticationDomain iDom = iConn.getDomain();
        // A DB2 on OS/390 library never gets credentials. A connection without a domain gives no
        // credentials either, so the result is null rather than an empty map.
        if(iDom != null && !isDB2OS390Library(iMeta))
        {
            MdObjectStore store = (MdObjectStore) iMeta.getObjectStore();
            MdFactory iMdFactory = store.getFactory();

            // The repository ID is derived from the object ID
            pw = MdModelUtil.getCredential(iMdFactory, iDom.getName(),
                 MdModelUtil.getReposID(iMeta.getId()));
            if (pw != null) {
               credMap = new HashMap(CREDMAP_SIZE);
               credMap.put(USER_PASS_KEY, pw);
            }
        }
        return credMap;
    }

    /**
     *  Returns the user id and password of the given login, or of the
     *  best login of the library if iLogin is null, as a
     *  PasswordAuthentication object.
     *
     *  @param iMeta the iMeta object to use
     *  @param iLogin the Login object to use to build the PasswordAuthentication object
     *  @throws RemoteException if the request cannot be fulfilled
     *  @return the PasswordAuthentication, or null if no usable login exists
     *  @throws MdException for errors with the metadata sovled by the user
     */
    protected PasswordAuthentication getCredentials(SASLibrary iMeta, Login iLogin)
                                            throws MdException, RemoteException
    {
        PasswordAuthentication pw = null;

        // Returns null for DB2 on OS/390 libraries, for logins without a user ID, and for empty
        // passwords.
        boolean needsCredentials = !isDB2OS390Library(iMeta);

        if (needsCredentials) {

            if (iLogin == null) {
                iLogin = MdModelUtil.getBestLogin(iMeta);
            }

            if((iLogin != null) && (iLogin.getUserID() != null))
            {
                final String password = iLogin.getPassword();
                if ( (password != null) && ( password.length() > 0) )
                {
                    pw = MdModelUtil.getPasswordAuthentication(
                            iLogin.getUserID(), password);
                }
            }
        }
        return pw;
    }


    /**
     *  Returns a String of infomap properties for combind in full form of LIBNAME:<br>
     *  <b>libname libref 'options' credentials [TCP settings]</b><br>
     *  This is speficifcally for InfoMaps libnames.
     *
     *  @param iMeta the iMeta object to use
     *  @return a String of the infomap propeties that can be appended to the <b>'options'</b> section.
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
    @Override
    protected String processInfomapProperties(SASLibrary iMeta)
                         throws MdException,RemoteException
    {
        StringBuilder returnStr = new StringBuilder();
        SASClientConnection iConn = iMeta.getLibraryConnection();

        String host = iConn.getRemoteAddress();
        int port = iConn.getPort();

        MdObjectStore store = (MdObjectStore) iMeta.getObjectStore();

        if (host != null)
        {
            returnStr.append("MetaServer=\""+host+"\" ");
        }
        // A port of 0 is taken to mean unset, and the option is omitted.
        if (port != 0)
        {
            returnStr.append("MetaPort="+port+" ");
        }

        // Both the user name and the password are always quoted here. For InfoMaps they become
        // MetaUser and MetaPass.
        returnStr.append( genCredentials(iMeta, iConn, true, true));

        return returnStr.toString();
    }


    /**
     * Determines whether or not the path service is a WEBDAV service, and outputs enough in the path
     * to supply WEBDAV directions.  If a library has more than 1, it combines this information in a list. WEBDAV options
     * should only be output once in a list.
     * @param iLib the library whose path needs to be output
     * @param genDAVOptions should WEBDAV options be output after the final path of the list?
     * @return the transformed path
     * @throws MdException for detailed errors with the metadata sovled by the user
     * @throws RemoteException if any remote metadata access fails
     */
    @Override
    protected String processContentServerPath(SASLibrary iLib, boolean genDAVOptions)
             throws MdException, RemoteException
    {
        StringBuilder returnStr = new StringBuilder();
        Directory iDir;
        // Note: the libref and engine will be generated by a different option.

        // check to make sure there are packages to process
        AssociationList packages = iLib.getUsingPackages();

        // figure out if we are supposed to do a list instead of a single
        if (packages.size() > 1) {
            returnStr.append("(");
        }

        DeployedDataPackage temp = (DeployedDataPackage)
                                         iLib.getUsingPackages().get(0);

        iDir = null;
        if (temp instanceof Directory) {
            iDir = (Directory)temp;
        } else {
            // A content-server path must start with a Directory package. Any other type is
            // reported with a message rather than a ClassCastException.
            throw new MdException(bundle.getString("MdModelUtil.WebDAVPath.msg.txt"));
        }

        ServerComponent iContentServer = (ServerComponent)
                iDir.getDeployedComponents().get(0);
        TCPIPConnection iConn = (TCPIPConnection) iContentServer.getSourceConnections(). get(0);
        String sHostName = iConn.getHostName();
        String sAppProtocol = iConn.getApplicationProtocol();
        int sPort = iConn.getPort();

        boolean supportsDAV = false;
        String path;
        // The check is cumulative: once any directory has SupportsWebDAV set to "1", later
        // directories pass without their own flag. A directory before the first flagged one fails
        // the whole path.
        for (int i = 0; i < packages.size(); i++ ) {
            iDir = (Directory)packages.get(i);
            AssociationList props = iDir.getProperties();
            for (int j = 0; j < props.size(); j++) {
                Property iProp = (Property)props.get(j);
                if (iProp.getPropertyName().equals("SupportsWebDAV") &&
                    iProp.getDefaultValue().equals("1")) {
                    supportsDAV = true;
                }
            }

            // If the supports WebDAV type is not set to true then throw Exception
            if (!supportsDAV) {
                throw new MdException(
                      bundle.getString("MdModelUtil.WebDAVPathType.msg.txt"));
            }
            path = sAppProtocol + "://" + sHostName + ":" + sPort +
                   iDir.getDirectoryName();
            if (!path.startsWith("\"")) {
               returnStr.append("\"");
            }
            returnStr.append(path);
            if (!path.endsWith("\"")) {
               returnStr.append("\" ");
            }
        }

        if (packages.size() > 1) { // finish list
            returnStr.append(")");
        }

        // DAV options are added once, after the whole list, and only when the caller asks.
        if (supportsDAV && genDAVOptions) {
            processDAVOptions(iLib, returnStr, iConn);
        }

        return returnStr.toString();
    }


    /**
     * Appends WEBDAV Options to the existing tokens in the library
     * buffer.
     *
     * @param iLib the library
     * @param returnStr the buffer to append to
     * @param iConn the content server connection
     * @throws MdException
     * @throws RemoteException
     */
    private void processDAVOptions(SASLibrary iLib,
            StringBuilder returnStr, TCPIPConnection iConn)
            throws MdException, RemoteException {

        returnStr.append(" WEBDAV ");
        returnStr.append( genCredentials(iLib, iConn, true, true));
    }


    /**
     *  Returns a Map containing:
     *  <UL>
     *   <LI>Name - Unquoted full String libref.
     *   <LI>Engine - Possibly empty String engine name.
     *   <LI>Path - Fully qualified quoted path.  Could also be a request to a library.
     *   <LI>Options - Library options not including local file reference.
     *  </UL>
     *
     *  @param aLibrary the IOMI seed object
     *  @param aLibref the library reference to use instead of what is in the metadata
     *  @return a Map containing String values for the settings or empty Strings for
     *          values that have no meaning.
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
    public Map genAssignLibrefMap(SASLibrary aLibrary, String aLibref)
                                            throws RemoteException, MdException
    {
        HashMap libMap = new HashMap(4);
        boolean m_bIsRemote = isRemoteEngineLibrary( aLibrary);
        boolean m_bHasContentServer = checkLib4ContentServer(aLibrary);
        File xmlMapFile = null;

        // Name mapping
        String temp = processLibref(aLibrary, aLibref, false);

        if ( temp == null ) {
           temp = "";
        }

        libMap.put("Name", temp);

        // Engine mapping
        temp = aLibrary.getEngine();
        if ( temp == null ) {
           temp = "";
        }

        libMap.put("Engine", temp);

        // Path mapping
        temp = null;
        // A non-DBMS XML library takes its path from the file whose role is XMLLibraryFile. A map
        // file is passed on as xmlmap. If a library also has a content server, that path is
        // replaced by the XML file path.
        if (aLibrary.getIsDBMSLibname() == 0) {
            // Does Processing of Folders and Files only

            if(m_bHasContentServer){
               temp = processContentServerPath(aLibrary, false);
            }

            if(aLibrary.getEngine().equalsIgnoreCase("XML"))
            {
                // go through the packages and find the XML file.
                for (int i = 0; i < aLibrary.getUsingPackages().size(); i++) {

                    DeployedDataPackage iDDP = (DeployedDataPackage)
                           aLibrary.getUsingPackages().get(i);
                    if (iDDP instanceof File)
                    {
                        File tempfile = (File) iDDP;
                        if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryFile"))
                        {
                            temp = processPath(tempfile).toString();
                        } else if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryMap")) {
                             xmlMapFile = tempfile;
                        }
                    }
                }
            } else {
                 boolean quote_single_path = false;
                 temp = processPath(aLibrary, quote_single_path);
            }
        } else {
            temp = ""; // database libname
        }

        if ( temp == null ) {
           temp = "";
        }

        libMap.put("Path", temp);

        // Options. Does not include library reference or path.
        StringBuilder options = new StringBuilder();
        // genDAVCredentials is false here, so the map never contains WEBDAV credentials.
        processOptions(aLibrary, options, m_bIsRemote, false, xmlMapFile);

        temp = options.toString();
        libMap.put("Options", temp);

        return libMap;
    } // end genAssignLibrefMap method

    /**
    * generates the connection options.
    * @param iMeta
    *           the metadata.
    * @return the processed connection-option.
    * @throws MdException
    *            for errors with the metadata sovled by the user
    * @throws RemoteException
    *            if any remote metadata access fails
    */
    public String genConnectionOptions(SASLibrary iMeta)
                    throws MdException,RemoteException
    {
        StringBuilder retString = new StringBuilder();
        ConnectionString engineConnection = null;
        SASClientConnection iDbms = iMeta.getLibraryConnection();


        // A Set of options is used to extract user specified options from an available standard
        // and manufacturer specific connection options

        // Getting Translator Object
        engineConnection = getEngineSpecifics(iMeta);
        // A null result means the engine is known by length but unsupported, and an empty string
        // is returned.
        if(engineConnection != null){
            retString.append(engineConnection.getConnectionOptions(iMeta,iDbms));
        }

        return retString.toString();
    }

    /**
     * Returns the engine specific connection string builder, or null for
     * an unsupported engine name of 3 to 8 characters.
     * @param iMeta the library
     * @throws RemoteException
     */
    private ConnectionString getEngineSpecifics(SASLibrary iMeta)
                  throws RemoteException {

        // Database specific implementations

        String engineName = iMeta.getEngine();

        int engineNameLen = engineName.length();

        ConnectionString engineConnection = null;


        // The switch on length only narrows the names to compare. An engine of length 3 to 8 that
        // is not listed gets null and no connection options, while any other length, including 0,
        // falls back to UnknownEngineConnection.
        switch (engineNameLen) {
            case 3:
                if ("DB2".equalsIgnoreCase(engineName)) {
                    engineConnection = new Db2Connection();
                    break;
                }
                break;
            case 4:
                if ("ODBC".equalsIgnoreCase(engineName)) {
                    engineConnection = new OdbcConnection();
                    break;
                }
                break;
            case 5:
                // SASTS is tested before the other five-letter names. Each branch compares the
                // full name, so the order only affects speed.
                if ("SASTS".equalsIgnoreCase(engineName)) {
                    engineConnection = new TableServerConnection();
                }
                else if ("ASTER".equalsIgnoreCase(engineName)) {
                    engineConnection = new AsterConnection();
                }
                else if ("MYSQL".equalsIgnoreCase(engineName)) {
                    engineConnection = new MySqlConnection();
                }
                else if ("OLEDB".equalsIgnoreCase(engineName)) {
                    engineConnection = new OleDbConnection();
                }
                else if ("EXCEL".equalsIgnoreCase(engineName)) {
                    engineConnection = new ExcelConnection();
                }
            break;
            case 6:
                if ("SYBASE".equalsIgnoreCase(engineName)) {
                     engineConnection = new SybaseConnection();
                }
                else if ("ORACLE".equalsIgnoreCase(engineName)) {
                    engineConnection = new OracleConnection();
                }
                else if ("SQLSVR".equalsIgnoreCase(engineName)) {
                    engineConnection = new SqlServerConnection();
                }
                else if ("ACCESS".equalsIgnoreCase(engineName)) {
                    engineConnection = new AccessConnection();
                }
                break;
            case 7:
                if ("NETEZZA".equalsIgnoreCase(engineName)) {
                    engineConnection = new NetezzaConnection();
                }
                else if ("NEOVIEW".equalsIgnoreCase(engineName)) {
                    engineConnection = new NeoviewConnection();
                }
                else if ("SASSPDS".equalsIgnoreCase(engineName)) {
                    engineConnection = new SpdsConnection();
                }
                else if ("PCFILES".equalsIgnoreCase(engineName)) {
                    engineConnection = new PcFilesConnection();
                }
                break;
            case 8:
                if ("GREENPLM".equalsIgnoreCase(engineName)) {
                    engineConnection = new GreenplumConnection();
                }
                else if ("INFORMIX".equalsIgnoreCase(engineName)) {
                    engineConnection = new InformixConnection();
                }
                else if ("SYBASEIQ".equalsIgnoreCase(engineName)) {
                    engineConnection = new SybaseIqConnection();
                }
                else if ("TERADATA".equalsIgnoreCase(engineName)) {
                    engineConnection = new TeradataConnection();
                }
                break;
            default: // Options will be added as is
                engineConnection = new UnknownEngineConnection();
                break;
        } // switch
        return engineConnection;
    }


    /**
     * generates the libname statement.
     * @param aLibrary
     *            the IOMI seed object
     * @return the processed libname
     * @throws MdException
     *            for errors with the metadata sovled by the user
     * @throws RemoteException
     *            if any remote metadata access fails
     */
    public String genLibname(SASLibrary aLibrary) throws MdException,
                                                                      RemoteException {
        return genLibnameUsing(aLibrary, null);
    }


    /**
     * generates the libname statement using the given libref.
     * @param iMeta
     *        the metadata.
     * @param aLibref
     *        the libref to use instead of the one in the metadata, or null.
     * @return returns the libname.
     * @throws MdException
     *            for errors with the metadata sovled by the user
     * @throws RemoteException
     *            if any remote metadata access fails
     */
    public String genLibnameUsing(SASLibrary iMeta, String aLibref)
            										throws MdException, RemoteException {

        StringBuilder libref = new StringBuilder();
        boolean m_bIsRemote = false;
        String temp;
        String m_OverrideLibref = aLibref;

        // Used libraries get their own LIBNAME statements, XML files a FILENAME statement
        if (iMeta != null) {
           m_bIsRemote = isRemoteEngineLibrary(iMeta);
           File xmlFile = null;
           File xmlMapFile = null;
           boolean m_bHasContentServer =  false;
            if (!m_bIsRemote) {
                // The size comes from getUsingPackages(true) but the items come from
                // getUsingPackages(). The loop assumes both return the same list. Used SAS
                // libraries are emitted first, recursively, so their LIBNAME statements precede
                // this one.
                for (int i = 0;  i < iMeta.getUsingPackages(true).size();
                        i++){
                    DeployedDataPackage iDDP = (DeployedDataPackage)
                        iMeta.getUsingPackages().get(i);
                    if (iDDP instanceof SASLibrary) {
                      libref.append(genLibname((SASLibrary)iDDP));
                    } else if (iDDP instanceof File &&
                            iMeta.getEngine().equalsIgnoreCase("XML")
                            && genFileNameForXML) {
                        File tempfile = (File) iDDP;
                        if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryFile")) {
                            xmlFile = tempfile;
                            // A FILENAME statement needs the metadata libref. This check runs even
                            // when an override libref is given.
                            if ("".equals(iMeta.getLibref().trim()))
                             {
                                 throw new MdException(bundle
                                        .getString("MdModelUtil.noLibref.msg.txt"));
                             }
                            libref.append("filename ");
                            libref.append(m_OverrideLibref == null ?
                                          iMeta.getLibref(): m_OverrideLibref);
                            libref.append(" ").append(processPath(xmlFile)).append(";\n");
                        } else if (tempfile.getTextRole().equalsIgnoreCase("XMLLibraryMap")) {
                            xmlMapFile = tempfile;
                        }
                    }
                } // end for loop

            } // not remote

            // A preassigned library is only listed, not redefined, unless the generator was built
            // with IGNORE_PREASSIGNED.
            if (iMeta.getIsPreassigned() != 0 && !ignorePreassigned) {
                libref.append("libname ").append(iMeta.getLibref()).append(" list;");
            } else {
                libref.append("LIBNAME ");

                temp = processLibref( iMeta, m_OverrideLibref, true);
                // DBMS libraries and XML libraries with a FILENAME take no path. The engine then
                // reads the data through the fileref or the connection options.
                if ( iMeta.getIsDBMSLibname() == 0 &&
                     xmlFile == null )
                {
                    m_bHasContentServer = checkLib4ContentServer(iMeta);
                    if(m_bHasContentServer){
                        temp = temp + processContentServerPath(iMeta, true);
                    } else {
                        boolean quote_single_path = true;
                        temp = temp + processPath(iMeta, quote_single_path);                        
                    }
                }

                libref.append(temp);

                processOptions(iMeta, libref, m_bIsRemote, true, xmlMapFile);

                libref.append(";\n");
            }
        }

        // Ensure lines cannot have more than 256 characters. Begin a new line when that is about to happen.
        if (libref.toString().length() > 256) {
            // Splitting on blanks breaks quoted values that contain spaces into separate parts.
            // Each part is re-joined with one blank, so the only effect is where line breaks fall.
            String[] parts = libref.toString().split(" ");
            StringBuffer libBuffer = new StringBuffer();
            int lcount = 0;
            int x = 0;

            for (int i=0; i < parts.length; i++) {

                x = parts[i].length();
                // A single part longer than 255 characters cannot fit a line, so it is broken
                // after each ';'. A ';' is appended after every piece, including the last, even
                // when the original part did not end with one.
                if (x > 255) {
                    // too long for one line: split at the semicolons

                    String[] sub = parts[i].split(";");
                    if (sub.length > 0) {
                        libBuffer.append(sub[0]);
                        libBuffer.append(";");
                        libBuffer.append("\n");
                        for (int j=1; j < sub.length; j++) {
                            libBuffer.append(sub[j]);
                            libBuffer.append(";");
                        }
                        libBuffer.append("\n");
                    }
                    lcount = 0;
                } else {
                    // lcount includes one blank for each word already placed, so a line never
                    // exceeds 256 characters unless a single word is that long.
                    if (x+lcount > 255) { // one for the space
                        // go to new line
                        libBuffer.append("\n");
                        lcount = 0;
                    }
                    libBuffer.append(parts[i]).append(" ");
                    lcount += x+1;
                }
            }
            return libBuffer.toString();
        }

        // return standard
        return libref.toString();
    }

    private void processOptions(SASLibrary iMeta, StringBuilder builder,
            boolean m_bIsRemote, boolean genDAVCredentials, File xmlMapFile)
            throws RemoteException, MdException {

        boolean requiresCredentials;
        boolean isSPDS = false;
        boolean isTKTS = false; // that it is not TKTS

        // SPDS and SASTS libraries never get an xmlmap option, even when a map file is given.
        if (iMeta.getEngine().equalsIgnoreCase("SASSPDS"))  {
            isSPDS = true;
        } else if (iMeta.getEngine().equalsIgnoreCase("SASTS"))  {
            isTKTS = true;
        } else if(xmlMapFile != null) {
            // xml map processing
            builder.append("xmlmap=")
                    .append(processPath(xmlMapFile))
                    .append(" ");
        }

        // Process options - add as is
        if (iMeta.getProperties().size() > 0) {
            builder.append(processProperties(iMeta.getProperties()));
        }

        // process DBMS connection
        if (iMeta.getIsDBMSLibname() > 0) {
            // Every DBMS library needs a connection. Missing one is reported as MdException rather
            // than failing later with a null dereference.
            requiresCredentials = true;
            SASClientConnection iDbms = iMeta.getLibraryConnection();

            if (iDbms == null) {
                throw new MdException(bundle
                        .getString("MdModelUtil.ConnectionRequired.msg.txt"));
            }

            // engine = SASTS
            if (iMeta.getEngine().equalsIgnoreCase("SASTS")) {

                builder.append(processTableConnectionProperties(iDbms));

            } else if (iMeta.getEngine().equalsIgnoreCase("SASIOIME")) {
                // SAS InfoMaps Libname
                requiresCredentials = false; // Credentials must be processed differently
                builder.append(processInfomapProperties(iMeta) );
            }

             if (iDbms.getProperties().size() > 0)  {
                 builder.append(processProperties(iDbms.getProperties()));
             }

            DeployedDataPackage iPkg =
                getDeployedDataPackage(iMeta);

            DatabaseSchema iSchema = getSchema(iPkg);
            builder.append(getSchemaOption(isSPDS, iSchema));

            SASLibrary iServerLibrary = null;

            // Remote Only
            if (iPkg instanceof SASLibrary && m_bIsRemote)
            {
              iServerLibrary = (SASLibrary) iPkg;
            }

            // A DBMS library must resolve either to a server library, which happens only for
            // remote engines, or to a schema. Otherwise generation stops.
            if (iServerLibrary == null && iSchema == null) {
                throw new MdException(bundle
                        .getString("MdModelUtil.InvalidDataPackageType.msg.txt"));
            }

            if (iServerLibrary != null) {
                builder.append("slibref=").append(iServerLibrary.getLibref()).append(" ");
            }

             if (m_bIsRemote) {
                 SASPassword sapw = iDbms.getSAPW();
                 if (sapw != null) {
                     String pw = sapw.getPassword();
                     // An empty server access password is omitted rather than emitted as sapw="".
                     if (pw != null && pw.compareTo("") != 0) {
                         if (b_encodePassword) {
                             pw = MdModelUtil.encodePassword(pw);
                         }
                         builder.append("sapw=\"").append(pw).append("\" ");
                     }
                 }
             }


             // Processing Credentials
            if (requiresCredentials &&
                !isTKTS &&
                !isSPDS &&
                !m_bIsRemote)
            {
                builder.append(genCredentials(iMeta, null, false, true));
            } else {
                if (requiresCredentials &&
                    (isTKTS || isSPDS || m_bIsRemote))
                {
                    builder.append(genCredentials(iMeta, null, true, true));
                }
            }

         } // is DBMS Libname
    }

    /**
     * Returns the SCHEMA option for the schema, or an empty string.
     * @param isSpdsEngine whether the value is always quoted
     * @param iSchema the schema, may be null
     * @throws RemoteException
     */
    private String getSchemaOption(boolean isSpdsEngine,
            DatabaseSchema iSchema) throws RemoteException {

        StringBuilder option = new StringBuilder();

        // Generate Schema
        if(iSchema != null){
            String optionValue = iSchema.getSchemaName();
             if (optionValue != null && optionValue.length() > 0) {
                String optionName = "SCHEMA";
                  // Non-SPDS values are quoted only when optionValueNeedsQuoting requires it. SPDS
                  // values are always wrapped, even if already quoted.
                  if (!isSpdsEngine) {
                      if(optionValueNeedsQuoting(optionName, optionValue)){
                          optionValue = "\"" + optionValue + "\"";
                      }
                      option.append(" SCHEMA=" + optionValue + " ");
                  }
                  else {
                      option.append(" SCHEMA=\"" + optionValue + "\" ");
                  }
             }
        }
        return option.toString();
    }

    /**
     * @param iPkg the data package
     * @return the package as a schema, or null if it is none
     */
    private DatabaseSchema getSchema(DeployedDataPackage iPkg) {

        DatabaseSchema iSchema = null;
        if (iPkg instanceof DatabaseSchema) {
              iSchema = (DatabaseSchema) iPkg;
        }
        return iSchema;
    }
    /**
     * @param iMeta the library
     * @return the first data package used by the library
     * @throws RemoteException
     * @throws MdException if the library uses no data packages
     */
    private DeployedDataPackage getDeployedDataPackage(SASLibrary iMeta)
            throws RemoteException, MdException {

        DeployedDataPackage iPkg = null;
        if (iMeta.getUsingPackages().size() > 0) {
            iPkg = (DeployedDataPackage)iMeta.getUsingPackages().get(0);

        } else {
            // No Associated Packages
            throw new MdException(bundle
                    .getString("MdModelUtil.NoAssociatedDataPackages.msg.txt"));
        }
        return iPkg;
    }


    /**
     * With no override, an empty or blank metadata libref is an error. An override is used as
     * given without checks. The engine name follows the libref only when genEngineName is set and
     * the engine is non-blank.
     */
    private String processLibref(SASLibrary iMeta, String m_OverrideLibref, boolean genEngineName) throws RemoteException, MdException {
        StringBuilder temp = new StringBuilder();
        if (m_OverrideLibref == null) {
            if (iMeta.getLibref().trim().compareTo("") == 0)
            {
                throw new MdException(bundle
                        .getString("MdModelUtil.noLibref.msg.txt"));
            }
            if (genEngineName) {
                temp.append(iMeta.getLibref() + " ");
            } else {
                temp.append(iMeta.getLibref());
            }
        } else {
            if (genEngineName) {
                temp.append(m_OverrideLibref + " ");
            } else {
                temp.append(m_OverrideLibref);
            }
        }
        if (iMeta.getEngine().trim().compareTo("") != 0 && genEngineName) {
          temp.append(iMeta.getEngine() + " ");
        }
        return temp.toString();
    }

  } // End SAS9Generator subclass of LibnameGenerator

    /**
     * Implementation class providing generated Libname statements for a SAS V9
     * implementation that resolves the authentication credentials through a
     * CredentialResolver.
     *
     */
    @SASScope
    public static class PromptingGenerator extends SAS9Generator
    {
        // authtype Definitions
        /** LogicalServer Authentication Type - uses NONE as a credential type */
        public static final int NONE = -1;
        /** LogicalServer Authentication Type - uses explicit credentials. */
        public static final int USERPASSWORD = -2;
        /** LogicalServer Authentication Type -
            requires that the client prompt for credentials. */
        public static final int PROMPTFOR = -3;
        /**
         * LogicalServer Authentication Type - uses the code default for the
         * LogicalServer.
         */
        public static final int UNKNOWN = -4;

        private final CredentialResolver resolver;
        private final String prompt;

       /**
        * Constructor for subclasses to use.
        * @param flags the set of flag bits to indicate behavior.
        * @param credResolver the CredentialResolver implementation.
        * @param promptText A prompting mnemonic used to request
        *                   authentication credentials.
        */
        PromptingGenerator(int flags, CredentialResolver credResolver,
                                       String promptText)
        {
            super(flags);
            this.resolver = credResolver;
            this.prompt = promptText;
        }

        private LogicalServer getLogicalServer(DeployedComponent dc,
                                               String classID)
                throws MdException, RemoteException
        {
            List usedByList = dc.getUsedByComponents();
            Iterator usedByIt = usedByList.iterator();
            LogicalServer retVal = null;
            boolean serverFound = false;
            // Returns the first using component that is a LogicalServer with the given class ID,
            // compared ignoring case, or null.
            while ( usedByIt.hasNext() && !serverFound )
            {
                DeployedComponent usingDc = (DeployedComponent)
                                            usedByIt.next();
                if (( usingDc instanceof LogicalServer ) &&
                    ( usingDc.getClassIdentifier().equalsIgnoreCase(
                       classID ) ) )
                {
                    retVal = ( LogicalServer ) usingDc;
                    serverFound = true;
                }
            }
            return retVal;
        }

        /**
         * Determines the authentication type for a Connection. If it is a
         * TABLESERVER connection, the authType is read from the LogicalServer
         * connected to the connection. If it is not a TABLESERVER connection,
         * the authType is read from the connection itself.
         * @param c The connection to check.
         * @param factory The factory used to read the LogicalServer properties.
         * @return The authentication type.
         * @throws MdException if an error occurs accessing the metadata.
         * @throws RemoteException if an error occurs accessing the metadata.
         */
        public int resolveAuthType(Connection c, MdFactory factory)
                throws MdException, RemoteException
        {
            DeployedComponent dc = c.getSource();
            int authType = UNKNOWN; // default

            // Table server connections take their authentication type from the LogicalServer with
            // the table-server class ID, read through its AuthService and SecurityPackage
            // properties. All other connections take it from the connection's own authentication
            // type string.
            if ( dc.getProductName().equalsIgnoreCase("SASTS") )
            {
                LogicalServer ls =
                    getLogicalServer(dc,
                                     LibnameGenerator.CLASSID_TABLESERVER);
                if ( ls != null )
                {
                    String template =
                        "<Templates><LogicalServer><Properties " +
                        "search=\"@PropertyName='AuthService' " +
                                 "OR @PropertyName='SecurityPackage'\"/>" +
                        "</LogicalServer></Templates>";
                    int flags = 268;

                    factory.getOMIUtil().
                        getMetadataAllDepths(ls, null, null, template, flags);
                    List propList = ls.getProperties(false);
                    Iterator propIt = propList.iterator();
                    String authService = null;
                    boolean hasSecurityPackage = false;

                    while ( propIt.hasNext() )
                    {
                        Property p = (Property) propIt.next();
                        if ( p.getPropertyName().
                                   equalsIgnoreCase("AuthService") )
                        {
                            authService = p.getDefaultValue();
                        }
                        else if ( p.getPropertyName().
                                        equalsIgnoreCase("SecurityPackage") )
                        {
                            hasSecurityPackage = true;
                        }
                    }
                    // "Host" with a security package needs no credentials. Without one, user and
                    // password are needed. Values that are not recognised give UNKNOWN, which
                    // leads to the plain login lookup.
                    if ( authService != null )
                    {
                        if ( authService.equalsIgnoreCase("Metadata") )
                        {
                            authType = NONE;
                        }
                        else if ( authService.equalsIgnoreCase("Prompt") )
                        {
                            authType = PROMPTFOR;
                        }
                        else if ( authService.equalsIgnoreCase("Host") )
                        {
                            if ( hasSecurityPackage )
                            {
                                authType = NONE;
                            }
                            else
                            {
                                authType = USERPASSWORD;
                            }
                        }
                        else // unknown value
                        {
                            authType = UNKNOWN;
                        }
                    }
                    else // there was no authService property yet there
                         // is an LS so just assume that we use the same
                         // user/password strategy that is done for a non-TS
                         // connection
                    {
                        // A table server without an AuthService property is treated like a
                        // user/password connection.
                        authType = USERPASSWORD;
                    }
                } // if ( ls != null)
            }
            else
            {
                String cAuthType = c.getAuthenticationType();
                if ( cAuthType.equalsIgnoreCase("none") )
                {
                    authType = NONE;
                }
                else if ( cAuthType.equalsIgnoreCase("user/password") )
                {
                    authType = USERPASSWORD;
                }
                else if ( cAuthType.equalsIgnoreCase("prompt") )
                {
                    authType = PROMPTFOR;
                }
                else
                {
                    // A connection auth type of null throws a NullPointerException before reaching
                    // this point. Only non-null, unrecognised strings give UNKNOWN.
                    authType = UNKNOWN;
                }
            }
            return authType;
        } // resolveAuthType

        /**
         *  Returns a Map of credentials keyed by the constants
         *  provided with this implementation.
         *
         *  @param iMeta the iMeta object to use
         *  @return Map of the credentials keyed by the credential constants
         *  @throws MdException for errors with the exceptions sovled by the user
         *  @throws RemoteException if any remote metadata access fails
         */
        @Override
        public Map getCredentials(SASLibrary iMeta)
                throws MdException, RemoteException
        {
            PasswordAuthentication pw = null; // user/password retrieved.
            Connection conn = null; // connection used for credentials...
            Map credMap = null; // return map

            /*
             * Two different ways to extract the connection depending on
             * if it is a DBMS Libname or not.
             */
            if (iMeta.getIsDBMSLibname() == 0) {
                boolean m_bHasContentServer = checkLib4ContentServer(iMeta);
                // get Domain for file or directory type libname.
                if(m_bHasContentServer) {
                    DeployedDataPackage temp = (DeployedDataPackage)
                        iMeta.getUsingPackages().get(0);
                    Directory iDir = null;
                    if (temp instanceof Directory) {
                            iDir = (Directory)temp;
                     } else {
                       throw new MdException(bundle.
                           getString("MdModelUtil.WebDAVPath.msg.txt"));
                     }
                    ServerComponent iContentServer = (ServerComponent) iDir.
                         getDeployedComponents().get(0);

                    conn = (Connection) iContentServer.getSourceConnections().
                         get(0);
                }
            } else {
                conn = iMeta.getLibraryConnection();
            }

            // If we have a connection the call to get the credentials,
            // passing in the connection.
            if (conn != null)
            {
                credMap = getCredentials(iMeta, conn);
            }

            return credMap;
        } // end getCredentials(SASLibrary)


        /**
         *  Returns a Map of credentials for the connection, resolved according
         *  to its authentication type.
         *
         *  @param iMeta the iMeta object to use
         *  @param iConn the connection to use
         *  @return Map of the credentials keyed by the credential constants
         *  @throws MdException for errors with the exceptions sovled by the user
         *  @throws RemoteException if any remote metadata access fails
         */
        @Override
        protected Map getCredentials(SASLibrary iMeta, Connection iConn)
                                          throws MdException, RemoteException
        {
            Map credMap = null; // return map
            PasswordAuthentication pw = null; // user/pass creds
            String authDomStr = null; // domain for authD creds

            /*
             * DB2 on OS/390 and local TABLESERVER libraries need no credentials.
             */
            boolean needsCredentials = !isDB2OS390Library(iMeta);
            // Local TKTS libraries connect in-process and so get no credentials map.
            if (needsCredentials && isLocalTKTSLibrary(iMeta)) {
                needsCredentials = false;
            }

            if(needsCredentials)
            {
                AuthenticationDomain iDom = iConn.getDomain();
                MdObjectStore store = (MdObjectStore) iMeta.getObjectStore();
                MdFactory factory = store.getFactory();
                int authType = resolveAuthType(iConn, factory);

                switch (authType)
                {
                    case USERPASSWORD:
                    case PROMPTFOR:
                        if ( iDom != null )
                        {
                            authDomStr = iDom.getName();
                        }
                        // With genAuthDomain set, no password is looked up. Only the domain name
                        // is returned, so the statement carries AUTHDOMAIN instead of USER and
                        // PASSWORD.
                        if (!genAuthDomain)
                        {
                            // try default map
                            pw = MdModelUtil.getDefaultLogin(iMeta, resolver, authDomStr);
                            if  (pw == null)
                            {
                                if ( resolver != null )
                                {
                                    if((authDomStr != null) &&
                                       (authDomStr.length() > 0))
                                    {
                                        // try and get the credentials using
                                        // the passed in resolver...
                                        boolean issueChallenge = true;
                                        MdCredential cred =    
                                            resolver.requestCredentials(authDomStr,
                                                              issueChallenge,
                                                              prompt);
                                        if ( cred != null )
                                        {
                                            pw = MdModelUtil.getPasswordAuthentication(
                                                          cred.getUserid(),
                                                          cred.getPassword());
                                        }
                                    }
                                }
                                else
                                {
                                    // Without a resolver, the best login of the library is used
                                    // instead.
                                    pw = super.getCredentials(iMeta, (Login)null);
                                }
                            }
                            // if our pw is null then set authDom to null
                            if ( pw == null )
                            {
                               authDomStr = null; // no credentials found
                            }
                            else
                            {
                                // the domain is only kept for an
                                // Information Maps library
                                if (!iMeta.getEngine().equalsIgnoreCase("SASIOIME")) {
                                   authDomStr = null;
                                }
                            }
                        } // !(genAuthDomain)
                        break;

                    // needsCredentials is cleared so that the method returns null rather than an
                    // empty map.
                    case NONE:
                        needsCredentials = false;
                        break;

                    default:
                        pw = super.getCredentials(iMeta, (Login)null);
                        break;
                }
            } // needsCredentials / else

            // A map is returned even when it is empty, which tells the caller credentials were
            // needed but none were found.
            if(needsCredentials)
            {
                credMap = new HashMap(CREDMAP_SIZE);
                if (genAuthDomain)
                {
                    if ( authDomStr != null )
                    {
                        credMap.put(AUTHDOM_KEY, authDomStr);
                    }
                } else { 
                    if ( pw != null )
                    {
                        credMap.put(USER_PASS_KEY, pw);
                    }
                    if ( authDomStr != null )
                    {
                      credMap.put(AUTHDOM_KEY, authDomStr);
                  }
               }
            }
            return credMap;
        }
    }


    /**
     *  Returns an instance that provides Libname generation methods
     *  using authentication credentials.
     *
     *  @param resolver the CredentialResolver implementation to use
     *  @param prompt the prompt string to use
     *  @param flags the set of flag bits to indicate behavior.
     *  @return An object that implements MdLibGenInterface.
     */
    public static MdLibGenInterface getInstance (
                                             CredentialResolver resolver,
                                             String prompt, int flags)
    {
        LibnameGenerator libGen = null;

        // A null resolver gives the plain generator, which never prompts. A prompt string is then
        // ignored.
        if (resolver == null) {
            libGen = new SAS9Generator(flags);
        } else {
            libGen = new PromptingGenerator(flags,resolver, prompt);
        }

        return libGen;
    }

    /**
    *  <p>Returns an instance of a LIBNAME generator implementation
    *
    *  @param resolver the CredentialResolver implementation to use
    *  @param prompt the prompt string to use
    *  @param encodePasswords flag that indicates whether passwords should
    *         be encoded.
    *  @param genFileNameForXMLLibs flag that indicates whether a filename
    *         phrase should be generated for an XMLLibrary.
    *  @param ignorePreassigned flag that indicates whether preassigned
    *         metadata libraries should be ignored.
    *  @return An object that implements MdLibGenInterface.
    */
    public static MdLibGenInterface getInstance (
                                             CredentialResolver resolver,
                                             String prompt, 
                                             boolean encodePasswords,
                                             boolean genFileNameForXMLLibs,
                                             boolean ignorePreassigned)
    {
        // Only three flags are set here. GEN_AUTHDOMAIN is reachable only through
        // getInstance(resolver, prompt, flags).
        int flags = 0;
        if (encodePasswords) {
            flags |= ENCODE_PASSWORDS;
        }
        if (genFileNameForXMLLibs) {
            flags |= GEN_FILENAME_FOR_XML;
        }
        if (ignorePreassigned) {
            flags |= IGNORE_PREASSIGNED;
        }
        return getInstance(resolver, prompt, flags);
    }
    /**
     *  Returns an instance of a LIBNAME generator implementation
     *
     *  @param resolver the CredentialResolver implementation to use
     *  @param prompt the prompt string to use
     *  @param encodePasswords flag that indicates whether passwords should
     *         be encoded.
     *  @param genFileNameForXMLLibs flag that indicates whether a filename
     *         phrase should be generated for an XMLLibrary.
     *  @return An object that implements MdLibGenInterface.
     */
    public static MdLibGenInterface getInstance (
                                             CredentialResolver resolver,
                                             String prompt, 
                                             boolean encodePasswords,
                                             boolean genFileNameForXMLLibs)
    {
        return getInstance(resolver, prompt, encodePasswords, genFileNameForXMLLibs, false);
    }

    /**
     *  Returns an instance of a LIBNAME generator implementation
     *
     *  @param resolver the CredentialResolver implementation to use
     *  @param prompt the prompt string to use
     *  @param encodePasswords flag that indicates whether passwords should
     *         be encoded.
     *  @return An object that implements MdLibGenInterface.
     */
    public static MdLibGenInterface getInstance (
                                             CredentialResolver resolver,
                                             String prompt, boolean encodePasswords)
    {
        // The shorter overloads default to generating a FILENAME for XML libraries and to
        // respecting preassigned libraries.
        return getInstance(resolver, prompt, encodePasswords, true);
    }

    /**
     *  Returns an instance of a LIBNAME generator implementation
     *
     *  @param resolver the CredentialResolver implementation to use
     *  @param prompt the prompt string to use
     *  @return An object that implements MdLibGenInterface.
     */
    public static MdLibGenInterface getInstance (
                                             CredentialResolver resolver,
                                             String prompt)
    {
        return getInstance(resolver, prompt, false, true);
    }

    /**
     *  Returns an instance of a LIBNAME generator implementation
     *  using a null prompt.
     *
     *  @param resolver the CredentialResolver implementation to use
     *  @return An object that implements MdLibGenInterface.
     */
    public static MdLibGenInterface getInstance (
                                            CredentialResolver resolver)
    {
        return getInstance(resolver, null, false, true);
    }

    /**
     *  Returns a libname statement for the LIBNAME for the library object.
     *  This version uses the data package in the method.
     *
     *  @param iMeta the SASLibrary seed object
     *  @return the processed libname for the external library reference.
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
     public static String accessPath(SASLibrary iMeta)
            throws MdException, RemoteException
    {
        return accessPath(iMeta, false);
    }

    /**
     *  Returns an libname statement for the LIBNAME for the library object.
     *  This version uses the data package in the method.
     *
     *  @param iMeta the SASLibrary seed object
     *  @param sLibref the libref, usually the name of the child library
     *  @return the processed libname for the external library reference.
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
     public static String accessPath(SASLibrary iMeta, String sLibref)
            throws MdException, RemoteException
    {
        return accessPath(iMeta, sLibref, false);
    }

    /**
     *  Returns an libname statement for the LIBNAME for the library object.
     *  This version users the data package in the method.
     *
     *  @param iMeta the SASLibrary seed object
     *  @param sLibref the override libref to use
     *  @param b_encodePassword whether passwords should be encoded
     *  @return the processed libname for the external library reference.
     *  @throws MdException for errors with the metadata sovled by the user
     *  @throws RemoteException if any remote metadata access fails
     */
     public static String accessPath(SASLibrary iMeta, String sLibref,
                                     boolean b_encodePassword)
            throws MdException, RemoteException
    {
        return accessPath(iMeta, sLibref, b_encodePassword, true);
    }
    /**
     *  <p>Processes a libname statement for the LIBNAME for the library object.
     *  This version uses the data package in the method.
     *
     * @param iMeta the SASLibrary seed object
     * @param sLibref the override libref to use
     * @param b_encodePassword whether passwords should be encoded
     * @param genFileNameForXML
     *        if true, then a filename phrase should be generated for an XMLLibrary
     * @return the processed libname for the external library reference.
     * @throws MdException
     *            for errors with the exceptions sovled by the user
     * @throws RemoteException
     *            if any remote metadata access fails
     */
    public static String accessPath(SASLibrary iMeta, String sLibref,
            boolean b_encodePassword, boolean genFileNameForXML)
            throws MdException, RemoteException {
        // Always builds the non-prompting generator, since the resolver is null.
        MdLibGenInterface libGen =
                 getInstance(null, null,
                             b_encodePassword, genFileNameForXML);
        String path = libGen.genLibnameUsing(iMeta, sLibref);
        return path;
    }


    /**
     *  <p>Processes a libname statement for the LIBNAME for the library object
     *  without a connection.
     *  This version uses the data package in the method.
     *
     * @param iMeta the SASLibrary seed object
     * @param b_encodePassword whether passwords should be encoded
     * @return the processed libname for the external library reference.
     * @throws MdException
     *            for errors with the exceptions sovled by the user
     * @throws RemoteException
     *            if any remote metadata access fails
     */
    public static String accessPath(SASLibrary iMeta,
            boolean b_encodePassword) throws MdException, RemoteException {
        return accessPath(iMeta, b_encodePassword, true);
    }

    /**
     *  <p>Processes a libname statement for the LIBNAME for the library object
     *  without a connection.
     *  This version uses the data package in the method.
     *
     * @param iMeta the SASLibrary seed object
     * @param b_encodePassword whether passwords should be encoded
     * @param genFileNameForXML
     *         if true, then a filename phrase should be generated for an
     *         XMLLibrary.
     * @return the processed libname for the external library reference.
     * @throws MdException
     *            for errors with the exceptions sovled by the user
     * @throws RemoteException
     *            if any remote metadata access fails
     */
    public static String accessPath(SASLibrary iMeta,
            boolean b_encodePassword, boolean genFileNameForXML)
            throws MdException, RemoteException {
        return accessPath(iMeta, null, b_encodePassword, genFileNameForXML);
    }



   /**
     * Returns the quoted file name of the file.
     * @param file the file
     * @return the quoted path
     * @throws RemoteException
     */
    private static StringBuilder processPath(File file)
            throws RemoteException
    {
        StringBuilder returnStr = new StringBuilder();
        String path = file.getFileName();
        // A name that already starts with a double quote keeps it. The trailing blank is added
        // only together with an added closing quote.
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
      *  Returns a String with the Properties that are relevant to the
      *  current connection information.
      *
      *  @param lProps the List of the Properties to process
      *  @return String containing the Connection information
      *  @throws RemoteException if any remote metadata access fails
      */
     protected static String processProperties(List lProps)
                         throws RemoteException {
         StringBuilder retStr = new StringBuilder();
         for(int i=0 ; i<lProps.size() ; i++)
         {
             Property iProp = (Property) lProps.get(i);

             String propertyName = iProp.getPropertyName();

             String propertyValue = iProp.getDefaultValue();

             // A UseValueOnly property is emitted verbatim, whatever its name, padded with blanks.
             // A null value then prints as the word null.
             if (iProp.getUseValueOnly() != 0) {
                 retStr.append(
                      " " + propertyValue + " ");
             }
         else {
                 // An empty or null value drops the option entirely, name included.
                 if ((propertyValue == null) ||
                     (iProp.getDefaultValue().length() == 0))
                 // Property value absent or empty; not needed
                 {

                 } else {

                     if(optionValueNeedsQuoting(propertyName, propertyValue)){
                         propertyValue =  "\"" + propertyValue + "\"";
                     }
                     retStr.append( " " + propertyName +
                                    iProp.getDelimiter() +
                                    propertyValue + " ");
                 }
              }
           }

           return retStr.toString();
     }
    /**
     * Determines whether the value of a DSN, CATALOG, SCHEMA or NOPROMPT
     * option must be quoted.
     * @param optionName the option name
     * @param optionValue the option value
     * @return true if quotes must be added
     */
    private static boolean optionValueNeedsQuoting(String optionName, String optionValue) {

        final char BACK_SLASH = '\\';
        final char FORWARD_SLASH = '/';
        final char SEMI_COLON = ';';

        String [] optionsToQuote = { "DSN", "CATALOG", "SCHEMA", "NOPROMPT"};
        boolean areQuotesNeeded = false;
        final int optionNameLength = optionName.length();
        final int optionValueLength = optionValue.length();
        int optionsCount = optionsToQuote.length;
        boolean optionMatchFound = false;

        for(int i = 0; i < optionsCount; i++){

            // The name match is case-sensitive, so "dsn" is never quoted. The length check only
            // skips the equals call.
            if(optionNameLength == optionsToQuote[i].length()
                    &&
               optionsToQuote[i].equals(optionName)){
                optionMatchFound = true;

                if(!isValueQuoted(optionValue)){

                    for(int j = 0; j < optionValueLength; j++){
                        char c = optionValue.charAt(j);

                        // Spaces, control characters, slashes and ';' would otherwise end or split
                        // the option value in the generated statement.
                        if(Character.isSpaceChar(c) ||
                           Character.isISOControl(c) ||
                           c == BACK_SLASH ||
                           c == FORWARD_SLASH ||
                           c == SEMI_COLON){

                            areQuotesNeeded = true;
                            break;
                        }
                    }
                }
            }
            // Option names are unique, so the loop stops after the first name match whether or not
            // quoting was needed.
            if(areQuotesNeeded || optionMatchFound){
                break;
            }
        }
        return areQuotesNeeded;
    }

    /**
     *  Determines whether the value is already enclosed in matching
     *  single or double quotes.
     * @param value the value
     * @return true if the value is quoted
     */
    private static boolean isValueQuoted(String value){

      final int MIN_VALUE_LENGTH = 2;
      boolean isQuoted = false;
      int valueLength = value.length();

      // A single character cannot be both the opening and closing quote. For example, "'" alone is
      // not quoted, while "''" is.
      if(valueLength >= MIN_VALUE_LENGTH){
       final int startPos = 0;
       final int endPos = valueLength - 1;

       char startChar   = value.charAt(startPos);
       char endChar     = value.charAt(endPos);
       // must be the same notation
       if ((startChar == '\'' && endChar == '\'') || // Must be same quotation
           (startChar == '"'  && endChar == '"')){
           isQuoted = true;
       }
      }
      return isQuoted;
    }


    /**
     * Space separates the librefs and directories used by a library; more
     * than one is enclosed in parentheses to form a list.
     *
     * @param iLib
     *            A SASLibrary
     * @param quote_single_path
     *            whether a single directory is quoted
     * @return A string containing the path to the specified directory
     * @throws RemoteException
     *             if any remote metadata access fails
     */
    private static String processPath(SASLibrary iLib, boolean quote_single_path)
            throws MdException, RemoteException {
        StringBuilder returnStr = new StringBuilder();

        // get the using packages
        AssociationList packages = iLib.getUsingPackages();
        int packagesFound = 0;
        int total_packages = packages.size();
        // A single path is quoted only on request. Two or more paths are always quoted because
        // they form a list.
        boolean single_path_value = (total_packages == 1);
        final int zero_based_count = 1;
        boolean quote_the_path;
        if (single_path_value)
        {
            if (quote_single_path)
            {
                quote_the_path = true;
            }
            else
            {
                quote_the_path = false;
            }
        }
        else
        {
            quote_the_path = true;
        }

        for (int i = 0; i < total_packages; i++) {
            DeployedDataPackage iDDP = (DeployedDataPackage) packages
                    .get(i);

            // check if its Library
            if (iDDP instanceof SASLibrary) {
                SASLibrary iSasLib = (SASLibrary) iDDP;
                returnStr.append(iSasLib.getLibref() + " ");
                packagesFound++;
            }
            // check if its Directory
            else if (iDDP instanceof Directory) {
                Directory iDir = (Directory) iDDP;
                String path = iDir.getDirectoryName();
                // Paths that already start or end with a double quote are not quoted again on that
                // side.
                if (quote_the_path && !path.startsWith("\"")) {
                    returnStr.append("\"");
                }
                returnStr.append(path);
                if (quote_the_path && !path.endsWith("\"")) {
                    returnStr.append("\"");
                }
                // A blank follows every directory except the last package. Libref entries always
                // append their own trailing blank.
                boolean last_library = ((i + zero_based_count) == total_packages);
                if( !(last_library) ){
                    returnStr.append(" ");
                }
                packagesFound++;
            }

        }
        /*
         * If there is more than one...change this to a list If there was only
         * one, then return the data
         */
        if (packagesFound > 1) {
            returnStr.insert(0, '(').append(')');
            return returnStr.toString();
        }
        else
        {  // else just return the data
            return returnStr.toString();
        }
    }

   /**
     *  Returns a String with the Property information
     *  that pertains to the current connection.
     *
     *  @param iMeta the SASLibrary object to use
     *  @throws RemoteException if any remote metadata access fails
     *  @return a String containing the Property information for the connection
     *  @throws MdException for errors with the exceptions sovled by the user
     */
    public static String getConnectionOptions(SASLibrary iMeta)
                         throws MdException,RemoteException
    {
        final StringBuilder retString = new StringBuilder("");
        final SASClientConnection iDbms = iMeta.getLibraryConnection();
        LibnameGenerator libGen;

        // The engine name is compared case-sensitively here, unlike elsewhere, so "sasspds" falls
        // through to the connection properties only. For SPDS the password is always encoded,
        // whatever the encode flag is.
        if (iMeta.getEngine().equals("SASSPDS")) {
            DatabaseSchema iSchema = (DatabaseSchema)
                                iMeta.getUsingPackages().get(0);

            retString.append(" schema=\"").append(iSchema.getSchemaName()).append("\"");
            Login iLogin = getBestLogin(iMeta);
            StringBuilder loginStr = new StringBuilder("");
            if ( iLogin != null )
            {
                if ( (iLogin.getUserID() != null) &&
                     (iLogin.getUserID().length() != 0) )
                {
                     loginStr.append(" USER=\"" + iLogin.getUserID() +
                                   "\"");
                }
                if ( (iLogin.getPassword() != null) &&
                     (iLogin.getPassword().length() != 0) )
                {
                     String pass = iLogin.getPassword();
                     pass = MdModelUtil.encodePassword(pass);
                     loginStr.append(" PASSWORD=\"" + pass +
                                   "\" ");
                }
                retString.append(loginStr);
            }
        } else if (iMeta.getEngine().equalsIgnoreCase("SASTS"))  {
            retString.append((processProperties(iMeta.getProperties())));

            // Flags 0 means no password encoding, but only the table connection properties are
            // used from this generator.
            libGen = new SAS9Generator(0);
            if (iDbms != null) {
               // used to process the TKTS properties in a standard form.
              retString.append(
                  libGen.processTableConnectionProperties(iDbms));
            }
        }

        if ((iDbms != null) && (iDbms.getProperties().size() > 0)) {
            retString.append(processProperties(iDbms.getProperties()));
        }

        return retString.toString();
    }

   /**
     *  Returns the first default login of the library or, if there is none,
     *  a login built from the credentials found in the authentication domain
     *  of the library connection.
     *  @param iMeta the SASLibrary from which to extract logins
     *  @throws RemoteException if the request cannot be fulfilled
     *  @throws MdException if the request could not be fulfilled
     *  @return Returns the Login object that can be used, or null if
     *          no login is found.
     */
    public static Login getBestLogin(SASLibrary iMeta)
            throws MdException, RemoteException
    {
        Login iLogin = null;

        // Default logins win. The authentication domain of the connection is consulted only when
        // the library has none.
        AssociationList lLogins = iMeta.getDefaultLogins(true);
        if (lLogins.size() > 0)
        {
            iLogin = (Login) lLogins.get(0);
        }
        else
        {
            // domain that has logins outside the server object.
            SASClientConnection iDbms = iMeta.getLibraryConnection();
            if(iDbms != null)
            {
                AuthenticationDomain iDom = iDbms.getDomain();
                if(iDom != null)
                {
                    iLogin = getLogin(iDom, iDom.getName());
                }
            }
        }

        return iLogin;
    }

     /**
     * Returns a String with the userid and password settings from the iLogin object.
     * If the iLogin object is null, then only an empty string is returned.
     * If the iLogin contains a username and password the command string
     * USER="username" PASSWORD="password" is contained in the returned string.
     * Note: - the surrounding quotes around the user name are optional.
     *
     * @param iLogin     the Login object from which to extract the userid
     *                   and password.
     * @param b_encodePassword the encoding option to use on the password.
     * @param b_quotePassword the quoting option to use for the user id.
     *                       if true then ensure that it is in quotes
     *                       if false then do not place in quotes
     * @return String   containging a standard form for login information.
     * @throws MdException if a remote access failed or if iLogin is invalid
     * @throws RemoteException if a remote access failed for iLogin
     */
     public static String getBestLoginString(Login iLogin,
                                             boolean b_encodePassword,
                                             boolean b_quotePassword)
                        throws MdException,RemoteException
     {
        StringBuilder strBestLogin = new StringBuilder("");

        if ( iLogin != null)
         {
             if ( (iLogin.getUserID() != null) &&
                  (iLogin.getUserID().length() != 0) )
             {
                // The b_quotePassword flag controls quoting of the user ID. The password is always
                // double-quoted.
                if (b_quotePassword) {
                   strBestLogin.append(" USER=\"" + iLogin.getUserID() +
                                    "\" ");
                } else {
                   strBestLogin.append(" USER=" + iLogin.getUserID() + " ");
                }

             }
             if ( (iLogin.getPassword() != null) &&
                  (iLogin.getPassword().length() != 0) )
             {
                 String pw = iLogin.getPassword();
                 if (b_encodePassword) {
                     pw = MdModelUtil.encodePassword(pw);
                 }
                 strBestLogin.append(" PASSWORD=\"" + pw +
                                     "\" ");
             }
         }
        return strBestLogin.toString();
    }

    /**
     * Returns a String with the userid and password settings from the iLogin object.
     * If the iLogin object is null, then only an empty string is returned.
     * If the iLogin contains a username and password the command string
     * USER=username PASSWORD="password" is contained in the returned string.
     *
     * @param iLogin     the Login object from which to extract the userid
     *                   and password.
     * @param b_encodePassword the encoding option to use on the password.
     * @return String   containging a standard form for login information.
     * @throws MdException if a remote access failed or if iLogin is invalid
     * @throws RemoteException if a remote access failed for iLogin
     */
    public static String getBestLoginString(Login iLogin,
                                            boolean b_encodePassword)
                throws MdException, RemoteException
    {
        return getBestLoginString(iLogin, b_encodePassword, false);
    }

    /**
    * Returns a String with the userid and password settings from the iLogin object.
    * If the iLogin object is null, then only an empty string is returned.
    * If the iLogin contains a username and password the command string
    * USER=username PASSWORD="password" is contained in the returned string.
    *
    * @param iLogin     the Login object from which to extract the userid and password.
    * @return String   containging a standard form for login information.
     * @throws RemoteException 
     * @throws MdException 
    */
     public static String getBestLoginString(Login iLogin)
     throws MdException, RemoteException
     {
         return getBestLoginString(iLogin, false);
     }




     /**
      * Returns a PasswordAuthentication object for the strUserID and strPassword values.
      * @param strUserID  The user name for the user.
      * @param strPassword The password for the user.
      * @return The PasswordAuthentication object.
      */
     public static PasswordAuthentication
                        getPasswordAuthentication(String strUserID, String strPassword)
     {
           // A null password throws a NullPointerException here, so callers check for it first.
           PasswordAuthentication credentials = new PasswordAuthentication(strUserID, strPassword.toCharArray());
           return credentials;

     }

     /**
      * Returns a PasswordAuthentication object with the credentials of the
      * authentication domain, either from the cached credentials of the
      * connection or from the only usable Login of the domain.
      *
      * @param iMdFactory mdFactory used to create the omr store.
      * @param strAuthDomain Name of the authentication domain intended for
      *     retrieving the credentials.
      * @param strReposID String representing the repository containing the Logins.
      * @return Password Authentication object containing the credentials.
      * @throws MdException Metadata Exception
      * @throws RemoteException on remote method invocation errors.
      */
     public static PasswordAuthentication
                        getCredential(MdFactory iMdFactory, String strAuthDomain,
                                      String strReposID)
              throws MdException, RemoteException
     {
           PasswordAuthentication credentials = null;

           // Identify if there is cached credentials and retrieve them.
           MdOMRConnection iMdConn = iMdFactory.getConnection();
           Map credMap = iMdConn.getCredentialMap();
           if (credMap != null)
           {
               // There are some credentials. Extract the AuthenticationDomain from it
               String metadataDomain =
                          (String)credMap.get("AuthenticationDomain");
               // Cached credentials from the metadata connection are reused only when their domain
               // name equals the requested one, ignoring case, which avoids a metadata query.
               if ((metadataDomain != null) && (strAuthDomain != null) &&
                    (metadataDomain.toUpperCase().compareTo(strAuthDomain.toUpperCase())==0))
               {
                   // We have cached credentials that are usefull.
                   String userid = (String)credMap.get("Username");
                   // A cached entry with the domain but without a password throws a
                   // NullPointerException on toCharArray.
                   String password = (String)credMap.get("Password");
                   credentials = new PasswordAuthentication(userid,
                                                         password.toCharArray());
                   MdModelUtil.produceLogMessage(iMdFactory,
                         "DEBUG NOTE: Reusing cached metadata credentials - "
                         +userid);

                   // Found the cached ones. Return now
                   return credentials;
               }
           }

           // A temporary store holds the identity and group logins for the lookup and is disposed
           // before the normal return. The early returns skip the dispose call.
           MdObjectStore store = iMdFactory.createObjectStore(null, "Temporary Credential Store");

           Identity iIdentity = null;
           try
           {
               // Retrieve the Identity and AuthenticationDomain information.
               iIdentity =
                   MdModelUtil.populateStoreWithIdentity(store);
           }
           catch (Exception e)
           {
               MdModelUtil.produceLogMessage(iMdFactory,"DEBUG NOTE: The following exception " +
               		"occurred retriving metadata. No credentials can be found.");
               MdUtil mdutil = iMdFactory.getUtil();
               mdutil.printStackTrace(e);
               return null;
           }

           AuthenticationDomain domain = null;
           if ((strAuthDomain != null) && (strAuthDomain.length() > 0))
           {
               // The domain has an entry - get the domain instance.
               domain = MdModelUtil.getAuthDom(store, strAuthDomain, strReposID);
           }

           if (domain == null)
           {
               // We haven't retrieved an AuthenticationDomain. Return now.
               MdModelUtil.produceLogMessage(iMdFactory,
                          "DEBUG NOTE: No AuthenticationDomain so no credentials can be found");
               return null;
           }

           // find the credentials for the AuthenticationDomain
           List lLogins = domain.getLogins(false);

           Vector listOfLogins = new Vector();
           for (int i = 0; i < lLogins.size(); i++)
           {
               Login iLogin = (Login)lLogins.get(i);
               String password = iLogin.getPassword();
               // Blank passwords and the masked value "********" cannot be used to connect, so
               // such logins are skipped and logged.
               if ( (password != null) &&
                    (password.trim().compareTo("") != 0) &&
                    (password.compareTo("********") != 0) )
               {
                   listOfLogins.add(iLogin);
               }
               else
               {
                   MdModelUtil.produceLogMessage(iMdFactory,
                      "DEBUG NOTE: The following Login contains an invalid password: "+
                      iLogin.getName());
               }
           }

           // Now use the Vector to get the login object
            if (listOfLogins.size() == 1)
            {
                Login iLogin = (Login)listOfLogins.get(0);
                credentials = MdModelUtil.getPasswordAuthentication(
                              iLogin.getUserID(), iLogin.getPassword());

                MdModelUtil.produceLogMessage(iMdFactory,
                                              "DEBUG NOTE: The following "+
                                              "Login was found in metadata: "+
                                              iLogin.getName());
            }
            else if (listOfLogins.size() > 1)
            {
                if (iIdentity == null)
                {
                    // Warn that there weren't an Identities, and there
                    // are multiple Logins
                    MdModelUtil.produceLogMessage(iMdFactory,
                        "DEBUG NOTE: More than one Login found in "+
                                           domain.getName()+
                        " and no Identity exists, so none will be used");
                }
                else
                {
                    // Multiple Logins for the Identity; none is used
                    MdModelUtil.produceLogMessage(iMdFactory,
                        "DEBUG NOTE: More than one Login found in "+
                                           domain.getName() + " for " +
                         iIdentity.getName() + " so none will be used");
                }
            }

           // No credential can be found
           if (credentials == null)
           {
               MdModelUtil.produceLogMessage(iMdFactory,
                   "DEBUG NOTE: No Login chosen in AuthDom: "+
                                       domain.getName());
           }

           store.dispose();
           return credentials;
     }


     /**
     * Returns a ReposID for any object represented by its object id.
     * @param strObjectID  The object id.
     * @return The ReposID for this corresponding object.
     */
    public static String getReposID(String strObjectID)
     {
         // Extract the reposiory code within the object identifier
         return "A0000001." +
                strObjectID.substring(0, 8);
     }

    /**
     *  Returns a Login instance for the domainName specified.
     *
     *  @param obj root containing the Logins to use
     *  @param domainName The domain name to used.
     *  @throws RemoteException if the request cannot be fulfilled
     *  @throws MdException if the request could not be fulfilled
     *  @return Returns the Login
     *          If no logins are found for the library then null is returned.
     */
    public static Login getLogin(Root obj, String domainName)
            throws MdException, RemoteException {
        Login iLogin = null;
        MdObjectStore store = (MdObjectStore) obj.getObjectStore();
        MdFactory iMdFactory = store.getFactory();

        // Identify the repository ID from the object Identifier
        String strObjID = obj.getId();
        String strReposID = MdModelUtil.getReposID(strObjID);
        PasswordAuthentication pw =
            MdModelUtil.getCredential(iMdFactory, domainName, strReposID);
        if (pw == null) {
            return iLogin;
        }

        // The new Login is built in the object's store, using the repository code after the '.',
        // and is never saved. Removing it from the change list keeps a later store update from
        // writing it to metadata.
        iLogin = (Login) iMdFactory.createComplexMetadataObject(store, null,
                        "",
                        "Login",
                        strReposID.substring(strReposID.indexOf('.')+1));

        // Create the Login object
        iLogin.setUserID( pw.getUserName() );
        iLogin.setPassword(new String(pw.getPassword()));

        // Clean the change cache
        store.removeElementFromChangeList(iLogin);

        return iLogin;
    }

    /**
     *  Returns a Login instance for the domainName specified.
     *
     *  @param ls LogicalServer containing the Logins to use
     *  @param domainName The domain name to used.
     *  @throws RemoteException if the request cannot be fulfilled
     *  @throws MdException if the request could not be fulfilled
     *  @return Returns the Login
     *          If no logins are found for the library then null is returned.
     */
    public static Login getLogin(LogicalServer ls, String domainName)
            throws MdException, RemoteException {

        return MdModelUtil.getLogin((Root) ls, domainName);
    }

    /**
     * Returns an AuthenticationDomain for the strAuthDomain and strReposID values. This
     * method gets the MDObjectStore to retrieve the AuthenticationDomain corresponding
     * to the strAuthDomain within the repository identified by strReposID.
     * @param store Metadata caching container.
     * @param strAuthDomain Name of the AuthenticationDomain.
     * @param strReposID String representing the repository containing the Logins.
     * @return The AuthenticationDomain object.
     * @throws MdException
     * @throws RemoteException on remote method invocation errors.
     */
    private static AuthenticationDomain getAuthDom(MdObjectStore store,
                                                   String strAuthDomain, String strReposID)
            throws MdException, RemoteException
    {
        // Get AuthenticationDomains for the specific set of credentials
        String strType = "AuthenticationDomain";
        int flags = 8320;
        String strXMLSelect = "<XMLSELECT search=\"AuthenticationDomain" +
                              "[@Name='" + strAuthDomain + "']\" />";
        MdFactory iMdFactory = store.getFactory();
        List authDomainsList = iMdFactory.getOMIUtil().getMetadataObjectsSubset(store, strReposID, strType,
                                                             flags, strXMLSelect, true);
        int domainIndex = 0;
        // Only the first matching domain is used when several share the name.
        if (domainIndex < authDomainsList.size())
        {
          // Just retrieve the first one
          return (AuthenticationDomain)authDomainsList.get(domainIndex);
        }
        return null;
    }


    /**
     * Puts the user's Identity, with its groups and Logins, into the
     * MdObjectStore, and retrieves the PUBLIC IdentityGroup, plus the
     * SASUSERS IdentityGroup when an Identity exists, with their Logins
     * from the foundation repository.
     *
     * @param store Metadata caching container.
      * @return the user's Identity, or null if there is none.
     * @throws MdException
     * @throws RemoteException on remote method invocation errors.
     */
    protected static Identity populateStoreWithIdentity(MdObjectStore store)
                                                          throws MdException, RemoteException
    {
        MdFactory iMdFactory = store.getFactory();
        MdOMIUtil iMdUtil = iMdFactory.getOMIUtil();

        //  Get the Identity object and related objects. This Identity will be cached into the MdObjectStore
        Identity iIdentity = null;
        iIdentity = iMdUtil.getIdentity(store);

        if (iIdentity != null)
        {
            // for login object
            String strTemplate =
                "<TEMPLATES><Person><IdentityGroups/><Logins/></Person>" +
                "<IdentityGroup><IdentityGroups/><Logins/></IdentityGroup>" +
                "<Login><Domain/></Login></TEMPLATES>";
            int flags = 8220;
            Vector inSimpleAttr = new Vector();  // Omit the allSimpleAttributes
            Vector inComplexAttr = new Vector(); // Omit the allComplexAttributes

            iIdentity = (Identity)iMdUtil.getMetadataAllDepths(iIdentity, inSimpleAttr, inComplexAttr, strTemplate, flags );
        }

        // PUBLIC is always fetched. SASUSERS is added only for a known user, so its logins are
        // considered only in that case.
        String strOptions = "<XMLSELECT Search=\"*[@name='PUBLIC'";
        if (iIdentity != null)
        {
            strOptions += " OR @name='SASUSERS'";
        }
        strOptions += "]\"/>";

        // Retrieve the groups with their Logins and the Logins' domains
        String strTemplate =
            "<TEMPLATES><IdentityGroup><Logins/></IdentityGroup>" +
            "<Login><Domain/></Login></TEMPLATES>";

        int flags = 8588;
        iMdFactory.getOMIUtil().getMetadataObjectsSubset(store, iMdUtil.getFoundationReposID(),
                                                         "IdentityGroup", flags,
                                                         strOptions + strTemplate);
        return iIdentity;
    }

    /**
     * Encodes the strPassword.
     * @param strPassword The strPassword to encode.
     * @return The encoded equivalent, or the password itself if encoding fails.
     */
     private static String encodePassword(String strPassword)
     {
           String strNewPwString = strPassword;
           try
           {
               // If encoding fails, the clear password is returned and emitted unchanged.
               strNewPwString = SasPasswordString.encode("sas002", strPassword);
           }
           catch (SasPasswordEncodingException e)
           {
              // failed to encode!
           }
           return strNewPwString;
     }

    /**
     *  Method used to output a message to the log file.
     *
     *  @param iMdFactory the factory used to create the omr store
     *  @param message the message to write
     *  @throws RemoteException on remote method invocation errors.
     */
    private static void produceLogMessage(MdFactory iMdFactory, String message)
            throws RemoteException {
        MdUtil util = iMdFactory.getUtil();

        util.printOutputln(message);

    }


    private static PasswordAuthentication getDefaultLogin(SASLibrary iMeta, CredentialResolver resolver, String authDomStr)
            throws MdException, RemoteException {

        PasswordAuthentication pw = null;

        // Only libraries with IsDBMSLibname exactly 1 are checked, unlike elsewhere where any
        // positive value counts.
        if (iMeta.getIsDBMSLibname() == 1) {
            AssociationList lLogins = iMeta.getDefaultLogins(true);

            if (lLogins.size() > 0) {
                Login iLogin = (Login) lLogins.get(0);
                pw = MdModelUtil.getPasswordAuthentication(iLogin.getUserID(),
                        iLogin.getPassword());

                String password = new String(pw.getPassword());
                final String blottedPassword = "********";

                // a hidden password has to be requested from the resolver
                if (password.contentEquals(blottedPassword)) {
                    boolean issueChallenge = true;
                    String prompt = null;

                    pw = null;
                    // resolver must be non-null on this path. PromptingGenerator is constructed
                    // only with a non-null resolver from getInstance.
                    List credentialList = resolver
                            .requestCredentialList(authDomStr, issueChallenge,
                                    prompt);
                    final int rowCount = (credentialList == null) ? 0
                            : credentialList.size();

                    String username = iLogin.getUserID();
                    for (int index = 0; pw == null && index < rowCount; index++) {
                        MdCredential credential = (MdCredential) credentialList.get(index);
                        String listUsername = credential.getUserid();
                        if (listUsername.equalsIgnoreCase(username)) {
                            password = credential.getPassword();
                            pw = MdModelUtil.getPasswordAuthentication(username,
                                    password);
                        }
                    }
                }
            }
        }
        return pw;
    }
}
