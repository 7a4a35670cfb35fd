/*
 * A tree node that holds up to four icons for its display states and fills any unset one from
 * another. Expanded-selected falls back to expanded, and both expanded and selected fall back to
 * default, so with only a default icon set, all four getters return it. Each setter fires a
 * property change named after its field, and only when the new icon is a different object.
 */
package com.ralnoro.models;

import com.ralnoro.visuals.IconInterface;

public class NodeIcon extends Node implements NodeIconInterface {
    protected IconInterface defaultIcon;
    protected IconInterface selectedIcon;
    protected IconInterface expandedIcon;
    protected IconInterface expandedSelectedIcon;

    public NodeIcon() {
        super();
    }
    public NodeIcon(String nodeText) {
        super(nodeText);
    }
    public NodeIcon(String nodeText, String nodeType) {
        super(nodeText, nodeType);
    }

    public IconInterface getDefaultIcon() {
        return defaultIcon;
    }
    public IconInterface getExpandedIcon() {
        // The fallback chain ends at the default icon, which is itself null until set.
        return (expandedIcon == null) ? getDefaultIcon() : expandedIcon;
    }
    public IconInterface getExpandedSelectedIcon() {
        return (expandedSelectedIcon == null) ? getExpandedIcon() : expandedSelectedIcon;
    }
    public IconInterface getSelectedIcon() {
        return (selectedIcon == null) ? getDefaultIcon() : selectedIcon;
    }

    public void setDefaultIcon(IconInterface newValue) {
        // Identity check, so setting the same icon object again fires nothing, while an equal but
        // distinct object does fire.
        if (defaultIcon == newValue) return;
        IconInterface oldValue = defaultIcon;
        defaultIcon = newValue;
        firePropertyChange("defaultIcon", oldValue, newValue);
    }
    public void setExpandedIcon(IconInterface newValue) {
        if (expandedIcon == newValue) return;
        IconInterface oldValue = expandedIcon;
        expandedIcon = newValue;
        firePropertyChange("expandedIcon", oldValue, newValue);
    }
    public void setExpandedSelectedIcon(IconInterface newValue) {
        if (expandedSelectedIcon == newValue) return;
        IconInterface oldValue = expandedSelectedIcon;
        expandedSelectedIcon = newValue;
        firePropertyChange("expandedSelectedIcon", oldValue, newValue);
    }
    public void setSelectedIcon(IconInterface newValue) {
        if (selectedIcon == newValue) return;
        IconInterface oldValue = selectedIcon;
        selectedIcon = newValue;
        firePropertyChange("selectedIcon", oldValue, newValue);
    }
}
