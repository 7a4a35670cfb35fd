/*
 * Renders a menu bar as an HTML table plus generated JavaScript, built either from a tree of
 * MenuNode objects in rootNode or from Menu objects callers add. On each call, write first
 * rebuilds the Menu collection from the tree when the root has children. It then either answers a
 * single-selector request named by the externalCommand and menubarName parameters, or writes the
 * table, a second pass of dropdowns or selectors, and scripts chosen by the numeric menu type.
 * Each writer repeats the same browser test to choose between DOM-based and layer-based script.
 * The random uniqueMenuBarId ties together the table id, function names and form name, and each
 * Menu's 1-based position in the collection serves as its id in every pass.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.models.MenuItemNode;
import com.ralnoro.models.MenuNode;
import com.ralnoro.models.SelectorMenuItemNode;
import com.ralnoro.servlet.beans.BaseMenuBar;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Class definition for menu bar. This class represents a <Table> object (a menu
 * bar), which contains Menu objects. Menu objects represent items on a menu bar
 * (File, Edit, Help, if you will, each object in an orderedcollection and issue
 * the 'write' method on them).
 * <p>
 *
 * The menubar can be built from an attached tree data model or from Menu
 * objects added programmatically. Once a model is attached, Menu objects can
 * no longer be added before the model has been written.
 * <p>
 *
 * The order in which the tree data model defines the menu items are the order
 * in which they will be written/displayed.
 * <p>
 *
 * Each Menu object inherits the target and the style class prefix of the
 * MenuBar when it does not define its own.
 * <p>
 *
 * An optional styleClassPrefix can be set to specify the prefix of the CSS
 * styles used to render a custom menubar theme. If you do not specify the
 * prefix, the standard names will be used (that is, menuBg, menu, menuDivider,
 * menuDividerBg, menuActiveBg, menuActive).
 */

public class MenuBar extends BaseMenuBar {

	/**
	 * Key prefix passed with "modeladd.txt" to RB.getStringResource when add refuses a Menu.
	 */
	public static final String RB_KEY = "MenuBar.";

	/**
	 * Unique identifier for this menubar object.
	 */

	protected long uniqueMenuBarId = 0;

	/**
	 * Set to true by write once the attached tree has at least one child. Until then add refuses
	 * Menu objects while rootNode is set; setting it is also what lets write call add for the
	 * Menus it builds from the tree.
	 */
	private boolean modelAttached = false;

	/**
	 * Constructor for the MenuBar object
	 *
	 */

	public MenuBar() {

		// Math.round of a value in [0,1) times 1000 gives 0 to 1000 inclusive. The number suffixes
		// the table id, the script function names and the form name, and is copied into each Menu,
		// so markup and script of one bar refer to the same names.
		uniqueMenuBarId = Math.round((Math.random()) * 1000);
		setName("MenuBar");
	}

	/**
	 * Setting the request lets the bar read parameters and the client's browser version when
	 * writing.
	 */
	public MenuBar(HttpServletRequest request) {
		this();
		setRequest(request);
	}

	/**
	 * Method to add a Menu object to the existing MenuBar object.
	 *
	 * @param menu
	 *            the Menu object
	 */
	public void add(Menu menu) throws IOException {

		// A model is set but not yet built by write, so programmatic additions are refused with a
		// localized message. After write has built the model, add succeeds, but the next write
		// clears menus and rebuilds them, so Menus added that way do not survive it.
		if (rootNode != null && !modelAttached) {
			throw new IOException(RB.getStringResource(RB_KEY, "modeladd.txt",
					getLocale()));

		} else {
			// Created lazily; write returns without any output while it is still null.
			if (menus == null)
				menus = new OrderedCollection();
			menu.setRequest(getRequest()); // Let menu know the request object
			menus.add(menu);
		}
	}

