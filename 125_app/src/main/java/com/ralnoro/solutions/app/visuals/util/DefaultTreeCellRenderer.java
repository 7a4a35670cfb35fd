package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.util.ValidationInterface;
import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Component;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * DefaultTreeCellRenderer provides a default implementation of javax.swing.tree.TreeCellRenderer 
 * that is used by the TreeTable class to provide a consistant look to the tree elements.
 */

public class DefaultTreeCellRenderer extends javax.swing.tree.DefaultTreeCellRenderer {
    /** Whether or not the renderer should display the selection when the cell is selected */
    private boolean _displaySelection; 

    /** The map of icons to use for the tree nodes */
    private IconMap _iconMap;

    /** Decides which values are displayed as disabled */
    private RendererValidator  _validator;
    private TransformInterface _transform;
    private Color              _disabledFgColor;

    private static final Color DEFAULT_DISABLED_FOREGROUND_COLOR = Color.gray;

    public DefaultTreeCellRenderer() {
        this(null, null);       
    }

    public DefaultTreeCellRenderer(IconMap iconMap){
        this(iconMap, null);
    }

    public DefaultTreeCellRenderer(IconMap iconMap, TransformInterface transform) {
        setIconMap(iconMap);
        setDisabledForeground(DEFAULT_DISABLED_FOREGROUND_COLOR);
        setSelectionDisplayed(true);
        setTextTransform(transform);
        _validator = new RendererValidator();
    }

    /**
    * Whether or not the renderer should display the selection when the cell is selected
    *
    * @return boolean true if the renderer selection should be highlighted
    */
    public boolean isSelectionDisplayed() {
        return _displaySelection;
    }

    /**
    * Sets whether or not the renderer should display the selection when the cell is selected
    *
    * @param boolean that determines the selection should be highlighted
    */
    public void setSelectionDisplayed(boolean renderSelection) {
        _displaySelection = renderSelection;
    }

    /**
    * The Map to use when getting an icon for items in the tree. 
    *
    * @return the map of icons to use for the tree nodes
    */
    public IconMap getIconMap(){
        return _iconMap;
    }

    /**
    * Sets the map of icons to use when getting icons for particular tree items
    *
    * @param Map the map of icons to use
    */
    public void setIconMap(IconMap iconMap){
        _iconMap = iconMap;
    }



    /**
    * Gets a collection of the values that were determined to be disabled by 
    * the renderers ValidationInterface. Not all renderers may record the invalid
    * values allowing this collection to be empty.
    *
    * @return Collection un-ordered collection of the disabled nodes.
    */
    public Collection getDisabledNodes()
    {
        return _validator.getInvalidCollection();
    }

    /**
    * The color to use when displaying a disabled item.
    *
    */
    public Color getDisabledForeground()
    {
        return _disabledFgColor;
    }

    /**
    * Sets the color to use when displying values that have been disabled.
    *
    */  
    public void setDisabledForeground(Color newValue)
    {
        _disabledFgColor = newValue;
    }


    /**
    * Gets the ValidationInterface used by this Renderer in determining which 
    * values are valid and which are not. 
    * 
    * @return ValidationInterface currently in use
    */
    public ValidationInterface getValueValidator()
    {
        return _validator.getValidator();
    }

    /**
    * Sets the ValidationInterface to use to determine which nodes are valid
    * or invalid. 
    *
    * @param ValidationInterface to use to determine which nodes 
    * are possible to select
    */  
    public void setValueValidator(ValidationInterface newValue)
    {
        _validator.setValidator(newValue);
    }




    /**
    * Gets the tree cell renderer component.
    * @param JTree tree that is asking the renderer to draw 
    * @param Object value the cell to be rendered. 
    * @param boolean isSelected true if the cell is to be rendered with the selection highlighted 
    * @param boolean expanded true if the node is expanded
    * @param boolean leaf true if the node is a leaf node
    * @param row the row index of the node
    * @param hasFocus true if the tree has focus 
    * @return Component for the default tree cell renderer
    */
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean sel,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus) {

        // Clearing the flag before the base call makes the base renderer paint the cell as
        // unselected.
        if (!isSelectionDisplayed())
        {
            sel = false;
        }

        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        Object srcObj = value;
        // Tree nodes are unwrapped so the transform and icon map see the user object, e.g. the
        // string held by a DefaultMutableTreeNode rather than the node.
        if(srcObj instanceof DefaultMutableTreeNode){
            srcObj = ((DefaultMutableTreeNode)value).getUserObject();
        }
        setText(getText(srcObj));         
        setToolTipText(getText()); 

        Icon icon = getIcon(srcObj);
        // The same icon is set as the disabled icon so a disabled tree still shows the mapped icon
        // rather than a greyed default.
        setDisabledIcon(icon);
        // A null icon from getIcon clears the icon set by the base call, replacing the default
        // leaf and folder icons whenever no map is set.
        setIcon(icon);

        // Validation gets the node itself, not the unwrapped user object used for text and icon.
        if (!_validator.isValid(value))
        {
            setForeground(getDisabledForeground());
        }

        return this;
    }


    /**
    * Gets the icon for the given object
    * @param Object the callers object to get the icon for
    * @return Icon that represents the Object 
    */
    protected Icon getIcon(Object value) {
        Icon icon = null;
        IconMap iconMap = getIconMap();
        if (iconMap != null) {
            icon = iconMap.getObjectIcon(value);
        }

        return icon;
    }

    /**
    * Gets the text from the object. This is where, if present, the text transform
    * is executed
    * @param Object the object to transform or get the toString of
    * @return String that represents the value to display
    */
    protected String getText(Object value) {
        if (_transform != null) {
            try
            {
                // A null transform result yields null text; a failing transform keeps the
                // untransformed value.
                value = _transform.transform(value);
            }
            catch(TransformException te) {}
        }

        if (value == null) {
            return null;
        }

        return value.toString();
    }

    public TransformInterface getTextTransform() {
        return _transform;
    }

    public void setTextTransform(TransformInterface transform) {
        _transform = transform;
    }
} // DefaultTreeCellRenderer
