/*
 * Runs batch synchronization between a workspace and the repository: marking files for add,
 * fetching latest or specific versions, checkout, revert, undo checkout, checkin, and turning
 * versioning on or off. Each public method checks its arguments, creates one
 * FileActionStatusHelper, takes a workspace lock through doLock, and works through the items so
 * that most per-item failures become a status entry rather than aborting the batch. It releases
 * the lock in a finally block and returns the collected ActionStatus. Operations that walk a
 * repository tree pass a new RepositoryVisitor inner class to repositoryVisitorService, and those
 * visitors write into the same helper. Single-item work is delegated to SynchronizationService and
 * SynchronizationServiceHelper, and this class maps their exceptions to status keys.
 */
package com.ralnoro.svcs.content.synchronization.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.common.impl.FileActionStatusHelper;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.AlreadyCheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemIllegalStateException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;
import com.ralnoro.svcs.content.repository.server.RepositoryUtils;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;
import com.ralnoro.svcs.content.synchronization.client.BatchSynchronizationService;
import com.ralnoro.svcs.content.synchronization.client.CheckinEntry;
import com.ralnoro.svcs.content.synchronization.client.InvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationEntry;
import com.ralnoro.svcs.content.synchronization.client.SynchronizationService;
import com.ralnoro.svcs.content.synchronization.client.VersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.WorkspaceItems;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemCheckedOutException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemInvalidPathException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemMarkedForAddException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.exception.SynchronizationItemSyncedException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceParentPathInvalidException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceAdministrationService;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLock;
import com.ralnoro.svcs.content.workspace.server.WorkspacePrivileges;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.utils.PathUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Implementation of {@link BatchSynchronizationService}.
 *
 */
