/*
 * Moves a backup between the session's local vault folder and a shared vault, up or down as the
 * way parameter says, with an optional metadata server journal copy. It first checks whether the
 * shared vault base is reachable, then derives source and target folders for the chosen direction.
 * It queues the copies on one Synchronizer and runs them together. When the shared vault cannot be
 * reached, the deployment copy is skipped and the journal moves between the metadata staging
 * folder and a local fallback folder instead. In that case the method returns an error code rather
 * than throwing.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.client.Command;
import com.ralnoro.svcs.backup.server.BackupServer;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.Synchronizer;
import com.ralnoro.svcs.backup.server.util.BackupServerUtil;

import java.io.File;

import org.apache.log4j.Logger;

public class ArchiveHandler implements CommandHandler
{
    private Logger logger = Logger.getLogger(ArchiveHandler.class);
    
    public int execute(Command command, BackupSession session) throws BackupServerException
    {
        String sharedVaultBase = session.getBackupEnvironment().getSharedVaultBase();
        // This flag decides which copies are queued and the return code; a check that throws
        // counts as unreachable, the same as one that returns null.
        boolean sharedVaultAccessible = false;
        try
        {
            File fSharedVaultBase = BackupServerUtil.presentAndAccessible(sharedVaultBase); 
            if (fSharedVaultBase != null)
            { // an inaccessible shared vault base is only reported, the backup is not aborted;
                // the backup data stays in the local vault
                sharedVaultAccessible = true;
            }
        }
        catch (BackupServerException e)
        {
            sharedVaultAccessible = false;
        }
        if (!sharedVaultAccessible)
        { 
            logger.warn("Shared vault base is not accessible " + sharedVaultBase);
        }
        // For example, a vault base of /v with backupid b1 gives /v/b1; without a backupid the
        // session id names the folder.
        String localStaging = session.getBackupEnvironment().getVaultBase() + File.separator +
                        (
                            command.hasParameter("backupid") ? 
                                command.getParameter("backupid") : 
                                session.getSessionId()
                        );
        // Metadata work happens only when metadatastaging is given; otherwise the meta folders
        // stay null and are never dereferenced.
        boolean metaTier = command.hasParameter("metadatastaging");
        File metadata = null;
        String metadataStaging = null;
        File localMetaBase = null;
        File sharedMetaBase = null;
        // Any way other than "up" takes the restore branch below.
        String way = command.getParameter("way");
        if(metaTier)
        {           
            metadataStaging = command.getParameter("metadatastaging");
            if(way.equals("up")){
            metadata = BackupServerUtil.presentAndAccessible(metadataStaging);
            }
            sharedMetaBase = new File(sharedVaultBase,"metadataserver");
            localMetaBase = new File(localStaging, "metadataserver");
            sharedMetaBase.mkdir();
            // The local metadataserver folder is only needed as the fallback journal location when
            // the shared vault is unreachable.
            if (!sharedVaultAccessible){
            	localMetaBase.mkdirs();
            }
        }
        Synchronizer sync = new Synchronizer();
        String metaToDir=null,
				localMetaDir=null,
				metaFromDir=null,
				deployToDir=null, deployFromDir=null;
				// Up copies from staging to the shared vault; down reverses source and target and
				// creates the local destinations first so the copy has somewhere to land.
				if (way.equals("up")) {
		            if(metaTier) {
		            	metaToDir = sharedMetaBase.getAbsolutePath();
		            	metaFromDir = metadataStaging;
		            }
		            deployToDir = sharedVaultBase;
		            deployFromDir = localStaging;
        }
        else
        { 
        	if(metaTier) {
            	metaToDir = metadataStaging;
            	BackupServerUtil.ifNotExistsCreate(metaToDir);
            	metaFromDir = sharedMetaBase.getAbsolutePath();
            }
            deployToDir = localStaging;
            BackupServerUtil.ifNotExistsCreate(deployToDir);
            deployFromDir = sharedVaultBase;
        }
              
        if(metaTier)
        {
        	localMetaDir = localMetaBase.getAbsolutePath();
            // With the shared vault unreachable, the journal goes between the metadata staging
            // folder and the local fallback folder, in the direction given by way.
            if (way.equals("up") && !sharedVaultAccessible)
            {
                
                sync.addToCopy(metaFromDir, localMetaDir, "MetadataServerJournal.dat");
            }
            else
                if(!sharedVaultAccessible && way.equals("down")){
                    sync.addToCopy(localMetaDir, metadataStaging, "MetadataServerJournal.dat");
                }
            if (sharedVaultAccessible)
            {
                sync.addToCopy(metaFromDir, metaToDir, "MetadataServerJournal.dat");
            }
        }

        if (sharedVaultAccessible)
        {
            logger.info(RB.getStringResource("ArchiveHandler.archiving.backup.to.central.location.txt"));

            
            sync.addToCopy(deployFromDir, deployToDir, "metadataserver/**");
        
        }
        
        // Nothing is copied until here, after every metadata and deployment copy has been queued.
        sync.synchronize();
        logger.info(RB.getStringResource("ArchiveHandler.archive.complete.txt"));
        // For example, an unreachable shared vault gives SOURCE_NOT_PRESENTACCESSIBLE's code even
        // though the local copies ran.
        return sharedVaultAccessible ?
            0 : BackupServer.ReturnCode.SOURCE_NOT_PRESENTACCESSIBLE.getErrorCode();
    }

    
}
