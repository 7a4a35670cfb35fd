/*
 * Renders one menu entry as an HTML table row, picking its markup by role (top-level item, submenu
 * header, item inside a submenu, or divider line) and by a browser check made on the current
 * request. The three-argument-string write does all the rendering, and the one-argument write
 * calls it with "0" for both index and menu id. writeSubmenu opens a hidden, absolutely positioned
 * DIV whose id matches the one the header row's showSubmenu handler names. Before writing each
 * child into that DIV, it copies onto the child the target, bar id, style prefix and request it
 * needs.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.servlet.beans.BaseMenuItem;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * MenuItem.java
 * Servlet class which represents an HTML menu item.
 *
 *
 */
public class MenuItem extends BaseMenuItem {

    /**
     * Put into every element id and every MENUBAR<id>_ script name this item emits, so each bar's
     * names stay distinct; writeSubmenu copies it to every child before writing it.
     */
    public long uniqueMenuBarId = 0;

    /**
     * Constructs a new MenuItem object
     */
    public MenuItem() {
        super();
        // Wrapping is off by default, so write adds " nowrap" to most cells unless setWrap(true)
        // is called later.
        this.setWrap(false);
    }

    public MenuItem(String label, String image, String url) {
        // Chains to the no-argument constructor so the no-wrap default also applies here.
        this();
        this.setLabel(label);
        this.setImage(image);
        this.setURL(url);
    }

    public MenuItem(String label, String image) {
        // Leaves the URL unset; with no URL this item links to "#" unless it also lacks image and
        // label, in which case it renders as a divider.
        this();
        this.setLabel(label);
        this.setImage(image);
    }

