package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.Action;

/**
 * The PFDPageSetupAction is an action to invoke a PrinterJob Page Setup dialog box.
 *
 */
public class PFDPageSetupAction extends PFDAbstractAction {
    /**
     * Creates a new PFDPageSetupAction.
     * @param pfdView The PFDView to attach this action to.
     */
    public PFDPageSetupAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDPageSetupAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PageFormat
     * object is updated based on the return value from the Page Setup dialog box.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            PrinterJob printJob = null;
            try {
                // If no printer job can be obtained, the action returns quietly and the page
                // format is left unchanged.
                printJob = PrinterJob.getPrinterJob();
            } catch (Exception pe) {
                return;
            }

            // The current format is passed in as the dialog's starting value, and whatever comes
            // back is stored on the view and repainted.
            PageFormat pageFormat = printJob.pageDialog(view.getPageFormat());
            view.setPageFormat(pageFormat);
            view.repaint();
        }
    }

}
