/*
 * Copies or moves a batch of workspace nodes into one destination container, handing each
 * single-node operation to the injected WorkspaceService and collecting per-path outcomes in a
 * status helper that is ended and returned at the end. Both copy and move first confirm the
 * destination exists, then check each node in list order: same workspace, source present,
 * destination not inside the source, and every resulting path within the length limits. A node
 * that fails a check records an entry and the loop moves on, so one bad node does not stop the
 * rest, except the cross-workspace check, which throws. Copy picks a free "Copy n of" name when
 * the target name is taken, while move rejects the node.
 */
package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.common.impl.FileActionStatusHelper;
import com.ralnoro.svcs.content.workspace.client.BatchWorkspaceService;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.utils.PathUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Default implementation of the BatchWorkspaceService
 */
public class BatchWorkspaceServiceImpl implements BatchWorkspaceService {

	private static final Log log = LogFactory.getLog(BatchWorkspaceServiceImpl.class.getName());

    /**
     * Defaults to an accessor over a new WorkspaceMessages bundle, so the service works without
     * setMessageSource being called; the setter replaces it.
     */
    private MessageSourceAccessor messageSource = WorkspaceMessages.getAccessor();

    private WorkspaceService workspaceService;

    /**
     * Must be injected before copy or move runs; every existence check, listing and single-node
     * copy or move goes through it.
     */
    @Required
    public void setWorkspaceService(WorkspaceService workspaceService) {
        this.workspaceService = workspaceService;
    }

    /**
     * Set the i18n message source.
     * 
     * @param messageSource
     */
    public void setMessageSource(MessageSource messageSource) {
        // Wraps the given source in a new accessor; status helpers created afterwards resolve
        // their message keys through it.
        this.messageSource = new MessageSourceAccessor(messageSource);
    }        
        
	/**
	 * Spring's Assert rejects a null or empty node list and a null destination with
	 * IllegalArgumentException before any work is done.
	 */
	public ActionStatus copy(List<? extends WorkspaceNode> wns, WorkspaceContainer wc) {
		Assert.notEmpty(wns,"Workspace nodes are required");
		Assert.notNull(wc,"Workspace container is required");
				
		// The file-aware helper provides setFoldersCreated, which is called below when a folder is
		// copied.
		FileActionStatusHelper fash = new FileActionStatusHelper(messageSource,new ActionStatus("WorkspaceService.copy.status"));

		// within the destination folder, copy source node found within it
		
		if (!workspaceService.existsByPath(wc.getWorkspace(),wc.getPath())) {
			// A missing destination ends the whole batch at once, with a single entry for the
			// destination path.
			fash.addActionStatusEntry(wc.getPath(),WorkspaceMessages.COPY_ERROR_DESTINATION_MISSING,false);
			return fash.endAndGetActionStatus();
		}		

		if (log.isDebugEnabled()) {
			log.debug("Attempting to copy "+wns.size()+" workspace node(s)");
		}
		
		for (WorkspaceNode wn : wns) {
			
			// Thrown rather than recorded, so it aborts the batch: nodes copied earlier in the
			// list stay copied, but the status built so far is not returned.
			if (!wn.getWorkspace().equals(wc.getWorkspace())) {
				throw new com.ralnoro.svcs.common.client.UnsupportedOperationException("Copying between workspaces is not supported");
			}			

			// The target keeps the source name by default, e.g. a.txt copied into /archive targets
			// /archive/a.txt.
			String destName = wn.getName();
			String destPath = wc.getPath()+"/"+destName;				
			
			// check for destination items with same path/name
			
			if (workspaceService.existsByPath(wn.getWorkspace(),destPath)) {
				
				// destination exists
				// search for available name by prefixing with "Copy n of "
				
				boolean foundName = false;
				// Tries i from 1 to 1023: if /archive/a.txt exists, "Copy 1 of a.txt" is tried,
				// then "Copy 2 of a.txt" and so on, and the first free name wins.
				for (int i=1;i<1024;i++) {
					destName = "Copy "+i+" of "+wn.getName();
					destPath = wc.getPath()+"/"+destName;					
					if (!workspaceService.existsByPath(wn.getWorkspace(),destPath)) {
						foundName = true;
						break;
					}
				}
				
				// All 1023 candidates are taken, so the clash is recorded and this node is
				// skipped.
				if (!foundName) {					
					// no "Copy n of ..." name available
					if (wn instanceof WorkspaceFile) {
						fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_FILE_EXISTS,true);
					}
					else {
						fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_FOLDER_EXISTS,false);						
					}					
					continue;
				}
				else {
					
					// found "Copy n of ..." name
					
					// validate name lengths
					
					if (destName.length() > 255) {
						// Only a generated name is length-checked, because the prefix can push a
						// name past 255 characters, e.g. a 250-character name becomes 260 with
						// "Copy 1 of ".
						fash.addActionStatusEntry(wc.getPath()+"/"+destName,WorkspaceMessages.COPY_ERROR_NAME_LENGTH,255,destName.length());
						continue;						
					}
					
					// Checked separately in UTF-8 bytes because multibyte characters can keep the
					// character count within 255 while exceeding it in bytes.
					int bytes = destName.getBytes(Charset.forName("UTF-8")).length;
					if (bytes > 255) {
						fash.addActionStatusEntry(wc.getPath()+"/"+destName,WorkspaceMessages.COPY_ERROR_NAME_BYTE_LENGTH,wn instanceof WorkspaceFile,255,bytes);
						continue;						
					}
				}		
			}

