/*
 * Backs up PostgreSQL databases by running pg_dump once per database and writes each result to a
 * result.properties file. execute splits the dbconnecturl parameter into connection strings and
 * keeps only those named in pgdatabaselist, or all of them when that list is empty. For each one
 * it builds a Properties set with createProperties and calls backup. backup takes its database
 * names from pgdatabaselist, or else lists them from pg_database, dumps each one, and merges a
 * status map into the session entry "dbsession". doPostProcess runs at the end of execute and
 * reads that same session entry, so it finds rows only after backup has stored them.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandPostProcessor;
import com.ralnoro.svcs.backup.server.CommandRequestContext;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;
import com.ralnoro.svcs.backup.server.util.OSUtils;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.postgresql.util.PSQLException;

public class PostgresBackupHandler implements CommandHandler,
        CommandPostProcessor
{

    /**
     * Executable name joined to binpath, both for the existence check and as the first element of
     * the command that is run.
     */
    private static final String PG_DUMP = "pg_dump";

    Logger logger = Logger.getLogger(PostgresBackupHandler.class);

    public PostgresBackupHandler()
    {

    }

    /**
     * Environment variable that the libpath property is put in front of for the pg_dump child
     * process on non-Windows systems.
     */
    private static final String LD_LIB_PATH = "LD_LIBRARY_PATH";

    /**
     * Reads the keys that createProperties sets and returns a status code. returnCode is shared by
     * all databases in the loop and never reset, so the code returned is whatever the output scan
     * of the last dumped database left behind.
     */
    @SuppressWarnings("deprecation")
    private int backup(Properties props, BackupSession session)
            throws BackupServerException
    {
        // The default stays in place when no database name is found, and the empty-list branch
        // below then records it as the status.
        int returnCode = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode();
        List<String> lstDbnames = new ArrayList<String>();
        String host = null;
        String port = null;
        String user = null;
        String password = null;
        String binpath = null;
        String backuploc = null;
        String pgdatabaseList = null;
        String serverInstanceName = null;
        String postgres_bkup_node = null;


        postgres_bkup_node = props.getProperty("postgres_node");
        host = props.getProperty("host");
        port = props.getProperty("port");
        user = props.getProperty("user");
        password = props.getProperty("pw");
        binpath = props.getProperty("binpath");
        backuploc = props.getProperty("backuploc");        
        pgdatabaseList = props.getProperty("pgdatabaselist");
        serverInstanceName = props.getProperty("serverinstancename");
        // When pg_dump is absent from binpath, returnCode becomes FILE_NOT_PRESENT and the method
        // goes on; the output scan of a later dump can overwrite that code.
        File f = new File(binpath + File.separator + PG_DUMP);
        if (!f.exists())
        {
            returnCode = BackupServer.ReturnCode.FILE_NOT_PRESENT.getErrorCode();
            new BackupServerException(
                    BackupServer.ReturnCode.FILE_NOT_PRESENT.getErrorCode());
        }
        // The decoded password serves both the JDBC login and the PGPASSWORD variable of the child
        // process. A decode failure stops the method with the PGPASSWORDENCODING code before any
        // connection or process is started.
        String decryptPassword = null;
        try
        {
             decryptPassword = SasPasswordString.decode(password);
        }
        catch (SasPasswordEncodingException e1)
        {
        	logger.debug(RB.getStringResource("PostgresBackupHandler.error.decode.txt"), e1);
        	throw new BackupServerException(e1, BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGPASSWORDENCODING.getErrorCode());
        }
        // An explicit list takes priority over discovery: only entries whose instance part matches
        // this connection's serverinstancename are dumped.
        if (!pgdatabaseList.equals(""))
        {
            lstDbnames = sepratedb_InstanceName(pgdatabaseList, serverInstanceName);
            
            Iterator itr = lstDbnames.iterator();
            while(itr.hasNext()){
            	logger.debug(((String)itr.next()).toString());
            }
            

        }
        else
        {
            // Discovery: connects to the postgres maintenance database on host:port with the
            // decoded password and collects the names of all non-template databases.
            Connection con = null;
            ResultSet rs = null;
            try
            {
                Class.forName("org.postgresql.Driver");
                con = DriverManager
                        .getConnection(CreateJdbcUrl(host, port, "postgres"),
                                user, decryptPassword);
                Statement stmt = con.createStatement();
                // datistemplate filters out template databases, so template0 and template1 are
                // never dumped.
                String sql = "SELECT * FROM  pg_database WHERE datistemplate='FALSE';";
                rs = stmt.executeQuery(sql);
                while (rs.next())
                {
                    lstDbnames.add(rs.getString("datname"));
                }
            }
            catch(PSQLException e) {
            	logger.error("Error in backup for instance : " + serverInstanceName + " : "+ e);
            	logger.error(e.getMessage());
            	logger.error(e.getStackTrace());
            	
            }
            
            catch (Exception e)
            {
            	throw new BackupServerException(e, BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode());
            }
            finally
            {

                // A failure while closing throws from inside finally; it ends the method with the
                // PGBACKUP internal-error code even after a successful query.
                try
                {
                    if (con != null)
                        con.close();
                }
                catch (SQLException e)
                {
                	throw new BackupServerException(e, BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode());
                }

            }
        }

        // to write the status in result property file.

        String instanceDetails = serverInstanceName + "#"
                + host + "#" + port
                + "#" + postgres_bkup_node;

        // Reuses the map that earlier calls of this method stored in the session, so results from
        // every instance handled in one execute call build up together. Keys have the form
        // dbname@instanceDetails, for example "sales@inst1#pghost#5432#node1", so the same
        // database name on two instances does not collide.
        Map<String, Map<String, String>> dbnameList = (Map<String, Map<String, String>>) session
                .getSessionData("dbsession", Map.class);

        // The first instance backed up in a session finds no entry and starts a new map.
        if (dbnameList == null)
            dbnameList = new HashMap<String, Map<String, String>>();

        if (lstDbnames.size() > 0)
        {
            Iterator<String> it = lstDbnames.iterator();

            while (it.hasNext())
            {
                String dbname = it.next();
                Map<String, String> dbnameDetails = new HashMap<String, String>();
                
                logger.debug("Database Name :" +dbname);

                // Only the database named SharedServices gets the -T *scs* table exclusion; every
                // other database is dumped whole.
                boolean exclude_Tables = false;
                if (dbname.equals("SharedServices"))
                    exclude_Tables = true;

                String execString;
               
                
                
                // execString is used only in the debug log below. The arguments actually run come
                // from the cmds list, which also carries -w and -b.
                if (exclude_Tables)
                {
                    execString = binpath
                            + File.separator
                            + PG_DUMP
                            + " "
                            + "-i "
                            + " "
                            + "-h "
                            + host
                            + " "
                            + "-p "
                            + port
                            + " "
                            + "-U "
                            + user
                            + " "
                            + "-T *scs*"// this line is for exclude tables from
                                        // backup
                            + "-Fc -v -f"
                            + " "
                            + backuploc
                            + File.separator
                            + "Postgres_"
                            + dbname
                            + ".backup"
                            + " "
                            + dbname;
                }
                else
                {
                    execString = binpath
                            + File.separator
                            + PG_DUMP
                            + " "
                            + "-i "
                            + " "
                            + "-h "
                            + host
                            + " "
                            + "-p "
                            + port
                            + " "
                            + "-U "
                            + user
                            + " "
                            + "-Fc -v -f"
                            + " "
                            + backuploc
                            + File.separator
                            + "Postgres_"
                            + dbname
                            + ".backup"
                            + " "
                            + dbname;
                }

                logger.debug(Message.format(RB.getStringResource("PostgresBackupHandler.call.to.pgdump.exe.string.fmt"), execString));
                String lineRead;
                InputStreamReader isr;
                BufferedReader br;
                Process processNew = null;
                ProcessBuilder pbBuilder=null;
                try
                {

                    String tempBinPath = binpath + File.separator
                            + PG_DUMP;
                    
                     logger.debug("tempBinPath " + tempBinPath) ;
                    
                    // Each argument is a separate list element, so host, user and paths with
                    // spaces reach pg_dump whole, without shell splitting. -w keeps pg_dump from
                    // prompting and relies on PGPASSWORD. -F c selects the custom archive format,
                    // -b includes large objects, and -v produces the progress lines scanned below.
                    // The dump is written to backuploc/Postgres_<dbname>.backup.
                    List<String> cmds = new ArrayList<String>();
                    
                    cmds.add(tempBinPath);
                    cmds.add("-i");
                    cmds.add("-h");
                    cmds.add(host);
                    cmds.add("-p");
                    cmds.add(port);
                    cmds.add("-U");
                    cmds.add(user);                    
                    if(exclude_Tables)
                    {
                    	cmds.add("-T");
                        cmds.add("*scs*");
                    }
                    cmds.add("-w");
                    cmds.add("-F");
                    cmds.add("c");
                    cmds.add("-b");
                    cmds.add("-v");
                    cmds.add("-f");
                    cmds.add(backuploc + File.separator
                            + "Postgres_" + dbname + ".backup");
                    cmds.add(dbname);
                    
                    logger.debug("LD _PATH " + props.getProperty("libpath"));
                                      
                    pbBuilder = new ProcessBuilder(cmds);
                    
                    //Sets the variable 
                    Map<String, String> env = pbBuilder.environment();
                    // ProcessBuilder.environment() belongs to this builder only, so the password
                    // reaches the child process without changing this JVM's own environment.
                    env.put("PGPASSWORD", decryptPassword);                
                   
                    
                    //get only for linx
                    if(OSUtils.getOS_Family() != "Windows")
                    {                    
                    	// libpath is placed first and any existing value is appended after a
                    	// colon, so its libraries win. For example, libpath /opt/pg/lib and an
                    	// inherited /usr/lib give "/opt/pg/lib:/usr/lib".
                    	StringBuffer ld_Path = new StringBuffer(props.getProperty("libpath"));
                    	if(env.containsKey(LD_LIB_PATH))
                    	{
                    		ld_Path.append(":");
                    		ld_Path.append(env.get(LD_LIB_PATH));
                    	}
                    	
                    	env.put(LD_LIB_PATH,ld_Path.toString()); 
                        
                        for (Map.Entry<String, String> entry : env.entrySet()) 
                        { 
                               String key = entry.getKey();
                               String value = entry.getValue();
                         }
                    }
                   
                    // pg_dump writes its verbose and error messages to stderr. Merging stderr into
                    // stdout lets the single reader below see them and keeps a full stderr pipe
                    // from blocking the child.
                    pbBuilder.redirectErrorStream(true);
                    
                    processNew = pbBuilder.start();                   

                    isr = new InputStreamReader(processNew.getInputStream());
                    br = new BufferedReader(isr);
                    int warningIndex = 0;
                    int errorIndex = 0;
                    int errorIndex1 = 0;
                    int errorIndex2 = 0;
                    boolean toolError = false;
                    // Reads until pg_dump closes its output, so the loop also waits for the dump
                    // to finish writing. Each line is logged and classified. A warning line sets
                    // the warning code. An error phrase sets the tool-error code and latches
                    // toolError so that later plain lines cannot reset it to 0, though a later
                    // warning line still replaces it. Any other line sets 0 while no error has
                    // been seen. For example, the lines plain, warning, plain end at 0.
                    while ((lineRead = br.readLine()) != null)
                    {
                        if (!lineRead.toString().equals(" "))
                        {
                            logger.info(lineRead);
                        }
                        warningIndex = lineRead.indexOf("WARNING: errors ignored on restore:");
                        errorIndex = lineRead.indexOf("aborted because of error");
                        errorIndex1 = lineRead.indexOf("error=13, Permission denied");
                        errorIndex2 = lineRead.indexOf("error=2, No such file or directory");
                       
                        if (warningIndex != -1)
                        {
                            	returnCode = BackupServer.ReturnCode.COMMAND_TOOL_WARNING_PGBACKUP.getErrorCode();
                        }
                        else if (errorIndex != -1 || errorIndex1 != -1 ||errorIndex2 != -1) 
                        {
                        	returnCode = BackupServer.ReturnCode.COMMAND_TOOL_ERROR_PGBACKUP.getErrorCode();
                        	toolError = true;
                        }
                        else if (!toolError)
                        {
                            returnCode = 0;
                        }
                        
                        
                    }

                    // One row per database: the instance details, the status code as text, and the
                    // size BackupServerUtil.getDirectorySize reports for the dump file path.
                    dbnameDetails.put("instancedetails",
                            String.valueOf(instanceDetails));
                    dbnameDetails.put("status", String.valueOf(returnCode));
                    dbnameDetails
                            .put("size",
                                    String.valueOf(BackupServerUtil.getDirectorySize(new File(backuploc
                                            + File.separator
                                            + "Postgres_"
                                            + dbname
                                            + ".backup"))));
                    dbnameList.put(dbname + "@" + instanceDetails, dbnameDetails);

                }
                catch (Exception ioe)
                {
                    // Any failure in starting or reading the process aborts the whole method with
                    // the PGBACKUP internal-error code, and the remaining databases are not
                    // dumped.
                    logger.error(Message.format(RB.getStringResource("PostgresBackupHandler.backup.error.fmt"), ioe.toString()));
                	returnCode = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode();                   
                    throw new BackupServerException(ioe,BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode());
                    
                }                
                finally
                {
                    // waitFor makes the child exit before its pipes are closed and before the next
                    // database's dump starts. After that the password entry in the builder
                    // environment is blanked. An interrupted wait is reported as a tool error
                    // rather than an internal error.
                    try
                    {
                        if (processNew != null)
                        {
                            processNew.waitFor();
                            
                            processNew.getInputStream().close();
                            processNew.getOutputStream().close();
                            processNew.getErrorStream().close();
                            
                            Map<String, String> env = pbBuilder.environment();
                            
                            // Clear the password from the builder environment.
                            env.put("PGPASSWORD", "");
                        }
                        
                      }
                    catch (IOException ioe)
                    {
                        logger.error(Message.format(RB.getStringResource("PostgresBackupHandler.backup.error.fmt"), ioe.toString()));
                    	returnCode = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode();
                        throw new BackupServerException(ioe,BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode());
                    }
                    catch (InterruptedException e)
                    {
                    	returnCode = BackupServer.ReturnCode.COMMAND_TOOL_ERROR_PGBACKUP.getErrorCode();
                        throw new BackupServerException(e,BackupServer.ReturnCode.COMMAND_TOOL_ERROR_PGBACKUP.getErrorCode());
                    }

                }

            }

            // Removes the old entry before storing, so the session holds the merged map under
            // "dbsession".
            if (session.getSessionData("dbsession", Map.class) != null)
                session.removeSessionData("dbsession");

            session.putSessionData("dbsession", dbnameList);
        }
        else
        {
            // No database was found, so a single row with an empty database name is recorded under
            // the key "@" plus instanceDetails. It carries the current returnCode (the
            // internal-error default or FILE_NOT_PRESENT) and the size for the path
            // Postgres_.backup, so the instance still appears in the result file.
            String dbname = "";
            Map<String, String> dbnameDetails = new HashMap<String, String>();

            dbnameDetails
                    .put("instancedetails", String.valueOf(instanceDetails));
            dbnameDetails.put("status", String.valueOf(returnCode));
            dbnameDetails.put("size", String
                    .valueOf(BackupServerUtil.getDirectorySize(new File(backuploc
                            + File.separator + "Postgres_" + dbname
                            + ".backup"))));
            dbnameList.put(dbname + "@" + instanceDetails, dbnameDetails);

            if (session.getSessionData("dbsession", Map.class) != null)
                session.removeSessionData("dbsession");

            session.putSessionData("dbsession", dbnameList);
        }

       
        return returnCode;
    
    }

    @SuppressWarnings("unused")
    private String CreateJdbcUrl(String hostName, String port, String dbname)
    {
        String jdbcUrl = "";
        if (hostName == null || port == null || dbname == null)
        {
            return jdbcUrl;
        }
        jdbcUrl = "jdbc:postgresql://" + hostName + ":" + port + "/" + dbname;
        return jdbcUrl;
    }

    // Entries look like "instance#...@dbname"; returns the database names of the given instance.
    private List<String> sepratedb_InstanceName(String pgdatabaseList, String serverInstance)
    {

        // Tokens come from splitting on commas, and StringTokenizer skips empty tokens. The
        // instance part is the text before the first '#' of the part before the first '@', and it
        // is compared without regard to case. The name taken is the text after the first '@'. For
        // example, "inst1#a@sales,inst2#b@hr" with instance INST1 yields [sales]. Duplicates are
        // kept, so a database listed twice is dumped twice into the same file.
        List<String> lstDbnames = new ArrayList<String>();

        if (!pgdatabaseList.equals(""))
        {

            String str = pgdatabaseList;
            StringTokenizer st = new StringTokenizer(str, ",", false);
            while (st.hasMoreTokens())
            {
                String temp = st.nextToken(",");
                if (temp != null
                        && temp.split("@")[0].split("#")[0].equalsIgnoreCase(serverInstance))
                {
                    lstDbnames.add(temp.split("@")[1]);
                }
            }

        }
        return lstDbnames;
    }

    /**
     * rc keeps the code of the last connection backed up, or 0 when there are none. A
     * BackupServerException thrown by backup leaves at once and skips post-processing. An
     * IllegalArgumentException is rethrown with the generic COMMAND_INTERNAL_ERROR code.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int execute(Command command, BackupSession session)
            throws BackupServerException
    {
        int rc = 0;
        boolean consolidatedSucess = true;
        int retCodeSucc = 0;
        int retCodeFail = BackupServer.ReturnCode.COMMAND_TOOL_ERROR_PGBACKUP.getErrorCode();
        int retCodeWarn = BackupServer.ReturnCode.COMMAND_TOOL_WARNING_PGBACKUP.getErrorCode();
        int internalError = BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode();
        logger.debug("Staring command to run the data backup");
        List<String> connectStrings = getConnectionURLS(command
                .getParameter("dbconnecturl"));

        String pg_databaseList = command
                .getParameter("pgdatabaselist");
        List<ConnectionInfo> validConnects = new ArrayList<ConnectionInfo>();

        // With a database list, a connection is kept only if its ConnectionInfo name exactly
        // equals one of the listed instance names; this test is case-sensitive, unlike the
        // filtering inside backup. Because instanceNames holds no duplicates, each connection
        // string is added at most once per matching name, in the order the names appear in the
        // list.
        if (!pg_databaseList.equals(""))
        {

            List<String> instanceNames = seprate_InstanceName(pg_databaseList);

            for (String instName : instanceNames)
            {
                for (String connectURL : connectStrings)
                {
                    ConnectionInfo connectInfo = new ConnectionInfo(connectURL);
                    if (connectInfo.getName().equals(instName))
                    {
                        validConnects.add(connectInfo);
                    }
                }

            }
        }
        else
        {
            for (String connectURL : connectStrings)
            {
                ConnectionInfo connectInfo = new ConnectionInfo(connectURL);
                validConnects.add(connectInfo);
            }
        }

        // Each connection gets fresh Properties, while all of them share the session's "dbsession"
        // map.
        for (ConnectionInfo connectInfo : validConnects)
        {
            try
            {

                rc = backup(createProperties(command, session, connectInfo),
                        session);

                // Once one connection returns something other than 0 or the warning code, the flag
                // stays false. For example, the codes 0, warning, tool error give false.
                consolidatedSucess = consolidatedSucess
                        && (rc == retCodeSucc || rc == retCodeWarn);

                if (0 == rc)
                {
                    logger.info(RB.getStringResource("PostgresBackupHandler.backup.sucesfull.txt"));
                }
                else if (retCodeWarn == rc)
                {
                    logger.info(RB.getStringResource("PostgresBackupHandler.backup.with.warnings.txt"));
                }
                else if (retCodeFail == rc || internalError == rc)
                {
                    logger.info(RB.getStringResource("PostgresBackupHandler.backup.with.errors.txt"));
                }
            }
            catch (IllegalArgumentException exception)
            {
                logger.error(exception.getMessage());
                throw new BackupServerException(exception,
                        BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR.getErrorCode());
            }

        }

        // Post-processing runs before the failure check, so the result file is written even when a
        // database failed.
        doPostProcess(command, session);
        if (!consolidatedSucess)
        {
            throw new BackupServerException("One of the database failed to backup see Database.log for details", BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_PGBACKUP.getErrorCode());
        }
        return rc;

    }

    /**
     * Returns the distinct instance names in first-seen order. For example,
     * "inst1#a@x,inst1#b@y,inst2#c@z" gives [inst1, inst2]. A token with neither '@' nor '#' is
     * taken whole.
     */
    private List<String> seprate_InstanceName(String pgdatabaseList)
    {

        List<String> instanceNames = new ArrayList<String>();

        if (!pgdatabaseList.equals(""))
        {

            String str = pgdatabaseList;
            StringTokenizer st = new StringTokenizer(str, ",", false);
            while (st.hasMoreTokens())
            {
                String temp = st.nextToken(",");
                String instanceName = temp.split("@")[0].split("#")[0];
                if (!instanceNames.contains(instanceName))
                {
                    instanceNames.add(instanceName);
                }
            }
            Iterator itr = instanceNames.iterator();
            while(itr.hasNext()){
            	logger.debug(((String)itr.next()).toString());
            }

        }
        return instanceNames;
    }

    /**
     * String.split drops trailing empty strings, so a trailing comma adds no connection.
     * Arrays.asList returns a fixed-size list, which the callers only iterate.
     */
    private List<String> getConnectionURLS(String urlOption)
    {
        String[] urls = urlOption.split(",");
        return Arrays.asList(urls);
    }

    /**
     * For each entry of the session map it writes four lines that share a counter starting at 1:
     * db.name, db.substatus, db.size and db.instancedetails. The name is the key's text before its
     * first '@'. For example, "sales@inst1#pghost#5432#node1" with status 0 gives db.name.1=sales,
     * db.substatus.1=0, db.size.1=<size> and db.instancedetails.1=inst1#pghost#5432#node1. The map
     * is a HashMap, so the numbering follows its iteration order, not the backup order.
     */
    @Override
    public void doPostProcess(Command commad, BackupSession session)
            throws BackupServerException
    {

        try
        {

            Map<String, Map<String, String>> dbNamesMap = (Map<String, Map<String, String>>) session
                    .getSessionData("dbsession", Map.class);

            if (dbNamesMap != null)
            {
                Set<String> dbNames = dbNamesMap.keySet();
                String resultArea = session.getBackupEnvironment()
                        .getStatusAreaPath();
                File resultProperties = new File(resultArea, "result.properties");
                int append = 1;
                for (String dbname : dbNames)
                {
                    Map<String, String> dbDetials = dbNamesMap.get(dbname);
                    dbname = dbname.contains("@") ? dbname.split("@")[0]
                            : dbname;
                    String dbStatusKey = "db.substatus." + append;
                    String dbStatusValue = dbDetials.get("status");

                    String dbInstanceDetailsKey = "db.instancedetails."
                            + append;
                    String dbInstanceDEtailaValue = dbDetials.get("instancedetails");

                    String dbSizeKey = "db.size." + append;
                    String dbSizeValue = dbDetials.get("size");

                    String dbNamekey = "db.name." + append;

                    BackupServerUtil.writeFile(resultProperties, dbNamekey
                            + "=" + dbname);
                    BackupServerUtil.writeFile(resultProperties, dbStatusKey
                            + "=" + dbStatusValue);
                    BackupServerUtil.writeFile(resultProperties, dbSizeKey
                            + "=" + dbSizeValue);
                    BackupServerUtil.writeFile(resultProperties, dbInstanceDetailsKey + "=" + dbInstanceDEtailaValue);
                    append++;
                }
            }
        }
        catch (IOException exception)
        {
            // Both catches drop the cause and keep only a return code: I/O failures get the
            // result-file code, and anything else, including an unexpected type stored in the
            // session, gets the generic post-process code.
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_POST_PROCESS_IOERROR_WRITING_RESULTFILE.getErrorCode());
        }
        catch (Exception exception)
        {
            throw new BackupServerException(
                    BackupServer.ReturnCode.COMMAND_POST_PROCESS_ERROR.getErrorCode());
        }

    }

    /**
     * Turns one connection plus the command parameters into the property set that backup reads.
     * Each instance's dumps go to a directory named by the BackupServerUtil.makeSHA1Hash of its
     * instance name under the target path.
     */
    private Properties createProperties(Command command,
            BackupSession session, ConnectionInfo connectInfo)
    {

        Properties props = new Properties();
        CommandRequestContext requestContext = session.getRequestContext();
        BackupRunEnvironment environment = session.getBackupEnvironment();
        logger.debug(requestContext.getUser());
        String serverInstanceNameHashCode = null;
        try
        {
            serverInstanceNameHashCode = BackupServerUtil.makeSHA1Hash(connectInfo
                    .getName());
        }
        catch (NoSuchAlgorithmException e)
        {
        	// The hash stays null, so string concatenation names the directory with the text
        	// "null".
        	logger.error("Algorithm SHA1 is nota valid algowith for hascode.");
            e.printStackTrace();
        }

        String backupLoc = environment.getTargetPath() + File.separator
                + serverInstanceNameHashCode;
        File backupLocation = new File(backupLoc);
        if (backupLocation == null)
        {

        }
        else if (!backupLocation.exists())
        {
            // File.mkdir creates only the last path element, so the target path itself must
            // already exist.
            backupLocation.mkdir();

        }

        // postgres_node comes from the command's host parameter, while host and port come from the
        // connection string; both go into the instance details recorded for each database.
        props.setProperty("postgres_node", command.getParameter("host"));
        props.setProperty("user", connectInfo.getUserName());
        props.setProperty("pw", connectInfo.getPassword());
        props.setProperty("host", connectInfo.getHost());
        props.setProperty("port", connectInfo.getPort());
        props.setProperty("serverinstancename", connectInfo.getName());
        props.setProperty("binpath", command.getParameter("binpath"));
        props.setProperty("backuploc", backupLoc);
        props.setProperty("libpath", command.getParameter("libpath"));
        props.setProperty("pgdatabaselist",
                command.getParameter("pgdatabaselist"));
        logger.debug(props.getProperty("user") + " xxxxxxxxxxxxx " + props.getProperty("binpath") + " " + props.getProperty("backuploc")+ " " + 
        props.getProperty("pgdatabaselist")+ " " + props.getProperty("libpath"));
        return props;
    }
}
