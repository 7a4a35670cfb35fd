package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.HTMLConstantsInterface;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.menubar.BaseMenu;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menubar.BaseSelectorMenuItem;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <P>
 * The Menu menu item is added to the menubar or to another menu item to create a hierarchical, drop-down menu.
 * Each menu item can be associated with a label, an image, and a number of style and accessibility attributes.
 * Actions or events can be specified for menu items and implemented by a URL or a JavaScript.
 * <P>
 */
public class Menu extends BaseMenu implements MenuBarStyleAreaKeysInterface, ComplexStyleInterface, HTMLConstantsInterface {
  /**
   * Constant for a character string delimiter
   */
  private static String QUOTE_COMMA_QUOTE = "','";
  /**
   * Constant for a character string delimiter
   */
  private static String COMMA = ",";
  /**
   * Constant for a character string delimiter
   */
  private static String QUOTE_COMMA = "',";
  /**
   * Constant for a character string delimiter
   */
  private static String QUOTE = "'";

  /**
   * Collection used to store submenu items based on current position on the menu tree
   */
  private ArrayList submenuCollection;
  /**
   * Global counter for the number of menu items
   */
  private int menuItemCounter = 0;
  /**
   * Global counter
   */
  private int counter = 0;
  /**
   * Global counter for the number of submenus
   */
  private int submenuCount = 0;         // track # of submenus nested on this level
  /**
   * Global counter for the number of submenus written
   */
  private int submenuWritten = 0;    // track the # of submenus processed on this level
  /**
   * Current style information for the Menu menu item
   */
  private Map componentStyleMap;
  /**
   * Global map of default style information for the Menu menu items
   */
  private final static HashMap defaultStyleMap = new HashMap();
  /**
   * Style information for the Menu menu state and type
   */
  private static final ImmutableStyleInfo MenuStyle = new ImmutableStyleInfo("menu");
  /**
   * Style information for the Menu menu disabled state and top-level type
   */
  private static final ImmutableStyleInfo MenuDisabledStyle = new ImmutableStyleInfo("menuDisabled");
  /**
   * Style information for the Menu menu enabled link and top-level type
   */
  private static final ImmutableStyleInfo MenuLinkStyle = new ImmutableStyleInfo("menuLink");
  /**
   * Style information for the Menu menu disabled link and top-level type
   */
  private static final ImmutableStyleInfo MenuLinkDisabledStyle = new ImmutableStyleInfo("menuLinkDisabled");
  /**
   * Style information for the Menu menu divider
   */
  private static final ImmutableStyleInfo MenuDividerStyle = new ImmutableStyleInfo("menuDivider");

  /**
   * Style information for the Menu menu item type container
   */
  private static final ImmutableStyleInfo MenuItemContainerStyle = new ImmutableStyleInfo("menuItemContainer");
  /**
   * Style information for the Menu menu item
   */
  private static final ImmutableStyleInfo MenuItemStyle = new ImmutableStyleInfo("menuItem");
  /**
   * Style information for the Menu menu item disabled state
   */
  private static final ImmutableStyleInfo MenuItemDisabledStyle = new ImmutableStyleInfo("menuItemDisabled");
  /**
   * Style information for the Menu menu enabled link and menu item type
   */
  private static final ImmutableStyleInfo MenuItemLinkStyle = new ImmutableStyleInfo("menuItemLink");
  /**
   * Style information for the Menu menu disabled link and menu item type
   */
  private static final ImmutableStyleInfo MenuItemLinkDisabledStyle = new ImmutableStyleInfo("menuItemLinkDisabled");
  /**
   * Style information for the Menu divider and menu item type
   */
  private static final ImmutableStyleInfo MenuItemDividerStyle = new ImmutableStyleInfo("menuItemDivider");
  /**
   * Style information for the Menu arrow and menu item type
   */
  private static final ImmutableStyleInfo MenuItemArrowStyle = new ImmutableStyleInfo("menuItemArrow");
  
 
  
  /**
   * Populate the Menu map with the default style elements to be applied
   */
  private static synchronized void setupDefaultStyleMap() {

    // The size check makes population happen once per class; the method is synchronized so
    // concurrent first calls cannot fill the shared map twice.
    if (defaultStyleMap.size()== 0) {

      defaultStyleMap.put("MENU", MenuStyle);
      defaultStyleMap.put("MENU_DISABLED", MenuDisabledStyle);
      defaultStyleMap.put("MENU_LINK", MenuLinkStyle);
      defaultStyleMap.put("MENU_LINK_DISABLED", MenuLinkDisabledStyle);
      defaultStyleMap.put("MENU_DIVIDER", MenuDividerStyle);
      defaultStyleMap.put("MENU_ITEM_CONTAINER", MenuItemContainerStyle);
      defaultStyleMap.put("MENU_ITEM", MenuItemStyle);
      defaultStyleMap.put("MENU_ITEM_DISABLED", MenuItemDisabledStyle);
      defaultStyleMap.put("MENU_ITEM_LINK", MenuItemLinkStyle);
      defaultStyleMap.put("MENU_ITEM_LINK_DISABLED", MenuItemLinkDisabledStyle);
      // MENU_ITEM_CONTAINER is put a second time with the same value, which leaves the map
      // unchanged.
      defaultStyleMap.put("MENU_ITEM_CONTAINER", MenuItemContainerStyle);
      defaultStyleMap.put("MENU_ITEM_DIVIDER", MenuItemDividerStyle);
      defaultStyleMap.put("MENU_ITEM_ARROW", MenuItemArrowStyle);
      
    }
  }

  /**
   * Default constructor for the Menu component
   */
  public Menu() {
    this(null, null, null);
  }

  /**
   * Constructor for the Menu component with a specified label
   * @param label label to display for the Menu component
   */
  public Menu(String label) {
    this(label, null, null);
  }

