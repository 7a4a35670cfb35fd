package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.forms.EmailForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.identity.client.User;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A utility action that puts all the labels, messages, form fields--in short,
 * all of the visible UI elements of the email dialog--into a request object
 * where they can then be accessed by a JSP for display and parameterization.
 */
public class PrepareEmailDialogAction extends AbstractRuntimeUsersAction {
		
    private static final String RB_KEY = "PrepareEmailDialogAction.";

    private static final String DLG_TYPE_PARAM = "dlg";
    private static final String USER_PARAM = "usr";

    private ConfigurationServiceInterface config;

    /**
     * Default constructor
     */
    public PrepareEmailDialogAction() {
        super();
    }

    /**
     * Set the ConfigurationService for this action
     * @param config
     */
    public void setConfigurationService(ConfigurationServiceInterface config) {
        this.config = config;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
     *      org.apache.struts.action.ActionForm,
     *      javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // form passed in here is the email form we use to set the default
        // address into the dialog
        EmailForm emailForm = (EmailForm) form;
        Locale locale = FrameworkHelper.getUserLocale(request);
        String appName = FrameworkHelper.getApplicationKey(request);
        // Settings come from the current application's configuration; a null Properties here would
        // throw before the dialog is built.
        Properties settings = config.getSettings(appName);
        emailForm.setTo(settings.getProperty("Email.AdminEmailAddress"));
        emailForm.setFrom(settings.getProperty("Email.DefaultFrom"));

        this.setDialog(request, emailForm, locale);

        VisualsHelper.setPageTitle(RB.getString(RB_KEY + "pageTitle.txt", locale), request);
        request.setAttribute("com.ralnoro.web.content_file", "/email.jsp");

        return mapping.findForward("success");
    }

    /**
     * Adds the appropriate labels, messages, form fields and ID tags the 
     * <code>JSP</code> uses to determine which content to insert into the 
     * JSP.
     * @param request <code>HttpServletRequest</code> for this interaction
     * @param emailForm <code>ActionForm</code> class filled in by this action
     * and then used by the JSP to fill in the UI form.
     * @param locale <code>Locale</code> with which to comply.
     */
    private void setDialog(HttpServletRequest request, EmailForm emailForm, Locale locale) {

        // A missing, empty or non-numeric "dlg" all select type 0; any other number matches no
        // case and leaves the form as execute set it.
        int dlgType = 0;
        String type = request.getParameter(DLG_TYPE_PARAM);

        if (null != type && !"".equals(type)) {

            try {
                dlgType = Integer.parseInt(type);

            } catch (NumberFormatException nfe) {

                dlgType = 0;
            }

        } else {

            // not set, default to 0
            dlgType = 0;
        }

        switch (dlgType) {

        case 0: {
            
        	// put the type in the form for later
            emailForm.setDlgType(0);
            // Mail mode is set only for type 0; the other types leave it unchanged.
            emailForm.setMailMode(1);
            
            // generate a list of all the users (LIDs!) that were
            // checked when the user selected the email menu option
            List<String> selectedUsers = AdminUtil.getCheckedItems(request);

            if ( null != selectedUsers ) {
            	
                try {
                    // This replaces the admin address set in execute; with no matching users it
                    // sets an empty "to".
                    emailForm.setTo(this.getMailAddresses(request, selectedUsers, locale));
                    
                } catch (RemoteException re) {
                	
                	Messages msg = VisualsHelper.getMessages(request);
                	msg.addWarning(RB.getString(RB_KEY + "address.error.txt", locale));
                }
            }

            // indicate to user if this will be a broadcast or not
            if ( null != selectedUsers && selectedUsers.size() > 1 ) {
            	
            	request.setAttribute("_sas_admin_email_broadcast", "true");
            }

            break;

        } case 1: {

            emailForm.setDlgType(1);
            emailForm.setSubject(RB.getString(RB_KEY + "sendStatus.subject.txt", locale));
            VisualsHelper.setTitleAddOn(RB.getString(RB_KEY + "sendStatus.type.txt", locale), request);
            // Type 1 sets the "_sas_admin_email_user" flag and type 2 sets
            // "_sas_admin_email_status"; the JSP reads them as set here.
            request.setAttribute("_sas_admin_email_user", "true");

            break;

        } case 2: {

            emailForm.setDlgType(2);

            // get the user param and fill in the "to" field. This will be the
            // email for a single user with which we're communicating.
            String userid = request.getParameter(USER_PARAM);

            if ( null != userid ) {

                // The "usr" value is used as the address itself, with no lookup.
                emailForm.setTo(userid);
            }

            emailForm.setSubject(RB.getString(RB_KEY + "user.subject.txt", locale));
            VisualsHelper.setTitleAddOn(RB.getString(RB_KEY + "user.type.txt", locale), request);
            request.setAttribute("_sas_admin_email_status", "true");

            break;

        } case 3: {

            emailForm.setDlgType(3);
            
            try {
                // Any exception keeps the admin address set in execute as "to" and adds a warning.
                emailForm.setTo(this.getAllMailAddresses(request, locale));
            } catch (Exception ioe) {
            	
            	Messages msg = VisualsHelper.getMessages(request);
            	msg.addWarning(RB.getString(RB_KEY + "address.error.txt", locale));
            }
            
            request.setAttribute("_sas_admin_email_broadcast", "true");
            request.setAttribute("_sas_admin_email_allusers", "true");

            break;

        } default:
            break;
        }
    }