			// check source node exists
			
			if (!workspaceService.existsByPath(wn.getWorkspace(),wn.getPath())) {
				// This check comes after the name search, so a missing source is reported only
				// when a usable destination name was found.
				fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_SOURCE_MISSING,wn instanceof WorkspaceFile);
				continue;
			}
			
			// disallow copying into the source itself
			
			if (wc.getPath().equals(wn.getPath()) || wc.getPath().startsWith(wn.getPath()+"/")) {
				// Path prefix test: matches the source itself or a destination nested under it.
				fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_PATH_INVALID,wn instanceof WorkspaceFile);				
				// Appending "/" keeps a sibling such as destination /docs/ab from matching source
				// /docs/a.
				continue;
			}			
			
			// validate copy item x-destination path length
			
			List<WorkspaceNode> srcItems = new ArrayList<WorkspaceNode>();
			// The node plus, for a container, the items getAllChildren returns for it, so every
			// path the copy would create is validated before anything is written.
			srcItems.add(wn);
			if (wn instanceof WorkspaceContainer) {
				try {
					srcItems.addAll(workspaceService.getAllChildren((WorkspaceContainer)wn,true,true));
				} catch (WorkspaceItemNotFoundException e) {
					// A container that disappears while being listed is reported as a missing
					// source.
					fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_SOURCE_MISSING,wn instanceof WorkspaceFile);
					continue;
				}
			}
			
			boolean validationError = false;
			// The character and byte limits share the value 944; characters are checked first,
			// then UTF-8 bytes.
			final int MAX_PATH_BYTES = 944;
			final int MAX_PATH_LENGTH = MAX_PATH_BYTES;
			String srcParentPath = PathUtils.getParentPath(wn.getPath());			
			for (WorkspaceNode srcItem : srcItems) {
				// Rebases each path from the source's parent onto the destination: with source
				// /docs/a and destination /archive, /docs/a/b.txt becomes /archive/a/b.txt.
				String newPath = srcItem.getPath().replace(srcParentPath, wc.getPath());
				if (newPath.length() > MAX_PATH_LENGTH) {
					fash.addActionStatusEntry(newPath,WorkspaceMessages.COPY_ERROR_PATH_LENGTH,MAX_PATH_LENGTH,newPath.length());	
					validationError = true;
					// The first over-long path records one entry and stops validation for this
					// node.
					break;
				}
				else {
					int bytes = newPath.getBytes(Charset.forName("UTF-8")).length;
					if (bytes > MAX_PATH_BYTES) {
						fash.addActionStatusEntry(newPath,WorkspaceMessages.COPY_ERROR_PATH_BYTE_LENGTH,MAX_PATH_BYTES,bytes);	
						validationError = true;
						break;
					}
				}
			}
			if (validationError) {
				continue;
			}
						
			try {
				
				// do copy with destination name
				
				WorkspaceNode copied = workspaceService.copy(wn, wc, destName);
				
				// add copied result(s) to action status
				
				if (copied instanceof WorkspaceFile) {
					fash.addActionStatusEntry(copied.getPath(),WorkspaceMessages.COPY_INFO_FILE_OK,true);
				}
				else {
					// Marks the status as having created folders, then adds entries for the copied
					// folder and for each item listed beneath it.
					fash.setFoldersCreated();
					fash.addActionStatusEntry(copied.getPath(),WorkspaceMessages.COPY_INFO_FOLDER_OK,false);

					// Lists the copy's contents after the copy completes, so each created item
					// gets its own OK entry.
					List<WorkspaceNode> destItems = workspaceService.getAllChildren((WorkspaceContainer)copied,true, true);
					for (WorkspaceNode destItem : destItems) {
						if (destItem instanceof WorkspaceFile) {
							fash.addActionStatusEntry(destItem.getPath(),WorkspaceMessages.COPY_INFO_FILE_OK,true);	
						}
						else {
							fash.addActionStatusEntry(destItem.getPath(),WorkspaceMessages.COPY_INFO_FOLDER_OK,false);
						}
					}
				}
			}
			catch (Throwable t) {
				// Any failure in the copy or in the follow-up listing is logged and recorded
				// against the source path with the exception message, and the batch continues.
				log.error("Unexpected error copying",t);
				if (wn instanceof WorkspaceFile) {
					fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_FILE_UNEXPECTED_ERROR,t.getMessage(),true);				
				}
				else {
					fash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.COPY_ERROR_FOLDER_UNEXPECTED_ERROR,t.getMessage(),true);
				}				
			}
		}
		// Ends the helper and returns the accumulated status for the whole batch.
		return fash.endAndGetActionStatus(); 
	}

	/**
	 * Uses the same validation steps as copy, but a name clash in the destination is an error
	 * rather than a reason to rename, and entries carry only the path, the key and any message
	 * arguments.
	 */
	public ActionStatus move(List<? extends WorkspaceNode> wns, WorkspaceContainer wc) {
		Assert.notEmpty(wns,"Workspace nodes are required");
		Assert.notNull(wc,"Workspace container is required");
		
		ActionStatusHelper ash = new ActionStatusHelper(messageSource,new ActionStatus("WorkspaceService.move.status"));
				
		if (!workspaceService.existsByPath(wc.getWorkspace(),wc.getPath())) {
			// A missing destination returns immediately with one entry.
			ash.addActionStatusEntry(wc.getPath(),WorkspaceMessages.MOVE_ERROR_DESTINATION_MISSING,false);
			return ash.endAndGetActionStatus();
		}
		
		if (log.isDebugEnabled()) {
			log.debug("Attempting to move "+wns.size()+" workspace node(s)");
		}
		
		for (WorkspaceNode wn : wns) {
			
			if (!wn.getWorkspace().equals(wc.getWorkspace())) {
				// As in copy, this throw ends the batch with earlier moves already done.
				throw new com.ralnoro.svcs.common.client.UnsupportedOperationException("Moving between workspaces is not supported");
			}			
			
			// check source node exists		
			
			if (!workspaceService.existsByPath(wn.getWorkspace(), wn.getPath())) {
				// Unlike copy, the source check comes before the destination checks.
				ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_SOURCE_MISSING);
				continue;
			}
			
			// Path prefix test as in copy; blocks moving a folder into itself or a descendant.
			if (wc.getPath().equals(wn.getPath()) || wc.getPath().startsWith(wn.getPath()+"/")) {
				ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_PATH_INVALID);				
				continue;
			}			
			
			// check destination folder does not have node with same path/name

			String destPath = wc.getPath()+"/"+wn.getName();			
			
			// There is no rename fallback: any existing item at destination/name rejects this
			// node.
			if (workspaceService.existsByPath(wn.getWorkspace(),destPath)) {
				if (wn instanceof WorkspaceFile) {
					ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_FILE_EXISTS);
				}
				else {
					ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_FOLDER_EXISTS);						
				}					
				continue;
			}			
			
			// validate move item x-destination path length
			
			List<WorkspaceNode> srcItems = new ArrayList<WorkspaceNode>();
			srcItems.add(wn);
			if (wn instanceof WorkspaceContainer) {
				try {
					srcItems.addAll(workspaceService.getAllChildren((WorkspaceContainer)wn,true,true));
				} catch (WorkspaceItemNotFoundException e) {
					ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_SOURCE_MISSING);
					continue;
				}
			}
			
			boolean validationError = false;
			final int MAX_PATH_BYTES = 944;
			final int MAX_PATH_LENGTH = MAX_PATH_BYTES;
			String srcParentPath = PathUtils.getParentPath(wn.getPath());			
			for (WorkspaceNode srcItem : srcItems) {
				// Uses the same rebasing and the same limits as copy.
				String newPath = srcItem.getPath().replace(srcParentPath, wc.getPath());
				if (newPath.length() > MAX_PATH_LENGTH) {
					ash.addActionStatusEntry(newPath,WorkspaceMessages.MOVE_ERROR_PATH_LENGTH,MAX_PATH_LENGTH,newPath.length());					
					validationError = true;
					break;
				}
				else {
					int bytes = newPath.getBytes(Charset.forName("UTF-8")).length;
					if (bytes > MAX_PATH_BYTES) {
						ash.addActionStatusEntry(newPath,WorkspaceMessages.MOVE_ERROR_PATH_BYTE_LENGTH,MAX_PATH_BYTES,bytes);	
						validationError = true;
						break;
					}
				}
			}
			if (validationError) {
				continue;
			}
			
			try {			
				
				// do move
				
				WorkspaceNode moved = workspaceService.move(wn, wc, wn.getName());
				
				// add moved result(s) to action status
				
				if (moved instanceof WorkspaceFile) {
					ash.addActionStatusEntry(moved.getPath(),WorkspaceMessages.MOVE_INFO_FILE_OK);	
				}
				else {
					ash.addActionStatusEntry(moved.getPath(),WorkspaceMessages.MOVE_INFO_FOLDER_OK);
					
					// Lists the moved folder's contents so that each item gets its own OK entry.
					List<WorkspaceNode> destItems = workspaceService.getAllChildren((WorkspaceContainer)moved,true, true);
					for (WorkspaceNode destItem : destItems) {
						if (destItem instanceof WorkspaceFile) {
							ash.addActionStatusEntry(destItem.getPath(),WorkspaceMessages.MOVE_INFO_FILE_OK);	
						}
						else {
							ash.addActionStatusEntry(destItem.getPath(),WorkspaceMessages.MOVE_INFO_FOLDER_OK);
						}
					}
				}					
			}
			catch (Throwable t) {
				// Failures are logged and recorded against the original path, and the loop
				// continues with the next node.
				log.error("Unexpected error moving",t);
				if (wn instanceof WorkspaceFile) {
					ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_FILE_UNEXPECTED_ERROR,t.getMessage());				
				}
				else {
					ash.addActionStatusEntry(wn.getPath(),WorkspaceMessages.MOVE_ERROR_FOLDER_UNEXPECTED_ERROR,t.getMessage());
				}				
			}
		}
		return ash.endAndGetActionStatus();
	}	
}
