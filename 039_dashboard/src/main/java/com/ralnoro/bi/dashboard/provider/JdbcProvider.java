/*
 * Runs a model query's SQL through pooled JDBC connections and turns the result set into
 * ModelSourceData for the dashboard. init must run first. It reads the JDBC data source
 * definition, fills the workspace host and port placeholders in the URL, and builds the driver
 * properties. It then registers the pool settings with DashboardServices under the definition's id
 * and loads the driver class. getSourceData later uses that same id to borrow a connection, runs
 * the query with one retry, and converts the rows. It returns the connection in a finally block.
 * When a query names no mapping, name, label and link columns default to a fixed prefix plus the
 * property id.
 */
package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.DashboardException;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.model.IndicatorModelManager;
import com.ralnoro.bi.dashboard.model.ModelQuery;
import com.ralnoro.bi.dashboard.model.ModelSourceData;
import com.ralnoro.bi.dashboard.param.ParamResolver;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Enterprise Data Provider for KPI Data using JDBC.
 */
public class JdbcProvider extends AbstractProvider
{
    private static Logger logger = Logger.getLogger(JdbcProvider.class);

    /**
     * Key under which the whole librefs string is stored as one driver property for
     * com.ralnoro.rio.MVADriver.
     */
    private static final String CONFIG_LIBREFS    = "librefs";
    /**
     * Default column prefixes used by the makeDefault*Mapping methods, e.g. property "Region" maps
     * to "_NAME_FOR_Region".
     */
    private static final String NAME_PREFIX      = "_NAME_FOR_";
    private static final String LABEL_PREFIX     = "_LABEL_FOR_";
    private static final String LINK_PREFIX      = "_LINK_FOR_";
    private String dbUrl          = null;
    private String driverClassname  = null;
    /**
     * Filled by init from the librefs string and handed to registerConnectionProps along with the
     * URL and driver.
     */
    Properties driverProps = new Properties();
    /**
     * Id of the data source definition; keys the registered pool for both borrowing and returning
     * connections.
     */
    String providerId = null;
    /**
     * When true, getSourceData swaps the caller's context for the admin dashboard context before
     * getting a connection.
     */
    protected boolean alwaysConnectAsAdminUser = false;

    // connection pooling settings registered with DashboardServices
    private long maxWaitForPooledConnection = 5000L;
    /**
     * Pool defaults, each replaced in init by the definition's value when that value is non-null.
     */
    private int maxPoolSize          = -1;
    private long lingerTime                  = 1000L;
    /**
     * The same object as getDataSourceDef(), held with its JDBC-specific type.
     */
    private JDBCDataSourceDef myDataSourceDef = null;

    public JdbcProvider()
    {
    }

