package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.personalization.TimeDateFormat;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class that formats user's session into a display list.
 */
public class UsersAction extends AbstractRuntimeUsersAction {

  private Logger logger = Logger.getLogger(UsersAction.class);

  /** Names keys by which names are fetched from resource bundle. */
  private static final String RB_KEY = "Users.";

  /** Handle referenced by the preference resolver. */
  private PreferenceResolverInterface preferences;

  /**
   * Constructor.
   */
  public UsersAction() {
    super();
  }

  /**
   * Sets the preference resolver used to format date/time values.
   */
  public void setPreferences(PreferenceResolverInterface preferences) {
    this.preferences = preferences;
  }

  public ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {

    Locale locale = FrameworkHelper.getUserLocale(request);
    
    // Construct the table of runtime users for this server.
    TableModel users = getUserTable(request, locale);

    // Only pass the user table on when it is nonempty.
    if (null != users && users.getRowCount() > 0) {
      request.setAttribute("_sas_admin_user_table", users);
    }

    // Set the request's context custom parameter to specify the fragment
    // of content to be rendered when the JSP is executed.
    request.setAttribute("com.ralnoro.web.content_file", "/users.jsp"); // JSP fragment to render.

    return mapping.findForward("success");
  }

  /**
   * Call the session service to list the summary data of the users logged on
   * and format it into key-sorted map object.
   * @param request <code>HttpServletRequest</code> that provides properties and
   *          parameters set by the servlet container.
   * @param loc is the <code>Locale</code> for the user used to assist in
   *          formatting date/time strings.
   * @return <code>TableModel</code> instance that represents the user
   *         information from the session.
   */
  private TableModel getUserTable(HttpServletRequest request, Locale loc) {

    TableModel userTable = null;
    TableModel systemTable = null;

    try {
      // Fetch the session objects that will provide a list of the users on the
      // system using a superuser account.
      List users = sessionService.getSummaryData(superUser);
      Map runtimeUsers = new TreeMap();
      Map systemUsers = new TreeMap();

      // Iterate through the list and add to table model instance. Since the 
      // same session context ID may appear more than once in the list (for
      // every active client app using that logon account), create a unique 
      // name by attaching ascending number to the end of the userid.
      int n = 0;
      for (Iterator iter = users.iterator(); iter.hasNext();) {
        SummaryDataInterface sd = (SummaryDataInterface) iter.next();
        String userid = sd.getUniqueId();
        String sessionId = sd.getSessionContextUniqueId();
        // This key is unused; the same value is rebuilt in each put below.
        String key = sd.getUsername() + "-" + n;

        // Add the system users to a separate container from the runtime users.
        if (isSystemUser(userid, sessionId)) {
          // The counter n is shared by both maps, so suffixes in either map may skip numbers; for
          // example "bob-0", "sys-1", "bob-2".
          systemUsers.put(sd.getUsername() + "-" + n, sd);
        }
        else {
          // TreeMap sorts keys as strings, so "bob-10" comes before "bob-2".
          runtimeUsers.put(sd.getUsername() + "-" + n, sd);
        }

        n++;
      } // next active session

      // Save off the active list so that it can be operated on if
      // subsequent, related requests to view session details or take actions on
      // the selected sessions are received.
      HttpSession session = request.getSession();

      // Only runtime users are kept in the HTTP session for follow-up requests such as details or
      // actions on selected sessions.
      session.setAttribute("_sas_admin_user_list", runtimeUsers);

      // Convert the map into a table model for the display user interface.
      String context = request.getContextPath();
      userTable = makeTable(runtimeUsers, loc, context);
      systemTable = makeTable(systemUsers, loc, context);

      // The count comes from the runtime users map only; system users are not counted.
      request.setAttribute("_sas_admin_user_count", RB.formatString(RB_KEY
          + "user.count.fmt.txt", loc, Integer.toString(runtimeUsers.entrySet().size())));

    }
    catch (RemoteException re) {
      logger.debug("Cannot build user table due to: " + re.getMessage());
      // Wrapping in a RuntimeException aborts the request; the system users attribute below is
      // then never set.
      throw new RuntimeException("Unable to build user table: " + re.getMessage(), re);
    }

    // Save the system users onto the request.
    request.setAttribute("_sas_admin_system_users", systemTable);

    return userTable;
  }

  /**
   * Helper method, iterates through the set of summary data objects and 
   * formats them into a table model.
   * @param users <code>Map</code> contains the set of summary data objects.
   * @param loc is the <code>Locale</code> used for date/time formatting.
   * @param context is the Web application context (context path).
   * @return An instance of a table model filled with the summary data.
   */
  private TableModel makeTable(Map users, Locale loc, String context)
                        throws RemoteException {

    String[] columnNames = new String[] { "UniqueId",
                                          "Userid", 
                                          "Email", 
                                          "LastLogin",
                                          "disabled"};
    // Requires setPreferences to have been called; otherwise this throws NullPointerException.
    TimeDateFormat timedate = preferences.getTimeDateFormat();
    
    Iterator iter = users.entrySet().iterator();

    // Populate the table with rows from the session list.
    DefaultTableModel table = new DefaultTableModel(columnNames,
                                                    users.entrySet().size());
    int row = 0;
    
    // Iterate through the list and add to table model instance.
    while (iter.hasNext()) {
      
      Map.Entry entry = (Map.Entry) iter.next();
      SummaryDataInterface sd = (SummaryDataInterface) entry.getValue();
      String userid = sd.getUniqueId();
      // Non-breaking space entity shown when the user has no email address.
      String mail = "&nbsp;";
      List emails = sd.getEmailAddresses();

      if (null != emails && emails.size() > 0) {
        // Only the first email address is used.
        for (Iterator ei=emails.iterator(); ei.hasNext(); ) {
          String str = (String) ei.next();
          mail = str;
          break;
        }
      }

      String loggedIn = com.ralnoro.framework.personalization.PreferredFormat.getTimeDate(timedate, 
                                                                                      new Date(sd.getLoginTime()),
                                                                                      loc);

      table.setValueAt(userid, row, 0);
      table.setValueAt(sd.getUsername(), row, 1);                                                                                     
      table.setValueAt(mail, row, 2);
      // The "disabled" column, index 4, is never set and stays null.
      table.setValueAt(loggedIn, row, 3);
      row++;
    }
    
    return table;
  }
} // UsersAction
