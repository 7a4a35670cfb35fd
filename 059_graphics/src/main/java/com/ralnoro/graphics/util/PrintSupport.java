package com.ralnoro.graphics.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PageRanges;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.RepaintManager;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
*   Provides print services for Swing components.
*/
public class PrintSupport implements Pageable, Printable {

    /** 
    *   Create a new PrintSupport instance whose
    * <code>Component</code> would be set via
    * <code>setComponent(Component)</code>, or whose scale would
    * be set with <code>setScale(double, double)</code>, or whose
    * margins would be set with <code>setMargins(*)
    * </code>, or whose <code>PageFormat</code> would be set with
    * <code>setPageFormat(..)</code>.
    */
    public PrintSupport() {
        pj = PrinterJob.getPrinterJob();        
    }

    /**
    *   Utility method for printing a <code>Component</code> without
    * attending a to the detailed mechanics of print rendering.  This 
    * creates a default PrintSupport object (see {@link
    * PrintSupport}), sets the component, and launches the printing
    * of the component.
    *
    * @param c the Component to print. 
    */
    public static void print(Component c) {
        PrintSupport ps = new PrintSupport();
        ps.setComponent(c);
        ps.print();
    }
    
    /**
    *   Print all pages of the current Component.  Return true if the
    * print job was not cancelled in the print dialog.
    *
    *   <p> This method will utilize any PageFormat and margins that
    * might have been set.<p>
    *
    *   <p> After printing, the next page number (see {@link
    * #getPageNumber()}) is advanced by the number of pages, so a
    * subsequent call continues the page numbering.
    *
    */
    public boolean print() {
        setSize();
        pj.setPageable(this);
        // display print dialog
        if (mShowDialog) {
            printDialog(pj);
        }
       
        if (!mDialogCancelled) {
            try {
                // make the physical print request
                if (mUseCrossPlatformDialog && (mCrossPlatformAttributes!=null)) {
                    // The attribute set is used only if the cross-platform dialog filled it in.
                    // Otherwise the native path is used.
                    pj.print(mCrossPlatformAttributes);
                } else {
                    pj.print();
                }
                // mPageNumber is advanced only when the print call returns without a
                // PrinterException.
                mPageNumber += tNumPages;
            } catch (PrinterException x) {
                x.printStackTrace();
            }
        }
        
        // discard image buffer
        pageImage = null;
        // The page buffer is released and the current page reset to -1 after every print, whether
        // or not the dialog was cancelled.
        printingPageNumber = -1;
        
        // When the dialog is disabled, mDialogCancelled keeps its last value, which
        // setDialogCancelled can preset.
        return !mDialogCancelled;
    }
    
    
    /**
    *   Pop up the print dialog.  This is also done by calling print().  
    *
    */
    public void printDialog() {
        printDialog(pj);
    }

    /**
    *   Pop up the print dialog.  This is also done by calling print().  
    *
    */
    private void printDialog(PrinterJob j) {
        // The cross-platform dialog is seeded with the current orientation, margins and full page
        // range, and any changes the user made are copied back afterwards.
        if (mUseCrossPlatformDialog) {
            mCrossPlatformAttributes = new HashPrintRequestAttributeSet();
            // Start with the current settings
            mCrossPlatformAttributes.add(
                isPortraitMode() ? OrientationRequested.PORTRAIT : OrientationRequested.LANDSCAPE
            );
            boolean oldPortraitMode = isPortraitMode();
            mCrossPlatformAttributes.add(getNonMarginArea());
            MediaPrintableArea oldMargins = getNonMarginArea();
            mCrossPlatformAttributes.add(new PageRanges(1, getNumberOfPages()));
            
            // pop up print dialog             
            mDialogCancelled = !j.printDialog(mCrossPlatformAttributes);           
            if (!mDialogCancelled) {
                // Apply user settings
                Attribute orientationAttr = mCrossPlatformAttributes.get(
                    orientationRequestedClass==null?
                    orientationRequestedClass=loadClass("javax.print.attribute.standard.OrientationRequested")
                    :orientationRequestedClass);
                boolean portraitReq = orientationAttr.equals(OrientationRequested.PORTRAIT);
                if (portraitReq!=oldPortraitMode) {
                    setPortraitMode(portraitReq);
                }
                Attribute nonMarginArea = mCrossPlatformAttributes.get(
                    mediaPrintableAreaClass==null?
                    mediaPrintableAreaClass=loadClass("javax.print.attribute.standard.MediaPrintableArea")
                    :mediaPrintableAreaClass);
                // Margins are written back only when the area has changed, so the float
                // inches-to-points round trip does not alter margins the user left alone.
                if (!oldMargins.equals(nonMarginArea)) {
                    setNonMarginArea((MediaPrintableArea)nonMarginArea);
                }
            }
        } else {
            mDialogCancelled = !j.printDialog();
        }
    }

    /**
    *   Pop up the Setup dialog relative to the specified parent
    * Dialog.  This is also accessible through the Preview dialog.
    *
    * @see PrintSupport.previewDialog(Dialog).
    */
    public void setupDialog(Dialog owner) {
        _setupDialog(owner);
    }

    /**
    *   Pop up the Setup dialog relative to the specified parent
    * Frame.  This is also accessible through the Preview dialog.
    *
    * @see PrintSupport.previewDialog(Dialog).
    */
    public void setupDialog(Frame owner) {
        _setupDialog(owner);
    }
    
