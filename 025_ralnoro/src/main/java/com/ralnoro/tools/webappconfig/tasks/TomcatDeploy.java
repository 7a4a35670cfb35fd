package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

/**
 * &lt;webapptask action='TomcatDeploy'&gt; A custom Ant task that implements the logic of deploying a
 * WAR file and its associated context file to a Tomcat instance.
 *
 * <pre>
 * Required Property definitions
 * war: The name of the WAR file.
 * context: The name of the context file to copy to the Tomcat instance.
 * sas.webappconfig.catalina.home: The home directory for the Tomcat instance, e.g., /opt/tomcat-2.3.3.
 * No default value.
 * sas.webappconfig.catalina.appBase: The directory under the home directory for the Tomcat instance
 * that contains the deployable web applications. Default value is 'webapps'.
 * </pre>
 *
 * <p/>
 * Processing:
 * <ol>
 * <li>Unwars the supplied WAR file in the appropriate location for the Tomcat instance.
 * <li>Deletes the WAR file from the appropriate location for the Tomcat instance.
 * <li>Copies the supplied context file to the application base folder for the Tomcat instance.
 * <li>Checks for the presence of problematic Xerces jar files in the Tomcat common/endorsed folder.
 * If the files are found, reports an error message and aborts the build.
 * </ol>
 */
public final class TomcatDeploy extends TaskImpl
{
    /**
     * The property that contains the home directory for the Tomcat instance, e.g.,
     * /opt/tomcat-2.3.3.
     */
    public static final String CATALINA_HOME_PROPERTY = "sas.webappconfig.catalina.home";


    /**
     * The name of the web application folder for a Tomcat instance
     */
    public static final String CATALINA_WEBAPPS_FOLDER = "webapps";


    /**
     * The property that contains the directory under the home that contains deployable web apps.  Points the
     * directory within Tomcat that handles the webapps, relative from the installation directory
     */
    public static final String CATALINA_APP_BASE = "sas.webappconfig.catalina.appBase";

    /**
     * The Tomcat home directory
     */
    private String _tomcatBase;

    /**
     * The directory under the Tomcat home that contains deployable web applications
     */
    private String _applicationBase;

    /**
     * List of jar files that must not be present in the Tomcat common/endorsed folder.
     */
    private static final List _PROBLEMATIC_JARS;


    static
    {
        List badJars = new ArrayList(2);
        badJars.add("xercesImpl.jar");
        badJars.add("xmlParserAPIs.jar");

        _PROBLEMATIC_JARS = Collections.unmodifiableList(badJars);
    }


    /**
     * Unwars the supplied WAR file in the appropriate location for the Tomcat instance.
     * <p/>
     * Deletes the WAR file from the appropriate location for the Tomcat instance.
     * <p/>
     * Copies the supplied context file to the application base folder for the Tomcat instance.
     *
     * @return True upon success; False if the unwar task cannot decipher the location of the WAR
     *         target location or if Tomcat uses jar files that have been superseded by other packages.
     * @throws WebAppConfigException is thrown if something goes wrong and the build is expected to terminate.
     * @see com.ralnoro.tools.webappconfig.tasks.Unwar
     */
    protected boolean doWork()
        throws WebAppConfigException
    {

        String war = getValue("war");
        String context = getValue("context");

        setTomcatBase(); // May throw WebAppConfigException
        setApplicationBase(); // Never throws a WebAppConfigException

        // The Xerces check runs before unwarring, so a Tomcat instance that holds the conflicting
        // jars is left unchanged.
        if (!ensureTomcatIsSafe())
        {
            return false;
        }
        if (!unwar(war))
        {
            return false;
        }
        // The WAR in the app base is deleted after unwarring, so only the expanded folder is left
        // there. This runs only when unwar succeeds.
        deleteWarFile(war);
        copyContextFile(context);
        return true;
    }


    /**
     * Delete the supplied WAR file, which is assumed to exist in the Tomcat install location.
     * Doesn't throw an error if the file loacation wasn't found.
     */
    private void deleteWarFile(final String war)
    {
        File warFile = getFile(war);
        if (warFile.exists())
        {
            // The result of delete is ignored, so a WAR that cannot be removed does not fail the
            // deploy.
            warFile.delete();
        }
    }


