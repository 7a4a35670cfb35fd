package com.ralnoro.models;

import com.ralnoro.visuals.IconInterface;

/**
 * A tree node that gives the icons it is shown with, in each of its
 * states; a null icon means the view's default icon for that state.
 */
public interface NodeIconInterface extends NodeInterface
{
    /**
     * @return the icon of the node when it is closed and not selected
     */
    public IconInterface getDefaultIcon();

    /**
     * @return the icon of the node when it is expanded
     */
    public IconInterface getExpandedIcon();

    /**
     * @return the icon of the node when it is selected
     */
    public IconInterface getSelectedIcon();

    /**
     * @return the icon of the node when it is expanded and selected
     */
    public IconInterface getExpandedSelectedIcon();
}