    /**
     * Used by subclasses for writing output to the page.
     * @param out   Stream to write to
     *
     */
    public void write(PrintWriter out, String index, String menuid, boolean submenu) throws IOException {

        // When true, the item gets event-based script handlers with quoted ids, and no layer tags;
        // it stays false when there is no request.
        boolean w3c = false;

        if (this.getRequest() != null) {
            if (browserType.equalsIgnoreCase("MSIE")) {
                w3c = true;
            } else {
                ClientInfo client = new ClientInfo(this.getRequest());
                String browserVersion = client.getBrowserVersion();
                // The regex keeps only the major and first minor part, so "5.0.1" becomes "5.0"
                // and parses to 5.0 > 4.9 (true), while "4.7" parses to 4.7 (false); a version
                // with no dot, or starting with a dot, is skipped before parsing.
                if (browserVersion != null && browserVersion.indexOf(".") > 0 && Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9) {
                    w3c = true;
                }
            }
        }

        boolean submenuItem = false;
        // An item written with submenu false but a non-"0" index is an entry inside a submenu, as
        // writeSubmenu passes the parent's index; the one-argument write passes "0", so top-level
        // items never take this path.
        if (!submenu && !index.equals("0")) {
            submenuItem = true;
        }

        String label = this.getLabel();
        char[] from = {'&', '<', '>', '\"'}; // The sequence to replace
        String[] to = {"&amp;", "&lt;", "&gt;", "&quot;"}; // The sequence to replace with

        if (label != null) {
            // Escapes markup characters in the label, e.g. "A & B" becomes "A &amp; B", so it
            // prints as text.
            label = Strings.replace(label, from, to);
        }

        // Build up css style class names
        String styleclass = "";
        String styleclass2 = "";
        String styleclass3 = "";

        // Build up style class names based on whether we're in the submenu, etc.        
        String styleprefix = "menuItem";

        // Set up the wrap code. 
        String wrapValue = null;

        if (this.getWrap()) {
            wrapValue = "";
        } else {
            wrapValue = " nowrap";
        }

        // Work out naming conventions for this menu item.
        if (submenuItem) {
            // Submenu entries use class names built on "menuItemSub", e.g. a disabled one becomes
            // "menuItemSubDisabled", and with a prefix of "x", "xmenuItemSubDisabled".
            styleprefix = styleprefix + "Sub";
        }

        String function2 = null;

        // Build up function to be called

        function2 = "MENUBAR" + uniqueMenuBarId + "_" + "hideSubmenu('',event)";


        // Look for prefixed style names and use them if present
        if (this.getStyleClassPrefix() == null) {
            // Each class value carries its own quotes and a trailing space, so it is pasted
            // straight after "class=".
            styleclass3 = "\"" + styleprefix + "Divider\" ";

            if (this.getEnabled()) {
                styleclass = "\"" + styleprefix + "\" ";
                styleclass2 = "\"" + styleprefix + "Bg\" ";
            } else {
                styleclass = "\"" + styleprefix + "Disabled\" ";
                styleclass2 = "\"" + styleprefix + "DisabledBg\" ";
            }
        } else {
            styleclass3 = "\"" + this.getStyleClassPrefix() + "" + styleprefix + "Divider\" ";
            if (this.getEnabled()) {
                styleclass = "\"" + this.getStyleClassPrefix() + "" + styleprefix + "\" ";
                styleclass2 = "\"" + this.getStyleClassPrefix() + "" + styleprefix + "Bg\" ";
            } else {
                styleclass = "\"" + this.getStyleClassPrefix() + "" + styleprefix + "Disabled\" ";
                styleclass2 = "\"" + this.getStyleClassPrefix() + "" + styleprefix + "DisabledBg\" ";
            }
        }

        // Check if image is defined and use disabled image if needed.
        String currentImage = null;

        // The disabled image is used only when the item is disabled and one is set; otherwise the
        // normal image, which may be null.
        if (this.getEnabled()) {
            currentImage = this.getImage();
        } else if (this.getDisabledImage() != null) {
            currentImage = this.getDisabledImage();
        } else {
            currentImage = this.getImage();
        }

        boolean menuItemdivider = false;
        // An item with no URL, image or label is drawn as an hr divider instead of a link.
        if (this.getURL() == null && currentImage == null && label == null) {
            menuItemdivider = true;
        }

        // See if we're a submenu item first and print the start of the row
        if (submenu) {
            // With index "3" and bar id 7 these become "subcell3_7" and "sub_td3_7"; writeSubmenu
            // names its hidden DIV "subcell3_7" for the same index, which is what showSubmenu
            // receives.
            String cellid = "subcell" + index + "_" + uniqueMenuBarId;
            String subcellid = "sub_td" + index + "_" + uniqueMenuBarId;
            String function = "MENUBAR" + uniqueMenuBarId + "_" +
                    "showSubmenu('" + cellid + "','td" + menuid + "_" + uniqueMenuBarId + "','" + subcellid + "',event)";

            if (w3c) {
                // Browsers that pass the check get the cell id and a hover handler on the whole
                // cell, so moving over the row opens its submenu.
                out.println("<tr><td" + wrapValue + " id=\"" + subcellid + "\" class=" + styleclass2 + " onMouseOver=\"" + function + "\">");
            } else {
                out.println("<tr><td" + wrapValue + " class=" + styleclass2 + ">");
            }

        } else if (!submenuItem & !menuItemdivider) {
            // Top level menu item
            if (w3c) {
                // Hovering a plain top-level row calls the bar's hideSubmenu, closing any open
                // submenu.
                out.println("<tr><td" + wrapValue + " class=" + styleclass2 + " onMouseOver=\"" + function2 + "\">");
            } else {
                out.println("<tr><td" + wrapValue + " class=" + styleclass2 + ">");
            }

        } else {
            if (!menuItemdivider) {
                out.println("<tr><td" + wrapValue + " class=" + styleclass2 + ">");
            } else {
                // Divider rows never get the nowrap attribute.
                out.println("<tr><td class=" + styleclass2 + ">");
            }
        }

        // With no URL the link is "#"; otherwise the quoted URL, plus a TARGET attribute when the
        // target is not empty.
        String linkValue = "#";

        if (this.getURL() != null) {
            linkValue = "\"" + this.getURL() + "\"";
            if (!this.getTarget().equals("")) {
                linkValue += " TARGET=\"" + this.getTarget() + "\"";
            }
        }


        // Same test as menuItemdivider: a divider prints only the hr and the row close.
        if (this.getURL() == null && currentImage == null && label == null) {
            // Menuitem divider line
            out.println("<hr class=" + styleclass3 + ">");
        } else {
            // Print out menuitem with link href if needed
            if (menuid == "0") {
                // Top level menu item
                if (uniqueMenuBarId != 0) {
                    if (!this.getEnabled()) {
                        function2 = "return false;";
                        out.println("<span class=" + styleclass + ">");
                    } else {
                        out.println("<span class=" + styleclass + "><a href=" + linkValue + " class=" + styleclass + " onMouseOver=\"" + function2 + "\">");
                    }

                } else {
                    if (this.getEnabled()) {
                        out.println("<span class=" + styleclass + "><a href=" + linkValue + " class=" + styleclass + ">");
                    } else {
                        out.println("<span class=" + styleclass + ">");
                    }

                }
            } else {
                // Submenu items
                String layerid = "layer" + index + "_" + uniqueMenuBarId;
                // Browsers that fail the check have the submenu header wrapped in ilayer/layer
                // tags named by layerid; these are closed after the label.
                if (submenu) {
                    if (!w3c) {
                        out.println("<ilayer id=\"" + layerid + "\">");
                        out.println("<layer>");
                    }
                }

                String cellid = "subcell" + index + "_" + uniqueMenuBarId;
                String layerid2 = "MENUBAR" + uniqueMenuBarId + "_" + "dropper" + menuid;
                String function;
                if (w3c) {
                    function = "MENUBAR" + uniqueMenuBarId + "_" + "showSubmenu('" + cellid + "','" + layerid + "','sub_td" + index + "_" + uniqueMenuBarId + "',event)";
                } else {
                    // For these browsers, the cell and layer ids are passed unquoted and no event
                    // argument is given, unlike the quoted form above.
                    function = "MENUBAR" + uniqueMenuBarId + "_" + "showSubmenu(" + cellid + "," + layerid + ",'sub_td" + index + "_" + uniqueMenuBarId + "')";

                }

                if (!this.getEnabled()) {
                    function = "return false;";
                }

                if (!w3c) {
                    if (this.getEnabled() && submenu) {
                        // Only a non-w3c, enabled submenu header puts the showSubmenu handler on
                        // its link; w3c headers already carry it on the cell.
                        out.println("<span class=" + styleclass + "><a href=" + linkValue + " class=" + styleclass + " onMouseOver=\"" + function + "\" >");
                    } else {
                        if (this.getEnabled()) {
                            out.println("<span class=" + styleclass + "><a href=" + linkValue + " class=" + styleclass + ">");
                        } else {
                            out.println("<span class=" + styleclass + ">");
                        }
                    }
                } else {
                    if (this.getEnabled()) {
                        out.println("<span class=" + styleclass + "><a href= " + linkValue + " class=" + styleclass + ">");
                    } else {
                        out.println("<span class=" + styleclass + ">");
                    }
                }
            }

            // Print out menuitem image if needed
            if (currentImage != null) {
                out.println("<img src=\"" + currentImage + "\" border=\"0\">");
            }

            // Print out menuitem label text if needed
            if (label != null) {
                out.println(label);
            }

            // Print terminating </a> tag if link href is used
            if (this.getEnabled()) {
                // The closing </a> is printed only when enabled, matching the branches above,
                // which open an <a> only for enabled items.
                out.println("</a></span>");
            } else {
                out.println("</span>");
            }

            // If we're a submenu close out the layer and ilayer tags
            if (submenu) {
                if (!w3c) {
                    out.println("</layer>");
                    out.println("</ilayer><br>\n");
                }
            }
        }

        // Close out the row
        out.println("</td></tr>");
    }

