package com.ralnoro.svcs.backup.server.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A mapper used to map params of backup command - to readable parameter names.
 */
public class ConstantsMapper
{

    /**
     * Keys are the short parameter names as given on the backup command; values are the names
     * shown to the user. A lookup is case-sensitive, so "SASROOT" finds nothing.
     */
    private static Map<String, String> readableCmdParamsMap = new HashMap<String, String>();

    static {
        // All readble parameters will go here
        readableCmdParamsMap.put("sasroot", BackupServerConstants.BACKUP_SAS_ROOT);
        readableCmdParamsMap.put("sashome", BackupServerConstants.BACKUP_SAS_HOME);
        readableCmdParamsMap.put("sharedvaultbase", BackupServerConstants.BACKUP_SHARED_VAULT);
        readableCmdParamsMap.put("configdir", BackupServerConstants.SAS_CONFIG_BASE);
        readableCmdParamsMap.put("utilitiesdir", BackupServerConstants.BACKUP_UTILITIES_DIR);
        readableCmdParamsMap.put("cfgwizardutils", BackupServerConstants.BACKUP_CFGWIZARD_UTILITIES_DIR);
        readableCmdParamsMap.put("pgdatabaselist", BackupServerConstants.BACKUP_POSTGRES_LIST_DATABASE);
        readableCmdParamsMap.put("tier", BackupServerConstants.BACKUP_TIER_NAME);
        // From here on the readable names are literal strings, not taken from
        // BackupServerConstants.
        readableCmdParamsMap.put("db", "Database");
        readableCmdParamsMap.put("content", "ContentServer");
        readableCmdParamsMap.put("levconfig", "ConfigDir");
        readableCmdParamsMap.put("customdata", "UserDefinedFolders");
        readableCmdParamsMap.put("archive", "ArchiveBackup");
        readableCmdParamsMap.put("purge", "PurgeBackup");
        readableCmdParamsMap.put("ischild", "Util");
    }

    /**
     * For a given shortened name, it will show you the readable name. Can be used while printing log messages to user
     * @param param the shortened parameter name
     * @return the readable name, or null if the name is unknown
     */
    public static String getReadablecmdParams(final String param)
    {
        // Returns null for an unknown name, so callers that print the result should check
        // hasReadablecmdParams first or handle null.
        return readableCmdParamsMap.get(param);
    }

    /**
     * Checks if a param name already exists in the global list
     * @param param the shortened parameter name
     * @return true if a readable name is known for it
     */
    public static boolean hasReadablecmdParams(final String param)
    {
        // The same keys as getReadablecmdParams, so a true result means that lookup will not
        // return null, since no value in the map is null.
        return readableCmdParamsMap.containsKey(param);
    }
}
