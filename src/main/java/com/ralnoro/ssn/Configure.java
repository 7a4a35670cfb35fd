package com.ralnoro.ssn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Runs the Ant scripts of the products: their install scripts (&lt;code&gt;_install.xml,
 * &lt;code&gt;_update.xml) and their configuration scripts, one target at a time, logging to a file.
 *
 * The script gets the properties of a properties file and those of the product:
 * product.code, product.name, product.version, product.custversion, product.maint,
 * product.sasrelease and (install scripts) order.encoding. Returns 0 when the target ran, 1 when
 * the script failed (a build error, such as the error codes a configuration script checks for),
 * -1 when it could not be run at all.
 */
public class Configure
{
    /** Runs target of the configuration script script for product, with the properties of propertyFile, logging to logFile. */
    public static int runAntScript(ProductData product, String script, String logFile, String propertyFile, String target)
    {
        Properties props = new Properties();
        // A named properties file that cannot be read stops the run with -1 before the script is
        // looked at.
        if (!load(propertyFile, props))
        {
            return -1;
        }
        // With no product, the script gets only the properties of the file.
        if (product != null)
        {
            // Set after loading, so product values replace same-named entries from the file.
            setProduct(props, product.getProdCode(), product.getProdName(), product.getProdVersion(),
                       product.getProdCustVersion(), product.getProdMaint(), product.getProdSASRelease());
        }
        return run(script, logFile, props, target);
    }

    /** Runs target of the install script script of product code, with the install properties of propertyFile, logging to logFile. */
    public static int runInstallAntScript(String code, String name, String version, String custVersion, String maint,
                                          String sasRelease, String encoding, String script, String logFile,
                                          String propertyFile, String target)
    {
        Properties props = new Properties();
        if (!load(propertyFile, props))
        {
            return -1;
        }
        setProduct(props, code, name, version, custVersion, maint, sasRelease);
        if (encoding != null)
        {
            props.setProperty("order.encoding", encoding);
        }
        return run(script, logFile, props, target);
    }

    private static void setProduct(Properties props, String code, String name, String version, String custVersion,
                                   String maint, String sasRelease)
    {
        set(props, "product.code", code);
        set(props, "product.name", name);
        set(props, "product.version", version);
        set(props, "product.custversion", custVersion);
        set(props, "product.maint", maint);
        set(props, "product.sasrelease", sasRelease);
    }

    private static void set(Properties props, String name, String value)
    {
        // Null values are skipped: they leave any value from the file in place, and Properties
        // cannot hold null.
        if (value != null)
        {
            props.setProperty(name, value);
        }
    }

    /* Reads file (if named) into props; false when it is named but cannot be read. */
    private static boolean load(String file, Properties props)
    {
        // No file named counts as loaded with nothing.
        if (file == null)
        {
            return true;
        }
        try
        {
            InputStream in = new FileInputStream(file);
            try
            {
                props.load(in);
            }
            finally
            {
                in.close();
            }
            return true;
        }
        catch (IOException e)
        {
            Logging.log.warning("Could not read properties " + file + ": " + e.getMessage());
            return false;
        }
    }

    private static int run(String script, String logFile, Properties props, String target)
    {
        File scriptFile = new File(script);
        // A missing script returns -1 before any log file is created.
        if (!scriptFile.isFile())
        {
            Logging.log.warning("Ant script not found: " + script);
            return -1;
        }
        PrintStream log = null;
        try
        {
            if (logFile != null)
            {
                File parent = new File(logFile).getAbsoluteFile().getParentFile();
                if (parent != null)
                {
                    parent.mkdirs();
                }
                // Replaces any earlier log. Autoflush writes output as it comes, so the log is
                // complete up to a crash.
                log = new PrintStream(new FileOutputStream(logFile), true, "UTF-8");
            }
            Project project = new Project();
            DefaultLogger logger = new DefaultLogger();
            // Without a log file the output goes to the console.
            logger.setOutputPrintStream(log != null ? log : System.out);
            logger.setErrorPrintStream(log != null ? log : System.err);
            logger.setMessageOutputLevel(Project.MSG_INFO);
            project.addBuildListener(logger);
            for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
            {
                String name = (String)e.nextElement();
                // Set as user properties, which a property task in the script cannot override.
                project.setUserProperty(name, props.getProperty(name));
            }
            // Lets the script refer to its own location through ${ant.file}.
            project.setUserProperty("ant.file", scriptFile.getAbsolutePath());
            // Started before init and finished after the catch, so the logger sees the whole run
            // and gets exactly one finish, failed or not.
            project.fireBuildStarted();
            BuildException failure = null;
            try
            {
                project.init();
                ProjectHelper.configureProject(project, scriptFile);
                // A null target runs the script's default target; the log line then reads "target
                // null".
                project.executeTarget(target != null ? target : project.getDefaultTarget());
            }
            catch (BuildException e)
            {
                // Only BuildException becomes 1; other runtime exceptions from the script
                // propagate to the caller.
                failure = e;
            }
            project.fireBuildFinished(failure);
            Logging.log.info("Ant script " + script + " target " + target + (failure == null ? " succeeded" : " failed: " + failure.getMessage()));
            return failure == null ? 0 : 1;
        }
        catch (IOException e)
        {
            // Reached when the log file cannot be opened (an unknown encoding included), before
            // any script runs.
            Logging.log.warning("Could not run Ant script " + script + ": " + e.getMessage());
            return -1;
        }
        finally
        {
            if (log != null)
            {
                // Closed on every path, including runtime exceptions from the script.
                log.close();
            }
        }
    }
}
