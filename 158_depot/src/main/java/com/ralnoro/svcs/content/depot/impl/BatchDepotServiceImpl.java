/*
 * Runs batches of deletes or copies of depot nodes through the injected DepotService, one node at
 * a time, and turns each node's outcome into a per-path entry of an ActionStatus. A failing node
 * does not stop the batch: each exception type caught becomes its own message key, and a final
 * Throwable catch logs the error and records its message. The depot service must be set before
 * either batch method runs. The message source starts as the DepotMessages accessor and can be
 * swapped through its setter. Copies use a FileActionStatusHelper, which also notes whether each
 * path is a file, whether folders were created and whether some nodes were not processed.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.common.impl.FileActionStatusHelper;
import com.ralnoro.svcs.content.depot.client.BatchDepotService;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotCopyResults;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeletePermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

public class BatchDepotServiceImpl implements BatchDepotService {

	private static final Log log = LogFactory.getLog(BatchDepotServiceImpl.class.getName());
	
	/**
	 * Resolves the message keys recorded in both batch methods; the setter below can replace this
	 * default.
	 */
	private MessageSourceAccessor messageSource = DepotMessages.getAccessor();
	
	private DepotService depotService;
	
	/**
	 * Set the depot service
	 * @param depotService the depotService to set
	 */
	@Required
	public void setDepotService(final DepotService depotService) {
		this.depotService = depotService;
	}

	/**
	 * Set the source for the messages of this service
	 * @param messageSource the messageSource to set
	 */
	public void setMessageSource(MessageSourceAccessor messageSource) {
		this.messageSource = messageSource;
	}

	/**
	 * Assert.notEmpty throws IllegalArgumentException for a null or empty list, so an empty batch
	 * never yields an empty status.
	 */
	public ActionStatus deleteNodes(final List<DepotNode> dns) {
		Assert.notEmpty(dns, "Depot nodes are required");
		final ActionStatusHelper ash = new ActionStatusHelper(messageSource, new ActionStatus("BatchDepotService.delete.status"));
		log.info("Attempting to delete " + dns.size() + " depot node(s)");
		
		for (int i = 0; i < dns.size(); i++) {
			Object o = dns.get(i);
			// Depot entries are never passed to the depot service; each one gets "error.depot" and
			// the loop moves on to the next entry.
			if (o instanceof Depot) {
				Depot d = (Depot)o;
				ash.addActionStatusEntry(d.getPath(), "error.depot");
			} else {
				DepotNode dn = (DepotNode)o;
				String path = dn.getPath();
				try {
					// On success, every path the service returns gets "info.ok", so one node can
					// add several entries.
					List<String> paths = depotService.deleteNode(dn);
					for (String p : paths) {
						ash.addActionStatusEntry(p, "info.ok");
					}
				} catch (ObjectNotFoundException e) {
					ash.addActionStatusEntry(path, "error.itemMissing");
				} catch (CheckedoutException e) {
					ash.addActionStatusEntry(path, "error.itemCheckedOut");
				} catch (RepositoryItemLockedException e) {
					ash.addActionStatusEntry(path, "error.itemLocked");
				} catch (RepositoryItemIllegalStateException e) {
					// The item's state name, lowercased, is passed as the message argument.
					ash.addActionStatusEntry(path, "error.itemState", e.getState().getName().toLowerCase());
				} catch (RepositoryItemDeletePermissionRequiredAccessDeniedException e) {
					// Three outcomes: no path on the exception gives
					// "error.childPermissionRequired"; a path equal to the node's own gives
					// "error.permissionRequired"; any other path is passed as the argument. For
					// example, deleting /a when /a/b is refused records
					// "error.childPermissionRequiredWithRead" with /a/b.
					if (e.getPath() == null) {
						ash.addActionStatusEntry(path, "error.childPermissionRequired");	
					} else if(path.equals(e.getPath())) {
						ash.addActionStatusEntry(path, "error.permissionRequired");
					} else {
						ash.addActionStatusEntry(path, "error.childPermissionRequiredWithRead", e.getPath());
					}
				} catch (PermissionRequiredAccessDeniedException e) {
					ash.addActionStatusEntry(path, "error.permissionRequired");
				} catch (PrivilegeRequiredAccessDeniedException ade) {
					ash.addActionStatusEntry(path, "error.privilegeRequired");
				} catch (Throwable t) {
					log.error("An unexpected error occurred deleting node", t);
					ash.addActionStatusEntry(path, "error.unexpectedError", t.getMessage());
				}
				
			}
		}
		
		// Ends the helper and returns the status that collects every entry added above.
		return ash.endAndGetActionStatus();
	}

	/**
	 * Copies each node into the given container under the node's own name. Both the list and the
	 * container are checked first, and each node is handled separately, as in deleteNodes.
	 */
	public ActionStatus copy(final List<DepotNode> dns, final DepotContainer dc) {
		Assert.notEmpty(dns, "Depot nodes are required");
		Assert.notNull(dc, "Depot container is required");
		final FileActionStatusHelper fash = new FileActionStatusHelper(messageSource, new ActionStatus("BatchDepotService.copy.status"));
		log.info("Attempting to copy " + dns.size() + " depot node(s)");
		
		for (DepotNode dn : dns) {
			String path = dn.getPath();
			try {
				DepotCopyResults dcr = depotService.copy(dn, dc, dn.getName());
				// The boolean tells the helper whether the entry is a file; copying a non-file
				// node also marks that folders were created.
				if (dn instanceof DepotFile) {
					fash.addActionStatusEntry(dcr.getDepotNode().getPath(), "info.ok", true);
				} else {
					fash.addActionStatusEntry(dcr.getDepotNode().getPath(), "info.ok", false);
					fash.setFoldersCreated();
				}
				// Extra container and file paths reported by the copy result get their own
				// "info.ok" entries; any new container path again sets the folders-created flag.
				for (String p: dcr.getNewDepotContainerPaths()) {
					fash.addActionStatusEntry(p, "info.ok", false);
					fash.setFoldersCreated();
				}
				for (String p: dcr.getNewDepotFilePaths()) {
					fash.addActionStatusEntry(p, "info.ok", true);
				}
			} catch (ObjectNotFoundException e) {
				// Each failure branch records the original node's path and marks that some files
				// were not processed.
				fash.addActionStatusEntry(path, "error.itemMissing", dn instanceof DepotFile);
				fash.setSomeFilesNotProcessed();
			} catch (ObjectExistsException e) {
				fash.addActionStatusEntry(path, "error.itemExists", dn instanceof DepotFile);
				fash.setSomeFilesNotProcessed();
			} catch (CheckedoutException e) {
				fash.addActionStatusEntry(path, "error.itemCheckedOut", dn instanceof DepotFile);
				fash.setSomeFilesNotProcessed();
			} catch (RepositoryItemIllegalStateException e) {
				// The Full variant also passes the lowercased state name as a message argument.
				fash.addActionStatusEntryFull(path, "error.itemState", dn instanceof DepotFile, e.getState().getName().toLowerCase());
				fash.setSomeFilesNotProcessed();
			} catch (PermissionRequiredAccessDeniedException ade) {
				fash.addActionStatusEntry(path, "error.permissionRequired");
				fash.setSomeFilesNotProcessed();
			} catch (PrivilegeRequiredAccessDeniedException ade) {
				fash.addActionStatusEntry(path, "error.privilegeRequired");
				fash.setSomeFilesNotProcessed();
			} catch (Throwable t) {
				log.error("An unexpected error occurred copying node", t);
				fash.addActionStatusEntryFull(path, "error.unexpectedError", dn instanceof DepotFile, t.getMessage());
				fash.setSomeFilesNotProcessed();
			}
		}
		
		return fash.endAndGetActionStatus();
	}

}