  /**
   * Constructor for the Menu component with specified label and image
   * @param label label to display for the Menu component
   * @param image image file location
   */
  public Menu(String label, String image) {
    this(label, image, null);
  }
  /**
   * Constructor for the Menu component with specified label, image, and URL
   * @param label label to display for the Menu component
   * @param image image file location
   * @param url the URL of the Menu component
   */
  public Menu(String label, String image, String url) {
    setLabel(label);
    setImage(image);
    setURL(url);
    setEnabled(true);
    setStyleClassPrefix("");
    setImageLocation("");
    // -2 marks "tab index not set": isAnchorNeeded treats any value above -2 as needing an anchor,
    // and write() replaces -2 with 0 on the generated button.
    setTabIndex(-2);
    setSelected(false);
    menuItemCounter = 0;
    counter = 0;
    setDefaultURLSuppressed(false);
  }
  
  /**
   * Get the appropriate image to display based on component state
   * @return image file path
   */
  private String getCurrentImage() {
    if (isEnabled()) {
      return getImage();
    } else if (getDisabledImage() != null) {
      return getDisabledImage();
    } else {
      return getImage();
    }
  }
  
  /**
   * Write the HTML to the PrintWriter
   * @param out the PrintWriter that the HTML will be written to
   * @throws IOException if an error occurs when the writing HTML
   */
  public void write(PrintWriter out) throws IOException {
    // An invisible menu writes nothing, but still releases its temporary resources so state from a
    // prior request does not linger.
    if (isVisible() == false) {
      cleanUpResources();
      return;
    }

    String label = getLabel();
    // Assumes the menu is attached to an HTML menu bar; a null bar or a different bar type fails
    // here with an exception.
    BaseHTMLMenuBar root = (BaseHTMLMenuBar)getMenuBar();
    boolean _useSpan = root.isUseSpan();
    boolean orientation = root.getHorizontalOrientation();

    // A template, given as an object or a file name, replaces all built-in markup; a default
    // dictionary is supplied only when the caller set none.
    if ((getTemplate() != null) || (getTemplateFileName() != null) ) {
      if (getTemplateDictionary() == null) {
        setTemplateDictionary(getDefaultTemplateDictionary());
      }
			if (isWrapped()) {
				out.println("  <td>");
			} else {
				out.println("  <td nowrap=\"nowrap\">");
			}
       
      TemplateSupport.writeTemplate(this, null, out);

      out.println("</td>");
      
    } else {

      if (isSimpleMenu()) {

        // Span output is used only when the bar asks for spans and is horizontal; otherwise each
        // top-level menu is a table cell.
        if (_useSpan && orientation) {
          out.print("<span");
        } else {
          if (isWrapped()) {
            out.print("  <td");
          } else {
            out.print("  <td nowrap=\"nowrap\"");
          }
        }
        // A fixed pixel width wins over a percentage; a percentage is written only when the pixel
        // width is not positive. Height follows the same rule.
        if (getWidth() > 0) {
          out.print(" width=\"");
          out.print(getWidth());
          out.print("\"");
        } else if (getWidthPercentage() > 0) {
          out.print(" width=\"");
          out.print(getWidthPercentage());
          out.print("%\"");
        }
        if (getHeight() > 0) {
          out.print(" height=\"");
          out.print(getHeight());
          out.print("\"");
        } else if (getHeightPercentage() > 0) {
          out.print(" height=\"");
          out.print(getHeightPercentage());
          out.print("%\"");
        }
        out.print(" id=\"");
        out.print(getId());
        out.print("\"");

        // Prefers this menu's own or bar-derived style map, and falls back to getStyleMap's
        // defaults when neither exists.
        Map dcsm = getDefaultComponentStyleMap();
        if (dcsm == null) {
          dcsm = getStyleMap();
        }
        String styleclass = HtmlUtilMenu.getDependentStyleClass(dcsm, getURL(), isEnabled(), true);
        HtmlUtil.writeStyleClass(out, getStyleClassPrefix(), styleclass );

        if (isEnabled() == true) {
          // Script attributes are stored as custom attributes, so they are written directly on the
          // cell only when no anchor is generated; otherwise the anchor carries them.
          setCustomAttributes(getScriptName(false, null));
          HtmlUtil.writeOnAttributes(out, this);
									
					// With no dynamic button area, the rollover swap is wired only when both a
					// base image and a rollover image exist.
					if (getDynamicButtonArea() == 0) {
						// Set the On Mouse Over and Out events with the image to be swapped
						String preImage = getImage();
						if (preImage != null) {
							String swapImage = getRolloverImage();
							if (swapImage != null) {
								HtmlUtil.writeOnMouseOver(out, getId(), getImageLocation(), swapImage);
								HtmlUtil.writeOnMouseOut(out, getId(), getImageLocation(), preImage);
							}
						}
					} else {
						HtmlUtil.writeButtonDynamicRootInfo(out, this);
					}

          if (!isAnchorNeeded()) {
            HtmlUtil.writeCustomAttributes(out, getCustomAttributes());
          }
        }
        out.print(">");

        // 4 is the button type passed for menu rendering, matching the setButtonType(4) used in
        // the non-simple branch.
        HtmlUtil.writeCenterButtonText(out, this, getId(), 4, getCurrentURL(), isAnchorNeeded());
        
        if (_useSpan && orientation) {
          out.print("</span>");
        } else {
          out.print("</td>");
        }
      } else {
        String styleclass = getMenuStyleClass();
        Button mybtn = new Button();
        mybtn.setRequest(getRequest());
        mybtn.setResponse(getResponse());
        mybtn.setLocale(getLocale());
        mybtn.setButtonType(4);

        // setButtonProperties copies this menu's settings onto the button; the label, image, URL
        // and style set below are applied afterwards so they override anything copied.
        Button btn = (Button) setButtonProperties(mybtn);
        if (isEnabled()) {
          btn.setCustomAttributes( getScriptName(false, null) );
        }

        btn.setLabel(label);
        btn.setImage(getCurrentImage());
        btn.setURL(getCurrentURL());
        btn.setStyleClass(styleclass);

        StyleInfo sinfo = new StyleInfo();
        sinfo.setClassid(styleclass);
        // The button's center area is given the menu's computed class, so its text area follows
        // the enabled/link state.
        btn.getStyleMap().put("BUTTON_CENTER", sinfo);

        btn.setId(getId());
        btn.setStyleClassPrefix( getStyleClassPrefix() );
        btn.setButtonType(4);
        btn.setRolloverImage( getRolloverImage() );

				if ((!_useSpan) || (!orientation)) {
					out.println("<td>"); 
				}
        
        // An unset tab index (-2) becomes 0 so the top-level button is reachable by keyboard.
        if (btn.getTabIndex() == -2) {
          btn.setTabIndex(0);
        }
			
				btn.write(out);
        
				if ((!_useSpan) || (!orientation)) {
					out.println("</td>"); 
				}
      }
    }
    // Runs after both the template and built-in paths, so temporary objects are released however
    // the menu was rendered.
    cleanUpResources(); // clean up temporary objects
  }

