package com.klg.jclass.util.swing.encode.page;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.adobe.pdf.JCPDFPrinter;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

/**
 * The PDFEncoder class performs encoding of a Java Component to
 * PDF Vector graphic format.
 * The methods are provided to perform encoding of a Java
 * 2-D Graphics2D image or Java GUI component. The methods will allow the user to encode
 * images in the PDF format.
 */
public class PDFEncoder extends AbstractVectorEncoder {
	/**
	 * error() throws, so encoding stops before the printer is created when state is missing. The
	 * check uses the outfile field while the printer uses os; encode() passes the same stream to
	 * both.
	 */
	public JCDocument createOutput(OutputStream os)
		throws IOException, EncoderException{
		if (comp == null && img == null)
			error("PS encoding error: Component/Image is null");
		if (outfile == null)
			error("PS encoding error: OutputStream is null");

		// construct the printer using the OutputStream
		JCPDFPrinter printer = new JCPDFPrinter(os);
		JCDocument pDoc = new JCDocument(printer);
		// size based on the Image or Component size
        JCUnit.Dimension size = getObjectSize();
		// create the template page
        List tplList = new Vector();
        // The template page is sized exactly to the object, with no margin offset.
        tplList.add(createTemplatePage(size));
        pDoc.setTemplates(tplList);

        return pDoc;
	}
}
