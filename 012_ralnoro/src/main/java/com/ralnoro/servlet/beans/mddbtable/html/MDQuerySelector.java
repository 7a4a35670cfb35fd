package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.ChoiceboxInterface;
import com.ralnoro.servlet.beans.HiddenInterface;
import com.ralnoro.servlet.beans.html.Choicebox;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Hidden;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDQueryCommand;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
* The MDQuerySelector bean is a data selector for multi-dimensional tables. It will allow the
* user to select rows, columns, measures, and statistics for a multi-dimensional table.
*/
public class MDQuerySelector extends BaseMDSelector {

	/**
	 * When true, write adds the data type and data source choiceboxes to _FORM2 and fetches the
	 * source list from the metabase, and the generated submitSelections adds DATASOURCETYPE and
	 * DATASOURCE to the query string; setDefaultValues turns it off.
	 */
	private boolean m_dataSelectorVisible;
	/**
	 * Controls the row and column radio buttons; it also decides which list the script opens at
	 * page load, row or column when true and measure otherwise.
	 */
	private boolean m_rowColumnVisible;
	/**
	 * Controls the measure and statistic radio buttons and, together with per-measure statistics
	 * support, decides whether the selectedmeasure dropdown and its enable and disable script
	 * lines are written.
	 */
	private boolean m_measureStatVisible;
	/**
	 * Last DATASOURCE request value, set on every processRequestParameters call and null when the
	 * parameter is absent. For type DATABASE it is read as "metabase,database" and split at the
	 * first comma; for EISENTRY it is a bare application name.
	 */
	private String m_dataSource;
	/**
	 * Holds "DATABASE" or "EISENTRY" in the shown code and picks both the source list fetched in
	 * write and whether writeMDDB or writeEIS renders. A request value replaces it only when
	 * present, so otherwise it keeps its earlier or default value.
	 */
	private String m_dataSourceType;
	/**
	 * Passed to MDQueryCommand.getDatabases or getEISData to fill the data source choicebox; write
	 * reads it only when the data selector is visible.
	 */
	private MetabaseListInterface m_metabase;
	/**
	 * Optional submit path for the generated script; when set, background submissions and
	 * _submitForm post here instead of to the form action or the query servlet.
	 */
	private String m_processFormAction;
	/**
	 * Fresh table model created through the bound model's class factory when RESETMODEL is "1";
	 * the writers use it in place of getModel() only while initialized is true and it is non-null.
	 */
	private MultidimensionalTableV3Interface tempmultidim;
	/**
	 * Set on the reset path of processRequestParameters and cleared at the start of each call that
	 * has a model; together with a non-null tempmultidim it switches every writer to tempmultidim.
	 */
	private boolean initialized;
	/**
	 * Member names of the measures selected in the current model, as resolved by
	 * getSelectedMeasure; writeMDDB leaves these out of measuresList and lists them in
	 * measuresSelected instead.
	 */
	private OrderedCollection sel_measures;
	/**
	 * Recreated empty on each processRequestParameters call and scanned by writeMDDB.
	 */
	private OrderedCollection sel_stats;
	/**
	 * Ready-made script statements, one for each selected statistic of each selected measure, such
	 * as salesStat[0] = {label: "Sum", value:"SUM"}; writeMDDB appends them after declaring the
	 * arrays they assign into.
	 */
	private OrderedCollection measureStat;
	/**
	 * Key prefix for every RB.getStringResource lookup in this bean, paired with a suffix such as
	 * row.txt or all.txt.
	 */
	public static final String RB_KEY = "MDQuerySelector.";
	public static final String RB_KEY2 = "Common.";

	/**
	 * Leaves the metabase, model and request null; write reads request parameters directly through
	 * getRequest(), so a request must be set before rendering.
	 */
	public MDQuerySelector() {
		this(null, null, null);
	}

	public MDQuerySelector(MetabaseListInterface metabase, MultidimensionalTableV3Interface multidim, HttpServletRequest request) {
		// The bean name set here prefixes every generated element and function name, including
		// _FORM, _FORM2, _iFrame and _submitSelections, so two selectors on one page need
		// different names through setName.
		super();
		setName("MDQuerySelector");
		setMetabase(metabase);
		setModel(multidim);
		setRequest(request);
	}

	public MDQuerySelector(MultidimensionalTableV3Interface multidim, HttpServletRequest request) {
		// Same as the full constructor without a metabase, which the data selector needs in order
		// to list sources.
		this(null, multidim, request);
	}

	public MDQuerySelector(HttpServletRequest request) {
		this(null, null, request);
	}

