/*
 * Completes a logon for a SessionScopeManager. configureSSM builds a logon credential from the
 * security context and the local and remote session contexts. It fills in a missing user name from
 * the local session, hands the credential to the manager, and then makes sure two form beans exist
 * in the HTTP session. The steps run in that order, so the forms are attached only after the
 * manager holds the credential and is no longer marked as logging on.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ChooseReportForm;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ReportManagementForm;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import javax.servlet.http.HttpSession;

/**
 * Provides static helper methods for manipulating SessionScopeManager objects.
 */
public class SessionScopeManagerHelper
{
   /**
    * Not instantiated.
    */
   private SessionScopeManagerHelper ()
   {
   }
   
   //
   // "Service" methods for SessionScopeManager.
   //
   public static void configureSSM (SessionScopeManager ssm, SecurityContext securityContext,
         SessionContextInterface remoteSession, SessionContextInterface localSession)
   {
      CitationLogonCredential cred = new CitationLogonCredential(securityContext);
      cred.setSessionContext(localSession);
      cred.setRemoteSessionContext(remoteSession);

      // The name is filled in before the credential reaches the manager, so the manager never sees
      // a credential without a name when the local session can supply one.
      fixupCred(localSession, cred);
      
      // Logons completed through this path are never flagged as public users.
      Boolean isPublicUser = Boolean.FALSE;
      notifySessionManagerOfLogon(ssm, cred, isPublicUser);
      establishRequiredSessionBeans(ssm);
   }


   private static void fixupCred (SessionContextInterface localSession, CitationLogonCredential cred)
   {
      // Names are looked up only when the credential has none. Any failure is logged and leaves
      // the name empty rather than aborting the logon.
      if (CommonUtils.isEmpty(cred.getName()))
      {
         try
         {
            IdentityInterface person = localSession.getUserContext().getPerson();
            // A null person leaves both name fields unchanged.
            if (person != null)
            {
               cred.setName(person.getName());
               cred.setFullUserName(person.getEffectiveDisplayName());
            }
         }
         catch (Exception e)
         {
            getLog().log(30000, "unexpected error getting user name", e);
         }
      }
   }

   static void notifySessionManagerOfLogon (SessionScopeManager ssm,
         CitationLogonCredential credential, Boolean isPublicUser)
   {
      ssm.noteLogonHasCompleted(credential, isPublicUser);
      // The logging-on flag is cleared only after the credential has been recorded.
      ssm.setIsLoggingOn(false);

      // Instantiate capabilities and the challenge handler up front.
      ssm.getCapabilities();
      ssm.getChallengeHandler();
   }

   private static void establishRequiredSessionBeans (SessionScopeManager ssm)
   {
      // Instantiate the report chooser and report management form beans
      // in the http session.
      getChooseReportFormInstance(ssm);
      getReportManagementFormInstance(ssm);
   }

   private static ChooseReportForm getChooseReportFormInstance (SessionScopeManager ssm)
   {
      HttpSession httpSession = ssm.getHttpSession();
      String formKey = "reportChooserForm";
      // An existing bean under this key is reused, so calling this again in the same HTTP session
      // keeps the current form and its state.
      ChooseReportForm chooseReportForm = (ChooseReportForm)httpSession.getAttribute(formKey);
      if (chooseReportForm == null)
      {
         chooseReportForm = new ChooseReportForm();
         chooseReportForm.setSessionScopeManager(ssm);
         httpSession.setAttribute(formKey, chooseReportForm);
      }
      return chooseReportForm;
   }

   private static ReportManagementForm getReportManagementFormInstance (SessionScopeManager ssm)
   {
      HttpSession httpSession = ssm.getHttpSession();
      String formKey = "reportManagementForm";
      // Same lookup-or-create rule as the chooser form, under its own key.
      ReportManagementForm reportManagementForm = (ReportManagementForm)httpSession.getAttribute(formKey);
      if (reportManagementForm == null)
      {
         reportManagementForm = new ReportManagementForm();
         reportManagementForm.setSessionScopeManager(ssm);
         httpSession.setAttribute(formKey, reportManagementForm);
      }
      return reportManagementForm;
   }
   
   
   private static Log getLog ()
   {
      // A log is looked up on each call rather than cached in a field.
      return LogHelper.getLog(SessionScopeManagerHelper.class);
   }

}
