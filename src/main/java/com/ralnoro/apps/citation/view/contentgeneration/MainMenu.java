package com.ralnoro.apps.citation.view.contentgeneration;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.tbeans.html.MenuButton;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.servlet.tbeans.menus.popupmenu.html.PopupMenu;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * A menu of the application's menu bar or of a task pane: a button showing the menu's label and,
 * below it, a popup menu of items running JavaScript, with cascading sub menus, separators,
 * check box and radio items. Item labels are given as message keys (localized for the request)
 * or, for the "raw" variants, as the text to show.
 */
public class MainMenu
{
    private final ServletRequest _request;
    private final String _menuStyle;
    private final String _buttonName;
    private final String _label;
    private final String _image;
    private final List _items = new ArrayList();
    private MenuButton _menuButton;
    private String _mostRecentlyUsedReportJavascript;

    /**
     * @param pageContext the page the menu is written to
     * @param menuStyle the kind of menu ("Plain" in the menu bar, "Dropdown" in a task pane),
     *        which prefixes the style classes of its parts
     * @param buttonName the element id of the menu's button
     * @param labelKey the message key of the button's label
     * @param image the URI of the button's image, or null
     */
    public MainMenu( PageContext pageContext, String menuStyle, String buttonName, String labelKey, String image )
    {
        // The label is localized for the page's request.
        this( pageContext.getRequest(), menuStyle, buttonName, labelKey, image );
    }

    public MainMenu( HttpServletRequest request, HttpServletResponse response, String menuStyle,
                     String buttonName, String labelKey, String image )
    {
        this( (ServletRequest) request, menuStyle, buttonName, labelKey, image );
    }

    private MainMenu( ServletRequest request, String menuStyle, String buttonName, String labelKey, String image )
    {
        _request = request;
        // Without a style, "Plain" is used; the style prefixes the button's style class, so
        // "Plain" gives "PlainMenuButton".
        _menuStyle = null == menuStyle ? "Plain" : menuStyle;
        _buttonName = buttonName;
        // Label keys are looked up when the menu and each item are made, not when the menu is
        // written.
        _label = localize( labelKey );
        _image = image;
    }

    private String localize( String key )
    {
        return PagePropertyBean.toLabel( L10N.getResourceBundle( _request ).getString( key ) );
    }

    /** The button of the menu, made on first use. */
    public MenuButton getMenuButton()
    {
        // Made only when asked for; a style class root set on it replaces the default class in
        // write.
        if( null == _menuButton )
        {
            _menuButton = new MenuButton();
        }
        return _menuButton;
    }

    /** The script defining what the items of the recently used reports open. */
    public void setMostRecentlyUsedReportJavascript( String javascript )
    {
        // Written after the menu in its own script element; null or empty writes none.
        _mostRecentlyUsedReportJavascript = javascript;
    }

    // ------------------------------------------------------------------ items of the menu

    public PopupMenuItem addJavascriptMenuItem( String labelKey, String action, boolean disabled )
    {
        // Items are shown in the order they are added.
        return add( _items, newItem( null, null, localize( labelKey ), action, disabled ) );
    }

    public PopupMenuItem addJavascriptMenuItem( String image, String disabledImage, String labelKey,
                                                String action, boolean disabled )
    {
        return add( _items, newItem( image, disabledImage, localize( labelKey ), action, disabled ) );
    }

    public PopupMenuItem addRawJavascriptMenuItem( String text, String action, boolean disabled )
    {
        // The text is shown as given, not looked up as a message key.
        return add( _items, newItem( null, null, text, action, disabled ) );
    }

    /** An item shown checked or not, with the element id handle. */
    public PopupMenuItem addJavascriptCheckboxItem( String handle, boolean checked, String labelKey,
                                                    String action, boolean disabled )
    {
        final PopupMenuItem item = newItem( null, null, localize( labelKey ), action, disabled );
        // The handle names the item's element on the page.
        item.setHandle( handle );
        item.setSelected( checked );
        return add( _items, item );
    }

    public void addSeparatorMenuItem()
    {
        _items.add( newSeparator() );
    }

    /**
     * Gives the item a cascading sub menu.
     *
     * @return the sub menu's items, to add to with the cascade methods
     */
    public ArrayList addCascade( PopupMenuItem item )
    {
        // Add the sub menu's items to the returned list with the cascade methods.
        final ArrayList cascade = new ArrayList();
        item.setCascadingMenu( cascade );
        return cascade;
    }