	/**
	* Sets the default values of the selector
	*/
	public void setDefaultValues() {
		// Defaults are a hidden data selector, visible row, column, measure and statistic choices,
		// no rebuilt model in use, and DATABASE as the source type, so writeMDDB renders unless a
		// request or caller changes this.
		m_dataSelectorVisible = false;
		m_rowColumnVisible = true;
		m_measureStatVisible = true;
		initialized = false;
		m_dataSourceType = "DATABASE";		
	}
	/**
	 * Reads the data source parameters from the request, rebuilds the model when RESETMODEL is
	 * "1", and collects the selected measures and their statistics from whichever model is
	 * current. A TableException from the model is rethrown as an IOException carrying only its
	 * message.
	 */
	private void processRequestParameters(HttpServletRequest request) throws IOException {
		MultidimensionalTableV3Interface mi = getModel();
		// The three collections are recreated on each call so picks from an earlier render never
		// carry over; they stay empty when there is no model.
		sel_measures = new OrderedCollection();
		sel_stats = new OrderedCollection();
		measureStat = new OrderedCollection();
		String resetModel = null;
		if (request != null) {
			// DATASOURCE is copied even when absent, which sets the field to null; DATASOURCETYPE,
			// just below, replaces the type only when it is present.
			setDataSource(request.getParameter("DATASOURCE"));
			String _datasourcetype = request.getParameter("DATASOURCETYPE");
			if (_datasourcetype != null) {
				setDataSourceType(_datasourcetype);
			}
			resetModel = request.getParameter("RESETMODEL");
		}
		if (mi != null) {
			// With no type set, a model that reports an application is treated as EISENTRY;
			// otherwise the type stays null, and write then renders it as DATABASE.
			if (getDataSourceType() == null) {
				try {
					if (mi.getApplication() != null)
						setDataSourceType("EISENTRY");
				} catch (TableException te) {
					throw new IOException(te.getMessage());}
			}
			// Clearing the flag here means a model rebuilt during an earlier call is used again
			// only if this request also asks for a reset.
			initialized = false;
			// Only the exact value "1" triggers a rebuild; "0" or any other value keeps the bound
			// model.
			if ((resetModel != null) && (resetModel.equals("1")))  {
				try {
					// The bound model must be a RemoteBaseClient, or the cast throws
					// ClassCastException, because the new model is created through its class
					// factory over the same connection.
					RemoteBaseClient rbc = (RemoteBaseClient) mi;
					Rocf modelRocf = rbc._RemoteObject_getClassFactory();
					Connection modelConnection = rbc._RemoteObject_getContext();
					try {
					// Any exception from creating the model is ignored, so tempmultidim then keeps
					// whatever it held before this call.
					tempmultidim = (MultidimensionalTableV3Interface) modelRocf.newInstance(MultidimensionalTableV3Interface.class, modelConnection);
					} catch (Exception se) {}
					if (m_dataSourceType != null && (m_dataSourceType.equals("DATABASE")) && (m_dataSource != null) && (m_dataSource.length() > 0)) {		
						if (resetModel.equals("1"))
							initialized = true;
						// The source is split at the first comma, so "META1,SALESDB" gives
						// metabase "META1" and database "SALESDB". A leading comma or no comma at
						// all (comma <= 0) skips setup and leaves the new model uninitialized.
						int comma = m_dataSource.indexOf(",");
						if (comma > 0) {
							String meta = m_dataSource.substring(0, comma);
							String database = m_dataSource.substring(comma+1, m_dataSource.length());
							if (tempmultidim != null) {
								if (meta != null) {
									tempmultidim.setMetabase(meta);
								}
								if (database != null)
									tempmultidim.setDatabase(database);							
								// initializeTable runs only after the metabase and database have
								// both been set on the new model.
								tempmultidim.initializeTable();
								initialized = true;
							}
						}
					}
					else if (m_dataSourceType != null && (m_dataSourceType.equals("EISENTRY")) && (m_dataSource != null) && (!m_dataSource.equals(""))) {
						// An EIS source is a single application name: the test accepts values with
						// no comma, or with a comma only at index 0, so "APP1" becomes the new
						// model's application.
						int comma = m_dataSource.indexOf(",");
						if (comma < 1) {
							if (mi != null) {
								tempmultidim.setApplication(m_dataSource);
								tempmultidim.initializeTable();
								initialized = true;
							}
						}
					}
				} catch (TableException te) {
					throw new IOException(te.getMessage());}
			}
			// Makes the same model choice as the writers: the rebuilt model when the reset set it
			// up, otherwise the bound one.
			MultidimensionalTableV3Interface currentModel = null;
			if (initialized && tempmultidim != null)
				currentModel = tempmultidim;
			else
				currentModel = mi;
			try {
				// Each selected measure is resolved to its member name through getSelectedMeasure
				// and recorded in sel_measures, and each of its selected statistics becomes one
				// script line in measureStat.
				String [] selMsrs = currentModel.getSelectedMeasures();
				if (selMsrs != null) {
					for (int j=0; j<selMsrs.length;j++) {
						String[] selectedMeasureInfo = getSelectedMeasure(selMsrs[j]);
						sel_measures.add(selectedMeasureInfo[0]);				
						// This local array hides the sel_stats field inside the loop.
						MemberInterface[] sel_stats = currentModel.getSelectedStatistics(selMsrs[j]);
						for (int k=0;k<sel_stats.length;k++) {
							String statName = sel_stats[k].getName();
							String statLabel = sel_stats[k].getLabel();
							// The lowercased measure name forms the array variable that writeMDDB
							// declares as name.toLowerCase()+"Stat", so both places must lowercase
							// in the same way. For measure SALES with statistics SUM and N this
							// yields salesStat[0] and salesStat[1], with labels and names escaped
							// for a double-quoted script string.
							String line = selectedMeasureInfo[0].toLowerCase()+"Stat["+k+"] = "+"{label: \""+escapeJavaScript(String.valueOf(statLabel))+"\", value:\""+escapeJavaScript(String.valueOf(statName))+"\"};";
							measureStat.add(line);						
						}
					}
				}
			} catch (TableException te) {
				throw new IOException(te.getMessage());}
		}
	}
	/**
	* Writes out the output
	* @param out PrintWriter
	* @exception java.io.IOException
	*/
	public void write(PrintWriter out) throws IOException {
		// Renders the whole selector in this order: the outer table, an optional hidden frame, the
		// submitted _FORM with its hidden fields, _FORM2 with the data selector and the MDDB or
		// EIS content, the buttons, and finally the model published to the request and session.
		StringBuffer sb;
		HttpServletRequest request = getRequest();        
		// DOM support decides whether a hidden frame is written and whether background submissions
		// are sent to it.
		boolean dom = isDOMBrowserSupported();
		getModel();
		try {
			// Failures while reading parameters or the model are printed to standard output, and
			// rendering continues with whatever state was set before the failure.
			processRequestParameters(request);
		}
			catch (IOException io) {
				System.out.println(io.getMessage());
		}
		System.out.println("running change in MDQuery");
		// Same choice as in processRequestParameters, so the rebuilt model is used throughout this
		// render when the reset set it up.
		MultidimensionalTableV3Interface currentModel = null;
		if (initialized && tempmultidim != null)
			currentModel = tempmultidim;
		else
			currentModel = getModel();
        AssociationList datalist = null;
		String dataSourceType = getDataSourceType();
		// An unset or empty type renders as DATABASE; only this local copy changes, not the field.
		if ((dataSourceType == null) || (dataSourceType.length() < 1))
			dataSourceType = "DATABASE";
		// The source list is fetched only when the data selector is shown: databases for DATABASE
		// and applications for EISENTRY, each keyed by the value later submitted as DATASOURCE.
		if (isDataSelectorVisible()) {
        	if (dataSourceType.equals("DATABASE"))
	            		datalist = MDQueryCommand.getDatabases(getMetabase());
			else if (dataSourceType.equals("EISENTRY"))
				datalist = MDQueryCommand.getEISData(getMetabase());
		}
		// One Hidden bean is reused for several fields by renaming it before each toString call.
		HiddenInterface hidden1 = new Hidden();
		sb = new StringBuffer();
		out.println("<table border=0 cellspacing=0 class=\""+getStyleClassPrefix()+"mdselector\"><tr>");
		out.println("   <td>");
		String source = "";
		if (dom && request != null && request.isSecure()) {
			source = "src=\""+request.getScheme()+"://"+request.getServerName()+":"+request.getServerPort()+request.getContextPath()+"/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet?noop=true\"";
		}
		// The zero-sized frame is the target of the background submissions that the script sends
		// while the user is still choosing.
		if (dom)
			out.println("<iframe "+ source+" id=\"" + getName() + "_iFrame\"  name=\"" + getName() + "_iFrame\" style=\"width:0px; height:0px; border: 0px\"></iframe>");

		// Add a form tag to handle form submission. The form name is the bean name followed by _FORM
         		FormV2Interface form = getSelectorForm();
		// _FORM is the form the script actually submits. Its hidden fields carry the command name,
		// the apply flag and the active list, while the selections themselves travel in the query
		// string the script builds.
		form.writeHeader(out);
		out.println("      <input type=\"hidden\" name=\"CMDNAME\" value=\""+MDQueryCommand.getNextCommandName()+"\">");
		out.println("      <input type=\"hidden\" name=\"APPLYQUERY\" value=\"true\">");
		// ACTIVEITEM starts empty; a background submission fills it with ROW or COLUMN from the
		// checked radio button, and writeMDDB reads it back on the next render to choose which
		// list to show.
		out.println("      <input type=\"hidden\" name=\"ACTIVEITEM\">");
		out.println("\t   <input type=\"hidden\" name=\"COMPONENTNAME\" value=\""+getName()+"\">");
		out.println("\t   <input type=\"hidden\" name=\"sas_charEncoding\" value=\""+BaseUtil.getOutputCharacterEncoding(request)+"\">");
		//If the resetModel was set in the request - set it here
	    String resetModel = request.getParameter("RESETMODEL");
	    if (resetModel != null) {
	        out.println("      <input type=\"hidden\" name=\"RESETMODEL\" value=\""+escapeHtml(resetModel)+"\">");
        }
		// ACTIVESELECTOR and externalCommand are empty placeholders here; the script fills them
		// only when a selector id or an external command is present.
		if (getSelectorId() != null)
			out.println("      <input type=\"hidden\" name=\"ACTIVESELECTOR\">");
		String externalObj = request.getParameter("externalCommand");
		if (externalObj != null)
			out.println("      <input type=\"hidden\" name=\"externalCommand\">");
        	// Extra caller-supplied parameters become hidden inputs, with the key as the name and
        	// the value as the value, both written as they are.
        	AssociationList aList = getAdditionalFormParameters();
        	if (aList != null) {
            		int cnt = aList.count();
            		for (int i=0; i<cnt; i++) {
                		String name = (String)aList.getKey(i);
                		String value = (String)aList.get(i);
                		out.println("      <input type=\"hidden\" name=\"" + name + "\" value=\"" + value+"\">");
            		}
        	}
		// _FORM is closed here, before _FORM2 opens, so the two forms do not nest; the radio
		// buttons and lists written later all belong to _FORM2, which stays open until the closing
		// tag near the end of write.
		form.writeFooter(out);
		sb.append("<form name=\"");
		sb.append(getName());
		sb.append("_FORM2\">\n");
		if (isDataSelectorVisible()) {
			// The extra parameters are repeated in _FORM2 so that _submitForm, which posts _FORM2
			// when the source changes, carries them too; this happens only when the data selector
			// is shown.
			if (aList != null) {
            		int cnt = aList.count();
            		for (int i=0; i<cnt; i++) {
                		String name = (String)aList.getKey(i);
                		String value = (String)aList.get(i);
                		sb.append("<input type=\"hidden\" name=\"" + name + "\" value=\"" + value+"\">\n");
            		}
        	}
			// The script fills ACTIVESELECTOR and RESETMODEL in _FORM2 before posting it.
			if (getSelectorId() != null) {
				hidden1.setName("ACTIVESELECTOR");
				sb.append(hidden1.toString());
			}
			hidden1.setName("RESETMODEL");
			sb.append(hidden1.toString());
			// The EIS script sets APPLYQUERY on _FORM2, so that field is added only for that type.
			if (dataSourceType.equals("EISENTRY"))
				sb.append("<input type=\"hidden\" name=\"APPLYQUERY\" >\n");

			sb.append("   <span class=\"");
			sb.append(getStyleClassPrefix());
			sb.append("mdselectorText\">");
			sb.append(RB.getStringResource(RB_KEY, "dataType.txt", getLocale()));
			sb.append("   </span>\n");
			sb.append("   <br>\n");

			// Changing the type calls _submitForm, which posts _FORM2 with RESETMODEL set to "1",
			// so the next render rebuilds the model for the new type.
			ChoiceboxInterface datatypeCB = new Choicebox();
			StringCollection datatypeValues = new StringCollection();
			StringCollection datatypeDesc = new StringCollection();
			datatypeCB.setName("DATASOURCETYPE");
			StringBuffer customAttr = new StringBuffer();
			customAttr.append("onChange=\"");
			customAttr.append(getName());
			customAttr.append("_submitForm('EIS')\"");
			customAttr.append(" WIDTH=500 CLASS=\"");
			customAttr.append(getStyleClassPrefix());
			customAttr.append("mdselectorList2\"");
	
			datatypeCB.setCustomAttributes(customAttr.toString());
	
			// Values and descriptions are kept in matching order; index 0 is DATABASE and index 1
			// is EISENTRY, and the selection below relies on that.
			datatypeValues.add("DATABASE");
			datatypeValues.add("EISENTRY");
			datatypeDesc.add("Multidimentional Database (MDDB)");
			datatypeDesc.add("EIS Application");
			datatypeCB.setModelInterface(datatypeValues);
			datatypeCB.setDescriptionModel(datatypeDesc);
			if (dataSourceType.equals("EISENTRY"))
				datatypeCB.setSelectedIndex(1);
            else
				datatypeCB.setSelectedIndex(0);
			sb.append(datatypeCB.toString());
			sb.append("<br>");
			sb.append("   <span class=\"");
			sb.append(getStyleClassPrefix());
			sb.append("mdselectorText\">");
			sb.append(RB.getStringResource(RB_KEY, "dataSource.txt", getLocale()));
			sb.append("   </span> \n");
			sb.append("   <br>\n");

			// Create combo-box and add to the form;  create model in this order: value, description
			ChoiceboxInterface datasourceCB = new Choicebox();
			StringCollection datasourceValues = new StringCollection();
			StringCollection datasourceDesc = new StringCollection();
			// Changing the source also posts _FORM2 through _submitForm, and its DATASOURCE value
			// is what processRequestParameters reads on the next request.
			datasourceCB.setName("DATASOURCE");
			StringBuffer customAttr2 = new StringBuffer();
			customAttr2.append("onChange=\"");
			customAttr2.append(getName());
			customAttr2.append("_submitForm()\"");
			customAttr2.append(" WIDTH=500 CLASS=\"");
			customAttr2.append(getStyleClassPrefix());
			customAttr2.append("mdselectorList2\"");

			datasourceCB.setCustomAttributes(customAttr2.toString());
			boolean v8supp = isStatisticsPerMeasureSupported();
	        	String currentData = "";
			// currentData rebuilds the value of the source the model already uses, so the
			// choicebox can show it as selected.
			if (currentModel != null) {
				try {
					if (dataSourceType.equalsIgnoreCase("DATABASE")) {
						String dbase = currentModel.getDatabase();
						String mbase = currentModel.getMetabase();
						// For databases the value is rebuilt only when per-measure statistics are
						// supported: the metabase is cut at its first dot and joined to the
						// database, so metabase "LIB.META" and database "SALESDB" give
						// "LIB,SALESDB", the same form processRequestParameters splits. For
						// EISENTRY the submitted source is reused as it is.
						if (v8supp && mbase != null) {
							int index = mbase.indexOf(".");
							if (index > 0)
 								mbase = mbase.substring(0, index);    
							if (dbase != null) {
                                                		currentData = mbase + "," +dbase;
							}
						}
					}
                    		else if (getDataSourceType().equalsIgnoreCase("EISENTRY") && m_dataSource != null)
						currentData = m_dataSource;
					// When nothing was found above, the model's application name is used.
					String appl = currentModel.getApplication();
					if ((appl != null) && (currentData.length() < 1))
                                    		currentData = appl;
				} catch (TableException te) {}
			}
          	// A blank first entry keeps the list from showing any source when none matches.
          	datasourceValues.add("");
          	datasourceDesc.add("");
			if (datalist != null) {
				// Each key is the value submitted, and each value is the text shown.
				for (int i=0; i<datalist.count();i++) {
                     			String val = (String)datalist.get(i);
          	    			String name = (String)datalist.getKey(i);
					datasourceValues.add(name);
		    			datasourceDesc.add(val);
               	    		}
			}
			datasourceCB.setModelInterface(datasourceValues);
			datasourceCB.setDescriptionModel(datasourceDesc);
	    	// Preselection needs more than one character and an exact match among the values;
	    	// otherwise the blank entry stays selected.
	    	if ((currentData != null) && (currentData.length() > 1)) {
				Object currData = currentData;
				if (datasourceValues.contains(currData))
					datasourceCB.setSelectedItem(currentData);
			}
			sb.append(datasourceCB.toString());
			sb.append("<br>");
			// Selector type 4 also carries the external command in _FORM2, which the script fills
			// before posting.
			if (getSelectorType() == 4) {
				hidden1.setName("externalCommand");
				sb.append(hidden1.toString());
			}
		}

		out.println(sb.toString());
		// DATABASE, including a type that was unset, goes to writeMDDB and EISENTRY goes to
		// writeEIS; any other type renders no selection content.
		if ((dataSourceType != null) && (!dataSourceType.equals("DATABASE"))) {
			if (dataSourceType.equals("EISENTRY"))
				writeEIS(out);
		}
		else 	// DATABASE
			writeMDDB(out);
		// The button's default action calls _submitSelections with no arguments, which the MDDB
		// script treats as the final, validated submission.
		if (isButtonsVisible()) {
			out.println("<tr><td><center>");
			getDataSourceType();
			setDefaultButtonAction(getName()+"_submitSelections()\n");
			writeButtons(out, getSelectorId());
			out.println("</center></td></tr>");
		}
		// This closes _FORM2, which the string buffer opened above.
		out.println("</form>");
		out.println("</td></tr>");
		out.println("</table>");

		// Put the model into the request so other beans can access it.
		if ((getModel() != null) && (request != null)) {
			// The request attribute gets the bound model, while the session attribute keyed by the
			// bean name plus "model" gets currentModel, which is the rebuilt model after a reset;
			// after a reset, beans reading these two attributes see different models.
			request.setAttribute("model", getModel());
			HttpSession session = request.getSession();
			session.setAttribute(getName()+"model", currentModel);
		}
	}