    public void init(IndicatorModelManager modelManager, DataSourceDef dataSourceDef) 
        throws ProviderInitException
    {
        // Must come first: it rejects null arguments and stores the definition that
        // getDataSourceDef() returns below.
        super.init(modelManager, dataSourceDef);

        // turn off default labels
        this.useDefaultLabels = false;

        // Guarantees the cast below and the JDBC-only getters can be used.
        if (!(dataSourceDef instanceof JDBCDataSourceDef))
            throw new ProviderInitException("dataSourceDef: " + dataSourceDef + " not instanceof JDBCDataSourceDef");
        
        myDataSourceDef = (JDBCDataSourceDef)getDataSourceDef();
        if (myDataSourceDef != null)
        {
            Boolean b = myDataSourceDef.getAlwaysConnectAsAdminUser();
            // A null Boolean keeps the current field value; the same pattern applies to the pool
            // size, wait and linger settings.
            alwaysConnectAsAdminUser = (b != null)? b.booleanValue() : alwaysConnectAsAdminUser;
            
            Integer i = myDataSourceDef.getMaxPoolSize();
            maxPoolSize = (i != null)? i.intValue() : maxPoolSize;
            
            Long l = myDataSourceDef.getMaxWaitForPooledConnection();
            maxWaitForPooledConnection = (l != null)? l.longValue() : maxWaitForPooledConnection;
            
            l = myDataSourceDef.getLingerTime();
            lingerTime = (l != null)? l.longValue() : lingerTime;
        }
        
        driverClassname = myDataSourceDef.getDriver();
        if (driverClassname == null)
            throw new ProviderInitException("DataSourceDef: " + myDataSourceDef + " has no value for Driver");
        
        dbUrl = myDataSourceDef.getDbUrl();
        if (dbUrl == null)
            throw new ProviderInitException("DataSourceDef: " + myDataSourceDef + " has no value for DBUrl");

        // replace the workspace server host and port placeholders (18 characters each)
        AppConfig appConfig = null;
        int pos = dbUrl.indexOf("{WORKSPACESRVHOST}");
        if (pos >= 0)
        {
            appConfig = AppConfig.getInstance();
            dbUrl = dbUrl.substring(0, pos) + appConfig.getWorkspaceServerHost() + 
                    dbUrl.substring(pos + 18);
        }

        pos = dbUrl.indexOf("{WORKSPACESRVPORT}");
        if (pos >= 0)
        {
            // Reuses the AppConfig fetched for the host when both placeholders are present.
            if (appConfig == null)
                appConfig = AppConfig.getInstance();
           
            dbUrl = dbUrl.substring(0, pos) +  
                    String.valueOf(appConfig.getWorkspaceServerPort()) + 
                    dbUrl.substring(pos + 18);
        }

        String libRefs = myDataSourceDef.getLibRefs();
        // Drivers other than com.ralnoro.rio.MVADriver get the librefs split into
        // separate '&'-delimited name=value driver properties
        if ((driverClassname != null) && !(("com.ralnoro.rio.MVADriver").equals(driverClassname)))
        {
     	   // With "a=1&b=2" this yields properties a=1 and b=2. A token with no '=' is skipped,
     	   // and "x=" gives x with an empty value.
     	   StringTokenizer st = new StringTokenizer(libRefs, "&");
     	   while (st != null && st.hasMoreTokens())
     	   {
     		   String prop = st.nextToken();
     		   if (prop != null)
      		   {
      			   int eqSignIdx = prop.indexOf("=");
      			   if (eqSignIdx != -1)
      			   {
      				   String propName = prop.substring(0, eqSignIdx);
      				   String propValue = prop.length()>eqSignIdx? prop.substring(eqSignIdx + 1): "";
      				   driverProps.put(propName, propValue);
      			   }
      		   }
     	   }
        }
        else
        {
            // The MVA driver receives librefs unsplit, under the single "librefs" key.
            driverProps.put(CONFIG_LIBREFS, libRefs);
        }
        DashboardServices dboardServices = DashboardServices.getInstance();
        providerId = myDataSourceDef.getId();

        if(providerId == null)
            throw new ProviderInitException("Id for DataSourceDef: " + myDataSourceDef + " is null");
            
        // The pool is keyed by providerId; getSourceData and returnSqlConnectionToPool must pass
        // the same id.
        dboardServices.registerConnectionProps(providerId, driverClassname, dbUrl, driverProps,
                                               maxPoolSize, maxWaitForPooledConnection, lingerTime);

        try
        {
            // trim() allows a configured class name with surrounding whitespace. Loading the class
            // runs the driver's static registration with DriverManager. A missing class becomes a
            // ProviderInitException.
            Class.forName(driverClassname.trim());
            
            Set<Object> set = driverProps.keySet();
            Iterator<Object> itor = set.iterator();
            while (itor.hasNext())
            {
            	String key = (String) itor.next();
            }
        }
        catch (ClassNotFoundException e)
        {
            throw new ProviderInitException ("ProviderInitException: " + e.getMessage(), e);
        }
    }

   /**
    * Get the list of mapping file names needed by this class
    *
    * @return an array of mapping file names used by this class
    */
   public String[] getMapping()
   {
      // Persistence mapping files for the JDBC definition and the entity types it builds on.
      return new String[]{"ObjectLocationMapping.xml",
                          "LocalizedTextBundleMapping.xml",
                          "DashboardFrameworkEntityMapping.xml",
                          "PersistedDashboardFrameworkEntityMapping.xml",
                          "TimingCacheDirectiveMapping.xml",
                          "JDBCDataSourceDefMapping.xml"
                         };
   }


    public Class<? extends DataSourceDef> getDataSourceDefClass()
    {
        // Matches the instanceof check in init, so definitions loaded for this provider pass it.
        return JDBCDataSourceDef.class;
    }


    public String getProviderName(Locale locale)
    {
        return (myDataSourceDef != null)? myDataSourceDef.getName(locale) : null;
    }

    public String getProviderDescription(Locale locale)
    {
        return (myDataSourceDef != null)? myDataSourceDef.getDescription(locale) : null;
    }