    /**
     * Writes this menu item as a top level item.
     */
    public void write(PrintWriter out) throws IOException {
        // An index of "0" with submenu false takes the top-level branch, and a menu id of "0"
        // selects the top-level link markup.
        write(out, "0", "0", false);
    }

    /**
     * Writes the items of the given submenu inside a hidden container row.
     */
    public void writeSubmenu(PrintWriter out, Menu submenu, String index, String menuid) throws IOException {
        // A null submenu writes nothing at all.
        if (submenu == null) {
            return;
        }

        out.println(" ");
        String cellid = "subcell" + index + "_" + uniqueMenuBarId;
        String styleclass = null;
        String styleclass2 = null;
        String styleclass3 = null;
        String styleclass4 = null;

        if (this.getStyleClassPrefix() == null) {
            styleclass = "\"menuItemSub\" ";
            styleclass2 = "\"menuItemSubBg\" ";
            styleclass3 = "\"menuItemSubContainer\" ";
            styleclass4 = "\"menuItemBg\" ";
        } else {
            styleclass = "\"" + this.getStyleClassPrefix() + "menuItemSub\" ";
            styleclass2 = "\"" + this.getStyleClassPrefix() + "menuItemSubBg\" ";
            styleclass3 = "\"" + this.getStyleClassPrefix() + "menuItemSubContainer\" ";
            styleclass4 = "\"" + this.getStyleClassPrefix() + "menuItemBg\" ";
        }

        // Render out the required menuitem data.
        out.println("<tr class=" + styleclass4 + "><td><DIV id=" + cellid + " style=\"display:none;position:absolute;\"> <table class=" + styleclass3 + " border=0 cellspacing=0>");

        OrderedCollection mitems = submenu.getMenuItems();
        if (mitems == null) {
            return;
        }

        Enumeration enumer = mitems.getItems();
        MenuItem menuItem = null;

        while (enumer.hasMoreElements()) {
            menuItem = (MenuItem) enumer.nextElement();

            // Check for use of default target if none set in menuitem.       
            if (menuItem.getTarget().equals("")) {
                menuItem.setTarget(this.getTarget());
            }

            // Set the uniqueid for the submenu entry. 
            menuItem.uniqueMenuBarId = this.uniqueMenuBarId;

            if (menuItem.getStyleClassPrefix() == null) {
                menuItem.setStyleClassPrefix(this.getStyleClassPrefix());
            }

            // Passes the request on, so each child makes the same browser check as its parent.
            menuItem.setRequest(this.getRequest());

            // Children are written with submenu false and the parent's index, so when that index
            // is not "0" they take the submenu-entry styles and markup.
            menuItem.write(out, index, menuid, false);
        }

        // Render out the required ending data.
        out.println("</table></DIV></td></tr>");
    }

}