	/**
	* Write the MDDB selection content for a given model.
	* @param out The HTML output object.
	*/
	protected void writeMDDB(PrintWriter out) throws IOException {
		// Writes the MDDB part of _FORM2: radio buttons that choose which list is edited, an
		// available list and a selected list with move buttons, and a script block holding the
		// list contents and the functions that edit and submit them. The choice lists come from
		// MDQueryCommand given currentModel, and the selected measures and statistic lines come
		// from the fields processRequestParameters filled.
		MultidimensionalTableV3Interface currentModel = null;
		if (initialized && tempmultidim != null)
			currentModel = tempmultidim;
		else
			currentModel = getModel();		
		boolean dom = isDOMBrowserSupported();
		// The action is passed through encodeURL when a response is available, so a session id can
		// be kept in the submitted path.
		String action = getFormAction();
		String sessionAction = null;
		HttpServletResponse res;
        res = getResponse();
		if (action != null && res != null)
			sessionAction = res.encodeURL(action);
		StringBuffer sb = new StringBuffer();
		// Nothing is written unless the type is DATABASE or unset.
		if ((m_dataSourceType == null) || (m_dataSourceType.equals("DATABASE"))) {
			if (isRowColumnVisible()) {
				String activeItem=null;
				if (getRequest() != null)
					activeItem = getRequest().getParameter("ACTIVEITEM");
					// The order of the R1 radio buttons matters: the script reads R1[0] as rows
					// and R1[1] as columns to fill ACTIVEITEM, and the in-process guard in
					// _updateListbox clicks them by index.
					sb.append("   <input id=\"selrad1\" type=\"radio\" value=\"ROWDIMENSIONS\" name=\"R1\" \n");
					sb.append("      onClick=\"");
					sb.append(getName());
					sb.append("_updateListbox('row');\" \n");
					sb.append("      onKeyPress=\"");
					sb.append(getName());
					sb.append("_updateListbox('row');\"");
					// Row dimensions are checked by default unless the column item was active
					if ((activeItem == null) || (activeItem.equals("ROW")))
						sb.append(" checked");
					else if (activeItem.equals("COLUMN")) {}
						//do nothing - this value should not be selected 
					else
						sb.append(" checked");
					sb.append(">\n");
					sb.append("<span class=\""+getStyleClassPrefix()+"mdselectorText\">");
					sb.append("<label for=\"selrad1\"> ");
						sb.append(RB.getStringResource(RB_KEY, "row.txt", getLocale()));
					sb.append("</label> \n");
					sb.append("</span><br>\n");
					sb.append("   <input id=\"selrad2\" type=\"radio\" value=\"COLUMNDIMENSIONS\" name=\"R1\" \n");
					sb.append("      onClick=\"");
					sb.append(getName());
					sb.append("_updateListbox('column');\" \n");
					sb.append("      onKeyPress=\"");
					sb.append(getName());
					sb.append("_updateListbox('column');\"");
					// Column dimensions are checked only when the column item was active
					if ((activeItem != null) && (activeItem.equals("COLUMN")))
						sb.append(" checked");
					sb.append(">\n");
					sb.append("<span class=\""+getStyleClassPrefix()+"mdselectorText\">");
					sb.append("<label for=\"selrad2\"> ");
						sb.append(RB.getStringResource(RB_KEY, "column.txt", getLocale()));
					sb.append("</label> \n");
					sb.append("</span><br>\n");
			}
			if (isMeasureStatVisible()) {
				// Create row for 'Measures'
				sb.append("   <input id=\"selrad3\" type=\"radio\" value=\"measure\" name=\"R1\" \n");
				sb.append("      onClick=\"");
				sb.append(getName());
				sb.append("_updateListbox('measure');\" \n");
				sb.append("      onKeyPress=\"");
				sb.append(getName());
				sb.append("_updateListbox('measure');\" \n");
				// Measures are checked when the row and column choices are hidden
				if (!isRowColumnVisible())
					sb.append("checked");
				sb.append("><span class=\""+getStyleClassPrefix()+"mdselectorText\">");
				sb.append("<label for=\"selrad3\"> ");
                    sb.append(RB.getStringResource(RB_KEY, "measure.txt", getLocale()));
				sb.append("</label> \n");
				sb.append("</span><br>\n");
	
				// Statistics are chosen per measure when the server supports it
				if (isStatisticsPerMeasureSupported()) {
					// The selectedmeasure dropdown starts with only the [ALL] entry;
					// _updateSelectedStat refills it from the chosen measures once the script
					// runs.
					sb.append("   <input id=\"selrad4\" type=\"radio\" value=\"statistic\" name=\"R1\" ");
					sb.append("      onClick=\"");
					sb.append(getName());
					sb.append("_updateListbox('statistic');\" \n");
					sb.append("      onKeyPress=\"");
					sb.append(getName());
					sb.append("_updateListbox('statistic');\"");
					sb.append(">\n");
					sb.append("<span class=\""+getStyleClassPrefix()+"mdselectorText\">");
					sb.append("<label for=\"selrad4\"> ");
	       	        	sb.append(RB.getStringResource(RB_KEY, "statisticfor.txt", getLocale()));
					sb.append("</label> \n");
					sb.append("</span>\n");
	
					sb.append("<select name=\"selectedmeasure\" width=\"250\" class=\""+getStyleClassPrefix()+"mdselectorList\"");
					sb.append(" size=\"1\" onChange=\""+getName()+"_updateStatListboxes()\">\n");
	                    sb.append("   <option value=\"[ALL]\">");
				sb.append(RB.getStringResource(RB_KEY, "all.txt", getLocale()));
					sb.append("</option>\n");
					sb.append("</select>\n");
				}
				else {
				// Otherwise a single statistics list applies to all measures
					sb.append("   <input id=\"selrad5\" type=\"radio\" value=\"statistic\" name=\"R1\" ");
					sb.append("      onClick=\""+getName()+"_updateListbox('statistic')\"\n");
					sb.append("      onKeyPress=\""+getName()+"_updateListbox('statistic')\"> \n");
					sb.append("<span class=\""+getStyleClassPrefix()+"mdselectorText\">");
					sb.append("<label for=\"selrad5\"> ");
                    sb.append(RB.getStringResource(RB_KEY, "statistic.txt", getLocale()));
					sb.append("</label> \n");
					sb.append("</span>\n");
				}
			}
			sb.append("</td></tr>\n");
            	// Create row for 'Rows', 'Columns', and 'Measures or statistics ' combo-boxes

			sb.append("<tr><td><table border=0 cellspacing=0 ><tr><td>\n");
			// The single empty options are placeholders; the _updateListbox call made at page load
			// clears and refills both lists.
			sb.append("<select name=\"main\" size=\"5\" multiple width=\"250\"  class=\""+getStyleClassPrefix()+"mdselectorList\">\n");
			sb.append("<option value=\"\"></option>\n</select></td>\n");
			sb.append("<td> \n");
			// The > button moves the highlighted available items to the selected list, and the <
			// button moves highlighted selected items back.
			sb.append("   <input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorArrowButton\" value=\"&nbsp;>&nbsp;\"");
			sb.append("    name=\"B1\" \n");
			sb.append("   onClick=\""+getName()+"_updateSelectedList()\" \n");
			sb.append("   onKeyPress=\""+getName()+"_updateSelectedList()\">");
			sb.append("<br>\n");
			sb.append("           <input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorArrowButton\" value=\"&nbsp;<&nbsp;\" ");
			sb.append("              name=\"b2\" \n");
			sb.append("             onClick=\""+getName()+"_updateMainList()\"\n");
			sb.append("             onKeyPress=\""+getName()+"_updateMainList()\"> ");
			sb.append("</td>\n");
			sb.append("       <td>\n");
			sb.append("<select name=\"selectedlist\" size=\"5\" multiple width=\"250\" class=\""+getStyleClassPrefix()+"mdselectorList\">\n");
			sb.append("    <option value=\"\"></option>\n");
			sb.append("</select>\n");
			sb.append("</td> \n");
			sb.append("</tr> \n");
            
			sb.append("<tr><td></td><td></td><td> \n");
			sb.append("<center>\n");
			sb.append("<input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorButton\" \n ");
			sb.append("      onClick=\"");
			sb.append(getName());
			sb.append("_moveOptionUp(this.form.selectedlist)\" \n");
			sb.append("      onKeyPress=\"");
			sb.append(getName());
			sb.append("_moveOptionUp(this.form.selectedlist)\" \n");
            sb.append("      value=\"");
            sb.append(RB.getStringResource(RB_KEY, "moveup.txt", getLocale()));
			sb.append("\">\n");
			sb.append("<input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorButton\" \n");
			sb.append("      onClick=\"");
			sb.append(getName());
			sb.append("_moveOptionDown(this.form.selectedlist)\" \n");
			sb.append("      onKeyPress=\"");
			sb.append(getName());
			sb.append("_moveOptionDown(this.form.selectedlist)\" \n");
            sb.append("      value=\"");
            sb.append(RB.getStringResource(RB_KEY, "movedown.txt", getLocale()));
			sb.append("\">\n");
			sb.append("</center>\n");
			sb.append("</td></tr>\n");
			sb.append("</table></td></tr>\n");
			sb.append("<script LANGUAGE=\"JavaScript\">\n");
			if (getBrowserType().equalsIgnoreCase("Netscape")) {
				sb.append("if (document.layers)\n");
				sb.append("    window.onresize = function (evt) { \n");
				sb.append("    "+getName()+"_updateListbox(\"row\");} \n");
			}

			// Script globals: selectedIndex names the list being edited (1 rows, 2 columns, 3
			// measures, 4 statistics, -1 none yet), and inProcess becomes true after a background
			// submission.
			sb.append("var selectedIndex = -1; \n");
			sb.append("var inProcess = false;\n");
			sb.append("var rowsList = new Array();\n");
			sb.append("var rowsSelected = new Array();\n");
			// The axis lists are computed from currentModel, like the available and selected
			// lookups further down.
			MultidimensionalTableV3Interface model = currentModel;
			ArrayList allAxis = MDQueryCommand.getAllAxisItems(model);
			ArrayList rowsList = MDQueryCommand.getRowsList(model, getRequest(), getResponse(), allAxis);
			ArrayList colsList = MDQueryCommand.getColumnsList(model, getRequest(), getResponse(), allAxis);
			ArrayList _selRowAxis = MDQueryCommand._getSelectedRows(model, getRequest(), getResponse(), rowsList);
			ArrayList _selColumnAxis = MDQueryCommand._getSelectedColumns(model, getRequest(), getResponse(), colsList);
			ArrayList availList = MDQueryCommand._getAvailableAxis(model, getRequest(), getResponse());
			AssociationList availAxis = MDQueryCommand.getAvailableAxis(currentModel, getRequest(), getResponse(), allAxis, rowsList, colsList, _selRowAxis, _selColumnAxis, availList);
			// rowsList and columnsList are both seeded from the same available axes. Names are
			// URL-encoded with the request's input encoding because submitSelections appends them
			// to the query string unchanged, and labels are escaped for a script string; an entry
			// whose encoding fails is skipped and leaves its index unset.
			if (availAxis != null) {
				int acnt = availAxis.count();
				for (int i=0;i<acnt;i++) {
                    try {
						String name = URLEncoder.encode((String)availAxis.getKey(i), BaseUtil.getInputCharacterEncoding(getRequest()));
						String label = (String)availAxis.get(i);
						sb.append("   rowsList["+i+"] = "+"{label:\""+escapeJavaScript(String.valueOf(label))+"\", value:\""+name+"\"};\n");
					} catch (UnsupportedEncodingException e) {}
				}
			}
			// Rows already on the row axis fill rowsSelected, which the row view shows in the
			// selected box.
			AssociationList sRow  = MDQueryCommand.getSelectedRow(currentModel, _selRowAxis);
	    	if (sRow != null) {
        		int rcnt = sRow.count();
        		for (int i=0;i<rcnt;i++) {
                    try {
                        String name = URLEncoder.encode((String)sRow.getKey(i), BaseUtil.getInputCharacterEncoding(getRequest()));
						String label = (String)sRow.get(i);
						sb.append("   rowsSelected["+i+"] = "+"{label:\""+escapeJavaScript(String.valueOf(label))+"\", value:\""+name+"\"};\n");
					} catch (UnsupportedEncodingException e) {}
				}
			}
            sb.append("var columnsList = new Array();\n");
			sb.append("var columnsSelected = new Array();\n");
			if (availAxis != null) {
				int acnt = availAxis.count();
				for (int i=0;i<acnt;i++) {
                    try {
                        String name = URLEncoder.encode((String)availAxis.getKey(i), BaseUtil.getInputCharacterEncoding(getRequest()));
						String label = (String)availAxis.get(i);
						sb.append("   columnsList["+i+"] = "+"{label:\""+escapeJavaScript(String.valueOf(label))+"\", value:\""+name+"\"};\n");
					} catch (UnsupportedEncodingException e) {}
				}
			}
			// Columns already on the column axis fill columnsSelected in the same way.
			AssociationList sCol = MDQueryCommand.getSelectedColumn(currentModel, _selColumnAxis);
			if (sCol != null) {
        		int rcnt = sCol.count();
        		for (int i=0;i<rcnt;i++) {
                    try {
                        String name = URLEncoder.encode((String)sCol.getKey(i), BaseUtil.getInputCharacterEncoding(getRequest()));
                        String label = (String)sCol.get(i);
                        sb.append("   columnsSelected["+i+"] = "+"{label:\""+escapeJavaScript(String.valueOf(label))+"\", value:\""+name+"\"};\n");
		    } catch (UnsupportedEncodingException e) {}
			}
            }
			// index keeps measuresList dense: with measures A, B and C where B is selected, A goes
			// to measuresList[0] and C to measuresList[1].
			int index=0;
            int sindex = 0;
			AssociationList measures = MDQueryCommand.getMeasures(currentModel);
            sb.append("var measuresList = new Array();\n");
            sb.append("var measuresSelected = new Array();\n");
           	if (measures != null) {
				int mcnt = measures.count();
				for (int j=0;j<mcnt;j++) {
                    String val = (String)measures.get(j);
                    String name = (String)measures.getKey(j);
					if ((sel_measures == null) || (!sel_measures.contains(name))) {
						sb.append("    measuresList["+index+"] = {label:\""+escapeJavaScript(String.valueOf(val))+"\", value:\""+escapeJavaScript(name)+"\"};\n");
						index++;
					}
				// Statistics available for each measure
					AssociationList measureStat = MDQueryCommand.getStatistics(currentModel, name);
					sb.append("var "+name.toLowerCase()+"statisticsList = new Array();\n");
					int mcnt2 = measureStat.count();
					for (int i=0;i<mcnt2;i++) {
                    	String statval = (String)measureStat.get(i);
                    	String statname = (String)measureStat.getKey(i);
						sb.append("        "+name.toLowerCase()+"statisticsList["+i+"] = {label:\""+escapeJavaScript(String.valueOf(statval))+"\", value:\""+escapeJavaScript(String.valueOf(statname))+"\"};\n");
						}
				}

				// Selected measures are listed by label, with the member name URL-encoded as the
				// value, in the order of sel_measures.
				if (sel_measures != null) {
					for (int i=0; i<sel_measures.count();i++) {
                        try {
                            String _measure = (String)sel_measures.get(i);
                            String [] msrinfo = getSelectedMeasure(_measure);
                            sb.append("   measuresSelected["+i+"] = {label:\""+escapeJavaScript(String.valueOf(msrinfo[1]))+"\", value:\""+URLEncoder.encode(msrinfo[0],BaseUtil.getInputCharacterEncoding(getRequest()))+"\"};\n");
                        } catch (UnsupportedEncodingException e) {}
					}
				}
            }
            sb.append("var statisticsList = new Array();\n");
            // statisticsList holds every statistic of the model; it is the available list for the
            // statistic radio button and for the [ALL] entry.
            AssociationList statistics = MDQueryCommand.getStatistics(currentModel);
            if (statistics != null) {
                for (int j=0;j<statistics.count();j++) {
                    String val = (String)statistics.get(j);
                    String name = (String)statistics.getKey(j);
                    sb.append("    statisticsList["+j+"] = {label:\""+escapeJavaScript(String.valueOf(val))+"\", value:\""+escapeJavaScript(String.valueOf(name))+"\"};\n");
                }
            }
            sb.append("var statisticsSelected = new Array();\n");
            // Without per-measure support, the model's selected statistics fill
            // statisticsSelected, each used as both label and value.
            if (!isStatisticsPerMeasureSupported()) {
            	try {
					String[] selStats = currentModel.getSelectedStatistics();
					if (selStats != null) {
						for (int j=0; j<selStats.length; j++) 
                            sb.append("statisticsSelected["+j+"] = {label:\""+escapeJavaScript(String.valueOf(selStats[j]))+"\", value: \""+escapeJavaScript(String.valueOf(selStats[j]))+"\"};\n");
					}
				} catch (TableException te) {}
			}

			// These arrays are declared before the measureStat lines below because those lines
			// assign into them; _allStat holds the statistics picked under [ALL].
			sb.append("var _allStat = new Array();\n");
			if (measures != null) {
				for (int j=0; j<measures.count(); j++) {
					String msr = (String)measures.getKey(j);
					sb.append("var "+msr.toLowerCase()+"Stat = new Array();\n");
				}
			}
			if (sel_stats != null) {
				for (int j=0; j<sel_stats.count(); j++) {
					String val = (String)sel_stats.get(j);
					int i = val.indexOf(':');
					val.substring(0, i);
					String stats = val.substring(i+1, val.length());
					boolean end = true;
					int in = 0;
					while (end) {
						int loc = stats.indexOf(',');
						String stat = "";
						if (loc != -1)
							stat = stats.substring(0, loc);
						else {
							stat = stats;
							end = false;
						}
						if (loc > 0)
							stats = stats.substring(loc+1, stats.length());
					}
				}
			}
			// The prebuilt lines restore each selected measure's chosen statistics into its Stat
			// array.
			if (measureStat != null) {
				for (int i=0; i<measureStat.count(); i++) {
					String item = (String)measureStat.get(i);
					sb.append(item);
					sb.append("\n");
				}
			}
			// At page load one list is opened: columns when the last active item was COLUMN, rows
			// otherwise, or measures when rows and columns are hidden. The functions called here
			// are declared further down in the same script, which works because script function
			// declarations are hoisted.
			if (isRowColumnVisible()) {
				String activeItem = null;
				if (getRequest() != null)
					activeItem = getRequest().getParameter("ACTIVEITEM");
				if ((activeItem != null) && (activeItem.equals("COLUMN")))
					sb.append(getName()+"_updateListbox(\"column\");\n");
				else 
					sb.append(getName()+"_updateListbox(\"row\");\n");
			}
			else if (isMeasureStatVisible()) 
					sb.append(getName()+"_updateListbox(\"measure\");\n");
			// _updateSelectedStat fills the selectedmeasure dropdown from measuresSelected at page
			// load.
			if (isStatisticsPerMeasureSupported() && isMeasureStatVisible())
				sb.append(getName()+"_updateSelectedStat();\n");
			// Moving an item swaps its text, value and selected state with its neighbour, then
			// stores the selected list again so the array matches the box; moving up does nothing
			// for the first item or when nothing is highlighted.
			sb.append("function "+getName()+"_moveOptionUp(select) {\n");
			sb.append("    if (select.selectedIndex > 0) { \n");
			sb.append("        var s = select.selectedIndex;\n");
			sb.append("        var option = new Object();\n");
			sb.append("        \n");
			sb.append("        option.text = select.options[s].text;\n");
			sb.append("        option.value = select.options[s].value;\n");
			sb.append("        option.selected = select.options[s].selected;\n");
			sb.append("        \n");
			sb.append("        select.options[s].text = select.options[s - 1].text;\n");
			sb.append("        select.options[s].value = select.options[s - 1].value;\n");
			sb.append("        select.options[s].selected = select.options[s - 1].selected;\n");
			sb.append("        \n");
			sb.append("        select.options[s - 1].text = option.text;\n");
			sb.append("        select.options[s - 1].value = option.value;\n");
			sb.append("        select.options[s - 1].selected = option.selected;\n");
			sb.append("        "+getName()+"_storeSelectedItems();\n");
			sb.append("    } \n");
			sb.append("} \n");
			sb.append("function "+getName()+"_moveOptionDown(select) {\n");
			// Moving down needs a highlighted item that is not the last one.
			sb.append("    if ((select.selectedIndex < select.options.length - 1) && (select.selectedIndex > -1)) { \n");
			sb.append("        var s = select.selectedIndex;\n");
			sb.append("        var option = new Object();\n");
			sb.append("        \n");
			sb.append("        option.text = select.options[s].text;\n");
			sb.append("        option.value = select.options[s].value;\n");
			sb.append("        option.selected = select.options[s].selected;\n");
			sb.append("        \n");
			sb.append("        select.options[s].text = select.options[s + 1].text;\n");
			sb.append("        select.options[s].value = select.options[s + 1].value;\n");
			sb.append("        select.options[s].selected = select.options[s + 1].selected;\n");
			sb.append("        \n");
			sb.append("        select.options[s + 1].text = option.text;\n");
			sb.append("        select.options[s + 1].value = option.value;\n");
			sb.append("        select.options[s + 1].selected = option.selected;\n");
			sb.append("        "+getName()+"_storeSelectedItems();\n");
			sb.append("    } \t\n");
			sb.append("} \n");
			
			// _updateListbox switches the list being edited: it records the list in selectedIndex,
			// fills the available box from currentList and fills the selected box from
			// selectedList.
			sb.append("function "+getName()+"_updateListbox(type) {\n");
			if (!getBrowserType().toUpperCase().equals("NETSCAPE") && isStatisticsPerMeasureSupported() && isMeasureStatVisible()) 
				sb.append("    document."+getName()+"_FORM2.selectedmeasure.disabled = true;\n");
			// While a background submission is in progress, a radio click is redirected to R1[1]
			// when columns were active and to R1[0] otherwise, instead of switching lists.
			sb.append("\tif (inProcess) { \n");
			sb.append("  \t\tif (selectedIndex == -1 || selectedIndex != 2)\n");
			sb.append("      \t\tindex = 0;\n");
			sb.append("  \t\telse\n");
			sb.append("      \t\tindex = 1;\n");
			sb.append("  \t\tdocument."+getName()+"_FORM2.R1[index].click();\n");
			sb.append("  \t\treturn;\n");
			sb.append("\t} \n");
			sb.append("    "+getName()+"_clearMain();\n");
			sb.append("    var currentList = new Array();\n");
			sb.append("    var selectedList = new Array();\n");
			sb.append("    if (type == \"row\") {\n");
			sb.append("       selectedIndex = 1;\n");
			sb.append("       currentList = rowsList;\n");
			sb.append("       selectedList = rowsSelected;\n");
			sb.append("    }\n");
			sb.append("    else if (type == \"column\") {\n");
			sb.append("       selectedIndex = 2;\n");
			sb.append("       currentList = columnsList;\n");
			sb.append("       selectedList = columnsSelected;\n");
			sb.append("    }\n");
			sb.append("    else if (type == \"measure\") {\n");
			sb.append("       selectedIndex = 3;\n");
			sb.append("       currentList = measuresList;\n");
			sb.append("       selectedList = measuresSelected;\n");
			sb.append("    }\n");
			sb.append("    else if (type == \"statistic\") {\n");
			sb.append("       selectedIndex = 4;\n");
			sb.append("       currentList = statisticsList;\n");
			sb.append("       selectedList = statisticsSelected;\n");
			if (!getBrowserType().toUpperCase().equals("NETSCAPE") && isStatisticsPerMeasureSupported() && isMeasureStatVisible())
				sb.append("       document."+getName()+"_FORM2.selectedmeasure.disabled = false;\n");
			sb.append("    }");
			// Options are rebuilt from the arrays on each switch, so the arrays, not the boxes,
			// hold the state between switches.
			sb.append("    for (var i=0; i<currentList.length;i++) {\n");
			sb.append("          document."+getName()+"_FORM2.main.options[i] = \n");
			sb.append("              new Option(currentList[i].label,currentList[i].value);\n");
			sb.append("    }\n");
			sb.append("    "+getName()+"_fillSelectedItems(selectedList);\n");
			
			// With per-measure support the statistic view is drawn by _updateStatListboxes, which
			// overwrites both boxes for the measure chosen in selectedmeasure.
			if (isStatisticsPerMeasureSupported()) {
				sb.append("    if (type == \"statistic\")\n");
				sb.append("       "+getName()+"_updateStatListboxes();\n");
			}
			sb.append("} // end updateListBox()\n");
			
			sb.append("function "+getName()+"_fillSelectedItems(selectedItems) {\n");
			sb.append("    "+getName()+"_clearSelectedList();\n");
			sb.append("    for (var i=0; i<selectedItems.length;i++){\n");
			sb.append("        document."+getName()+"_FORM2.selectedlist.options[i] = \n");
			sb.append("           new Option(selectedItems[i].label,selectedItems[i].value);\n");
			sb.append("    }\n");
			sb.append("} // end fillSelectedItems \n");
			
			sb.append("function "+getName()+"_clearMain() {\n");
			sb.append("    document."+getName()+"_FORM2.main.options.length = 0;\n");
			sb.append("} // clearMain \n");
			sb.append("function "+getName()+"_clearSelectedList() {\n");
			sb.append("    document."+getName()+"_FORM2.selectedlist.options.length = 0;\n");
			sb.append("} // clearSelectedList \n");
			
			if (isStatisticsPerMeasureSupported()) {
				sb.append("function "+getName()+"_clearSelectedMeasure() {\n");
				sb.append("    document."+getName()+"_FORM2.selectedmeasure.options.length = 0;\n");
				sb.append("} // clearSelectedMeasure \n");
			}
			
			// Each highlighted option is moved and j goes back to -1, so the scan restarts from
			// the first option, because removing an option shifts the later ones down; the j <
			// length test handles the shrinking list. After the moves, both arrays are rebuilt
			// from the boxes.
			sb.append("function "+getName()+"_updateMainList() {\n");
			sb.append("     mainoptions = \tdocument."+getName()+"_FORM2.main.options;\n");
			sb.append("     selectedoptions =  document."+getName()+"_FORM2.selectedlist.options;\n");
			sb.append("     var len = selectedoptions.length;\n");
			sb.append("     for (var j=0; j<len;j++) { \n");
			sb.append("         if (j < selectedoptions.length && selectedoptions[j].selected) {\n");
			sb.append("             mainoptions[mainoptions.length] = \n");
			sb.append("\t\t\t             new Option(selectedoptions[j].text,selectedoptions[j].value)\n");
			sb.append("             selectedoptions[j] = null;\n");
			sb.append("             j=-1;\n");
			sb.append("          } \n");
			sb.append("     }\n");
			sb.append("     "+getName()+"_storeSelectedItems();\n");
			sb.append("     "+getName()+"_storeMainItems();\n");
			// When measures were moved, the selectedmeasure dropdown is rebuilt so that it lists
			// exactly the selected measures.
			if (isStatisticsPerMeasureSupported()) {
				sb.append("     if (selectedIndex == 3)\n");
				sb.append("         "+getName()+"_updateSelectedStat();\n");
			}
			sb.append("} //updateMainList\n\n");
			// Mirrors _updateMainList, moving highlighted available items into the selected box.
			sb.append("function "+getName()+"_updateSelectedList() {\n");
			sb.append("    mainoptions = document."+getName()+"_FORM2.main.options;\n");
			sb.append("    var len = mainoptions.length;\n");
			sb.append(" \t  selectedoptions =  document."+getName()+"_FORM2.selectedlist.options;\n");
			sb.append("    for (var j=0; j<len;j++) {\n");
			sb.append("            if (j < mainoptions.length && mainoptions[j].selected) {\n");
			sb.append("    \t                selectedoptions[selectedoptions.length] = new Option(mainoptions[j].text,mainoptions[j].value);\n");
			sb.append("                    mainoptions[j] = null;\n");
			sb.append("                    j=-1;\n");
			sb.append("             }\n");
			sb.append("    }\n");
			sb.append("    "+getName()+"_storeSelectedItems();\n");
			sb.append("    "+getName()+"_storeMainItems();\n");
			if (isStatisticsPerMeasureSupported()) {
				sb.append("    if (selectedIndex == 3)\n");
				sb.append("       "+getName()+"_updateSelectedStat();\n");
			}
			sb.append("} //updateSelectedList\n");

			// Rebuilds the array for the list named by selectedIndex from the selected box. With
			// per-measure support, statistics are not stored in statisticsSelected; they go to
			// _processStatFor, which files them under the measure chosen in selectedmeasure.
			sb.append("function "+getName()+"_storeSelectedItems(){\n");
			sb.append("    var len = document."+getName()+"_FORM2.selectedlist.options.length;\n");
			sb.append("    var templen = 0;\n");
			sb.append("    if (selectedIndex == 1)\n");
			sb.append("        rowsSelected = new Array();\n");
			sb.append("    else if (selectedIndex == 2) \n");
			sb.append("        columnsSelected = new Array();\n");
			sb.append("    else if (selectedIndex == 3)\n");
			sb.append("        measuresSelected = new Array();\n");
			if (!isStatisticsPerMeasureSupported()) {
				sb.append("    else if (selectedIndex == 4)\n");
				sb.append("        statisticsSelected = new Array();\n");
			}
            sb.append("    for (var j=0; j<len;j++) {\n");
            sb.append("        var text = document."+getName()+"_FORM2.selectedlist.options[j].text;\n");
            sb.append("        var value = document."+getName()+"_FORM2.selectedlist.options[j].value;\n");
            sb.append("        if (selectedIndex == 1) {\n"); 
            sb.append("            rowsSelected[templen] = {label: text, value: value};\n");
            sb.append("        }\n");
            sb.append("        else if (selectedIndex == 2) {\n");
            sb.append("            columnsSelected[templen] = {label: text, value: value};\n");
            sb.append("        }\n");
			sb.append("        else if (selectedIndex == 3) {\n");
			sb.append("            measuresSelected[templen] = {label: text, value: value};\n");
			sb.append("        }\n");
			if (!isStatisticsPerMeasureSupported()) {
				sb.append("        else if (selectedIndex == 4)\n");
				sb.append("        statisticsSelected[templen] = {label: text, value: value};");
			}
			sb.append("        templen++;\n");
			sb.append("    } // for\n");
			if (isStatisticsPerMeasureSupported()) {
				sb.append("    if (selectedIndex == 4)\n");
				sb.append("       "+getName()+"_processStatFor();\n");
			}
			sb.append("} // storeSelectedItems \n");
			
			// Does the same for the available box, then for rows and columns sends a background
			// submission through _submitSelections(true). A second true argument is added when
			// this page was rendered for a RESETMODEL=1 request, so the reset is passed on.
			sb.append("function "+getName()+"_storeMainItems(){\n");
			sb.append("    var len = document."+getName()+"_FORM2.main.options.length;\n");
			sb.append("    var templen = 0;\n");
            sb.append("    if (selectedIndex == 1)\n");
			sb.append("        rowsList = new Array();\n");
            sb.append("    else if (selectedIndex == 2)\n");
			sb.append("        columnsList = new Array();\n");
            sb.append("    if (selectedIndex == 3)\n");
			sb.append("        measuresList = new Array();\n");
			if (!isStatisticsPerMeasureSupported()) {
				sb.append("    else if (selectedIndex == 4)\n");
				sb.append("        statisticsList = new Array();\n");
			}
            sb.append("    for (var j=0; j<len;j++) {\n");
            sb.append("        var text = document."+getName()+"_FORM2.main.options[j].text;\n");
            sb.append("        var value = document."+getName()+"_FORM2.main.options[j].value;\n");
            sb.append("        if (selectedIndex == 1) {\n"); 
            sb.append("                rowsList[templen] = {label: text, value: value};\n");
            sb.append("        }\n");
            sb.append("        else if (selectedIndex == 2) {\n");
            sb.append("                columnsList[templen] = {label: text, value: value};\n");
            sb.append("        }\n");
            sb.append("        if (selectedIndex == 3)\n");
            sb.append("            measuresList[templen] = {label: text, value: value};\n");
            if (!isStatisticsPerMeasureSupported()) {
            	sb.append("        else if (selectedIndex == 4)\n");
            	sb.append("        statisticsList[templen] = {label: text, value: value};");
            }
            sb.append("        templen++;\n");
            sb.append("    } //for j\n");
            if (isStatisticsPerMeasureSupported()) {
			sb.append("    if (selectedIndex == 4)\n");
			sb.append("       "+getName()+"_processStatFor();\n");
		}
            sb.append("    if (selectedIndex == 1 || selectedIndex == 2) \n");
			sb.append("        "+getName()+"_submitSelections(true");
			// resetModel is read again from the request; below, it also decides whether the
			// generated submit can set RESETMODEL back to "0".
			String resetModel = getRequest().getParameter("RESETMODEL");
			if (resetModel != null) {
				if (resetModel.equals("1"))
					sb.append(",true");
			}
			sb.append(");\n");
			sb.append("} //storeMainItems \n");

			// Copies the selected box into the array of the measure chosen in selectedmeasure, or
			// into _allStat for [ALL]. The generated if/else chain compares against the raw
			// measure key but names the array with the lowercased key, matching the declarations
			// written earlier.
			if (isStatisticsPerMeasureSupported()) {
				sb.append("function "+getName()+"_processStatFor() {\n");
				sb.append("    var selectedindex = document."+getName()+"_FORM2.selectedmeasure.selectedIndex;\n");
				sb.append("    var measure = document."+getName()+"_FORM2.selectedmeasure.options[selectedindex].value;\n");
				sb.append("    len = document."+getName()+"_FORM2.selectedlist.options.length; \n");
				if (measures != null && measures.count() > 0) {
					sb.append("    if (measure == \"[ALL]\") \n");
					sb.append("        _allStat = new Array(); \n");
					sb.append("    if (measure == \""+measures.getKey(0)+"\")\n");
					String msr = (String)measures.getKey(0);
					sb.append("    "+msr.toLowerCase()+"Stat= new Array(); \n");
					for (int j=1;j<measures.count();j++) {
						String msr1 = (String)measures.getKey(j);
						sb.append("    else if (measure == \""+msr1+"\") \n");
						sb.append("    "+msr1.toLowerCase()+"Stat= new Array(); \n");
					}

					sb.append("    for (var j=0; j<len;j++) {\n");
					sb.append("        var text = document."+getName()+"_FORM2.selectedlist.options[j].text;\n");
					sb.append("        var value = document."+getName()+"_FORM2.selectedlist.options[j].value;\n");
					sb.append("        if (measure == \"[ALL]\") \n");
					sb.append("            _allStat[j] = {label: text, value: value};\n");
					sb.append("        if (measure == \""+msr+"\")\n");
					sb.append("            "+msr.toLowerCase()+"Stat[j] = {label: text, value: value};\n");
					for (int j=1;j<measures.count();j++) {
						String msr1 = (String)measures.getKey(j);
						sb.append("        else if (measure == \""+msr1+"\")\n");
						sb.append("            "+msr1.toLowerCase()+"Stat[j] = {label: text, value: value};\n");
					}
					sb.append("    } //for j\n");
				}
				sb.append("}//processStatFor\n");

				// Shows the statistics for the measure chosen in selectedmeasure: that measure's
				// own statisticsList, or the global one for [ALL], in the available box and its
				// picked statistics in the selected box. It then removes from the available box
				// any value already in the selected box.
				sb.append("function "+getName()+"_updateStatListboxes() {\n");
				sb.append("   if (selectedIndex != 4) \n");
				sb.append("      return;\n");
				sb.append("   "+getName()+"_clearMain();\n");
				sb.append("   "+getName()+"_clearSelectedList();\n");
				sb.append("   var measureindex = document."+getName()+"_FORM2.selectedmeasure.selectedIndex;\n");
				sb.append("   var measure = document."+getName()+"_FORM2.selectedmeasure.options[measureindex].value; \n");
				sb.append("   var items = new Array();\n");
				sb.append("   var mainlist = new Array();");
				if (measures != null && measures.count() > 0) {
					sb.append("   if (measure =="+"\"[ALL]\") {\n");
					sb.append("      items = _allStat;");
					sb.append("      mainlist = statisticsList; \n");
					sb.append("   } \n");
					String msr = (String)measures.getKey(0);
					sb.append("   if (measure == \""+msr+"\") {");
					sb.append("      items = "+msr.toLowerCase()+"Stat;");
					sb.append("      mainlist = "+msr.toLowerCase()+"statisticsList;");
					sb.append("   }");
	
					for (int j=1;j<measures.count();j++) {
						String msr1 = (String)measures.getKey(j);
						sb.append("   else if (measure == \""+msr1+"\") { \n");
						sb.append("      items = "+msr1.toLowerCase()+"Stat; \n");
						sb.append("      mainlist = "+msr1.toLowerCase()+"statisticsList; \n");
						sb.append("   } \n");
					}
				}
				sb.append("   for (var i=0;i<mainlist.length;i++) {\n");
				sb.append("      document."+getName()+"_FORM2.main.options[i] = new Option(mainlist[i].label,mainlist[i].value);\n");
				sb.append("   }\n");
				sb.append("   for (var x=0;x<items.length;x++){\n");
				sb.append("      document."+getName()+"_FORM2.selectedlist.options[x] =  new Option(items[x].label,items[x].value);\n");
				sb.append("   }\n");
				sb.append("   mainoptions = \tdocument."+getName()+"_FORM2.main.options; \n");
				sb.append("   selectedoptions =  document."+getName()+"_FORM2.selectedlist.options;\n");
				sb.append("   var len = mainoptions.length;\n");
				sb.append("   var slen = selectedoptions.length;\n");
				// After an option is removed, g is stepped back so the option that shifted into
				// its slot is checked too.
				sb.append("   for (var g=0;g<len;g++){\n");
				sb.append("      if (g < mainoptions.length) {\n");
				sb.append("          main_value = mainoptions[g].value;\n");
				sb.append("          for (var k=0;k<slen;k++){\n");
				sb.append("             sel_value = selectedoptions[k].value; \n");
				sb.append("             if (main_value == sel_value) {\n");
				sb.append("                mainoptions[g] = null;\n");
				sb.append("                g--;\n");
				sb.append("             } // if\n");
				sb.append("         } // for k\n");
				sb.append("      } // if g\n");
				sb.append("   } // for g");
				sb.append("   document."+getName()+"_FORM2.main.options.selectedIndex = -1;\n");
				sb.append("} //updateSelectedListBoxes \n");
			
				// Rebuilds selectedmeasure as [ALL] followed by the selected measures and selects
				// [ALL], so statistic edits start on the shared list.
				sb.append("function "+getName()+"_updateSelectedStat() {\n");
				sb.append("    "+getName()+"_clearSelectedMeasure();\n");
				sb.append("    len = measuresSelected.length;\n");
				sb.append("    document."+getName()+"_FORM2.selectedmeasure.options[0] = new Option(\""+
                          RB.getStringResource(RB_KEY, "all.txt", getLocale())+"\","+
                          "\"[ALL]\");\n");
				sb.append("    for (var i=0; i<len;i++) {\n");
				sb.append("        document."+getName()+"_FORM2.selectedmeasure.options[i+1] = new Option(measuresSelected[i].label,measuresSelected[i].value);\n");
				sb.append("    }\n");
				sb.append("    document."+getName()+"_FORM2.selectedmeasure.selectedIndex = 0;\n");
				sb.append("} \n\n");
			}

			// active is true for background submissions made while editing and falsy for the final
			// one. The query string is built from the arrays: rows Geo and Region with column Time
			// give ROWDIMENSIONS=Geo&ROWDIMENSIONS=Region&COLUMNDIMENSIONS=Time, preceded by the
			// data source pair when the data selector is shown and followed by the statistics
			// string.
			sb.append("function "+getName()+"_submitSelections(active,reset){ \n");
			sb.append("    var rowString;\n");
			sb.append("    for (var i=0; i<rowsSelected.length;i++){\n");
			sb.append("        if (rowString != null)\n");
			sb.append("            rowString = rowString+\"&ROWDIMENSIONS=\"+rowsSelected[i].value;\n");
			sb.append("        else\n");
			sb.append("            rowString = \"ROWDIMENSIONS=\"+rowsSelected[i].value;\n");
			sb.append("    }\n");
			sb.append("    var columnString;\n");
			sb.append("    for (var i=0; i<columnsSelected.length;i++){\n");
			sb.append("        if (columnString != null)\n");
			sb.append("            columnString = columnString+\"&COLUMNDIMENSIONS=\"+columnsSelected[i].value;\n");
			sb.append("        else\n");
			sb.append("            columnString = \"COLUMNDIMENSIONS=\"+columnsSelected[i].value;\n");
			sb.append("    } \n");
			if (!isStatisticsPerMeasureSupported()) {
				sb.append("    var measureString;\n");
				sb.append("    for (var i=0; i<measuresSelected.length;i++){\n");
				sb.append("        if (measureString != null)\n");
				sb.append("            measureString = measureString+\"&STATISTICSPERMEASURE=\"+measuresSelected[i].value\n");
				sb.append("        else\n");
				sb.append("            measureString = \"STATISTICSPERMEASURE=\"+measuresSelected[i].value\n");
				sb.append("    } //for i \n");
				sb.append("    var statisticString;\n");
				sb.append("    for (var i=0; i<statisticsSelected.length;i++){\n");
				sb.append("        if (statisticString != null)\n");
				sb.append("            statisticString = statisticString+\"&Statistic=\"+statisticsSelected[i].value\n");
				sb.append("        else\n");
				sb.append("            statisticString = \"Statistic=\"+statisticsSelected[i].label\n");
				sb.append("    } //for i \n");
			}
			sb.append("    var searchString=\"\";\n");
			// The data source pair comes from the _FORM2 choiceboxes, which exist only when the
			// data selector is visible.
			if (isDataSelectorVisible()) {
				sb.append("    if (document."+getName()+"_FORM2.DATASOURCETYPE.value != null)\t\n");
				sb.append("        searchString = \"DATASOURCETYPE=\"+document."+getName()+"_FORM2.DATASOURCETYPE.value;\n");
				sb.append("    if ((document."+getName()+"_FORM2.DATASOURCE.value != null) && (searchString != \"\")) \n");
				sb.append("        searchString = searchString+\"&DATASOURCE=\"+document."+getName()+"_FORM2.DATASOURCE.value\n");
				sb.append("    else if (document."+getName()+"_FORM2.DATASOURCE.value != null)\n");
				sb.append("        searchString = \"DATASOURCE=\"+document."+getName()+"_FORM2.DATASOURCE.value;");
			}
			sb.append("    if ((rowString != null) && (searchString != \"\"))\n");
			sb.append("        searchString = searchString+\"&\"+rowString;\n");
			sb.append("    else if (rowString != null)\n");
			sb.append("        searchString = rowString;\n");
			sb.append("    if ((columnString != null) && (searchString != \"\"))\n");
			sb.append("        searchString= searchString+\"&\"+columnString;\n");
			sb.append("    else if (columnString != null)\n");
			sb.append("        searchString = columnString;");
			
			if (!isStatisticsPerMeasureSupported()) {
				sb.append("    var stat = \"\";\n");
				sb.append("    stat = "+getName()+"_getStatsString();\n");
				sb.append("    if (stat == false) \n");
				sb.append("        return false;\n");
				sb.append("    if (stat != \"\")\n");
				sb.append("        searchString = searchString+\"&\"+stat;\n");
			}
			else {
				// _getStatsString returns "ERROR" only for a final submission, which then stops
				// here; background submissions go on without the statistics check.
				sb.append("    var stat = \"\";\n");
				sb.append("    stat = "+getName()+"_getStatsString(active);\n");
				sb.append("    if (stat == \"ERROR\" && !active) \n");
				sb.append("        return false;\n");
				sb.append("    if (stat != \"\")\n");
				sb.append("        searchString = searchString+\"&\"+stat;\n");
			}
			// A final submission needs at least one row and one measure; each missing one raises a
			// localized alert and stops the submission.
			sb.append("    if (rowsSelected.length < 1 && !active) {\n");
			sb.append("        alert(\""+RB.getStringResource(RB_KEY, "rowrequired.txt", getLocale())+"\");\n");
			sb.append("        return false;\n");
			sb.append("    } //if\n");
			sb.append("    if (measuresSelected.length < 1 && !active) {\n");
			sb.append("        alert(\""+RB.getStringResource(RB_KEY, "measurerequired.txt", getLocale())+"\");\n");
			sb.append("        return false;\n");
			sb.append("    } //length\n");
			// The default path is the form action, session-encoded when a response was available.
			if (sessionAction != null)
				sb.append("    formpath = \""+sessionAction+"\"\n");
			else 
				sb.append("    formpath = \""+action+"\"\n");

			String paction = getProcessFormAction();
			sb.append("  \tvar formAction;\n");
			// A background submission goes to the process action when it is set, otherwise with
			// DOM support to the query servlet in the hidden frame, and otherwise to the default
			// path; APPLYQUERY becomes "false" and ACTIVEITEM records whether rows or columns were
			// being edited.
			sb.append("  \tif (active && searchString != \"\") {\n");
			if (paction != null)
				sb.append("         formpath = \""+paction+"\";\n");
			else if (dom) {
				// A null context path is treated as empty when building the servlet path.
				String contextPath = getRequest().getContextPath();
				if (contextPath == null)
					contextPath = "";
				sb.append("         formpath = \""+contextPath+"/servlet/com.ralnoro.servlet.beans.mddbtable.MDQueryServlet\";\n");
				sb.append("     \tdocument."+getName()+"_FORM.target = '"+getName()+"_iFrame'; \n");
			}
			sb.append("      \tdocument."+getName()+"_FORM.APPLYQUERY.value = "+"\"false\";\n");
			sb.append("\t\t\tif (document."+getName()+"_FORM2.R1[0].checked == true) \n");
			sb.append("\t\t\t\tdocument."+getName()+"_FORM.ACTIVEITEM.value = \"ROW\";\n ");
			sb.append("   \t\telse if (document."+getName()+"_FORM2.R1[1].checked == true) \n");
			sb.append("\t\t\t\tdocument."+getName()+"_FORM.ACTIVEITEM.value = \"COLUMN\"; \n");
			if (getSelectorId() != null)
				sb.append("         document."+getName()+"_FORM.ACTIVESELECTOR.value = \"SELECTOROBJECT"+getSelectorId()+"\";\n");
			sb.append("    }\n");
			// A final submission sets APPLYQUERY to "true" and targets the configured target, or
			// _self when that target is null or empty; it also clears ACTIVESELECTOR.
			sb.append("    else if (searchString != \"\") { \n");
			sb.append("         document."+getName()+"_FORM.APPLYQUERY.value = "+"\"true\";\n");
			
			if (getTarget() != null && ((getTarget() == null) || (!getTarget().equals(""))))
				sb.append("     \tdocument."+getName()+"_FORM.target = '"+getTarget()+"'; \n");
			else
				sb.append("     \tdocument."+getName()+"_FORM.target = '_self'; \n");

			if (getSelectorId() != null)
				sb.append("         document."+getName()+"_FORM.ACTIVESELECTOR.value = \"\";\n");
			sb.append("    } \n");
			// RESETMODEL becomes "1" only when a reset was asked for; when the page came from a
			// request carrying RESETMODEL, every other submission sets it to "0".
			sb.append("    if (searchString != \"\" && reset) \n");
			sb.append("         document."+getName()+"_FORM.RESETMODEL.value = \"1\";\n");
			if (resetModel != null) {
				sb.append("  else\t   \n");
				sb.append("       document."+getName()+"_FORM.RESETMODEL.value = \"0\";\n");
			}	
			// Selector type 4 passes the external command along with the submission
			if (getSelectorType() == 4) {
				String externalObj = getRequest().getParameter("externalCommand");
				if (externalObj != null) {
					// An active submission carries the external command and goes to the hidden
					// frame, or to _self without DOM support; a final one with a target clears the
					// command and uses that target.
					sb.append("    if (active) { \n");
					sb.append("         document."+getName()+"_FORM.externalCommand.value = \""+escapeJavaScript(externalObj)+"\";\n");
					if (dom)
						sb.append("     \tdocument."+getName()+"_FORM.target = '"+getName()+"_iFrame'; \n");
					else
						sb.append("         document."+getName()+"_FORM.target = \"_self\";\n");
					sb.append("    } \n");
					if (getTarget() != null) {
						sb.append("    else {\n");
						sb.append("     \tdocument."+getName()+"_FORM.target = '"+getTarget()+"'; \n");
						sb.append("         document."+getName()+"_FORM.externalCommand.value = \"\";\n");
						sb.append("    } \n");
					}
				}
			}				
			// The selections travel in the URL query string, while _FORM's hidden fields travel in
			// the POST body.
			sb.append("    document."+getName()+"_FORM.action = formpath + \"?\" + searchString;\n");
			sb.append("    document."+getName()+"_FORM.submit();\n");
		        // inProcess is set only after an active submission and, in this script, is reset
		        // only when the page is rendered again, so later radio clicks are redirected by
		        // _updateListbox.
		        sb.append("    if (active) \n");
			sb.append("   \t\tinProcess = true; \n"); 
			sb.append("    return true;\n");
			sb.append("} // submitSelections\n");
			
			// Builds one STATISTICSPERMEASURE pair for each selected measure.
			sb.append("function "+getName()+"_getStatsString(active) {\n");
			sb.append("   var str=\"\";");
			if (isStatisticsPerMeasureSupported()) {
				sb.append("   selmeasure = measuresSelected;\n");
				sb.append("   var allSelectedStats = \"\";\n");
				// Statistics picked under [ALL] are joined first, so SUM and N give "SUM,N", and
				// they are added to every measure.
				sb.append("   if (_allStat.length > 0)  {\n");	
				sb.append("      for (var k=0; k<_allStat.length;k++) {\n");
				sb.append("         if (allSelectedStats != \"\")\n");	
				sb.append("            allSelectedStats = allSelectedStats+_allStat[k].value;\n");	
				sb.append("         else\n");								
				sb.append("            allSelectedStats = _allStat[k].value;\n");	
				sb.append("         if (k < _allStat.length-1)\n");					
				sb.append("            allSelectedStats = allSelectedStats + \",\";\n");	
				sb.append("      } // for k\n");						
				sb.append("   }\n");										
				// Trace: with _allStat holding SUM and salesStat holding SUM and N, measure Sales
				// gives STATISTICSPERMEASURE=Sales:SUM,N, with the shared SUM first and the
				// repeated SUM skipped. A measure with neither its own nor shared statistics
				// raises an alert on a final submission, and the function returns "ERROR".
				sb.append("   for (var i=0;i<selmeasure.length;i++) {\n");
				sb.append("      currentStat = new Array();\n");		
				sb.append("      measure = selmeasure[i].value;\n");
				if (measures != null && measures.count() > 0) {
					sb.append("      if (measure =="+"\"[ALL]\")\n");
					sb.append("         currentStat = _allStat;\n");	
					String msr = (String)measures.getKey(0);
					sb.append("      if (measure == \""+msr+"\")\n");		
					sb.append("         currentStat = "+msr.toLowerCase()+"Stat;\n");	
					for (int j=1;j<measures.count();j++) {
						String msr1 = (String)measures.getKey(j);
						sb.append("      else if (measure == \""+msr1+"\")\n");	
						sb.append("         currentStat = "+msr1.toLowerCase()+"Stat;\n");	
					}
				}
				sb.append("     var len=currentStat.length;\n");
				sb.append("if (measure != \"[ALL]\") {\n");
				sb.append("   if ((len == 0) && (_allStat.length == 0) && !active) {\n");	
				sb.append("      alert(\""+RB.getStringResource(RB_KEY, "statrequired.txt", getLocale())+"\");\n");
				sb.append("      return \"ERROR\";\n");
				sb.append("   }\n");							
				sb.append("}\n");													
				// A measure with no statistics of its own is sent alone, or with only the shared
				// statistics.
				sb.append("       if ((len == 0) && (measure != \"[ALL]\")) {\n");
				sb.append("           if (str != \"\")\n");	
				sb.append("             str = str+\"&\";\n");	
				sb.append("           if (allSelectedStats == \"\")\n");
				sb.append("               str = str+\"STATISTICSPERMEASURE=\"+measure;\n");	
				sb.append("           else \n");										
				sb.append("               str = str+\"STATISTICSPERMEASURE=\"+measure+\":\"+allSelectedStats;\n");
				sb.append("       }\n");							
				sb.append("     else if ((len > 0) && (measure != \"[ALL]\")) {\n");	

				sb.append("     if (str != \"\")\n");
				sb.append("     str = str+\"&\";\n");

				sb.append("     if (allSelectedStats == \"\")\n");
				sb.append("         str = str+\"STATISTICSPERMEASURE=\"+measure+\":\";\n");	
				sb.append("     else {\n");									
				sb.append("         str = str+\"STATISTICSPERMEASURE=\"+measure+\":\"+allSelectedStats;\n");
				sb.append("         if (currentStat.length > 0)\n");			
				sb.append("             str = str + \",\";\n");					
				sb.append("     }\n");
				sb.append("      \n");
				sb.append("     for (var j = 0; j<currentStat.length;j++){\n");	
				sb.append("          var duplicate = false;\n");					
				sb.append("          allLength = _allStat.length;\t\n");		
				sb.append("          if (allLength > 0) {\n");					
				sb.append("          for (var k = 0; k<allLength;k++) {\n");	
				sb.append("               if (_allStat[k].value == currentStat[j].value) {\n");	
				sb.append("                    duplicate = true;\n");				
				sb.append("                    k = allLength+1; \n");			
				sb.append("               } // _allStat\n");						
				sb.append("          } // for k\n");								
				sb.append("     } // for j\n");										
				sb.append("     \n");																	
				sb.append("     if (!duplicate) {\n");														
				sb.append("         if (str != \"\") \n");											
				sb.append("              str = str+currentStat[j].value\n");										
				sb.append("         else\n");												
				sb.append("              str = currentStat[j].value\n");									
				sb.append("         if (j < currentStat.length-1)\n");							
				sb.append("             str = str + \",\";\n");
				sb.append("     }\n");
				sb.append("     } // len\n");
				sb.append("     } \n");
				
				sb.append("     }\n");
			}
			else {
				// Without per-measure support, every selected measure gets the same statistics:
				// measures Sales and Cost with SUM chosen give
				// STATISTICSPERMEASURE=Sales:SUM&STATISTICSPERMEASURE=Cost:SUM, and with no
				// statistics chosen the result is just STATISTICSPERMEASURE=Sales.
				sb.append("for (var i=0;i<measuresSelected.length;i++) {\n");
				sb.append("    currentStat = new Array();\n");
				sb.append("    measure = measuresSelected[i].value;\n");
				sb.append("    if (str != \"\")\n");
				sb.append("        str = str+\"&\";\n");
				sb.append("    if (statisticsSelected.length > 0) \n");
				sb.append("       str = str+\"STATISTICSPERMEASURE=\"+measure+\":\";\n");
				sb.append("    else \n");
				sb.append("       str = str+\"STATISTICSPERMEASURE=\"+measure;\n");
				sb.append("    for (var j = 0; j<statisticsSelected.length;j++){\n");
				sb.append("        var duplicate = false;\n");
				sb.append("        if (str != \"\")\n");
				sb.append("           str = str+statisticsSelected[j].value\n");
				sb.append("        else\n");
				sb.append("           str = statisticsSelected[j].value\n");
				sb.append("        if (j < statisticsSelected.length-1)\n");
				sb.append("            str = str + \",\";\n");
				sb.append("    }\t// for j\n");
				sb.append(" } // for i\n ");
			}
			sb.append("return str;\n");
			sb.append("}\n");
			
			// _submitForm posts _FORM2 itself when the type or source changes, with RESETMODEL "1"
			// so the next render builds a fresh model. It posts to the process action if set, else
			// to the form action, else the form keeps no action attribute.
			sb.append("function "+getName()+"_submitForm(datatype) {\n");
			sb.append("        document."+getName()+"_FORM2.DATASOURCE.SELECTEDINDEX = -1;\n");
			if (getSelectorType() == 4) {
				String externalObj = getRequest().getParameter("externalCommand");
				if (externalObj != null) 
					sb.append("    document."+getName()+"_FORM2.externalCommand.value=\""+escapeJavaScript(externalObj)+"\";\n");
			}
			if (getSelectorId() != null)
				sb.append("    document."+getName()+"_FORM2.ACTIVESELECTOR.value=\"SELECTOROBJECT"+getSelectorId()+"\";\n");
			sb.append("    document."+getName()+"_FORM2.RESETMODEL.value=\"1\";\n");
			if (getProcessFormAction() != null)
				sb.append("    document."+getName()+"_FORM2.action = \""+getProcessFormAction()+"\";\n");
			else if (getFormAction() != null)
				sb.append("    document."+getName()+"_FORM2.action = \""+getFormAction()+"\";\n");
			sb.append("    document."+getName()+"_FORM2.submit();\n");
			sb.append("} // submitForm\n");
			// The dropdown starts disabled; _updateListbox enables it only while the statistic
			// list is shown.
			if (!getBrowserType().toUpperCase().equals("NETSCAPE") && isStatisticsPerMeasureSupported() && isMeasureStatVisible()) {
				sb.append("if (selectedIndex != 4) \n");
				sb.append("    document."+getName()+"_FORM2.selectedmeasure.disabled = true;\n");
			}
			sb.append("</SCRIPT> \n");		
			out.println(sb.toString());
	
		} // end DATABASE
	
	}
            