    /**
     * Verifies that the Tomcat instance doesn't contain problematic jar files.
     *
     * @return True if the supplied Tomcat instance does not contain problematic jar files.
     */
    private boolean ensureTomcatIsSafe()
    {
        // The check is on by default; setting checkXerces to false skips it entirely.
        boolean checkXerces = getValueAsBool("checkXerces", true);
        if (!checkXerces)
        {
            return true;
        }

        File commonEndorsedFolder = getTomcatJarDir(_tomcatBase);

        boolean isSafe = true;
        // Every bad jar is checked and logged before returning, so a single run reports all
        // conflicting jars.
        for (Iterator iter = getBadJarIterator(); iter.hasNext(); )
        {

            File jar = new File(commonEndorsedFolder, (String) iter.next());
            if (jar.exists())
            {
                Logger.log(Project.MSG_ERR,
                        this,
                        ErrorHandling.generateIncompatibleJarErrorMessage(this, jar));

                isSafe = false;
            }
        }
        return isSafe;
    } // end ensureTomcatIsSafe()


    /**
     * Get an Iterator of all bad jars ...
     */
    public static Iterator getBadJarIterator()
    {
        return _PROBLEMATIC_JARS.iterator();
    }


    /**
     * Get Tomcat jar directory
     *
     * @param tomcatBase
     * @return File
     */
    public static File getTomcatJarDir(final String tomcatBase)
    {
        // This is <tomcatBase>/common/endorsed, the folder the problem jars are looked for in.
        return new File(new File(new File(tomcatBase), "common"), "endorsed");
    }


    /**
     * Copies the supplied Context file to the location identified by the Tomcat instance.
     */
    private void copyContextFile(final String context)
        throws WebAppConfigException
    {
        // The source path is used exactly as given, while the target keeps only its file name
        // under <home>/<appBase>.
        CommonUtils.copyFile(this, new File(context), getFile(context));
    }


    /**
     * Unwars the supplied WAR file to the appropriate target location ...
     *
     * @return True if the war task completes successfully more-or-less successfully.
     */
    private boolean unwar(String war)
        throws WebAppConfigException
    {
        Map parameters =
                Unwar.prepareParameters(war, getFolder(war), true);
        return callTask(new Unwar(), parameters);
    }


    /**
     * Sets the instance variable containing the directory under the home that contains deployable web apps
     * within the Tomcat installation
     */
    private void setApplicationBase()
    {
        _applicationBase = getProperty(CATALINA_APP_BASE);
        // An unset or empty appBase falls back to "webapps".
        if (CommonUtils.isEmpty(_applicationBase))
        {
            _applicationBase = CATALINA_WEBAPPS_FOLDER;
        }
    }


    /**
     * Sets the instance variable containing the full path of the Tomcat home directory.
     */
    private void setTomcatBase()
        throws WebAppConfigException
    {
        _tomcatBase = getProperty(CATALINA_HOME_PROPERTY);
        if (CommonUtils.isEmpty(_tomcatBase))
        {
            throw new WebAppConfigException(ErrorHandling.generateMissingBaseErrorMessage(this),
                    null);
        }
    }


    /**
     * Returns the target install location for the supplied WAR file.
     *
     * @throws WebAppConfigException
     *          if the target location cannot be ascertained.
     */
    private String getFolder(final String war)
        throws WebAppConfigException
    {
        String warFileFolder =
            CommonUtils.convertWarFileNameToFolderName(this, war);
        return getFile(warFileFolder).toString();
    }

    /**
     * Returns the location of the supplied file's name within the application base folder.
     */
    private File getFile(final String file)
    {
        // Any directories in the supplied name are dropped: "/tmp/app.xml" maps to
        // <home>/<appBase>/app.xml.
        return new File(new File(_tomcatBase, _applicationBase), new File(file).getName());
    }

} // end TomcatDeploy
