/*
 * Builds the HTML markup and inline JavaScript event attributes for menu bars, their drop-down
 * containers and their menu items. Two styles of output sit side by side: the generate methods
 * append to a StringBuffer and ask each item for its own style, while the write methods print
 * straight to a PrintWriter and look style class ids up in a caller's map, falling back to a
 * shared default map. The script writers name drop-down and submenu layers by adding "_dropper" or
 * "_sub" to a group id, so these must match the ids written by writeDropdownStart and
 * writeSubMenuStart. Several writers print only part of a tag or call and rely on the caller to
 * emit the following pieces in order.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.html.HTMLConstantsInterface;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is an HTML menu generator.
 */
public class HtmlUtilMenu implements MenuBarStyleAreaKeysInterface, HTMLConstantsInterface
{
	/**
	 * The string prefix for the bundle keys for localization.       
	 */
	static final String RB_KEY = "Util.";

	/**
	 * The string key for the Button Type of the menu type.       
	 */
	public static final String BUTTON_TYPE = "BUTTON_TYPE";
	/**
	 * The string key for the Style Class of the menu type.       
	 */
	public static final String STYLE_CLASS = "STYLE_CLASS";
	/**
	 * The string key for the Divider Image of the menu type.       
	 */
	public static final String DIVIDER_IMAGE = "DIVIDER_IMAGE";
	/**
	 * The string key for the Style Class Prefix of the menu type.       
	 */
	public static final String STYLE_CLASS_PREFIX = "STYLE_CLASS_PREFIX";
	/**
	 * The string key for the Class Id of the menu type.       
	 */
	public static final String CLASS_ID = "CLASS_ID";
	/**
	 * The string key for the Id of the menu type.       
	 */
	public static final String ID = "ID";
	/**
	 * The string key for the URL of the menu type.       
	 */
	public static final String URL = "URL";
	/**
	 * The string key for the Target of the menu type.       
	 */
	public static final String TARGET = "TARGET";
	/**
	 * The string key for the Style Map of the menu type.       
	 */
	public static final String STYLE_MAP = "STYLE_MAP";
	/**
	 * The string key for the Request of the menu type.       
	 */
	public static final String REQUEST = "REQUEST";

	
	/** The key is the style area and the value is the predefined tag class. */
	private static Map defaultStyleMap    
		= new HashMap(24);

	static	{
		// Fallback table used by getStyleClassId when a caller's map is null or lacks an area; it
		// holds 13 areas, and an area missing here has no fallback.
		defaultStyleMap.put("MENUBAR", new ImmutableStyleInfo("menuBar"));
		defaultStyleMap.put("MENU", new ImmutableStyleInfo("menu"));
		defaultStyleMap.put("MENU_DISABLED", new ImmutableStyleInfo("menuDisabled"));
		defaultStyleMap.put("MENU_LINK", new ImmutableStyleInfo("menuLink"));
		defaultStyleMap.put("MENU_LINK_DISABLED", new ImmutableStyleInfo("menuLinkDisabled"));
		defaultStyleMap.put("MENU_DIVIDER", new ImmutableStyleInfo("menuDivider"));
		defaultStyleMap.put("MENU_ITEM", new ImmutableStyleInfo("menuItem"));
		defaultStyleMap.put("MENU_ITEM_DISABLED", new ImmutableStyleInfo("menuItemDisabled"));
		defaultStyleMap.put("MENU_ITEM_LINK", new ImmutableStyleInfo("menuItemLink"));
		defaultStyleMap.put("MENU_ITEM_LINK_DISABLED", new ImmutableStyleInfo("menuItemLinkDisabled"));
		defaultStyleMap.put("MENU_ITEM_CONTAINER", new ImmutableStyleInfo("menuItemContainer"));
		defaultStyleMap.put("MENU_ITEM_DIVIDER", new ImmutableStyleInfo("menuItemDivider"));
		defaultStyleMap.put("MENU_ITEM_ARROW", new ImmutableStyleInfo("menuItemArrow"));
	}