	/**
	* Write the contents of the Selector for an EIS application data source.
	* @param out The HTML output object.
	*/
	public void writeEIS(PrintWriter out) throws IOException {
		// Writes the EIS part: a read-only summary of the current model's rows, columns, measures
		// and per-measure statistics, then for EISENTRY a script whose _submitForm reloads with a
		// new application and whose _submitSelections posts _FORM2 as the final query. Model
		// errors while reading the axes are rethrown as an IOException.
		MultidimensionalTableV3Interface currentModel = null;
		if (initialized && tempmultidim != null)
			currentModel = tempmultidim;
		else
			currentModel = getModel();
        	String application = null;
		try {
			application = currentModel.getApplication();
		} catch (TableException te) {}
		StringBuffer sb = new StringBuffer();
		// The summary is shown only when this request rebuilt the model or the model already names
		// an application.
		if (initialized || application != null) {
			try {
			String [] rows = currentModel.getRowAxis();
        	String [] columns = currentModel.getColumnAxis();
	    		String [] _measures = currentModel.getSelectedMeasures();
			if (rows.length > 0) {
				String row = "";
				// Names are joined with ", ", so rows Geo and Time show as "Geo, Time".
				for (int i=0; i<rows.length; i++) {
					if (row.length() > 0)
						row = row + ", " + rows[i]; // multiple rows
					else
						row = rows[i]; // single row
				}
				sb.append("<tr><td><span class=\""+getStyleClassPrefix()+"mdselectorText\">");
				sb.append(RB.getStringResource(RB_KEY, "row.txt", getLocale()));
				sb.append(":<em>");
				sb.append(row);
				sb.append("</em></span></td></tr>\n");
			}
			if ((columns != null) && (columns.length > 0)) {
				String column = "";
				for (int i=0; i<columns.length; i++) {
					if (column.length() > 0)
						column = column + ", " + columns[i]; // multiple columns
					else
						column = columns[i]; // single column
				}
				sb.append("<tr><td><span class=\""+getStyleClassPrefix()+"mdselectorText\">");
				sb.append(RB.getStringResource(RB_KEY, "column.txt", getLocale()));
				sb.append(":<em>");
				sb.append(column);
				sb.append("</em></span></td></tr>\n");
			}
			if ((_measures != null) && (_measures.length > 0)) {
				String measure = "";
				for (int i=0; i<_measures.length; i++) {
					if (measure.length() > 0)
						measure = measure + ", " + _measures[i]; // multiple measures
					else
						measure = _measures[i]; // single measure
				}
				sb.append("<tr><td><span class=\""+getStyleClassPrefix()+"mdselectorText\">");
				sb.append(RB.getStringResource(RB_KEY, "measure.txt", getLocale()));
				sb.append(":<em>");
				sb.append(measure);
				sb.append("</em></span></td></tr>\n");
			}
			// This second pass writes one line for each measure that has selected statistics, such
			// as the localized statistic-for text followed by "SALES: SUM, N"; measures without
			// statistics get no line.
			if ((_measures != null) && (_measures.length > 0)) {
				String measure = "";
				for (int i=0; i<_measures.length; i++) {
					if (measure.length() > 0)
						measure = measure + ", " + _measures[i]; // multiple measures
					else
						measure = _measures[i]; // single measure
					MemberInterface [] stats = currentModel.getSelectedStatistics(_measures[i]);
					String statName = "";
					for (int j=0; j<stats.length; j++) {
						MemberInterface stat = stats[j];
						if (statName.length() > 0)
							statName = statName + ", " + stat.getName(); // multiple stats
						else
							statName = stat.getName(); // single stat
					}
					if (statName.length() > 0) {
						sb.append("<tr><td><span class=\""+getStyleClassPrefix()+"mdselectorText\">");
						sb.append(RB.getStringResource(RB_KEY, "statisticfor.txt", getLocale()));
						sb.append(" ");
						sb.append(_measures[i]);
						sb.append(": <em>");
						sb.append(statName);
						sb.append("</em></span></td></tr>\n");
					}
				}
			}
            	} catch (TableException te) {
			    throw new IOException(te.getMessage());
			}
		}
		// CMDNAME in _FORM2 starts empty, and _submitSelections fills it with the command name
		// taken at render time, so only the final submission carries a command.
		if (m_dataSourceType.equals("EISENTRY")) {
		    String nextCmd = MDQueryCommand.getNextCommandName();
			sb.append("<INPUT type=\"hidden\" name=\"CMDNAME\" value=\"\">\n");
			sb.append("<script LANGUAGE=\"JavaScript\">\n");
			sb.append("function "+getName()+"_submitForm() {\n");
			if (getSelectorType() == 4) {
				String externalObj = getRequest().getParameter("externalCommand");
				if (externalObj != null)
					sb.append("    document."+getName()+"_FORM2.externalCommand.value=\""+escapeJavaScript(externalObj)+"\";\n");
			}
			// Changing the application sets APPLYQUERY to "false" and RESETMODEL to "1" before
			// posting, so the next render rebuilds the model.
			sb.append("    document."+getName()+"_FORM2.APPLYQUERY.value = "+"\"false\";\n");
			sb.append("    document."+getName()+"_FORM2.RESETMODEL.value=\"1\";\n");
			if (getSelectorId() != null)
				sb.append("    document."+getName()+"_FORM2.ACTIVESELECTOR.value=\"SELECTOROBJECT"+getSelectorId()+"\";\n");
			sb.append("    document."+getName()+"_FORM2.submit();\n");
			sb.append("} // submitForm\n");
			sb.append("function "+getName()+"_submitSelections() {\n");
			sb.append("    document."+getName()+"_FORM2.CMDNAME.value = \""+nextCmd+"\";\n");
			sb.append("    document."+getName()+"_FORM2.APPLYQUERY.value = "+"\"true\";\n");
			// For selector type 4 the final submission targets getTarget(), written as it is.
			if (getSelectorType() == 4) 	 {
			    sb.append("    document."+getName()+"_FORM2.target = \""+getTarget()+"\";\n");
			}
			sb.append("    document."+getName()+"_FORM2.submit();\n");
			sb.append("    return true;\n");
			sb.append("} //submitForm");
			sb.append("</script>\n");
		} 
		out.println(sb.toString());
	}
	/**
	* Sets the value indicating the data selector is visible in the report.
	* @param value Boolean which will indicate the Data Selector portion of the MDQuerySelector is visible.
	*/
	public void setDataSelectorVisible(boolean value) {
		// Takes effect on the next write and changes both the markup and the generated script.
		m_dataSelectorVisible = value;
	}

