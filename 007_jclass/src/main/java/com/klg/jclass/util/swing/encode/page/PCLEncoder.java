package com.klg.jclass.util.swing.encode.page;

import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.JCPage;
import com.klg.jclass.page.JCUnit;
import com.klg.jclass.page.pcl.JCPCLPrinter;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

/**
 * The PCLEncoder class provides encoding of a Java GUI Component to
 * PCL format.
 * The methods are provided to perform encoding of a Java
 * 2-D Graphics2D image. The methods will allow the user to encode
 * images in the PCL format.
 */
public class PCLEncoder extends AbstractVectorEncoder 
{
	/**
	 * error() throws, so a missing component/image or stream stops encoding before the printer is
	 * built. The messages say PS, but this encoder produces PCL.
	 */
	public JCDocument createOutput(OutputStream os)
		throws IOException, EncoderException{
		if (comp == null && img == null)
			error("PS encoding error: Component/Image is null");
		if (outfile == null)
			error("PS encoding error: OutputStream is null");
            
		// construct the printer using the OutputStream
		JCPCLPrinter printer = new JCPCLPrinter(os);
		JCDocument pDoc = new JCDocument(printer);
        // size based on the Image or Component size
        JCUnit.Dimension size = getObjectSize();
        // create the template page
        JCPage tplPage = createTemplatePage(size);
        // set the margins
		tplPage.setLocation(new JCUnit.Point(JCUnit.INCHES, 0.5, 0.5));
		// register the template page
        List tplList = new Vector();
        // A single template serves every page.
        tplList.add(tplPage);
        pDoc.setTemplates(tplList);
        
        return pDoc;
	}
}