	public static StringBuffer generateMenuItem(StringBuffer out, BaseMenuItem mi, Map map, String grp, boolean wrap)
	{
		System.out.println("generateMenuItem: for "+mi.getLabel());

		// A null buffer means "start a new one"; otherwise output is appended to the caller's
		// buffer and that same buffer is returned.
		StringBuffer buf = getOutBuf(out);
		
		if (mi.getLabel().equals("Sex")) {
			System.out.println("found baseMenuItem = "+mi);
			System.out.println("found baseMenuItem class = "+mi.getClass().getName());
		}
		
		// The class is the item's style prefix plus the area class id, for example prefix "x" and
		// an enabled item with no link gives "x" followed by the MENU_ITEM class id.
		String sc = generateMenuItemStyleClass(null, mi, grp, map).toString();
		// A divider item replaces the whole cell; the MENU_ITEM_DISABLED class id is passed
		// alongside the computed class.
		if (mi.isDivider()) {
			// generate menuItem divider instead of menu divider
			buf.append(
					HtmlUtil.generateDivider(null, 
						mi.getMenu().getImageLocation(), 
						mi.getMenu().getDividerImage(),
						mi.getStyleClassPrefix(), 
						sc, 
						getStyle(mi, "MENU_ITEM_DISABLED").getClassid()
					)
				);
		} else {
			// other than divider
			
			String showId = mi.getId();
			
			if (mi.isWrapped()) {
				buf.append("  <td");
			} else {
				buf.append("  <td nowrap=\"nowrap\"");
			}
			
			// A fixed pixel size wins over a percentage; a width of 0 and a percentage of 50 gives
			// width="50%", and if both are 0 no attribute is written.
			if (mi.getWidth() > 0) {
				buf.append(" width=\"").append(mi.getWidth()).append("\"");
			} else if (mi.getWidthPercentage() > 0) {
				buf.append(" width=\"").append(mi.getWidthPercentage()).append("%\"");
			}
			
			if (mi.getHeight() > 0) {
				buf.append(" height=\"").append(mi.getHeight()).append("\"");
			} else if (mi.getHeightPercentage() > 0) {
				buf.append(" height=\"").append(mi.getHeightPercentage()).append("%\"");
			}
			
			// When the menu has submenus, each submenu row has an extra arrow cell, so plain items
			// span two columns to keep the rows aligned.
			if ((mi.getMenu().hasSubMenus() == true) && (mi.submenu == false)) {
				buf.append(" colspan=\"2\"");
			}
			
			buf.append(" id=\"").append(showId).append("\"");
			buf.append(" class=\"").append(sc).append("\"");
			// Disabled items get no button properties, so they carry no handlers.
			if (mi.isEnabled()) {
				HtmlUtil.generateButtonProperties(buf, mi, showId, wrap);
			}
			buf.append(">\n");

			HtmlUtil.generateCenterButtonText(buf, mi, showId, 4, grp, wrap);  
			buf.append("\n  </td>");
			
			//add for generating child menu's arrow image
			if (mi.submenu) {
				buf.append("   <td ");
				// this style class is for submenuitem arrow table cell
				buf.append(" class=\"").append(sc).append("\"");
				buf.append(">");
				if (mi.getMenu().getSubMenuImage() != null) {
					buf.append("<img src=\"").append(mi.getMenu().getSubMenuImage()).append("\"></img>\n");
				} else {	//displays text if image is not available
					buf.append("<span class=\"").append(mi.getStyleClassPrefix());
					buf.append(getStyle(mi, "MENU_ITEM_ARROW").getClassid());
					buf.append("\">&gt;</span>");
				}
				buf.append("\n   </td>");
			}
		}
		
		return buf;
	}


	/**
	 * Chooses the area by two tests: disabled or enabled, and no group (plain item) or a group
	 * (link item), giving one of MENU_ITEM, MENU_ITEM_LINK, MENU_ITEM_DISABLED or
	 * MENU_ITEM_LINK_DISABLED.
	 */
	public static StringBuffer generateMenuItemStyleClass(StringBuffer out, BaseMenuItem mi, String grp, Map map)
	{
		StringBuffer buf = getOutBuf(out);
		buf.append(mi.getStyleClassPrefix());
		if (mi.isEnabled() == false) {
			if (grp == null) {
				buf.append(getStyle(mi, "MENU_ITEM_DISABLED").getClassid());
			} else {
				buf.append(getStyle(mi, "MENU_ITEM_LINK_DISABLED").getClassid());
			}
		} else {
			if (grp == null) {
				buf.append(getStyle(mi, "MENU_ITEM").getClassid());
			} else {
				buf.append(getStyle(mi, "MENU_ITEM_LINK").getClassid());
			}
		}
		return buf;
	}


	private static StringBuffer getOutBuf(StringBuffer out)
	{
		return ((out == null) ? new StringBuffer() : out);
	}