    /**
     * Walk the list of users represented by the <code>List</code> of LIDs
     * passed as an argument and retrieve their e-mail addresses. Coalesce them
     * into a single <code>String</code> and return that <code>String</code>.
     * 
     * @param request
     *           <code>HttpServletRequest</code> for this transaction
     * @param users
     *           <code>List</code> of <code>java.lang.String</code> objects
     *           that are logins
     * @param locale
     *           Current <code>Locale</code>
     * @return <code>String</code> containing e-mail addresses for the users
     * whose logins we have. If there are no e-mail addresses for the list of
     * users passed to us, we get back an empty string.
     * @throws RemoteException
     */
    private String getMailAddresses(HttpServletRequest request, List<String> users, Locale locale) throws RemoteException {

        HttpSession session = request.getSession();
        Messages msg = VisualsHelper.getMessages(request);
        StringBuffer to = new StringBuffer();
        int ctr = 0;

        Map<String, LoggedOnUser> allUsers = (Map<String, LoggedOnUser>) session.getAttribute("_sas_admin_user_list");

        if ( null != allUsers ) {
            
        	// A copy is made so processed IDs can be removed without changing the caller's list.
        	Set<String> usersCopy = new HashSet<String>(users);

            // iterate over all the users currently logged into the server, and 
        	//get the email address...
            for (LoggedOnUser loggedOnUser: allUsers.values()) {
                
            	//..of the users the user actually selected
                User user = (User) loggedOnUser.getUser();
                String id = user.getId();

                if (usersCopy.contains(id)) {

                    // WARNING - there's a potential problem here. [user]
                    // objects contain all of their e-mail addresses. We need
                    // to extract the "primary" one or most common one. This
                    // may or may not be the first one, depending on the
                    // org's conventions.
                    String email = null;
                    List<String> emails = user.getEmailAddresses();

                    if ( null != emails && emails.size() > 0 ) {

                        // Only the first address of each user is used; a null first entry is
                        // reported as having no email.
                        email = (String) emails.get(0);
                    }

                    if ( null == email ) {
                    	
                        //no email; display warning message in UI panel
                        msg.addWarning(RB.formatString(RB_KEY + "user.no.email.fmt.txt", locale, id));

                    } else {
                    	
                        // Addresses are joined with ';' and no trailing separator; for example two
                        // users give "a@x;b@y".
                        if ( ctr > 0 ) {
                        	
                            to.append(';');
                        }

                        to.append(email);
                        ctr++;
                    }
                    
                    //remove processed user
                    usersCopy.remove(id);
                }
            }
        }

        return to.toString();
    }

    /**
     * Walk the session storage from the administrative application and extract
     * e-mail addresses for all of the users currently logged on, skipping
     * system users.
     * 
     * @param request
     *           <code>HttpServletRequest</code> for this transaction
     * @param locale
     *           Current <code>Locale</code>
     * @return <code>String</code> containing all e-mail addresses, coalesced.
     * @throws IOException
     */
    private String getAllMailAddresses(HttpServletRequest request, Locale locale) throws IOException {

        HttpSession session = request.getSession();
        Messages msg = VisualsHelper.getMessages(request);
        Map<String, LoggedOnUser> allUsers = (Map<String, LoggedOnUser>) session.getAttribute("_sas_admin_user_list");
        StringBuffer to = new StringBuffer();
        int ctr = 0;

        if (null != allUsers) {
            
        	Set<Map.Entry<String, LoggedOnUser>> entries = allUsers.entrySet();
        	
            for (Map.Entry<String, LoggedOnUser> entry: entries) {
                
            	User user = entry.getValue().getUser();
            	String loginId = entry.getKey();
            	
            	// If login ID is a system user, skip it. We won't go out and use an
            	// e-mail address if there is one.
            	if (isSystemUser(loginId)) {
            		
            		continue;
            	}
            	
                // We assume that the first e-mail address listed is the
                // primary one for this user.
                String email = null;
                List<String> emails = user.getEmailAddresses();

                if ( null != emails && emails.size() > 0 ) {
                    
                	email = (String) emails.get(0);
                }

                if ( null == email ) {

                	msg.addWarning(RB.formatString(RB_KEY + "user.no.email.fmt.txt", locale, user.getId()));

                } else {

                    // Each logged-on entry adds its address, so a user with several entries can
                    // appear more than once.
                    if ( ctr > 0 ) {
                        to.append(';');
                    }

                    to.append(email);
                    ctr++;
                }
            }
        }

        return to.toString();
    }
}
