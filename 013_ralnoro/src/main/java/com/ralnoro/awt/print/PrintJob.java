/*
 * Creates print jobs and shows a page-setup dialog that returns a page format. getPrintJob always
 * returns a PrintJobImpl bound to the given PrintGraphics target; setting printables or pageables,
 * printing and filling in default pages are left to subclasses. Every pageDialog overload funnels
 * into the five-argument version, passing null for whatever it omits. That version shows a wait
 * cursor while the dialog is built, clears it before showing the dialog, and afterwards returns
 * either the dialog's format or the caller's own.
 */
package com.ralnoro.awt.print;

import com.ralnoro.awt.util.ChangeCursorCommand;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;
import java.awt.Window;
import java.awt.print.Printable;

/**
 * <p>
 * This class and its <b>PageFormat</b> class collaborate to effect all printing
 * for the product.
 */
public abstract class PrintJob implements Printable
{
    public static PrintJob getPrintJob(PrintGraphics printGraphics)
    {
        return new PrintJobImpl(printGraphics);
    }

    public abstract void setPrintable(PrintableInterface printable);

    public abstract void setPrintable(PrintableInterface printable, PageFormat pageFormat);

    public abstract void setPageable(PageableInterface pageable) throws NullPointerException;

    /**
     * This method brings up the pageSetup dialogue with the supplied default in
     * mind.
     */
    public static PageFormat pageDialog(PageFormat pageFormat)
    {
        // With a null parent, the five-argument version creates a new Frame to parent the dialog.
        return pageDialog(pageFormat, null, null, null);
    }

    public abstract void print() throws PrintException;

    public static PageFormat pageDialog(PageFormat pageFormat, Frame parent)
    {
        return pageDialog(pageFormat, parent, null, null);
    }

    /**
     * Brings up the page setup dialog with the supplied custom annotations
     * and tool bar elements.
     */
    public static PageFormat pageDialog(
        PageFormat pageFormat,
        Frame parent,
        OrderedCollection customAnnotations,
        OrderedCollection customToolbarElements)
    {
        return pageDialog(pageFormat, parent, null, customAnnotations, customToolbarElements);
    }

    public static PageFormat pageDialog(
        PageFormat pageFormat,
        Frame parent,
        Window owner,
        OrderedCollection customAnnotations,
        OrderedCollection customToolbarElements)
    {
        if (parent == null)
        {
            parent = new Frame();
        }

        ChangeCursorCommand changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        PageSetupDialog dialog = null;
        try
        {
            // The wait cursor goes on the owner when one is given, otherwise on the parent;
            // centering below makes the same choice.
            if (owner == null)
            {
                Util.apply(parent, changeCursorCommand);
            }
            else
            {
                Util.apply(owner, changeCursorCommand);
            }

            dialog = new PageSetupDialog(parent);
            dialog.pack();

            dialog.setPageFormat(pageFormat);

            // A centering failure is swallowed, so the dialog still opens at its packed position.
            try
            {
                if (owner == null)
                {
                    Util.centerOver(dialog, parent);
                }
                else
                {
                    Util.centerOver(dialog, owner);
                }
            }
            catch (IllegalComponentStateException e)
            {
            }

            if (customAnnotations != null)
            {
                dialog.addCustomAnnotations(customAnnotations);
            }

            // Embed the custom tool bar annotations in the Dialog box
            //
            if (customToolbarElements != null)
            {
                dialog.addCustomToolbarAnnotationElements(customToolbarElements);
            }

            // The cursor is restored and the reference nulled before showing, so the finally block
            // undoes it only if an exception struck earlier.
            changeCursorCommand.undoAll();
            changeCursorCommand = null;

            dialog.setVisible(true);
            dialog.dispose();
        }
        finally
        {
            // Disposing again here covers exceptions thrown after the dialog was constructed.
            if (dialog != null)
            {
                dialog.dispose();
            }

            if (changeCursorCommand != null)
            {
                changeCursorCommand.undoAll();
            }
        }

        // Reached only on normal completion, so dialog is non-null; the custom elements come off
        // before the result is read.
        dialog.removeCustomAnnotations();
        dialog.removeCustomToolbarAnnotationElements();

        // Button 1 is the OK button
        return dialog.getSelectedButton() == 1 ? dialog.getPageFormat() : pageFormat;
    }

    public abstract PageFormat defaultPage(PageFormat pageFormat);

    public PageFormat defaultPage()
    {
        // A fresh PageFormat is portrait on the default paper, with a 1 inch top margin and 0.5
        // inch elsewhere.
        return defaultPage(new PageFormat());
    }

} // end of public abstract class PrintJob
