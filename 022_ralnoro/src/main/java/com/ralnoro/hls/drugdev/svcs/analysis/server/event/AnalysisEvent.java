package com.ralnoro.hls.drugdev.svcs.analysis.server.event;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreateEvent;
import com.ralnoro.svcs.event.server.stereotype.HierarchicalCreatePostEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.LogicalDeletePostEvent;
import com.ralnoro.svcs.event.server.stereotype.OwnableEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.event.server.stereotype.RenameEvent;
import com.ralnoro.svcs.event.server.stereotype.RenamePostEvent;
import com.ralnoro.svcs.event.server.stereotype.RestoreEvent;
import com.ralnoro.svcs.event.server.stereotype.RestorePostEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdateEvent;
import com.ralnoro.svcs.event.server.stereotype.UpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * Base for every analysis lifecycle event; each subclass carries the analysis as the event source
 * plus the audit info recorded for the action, and adds only the extra state that event kind
 * needs.
 */
public abstract class AnalysisEvent extends AuditInfoEvent<Analysis> {
    
    private static final long serialVersionUID = 1L;

    /**
     * Construct a new event source, with associated audit info
     * 
     * @param source
     *            the event source, the analysis
     * @param auditInfo
     *            auditing information related to the event
     */
    public AnalysisEvent(Analysis source, AuditInfo auditInfo) {
        super(source, auditInfo);
    }
    
    /**
     * Raised before an analysis is created under a project; carries the parent project and the
     * owner so hierarchical and ownable handlers can act on them.
     */
    public static class AnalysisCreateEvent extends AnalysisEvent implements
            HierarchicalCreateEvent, OwnableEvent {
        
        private static final long serialVersionUID = 1L;
        
        
        /**
         * The project the analysis is created in; returned as is, so it may be null if the caller
         * passed null.
         */
        private final ProjectDescriptor parent;
        private final String owner;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisCreateEvent(ProjectDescriptor parent,
                Analysis source, String owner, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.owner = owner;
        }

        @Override
        public ProjectDescriptor getParent() {
            return this.parent;
        }
        
        public String getOwner() {
            return owner;
        }
        
    }
    
    /**
     * Counterpart of the create event, raised after creation with the same parent and owner data.
     */
    public static class AnalysisCreatePostEvent extends AnalysisEvent implements
            HierarchicalCreatePostEvent, OwnableEvent {

        private static final long serialVersionUID = 1L;
        
        private final ProjectDescriptor parent;
        private final String owner;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisCreatePostEvent(ProjectDescriptor parent,
                Analysis source, String owner, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
            this.owner = owner;
        }

        @Override
        public ProjectDescriptor getParent() {
            return this.parent;
        }
        
        public String getOwner() {
            return owner;
        }
    }
    
    /**
     * Raised before an analysis update; listeners can compare the new source against the previous
     * one.
     */
    public static class AnalysisUpdateEvent extends AnalysisEvent implements
            UpdateEvent<Analysis> {

        private static final long serialVersionUID = 1L;
        
        /**
         * State of the analysis before the update, kept so handlers can see what changed.
         */
        private final Analysis previousSource;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisUpdateEvent(Analysis source, Analysis previousSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public Analysis getPreviousSource() {
            return this.previousSource;
        }
        
    }
    
    /**
     * Post-update counterpart; keeps the previous analysis so after-the-fact handlers can still
     * diff the two states.
     */
    public static class AnalysisUpdatePostEvent extends AnalysisEvent implements
            UpdatePostEvent<Analysis> {

        private static final long serialVersionUID = 1L;

        private final Analysis previousSource;
        
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisUpdatePostEvent(Analysis source, Analysis previousSource, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousSource = previousSource;
        }

        @Override
        public Analysis getPreviousSource() {
            return this.previousSource;
        }
        
    }
    
    /**
     * Raised when an analysis is logically deleted from its project, as opposed to the permanent
     * delete event.
     */
    public static class AnalysisLogicalDeleteEvent extends AnalysisEvent
            implements LogicalDeleteEvent {

        private static final long serialVersionUID = 1L;
        
        private final ProjectDescriptor parent;
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisLogicalDeleteEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public ProjectDescriptor getParent() {
            return this.parent;
        }
        
    }
    
    /**
     * Post counterpart of the logical delete, with the same parent project.
     */
    public static class AnalysisLogicalDeletePostEvent extends AnalysisEvent
            implements LogicalDeletePostEvent {
        
        private static final long serialVersionUID = 1L;

        private final ProjectDescriptor parent;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisLogicalDeletePostEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }
        
        public ProjectDescriptor getParent() {
            return this.parent;
        }
     
    }
    
