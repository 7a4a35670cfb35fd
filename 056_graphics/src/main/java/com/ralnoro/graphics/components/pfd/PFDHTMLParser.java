package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This class converts an HTML string into an array of styled strings
 * by lines.
 */
public class PFDHTMLParser extends HTMLEditorKit.ParserCallback {
    Stack attributeStack;       // This Stack contains the current set of character attributes
    String text;                // This String contains all the text from the HTML, with leading spaces
    // Except for the first text run.
    Vector textRuns;            // This Vector contains the Strings that correspond with the runs in text.
    Vector txtAttribute;        // This Vector contains the attribute sets that map to the textRuns.
    Vector styledLineText;      // This Vector contains AttributedStrings corresponding to the lines in the 
    // the HTML string.  Lines are separated by BR tags.
    Font defaultFont = new Font("SansSerif", Font.PLAIN, 12);  // The default font
    Color defaultColor = Color.black;                          // The default color
    
    
    /**
     * Constructor
     */
    public PFDHTMLParser()
    {
        attributeStack = new java.util.Stack();
        text = new String();
        textRuns = new java.util.Vector();
        txtAttribute = new java.util.Vector();
        styledLineText = new java.util.Vector();
    }
    
    ///////////////////////////////////////////////////////////////////////
    //  Methods from ParserCallback that are overridden by this subclass
    ///////////////////////////////////////////////////////////////////////
    
    /**
     * Handle a comment.
     */
    public void handleComment(char[] data, int pos)
    {
        // We're ignoring comments.
    }
    
