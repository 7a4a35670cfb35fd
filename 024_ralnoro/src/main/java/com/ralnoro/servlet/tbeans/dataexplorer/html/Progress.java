/*
 * Writes an HTML waiting indicator: a progress image, a line break, then two localized text labels
 * separated by another break, and finally flushes the writer. The image folder comes from
 * setImageLocation when one was set, otherwise from the request's ComponentPropertyManager. The
 * labels take the explorer's instruction text style only if setVisualDataExplorer was called
 * before write.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.html.Image;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.IOException;
import java.io.PrintWriter;

public class Progress extends BaseTransformation
{
    private String imageLocation;
    private Image image = new Image();
    private Label label = new Label();
    private Label label2 = new Label();
    /**
     * Optional; while null the labels keep their own default style.
     */
    private VisualDataExplorer vde;

    public void write(PrintWriter out) throws IOException
    {
        ComponentPropertyManager.getInstance(this.getRequest());

        image.setImageLocation(this.getImageLocation() );
        image.setImageKey("progress");
        image.setRequest(getRequest());
        image.setResponse(getResponse());
        image.setAlternateText("");
        image.write(out);

        out.println("<br/>");
        if (vde != null)
        {
            StyleInfo styleInfo = (StyleInfo) vde.getStyleMap().get(
                    "VISUALDATAEXPLORER_INSTRUCTION_TEXT_STYLE");
            label.setStyleInfo(styleInfo);
            label2.setStyleInfo(styleInfo);
        }
        // Texts come from the keys VisualDataExplorer.wait.txt and
        // VisualDataExplorer.retrieving.txt in the request locale.
        label.setText(RB.getStringResource("VisualDataExplorer.",
                "wait.txt", getLocale()));
        label2.setText(RB.getStringResource("VisualDataExplorer.",
                "retrieving.txt", getLocale()));
        label.setRequest(this.getRequest());
        label.setResponse(this.getResponse());
        label.write(out);
        out.println("<br/>");
        label2.setRequest(this.getRequest());
        label2.setResponse(this.getResponse());
        label2.write(out);
        // Pushes the buffered markup out now rather than when the response completes.
        out.flush();
    }
    public String getImageLocation()
    {
        // An explicitly set location wins; otherwise the per-request default is read on each call.
        if (imageLocation != null) return imageLocation;
        return ComponentPropertyManager.getInstance(getRequest())
                .getImageLocation();
    }
    public void setImageLocation(String iLocation )
    {
        // We need make sure this ends in a slash like we do the tag processing
        if ( iLocation != null && iLocation.length() > 1 &&
                iLocation.lastIndexOf(47) != iLocation.length() - 1 )
        {
            // For example "images" becomes "images/".
            StringBuffer sb = new StringBuffer(iLocation);
            // append a forward slash
            sb.append('/');
            imageLocation = sb.toString();
        }
        else
        {
            // Reached for null, for a value of length 0 or 1 and for a value already ending in a
            // slash; these are stored exactly as given.
            imageLocation = iLocation;
        }
    }
    public void setVisualDataExplorer(VisualDataExplorer vde)
    {
        this.vde = vde;
    }
}