    /**
     * Only one Setup dialog is kept. A second request while it is showing does nothing.
     */
    private void _setupDialog(Window owner) {
        synchronized (this) {
            if (setupDialog != null && setupDialog.isShowing()) {
                return;
            }
            _setSize();
            if (owner instanceof Dialog) {
                setupDialog = new Setup((Dialog)owner, mChartSetupTab);
            } else {
                setupDialog = new Setup((Frame)owner, mChartSetupTab);
            }
        }

        setupDialog.pack();
        setupDialog.setLocationRelativeTo(owner);
        setupDialog.show();
        
        // The listener is added only after show() returns. Any closing handled by it recomputes
        // the layout and refreshes an owning Preview.
        setupDialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                setSize();
                if (setupDialog != null) {
                    Window w = setupDialog.getOwner();
                    if (w instanceof Preview) {
                        ((Preview)w).refresh();
                    }
                }

                setupDialog = null;
            }
        });
    }
    
    
    /**
    *   Pop up the Preview dialog relative to the specified parent
    * Dialog.  
    */
    public void previewDialog(Dialog owner) {
        _previewDialog(owner);
    }

    
    /**
    *   Pop up the Preview dialog relative to the specified parent
    * Frame.  
    */
    public void previewDialog(Frame owner) {
        _previewDialog(owner);
    }
    
    
    /**
     * This only ever receives a Dialog or a Frame. Any other owner would fail the cast to Frame.
     */
    private void _previewDialog(Object owner) {
        synchronized (this) {
            if (previewDialog != null && previewDialog.isShowing()) {
                return;
            }

            _setSize();
            if (owner instanceof Dialog) {
                previewDialog = new Preview((Dialog)owner);
            } else {
                previewDialog = new Preview((Frame)owner);
            }
        }

        previewDialog.pack();
        if (owner instanceof Dialog) {
            previewDialog.setLocationRelativeTo((Dialog)owner);
        } else {
            previewDialog.setLocationRelativeTo((Window)owner);
        }
        previewDialog.show();
        
        previewDialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                setSize();
                if (previewDialog != null) {
                    Window w = previewDialog.getOwner();
                    if (w instanceof Setup) {
                        w.repaint();
                    }
                }
                previewDialog = null;
            }
        });
    }
    

    /**
    *   This returns a Preview dialog, but does not show it.  This
    * is useful for making sure that the image buffer has been 
    * instantiated.  In that case, the Preview dialog must be 
    * cleaned up by calling its close() method.  Returns null if a
    * Preview dialog is already showing.
    */
    public Window previewHiddenDialog(Dialog owner) {
        return getHiddenPreviewDialog((Object)owner);
    }
    

    /**
    *   This returns a Preview dialog, but does not show it.  This
    * is useful for making sure that the image buffer has been 
    * instantiated.  In that case, the Preview dialog must be 
    * cleaned up by calling its close() method.  Returns null if a
    * Preview dialog is already showing.
    */
    public Window previewHiddenDialog(Frame owner) {
        return getHiddenPreviewDialog((Object)owner);
    }
    
    /**
     * Builds a Preview without showing it, so the caller owns it and has to close it.
     */
    private Window getHiddenPreviewDialog(Object owner) {
        synchronized (this) {
            if (previewDialog != null && previewDialog.isShowing()) {
                return null;
            }

            _setSize();
            if (owner instanceof Dialog) {
                previewDialog = new Preview((Dialog)owner);
            } else {
                previewDialog = new Preview((Frame)owner);
            }
        }

        previewDialog.pack();
        if (owner instanceof Dialog) {
            previewDialog.setLocationRelativeTo((Dialog)owner);
        } else {
            previewDialog.setLocationRelativeTo((Window)owner);
        }
        previewDialog.setVisible(false);
        
        previewDialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                setSize();
                if (previewDialog != null) {
                    Window w = previewDialog.getOwner();
                    if (w instanceof Setup) {
                        w.repaint();
                    }
                }
                previewDialog = null;
            }
        });

        return previewDialog;
    }
    

    
    /**
    *   Set the component to be printed.  This need not be set every
    * time, and it persists until changed again.
    */
    public void setComponent(Component c) {
        mComponent = c;
        upToDate = false;
    }

    /**
    *   Returns the component that is set for printing.  If no 
    * component has been explicitly set, then null is returned.
    */
    public Component getComponent() {
        return mComponent;
    }

    /**
    *   Set the <code>PageFormat</code> directly.  This is
    * an optional method, since this class includes methods to the
    * same end which don't require any reference to PrintJob, 
    * PageFormat, or Paper.
    *
    * @see #setLandscapeMode()
    * @see #setPortraitMode()
    */
    public void setPageFormat(PageFormat f) {
        mFormat = f;
        upToDate = false;
    }

    /**
    *   Return the <code>PageFormat</code>.
    *
    * @see #setLandscapeMode()
    * @see #setPortraitMode()
    */
    public PageFormat getPageFormat() {
        return mFormat;
    }

    /**
    *   Call this to explicitly enable or disable the use of the 
    * standard Print Dialog.  If enabled, one may still get a
    * "Cancelled" code from the printing process, but this may be
    * checked using <code>isDialogCancelled()</code>. 
    */
    public void setDialogEnabled(boolean show) {
        mShowDialog = show;
        upToDate = false;
    }
    
    /**
    *   Return true if using the system print dialog is enabled.  If
    * not, then it is possible that portions of the 
    * <code>Pageable</code> or <code>Printable</code> inteface
    * might be accessed without user intervention in the printing 
    * process.
    */
    public boolean isDialogEnabled() {
        return mShowDialog;
    }

    /**
    *   Set horizontal and vertical scale factors with one method
    * call.  Passing null keeps the current scale and enables the
    * cross-platform print dialog.
    *
    * @see #setScale(double, double).
    */ 
    public void setScale(double[] scale) {
        // A null array leaves the scale alone and instead turns on the cross-platform print
        // dialog.
        if (scale==null) {
            mUseCrossPlatformDialog = true;
            return;
        }
        setScale(scale[0], scale[1]);
    }
    
    /**
    *   Sets desired horizontal and vertical scales independently.
    * For example, setScale(1.0, 1.0) means that the component will
    * be printed at true size (using the device resolution) and 
    * possibly spanning multiple pages.
    *
    *   <p>Note that calling setScale turns off auto-fitting to 
    * page size as initated via setFitToPages(..).
    * 
    *   <p>The default is to perform no scaling (scaleX=1.0, scaleY=1.0), 
    * which prints the component at the device resolution.</p>
    */
    public void setScale(double scaleX, double scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mFitToPages = false;
        upToDate = false;
    }

    /**
    *   Returns the horizontal and vertical scale factors as specified 
    * using setScale(..).  When fitting to pages, the scale values
    * actually achieved can be obtained using getComputedScale().  
    *
    * @see #setFitToPages(int,int).
    * @see #getComputedScale().
    */
    public double[] getScale() {
        return  new double[]{ mScaleX, mScaleY };
    }
    
    /**
    *   Returns the computed horizontal and vertical scale factors.
    * This is useful mainly when setFitToPages(...) is used to
    * specify the desired layout, in which case the resulting scale
    * factors must be backed out from those specified page bounds.
    *
    * @see #setFitToPages(int,int).
    */
    public double[] getComputedScale() {
        setSize();
        return new double[] {
            tScaleX, tScaleY
        };
    }

    /**
    *   Turns fitting to pages on or off.  When on, the scale is
    * computed from the page counts given to setFitToPages(int,int)
    * instead of the scale given to setScale(...).
    */
    public void setFitToPageEnabled(boolean fit) {
        mFitToPages = fit;
        upToDate = false;
    }
    
    /**
    *   Returns true is auto-fitting to page size is enabled.
    * 
    * @see setFitToPageEnabled.
    */
    public boolean isFitToPageEnabled() {
        return mFitToPages;
    }
    

    /**
    *   Enables prints to a single page.  This is equivalent to 
    * setFitToPages(1,1).
    */
    public void fitToSinglePage() {
        setFitToPages(1,1);
    }
    
    
    /**
    *   Sets the number of pages to fit the component on, and turns
    * fitting to pages on.  Horizontal and vertical scales are kept
    * equal, and the component is only shrunk, unless fill single
    * page mode is on and a single page is requested.
    *
    * @param h The desired number of horizontal pages.  A value of
    * -1 implies "as many pages as it takes".  A value of 0 picks a
    * count from the component size.  To print to a single page,
    * pass (1,1).
    * @param v Similar to the first parameter.
    *
    * @see #fitToSinglePage().
    * @see #getComputedFitToPages().
    */
    public void setFitToPages(int h, int v) {
        mNumPagesX = h;
        mNumPagesY = v;
        setFitToPageEnabled(true);
    }

    /**
    *   Returns the page counts as specified by setFitToPages.
    * The page counts actually used are obtained from
    * getComputedFitToPages. 
    *
    * @see #setFitToPages(int,int).
    * @see #getComputedFitToPages().
    */
    public int[] getFitToPages() {
        int[] p = new int[2];
        p[0] = mNumPagesX;
        p[1] = mNumPagesY;
        return p;
    }

    /**
    *   Returns the number of horizontal and vertical pages computed
    * for the current settings.
    *
    * @see getFitToPages()
    */
    public int[] getComputedFitToPages() {
        setSize();
        int[] p = new int[2];
        p[0] = tNumPagesX;
        p[1] = tNumPagesY;
        return p;
    }
    
    /**
    *   Setting this true lets a component that is fitted to a single
    * page (setFitToPages(1,1)) be enlarged to fill the page, rather
    * than only being shrunk.
    */
    public void setFillSinglePage(boolean fill) {
        mFillSinglePage = fill;
        upToDate = false;
    }

    /**
    *   Returns true if fillSinglePage mode is enabled.
    */    
    public boolean isFillSinglePage() {
        return mFillSinglePage;
    }
    
    /**
    *   Sets the cancelled state that print() and isDialogCancelled()
    * report.  print() resets it when it shows the print dialog.
    *
    * @see isDialogCancelled()
    */
    public void setDialogCancelled(boolean b) {
        mDialogCancelled = b;
    }
    
    /**
    *   Return true if the print dialog was cancelled during print().
    */
    public boolean isDialogCancelled() {
        return mDialogCancelled;
    }
    
    
    /**
    *   Turns on or off the ability to render "current page #" in the
    * lower right corner of the printed component, continuing with 
    * subsequent page numbers across multiple jobs.  
    *
    */
    public void setNumberingPages(boolean doPageNumbering) {
        // The margins are re-applied through setMargins so the page number strip is added to or
        // taken out of the imageable area while the visible margins stay the same.
        if (mNumberingPages != doPageNumbering) {
            Insets s = getMargins();
            mNumberingPages = doPageNumbering;  
            setMargins(s.top, s.left, s.bottom, s.right);
        }
    }

    /**
    *   Returns true in page number printing mode.  This turns on or
    * off the ability to render "current page #" in the lower right
    * corner of the printed component, continuing with subsequent 
    * page numbers across multiple jobs.  
    */    
    public boolean isNumberingPages() {
        return mNumberingPages;
    }
    
    /**
    *   Sets the next page number to be rendered if page numbers are
    * being rendered.  This initialized to be 1.
    */
    public void setPageNumber(int pagenum) {
        mPageNumber = pagenum;
    }
    
    /**
    *   Returns the next page number to be rendered if page numbers are
    * being rendered.
    */
    public int getPageNumber() {
        return mPageNumber;
    }
    
    
    /**
    *   Sets portrait page orientation.
    */
    public void setPortraitMode() {
        setPortraitMode(true);
    }

    /**
    *   Sets landscape page orientation.
    */
    public void setLandscapeMode() {
        setPortraitMode(false);
    }

    /**
    *   Sets page orientation to be portrait if true is passed, or 
    * landscape if false is passed.
    */
    public void setPortraitMode(boolean newPortrait) {
        boolean oldPortrait = isPortraitMode();
        if (newPortrait!=oldPortrait) {
            boolean wasNumberingPages = mNumberingPages;
            // Numbering is switched off and back on around the orientation change so the page
            // number strip is moved to the correct axis for the new orientation.
            setNumberingPages(false);
            mFormat.setOrientation(newPortrait ? PageFormat.PORTRAIT : PageFormat.LANDSCAPE);
            setNumberingPages(wasNumberingPages);
        }
        upToDate = false;
    }
    
    
    /**
    *   Returns true if page orientation is portrait.
    */
    public boolean isPortraitMode() {
        return mFormat.getOrientation()==PageFormat.PORTRAIT;
    }
    
    /**
    *   Returns true if page orientation is landscape.
    */
    public boolean isLandscapeMode() {
        return mFormat.getOrientation()==PageFormat.LANDSCAPE;
    }

    /**
    *   Returns the number of computed physical pages for the current
    * component/settings combination.
    */
    public int getNumberOfPages() {
        setSize();
        return tNumPages;
    }

    /**
    *   Returns the PageFormat of the given page.
    * Format is the same for all pages.
    */
    public PageFormat getPageFormat(int pageIndex)
    throws IndexOutOfBoundsException {
        // Only the upper bound is checked, against the last computed page count.
        if (pageIndex >= tNumPages) {
            throw new IndexOutOfBoundsException();
        }
        return mFormat;
    }

    /**
    *   Returns the Printable instance responsible for rendering
    * the page specified by pageIndex.
    * Format is the same for all pages.
    */
    public Printable getPrintable(int pageIndex)
    throws IndexOutOfBoundsException {
        if (pageIndex >= tNumPages) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }
    
    /**
    *   Set the order in which pages are printed.  When true, rows
    * of pages from left to right are traversed sequentially.  When 
    * false, columns of pages from top to bottom are traversed 
    * sequentially.
    *
    *   <p>The default is to print pages across rows.</p>
    *
    * @see #setPageOrderVertical()
    * @see #setPageOrderHorizontal(boolean horiz). 
    */
    public void setPageOrderHorizontal(boolean horiz) {
        mPageOrderHorizontal = horiz;
    }
    
    /**
    *   Shorthand for setPageOrderHorizontal(true).
    * @see #setPageOrderHorizontal(boolean)
    * @see #setPageOrderVertical()
    */
    public void setPageOrderHorizontal() {
        setPageOrderHorizontal(true);
    }

    /**
    *   Shorthand for setPageOrderHorizontal(false).
    * @see #setPageOrderHorizontal(boolean)
    * @see #setPageOrderHorizontal()
    */
    public void setPageOrderVertical() {
        setPageOrderHorizontal(false);
    }

    /**
    *   Returns true if printing pages across rows, and false if
    * printing pages down columns.
    * @see #setPageOrderHorizontal()
    * @see #setPageOrderVertical()
    * @see #setPageOrderHorizontal(boolean)
    */
    public boolean isPageOrderHorizontal() {
        return mPageOrderHorizontal;
    }

    /**
    *   Returns true if printing pages down columns, and false if
    * printing pages across rows.
    * @see #setPageOrderHorizontal()
    * @see #setPageOrderVertical()
    * @see #setPageOrderHorizontal(boolean)
    */
    public boolean isPageOrderVertical() {
        return !mPageOrderHorizontal;
    }

    
    /**
    *   Set the margins in device coordinates (72 dpi).  This is 
    * the area where nothing is printed.
    */
    public void setMargins(int top, int left, int bottom, int right) {
        setMargins((double)top, (double)left, (double)bottom, (double)right);
    }

    
    /**
    *   Set the margins in device coordinates (72 dpi).  Negative
    * margins are taken as 0, and margins are clipped so that
    * together they take at most nine tenths of the page.
    */
    private void setMargins(double top, double left, double bottom, double right) {
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        
        // The 9/10 limits cap the margins so that at least a tenth of the paper stays printable in
        // each direction. Example: 612-wide paper gives pw9=550.
        int pw = (int)p.getWidth(), pw9 = pw * 9/10, pw1 = pw-pw9;
        int ph = (int)p.getHeight(), ph9 = ph * 9/10, ph1 = ph-ph9;
        int pnh = (mNumberingPages) ? PAGE_NUMBER_HEIGHT : 0;
        
        // Correct for negative input
        if (top    < 0.0) {top=0.0; };
        if (left   < 0.0) {left=0.0; };
        if (bottom < 0.0) {bottom=0.0; };
        if (right  < 0.0) {right=0.0; };

        // Correct for non-positive body
        double ix, iy, iw, ih;
        if (isPortraitMode()) {
            if (top > ph9) {top=ph9;};
            if (bottom > ph9) {bottom=ph9;};
            // The bottom margin is cut so the top and bottom together never exceed nine tenths of
            // the height. The same is done for the right margin below.
            if ((top + bottom) > ph9) { bottom = ph9 - top; };
            if (left > pw9) {left=pw9;};
            if (right > pw9) {right=pw9;};
            if ((left + right) > pw9) { right = pw9 - left; };
            ix = left;
            iy = top;
            iw = pw - (left + right);
            // The page number strip height is added back to the imageable height. getMargins adds
            // it to the bottom margin again, so a round trip returns the margins that were set.
            ih = ph - (top + bottom) + pnh;
        } else {
            if (top > pw9) {top=pw9;};
            if (bottom > pw9) {bottom=pw9;};
            if ((top + bottom) > pw9) { bottom = pw9 - top; };
            if (left > ph9) {left=ph9;};
            if (right > ph9) {right=ph9;};
            if ((left + right) > ph9) { right = ph9 - left; };
            ix = top;
            iy = right;
            iw = pw - (top + bottom) + pnh;
            ih = ph - (left + right);
        };

        // Keep the imageable area on the paper
        if ((ix + iw) > pw) { iw = pw - ix; };
        if ((iy + ih) > ph) { ih = ph - iy; };
                
        // Only the first call records the defaults. default_margins is static, so the Reset button
        // restores the first margins set by any instance.
        if (default_margins == null) { 
            default_margins = new DoubleInsets(top, left, bottom, right);
        } 
        
        p.setImageableArea(ix, iy, iw, ih);
        f.setPaper(p);
                       
        upToDate = false;
    }

    /**
    *   Set all margins to be same horizontally and vertically.
    */
    public void setMargins(int m) {
        setMargins(m, m, m, m);
    }

    /**
    *   Returns the page margins in device coordinates (72 dpi).
    * this is the area where nothing is printed.
    *   <p>The margin should be set explicitly using 
    * setMargins(top, left, bottom, right).
    */
    public Insets getMargins() {
        DoubleInsets ii = getMargins(null);
        // Each margin is rounded half up to a whole point.
        return new Insets((int)(ii.top+0.5),
                          (int)(ii.left+0.5),
                          (int)(ii.bottom+0.5),
                          (int)(ii.right+0.5));
    }
    
    
    /**
    *   Returns the page margins in device coordinates (72 dpi).
    * this is the area where nothing is printed.  If ii is not
    * null, it is filled in and returned.
    */
    private DoubleInsets getMargins(DoubleInsets ii) {
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        
        double pw = f.getWidth();
        double ph = f.getHeight();
        double ix = f.getImageableX();
        double iy = f.getImageableY();
        double iw = f.getImageableWidth();
        double ih = f.getImageableHeight();
        int pnh = (mNumberingPages) ? PAGE_NUMBER_HEIGHT : 0;
        
        double left   = ix;
        double top    = iy;
        double right  = pw - (ix + iw);
        // The page number strip counts as part of the bottom margin as seen by callers.
        double bottom = ph - (iy + ih) + pnh;

        // Reuse the given insets if there are any
        if (ii != null) {
            ii.reset(top, left, bottom, right);
        } else {
            ii = new DoubleInsets(top, left, bottom, right);
        }
        
        return ii;
    }
    
    /**
    *   Returns the imageable area of the paper, less the page number
    * strip, in inches.
    */
    private MediaPrintableArea getNonMarginArea() { 
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        
        double ix = p.getImageableX();
        double iy = p.getImageableY();
        double iw = p.getImageableWidth();
        double ih = p.getImageableHeight();
        int pnh = mNumberingPages ? PAGE_NUMBER_HEIGHT : 0;

        if (isPortraitMode()) {
            // The page number strip is taken out of the area shown to the user and added back in
            // setNonMarginArea. In landscape it lies along the width.
            ih -= pnh;
        } else {
            iw -= pnh;
        }
        // Points are converted at 72 per inch. Example: an imageable width of 468 becomes 6.5
        // inches.
        MediaPrintableArea mpa = new MediaPrintableArea( 
            (float)(ix/72.0), (float)(iy/72.0), (float)(iw/72.0), (float)(ih/72.0), Size2DSyntax.INCH);
        return mpa;
    }

    /**
    *   Sets the imageable area of the paper from an area in inches,
    * adding back the page number strip.
    */
    private void setNonMarginArea( MediaPrintableArea mpa ) {
        float ix = mpa.getX(Size2DSyntax.INCH)*72.0f;
        float iy = mpa.getY(Size2DSyntax.INCH)*72.0f;
        float iw = mpa.getWidth(Size2DSyntax.INCH)*72.0f;
        float ih = mpa.getHeight(Size2DSyntax.INCH)*72.0f;
        int pnh = (mNumberingPages) ? PAGE_NUMBER_HEIGHT : 0;
        // The strip is always added to the height here, even in landscape, where getNonMarginArea
        // took it from the width.
        ih += pnh;
        
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        
        p.setImageableArea(ix, iy, iw, ih);
        f.setPaper(p);
        upToDate = false;
    }



    /**
    *   Returns the effective height of the body section for the
    * current PageFormat.
    */
    private int getBodyHeight() {
        Insets margins = getMargins();
        PageFormat f = getPageFormat();
        return ((int)(f.getHeight()) - (margins.top + margins.bottom));
    }

    /**
    *   Returns the effective width of the body section for the
    * current PageFormat.
    */
    private int getBodyWidth() {
        Insets margins = getMargins();
        PageFormat f = getPageFormat();
        return ((int)(f.getWidth()) - (margins.left + margins.right));
    }

    
    /**
     * Recomputes the cached layout only when the component is set and either a setting or the
     * component's size has changed. With no component the cached t* values stay as they are.
     */
    private void setSize() {
        if (mComponent != null) {
            Rectangle b = mComponent.getBounds();
            // A change in the component's bounds makes the cached layout stale, even when no
            // setter was called.
            if ((tCompWidth!=b.width) || (tCompHeight!=b.height)) { 
                upToDate = false;
            }
            if (!upToDate) {
                _setSize();
            }
        }
    }

    /**
     * Unlike setSize(), this recomputes unconditionally and needs mComponent to be non-null. A
     * component with zero width or height makes the scale division below non-finite.
     */
    private void _setSize() {
        Rectangle b = mComponent.getBounds();
        tCompWidth = b.width;
        tCompHeight = b.height;

        int fw = getBodyWidth();  
        int fh = getBodyHeight(); 
        if (mFitToPages) {
            tNumPagesX = mNumPagesX;
            tNumPagesY = mNumPagesY;
            if (mNumPagesX==0)
                tNumPagesX = (tCompWidth + fw/2 )/fw;
            if (mNumPagesY==0)
                tNumPagesY = (tCompHeight+ fh/2 )/fh;
            // Counts of -1 or 0 would give a zero or negative scale, so each count is held at 1 or
            // more for the scale computation; the -1 cases are handled again below.
            if (tNumPagesX<1) tNumPagesX=1;
            if (tNumPagesY<1) tNumPagesY=1;
            // Scale is the ratio of the body area across all requested pages to the component
            // size. Example: fw=468, two horizontal pages, and a 1200-wide component give 936/1200
            // = 0.78.
            tScaleX = (fw * tNumPagesX) * 1.0/tCompWidth;
            tScaleY = (fh * tNumPagesY) * 1.0/tCompHeight;
            // The component is enlarged only when exactly one page is requested in each direction
            // and fill single page mode is on.
            if (mNumPagesX!=1 || mNumPagesY!=1 || !mFillSinglePage) {
                // We're only allowed to minify the page
                if (tScaleX > 1.0) tScaleX = 1.0;
                if (tScaleY > 1.0) tScaleY = 1.0;
            }
            
            // Both counts are -1, so the scale is forced to 1.0 and the page counts follow from
            // the component size alone.
            if (mNumPagesX==-1 && mNumPagesY==-1) {
                // Print at pixel level
                tScaleX = tScaleY = 1.0;
            } else if (mNumPagesX==-1) {
                // Constrain based only on vertical
                tScaleX = tScaleY;
            } else if (mNumPagesY==-1) {
                // Constrain based only on horizontal
                tScaleY = tScaleX;
            } else if (tScaleX > tScaleY) {
                // Both needed, consrain based on min
                tScaleX = tScaleY;
            } else if (tScaleY > tScaleX) {
                tScaleY = tScaleX;
            }
            // Page counts are recomputed from the final scale as a ceiling division. Example: a
            // 1000-unit-high component at scale 0.5 with fh=648 gives (500+647)/648 = 1 page.
            tNumPagesY = (int)((tCompHeight * tScaleY + fh-1.0) / fh); 
            tNumPagesX = (int)((tCompWidth  * tScaleX + fw-1.0) / fw); 
        } else {
            tScaleX = mScaleX;
            tScaleY = mScaleY;
            tNumPagesX = (int)((tCompWidth  * tScaleX + fw-1.0) / fw);
            tNumPagesY = (int)((tCompHeight * tScaleY + fh-1.0) / fh);
        }
        // The total page count is the product of the two counts, and getPageFormat(int),
        // getPrintable(int) and print(Graphics,...) use it as the index bound.
        tNumPages  = tNumPagesX * tNumPagesY;
         
        upToDate = true;        
    }
    
    
    /**
    *   Print a single page.  Required from the Printable interface.
    */
    public int print(Graphics g, PageFormat f, int pageIndex) 
    throws PrinterException  {
        int rc = Printable.PAGE_EXISTS;

        // Remember which page is being printed
        printingPageNumber = pageIndex;

        // First, find out if there are any more pages
        if (pageIndex >= tNumPages) {
            return Printable.NO_SUCH_PAGE;
        }

        // Find out how many pages and the scaling required
        setSize();
        
        Graphics2D g2 = (Graphics2D) g;
        
        // Set rendering hints 
        Hashtable hints = new Hashtable();
        hints.put(
            RenderingHints.KEY_RENDERING,    
            RenderingHints.VALUE_RENDER_QUALITY
        );
        hints.put(
            RenderingHints.KEY_ANTIALIASING, 
            RenderingHints.VALUE_ANTIALIAS_ON
        );
        hints.put(
            RenderingHints.KEY_TEXT_ANTIALIASING, 
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON
        );
        g2.addRenderingHints(hints);

        // Body width available to this page
        // These are endcondition values for the paper
        Insets margin = getMargins();
        int mt = margin.top, ml = margin.left, mb = margin.bottom, mr = margin.right;
        int pw  = (int)mFormat.getWidth(), ph = (int)mFormat.getHeight();
        int pnh = (mNumberingPages) ? PAGE_NUMBER_HEIGHT : 0;
        int pBodyWidth  = pw - (ml + mr);
        int pBodyHeight = ph - (mt + mb);
        int pImageableX = ml, pImageableY = mt, pImageableWidth = pBodyWidth, pImageableHeight = pBodyHeight + pnh;

        //
        // Compute (x,y) of whichever page is to be printed.  This
        // will govern which panel we render.
        //
        int iPageNumX, iPageNumY;
        if (mPageOrderHorizontal) {
            // Horizontal order fills a row of pages first. Example: with 3 pages across, index 4
            // is column 1 of row 1.
            iPageNumX = pageIndex % tNumPagesX; 
            iPageNumY = pageIndex / tNumPagesX; 
        } else {
            iPageNumY = pageIndex % tNumPagesY; 
            iPageNumX = pageIndex / tNumPagesY; 
        }
        
        // Part of the page that lies beyond the component
        int iImageSlackX=0, iImageSlackY = 0;

        // Image width/height should be consistent with Body width/height,
        // and the image buffer should fill the printable area.
        int iPageWidth  = (int)(pBodyWidth  / tScaleX); 
        int iPageHeight = (int)(pBodyHeight / tScaleY); 
        int iImageX0 = iPageNumX  * iPageWidth;
        int iImageY0 = iPageNumY * iPageHeight;
        int iImageX1 = iImageX0 + iPageWidth;
        int iImageY1 = iImageY0 + iPageHeight;
        // The last row or column of pages is cut at the component edge, and the cut amount is
        // recorded as slack.
        if (iImageX1 > tCompWidth) { 
            iImageSlackX = iImageX1 - tCompWidth; 
            iImageX1 = tCompWidth;
        }
        if (iImageY1 > tCompHeight) { 
            iImageSlackY = iImageY1 - tCompHeight; 
            iImageY1 = tCompHeight;
        }
        int iImageWidth  = iImageX1 - iImageX0;
        int iImageHeight = iImageY1 - iImageY0;
      
        // Use a buffered image or not?
        boolean buffered = true;
        
        // Set up the image buffer
        Graphics2D g2page;
        if (buffered) {
            // The ARGB page buffer is kept between pages and rebuilt only when the paper size
            // changes. print() drops it after the job ends.
            if (pageImage == null || pageImage.getWidth() != pw || pageImage.getHeight() != ph) {
                pageImage = new BufferedImage(
                    pw, ph, BufferedImage.TYPE_INT_ARGB
                );
            }
            g2page = pageImage.createGraphics();
        } else {
            g2page = (Graphics2D) ((Graphics2D) g).create();
        }
            
        // Set rendering hints & initialize the image to white
        g2page.addRenderingHints(hints);
        g2page.setColor(Color.white);
        // Each page starts as an all-white buffer because the buffer may still hold the previous
        // page.
        g2page.fillRect(0,0,pw,ph);

        // Set up component's graphics for scaling and translation
        Graphics2D g2body = (Graphics2D) g2page.create();
        g2body.addRenderingHints(hints);
        // The transforms are applied in order: move to the imageable origin, scale, then shift so
        // this page's tile of the component lands at the origin.
        g2body.translate(pImageableX, pImageableY);
        g2body.scale(tScaleX, tScaleY);
        g2body.translate(-iImageX0, -iImageY0);

        //
        // Render the component for this page with double buffering
        // shut off.
        //
        RepaintManager rman = RepaintManager.currentManager(mComponent);
        boolean dub = rman.isDoubleBufferingEnabled();
        // Double buffering is turned off for the paint so Swing draws straight into the scaled
        // page graphics, and it is restored to the earlier setting afterwards.
        rman.setDoubleBufferingEnabled(false);
        
        // Paint the component or a tile of it
        mComponent.paint(g2body);
        
        // Restore buffering
        rman.setDoubleBufferingEnabled(dub);
        
        // Clean up
        g2body.dispose();
        
        // "Pave over" any mess with the margin
        g2page.setColor(Color.white);
        // The component may paint beyond its tile, so the four margin strips are painted white
        // again after the paint.
        g2page.fillRect(0,  0 , pw, mt);
        g2page.fillRect(0,  0 , ml, ph);
        g2page.fillRect(0, ph - mb, pw, mb);
        g2page.fillRect(pw - mr, 0, mr, ph);

        // Render page number if it is enabled
        if (mNumberingPages) {
            // The printed number continues from mPageNumber. Example: with mPageNumber=5, index 0
            // prints "5" and index 2 prints "7".
            String pageno = ""+(mPageNumber+pageIndex);
        
            int pagenoPositionX = pImageableX + pImageableWidth - PAGE_NUMBER_WIDTH;
            // The number is drawn on the baseline at the bottom of the imageable area, which
            // includes the page number strip.
            int pagenoPositionY = pImageableY + pImageableHeight;
            g2page.setColor(Color.black);
            g2page.drawString(pageno, pagenoPositionX, pagenoPositionY);
        }
    
        // Render the page
        if (buffered)
            ((Graphics2D) g).drawRenderedImage(pageImage, new AffineTransform());

        // Clean up
        g2page.dispose();
        return rc;
    }
    
    
    /**
    *   Returns the 1-based number of the page currently being
    * printed, or -1 if no page is being printed.
    */
    public int getCurrentPrintingPageNumber() {
        if (printingPageNumber == -1) return printingPageNumber; 
        return printingPageNumber + 1;        
    }
    
    /**
    *   Set a tab that will be added to the Setup dialog.
    */
    public void setSetupDialogTab(SetupDialogTabInterface tab) {
        mChartSetupTab = tab;
    }
    
    /**
    *   Return the instance of a tab that has been set.
    */
    public SetupDialogTabInterface getSetupDialogTab() {
        return mChartSetupTab;
    }
    
    
    /**
    *   Utility method.  Returns an ImageIcon for an image stored
    * next to this class.
    */
    private static ImageIcon makeImageIcon(String name) {
        String iconPath = "com/ralnoro/graphics/util/";
        // The class object is cached in a static field so the resource is loaded through this
        // class's loader.
        URL url = (printSupportClass == null ? printSupportClass=loadClass("com.ralnoro.graphics.util.PrintSupport") : printSupportClass).getClassLoader().getResource(iconPath+name);
        return new ImageIcon(url);
    }
    
    private static final String intToString(int i) {
        return(""+i);
    }
    
    private static final double min(double a, double b) {
        return (a<b) ? a : b;
    }
    
    private static final double min(double a, double b, double c) {
        return min(min(a,b),c);
    }
    
    /**
    *   Loads a class by name, turning a missing class into a
    * NoClassDefFoundError.
    */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            // A missing class is rethrown as an error, with the original exception kept as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
    
    
    /**
     * Page margins held in double precision.
     */
    private class DoubleInsets {
        public double top;
        public double left;
        public double bottom;
        public double right;
        public DoubleInsets(double top, double left, double bottom, double right) {
            reset(top, left, bottom, right);
        }
        public void reset(double top, double left, double bottom, double right) {
            this.top=top;
            this.left=left;
            this.bottom=bottom;
            this.right=right;
        }
    }
    
    private static class UnitItem {
        private static final String RB_KEY = "MarginUnits.";
        
        public static final int UNIT_PIXELS=0;
        public static final int UNIT_CENTIMETERS=1;
        public static final int UNIT_INCHES=2;
        
        private static final double PIXELS_PER_INCH = 72.0;
        /**
         * 72 points per inch divided by 2.54 cm per inch gives about 28.346 points per centimetre.
         */
        private static final double PIXELS_PER_CENTIMETER = 28.3464567;
        
        private static final UnitItem allItems[];
        
        static {
            // The array order must follow the UNIT_* values, because getUnitItem indexes the array
            // by unit.
            allItems = new UnitItem[] {
                new UnitItem(RB.getStringResource(RB_KEY,"Pixels.txt"),UNIT_PIXELS),
                new UnitItem(RB.getStringResource(RB_KEY,"Centimeters.txt"),UNIT_CENTIMETERS),
                new UnitItem(RB.getStringResource(RB_KEY,"Inches.txt"),UNIT_INCHES),
            };
        }
        
        private String unitName;
        private int unit;
        private int decimals;
        
        /**
         * Pixels show no decimals and inches and centimetres show one, which sets the spinner
         * step.
         */
        private UnitItem(String name, int unit) {
            unitName=name;
            switch (unit) {
                case UNIT_PIXELS:
                    decimals=0;
                break;
                case UNIT_INCHES:
                    decimals=1;
                break;
                case UNIT_CENTIMETERS:
                    decimals=1;
                break;
                default:
                    throw new IllegalArgumentException();
            }
            this.unit=unit;
        }
        
        public static UnitItem getUnitItem(int unit) {
            if (0 <= unit && unit < allItems.length)
                return allItems[unit];
            
            throw new IllegalArgumentException();
        }
        
        public int getUnit() {
            return unit;
        }
        
        public String getName() {
            return unitName;
        }
        
        public String toString() {
            return unitName;
        }
        
        public int getDecimals() {
            return decimals;
        }
        
        public double toPixels(Number units) {
            return toPixels(units.doubleValue());
        }
        
        public double toPixels(double units) {
            switch (unit) {
                default:
                    throw new IllegalArgumentException();
                case UNIT_PIXELS:
                    return units;
                case UNIT_CENTIMETERS:
                    return units * PIXELS_PER_CENTIMETER;
                case UNIT_INCHES:
                    return units * PIXELS_PER_INCH;
            }
        }
        
        public double fromPixels(double pixels) {
            switch (unit) {
                default:
                    throw new IllegalArgumentException();
                case UNIT_PIXELS:
                    return pixels;
                case UNIT_CENTIMETERS:
                    return pixels / PIXELS_PER_CENTIMETER;
                case UNIT_INCHES:
                    return pixels / PIXELS_PER_INCH;
            }
        }
    }
    
    /**
     * Sets the preferred width to the text width alone so the label ignores its insets.
     */
    class UnitLabel extends JLabel {
        int myWidth;
        public UnitLabel(String label) {
            super(label);
            FontMetrics fm = getFontMetrics( getFont() );
            myWidth = fm.stringWidth(label);
        }
        
        public Dimension getPreferredSize() {
            return new Dimension(myWidth, super.getPreferredSize().height);
        }
    }
    
    private class Setup extends JDialog {
        private static final String RB_KEY = "PrintSetupDialog.";
        
        private JTabbedPane tabs = new JTabbedPane();
        private SetupDialogTabInterface chartTab;
        private SetupDialogTabInterface pageTab;
        private JDialog advancedDialog;
        
        public Setup(Frame parent, SetupDialogTabInterface tab) {
            super(parent);
            createDialog(tab);
        }
        
        public Setup(Dialog parent, SetupDialogTabInterface tab) {
            super(parent);
            createDialog(tab);
        }
        
        public void show() {
            if (chartTab != null) {
                chartTab.readModel();
            }
            if (pageTab != null) {
                pageTab.readModel();
            }
            
            super.show();
        }
        
        private void createDialog(SetupDialogTabInterface tab) {
            setResizable(false);
            
            chartTab = tab;
            pageTab = new PageTab();
            
            setTitle( RB.getStringResource(RB_KEY,"PrintSetup.txt") );
            getContentPane().setLayout(new BorderLayout(5, 5));
            if (chartTab != null && pageTab != null) {
                tabs.setBorder(new EmptyBorder(5,5,5,5));
                tabs.add(pageTab.getTabContents(), pageTab.getTabName());
                tabs.add(chartTab.getTabContents(), chartTab.getTabName());
                getContentPane().add(tabs);
            } else if (pageTab != null) {
                getContentPane().add(pageTab.getTabContents());
            }
            getContentPane().add(makeButtonPanel(), "South");
            pack();
            
            // Widen the dialog a little beyond its packed size
            setSize(getSize().width + 20, getSize().height);
        }
        
        
        private JPanel makeButtonPanel() {
            JButton okButton = new JButton( RB.getStringResource(RB_KEY,"OK.txt") );
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ok();
                }
            });
            
            JButton cancelButton = new JButton( RB.getStringResource(RB_KEY,"Cancel.txt") );
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancel();
                }
            });
            
            JButton advancedButton = new JButton( RB.getStringResource(RB_KEY,"AdvancedEtc.txt") );
            advancedButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    advanced();
                }
            });
            
            JPanel okCancelPanel = new JPanel(new GridLayout(0,2,5,5));
            okCancelPanel.add(okButton);
            okCancelPanel.add(cancelButton);
            
            JPanel advancedPanel = new JPanel(new GridLayout(0,2,5,5));
            advancedPanel.add(advancedButton);
            
            JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
            buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
            buttonPanel.add(advancedPanel, "West");
            buttonPanel.add(okCancelPanel, "East");
            return buttonPanel;
        }
        
        private void ok() {
            if (pageTab != null) {
                pageTab.writeModel();
            }
            if (chartTab != null) {
                chartTab.writeModel();
            }
            close();
        }
        
        private void cancel() {
            close();
        }
        
        private void advanced() {
            synchronized (this) {
                if (advancedDialog != null && advancedDialog.isShowing()) {
                    return;
                }
                advancedDialog = new AdvancedDialog(this);
            }

            advancedDialog.pack();
            advancedDialog.setLocationRelativeTo(this);
            advancedDialog.show();

            advancedDialog.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    advancedDialog = null;
                }
            });
        }
        
        private void close() {
            if ( chartTab != null ) {
                tabs.remove( chartTab.getTabContents() );
                // The tab contents are removed first so a tab passed in from outside can be reused
                // by a later Setup dialog.
                chartTab.close();
            }
            if ( pageTab != null ) {
                tabs.remove( pageTab.getTabContents() );
                pageTab.close();
            }
            dispose();
        }
        
        private void addGridBagElement(JPanel p, JComponent c, GridBagLayout gbl,
        GridBagConstraints gbc, int x, int y, int w, int h) {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.gridx = x;
            gbc.gridy = y;
            gbc.gridwidth = w;
            gbc.gridheight = h;
            
            // Labels get a wider left inset than other controls.
            int leftInset = (c instanceof JLabel) ? 13 : 2;
            gbc.insets = new Insets(2,leftInset,3,3);
            
            gbl.setConstraints(c, gbc);
            p.add(c);
        }
        
        
        private class PageTab implements SetupDialogTabInterface {
            /**
             * This field initializer runs before the constructor body, so all controls exist when
             * readModel is called.
             */
            JPanel content = makePageSetupPanel();
            String name;

            private JRadioButton noScalingBtn;
            private JRadioButton fitOnPageBtn;
            private JRadioButton fitPageHorzBtn;
            private JRadioButton fitPageVertBtn;
            
            private JSpinner leftMarginSbx;
            private JSpinner rightMarginSbx;
            private JSpinner topMarginSbx;
            private JSpinner bottomMarginSbx;
            private JButton resetBtn;
            
            private UnitItem marginUnits;

            private JRadioButton portraitBtn;
            private JRadioButton landscapeBtn;
            private ImageIcon portraitIcon;
            private ImageIcon landscapeIcon;
            private JLabel orientationImageLbl;
            
            private JComboBox unitsCombo;
            
            
            public PageTab() {
                readModel();
                name = RB.getStringResource(RB_KEY,"PageSetupTab.txt");
            }
            
            public JComponent getTabContents() {
                return content;
            }
            
            public String getTabName() {
                return name;
            }
            
            public void readModel() {
                portraitBtn.setSelected( isPortraitMode() );
                landscapeBtn.setSelected( !isPortraitMode() );
                orientationImageLbl.setIcon( isPortraitMode() ? portraitIcon : landscapeIcon );
                
                int[] fit = getFitToPages();
                double[] scale = getScale();
                
                // When the settings match none of the four combinations, no scaling button is
                // selected.
                if ( isFitToPageEnabled() && fit[0]==1 && fit[1]==1 ) {
                    fitOnPageBtn.setSelected(true);
                }
                if ( isFitToPageEnabled() && fit[0]==1 && fit[1]==-1 ) {
                    fitPageHorzBtn.setSelected(true);
                }
                if ( isFitToPageEnabled() && fit[0]==-1 && fit[1]==1 ) {
                    fitPageVertBtn.setSelected(true);
                }
                if ( !isFitToPageEnabled() && scale[0]==1.0 && scale[1]==1.0 ) {
                    noScalingBtn.setSelected(true);
                }
                
                DoubleInsets m = getMargins(null);
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                
                topMarginSbx.setValue(new Double(u.fromPixels(m.top)));
                leftMarginSbx.setValue(new Double(u.fromPixels(m.left)));
                bottomMarginSbx.setValue(new Double(u.fromPixels(m.bottom)));
                rightMarginSbx.setValue(new Double(u.fromPixels(m.right)));
            }
            
            public void writeModel() {
                setPortraitMode( portraitBtn.isSelected() );
                
                // Only four settings can be set here. Saving forces one of them, so an earlier
                // custom scale or page count is replaced.
                if ( fitOnPageBtn.isSelected() )
                    fitToSinglePage();
                else if ( fitPageHorzBtn.isSelected() )
                    setFitToPages(1, -1);
                else if ( fitPageVertBtn.isSelected() )
                    setFitToPages(-1, 1);
                else
                    setScale(1.0, 1.0);
                
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                
                double top = u.toPixels(((Number)topMarginSbx.getValue()).doubleValue());
                double left = u.toPixels(((Number)leftMarginSbx.getValue()).doubleValue());
                double bottom = u.toPixels(((Number)bottomMarginSbx.getValue()).doubleValue());
                double right = u.toPixels(((Number)rightMarginSbx.getValue()).doubleValue());
                
                setMargins(top, left, bottom, right);
            }
            
            public void close() {
            }
            
            private JPanel makePageSetupPanel() {
                JPanel panel = new JPanel( new BorderLayout(5, 5) );
                panel.add( makeScalingPanel(),   BorderLayout.NORTH );
                panel.add( makeMarginPanel(),    BorderLayout.CENTER );
                panel.add( makeOrientationPanel(),  BorderLayout.SOUTH );
                
                panel.setBorder(new EmptyBorder(7,10,10,10));
                return panel;
            }
            
            
            protected JPanel makeScalingPanel() {
                JPanel scalingPanel = new JPanel(new GridLayout(0,1,0,0));

                JPanel scaledPrintSizePanel = new JPanel(new BorderLayout(5,5));
                JLabel scaledPrintSizeLbl = new JLabel(RB.getStringResource(RB_KEY,"ScaledPrintSize.txt"));
                scaledPrintSizePanel.add(scaledPrintSizeLbl,BorderLayout.WEST);
                scaledPrintSizePanel.add(new HorizontalSeparator());
                scalingPanel.add(scaledPrintSizePanel);
  
                JPanel noScalingPanel = new JPanel(new BorderLayout(5,5));
                noScalingPanel.setBorder(new EmptyBorder(0,10,0,10));
                noScalingBtn = new JRadioButton(RB.getStringResource(RB_KEY,"NoScaling.txt"));
                noScalingPanel.add(noScalingBtn,BorderLayout.WEST);
                scalingPanel.add(noScalingPanel);

                JPanel fitOnPagePanel = new JPanel(new BorderLayout(5,5));
                fitOnPagePanel.setBorder(new EmptyBorder(0,10,0,10));
                fitOnPageBtn = new JRadioButton(RB.getStringResource(RB_KEY,"FitOnPage.txt"));
                fitOnPagePanel.add(fitOnPageBtn,BorderLayout.WEST);
                scalingPanel.add(fitOnPagePanel);

                JPanel fitPageHorzPanel = new JPanel(new BorderLayout(5,5));
                fitPageHorzPanel.setBorder(new EmptyBorder(0,10,0,10));
                fitPageHorzBtn = new JRadioButton(RB.getStringResource(RB_KEY,"FitPageHorz.txt"));
                fitPageHorzPanel.add(fitPageHorzBtn,BorderLayout.WEST);
                scalingPanel.add(fitPageHorzPanel);

                JPanel fitPageVertPanel = new JPanel(new BorderLayout(5,5));
                fitPageVertPanel.setBorder(new EmptyBorder(0,10,0,10));
                fitPageVertBtn = new JRadioButton(RB.getStringResource(RB_KEY,"FitPageVert.txt"));
                fitPageVertPanel.add(fitPageVertBtn,BorderLayout.WEST);
                scalingPanel.add(fitPageVertPanel);

                ButtonGroup scalingGroup = new ButtonGroup();
                scalingGroup.add(noScalingBtn);
                scalingGroup.add(fitPageHorzBtn);
                scalingGroup.add(fitPageVertBtn);
                scalingGroup.add(fitOnPageBtn);

                return scalingPanel;
            }
            
            
            
            protected JPanel makeMarginPanel() {

                JPanel titlePanel = new JPanel(new BorderLayout(5,5));
                
                JLabel titleLbl = new JLabel(RB.getStringResource(RB_KEY,"Margins.txt"));
                titlePanel.add(titleLbl,BorderLayout.WEST);
                titlePanel.add(new HorizontalSeparator(),BorderLayout.CENTER);
                                
                UnitLabel unitsLbl = new UnitLabel(RB.getStringResource(RB_KEY,"Units.txt"));
                UnitLabel leftLbl = new UnitLabel(RB.getStringResource(RB_KEY,"LeftMargin.txt"));
                UnitLabel rightLbl = new UnitLabel(RB.getStringResource(RB_KEY,"RightMargin.txt"));
                UnitLabel topLbl = new UnitLabel(RB.getStringResource(RB_KEY,"TopMargin.txt"));
                UnitLabel bottomLbl = new UnitLabel(RB.getStringResource(RB_KEY,"BottomMargin.txt"));
                leftMarginSbx = new JSpinner();
                topMarginSbx = new JSpinner();
                rightMarginSbx = new JSpinner();
                bottomMarginSbx = new JSpinner();
                unitsCombo = new JComboBox();
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_INCHES));
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_CENTIMETERS));
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_PIXELS));
                resetBtn = new JButton(RB.getStringResource(RB_KEY,"Reset.txt"));
                JPanel unitsResetPanel = new JPanel();
                unitsResetPanel.setLayout(new BorderLayout(10,0));
                unitsResetPanel.add(unitsCombo, BorderLayout.CENTER);
                unitsResetPanel.add(resetBtn, BorderLayout.EAST);
                
                unitsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                leftLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                rightLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                topLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                bottomLbl.setHorizontalAlignment(SwingConstants.RIGHT);
                
                GridBagLayout gb = new GridBagLayout();
                GridBagConstraints gbc = new GridBagConstraints();
                JPanel contentPanel = new JPanel();
                contentPanel.setBorder(new EmptyBorder(0,13,0,13));
                contentPanel.setLayout(gb);
                addGridBagElement(contentPanel, leftLbl, gb, gbc, 0, 0, 1, 1);
                addGridBagElement(contentPanel, leftMarginSbx, gb, gbc, 1, 0, 1, 1);
                addGridBagElement(contentPanel, rightLbl, gb, gbc, 2, 0, 1, 1);
                addGridBagElement(contentPanel, rightMarginSbx, gb, gbc, 3, 0, 1, 1);
                addGridBagElement(contentPanel, topLbl, gb, gbc, 0, 1, 1, 1);
                addGridBagElement(contentPanel, topMarginSbx, gb, gbc, 1, 1, 1, 1);
                addGridBagElement(contentPanel, bottomLbl, gb, gbc, 2, 1, 1, 1);
                addGridBagElement(contentPanel, bottomMarginSbx, gb, gbc, 3, 1, 1, 1);
                addGridBagElement(contentPanel, unitsLbl, gb, gbc, 0, 2, 1, 1);
                addGridBagElement(contentPanel, unitsResetPanel, gb, gbc, 1, 2, 3, 1);
                
                topMarginSbx.setModel(new DecimalSpinnerModel());
                leftMarginSbx.setModel(new DecimalSpinnerModel());
                bottomMarginSbx.setModel(new DecimalSpinnerModel());
                rightMarginSbx.setModel(new DecimalSpinnerModel());
                
                resetBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        resetMarginsToDefault();
                    }
                });
                
                // No units yet, so the spinner values are not converted
                marginUnits=null;
                
                // Reuse the last selected unit, if any
                if (default_units!=null)
                    unitsCombo.setSelectedItem(default_units);
                updateSpinnerUnits();
                unitsCombo.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        updateSpinnerUnits();
                    }
                });
                
                JPanel marginPanel = new JPanel( new BorderLayout(5, 5) );
                marginPanel.add( titlePanel, BorderLayout.NORTH );
                marginPanel.add( contentPanel, BorderLayout.CENTER );
                return marginPanel;
            }
            
            
            
            
            private JPanel makeOrientationPanel() {

                portraitIcon = makeImageIcon("Print_Portrait.gif");
                landscapeIcon = makeImageIcon("Print_Landscape.gif");

                JPanel orientationPanel = new JPanel( new BorderLayout(5, 5) );
                JPanel separatorPanel = new JPanel( new BorderLayout(5,5) );
                JLabel separatorLbl = new JLabel( RB.getStringResource(RB_KEY,"Orientation.txt") );
                separatorPanel.add(separatorLbl,BorderLayout.WEST);
                separatorPanel.add(new HorizontalSeparator());
                orientationPanel.add(separatorPanel,BorderLayout.NORTH);

                JPanel controlPanel = new JPanel( new BorderLayout(5,5) );
                controlPanel.setBorder(new EmptyBorder(0,13,0,13));
                orientationImageLbl = new JLabel(portraitIcon);
                orientationImageLbl.setBorder(new EmptyBorder(5,5,5,5));
                controlPanel.add(orientationImageLbl,BorderLayout.WEST);
                
                JPanel rightPanel = new JPanel(new BorderLayout(5,5));
                JPanel radioPanel = new JPanel(new GridLayout(0,1,5,5));
                portraitBtn = new JRadioButton(RB.getStringResource(RB_KEY,"Portrait.txt"));
                radioPanel.add(portraitBtn);
                landscapeBtn = new JRadioButton(RB.getStringResource(RB_KEY,"Landscape.txt"));
                radioPanel.add(landscapeBtn);
                rightPanel.add(radioPanel,BorderLayout.WEST);
                controlPanel.add(rightPanel);
                orientationPanel.add(controlPanel);

                ButtonGroup orientationGroup = new ButtonGroup();
                orientationGroup.add(landscapeBtn);
                orientationGroup.add(portraitBtn);

                ActionListener listener = new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        orientationImageLbl.setIcon( 
                            landscapeBtn.isSelected() ? landscapeIcon : portraitIcon);
                        orientationImageLbl.repaint();
                    }
                };

                landscapeBtn.addActionListener( listener );
                portraitBtn.addActionListener( listener );

                return orientationPanel;
            }
            
            
            private void updateSpinnerUnits() {
                UnitItem newMarginUnits = (UnitItem)unitsCombo.getSelectedItem();
                
                // Values are converted only when the unit actually changes, so reselecting the
                // same unit does not round them again.
                if (!newMarginUnits.equals(marginUnits)) {
                    updateSpinnerUnit(topMarginSbx, newMarginUnits);
                    updateSpinnerUnit(leftMarginSbx, newMarginUnits);
                    updateSpinnerUnit(bottomMarginSbx, newMarginUnits);
                    updateSpinnerUnit(rightMarginSbx, newMarginUnits);
                }
                marginUnits = newMarginUnits;
                default_units = marginUnits;
            }
            
            
            private void updateSpinnerUnit(JSpinner s, UnitItem newUnits) {
                DecimalSpinnerModel m = (DecimalSpinnerModel)s.getModel();
                
                m.setDecimalPlaces(newUnits.getDecimals());
                if (marginUnits != null) {
                    Number oldValue = (Number)s.getValue();
                    // Conversion goes through pixels. Example: 1.0 inch becomes 72 pixels, then
                    // 2.5 cm after rounding to one decimal.
                    double oldPixels = marginUnits.toPixels(oldValue);
                    Number newValue = new Double(newUnits.fromPixels(oldPixels));

                    s.setValue(newValue);
                }
            }
            
            
            // Reset button
            private void resetMarginsToDefault() {
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                DoubleInsets m = default_margins;
                if (m != null) {
                    topMarginSbx.setValue(new Double(u.fromPixels(m.top)));
                    leftMarginSbx.setValue(new Double(u.fromPixels(m.left)));
                    bottomMarginSbx.setValue(new Double(u.fromPixels(m.bottom)));
                    rightMarginSbx.setValue(new Double(u.fromPixels(m.right)));
                }
            }
            
        }
        
        
        private class HorizontalSeparator extends JComponent {
            
            private final Dimension prefSize;
            
            public HorizontalSeparator() {
                setOpaque(false);
                
                int h = (new JLabel("W")).getPreferredSize().height;
                prefSize = new Dimension(1,h);
            }
            
            public Dimension getPreferredSize() { return prefSize; }
            
            public void paint(Graphics g) {
                Dimension size = getSize();
                int width = size.width;
                int height = size.height;
                
                int midY = height / 2;
                
                Color bgColor = getBackground();
                
                g.setColor(bgColor.brighter());
                g.drawLine(0,midY+1,width-1,midY+1);
                g.setColor(bgColor.darker());
                g.drawLine(1,midY,width,midY);
            }
        }
        
        
        class DecimalSpinnerModel extends SpinnerNumberModel {
            int d;
            
            public DecimalSpinnerModel() {
                // The range runs from 0 to 999999, so negative margins cannot be entered.
                super(0.0, 0.0, 999999.0, 1.0);
                setDecimalPlaces(0);
            }
            
            public int getDecimalPlaces() {
                return d;
            }
            
            public void setDecimalPlaces(int decimals) {
                d = decimals;
                double step = 1.0;
                
                if (d > 0) {
                    // The step is 10^-d. Example: d=1 gives a step of 0.1.
                    for (int i=0; i<d; i++)
                        step /= 10.0;
                } else if (d < 0) {
                    for (int i=0; i>d; i--)
                        step *= 10.0;
                }
                
                setStepSize(new Double(step));
            }
            
            public void setValue(Object value) {
                String s = "";
                
                //
                // Convert to a double
                //
                double v;
                // Text that cannot be parsed and values of other types become 0.0.
                if (value instanceof String) {
                    try {
                        v = Double.parseDouble((String)value);
                    } catch (NumberFormatException x) {
                        v = 0.0;
                    }
                } else {
                    if (value instanceof Number) {
                        v = ((Number)value).doubleValue();
                    } else
                        v = 0.0;
                }
                
                //
                // Get in terms of integer context
                //
                if (d > 0) {
                    for (int i=0; i<d; i++)
                        v*=10.0;
                } else if (d < 0) {
                    for (int i=0; i>d; i--)
                        v/=10.0;
                }
                
                //
                // Round
                //
                int vi = (int)(v+0.5);
                v = (double)vi;
                
                //
                // Return to decimal context
                //
                if (d > 0) {
                    for (int i=0; i<d; i++)
                        v/=10.0;
                } else if (d < 0) {
                    for (int i=0; i>d; i--)
                        v*=10.0;
                }
                
                super.setValue(new Double(v));
            }
        }
        
        private class AdvancedDialog extends JDialog {
            private JRadioButton javaPrintDialogBtn;
            private JRadioButton nativePrintDialogBtn;
            
            public AdvancedDialog(JDialog parent) {
                super(parent);
                createDialog();
            }

            private void createDialog() {
                setTitle( RB.getStringResource(RB_KEY,"AdvancedEtc.txt") );
                javaPrintDialogBtn = new JRadioButton( RB.getStringResource(RB_KEY,"CrossPlatformPrintDialog.txt") );
                nativePrintDialogBtn = new JRadioButton( RB.getStringResource(RB_KEY,"NativePrintDialog.txt") );
                
                ButtonGroup printDialogSelectionGroup = new ButtonGroup();
                printDialogSelectionGroup.add(javaPrintDialogBtn);
                printDialogSelectionGroup.add(nativePrintDialogBtn);
                
                Vector explanation = new Vector();
                int i;
                // Up to 99 explanation lines are read, stopping at the first missing key and
                // skipping empty strings.
                for (i = 1; i <= 99; i++) {
                    String si;
                    try {
                        si = RB.getStringResource(RB_KEY, "PrintDialogChoiceExplanation"+i+".txt");
                    } catch (MissingResourceException x) {
                        break;
                    }
                    if (si != null && si.length() > 0) {
                        explanation.add(si);
                    }
                }
                
                GridBagLayout gb = new GridBagLayout();
                GridBagConstraints gbc = new GridBagConstraints();
                JPanel p2 = new JPanel();
                p2.setLayout(gb);
                p2.setBorder(new EmptyBorder(5,10,10,10));

                addGridBagElement(p2, nativePrintDialogBtn, gb, gbc, 0, 0, 1, 1);
                addGridBagElement(p2, javaPrintDialogBtn, gb, gbc, 0, 1, 1, 1);
                for (i = 0; i < explanation.size(); i++) {
                    String si = (String)explanation.elementAt(i);
                    JLabel ei = new JLabel(si);
                    // Explanation rows start at row 3, so row 2 stays empty.
                    addGridBagElement(p2, ei, gb, gbc, 0, 3+i, 1, 1);
                }
                
                JPanel p1 = new JPanel();
                p1.setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY,"WhichPrintDialog.txt"), TitledBorder.LEADING,TitledBorder.TOP));
                p1.setLayout(new BorderLayout());
                p1.add(p2, BorderLayout.CENTER);
                
                JPanel cp = new JPanel();
                cp.setLayout(new BorderLayout(10,15));

                cp.add(p1, BorderLayout.CENTER);
                cp.add(makeButtonPanel(), BorderLayout.SOUTH);
                cp.setBorder(new EmptyBorder(15,15,15,15));
                setContentPane(cp);
                pack();
            }

            public void show() {
                readModel();
                super.show();
            }
            
            private void ok() {
                writeModel();
                close();
            }
            
            private void cancel() {
                close();
            }
            
            private void close() {
                dispose();
            }
            
            private void readModel() {
                boolean b = mUseCrossPlatformDialog;
                javaPrintDialogBtn.setSelected(b);
                nativePrintDialogBtn.setSelected(!b);
            }
            
            private void writeModel() {
                mUseCrossPlatformDialog = javaPrintDialogBtn.isSelected();
            }
            
            private JPanel makeButtonPanel() {
                JButton okButton = new JButton( RB.getStringResource(RB_KEY,"OK.txt") );
                okButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        ok();
                    }
                });
                
                JButton cancelButton = new JButton( RB.getStringResource(RB_KEY,"Cancel.txt") );
                cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cancel();
                    }
                });
                
                JPanel okCancelPanel = new JPanel(new GridLayout(0,2,5,5));
                okCancelPanel.add(okButton);
                okCancelPanel.add(cancelButton);
                
                JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
                buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
                buttonPanel.add(okCancelPanel, "East");
                return buttonPanel;
            }
        }
    }
    
    
    /**
    *   This is the interface to implement if one wants to add a tab
    * to the Setup dialog, next to its page setup tab.
    *
    * @see PrintSupport#setSetupDialogTab.  
    */
    public interface SetupDialogTabInterface {
        public JComponent getTabContents();
        public String getTabName();
        public void readModel();
        public void writeModel();
        public void close();
    }
    
    private class Preview extends JDialog {
        private static final String RB_KEY = "PrintPreviewDialog.";
        
        private static final double SINGLE_PAGE_SCALE = 1.0;
        private static final double MULTI_PAGE_SCALE = 0.25;
        
        private static final int padding = 8;
        
        private final Color bgColor = new Color(178,178,178);
        private final Color fgColor = new Color(255,255,255);
        private final Color mlColor = new Color(  0,  0,255);
        
        private static final int disableAlpha = 180;
        
        private int pageNumber; // single page mode only
        private int minPage;
        private int  maxPage;
        
        private boolean multiPageMode;
        private boolean    showMarginLines;
        
        private JButton printButton, printSetupButton;
        private JButton multiPageButton, singlePageButton;
        private JButton marginButton;
        private JButton closeButton;
        private JScrollPane previewPane;
        
        private PageNavigationPanel pageNavigationPanel;
        private MultiPagePreview mpp;
        private SinglePagePreview spp;
        
        
        public Preview(Dialog owner) {
            super(owner, RB.getStringResource(RB_KEY, "PrintPreview.txt"), true);
            init();
        }
        
        public Preview(Frame owner) {
            super(owner, RB.getStringResource(RB_KEY, "PrintPreview.txt"), true);
            init();
        }
        
        
        private void init() {
            pageNumber = 1;
            minPage = 1;
            maxPage = getNumberOfPages();
            showMarginLines = true;
            
            previewPane = new JScrollPane();
            previewPane.getViewport().setBackground(bgColor);
            previewPane.setBackground(bgColor);
            previewPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            previewPane.setVerticalScrollBarPolicy(  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            
            getContentPane().add(makeButtonPanel(), "North");
            getContentPane().add(previewPane, "Center");
            
            refresh();
            
            addWindowListener(new WindowAdapter() {
                public  void windowClosed( WindowEvent e ) {
                    flush();
                }
            });
        }
        
        public int  getPageNumber(   ) { return multiPageMode ? -1 : pageNumber;   }
        // Setting the page number to -1 switches to multi-page mode.
        public void setPageNumber(int pn) {
            // Passing -1 switches to multi-page mode. Other negative values keep the page and
            // leave single-page mode.
            multiPageMode=(pn==-1);
            if (pn>=0) {
                pageNumber=pn;
            }
            checkPage();
        }
        
        
        private JPanel makeButtonPanel() {
            printButton = new JButton(RB.getStringResource(RB_KEY, "PrintEtc.txt"));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    print();
                }
            });
            printButton.setBorder(new EmptyBorder(4,4,4,4));
            
            printSetupButton = new JButton(RB.getStringResource(RB_KEY, "SetupEtc.txt"));
            printSetupButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printSetup();
                }
            });
            printSetupButton.setBorder(new EmptyBorder(4,4,4,4));
            
            multiPageButton = new IconButton(makeImageIcon("PrintPreview_MultiPage.gif"),
            RB.getStringResource(RB_KEY,"ShowAllPages.txt"), 3);
            multiPageButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setMultiPageMode(true);
                }
            });
            
            singlePageButton = new IconButton(makeImageIcon("PrintPreview_SinglePage.gif"),
            RB.getStringResource(RB_KEY,"ShowOnePage.txt") , 3);
            singlePageButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setMultiPageMode(false);
                }
            });
            
            marginButton = new IconButton(makeImageIcon("PrintPreview_MarginsToggle.gif"),
            RB.getStringResource(RB_KEY,"ToggleMarginLines.txt"), 3);
            marginButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    toggleMarginLines();
                }
            });
            
            closeButton = new JButton(RB.getStringResource(RB_KEY, "Close.txt"));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    close();
                }
            });
            closeButton.setBorder(new EmptyBorder(4,4,4,4));
            
            pageNavigationPanel = new PageNavigationPanel();
            
            JPanel controlPane = new JPanel();
            controlPane.setLayout(new FlowLayout());
            
            controlPane.add(printButton);
            controlPane.add(new VerticalSeparator());
            controlPane.add(printSetupButton);
            controlPane.add(new VerticalSeparator());
            controlPane.add(multiPageButton);
            controlPane.add(singlePageButton);
            controlPane.add(new VerticalSeparator());
            controlPane.add(pageNavigationPanel);
            controlPane.add(new VerticalSeparator());
            controlPane.add(marginButton);
            controlPane.add(new VerticalSeparator());
            controlPane.add(closeButton);
            
            controlPane.setMinimumSize(controlPane.getPreferredSize());
            
            return controlPane;
        }
        
        
        public void print() {
            //
            // Always show the print dialog when printing from the
            // preview; restore the caller's setting afterwards.
            //
            boolean en = isDialogEnabled();
            setDialogEnabled(true);
            
            // Keep the next page number unchanged by this print.
            int p = PrintSupport.this.getPageNumber();
            
            PrintSupport.this.print();
            
            PrintSupport.this.setPageNumber(p);

            setDialogEnabled(en);
            // The cross-platform dialog may have changed the page settings
            if (mUseCrossPlatformDialog) {
                // Only the cross-platform dialog writes its settings back to this object, so only
                // then does the preview need rebuilding.
                refresh();
            }
        }
        
        public void printSetup() {
            setupDialog(this);
        }
        
        
        public void nextPage()  {
            // bounds checking in nextPage is done by checkPage
            pageNumber += 1;
            checkPage();
        }
        
        public void prevPage()  {
            // bounds checking in prevPage is done by checkPage
            pageNumber -= 1;
            checkPage();
        }
        
        public void  next10Page() {
            // bounds checking in next10Page is done by checkPage
            pageNumber += 10;
            checkPage();
        }
        
        public void  prev10Page() {
            // bounds checking in prev10Page is done by checkPage
            pageNumber -= 10;
            checkPage();
        }
        
        public void firstPage() {
            // bounds checking in firstPage is done by checkPage
            pageNumber = minPage;
            checkPage();
        }
        
        public void lastPage()  {
            // bounds checking in lastPage is done by checkPage
            pageNumber = maxPage;
            checkPage();
        }
        
        private void checkPage() {
            // Clamping with <= and >= means an empty layout (maxPage 0) leaves pageNumber at 0.
            if (pageNumber <= minPage) {
                pageNumber = minPage;
            }
            if (pageNumber >= maxPage) {
                pageNumber = maxPage;
            }
            
            pageNavigationPanel.refresh();
            refreshPreviewPane();
        }
        
        
        public void toggleMarginLines() {
            showMarginLines = (!showMarginLines);
            repaint();
        }
        
        public void setMultiPageMode(boolean mp) {
            multiPageMode = mp;
            refreshPreviewPane();
            pageNavigationPanel.refresh();
            
            repaint();
        }
        
        
        // Safety in close: clear out the buffers used to speed up
        // access to drawing the pages.
        public void close() { flush(); dispose(); }
        
        // Similar considerations in refresh.
        public void refresh() {
            // The cached previews are dropped so they are rebuilt from the current layout.
            flush();
            refreshMaxPage();
            checkPage();
            pageNavigationPanel.refresh();
            repaint();
        }
        
        
        private void refreshPreviewPane() {
            Cursor oldCursor = getCursor();
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
            JViewport viewport = previewPane.getViewport();
            Component view = viewport.getView();
            Point oldPosition = viewport.getViewPosition();
            Point newPosition;
            
            if (multiPageMode) {
                // The outgoing view's scroll position is saved so switching back restores it.
                if (view==spp && spp!=null) {
                    spp.setScrollPosition(oldPosition);
                }
                if (mpp==null) {
                    mpp = new MultiPagePreview();
                }
                previewPane.setViewportView(mpp);
                newPosition = mpp.getScrollPosition();
            } else {
                if (view==mpp && mpp!=null) {
                    mpp.setScrollPosition(oldPosition);
                }
                if (spp==null)
                    spp = new SinglePagePreview(-1, SINGLE_PAGE_SCALE);
                previewPane.setViewportView(spp);
                newPosition = spp.getScrollPosition();
            }
            
            multiPageButton.setEnabled(!multiPageMode);
            singlePageButton.setEnabled(multiPageMode);
            
            if (newPosition == null) { newPosition = new Point(0,0); }
            
            // tickle the view to get the scrollbars to appear in the right place
            int x = newPosition.x - 1;
            if (x < 0 ) { x = 1; }
            int y = newPosition.y - 1;
            if (y < 0 ) { y = 1; }
            viewport.setViewPosition(new Point(x,y));
            viewport.setViewPosition(newPosition);

            setCursor( oldCursor );
        }
        
        
        private void refreshMaxPage()    {
            maxPage = getNumberOfPages();
        }
        
        
        public void flush() {
            if (mpp != null) {
                mpp.flush();
            }
            mpp = null;
            
            if (spp != null) {
                spp.flush();
            }
            spp = null;
        }
        
        /** This panel will be used to render the page number
        *   and buttons that govern hopping to other pages.  */
        private class PageNavigationPanel extends JPanel {
            private IconButton firstButton, prev1Button, next1Button, lastButton;
            private JTextField pageNumberMsg;
            private JLabel maxPageMsg;
            private JPanel pageMsg;
            
            public PageNavigationPanel() {
                init();
            }
            
            
            /* Build the controls of this panel */
            private void init() {
                setLayout(new FlowLayout());
                
                maxPageMsg = new JLabel("    ");
                pageNumberMsg = new JTextField("", 3);
                pageNumberMsg.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        validatePageNumberMsg();
                    }
                });
                
                pageMsg = new JPanel();
                pageMsg.setLayout(new FlowLayout());
                pageMsg.add(new JLabel(RB.getStringResource(RB_KEY,"Page.txt")));
                pageMsg.add(pageNumberMsg);
                pageMsg.add(new JLabel(RB.getStringResource(RB_KEY,"XofY.txt")));
                pageMsg.add(maxPageMsg);
                
                firstButton = new IconButton(makeImageIcon("PrintPreview_First.gif"),
                RB.getStringResource(RB_KEY,"FirstPage.txt"), 10);
                firstButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        firstPage();
                    }
                });
                
                prev1Button = new IconButton(makeImageIcon("PrintPreview_Previous.gif"),
                RB.getStringResource(RB_KEY,"PreviousPage.txt"), 10);
                prev1Button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        prevPage();
                    }
                });
                
                next1Button = new IconButton(makeImageIcon("PrintPreview_Next.gif" ),
                RB.getStringResource(RB_KEY,"NextPage.txt"), 10);
                next1Button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        nextPage();
                    }
                });
                
                lastButton = new IconButton(makeImageIcon("PrintPreview_Last.gif"),
                RB.getStringResource(RB_KEY,"LastPage.txt"), 10);
                lastButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        lastPage();
                    }
                });
                
                add(firstButton);
                add(prev1Button);
                add(pageMsg);
                add(next1Button);
                add(lastButton);
            }
            
            
            public void refresh() {
                refreshMaxPageMsg();
                refreshEnables();
            }
            
            public void refreshMaxPageMsg() {
                int p = maxPage;
                maxPageMsg.setText(intToString(p) + "  ");
            }
            
            private void validatePageNumberMsg() {
                String s = pageNumberMsg.getText();
                
                try {
                    int pn = Integer.parseInt(s);
                    // A typed number is clamped by checkPage. Text that cannot be parsed restores
                    // the current number.
                    pageNumber = pn;
                    checkPage();
                } catch (NumberFormatException x) {
                    pageNumberMsg.setText(intToString(pageNumber));
                }
            }
            
            
            /** The navigation controls are enabled only in
            *   single page mode. */
            private void refreshEnables() {
                boolean singlePageMode = (!multiPageMode);
                int p = pageNumber;
                int min = minPage;
                int max = maxPage;
                
                boolean prev = (singlePageMode && p > min);
                prev1Button.setEnabled(prev);
                firstButton.setEnabled(prev);
                
                boolean next = (singlePageMode && p < max);
                next1Button.setEnabled(next);
                lastButton.setEnabled(next);
                
                pageNumberMsg.setText(singlePageMode ? intToString(p) : "" );
                pageNumberMsg.setEnabled(singlePageMode);
                
                setEnabled(singlePageMode);
                repaint();
            }
            
            
            public void paint(Graphics g) {
                super.paint(g);
                
                if (!isEnabled()) {
                    Color bg = getBackground();
                    Color dmColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), disableAlpha);
                    g.setColor(dmColor);
                    
                    paintOver(g, pageMsg);
                }
            }
            
            private void paintOver(Graphics g, JComponent c) {
                Rectangle r = c.getBounds();
                g.fillRect(r.x,r.y,r.width,r.height);
            }
        }
        
        
        /** Shows all pages as a grid of small previews. */
        private class MultiPagePreview extends JPanel {
            private Point scrollPosition;
            
            public MultiPagePreview() {
                init();
            }
            
            public        Point getScrollPosition()       { return scrollPosition;  }
            public        void setScrollPosition(Point p) { scrollPosition = p;     }
            
            private void init() {
                Color backgroundColor = bgColor;
                setBackground(backgroundColor);
                setOpaque(false);
                
                if (tNumPagesX == 0 && tNumPagesY == 0 ) {
                    return;
                }
                
                MouseListener pageChooser = new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        Object x = e.getSource();
                        
                        if (e.getClickCount() == 2 && x instanceof SinglePagePreview) {
                            SinglePagePreview spp = (SinglePagePreview)x;
                            int pn = spp.getPageNumber();
                            if (pn != -1) {
                                setPageNumber(pn);
                            }
                        }
                    }
                };
                
                GridLayout gl = new GridLayout(tNumPagesY, tNumPagesX);
                gl.setVgap(padding);
                gl.setHgap(padding);
                setLayout(gl);
                
                for (int y=0; y<tNumPagesY; y++) {
                    for (int x=0; x<tNumPagesX; x++) {
                        // Preview numbering follows the same traversal order as
                        // print(Graphics,...), so each thumbnail shows the same page the printer
                        // would.
                        int pagenum = mPageOrderHorizontal ? (y*tNumPagesX + x) : (x*tNumPagesY + y);
                        JComponent spp = new SinglePagePreview(pagenum+1, MULTI_PAGE_SCALE);
                        spp.addMouseListener(pageChooser);
                        JComponent pnb = new PageNumberBox(pagenum+1);
                        
                        JPanel p1 = new JPanel();
                        p1.setBackground(backgroundColor);
                        p1.setLayout(new BorderLayout(0,0));
                        p1.add(spp, BorderLayout.NORTH);
                        p1.add(pnb, BorderLayout.CENTER);
                        
                        JPanel p2 = new JPanel();
                        p2.setBackground(backgroundColor);
                        p2.add(p1);
                        add(p2);
                    }
                }
            }
            
            public void paint(Graphics g) {
                Cursor oldCursor = getCursor();
                Preview.this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                
                super.paint(g);
                
                Preview.this.setCursor(oldCursor);
            }
            
            public void flush() { }
            
            
            /**
            *   A number box to label each of the page previews.
            */
            private class PageNumberBox extends JPanel {
                private Color bgColor = Preview.this.bgColor;
                private Color labelFgColor = new Color( 80, 80, 80);
                private Color labelBgColor = new Color(200,200,200);
                
                public PageNumberBox(int n) {
                    JLabel nn = new JLabel("  " + intToString(n) + "  ") {
                        public void paint(Graphics g) {
                            g.setColor( getBackground() );
                            g.fillRect(0,0,getWidth(),getHeight());
                            super.paint(g);
                        }
                    };
                    nn.setBackground(labelBgColor);
                    nn.setForeground(labelFgColor);
                    nn.setBorder(new LineBorder(labelFgColor,1,true));
                    
                    setBackground(bgColor);
                    add(nn);
                }
            };
        }
        
        
        private class SinglePagePreview extends JPanel {
            private final int shadowDepth = 5;
            private final int pageBorderThickness = 1;
            private final Color shadowColor = new Color(128,128,128);
            private final Color pageBorderColor = Color.black;
            
            private double pageScale;
            private int fixedPageNumber;
            
            private Dimension mySize;
            private BufferedImage pageImage;
            private int pageImagePageNumber;
            private Point scrollPosition;
            
            public SinglePagePreview(int pageno, double scale) {
                setBackground(Preview.this.bgColor);
                setOpaque(false);
                pageScale = scale;
                fixedPageNumber = pageno;
                
                // Only the full-size preview (page -1) switches to multi-page mode when
                // double-clicked. The thumbnails use the chooser listener in the grid.
                if (pageno == -1) {
                    addMouseListener(new MouseAdapter() {
                        public void mouseClicked(MouseEvent e) {
                            // Only the Preview component should get this event
                            if (e.getClickCount() == 2 && e.getSource() == SinglePagePreview.this) {
                                int pn = fixedPageNumber;
                                
                                if (pn == -1) {
                                    setPageNumber(-1);
                                }
                            }
                        }
                    });
                }
                
                _setSize();
            }
            
            public        void      _setSize() {
                PageFormat f = getPageFormat();
                int fw = (int)(f.getWidth());
                int fh = (int)(f.getHeight());
                if (mySize == null) { mySize = new Dimension(0,0); }
                // The preferred size is the scaled paper plus the shadow, and padding and border
                // on both sides.
                mySize.setSize(
                (fw * pageScale) + shadowDepth     +     2 * (         padding + pageBorderThickness),
                (fh * pageScale) + shadowDepth     +     2 * (         padding + pageBorderThickness));
            }
            
            public Dimension getPreferredSize()              { return mySize;          }
            
            public        Point     getScrollPosition()      { return scrollPosition;  }
            public        void      setScrollPosition(Point p) {
                scrollPosition = p;
            }
            
            
            public        int       getPageNumber()          {
                return (fixedPageNumber != -1) ? fixedPageNumber : pageNumber;
            }
            
            public        void                 flush()       { if (pageImage != null) { pageImage.flush(); }     pageImage = null;        }
            
            
            public void paint(Graphics g) {
                int w=getWidth(), h=getHeight();
                
                //
                // Paint the background
                //
                g.setColor   (getBackground());
                g.fillRect   (0,0,w,h);
                
                //
                // Nothing more to draw if this panel is too small or
                // there are no pages.
                //
                if (w < 10 || h < 10) {
                    return;
                }
                if (tNumPagesX == 0 && tNumPagesY == 0 ) {
                    return;
                }
                
                //
                // Compute the page and margin boundaries, first in page
                // coordinates and then in panel coordinates.
                //
                PageFormat f = getPageFormat();
                int fw = (int)(f.getWidth());
                int fh = (int)(f.getHeight());
                
                Insets fm = getMargins();

                int fx0 = 0,  fx1 = fx0 + fm.left, fx2 = fw - fm.right, fx3 = fw;
                int fy0 = 0,  fy1 = fy0 + fm.top, fy2 = fh - fm.bottom, fy3 = fh;
                
                int px0 = padding + pageBorderThickness,   py0 = padding + pageBorderThickness;
                int px1 = px0 + ((int)(pageScale  *   fx1)), py1 = py0 + ((int)(pageScale  *   fy1));
                int px2 = px0 + ((int)(pageScale  *   fx2)), py2 = py0 + ((int)(pageScale  *   fy2));
                int px3 = px0 + ((int)(pageScale  *   fx3)), py3 = py0 + ((int)(pageScale  *   fy3));
                int pw  = px3 - px0,                         ph  = py3 - py0;
                
                
                //
                // Create the page image if it isn't there
                //
                try {
                    if (pageImage == null) {
                        pageImage = new BufferedImage(pw, ph, BufferedImage.TYPE_INT_ARGB);
                        pageImagePageNumber = -1;
                    }
                    
                    //
                    // Update the page image if necessary
                    //
                    int pn = getPageNumber()-1;  // zero-based page index
                    // The page is rendered only when the page shown changes. The cached image is
                    // reused for repaints of the same page.
                    if (pn != pageImagePageNumber) {
                        Graphics2D pg = (Graphics2D)((Graphics2D) pageImage.createGraphics() );
                        pg.scale(pageScale, pageScale);
                        // The preview draws through the same print(Graphics,...) path as the
                        // printer, so it matches the printed output. It also sets
                        // printingPageNumber.
                        PrintSupport.this.print(pg, f, pn);
                        pageImagePageNumber = pn;
                    }
                    
                    //
                    // Blit the rendered image onto the panel
                    //
                    g.translate(px0,py0);
                    ((Graphics2D) g).drawRenderedImage(pageImage, new AffineTransform());
                    g.translate(-px0,-py0);
                } catch (PrinterException x) {
                    x.printStackTrace();
                }
                //
                // Overpaint a shadow to the right and bottom based on shadowDepth
                //
                int t=pageBorderThickness;
                g.setColor(shadowColor);
                g.fillRect   (px3+t,py0-t+shadowDepth, shadowDepth, ph+t+t);
                g.fillRect   (px0-t+shadowDepth, py3+t, pw+t+t, shadowDepth);
                
                //
                // Draw a black frame around the page
                //
                g.setColor(pageBorderColor);
                for (int i=1; i<=t; i++) {
                    g.drawRect(px0-i, py0-i, pw + i + i, ph+ i + i );
                }
                
                //
                // If necessary, overpaint a blue frame to give margin
                //
                if (showMarginLines && (fx0 < fx1 || fx2 < fx2 || fy0 < fy1 || fy2 < fy3)) {
                    g.setColor(mlColor);
                    g.drawLine(px0, py1-1, px3, py1-1);
                    g.drawLine(px0, py2+1, px3, py2+1);
                    g.drawLine(px1-1, py0, px1-1, py3);
                    g.drawLine(px2+1, py0, px2+1, py3);
                }
            }
        }
        
        
        
        /**
        *   Small modification of JButton with icon where
        * the disabled state is painted as a faded roundrect.
        */
        class IconButton extends JButton {
            Dimension mySize;
            int rounding;
            
            public IconButton( javax.swing.Icon ii, String toolTip, int cornerRadius ) {
                super(ii);
                setOpaque(false);
                setSizeFromIcon(ii);
                // A negative radius uses the icon width as the rounding.
                rounding = (cornerRadius>=0) ? cornerRadius : ii.getIconWidth();
                if (toolTip!=null) setToolTipText(toolTip);
            }
            
            private void setSizeFromIcon(javax.swing.Icon ii) {
                int w = ii.getIconWidth();
                int h = ii.getIconHeight();
                mySize = new Dimension(w, h);
                
                setSize(w, h);
                setMinimumSize(mySize);
                setMaximumSize(mySize);
                setPreferredSize(mySize);
                // No border
                setBorder(new EmptyBorder(0,0,0,0));
            }
            
            public void paint(Graphics g) {
                super.paint(g);
                
                if (!isEnabled()) {
                    Color bg = getBackground();
                    Color dmColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), disableAlpha);
                    g.setColor(dmColor);
                    
                    int w = getWidth(), h=getHeight();
                    g.fillRoundRect(0,0,w,h,rounding,rounding);
                }
            }
        }
        
        class VerticalSeparator extends JComponent {
            private Dimension prefSize = new Dimension(10, 25);
            private Color lineColor = Color.gray.brighter();
            
            public VerticalSeparator() {
                setOpaque(false);
            }
            
            public Dimension getPreferredSize() { return prefSize; }
            
            public void paint(Graphics g) {
                int w = getWidth(), h = getHeight();
                int x = w/2;
                int y0 = h/10;
                int y1 = h*9/10;

                g.setColor (lineColor);
                g.drawLine (x,y0,x,y1);
            }
        }
    }
    
    
    /** Fields        */
    private static final int PAGE_NUMBER_WIDTH = 20;
    private static final int PAGE_NUMBER_HEIGHT = 15;
    private double  mScaleX=1, mScaleY=1;
    private int mNumPagesX=1, mNumPagesY=1;
    private Component mComponent;
    private boolean mFitToPages = false;
    private boolean mFillSinglePage = false;
    private boolean mShowDialog = true;
    private boolean mDialogCancelled = false;
    private boolean mNumberingPages = false;
    private int      mPageNumber=1;
    private PageFormat mFormat = new PageFormat();
    private boolean mPageOrderHorizontal = true;
    private SetupDialogTabInterface mChartSetupTab;
    private boolean mUseCrossPlatformDialog = false;
    private PrintRequestAttributeSet mCrossPlatformAttributes = null;

    
    // These fields are computed from the settings and used
    // throughout the class.
    private double tScaleX;
    private double tScaleY;
    private int tNumPagesX;
    private int tNumPagesY;
    private int tNumPages;
    private int tCompWidth;
    private int tCompHeight;
    
    /**
     * False forces the next setSize() to recompute. Every setter that affects the layout clears
     * it.
     */
    private boolean upToDate = false;
    private BufferedImage pageImage = null;
    private JDialog previewDialog;
    private JDialog setupDialog;

    private PrinterJob pj;
    private int printingPageNumber = -1;
    // Margins from the first setMargins call, used by the Reset button
    private static DoubleInsets default_margins = null;
    // Last unit chosen in the setup dialog; null until one is chosen
    private static UnitItem default_units = null;
    
    // Cached Class objects for the print attributes and this class
    static Class orientationRequestedClass;    
    static Class mediaPrintableAreaClass;      
    static Class printSupportClass;
}
