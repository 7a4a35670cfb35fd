package com.ralnoro.svcs.backup.server.util;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.BackupServer;

import org.apache.log4j.Logger;

/**
 * Deletes a backup history file on the primary backup server node by running a generated ANT project.
 */
public class ServiceSessionHelper
{
    private Logger logger = Logger.getLogger(ServiceSessionHelper.class);

    public ServiceSessionHelper()
    {
    }

    /**
     * Create the ANT project that deletes the given history file and run it
     * 
     * @throws BackupServerException if running the ANT project fails
     */
    public void deleteHistoryFile(String historyFilePath) throws BackupServerException
    {
        logger.info("creating ANT project for deleting history file on primary backup server node");
        String antProjectFile = createANTProject(historyFilePath);
        logger.debug(antProjectFile);
        // A null or empty path gives "", and then no ANT project is run.
        if (!"".equals(antProjectFile))
        {
            // we generated an ant file, run it
            try
            {
                logger.info("Running ANT project for deleting history file on primary backup server node");
                BackupServerUtil.runANTProject(antProjectFile);
                logger.info("Deleted history file on primary backup server node");
            } catch (Exception exception)
            {
                logger.error("Exception while deleting history file on primary backup server node");
                // Logs before rethrowing so the failure also shows in the server log. A missing
                // file does not throw, because failonerror is false.
                throw new BackupServerException(exception,
                        BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_ANT.getErrorCode());
            }
        }
    }

    /**
     * Used to create the actual delete ant project.
     * 
     * @return the ANT project XML, or an empty string if no path was given
     */
    private String createANTProject(String filePath)
    {
        StringBuilder projectFile = new StringBuilder();
        if (filePath != null && !filePath.isEmpty())
        {
            String projectFilePrePart = "<project name=\"deletehistory\" default=\"deletefile\"><target name=\"deletefile\">";
            String projectFilePostPart = "</target></project>";
            String deleteCommandPrePart = "<delete file=\"";
            String deleteCommandPostPart = "\" verbose=\"true\" failonerror=\"false\"/>";
            String startEncode = "<?xml version=\"1.0\"?>";
            projectFile.append(startEncode);
            projectFile.append(projectFilePrePart);
            // Uses the delete file attribute because the target is a history file.
            projectFile.append(deleteCommandPrePart);
            projectFile.append(escapeXmlAttribute(filePath));
            projectFile.append(deleteCommandPostPart);
            projectFile.append(projectFilePostPart);
        }
        return projectFile.toString();
    }

    // the path is placed inside an XML attribute, so markup characters must be escaped
    private static String escapeXmlAttribute(String value)
    {
        // "&" is escaped first so the entities added afterwards are not escaped twice. Only called
        // with a non-null path, which createANTProject checks.
        return value.replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;");
    }
}
