/*
 * Wraps ProjectService calls so that failures become per-path entries in an ActionStatus rather
 * than propagated exceptions. Each public method creates an ActionStatusHelper with its own status
 * key and records info.ok or an error.* message key against the affected paths. It then calls
 * endAndGetActionStatus to produce the result. Known exception types map to specific keys, and any
 * other Throwable is logged and recorded as error.unexpectedError with its message.
 * setProjectService must be set before use; the message source has a default and may be replaced.
 */
package com.ralnoro.hls.drugdev.svcs.project.impl;

import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.BatchProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectService;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectStateException;
import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.ReadPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

public class BatchProjectServiceImpl implements BatchProjectService {

    private static final Log log = LogFactory
            .getLog(BatchProjectServiceImpl.class.getName());

    /**
     * Defaults to the project messages accessor, so calling setMessageSource is optional; it is
     * handed to every ActionStatusHelper this class creates.
     */
    private MessageSourceAccessor messageSource = ProjectMessages.getAccessor();

    private ProjectService projectService;

    /**
     * @param projectService
     *            the projectService to set
     */
    @Required
    public void setProjectService(ProjectService projectService) {
        this.projectService = projectService;
    }

    public void setMessageSource(MessageSourceAccessor messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    public ActionStatus deleteProjects(
            List<? extends ProjectDescriptor> pds) {
        // A null or empty list fails here with IllegalArgumentException before any project is
        // touched.
        Assert.notEmpty(pds, "Project descriptors are required");

        ActionStatusHelper ash = new ActionStatusHelper(messageSource,
                new ActionStatus("BatchProjectService.delete.status"));

        // Each descriptor is handled on its own: a failure adds an error entry and the loop moves
        // on to the next descriptor.
        for (ProjectDescriptor pd : pds) {
            // The path is read before the call so that an error entry can still name the project
            // when deleteProject throws.
            String path = pd.getPath();
            try {
                // On success one info.ok entry is added per returned path; for example, a returned
                // list of three paths yields three entries for a single descriptor.
                List<String> paths = projectService.deleteProject(pd);
                for (String p : paths) {
                    ash.addActionStatusEntry(p, "info.ok");
                }
            } catch (ProjectNotFoundException e) {
                ash.addActionStatusEntry(path, "error.itemMissing");
            } catch (RepositoryItemLockedException e) {
                ash.addActionStatusEntry(path, "error.itemLocked");
            } catch (CheckedoutException e) {
                ash.addActionStatusEntry(path, "error.itemCheckedOut");
            } catch (PermissionRequiredAccessDeniedException e) {
                ash.addActionStatusEntry(path, "error.permissionRequired");
            } catch (PrivilegeRequiredAccessDeniedException e) {
                ash.addActionStatusEntry(path, "error.privilegeRequired");
            } catch (Throwable t) {
                // Catching Throwable keeps one unexpected failure, even an Error, from aborting
                // the rest of the batch; the throwable's message becomes an argument of the entry.
                log.error("An unexpected error occurred deleting project", t);
                ash.addActionStatusEntry(path, "error.unexpectedError",
                        t.getMessage());
            }
        }
        // Closes the helper and returns one status holding the entries for every descriptor in the
        // batch.
        ActionStatus status = ash.endAndGetActionStatus();

        return status;
        
    }

    @Override
    public ActionStatus setProjectState(ProjectDescriptor pd,
            Stateable.State state, String comment, boolean includeAnalyses) {
        // Either null argument throws IllegalArgumentException before any status is created.
        Assert.notNull(pd, "Project descriptor is required");
        Assert.notNull(state, "Project state is required");

        ActionStatusHelper ash = new ActionStatusHelper(messageSource,
                new ActionStatus("BatchProjectService.setState.status"));

        String path = pd.getPath();
        try {

            // includeAnalyses is passed unchanged to the service and also decides which key a
            // read-permission failure gets below.
            projectService.setProjectState(pd, state, comment, includeAnalyses);

            ash.addActionStatusEntry(path, "info.ok");

        } catch (ProjectNotFoundException e) {
            ash.addActionStatusEntry(path, "error.itemMissing");
        } catch (ProjectStateException e) {
            ash.addActionStatusEntry(path, "error.illegalState");
        } catch (CheckedoutException e) {
            // Unlike the other entries, this one uses the exception's own path, which may name the
            // checked-out item rather than the project.
            ash.addActionStatusEntry(e.getPath(), "error.itemCheckedOut");
        } catch (ReadPermissionRequiredAccessDeniedException e) {
            // With includeAnalyses true a missing read permission is reported as
            // error.analysisRead, otherwise as error.permissionRequired.
            if (includeAnalyses) {
                ash.addActionStatusEntry(path, "error.analysisRead");
            } else {
                ash.addActionStatusEntry(path, "error.permissionRequired");
            }
        } catch (ValidationException e) {
            // The validation message is passed as an argument so the resolved error.validation
            // text can include it.
            ash.addActionStatusEntry(path, "error.validation", e.getMessage());
        } catch (PermissionRequiredAccessDeniedException e) {
            ash.addActionStatusEntry(path, "error.permissionRequired");
        } catch (PrivilegeRequiredAccessDeniedException e) {
            ash.addActionStatusEntry(path, "error.privilegeRequired");
        } catch (Throwable t) {
            log.error(
                    "An unexpected error occurred setting the project state", t);
            ash.addActionStatusEntry(path, "error.unexpectedError",
                t.getMessage());
        }

        // Exactly one entry, success or error, is recorded per call, for the project path or the
        // checked-out item's path.
        ActionStatus status = ash.endAndGetActionStatus();

        return status;
    }

}
