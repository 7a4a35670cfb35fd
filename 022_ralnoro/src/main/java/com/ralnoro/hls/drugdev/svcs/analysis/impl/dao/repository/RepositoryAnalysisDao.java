/*
 * Stores analyses as repository containers of type "sas:analysis" placed under project containers,
 * and turns repository nodes back into Analysis and AnalysisDescriptor objects. Create, update and
 * state changes write the lead, context, state and stateComment values into the attribute map
 * before persisting, and toAnalysis reads them back into typed fields and removes them from the
 * map again. Repository not-found, exists and state exceptions are rethrown as the matching
 * analysis or project exceptions. As an event listener it watches container logical-delete, delete
 * and restore events and resends those concerning analyses as analysis events through the injected
 * event sender.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.repository;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisExistsException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisIdentifierNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisPathNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisRenameException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.analysis.impl.dao.AnalysisDao;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectNotFoundException;
import com.ralnoro.hls.drugdev.svcs.project.client.exception.ProjectPathNotFoundException;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.server.LeadEvent;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemDeleteException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemExistsException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemStateException;
import com.ralnoro.svcs.content.repository.server.AbstractRepositoryDao;
import com.ralnoro.svcs.content.repository.server.RepositoryTypeHelper;
import com.ralnoro.svcs.content.repository.server.event.RepositoryContainerEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;

public class RepositoryAnalysisDao extends
        AbstractRepositoryDao implements
        AnalysisDao, 
        EventListener {
    private static final Log log = LogFactory.getLog(RepositoryAnalysisDao.class);

    /**
     * Passed to the superclass constructor; the same type string is used literally when creating
     * analysis containers, looking up children and filtering events.
     */
    private static String DEFAULT_PROJECT_TYPE = "sas:analysis";

    /**
     * Used only by onEvent to send the analysis and lead events; it must be injected through
     * setEventSender before events arrive.
     */
    private EventSender eventSender;

    public RepositoryAnalysisDao() {
        super(DEFAULT_PROJECT_TYPE);
    }

    /**
     * Converts node by node, keeping the input order; the list is sized up front and an empty
     * input gives an empty list.
     */
    private List<AnalysisDescriptor> toAnalysisDescriptors(List<RepositoryNode> nodes) {
        List<AnalysisDescriptor> pds = new ArrayList<AnalysisDescriptor>(nodes.size());
        for (RepositoryNode node : nodes) {
            pds.add(toAnalysisDescriptor(node));
        }
        return pds;
    }
    
    /**
     * Unlike toAnalysis, no context, lead or state post-processing is done here, so a descriptor
     * carries whatever the helper copies.
     */
    private AnalysisDescriptor toAnalysisDescriptor(RepositoryNode node) {
        return (AnalysisDescriptor) RepositoryTypeHelper.dehydrateDescriptorAttributes
            (getType(), node, new AnalysisDescriptor());
    }

    /**
     * Resolves the stored project identifier to a ProjectDescriptor using the "sas:project" type;
     * contextPath is used only in log messages. Any of the three failures is logged and yields
     * null, so a missing or hidden project leaves the analysis with a null context instead of
     * failing the whole read.
     */
    private ProjectDescriptor doGetContext(String contextPath, String contextId) {
        try {
            // The true flag is the includeDeleted argument seen in findByIdentifier, so a deleted
            // project can still be resolved.
            RepositoryNode node = getRepositoryService().getByIdentifier
                (contextId, true);
            return (ProjectDescriptor)RepositoryTypeHelper.dehydrateAttributes
                (getTypeService().getTypeByName("sas:project"), node, new
                 ProjectDescriptor());
        } catch(RepositoryItemNotFoundException e) {
            log.error("Analysis context was not found with path " + contextPath, e);
        } catch (ObjectNotFoundException e) {
            log.error("Project type was not found", e);
        } catch (AccessDeniedException e) {
            log.error("Project was not found", e);
        }
        return null;
    }
    
    private List<Analysis> toAnalyses(List<RepositoryNode> nodes) {
        List<Analysis> analyses = new ArrayList<Analysis>(nodes.size());
        for (RepositoryNode node : nodes) {
            analyses.add(toAnalysis(node));
        }
        return analyses;
    }
    
    /**
     * Builds a full Analysis and lifts four special attributes into typed fields; for example a
     * node at "/projects/p1/a1" gets contextPath "/projects/p1", which only feeds error logging in
     * doGetContext.
     */
    private Analysis toAnalysis(RepositoryNode node) {
        Analysis a = (Analysis)RepositoryTypeHelper.dehydrateAttributes
            (getType(), node, new Analysis());    
        String contextPath = PathUtils.getParentPath(node.getPath());  
        // The context attribute holds the project identifier written by create, not a path.
        Attribute context = a.getAttribute("context");
        if(context!=null && context.getValue()!=null)
        {a.setContext(doGetContext(contextPath, (String)context.getValue()));
        } else {a.setContext(null);}
        // Each special attribute is removed after being read so it does not stay in the generic
        // map; update must therefore put them back before saving.
        a.removeAttribute("context");
        Attribute lead = a.getAttribute("lead");
        if(lead!=null && lead.getValue()!=null)
        {a.setLead((String)lead.getValue().toString());
        } else {a.setLead(null);}
        a.removeAttribute("lead");
        // A missing state attribute defaults to DEV; a present value must match an enum constant
        // name, or valueOf throws IllegalArgumentException.
        Attribute status = a.getAttribute("state");
        if(status==null) {a.setState(Stateable.State.DEV);}
            else {a.setState(Stateable.State.valueOf(status.getValue().toString()));}
        a.removeAttribute("state");
        Attribute statusComment = a.getAttribute("stateComment");
            if(statusComment!=null && statusComment.getValue()!=null)
        {a.setStateComment((String)statusComment.getValue().toString());
        } else {a.setStateComment(null);}
        a.removeAttribute("stateComment");
        return a;
    }
    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * pd is the owning project and pd2 the new analysis, which is also mutated and used as the
     * attribute source.
     */
    public Analysis create(ProjectDescriptor pd, Analysis pd2)
        throws ProjectNotFoundException, AnalysisExistsException {
        try {
            RepositoryContainer parent = findParent(pd.getPath());
            // For a parent at "/p" and name "a1", the new container path is "/p/a1".
            String path = parent.getPath() + "/" + pd2.getName();
            pd2.setAttribute("lead", pd2.getLead());
            pd2.setAttribute("context", pd.getIdentifier());
            String projectState = parent.getAttributeAsString("state");
            // A new analysis inherits the project container's state string, or DEV when the
            // project has none.
            pd2.setAttribute("state", (projectState==null) ? Stateable.State.DEV.name() : projectState);
            // The special attributes were set on pd2 above so that they are persisted with the
            // container; the returned Analysis then has them stripped back out by toAnalysis.
            RepositoryContainer created =
                getRepositoryService().createContainer
                (path, "sas:analysis", null, pd2.getAttributes());
            return toAnalysis(created);
        } catch (RepositoryItemNotFoundException e) {
            throw new ProjectPathNotFoundException
                (pd.getPath(), "Project was not found with path " + pd.getPath(), e);
        } catch(RepositoryItemExistsException e) {
            throw new AnalysisExistsException
            (e.getMessage(), e);
        } 
    }

    /**
     * The node's attributes are replaced wholesale by pd's map, so all four special attributes
     * must be restored into that map first.
     */
    public Analysis update(Analysis pd) throws AnalysisNotFoundException {
        try {
            RepositoryNode node = getRepositoryService().getByIdentifier
                (pd.getIdentifier());
            // keep the stored context, which toAnalysis removes from the attribute map
            pd.setAttribute("context", node.getAttributeAsString("context"));
            pd.setAttribute("lead", pd.getLead());
            // pd.getState() must be non-null here, since toString is called on it.
            pd.setAttribute("state", pd.getState().toString());
            pd.setAttribute("stateComment", pd.getStateComment());
            // Must follow the four setAttribute calls; moving it earlier would save the map
            // without lead, context, state or comment.
            node.setAttributes(pd.getAttributes());
            node = getRepositoryService().update(node);
            return toAnalysis(node);
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
                (pd.getIdentifier(), "Analysis was not found with identifier " +
                 pd.getIdentifier(), e);
        }
    }
    /**
     * The node is found by identifier and then renamed by its current path, so a stale path in pd
     * does not matter.
     */
    public Analysis rename(Analysis pd, String newName)
        throws AnalysisNotFoundException, AnalysisRenameException {
        try {
            RepositoryNode node = getRepositoryService().getByIdentifier
                (pd.getIdentifier());
            node = getRepositoryService().rename(node.getPath(), newName);
            return toAnalysis(node);
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
                (pd.getIdentifier(), "Analysis was not found with identifier " +
                 pd.getIdentifier(), e);
        } catch(RepositoryItemExistsException e) {
            throw new AnalysisRenameException
                ("Project exists with name " + newName, e);
        }
    }
    /**
     * oldState is supplied by the caller and is not read from the node; it decides how the "Files"
     * child is treated.
     */
    public Analysis updateState(Analysis pd, Stateable.State oldState, Stateable.State newState, String comment)
        throws AnalysisNotFoundException, AnalysisStateException {
        try {
            // Only the analysis node is changed by this call; the depot handling below is separate
            // and its result is not returned.
            RepositoryNode node = getRepositoryService().setState(pd.getPath(), newState.name(), comment, false);
            // when closing or reopening, set the state on the depot as well
            if(oldState==Stateable.State.CLOSED||newState==Stateable.State.CLOSED) {
                String depotPath = pd.getPath() + "/" + "Files";
                if(getRepositoryService().existsByPath(depotPath)==true) {
                    if(oldState==Stateable.State.CLOSED)
                    {getRepositoryService().setState(depotPath, null, null, true);
                    } else {getRepositoryService().setState(depotPath, newState.name(), comment, true);}
                } else {
                    // A missing depot is only logged; the analysis state change still stands and
                    // is returned.
                    log.error("Analysis depot does not exist " + depotPath);
                }
            }
            return toAnalysis(node);
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
                (pd.getIdentifier(), "Analysis was not found with identifier " +
                 pd.getIdentifier(), e);
        } catch(RepositoryItemStateException e) {
            throw new AnalysisStateException(e.getMessage(), e);
        }
    }

    /**
     * Returns whatever list deleteByPath gives; a delete failure becomes an unchecked
     * IllegalStateException rather than a declared analysis exception.
     */
    public List<String> delete(Analysis pd) throws AnalysisNotFoundException {
        try {
            return getRepositoryService().deleteByPath(pd.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisPathNotFoundException
                (pd.getPath(), "Analysis was not found with path " +
                 pd.getPath(), e);
        } catch(RepositoryItemDeleteException e) {
            throw new IllegalStateException("Unexpected error deleting analysis", e);
        }
    }

    /**
     * includeDeleted is passed straight to the repository lookup, so deleted analyses are found
     * only when it is true.
     */
    public Analysis findByIdentifier(String id, boolean includeDeleted) throws AnalysisNotFoundException {
        try {
            RepositoryNode node =
            getRepositoryService().getByIdentifier(id, includeDeleted);
            return toAnalysis(node);
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
            (id, "Analysis was not found with identifier " +
             id, e);
        }
    }

    public AnalysisDescriptor findDescriptorByIdentifier(String id, boolean includeDeleted) throws AnalysisNotFoundException {
        try {
            RepositoryNode node =
            getRepositoryService().getByIdentifier
            (id, includeDeleted);
            return toAnalysisDescriptor(node);
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
            (id, "Analysis was not found with identifier " +
             id, e);
        }
    }

    /**
     * The path is built from the project descriptor's own path plus name, e.g. "/p" and "a1" give
     * "/p/a1", and that built path is what the not-found exception reports.
     */
    public Analysis findByName(ProjectDescriptor pd, String name)
        throws AnalysisNotFoundException {
        String path = pd.getPath() + "/" + name;
        try {
            return toAnalysis(getRepositoryService().getByPath(path));
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisPathNotFoundException
                (path, "Analysis was not found with path " +
                 path, e);
        }
    }

    public AnalysisDescriptor findDescriptorByName(ProjectDescriptor pd, String name)
        throws AnalysisNotFoundException {
        String path = pd.getPath() + "/" + name;
        try {
            return toAnalysisDescriptor(getRepositoryService().getByPath(path));
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisPathNotFoundException
                (path, "Analysis was not found with path " +
                 path, e);
        }
    }

    /**
     * The project path is resolved through findParent first, then its direct children of type
     * "sas:analysis" are loaded and fully converted, each resolving its project context.
     */
    public List<Analysis> findByProject(ProjectDescriptor pd)
        throws ProjectNotFoundException {
        try {
            RepositoryContainer parent = findParent(pd.getPath());
            List<RepositoryNode> nodes = getRepositoryService()
                .getChildrenByType(parent.getPath(), "sas:analysis", false);
            return toAnalyses(nodes);
        } catch (RepositoryItemNotFoundException e) {
            throw new ProjectPathNotFoundException
                (pd.getPath(), "Project was not found with path " +
                 pd.getPath(), e);
        }
    }

    /**
     * Same lookup as findByProject but converts to descriptors, which skips the per-analysis
     * project lookups.
     */
    public List<AnalysisDescriptor> findDescriptorsByProject(ProjectDescriptor pd)
        throws ProjectNotFoundException {
        try {
            RepositoryContainer parent = findParent(pd.getPath());
            List<RepositoryNode> nodes = getRepositoryService()
                .getChildrenByType(parent.getPath(), "sas:analysis", false);
            return toAnalysisDescriptors(nodes);
        } catch (RepositoryItemNotFoundException e) {
            throw new ProjectPathNotFoundException
                (pd.getPath(), "Project was not found with path " +
                 pd.getPath(), e);
        }
    }

    /**
     * Reloads the analysis excluding deleted ones, so a deleted analysis fails with
     * AnalysisIdentifierNotFoundException from findByIdentifier; the catch here covers a missing
     * parent container.
     */
    @Transactional(readOnly=true)
    public String findParentIdentifier(Analysis a) throws AnalysisNotFoundException {
        try {
            Analysis analysis = findByIdentifier(a.getIdentifier(), false); 
            String parentPath = PathUtils.getParentPath(analysis.getPath());
            RepositoryContainer parent = findParent(parentPath);
            return parent.getIdentifier();
        } catch (RepositoryItemNotFoundException e) {
            throw new AnalysisIdentifierNotFoundException
                (a.getIdentifier(), "Analysis was not found with identifier " +
                 a.getIdentifier(), e);
        }
    }

 /**
  * Events of other kinds, and container events whose source type is not "sas:analysis", are
  * ignored. Each handled case converts the source node with toAnalysis and sends a
  * TransactionalEvent pairing an event with its post event.
  */
 public void onEvent(Event<?> e) {
        if(e instanceof RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent) 
            {
            if ( log.isDebugEnabled()) {
                    log.debug("Handling repository container logical delete event " + e);
                }    
                // if the deleted object was an analysis container, fire a logical delete event
                // with audit info for the deleted event 
                RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent rcde = 
                (RepositoryContainerEvent.RepositoryContainerLogicalDeleteEvent)e;
                // The source is cast to RepositoryContainer to read the type and then to
                // RepositoryNode for conversion, so the source must be both.
                if(((com.ralnoro.svcs.content.repository.client.RepositoryContainer)rcde.getSource()).getObjectType().equals("sas:analysis")) { 
                    Analysis a = toAnalysis((RepositoryNode)rcde.getSource());
                    // Audit info is generated from the analysis as it is now, with the "deleted"
                    // action.
                    AuditInfo ai = AuditUtils.generateAuditInfo(a, "deleted");
                    // deliver a logical delete event on the analysis
                     eventSender.send(new TransactionalEvent
                (new AnalysisEvent.AnalysisLogicalDeleteEvent(a.getContext(), a, ai),
                 new AnalysisEvent.AnalysisLogicalDeletePostEvent(a.getContext(), a, ai)));
                }   
            } else if(e instanceof RepositoryContainerEvent.RepositoryContainerDeleteEvent) 
            {
            if ( log.isDebugEnabled()) {
                    log.debug("Handling repository container delete event " + e);
                }    
                // if the deleted object was an analysis container, clear its 
                // lead and trigger a permanently deleted 
                // event with audit information 
                RepositoryContainerEvent.RepositoryContainerDeleteEvent rcde = 
                (RepositoryContainerEvent.RepositoryContainerDeleteEvent)e;
                if(((com.ralnoro.svcs.content.repository.client.RepositoryContainer)rcde.getSource()).getObjectType().equals("sas:analysis")) { 
                    // For a permanent delete the node no longer sits at its original place, so the
                    // deletedPath and deletedName attributes supply it; e.g. deletedPath "/p/a1"
                    // gives originalLocation "/p".
                    Analysis a = toAnalysis((RepositoryNode)rcde.getSource());
                    // fire a lead delete event first
                    String originalPath = a.getAttributeAsString("deletedPath");
                    String originalName = a.getAttributeAsString("deletedName");
                    // original Lead and Context are attributes - they will have 
                    // already been dehydrated from RepositoryTypeHelper 
                    String originalLocation = com.ralnoro.svcs.utils.PathUtils.getParentPath(originalPath);
                    // The lead change audit records the current lead as old value and null as new
                    // value, matching the LeadAssignmentEvent sent next.
                    AuditInfo lai =
                    com.ralnoro.svcs.security.audit.server.AuditUtils.generateAuditInfo
                    (a, originalLocation, originalName, "leadChanged");
                    com.ralnoro.svcs.security.audit.server.AuditUtils.addAuditDetail
                    (lai,"string","lead","Lead",a.getLead(),null);
                    // send a LEAD Assignment event
                    eventSender.send
                    (new com.ralnoro.svcs.event.server.TransactionalEvent
                    (new LeadEvent.LeadAssignmentEvent(a, a.getLead(), null, lai),
                     new LeadEvent.LeadAssignmentPostEvent(a, a.getLead(), null, lai)));
                     
                    // Sent after the lead event, and carries the delete event's explicit flag into
                    // both analysis delete events.
                    AuditInfo ai =
                    com.ralnoro.svcs.security.audit.server.AuditUtils.generateAuditInfo
                   (a, originalLocation, originalName, "permanentlyDeleted");
                   // deliver a permanently delete event on the analysis
                    eventSender.send(new TransactionalEvent
                    (new AnalysisEvent.AnalysisDeleteEvent(a.getContext(), a, ai, rcde.isExplicit()),
                    new AnalysisEvent.AnalysisDeletePostEvent(a.getContext(), a, ai, rcde.isExplicit())));
                }   
            }  else if(e instanceof RepositoryContainerEvent.RepositoryContainerRestoreEvent) 
            {
            if ( log.isDebugEnabled()) {
                    log.debug("Handling repository container restore event " + e);
                }   
                // if the restored object was an analysis container, 
                // fire an analysis restore event with audits
                RepositoryContainerEvent.RepositoryContainerRestoreEvent rcre = 
                (RepositoryContainerEvent.RepositoryContainerRestoreEvent)e;
                if(((com.ralnoro.svcs.content.repository.client.RepositoryContainer)rcre.getSource()).getObjectType().equals("sas:analysis")) { 
                    // Restores are audited with the "restored" action, using the analysis as
                    // converted from the restored node.
                    Analysis a = toAnalysis((RepositoryNode)rcre.getSource());
                    AuditInfo ai = AuditUtils.generateAuditInfo(a, "restored");
                    // deliver a restore event on the analysis
                    eventSender.send(new TransactionalEvent
                    (new AnalysisEvent.AnalysisRestoreEvent(a.getContext(),a,ai),
                    new AnalysisEvent.AnalysisRestorePostEvent(a.getContext(),a,ai)));
                }
            }
    }
    
}