    /**
     * Raised before an analysis is permanently deleted.
     */
    public static class AnalysisDeleteEvent extends AnalysisEvent
            implements DeleteEvent {

        private static final long serialVersionUID = 1L;

        private final ProjectDescriptor parent;
        /**
         * Tells handlers whether this analysis was the direct target of the delete or removed
         * along with something else; the constructor stores it unchanged.
         */
        private final boolean explicit;
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisDeleteEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo, boolean explicit) {
            super(source, auditInfo);
            this.parent = parent;
            this.explicit = explicit;
        }

        public ProjectDescriptor getParent() {
            return this.parent;
        }
        
        public boolean isExplicit() {
            return explicit;
        }
        
    }
    
    /**
     * Post counterpart of the permanent delete, keeping the parent and the explicit flag.
     */
    public static class AnalysisDeletePostEvent extends AnalysisEvent
            implements DeletePostEvent {

        
        private static final long serialVersionUID = 1L;

        private final ProjectDescriptor parent;
        private final boolean explicit;
        
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisDeletePostEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo, boolean explicit) {
            super(source, auditInfo);
            this.parent = parent;
            this.explicit = explicit;
        }

        public ProjectDescriptor getParent() {
            return this.parent;
        }
        
        public boolean isExplicit() {
            return explicit;
        }
        
    }
    
    /**
     * Raised when a logically deleted analysis is restored into its project.
     */
    public static class AnalysisRestoreEvent extends AnalysisEvent
            implements RestoreEvent {

        private static final long serialVersionUID = 1L;

        private final ProjectDescriptor parent;
        
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisRestoreEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public ProjectDescriptor getParent() {
            return this.parent;
        }

    }
    
    /**
     * Post counterpart of the restore, with the same parent project.
     */
    public static class AnalysisRestorePostEvent extends AnalysisEvent
            implements RestorePostEvent {

        private static final long serialVersionUID = 1L;

        private final ProjectDescriptor parent;
        
        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisRestorePostEvent(ProjectDescriptor parent, Analysis source, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.parent = parent;
        }

        public ProjectDescriptor getParent() {
            return this.parent;
        }

    }
    
    /**
     * Raised before a rename; the new name is on the source, the old one is kept here.
     */
    public static class AnalysisRenameEvent extends AnalysisEvent implements
            RenameEvent {
        
        private static final long serialVersionUID = 1L;

        private final String previousName;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisRenameEvent(Analysis source, String previousName, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousName = previousName;
        }

        public String getPreviousName() {
            return this.previousName;
        }
    }
    
    /**
     * Post counterpart of the rename, keeping the previous name.
     */
    public static class AnalysisRenamePostEvent extends AnalysisEvent
            implements RenamePostEvent {

        private static final long serialVersionUID = 1L;

        private final String previousName;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisRenamePostEvent(Analysis source, String previousName, AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousName = previousName;
        }

        public String getPreviousName() {
            return this.previousName;
        }
    }
    
    /**
     * Raised when the analysis state changes; it implements no stereotype interface, so handlers
     * keyed on those interfaces do not see it.
     */
    public static class AnalysisStateChangedEvent extends AnalysisEvent {
        
        private static final long serialVersionUID = 1L;

        /**
         * State before the change; the new state is read from the source.
         */
        private final Stateable.State previousState;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisStateChangedEvent(Analysis source, Stateable.State previousState,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousState = previousState;
        }

        public Stateable.State getPreviousState() {
            return this.previousState;
        }
    }
    
    /**
     * Post counterpart of the state change, marked only as a generic post event.
     */
    public static class AnalysisStateChangedPostEvent extends AnalysisEvent implements PostEvent{

        private static final long serialVersionUID = 1L;

        private final Stateable.State previousState;

        /**
         * Construct a new event source, with associated audit info
         * 
         * @param source
         *            the event source, the analysis
         * @param auditInfo
         *            auditing information related to the event
         */
        public AnalysisStateChangedPostEvent(Analysis source, Stateable.State previousState,
                AuditInfo auditInfo) {
            super(source, auditInfo);
            this.previousState = previousState;
        }

        public Stateable.State getPreviousState() {
            return this.previousState;
        }
    }

}
