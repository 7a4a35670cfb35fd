package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.models.ImageDataInterface;
import com.ralnoro.models.LinkDataInterface;
import com.ralnoro.servlet.beans.BaseImage;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Image.java
 * Servlet class which represents an HTML image.
 *
 */
public class Image extends BaseImage {

    public Image() {
        super();

        // Border defaults to 0, not -1, so border="0" is written unless a caller sets it to -1.
        this.setBorderWidth(0);
    }

    public Image(String name) {
        this();
        this.setName(name);
    }

    public Image(String name, String url) {
        this(name);
        this.setImage(url);
    }

    public Image(String name, String url, int width, int height) {
        this(name, url);
        this.setWidth(width);
        this.setHeight(height);
    }

    /**
     * Used by subclasses for writing output to the page.
     * @param out Output stream to write to
     */
    public void write(PrintWriter out) throws IOException {
        ModelInterface mi = this.getModelInterface();
        ImageDataInterface model = null;
        // Model stays null unless the bound model provides image data; the src and alt fallbacks
        // below depend on it.
        if (mi instanceof ImageDataInterface) {
            model = (ImageDataInterface) mi;
        }

        // Render Start if needed
        String prolog = this.getTagProlog();

        boolean formElement = this.getUseAsFormElement();
        boolean anchorTagUsed = false; // Used to determine if we need to terminate the tag

        if (prolog != null) {
            out.write(prolog);
        }

        String s;
        // As a form element the image becomes an input of type image and is never wrapped in an
        // anchor, so the URL and target are not used.
        if (formElement) {
            out.print("<input type=\"image\" name=\"" + this.getName() + "\"");
        }
        else {
            // Check for tag attribute URL, falling back to the model's link
            s = this.getURL();
            if ((s != null) && (s.length() > 0)) {
                if (this.getTarget() == null) {
                    out.print("<a href=\"" + s + "\">");
                }
                else {
                    out.print("<a href=\"" + s + "\"" + " TARGET=\"" + this.getTarget() + "\">");
                }

                anchorTagUsed = true;
            }
            else if ((s == null) && (mi != null) && (model instanceof LinkDataInterface)) {
                s = ((LinkDataInterface) model).getURL();
                if ((s != null) && (s.length() > 0)) {
                    if (this.getTarget() == null) {
                        out.print("<a href=\"" + s + "\">");
                    }
                    else {
                        out.print("<a href=\"" + s + "\"" + " TARGET=\"" + this.getTarget() + "\">");
                    }
                    anchorTagUsed = true;
                }
            }

            out.print("<img name=\"" + this.getName() + "\"");

        }

        // Render Image 
        s = this.getImage();
        // Same rule as the link: only a null src falls back to the model's image, while an empty
        // string writes no src at all.
        if ((s != null) && (s.length() > 0)) {
            out.print(" src=\"" + s + "\"");
        }
        else if ((s == null) && (model != null)) {
            s = model.getImage();
            if ((s != null) && (s.length() > 0)) {
                out.print(" src=\"" + s + "\"");
            }
        }

        // Render Alternate text 
        s = this.getAlternateText();
        char from[] = {'\"'}; // The sequence to replace
        String to[] = {"&quot;"}; // The sequence to replace with

        // The alt text falls back to the model's text under the same null-only rule, and either
        // source has its double quotes escaped.
        if ((s != null) && (s.length() > 0)) {
            s = Strings.replace(s, from, to);
            out.print(" alt=\"" + s + "\"");
        }
        else if ((s == null) && (model != null)) {
            s = model.getText();
            if ((s != null) && (s.length() > 0)) {
                s = Strings.replace(s, from, to);

                out.print(" alt=\"" + s + "\"");
            }
        }

        // Check for Alignment
        s = this.getAlignment();
        if ((s != null) && (s.length() > 0)) {
            out.print(" align=\"" + s + "\"");
        }

        // Check for width of -1 - if so do not print.
        int i;
        // -1 means an unset dimension and suppresses the attribute; any other value, including 0,
        // is written as is.
        if ((i = this.getWidth()) != -1) {
            out.print(" width=\"" + Integer.toString(i) + "\"");
        }

        // Check for height of -1 - if so do not print.
        if ((i = this.getHeight()) != -1) {
            out.print(" height=\"" + Integer.toString(i) + "\"");
        }

        // Check for vertical space of -1 - if so do not print.
        if ((i = this.getVerticalSpace()) != -1) {
            out.print(" vspace=\"" + Integer.toString(i) + "\"");
        }

        // Check for horizontal space of -1 - if so do not print.
        if ((i = this.getHorizontalSpace()) != -1) {
            out.print(" hspace=\"" + Integer.toString(i) + "\"");
        }

        // Check for border of -1 - if so do not print.
        if ((i = this.getBorderWidth()) != -1) {
            out.print(" border=\"" + Integer.toString(i) + "\"");
        }

        // Write out all data attribute properties
        super.write(out);

        // Print ending
        if (anchorTagUsed) {
            // The anchor opened above is closed right after the self-closing img, so the link
            // wraps only the image.
            out.println(" /></a>");
        }
        else {
            out.println(" />");
        }

        // Check for epilog tag and render if needed
        String epilog = this.getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
    }

}
