package com.klg.jclass.util.swing.encode.page;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.adobe.postscript.JCPostScriptPrinter;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

/**
 * The PSEncoder class provides encoding of a Java GUI Component to
 * PostScript Vector graphic format.
 * The methods are provided to perform encoding of a Java
 * 2-D Graphics2D image. The methods will allow the user to encode
 * images in the PS format.
 */
public class PSEncoder extends AbstractVectorEncoder {

	/**
	 * error() throws, so these checks abort encoding. outfile and os are the same stream whenever
	 * this is called from encode().
	 */
	public JCDocument createOutput(OutputStream os)
		throws IOException, EncoderException{
		if (comp == null && img == null)
			error("PS encoding error: Component/Image is null");
		if (outfile == null)
		    error("PS encoding error: OutputStream is null");
        // construct the printer using the desired OutputStream
        JCPostScriptPrinter printer = new JCPostScriptPrinter(os);
        JCDocument pDoc = new JCDocument(printer);
        
        JCUnit.Dimension size = getObjectSize();
        // create the template page
		// set the margins
		JCPage tplPage = createTemplatePage(size);
		// This applies a half-inch offset on both axes, as PCLEncoder does, unlike the page-sized
		// EPS output.
		tplPage.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5, 0.5));
		// register the template page
        List tplList = new Vector();
        // There is one template, reused for every page.
        tplList.add(tplPage);
        pDoc.setTemplates(tplList);
        
        return pDoc;
	}
}
