package com.ralnoro.solutions.app.visuals;

import javax.swing.Icon;

/**
 * Class used to store information about a view's workspace. Typically, one
 * workspace descriptor will exist for each type of workspace component (table,
 * chart, etc.) enabled for an application view.
 */
public class WorkspaceDescriptor
{
    private String _id; // The id. Used to persist workspaces.
    private String _label; //  A user messageable label for the workspace.
    private Icon _icon; // An optional icon for the workspace.

    /**
     * Constructs a WorkspaceDescriptor with a specified ID, label and icon.
     */
    public WorkspaceDescriptor(String id, String label, Icon icon) {
        // The public constructor delegates so the id check and label fallback apply; the icon may
        // be null.
        this(id, label);
        this._icon = icon;
    }

    /**
     * Constructs a WorkspaceDescriptor with a specified id and label.
     */
    private WorkspaceDescriptor(String id, String label) {
        // The id is required because it is the key used to persist workspaces; a null id is
        // rejected here rather than failing later.
        if (id == null) {
            throw new IllegalArgumentException("Null workspace descriptor id specified.");
        } else {
            this._id = id;
        }

        if (label != null) {
            _label = label;
        } else {
            // A null label falls back to the id, so getLabel never returns null.
            _label = _id;
        }
    }

    /**
     * Returns the ID.
     */
    public final String getID() {
        return _id;
    }


    /**
     * Returns the label.
     */
    public final String getLabel() {
        return _label;
    }


    /**
     * Returns the icon.
     */
    public Icon getIcon() {
        if (_icon != null) {
            return _icon;
        } else {
            return null;
        }
    }
}
