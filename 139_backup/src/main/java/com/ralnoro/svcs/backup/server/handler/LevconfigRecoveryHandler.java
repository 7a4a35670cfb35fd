/*
 * Restores a configuration directory by running ContentMigrationAdapter in import mode. execute
 * builds the properties and runs the migration. The package path joins the vault base, backupid
 * and source, and the restore writes back into the configdir parameter. A package path that does
 * not lie below the vault base is refused before migration starts.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.apps.content.migration.core.ContentMigrationAdapter;
import com.ralnoro.apps.content.migration.core.ContentMigrationException;
import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupRunEnvironment;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.CommandRequestContext;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class LevconfigRecoveryHandler implements CommandHandler
{
    Logger logger = Logger.getLogger( LevconfigRecoveryHandler.class );
    private String logDir = null;

    private Properties createProperties( Command command, BackupSession session )
    {
        Properties props = new Properties();
        CommandRequestContext requestContext = session.getRequestContext();
        BackupRunEnvironment environment = session.getBackupEnvironment();
        props.setProperty( "cmu.base.dir", command.getParameter( "configdir" ));
        props.setProperty( "cmu.sasroot", requestContext.getSASRoot() );
        props.setProperty( "cmu.sashome", requestContext.getSASHome() );
        props.setProperty( "cmu.migration.mode", "import" );
        // The package path must resolve inside the vault; otherwise resolvePackageDir throws and
        // execute reports a command error.
        props.setProperty( "cmu.package.dir", resolvePackageDir( environment.getVaultBase(), command.getParameter("backupid"),
            command.getParameter( "source" ) ));
        props.setProperty( "cmu.target.dir", command.getParameter( "configdir" ));
        props.setProperty( "config.xml.dir.path", command.getParameter("cfgwizardutils"));

        return props;
    }

    /**
     * Joins the three parts, canonicalizes the result and walks its ancestors looking for the
     * canonical vault base; on a match it returns the joined path before canonicalization.
     * Example: vault /v, id b1 and source cfg give /v/b1/cfg, accepted because /v is an ancestor.
     * Source ../../etc canonicalizes to /etc, whose ancestors never reach /v, so it is rejected.
     */
    private String resolvePackageDir( String vaultBase, String backupId, String source )
    {
        String packagePath = vaultBase + File.separator + backupId + File.separator + source;
        try {
            File canonicalBase = new File( vaultBase ).getCanonicalFile();
            File parent = new File( packagePath ).getCanonicalFile().getParentFile();
            while ( parent != null ) {
                if ( parent.equals( canonicalBase ) ) {
                    return packagePath;
                }
                parent = parent.getParentFile();
            }
        }
        catch ( IOException e ) {
            // A canonicalization failure is logged and then rejected by the throw below.
            logger.error( "Unable to resolve backup package directory: " + packagePath, e );
        }
        throw new IllegalArgumentException( "Backup package directory is outside the vault: " + packagePath );
    }

    /**
     * Returns 0 on success. A migration failure or a rejected package path becomes a
     * BackupServerException with the COMMAND_INTERNAL_ERROR_RUNNING_CMU code.
     */
    public int execute( Command command, BackupSession session )
        throws BackupServerException
    {
        logger.info( "Calling cmu to recover sas config directory" );
        ContentMigrationAdapter cmu = new ContentMigrationAdapter();
        logger.debug( "Staring command to run the data recover" );
        try {
            cmu.migrateContents( createProperties( command, session ) );
            logger.info( "SAS config directory recoverd successfully" );
        }
        catch ( ContentMigrationException e ) {
            logger.error(e.getStackTrace());
            throw new BackupServerException( e,
                BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_CMU.getErrorCode() );
        }
        catch ( IllegalArgumentException e ) {
            logger.error( e.getMessage() );
            throw new BackupServerException( e,
                BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_CMU.getErrorCode() );
        }
        return 0;
    }

}