	/**
	* Gets the value indicating the data selector is visible in the report.
	* @return boolean.
	*/
	public boolean isDataSelectorVisible() {
		return m_dataSelectorVisible;
	}

	/**
	* Sets the value indicating the row dimension and column dimension choices are visible in the report.
	* @param value Boolean which will indicate the row dimension and column dimension choices are visible in the report.
	*/
	public void setRowColumnVisible(boolean value) {
		m_rowColumnVisible = value;
	}

	/**
	* Gets the value indicating the row dimension and column dimension choices are visible in the report.
	* @return boolean.
	*/
	public boolean isRowColumnVisible() {
		return m_rowColumnVisible;
	}

	/**
	* Sets the value indicating the measures and/or statistics are visible in the report.
	* @param value Boolean which will indicate the measures and/or statistics are visible in the report.
	*/
	public void setMeasureStatVisible(boolean value) {
		m_measureStatVisible = value;
	}

	/**
	* Gets the value indicating the measures and/or statistics are visible in the report.
	* @return boolean.
	*/
	public boolean isMeasureStatVisible() {
		return m_measureStatVisible;
	}

	/**
	* Sets the MetabaseListInterface object.
	* @param value MetabaseListInterface.
	*/
	public void setMetabase(MetabaseListInterface value) {
		m_metabase = value;
	}