	// Escapes a value for use inside a double-quoted JavaScript string literal
	private static String escapeScriptString(String value) {
		StringBuffer escaped = new StringBuffer();
		// Each input character is examined once, so a backslash becomes \\ while the backslash
		// added before a quote is never escaped again; for example a"b<c becomes a\"b\x3cc. The
		// value must not be null.
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\':
				escaped.append("\\\\");
				break;
			case '"':
				escaped.append("\\\"");
				break;
			case '\'':
				escaped.append("\\'");
				break;
			// Writing '<' as \x3c keeps a value such as </script> from ending the enclosing script
			// element.
			case '<':
				escaped.append("\\x3c");
				break;
			case '\n':
				escaped.append("\\n");
				break;
			case '\r':
				escaped.append("\\r");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Emits the script for selector bars: for type 4 a function that opens the current URL in a
	 * child window with externalCommand set to the selector's id, otherwise the hideUnhide toggle
	 * that keeps one selector panel open at a time. write calls it after the selector markup for
	 * types 3 and 4.
	 */
	protected void writeSelectorScript(PrintWriter out) throws IOException {
		// The browser is treated as W3C-capable when the browser type is MSIE, or when the version
		// string has a dot after its first character and parses above 4.9, so "5.0" qualifies and
		// "4.7" does not. For a version such as "6.2.3" only major and minor are compared, and a
		// missing version is not parsed. With no request the older layer-based script is generated.
		boolean w3c = false;
		if (getRequest() != null)
			if (browserType.equalsIgnoreCase("MSIE"))
				w3c = true;
			else {
				ClientInfo client = new ClientInfo(getRequest());
				String browserVersion = client.getBrowserVersion();
				// A version whose part before the dot is not numeric makes Double.valueOf throw
				// NumberFormatException.
				if ((browserVersion != null && browserVersion.indexOf(".") > 0)
						&& (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9))
					w3c = true;
			}

		StringBuffer s = new StringBuffer();

		new OrderedCollection();
		int id = 1;

		s.append("<script>\n");

		// Type 4 gets only openSelectorObject<id>; any other type reaching here gets hideUnhide.
		if (getMenuType() == 4) {
			// Defaults to the bar id; with a request it is replaced by the session creation time,
			// which names the child-window variable and both window names.
			String uniqueId = "" + uniqueMenuBarId;
			HttpServletRequest req = getRequest();
			String menuParm = "";
			if (req != null) {
				Enumeration parms = req.getParameterNames();

				if (parms.hasMoreElements()) {
					String parmName = (String) parms.nextElement();
					String[] parmValues = req.getParameterValues(parmName);
					for (int i = 0; i < parmValues.length; i++)
						try {
							menuParm = parmName
									+ "="
									+ URLEncoder
											.encode(
													parmValues[i],
													BaseUtil
															.getInputCharacterEncoding(getRequest()));
						} catch (UnsupportedEncodingException e) {
						}
				}
				while (parms.hasMoreElements()) {
					String parmName = (String) parms.nextElement();
					String[] parmValues = req.getParameterValues(parmName);
					for (int i = 0; i < parmValues.length; i++)
						try {
							menuParm += "&"
									+ parmName
									+ "="
									+ URLEncoder
											.encode(
													parmValues[i],
													BaseUtil
															.getInputCharacterEncoding(getRequest()));
						} catch (UnsupportedEncodingException e) {
						}
				}

				menuParm = req.getRequestURI();
				// getSession() creates a session when none exists, so writing this script can
				// start one; the creation time stays the same for the whole session, so the window
				// names stay the same across page loads.
				HttpSession session = req.getSession();
				uniqueId = "" + session.getCreationTime();
			}

			HttpServletRequest request = getRequest();
			String newWindowURL = "";
			boolean newWindow = false;
			// The literal \"+selobj+\" ends the JavaScript string, appends the function's selobj
			// argument and reopens the string, so the generated call is
			// window.open("<url>?externalCommand="+selobj+"&menubarName=<name>", ...). write reads
			// those two parameters to answer with a single selector.
			if (request != null) {
				newWindowURL = escapeScriptString(request.getRequestURL()
						.toString())
						+ "?externalCommand=\"+selobj+\"&menubarName="
						+ escapeScriptString(getName());

			}
			// The function name uses the bar id, not uniqueId, so it matches calls built from the
			// same bar id.
			s.append("function openSelectorObject" + uniqueMenuBarId
					+ "(selobj) {\n");

			s.append("    var args = \"width=600,\"+\n");
			s.append("               \"height=450,\"+\n");
			s.append("               \"toolbar=0,\"+\n");
			s.append("               \"menubar=0,\"+\n");
			s.append("               \"scrollbars=0,\"+\n");
			s.append("               \"resizable=1,\"+\n");
			s.append("               \"status=0,\"+\n");
			s.append("               \"location=0,\"+\n");
			s.append("               \"directories=0,\"+\n");
			s.append("               \"copyhistory=450\";\n");

			// window.open with a fixed name subwin<uniqueId> loads into the same child window on
			// repeated calls instead of opening another.
			s.append("    subwindow" + uniqueId + " = window.open(\""
					+ newWindowURL + "\",\"subwin" + uniqueId + "\",args);\n");
			// Names the opening window opener<uniqueId> when the target is empty or _self, else
			// after the bar's target; getTarget() must not be null.
			if (getTarget().equals("") || getTarget().equalsIgnoreCase("_self"))
				s.append("    window.name= \"opener" + uniqueId + "\";\n");
			else
				s.append("    window.name = \"" + getTarget() + "\";\n");
			s.append(" }\n");
		} else {
			String className;
			String sclassName;
			String menuclass;
			String menuactiveclass;

			// write out style class prefix if appropriate
			if (getStyleClassPrefix() == null) {
				// Quoted JavaScript string literals for the CSS classes hideUnhide swaps; with a
				// prefix such as "dark" they become "darkmenuBg" and so on.
				className = "\"menuBg\"";
				sclassName = "\"menuActiveBg\"";
				menuclass = "\"menu\"";
				menuactiveclass = "\"menuActive\"";
			} else {
				className = "\"" + getStyleClassPrefix() + "menuBg\"";
				sclassName = "\"" + getStyleClassPrefix() + "menuActiveBg\"";
				menuclass = "\"" + getStyleClassPrefix() + "menu\"";
				menuactiveclass = "\"" + getStyleClassPrefix()
						+ "menuActive\"";
			}
			// ACTIVESELECTOR gives the element id of the selector panel already open, so the first
			// toggle can close it. The request is read here without a null check, so type 3 output
			// needs a request.
			String activeSelector = getRequest().getParameter("ACTIVESELECTOR");
			if (activeSelector != null)
				s.append(" var previousObject = document.getElementById(\""
						+ escapeScriptString(activeSelector) + "\");\n");
			else
				s.append(" var previousObject = null;\n");
			s.append(" var previousCell = null;\n");
			s.append(" var previousSpan = null;\n");
			s
					.append(" function hideUnhide(objid,cellid,_spanid) {\n");
			// Layer script: toggles the visibility of the layer object passed in and hides the
			// previously shown one; cellid and _spanid are not used.
			if (!w3c) {
				s.append(" if (objid.visibility == \"show\")\n");
				s.append("\t  objid.visibility=\"hide\"\n");
				s.append(" else if (objid.visibility == \"hide\")\n");
				s.append("\t  objid.visibility=\"show\"\n");

				s.append(" if ((previousObject != null) && (previousObject != objid))\n");
				s.append("    previousObject.visibility = \"hide\";\n");
				s.append(" previousObject = objid;");

			} else {

				// DOM script: objid and _spanid are element ids but cellid is an element object.
				// Hiding an open panel resets the cell and span to the normal classes, or with no
				// cell re-marks the previous cell and span as active; showing marks the cell and
				// span active, so cellid must be non-null then.
				s.append("   _objid = document.getElementById(objid); \n");
				s.append("   spanid = document.getElementById(_spanid); \n");
				s
						.append("\tif (_objid.style.display == \"block\") {\n");
				s.append("\t    _objid.style.display = \"none\";\n");
				s.append("\t    if (cellid != null)\t{\n");
				s.append("\t       cellid.className = " + className + "; \n");
				s.append("          if (spanid != null) \n");
				s.append("              spanid.className = " + menuclass
						+ ";\n");
				s.append("       } \n");
				s.append("\t    else if (previousCell != null) {\n");
				s
						.append("\t       previousCell.className ="
								+ sclassName + ";\n");
				s.append("          if (previousSpan != null) \n");
				s.append("             previousSpan.className = "
						+ menuactiveclass + ";\n");
				s.append("       } \n");
				s.append("   }\n");
				s.append("\telse {\n");
				s.append("\t    _objid.style.display = \"block\";\n");
				s.append("       cellid.className = " + sclassName + ";\n");
				s.append("       if (spanid != null) \n");
				s.append("          spanid.className = " + menuactiveclass
						+ ";\n");
				s.append("   }\n");
				// After the toggle, the panel, cell and span active before are closed or reset
				// when they differ from the current ones, and the current ones are remembered for
				// the next call.
				s.append(" if ((previousObject != null) && (previousObject != _objid))\n");
				s.append("    previousObject.style.display = \"none\";\n");
				s
						.append(" if ((previousCell != null) && (cellid != previousCell)) {\n");
				s.append("    previousCell.className =" + className + ";\n");
				s
						.append("    if ((previousSpan != null) && (spanid != previousSpan)) \n");
				s.append("        previousSpan.className = " + menuclass
						+ ";\n");
				s.append("} \n");
				s.append(" previousObject = _objid;\n");
				s.append(" previousCell = cellid;\n");
				s.append(" previousSpan = spanid;\n");

			}

			s.append(" }\n");
		}
		s.append("</script>\n");
		out.println(s);
	}

	/**
	 * Emits the hover script for type 1 bars. write calls it last, after the table and dropdowns,
	 * because the DOM branch runs onLoad() at once while the script is parsed and looks elements
	 * up by id. Function names carry the MENUBAR<id>_ prefix, so they differ per bar id.
	 */
	public void writeHoverScript(PrintWriter out) {
		Menu menu = null;

		out.println("<Script>");
		out.println("var previousSubmenu = null;");
		String tableId = "tblbar" + uniqueMenuBarId;
		String fprefix = "MENUBAR" + uniqueMenuBarId + "_";
		boolean w3c = false;
		if (getRequest() != null)
			if (browserType.equalsIgnoreCase("MSIE"))
				w3c = true;
			else {
				ClientInfo client = new ClientInfo(getRequest());
				String browserVersion = client.getBrowserVersion();
				if ((browserVersion != null && browserVersion.indexOf(".") > 0)
						&& (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9))
					w3c = true;
			}
		if (w3c) {

			// onLoad() is called before its declaration; JavaScript hoists function declarations,
			// so the call works. Its body acts only where document.all exists.
			out.println("onLoad();");
			out.println("function " + "onLoad()" + " {");
			out.println("   if (document.all) {");
			out.println("      var maxlen = 0;");
			// Each menu with menu items gets its dropper element hidden. The counter counts every
			// menu, separators included, matching the ids write gives the menus. This loop also
			// gives the bar's target to menus that have none; menus must be non-null.
			if (getMenuType() == 1) {
				Enumeration enumer = menus.getItems();
				int i = 1;
				boolean menuitemDefined = false;
				while (enumer.hasMoreElements()) { // loop through the menubar
					menu = (Menu) enumer.nextElement();
					OrderedCollection menuItems = menu.getMenuItems();
					if (menu.getTarget().equals(""))
						menu.setTarget(getTarget());

					if (menuItems != null) {
						out.println("      document.getElementById(\""
								+ fprefix + "dropper_" + i
								+ "\").style.display = \"none\";");
					} else {
						menuitemDefined = true;
					}
					i++;
				}

			}
			// Widens every cell with a non-empty id to the widest cell's offsetWidth; for example
			// cells of 40, 55 and 70 pixels all become 70. Cells without an id still count toward
			// the maximum.
			out.println("      tableId = document.getElementById(\"" + tableId
					+ "\");");
			out.println("      for (var i=0; i<tableId.cells.length; i++)");
			out
					.println("      if (tableId.cells(i).offsetWidth > maxlen)");
			out.println("      maxlen = tableId.cells(i).offsetWidth;");
			out
					.println("      for (var i=0; i<tableId.cells.length; i++)");
			out.println("         if (tableId.cells(i).id != \"\")");
			out.println("      tableId.cells(i).style.width = maxlen;");

			out.println("   }");
			out.println("}");
		}
		if (getMenuType() == 1) {
			if (w3c) {
				// Hides a popup unless the pointer moved into it: IE's event.toElement is checked
				// with contains, other DOM browsers pass evt.relatedTarget to containsNN6.
				out.println("function " + fprefix + "hidePop(" + "_obj"
						+ ", evt) {");
				out.println("   obj = document.getElementById(_obj); \n");
				out.println("   if (document.all) {");
				out
						.println("      if (!obj.contains(event.toElement))");
				out
						.println("         obj.style.display = 'none';");
				out.println("   }");
				out
						.println("   else if (document.getElementById) {");
				out
						.println("      if (!containsNN6 (obj, evt.relatedTarget))");
				out
						.println("         obj.style.display = 'none';");
				out.println("   }");

			} else
				out.println("function " + fprefix + "hidePop(" + "_obj"
						+ ") {");

			// Layer variant: hides the layer only when it is currently shown.
			if (!w3c) {
				out.println("   if (_obj.visibility == \"show\")");
				out.println("      _obj.visibility=\"hide\";");
			}

			out.println("}");

			if (w3c) {
				// Walks up parentNode from containee; returns true when container is containee
				// itself or one of its ancestors, and false for a null containee or when the walk
				// runs out of parents. The assignment inside the if both tests and records the
				// result.
				out
						.println("function containsNN6 (container, containee) {");
				out.println("   var isParent = false;");
				out.println("   if (containee == null)");
				out.println("      return isParent; ");
				out.println("   do {");
				out.println("   \tif ((isParent = container == containee))");
				out.println("   \tbreak;");
				out.println("   }");
				out
						.println("   while ((containee = containee.parentNode));");
				out.println("   return isParent;");
				out.println("}");
			}

			// Places the popup next to its cell, below it for a horizontal bar and to its right
			// for a vertical one; a cell with offsetTop 10 and offsetHeight 20 puts the popup at
			// top 30 in a horizontal bar. It is shown unless the pointer came from inside it.
			out.println("function " + fprefix + "showPop(" + "_obj"
					+ ",_cell,_divpos" + ",evt) {");

			if (w3c) {
				out
						.println("   obj = document.getElementById(_obj); \n   cell = document.getElementById(_cell); \n");
				if (getHorizontalOrientation())
					out.println(" obj.style.top = cell.offsetHeight + cell.offsetTop;");
				else
					out.println(" obj.style.top = cell.offsetTop;");
				if (getHorizontalOrientation())
					out.println(" obj.style.left = cell.offsetLeft;");
				else
					out.println(" obj.style.left =  cell.offsetLeft+cell.offsetWidth;");
				out.println("   if (document.all) {\n"
						+ "      if (!obj.contains(event.toElement))\n"
						+ "         obj.style.display = \"block\";\n"
						+ "   }\n"
						+ "   else if (document.getElementById) {\n"
						+ "      if (!containsNN6 (obj, evt.relatedTarget))\n"
						+ "         obj.style.display = \"block\";\n" + "   }");

			} else {
				// Layer variant: takes page coordinates from the first layer in the cell's
				// document and adds its clip height or width for the same below or right
				// placement.
				out.print("   _obj.top = _cell.document.layers[0].pageY");

				if (getHorizontalOrientation())
					out
							.println("    + _cell.document.layers[0].clip.height;");
				else
					out.println(";");

				out.print("   _obj.left = _cell.document.layers[0].pageX");

				if (getHorizontalOrientation())
					out.println(";");
				else
					out
							.println("   + _cell.document.layers[0].clip.width;");

				out.println("if (_obj.visibility == \"hide\")");
				out.println("_obj.visibility=\"show\";");
			}
			out.println("}");

			// Hides the submenu shown last unless the pointer entered it, places the new one at
			// the submenu item's offsetWidth and offsetTop, shows it and records it in
			// previousSubmenu, which hideSubmenu shares.
			out.println("function " + fprefix + "showSubmenu(" + "_obj"
					+ ",_cell,_subid" + ",evt) {");

			if (w3c) {
				out
						.println("   obj = document.getElementById(_obj); \n"
								+ "   cell = document.getElementById(_cell); \n"
								+ "   subid = document.getElementById(_subid); \n");
				out
						.println("   if (previousSubmenu != null) {\n"
								+ "      if (document.all) {\n"
								+ "            if (!previousSubmenu.contains(event.toElement))\n"
								+ "               previousSubmenu.style.display = \"none\";\n"
								+ "         }\n"
								+ "         else if (document.getElementById) {\n"
								+ "            if (!containsNN6 (previousSubmenu, evt.relatedTarget))\n"
								+ "               previousSubmenu.style.display = \"none\";\n"
								+ "         }\n" + "   }  \n"
								+ "   obj.style.left = subid.offsetWidth;\n"
								+ "   obj.style.top = subid.offsetTop;\n"
								+ "   if (document.all) {\n"
								+ "         if (!obj.contains(event.toElement))\n"
								+ "            obj.style.display = \"block\";\n"
								+ "      }\n"
								+ "      else if (document.getElementById) {\n"
								+ "         if (!containsNN6 (obj, evt.relatedTarget))\n"
								+ "            obj.style.display = \"block\";\n"
								+ "      }\n"
								+ "   previousSubmenu = obj; \n" + "}");
			}

			else {
				out.println("   if (previousSubmenu != null) \n"
						+ "      previousSubmenu.visibility = \"hide\"; \n"
						+ "   _obj.top  =  _cell.document.layers[0].pageY;\n"
						+ "   _obj.left =  _cell.document.layers[0].pageX+\t\n"
						+ "             _cell.document.layers[0].clip.width;\n"
						+ "   if (_obj.visibility == \"hide\")\n"
						+ "      _obj.visibility = \"show\";\n"
						+ "   previousSubmenu = _obj; \n" + "}");

			}
			// Closes the submenu shown last and the named popup, each unless the pointer moved
			// into it. The layer written by write calls the layer variant with no arguments; _obj
			// is then undefined, and undefined != null is false in JavaScript, so only
			// previousSubmenu is hidden.
			out.println("function " + fprefix + "hideSubmenu("
					+ "_obj,evt) {");
			if (w3c)
				out
						.println("   obj = document.getElementById(_obj);\n"
								+ "   if (previousSubmenu != null) {\n"
								+ "      if (document.all) {\n"
								+ "         if (!previousSubmenu.contains(event.toElement))\n"
								+ "            previousSubmenu.style.display = 'none';\n"
								+ "      }\n"
								+ "      else if (document.getElementById) {\n"
								+ "         if (!containsNN6 (previousSubmenu, evt.relatedTarget))\n"
								+ "            previousSubmenu.style.display = 'none';\n"
								+ "      }\n"
								+ "   }\n"
								+ "   if (obj != null) {\n"
								+ "      if (document.all) {\n"
								+ "         if (!obj.contains(event.toElement))\n"
								+ "            obj.style.display = 'none';\n"
								+ "      }\n"
								+ "      else if (document.getElementById) {\n"
								+ "         if (!containsNN6 (obj, evt.relatedTarget))\n"
								+ "            obj.style.display = 'none';\n"
								+ "      }\n" + "   }  \n" + " } ");
			else
				out.println("   if (previousSubmenu != null) \n"
						+ "      previousSubmenu.visibility = \"hide\"; \t\n"
						+ "   if (_obj != null)\n"
						+ "      _obj.visibility = \"none\"; \n" + "} ");

		}
		out.println("</Script>");

	}

	/**
	 * Writes the HTML representation of this object.
	 *
	 * @param out
	 *            The print writer to use when writing the generated HTML.
	 */

	public void write(PrintWriter out) throws IOException {
		// Same browser test as the script writers; here it only chooses between the layer and DOM
		// markup for type 1.
		boolean w3c = false;
		if (getRequest() != null)
			if (browserType.equalsIgnoreCase("MSIE"))
				w3c = true;
			else {
				ClientInfo client = new ClientInfo(getRequest());
				String browserVersion = client.getBrowserVersion();
				if ((browserVersion != null && browserVersion.indexOf(".") > 0)
						&& (Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9))
					w3c = true;
			}

		Menu menu = null;
		MenuNode navTmpNode = null;
		MenuNode tmpNode = null;
		int num_child_nodes = 0;
		String divClass = "";
		String bgDivClass = "";

		// Quoted class attribute values for separator cells, with the bar's prefix in front when
		// one is set.
		if (getStyleClassPrefix() == null) {
			divClass = "\"menuDivider\"";
			bgDivClass = "\"menuDividerBg\"";
		} else {
			divClass = "\"" + getStyleClassPrefix() + "menuDivider\"";
			bgDivClass = "\"" + getStyleClassPrefix() + "menuDividerBg\"";
		}

		// Rebuilds menus from the tree on every write when the root has children. A root with no
		// children leaves the existing menus and modelAttached untouched, so add keeps refusing
		// while rootNode is set.
		if (rootNode != null) {
			int num_nodes = rootNode.getNodeChildCount();
			if (num_nodes > 0) {
				// Must be set before the loop calls add, which otherwise throws because rootNode
				// is set.
				modelAttached = true;
				if (menus != null)
					menus.removeAll(); // Remove menu objects before building
				// new ones
				for (int i = 0; i < num_nodes; i++) {
					Menu tmpMenu = new Menu();
					// Type 2 copies only the top-level node's attributes; its children are not
					// turned into items.
					if (getMenuType() == 2) {
						navTmpNode = (MenuNode) rootNode.getNodeChild(i);
						tmpMenu.setURL(navTmpNode.getURL());
						tmpMenu.setImage(navTmpNode.getImage());
						tmpMenu.setDisabledImage(navTmpNode
								.getDisabledImage());
						tmpMenu.setImagePosition(navTmpNode
								.getImagePosition());
						tmpMenu.setAlternateText(navTmpNode
								.getAlternateText());
						tmpMenu.setEnabled(navTmpNode.getEnabled());
						tmpMenu.setLabel(navTmpNode.getLabel());
						tmpMenu.setTarget(navTmpNode.getTarget());
						tmpMenu.setWrap(navTmpNode.getWrap());

						tmpMenu.setStyleClassPrefix(navTmpNode
								.getStyleClassPrefix());
						tmpNode = navTmpNode;
					} else {
						tmpNode = (MenuNode) rootNode.getNodeChild(i);
						tmpMenu.setLabel(tmpNode.getLabel());
						tmpMenu.setImage(tmpNode.getImage());
						tmpMenu.setDisabledImage(tmpNode.getDisabledImage());
						tmpMenu.setEnabled(tmpNode.getEnabled());
						tmpMenu.setImagePosition(tmpNode.getImagePosition());
						tmpMenu.setURL(tmpNode.getURL());
						tmpMenu.setTarget(tmpNode.getTarget());
						tmpMenu.setWrap(tmpNode.getWrap());
						tmpMenu.setStyleClassPrefix(tmpNode
								.getStyleClassPrefix());
						// Type 1 turns each child into an item: a MenuNode with children becomes a
						// nested Menu of MenuItems, a childless MenuNode becomes a single
						// MenuItem, a MenuItemNode becomes a MenuItem, and a child of any other
						// type is skipped.
						if (getMenuType() == 1) {
							num_child_nodes = tmpNode.getNodeChildCount();
							for (int j = 0; j < num_child_nodes; j++) {
								// if node is another sub menu node
								if (tmpNode.getNodeChild(j) instanceof MenuNode) {
									MenuNode tmpSubNode = (MenuNode) tmpNode
											.getNodeChild(j);
									int num_sub_node = tmpSubNode
											.getNodeChildCount();
									if (num_sub_node > 0) {
										Menu tmpSubMenu = new Menu();
										tmpSubMenu.setImage(tmpSubNode
												.getImage());
										tmpSubMenu.setDisabledImage(tmpSubNode
												.getDisabledImage());
										tmpSubMenu.setLabel(tmpSubNode
												.getLabel());
										tmpSubMenu.setURL(tmpSubNode.getURL());
										tmpSubMenu.setWrap(tmpSubNode.getWrap());
										tmpSubMenu.setTarget(tmpSubNode
												.getTarget());
										tmpSubMenu.setEnabled(tmpSubNode
												.getEnabled());
										tmpSubMenu
												.setImagePosition(tmpSubNode
														.getImagePosition());
										tmpSubMenu
												.setStyleClassPrefix(tmpSubNode
														.getStyleClassPrefix());
										MenuItemNode tmpSubItemNode = null;
										MenuItem tmpSubMenuItem = null;
										// Every child of a submenu node is cast to MenuItemNode,
										// so a MenuNode at this depth throws ClassCastException;
										// the tree supports one level of submenus.
										for (int k = 0; k < num_sub_node; k++) {
											tmpSubItemNode = (MenuItemNode) tmpSubNode
													.getNodeChild(k);
											tmpSubMenuItem = new MenuItem();
											tmpSubMenuItem
													.setLabel(tmpSubItemNode
															.getLabel());
											tmpSubMenuItem
													.setImage(tmpSubItemNode
															.getImage());
											tmpSubMenuItem
													.setDisabledImage(tmpSubItemNode
															.getDisabledImage());
											tmpSubMenuItem
													.setURL(tmpSubItemNode
															.getURL());
											tmpSubMenuItem
													.setTarget(tmpSubItemNode
															.getTarget());
											tmpSubMenuItem
													.setWrap(tmpSubItemNode
															.getWrap());
											tmpSubMenuItem
													.setEnabled(tmpSubItemNode
															.getEnabled());
											tmpSubMenuItem
													.setStyleClassPrefix(tmpSubItemNode
															.getStyleClassPrefix());
											tmpSubMenu.add(tmpSubMenuItem);
										}

										tmpMenu.add(tmpSubMenu);
									} else {
										// no sub items
										MenuItem tmpSubMenuItem = new MenuItem();
										tmpSubMenuItem.setImage(tmpSubNode
												.getImage());
										tmpSubMenuItem
												.setDisabledImage(tmpSubNode
														.getDisabledImage());
										tmpSubMenuItem.setURL(tmpSubNode
												.getURL());
										tmpSubMenuItem.setTarget(tmpSubNode
												.getTarget());
										tmpSubMenuItem.setLabel(tmpSubNode
												.getLabel());
										tmpSubMenuItem.setEnabled(tmpSubNode
												.getEnabled());
										tmpSubMenuItem.setWrap(tmpSubNode
												.getWrap());
										tmpSubMenuItem
												.setStyleClassPrefix(tmpSubNode
														.getStyleClassPrefix());
										tmpMenu.add(tmpSubMenuItem);
									}
								} // if node is a MenuItemNode (just an item)
								else if (tmpNode.getNodeChild(j) instanceof MenuItemNode) {
									MenuItemNode tmpSubNodeItm = (MenuItemNode) tmpNode
											.getNodeChild(j);
									MenuItem tmpMenuItem = new MenuItem();
									tmpMenuItem.setLabel(tmpSubNodeItm
											.getLabel());
									tmpMenuItem.setURL(tmpSubNodeItm.getURL());
									tmpMenuItem.setTarget(tmpSubNodeItm
											.getTarget());
									tmpMenuItem.setImage(tmpSubNodeItm
											.getImage());
									tmpMenuItem
											.setDisabledImage(tmpSubNodeItm
													.getDisabledImage());
									tmpMenuItem.setEnabled(tmpSubNodeItm
											.getEnabled());
									tmpMenuItem.setWrap(tmpSubNodeItm
											.getWrap());
									tmpMenuItem
											.setStyleClassPrefix(tmpSubNodeItm
													.getStyleClassPrefix());
									tmpMenu.add(tmpMenuItem);
								}
							}
						} else if ((getMenuType() == 3)
								|| (getMenuType() == 4)) {
							// Types 3 and 4 use only the first child, which must be a
							// SelectorMenuItemNode; later children are ignored, and a node with no
							// children gives a Menu without a selector item.
							num_child_nodes = tmpNode.getNodeChildCount();
							if (num_child_nodes > 0) {
								SelectorMenuItemNode tmpSubNode = (SelectorMenuItemNode) tmpNode
										.getNodeChild(0);
								SelectorMenuItem tmpSelectorItem = new SelectorMenuItem();
								tmpSelectorItem.setSelector(tmpSubNode
										.getSelector());
								tmpMenu.add(tmpSelectorItem);
							}

						}

					}
					// Goes through add, which also gives the new Menu the bar's request.
					add(tmpMenu);

				} // end of main for loop
			} // of node count
		} // if rootnode not null

		// With neither a model nor added Menus, nothing is written, not even scripts.
		if (menus == null)
			return;

		// handle a request for a single selector object menu
		String externalCommand = null;
		String menubarname = null;
		// These are the parameters put in the URL by openSelectorObject and carried by the hidden
		// form written for type 4.
		if (getRequest() != null) {
			externalCommand = getRequest().getParameter("externalCommand");
			menubarname = getRequest().getParameter("menubarName");
		}
		if (externalCommand != null
				&& externalCommand.toUpperCase()
						.startsWith("SELECTOROBJECT")) {
			// The command is SELECTOROBJECT (14 characters, any case), a number, then an
			// underscore; selectorObject3_x gives pos 15 and substring(14, 15) = "3", picking the
			// third Menu. Without an underscore substring throws, and non-digits make parseInt
			// throw NumberFormatException.
			int pos = externalCommand.indexOf("_");
			int sel_num = Integer.parseInt(externalCommand
					.substring(14, pos));
			// A number of 0 or less writes nothing; a number above the menu count also returns
			// with no output.
			if (sel_num > 0) {
				int count = menus.count();
				if (count < sel_num)
					return;

				menu = (Menu) menus.get(sel_num - 1);

				menu.setRequest(getRequest()); // Let menu know the
				// request object
				menu.setMenuType(getMenuType()); // let menu know the
				// type of menubar
				if (menu.getStyleClassPrefix() == null)
					menu.setStyleClassPrefix(getStyleClassPrefix());

				// Request, type and prefix are already set on the menu before this check, so a
				// mismatch keeps those changes but writes nothing. A missing menubarName matches
				// any bar, and the comparison ignores case.
				if (menubarname != null
						&& !menubarname.equalsIgnoreCase(getName())) {
					return;
				}
				// if its blank, propagate the target
				if (menu.getTarget().equals(""))
					menu.setTarget(getTarget());

				menu.writeSelector(out);
			}
			// A selector request always ends here, so the response holds only the selector and no
			// table.
			return;

		} // end of 'handle selector request'

		// Same id the hover script's onLoad looks up for type 1.
		String tableId = "tblbar" + uniqueMenuBarId;
		// writes the Table object
		if (getMenuType() != 1) // single row of menu objects
		{
			// Types other than 1 open the first row in the TABLE line itself; no id is written
			// because only the type 1 hover script looks the table up.
			if (getStyleClassPrefix() == null)
				out.println("<TABLE border=\""
						+ getBorderWidth()
						+ "\" cellspacing=\""
						+ getCellSpacing()
						+ "\" cellpadding=\""
						+ getCellPadding()
						+ "\" class=\"menuBarBg\""
						+ "><tr>\n");
			else
				out.println("<TABLE border=\"" + getBorderWidth()
						+ "\" cellspacing=\"" + getCellSpacing()
						+ "\" cellpadding=\"" + getCellPadding()
						+ "\"  " + "class=\"" + getStyleClassPrefix()
						+ "menuBarBg\" " + "><tr>\n");

		} else {
			// Layer browsers get a page-sized layer whose mouse-over calls hideSubmenu to close
			// open submenus.
			if (!(w3c)) {
				// outer layer that hides the open submenus on mouse over
				out
						.println("<LAYER"
								+ " onMouseOver=\"MENUBAR"
								+ uniqueMenuBarId
								+ "_hideSubmenu()\" height=100% width=100%></LAYER>");
			}
			// Both browser branches write the same TABLE markup, varying only with whether a
			// prefix is set.
			if (!(w3c)) {
				if (getStyleClassPrefix() == null)
					out
							.println("<TABLE id=\""
									+ tableId
									+ "\" class=\"menuBarBg"
									+ "\" border=\""
									+ getBorderWidth()
									+ "\" cellspacing=\""
									+ getCellSpacing()
									+ "\" cellpadding=\""
									+ getCellPadding()
									+ "\""
									+ ">");
				else
					out
							.println("<TABLE id=\""
									+ tableId + "\" class=\""
									+ getStyleClassPrefix() + "menuBarBg"
									+ "\" border=\"" + getBorderWidth()
									+ "\" cellspacing=\"" + getCellSpacing()
									+ "\" cellpadding=\""
									+ getCellPadding() + "\"" + ">");

			} else if (getStyleClassPrefix() == null)
				out
						.println("<TABLE id=\""
								+ tableId
								+ "\" class=\"menuBarBg"
								+ "\" border=\""
								+ getBorderWidth()
								+ "\" cellspacing=\""
								+ getCellSpacing()
								+ "\" cellpadding=\""
								+ getCellPadding()
								+ "\""
								+ ">");
			else
				out
						.println("<TABLE id=\""
								+ tableId
								+ "\" class=\""
								+ getStyleClassPrefix()
								+ "menuBarBg"
								+ "\" border=\""
								+ getBorderWidth()
								+ "\" cellspacing=\""
								+ getCellSpacing()
								+ "\" cellpadding=\""
								+ getCellPadding()
								+ "\""
								+ ">");

			out.println("<tr>\n");
		}

		// Process each Menu object individually. Menu objects contain more than
		// one
		// MenuItem objects.
		Enumeration enumer = menus.getItems(); // Return in order added
		// 1-based position of each Menu in the collection, separators included. It becomes the
		// Menu id and matches the dropdown pass below, the dropper ids in the hover script and the
		// number in externalCommand.
		int i = 1;
		while (enumer.hasMoreElements()) {
			boolean menuSeparator = false;
			menu = (Menu) enumer.nextElement();
			if (menu.getTarget().equals(""))
				menu.setTarget(getTarget());

			// no url or label, therefore separator
			if ((menu.getURL() == null) && (menu.getLabel() == null)
					&& (menu.getImage() == null)) {
				// A Menu with no URL, label and image is treated as a separator and is never
				// passed to Menu.write.
				menuSeparator = true;
			}

			if (getMenuType() == 1) {
				if (!(w3c)) {
					// Horizontal type 1 bars put a separator cell before every Menu but the first.
					// Its text is a separator Menu's custom action, else &nbsp; for a separator
					// Menu, else the bar's separator. Between normal Menus the cell is left out
					// when the bar's separator is null or empty.
					if ((i > 1) && getHorizontalOrientation()) {
						String separatorString;
						if (menuSeparator == true
								&& menu.getCustomAction() != null)
							separatorString = menu.getCustomAction();
						else
							if (menuSeparator)
								separatorString = "&nbsp;";
							else
								separatorString = getSeparator();

						if (menuSeparator
								|| ((getSeparator() != null) && (getSeparator()
										.length() > 0)))
							out.println("<td class=" + bgDivClass
									+ "><span class=" + divClass + ">"
									+ separatorString + "</span></td>\n");
					}
				} else {
					// Same rule for DOM browsers.
					if ((i > 1) && (getHorizontalOrientation())) {
						String separatorString;
						if (menuSeparator == true
								&& menu.getCustomAction() != null)
							separatorString = menu.getCustomAction();
						else
							if (menuSeparator)
								separatorString = "&nbsp;";
							else
								separatorString = getSeparator();

						if (menuSeparator
								|| ((getSeparator() != null) && (getSeparator()
										.length() > 0)))
							out.println("<td class=" + bgDivClass
									+ "><span class=" + divClass + ">"
									+ separatorString + "</span></td>\n");
					}
				}
			}
			menu.setRequest(getRequest()); // Let menu know the request
			// object
			menu.setMenuType(getMenuType()); // let menu know the type of
			// menubar
			menu.setId("" + i); // give the menu an id since it will be
			// attached to the bar
			if (menu.getStyleClassPrefix() == null)
				menu.setStyleClassPrefix(getStyleClassPrefix());

			if (menu.getStyleClassPrefix() == null)
				menu.setStyleClassPrefix(getStyleClassPrefix());
			menu.uniqueMenuBarId = uniqueMenuBarId; // This menu needs to
			// know the the menubar
			// parent id

			if (getMenuType() != 1) {
				// Other menu types use the same placement and text rule for separators.
				if ((i > 1)
						&& (getHorizontalOrientation())
						&& ((getSeparator() != null) || menuSeparator)) { // only
					// do
					// separator
					// if
					// horizontal
					String separatorString;
					if ((menuSeparator == true)
							&& (menu.getCustomAction() != null))
						separatorString = menu.getCustomAction();
					else
						if (menuSeparator)
							separatorString = "&nbsp;";
						else
							separatorString = getSeparator();
					if (menuSeparator
							|| ((getSeparator() != null) && (getSeparator()
									.length() > 0)))
						out.println("<td class=" + bgDivClass
								+ "><span class=" + divClass + ">"
								+ separatorString + "</span></td>\n");
				}
			}
			if (menuSeparator == false)
				menu.write(out); // writes the Menu object
			// Vertical bars give each Menu its own row: after every Menu but the last, the row is
			// closed, a separator cell is written and a new row opened.
			if (!(getHorizontalOrientation()))
				if (enumer.hasMoreElements()) {
					out.println("</tr>\n");
					String separatorString;
					if (menuSeparator == true
							&& menu.getCustomAction() != null)
						separatorString = menu.getCustomAction();
					else
						if (menuSeparator)
							separatorString = "&nbsp;";
						else
							separatorString = getSeparator();

					out.println("<td class=" + bgDivClass + "><span class="
							+ divClass + ">" + separatorString
							+ "</span></td>\n");
					out.println("<tr>\n");
				}
			i++;
		}
		out.println("</tr>");
		out.println("</table>\n");
		// The second pass runs after the table is closed, so dropdown and selector panels sit
		// outside it; i restarts at 1 so their ids match the first pass.
		i = 1;
		// second pass writes the dropdowns and selectors after the table
		enumer = menus.getItems();
		while (enumer.hasMoreElements()) {
			menu = (Menu) enumer.nextElement();
			if (menu.getTarget().equals(""))
				menu.setTarget(getTarget());
			menu.setRequest(getRequest()); // Let menu know the request
			// object
			if (menu.getStyleClassPrefix() == null)
				menu.setStyleClassPrefix(getStyleClassPrefix());
			// Type 3, and type 4 menus with a custom action, get a selector numbered by position;
			// type 2 gets nothing here; any other case gets a dropdown.
			if ((getMenuType() == 3)
					|| ((menu.getCustomAction() != null) && (getMenuType() == 4))) {
				menu.writeSelector(out, i + "");
			} else if (getMenuType() != 2) {
				menu.setId("" + i);
				menu.writeDropdown(out);
			}
			i++;
		}
		// Hidden form externalForm<id> whose externalCommand and menubarName fields carry the
		// parameters write reads for a selector request.
		if (getMenuType() == 4) {
			out
					.println("<form name=\"externalForm"
							+ uniqueMenuBarId + "\" method=\"POST\">");
			out
					.println("<input type=\"hidden\" name=\"externalCommand\">");
			out.println("<input type=\"hidden\" name=\"menubarName\">");
			out.println("</form>");

		}

		// Scripts come last, after the elements they look up have been written.
		if ((getMenuType() == 4)
				|| (getMenuType() == 3))
			writeSelectorScript(out);

		// function to auto support mouse hover scripting
		if (getMenuType() == 1)
			writeHoverScript(out);

	}

	/**
	 * Method to add a separator (an empty Menu object).
	 */

	public void addSeparator() {
		// Skips add's model check and does not set the request; write sets the request on each
		// Menu anyway. When a model with children is attached, write empties menus, so separators
		// added here are dropped.
		Menu _menu = null;

		_menu = new Menu();

		if (menus == null)
			menus = new OrderedCollection();
		menus.add(_menu);
	}

	/**
	 * Method to add a separator (an empty Menu object) that displays the given
	 * text.
	 */

	public void addSeparator(String separator) {
		Menu _menu = null;
		_menu = new Menu();
		// write puts this text in the separator cell for this Menu in place of &nbsp;.
		_menu.setCustomAction(separator);
		if (menus == null)
			menus = new OrderedCollection();
		menus.add(_menu);

	}
}
