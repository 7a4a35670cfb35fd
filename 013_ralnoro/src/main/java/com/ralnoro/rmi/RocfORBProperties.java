/*
 * Keeps the ORB's settings as strings in one Properties table, built up in layers. setDefaults
 * stores the non-null defaults from the kv table, readProperties merges a property file over them,
 * and processCommandLine overrides the entries that have a command-line prefix. Because
 * processCommandLine falls back on the value already stored, calling it last makes command-line
 * options win. setDefaults has to run before readProperties, since it also records the RocfORB
 * that readProperties traces through. The typed getters and setters convert between strings and
 * ints, and a missing or non-numeric integer reads as 0.
 */
package com.ralnoro.rmi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public class RocfORBProperties
{
    /**
     *  Note that RocfORB defaults must be set BEFORE using.
     */

    //------------------------------------------------------------------------
    // Private
    //------------------------------------------------------------------------
    private transient Properties   m_props = new Properties();
    /**
     * Set only by setDefaults and used only by readProperties for trace messages.
     */
    private transient RocfORB      m_rocf;     // root

    //------------------------------------------------------------------------
    // Defaults
    //------------------------------------------------------------------------
    private static final 
    int             DEFAULT_CLIENT_TIMEOUT       = 43200;
    
    private static final   
    int             DEFAULT_HTML_FILE_REFRESH    = 30;

    private static final 
    int             DEFAULT_HTML_SERVER_REFRESH  = 30;

    private static final
    String          DEFAULT_FUNNEL_CONFIG        = "funnel.cfg";

    private static final
    String          LOCALHOST                    = "localhost";

    private static final
    int             DEFAULT_PINGINTERVALSECONDS  = 60;  // (seconds)

    private static final  
    int             DEFAULT_QUEUEWAITTIMEOUT     = 301; // (seconds)


    //------------------------------------------------------------------------
    //  propKey   default                     commandOption  propValueType
    //------------------------------------------------------------------------

    private static final int KV_KEY      = 0;
    /**
     * Column indices into each kv row: property key, default as a string, command-line prefix, and
     * the value type that processCommandLine dispatches on.
     */
    private static final int KV_DEFAULT  = 1;
    private static final int KV_CMDKEY   = 2;
    private static final int KV_TYPE     = 3;

    /**
     * One row per setting. A null default means setDefaults stores nothing for that key, and a
     * null prefix means processCommandLine never touches it. The hostName default is computed
     * once, when the class is loaded. clientTimeout is in seconds, so its default of 43200 is 12
     * hours.
     */
    private static String kv[][] = 
    {
        { "adminHosts"             ,  null                            ,   null,  "string"   },
        { "clientTimeout"          , String.valueOf(DEFAULT_CLIENT_TIMEOUT)    ,   "-c",  "secs"     },
        { "connectionTimeout"      , "0"                              ,   "-t",  "secs"     },
        { "hostName"               , RMIUtil.getLocalHost()           ,   "-h",  "host"     },
        { "initialDelay"           , "0"                              ,   "-d",  "secs"     },
        { "orbName"                , null                            ,  null,  "string"   },
        { "outputFile"             , null                            ,  null,  "string"   },
        { "port"                   , "1099"                           ,   "-p",  "int"      },
        { "profileProcessor"       , "com.ralnoro.rmi.RocfORBProfileProcessor"        ,   "-o",  "class"    },
        { "propertyFilename"       , "RocfORB.properties"             ,   "-f",  "string"   },
        { "rolloverDatabase"       , DEFAULT_FUNNEL_CONFIG            , null,   "string"   },
        { "rolloverType"           , "0"                              ,   "-r",  "int"      },
        { "synchLog"               , "0"                              ,   "-s",  "boolean"  },
        { "verbose"                , "0"                              ,   "-v",  "boolean"  },
        { "inetAddress"            , null                            ,  null,  "string"   },
        { "htmlFile"               , null                            ,   "-l",  "string"   },

        { "htmlFileRefresh"        , String.valueOf(DEFAULT_HTML_FILE_REFRESH)   ,   null,  "int"      },  
        { "htmlServerRefresh"      , String.valueOf(DEFAULT_HTML_SERVER_REFRESH) ,   null,  "int"      },
        { "pingIntervalSeconds"    , String.valueOf(DEFAULT_PINGINTERVALSECONDS) ,   null,  "int"      },
        { "queueWaitTimeout"       , String.valueOf(DEFAULT_QUEUEWAITTIMEOUT)    ,   null,  "int"      }
    };

    /**
     * Rows with a null default (adminHosts, orbName, outputFile, inetAddress, htmlFile) are
     * dropped by putProp, so those keys stay absent and their getters return null until a file or
     * setter supplies them.
     */
    protected void setDefaults(RocfORB rocf)
    {
        m_rocf = rocf;

        for (int idx = 0; idx < kv.length; idx++)
        {
            putProp(kv[idx][KV_KEY],kv[idx][KV_DEFAULT]);
        }
    }

    /**
     * Walks kv in table order; for each row with a prefix it looks up the matching argument and
     * stores it, or re-stores the current value when the argument is absent or bare.
     */
    protected void processCommandLine(String args[])
    {
        for (int idx = 0; idx < kv.length; idx++)
        {
            String cmdKey = kv[idx][KV_CMDKEY];
            if (null != cmdKey)
            {
                String key    = kv[idx][KV_KEY];

                if (null != key)
                {
                    String type   = kv[idx][KV_TYPE];
                    String val    = getStringProp(key);

                    if (type.equals("string"))
                    {
                        // For example "-fmy.properties" sets propertyFilename to "my.properties",
                        // while a bare "-f" keeps the current value.
                        putProp(key,getArg(args,cmdKey,val));
                    }
                    else
                    {
                        if (type.equals("secs"))
                        {
                            // The current value is read as the typed getters read it, so a
                            // non-numeric value from the property file counts as 0 here.
                            putProp(key,String.valueOf(getIntArg(args,cmdKey,getIntegerProp(key))));
                        }
                        else
                        {
                            if (type.equals("int"))
                            {
                                // For example, with port stored as "1099", "-p2000" stores "2000"
                                // and "-pabc" keeps 1099. Both secs and int rows are re-stored
                                // even with no argument, so a stored " 30 " becomes "30" and a
                                // non-numeric stored value becomes "0".
                                putProp(key,String.valueOf(getIntArg(args,cmdKey,getIntegerProp(key))));
                            }
                            else
                            {
                                if (type.equals("class"))
                                {
                                    // The class name is stored as text; it is neither loaded nor
                                    // checked here.
                                    putProp(key,getArg(args,cmdKey,val));
                                }
                                else
                                {
                                    if (type.equals("host"))
                                    {
                                        String host = getArg(args,cmdKey,val);
                                        // The comparison ignores case, so "-hLOCALHOST" is
                                        // replaced by the name RMIUtil reports for this machine.
                                        if (host.equalsIgnoreCase(LOCALHOST))
                                            host = RMIUtil.getLocalHost();
                                        putProp(key,host);
                                    }
                                    else
                                    {
                                        if (type.equals("boolean"))
                                        {
                                            // Boolean flags take no value: any argument starting
                                            // with the prefix, such as "-v" or "-vx", stores "1".
                                            // Without one the stored value stays, so a 1 from the
                                            // property file cannot be switched off here.
                                            if (null != args)
                                            {
                                                for (int jdx = 0; jdx < args.length; jdx++)
                                                {
                                                    if (args[jdx].startsWith(cmdKey))
                                                    {
                                                        putProp(key,"1");
                                                        break;
                                                    }
                                                }
                                            };
                                        }
                                        else
                                        {
                                            // Every type used in kv is handled above, so this is
                                            // reached only if a new row gets an unhandled type;
                                            // the value is left as it is.
                                            System.err.println("ERROR: unknown command type: "+type);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each setter stores through putProp, so a null argument leaves the current value; the int
     * overloads store the decimal text.
     */
    protected void setPropertyFilename(String value) { putProp("propertyFilename",value); }
    protected String getPropertyFilename() { return(getStringProp("propertyFilename")); }

    protected void setHostName(String value) { putProp("hostName",value); }
    protected String getHostName() { return(getStringProp("hostName")); }

    protected void setPort(String value) { putProp("port",value); }
    protected void setPort(int value) { putProp("port",String.valueOf(value)); }
    /**
     * A missing or non-numeric port reads as 0.
     */
    protected int  getPort() { return(getIntegerProp("port")); }

    protected void setOrbName(String value) { putProp("orbName",value); }
    protected String getOrbName() { return(getStringProp("orbName")); }

    protected void setInitialDelay(String value) { putProp("initialDelay",value); }
    protected void setInitialDelay(int value) { putProp("initialDelay",String.valueOf(value)); }
    protected int getInitialDelay() { return(getIntegerProp("initialDelay")); }

    protected void setConnectionTimeout(String value) { putProp("connectionTimeout",value); }
    protected void setConnectionTimeout(int value) { putProp("connectionTimeout",String.valueOf(value)); }
    protected int getConnectionTimeout() { return(getIntegerProp("connectionTimeout")); }
    /**
     * For example, a timeout of 30 seconds gives 30000; the int multiplication overflows for
     * values above 2147483 seconds.
     */
    protected int getConnectionTimeoutMss() { return(getIntegerProp("connectionTimeout") * 1000); }

    protected void setClientTimeout(String value) { putProp("clientTimeout",value); }
    protected void setClientTimeout(int value) { putProp("clientTimeout",String.valueOf(value)); }
    protected int getClientTimeout() { return(getIntegerProp("clientTimeout")); }
    /**
     * With the default of 43200 seconds this returns 43200000.
     */
    protected int getClientTimeoutMss() { return(getIntegerProp("clientTimeout") * 1000); }

    protected void setProfileProcessor(String value) { putProp("profileProcessor",value); }
    protected String getProfileProcessor() { return(getStringProp("profileProcessor")); }

    protected void setRolloverDatabase(String value) { putProp("rolloverDatabase",value); }
    protected String getRolloverDatabase() { return(getStringProp("rolloverDatabase")); }

    protected void setInetAddress(String value) { putProp("inetAddress",value); }
    protected String getInetAddress() { return(getStringProp("inetAddress")); }

    protected void setRolloverType(String value) { putProp("rolloverType",value); }
    protected void setRolloverType(int value) { putProp("rolloverType",String.valueOf(value)); }
    protected int  getRolloverType() { return(getIntegerProp("rolloverType")); }

    protected void setAdminHosts(String value) { putProp("adminHosts",value); }
    protected String getAdminHosts() { return(getStringProp("adminHosts")); }

    protected void setOutputFile(String value) { putProp("outputFile",value); }
    protected String getOutputFile() { return(getStringProp("outputFile")); }

    protected void setHtmlFile(String value) { putProp("htmlFile",value); }
    protected String getHtmlFile() { return(getStringProp("htmlFile")); }

    protected void setHtmlFileRefresh(String value) { putProp("htmlFileRefresh",value); }
    protected void setHtmlFileRefresh(int value) { putProp("htmlFileRefresh",String.valueOf(value)); }
    protected int  getHtmlFileRefresh() { return(getIntegerProp("htmlFileRefresh")); }

    protected void setHtmlServerRefresh(String value) { putProp("htmlServerRefresh",value); }
    protected void setHtmlServerRefresh(int value) { putProp("htmlServerRefresh",String.valueOf(value)); }
    protected int  getHtmlServerRefresh() { return(getIntegerProp("htmlServerRefresh")); }

    protected void setVerbose(String value) { putProp("verbose",value); }
    protected void setVerbose(int value) { putProp("verbose",String.valueOf(value)); }
    /**
     * Any non-zero integer is true, so "2" reads as true, while text such as "yes" fails to parse,
     * reads as 0 and so reads as false.
     */
    protected boolean getVerbose() { int value = getIntegerProp("verbose"); if (0 == value) return(false); else return(true); }

    protected void setSynchLog(String value) { putProp("synchLog",value); }
    protected void setSynchLog(int value) { putProp("synchLog",String.valueOf(value)); }
    /**
     * Stored as "1" or "0" so that getSynchLog reads the same setting back.
     */
    protected void setSynchLog(boolean enabled) { if (!enabled) setSynchLog(0); else setSynchLog(1); }
    protected boolean getSynchLog() { int value = getIntegerProp("synchLog"); if (0 == value) return(false); else return(true); }

    protected void setQueueWaitTimeout(String value) { putProp("queueWaitTimeout",value); }
    protected void setQueueWaitTimeout(int value) { putProp("queueWaitTimeout",String.valueOf(value)); }
    protected int  getQueueWaitTimeout() { return(getIntegerProp("queueWaitTimeout")); }

    protected void setPingIntervalSeconds(String value) { putProp("pingIntervalSeconds",value); }
    protected void setPingIntervalSeconds(int value) { putProp("pingIntervalSeconds",String.valueOf(value)); }
    protected int getPingIntervalSeconds() { return(getIntegerProp("pingIntervalSeconds")); }
    /**
     * The default of 60 seconds gives 60000.
     */
    protected int getPingIntervalSecondsMss() { return(getIntegerProp("pingIntervalSeconds") * 1000); }

    /**
     * Builds a new Properties holding only the keys that start with prefix, with the prefix
     * removed. For example, prefix "html" turns "htmlFile" into "File". An empty prefix copies
     * every entry, and changes to the result do not reach m_props.
     */
    protected Properties getProperties(String prefix)
    {
        Properties result = new Properties();
           
        Enumeration enumer = m_props.propertyNames();
        
        String name;

        while (enumer.hasMoreElements())
        {
            name = (String)enumer.nextElement();

            if (name.startsWith(prefix))
            {
                String newname = name.substring(prefix.length());
                result.put(newname,m_props.getProperty(name));
            }
        }

        return(result);
    }

    /**
     * Merges the file into the current table: keys found in the file overwrite defaults, and all
     * other keys keep their values. A missing path or a directory is only traced, and an
     * IOException is printed rather than thrown.
     */
    protected void readProperties(String fname)
    {
        FileInputStream fis = null;

        try 
        {
            File f = new File(fname);

            if (f.exists() && f.isFile())
            {    
                m_rocf.traceRB("loadingPropertyFile.txt",fname);

                fis = new FileInputStream(f);

                m_props.load(fis);
            }
            else
            {
                m_rocf.traceRB("propertyFileNotFound.txt",fname);
            }
        }

        catch (IOException ex) 
        {
            System.out.println("Error: reading properties file:"+ex);
        }
        
        finally 
        {
            // Closing in finally releases the file whether load succeeded or threw.
            if (fis != null) try { fis.close(); } 
                             catch (IOException ex) { }
        }
    } 

    /**
     * Returns the raw stored text, or null when the key is absent; no conversion is applied.
     */
    protected String getProperty(String key)
    {
        String result = getStringProp(key);
        return(result);
    }

    protected void dumpProperties()
    {
        // Enumeration follows the Properties table, not the kv order, so output order is not
        // fixed.
        Enumeration enumer = m_props.propertyNames();
        String name;
        System.out.println("RocfORBProperties:");
        while (enumer.hasMoreElements())
        {
            name = (String)enumer.nextElement();
            System.out.print(name);
            try
            {
                System.out.println("\t "+getStringProp(name));
            }
            catch (Exception e)
            {
                System.out.println("\t "+getIntegerProp(name));
            }
        }
    }
    //------------------------------------------------------------------------
    // Implementation
    //------------------------------------------------------------------------

    //
    // Put property
    //

    private void putProp(String key, String value)
    {
        // Properties is a Hashtable, which throws NullPointerException on a null value. Skipping
        // nulls lets null defaults and null setter arguments leave the table unchanged.
        if (null != value)
        {
            m_props.put(key,value);
        }
    }

    //
    // Get a String property value
    //
    private String getStringProp(String key)
    {
        // Uses get rather than getProperty, so no defaults chain is consulted; the result is null
        // when the key is absent.
        return((String)m_props.get(key));
    }

    //
    // Get an Integer property value
    //

    private int getIntegerProp(String key)
    {
        String v = getStringProp(key);

        // Trimming lets " 30 " parse as 30. A missing or non-numeric value yields 0, so callers
        // cannot tell 0 from absent.
        String trimmed = (v != null) ? v.trim() : null;

        int result;

        if (v != null) 
        {
           try
           {
              result = Integer.parseInt(trimmed);
           }
           catch (Exception e)
           {
              result = 0;
           }
        }
        else
        {
           result = 0;
        }
        return(result);
    }

    //------------------------------------------------------------------------
    // Command-line utilities
    // - getIntArg returns the default value on error
    //------------------------------------------------------------------------
    protected String getArg(String args[],String prefix,String defaultVal)
    {
       // A null here means the flag was absent or given with no value, and the caller's default
       // applies.
       String v = getArg(args,prefix);
       if (v == null)
       {
          v = defaultVal;
       }
       return(v);
    }

    private String getArg(String args[], String prefix)
    {
        String arg = null;

        // The first argument starting with the prefix wins, and its remainder is the value; for
        // example "-p8080" yields "8080". args must be non-null.
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].startsWith(prefix))
            {
                arg = args[i].substring(prefix.length());
                // A bare flag such as "-p" counts as absent, so the caller falls back to its
                // default.
                if (arg.length() == 0) {
                    arg = null;
                }
                break;
            }
        }
        return(arg);
    }

    protected int getIntArg(String args[], String prefix, int defaultVal)
    {
        int result = 0;

        String arg = getArg(args, prefix);
        if (null != arg)
        {
          try
          {
              // If the value is passed as a separate argument, as in "-p" "8080", the bare "-p"
              // gives the default and "8080" is ignored.
              result = Integer.parseInt(arg);
          }
          catch (Exception e)
          {
              // Unlike getIntegerProp, a parse failure here returns the caller's default rather
              // than 0.
              result = defaultVal;
          }
        }
        else
        {
           result = defaultVal;
        }
        return result;
    }
}
