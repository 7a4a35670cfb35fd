package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Fixed-width message window that shows HTML text. It cannot be selected, dragged, resized or
 * edited.
 */
public class PFDMessageWindow extends PFDTextPaneWindow
{
  // Instance variable for controlling window
  //
  private PFDWindowContainerInterface container;
  private String userText;

  //
  // Static variables used for rending the text
  //
  private static final String HEAD_TAG_START = "<head><style type=\"text/css\">p{width: ";
  /**
   * Together with HEAD_TAG_START, wraps the text as "<head>...p{width: NNNpt; ...}</head><p>"
   * followed by the text, so the paragraph wraps at the given width.
   */
  private static final String HEAD_TAG_END   = "pt; margin: 0pt; padding: 0pt}</style></head><p>";
  /**
   * Width taken from the paragraph when a vertical scrollbar appears, so the text is re-wrapped to
   * fit beside it.
   */
  private static final int SCROLL_PADDING = 18;


  /**
  * Constructor, requires the container
  *
  * @param container the PFDWindowContainerInterface
  */
  public PFDMessageWindow(PFDWindowContainerInterface container)
  {
    super();

    this.container = container;

    initialize();
  }

  /**
  * Initialie all simple components on the window
  */
  private void initialize()
  {
    /*
    * Constraints the user to a specific size
    * for the message window
    */
    minWindowSize = new Dimension(180, 73);
    // Width is fixed at 180; height may range from 73 to 193. The window opens at the minimum
    // size.
    maxWindowSize = new Dimension(180, 193);
    defaultWindowSize = minWindowSize;

    preferredSize.setSize(defaultWindowSize);

    /*
    * Turn off selectable, draggable and resizing for
    * the window. Text cannot be editable
    */
    setSelectable(false);
    setDraggable(false);
    setResizable(false);

    textEditable = false;
    textEditPane.setEditable(false);
    textEditPane.setContentType("text/html");
    // Makes the pane honour its own font and colour settings when showing HTML.
    textEditPane.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
  }

  // --------------------------------------
  //
  //  Close Methods
  //
  //  --------------------------------------

  /**
  * Close the window, run when the 'x' is pressed
  */
  protected void closeWindow()
  {
    /* Close the window */
    if(container != null)
      container.setWindowVisible(this, false);
  }

  // -------------------------------------------------------
  //
  // Style methods
  //
  // -------------------------------------------------------

  /**
   *  This method updates the style characteristics of the primitive. This properties
   *  are only set if they exist in the style sheet.
   *
   *  @param style The style sheet to set attributes
   */
  protected void updateStyle(Style style)
  {
    super.updateStyle(style);

    /* Get style for component */
    StyleElement style_element = style.getStyleElement("MessageStyle");
    if (style_element != null)
    {
      Color fillColor;
      Color lineColor;
      Color altColor;

      // set colors using style attributes
      fillColor = style_element.getColorAttribute("fillColor", defaultFillColor);
      lineColor = style_element.getColorAttribute("lineColor", defaultOutlineColor);
      altColor = style_element.getColorAttribute("altColor", defaultOutlineColor);

      setFillColor(fillColor);
      setOutlineColor(lineColor);
      // The style's altColor becomes the line color, separate from the outline color taken from
      // lineColor.
      setLineColor(altColor);
    }
  }

  // --------------------------------------
  //
  //  Text methods
  //
  //  --------------------------------------
  /**
   *  Sets the text value to use
   *  @param text The String to use as the title.
   */
  public void setText(String text)
  {
    /*
    * Checking if the user text is null if the text
    * is null, if it is then return not setting the text
    */
    if(text == null)
    {
      // Skips the update when the text is unchanged, including null to null. A null first value
      // leaves the pane untouched.
      if(userText == null)
        return;
    }
    else if(text.equals(userText))
      return;

    userText = text;
    setHTMLText(text);
  }

  /**
  * Returns the text value for this component
  *
  * @return String containing the text for this component
  */
  public String getText()
  {
    return super.getText();
  }

  // --------------------------------------
  //
  //  HTML methods
  //
  //  --------------------------------------
  /**
  * Sets the html text value into the text edit
  * pane
  *
  * @param text the text value to set
  */
  private void setHTMLText(String text)
  {
    Dimension textSize;
    String newText;
    int width;

    // passing the minimum component size
    textSize = getContentSize(minWindowSize);
    // The text is first laid out for the minimum content width. When that layout needs a vertical
    // scrollbar, it is rebuilt 18 narrower and packed again.
    newText = getHTMLText(text, textSize.width);
    textEditPane.setText(newText);
    pack();

    if(needsVerticalScrollbar)
    {
      // handle vertical scrollbar
      width = textSize.width - SCROLL_PADDING;
      newText = getHTMLText(text, width);
      textEditPane.setText(newText);
      pack();
    }
  }

  /**
  * Constructs the HTML text, using the given paragraph width
  *
  * @param text the string value for the HTML
  * @param width the paragraph width in points
  *
  * @return String represening the html
  */
  private String getHTMLText(String text, int width)
  {
    StringBuffer newText = new StringBuffer();

    newText.append(HEAD_TAG_START);
    newText.append(width);
    newText.append(HEAD_TAG_END);
    // The text is appended without escaping, so any markup in it is rendered as HTML.
    newText.append(text);

    return newText.toString();
  }
}
