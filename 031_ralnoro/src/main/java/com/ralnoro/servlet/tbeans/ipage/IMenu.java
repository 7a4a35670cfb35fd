package com.ralnoro.servlet.tbeans.ipage;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ListModel;

/***********************************************************************
* This class takes in a list of labels that represent a menu.
* <P>
* The caller can specify list of URLs or a uniform URL pattern that is
* mapped to the labels. If no URL list is specified, the label list is
* used in its place. The URLs on the other hand can also be pages that
* can be generated. These generated pages will be listed as the
* href="#{generated page's name}" and will be created as part of the
* output.
* */
public class IMenu
	extends BaseIPage
{
    public static final String RB_KEY = "IMenu.";

    /**************************************************************************
     * Name used by submenus.
     * */
    public static final String MORE_MENU_NAME = "moreSubMenu";

	public static final String DEFAULT_MENU_MARKER = "##";
	public static final int DEFAULT_MAX_ITEMS = 9;

	/**
	 * Optional; when null, writeBase uses the label model as the URL source.
	 */
	private ListModel URLModel;
	private ListModel model;
	private String preMenuText = "";
	private String postMenuText = "";

	private String URLFormat;
	private int startIndex = 0;
	/**
	 * -1 means "to the end of the model" and is resolved when written.
	 */
	private int endIndex = -1;
	private int maxItems = DEFAULT_MAX_ITEMS;

	private String moreURL = "";
	/**
	 * Resolved with the locale known during construction; a later locale change does not update
	 * it.
	 */
	private String moreLabel = RB.getStringResource(RB_KEY, "moreMenu.txt", getLocale());

	/**
	 * Collects card markup for linked pages and submenus, which can't nest inside the current card
	 * and is written after it closes. It is rebuilt on every writeBase.
	 */
	private StringBuffer endData;

	/**************************************************
	* Default constructor -- generate a name for the menu
	* */
	public IMenu()
	{
		// Passes null request and response, so the constructor skips both setters and the page
		// stays HTML.
		this(Util.getName("IMenu"), null, null);
	}

	/**************************************************
	* Name auto-generated
	* */
	public IMenu(HttpServletRequest request, HttpServletResponse response)
	{
		this(Util.getName("IMenu"), request, response);
	}

	/*************************************************
	* Constructor with given web component name
	* */
    public IMenu(String name, HttpServletRequest request,
    		HttpServletResponse response)
	{
		super();
		// The request is set before the response, so the content type matches the detected browser
		// type.
		if (request != null)
			setRequest(request);
		if (response != null)
			setResponse(response);

		setName(name);
	}

	/*************************************************
	* Sets a model for the destination labels
	* @param newModel a ListModel containing the text (labels) to be 
	* displayed that are associated with each label.
	* */
	public void setModel(ListModel newModel)
	{
		this.model = newModel;
	}

	/*************************************************
	* Gets the specified model for the urlLabels
	* @return The ListModel containing the desinationLabels associated with 
	* each label.
	* */
	public ListModel getModel()
	{
		return model;
	}

	/***************************************************
	* Sets a model for the destination URLs
	* @param newModel a ListModel containing the URLs associated with
	* the labels.
	* */
	public void setURLModel(ListModel newModel)
	{
		this.URLModel = newModel;
	}

	/****************************************************
	* Gets the specified model for the URLSModel
	* @return The ListModel containing URLs associated with each 
	* label.
	* */
	public ListModel getURLModel()
	{
		return URLModel;
	}

	/****************************************************
	* Sets the text to precede the menu items
	* @param preMenuText The text displayed before the menu.
	* */
	public void setPreMenuText(String preMenuText)
	{
		this.preMenuText = preMenuText;
	}

	/*****************************************************
	* Sets the text to follow the menu items
	* @param postMenuText The text displayed after the menu.
	* */
	public void setPostMenuText(String postMenuText)
	{
		this.postMenuText = postMenuText;
	}

	/*****************************************************
	* Returns the pre menu text
	* @return a String containing the menu text.
	* */
	public String getPreMenuText()
	{
		return preMenuText;
	}

	/******************************************************
	* Returns the post menu text
	* @return a String containing the text displayed after the menu.
	* */
	public String getPostMenuText()
	{
		return postMenuText;
	}

	/*****************************************************
	* Sets the index of the model to start displaying
	* @param startIndex an integer specifying the first index.
	* */
	public void setStartIndex(int startIndex)
	{
		this.startIndex = startIndex;
	}

	/******************************************************
	* Returns the index of the model to start displaying
	* @return an integer specifying the first index.
	* */
	public int getStartIndex()
	{
		return startIndex;
	}

	/*****************************************************
	* Sets the index of the model to stop displaying at
	* @param endIndex an integer specifying the last index.
	* */
	public void setEndIndex(int endIndex)
	{
		this.endIndex = endIndex;
	}

	/******************************************************
	* Returns the index of the model to stop displaying at
	* @return an integer specifying the last index.
	* */
	public int getEndIndex()
	{
		return endIndex;
	}

	/******************************************************
	* Sets the more URL which causes the menu to operate in
	* more-mode. In more-mode the menu will create an additional
	* item and point it to the specified URL.
	* @param moreURL a String representing the more URL
	* */
	public void setMoreURL(String moreURL)
	{
		this.moreURL = moreURL;
	}

	/*******************************************************
	* Returns the more URL, a String representing the more URL.
	* */
	public String getMoreURL()
	{
		return moreURL;
	}

	/******************************************************
	* Sets the more label.
	* @param moreLabel, a String representing the label of the
	* more item.
	* */
	public void setMoreLabel(String moreLabel)
	{
		this.moreLabel = moreLabel;
	}

	/********************************************************
	* Returns the more label, a String.
	* */
	public String getMoreLabel()
	{
		return moreLabel;
	}

	/********************************************************
	* Sets the max number of items to be displayed before
	* cutting off and generating a submenu.
	* @param maxDisplayed, an int representing the number of
	* items to display before cutting off and creating a 
	* submenu.
	* */
	public void setMaxItemsDisplayed(int maxDisplayed)
	{
		maxItems = maxDisplayed;
	}

	/**********************************************************
	* Returns the max number of items to display.
	* @return an int representing the number of items to display.
	* */
	public int getMaxItemsDisplayed()
	{
		return maxItems;
	}

	/***********************************************************
	* Sets the URLFormat
	* @param URLFormat, a String representing the URL format.
	* */
	public void setURLFormat(String URLFormat)
	{
		this.URLFormat = URLFormat;
	}

	/************************************************************
	* Returns the URLFormat
	* @return a String representing the URL format.
	* */
	public String getURLFormat()
	{
		return URLFormat;
	}

	/*************************************************************
	* Writes the menu items.
	* @param out, a PrintWriter on which to write the output.
	* */
	public void writeBase(PrintWriter out)
		throws java.io.IOException
	{
		// Escapes title and name first, since the begin markup writes them into attributes.
		super.writeBase(out);

		boolean buildsubmenu = false;

		ListModel menu = getModel();
		ListModel urlList = getURLModel();

		// Without a label model nothing can be written, so this fails with a localized message.
		if (menu == null)
		{
			throw new IOException(RB.getStringResource(RB_KEY, "noModelSet.txt", getLocale()));
		}

		if (urlList == null)
			urlList = model;

		int browserType = getBrowserType();

		if (getPreMenuText() != null)
			setPreMenuText(BaseUtil.replaceSpecialCharacters(getPreMenuText(),
			        browserType));

		if (getPostMenuText() != null)
    		setPostMenuText(BaseUtil.replaceSpecialCharacters(
				getPostMenuText(), browserType));

        // Clamps the end to the model size. Example: size 5 with endIndex 8 or -1 gives endIndex
        // 5.
        if ((menu.getSize() < getEndIndex()) || (getEndIndex() == -1))
        	setEndIndex(model.getSize());

		IMenu subMenu = null;
        // Only non-HTML output is split into pages. Example: start 0, end 12, max 9 gives 12 > 9
        // and a submenu. An explicit more URL turns off the generated submenu, and also forces a
        // "more" item for short lists.
        if (getEndIndex()-getStartIndex() > getMaxItemsDisplayed() &&
			browserType != 4)
        {
            buildsubmenu = true;
			if (getMoreURL().equals(""))
            	subMenu = createSubMenu();
        }
		else if (!getMoreURL().equals(""))
		{
			buildsubmenu = true;
		}

		writeBeginMarkup(out);
        String URL = "";
		String target = "";
        endData = new StringBuffer("");
		String printMenuText = "";
		// A negative start index writes no items.
		for (int i = getStartIndex(); i >= 0 && i < getEndIndex(); i++)
		{
			// URL is not reset per item, so a null URL element reuses the previous item's URL.
			target = "";
			printMenuText = (String)menu.getElementAt(i);

			Object urlObj = urlList.getElementAt(i);

			if (urlObj != null)
			{
				if (urlObj instanceof BaseIPage)
				{
					// In HTML a linked page is inlined as the item's target. Other formats link to
					// it by name and append its markup after this card.
					if (browserType == 4)
						target = ((BaseIPage)urlObj).toString(); // sub-menu
					else
					{
						endData.append(((BaseIPage)urlObj).toString());
						URL = "#" + ((BaseIPage)urlObj).getName();
					}
				}
				else
					URL = urlObj.toString();
    		}

    		writeMenuItem(out, printMenuText, URL, target);
        }

        if (buildsubmenu)
        {
            target = "";
			printMenuText = getMoreLabel();
			URL = "";
			// The "more" item links to the generated submenu, or, when a more URL is set, to that
			// URL.
			if (getMoreURL().equals(""))
			{
				if (subMenu != null)
				{
					if (browserType == 4)
					{
						target = (subMenu).toString();
					}
					else
					{
						URL = "#" + subMenu.getName();
						endData.append(subMenu.toString());
					}
            	}
			}
			else
				URL = getMoreURL();

			writeMenuItem(out, printMenuText, URL, target);
        }

		writeEndMarkup(out);
	}


    /***************************************************************
    * Writes menu markup
    * @param out PrintWriter on which to write output.
    * */
	private void writeBeginMarkup(PrintWriter out)
	{
		switch (getBrowserType())
		{
			case 1 :
                out.write("<card");
                if (getName() != null)
                {
					out.write(" id=\"");
					out.write(getName());
					out.write("\"");
                }
                if (getTitle() != null)
                {
                    out.write(" title=\"");
                    out.write(getTitle());
                    out.write("\"");
					}

					out.write(">\n");
					if (getTitle() != null)
					{
						out.write("<p align=\"center\">\n");
						out.write(getTitle());
						out.write("</p>\n");
						out.write("<p align=\"left\">\n");
					}
					else
					{
						out.write("<p>\n");
					}

					if (getPreMenuText() != null)
						out.write(resolveNewLine(getPreMenuText(), "\n"));

					// Open a select list if there are menu items.
					if (getModel().getSize() > 0)
						out.write("<select>\n");

				break;

				case 2 :
                out.write("<card");
                if (getName() != null)
                {
					out.write(" id=\"");
					out.write(getName());
					out.write("\"");
                }
                if (getTitle() != null)
                {
                    out.write(" title=\"");
                    out.write(getTitle());
                    out.write("\"");
					}

					out.write(">\n");
					out.write("<p>\n");

					if (getPreMenuText() != null)
						out.write(resolveNewLine(getPreMenuText(), "\n"));

					break;

					case 3 :
						out.write("<choice");
                if (getName() != null)
                {
					out.write(" name=\"");
					out.write(getName());
					out.write("\"");
                }
                if (getTitle() != null)
                {
					out.write(" title=\"");
					out.write(getTitle());
					out.write("\"");
					}
					out.write(">\n");

					if (getTitle() != null)
				{
					out.write("<center>");
					out.write(getTitle());
					out.write("\n");
				}

				// HDML variant
						if (getPreMenuText() != null)
				{
					if (getTitle() != null)
						out.write("<wrap>");
					out.write(resolveNewLine(getPreMenuText(), "\n"));
						}
				break;

				default:
						if (getPreMenuText() != null)
							out.write(
							resolveNewLine(getPreMenuText(), "\n"));

				// HTML
					out.write("<dl>");
		}
	}

    /*****************************************************************
    * Writes menu markup end tags.
    * @param out PrintWriter on which to write output.
    * */
	private void writeEndMarkup(PrintWriter out)
	{
		switch (getBrowserType())
        {
			case 1 :
				// Close the select list opened for the menu items.
				if (getModel().getSize() > 0)
					out.write("</select>\n");

			if (getPostMenuText() != null)
				out.write(resolveNewLine(getPostMenuText(), "\n"));

			out.write("\n</p>\n</card>\n");
			// Pages collected in endData follow the closing card so each becomes a sibling card in
			// the deck.
			out.write(endData.toString());
				break;

			case 2 :
				if (getPostMenuText() != null)
					out.write(resolveNewLine(getPostMenuText(), "\n"));
                out.write("\n</p>\n</card>\n");
                out.write(endData.toString());
                break;

                	case 3 :
                		out.write("\n</choice>\n");
                		out.write(endData.toString());
                		break;

                		default:
                			out.write("</dl>\n");

                // HTML variant of a footnote
					boolean text = false;
							if (getPostMenuText() != null &&
								getPostMenuText().length() > 0)
							{
								text = true;
								out.write(resolveNewLine(getPostMenuText(), "\n"));
							}

        	// The HTML option link is written here, while WML and HDML options go into the page
        	// header.
        	if (getOptionLabel() != null && getOptionLabel().length() > 0 &&
				getOptionURL() != null && getOptionURL().length() > 0)
			{
				if (text)
					out.write("<br>");
				out.write("<a href=\"" + getOptionURL() + "\">" + getOptionLabel() + "</a>");
			}
		}
	}

    /**********************************************************************
    * Creates a new IMenu based on the parameters of this one, holding
	* the items past the maximum displayed here.
	* */
	private IMenu createSubMenu()
	{
	    // The submenu is built with the same request and response so it detects the same browser
	    // type.
	    IMenu newMenu = new IMenu(getRequest(), getResponse());
		newMenu.setURLFormat(getURLFormat());
		newMenu.setMaxItemsDisplayed(getMaxItemsDisplayed());

		newMenu.setModel(getModel());
		newMenu.setURLModel(getURLModel());
		// The submenu takes the items past this page. Example: start 0, max 9, end 20 gives the
		// submenu 9 to 20 and this menu 0 to 9. The submenu splits again in its own writeBase if
		// needed.
		newMenu.setStartIndex(getStartIndex()+getMaxItemsDisplayed());
		newMenu.setEndIndex(getEndIndex());

		setEndIndex(getStartIndex()+getMaxItemsDisplayed());

		// Page numbers are read from a name such as moreSubMenu2 and the next page gets
		// moreSubMenu3. Any text after the marker must parse as an integer, or
		// NumberFormatException is thrown.
		int pageIndex = getName().indexOf(MORE_MENU_NAME);
		int pageNum = 1;
        if (pageIndex > -1)
        {
            Integer nPgNo = new Integer(
            	getName().substring(pageIndex+MORE_MENU_NAME.length()));
            pageNum = nPgNo.intValue() + 1;
        }

        newMenu.setName(MORE_MENU_NAME + pageNum);
        // Only the first continuation page gets the "continued" suffix. Later ones copy the title,
        // which already has it.
        if (pageNum==1 && getTitle()!=null)
        {
            newMenu.setTitle(getTitle() + " " +
                RB.getStringResource(RB_KEY, "continued.txt", getLocale()));
        }
        else
        {
            newMenu.setTitle(getTitle());
        }

		return newMenu;
	}

    /*********************************************************************
    * Writes the label to the writer, along with the URL. Determines
    * the destination URL by checking to see if a format was specified
    * for the URLs. If so, uses that format to put together the URL.
	* */
	protected void writeMenuItem(PrintWriter out, String destinationLabel, String URL, String target)
		throws IOException
	{
		String format = getURLFormat();
		int browserType = getBrowserType();
		destinationLabel = BaseUtil.replaceSpecialCharacters(destinationLabel, browserType);

		// The "more" item skips URL formatting. This is matched on the escaped label, so an item
		// whose label matches is skipped too.
		if (format != null && !destinationLabel.equals(getMoreLabel()))
		{
			int endIndex = format.indexOf(DEFAULT_MENU_MARKER);
			if (endIndex>-1)
			{
				String prefix = format.substring(0, endIndex);

				// Replaces the first "##" with the encoded URL. Example: format "page?id=##" with
				// URL "a b" gives "page?id=a+b".
				URL = prefix + URLEncoder.encode(URL,
							BaseUtil.getInputCharacterEncoding(getRequest())) +
					format.substring(endIndex+DEFAULT_MENU_MARKER.length(), format.length());
			}
		}

		// Escaping comes after encoding, so characters from the format are escaped for the markup
		// too.
		URL = BaseUtil.replaceSpecialCharacters(URL, browserType);
		// The target is only used by the HTML markup.
		switch (browserType)
		{
			case 3 :
						out.write("\n<ce task=go dest=\"");
						out.write(URL);
						out.write("\">");
						out.write(destinationLabel);
				break;

			case 1 :
				out.write( "<option onpick=\"");
			out.write(URL);
			out.write("\">");
			out.write(destinationLabel);
			out.write("</option>\n");
				break;
			case 2 :
				out.write("<a href=\"");
				out.write(URL);
				out.write("\">");
				out.write(destinationLabel);
				out.write("</a>");

				out.write("<br/>\n");
				break;

			default :
				if (target.equals(""))
				{
					out.write("<dt>");
					out.write("<a href=\"");
					out.write(URL);
					out.write("\">");
					out.write(destinationLabel);
					out.write("</a><br>\n");
				}
				else
				{
					out.write("<dt>");
					out.write(destinationLabel);
					out.write("<dd>");
					out.write(target);
					out.write("\n");
				}
        }
	}
}
