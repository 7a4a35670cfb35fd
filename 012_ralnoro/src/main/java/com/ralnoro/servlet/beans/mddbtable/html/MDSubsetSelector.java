/*
 * Renders an HTML form, with inline JavaScript, for building subsets of a multidimensional table:
 * a level drop-down, a member list for the chosen level, and a list of "level = member" pairs
 * already chosen. write() reads LEVELSELECT and SUBSETPAIRS from the request, emits the scripts,
 * then builds the form through writeLevels, writeSubsets and writeMembers. writeLevels must run
 * first because it fills lvlInfo, which parseSubsetPairs uses to turn level names into labels, and
 * it may default strSelectedLevel, which writeMembers then reads. The browser script joins the
 * pair values with tabs into SUBSETPAIRS and resubmits, either to refresh the selector or to apply
 * the subsets, so the next write() rebuilds every list from that string.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Dimension;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.SubsetInterface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDSubsetCommand;
import com.ralnoro.servlet.util.Util;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.StringComparator;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MDSubsetSelector extends BaseMDSelector
{
	private OrderedCollectionInterface itemsToSelect;

	protected HttpServletRequest request = null;

	/**
	 * Resource key prefix for the panel labels (levels, subsets, members, add and remove buttons).
	 */
	protected String Panel_RB_KEY = "SubsetCustomizerPanel.";
	/**
	 * Resource key prefix for the alert shown when Add is pressed with no member selected.
	 */
	protected String RB_KEY = "MDSubsetSelector.";
	/**
	 * Resource key prefix for the not-initialized error thrown by write().
	 */
	static final String RB_KEY2 = "Common.";

	/**
	 * Level picked in LEVELSELECT on the last submit; write() sets it from the request, and
	 * writeLevels replaces a null with the first sorted level key.
	 */
	private String strSelectedLevel = null;

	/**
	 * Level name to label pairs, filled and sorted by writeLevels; parseSubsetPairs reads it, so
	 * before writeLevels runs it is null and names are shown unchanged.
	 */
	protected AssociationList lvlInfo;
	/**
	 * When set, this is used instead of the request URI as the form action for refresh submits
	 * (strAction 'FALSE').
	 */
	private String processFormAction;

	public MDSubsetSelector()
	{
		super();
		// The name becomes the prefix of the form name and of every generated script function,
		// e.g. MDSubsetSelector_FORM and MDSubsetSelector_onAdd, so it must stay the same between
		// writeScripts and the form markup.
		setName("MDSubsetSelector");
	}

	public MDSubsetSelector(MultidimensionalTableV3Interface multidim)
	{
		this();
		setModel(multidim);
	}

	public MDSubsetSelector(
		MultidimensionalTableV3Interface multidim,
		HttpServletRequest request)
	{
		// Each overload chains to the no-argument constructor first, so the default name is set
		// before the model and request.
		this();
		setModel(multidim);
		setRequest(request);
	}

	public MDSubsetSelector(HttpServletRequest request)
	{
		this();
		setRequest(request);
	}

	public void write(PrintWriter out) throws IOException
	{
		// Scripts are written before the form so the onClick and onChange handlers point at
		// functions already defined.
		writeScripts(out);
		getRequest().getParameter("APPLYSUBSETS");
		// A null value, as on the first render, leaves the default choice to writeLevels.
		strSelectedLevel = getRequest().getParameter("LEVELSELECT");
		// SUBSETPAIRS holds the tab-joined "level = member" values the script wrote on the last
		// submit; null on the first render, which makes writeSubsets read the subsets from the
		// model instead.
		String strSubsetPairs = getRequest().getParameter("SUBSETPAIRS");
		// Decode the subset pairs according to the response and request encoding.
		if (getResponse()!=null && getRequest() != null)
		{
			strSubsetPairs = Util.decodeURLParameter( strSubsetPairs, getResponse(), getRequest());
		}

		MultidimensionalTableV3Interface multidim = this.getModel();
		// With no model, the axis check is skipped and rendering goes on.
		if (multidim != null) {
			try {
				// A model with fewer than two axes is reported as an IOException carrying the
				// localized Common notInitialized text; a TableException from the check is
				// rewrapped with only its message.
				if (multidim.getAxisCount() < 2)
					throw new IOException(
						RB.getStringResource(
							RB_KEY2,
							"notInitialized.txt",
							getLocale()));
			} catch (TableException te) {
				throw new IOException(te.getMessage());
			}

		}

		HttpServletResponse res = getResponse();
		String action = getFormAction();
		// A null form action becomes the empty string, and only a non-null action is URL-encoded
		// through the response.
		if( action == null) action = "";

		if( res != null && getFormAction() != null)
		{
			action=res.encodeURL(action);
		}

		out.println("<table border=0 cellspacing=0 cellpadding=3 width=\"400\" class=\""+getStyleClassPrefix()+"mdselector\">");
		out.println("	<tr>");
		out.println("		<td width=1>&nbsp;</td>");
		out.println("		<td colspan=2>");

		// Both branches write the same name, action and method attributes; only their order
		// differs.
		if ( (getSelectorType() == 4) ||
		     ( action.equals("") ) )
			out.println( "<form name=\"" + getName() + "_FORM\" action=\"" + action + "\" method=\"POST\">");
		else
			out.println( "<form name=\"" + getName() + "_FORM\" method=\"POST\" action=\"" + action + "\">");

		out.println("<!-- Hidden fields -->");
		// CMDNAME carries the next command name; the other hidden fields start empty and are
		// filled by _onSubsetSubmit just before the form is posted.
		out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" + MDSubsetCommand.getNextCommandName() + "\">");
		out.println("<input type=\"hidden\" name=\"SUBSETPAIRS\">");
		out.println("<input type=\"hidden\" name=\"APPLYSUBSETS\">");
		out.println("<input type=\"hidden\" name=\"ACTIVESELECTOR\">");

		// Each extra key/value pair becomes a hidden input, so it is posted back with the form.
		AssociationList aList = getAdditionalFormParameters();
		if ( aList != null )
		{
			int cnt = aList.count();
			for ( int i=0; i < cnt; i++)
			{
				String name = (String)aList.getKey(i);
				String value = (String)aList.get(i);
				out.println("<input type=\"HIDDEN\" name=\""+name+"\" value=\""+value+"\" >\n");
			}
		}

        // If the selector is for a callback to an opener window then we need to support the
        // Input options method call, so we'll also write a hidden form element request parameter.
		if (getSelectorType() == 4)
			  out.println("<input type=hidden name=\"externalCommand\">");

		out.println("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" +
			com.ralnoro.sasserver.mdtable.RB.getStringResource(
				Panel_RB_KEY,
				"levelsLabel.txt",
				getLocale())
				+ "</span></td>");
		out.println("		<td><span class=\"" + getStyleClassPrefix() + "mdselectorText\">" +
			com.ralnoro.sasserver.mdtable.RB.getStringResource(
				Panel_RB_KEY,
				"subsetsLabel.txt",
				getLocale())
				+ "</span></td>");
		out.println("	</tr>");
		out.println("	<tr>");
		out.println("		<td width=1>&nbsp;</td>");
		out.println("		<td valign=top colspan=2>");
		// This call must come before writeSubsets and writeMembers: it fills lvlInfo and may set
		// the strSelectedLevel field that writeMembers reads.
		writeLevels(out, "LEVELSELECT", multidim, strSelectedLevel);
		out.println("");
		out.println("            </td>");
		out.println("		<td rowspan=2 valign=top>");
		// The subset list sits in a rowspan=2 cell so it spans both the level row and the member
		// row.
		writeSubsets(out, multidim, strSubsetPairs);

		out.println("			</td>");
		out.println("		<td></td>");
		out.println("	</tr>");

		out.println("	<tr>");
		out.println("		<td width=1>&nbsp;</td>");
		out.println("		<td colspan=2><span class=\"" + getStyleClassPrefix() + "mdselectorText\">");
		out.println(
			"			"
				+ com.ralnoro.sasserver.mdtable.RB.getStringResource(
					Panel_RB_KEY,
					"membersLabel.txt",
					getLocale())
				+ "</span><br>");
		// Passes the field, not the raw request value, so a first render lists the members of the
		// defaulted first level.
		writeMembers(out, strSelectedLevel, multidim, strSubsetPairs);
		out.println("		</td>");
		out.println("		<td></td>");
		out.println("		<td></td>");
		out.println("	</tr>");
		out.println("	<tr>");
		out.println("		<td width=1>&nbsp;</td>");
		out.println("		<td valign=top>");

		// The add label is passed through Message.format with two two-space arguments before it
		// goes into the value attribute.
		out.println(
			"			 <input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorButton\" value=\""
				+ 
					Message.format(
					com.ralnoro.sasserver.mdtable.RB.getStringResource(
					Panel_RB_KEY,
					"addButtonLabel.txt",
					getLocale()), "  ", "  ")
				+ "\" name=addButton onClick=\"javascript:"
				+ this.getName()
				+ "_onAdd();\">");
		out.println("		</td>");
		out.println("		<td></td>");
		out.println("		<td>");
		out.println(
			"			<input type=\"button\" class=\""+getStyleClassPrefix()+"mdselectorButton\" value=\""
				+ com.ralnoro.sasserver.mdtable.RB.getStringResource(
					Panel_RB_KEY,
					"removeButtonLabel.txt",
					getLocale())
				+ "\" name=removeButton onClick=\""
				+ this.getName()
				+ "_onRemove();\">");
		out.println("		</td>");
		out.println("		<td></td>");
		out.println("	</tr>");
		
		// Write the button as well... then the appropriate top level form submit
		// will execute the form by calling <selectorName>_onSubsetSubmit().
		out.println( "<tr><td  colspan=4><center>");
		if( isButtonsVisible())
		{
			// The default button submits with 'true', which sets APPLYSUBSETS and posts to the
			// form action instead of the refresh action.
			setDefaultButtonAction( this.getName() + "_onSubsetSubmit('true')" );	
			writeButtons( out , getSelectorId());
		}
		out.println( "</center></td></tr>" );
		
       	out.println("</form>");
		out.println("</td></tr>");
		out.println("</table>");
	}

	/**
	 * Fills SUBSETSELECT from the model's current subsets when no pairs came back with the
	 * request, or else from the posted pairs, so changes made in the browser survive a level
	 * change. Each option's value is what gets posted back and its text is what the user sees.
	 */
	protected void writeSubsets(
		PrintWriter out,
		MultidimensionalTableV3Interface model,
		String strSubsetPairs)
	{
		// Parallel arrays: quote1[i] is replaced by quote2[i], covering &, double quote, < and >.
		char[] quote1 = { '&', '\"', '<', '>' };
		String[] quote2 = { "&amp;", "&quot;", "&lt;", "&gt;" };

		out.println(
			"			<select name=\"SUBSETSELECT\" multiple size=\"11\" width=\"250\" class=\""+getStyleClassPrefix()+"mdselectorList\">");
		// Only null reads from the model; an empty string goes to parseSubsetPairs and yields an
		// empty list, so removing every pair in the browser is not undone by the model on refresh.
		if (strSubsetPairs == null) {
			try {
				// The association's value becomes the option value and its key becomes the shown
				// text.
				AssociationList mems = MDSubsetCommand.getSubsetMembers(model);
				if (mems != null) {
					for (int index = 0; index < mems.count(); index++) {
						String strValue =
							Strings.replace(
								(String) mems.get(index),
								quote1,
								quote2);
						String strDesc =
							Strings.replace(
								(String) mems.getKey(index),
								quote1,
								quote2);
						out.println(
							"			<option value=\""
								+ strValue
								+ "\">"
								+ strDesc
								+ "</option>");
					}
				}

			} catch (TableException te) //NO SUBSETS
			{
			}
		} else {
			// Here the key is the label form of the pair and the value is the name form the script
			// posts back.
			AssociationList mems = parseSubsetPairs(strSubsetPairs);
			if (mems != null) {
				for (int index = 0; index < mems.count(); index++) {
					String strValue =Strings.replace((String) mems.get(index),quote1,quote2);
					String strDesc =Strings.replace((String) mems.getKey(index),quote1,quote2);
					out.println("			<option value=\"" + strValue + "\">"+ strDesc + "</option>");
					
				}
			}
		}

		out.println("			</select>");
	}

	/**
	 * Writes the LEVELSELECT drop-down, whose onChange resubmits through _onLevelChanged. It also
	 * has side effects on this object: it replaces lvlInfo and may set the strSelectedLevel field.
	 */
	protected void writeLevels(
		PrintWriter out,
		String strName,
		MultidimensionalTableV3Interface model,
			
		String strSelectedLevel)
	{
		out.print(
			"<select name=\""
				+ strName
				+ "\" onChange=\""
				+ this.getName()
				+ "_onLevelChanged('LEVEL');\" class=\""+getStyleClassPrefix()+"mdselectorList\">");
		try {
			lvlInfo = MDSubsetCommand.getLevelInformation(model);
			// Sorting before both the default and the loop makes the defaulted level the same as
			// the first option listed.
			lvlInfo.sort(new StringComparator());
			int count = lvlInfo.count();
			// Default the selected level of this selector to the first level.
			if ((count > 0) & (strSelectedLevel == null))
				this.strSelectedLevel = (String) lvlInfo.getKey(0);
			for (int i = 0; i < lvlInfo.count(); i++) {
				out.print("<option ");
				// Only the double quote is replaced here, unlike the subset list, which also
				// replaces &, < and >.
				char[] quote1 = { '\"' };
				String[] quote2 = { "&quot;" };

				String key =
					Strings.replace((String) lvlInfo.getKey(i), quote1, quote2);
				String desc =
					Strings.replace((String) lvlInfo.get(i), quote1, quote2);

				// Matching ignores case and uses the parameter passed in, not the field set just
				// above.
				if (key.equalsIgnoreCase(strSelectedLevel))
					out.print("selected ");
				out.print("value=\"" + key + "\">" + desc);
			}
		} catch (TableException te) { //model has no info
		}
		// The select is closed even when a TableException cut the option list short.
		out.println("</select>");
	}

	/**
	 * Lists the members of currentLevel that MDSubsetCommand.getAvailableMembers returns for the
	 * current pairs; each member string is both the option value and its text.
	 */
	protected void writeMembers(
		PrintWriter out,
		String currentLevel,
		MultidimensionalTableV3Interface model,
		String strSubsetPairs)
	{

		try {
			char[] quote1 = { '\"' };
			String[] quote2 = { "&quot;" };

			out.println(
				"			<select name=\"MEMBERSELECT\" size=8 multiple width=\"250\" class=\""+getStyleClassPrefix()+"mdselectorList\">");
			OrderedCollection mems =
				MDSubsetCommand.getAvailableMembers(
					model,
					currentLevel,
					strSubsetPairs);
			for (int index = 0; index < mems.count(); index++) {
				out.println(
					"				<option value=\""
						+ Strings.replace((String) mems.get(index), quote1, quote2)
						+ "\">"
						+ Strings.replace((String) mems.get(index), quote1, quote2)
						+ "</option>");
			}
			out.println("			</select>");
		} catch (TableException te) {
		}
	}

	/**
	 * Every function is prefixed with getName() and addresses the form named getName()_FORM, so
	 * these scripts only work with the form write() emits under the same name.
	 */
	protected void writeScripts(PrintWriter out)
	{
		out.println("<SCRIPT LANGUAGE=\"javascript\" TYPE=\"text/javascript\">");
		out.println("//<!--");
		out.println("	");
		out.println("	// Fetch new member values based on the level chosen.");
		// A level change resubmits with "FALSE", which refreshes the lists rather than applying
		// the subsets.
		out.println("	function " + this.getName() + "_onLevelChanged() {");
		out.println("		" + this.getName() + "_onSubsetSubmit(\"FALSE\");");
		out.println("	}");
		out.println("");
		out.println("	// Add all of the selected level/member combinations. Also removes ");
		out.println("	// those members from the member list.");
		// Builds each pair from the current level and the selected member: the value joins their
		// values and the text joins their shown texts, e.g. level value YEAR with text Year and
		// member 2001 gives value "YEAR = 2001" and text "Year = 2001". The added members are then
		// taken out of the member list.
		out.println("	function " + this.getName() + "_onAdd() {");
		out.println(
			"		var	memberSelectIndex = "
				+ this.getName()
				+ "_getFormElementIndex( document."
				+ this.getName()
				+ "_FORM.elements, \"MEMBERSELECT\");");
		out.println(
			"		var	subsetSelectIndex = "
				+ this.getName()
				+ "_getFormElementIndex( document."
				+ this.getName()
				+ "_FORM.elements, \"SUBSETSELECT\");");
		out.println(
			"		var selectedIndex = document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex].selectedIndex;");
		// selectedIndex is -1 when no member is selected; the user then gets the localized alert
		// and nothing is added.
		out.println("		if ( selectedIndex == -1 ) {");
		out.println(
			" alert(\""
				+ RB.getStringResource(RB_KEY, "selectmember.txt", getLocale())

				+ "\");");
		out.println("			return;");
		out.println("		}");
		out.println(
			"		var selectedLevel = document."
				+ this.getName()
				+ "_FORM.LEVELSELECT.options[ document."
				+ this.getName()
				+ "_FORM.elements[\"LEVELSELECT\"].selectedIndex ].text;");
		out.println(
			"		var selectedValue = document."
				+ this.getName()
				+ "_FORM.LEVELSELECT.options[ document."
				+ this.getName()
				+ "_FORM.elements[\"LEVELSELECT\"].selectedIndex ].value;");
		out.println("");
		out.println(
			"		// Loop over evey option in case we had multiple items selected, add each to the subset list.");
		out.println(
			"		// Hope we don't have 10 million things in the list.");
		out.println(
			"		for ( var index = 0; index < document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex].length; index++ ) {");
		out.println("		");
		out.println(
			"			var oMemberOption = document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex].options[ index ];");
		out.println("			if ( oMemberOption.selected ) {");
		out.println(
			"				var strNewSubset = selectedLevel + \" = \" + oMemberOption.text;");
		out.println(
			"				var strNewValue = selectedValue + \" = \" + oMemberOption.value;");
		out.println(
			"				"
				+ this.getName()
				+ "_addOption( document."
				+ this.getName()
				+ "_FORM.elements[subsetSelectIndex], strNewValue, strNewSubset ); ");
		out.println("			}");
		out.println("		}");
		out.println("		");
		out.println(
			"		// Make sure we go backwards because we are changing the list as we go.");
		out.println(
			"		for ( var index = document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex].length - 1; index >= 0; index-- ) {");
		out.println(
			"			var oMemberOption = document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex].options[ index ];");
		out.println("			if ( oMemberOption.selected ) {");
		out.println(
			"				// Now remove the member because it has already been used.");
		out.println(
			"				"
				+ this.getName()
				+ "_removeOption( document."
				+ this.getName()
				+ "_FORM.elements[memberSelectIndex], index );");
		out.println("			}");
		out.println("		}");
		out.println("		");
		out.println(
			"		// Now that the selected values have been added, unselect them so the user ");
		out.println(
			"		// doesn't get them twice if double cliking on button.");
		out.println(
			"		// Luckily this does not change the position of the scroll bars.");
		out.println(
			"		document."
				+ this.getName()
				+ "_FORM.MEMBERSELECT.selectedIndex = -1;");
		out.println("		");
		out.println("		// Do the same for the subset list.");
		out.println(
			"		document."
				+ this.getName()
				+ "_FORM.SUBSETSELECT.selectedIndex = -1;");
		out.println("	}");
		out.println("");
		out.println("	// Removes the selected entry from the list of defined subsets.");
		out.println(
			"	// Also adds the member back to the member list if the deleted  ");
		out.println("	// subset was for this level.");
		// If a removed pair's text starts with the current level's label plus " = ", the member
		// goes straight back into the member list; a pair from another level sets
		// refreshFromServer so the server rebuilds the lists.
		out.println("	function " + this.getName() + "_onRemove() {");
		out.println(
			"		var	subsetSelectIndex = "
				+ this.getName()
				+ "_getFormElementIndex( document."
				+ this.getName()
				+ "_FORM.elements, \"SUBSETSELECT\");");
		out.println(
			"		var selectedIndex = document."
				+ this.getName()
				+ "_FORM.elements[\"SUBSETSELECT\"].selectedIndex;");
        out.println("    var refreshFromServer=false;");
		out.println("");
		out.println("		// Nothing to remove. Button should have been disabled.");
		out.println("		if ( selectedIndex == -1 ) {");
		out.println("			return;");
		out.println("		}");
		out.println(
			"		// Loop over evey option in case we had multiple items selected.");
		out.println("		// Hope we don't have 10 million things in the list.");
		out.println(
			"		// Make sure we go backwords because we are changing the list as we go.");
		out.println(
			"		for ( var index = document."
				+ this.getName()
				+ "_FORM.elements[subsetSelectIndex].length - 1; index >= 0; index-- ) {");
		out.println("		");
		out.println(
			"			var oSubsetOption = document."
				+ this.getName()
				+ "_FORM.elements[subsetSelectIndex].options[ index ];");
		out.println("			if ( oSubsetOption.selected ) {");
		out.println(
			"				var strSubset = oSubsetOption.text;");
		out.println(
			"				var strLevelPrefix = document."
				+ this.getName()
				+ "_FORM.elements.LEVELSELECT.options[document."
				+ this.getName()
				+ "_FORM.elements.LEVELSELECT.selectedIndex].text + \" = \";");
		out.println(
			"				if ( strSubset.indexOf( strLevelPrefix ) == 0 ) {");
		out.println(
			"					var strNewSubset = strSubset.substring( strLevelPrefix.length );");
		out.println(
			"					"
				+ this.getName()
				+ "_addOption( document."
				+ this.getName()
				+ "_FORM.elements.MEMBERSELECT, strNewSubset, strNewSubset );");
		out.println("				}");
		out.println("          else");
		out.println("             refreshFromServer=true;");
		out.println(
			"				// Now remove the member from the subset list.");
		out.println(
			"				"
				+ this.getName()
				+ "_removeOption( document."
				+ this.getName()
				+ "_FORM.elements[subsetSelectIndex], index ); ");
		out.println("			}");
		out.println("		}");
		out.println("		if (refreshFromServer==true)");
		out.println("		"+this.getName() + "_onSubsetSubmit(\"FALSE\");");
		out.println("	}");
		out.println("");
		out.println("	//");
		// Joins every subset option value into subsetVals, each followed by a tab, e.g. "YEAR =
		// 2001\tYEAR = 2002\t", then fills the hidden fields, sets the action for the kind of
		// submit and posts the form.
		out.println("	function " + this.getName() + "_onSubsetSubmit( strAction ) {");
		out.println("		var subsetVals = \"\";");
		out.println(
			"		for ( var index = 0; index < document."
				+ this.getName()
				+ "_FORM.elements.SUBSETSELECT.length; index++ ) {");
		out.println("			if (index != document."+this.getName()+"_FORM.elements.SUBSETSELECT.length)");
		out.println("			   subsetVals=subsetVals+document."+this.getName()+"_FORM.elements.SUBSETSELECT.options[index].value+\"\t\";");
		out.println("			else subsetVals=subsetVals+document."+this.getName()+"_FORM.elements.SUBSETSELECT.options[index].value;");
		out.println("		}");
		// A refresh ('FALSE') marks ACTIVESELECTOR with SELECTOROBJECT plus the selector id; any
		// other action clears it.
		out.println("      if (strAction == 'FALSE') { ");
		out.println(
			"          document."+ this.getName()+ "_FORM.ACTIVESELECTOR.value = \"SELECTOROBJECT"+this.getSelectorId()+"\";");
		
		// If the selector is being used for a configurable pop-up we need to use
		// the correct method named used to generate the input parameters.
		if ( (getSelectorType() == 4) )
		{
			// For selector type 4, the externalCommand from this request is carried into the
			// refresh submit, with backslash, double quote and < escaped so it stays inside the
			// script string.
			String externalObj = getRequest().getParameter("externalCommand");
			if (externalObj!=null)
			{
				// Escape the request value before placing it in a script string.
				externalObj = Strings.replace(externalObj,
					new char[] { '\\', '\"', '<' },
					new String[] { "\\\\", "\\\"", "\\x3C" });
				out.println("document."+this.getName()+"_FORM.externalCommand.value=\""+externalObj+"\";");
			}
		}
		
		out.println(
			"document."+this.getName()+"_FORM.action = \"\";");
		out.println("       }");
		out.println("       else {");
		out.println(
			"          document."
				+ this.getName()
				+ "_FORM.ACTIVESELECTOR.value = \"\";");
		
		// If using a selector in a pop-up configurable command then direct the submit
		// to execute script in the parent form.
		if ( (getSelectorType() == 4) )
		{
			String targetValue;
			// An empty target falls back to "opener".
			if( !getTarget().equals(""))
				targetValue = getTarget();
			else
				targetValue = "opener"; // Use default when needed
				
			 out.println("          document."+this.getName()+"_FORM.target = \""+targetValue+"\";");
		}
			
		out.println("       }");
		out.println(
			"		document."
				+ this.getName()
				+ "_FORM.SUBSETPAIRS.value = subsetVals;");
		out.println(
			"		document." + this.getName() + "_FORM.APPLYSUBSETS.value = strAction;");
			
		// Determine the action used when the form is re-submitted to refresh the selector.
		String tempFormAction = null;
			
		// Refresh action priority: processFormAction as given, then the escaped request URI, then
		// the form action.
		if( getProcessFormAction() != null )
			tempFormAction = getProcessFormAction();
		else if(  ( getRequest() != null ) )
		    tempFormAction = Strings.replace(getRequest().getRequestURI(),
		        new char[] { '\\', '\"', '<' },
		        new String[] { "\\\\", "\\\"", "\\x3C" });
		else
		    tempFormAction = getFormAction();
		   
		 HttpServletResponse res = getResponse();
		 String formAction = getFormAction();
		 if(formAction != null)
		     formAction = Strings.replace(formAction,
		         new char[] { '\\', '\"', '<' },
		         new String[] { "\\\\", "\\\"", "\\x3C" });
		 // Both actions are URL-encoded through the response when one exists.
		 if(res != null)
         {
             if(tempFormAction != null)
                 tempFormAction = res.encodeURL(tempFormAction);
             if(formAction != null)
                 formAction = res.encodeURL(formAction);
          }
		 
		// 'FALSE' posts to the refresh action; any other value posts to the form action.
		out.println("      if (strAction == 'FALSE') ");		
		out.println(
			"         document."+ this.getName()+ "_FORM.action = \""+ tempFormAction + "\";");
		out.println(
			" 	    else ");
		out.println(
			"         document."+ this.getName()+ "_FORM.action = \""+ formAction + "\";");
		         
		out.println( "		document."+this.getName()+"_FORM.submit();");
		out.println("      return true;");
		out.println("	}");
		out.println("	");
		out.println(
			"	// Add a new OPTION to a SELECT list based on the value and text given.");
		out.println(
			"	function " + this.getName() + "_addOption( oSelect, strValue, strText ) {");
		out.println(
			"		var oNewOption = new Option( strText, strValue ); ");
		// Assigning at index length appends the new option at the end of the list.
		out.println("		var nextSpace = oSelect.length;");
		out.println(" 		oSelect.options[nextSpace] = oNewOption;");
		out.println("	}");
		out.println("	");
		out.println("	// Remove an OPTION from a SELECT list.");
		out.println(
			"	function " + this.getName() + "_removeOption( oSelect, nIndex ) {");
		// Assigning null to an options entry removes that option from the select.
		out.println("		oSelect.options[nIndex] = null;");
		out.println("	}");
		out.println("");
		// Returns the element's index as a string, or the name itself when no element matches;
		// either one works as a key into form.elements.
		out.println(
			"	function "
				+ this.getName()
				+ "_getFormElementIndex( formElements, strName ) {");
		out.println(
			"		for ( var index = 0; index < formElements.length; index++ ) {");
		out.println("			if ( formElements[index].name == strName ) {");
		out.println("				return new String(index);");
		out.println("			}");
		out.println("		}");
		out.println("		// Could not find it, IE will take the original name.");
		out.println("		return strName;");
		out.println("	}");
        out.println("//-->");
        out.println("</SCRIPT>");
	}
	
	// get the subsets from the model and make them the subset list.
	protected String initializeSubsetsFromModel( MultidimensionalTableV3Interface mdtable )
	{
		// Joins "label = member" entries with commas, e.g. a level labelled Year with members 2001
		// and 2002 gives "Year = 2001,Year = 2002"; this uses commas, not the tabs
		// parseSubsetPairs splits on.
		String returnValue = "";
		try
		{
			SubsetInterface[] subsetArray = mdtable.getSubsets();
			
			for ( int index = 0; index < subsetArray.length; index++ )
			{
				Object[] memberArray = subsetArray[index].getSubset();
				// Subsets whose member array is null or empty add nothing.
				if (  (memberArray != null) && (memberArray.length != 0 ) )
				{
					// The subset's name is looked up as a level name; any exception stops the
					// build and returns what was joined so far.
					LevelInterface level = getLevelByName( mdtable, subsetArray[index].getName() );
					for ( int memberIndex = 0; memberIndex < memberArray.length; memberIndex++ )
					{
						if ( returnValue.length() > 0 )
							returnValue += ",";
						returnValue += level.getLabel() + " = " + memberArray[memberIndex];
					}
				}
			}
		}
		catch(Exception e) // don't worry, just don't set values.
		{
		}
		return returnValue;
	}
	
	/**
	 * Returns false when any pair has this level as its key, ignoring case, and this exact member
	 * as its value; e.g. pair "YEAR = 2001" with level "year" and member "2001" gives false. Each
	 * pair must contain " = ", and it is split at the first one.
	 */
	protected boolean isMemberUsable( String strMember, String strSelectedLevel, OrderedCollection subsetPairs )
	{
		boolean returnValue = true;
		for ( int index = 0; index < subsetPairs.count(); index++ )
		{
			String strOption = (String)subsetPairs.get(index);
			String key = strOption.substring( 0, strOption.indexOf(" = ") );
			String value = strOption.substring( strOption.indexOf(" = ") + 3 );
			if ( key.equalsIgnoreCase(strSelectedLevel) && value.equals(strMember) )
			{
				returnValue = false;
				break;		
			}
		}
		return returnValue;	
	}
	
	/**
	 * Scans every level from getAllLevels and returns the first, in enumeration order, whose name
	 * matches ignoring case; returns null when none matches or when the model gives no level
	 * dictionary.
	 */
	protected LevelInterface getLevelByName( MultidimensionalTableV3Interface multidim, String strName ) throws TableException
	{
		LevelInterface returnValue = null;
		Dictionary levelIDs = multidim.getAllLevels();
		if ( levelIDs != null )
		{
			Enumeration enumer = levelIDs.getKeys();
			while ( enumer.hasMoreElements() )
			{
				Level l = (Level)levelIDs.get( enumer.nextElement() );
				Dimension dim = (Dimension)l.getDimension();
				// Skip levels without a dimension and levels of dimension type 1.
				if((dim==null) || (dim.getType() == 1)) 
					continue; 
				
				String s = l.getName();
				if(s.equalsIgnoreCase(strName))
				{
					returnValue = l;
					break;
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Splits the tab-joined string into pairs; a piece without " = " is ignored. Each kept pair is
	 * stored with a label form as its key, where the level's label from lvlInfo stands in for its
	 * name, and the original text as its value; if lvlInfo is null or lacks the name, the key is
	 * the original text.
	 */
	private AssociationList parseSubsetPairs( String strSubsetPairs )
	{
		int previousOffset = 0;
		int offset = 0;
		int equalOffset = 0;
			
		AssociationList subsetInfo = new AssociationList();
		if ( (strSubsetPairs != null) && (strSubsetPairs.length() > 0) )
		{
			// Tracing "A = 1\tB = 2\t": the first tab at 5 gives "A = 1", the next at 11 gives "B
			// = 2", and the tail after 11 is empty.
			offset = strSubsetPairs.indexOf( '\t' );
			while ( (offset > 0) && (offset < strSubsetPairs.length()) )
			{
				String strValue = strSubsetPairs.substring( previousOffset, offset );
				equalOffset = strValue.indexOf(" = ");
				if ( equalOffset > -1 )
				{
					String levelName = strValue.substring( 0, equalOffset);//name
					String lblValue;
					if(lvlInfo!=null && lvlInfo.containsKey(levelName))
					{
						String levelLabel = (String)lvlInfo.get(levelName);
						lblValue = Strings.replace(strValue, 0, -1, levelName, levelLabel);
					}
					else lblValue = strValue;
					if(strValue!=null && lblValue!=null)
						subsetInfo.set( lblValue, strValue );
				}
				int nextOffset = strSubsetPairs.indexOf( '\t', offset + 1 );
				// indexOf returns -1 when no tab follows; the string length then marks the last
				// piece and ends the loop.
				if ( nextOffset < offset )
					nextOffset = strSubsetPairs.length();
				previousOffset = offset + 1;
				offset = nextOffset;
			}
			// Text after the last tab, or the whole string when it has no tab, is handled like the
			// pieces above; the trailing tab the script writes leaves this empty, so it is
			// skipped.
			String strValue = strSubsetPairs.substring(previousOffset, strSubsetPairs.length() );
			equalOffset = strValue.indexOf(" = ");
			if ( equalOffset > -1 )
			{
				String levelName = strValue.substring( 0, equalOffset);//name
				String lblValue;
				if(lvlInfo!=null && lvlInfo.containsKey(levelName))
				{
					String levelLabel = (String)lvlInfo.get(levelName);
					lblValue = Strings.replace(strValue, 0, -1, levelName, levelLabel);
				}
				else lblValue = strValue;
				if(strValue!=null && lblValue!=null)
					subsetInfo.set( lblValue, strValue );
			}

		}
		return subsetInfo;
	}

	
	/**
	 * Returns the action used when the form is re-submitted to refresh the selector.
	 */
	public String getProcessFormAction() {
		return processFormAction;
	}

	/**
	 * Sets the action used when the form is re-submitted to refresh the selector.
	 * @param formAction the action URL
	 */
	public void setProcessFormAction(String formAction) {
		// Setting null brings back the fallback to the escaped request URI.
		processFormAction = formAction;
	}

}
