package com.ralnoro.servlet.tbeans.ipage;

import com.ralnoro.beans.Util;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/****************************************************************************
* A base class for pages written as HTML, WML or HDML.
* <P>
* When <CODE>isVisible() == false</CODE>, nothing is written and the
* component's resources are cleaned up.
* */
public abstract class BaseIPage
	extends BaseTransformation
{
	/**
	 * Prolog written first when the browser type is 1 or 2; setRequest selects it when the client
	 * is WML and does not accept text/html.
	 */
	public static final String WML_PROLOG =
		"<?xml version=\"1.0\"?>\n" +
		"<!DOCTYPE wml PUBLIC \"-//WAPFORUM//DTD WML 1.1//EN\" \"http://www.wapforum.org/DTD/wml_1.1.xml\">\n";
	public static final String HTML_PROLOG = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n";

    private String title;
	// Whether the current title and name have already been escaped in place.
	private boolean titleResolved;
	private boolean nameResolved;
	private String optionLabel;
	private String optionURL;
	/**
	 * -1 means no cache lifetime is set; writeHeader emits cache markup only for values above -1,
	 * so 0 still writes max-age=0.
	 */
	private int cacheTimeToLive = -1;
	/**
	 * Browser type codes used throughout: 1 and 2 get WML markup, 3 gets HDML, and anything else
	 * falls to the HTML branches.
	 */
	private int browserType;

	/****************************************************************************
	* Default constructor
	* */
	public BaseIPage()
	{
		super();
		// Type 4 with the HTML prolog is the starting state until setRequest sees the client.
		setBrowserType(4);

		// By default we are HTML32
		setTagProlog(HTML_PROLOG);
	}

	/****************************************************************************
	* Sets this BaseIPage's id to the specified value after replacing any
	* spaces and tabs with '_'
	* @param id The id to use.
	* */
	public void setId(String id)
	{
		setId(id, true);
	}

	/****************************************************************************
	* Sets this component's id.
	* @param id The id to use.
	* @param checkValidity If true spaces and tabs will be replaced with
	* underscores.
	* */
	private void setId(String id, boolean checkValidity)
	{
		if (checkValidity)
		{
			// Throws NullPointerException on a null id, because replace is called before the
			// superclass sees the value.
			super.setId(id.replace(' ', '_').replace('\t', '_'));
		}
		else
		{
			super.setId(id);
		}
	}

	/****************************************************************************
	* Sets this BaseIPage's name to the specified value after replacing any
	* spaces and tabs with '_'
	* @param name The name of this component.
	* */
	public void setName(String name)
	{
		setName(name, true);
	}

	/****************************************************************************
	* Sets this component's name.
	* @param name The name to use.
	* @param checkValidity If true spaces and tabs will be replaced with
	* underscores.
	* */
	public void setName(String name, boolean checkValidity)
	{
		if (checkValidity)
		{
			// A null name throws here too; callers needing raw names pass checkValidity false.
			super.setName(name.replace(' ', '_').replace('\t', '_'));
		}
		else
		{
			super.setName(name);
		}
		nameResolved = false;
	}

	/****************************************************************************
	* Sets the browser type for output
	* @param browserType The browser type to use.
	* */
	public void setBrowserType(int browserType)
	{
		this.browserType = browserType;
	}

	/****************************************************************************
	* Returns the browser type for output
	* @return The BrowserType value of this component.
	* */
	public int getBrowserType()
	{
		return this.browserType;
	}

	/****************************************************************************
	* The style attribute is not used by these pages, so the set
	* methods are overriden.
	* @param style String to be ignored.
	* */
	public void setStyle(String style)
	{
		return;
	}

	/****************************************************************************
	* The style class attribute is not used by these pages, so the set
	* methods are overriden.
	* @param styleClass String to be ignored.
	* */
	public void setStyleClass(String styleClass)
	{
		return;
	}

	/****************************************************************************
	* Sets the request and derives the browser type and prolog from it.
	* */
	public void setRequest(HttpServletRequest request)
	{
	    super.setRequest(request);

	    // A null request leaves the browser type and prolog at whatever they were, HTML by
	    // default.
	    if (request != null)
	    {
	        ClientInfo bInfo = new ClientInfo(request);

			String accept = bInfo.getAccept();
			// Accepting text/html wins over WML or HDML detection, so a client that accepts both
			// is served HTML.
			if (accept!=null && accept.indexOf("text/html")>-1)
			{
	        	setTagProlog(HTML_PROLOG);
	        	setBrowserType(4);
			}
			else if (bInfo.isWML())
        	{
	        	setTagProlog(WML_PROLOG);
				if (bInfo.isUP())
					setBrowserType(1);
				else
					setBrowserType(2);
        	}
			else if (bInfo.isHDML())
			{
	        	// HDML pages have no prolog; the empty string still passes the null check in
	        	// writeHeader and writes nothing.
	        	setTagProlog("");
	        	setBrowserType(3);
			}
			else // Default
			{
	        	setTagProlog(HTML_PROLOG);
		        setBrowserType(4);
			}
	    }
	}

	/****************************************************************************
	* Sets the response object for this IPage. Sets the contentType
	* accordingly.
	* */
	public void setResponse(HttpServletResponse response)
	{
		super.setResponse(response);
		// Call setRequest before this, since the content type follows the browser type already
		// stored.
		if (response != null)
		{
			switch (getBrowserType())
			{
				case 1 :
				case 2 :
					response.setContentType("text/vnd.wap.wml");
					break;
				case 3 :
					response.setContentType("text/x-hdml");
					break;
				default :
					response.setContentType("text/html");
					break;
			}
		}
	}

	/****************************************************************************
	* Returns a string wml compatible by inserting a break tag at
	* occurrences of the given separator.
	* */
    public String resolveNewLine(String str, String separator)
    {
        // Recursive: each separator found adds one stack frame, so very long inputs with many
        // separators recurse deeply. A null str or separator throws.
        int thisIndex = str.indexOf(separator);
        if (thisIndex != -1)
        {
            // WML is XML and needs the self-closing form; HTML and HDML get the plain tag.
            String newLine = getBrowserType() == 1 ||
                    getBrowserType() == 2 ?
                    "<br/>" : "<br>";
            // Example: "a|b|c" with separator "|" on HTML becomes "a<br>b<br>c".
            String nextLine = str.substring(thisIndex + separator.length());
            str = str.substring(0, thisIndex) + newLine +
                      resolveNewLine(nextLine, separator);
        }
        return str;
    }


	/****************************************************************************
	* Escapes characters if necessary and sets name
	* */
	public void writeBase(Writer w)
		throws IOException
	{
		writeBase(new PrintWriter(w));
	}

	/**************************************************************************
	* Escapes characters if necessary and sets name
	* */
	public void writeBase(PrintWriter out)
		throws IOException
	{
		// Replaces the stored title and name in place, once per value set.
		resolveTitle();

		if (getName() != null && !nameResolved)
		{
			setName(BaseUtil.replaceSpecialCharacters(getName(),
						getBrowserType()));
			nameResolved = true;
		}
    }

    /**************************************************************************
    * Writes the whole component to the stream.
    * */
    public void writeBase(OutputStream out)
		throws IOException
	{
		// Renders the full page through write, not just the base; flushing without closing leaves
		// the stream open for the caller.
		PrintWriter pw = new PrintWriter(out);
		write(pw);
		pw.flush();
	}

	/******************************************************************************
	 * Writes out the page header markup.
	 ******************************************************************************/
	public void writeHeader(Writer w)
		throws IOException
	{
		writeHeader(new PrintWriter(w));
	}

	/******************************************************************************
	 * Writes out the page header markup.
	 ******************************************************************************/
	public void writeHeader(PrintWriter out)
		throws IOException
	{
        // if there's a non-standard prolog, add it as the first line
		String prolog = getTagProlog();
		if (prolog != null)
			out.write(prolog);

        switch (getBrowserType())
        {
			case 1 :
	        case 2 :
                out.write("<wml>\n");
                // 0 is accepted and becomes max-age=0.
                if (getCacheTimeToLive() > -1)
				{
                    out.write("<head>\n<meta http-equiv=\"Cache-Control\" " +
							  "content=\"max-age=" + getCacheTimeToLive() +
								"\" />\n</head>\n");
				}
                out.write("<template>\n");
                out.write("<do type=\"prev\">\n<prev/>\n</do>\n");

				// The options action is written only when both label and URL are non-empty; a
				// label alone is dropped.
				if (optionLabel != null && optionLabel.length() > 0 &&
					optionURL != null && optionURL.length() > 0)
				{
                	out.write("<do type=\"options\" label=\"");
                	out.write(optionLabel);
                	out.write("\" name=\"");
                	out.write(optionLabel);
                	// The label doubles as the do element's name attribute. Neither label nor URL
                	// is escaped here.
                	out.write("\">\n<go href=\"");
                	out.write(optionURL);
                	out.write("\"/>\n</do>\n");
				}
                out.write("</template>\n");
                break;

			case 3 :
                // HDML is left open here; writeFooter writes the closing hdml tag.
                out.write("<hdml version=\"3.0\" public=\"true\"");
                if (getCacheTimeToLive() > -1)
				{
                    out.write(" ttl=\"" + getCacheTimeToLive() + "\"");
				}
                out.write(">\n");

				if (optionLabel != null && optionLabel.length() > 0 &&
					optionURL != null && optionURL.length() > 0)
				{
                	out.write(
						"<action type=\"soft1\" task=\"go\" label=\"");
                	out.write(optionLabel);
                	out.write("\" dest=\"");
                	out.write(optionURL);
                	out.write("\">\n");
				}
				break;

			default :
				out.write("<html>\n");

				// Set up a flag to write out the head tag
				// so we don't need to continue to write it for
				// each tag.
				boolean head = false;

                // The head element is opened lazily by whichever block needs it first, so it
                // appears at most once and only when it has content.
                if (getTitle() != null)
				{
					resolveTitle();
					out.write("<head>\n");
					head = true;
                    out.write("<title>\n");
                    out.write(getTitle());
                    out.write("\n</title>\n");
				}
			  	HttpServletRequest request = getRequest();
				if (request != null)
				{
					ClientInfo bInfo = new ClientInfo(request);
					if (bInfo.isPalmVII())
					{
						if (!head)
						{
							head = true;
							out.write("<head>\n");
						}
						out.write("<meta name=\"palmcomputingplatform\" " +
							"content=\"true\">\n");
					}
				}

				if (getCacheTimeToLive() > -1)
				{
					if (!head)
					{
						head = true;
						out.write("<head>\n");
					}
					out.write("<meta http-equiv=\"Cache-Control\" " +
							  "content=\"max-age=" + getCacheTimeToLive() +
							   "\" />\n");
				}

				if (head)
				{
					out.write("</head>\n");
				}

				out.write("<body>\n");
		}
	}

	/******************************************************************************
	 * Writes out the page header markup.
	 ******************************************************************************/
	public void writeHeader(OutputStream out)
		throws IOException
	{
		PrintWriter pw = new PrintWriter(out);
		writeHeader(pw);
		pw.flush();
	}

	/******************************************************************************
	* Writes out the page footer markup.
	* */
	public void writeFooter(Writer w)
		throws IOException
	{
		writeFooter(new PrintWriter(w));
	}

	/******************************************************************************
	* Writes out the page footer markup.
	* */
	public void writeFooter(PrintWriter out)
		throws IOException
	{
        switch (getBrowserType())
        {
			case 1 :
	        case 2 :
                out.write("</wml>\n");
                break;

			case 3 :
                out.write("</hdml>\n");
                break;

			default:
				out.write("\n</body>\n");
				out.write("</html>\n");
		}

		String epilog = getTagEpilog();
		if (epilog != null)
			out.write(epilog);
	}

	/******************************************************************************
	* Writes out the page footer markup.
	* */
	public void writeFooter(OutputStream out)
		throws IOException
	{
		PrintWriter pw = new PrintWriter(out);
		writeFooter(pw);
		pw.flush();
	}

	/******************************************************************************
	* Writes the start and end tags and then invokes writeBase()
	* */
	public void write(PrintWriter out)
		throws IOException
	{
		// An invisible page writes nothing but still releases resources.
		if (!isVisible())
		{
			cleanUpResources();
			return;
		}

        // Header, content and footer must stay in this order to keep the page well formed;
        // resources are released only after all output is done.
        writeHeader(out);
        super.write(out);
        writeBase(out);
        writeFooter(out);

        // release resources once written
        cleanUpResources();
    }

    /*****************************************************************************
     * Returns a string representation of the component.
     * */
    public String toString()
    {
		// At design time the superclass string is returned instead of rendering markup.
		if (Util.isDesignTime())
		{
			return super.toString();
		}
		else
		{
			StringWriter sw = new StringWriter();
			try
			{
				// Only the body from writeBase is produced, with no header or footer. Exceptions
				// become inline error text instead of propagating.
				writeBase(sw);
			}
			catch (Exception ex)
			{
				sw.write("ERROR: " + ex.getMessage() + "\n");
			}
			return sw.toString();
		}
    }

    /*****************************************************************************
     * Sets title of the BaseIPage
     * */
	public void setTitle(String title)
	{
		this.title = title;
		titleResolved = false;
	}

	/*****************************************************************************
	 * Escapes the title in place, once per value set.
	 * */
	private void resolveTitle()
	{
		if (getTitle() != null && !titleResolved)
		{
			setTitle(BaseUtil.replaceSpecialCharacters(getTitle(),
						getBrowserType()));
			titleResolved = true;
		}
	}

    /*****************************************************************************
     * Returns the title of the page.
     * */
	public String getTitle()
	{
		return title;
	}

	/*****************************************************************************
	* Sets the length in seconds of time-to-live for caching for this IPage.
	* */
	public void setCacheTimeToLive(int seconds)
	{
		cacheTimeToLive = seconds;
	}

	/*****************************************************************************
	* Returns the cached time-to-live value
	* */
	public int getCacheTimeToLive()
	{
		return cacheTimeToLive;
	}

	/**************************************************************************
	* Adds an option to the end of this page
	* Note: only applies to mobile devices.
	* */
	public void addOption(String label, String url)
	{
		// Only one option is kept; a second call replaces the first.
		optionLabel = label;
		optionURL = url;
	}

	/***************************************************************************
	* Returns the option label
	* */
	public String getOptionLabel()
	{
		return optionLabel;
	}

	/***************************************************************************
	* Returns the option URL
	* */
	public String getOptionURL()
	{
		return optionURL;
	}
}
