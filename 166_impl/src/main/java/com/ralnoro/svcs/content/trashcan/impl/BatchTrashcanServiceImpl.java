/*
 * Runs permanent deletion or restoration over a list of trashcan items, one item at a time,
 * through the injected TrashcanService. It gathers an outcome for each path into one ActionStatus
 * rather than stopping at the first failure. Each outcome is a message code from TrashcanMessages,
 * resolved through the accessor held in messageSource. Deletion first leaves out items whose paths
 * PathUtils treats as children of another selected path, since deleting the parent already removes
 * them. Restoration handles every item as given.
 */
package com.ralnoro.svcs.content.trashcan.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.trashcan.client.BatchTrashcanService;
import com.ralnoro.svcs.content.trashcan.client.TrashcanItem;
import com.ralnoro.svcs.content.trashcan.client.TrashcanService;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemDeleteException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemNotFoundException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreIllegalStateException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestoreParentMissingException;
import com.ralnoro.svcs.content.trashcan.client.exception.TrashcanItemRestorePathExistsException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.WriteContentPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Implementation class for the
 * {@link com.ralnoro.svcs.content.trashcan.client.BatchTrashcanService} interface.
 * All actions are carried out by delegating the actual work to the
 * {@link #setTrashcanService(TrashcanService) trashcan service}.
 * <p>
 * Messages are kept in the <code>messages.properties</code> resource
 * bundle of this package.
 * </p>
 * 
 * 
 * @see com.ralnoro.svcs.content.trashcan.client.BatchTrashcanService
 * @see com.ralnoro.svcs.content.trashcan.impl.TrashcanMessages
 */
public class BatchTrashcanServiceImpl implements BatchTrashcanService {

	private static final Log log = LogFactory
			.getLog(BatchTrashcanServiceImpl.class.getName());

	/**
	 * Does the real work for each item and returns the list of paths that the item's delete or
	 * restore affected.
	 */
	private TrashcanService trashcanService;

	private MessageSourceAccessor messageSource;

	{
		// The instance initializer gives a working default accessor over the package bundle, so
		// setMessageSource is optional and only replaces it.
		this.messageSource = TrashcanMessages.getAccessor();
	}

	/**
	 * Spring's required-property check fails bean creation if this is not set, because both batch
	 * methods call it without a null check.
	 */
	@Required
	public void setTrashcanService(TrashcanService trashcanService) {
		this.trashcanService = trashcanService;
	}

	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = new MessageSourceAccessor(messageSource);
	}

	/**
	 * Assert.notEmpty throws IllegalArgumentException for a null or empty list, so an empty batch
	 * never yields an empty status.
	 */
	public ActionStatus deleteItems(List<TrashcanItem> tis) {

		Assert.notEmpty(tis, "Trashcan items are required");

		ActionStatusHelper ash = new ActionStatusHelper(this.messageSource,
				new ActionStatus(
						"BatchTrashcanService.permanentDelete.status"));

		// cater for deletion of any child items -
		// since they are implicitly deleted when parent is deleted!
		List<String> pathsToDelete = new ArrayList<String>();
		// The filter works on live paths from getPath, while outcomes are reported under
		// getDeletedPath.
		for (TrashcanItem ti : tis) {
			pathsToDelete.add(ti.getPath());
		}
		// The list is filtered in place. Given /a and /a/b, if /a/b is dropped as a child of /a,
		// only /a is sent to deleteItem.
		PathUtils.removeChildPaths(pathsToDelete);

		for (TrashcanItem ti : tis) {

			// Only items whose path survived the filter are deleted. Removing the matched entry
			// uses it up, so later items cannot match it again.
			if (pathsToDelete.contains(ti.getPath())) {
				pathsToDelete.remove(ti.getPath());

				String path = ti.getDeletedPath();

				try {
					if (log.isDebugEnabled()) {
						log.debug("Attempting to delete " + ti.getPath());
					}
					// One item can yield several OK entries, one for each path the service reports
					// it deleted, children included.
					List<String> paths = trashcanService.deleteItem(ti);
					for (String p : paths) {
						if (log.isDebugEnabled()) {
							log.debug("  implicitly deleted " + p);
						}
						ash
								.addActionStatusEntry(p, TrashcanMessages.PERMANENT_DELETE_OK);
					}
				} catch (TrashcanItemNotFoundException e) {
					// Each failure is recorded against this item and the loop moves on, so other
					// items in the batch are still processed.
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_ITEM_MISSING);
				} catch (TrashcanItemDeleteException e) {
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_DELETE_ERROR);
				} catch (CheckedoutException e) {
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_ITEM_CHECKEDOUT);
				} catch (PermissionRequiredAccessDeniedException e) {
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_ACCESS_DENIED_PERMISSION);
				} catch (PrivilegeRequiredAccessDeniedException e) {
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_ACCESS_DENIED_PRIVILEGE);
				} catch (Throwable t) {
					// Throwable also catches Errors. The exception message is passed as an
					// argument for the unexpected-error text.
					log
							.error(
									"An unexpected error occurred permanently deleting the item: "
											+ path, t);
					ash.addActionStatusEntry(path,
							TrashcanMessages.PERMANENT_DELETE_ERROR_UNEXPECTED,
							new Object[] { t.getMessage() });
				}
			}
		}

		// Returns the status built from the entries added above.
		return ash.endAndGetActionStatus();
	}

	/**
	 * No child-path filtering happens here. Each item is restored separately, in list order.
	 */
	public ActionStatus restoreItems(List<TrashcanItem> tis) {

		Assert.notEmpty(tis, "Trashcan items are required");

		ActionStatusHelper ash = new ActionStatusHelper(messageSource,
				new ActionStatus("BatchTrashcanService.restore.status"));

		for (TrashcanItem ti : tis) {

			String path = ti.getDeletedPath();

			try {

				// A successful restore adds an OK entry for each returned path.
				List<String> paths = this.trashcanService.restoreItem(ti);
				for (String p : paths) {
					ash.addActionStatusEntry(p, TrashcanMessages.RESTORE_OK);
				}

			} catch (TrashcanItemRestoreParentMissingException e) {
				// The more specific restore exceptions are caught before
				// TrashcanItemRestoreException. Java rejects a subclass catch placed after its
				// superclass, so this order has to be kept.
				ash
						.addActionStatusEntry(path,
								TrashcanMessages.RESTORE_ERROR_PARENT_MISSING);
			} catch (TrashcanItemRestoreIllegalStateException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_PARENT_STATE);

			} catch (TrashcanItemNotFoundException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_ITEM_MISSING);
			} catch (TrashcanItemRestorePathExistsException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_ITEM_EXISTS);
			} catch (TrashcanItemRestoreException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_RESTORE_ERROR);
			} catch (CheckedoutException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_ITEM_CHECKEDOUT);

			} catch (WriteContentPermissionRequiredAccessDeniedException e) {
				// This clause comes before PermissionRequiredAccessDeniedException, so a
				// write-permission denial gets its own message.
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_WRITE_PERMISSION);
			} catch (PermissionRequiredAccessDeniedException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_ACCESS_DENIED_PERMISSION);
			} catch (PrivilegeRequiredAccessDeniedException e) {
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_ACCESS_DENIED_PRIVILEGE);
			} catch (Exception e) {
				// Only Exception is caught here, so an Error escapes and ends the whole batch.
				log.error("Failed to restore item " + path + " to " + path, e);
				ash.addActionStatusEntry(path,
						TrashcanMessages.RESTORE_ERROR_UNEXPECTED,
						new Object[] { e.getMessage() });
			}
		}

		return ash.endAndGetActionStatus();
	}

}
