package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.graphics.RangeView;
import com.ralnoro.servlet.beans.mddbtable.BaseRangeView;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/*
 * MDDB version of the RangeView bean that takes a multidimensional
 * source of data to display in the output image.
 */
public class MDRangeView extends BaseRangeView {

    private String formAction;
    private static String namePrefix = "MdRangeView";
    private static long nameCnt = 0;

    private RangeView rangeView;
    private MdTo2dTable md2d;
    private HttpServletResponse response;

    /**
     * Constructor that takes no arguments.
     */
    public MDRangeView() {
        setName(getNextName());
        this.addPropertyChangeListener(this);
    }

    /**
     * Alternate constructor taking name and model.
     * @param name - name of object.
     * @param model - model to use for this object.
     */
    public MDRangeView(String name, ModelInterface model) {
        this();
        setName(name);
        setModelInterface(model);

    }

    /**
     * Convenience constructor taking a name, model, and request/response.
     * @param name - name of object.
     * @param model - model to use for this object.
     * @param request - HTTP request from browser.
     * @param response - HTTP response from server.
     */
    public MDRangeView(String name, ModelInterface model,
                       HttpServletRequest request,
                       HttpServletResponse response) {
        this(name, model);
        setResponse(response);
        setRequest(request);
        setModelInterface(model);

    }

    /**
        * Returns a generic unique name for this object.
        * @return the next available name.
        **/
        private synchronized static String getNextName() {
        // Names run "MdRangeView1", "MdRangeView2" and so on. Synchronized so two views created at
        // the same time never get the same number.
        nameCnt += 1;
        // When the counter reaches Long.MAX_VALUE it restarts at 0 and the prefix grows by "_".
        // Names after the wrap therefore differ from those before it.
        if (nameCnt == Long.MAX_VALUE) {
            nameCnt = 0;
            // counter wrapped: use a longer namePrefix
            namePrefix = namePrefix + "_";
        }
        return namePrefix + nameCnt;
    }

    /**
     * Used when this graphic is called from a JSP tag.
     * Constructs the appropriate output HTML tags.
     *
     * @param out
     *   PrintWriter to use to write the HTML.
     */
    public void write(PrintWriter out) throws IOException {
        rangeView = (RangeView)graphObj;
        // Both the model and the 2D view of it are needed before any HTML is written.
        if (mi == null) {
            throw new IOException("Model not set");
        }
        md2d = getTwoDimensionalDataModel();
        if (md2d == null) {
            throw new IOException("2D Model is null");
        } else {
            // Commands stored for this view are dropped before each render.
            if (this.commandProcessor != null)
                commandProcessor.removeAllStoredCommands(this);
        }
        // Stored here so writeHtml can encode the generated image URL.
        response = getResponse(); // used for URL encoding of the image source.
        rangeView.setModelInterface(md2d);

        // write out generic HTML.
        writeHtml(out);

    } //write

  /*
   * Returns the form action if one was set, otherwise the request URI without its query part.
   */

    public String getFormAction() {
        HttpServletRequest reqObj = getRequest();
        if (formAction != null)
            return formAction;
        if (reqObj != null) {
            String uri = reqObj.getRequestURI();
            // Only the part before "?" is kept, so "/app/page?x=1" gives "/app/page".
            int qPos = uri.indexOf("?");
            if (qPos > -1)
                return uri.substring(0, qPos);
            else
                return uri;
        }
        return null;
    }

    public void setFormAction(String href) {
        formAction = href;
    }

    /**
     * Writes the image tag, with an optional surrounding anchor.
     *
     * @param out
     *   PrintWriter to use to write the HTML.
     */
    private void writeHtml(PrintWriter out) throws IOException {
        boolean isMap = false;
        boolean useMap = false;

        String s;

        String prolog = getTagProlog();
        if (prolog != null)
            out.write(prolog);

        // A non-empty URL wraps the image in an anchor. isMap makes the tag close with "</a>"
        // below.
        if ((s = getURL()) != null && s.length() > 0) {
            isMap = true;
            if (getTarget() == null)
                out.println("<a href=\"" + s + "\">");
            else
                out.println("<a href=\"" + s + "\"" +
                            " target=\"" + getTarget() + "\">");
        }

        out.print("<img name=\"" + getName() +
                  "\"");


        // An explicit image source wins. Without one, the image is served by the content servlet
        // from bytes stored in the session, so a request that has a session is required. With no
        // request or no session the tag gets no src at all.
        if ((s = getImage()) != null && s.length() > 0) {
            out.print(" src=\"" + s + "\"");
        } else {
            HttpServletRequest request = getRequest();
            HttpSession session = null;
            if (request != null) {
                session = request.getSession();
            }
            if (session != null) {
                String contentServletURL =
                    request.getContextPath() + getContentServletURL() +
                    "?SRC=" + getName() +
                    "&SRCID=" +
                    Math.round(Math.random() * 100000.0);
                if (this.response != null) {
                    contentServletURL =
                            this.response.encodeURL(contentServletURL);
                }
                out.print(" src=\"" + contentServletURL + "\"");
                // The session keys are the view name plus "contentBytes" and "type". The content
                // servlet finds them through the SRC name, so the view name must stay the same
                // between writing and serving.
                session.setAttribute(getName() + "contentBytes",
                                     getByteStream());
                session.setAttribute(getName() + "type", getContentType());
            }
        }

        if ((s = getAlternateText()) != null && s.length() > 0)
            out.print(" alt=\"" + s + "\"");

        if ((s = getAlignment()) != null && s.length() > 0)
            out.print(" align=\"" + s + "\"");

        if ((s = getUseMap()) != null && s.length() > 0) {
            out.print(" usemap=\"#" + s + "\"");
            useMap = true;
        }

        int i;

        // A value of -1 means unset, and the attribute is left out.
        if ((i = getWidth()) != -1)
            out.print(" width=\"" + Integer.toString(i) + "\"");

        if ((i = getHeight()) != -1)
            out.print(" height=\"" + Integer.toString(i) + "\"");

        if ((i = getVerticalSpace()) != -1)
            out.print(" vspace=\"" + Integer.toString(i) + "\"");

        if ((i = getHorizontalSpace()) != -1)
            out.print(" hspace=\"" + Integer.toString(i) + "\"");

        if ((i = getBorderWidth()) != -1)
            out.print(" border=\"" + Integer.toString(i) + "\"");

        // let the base class write its part of the tag.
        super.write(out);

        if (isMap) {
            out.println("></a>");
        } else {
            out.println(">");
        }

        String epilog = getTagEpilog();
        if (epilog != null)
            out.write(epilog);

    } // writeHtml

}
