package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.components.webapp.visuals.PromptPropertiesPanel;
import com.ralnoro.prompts.DefaultPromptPropertiesPanelModel;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.form.html.PushButton;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.Components;
import com.ralnoro.webapp.themes.ThemeException;
import com.ralnoro.webapp.themes.ThemeInstanceException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * PropSheet formats, populates and displays the form used to collect prompts.
 * <p>
 * PropSheet creates a PromptPropertiesPanel from the PromptValuesInterface
 * passed to it and commands the panel to display itself.
 */
class PropSheet {

	/**
	 * Creates a PromptPropertiesPanel from which to collect prompts and
	 * generates the form.
	 * <p>
	 * This method marks the internal prompts as hidden, takes the Run button
	 * label from the _runbutton prompt, establishes default labels for any prompts
	 * whose label was not already set by metadata and counts the number of
	 * displayed prompts. If the forcebanner argument is true, it creates a banner
	 * to be displayed. Then it sets the action value from the action flags,
	 * writes the script used as the onClick action of the Run button and
	 * establishes the Style for the button.
	 * <p>
	 * Then the form itself is created with all of the required parameters and the 
	 * various "internal" hidden prompts added. 
	 * 
	 * @param program SP name 
	 * @param promptvalues prompt values for the SP 
	 * @param output output class used for screen output 
	 * @param identifier path of the SP, used for its displayed name 
	 * @param presetParams table of args and values for any preset prompts 
	 * @param usercontext the user identity for this request 
	 * @param spaction long representing action flags param 
	 * @param forcebanner if true, force writing of a banner 
	 * @param skipifnone if true and no prompts, return without writing anything 
	 * @param key key provided on caller request 
	 * @param sessionid session ID from caller 
	 * @return int The number of visible prompts in the panel
	 * @throws Exception Any Exception that arises is simply passed back to caller.
	 */
	public static int display(String program, PromptValuesInterface promptvalues, Output output,
			PathUrl identifier, ParamMap presetParams, UserContextInterface usercontext, long spaction,
			boolean forcebanner, boolean skipifnone, String key, String sessionid)
			throws ThemeException, ThemeInstanceException,
			RemoteException, IOException,
			ServiceException,
			ConfigurationPropertiesException, Exception 
	{
		// Only prompts that are not hidden, not fixed and not one of the special names below are
		// counted; this count is what the method returns.
		int pcount = 0;
		boolean panelknowstimeout = false;
		boolean dosetup = true;
		PromptGroupInterface grp = promptvalues.getPromptGroup();
		List<?> subgroups = grp.getPromptSubgroups(true);
		Iterator<?> subit = subgroups.iterator();
		String objid = "P" + key;
		// When flag 0x40000 is set, dosetup stays false and the session timeout script is not
		// written further down.
		if ((spaction & 0x40000L) != 0)
			dosetup = false;
		
		// The root group is visited first, then each subgroup returned by
		// getPromptSubgroups(true), in iteration order.
		while (grp != null)
		{
			// count the number of prompts to be displayed, hide the internal
			// prompts and label any prompt without a label with its name.
            if (!grp.isPromptGroupHidden())
            {
                // Hidden groups are skipped whole, so none of their prompts are counted, hidden or
                // relabelled.
                List<?> plist = grp.getPromptDefinitions(false);
                
                Iterator<?> pit = plist.iterator();
                while (pit.hasNext())
                {
                    MutablePromptDefinitionInterface pd =
                        (MutablePromptDefinitionInterface)pit.next();
                    if (pd != null) // the definition list may contain a null
                    {
                        String promptName = pd.getPromptName();
                        // These control parameters, and any prompt already supplied through
                        // presetParams, are hidden so the user cannot edit them. Hidden prompts
                        // are never counted.
                        if (promptName.equals("_program")
                        || promptName.equals("_target")
                        || promptName.equals("_sessionid")
                        || promptName.equalsIgnoreCase("saspfs_sessionid")
                        || promptName.equalsIgnoreCase("saspfs_SessionRequest")
                        || presetParams.containsKey(promptName)
                        || promptName.equals("_result")
                        || promptName.equals("_baseurl")
                        || promptName.equals("_updatekey")
                        || promptName.equals("_ajaxurl"))
                        {
                            pd.setHidden(true);
                        }
                        else if (promptName.equals("_runbutton"))
                        {
                            // A run button label already set on output takes precedence over the
                            // prompt's default value.
                            if (output.runbutton == null) {
                                Object o = pd.getDefaultValue();
                                if (o != null)
                                    output.runbutton = o.toString();
                            }
                            // When the request already carries _runbutton, the prompt is hidden.
                            // Either way it is not counted.
                            String srun = output.request.getParameter("_runbutton");
                            if (srun != null)
                            {
                                pd.setHidden(true);
                            }
                        }
                        else if (promptName.equals("_username")
                                && output.request.getParameter("_username") != null)
                        {
                            pd.setHidden(true);
                        }
                        else if (promptName.equals("_password")
                                && output.request.getParameter("_password") != null)
                        {
                            pd.setHidden(true);
                        }
                        else if (!pd.isHidden() && !pd.isFixed())
                        {
                            pcount++;
                        }
                        // This runs for every non-null prompt, hidden or not, so each prompt ends
                        // up with at least its name as a label.
                        if (pd.getPromptLabel(output.locale) == null)
                        {
                            pd.setPromptLabel(promptName, output.locale);
                        }
                    }
                }
            }

            if (subit.hasNext())
                grp = (PromptGroupInterface)subit.next();
            else
                grp = null;
		}

        // An existing panel on output means the page shell, the panel itself and the timeout
        // script have already been written, so all three are skipped below.
        if (output.panel != null)
            panelknowstimeout = true;		
		
		// if no prompt will be displayed, and skipifnone has been specified, just
		// return the count now before anything is written. 
		if (skipifnone && pcount == 0)
			return 0;
		
		// Each set flag appends a token, for example 0x10 and 0x2000 give
		// "update,background,post". This becomes the hidden _action field.
		String action = "update";
		if ((spaction & 0x10L) != 0)
			action = action + ",background";
		if ((spaction & 0x400L) != 0)
			action = action + ",newwindow";
		if ((spaction & 0x100L) != 0)
			action = action + ",nobanner";
		if ((spaction & 0x2000L) != 0)
			action = action + ",post";

		// With no identifier, a single space is used so the banner and title are never "null".
		String progname = (identifier == null) ? " " : identifier.getName();
        if (forcebanner)
        {
            // when requested, the banner is written with the stored process
            // message followed by the program name.
            String msgstr = Misc.getMessage("StoredProcess.txt", output.locale);
            String title = msgstr + " " + progname;
            output.getBannerJSP(usercontext, title);
        }

        else if (!panelknowstimeout)
        {
            // The document head is written only when no text writer exists yet; otherwise the page
            // is already open and only the style and scripts are added.
            if (output.outText == null)
            {
                // prevent writing a duplicate pipe. Set the text writer now.
                output.setTextContent(null);
                
                // don't write the doctype or html tags if included
                if (!output.included)
                {
                    output.writeln(output.docType + "\n" +
                                   "<!-- Copyright(C) 2002-2013" + 
                                   ", Example Vendor Inc., Anytown, USA. All Rights Reserved -->\n");
                    if (BaseUtil.isRTL(output.request))
                        output.writeln("<html dir='rtl'>");
                    else
                        output.writeln("<html>");
                    output.writeln("<head><title>" + progname + "</title>");
                }
            }                
            output.writeln(output.getStyle(usercontext));
            output.enableRMB();
            // Components.init must follow setTextContent, because it binds to output.outText,
            // which is only set once the writer exists.
            Components.init(output.outText, output.request); // set the pipe

            if (!output.included)
                output.writeln("</head><body>"); // don't write the body tag if included
        }

        // write the code that refreshes the page when the session times out, unless
        // the page is included, the action suppresses it, or a panel is present
        if (!output.included && dosetup && !panelknowstimeout)
            output.setTimeout();
        
        // get the data provider for the panel
        DataProvider dp = null;
        // The data provider is kept for the whole session so later requests reuse it. A fresh one
        // is created if the attribute is absent or holds no provider.
        DataProviderBindingListener dpbl =  (DataProviderBindingListener)output.session.getAttribute("sp_dataProvider");
        if (dpbl != null)
        	dp = dpbl.savedataprovider;
        if (dp == null) {
            dp = new DataProvider(usercontext);
            dpbl = new DataProviderBindingListener(dp);
            output.session.setAttribute("sp_dataProvider", dpbl);
        }

        // now create the panel, then set the ID to be the same one referenced in
        // the script that uses it. This acts as a prefix for all the elements in
        // the form
		DefaultPromptPropertiesPanelModel model = new DefaultPromptPropertiesPanelModel(promptvalues, dp, output.locale);
        model.initialize();
        PromptPropertiesPanel panel = new PromptPropertiesPanel(model);
        panel.setLocale(output.locale);
        // The id "P" + key is also the prefix the script below uses to find the panel object
        // (objid + "_Obj") and its root group (objid + "_PG0"), so the two must stay in step.
        panel.setId(objid); 
        panel.setRequest(output.request); 
        panel.setResponse(output.response); 
        panel.setShowRootGroup(true);

        // create a new HttpActionProvider and set it into the panel if the
        // panel's provider has not been created yet. This lets communication
        // happen between the HTML page and the panel
        HttpActionProvider ap = (HttpActionProvider)output.session.getAttribute("sp_actionProvider");
        if (ap == null) {
            ap = new HttpActionProvider(); 
            ap.setName("sp_actionProvider");
            output.session.setAttribute("sp_actionProvider", ap);
        }
        panel.setActionProvider(ap); 

        //Set panel properties for good rendering in the context of this HTML/JSP page
        panel.setApplyOnFocus(true);
        // The panel's own Apply button is hidden because submission goes through the Run button
        // and onViewSTP.
        panel.setApplyButtonVisible(false);
        panel.setAutoSize(true);

        // Now create the final button that will be used in the layout, and connect it to
        // call the onViewSTP routine written in the script below.
        if (output.ajaxurl != null)
    		panel.setAJAXControllerURL(output.ajaxurl);
        String bname;
        PushButton pbutton = null;
        if (output.runbutton != null)
        	bname = output.runbutton;
        else
        	bname = Misc.getMessage("Run.txt", output.locale);
		// An empty label, from _runbutton or the message, suppresses the Run button entirely.
		if (bname.length() > 0) {
			String msgrun = Misc.getMessage("RunHelp.txt",
					output.locale);
			pbutton = new PushButton();
			pbutton.setLabel(bname);
			// The help tooltip is added only for the default label, not for a label supplied by
			// the caller.
			if (output.runbutton == null)
				pbutton.setTitle(msgrun);
			pbutton.setRequest(output.request);
			pbutton.setResponse(output.response);
			pbutton.setType("button");
			pbutton.setStyleInfo(new StyleInfo("button"));
			pbutton.setOnClick("onViewSTP();");
		}
		// write the panel now unless a panel is already present
		if (!panelknowstimeout)
			panel.write(output.outText);

		// Now write the script that will be used to manage this HTML page.
		
		/*
		onViewSTP is the action of the Run button. If a prompt is still pending,
		it sets _viewSTPFunction as the function to run after the panel's AJAX
		request and asks the panel to update the pending prompt. Otherwise it
		checks the required prompts directly.
        
		_viewSTPFunction resets that function to null and checks the required
		prompts. _validateAndViewSTP reports any required prompt without a value,
		and otherwise submits the prompt form.
		*/

		String reqmsg = Misc.getMessage("Required.txt",
				output.locale);

		// Every value spliced into a JavaScript string literal goes through jsString, except
		// reqmsg. The form name here must match the Form created below ("PromptPage_" + key).
		String onViewstp =
		"\n<script type=\"text/javascript\">/*<![CDATA[*/\n" + 
			"var promptPanel = window[\"" + jsString(objid + "_Obj") + "\"];\n" + 
			"function _viewSTPFunction(value) {\n" +
			"  promptPanel.setPostPromptAjaxActionFunction(null); \n" + 
			"  promptPanel.getRequiredPromptsWithoutValues(_validateAndViewSTP);\n" + 
			"}\n" + 
			"function onViewSTP() {\n" +
            "  if (promptPanel.isValidationFailed()) {\n" +
            "    return false;\n" +
            "  }\n" +
			"  if (promptPanel.hasPendingPrompt()) {\n" + 
			"    promptPanel.setPostPromptAjaxActionFunction(_viewSTPFunction);\n" + 
			"    promptPanel.updatePendingPrompt();\n" +
			"  } else {\n" +
			"    promptPanel.getRequiredPromptsWithoutValues(_validateAndViewSTP);\n" +
			"}\n" +
			"}\n" +
			"function _validateAndViewSTP(items) {\n" + 
			"  if (items.length > 0)  {\n" +
			"    alert(\"" + reqmsg + "\\n \" + items.join(\"\\n \") );\n" + 
			"  }\n" +
			"  else {\n" + 
            "    if (promptPanel.isInError()) {\n" +
            "      promptPanel.resetError();\n" +
            "      return;\n" +
            "    }\n" +
			"    var promptForm = document.forms[\"" + jsString("PromptPage_" + key) + "\"];\n" + 
			"    promptForm.submit();\n" +
			"  }\n" +
			"}\n" +
			
			"function resetDefault() {\n" +
			"window[\"" + jsString(objid + "_Obj") + "\"].resetToDefault('" + jsString(objid + "_PG0") + "');\n" +
			"}\n" + 		
			"function SPReload() {\n" +
			"  location.reload();\n" +
			"}\n" +
			"/*]]>*/</script>\n";
		output.writeln(onViewstp);

		Form f = new Form("PromptPage_" + key);
		String thisTarget;
		String initTarget;
		// New-window output (flag 0x400) targets, in order, the request target, the "Target" init
		// parameter, or a window name derived from the session.
		if ((spaction & 0x400L) != 0) {
			initTarget = Misc.getInitParam(output.session, "Target");
			if (output.target != null && output.target.length() > 0)
				thisTarget = output.target; 
			else if (initTarget != null)
				thisTarget = initTarget;
			else {
				// use the session hash so all request for this session in a new window go to
				// the same browser window. 
				String shash = String.valueOf((long)output.session.hashCode() & 0xFFFFffffL);
				// The hash is masked to 32 unsigned bits so the name never has a minus sign, for
				// example -1 becomes "_stpResults_4294967295".
				thisTarget = "_stpResults_" + shash; 
			}
			f.setTarget(thisTarget);
		}
		f.setAction(output.getURI()); 
		// Flag 0x2000 selects POST. It matches the ",post" token added to the action string above.
		if ((spaction & 0x2000L) != 0)
			f.setMethod("POST");
		else
			f.setMethod("GET"); 
		f.setRequest(output.request);
		f.setResponse(output.response);

		output.write("<br />");

		f.writeHeader(output.outText);
		
		// The hidden fields carry the program, the action and, when present, the update key and
		// session id back to the servlet on submit.
		Hidden h = new Hidden("_program", Misc.trimPath(program));
		h.setRequest(output.request);
		h.setResponse(output.response);
		h.write(output.outText);

		Hidden a = new Hidden("_action", action);
		a.setRequest(output.request);
		a.setResponse(output.response);
		a.write(output.outText);

		if (key != null)
		{
			Hidden k = new Hidden("_updatekey", key);
			k.setRequest(output.request);
			k.setResponse(output.response);
			k.write(output.outText);
		}
		
		if (sessionid != null)
		{
		    Hidden s = new Hidden("_sessionid", sessionid);
		    s.setRequest(output.request);
		    s.setResponse(output.response);
		    s.write(output.outText);
		}

		// write the Run button
		if (pbutton != null)
			pbutton.write(output.outText);

		// The Run button is written inside the form, before the footer closes it.
		f.writeFooter(output.outText);
		if (!output.included)
		    output.writeln("</body></html>");
		return pcount;
	}

	/**
	 * Escapes a value for use inside a JavaScript string literal.
	 */
	private static String jsString(String s) {
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
					|| c == '&' || c == '/' || c == '\u2028' || c == '\u2029')
				sb.append(String.format("\\u%04x", (int)c));
			else
				sb.append(c);
		}
		return sb.toString();
	}

}
