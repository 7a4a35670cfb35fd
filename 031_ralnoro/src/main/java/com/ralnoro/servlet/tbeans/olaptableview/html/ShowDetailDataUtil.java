/*
 * Handles the servlet request for the detail-data viewer. In NEW mode it takes the model from the
 * action provider's show-detail command, sets up a viewer and stores it in the session. In any
 * other mode it reuses the viewer stored in the session and first runs the provider's command
 * unless the mode is DISPLAYONLY. The table and both scrollers get parameters that route their
 * requests back to this method. The viewer then gets the request, response, locale and resource
 * locations and is written; a failure is written as an HTML error message instead.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.olap.ShowDetailDataCommand;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarColumnScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

public class ShowDetailDataUtil
{

    public final static String RB_KEY = "ShowDetailDataUtil.";

    /**
     * Null stays null; otherwise form-encodes as UTF-8, e.g. "a b&c" becomes "a+b%26c".
     */
    private static String encodeParameter(String value) throws UnsupportedEncodingException
    {
        return value == null ? null : URLEncoder.encode(value, "UTF-8");
    }

    public static void servletInvocationMethod(HttpServletRequest p_rq,
            HttpServletResponse p_rp)
    {
        PrintWriter p = null;

        try
        {
            p = p_rp.getWriter();

            HttpSession httpSession = p_rq.getSession();

            // APNAME is the session attribute name of the action provider; in NEW mode both values
            // are also placed in the forward URLs.
            String apName = p_rq.getParameter("APNAME");
            String cmdId = p_rq.getParameter("CMDID");

            ShowDetailDataCommand showDetailCmd = null;
            ShowDetailDataComposite showDetailComposite = null;
	        HttpActionProvider ap;
            DynamicAttributeCommandInterface cmd;
            ComponentPropertyManager cpm;
            HashMap tempDict;

            ap = null;
            cmd = null;
            cpm = null;
            tempDict = null;

            // "NEW" - create a new composite.
            //   otherwise use the existing composite and let
            //   executeCommand do our work

            String action = p_rq.getParameter("SAS_ShowDetailMode");
            p_rq.getParameter("CLASS_PARAMETER");

            // Get showDetailCmd to determine data model
            if (action == null || !action.equals("NEW"))
            {
                // Just execute existing command
                ap = (HttpActionProvider) httpSession.getAttribute(apName);
                // The viewer is read from the same session key that the NEW branch writes, so a
                // non-NEW request made before any NEW request finds null and gets the error
                // heading.
                showDetailComposite = (ShowDetailDataComposite) httpSession.getAttribute("SAS_SHOW_DETAIL_TABLE");

                // The command runs for every mode except DISPLAYONLY (compared
                // case-insensitively), e.g. a scroll request, and it runs before the viewer is
                // written.
                if (action == null || action == null || (action != null &&
                    !action.equalsIgnoreCase("DISPLAYONLY")))
                {
                    ap.executeCommand(p_rq, p_rp, p);
                }

            } else
            {

                ap = (HttpActionProvider) httpSession.getAttribute(apName);

                if (ap != null)
                {
                    // Only a ShowDetailDataCommand is used; any other command, or no provider in
                    // the session, leaves showDetailCmd null and leads to the error heading.
                    cmd = ap.getExecutableCommand(p_rq);
                    if (cmd instanceof ShowDetailDataCommand)
                    {
                        showDetailCmd = (ShowDetailDataCommand) cmd;
                    }
                }

                if (showDetailCmd != null) 
                {
                    TableModel m = showDetailCmd.getShowDetailDataModel();

                    // A viewer stored in the command attributes under "showDetailDataViewer" is
                    // preferred; otherwise a new one is created.
                    showDetailComposite = (ShowDetailDataComposite) ap.getStoredCommandAttributes(p_rq).get("showDetailDataViewer");
                    if (showDetailComposite == null)  showDetailComposite = new ShowDetailDataComposite();
                    // Made visible here because write() outputs nothing for an invisible viewer.
                    showDetailComposite.setVisible(true);
                    showDetailComposite.setModel(m);
					showDetailComposite.setActionProvider(ap);
					
					TableViewComposite svc = (TableViewComposite)showDetailComposite
							.getComponent(ShowDetailDataCompositeKeysInterface.SHOWDETAIL_TABLEVIEW_COMPOSITE);
					TableView  st = (TableView)svc.getComponent("TABLEVIEW_TABLEDATA");
					// Encoded once so the names fit the query strings below; a null name stays
					// null and would be concatenated as the text "null".
					String encodedApName = encodeParameter(apName);
					String encodedCmdId = encodeParameter(cmdId);
			        // The table and the column and row scrollers each get the same two parameters:
			        // CLASS_PARAMETER naming this class and a forward location carrying APNAME and
			        // CMDID. Their requests therefore come back to this method.
			        ap.addExternalRequestParameter(st , "CLASS_PARAMETER",
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil");
			        ap.addExternalRequestParameter(st, "sas_forwardLocation",
					        "/MethodInvocationServlet?CLASS_PARAMETER=" +
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil"
					        + "&APNAME=" + encodedApName + "&CMDID=" + encodedCmdId);

                    // Route the scrolling elements' actions back to this class
                    // so we can catch scroll actions by the user.
			        TableColumnNavigationBar sdTcNav = (TableColumnNavigationBar)svc.getComponent("TABLEVIEW_COLUMN_NAVIGATIONBAR");
			        NavigationBarColumnScrollingElement sdTcNavElm =
                            (NavigationBarColumnScrollingElement)sdTcNav.getComponent("NAVIGATIONBAR_COLUMN_ELEMENT");
					ap.addExternalRequestParameter(sdTcNavElm, "CLASS_PARAMETER",
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil");
					ap.addExternalRequestParameter(sdTcNavElm, "sas_forwardLocation",
					        "/MethodInvocationServlet?CLASS_PARAMETER=" +
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil"
					        + "&APNAME=" + encodedApName + "&CMDID=" + encodedCmdId);

			        TableRowNavigationBar sdTrNav = (TableRowNavigationBar)svc.getComponent("TABLEVIEW_ROW_NAVIGATIONBAR");
			        NavigationBarRowScrollingElement sdTrNavElm = (NavigationBarRowScrollingElement)sdTrNav.getComponent(
                                "NAVIGATIONBAR_ROW_ELEMENT");

                    ap.addExternalRequestParameter(sdTrNavElm, "CLASS_PARAMETER",
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil");
					ap.addExternalRequestParameter(sdTrNavElm, "sas_forwardLocation",
					        "/MethodInvocationServlet?CLASS_PARAMETER=" +
					        "com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataUtil"
					        + "&APNAME=" + encodedApName + "&CMDID=" + encodedCmdId);

					// Stored under the key the non-NEW branch reads, so later requests reuse this
					// viewer.
					httpSession.setAttribute("SAS_SHOW_DETAIL_TABLE", showDetailComposite);
                }
            }

            if (showDetailComposite != null)
            {
                // Set again on every call because the viewer kept in the session outlives the
                // request that made it; write() needs the request's secure flag and the response.
                showDetailComposite.setRequest(p_rq);
                showDetailComposite.setResponse(p_rp);
                
                Locale requestLocale = p_rq.getLocale();
                showDetailComposite.setLocale(requestLocale);
                
                cpm = ComponentPropertyManager.getInstance(p_rq);

                // Entries already in the dictionary, such as AJAX_CONTROLLER_URL, are kept; the
                // four resource locations are added or replaced.
                tempDict = showDetailComposite.getTemplateDictionary();
                if(tempDict == null)
                {
                    tempDict = new HashMap();
                    showDetailComposite.setTemplateDictionary(tempDict);
                }

                tempDict.put("IMAGE_LOCATION", cpm.getImageLocation());
                tempDict.put("STYLE_LOCATION", cpm.getStyleLocation());
                tempDict.put("JAVASCRIPT_LOCATION", cpm.getJavaScriptLocation());
                tempDict.put("TEMPLATE_LOCATION", cpm.getTemplateLocation());

            }

            if (showDetailComposite != null)
            {
                showDetailComposite.write(p);
            } else
            {
                // Without a viewer, an error heading from the resource bundle is written in the
                // request's locale.
                p.println("<h1>"
                        + RB.getStringResource(RB_KEY, "inError.txt",
                                p_rq.getLocale()) + "</h1>");
            }
        } catch (Exception ex)
        {
            // Any exception from the steps above is written as a small HTML page holding the
            // message formatted for the request's locale.
            p.println("<html><body "
                    +
                    "style=\"font-family:Arial,helvetica,sans-serif;font-size:x-small;\">");
            p.println(BaseUtil.getFormattedMessage(ex, p_rq.getLocale()));
            p.println("</body></html>");
        }
    }
}
