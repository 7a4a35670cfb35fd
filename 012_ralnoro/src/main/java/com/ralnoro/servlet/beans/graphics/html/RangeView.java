package com.ralnoro.servlet.beans.graphics.html;

import com.ralnoro.servlet.beans.graphics.BaseRangeView;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Renders a range chart as an HTML img tag whose image is either a given file or bytes served
 * through the content servlet from the session.
 */
public class RangeView extends BaseRangeView {

	private static String namePrefix = "RangeView";

	private static long nameCnt = 0;

	/**
	 * Constructs a range chart using the next available chart name.
	 */
	public RangeView() {
		super();
		setName(getNextName());
	}

	/**
	 * Constructs an range chart with the specified name
	 * 
	 * @param name
	 *            String containing the chart's name.
	 */
	public RangeView(String name) {
		super();
		setName(name);
	}

	/**
	 * Constructs an range chart with the specified name, and image.
	 * 
	 * @param name
	 *            to associate with the chart.
	 * @param image
	 *            filename to use for the chart, if the image is to be produced
	 *            on the client side.
	 */
	public RangeView(String name, String image) {
		this(name);
		setImage(image);
	}

	/**
	 * Constructs an range chart with the specified name, filename, width, and
	 * height.
	 * 
	 * @param name
	 *            to associate with the chart.
	 * @param image
	 *            filename to use for the chart, if the image is to be produced
	 *            on the client side.
	 * @param width
	 *            of the chart from left to right (in pixels).
	 * @param height
	 *            of the range from top to bottom (in pixels).
	 */
	public RangeView(String name, String image, int width, int height) {
		this(name, image);
		setSize(width, height);
	}

	/**
	 * Synchronized because the counter and prefix are static and shared by every
	 * default-constructed chart.
	 */
	private synchronized static String getNextName() {
		nameCnt++;
		// At Long.MAX_VALUE the count restarts at 0 and the prefix grows by "_", so generated
		// names never repeat, e.g. "RangeView_1" follows the last "RangeView" name.
		if (nameCnt == Long.MAX_VALUE) {
			nameCnt = 0;
			namePrefix = namePrefix + "_";
		}
		return namePrefix + nameCnt;
	}

	/**
	 * Writes the complete HTML and Java script code to render the chart for the
	 * browser user.
	 * 
	 * @param out
	 *            object in which to write the HTML and Java script code for the
	 *            chart object.
	 * @exception IOException
	 *                if an IO error occurs.
	 */
	public void write(PrintWriter out) throws IOException {
		// write the prolog and header hyper-reference code
		boolean isMap = false;
		boolean useMap = false;

		String prolog = getTagProlog();
		if (prolog != null)
			out.write(prolog);

		// If there is a url to be associated with the range chart,
		// then pre-pend the hyperlink with the anchor prolog
		String url;
		// A null or empty URL writes no anchor, and isMap stays false so no closing a tag is
		// written later.
		if ((url = getURL()) != null && url.length() > 0) {
			isMap = true;
			if (getTarget() == null)
				out.println("<a href=\"" + url + "\">");
			else
				out.println("<a href=\"" + url + "\"" + " target=\""
						+ getTarget() + "\">");
		}

		// write the range name
		out.print("<img name=\"" + getName() + "\"");

		// write range source
		String s;
		// A null or empty image means the chart bytes are served from the session; with no request
		// or no session, no src attribute is written at all.
		if ((s = getImage()) == null || s.length() <= 0) {
			// if no image name has been specified,
			// then an image is to be dynamically created,
			// and sent to the client via the content servlet.

			// For this to work, the original reqests object
			// is necessary, as well as the sessions, and the
			// current webserver response.
			HttpServletRequest rq = getRequest();
			HttpSession hs = null;
			if (rq != null)
				hs = rq.getSession();

			// only output the image name if there is a session to access.
			if (hs != null) {
				// output a reference to the content servlet,
				// passing the range name as a parameter to the servlet.
				s = rq.getContextPath() + getContentServletURL() + "?SRC="
						+ getName() + "&SRCID="
						+ Math.round(java.lang.Math.random() * 100000);
				// The random SRCID of 0 to 100000 varies the URL between writes so a browser is
				// less likely to reuse a cached image.
				HttpServletResponse rs;
				// encodeURL runs only when a response is set, so cookieless session tracking
				// depends on it.
				if ((rs = getResponse()) != null)
					s = rs.encodeURL(s);
				out.print(" src=\"" + s + "\"");

				// store the range in the hypertext session for the content
				// servlet to discover. The chart is keyed using the range name.
				hs.setAttribute(getName() + "contentBytes", getByteStream());
				hs.setAttribute(getName() + "type", getContentType());
			}
		} else
			out.print(" src=\"" + s + "\"");

		if ((s = getAlternateText()) != null && s.length() > 0)
			out.print(" alt=\"" + s + "\"");
		if ((s = getAlignment()) != null && s.length() > 0)
			out.print(" align=\"" + s + "\"");
		if ((s = getUseMap()) != null && s.length() > 0) {
			out.print(" usemap=\"#" + s + "\"");
			useMap = true;
		}

		int i;
		// -1 means unset and omits the attribute; any other value, even 0, is written.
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

		// write the chart's client-side interactive "data" to the HTML stream.
		super.write(out);

		// The img tag is left open until now so that super.write can append its own attributes
		// inside it.
		if (isMap)
			out.println("></a>");
		else
			out.println(">");

		String epilog = getTagEpilog();
		if (epilog != null)
			out.write(epilog);
	}

}
