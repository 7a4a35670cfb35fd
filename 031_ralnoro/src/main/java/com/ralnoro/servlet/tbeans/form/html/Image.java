package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseImage;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The Image class supports showing an image of a view
 * An image can have different properties that allows it
 * to be used as a graphic or as an image that will post the form
 */
public class Image extends BaseImage implements StyleInterface {
    
    /**
     *  Create an Image bean
     */
    public Image () {
        //setup default image name
        this( Util.getName("Image") );
    }//constructor
    
    /**
     *  Create an Image bean
     * @param name  name of the image attribute
     */
    public Image (String name) {
        //setup default image
        this( name, null );
    }//constructor
    
    
    /**
     *  Create an Image bean and load it with an image
     * @param name  name of the image attribute
     * @param image  url to the image to show
     */
    public Image (String name, String image) {
        // A width and height of -1 mean the matching attribute is left out when written.
        this( name, image, -1, -1);
    }//constructor
    
     /**
     *  Create an Image bean and load it with an image
     * @param name  name of the image attribute
     * @param image  url to the image to show
     * @param width  width pixels to show
     * @param height  height pixels to show
     */
    public Image (String name, String image, int width, int height) {
        //load the image
        setName(name);
        setId(name);
        setImage(image);
        //set width and height
        setWidth(width);
        setHeight(height);
        // Percentages of 0 turn off percentage sizing; write only uses a percentage above 0 when
        // the pixel size is -1.
        setWidthPercentage(0);
        setHeightPercentage(0);
        //set border
        setBorderWidth(0);
    }//cons

    
    /**
     * write to the specified PrintWriter the Image.
     * @param writer the writer to write to.
     * @exception java.io.IOException if there is a problem writing the response to the writer.
     */
    public void write(PrintWriter writer) throws IOException {
        //writes the Image to the writer either as plain image or a form post image element
        
        if (!isVisible()) {
            //clear resources
            cleanUpResources();
            //quick exit
            return;
        }//if
        
        StringBuffer text = new StringBuffer();
        
        // As a form element the image is an input of type image that posts the form, so no link is
        // wrapped around it even if a URL is set.
        boolean isImageElement = getUseAsFormElement();
        
        //start tag
        boolean linkOpen = false;
        
        /* initialize prolog section */
        if (getTagProlog() != null) {
            text.append(getTagProlog());
        }//if
        
        if (isImageElement) {
            //is an image element
            text.append("<input type=\"image\" name=\"");
            text.append( getName() );
            text.append("\" id=\"");
            text.append( getId() );
            text.append("\"");
        
        } else {
            //make image a link if have a URL
            String url = getURL();
            // The link opens only for a non-empty URL; linkOpen tells the close step to add the
            // </a>.
            if (url != null && url.length() > 0) {
                //set linkOpened to true
                linkOpen = true;
                
                text.append("<a href=\"");
                text.append(url);
                
                String target = getTarget();
                // An empty target still writes an empty TARGET attribute; only null leaves it out.
                if (target != null) {
                    text.append("\" TARGET=\"");
                    text.append(target);
                }//if
                
                text.append("\">");
            }//if
            
            /* standard img element */
            text.append("<img name=\"");
            text.append( getName() );
            text.append("\" id=\"");
            text.append( getId() );
            text.append("\"");
            
        }//if
        
        //src
       String image =  getImage();
        if (image != null && image.length() > 0) {
            text.append(" src=\"");
            text.append(image);
            text.append("\"");
        }//if
        
        //alt
        String alt = getAlternateText();
        //setup for escaping `"' to `&quot;' 
        char chars[] = {'"'};
        String strings[] = {"&quot;"};
        if (alt != null && alt.length() > 0) {
            text.append(" alt=\"");
            text.append( Strings.replace(alt, chars, strings) );
            text.append("\"");
        }//if
        
        //align
        String align = getAlignment();
        if (align != null && align.length() > 0) {
            text.append(" align=\"");
            text.append(align);
            text.append("\"");
        }//if
        
        //width
		if (getWidth() != -1) {
		    text.append(" width=\"");
		    text.append(getWidth());
		    text.append("\"");
		} else if (getWidthPercentage() > 0) { 
		   text.append(" width=\"").append(getWidthPercentage()).append("%\"");
		}//if
		
	      //height
       if (getHeight() != -1) {
		    text.append(" height=\"");
		    text.append(getHeight());
		    text.append("\"");
		} else if (getHeightPercentage() > 0) { 
		   text.append(" height=\"").append(getHeightPercentage()).append("%\"");
		}//if
		
		//vspace
	    if (getVerticalSpace() != -1) {
		    text.append(" vspace=\"");
		    text.append(getVerticalSpace());
		    text.append("\"");
		}//if
		
		 //hspace
	    if (getHorizontalSpace() != -1) {
		    text.append(" hspace=\"");
		    text.append(getHorizontalSpace());
		    text.append("\"");
		}//if
		
		//border
	    if (getBorderWidth() != -1) {
		    // The constructors set the border to 0, so border="0" is written unless someone sets
		    // it to -1.
		    text.append(" border=\"");
		    text.append(getBorderWidth());
		    text.append("\"");
		}//if
		
		// The buffered start of the tag goes out before super.write, so inherited attributes land
		// inside the same open tag.
		writer.print(text.toString());
		
		super.write(writer);
		
		//print disabled text 
		if (!isEnabled()) {
		    writer.print(" disabled=\"DISABLED\"");
		}//if
		
		//close the element
		if (linkOpen) {
		    //close the link and image
		    writer.println(" /></a>");
		} else {
		    //just close the image
		    writer.println(" />");
		}//if
		
		 /* Epilog section */
        if (getTagEpilog() != null) {
            writer.println(getTagEpilog());
        }//if

        //clean up resources
        cleanUpResources();
        
    }//write
    
}//class Image
