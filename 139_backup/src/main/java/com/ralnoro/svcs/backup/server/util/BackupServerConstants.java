/*
 * Names the keys and file names the backup server uses for its configuration. The final block
 * holds short keys and fixed file or directory names. The second block holds dotted property keys:
 * ConfigurationHelper reads several of them (vault, result, log, drop zone and the three SCS
 * settings) from its Properties, and BACKUP_INI_FILE names the file it writes. The class has no
 * methods and is only read through its static fields.
 */
package com.ralnoro.svcs.backup.server.util;

/**
 * Backup server constants and configuration property keys
 */
public final class BackupServerConstants {
	public static final String SAS_SHAREDVAULT_LOC = "sharedvaultbase";
	public static final String SAS_UTILITIES_DIR = "utilitiesdir";
	public static final String SAS_CFGWIZARD_UTILITIES_DIR = "cfgwizardutils";
	public static final String SAS_ROOT = "sasroot";
	public static final String SAS_HOME = "sashome";
	public static final String SAS_CONFIG = "configdir";
	/**
	 * Same text as BACKUP_INI_FILE below, so both name one file, BackupServer.ini.
	 */
	public static final String SAS_BACKUPSERVER_CONFFILENAME = "BackupServer.ini";
	public static final String VAULT_LOC = "vault";
	public static final String RESULT_LOC = "result";
	public static final String LOG_LOC = "log";
	public static final String BACKUP_WORKSPACE = "backupworkspace";
	public static final String PLAT_INSTALL_DIR = "platformtypeinstalldir";
	public static final String BACKUPSERVER_INSTALL_DIR = "BackupServer";
	public static final String BACKUPSERVER_CONF_PROPERTIES = "configuration.properties";
	public static final String BACKUP_ID_PARAM = "backupid";
	public static final String SOURCE_PARAM = "source";
	public static final String ARCHIVE_COMMAND = "archive";
	public static final String ARCHIVE_COMMAND_WAY = "way";
	public static final String ARCHIVE_COMMAND_WAY_DOWN = "down";
	public static final String POSTGRES_LIST_DATABASE="pgdatabaselist";
	public static final String SCS_JNDI_NAME="scsjndiname";
	public static final String SCS_JDBC_URL="scsjdbcurl";
	public static final String SCS_JDBC_DRIVER="scsjdbcdriver";
	public static final String TIER="tier";
	
	/**
	 * Unlike the block above, these fields are not final, so they are not compile-time constants:
	 * each reader gets the field's current value rather than a literal copied in when the caller
	 * was compiled.
	 */
	public static String BACKUP_INI_FILE = "BackupServer.ini";
	public static String SAS_CONFIG_BASE = "sas.config.dir"; 
	/**
	 * Holds the same text as the literal key that ConfigurationHelper uses for the workspace
	 * directory.
	 */
	public static String BACKUP_CONFIG_BASE = "backupserver.workspace.dir";
	public static String BACKUP_VAULT_BASE = "backupserver.vault.dir";
	public static String BACKUP_LOG_BASE = "backupserver.log.dir";
	public static String BACKUP_RESULT_BASE = "backupserver.result.dir";
	public static String BACKUP_SHARED_VAULT = "backupserver.shared.vault.dir";
	public static String BACKUP_UTILITIES_DIR = "backupserver.utilities.dir";
	public static String BACKUP_CFGWIZARD_UTILITIES_DIR = "backupserver.cfgwizard.utilities.dir";
	public static String BACKUP_SAS_HOME = "sas.home.dir";
	public static String BACKUP_SAS_ROOT = "sas.root.dir";
	public static String BACKUP_HOST_ALIAS = "backupserver.host.alias";
	public static String BACKUP_POSTGRES_LIST_DATABASE="pg.backup.list.db.names";
	public static String BACKUP_CONFIG_SCS_JNDI_NAME="scs.jndi.Name";
	public static String BACKUP_CONFIG_SCS_JDBC_URL="scs.jdbc.Url";
	public static String BACKUP_CONFIG_SCS_JDBC_DRIVER="scs.jdbc.driver";
	public static String BACKUP_TIER_NAME="backupserver.tier.name";
	public static String BACKUP_DROP_ZONE="backupserver.drop.zone";
}