    /**
     * Handle a tag with no end tag, such as BR.
     */
    public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos)
    {
        if (t == HTML.Tag.BR)
        {
            handleBR();
        } else if (t == HTML.Tag.BASEFONT)
        {
            handleBASEFONT(a);
        }
    }
    
    /**
     * Handle the start of a tag that has an end tag, such as FONT.
     */
    public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
    {
        java.util.Hashtable attributes = null;      // The new set of attributes
        
        if (attributeStack.empty() == true)
        {
            attributes = new java.util.Hashtable();
        } else
        {
            // Each start tag pushes a copy of the enclosing attributes, so nested tags inherit
            // outer styles. Popping the copy restores the outer set without undoing changes by
            // hand.
            attributes = new java.util.Hashtable((java.util.Hashtable)attributeStack.peek());
        }
        
        if (t == HTML.Tag.FONT)
        {
            handleFONT(attributes, a);
        } else if (t == HTML.Tag.BODY)
        {
            handleBODY(attributes, a);
        } else if (t == HTML.Tag.B)
        {
            handleB(attributes);
        } else if (t == HTML.Tag.I)
        {
            handleI(attributes);
        } else if (t == HTML.Tag.U)
        {
            handleU(attributes);
        }
        
        // The set is pushed for every start tag, even ones that change nothing, such as P. This
        // keeps each push matched with the pop in handleEndTag.
        attributeStack.push(attributes);
    }
    
    /**
     * Handle the end of a tag that has an end tag, such as /FONT.
     */
    public void handleEndTag(HTML.Tag t, int pos)
    {
        // A stray end tag with no open tag is ignored instead of throwing EmptyStackException.
        if (attributeStack.empty() == false)
        {
            attributeStack.pop();
        }
    }
    
    /**
     * This method is called to report an error.
    */
    public void handleError(String errorMsg, int pos)
    {
        // We're ignoring errors.
    }
    
    
    /**
     * This method gets called whenever a text run is encountered.  A reasonable way to handle this is to
     * record the text in the text variable and the attributes in the txtAttribute variable.  The txtAttribute
     * variable is a parallelism. That is, the text in textRuns.elementAt(x) corresponds to attributes txtAttribute.elementAt(x).
     */
    public void handleText(char[] data, int pos)
    {
        java.util.Hashtable currentStyle;       // The current style
        String dataString;                      // A string of the text in data.
        
        if (attributeStack.empty())
        {
            currentStyle = new java.util.Hashtable();
        } else
        {
            // The top-of-stack Hashtable is stored by reference, not copied. createTextLine later
            // puts default FONT and FOREGROUND into it, which also changes the attributes of any
            // tag still open.
            currentStyle = (java.util.Hashtable)(attributeStack.peek());
        }
        
        dataString = new String(data);
        if (textRuns.size() > 0)
        {
            // Every run after the first gets one leading space, so "a" then "b" gives text "a b"
            // and runs "a", " b". The space counts toward the run's length, so run offsets in
            // createTextLine stay aligned with text.
            dataString = ' ' + dataString;
        }
        
        text = text + dataString;
        textRuns.add(dataString);
        txtAttribute.add(currentStyle);
    }
    
    /**
     * This callback is called to report newline strings found in the HTML. It creates a line from the current text.
    */
    public void handleEndOfLineString(String eol)
    {
        // Unlike handleBR, this does not clear text, textRuns or txtAttribute. A later line
        // therefore repeats the text already emitted.
        createTextLine();
    }
    
    ///////////////////////////////////////////////////////////////////////
    //  Public Methods
    ///////////////////////////////////////////////////////////////////////
    
    
    /**
     * This method is used to return the array of AttributedStrings.  This array has characters in each String
     * split on BR tags.
    */
    public Vector getStyledLineText()
    {
        return styledLineText;
    }
    
    
    ///////////////////////////////////////////////////////////////////////
    //  "Protected" Methods
    ///////////////////////////////////////////////////////////////////////
    
    
    /**
     * This method is used to handle the BR tag.
    */
    protected void handleBR()
    {
        // A BR with no pending text still adds a line, so consecutive BR tags keep their vertical
        // spacing.
        if ((text != null) && (text.length() != 0))
        {
            createTextLine();
        } else
        {
            createBlankLine();
        }
        
        // Clearing all three buffers together keeps textRuns and txtAttribute parallel. The next
        // run then starts without a leading space, because textRuns is empty again.
        text = new String();
        textRuns.removeAllElements();
        txtAttribute.removeAllElements();
    }
    
    /**
     * This method will take the current string of text and style and create a line.
    */
    protected void createTextLine()
    {
        // If there is no text, we can leave now.
        if ((text != null) && (text.length() != 0))
        {
            String currRun;                         // The current run of text
            Hashtable currStyle;                    // The style attributes of the current text run.
            int numTextRuns = textRuns.size();      // The number of text runs.
            int currentPosition = 0;                // The index to start at in the AttributedString
            int nextPosition = 0;                   // The index to end at in the AttributedString
            AttributedString styledText = new AttributedString(text);  // The AttributedString.
            
            for (int i=0; i < numTextRuns; i++)
            {
                currRun = (String)(textRuns.elementAt(i));
                currStyle = (Hashtable)(txtAttribute.elementAt(i));
                // nextPosition is computed before the null check below, so a null run throws
                // NullPointerException here rather than being skipped.
                nextPosition = currentPosition + currRun.length();
                
                // Empty or unstyled runs are skipped but still advance the position, so later runs
                // keep their offsets in text.
                if ((currRun == null) || (currRun.length() == 0) || (currStyle == null))
                {
                    currentPosition = nextPosition;
                    continue;
                }
                
                // Now add the style attributes for this text run.  We need to make sure
                // that there are at least a font and foreground color attributes.
                if (currStyle.get(TextAttribute.FONT) == null)
                {
                    currStyle.put(TextAttribute.FONT, defaultFont);
                }
                
                if (currStyle.get(TextAttribute.FOREGROUND) == null)
                {
                    currStyle.put(TextAttribute.FOREGROUND, defaultColor);
                }
                
                // Runs are laid end to end. For runs "ab" and " cd", attributes cover [0,2) and
                // [2,5) of the five-character text.
                styledText.addAttributes(currStyle, currentPosition, nextPosition);
                currentPosition = nextPosition;
            }
            
            styledLineText.add(styledText);
        }
        
    }
    
    
    /**
     * This method is used to create a blank line of text.  This still may have font attributes
    */
    protected void createBlankLine()
    {
        java.util.Hashtable style; // The style to use for the blank line.
        
        // The style is taken from the open tag, or is empty when no tag is open. FONT is then
        // added to the stack entry itself, not to a copy.
        style = attributeStack.empty() ? null : (java.util.Hashtable)(attributeStack.peek());
        
        // If the style is null, that means that this is the first blank line and so 
        // the attributeStack is empty.  In this case use an empty style.
        if (style == null)
        {
            style = new java.util.Hashtable();
        }
        
        // Make sure there is at least a font attribute.
        if (style.get(TextAttribute.FONT) == null)
        {
            style.put(TextAttribute.FONT, defaultFont);
        }
        
        // The line holds a single space because an AttributedString needs at least one character
        // to carry attributes such as a font.
        styledLineText.add(new AttributedString(" ", style));
    }
    
    /**
     * This method is used to handle the FONT tag.
    */
    protected void handleFONT(java.util.Hashtable textAttributes, MutableAttributeSet tagAttributes)
    {
        // Copy Attributes from tag to "textAttributes"
        String faceString = (String)(tagAttributes.getAttribute(HTML.Attribute.FACE));
        String sizeString = (String)(tagAttributes.getAttribute(HTML.Attribute.SIZE));
        String colorString = (String)(tagAttributes.getAttribute(HTML.Attribute.COLOR));
        // A FONT tag without face or size inherits them from the enclosing font, or from
        // defaultFont when no font is in effect yet.
        Font parentFont = (Font)textAttributes.get(TextAttribute.FONT);
        String face[];
        int size;
        
        if (parentFont == null)
        {
            parentFont = defaultFont;
        }
        
        // Set the Face
        if (faceString == null)
        {
            face = new String[1];
            face[0] = parentFont.getFamily();
        } else
        {
            // A face list like "Arial, Helvetica" is tried in order.
            face = parseStringList(faceString);
        }
        
        // Set the Size.
        if (sizeString == null)
        {
            size = parentFont.getSize();
        } else
        {
            try
            {
                // The SIZE value is used directly as the point size. A value that is not an
                // integer, such as "+1", falls back to the parent size.
                size = Integer.parseInt(sizeString);
            } catch (NumberFormatException e)
            {
                size = parentFont.getSize();
            }
        }
        
        Font newFont = null;
        
        for (int i = 0; i < face.length; i++)
        {
            // The parent style is kept, so FONT inside B stays bold.
            newFont = new Font(face[i], parentFont.getStyle(), size);
            // Font substitutes a fallback family when the name is unknown. A family match confirms
            // the face exists, and the first installed face wins.
            if (face[i].equalsIgnoreCase(newFont.getFamily()))
                break;
            else
                newFont = null;
        }
        // If no face in the list matched, the parent family is kept at the requested size.
        if (newFont == null) 
        {
            newFont = new Font(parentFont.getFamily(), parentFont.getStyle(), size);
        }
        
        textAttributes.put(TextAttribute.FONT, newFont);
        
        // Now set the color.
        if (colorString != null)
        {
            Color textColor = stringToColor(colorString);
            if (textColor != null)
            {
                textAttributes.put(TextAttribute.FOREGROUND, textColor);
            }
        }
    }
    
    /**
     * This method is used to handle the BODY tag.
    */
    protected void handleBODY(java.util.Hashtable textAttributes, MutableAttributeSet tagAttributes)
    {
        // Only the BODY TEXT attribute is read. It sets the foreground for everything nested
        // inside BODY.
        String colorString = (String)(tagAttributes.getAttribute(HTML.Attribute.TEXT));
        
        if (colorString != null)
        {
            Color textColor = stringToColor(colorString);
            if (textColor != null)
            {
                textAttributes.put(TextAttribute.FOREGROUND, textColor);
            }
        }
    }
    
    /**
     * This method is used to handle the BASEFONT tag.
    */
    protected void handleBASEFONT(MutableAttributeSet tagAttributes)
    {
        String faceString = (String)(tagAttributes.getAttribute(HTML.Attribute.FACE));
        String sizeString = (String)(tagAttributes.getAttribute(HTML.Attribute.SIZE));
        String colorString = (String)(tagAttributes.getAttribute(HTML.Attribute.COLOR));
        String face[];
        int size;
        
        // Set the Face
        if (faceString == null)
        {
            face = new String[1];
            face[0] = defaultFont.getFamily();
        } else
        {
            face = parseStringList(faceString);
        }
        
        // Set the Size.
        if (sizeString == null)
        {
            size = defaultFont.getSize();
        } else
        {
            try
            {
                size = Integer.parseInt(sizeString);
            } catch (NumberFormatException e)
            {
                size = defaultFont.getSize();
            }
        }
        
        Font newBaseFont = null;
        
        for (int i = 0; i < face.length; i++)
        {
            // Here the style is taken from the current defaultFont, not from any open tag.
            newBaseFont = new Font(face[i], defaultFont.getStyle(), size);
            if (face[i].equalsIgnoreCase(newBaseFont.getFamily()))
                break;
            else
                newBaseFont = null;
        }
        if (newBaseFont == null) 
        {
            newBaseFont = new Font(defaultFont.getFamily(), defaultFont.getStyle(), size);
        }
        
        defaultFont = newBaseFont;
        
        // Now set the color.
        if (colorString != null)
        {
            Color textColor = stringToColor(colorString);
            if (textColor != null)
            {
                defaultColor = textColor;
            }
        }
    }
    
    /**
     * This method is used to handle the B tag.
    */
    protected void handleB(java.util.Hashtable textAttributes)
    {
        Font parentFont = (Font)textAttributes.get(TextAttribute.FONT);
        if (parentFont == null)
        {
            parentFont = defaultFont;
        }
        
        Font newFont = parentFont.deriveFont(parentFont.getStyle() | Font.BOLD);
        textAttributes.put(TextAttribute.FONT, newFont);
    }
    
    /**
     * This method is used to handle the I tag.
    */
    protected void handleI(java.util.Hashtable textAttributes)
    {
        Font parentFont = (Font)textAttributes.get(TextAttribute.FONT);
        if (parentFont == null)
        {
            parentFont = defaultFont;
        }
        
        // OR-ing the bit keeps any bold already present.
        Font newFont = parentFont.deriveFont(parentFont.getStyle() | Font.ITALIC);
        textAttributes.put(TextAttribute.FONT, newFont);
    }
    
    /**
     * This method is used to handle the U tag.
    */
    protected void handleU(java.util.Hashtable textAttributes)
    {
        textAttributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
    }
    
    /**
     * This method is used to turn a string into a color.
     * @param colorString The color String.  This can be a rgb value in the form #rrggbb or a standard
     * color String (such as blue, red, or green).
     * @return Color The color described by colorString or null if no color could be determined.
     */
    protected Color stringToColor(String colorString)
    {
        if (colorString == null)
        {
            return null;
        }
        
        // Check if the string is begins with a #.  If so, then parse out the values for RGB.
        // Otherwise, try to return a color based on the named value.
        if (colorString.indexOf('#') == 0)
        {
            // A lone "#" returns null without calling Color.decode.
            if (colorString.length() > 1)
            {
                Color retColor;
                
                try
                {
                    // Color.decode also accepts forms other than #rrggbb, such as "#fff". It
                    // throws NumberFormatException on text that is not hex, and that case maps to
                    // null.
                    retColor = Color.decode(colorString);
                } catch (NumberFormatException e)
                {
                    retColor = null;
                }
                
                return retColor;
            } else
            {
                return null;
            }
        }
        
        
        // Check to see if this is one of the named colors.
        if (colorString.equalsIgnoreCase("black"))
        {
            return Color.black;
        } else if (colorString.equalsIgnoreCase("blue"))
        {
            return Color.blue;
        } else if (colorString.equalsIgnoreCase("cyan"))
        {
            return Color.cyan;
        } else if (colorString.equalsIgnoreCase("darkgray"))
        {
            return Color.darkGray;
        } else if (colorString.equalsIgnoreCase("dark_gray"))
        {
            return Color.darkGray;
        } else if (colorString.equalsIgnoreCase("gray"))
        {
            return Color.gray;
        } else if (colorString.equalsIgnoreCase("green"))
        {
            return Color.green;
        } else if (colorString.equalsIgnoreCase("lightgray"))
        {
            return Color.lightGray;
        } else if (colorString.equalsIgnoreCase("light_gray"))
        {
            return Color.lightGray;
        } else if (colorString.equalsIgnoreCase("magenta"))
        {
            return Color.magenta;
        } else if (colorString.equalsIgnoreCase("orange"))
        {
            return Color.orange;
        } else if (colorString.equalsIgnoreCase("pink"))
        {
            return Color.pink;
        } else if (colorString.equalsIgnoreCase("red"))
        {
            return Color.red;
        } else if (colorString.equalsIgnoreCase("white"))
        {
            return Color.white;
        } else if (colorString.equalsIgnoreCase("yellow"))
        {
            return Color.yellow;
        }
        
        return null;
    }
    
    /**
     * This method is used to parse a comma delimited string of items.
     */
    protected String[] parseStringList(String list)
    {
        Vector buffer = new Vector();
        String element;                 // The current element in the string
        int commaIndex;                 // The index of the next comma.
        
        while ((list != null) && (list.length() > 0))
        {
            
            // Segments are split on commas and trimmed. Empty segments between commas are skipped,
            // so "a,,b" gives ["a","b"].
            commaIndex = list.indexOf(',');
            if (commaIndex == -1)
            {
                // The last segment is trimmed without an emptiness check, so "a, " yields
                // ["a",""].
                buffer.add(list.trim());
                list = null;
                continue;
            }
            
            element = list.substring(0, commaIndex);
            if ((element != null) && (element.length() > 0))
            {
                buffer.add(element.trim());
            }
            
            if ((commaIndex + 1) >= list.length())
            {
                list = null;
            } else
            {
                list = list.substring(commaIndex + 1);
            }
        }
        
        // An empty or null list returns a zero-length array. The face loops then fall back to the
        // parent font family.
        if (buffer.isEmpty())
        {
            return new String[0];
        } else
        {
            return (String[])((String[])(buffer.toArray(new String[0])));
        }
    }
    
    
    ///////////////////////////////////////////////////////////////////////
    //  Getters and Setters
    ///////////////////////////////////////////////////////////////////////
    
    /**
     * This method is used to set the default font.
     */
    public void setDefaultFont(Font font)
    {
        // Null is ignored, so defaultFont is never null.
        if (font != null)
        {
            defaultFont = font;
        }
    }
    
    /**
     * This method is used to set the default color.
     */
    public void setDefaultColor(Color color)
    {
        // Null is ignored, so defaultColor is never null.
        if (color != null)
        {
            defaultColor = color;
        }
    }
    
}