  /**
   * Construct a HashMap with the property elements for the Menu component.  The HashMap will be used to populate
   * a resource file for the Template snippets.
   * @return HashMap object containing the key-value pairs associated with the properties of the Menu component
   */
  protected HashMap getDefaultTemplateDictionary() {
    HashMap dictionary = new HashMap();

    dictionary.put("LABEL", getLabel());
    dictionary.put("URL", getCurrentURL());
    dictionary.put("IMAGE",  getImage());
    dictionary.put("IMAGE_LOCATION",  getImageLocation());
    dictionary.put("DISABLEDIMAGE",  getDisabledImage());
    dictionary.put("ALTERNATETEXT",  getAlternateText());
    dictionary.put("TITLE",  getTitle());
    dictionary.put("TARGET",  getTarget());
    dictionary.put("ACCESSKEY",  getAccessKey());
    // Wrapped as an Integer because the dictionary holds objects.
    dictionary.put("TABINDEX",  new Integer(getTabIndex()));
    Map styleMap = getStyleMap();
    Set keys  = styleMap.keySet();
    Iterator ier = keys.iterator();
    // Each style key maps to its class id, so a template can refer to the classes by the same keys
    // used in the style map, such as MENU_LINK.
    while (ier.hasNext()) {
      String key = (String)ier.next();
      dictionary.put( key,  ((StyleInfo)styleMap.get(key)).getClassid());
    }
    String actionAttribute = getScriptName(false, null);
    StringBuffer sb = new StringBuffer();
    // ACTION carries the id and every script attribute in one string, so a template inserts it
    // inside a tag as-is.
    sb.append(" id=\"").append(getId()).append("\"");
    sb.append(" ").append(actionAttribute);
    dictionary.put( "ACTION",  sb.toString());
    return dictionary;
  }