	/**
	* Gets the MetabaseListInterface object.
	* @return MetabaseListInterface
	*/
	public MetabaseListInterface getMetabase() {
		return m_metabase;
	}

	/**
	* Gets the datasource of the MDDB or the Databases
	* @return String
	*/
	protected String getDataSource() {
		return m_dataSource;
	}


	/**
	* Sets the data source type (database or EIS)
	* @param value String.
	*/
	protected void setDataSourceType(String value) {
		m_dataSourceType = value;
	}

	/**
	* Gets the type of the data source (database or EIS)
	* @return String
	*/
	protected String getDataSourceType() {
		return m_dataSourceType;
	}

	/**
	* Sets the datasource of the MDDB or the Databases
	* @param value String.
	*/
	protected void setDataSource(String value) {
		// The expected format depends on the type: "metabase,database" for DATABASE and a bare
		// application name for EISENTRY; processRequestParameters overwrites the value from each
		// request.
		m_dataSource = value;
	}	
    

	private String [] getSelectedMeasure(String measure) {
		// Resolves a measure given by name or label to a {name, label} pair by scanning the bound
		// model's measure members case-insensitively, with the first match winning. For input
		// "sales" and a member named SALES labelled Total Sales it returns {"SALES", "Total
		// Sales"}. With no model, no match or a model error it returns the input twice, and it
		// always reads getModel(), not the rebuilt model.
		MultidimensionalTableV3Interface mi = getModel();
		String [] measureArray = {"", ""};
		if (mi != null) {
			try {
				MemberInterface [] _measure = mi.getMeasureMembers();
				for (int i=0; i<_measure.length;i++) {
					// Measure members are cast to Member to reach isComputedValue, and computed
					// members are never matched.
					Member m = (Member)_measure[i];
					if (!m.isComputedValue()) {
						String s = "";
						String desc = "";
						desc = m.getLabel();
						s = m.getName();
						if ((s.equalsIgnoreCase(measure)) || (desc.equalsIgnoreCase(measure))) {
							measureArray[0] = s;
							measureArray[1] = desc;
							return measureArray;
						}
					}
				}
			} catch (TableException te) {}
		}
		measureArray[0] = measure;
		measureArray[1] = measure;
		return measureArray;
	}   
		

