package com.ralnoro.swing.visuals.tableview;

/**
 * A cell renderer that can take other renderers set for the same cell and draw with them, so
 * several settings (a condition's style over a format, say) apply to one cell. The renderer
 * managers offer it the cell's other renderers, newest first, while it is combining.
 */
public interface CombiningRendererInterface {

    /**
     * Takes another renderer of the cell into this one.
     *
     * @return false if this renderer refuses it (it combines with no more renderers)
     */
    boolean combineWith(Object renderer);

    /** @return whether this renderer still takes other renderers */
    boolean isCombining();
}