    public PopupMenuItem addJavascriptCascadeItem( ArrayList cascade, String labelKey, String action,
                                                   boolean disabled )
    {
        return add( cascade, newItem( null, null, localize( labelKey ), action, disabled ) );
    }

    public PopupMenuItem addJavascriptCascadeItem( ArrayList cascade, String image, String labelKey,
                                                   String action, boolean disabled )
    {
        return add( cascade, newItem( image, null, localize( labelKey ), action, disabled ) );
    }

    public PopupMenuItem addRawJavascriptCascadeItem( ArrayList cascade, String image, String text,
                                                      String action, boolean disabled )
    {
        return add( cascade, newItem( image, null, text, action, disabled ) );
    }

    /** One of a group of sub menu items of which one is checked. */
    public PopupMenuItem addRawJavascriptCascadeRadioItem( String handle, ArrayList cascade, boolean checked,
                                                           String text, String action, boolean disabled )
    {
        // Nothing here unchecks the other items of the group: the caller passes checked true for
        // one item and false for the rest.
        final PopupMenuItem item = newItem( null, null, text, action, disabled );
        item.setHandle( handle );
        item.setSelected( checked );
        return add( cascade, item );
    }

    public void addCascadeSeparatorMenuItem( ArrayList cascade )
    {
        cascade.add( newSeparator() );
    }

    private static PopupMenuItem add( List items, PopupMenuItem item )
    {
        // The item is returned so the caller can set more on it.
        items.add( item );
        return item;
    }

    private static PopupMenuItem newItem( String image, String disabledImage, String text, String action,
                                          boolean disabled )
    {
        final PopupMenuItem item = new PopupMenuItem();
        item.setImage( image );
        item.setDisabledImage( disabledImage );
        item.setText( text );
        item.setJavascript( action );
        item.setDisabled( disabled );
        return item;
    }

    private static PopupMenuItem newSeparator()
    {
        final PopupMenuItem item = new PopupMenuItem();
        item.setSeparator( true );
        return item;
    }

    // ------------------------------------------------------------------ writing

    /**
     * Writes the menu's button, its hidden popup menu (shown and hidden by the button), and the
     * script of the recently used reports when there is one.
     */
    public void write( Writer out ) throws IOException
    {
        final PrintWriter pw = new PrintWriter( out );
        // The popup's id is the button's name plus "_menu", so "fileMenu" gives "fileMenu_menu";
        // the toggle script finds the popup by this id.
        final String menuId = _buttonName + "_menu";
        // A style class root set on the button wins over the default from the menu style.
        final String styleRoot = null != _menuButton && null != _menuButton.getStyleClassRootName()
            ? _menuButton.getStyleClassRootName()
            : _menuStyle + "MenuButton";
        // The id is escaped for the JavaScript string, and the whole script again for the onclick
        // attribute. The script flips the popup between shown and hidden and returns false so the
        // "#" link does not navigate.
        final String toggle = "var m=document.getElementById('" + Strings.escapeForJavaScript( menuId )
            + "');if(m){m.style.display=(m.style.display=='none'?'block':'none');}return false;";
        pw.print( "<span id=\"" + Strings.quoteForXMLComplete( _buttonName ) + "\" class=\""
                  + Strings.quoteForXMLComplete( styleRoot ) + "\" style=\"position:relative\">" );
        pw.print( "<a href=\"#\" onclick=\"" + Strings.quoteForXMLComplete( toggle ) + "\">" );
        // A null or empty image URI writes no img; the label text is written either way.
        if( null != _image && _image.length() > 0 )
        {
            pw.print( "<img src=\"" + Strings.quoteForXMLComplete( _image ) + "\" alt=\""
                      + Strings.quoteForXMLComplete( _label ) + "\" border=\"0\"/>" );
        }
        pw.print( Strings.quoteForXMLComplete( _label ) + "</a>" );
        // The popup is written inside the button's span, after the link that toggles it.
        PopupMenu.writeMenu( pw, menuId, _items, new HashMap() );
        pw.print( "</span>" );
        if( null != _mostRecentlyUsedReportJavascript && _mostRecentlyUsedReportJavascript.length() > 0 )
        {
            pw.println( "<script type=\"text/javascript\">" );
            // The script is written as given, without escaping.
            pw.println( _mostRecentlyUsedReportJavascript );
            pw.println( "</script>" );
        }
        // Flushed so everything reaches out; out itself is left open for the caller.
        pw.flush();
    }
}
