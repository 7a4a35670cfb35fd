package com.ralnoro.apps.citation.view.tbeans.html;

/**
 * The button of a menu of the application's menu bar or of a task pane, which shows and hides
 * the menu's popup. The style class root name, when set, names the style classes of the button
 * and of its parts (root + "Left", root + "Center", ...) instead of those of the menu's kind.
 */
public class MenuButton extends CitationButton
{
    private String _styleClassRootName;

    public MenuButton()
    {
        super();
    }

    /** The root of the button's style class names, or null for the menu kind's own. */
    public String getStyleClassRootName()
    {
        return _styleClassRootName;
    }

    public void setStyleClassRootName(String styleClassRootName)
    {
        _styleClassRootName = styleClassRootName;
        // Stored and passed on together, null included, so the getter and the rendered style
        // classes always agree.
        setDynamicRootName(styleClassRootName);
    }
}
