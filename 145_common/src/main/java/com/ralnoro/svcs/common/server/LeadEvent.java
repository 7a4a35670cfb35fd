package com.ralnoro.svcs.common.server;

import com.ralnoro.svcs.common.client.Leadable;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.stereotype.PostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

/**
 * Specific lead related events
 *
 */
public abstract class LeadEvent extends AuditInfoEvent<Leadable> {
   private static final long serialVersionUID = 1L;

   /**
    * Both arguments go straight to the audit event superclass; this class adds no state of its
    * own.
    */
   public LeadEvent(Leadable source, AuditInfo auditInfo) {
      super(source, auditInfo);
   }
   
   /**
    * Holds the previous and new lead for an assignment so the pre and post variants share one
    * payload.
    */
   public static abstract class AbstractLeadAssignmentEvent extends LeadEvent {
      private static final long serialVersionUID = 1L;
      private final String unassignedLead;
      private final String assignedLead;
      
      /**
       * Constructor
       * @param source the lead being assigned
       * @param unassignedLead the lead that was unassigned
       * @param assignedLead the lead that is responsible for the {@code source}
       * @param auditInfo audit info
       */
      public AbstractLeadAssignmentEvent(Leadable source, String unassignedLead, String assignedLead,
            AuditInfo auditInfo) {
         // The superclass must run first; the lead fields are final and set once here.
         super(source, auditInfo);

         // Either lead may be null, for example on a first assignment or a plain unassignment,
         // since no check is made.
         this.unassignedLead = unassignedLead;
         this.assignedLead = assignedLead;
      }
      
      public String getUnassignedLead() {
         return this.unassignedLead;
      }
      
      public String getAssignedLead() {
         return this.assignedLead;
      }
   }
   
   /**
    * Lead assignement event
    */
   public static class LeadAssignmentEvent extends AbstractLeadAssignmentEvent {
      /**
       * Carries no PostEvent marker, so it is the variant raised before the assignment completes.
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Constructor
       * @param source the entity being assigned
       * @param unassignedLead the lead that was unassigned
       * @param assignedLead the lead that is responsible for the {@code source}
       * @param auditInfo audit info
       */
      public LeadAssignmentEvent(Leadable source, String unassignedLead, String assignedLead,
            AuditInfo auditInfo) {
         super(source, unassignedLead, assignedLead, auditInfo);
      }
   }

   /**
    * Post lead assignment event
    */
   public static class LeadAssignmentPostEvent extends AbstractLeadAssignmentEvent implements
         PostEvent {
      /**
       * Same payload as LeadAssignmentEvent; only the PostEvent marker tells the two apart for
       * listeners.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Constructor
       * @param source the entity being assigned
       * @param unassignedLead the lead that was unassigned
       * @param assignedLead the lead that is responsible for the {@code source}
       * @param auditInfo audit info
       */
      public LeadAssignmentPostEvent(Leadable source, String unassignedLead, String assignedLead,
            AuditInfo auditInfo) {
         super(source, unassignedLead, assignedLead, auditInfo);
      }
   }
}