public class BatchSynchronizationServiceImpl extends AbstractSynchronizationService implements
    BatchSynchronizationService {

  private static final Log log = LogFactory.getLog(BatchSynchronizationServiceImpl.class);

  /**
   * Does the single-item work for markForAdd, revert, undoCheckout, and the lookup of checkin
   * entries.
   */
  private SynchronizationService synchronizationService;

  /**
   * Does the per-file checkout and checkin work, including adding a marked-for-add file during
   * checkin.
   */
  private SynchronizationServiceHelper synchronizationServiceHelper;

  /**
   * Used only by undoCheckout, and only when the caller holds the manage-checked-out-files
   * privilege, to look up the target workspace.
   */
  private WorkspaceAdministrationService workspaceAdministrationService;

  /**
   * Passed to every FileActionStatusHelper this class creates. The constructor gives it a default
   * from SynchronizationMessages, and setMessageSource can replace it.
   */
  private MessageSourceAccessor messageSource;

  public BatchSynchronizationServiceImpl() {
    // Sets a default so the service works even if setMessageSource is never called.
    messageSource = SynchronizationMessages.getAccessor();
  }

  /**
   * Marks one workspace path for add, recursing into folders. alreadyProcessed is shared across
   * the whole batch, so a path reached twice is handled only once. For example, with paths "/a"
   * and "/a/b.txt" where /a is a folder holding b.txt, the recursion from /a handles /a/b.txt and
   * the explicit entry is then skipped. Folders get no status entry of their own; only the files
   * under them do.
   */
  private void doMarkForAdd(Workspace w, String p, FileActionStatusHelper fash,
      List<String> alreadyProcessed) {
    // Sanity check
    if (alreadyProcessed.contains(p)) {
      if (log.isDebugEnabled()) {
        log.debug(p + " already processed, skipping");
      }
      return;
    }
    // The path is recorded before any work, so a path that fails is not attempted again later in
    // the same batch.
    alreadyProcessed.add(p);

    // If the item is a folder, run against all children of the folder
    try {
      // If the path is missing here, the exception is not one of the specific catches below, so it
      // ends up in the Throwable branch as an unexpected error.
      WorkspaceNode wNode = workspaceService.getByPath(w, p);
      if ((Object) wNode instanceof WorkspaceContainer) {
        // Each child is handled through the same recursive call with the same shared list and
        // helper, so nested folders are walked depth-first.
        List<WorkspaceNode> children =
            workspaceService.getChildren((WorkspaceContainer) (Object) wNode);
        for (WorkspaceNode child : children) {
          doMarkForAdd(w, child.getPath(), fash, alreadyProcessed);
        }
        return;
      }

      // Only non-folder nodes get here, and each one gets exactly one entry: either info.ok or the
      // key of the exception it threw.
      synchronizationService.markForAdd(w, p);
      fash.addActionStatusEntry(p, "info.ok");
    } catch (SynchronizationItemInvalidPathException e) {
      fash.addActionStatusEntry(p, "error.invalidPath");
    } catch (SynchronizationItemNotFoundException e) {
      fash.addActionStatusEntry(p, "error.itemMissing");
    } catch (SynchronizationItemSyncedException e) {
      fash.addActionStatusEntry(p, "error.fileSynced");
    } catch (SynchronizationItemMarkedForAddException e) {
      fash.addActionStatusEntry(p, "warn.fileMarkedForAdd");
    } catch (SynchronizationItemCheckedOutException e) {
      fash.addActionStatusEntry(p, "error.fileCheckedOut");
    } catch (Throwable t) {
      log.error("An unexpected error occurred getting a specific version from the repository", t);
      fash.addActionStatusEntry(p, "error.unexpectedError", t.getMessage());
    }
  }

  @Required
  public void setSynchronizationService(SynchronizationService synchronizationService) {
    this.synchronizationService = synchronizationService;
  }

  @Required
  public void setSynchronizationServiceHelper(SynchronizationServiceHelper synchronizationServiceHelper) {
    this.synchronizationServiceHelper = synchronizationServiceHelper;
  }

  @Required
  public void setWorkspaceAdministrationService(WorkspaceAdministrationService workspaceAdministrationService) {
    this.workspaceAdministrationService = workspaceAdministrationService;
  }

  public void setMessageSource(MessageSource messageSource) {
    // Wraps the given source in an accessor. This replaces the default set in the constructor for
    // all helpers created after this call.
    this.messageSource = new MessageSourceAccessor(messageSource);
  }

  /** {@inheritDoc} */
  public ActionStatus markForAdd(Workspace w, List<String> paths) {
    // Spring Assert throws IllegalArgumentException before any lock is taken, so a null workspace
    // or an empty path list produces no status at all.
    Assert.notNull(w, "Workspace is required");
    Assert.notEmpty(paths, "Paths are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.markForAdd.status"));
    // l stays null if doLock throws, and the finally block passes that value to doUnlock
    // unchanged.
    WorkspaceLock l = null;
    try {
      l = doLock(w, "markForAdd");
      // One list for the whole request, so duplicates across the given paths and overlaps between
      // folders and their children are both detected.
      List<String> alreadyProcessed = new ArrayList<String>();
      for (String p : paths) {
        doMarkForAdd(w, p, fash, alreadyProcessed);
      }
    } finally {
      doUnlock(l);
    }
    // The status is built after the lock has been released in the finally block.
    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus getLatestVersions(Workspace w, List<String> paths, boolean includeSubFolders,
      boolean includeFiles) {
    Assert.notNull(w, "Workspace is required");
    Assert.notEmpty(paths, "Paths are required");

    // Each path is turned into a VersionSpecification with the shared subfolder flag. This lets
    // GetVersionRepositoryVisitor, which also serves getSpecificVersions, be reused. The visitor
    // treats a null or "*" version as "use the file the repository returns".
    List<VersionSpecification> vss = new ArrayList<VersionSpecification>(paths.size());
    for (String p : paths) {
      vss.add(new VersionSpecification(p, includeSubFolders));
    }

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.getLatestVersion.status"));
    WorkspaceLock l = null;
    try {
      l = doLock(w, "getLatestVersions");
      for (VersionSpecification vs : vss) {
        // A new visitor per specification, because the visitor holds that specification while the
        // tree is walked.
        GetVersionRepositoryVisitor visitor = new GetVersionRepositoryVisitor(w, vs, fash);

        try {
          // Visit all files in the repository but do not visit sub items
          // if this item is a file
          repositoryVisitorService.visit(vs.getPath(), visitor, includeSubFolders, includeFiles);
        } catch (RepositoryItemNotFoundException e) {
          // Unlike getSpecificVersions, these top-level failures also flag that some files were
          // not processed. Any other exception escapes the loop, ending the batch after the lock
          // is released.
          fash.addActionStatusEntry(vs.getPath(), "error.fileMissing");
          fash.setSomeFilesNotProcessed();
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(vs.getPath(), "error.permissionRequired");
          fash.setSomeFilesNotProcessed();
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(vs.getPath(), "error.privilegeRequired");
          fash.setSomeFilesNotProcessed();
        }
      }
    } finally {
      doUnlock(l);
    }
    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus getSpecificVersions(Workspace w, List<VersionSpecification> vss) {
    // Each specification carries its own path, version and subfolder flag, so one call can mix
    // different versions and depths.
    Assert.notNull(w, "Workspace is required");
    Assert.notEmpty(vss, "Version specifications are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.getSpecificVersion.status"));
    WorkspaceLock l = null;
    try {
      l = doLock(w, "getSpecificVersions");
      for (VersionSpecification vs : vss) {
        GetVersionRepositoryVisitor visitor = new GetVersionRepositoryVisitor(w, vs, fash);

        try {
          // Visit all files in the repository but do not visit sub items
          // if this item is a file
          repositoryVisitorService.visit(vs.getPath(), visitor, vs.isIncludeSubFolders(), true);
        } catch (RepositoryItemNotFoundException e) {
          // These failures apply to the starting path of one specification; later specifications
          // are still processed.
          fash.addActionStatusEntry(vs.getPath(), "error.fileMissing");
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(vs.getPath(), "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(vs.getPath(), "error.privilegeRequired");
        }
      }
    } finally {
      doUnlock(l);
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus checkout(Workspace w, List<String> paths) {
    Assert.notNull(w, "Workspace is required");
    Assert.notEmpty(paths, "Paths are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.checkout.status"));

    if (log.isDebugEnabled()) {
      // The count is of requested paths; folders may expand into many more checked-out files.
      log.debug("Attempting to checkout " + paths.size() + " items");
    }

    WorkspaceLock l = null;
    try {
      l = doLock(w, "checkout");
      for (String p : paths) {
        // A fresh visitor per path; all of them append to the same helper.
        CheckoutRepositoryVisitor visitor = new CheckoutRepositoryVisitor(w, fash);
        try {
          // Visit all files in the repository but do not visit sub items
          // if this item is a file
          repositoryVisitorService.visitNonTransactional(p, visitor, true, true);
        } catch (Throwable t) {
          // Any failure while walking one path is recorded against that starting path, and the
          // loop moves on to the next path.
          log.error("An unexpected error occurred checking out file from the repository", t);
          fash.addActionStatusEntry(p, "error.unexpectedError", t.getMessage());
        }
      }
    } finally {
      doUnlock(l);
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus revert(List<WorkspaceItems> wis) {
    Assert.notEmpty(wis, "Workspace items are required");

    // Sanity check
    int paths = 0;
    for (WorkspaceItems wi : wis) {
      Assert.hasText(wi.getWorkspaceIdentifier(), "Workspace identifier is required");
      Assert.notEmpty(wi.getPaths(), "Workspace paths are required");
      paths += wi.getPaths().size();
    }

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.revert.status"));

    if (log.isDebugEnabled()) {
      log.debug("Attempting to revert " + paths + " paths across " + wis.size() + " workspace(s)");
    }

    for (WorkspaceItems wi : wis) {
      try {
        // Resolved per item. A missing workspace is reported once under its identifier and skips
        // all of that item's paths.
        Workspace w = workspaceService.getWorkspaceByIdentifier(wi.getWorkspaceIdentifier());
        WorkspaceLock l = null;
        try {
          // Each workspace is locked and unlocked on its own, so several workspaces are never held
          // locked at the same time.
          l = doLock(w, "revert");
          for (String path : wi.getPaths()) {
            // The owner check runs per path after the lock is taken. For example, three paths in
            // another user's workspace yield three error.wrongUser entries, and nothing is
            // reverted.
            if (!w.getOwner().equals(ClientSecurityContext.getCurrentUserId())) {
              fash.addActionStatusEntry(path, "error.wrongUser");
              continue;
            }

            try {
              synchronizationService.revert(w, path);
              fash.addActionStatusEntry(path, "info.ok");
            } catch (RepositoryItemNotFoundException e) {
              // A file missing from either the repository or the workspace is only a warning, not
              // an error.
              fash.addActionStatusEntry(path, "warn.fileMissing");
            } catch (WorkspaceItemNotFoundException e) {
              fash.addActionStatusEntry(path, "warn.fileMissing");
            } catch (UndoCheckoutException e) {
              fash.addActionStatusEntry(path, "error.checkoutException");
            } catch (IOException e) {
              fash.addActionStatusEntry(path, "error.IOError");
            } catch (PermissionRequiredAccessDeniedException e) {
              fash.addActionStatusEntry(path, "error.permissionRequired");
            } catch (PrivilegeRequiredAccessDeniedException e) {
              fash.addActionStatusEntry(path, "error.privilegeRequired");
            } catch (Throwable t) {
              log.error("An unexpected error occurred reverting items in to the repository", t);
              fash.addActionStatusEntry(path, "error.unexpectedError", t.getMessage());
            }
          }
        } finally {
          doUnlock(l);
        }
      } catch (WorkspaceNotFoundException e) {
        fash.addActionStatusEntry(wi.getWorkspaceIdentifier(), "error.workspaceMissing");
      }
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus undoCheckout(List<WorkspaceItems> wis) {
    Assert.notEmpty(wis, "Workspace items are required");

    // Sanity check
    int paths = 0;
    for (WorkspaceItems wi : wis) {
      Assert.hasText(wi.getWorkspaceIdentifier(), "Workspace identifier is required");
      Assert.notEmpty(wi.getPaths(), "Workspace paths are required");
      paths += wi.getPaths().size();
    }

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.undoCheckout.status"));

    if (log.isDebugEnabled()) {
      log.debug("Attempting to undo checkout of " + paths + " paths across " + wis.size()
          + " workspace(s)");
    }

    // Checked once per call and reused for every workspace in the list.
    boolean isPrivileged =
        accessDecisionManager.hasPrivilege(DepotPrivileges.PRIVILEGE_MANAGE_CHECKEDOUT_FILES);

    for (WorkspaceItems wi : wis) {
      try {
        Workspace w = null;
        // Privileged callers look up the workspace through the administration service; everyone
        // else uses the normal workspace service.
        if (isPrivileged) {
          w =
              workspaceAdministrationService.getWorkspaceByIdentifierForAdmin(wi.getWorkspaceIdentifier());
        } else {
          w = workspaceService.getWorkspaceByIdentifier(wi.getWorkspaceIdentifier());
        }

        WorkspaceLock l = null;
        try {
          RunAsContext rac = null;
          try {
            // When the caller is not the owner, the code switches to the workspace super-user
            // authority before locking, so both the lock and each undoCheckout call run with that
            // authority.
            if (!w.getOwner().equals(ClientSecurityContext.getCurrentUserId())) {
              rac =
                  runAsManager.buildRunWithAuthorityContext(new String[] { WorkspacePrivileges.PRIVILEGE_WORKSPACE_SUPER_USER.getIdentifier() });
              rac.run();
            }

            // Taken inside the run-as block, after any change of authority.
            l = doLock(w, "undoCheckout");
            for (String path : wi.getPaths()) {
              try {
                synchronizationService.undoCheckout(w, path);
                fash.addActionStatusEntry(path, "info.ok");
              } catch (UndoCheckoutException e) {
                fash.addActionStatusEntry(path, "error.checkoutException");
              } catch (PermissionRequiredAccessDeniedException e) {
                fash.addActionStatusEntry(path, "error.permissionRequired");
              } catch (PrivilegeRequiredAccessDeniedException e) {
                fash.addActionStatusEntry(path, "error.privilegeRequired");
              } catch (Throwable t) {
                log.error("An unexpected error occurred reverting items in to the repository", t);
                fash.addActionStatusEntry(path, "error.unexpectedError", t.getMessage());
              }
            }
          } finally {
            // This inner finally runs before the outer one, so the authority is reset before
            // doUnlock is called.
            if (rac != null) {
              rac.reset();
            }
          }
        } finally {
          doUnlock(l);
        }
      } catch (WorkspaceNotFoundException e) {
        fash.addActionStatusEntry(wi.getWorkspaceIdentifier(), "error.workspaceMissing");
      } catch (PrivilegeRequiredAccessDeniedException e) {
        // Workspace-level failures have no single path to attach to, so they are recorded with an
        // empty path. Processing continues with the next workspace.
        fash.addActionStatusEntry("", "error.privilegeRequired");
      } catch (Throwable t) {
        log.error("An unexpected error occurred reverting items in to the repository", t);
        fash.addActionStatusEntry("", "error.unexpectedError", t.getMessage());
      }
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus checkin(Workspace w, List<VersionSpecification> vss, String comment) {
    Assert.notNull(w, "Workspace is required");
    Assert.notEmpty(vss, "Check in specifications are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.checkin.status"));

    // Paths are gathered so that checkin entries can be fetched in one call instead of once per
    // specification.
    List<String> paths = new ArrayList<String>(vss.size());
    for (VersionSpecification vs : vss) {
      paths.add(vs.getPath());
    }

    if (log.isDebugEnabled()) {
      log.debug("Attempting to checkin " + vss.size() + " files");
    }

    WorkspaceLock l = null;
    try {
      l = doLock(w, "checkin");
      List<CheckinEntry> ces = synchronizationService.getCheckinEntries(w, paths);
      // Indexed by path for lookup per specification. If two entries share a path, the later one
      // wins.
      Map<String, CheckinEntry> cesByPath = new HashMap<String, CheckinEntry>(ces.size());
      for (CheckinEntry ce : ces) {
        cesByPath.put(ce.getPath(), ce);
      }

      for (VersionSpecification vs : vss) {
        CheckinEntry ce = cesByPath.get(vs.getPath());

        // Can not find a workspace file that matches this repository item
        if (ce == null) {
          fash.addActionStatusEntry(vs.getPath(), "error.fileNotCheckedOut");
          continue;
        }

        // A file marked for add is created in the repository rather than checked in. An existing
        // repository item at the same path is reported before any work is done.
        if (ce.getStatus() == CheckinEntry.CheckinStatus.MARKED_FOR_ADD) {
          if (repositoryService.existsByPath(vs.getPath())) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.fileExists");
            continue;
          }

          try {
            WorkspaceNode wNode = workspaceService.getByPath(w, ce.getPath());
            if (wNode instanceof WorkspaceFile) {
              WorkspaceFile wFile = (WorkspaceFile) wNode;
              // The requested version and comment go with the new file. Only a workspace file
              // qualifies; a workspace folder at the path gets error.forAdd.folderExists.
              synchronizationServiceHelper.doMarkForAdd(wFile, vs.getVersion(), comment);
              fash.addActionStatusEntry(vs.getPath(), "info.forAdd.ok");
            } else {
              fash.addActionStatusEntry(vs.getPath(), "error.forAdd.folderExists");
            }
          } catch (WorkspaceItemNotFoundException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.fileMissing");
          } catch (InvalidPathException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.invalidPath");
          } catch (RepositoryItemExistsException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.fileExists");
          } catch (IOException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.IOError");
          } catch (VersionException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.invalidVersion");
          } catch (RepositoryItemIllegalStateException e) {
            // The state name is lowercased and passed as the argument of the status message.
            fash.addActionStatusEntry(vs.getPath(),
                                      "error.forAdd.fileState",
                                      e.getState().getName().toLowerCase());
          } catch (PermissionRequiredAccessDeniedException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.permissionRequired");
          } catch (PrivilegeRequiredAccessDeniedException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.privilegeRequired");
          } catch (Throwable t) {
            log.error("An unexpected error occurred adding items to the repository", t);
            fash.addActionStatusEntry(vs.getPath(), "error.forAdd.unexpectedError", t.getMessage());
          }
        } else {
          // Attempt to checkin the version specified by path and version
          try {
            // A normal checkin needs a file on both sides. A folder on either the repository side
            // or the workspace side gives error.folderExists.
            RepositoryNode rNode = repositoryService.getByPath(vs.getPath());
            if (rNode instanceof RepositoryFile) {
              RepositoryFile rFile = (RepositoryFile) rNode;
              WorkspaceNode wNode = workspaceService.getByPath(w, ce.getPath());
              if (wNode instanceof WorkspaceFile) {
                synchronizationServiceHelper.doCheckin((WorkspaceFile) wNode,
                                                       rFile,
                                                       vs.getVersion(),
                                                       comment);
                fash.addActionStatusEntry(vs.getPath(), "info.ok");
              } else {
                fash.addActionStatusEntry(vs.getPath(), "error.folderExists");
              }
            } else {
              fash.addActionStatusEntry(vs.getPath(), "error.folderExists");
            }
          } catch (WorkspaceItemNotFoundException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.fileMissing");
          } catch (CheckinException e) {
            // A CheckinException from the helper is reported to the user as the file being checked
            // out.
            fash.addActionStatusEntry(vs.getPath(), "error.fileCheckedOut");
          } catch (VersionException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.invalidVersion");
          } catch (IOException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.IOError");
          } catch (PermissionRequiredAccessDeniedException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.permissionRequired");
          } catch (PrivilegeRequiredAccessDeniedException e) {
            fash.addActionStatusEntry(vs.getPath(), "error.privilegeRequired");
          } catch (Throwable t) {
            log.error("An unexpected error occurred checking items in to the repository", t);
            fash.addActionStatusEntry(vs.getPath(), "error.unexpectedError", t.getMessage());
          }
        }
      }
    } finally {
      doUnlock(l);
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus enableVersioning(Workspace w, List<VersionSpecification> vss, String comment) {
    // Unlike the other single-workspace methods, the workspace is not asserted here. The visitor
    // does not use it; it is only passed to doLock.
    Assert.notEmpty(vss, "Version specifications are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.enableVersioning.status"));

    if (log.isDebugEnabled()) {
      log.debug("Attempting to enable versioning of " + vss.size() + " items");
    }

    WorkspaceLock l = null;
    try {
      l = doLock(w, "enableVersioning");
      for (VersionSpecification vs : vss) {
        // Each specification's version and the shared comment are applied to every unversioned
        // file found under its path.
        EnableVersioningRepositoryVisitor v =
            new EnableVersioningRepositoryVisitor(vs, comment, fash);

        try {
          // Visit all files in the repository but do not visit sub items
          // if this item is a file
          repositoryVisitorService.visitNonTransactional(vs.getPath(),
                                                         v,
                                                         vs.isIncludeSubFolders(),
                                                         true);
        } catch (RepositoryItemNotFoundException e) {
          // Only a missing starting path is caught by name. Errors for individual files are
          // recorded inside the visitor.
          fash.addActionStatusEntry(vs.getPath(), "error.fileMissing");
        } catch (Throwable t) {
          log.error("An unexpected error occurred enabling versioning", t);
          fash.addActionStatusEntry(vs.getPath(), "error.unexpectedError", t.getMessage());
        }
      }
    } finally {
      doUnlock(l);
    }

    return fash.endAndGetActionStatus();
  }

  /** {@inheritDoc} */
  public ActionStatus disableVersioning(Workspace w,
      List<String> ps,
      boolean includeSubfolders,
      String comment) {
    // Only the path list is asserted. The same includeSubfolders flag applies to every path.
    Assert.notEmpty(ps, "Paths are required");

    FileActionStatusHelper fash =
        new FileActionStatusHelper(messageSource,
                                  new ActionStatus("SynchronizationService.disableVersioning.status"));

    if (log.isDebugEnabled()) {
      log.debug("Attempting to disable versioning of " + ps.size() + " items");
    }

    WorkspaceLock l = null;
    try {
      l = doLock(w, "disableVersioning");
      for (String p : ps) {
        // The visitor is created per path but carries no path of its own; it needs only the helper
        // and the comment.
        DisableVersioningRepositoryVisitor v = new DisableVersioningRepositoryVisitor(fash, comment);

        try {
          // Visit all files in the repository but do not visit sub items
          // if this item is a file
          repositoryVisitorService.visitNonTransactional(p, v, includeSubfolders, true);
        } catch (RepositoryItemNotFoundException e) {
          fash.addActionStatusEntry(p, "error.fileMissing");
        } catch (Throwable t) {
          log.error("An unexpected error occurred disable versioning", t);
          fash.addActionStatusEntry(p, "error.unexpectedError", t.getMessage());
        }
      }
    } finally {
      doUnlock(l);
    }

    return fash.endAndGetActionStatus();
  }

  /**
   * Brings repository files into the workspace, skipping those that are checked out, marked for
   * add, or already in sync, and creates the folders met along the walk. visit returns false only
   * for a file-versus-folder conflict at the node's path; every other outcome returns true.
   */
  private class GetVersionRepositoryVisitor implements RepositoryVisitor {

    private final Workspace w;

    private final FileActionStatusHelper fash;

    private final VersionSpecification vs;

    public GetVersionRepositoryVisitor(Workspace w, VersionSpecification vs,
        FileActionStatusHelper fash) {
      this.w = w;
      this.vs = vs;
      this.fash = fash;
    }

    /** {@inheritDoc} */
    public boolean visit(RepositoryNode rn) {
      if (rn instanceof RepositoryFile) {
        RepositoryFile rf = (RepositoryFile) rn;

        // If a different version has been specified then look it up
        if (vs.getVersion() != null && !vs.getVersion().equals("*") && rf.isVersioned()
            && !vs.getVersion().equals(rf.getVersionInfo().getName())) {
          try {
            rf = repositoryService.getVersion(rf.getPath(), vs.getVersion());
          } catch (RepositoryItemNotFoundException e) {
            log.error("Exception caught looking up specified version", e);
            fash.addActionStatusEntry(rf.getPath(), "error.fileMissing");
            // A missing requested version is recorded, but the walk continues.
            return true;
          }
        }

        // If the specified item conflicts with a workspace folder then bail
        WorkspaceNode wNode = null;
        // A workspace folder at the file's path stops this file with a conflict. An existing
        // workspace file is remembered in wNode for the in-sync test below.
        if (workspaceService.existsByPath(w, rn.getPath())) {
          try {
            wNode = workspaceService.getByPath(w, rn.getPath());
            if ((Object) wNode instanceof WorkspaceContainer) {
              fash.addActionStatusEntry(rn.getPath(), "error.folderConflict");
              return false;
            }
          } catch (WorkspaceItemNotFoundException e) {
            // fall through
          }
        }

        // The sync entry is looked up by workspace identifier and path. Without one, the file is
        // always synchronized.
        SynchronizationEntry se =
            synchronizationEntryDao.findByPath(w.getIdentifier(), rf.getPath());
        try {
          // If this file has been marked for add or is currently check out
          // then we can not do anything with it
          if (se != null) {
            if (se.getCheckoutStatus() == SynchronizationEntry.CheckoutStatus.MARKED_FOR_ADD) {
              fash.addActionStatusEntry(rf.getPath(), "info.fileMarkedForAdd");
              return true;
            }

            if (se.getCheckoutStatus() == SynchronizationEntry.CheckoutStatus.CHECKED_OUT) {
              fash.addActionStatusEntry(rf.getPath(), "error.fileCheckedOut");
              return true;
            }

            // If they have no modified their workspace file then see if
            // we can sync that specific version
            if (se.getSynchronizationDate() != null && wNode != null) {
              Date syncDate = DateUtils.truncate(se.getSynchronizationDate(), Calendar.SECOND);

              if (vs.getVersion() == null || vs.getVersion().equals("*")
                  || se.getSynchronizationFileInfo().getVersion() == null
                  || se.getSynchronizationFileInfo().getVersion().equals(vs.getVersion())) {
                Date rLastModifiedDate = RepositoryUtils.getLastModifiedDate(rf);

                if (rLastModifiedDate != null) {
                  rLastModifiedDate = DateUtils.truncate(rLastModifiedDate, Calendar.SECOND);
                }

                if (rLastModifiedDate != null && syncDate.after(rLastModifiedDate)) {
                  WorkspaceNode wn = workspaceService.getByPath(w, rf.getPath());
                  Date wLastModifiedDate =
                      DateUtils.truncate(wn.getLastModifiedDate(), Calendar.SECOND);

                  if (rLastModifiedDate.equals(wLastModifiedDate)) {
                    fash.addActionStatusEntry(rf.getPath(), "warn.fileInSync");
                    return true;
                  }
                }
              }
            }
          }

          // Check for folders getting created
          if (!fash.isFoldersCreated()
              && !workspaceService.existsByPath(w, PathUtils.getParentPath(rf.getPath()))) {
            fash.setFoldersCreated();
          }

          // The requested version string is passed through, not the version name of the node.
          doSynchronizeWorkspaceFile(w, rf, vs.getVersion());
          fash.addActionStatusEntry(rf.getPath(), "info.ok");
        } catch (WorkspaceItemNotFoundException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileMissing");
        } catch (IOException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.IOError");
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.privilegeRequired");
        } catch (WorkspaceParentPathInvalidException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileConflict");
        } catch (Throwable t) {
          log.error("An unexpected error occurred getting a specific version from the repository",
                    t);
          fash.addActionStatusEntry(rf.getPath(), "error.unexpectedError", t.getMessage());
        }

        return true;
      }

      // At this point we have a folder
      // Check to see if the same folder exists in the workspace already
      // if the name exists as a workspace file then we have a problem
      try {
        // For a folder node: an existing workspace folder needs nothing and gets no entry, and an
        // existing workspace file is a conflict. Otherwise the folder is created and recorded with
        // an extra false argument, and the folders-created flag is set.
        if (workspaceService.existsByPath(w, rn.getPath())) {
          try {
            WorkspaceNode wNode = workspaceService.getByPath(w, rn.getPath());
            if (wNode instanceof WorkspaceFile) {
              fash.addActionStatusEntry(rn.getPath(), "error.fileConflict");
              return false;
            }
            return true;
          } catch (WorkspaceItemNotFoundException e) {
            // fall through
          }
        }
        workspaceService.createContainerByPath(w, rn.getPath());
        fash.addActionStatusEntry(rn.getPath(), "info.ok", false);
        fash.setFoldersCreated();
      } catch (WorkspaceItemExistsException e) {
        // Do nothing
        return true;
      } catch (WorkspaceItemNotFoundException e) {
        // Do nothing
        return true;
      }

      return true;
    }
  }

  /**
   * Checks out each repository file into the workspace, refusing paths held by a workspace folder.
   * The result of doIsStateContentWritable decides whether folder nodes continue the walk.
   */
  private class CheckoutRepositoryVisitor implements RepositoryVisitor {

    private final Workspace w;

    private final FileActionStatusHelper fash;

    public CheckoutRepositoryVisitor(Workspace w, FileActionStatusHelper fash) {
      this.w = w;
      this.fash = fash;
    }

    /** {@inheritDoc} */
    public boolean visit(RepositoryNode rn) {
      if (rn instanceof RepositoryFile) {
        RepositoryFile rf = (RepositoryFile) rn;

        // If the specified element already exists as a folder
        // then we can not process it
        WorkspaceNode wNode = null;
        if (workspaceService.existsByPath(w, rn.getPath())) {
          try {
            wNode = workspaceService.getByPath(w, rn.getPath());
            if ((Object) wNode instanceof WorkspaceContainer) {
              fash.addActionStatusEntry(rn.getPath(), "error.folderConflict");
              return false;
            }
          } catch (WorkspaceItemNotFoundException e) {
            // fall through
          }
        }

        // Attempt to checkout the item
        try {
          // A true result from the helper sets the folders-created flag on the shared helper.
          // Either way the file gets info.ok.
          if (synchronizationServiceHelper.doCheckout(w, rf)) {
            fash.setFoldersCreated();
          }
          fash.addActionStatusEntry(rf.getPath(), "info.ok");
        } catch (RepositoryItemNotFoundException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileMissing");
        } catch (AlreadyCheckedoutException e) {
          fash.addActionStatusEntry(rf.getPath(), "warn.fileCheckedOutAlready");
        } catch (CheckedoutException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileCheckedOut");
        } catch (WorkspaceItemNotFoundException e) {
          // A missing workspace item during checkout is reported as a parent problem.
          fash.addActionStatusEntry(rf.getPath(), "error.invalidParent");
        } catch (WorkspaceItemExistsException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileExists");
        } catch (IOException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.IOError");
        } catch (RepositoryItemLockedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileLocked");
        } catch (RepositoryItemIllegalStateException e) {
          fash.addActionStatusEntry(rf.getPath(),
                                    "error.fileState",
                                    e.getState().getName().toLowerCase());
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.privilegeRequired");
        } catch (WorkspaceParentPathInvalidException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileConflict");
        } catch (Throwable t) {
          log.error("An unexpected error occurred checking out file from the repository", t);
          fash.addActionStatusEntry(rf.getPath(), "error.unexpectedError", t.getMessage());
        }

        return true;
      } else {
        // Folders are not checked out; doIsStateContentWritable receives the helper and supplies
        // the return value.
        return doIsStateContentWritable(rn, fash);
      }
    }
  }

  /**
   * Turns on versioning for each unversioned repository file reached, using the specification's
   * version as the starting version for all of them. Folder nodes are handled by
   * doIsStateContentWritable.
   */
  private class EnableVersioningRepositoryVisitor implements RepositoryVisitor {

    private final FileActionStatusHelper fash;

    private final VersionSpecification vs;

    private final String comment;

    public EnableVersioningRepositoryVisitor(VersionSpecification vs, String comment,
        FileActionStatusHelper fash) {
      this.vs = vs;
      this.fash = fash;
      this.comment = comment;
    }

    /** {@inheritDoc} */
    public boolean visit(RepositoryNode rn) {
      if (rn instanceof RepositoryFile) {
        RepositoryFile rf = (RepositoryFile) rn;

        // If the repository file is versioned already then warn
        if (rf.isVersioned()) {
          fash.addActionStatusEntry(rf.getPath(), "warn.fileVersioned");
          return true;
        }

        try {
          repositoryService.enableVersioning(rf.getPath(), vs.getVersion(), comment);
          fash.addActionStatusEntry(rf.getPath(), "info.ok");
        } catch (IllegalStateException e) {
          fash.addActionStatusEntry(rf.getPath(), "warn.fileVersioned");
        } catch (RepositoryItemNotFoundException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileMissing");
        } catch (VersionException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.invalidVersion");
        } catch (RepositoryItemLockedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileLocked");
        } catch (CheckedoutException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileCheckedOut");
        } catch (RepositoryItemIllegalStateException e) {
          fash.addActionStatusEntry(rf.getPath(),
                                    "error.fileState",
                                    e.getState().getName().toLowerCase());
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.privilegeRequired");
        } catch (Throwable t) {
          log.error("An unexpected error occurred adding items to the repository", t);
          fash.addActionStatusEntry(rf.getPath(), "error.unexpectedError", t.getMessage());
        }

        // Every file outcome, success or error, lets the walk continue.
        return true;
      } else {
        return doIsStateContentWritable(rn, fash);
      }
    }
  }

  /**
   * Turns off versioning for each versioned repository file reached, recording the comment with
   * the change. Unversioned files get a warning, and folders are handled by
   * doIsStateContentWritable.
   */
  private class DisableVersioningRepositoryVisitor implements RepositoryVisitor {

    private final FileActionStatusHelper fash;

    private final String comment;

    public DisableVersioningRepositoryVisitor(FileActionStatusHelper fash, String comment) {
      this.fash = fash;
      this.comment = comment;
    }

    /** {@inheritDoc} */
    public boolean visit(RepositoryNode rn) {
      if (rn instanceof RepositoryFile) {
        RepositoryFile rf = (RepositoryFile) rn;

        // If the repository file is not versioned then warn
        if (!rf.isVersioned()) {
          fash.addActionStatusEntry(rf.getPath(), "warn.fileNonVersioned");
          return true;
        }

        try {
          repositoryService.disableVersioning(rf.getPath(), comment);
          fash.addActionStatusEntry(rf.getPath(), "info.ok");
        } catch (IllegalStateException e) {
          fash.addActionStatusEntry(rf.getPath(), "warn.fileNonVersioned");
        } catch (RepositoryItemNotFoundException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileMissing");
        } catch (CheckedoutException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileCheckedOut");
        } catch (RepositoryItemLockedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.fileLocked");
        } catch (RepositoryItemIllegalStateException e) {
          fash.addActionStatusEntry(rf.getPath(),
                                    "error.fileState",
                                    e.getState().getName().toLowerCase());
        } catch (PermissionRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
          fash.addActionStatusEntry(rf.getPath(), "error.privilegeRequired");
        } catch (Throwable t) {
          log.error("An unexpected error occurred adding items to the repository", t);
          fash.addActionStatusEntry(rf.getPath(), "error.unexpectedError", t.getMessage());
        }

        // The walk continues after every file, whatever the outcome.
        return true;
      } else {
        return doIsStateContentWritable(rn, fash);
      }
    }
  }
}
