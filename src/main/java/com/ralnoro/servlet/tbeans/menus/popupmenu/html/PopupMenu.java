package com.ralnoro.servlet.tbeans.menus.popupmenu.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.menus.model.BaseMenuItem;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hidden HTML menu of PopupMenuItems that an event on a page element (attachTo) shows at the
 * mouse. Style map keys: "MENU" (the menu), "MENU_ITEM_CONTAINER" (an item), "MENUITEM_HIGHLIGHT"
 * (an item under the mouse), "MENU_LINK" (an item's link), "MENU_DIVIDER" (a separator).
 */
public class PopupMenu extends BaseTransformation
{
    private List model;
    private final Map styleMap = new HashMap();
    private String attachElementId;
    private String attachData;
    private String attachEvent;

    /** @param id the id of the menu's element */
    public PopupMenu(String id)
    {
        setId(id);
    }

    /** The PopupMenuItems of the menu. */
    public List getModel() { return model; }
    public void setModel(List model) { this.model = model; }

    /** The StyleInfo of each part of the menu, by the keys above. */
    public Map getStyleMap() { return styleMap; }

    /**
     * Makes the event of a page element show the menu at the mouse.
     * @param elementId the id of the element
     * @param data a JavaScript value (e.g. "{text:\"ReportLink\"}") put on the menu element as
     *        sasData when it is shown, for the items' scripts
     * @param event the element's event handler property, e.g. "oncontextmenu"
     */
    public void attachTo(String elementId, String data, String event)
    {
        // Only the last attachment is kept; a second call replaces the first.
        attachElementId = elementId;
        attachData = data;
        attachEvent = event;
    }

    /** Writes the hidden menu and, when attached, the script that shows it; nothing without items. */
    public void write(PrintWriter out) throws IOException
    {
        // An unset or empty model writes neither the menu nor the script.
        if (model == null || model.isEmpty())
            return;
        writeMenu(out, getId(), model, styleMap);
        // Without attachTo only the hidden menu is written; something else on the page has to show
        // it.
        if (attachElementId != null) {
            out.println("<script type=\"text/javascript\">");
            // The event defaults to "oncontextmenu". The data is written as is, so it must be a
            // valid JavaScript expression; null gives null. Scroll offsets are added to clientX
            // and clientY because the menu is placed absolutely in page coordinates. Returning
            // false keeps the browser's own menu from showing; leaving the menu hides it again.
            out.println("(function(){var t=document.getElementById('" + Strings.escapeForJavaScript(attachElementId)
                + "');if(!t)return;t['" + Strings.escapeForJavaScript(attachEvent == null ? "oncontextmenu" : attachEvent)
                + "']=function(e){e=e||window.event;var m=document.getElementById('" + Strings.escapeForJavaScript(getId()) + "');"
                + "m.sasData=" + (attachData == null ? "null" : attachData) + ";"
                + "var d=document.documentElement,b=document.body;"
                + "m.style.left=(e.clientX+(d.scrollLeft||b.scrollLeft))+'px';m.style.top=(e.clientY+(d.scrollTop||b.scrollTop))+'px';"
                + "m.style.display='block';m.onmouseleave=function(){m.style.display='none';};return false;};})();");
            out.println("</script>");
        }
    }

    /**
     * Writes a hidden menu (a div) of PopupMenuItems; an item with a cascading menu opens its own
     * menu, written inside it with the id <code>id + "_" + index</code>.
     * @param out where to write
     * @param id the id of the menu's element
     * @param items the PopupMenuItems
     * @param styles the StyleInfo of the menu's parts (see the class comment)
     */
    public static void writeMenu(PrintWriter out, String id, List items, Map styles)
    {
        // Every menu starts hidden and absolutely placed; the z-index lifts it above page content
        // of a lower stacking order.
        out.print("<div id=\"" + Strings.quoteForXMLComplete(id) + "\""
            + styleAttributes(styles, "MENU", "display:none;position:absolute;z-index:100") + ">");
        // Ids nest by index, separators counted: item 1 of menu "m" opens "m_1", whose item 0
        // opens "m_1_0".
        for (int i = 0; i < items.size(); i++) {
            // Every element must be a BaseMenuItem, or the cast throws ClassCastException.
            BaseMenuItem item = (BaseMenuItem) items.get(i);
            if (item.isSeparator()) {
                out.print("<div" + styleAttributes(styles, "MENU_DIVIDER", null) + "><hr/></div>");
                continue;
            }
            List cascade = item instanceof PopupMenuItem ? ((PopupMenuItem) item).getCascadingMenu() : null;
            String subId = cascade == null || cascade.isEmpty() ? null : id + "_" + i;
            // position:relative only on items with a menu, so the absolutely placed menu opens at
            // that item.
            out.print("<div" + styleAttributes(styles, "MENU_ITEM_CONTAINER", subId == null ? null : "position:relative")
                + highlightHandlers(styles, "MENU_ITEM_CONTAINER") + ">");
            writeItemLink(out, item, subId, styles);
            if (subId != null)
                writeMenu(out, subId, cascade, styles);
            out.print("</div>");
        }
        out.println("</div>");
    }

    /**
     * Writes an item's image and text: as a link running its script or following its URL, or
     * opening the menu <code>subMenuId</code> when not null; as plain text when disabled.
     */
    public static void writeItemLink(PrintWriter out, BaseMenuItem item, String subMenuId, Map styles)
    {
        // A null text is written as empty.
        String text = item.getText() == null ? "" : item.getText();
        // The disabled image is used only while disabled and set; otherwise the normal image is
        // shown, even when disabled.
        String image = item.isDisabled() && item.getDisabledImage() != null ? item.getDisabledImage() : item.getImage();
        StringBuffer content = new StringBuffer();
        if (item.isSelected())
            content.append("&#10003; ");
        // An empty image string counts as none; the &nbsp; comes after the image only when there
        // is text.
        if (image != null && image.length() > 0)
            content.append("<img src=\"").append(Strings.quoteForXMLComplete(image)).append("\" alt=\"")
                .append(Strings.quoteForXMLComplete(item.getAlternateText() != null ? item.getAlternateText() : text))
                .append("\" border=\"0\"/>").append(text.length() > 0 ? "&nbsp;" : "");
        content.append(Strings.quoteForXMLComplete(text));
        String title = item.getTitle() == null ? "" : " title=\"" + Strings.quoteForXMLComplete(item.getTitle()) + "\"";
        String itemId = item.getId() == null ? "" : " id=\"" + Strings.quoteForXMLComplete(item.getId()) + "\"";
        // Disabled items get no handlers, so no sub menu, script or URL can be reached.
        if (item.isDisabled()) {
            out.print("<span" + itemId + title + styleAttributes(styles, "MENU_LINK", "opacity:0.5") + ">" + content + "</span>");
            return;
        }
        String href = "#";
        String onclick = null;
        // The first present wins: a sub menu toggles open and shut, else the script runs, else the
        // URL is followed. return false keeps the browser from following "#".
        if (subMenuId != null)
            onclick = "var m=document.getElementById('" + Strings.escapeForJavaScript(subMenuId)
                + "');m.style.display=(m.style.display=='none'?'block':'none');return false;";
        else if (item.getJavascript() != null)
            onclick = item.getJavascript() + ";return false;";
        else if (item.getUrl() != null)
            href = item.getUrl();
        // The onclick is escaped for the attribute here, so the item's script is given as plain
        // JavaScript.
        out.print("<a" + itemId + " href=\"" + Strings.quoteForXMLComplete(href) + "\"" + title
            + (onclick == null ? "" : " onclick=\"" + Strings.quoteForXMLComplete(onclick) + "\"")
            + styleAttributes(styles, "MENU_LINK", null) + ">" + content + "</a>");
    }

    /**
     * @return the class and style attributes of the StyleInfo kept under key, with extraStyle
     *         (CSS declarations, or null) added to its style
     */
    public static String styleAttributes(Map styles, String key, String extraStyle)
    {
        // A null map, a missing key or a value that is not a StyleInfo gives no class, but
        // extraStyle is still written.
        Object o = styles == null ? null : styles.get(key);
        StyleInfo info = o instanceof StyleInfo ? (StyleInfo) o : null;
        StringBuffer sb = new StringBuffer();
        // A blank class is left out; a class is written trimmed.
        if (info != null && info.getClassid() != null && info.getClassid().trim().length() > 0)
            sb.append(" class=\"").append(Strings.quoteForXMLComplete(info.getClassid().trim())).append("\"");
        String style = info == null || info.getStyle() == null ? "" : info.getStyle().trim();
        // A ";" is added only when missing: "color:red" plus "position:relative" gives
        // "color:red;position:relative".
        if (extraStyle != null)
            style = style.length() == 0 ? extraStyle : style + (style.endsWith(";") ? "" : ";") + extraStyle;
        if (style.length() > 0)
            sb.append(" style=\"").append(Strings.quoteForXMLComplete(style)).append("\"");
        return sb.toString();
    }

    /**
     * @return onmouseover/onmouseout handlers giving an element the class of "MENUITEM_HIGHLIGHT"
     *         while under the mouse and then the class of normalKey again; "" without a highlight
     */
    public static String highlightHandlers(Map styles, String normalKey)
    {
        Object h = styles == null ? null : styles.get("MENUITEM_HIGHLIGHT");
        // No handlers unless the highlight StyleInfo has a class; a style alone is not enough.
        if (!(h instanceof StyleInfo) || ((StyleInfo) h).getClassid() == null)
            return "";
        Object n = styles.get(normalKey);
        // Without a class under normalKey, mouseout sets the class to empty.
        String normal = n instanceof StyleInfo && ((StyleInfo) n).getClassid() != null ? ((StyleInfo) n).getClassid() : "";
        // Escaped for the JavaScript string first, then for the attribute, since the browser
        // undoes them in the reverse order.
        return " onmouseover=\"this.className='" + Strings.quoteForXMLComplete(Strings.escapeForJavaScript(((StyleInfo) h).getClassid()))
            + "'\" onmouseout=\"this.className='" + Strings.quoteForXMLComplete(Strings.escapeForJavaScript(normal)) + "'\"";
    }
}
