package com.ralnoro.workflow.engine.client.query;

/**
 * This class holds the properties that can be queried from a workflow client
 * as criteria.
 * 
 */
public class WorkflowQueryProperties {

   /**
    * These fields are not final, so assigning to them changes the property names every caller
    * sees.
    */
   public static String ID = "id";
   public static String LABEL = "label";
   public static String DESCRIPTION = "description";
   public static String ASSOC_PROCESS = "associatedProcess";
   public static String PROCESS_STATE = "processState";
   public static String PROCESS_START_DATE = "startDate";
   public static String PROCESS_END_DATE = "endDate";
   public static final String PROCESS_ACE = "processACE";
   
   /* Policy specific */
   public static String POLICY_EVENT_SOURCE = "policyEventSource";
   public static String POLICY_EVENT_NAME = "policyEventName";
   public static String POLICY_LANGUAGE = "policyLanguage";
}