	/**
	 * Uses the id of the owning menu bar when the item is attached to one; otherwise it falls back
	 * to the item's own id.
	 */
	protected static String getMenuBarName(BaseMenuItem mi)
	{
		String grp;
		if (mi.getMenu() == null || mi.getMenu().getMenuBar() == null) {
			grp = mi.getId();
		} else {
			grp = mi.getMenu().getMenuBar().getId();
		}
		return grp;
	}


	/**
	 * Style lookup depends on the item's concrete class: MenuItem and SelectorMenuItem each answer
	 * from their own styles, and other kinds get null.
	 */
	private static StyleInfo getStyle(BaseMenuItem mi, String area)
	{
		StyleInfo style = null;

		if (mi instanceof MenuItem) {
			style = ((MenuItem) mi).getStyle(area);
		} else if (mi instanceof SelectorMenuItem) {
			style = ((SelectorMenuItem) mi).getStyle(area);
		}
		
		return style;
	}


	/**
	 * Prints the opening of an onClick or onEnter call with the escaped url, then the height, then
	 * the width, and leaves a new quoted argument open, so the caller must print what follows and
	 * close the call. A height of 0 becomes 450 and a width of 0 becomes 600, and nothing is
	 * printed when url is null.
	 */
	public static void writeOpenExternalSelectorScriptBegin(PrintWriter out, String url, int desiredWidth, int desiredHeight, int clickOrEnter)
	{
		if (url != null) {
			if (clickOrEnter == 0) {
				out.print(" onClick=");
			} else {
				out.print(" onEnter=");
			}
			out.print("\"SelectorMenuBar_openExternalSelector('");
			out.print(BaseUtil.escapeSpecialCharacters(url));
			out.print("','");
			if (desiredHeight == 0) {
				desiredHeight = 450;
			}
			out.print(desiredHeight);
			out.print("','");
			if (desiredWidth == 0) {
				desiredWidth = 600;
			}
			out.print(desiredWidth);
			out.print("','");
		}
	}


	/**
	 * Opens another quoted argument and prints the boolean inside it;
	 * writeOpenExternalSelectorScriptEnd then closes that quote.
	 */
	public static void writeModalScriptAttr(PrintWriter out, boolean wrap)
	{
		out.print("','");
		out.print(wrap);
	}


	/**
	 * Closes the quoted argument left open before it, passes the group's "_dropper" layer id as
	 * the last argument and ends the attribute.
	 */
	public static void writeOpenExternalSelectorScriptEnd(PrintWriter out, String grpId)
	{
		out.print("',");
		out.print("'");
		out.print(grpId);
		out.print("_dropper");
		out.print("'");
		out.print(");\"");
	}


	/**
	 * Used for a menu with nothing to drop: hovering or focusing hides any open pop-up, and the
	 * group id fills all four layer arguments of the key handler.
	 */
	public static void writeEmptyDropScript(PrintWriter out, String grpId)
	{
		out.print(" onMouseOver=\"MenuBar_hidePop(null, event)\" onFocus=\"MenuBar_hidePop(null, event)\" ");

		writeCommonOnKeyDownScript(out, grpId, grpId, grpId, grpId, null);
	}


	/**
	 * Writes the onclick handler and then the onEnter handler, both through MenuBar_showPopClick,
	 * followed by the shared onKeyDown handler.
	 */
	public static void writeDropClickScript(PrintWriter out, String grpId, boolean wrap, String enterAction, String enterPopDropLayer, String enterPopLayer, String enterSubPopLayer, String enterExternalDropLayer)
	{
		writePopClickScript(out, grpId, wrap, 0);
		writePopClickScript(out, grpId, wrap, 1);

		writeCommonOnKeyDownScript(out, enterAction, enterPopDropLayer, enterPopLayer, enterSubPopLayer, enterExternalDropLayer);
	}


	/**
	 * Same as the click variant, but it opens the drop-down on mouse-over and on focus.
	 */
	public static void writeDropHoverScript(PrintWriter out, String grpId, boolean wrap, String enterAction, String enterPopDropLayer, String enterPopLayer, String enterSubPopLayer, String enterExternalDropLayer)
	{
		writePopScript(out, grpId, wrap, 0);
		writePopScript(out, grpId, wrap, 1);

		writeCommonOnKeyDownScript(out, enterAction, enterPopDropLayer, enterPopLayer, enterSubPopLayer, enterExternalDropLayer);
	}