	/**
	* Create the FormV2Interface object
	* @return FormV2Interface.
	*/
	protected FormV2Interface getSelectorForm() {
		// Builds _FORM as a POST form, with the action session-encoded only when both a response
		// and a form action exist and a null action turned into an empty one. Selector type 4
		// targets "opener" unless getTarget() is non-empty, and it calls getTarget().equals, so a
		// type 4 selector needs a non-null target; other types set a target only when it is
		// non-empty.
		FormV2Interface form = new Form();
		String action = getFormAction();
		form.setName(getName()+"_FORM");
		form.setMethod("POST");
		String path = "";
		HttpServletResponse res = getResponse();
		if (action == null)
			action = path;
		if (res != null && getFormAction() != null)
			form.setAction(res.encodeURL(action));
		else
			form.setAction(action);
		if (getSelectorType() == 4) {
			String targetValue = "opener";
			if (!getTarget().equals(""))
				targetValue = getTarget();
			form.setTarget(targetValue);
		}
		else if (getTarget() != null && (!getTarget().equals("")))
			form.setTarget(getTarget());

		return form;
	}

	/**
	* Gets the action associated with the processing form action for this selector
	* @return String
	*/
	public String getProcessFormAction() {
		return m_processFormAction;
	}

	/**
	* Sets the action associated with the processing form action for this bean
	* @param formAction String
	*/
	public void setProcessFormAction(String formAction) {
		m_processFormAction = formAction;
	}

