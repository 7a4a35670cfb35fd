package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.actionprovider.URLTemplateViewInterface;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.HttpConstants;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a base implementation of a navigationbar Component.
 * <p>
 * This is an abstract class that must be extended in order to be used. The <a
 * href="#write(java.io.PrintWriter)">write()</a> method is implemented to
 * handle layout of the subcomponents; subclasses implement the methods that
 * print the message, the scrollers and the goto field.
 */
public abstract class NavigationBarScrollingElement extends
                BaseNavigationBarElement implements HttpConstants,
                URLTemplateViewInterface, ComplexStyleInterface,
                NavigationBarScrollingElementStyleKeysInterface {

    public static final String RB_KEY = "NavigationBarScrollingElement.";
    private static final String NAME_PREFIX = "se";

    static {
        // Registers the shared navigation bar script for this class once, when the class loads, so
        // write() can emit the include for every subclass instance.
        JavaScriptIncludeHandler.addMapping(NavigationBarScrollingElement.class,
                        "sas_navigationbar.js");
    }

    /**
     * Synchronized and guarded by the size check so concurrent constructors fill the shared map
     * only once; later calls leave it unchanged.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("NAVIGATIONBAR_MESSAGE_STYLE", new ImmutableStyleInfo(
                            "navigationText"));
            defaultStyleMap.put("NAVIGATIONBAR_INPUT_STYLE", new ImmutableStyleInfo(
                            "navbarInput"));
        }
    }

    /**
     * Shared by all instances and filled lazily by setupDefaultStyleMap(), since the static
     * initializer above runs before this field is assigned.
     */
    private static final HashMap defaultStyleMap = new HashMap();

    protected MapWithDefaults styleMap;

    /**
     * Instantiates a NavigationBarScrollingElement.
     * @see #setModel(BaseNavigationInterface)
     */
    public NavigationBarScrollingElement() {
        // A null model is accepted here, but write() throws an IOException until setModel is
        // called with a non-null model.
        this(null);
    }

    /**
     * Instantiates a NavigationBarScrollingElement and sets its model which
     * allows it use a page size and an observation count.
     * <p>
     *
     * @param bni Reference to the object which provides the page size and an
     *            observation count.
     */
    public NavigationBarScrollingElement(BaseNavigationInterface bni) {
        super();
        setModel(bni);
        // The generated id begins with the "se" prefix; owners such as the table navigation bars
        // may replace it with an id of their own.
        setId(Util.getName(NAME_PREFIX));
        // message between the backward and forward scrollers
        messageOrientation = 0;
        gotoFieldInMessage = true;
        // Register default values.
        setupDefaultStyleMap();
        // Each instance gets its own StyleMap over the shared defaults, so per-instance style
        // changes do not alter defaultStyleMap.
        styleMap = new StyleMap(defaultStyleMap);
    }

    private int messageOrientation;

    /**
     * Identifies where the navigation element's message fits in relation to the
     * navigation controls.
     *
     * @return 0 between, 1 above, 2 left of, 3 below or 4 right of the
     *         navigation controls.
     * @see #setMessageOrientation(int)
     */
    public int getMessageOrientation() {
        return messageOrientation;
    }

    /**
     * Sets relative orientation of the <code>NavigationBarElement</code>
     * message.
     *
     * @param messageOrientation  Describes where the navigation element's
     *            message fits in relation to the navigation controls:
     *            0 between, 1 above, 2 left of, 3 below or 4 right of them.
     * @see #getMessageOrientation()
     * @throws IllegalArgumentException if message orientation is not one of
     *            the values 0 to 4.
     */
    public void setMessageOrientation(int messageOrientation) {
        // Only 0 to 4 are accepted; any other value throws and leaves the current orientation
        // unchanged.
        switch (messageOrientation) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                this.messageOrientation = messageOrientation;
                break;
            default:
                throw new IllegalArgumentException(RB
                .getStringResource(RB_KEY, "invalidOrientation.txt", getLocale()));
        }
    }

    private SimpleTemplate messageTemplate;

    /**
     * Returns the <code>SimpleTemplate</code> containing the message template,
     * or the default message template, if none has been set.
     *
     * @see #setMessageTemplate(SimpleTemplate)
     * @see java.text.MessageFormat
     * @see #getDefaultMessageTemplate
     * @see #getMessage()
     */
    public SimpleTemplate getMessageTemplate() {
        // A null template means "use the default", so setting null restores the subclass default
        // on the next call.
        if (messageTemplate == null) {
            return getDefaultMessageTemplate();
        }
        return messageTemplate;
    }

    /**
     * Returns the default message template for the <a
     * href="#getMessage()">getMessage()</a> method.
     * <p>
     * For example:
     * <pre>
     * <code>
     * SimpleTemplate getDefaultMessageTemplate() {
     *		 return new SimpleTemplate("Results {0,number,integer} to {1,number,integer} of {2,number,integer}");
     *		}
     * </code>
     * </pre>
     * <p>
     * Create a new <code>SimpleTemplate</code> instance.
     * <p>
     * Be sure to use {0,number,integer} to format the first number substitution
     * parameter, {1,number,integer} to format the second, and so on.
     *
     * @see #getMessage()
     */
    public abstract SimpleTemplate getDefaultMessageTemplate();

    /**
     * Sets the template used to generate the "Message" of the Navigation
     * component. <br>
     * To reset the Message template to the default value, set the value to null
     * or use {@link #getDefaultMessageTemplate}.
     *
     * @param messageTemplate replacement Message template.
     * @see #getDefaultMessageTemplate()
     */
    public void setMessageTemplate(SimpleTemplate messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    /**
     * Returns a message for identifying the current set of records and the
     * total number of records.
     * <p> Example formatted message with default format immediately following
     * this text.
     * <p> <code>
     * &lt;td align="center"&gt;Records 1 to 12 of 21   &lt;/td&gt;<br>
     * </code>
     * <p>To explicitly identify the parameters, use
     * {0,number,integer} where <br>
     * 0 maps to the record number of the first record in the set, and <br>
     * 1 maps to the record number of the last record in set, and <br>
     * 2 maps to the record number of total number of records available, <br>
     * e.g. "Records {0,number,integer} to {1,number,integer} of {2,number,integer} .
     *
     * @return a message based upon the current set and total number of records.
     */
    public abstract String getMessage();

    private boolean gotoFieldInMessage;

    /**
     * Sets the visibility of the GotoField element.
     *
     * @param visible Whether to show the GotoField element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setGotoFieldVisible(boolean visible);

    /**
     * Gets the GotoField label used in the Navigation Element component.
     *
     * @return The GotoField label used in the component.
     */
    public String getGotoFieldLabel() {
        return gotoFieldLabel;
    }

    /**
     * Sets the GotoField label used in the Navigation Element component.
     *
     * @param gotoFieldLabel The GotoField label in the component.
     */
    public void setGotoFieldLabel(String gotoFieldLabel) {
        this.gotoFieldLabel = gotoFieldLabel;
    }

    private String gotoFieldLabel;

    /**
     * Gets whether the Goto Field element of the Navigation Element displays
     * as part of the Message.
     *
     * @return whether the Goto Field element of the Navigation Element displays
     *         as part of the Message.
     */
    public boolean isGotoFieldInMessage() {

        return gotoFieldInMessage;
    }

    /**
     * Sets whether the Goto Field element of the Navigation Element displays
     * as part of the Message
     *
     * @param visible Whether the Goto Field element of the Navigation Element
     *            displays as part of the Message.
     * @see #isGotoFieldInMessage()
     */
    public void setGotoFieldInMessage(boolean visible) {
        gotoFieldInMessage = visible;
    }

    /**
     * Sets the visibility of the First element.
     *
     * @param visible Whether the show the first element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setFirstVisible(boolean visible);

    /**
     * Sets the visibility of the PageBackward element.
     *
     * @param visible Whether the show the PageBackward element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setPageBackwardVisible(boolean visible);

    /**
     * Sets the visibility of the Previous element.
     *
     * @param visible Whether the show the Previous element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setPreviousVisible(boolean visible);

    /**
     * Sets the visibility of the Next element.
     *
     * @param visible Whether the show the Next element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setNextVisible(boolean visible);

    /**
     * Sets the visibility of the PageForward element.
     *
     * @param visible Whether the show the PageForward element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public abstract void setPageForwardVisible(boolean visible);

    /**
     * Sets the visibility of the Last element.
     *
     * @param visible Whether the show the Last element.
     * @see #setVisible(boolean)
     * @see #setImageVisible(boolean, boolean, boolean, boolean, boolean,
     *      boolean)
     * @see #setFirstVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     */
    public abstract void setLastVisible(boolean visible);

    /**
     * Sets the visibility of the Navigation Element. This method sets the
     * visibility of the NavigationBar. These elements include First,
     * PreviousPage, Previous, Next, NextPage and Last images.
     *
     * @param first Whether the First image is visible.
     * @param pageBackward Whether the PageBackward image is visible.
     * @param previous Whether the Previous image is visible.
     * @param next Whether the Next image is visible.
     * @param pageForward Whether the PageForward image is visible.
     * @param last Whether the Last image is visible.
     * @see #setFirstVisible(boolean)
     * @see #setPageBackwardVisible(boolean)
     * @see #setPreviousVisible(boolean)
     * @see #setNextVisible(boolean)
     * @see #setPageForwardVisible(boolean)
     * @see #setLastVisible(boolean)
     */
    public void setImageVisible(boolean first, boolean pageBackward,
                    boolean previous, boolean next, boolean pageForward,
                    boolean last) {
        // Each flag goes through its own abstract setter, so a subclass's per-element rules also
        // apply to this bulk call.
        setFirstVisible(first);
        setPageBackwardVisible(pageBackward);
        setPreviousVisible(previous);
        setNextVisible(next);
        setPageForwardVisible(pageForward);
        setLastVisible(last);
    }

    /**
     * Creates the Navigation Element of the appropriate form.
     *
     * @param ps PrintWriter to stream data to the client.
     */
    public void write(PrintWriter ps) throws IOException {
        // Resources are released before throwing, so a missing model does not leave per-request
        // state behind.
        if ((getModel() == null)) {
            cleanUpResources();
            throw new IOException(RB
            .getStringResource(RB_KEY, "noModel.txt", getLocale()));
        }
        // When the element is hidden, nothing is written, but cleanUpResources still runs at the
        // end.
        if (isVisible()) {
            super.write(ps);
	    ps.println("<table>");
            // Each layout writes a table of two or three columns: backward scrollers, forward
            // scrollers, and a middle goto field cell only when the goto field is not part of the
            // message. In orientations 1 and 3 the full-width message row spans 3 columns with the
            // goto cell and 2 without it.
            if (messageOrientation == 0) {
                // message between the scrollers
                ps.println("<tr><td align=\"center\" nowrap>");
                writeBackwardScrollers(ps);
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeMessage(ps);
                // Here the goto field shares the message cell, so this layout always has three
                // columns whatever the flag is.
                if (!this.isGotoFieldInMessage()) {
                    writeGotoField(ps);
                }
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeForwardScrollers(ps);
                ps.println("</td></tr>");
            } else if (messageOrientation == 1) {
                // message above the scrollers
                ps.print("<tr><td align=\"center\" nowrap colspan=\"");
                // The colspan has to match the cell count of the scroller row below it; changing
                // one without the other misaligns the table.
                if (!this.isGotoFieldInMessage()) {
                    ps.println("3\">");
                } else {
                    ps.println("2\">");
                }
                writeMessage(ps);
                ps.println("</td></tr>");
                ps.print("<tr><td align=\"center\" nowrap>");
                writeBackwardScrollers(ps);
                // When the goto field is outside the message, the backward cell is closed early
                // and the goto field gets its own middle cell; the shared closing tag below then
                // closes whichever cell is open.
                if (!this.isGotoFieldInMessage()) {
                    ps.println("</td>");
                    ps.println("<td align=\"center\" nowrap>");
                    writeGotoField(ps);
                }
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeForwardScrollers(ps);
                ps.println("</td></tr>");
            } else if (messageOrientation == 3) {
                // message below the scrollers
                ps.println("<tr><td align=\"center\" nowrap>");
                writeBackwardScrollers(ps);
                if (!this.isGotoFieldInMessage()) {
                    ps.println("</td>");
                    ps.println("<td align=\"center\" nowrap>");
                    writeGotoField(ps);
                }
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeForwardScrollers(ps);
                ps.println("</td></tr>");
                ps.print("<tr><td align=\"center\" nowrap colspan=\"");
                // The message row comes last here, and its colspan follows the same three-or-two
                // rule as the scroller row above it.
                if (!this.isGotoFieldInMessage()) {
                    ps.println("3\">");
                } else {
                    ps.println("2\">");
                }
                writeMessage(ps);
                ps.println("</td></tr>");
            } else if (messageOrientation == 4) {
                // message right of the scrollers
                ps.println("<tr><td align=\"center\" nowrap>");
                writeBackwardScrollers(ps);
                if (!this.isGotoFieldInMessage()) {
                    ps.println("</td>");
                    ps.println("<td align=\"center\" nowrap>");
                    writeGotoField(ps);
                }
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeForwardScrollers(ps);
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeMessage(ps);
                ps.println("</td></tr>");
            } else if (messageOrientation == 2) {
                // message left of the scrollers
                ps.println("<tr><td align=\"center\" nowrap>");
                writeMessage(ps);
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeBackwardScrollers(ps);
                if (!this.isGotoFieldInMessage()) {
                    ps.println("</td>");
                    ps.println("<td align=\"center\" nowrap>");
                    writeGotoField(ps);
                }
                ps.println("</td>");
                ps.println("<td align=\"center\" nowrap>");
                writeForwardScrollers(ps);
                ps.println("</td></tr>");
            }
	    ps.println("</table>");

            // Written after the table and only when the element is visible, so hidden elements add
            // no script include.
            JavaScriptIncludeHandler.writeIncludes(ps,
                            NavigationBarScrollingElement.class, getRequest());
        }
        // Runs on every path, visible or not, after all output is written.
        cleanUpResources();
    }

    /**
     * Writes the message that prints the current record range and total number
     * of records.
     *
     * @param out Stream to write message to.
     */
    public void writeMessage(OutputStream out) throws IOException {
        // The wrapper is flushed but not closed, so the caller's stream stays open; the overloads
        // below follow the same rule.
        PrintWriter ps = new PrintWriter(out);
        writeMessage(ps);
        ps.flush();
    }

    /**
     * Writes the message that prints the current record range and total number
     * of records.
     *
     * @param out Writer to write message to.
     */
    public void writeMessage(Writer out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeMessage(ps);
        ps.flush();
    }

    /**
     * Writes the message that prints the current record range and total number
     * of records.
     *
     * @param ps PrintWriter to stream data to the client.
     */
    public abstract void writeMessage(PrintWriter ps) throws IOException;

    /**
     * Writes the backward scrollers elements of the navigation elements.
     *
     * @param out Stream to write message to.
     */
    public void writeBackwardScrollers(OutputStream out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeBackwardScrollers(ps);
        ps.flush();
    }

    /**
     * Writes the backward scroller elements of the navigation elements.
     *
     * @param out Writer to write message to.
     */
    public void writeBackwardScrollers(Writer out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeBackwardScrollers(ps);
        ps.flush();
    }

    /**
     * Writes the backward scroller elements of the navigation elements.
     *
     * <br>writeBackwardScrollers
     * @param ps PrintWriter to stream data to the client.
     */
    public abstract void writeBackwardScrollers(PrintWriter ps) throws IOException;

    /**
     * Writes the forward scroller elements of the navigation elements.
     *
     * @param out Stream to write message to.
     */
    public void writeForwardScrollers(OutputStream out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeForwardScrollers(ps);
        ps.flush();
    }

    /**
     * Writes the forward scroller elements of the navigation elements.
     *
     * @param out Writer to write message to.
     */
    public void writeForwardScrollers(Writer out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeForwardScrollers(ps);
        ps.flush();
    }

    /**
     * Writes the forward scroller elements of the navigation elements.
     *
     * <br>writeForwardScrollers
     * @param ps PrintWriter to stream data to the client.
     */
    public abstract void writeForwardScrollers(PrintWriter ps) throws IOException;

    /**
     * Writes the GotoField elements of the navigation element.
     *
     * @param out Stream to write message to.
     */
    public void writeGotoField(OutputStream out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeGotoField(ps);
        ps.flush();
    }

    /**
     * Writes the GotoField elements of the navigation element.
     *
     * @param out Writer to write message to.
     */
    public void writeGotoField(Writer out) throws IOException {
        PrintWriter ps = new PrintWriter(out);
        writeGotoField(ps);
        ps.flush();
    }

    /**
     * Writes the GotoField elements of the navigation element.
     *
     * <br>writeGotoField
     *
     * @param ps PrintWriter to stream data to the client for inclusion on the
     *           HTML page.
     */
    public abstract void writeGotoField(PrintWriter ps) throws IOException;

    private SimpleTemplate URLTemplate;

    /**
     * Sets the URL template. A URL template can be used to generate an URL for
     * accessing a subset of observations.
     *
     * @param URLTemplate The SimpleTemplate used to format the URL.
     * @see java.text.MessageFormat
     * @see com.ralnoro.util.SimpleTemplate
     */
    public void setURLTemplate(SimpleTemplate URLTemplate) {
        this.URLTemplate = URLTemplate;
    }

    /**
     * Gets the URL template for the Navigation component
     * <br> If none has been set, this will get the URL template of the model
     * if the model is a {@link
     * com.ralnoro.actionprovider.URLTemplateViewInterface}
     *
     * @return The SimpleTemplate string representing the URL syntax for the
     * page.
     */
    public SimpleTemplate getURLTemplate() {
        // The model's template is looked up once and cached in the field. Later changes to the
        // model's template are not picked up unless null is set again.
        if (URLTemplate == null &&
                        getModel() != null &&
                        getModel() instanceof URLTemplateViewInterface) {
            // Get the URL Template from the model
            URLTemplate = ((URLTemplateViewInterface) getModel())
            .getURLTemplate();
        }
        return URLTemplate;
    }

    /**
     * Returns the live per-instance map, not a copy.
     */
    public Map getStyleMap() {
        return styleMap;
    }
}