	/**
	 * Writes the onKeyDown handler that drives keyboard navigation of the menu.
	 */
	public static void writeCommonOnKeyDownScript(PrintWriter out, String enterAction, String enterPopDropLayer, String enterPopLayer, String enterSubPopLayer, String enterExternalDropLayer)
	{
		// The arguments are printed in this order: pop-drop layer, action, sub-pop layer, pop
		// layer, external drop layer, which differs from the parameter order. A null argument
		// becomes an empty string literal, so the call always has five arguments.
		out.print(" onKeyDown=\"sas_MenuBar_navigateMenu(event,'");
		
		if (enterPopDropLayer != null) {
			out.print(BaseUtil.escapeSpecialCharacters(enterPopDropLayer));
		}
		out.print("','");
		if (enterAction != null) {
			out.print(BaseUtil.escapeSpecialCharacters(enterAction));
		}
		out.print("','");
		if (enterSubPopLayer != null) {
			out.print(BaseUtil.escapeSpecialCharacters(enterSubPopLayer));
		}
		out.print("','");
		if (enterPopLayer != null) {
			out.print(BaseUtil.escapeSpecialCharacters(enterPopLayer));
		}
		out.print("','");
		if (enterExternalDropLayer != null) {
			out.print(BaseUtil.escapeSpecialCharacters(enterExternalDropLayer));
		}
		out.print("')\"");
	}

	
	public static void writePopClickScript(PrintWriter out, String grpId, boolean wrap, int clickOrEnter)
	{
		// A clickOrEnter of 0 selects onclick; any other value selects onEnter.
		if (clickOrEnter == 0) {
			out.print("  onclick=\"MenuBar_showPopClick(");
		} else {
			out.print(" onEnter=\"MenuBar_showPopClick(");
		}
		
		writeCommonScript(out, grpId, wrap);

		out.print(",event);\"");
	}

	
	public static void writePopScript(PrintWriter out, String grpId, boolean wrap, int clickOrEnter)
	{
		if (clickOrEnter == 0) {
			out.print(" onMouseOver=\"MenuBar_showPop(");
		} else {
			out.print(" onFocus=\"MenuBar_showPop(");
		}

		writeCommonScript(out, grpId, wrap);

		// Adds a false flag before the event, where writePopClickScript passes only the event.
		out.print(",false,event);\"");
	}


	/**
	 * Opens the submenu layer named by the group plus "_sub". Both ids are escaped, and the fixed
	 * arguments are false and then true.
	 */
	public static void writeSubPopScript(PrintWriter out, String subPopLayerGroup, int clickOrEnter)
	{
		if (clickOrEnter == 0) {
			out.print(" onmouseover=\"MenuBar_showPop('");
		} else {
			out.print(" onfocus=\"MenuBar_showPop('");
		}		
		out.print(BaseUtil.escapeSpecialCharacters(subPopLayerGroup));
		out.print("_sub");
		out.print("','");
		out.print(BaseUtil.escapeSpecialCharacters(subPopLayerGroup));
		out.print("',false, ");
		out.print("true");
		out.print(", event);\"");
	}
	
	
	/**
 	 * Hide open menu items if a user selects a different menu label.
 	 * @param grpId
 	 * @param out
  	 */
	public static void writeHideItemsScript(PrintWriter out, String grpId)
	{
		out.print(" onmouseover=\"MenuBar_hideMenuItems('");
		out.print(grpId);
		out.print("_dropper',event);\"");
	}


	/**
	 * Prints the shared arguments: the "_dropper" layer id, the group id, and the wrap flag
	 * unquoted.
	 */
	public static void writeCommonScript(PrintWriter out, String grpId, boolean wrap)
	{
		out.print("'");
		out.print(grpId);
		out.print("_dropper");
		out.print("','");
		out.print(grpId);
		out.print("',");
		out.print(wrap);
	}


	/**
	 * Leaves the div tag open after its id; writeCommonDiv is expected next to add the hidden
	 * style and class and to close the tag.
	 */
	public static void writeSubMenuStart(PrintWriter out, String subGrpId)
	{
		out.print("<div");
		HtmlUtil.writeMultiPartId(out, subGrpId, "_sub");
	}


	public static void writeDropdownStart(PrintWriter out, String grpId)
	{
		out.print("<div");
		HtmlUtil.writeMultiPartId(out, grpId, "_dropper");
	}