	/**
	* Tests if the current browser is the correct version of browser type and
	* number to support DOM features.  The following browsers and versions
	* support DOM features:
	*
	* <ul>
	*    <li>Netscape 6</li>
	*    <li>Internet Explorer 5.0 or greater</li>
	* </ul>
	*
	*/
	private boolean isDOMBrowserSupported() {
		// Decides DOM support from the User-Agent header alone: the first token tested must be
		// followed by a dotted version of at least 5, as read by getVersion from the text after
		// the token, or the second token must be present. A missing request or header gives false.
		HttpServletRequest request = getRequest();
		if (request == null)
			return false;
		ClientInfo info = new ClientInfo(request);
		info.getBrowserType();
		String header = request.getHeader("USER-AGENT");
		if (header == null)
			return false;
		String ver = "";
		if (header.indexOf("MSIE") > -1) {
			ver = getVersion(header.substring((header.indexOf("MSIE"))));
			// A version without a dot, such as "5" or "?", is rejected before it is parsed.
			if (ver.indexOf(".") > 0) {
				if (Double.valueOf(ver) >= 5)
					return true;
			}
		}
		else if (header.indexOf("Netscape6") > -1) {
			return true;
		}
		return false;
	}
	
	/**
	* Get the version from the raw client agent string.
	*/
	private String getVersion(String agent) {
		// Returns the first run of digits and dots in the text, skipping anything before the first
		// digit, so " 5.5; x" gives "5.5". Null, empty or digit-free input gives "?", which the
		// caller rejects because it has no dot.
		if((agent == null) || (agent.length() <= 0)) {
			return "?";
		}

		StringBuffer buffer = new StringBuffer();
		boolean firstNumberSeen = false;
		for(int i = 0; i < agent.length(); ++i) {
			char c = agent.charAt(i);
			if(Character.isDigit(c)) {
				firstNumberSeen = true;
				buffer.append(c);
			} else if(firstNumberSeen && (c == '.')) {
				buffer.append(c);
			} else if(firstNumberSeen) {
				break;
			}	
		}

		if(buffer.length() == 0) {
			return "?";
		}

		return buffer.toString();
	}

	/**
	* Escapes a request value for use inside an HTML attribute.
	*/
	private static String escapeHtml(String value) {
		// Replaces the five characters that can end or alter an HTML attribute value with
		// entities, so a"b becomes a&quot;b. A null value throws, so the caller passes it only
		// when it is non-null.
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': buffer.append("&amp;"); break;
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '"': buffer.append("&quot;"); break;
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
	}

	/**
	* Escapes a request value for use inside a JavaScript string literal.
	*/
	private static String escapeJavaScript(String value) {
		// Prepares a value for a single- or double-quoted script string: backslashes and both
		// quote marks get a backslash, line breaks become \n and \r, and < and > become \x3C and
		// \x3E, so a closing script tag in a value never appears literally in the output. Callers
		// wrap values that may be null in String.valueOf, which turns null into the text "null".
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': buffer.append("\\\\"); break;
				case '"': buffer.append("\\\""); break;
				case '\'': buffer.append("\\'"); break;
				case '<': buffer.append("\\x3C"); break;
				case '>': buffer.append("\\x3E"); break;
				case '\n': buffer.append("\\n"); break;
				case '\r': buffer.append("\\r"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
