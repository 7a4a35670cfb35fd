package com.klg.jclass.util.swing.encode.page;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.adobe.postscript.JCEPSPrinter;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

/**
 * The EPSEncoder class performs encoding of a Java GUI screen to
 * PostScript Vector graphic format.
 * The methods are provided to perform encoding of a Java
 * 2-D Graphics2D image. The methods will allow the user to encode
 * images in the EPS format.
 */
public class EPSEncoder extends AbstractVectorEncoder 
{
	/**
	 * The state checks only report failures, because error() throws. The os parameter is used, but
	 * the check tests the outfile field, which encode() sets to the same stream.
	 */
	public JCDocument createOutput(OutputStream os)
		throws IOException, EncoderException{
		if (comp == null && img == null)
			error("PS encoding error: Component/Image is null");
		if (outfile == null)
			error("PS encoding error: OutputStream is null");
		// construct the printer using the OutputStream
		JCEPSPrinter printer = new JCEPSPrinter(os);
		// The page is sized exactly to the object, with no margins, as suits an EPS bounding box.
		JCDocument pDoc = new JCDocument(printer);
		
        // size based on the Image or Component size
        JCUnit.Dimension size = getObjectSize();
        // create the template page
        List tplList = new Vector(); 
        // The document receives exactly one template; every page follows it.
        tplList.add(createTemplatePage(size));
        pDoc.setTemplates(tplList);
        
        return pDoc;
	}
}
