/*
 * Writes a document as an HTML page to an output stream. openDocument emits the doctype, a head
 * with a title, and an opening body tag. Drawing goes through the Graphics2DHTML that getGraphics
 * creates lazily. closeDocument closes any tags that graphics left open, then the body and html
 * elements. The image directory is passed to that graphics object both when it is created and when
 * it is changed later.
 */
package com.klg.jclass.page.html;

import com.klg.jclass.page.FontParser;
import com.klg.jclass.page.JCPrinter;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.io.OutputStream;
import java.util.Date;

public class JCHTMLPrinter extends JCPrinter {

    /**
     * Opens html and head but closes neither; openDocument and closeDocument write the closing
     * tags.
     */
    static String std_HTML_headers =
	"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n" +
	"<html>\n" +
	"<head>\n" +
	"\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n" +
	"\t<meta name=\"GENERATOR\" content=\"Acme Labs JClass PageLayout 6.2.0\">";

    protected String directoryName = null;

    public JCHTMLPrinter(OutputStream os) {
	setOutputStream(os);
    }

    public JCHTMLPrinter(OutputStream os, String imageDirectory) {
	if (imageDirectory != null) {
	    this.directoryName = new String(imageDirectory);
	}
	setOutputStream(os);
    }

    public JCHTMLPrinter(OutputStream os, FontParser fontParser,
			 String jarLocation, String bundleName,
			 String binaryFileExtension) {
	this.os = os;
    }

    public void setup() {
    }

    public boolean isImageScalable() {
	return false;
    }

    public void openDocument(Rectangle2D bounds) {
	super.openDocument(bounds);

	output(std_HTML_headers);
	// The title carries the current date and time in Date.toString form.
	output("\t<title>PageLayout 6.2.0" +
	       " document" +
	       " dated " + new Date().toString() + "</title>");
	output("</head>");

	//
	// Now create the HTML document body
	//

	StringBuffer bodyTag = new StringBuffer("<body");

	// No attributes are appended, so the tag written is a plain body tag.
	bodyTag.append(">");

	output(bodyTag.toString());
    }
    
    /**
     * Expects graphics to already hold the Graphics2DHTML made by getGraphics; the base class is
     * closed only after the closing tags are written.
     */
    public void closeDocument(Rectangle2D bounds) {
	((Graphics2DHTML)graphics).closeOpenTags();

	output("</body>\n" +
	       "</html>");

	super.closeDocument(bounds);
    } 

    public void beginPage(Rectangle2D bounds, int page) {
	super.beginPage(bounds, page);
    } 

    public void endPage(Rectangle2D bounds) {
	super.endPage(bounds);
    }
 
    /**
     * Creates the Graphics2DHTML on first call and returns that same instance afterwards, so every
     * page writes through one object bound to os.
     */
    public Graphics getGraphics() {
	if (graphics == null) {
	    graphics = new Graphics2DHTML(os, directoryName);
	}

	return graphics;
    }

    public String getImageDirectory() {
	return directoryName;
    }

    /**
     * Keeps a copy of the name and forwards it to an existing graphics object; null clears the
     * directory.
     */
    public void setImageDirectory(String newName) {
	if (newName != null) {
	    this.directoryName = new String(newName);
	} else {
	    this.directoryName = null;
	}

	if (graphics != null) {
	    ((Graphics2DHTML)graphics).setDirectory(newName);
	}
    }
}
