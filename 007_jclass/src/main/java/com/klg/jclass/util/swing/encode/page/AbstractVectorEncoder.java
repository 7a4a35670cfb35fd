package com.klg.jclass.util.swing.encode.page;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCFlow;
import com.klg.jclass.page.JCFrame;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.util.swing.encode.Encoder;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.awt.Component;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This class provides a base class for the components that support encoding
 * to PDF, EPS, etc. formats.
 * @see com.klg.jclass.util.swing.encode.page.EPSEncoder 
 * @see com.klg.jclass.util.swing.encode.page.PSEncoder 
 * @see com.klg.jclass.util.swing.encode.page.PDFEncoder 
 * @see com.klg.jclass.util.swing.encode.page.PCLEncoder 
 * @see com.klg.jclass.util.swing.encode.Encoder 
 *
 */
public abstract class AbstractVectorEncoder implements Encoder {

    /**
     * These are set by encode() before createOutput() runs, and subclasses read them to validate
     * and size the page. Each call overwrites them, so one instance must not encode concurrently.
     */
    protected Image img = null;
    protected Component comp = null;
    protected OutputStream outfile = null;

    public AbstractVectorEncoder() {
        super();
    }

    /**
     * A concrete implementation must provide a createOutput() method
     * that creates a JCDocument object of the correct type and performs any
     * document level configuration required. The returned JCDocument is ready
     * for JCFlow and JCPrinter construction.
     */
    protected abstract JCDocument createOutput(OutputStream os)
        throws IOException, EncoderException;


    /**
     * Encode the given Image to the implemented vector graphics format.
     * A JCDocument object is created, configured and a JCFlow and JCPrinter
     * constructed. In the JCPrinter, the created JCDocument object is then
     * written to the given OutputStream.
     */
    public void encode(Image image, OutputStream os)
            throws IOException, EncoderException {
        // The fields must be assigned before createOutput(), which checks them and calls
        // getObjectSize().
        img = image;
        outfile = os;

        // The subclass builds the printer and templates; the flow takes its first frame from those
        // templates.
        JCDocument pDoc = createOutput(os);
        JCFlow flow = new JCFlow(pDoc);
        JCFrame frame = flow.getCurrentFrame();
        // paste the image into the frame
        frame.pasteImage(img, new JCUnit.Point());
        // invoke the print() method to initiate writing out to the
        // known printer to the OutputStream provided
        pDoc.print();
    }

    /**
     * Encode a Swing GUI Component.
     * Currently, only Components that have a meaningful paint(Graphics g)
     * method will encode properly.
     */
    public void encode(Component cmp, OutputStream os)
            throws IOException, EncoderException {
        // A previous encode(Image) leaves img set, and getObjectSize() prefers img, so it is
        // cleared here to size the component by its own bounds.
        img = null;
        comp = cmp;
        outfile = os;

        JCDocument pDoc = createOutput(os);
        JCFlow flow = new JCFlow(pDoc);
        JCFrame frame = flow.getCurrentFrame();
        // paste the component into the frame
        frame.pasteComponent(comp, new JCUnit.Point());
        // invoke the print() method to initiate writing out to the
        // known printer to the OutputStream provided
        pDoc.print();
    }

    /**
     * @return the size based on the Image or Component size
     * Throws an EncoderException if comp and img are both null
     */
    protected JCUnit.Dimension getObjectSize()
            throws EncoderException {
        // can set the frame to the size of either the component or image
        JCUnit.Dimension dim = null;
        // The image size comes through ImageIcon, which loads the image. Both sizes are in pixels
        // but are treated one-to-one as points.
        if (img != null) {
            Icon icon = new ImageIcon(img);
            dim = new JCUnit.Dimension(JCUnit.POINTS,
                                       icon.getIconWidth(),
                                       icon.getIconHeight());
        } else if (comp != null) {
            Rectangle rect = comp.getBounds();
            dim = new JCUnit.Dimension(JCUnit.POINTS, rect.width, rect.height);
        } else {
            // error() always throws, so a null dim is never returned.
            error("No object to encode");
        }
        return dim;
    }

    /**
     * A single page serves as its own page and section template, giving uniform pages of size dim.
     * The body frame fills the page from the origin.
     */
    protected JCPage createTemplatePage(JCUnit.Dimension dim) {
        // page template
        JCPage tplPage = new JCPage("template",
                                    new JCUnit.Point(), dim);
        // if page type is NOT uniform flowSectionTemplate
        // should be set to null
        tplPage.setPageType(1);
        // Self-reference makes every following page and section reuse this same layout.
        tplPage.setFlowPageTemplate(tplPage);
        tplPage.setFlowSectionTemplate(tplPage);
        // frame in the page
        JCFrame tplFrame = new JCFrame("body",
                                       new JCUnit.Point(), dim);
        tplPage.getFrameList().add(tplFrame);
        // the template pages don't get added into the page list
        tplPage.getFlowFrameList().add(tplFrame);

        return tplPage;
    }
    protected void error(String msg)
    throws EncoderException
    {
        throw new EncoderException(msg);
    }
}