  /**
   * Write the drop-down menus in HTML to the PrintWriter
   * @param out the PrintWriter that the HTML will be written to
   * @throws IOException if an error occurs while writing HTML
   */
  public void writeDropdown(PrintWriter out) throws IOException {
    // A menu with no item list writes no dropdown at all; an empty list still writes an empty
    // container.
    ArrayList menuItems = getMenuItems();
    if (menuItems == null) {
      return;
    }

    StringBuffer sb = new StringBuffer();
    // The container id is this menu's id plus "_dropper"; the showPop and hideMenuItems script
    // calls refer to it by that exact name.
    sb.append("<div id=\"").append(getId()).append("_dropper").append("\"");
    sb.append(" style=\"display:none;position:absolute;\"");
    String styleclass = getStyle("MENU_ITEM_CONTAINER").getClassid();
    sb.append(" class=\"").append(getStyleClassPrefix()).append(styleclass).append("\"");

    // The menuItem attribute lets the client script tell this dropdown's div apart from the menu
    // bar's own divs.
    sb.append(" menuItem=true>\n");  
    // extra attribute to differentiate the div from menuBar's 
    sb.append("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">");
    out.println(sb.toString());
    for (int i = 0; i < menuItems.size(); i++) {
      Object obj = menuItems.get(i);
      BaseMenuItem sm = null;

      // An ArrayList entry is rendered as a blank MenuItem attached to this menu.
      if ( obj instanceof ArrayList ) {
        sm = new MenuItem(null ,null ,null );
        sm.setMenu(this);
        sm.setRequest( getRequest() );
        sm.setResponse( getResponse() );
        sm.setLocale( getLocale() );
        sm.setStyleClassPrefix(getStyleClassPrefix());
      } else if (obj instanceof BaseMenu) {
        BaseMenu sub = (BaseMenu)obj;
        // A nested menu is written as a copied MenuItem, leaving the original submenu object
        // intact for processMenuItem to walk.
        sm = setMenuItemProperties((BaseMenuItem)obj);
        sm.setStyleClassPrefix(getStyleClassPrefix());
        sm.setMenu(this);
        sm.setRequest( getRequest() );

        // Only submenus with children get hover and key handlers and are queued for their own
        // "_sub" container; an empty submenu renders as a plain item.
        if (sub.count() > 0) {
          menuItemCounter++;
          submenuCount++;
          StringBuffer sba = new StringBuffer("MenuBar_showPop('");
          sba.append(sub.getId()).append("_sub");
          sba.append(QUOTE_COMMA_QUOTE).append(sub.getId());
          // Passes the submenu's "_sub" container id and its own id; the two booleans differ from
          // the top-level showPop call.
          sba.append("',false, true, event);");
          sm.setOnMouseOver( sba.toString() );
          StringBuffer sb1 = new StringBuffer("sas_MenuBar_navigateMenu(event,").append(QUOTE);
          if (sub.getPreviousMenuItem()!=null) {

            sb1.append(sub.getPreviousMenuItem().getId());
          }
          sb1.append(QUOTE_COMMA_QUOTE);
          if (sub.getNextMenuItem()!=null) {
            sb1.append(sub.getNextMenuItem().getId());
          }
          sb1.append(QUOTE_COMMA_QUOTE);
          if (sub.getPreviousMenu()!=null) {
            sb1.append(sub.getPreviousMenu().getId());
          }
          sb1.append(QUOTE_COMMA_QUOTE);
          if (sub.getNextMenu()!=null) {
            sb1.append(sub.getNextMenu().getId());
          }
          sb1.append(QUOTE_COMMA_QUOTE);
          // The fifth navigation argument names the submenu to open; it is left empty when the
          // submenu has no items.
          if (sub.getMenuItems().size() > 0){
            sb1.append(sub.getId());
          }
          sb1.append("')");
          sm.setOnKeyDown(sb1.toString());
          ((MenuItem)sm).submenu=true;
          processMenuItem(sub);
        }

      } else if (obj instanceof BaseMenuItem) {
        sm = (BaseMenuItem) obj;
        sm.setRequest( getRequest() );
        sm.setStyleClassPrefix(getStyleClassPrefix());
        // An item with no template inherits this menu's template, so templated menus render their
        // items consistently.
        if ( (sm.getTemplate() == null ) && (getTemplate() != null) ) {
          sm.setTemplate( getTemplate() );
        }
        sm.setMenu(this);
        if ( !sm.isDivider() ) {
          if (sm instanceof BaseSelectorMenuItem) {
            BaseSelectorMenuItem smt = (BaseSelectorMenuItem)sm;
            String target = smt.getTarget();
            if ( (target == null) && (getRequest() != null) ) {
              // With no target, the window name is built from the session creation time, for
              // example "opener" followed by the millisecond timestamp, giving each session its
              // own window name.
              target = new StringBuffer().append("opener").append(getRequest().getSession().getCreationTime()).toString();
            }
            String mainURL = smt.getURL();
            if (mainURL == null) {
              // A null URL is sent as an empty string so the script call always receives a string
              // argument.
              mainURL = "";
            }
            StringBuffer sb1 = new StringBuffer(); 
            sb1.append("SelectorMenuBar_openExternalSelector('");
            sb1.append( BaseUtil.escapeSpecialCharacters(mainURL) );
            sb1.append(QUOTE_COMMA_QUOTE).append(smt.getSelectorWidth());
            sb1.append(QUOTE_COMMA_QUOTE).append(smt.getSelectorHeight());
            sb1.append(QUOTE_COMMA_QUOTE).append(target);
            sb1.append(QUOTE_COMMA_QUOTE).append(smt.isModal());
            sb1.append(QUOTE_COMMA_QUOTE).append(getId()).append("_dropper");
            sb1.append("')");
            sm.setOnClick( sb1.toString() );
          }
          // Hovering a plain item closes open submenus under this dropdown; its key handler passes
          // an empty fifth argument because there is no submenu to open.
          if ((sm instanceof MenuItem) || (sm instanceof SelectorMenuItem)) {
            StringBuffer sb1 = new StringBuffer("MenuBar_hideMenuItems('");
            sb1.append(getId()).append("_dropper");
            sb1.append("',event);");
            sm.setOnMouseOver( sb1.toString() );

            sb1 = new StringBuffer("sas_MenuBar_navigateMenu(event,").append(QUOTE);
            if (sm.getPreviousMenuItem()!=null) {
              sb1.append(sm.getPreviousMenuItem().getId());
            }
            sb1.append(QUOTE_COMMA_QUOTE);
            if (sm.getNextMenuItem()!=null) {
              sb1.append(sm.getNextMenuItem().getId());
            }
            sb1.append(QUOTE_COMMA_QUOTE);
            if (sm.getPreviousMenu()!=null) {
              sb1.append(sm.getPreviousMenu().getId());
            }
            sb1.append(QUOTE_COMMA_QUOTE);
            if (sm.getNextMenu()!=null) {
              sb1.append(sm.getNextMenu().getId());
            }
            sb1.append("','')");
            sm.setOnKeyDown(sb1.toString());
          }
        }
      }
      if (sm!=null) {
        sm.write(out);
      }
    }
    out.println("</table>");
    out.println("</div>");

    // Submenu containers are written after this dropdown's closing div, as separate absolutely
    // positioned divs, one per stored list in collection order.
    int smCollectionSize = getSubMenuCollectionSize();

    if (smCollectionSize>0) {
      for (int sd = 0; sd < smCollectionSize; sd++) {
    	ArrayList alist = (ArrayList)getSubMenuCollection().get(sd);
    	writeMenu(out, alist);
      }
      getSubMenuCollection().clear();
    }
  }

  /**
   *  Write the stored menu items in HTML to the PrintWriter
   *  @param out the PrintWriter that the HTML will be written to
   *  @param alist menu items to be written
   */
  private void writeMenu(PrintWriter out, ArrayList alist){
    if (alist.isEmpty()) {
      return;
    }
    StringBuffer sb = new StringBuffer();
    counter++;
    submenuWritten++;
    // Takes the parent id from the first item; storeItems resets each stored item's menu to its
    // parent submenu, so the div id becomes that submenu's id plus "_sub", matching the showPop
    // calls. An empty list has no items and is skipped above.
    BaseMenuItem item = (BaseMenuItem) alist.get(0);
    String parentID = item.getMenu().getId();
    sb.append("<div");
    sb.append(" id=\"").append(parentID).append("_sub").append("\"");
    sb.append(" style=\"display:none;position:absolute;\"");
    sb.append(" class=").append(QUOTE);

    String styleclass = getStyle("MENU_ITEM_CONTAINER").getClassid();
    sb.append(getStyleClassPrefix()).append(styleclass).append(QUOTE);
    sb.append(" menuItem=true>").append("\n");
    // extra attribute to differentiate the div from menuBar's
    sb.append("<table").append(" cellpadding=\"0\" cellspacing=\"0\" border=\"0\"");
    sb.append(">");
    sb.append("\n");
    BaseMenuItem menuItem;
    for(int menuCount = 0; menuCount < (alist.size()); menuCount++){
      menuItem = (BaseMenuItem) alist.get(menuCount);
      menuItem.setRequest( getRequest() );
      // Items are rendered through toString rather than written to the stream, so the whole
      // container is built in memory first.
      sb.append(menuItem.toString());
    }
    sb.append("</table>").append("\n");
    sb.append("</div>\n");
    out.println(sb.toString());
  }
  /**
   * Return the style class of the Menu component
   * @return the style class of the Menu component
   */
  protected String getMenuStyleClass() {
    StringBuffer styleclass = new StringBuffer();
    styleclass.append(getStyleClassPrefix());
    // Four classes follow from two flags: enabled or disabled, and with or without a URL. The
    // prefix is prepended in every case.
    if (!isEnabled()) {
      if (getURL() == null) {
        styleclass.append(getStyle("MENU_DISABLED").getClassid());
      } else {
        styleclass.append(getStyle("MENU_LINK_DISABLED").getClassid());
      }
      return styleclass.toString();
    } else if (getURL() == null) {
      styleclass.append(getStyle("MENU").getClassid());
    } else {
      styleclass.append(getStyle("MENU_LINK").getClassid());
    }
    return styleclass.toString();
  }
  /**
   * Return the style class of a Menu item component
   * @param mi the menu item to be checked
   * @return the style class of the Menu item component
   */
  protected String getMenuItemStyleClass(BaseMenuItem mi) {
   StringBuffer styleclass = new StringBuffer();
    styleclass.append(getStyleClassPrefix());
    // The state checked is this menu's, not that of the item passed in, so every item of one menu
    // gets the same class.
    if (!isEnabled()) {
      if (getURL() == null) {
        styleclass.append(getStyle("MENU_ITEM_DISABLED").getClassid());
      } else {
        styleclass.append(getStyle("MENU_ITEM_LINK_DISABLED").getClassid());
      }
      return styleclass.toString();
    } else {
      if (getURL() == null) {
        styleclass.append(getStyle("MENU_ITEM").getClassid());
      } else {
        styleclass.append(getStyle("MENU_ITEM_LINK").getClassid());
      }
    }
    return styleclass.toString();
  }

  /**
   * Return the script event attributes for the Menu component
   * @param onKeyDown not used
   * @param opener selector menu item used if no other selector menu item is associated
   * @return the script event attributes of the Menu component
   */
  protected String getScriptName(boolean onKeyDown, SelectorMenuItem opener) {
    String id = getId();
    StringBuffer sbScript = new StringBuffer();
    SelectorMenuItem sm = (SelectorMenuItem) getSelectorMenuItem();
    // The selector item is taken in order: explicitly set, then the first child if it is a
    // SelectorMenuItem, then the opener argument.
    if ( (sm == null) && (count() > 0) && (getMenuItems().get(0) instanceof SelectorMenuItem)) {
      sm = (SelectorMenuItem) getMenuItems().get(0);
    }
    if ((sm==null) && (opener != null)){
      sm = opener;
    }
    // Menu types produce different handlers: 4 opens an external selector, 3 toggles an inline
    // selector, 1 and 5 handle dropdowns, and 2 passes only onClick.
    if (getMenuType() == 4) {

      if ((sm != null) && (sm.getURL()!=null)) {
        String target = sm.getTarget();
        if ( (target == null) && (getRequest() != null) ) {
          target = new StringBuffer().append("opener").append(getRequest().getSession().getCreationTime()).toString();
        }
        if ( (!sm.isDefaultURLSuppressed()) && (!isDefaultURLSuppressed()) ) {
          sbScript.append(" onClick=\"SelectorMenuBar_openExternalSelector");
          sbScript.append("('").append(BaseUtil.escapeSpecialCharacters(sm.getURL())).append(QUOTE_COMMA_QUOTE);
          sbScript.append(sm.getSelectorWidth()).append(QUOTE_COMMA_QUOTE).append(sm.getSelectorHeight());
          sbScript.append(QUOTE_COMMA_QUOTE).append(target).append(QUOTE_COMMA_QUOTE);
          // Both onClick and onEnter are emitted with identical arguments, so mouse and keyboard
          // activation behave alike.
          sbScript.append(sm.isModal()).append(QUOTE_COMMA).append(QUOTE).append(id).append("_dropper").append(QUOTE).append(");\"");
          sbScript.append("\tonEnter=\"SelectorMenuBar_openExternalSelector");
          sbScript.append("('").append(BaseUtil.escapeSpecialCharacters(sm.getURL())).append(QUOTE_COMMA_QUOTE);
          sbScript.append(sm.getSelectorWidth()).append(QUOTE_COMMA_QUOTE).append(sm.getSelectorHeight());
          sbScript.append(QUOTE_COMMA_QUOTE).append(target).append(QUOTE_COMMA_QUOTE);
          sbScript.append(sm.isModal()).append(QUOTE_COMMA).append(QUOTE).append(id).append("_dropper").append(QUOTE).append(");\"\n");
        }
      } else if (getURL() != null) {
        // Defaults of 600 by 450 and non-modal apply only when no selector item supplies its own
        // size.
        int height = 450;
        int width = 600;
        boolean modal = false;
        if (sm != null) {
          height = sm.getSelectorHeight();
          width = sm.getSelectorWidth();
          modal = sm.isModal();
        }
        String target = getTarget();
        if ( (target == null) && (getRequest() != null) ) {
          target = new StringBuffer().append("opener").append(getRequest().getSession().getCreationTime()).toString();
        }
        if (!isDefaultURLSuppressed()) {
          sbScript.append(" onClick=\"SelectorMenuBar_openExternalSelector");
          sbScript.append("('").append(BaseUtil.escapeSpecialCharacters(getURL())).append(QUOTE_COMMA_QUOTE);
          sbScript.append(width).append(QUOTE_COMMA_QUOTE).append(height);
          sbScript.append(QUOTE_COMMA_QUOTE).append(target).append(QUOTE_COMMA_QUOTE);
          // This path passes 0 as the last argument instead of a "_dropper" id.
          sbScript.append(modal).append(QUOTE_COMMA).append(0).append(");\"");
          sbScript.append("\tonEnter=\"SelectorMenuBar_openExternalSelector");
          sbScript.append("('").append(BaseUtil.escapeSpecialCharacters(getURL())).append(QUOTE_COMMA_QUOTE);
          sbScript.append(width).append(QUOTE_COMMA_QUOTE).append(height);
          sbScript.append(QUOTE_COMMA_QUOTE).append(target).append(QUOTE_COMMA_QUOTE);
          sbScript.append(modal).append(QUOTE_COMMA).append(0).append(");\"");
        }
      }
    } else if (getMenuType() == 3) {
      if ( (sm == null) && (count() > 0) && (getMenuItems().get(0) instanceof SelectorMenuItem)) {
        sm = (SelectorMenuItem) getMenuItems().get(0);
      }
      if ((sm != null) && (sm.getSelector() != null)) {
        if ( (!sm.isDefaultURLSuppressed()) && (!isDefaultURLSuppressed()) ) {
          sbScript.append(" onClick=\"SelectorMenuBar_hideUnhide('selectorobject").append(id).append(QUOTE_COMMA);
          sbScript.append(QUOTE).append(getId()).append(QUOTE).append(")\"");
          sbScript.append(" onEnter=\"SelectorMenuBar_hideUnhide('selectorobject").append(id).append(QUOTE_COMMA);
          sbScript.append(QUOTE).append(getId()).append(QUOTE).append(")\"\n");
        }
      }
    } else if ((getMenuType() == 5) || (getMenuType() == 1)) {
      // A menu with no children only closes other popups and navigates by keyboard, whatever its
      // type.
      if (count() == 0) {
        sbScript.append(" onMouseOver=\"MenuBar_hidePop(null, event)\"");
        sbScript.append(" onFocus=\"MenuBar_hidePop(null, event)\"");

        if (getOnClick() != null) {
          sbScript.append(new StringBuffer().append(" onclick=\"").append(getOnClick()).append("\";").toString());
        }
        sbScript.append(" onKeyDown=\"sas_MenuBar_navigateMenu(event,").append(QUOTE);
        if (getPreviousMenuItem()!=null) {
          sbScript.append(getPreviousMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenuItem()!=null) {
          sbScript.append(getNextMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getPreviousMenu()!=null) {
          sbScript.append(getPreviousMenu().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenu()!=null) {
          sbScript.append(getNextMenu().getId());
        }
        sbScript.append("','')\"\n");
      } else if (getMenuType() == 1) {
        // A disabled hover menu gets no show handlers but keeps keyboard navigation.
        if (isEnabled()){
          sbScript.append(" onMouseOver=\"MenuBar_showPop(").append(QUOTE).append(id).append("_dropper").append(QUOTE).append(COMMA);
          sbScript.append(QUOTE).append(getId()).append(QUOTE).append(COMMA).append(getMenuBar().getHorizontalOrientation()).append(",false,event);\"");
          sbScript.append(" onFocus=\"MenuBar_showPop(").append(QUOTE).append(id).append("_dropper").append(QUOTE).append(COMMA);
          sbScript.append(QUOTE).append(getId()).append(QUOTE).append(COMMA).append(getMenuBar().getHorizontalOrientation()).append(",false,event);\"");

        }
        sbScript.append(" onKeyDown=\"sas_MenuBar_navigateMenu(event,").append(QUOTE);
        if (getPreviousMenuItem()!=null) {
          sbScript.append(getPreviousMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenuItem()!=null) {
          sbScript.append(getNextMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getPreviousMenu()!=null) {
          sbScript.append(getPreviousMenu().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenu()!=null) {
          sbScript.append(getNextMenu().getId());
        }
        sbScript.append("','')\"\n");
      } else if (isEnabled()) {
        sbScript.append(" onclick=\"MenuBar_showPopClick(").append(QUOTE).append(getId()).append("_dropper").append(QUOTE).append(COMMA);
        sbScript.append(QUOTE).append(getId()).append(QUOTE).append(COMMA).append(getMenuBar().getHorizontalOrientation()).append(",event);\"");
        sbScript.append(" onEnter=\"MenuBar_showPopClick(").append(QUOTE).append(getId()).append("_dropper").append(QUOTE).append(COMMA);
        sbScript.append(QUOTE).append(getId()).append(QUOTE).append(COMMA).append(getMenuBar().getHorizontalOrientation()).append(",event);\"");
        sbScript.append(" onKeyDown=\"sas_MenuBar_navigateMenu(event,").append(QUOTE);
        if (getPreviousMenuItem()!=null) {
          sbScript.append(getPreviousMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenuItem()!=null) {
          sbScript.append(getNextMenuItem().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getPreviousMenu()!=null) {
          sbScript.append(getPreviousMenu().getId());
        }
        sbScript.append(QUOTE_COMMA_QUOTE);
        if (getNextMenu()!=null) {
          sbScript.append(getNextMenu().getId());
        }
        sbScript.append("','')\"\n");

      }
    } else if (getMenuType() == 2) {
      if (getOnClick() != null) {
        sbScript.append(new StringBuffer().append(" onclick=\"").append(getOnClick()).append("\";").toString());
      }
    }
    return sbScript.toString();
  }

  /**
   * Store the menu items associated with this Menu component
   * @param mi the menu item to be stored
   */
  private void storeItems(BaseMenu mi) {
    ArrayList storeArrayList = new ArrayList();
    ArrayList subMenuItems = mi.getMenuItems();
    // Each stored submenu adds one list to the collection; the counters track nesting as it is
    // built.
    menuItemCounter++;
    for (int menuCount = 0; menuCount < (mi.count()); menuCount++) { // Collect all tree's among the menu Items

      BaseMenuItem mItem = (BaseMenuItem) subMenuItems.get(menuCount);
      // The item is attached to this menu while its handlers are built, then re-attached to its
      // real parent before storing.
      mItem.setMenu(this);

      if (mItem instanceof BaseMenu) {
        BaseMenu mSub = (BaseMenu) mItem;
        // Nested menus are replaced by MenuItem copies, so the cast to MenuItem below holds; the
        // stored list holds the copies, not the originals.
        mItem = setMenuItemProperties(mItem);
        submenuCount++;
        StringBuffer sb1 = new StringBuffer("MenuBar_showPop('");
        sb1.append(mSub.getId()).append("_sub");
        sb1.append(QUOTE_COMMA_QUOTE).append(mSub.getId());
        sb1.append("',false,true,event);");
        mItem.setOnMouseOver( sb1.toString() );

        sb1 = new StringBuffer("sas_MenuBar_navigateMenu(event,").append(QUOTE);
        if (mSub.getPreviousMenuItem()!=null) {
          sb1.append(mSub.getPreviousMenuItem().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mSub.getNextMenuItem()!=null) {
          sb1.append(mSub.getNextMenuItem().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mSub.getPreviousMenu()!=null) {
          sb1.append(mSub.getPreviousMenu().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mSub.getNextMenu()!=null) {
          sb1.append(mSub.getNextMenu().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mSub.count() > 0) {
          sb1.append(mSub.getId());
        }
        sb1.append("')");
        mItem.setOnKeyDown(sb1.toString());
        ((MenuItem)mItem).submenu=true;
      }

      if (mItem instanceof MenuItem) {
      }
      mItem.setMenu(mi);
      mItem.setStyleClassPrefix( getStyleClassPrefix() );
      storeArrayList.add(mItem);

    }
    // Lists are added in depth-first order, since processMenuItem stores a menu before recursing
    // into its children.
    getSubMenuCollection().add(storeArrayList);
  }

  /**
   * Recursively iterate through the Menu tree and process drop-down items
   * @param mi the menu item to be processed
   */
  public void processMenuItem(BaseMenu mi) {
    // Recursion depth follows menu nesting; a cycle in the tree would recurse without end.
    ArrayList subMenuItems = mi.getMenuItems();
    // store the items of this menu
    storeItems(mi);
    StringBuffer sb1 = null;
    BaseMenuItem mItem1 = null;
    for (int menuCount = 0; menuCount < (mi.count()); menuCount++) {
      BaseMenuItem mItem = (BaseMenuItem) subMenuItems.get(menuCount);
      if (mItem instanceof BaseMenu ) {
        processMenuItem((BaseMenu)mItem);  // add this menu's nested items to list at same level
      } else if ((mItem instanceof BaseSelectorMenuItem)) {
        mItem1 = (BaseMenuItem)mItem;
        BaseSelectorMenuItem smt = (BaseSelectorMenuItem)mItem1;
        String target = smt.getTarget();
        if ( (target == null) && (getRequest() != null) ) {
          target = new StringBuffer().append("opener").append(getRequest().getSession().getCreationTime()).toString();
        }
        String mainURL = smt.getURL();
        if (mainURL == null) {
          mainURL = "";
        }
        sb1 = new StringBuffer("SelectorMenuBar_openExternalSelector('");
        sb1.append(BaseUtil.escapeSpecialCharacters(mainURL)).append(QUOTE_COMMA_QUOTE).append(smt.getSelectorWidth());
        sb1.append(QUOTE_COMMA_QUOTE).append(smt.getSelectorHeight()).append(QUOTE_COMMA_QUOTE);
        sb1.append(target).append(QUOTE_COMMA_QUOTE);
        sb1.append(smt.isModal()).append(QUOTE_COMMA_QUOTE).append(getId()).append("_dropper").append("')");
        mItem1.setOnClick( sb1.toString());
      } else {
        // Reached only for items that are neither menus nor selector items, so the selector check
        // inside this branch never succeeds.
        submenuCount++;
        mItem1 = (BaseMenuItem)mItem;
        if ((mItem instanceof BaseSelectorMenuItem)) {
          BaseSelectorMenuItem smt = (BaseSelectorMenuItem)mItem1;
          String target = smt.getTarget();
          if ( (target == null) && (getRequest() != null) ) {
            target = new StringBuffer().append("opener").append(getRequest().getSession().getCreationTime()).toString();
          }
          String mainURL = smt.getURL();
          if (mainURL == null) {
            mainURL = "";
          }
          sb1 = new StringBuffer("SelectorMenuBar_openExternalSelector('");
          sb1.append(BaseUtil.escapeSpecialCharacters(mainURL)).append(QUOTE_COMMA_QUOTE).append(smt.getSelectorWidth());
          sb1.append(QUOTE_COMMA_QUOTE).append(smt.getSelectorHeight()).append(QUOTE_COMMA_QUOTE);
          sb1.append(target).append(QUOTE_COMMA_QUOTE);
          sb1.append(smt.isModal()).append(QUOTE_COMMA_QUOTE).append(getId()).append("_dropper").append("')");
          mItem1.setOnClick( sb1.toString());
        }
        sb1 = new StringBuffer("MenuBar_hideMenuItems('");
        // A plain item closes popups under its parent submenu's "_sub" container.
        sb1.append(mi.getId()).append("_sub");
        sb1.append("',event);");
        mItem1.setOnMouseOver(sb1.toString());
        sb1 = new StringBuffer("sas_MenuBar_navigateMenu(event,").append(QUOTE);
        if (mItem1.getPreviousMenuItem()!=null) {
          sb1.append(mItem1.getPreviousMenuItem().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mItem1.getNextMenuItem()!=null) {
          sb1.append(mItem1.getNextMenuItem().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mItem1.getPreviousMenu()!=null) {
          sb1.append(mItem1.getPreviousMenu().getId());
        }
        sb1.append(QUOTE_COMMA_QUOTE);
        if (mItem1.getNextMenu()!=null) {
          sb1.append(mItem1.getNextMenu().getId());
        }
        sb1.append("','')");
        mItem1.setOnKeyDown(sb1.toString());
      }
    }
  }

  /**
   * Set the attributes of the menu item
   * @param mi the menu item to be copied
   */
  private MenuItem setMenuItemProperties(BaseMenuItem mi) {
    // Builds a fresh MenuItem from the given item's properties; menu-specific state such as
    // children is not copied.
    BaseMenuItem sm = new MenuItem();
    sm.setRequest( getRequest() );
    sm.setResponse( getResponse() );
    sm.setLocale( getLocale() );
    sm.setId(mi.getId());
    sm.setImage(mi.getImage());
    sm.setLabel(mi.getLabel());
    sm.setURL(mi.getURL());
    sm.setTarget(mi.getTarget());
    sm.setAccessKey(mi.getAccessKey());
    sm.setWrap(mi.isWrapped());
    sm.setOnClick(mi.getOnClick());
    sm.setOnKeyDown(mi.getOnKeyDown());
    sm.setOnKeyPress(mi.getOnKeyPress());
    sm.setOnKeyUp(mi.getOnKeyUp());
    sm.setOnMouseOut(mi.getOnMouseOut());
    sm.setOnMouseOver(mi.getOnMouseOver());
    sm.setOnMouseDown(mi.getOnMouseDown());
    sm.setOnMouseUp(mi.getOnMouseUp());
    sm.setTitle(mi.getTitle());
    sm.setAccessKey(mi.getAccessKey());
    sm.setLeftImage(mi.getLeftImage());
    sm.setRightImage(mi.getRightImage());
    sm.setBottomRightImage(mi.getBottomRightImage());
    sm.setBottomLeftImage(mi.getBottomLeftImage());
    sm.setTopLeftImage(mi.getTopLeftImage());
    sm.setTopRightImage(mi.getTopRightImage());
    sm.setTopImage(mi.getTopImage());
    sm.setBottomImage(mi.getBottomImage());
    sm.setCustomAttributes( mi.getCustomAttributes() );
    sm.setHeight(mi.getHeight());
    sm.setHeightPercentage(mi.getHeightPercentage());
    sm.setWidth(mi.getWidth());
    sm.setWidthPercentage(mi.getWidthPercentage());
    sm.setImagePosition(mi.getImagePosition());

    // A tab index of 0 becomes -1, so copied submenu entries leave the tab order; other values are
    // kept.
    if (mi.getTabIndex() == 0) {
      sm.setTabIndex(-1);
    } else {
      sm.setTabIndex(mi.getTabIndex());
    }

    sm.setAlternateText(mi.getAlternateText());
    sm.setDisabledAlternateText(mi.getDisabledAlternateText());
    sm.setDisabledImage(mi.getDisabledImage());
    sm.setRolloverImage(mi.getRolloverImage());

    sm.setMenu(this);

    return (MenuItem)sm;
  }

  /**
   * Return the map of style class elements for the Menu component
   * @return map of style class elements
   */
  public Map getStyleMap() {
    if (componentStyleMap == null) {
      setupDefaultStyleMap();
      // The component map wraps the shared static defaults, so lookups of keys not set on this
      // component fall through to the defaults; the static map itself is filled once and shared by
      // every Menu.
      componentStyleMap = (Map)new MapWithDefaults(defaultStyleMap);
    }
    return (componentStyleMap);
  }

  /**
   * Set the style map of the Menu component
   * @param newStyleMap updated style map
   */
  public void setStyleMap(Map newStyleMap){
    componentStyleMap = newStyleMap;
  }

  /**
   * Return the current  menu bar style class information used if the
   * componentStyleMap has not been changed
   * @return map containing the menu style class information
   */
  private Map getDefaultComponentStyleMap() {
    if (componentStyleMap == null) {
      BaseHTMLMenuBar rootMenu = (BaseHTMLMenuBar) getMenuBar();
      if (rootMenu != null) {
        // Lazily seeds this component's style map from the owning menu bar's styles, so a Menu
        // with no style map of its own inherits the bar's classes; once set, later calls reuse it
        // and ignore changes on the bar.
        componentStyleMap = (Map)new MapWithDefaults(rootMenu.getStyleMap());
      }
    }
    return componentStyleMap;
  }

  /**
   * Return logical true if this menu item requires an Anchor tag for navigation
   * @return logical true if this menu item requires an Anchor tag for navigation
   */
  private boolean isAnchorNeeded() {
    // Disabled menus never get an anchor; enabled ones get one when they have children, a tab
    // index, an access key, a URL, or a click or key handler.
    if (!isEnabled()) {
      return false;
    }
    if ((count() > 0) || (getTabIndex() > -2) || (getAccessKey() != null) ||
        (getURL() != null) || (getOnClick() != null) || (getOnKeyDown() != null)) {
      return true;
    }
    return false;
  }

  /**
   * Return the StyleInfo for the passthrough key
   * @param key passthrough key to determine style class
   * @return the StyleInfo object with the class attributes defined
   */
  private StyleInfo getStyle(String key) {

    Map dcsm = getDefaultComponentStyleMap();
    // Falls back to the shared static defaults when the component map has no entry for the key,
    // or is null because no style map is set and the menu has no menu bar.
    if (dcsm != null && dcsm.get(key)!=null) {
      return (StyleInfo) dcsm.get(key);
    } else {
      setupDefaultStyleMap();
      return (StyleInfo) defaultStyleMap.get(key);
    }
  }

  /**
   * Return the sub-menu collection specific to this menu item
   * @return ArrayList containing the sub-menus specific to this menu item
   */
  private ArrayList getSubMenuCollection() {
    if (submenuCollection == null) {
      submenuCollection = new ArrayList();
    }
    return submenuCollection;
  }

  /**
   * Return the size of the sub-menu collection for this menu item
   * @return size of the sub-menu collection
   */
  private int getSubMenuCollectionSize() {
    // Reports 0 without creating the collection when nothing was stored.
    if (submenuCollection == null) {
      return 0;
    }
    return submenuCollection.size();
  }

}