	public static void writeCommonDiv(PrintWriter out, String stylePrefix, Map m)
	{
		// The container starts hidden and absolutely placed; it ends the div tag opened by
		// writeDropdownStart or writeSubMenuStart and opens the table that holds the item rows,
		// which the caller must close.
		out.print(" style=\"display:none;position:absolute;\"");
		HtmlUtil.writeStyleClass(out, stylePrefix, getStyleClassId(m, "MENU_ITEM_CONTAINER"));

		out.println(" menuItem=true>\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">");
	}


	/**
	 * The url argument is used as the style class prefix for both the cell and the rule. With no
	 * link group and top set to false, the cell class is MENU_ITEM, or MENU_ITEM_DISABLED when
	 * disabled.
	 */
	public static void writeDivider(PrintWriter out, String divider, String url, Map styleMap, Map dropStyleMap, boolean enabled)
	{
		out.print("   ");
		
		out.print("<td");
		
		String s = getDependentStyleClass(styleMap, null, enabled, false);
		HtmlUtil.writeStyleClass(out, url, s);
		out.print(">");
		
		// An image divider wins; without one, an hr is drawn whose class comes from dropStyleMap,
		// or from the defaults when that map is null.
		if (divider != null) {
			HtmlUtil.writeSimpleImageTag(out, divider);
		} else {
			writeSimpleHorizontalRowTag(out, url, dropStyleMap);
		}
		
		out.println("</td>");
	}
	

	/**
	 * All three divider writers use the MENU_DIVIDER class and print the text or image path as
	 * given.
	 */
	public static void writeSpanDivider(PrintWriter out, String stylePrefix, Map styleMap, String text)
	{
		out.print("  <span align=\"center\" class=\"");
		HtmlUtil.writeStyleClassPrefix(out, stylePrefix);
		out.print(getStyleClassId(styleMap, "MENU_DIVIDER"));
		out.print("\">");
		out.print(text);
		out.println("</span>");
	}

	public static void writeSpanSeparatorImage(PrintWriter out, String stylePrefix, Map styleMap, String image)
	{
		out.print("  <span align=\"center\" class=\"");
		HtmlUtil.writeStyleClassPrefix(out, stylePrefix);
		out.print(getStyleClassId(styleMap, "MENU_DIVIDER"));
		out.print("\"><img src='");
		out.print(image);
		out.println("'></img></span>");
	}

	public static void writeTDDivider(PrintWriter out, String stylePrefix, Map styleMap, String text)
	{
		out.print("  <td align=\"center\" class=\"");
		HtmlUtil.writeStyleClassPrefix(out, stylePrefix);
		out.print(getStyleClassId(styleMap, "MENU_DIVIDER"));
		out.print("\"><span>");
		out.print(text);
		out.println("</span></td>");
	}


	public static void writeSimpleHorizontalRowTag(PrintWriter out, String stylePrefix, Map m)
	{
		out.print("<hr class=\"");
		HtmlUtil.writeStyleClassPrefix(out, stylePrefix);
		out.print(getStyleClassId(m, "MENU_ITEM_DIVIDER"));
		out.print("\">");
	}


	/**
	 * Writes a single menu item as a table cell, plus an arrow cell if it opens a submenu.
	 */
	public static void writeItem(PrintWriter out, BaseMenuItem item, Map styleMap, String grp, boolean wrap)
	{
		// The class is computed once and reused for both the label cell and the arrow cell.
		boolean enabled = item.isEnabled();
		String styleClass = getDependentStyleClass(styleMap, grp, enabled, false);
		if (item.isDivider()) {
			// Dividers pass a null drop map, so a text divider's hr uses the default
			// MENU_ITEM_DIVIDER class id.
			writeDivider(out, item.getMenu().getDividerImage(), item.getStyleClassPrefix(), styleMap, null, enabled);
		} else {
			if (item.isWrapped()) {
				out.print("  <td");
			} else {
				out.print("<td nowrap=\"nowrap\"");
			}
		
			if (item.getWidth() > 0) {
				out.print(" width=\"");
				out.print(item.getWidth());
				out.print("\"");
			} else if (item.getWidthPercentage() > 0) {
				out.print(" width=\"");
				out.print(item.getWidthPercentage());
				out.print("%\"");
			}
			
			if (item.getHeight() > 0) {
				out.print(" height=\"");
				out.print(item.getHeight());
				out.print("\"");
			} else if (item.getHeightPercentage() > 0) {
				out.print(" height=\"");
				out.print(item.getHeightPercentage());
				out.print("%\"");
			}
			
			// This is the same column balancing as in generateMenuItem: when the menu has
			// submenus, items without an arrow cell span two columns.
			if ((item.getMenu().hasSubMenus() == true) && (item.submenu == false)) {
				out.print(" colspan=\"2\"");
			}
			
			out.print(" id=\"");
			out.print(item.getId());
			out.print("\"");
			
			out.print(" class=\"");
			HtmlUtil.writeStyleClassPrefix(out, item.getStyleClassPrefix());
			out.print(styleClass);
			out.print("\"");

			// Handlers, dynamic-button data, rollover swaps and custom attributes are written only
			// for enabled items.
			if (enabled) {
				HtmlUtil.writeOnAttributes(out, item);
				if (item.getDynamicButtonArea() != 0) {
					HtmlUtil.writeButtonDynamicRootInfo(out, item);
				} else {			
					// these attributes are set at time of generation which
					// is not allowed for dynamic button
					String i = item.getImage();
					// Rollover handlers are added only when both the normal image and the rollover
					// image are set; mouse-out restores the normal image.
					if (i != null) {
						String mo = item.getRolloverImage();
						if (mo != null) {
							HtmlUtil.writeOnMouseOver(out, item.getId(), item.getImageLocation(), mo);
							HtmlUtil.writeOnMouseOut(out, item.getId(), item.getImageLocation(), i);
						}
					}
				}
			
				// Custom attributes are written only when wrap is false.
				if (wrap == false) {
					HtmlUtil.writeCustomAttributes(out, item.getCustomAttributes());
				}
			}

			out.print(">");
			out.print("\n");
			HtmlUtil.writeCenterButtonText(out, item, item.getId(), 4, grp, wrap);
			out.print("\n  </td>");

			if (item.submenu) {
				out.print("   <td ");
				// this style class is for submenuitem arrow table cell
				out.print(" class=\"");
				HtmlUtil.writeStyleClassPrefix(out, item.getStyleClassPrefix());
				out.print(styleClass);
				out.print("\">");
				if (item.getMenu().getSubMenuImage() != null) {
					out.print("<img src=\"");
					out.print(item.getMenu().getSubMenuImage());
					out.print("\"></img>\n");
				} else {
					out.print("<span class=\"");
					out.print(item.getStyleClassPrefix());
					out.print(getStyleClassId(styleMap, "MENU_ITEM_ARROW"));
					out.print("\">&gt;</span>");
				}
				out.print("\n   </td>");
			}
			
			out.println();
		}
	}


	/**
	 * The span is left open for the menu bar's content, so the caller must close it. The fixed
	 * MenuBarActionContainer class comes first, followed by the prefixed MENUBAR class.
	 */
	public static void writeTopLevelSpanStart(PrintWriter out, String prefix, Map m)
	{
		// start a top level span to isolate style classes
			out.print("<span class=\"MenuBarActionContainer ");
			HtmlUtil.writeStyleClassPrefix(out, prefix);
			out.print(getStyleClassId(m, "MENUBAR"));
			out.println("\">");
	}


	/**
	 * Picks the style class for a menu or menu item from its enabled state and link.
	 */
	public static String getDependentStyleClass(Map m, String grp, boolean enabled, boolean top)
	{
		String styleClassId = null;
		if (enabled == false) {
			if (grp == null) {
				styleClassId = getStyleClassId(m, top ? "MENU_DISABLED" : "MENU_ITEM_DISABLED");
			} else {
				styleClassId = getStyleClassId(m, top ? "MENU_LINK_DISABLED" : "MENU_ITEM_LINK_DISABLED");
			}
		} else {
			if ((grp == null) || grp.equals("javascript: void 0;")) {
				styleClassId = getStyleClassId(m, top ? "MENU" : "MENU_ITEM");
			} else {
				styleClassId = getStyleClassId(m, top ? "MENU_LINK" : "MENU_ITEM_LINK");
			}
		}
		
		return styleClassId;
	}


	/**
	 * Returns the class id for the style area, falling back to the default style map.
	 */
	public static String getStyleClassId(Map m, String areaKey) 
	{
		StyleInfo tagInfo = null;
		      
		if (m != null)
			tagInfo = (StyleInfo)m.get(areaKey);

		return (tagInfo != null) ? (tagInfo.getClassid()) : ((StyleInfo)defaultStyleMap.get(areaKey)).getClassid();
	}
}
