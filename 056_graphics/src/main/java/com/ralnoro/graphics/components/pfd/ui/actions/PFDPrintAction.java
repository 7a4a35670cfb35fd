package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;

import javax.swing.Action;

/**
 * The PFDPrintAction is an Action to open a print dialog and send PFDView
 * output to the printer.
 *  
 */
public class PFDPrintAction extends PFDAbstractAction {
    /**
     * Creates a new PFDPrintAction.
     * @param pfdView The PFDView to print.
     */
    public PFDPrintAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDPrintAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView
     * contents are sent to the printer if the user accepts the
     * Print dialog box.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            PrinterJob printJob = null;
            try {
                // If no printer job can be obtained, the action returns before print mode is
                // changed.
                printJob = PrinterJob.getPrinterJob();
            } catch (Exception pe) {
                return;
            }

            // Print mode is switched before the job is set up, and the view is repainted at the
            // end whether or not the user printed.
            view.setPrintMode(1);

            printJob.setPrintable(view, view.getPageFormat());

            // Printing happens only if the user accepts the dialog; print errors are written to
            // standard error and not passed on.
            if (printJob.printDialog()) {
                try {
                    printJob.print();
                } catch (Exception printException) {
                    printException.printStackTrace();
                }
            }
            view.repaint();
        }
    }
}
