package com.ralnoro.svcs.backup.server.util;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.BackupServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class takes care of purging the directories.
 * The directories can be
 * 1)backup history folders -> $CONF/Admin/backup/backup_29381902398213
 * 2)backup compression folders -> $SASROOT/tmp
 * 3)standard ANT purge tasks -> needs to setup a standard message format
 */
public class PurgeHelper
{
    // map to hold the directories that need to be purged
    private Map<String, List<String>> purgeMe = new HashMap<String, List<String>>(3);
    /**
     * This is a marker key, not a real directory. A base directory literally named "ABS_PATH"
     * would be treated as absolute paths.
     */
    private static String ABS_PATH_BASE = "ABS_PATH";

    private Logger logger = Logger.getLogger(PurgeHelper.class);

    public PurgeHelper()
    {}

    /**
     * Create the ANT project and run it
     * @throws BackupServerException if running the ANT project fails
     */
    public void purge() throws BackupServerException
    {
        String antProjectFile = createANTProject();
        logger.debug(antProjectFile);
        // An empty string means nothing was queued, and then ANT is not run at all.
        if (!"".equals(antProjectFile))
        {
            // we generated an ant file, run it
            try
            {
                BackupServerUtil.runANTProject(antProjectFile);
            } catch (Exception exception)
            {
                // Any failure while running the project is rethrown with the ANT error code.
                // Individual deletes do not fail the run, because failonerror is false.
                throw new BackupServerException(exception, BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_ANT.getErrorCode());
            }
        }
    }

    /**
     * Add directories below a base directory to the purge list
     * @param baseDir the base directory
     * @param sessionIds the directory names relative to the base directory
     */
    public void addToPurge(final String baseDir, final List<String> sessionIds)
    {
        // check the map and add accordingly
        if (this.purgeMe.containsKey(baseDir))
        {
            // Appends to the copy stored on the first call.
            this.purgeMe.get(baseDir).addAll(sessionIds);
        }
        else
        {
            // Stores a copy of the caller's list, so later changes to it by the caller do not
            // change what is purged.
            this.purgeMe.put(baseDir, new ArrayList<String>(sessionIds));
        }
    }

    /**
     * An overloaded method to add absolute paths to the purge list
     * @param dirsToBePurged
     */
    public void addToPurge(List<String> dirsToBePurged)
    {
        addToPurge(ABS_PATH_BASE, dirsToBePurged);
    }

    /**
     * Used to create the actual delete ant project
     * @return the ANT project XML, or an empty string if there is nothing to purge
     */
    private String createANTProject()
    {
        StringBuilder projectFile = new StringBuilder();
        if (!this.purgeMe.isEmpty())
        {
            String projectFilePrePart = "<project name=\"purgedirectories\" default=\"purge\"><target name=\"purge\">";
            String projectFilePostPart = "</target></project>";
            String deleteCommandPrePart = "<delete dir=\"";
            String deleteCommandPostPart = "\" verbose=\"true\" failonerror=\"false\"/>";
            String startEncode = "<?xml version=\"1.0\"?>";
            projectFile.append(startEncode);
            projectFile.append(projectFilePrePart);
            List<String> sessionIds = null;
            // for each of the directories to be purged
            for (String baseDir : this.purgeMe.keySet())
            {
                sessionIds = this.purgeMe.get(baseDir);
                for (String sessionId : sessionIds)
                {
                    projectFile.append(deleteCommandPrePart);
                    // if it is an absolute path do not use base dir
                    if (!baseDir.equals(ABS_PATH_BASE))
                    {
                        // Base directory and name are joined with "/". For example, base "/a" and
                        // id "b" give the path "/a/b".
                        projectFile.append(escapeXmlAttribute(baseDir));
                        projectFile.append("/");
                    }
                    // An empty session list under a base adds no delete elements, but the project
                    // is still generated and run.
                    projectFile.append(escapeXmlAttribute(sessionId));
                    projectFile.append(deleteCommandPostPart);
                }
            }
            projectFile.append(projectFilePostPart);
        }
        return projectFile.toString();
    }

    // paths are placed inside an XML attribute, so markup characters must be escaped
    private static String escapeXmlAttribute(String value)
    {
        // "&" is replaced first so that the entities added afterwards are not escaped twice.
        // String.valueOf turns a null element into "null".
        return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;");
    }
}
