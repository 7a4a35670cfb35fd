/*
 * Shows a JCDocument in a modal dialog one page at a time, using a JCAWTScreenPrinter whose
 * JCPrintPage component sits inside a scroll pane. The constructor sizes the dialog from the
 * document's current page size and builds the button bar and status label. It then calls
 * createPage, which attaches the document and shows page 0. Button clicks go through
 * actionPerformed, which either moves currentPage through showPage or prints with a printer chosen
 * by the type of the document's own printer. The Close button and the window's close box both hide
 * the dialog and release the page component and the references it holds.
 */
package com.klg.jclass.page.awt;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPrinter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 *	Preview dialog that shows a JCDocument page by page on the screen.
 * @see JCDocument
 */
public class JCAWTPreviewer extends JDialog implements WindowListener,
    ActionListener
{


protected JButton firstButton;
protected JButton prevButton;
protected JButton nextButton;
protected JButton lastButton;
protected JButton printButton;
protected JButton closeButton;
/**
 * This is the zero-based index of the page on screen; only showPage changes it, after checking it
 * against the page count.
 */
int currentPage = 0;
protected JCAWTScreenPrinter printer;
protected JCDocument document;
protected JCPrintPage printPage;
protected JScrollPane pane;
protected JLabel status;


public JCAWTPreviewer(String title, JFrame owner, JCDocument doc) {
    this(title, owner, doc, new JCAWTScreenPrinter());
}

public JCAWTPreviewer(String title, JFrame owner, JCDocument doc, JCPrinter printer) {

    super(owner, title);
    // Only screen printers are accepted, because the preview page is taken from the printer's
    // component and cast to JCPrintPage.
    if (!(printer instanceof JCAWTScreenPrinter)) {
	throw new RuntimeException("Printer must be instance of JCAWTScreenPrinter");

    }
    this.printer = (JCAWTScreenPrinter)printer;
    document = doc;
    printPage = (JCPrintPage)this.printer.getComponent();

    int W, H;
 

 /*	Adjust to fit the page plus the controls, but never
	larger than the screen.
 */
     
    H = getPageHeight() + 133;

    // The extra 133 and 88 pixels leave room around the page for the controls, and each size is
    // then capped at the screen size. For example, a 612 by 792 page gives 700 by 925, which
    // becomes 700 by 768 on a screen 768 pixels high.
    W = getPageWidth() + 88;
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    if (H > d.height) {
	H = d.height;
    }
    if (W > d.width) {
	W = d.width;
    }
    setSize(W, H);
    // Because the dialog is modal, making it visible blocks the caller until the dialog is closed.
    setModal(true);

    getContentPane().setLayout(new BorderLayout());
    setBackground(Color.lightGray);
    
    JPanel p = new JPanel();
    p.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    
    p.add(firstButton = new JButton("First"));
    firstButton.addActionListener(this);
    p.add(prevButton = new JButton("Previous"));
    prevButton.addActionListener(this);
    p.add(nextButton = new JButton("Next"));
    nextButton.addActionListener(this);
    p.add(lastButton = new JButton("Last"));
    lastButton.addActionListener(this);
    p.add(printButton = new JButton("Print"));
    printButton.addActionListener(this);
    p.add(closeButton = new JButton("Close"));
    closeButton.addActionListener(this);

    // The page component is made 5% larger than the page and truncated to int. For example, 612 by
    // 792 becomes 642 by 831.
    Dimension dd = new Dimension((int)(((double)getPageWidth())*1.05), (int)(((double)getPageHeight())*1.05));
    pane = new JScrollPane();
    pane.setSize(dd);

    getContentPane().add(p, BorderLayout.NORTH);
    getContentPane().add(pane, BorderLayout.CENTER);
    getContentPane().add(status = new JLabel("", JLabel.LEFT), BorderLayout.SOUTH);


    // This call must come after pane and status are built, because createPage fills the scroll
    // pane's viewport and showPage writes the status label.
    createPage(dd);


 
    addWindowListener(this);
}	// JCAWTPreviewer


public void createPage(Dimension dd) {

    pane.setViewportView(printPage);
    printPage.setPreferredSize(dd);
    printPage.setSize(dd);

    // The document must be set on the page component before showPage, which passes the page index
    // on to that component.
    printPage.setDocument(document);
    showPage(0);
 }


public void showPage(int page) {

    // An out-of-range index throws instead of being clamped, so the Previous and Next handlers
    // check the bounds themselves. A document with no pages makes even page 0 throw.
    if (page >= getNumPages() || page < 0)
    {
	throw new RuntimeException("Page index out of range " + page);
    }
    currentPage = page;
    printPage.setPage(page);
    // The label counts from 1, so index 2 of 5 pages reads "3 of 5.".
    status.setText("" + (currentPage + 1) + " of " + getNumPages() + ".");
}

void close() {
    setVisible(false);
    dispose();
}

/**
 * Clears the document and printer references, disposes the page component and empties the scroll
 * pane before the window itself is disposed.
 */
public void dispose() {
    document = null;
    printer = null;
    printPage.dispose();
    printPage = null;
    pane.setViewportView(null);
    super.dispose();
}

/**
 * This needs a non-null document, which dispose clears.
 */
protected int getNumPages() {
    return document.getPages().size();
}

 public void actionPerformed(ActionEvent e) {
   
    if (e.getSource() instanceof JButton) {
	JButton b = (JButton)e.getSource();
	if (b.equals(firstButton)) {
            showPage(0);
        } else if (b.equals(prevButton)) {
            // Previous and Next do nothing at the first or last page, so showPage is never given
            // an out-of-range index from these buttons.
            if (currentPage > 0)
            showPage(currentPage - 1);
        } else if (b.equals(nextButton)) {
            if (currentPage < getNumPages() - 1)
            showPage(currentPage + 1);
        } else if (b.equals(lastButton)) {
            showPage(getNumPages() - 1);
        } else if (b.equals(printButton)) {
            if (document != null) {
                /*
                 *  If the document printer is a JCAWTScreenPrinter, we actually want to
                 *  direct it to a real printer - otherwise, every time we hit
                 *  print we'll end up on the screen previewer.
                 */
                if (document.getPrinter() instanceof JCAWTScreenPrinter) {
                    // The paper's imageable area is set to the current page rectangle of the
                    // document's flow.
                    Rectangle2D r = document.getFlow().getCurrentPage().getPageSize();
                    PageFormat format = new PageFormat();
                    Paper paper = new Paper();
                    paper.setImageableArea(r.getX(), r.getY(), r.getWidth(),r.getHeight());
                    format.setPaper(paper);
                    JCAWTPrinter p = null;
                    // This constructor shows the print dialog. A cancelled dialog or a printer
                    // error ends the click here without printing.
                    try {
                        p = new JCAWTPrinter(format);
                    } catch (PrinterException pE) {
                        return;
                    } catch (JCAWTPrinter.PrinterJobCancelledException pJCE) {
                        return;
                    }
                    // The constructor has already obtained the graphics, and print hands the
                    // document to the printer's job thread.
                    p.getGraphics();
                    p.print(document);
                } else if (document.getPrinter() instanceof JCAWTPrinter) {
                    // The document's own printer is already a paper printer, so the document
                    // prints through it directly.
                    document.print();
                } else {
                    // printer is (presumably) a file printer
                    JFileChooser fc = new JFileChooser();
                    int returnVal = fc.showSaveDialog(this);
                    if( returnVal == JFileChooser.APPROVE_OPTION) {
                        File tmpFile = fc.getSelectedFile();
                        FileOutputStream ostream = null;
                        OutputStream tmpOstream = null;
                        // The printer's current stream is saved, the document is printed to the
                        // chosen file, and the old stream is put back. On an I/O error the old
                        // stream is also put back before the message is shown.
                        try {
                            ostream = new FileOutputStream(tmpFile);
                            tmpOstream = document.getPrinter().getOutputStream();
                            document.getPrinter().setOutputStream(ostream);
                            document.print();
                            ostream.flush();
                            ostream.close();
                            document.getPrinter().setOutputStream(tmpOstream);
                        } catch (IOException ioE) {
                            document.getPrinter().setOutputStream(tmpOstream);
                            JOptionPane.showMessageDialog(null, ioE.toString(), "File error", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        } else if (b.equals(closeButton)) {
            close();
        }
    }
}

/**
 *	Page size as taken from the JCDocument.
 */
 
public int getPageWidth() {
    // Both page dimensions come from the current page of the document's flow and are truncated to
    // whole pixels, so 612.9 becomes 612.
    return (int)document.getFlow().getCurrentPage().getPageSize().getWidth();
}
    
public int getPageHeight() {
    return (int)document.getFlow().getCurrentPage().getPageSize().getHeight();
}

public JCPrinter getPrinter() {
    return printer;
}

public void windowActivated(WindowEvent e) {
}

public void windowClosed(WindowEvent e) {
}

/**
 * The close box takes the same path as the Close button.
 */
public void windowClosing(WindowEvent e) {
    close();
}

public void windowDeactivated(WindowEvent e) {
}

public void windowDeiconified(WindowEvent e) {
}

public void windowIconified(WindowEvent e) {
}

public void windowOpened(WindowEvent e) {
}


}	// JCAWTPreviewer
