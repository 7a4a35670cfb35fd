package com.ralnoro.swing.visuals;

import com.ralnoro.workspace.WsCompoundIcon;

/**
 * An icon drawn from several icons laid side by side (or over each other, with a negative gap),
 * as the scheduling screens build their node icons. It is the workspace's compound icon under the
 * name the scheduling screens use.
 */
public class CompoundIcon extends WsCompoundIcon
{
    /**
     * Adds no state or behavior of its own to the workspace compound icon.
     */
    public CompoundIcon()
    {
        super();
    }
}
