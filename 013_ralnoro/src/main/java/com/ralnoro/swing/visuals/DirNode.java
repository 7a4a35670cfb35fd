package com.ralnoro.swing.visuals;

import com.ralnoro.models.Node;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.Resources;

/**
 * A tree node for a drive or directory, with one icon for the collapsed
 * state and one for the expanded state.
 */
class DirNode
    extends Node
    implements NodeIconInterface {
    protected ImageView _defaultIcon;
    protected ImageView _expandedIcon;
    protected ImageView _myComputerIcon;
    protected ImageView _driveIcon;

    /**
     * text is the label shown; expandedText holds the full path that is used for searching.
     */
    public DirNode(String text, String expandedText) {
        super(text);

        // All four images are loaded for every node, even though only two of them are shown.
        _defaultIcon = new ImageView(Resources.getImage("res/Folder.gif"));
        _expandedIcon = new ImageView(Resources.getImage("res/FolderOpen.gif"));
        _myComputerIcon = new ImageView(Resources.getImage("res/MyComputer.gif"));
        _driveIcon = new ImageView(Resources.getImage("res/Drive.gif"));
        
        setNodeExpandedText(expandedText);
        setNodeType("Directory");
    }

    /**
     * Returns the default Drive or Directory icon.
     * @return the default Drive or Directory icon.
     */
    public IconInterface getDefaultIcon() {
        return _defaultIcon;
    }

    /**
     * Returns the expanded Drive or Directory icon.
     * @return the expanded Drive or Directory icon.
     */
    public IconInterface getExpandedIcon() {
        return _expandedIcon;
    }

    /**
     * Allows the programmer to set the icon displayed for this node when it
     * is collapsed, and no other visual cue is indicating the drive or
     * directory state of the node.
     */
    public void setDefaultIcon(IconInterface newIcon) {
        // The cast throws ClassCastException for any IconInterface that is not an ImageView.
        _defaultIcon = (ImageView) newIcon;
    }

    /**
     * Allows the programmer to set the icon displayed for this node when it
     * is expanded, and no other visual cue is indicating the drive or
     * directory state of the node.
     */
    public void setExpandedIcon(IconInterface newIcon) {
        _expandedIcon = (ImageView) newIcon;
    }

    /**
     * Allows the programmer to change the current drive/directory default
     * icon to a selected icon.
     */
    public void setDefaultIcon(String icon) {
        // Throws NullPointerException on null; any value other than the two names keeps the
        // current icon.
        if (icon.equals("MyComputer")) {
            _defaultIcon = _myComputerIcon;
        }
        else if (icon.equals("Drive")) {
            _defaultIcon = _driveIcon;
        }else
        	_defaultIcon=_defaultIcon;
    }

    /**
     * Allows the programmer to change the current drive/directory default
     * icon to an expanded icon.
     */
    public void setExpandedIcon(String icon) {
        // Unlike the default icon, an unknown name here switches the expanded icon to the current
        // default icon.
        if (icon.equals("MyComputer")) {
            _expandedIcon = _myComputerIcon;
        }
        else if (icon.equals("Drive")) {
            _expandedIcon = _driveIcon;
        }else
        	_expandedIcon=_defaultIcon;
    }

    /**
     * Returns null.
     */
    public IconInterface getSelectedIcon() {
        // No separate selected icon is provided.
        return null;
    }

    /**
     * Returns null.
     */
    public IconInterface getExpandedSelectedIcon() {
        return null;
    }
}
