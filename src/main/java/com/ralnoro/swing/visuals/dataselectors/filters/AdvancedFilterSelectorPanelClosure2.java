package com.ralnoro.swing.visuals.dataselectors.filters;

import java.awt.Container;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * The delayed task of {@link AdvancedFilterSelectorPanel}: once a long piece of work has run past
 * its delay, shows the wait cursor over the panel's top-level window. The panel undoes it when the
 * work ends.
 */
class AdvancedFilterSelectorPanelClosure2 extends TimerTask {
    private final AdvancedFilterSelectorPanel panel;
    private final Container ancestor;

    /**
     * The window is captured when the task is made; the cursor is changed on that window.
     */
    AdvancedFilterSelectorPanelClosure2(AdvancedFilterSelectorPanel panel, Container ancestor) {
        this.panel = panel;
        this.ancestor = ancestor;
    }

    public void run() {
        // The timer runs on its own thread; the cursor is changed on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Set before the cursor changes, so the panel can tell the delay has passed.
                panel.timerActive = true;
                panel.changeCursorCommand.execute(ancestor);
            }
        });
    }
}