    /**
     * get the data for the model represented by this query object
     *
     * @param query selects the data we are asking for
     * @param paramResolver parameter resolver (not used by this provider)
     * @param ctx identifies the user requesting the data
     * @return the data associated with the model instance represented by this query object
     */
    public ModelSourceData getSourceData(ModelQuery query, ParamResolver paramResolver, DashboardContext ctx)
            throws ProviderDataException
    {
        // A null query or context, or a blank query, returns null before any connection is
        // borrowed.
        String queryStr = getQueryString(ctx, query);
        if ((queryStr == null) || (queryStr.trim().length() == 0))
            return null;

        DashboardServices dboardServices = DashboardServices.getInstance();

        // get the Sas connection from the connection pool after we validate the
        // arguments.
        Connection conn = null;
        ModelSourceData sourceData = null;
        Statement stmt = null;
        ResultSet result = null;
        

        try
        {
            // override the context with the Admin context.
            if (alwaysConnectAsAdminUser)
                ctx =  dboardServices.getAdminDashboardContext();

            // Attempt counter: it becomes 1 on entry, so a first SQLException sets doLoop. The
            // second pass passes doLoop=true to getSqlConnection, and its count of 2 makes a
            // further SQLException propagate.
            int retryBadCachedConnection = 0;
            boolean doLoop = false;
             do
             {
                retryBadCachedConnection ++;
                logger.debug("JDBCProvider: getting connection");
                conn = dboardServices.getSqlConnection(providerId, ctx, doLoop);
                logger.debug("JDBCProvider: conn " + conn + " isClosed: " + (conn != null && conn.isClosed()));
                if (conn == null)
                    throw new ProviderDataException("JDBC connection is null. Can't execute query: " + queryStr);

                // Scroll-insensitive, read-only: the converter may move through rows freely, and
                // the rows do not change under it.
                stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                // Runs on every pass; the second pass receives already-cleaned text, which is
                // unchanged by the steps again.
                queryStr = fixSqlStatement(queryStr);
                logger.debug("JDBCProvider: executing query: " + queryStr);
                
                // execute the query
                try
                {
                     result = stmt.executeQuery(queryStr);
                     doLoop = false;
                     // If there is a exception the second time then throw the exception back.
                     // Allowing retry only for the very first time.
                     retryBadCachedConnection ++;
                     // Conversion errors here are SQLExceptions too. On a first attempt they also
                     // trigger the retry.
                     sourceData = processResultSet(query, result, result.getMetaData());

                    logger.debug("JDBCProvider: Done running query: " + queryStr);
                }
                catch(SQLException e)
                {
                    // Check if this is the first time, if so then we could have
                    // a potential stale connection. Retry with new connection
                    if(retryBadCachedConnection == 1)
                    {
                        doLoop = true;
                    }
                    else
                    {
                        doLoop = false;
                        throw e; // For other cases
                    }
                }
            } while(doLoop);
        }
        catch (SQLException e)
        {
            // Each of the three checked failure types is wrapped into a ProviderDataException
            // carrying connection, message and SQL text.
            handleSourceDataException(e, query, queryStr, conn);
        }
        catch (DashboardException e)
        {
            handleSourceDataException(e, query, queryStr, conn);
        }
        catch (RemoteException e)
        {
            handleSourceDataException(e, query, queryStr, conn);
        }
        finally
        {
            // Cleanup runs in the order result set, statement, connection. Each step logs its own
            // failure, so a later one still runs.
            ProviderUtil.closeResultSet(result);
            
            try
            {
               if(stmt != null)
               {
                  stmt.close();
               }
            }
            catch (Exception e)
            {
               logger.warn("SQL Statement cleaup failed", e);
            }

            try
            {
                // return the connection
                dboardServices.returnSqlConnectionToPool(providerId, ctx, conn);
            }
            catch (Exception e)
            {
               logger.warn("SQL Connection cleaup failed", e);
            }
        }

        return sourceData;
    }


    private void handleSourceDataException(Exception e, ModelQuery query, String queryStr, Connection conn) 
        throws ProviderDataException
    {
        throw new ProviderDataException("Connection: " + conn +
                                       ". Couldn't get model data: " + e.getMessage() +
                                       " SQL: " + queryStr, e);
    }


    /**
     * Protected so subclasses can change conversion. The converter is given this provider.
     */
    protected ModelSourceData processResultSet(ModelQuery query, ResultSet result, ResultSetMetaData resultSetMetaData) 
        throws SQLException, ProviderDataException
    {
        ModelSourceData sourceData = new ModelSourceData();
        ResultSetConverter converter = new ResultSetConverter(this);
        converter.convertToSourceData(query, result, sourceData, resultSetMetaData);
        return sourceData;
    }


    private String fixSqlStatement(String queryStr)
    {
        // replace line breaks in the statement with spaces
        queryStr = queryStr != null ? queryStr.replaceAll("\\r\\n", " ") : null;
        queryStr = queryStr != null ? queryStr.replaceAll("\\n", " ") : null;

        // use a helper to unescape the string "&lt" -> "<", "&gt" -> ">" etc
        queryStr = StringEscapeUtils.unescapeXml(queryStr);
        
        return queryStr;
    }

    public String getId()
    {
        return  (myDataSourceDef != null)? myDataSourceDef.getId() : null;
    }

    public boolean isPropertyMappingSupported()
    {
        return true;
    }

    /**
     * Used by getPropertyNameMapping when the query supplies no name mapping for the property.
     */
    public String makeDefaultNameMapping(String propId)
    {
        return NAME_PREFIX + propId;
    }

    public String makeDefaultLabelMapping(String propId)
    {
        return LABEL_PREFIX + propId;
    }

    public String makeDefaultLinkMapping(String propId)
    {
        return LINK_PREFIX + propId;
    }

    public String getContributionId()
    {
        return CONTRIBUTION_PACKAGE + "SASDataSetPanel";
    }
}
