/*
 * Renders one table cell that acts as a button in a radio-style group, together with a script
 * function that calls the page's toggleButton with the group's button names, the highlight and
 * normal classes, and the action. A counter kept in a request attribute numbers the tag instances
 * within one request, so each generated function name differs. A cell starts with the highlight
 * class when its name equals the _highlight request parameter. setButtonset turns the
 * comma-separated button list into the array literal that the script uses.
 */
package com.ralnoro.doc.taglib;

import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class RadioButtonTag extends BaseTag {
    private static final String RB_KEY = "RadioButtonTag.";

    /**
     * Request attribute that holds the last instance number given out; the first tag in a request
     * gets 0, the next gets 1, and so on.
     */
    private static String BUTTON_NUM_PROPERTY = "sas.JSRadioButton.buttonNum";

    //
    // Fields and accessors for the tag attributes
    //
    private String name;
    private String colStyle;
    /**
     * CSS class used when this button is highlighted; it is also passed to toggleButton.
     */
    private String highlight;
    private String label;
    private String action;
    private String buttonSet;
    /**
     * JavaScript array literal built from buttonSet; only setButtonset assigns it.
     */
    private String buttonSetArray;

    public String getName() {
        return name;
    }
    public void setName( String name ) {
        this.name = name; 
    }

    public String getColor() {
        return colStyle;
    }
    public void setColor( String col ) {
        this.colStyle = col;
    }

    public String getHighlight() {
        return highlight;
    }
    public void setHighlight( String col ) {
        this.highlight = col;
    }

    public String getLabel() {
        return label;
    }
    public void setLabel( String label ) {
        this.label = label; 
    }

    public String getAction() {
        return action;
    }
    public void setAction( String action ) {
        this.action = action; 
    }

    public String getButtonset() {
        return buttonSet;
    }
    public void setButtonset( String buttonSet ) 
    {
        this.buttonSet = buttonSet;
        
        if ( this.buttonSet != null ) 
        {
          // StringTokenizer drops empty tokens and does not trim, so "a,,b" gives "new
          // Array('a','b')" and "a, b" gives "new Array('a',' b')".
          StringTokenizer strtok = new StringTokenizer( this.buttonSet, ","); 
          int count = 0; 
          String button; 
  	  buttonSetArray = "new Array("; 
          count = 0;
 	  while ( strtok.hasMoreElements() ) 
  	  {
             button = (String)strtok.nextElement(); 
             // Puts a comma before every element except the first.
             if ( count != 0 )
               buttonSetArray = buttonSetArray + ","; 
             buttonSetArray = buttonSetArray + "'"+button+"'"; 
             count++; 
          } 
  	  buttonSetArray = buttonSetArray + ")"; 
        }
        else
        {
          // A null list gives an empty array literal.
          this.buttonSetArray = "new Array()"; 
        } 

    }

    public int doStartTag() {
        Locale locale = getLocale();
        pageContext.getSession();
        ServletRequest request = pageContext.getRequest();
        HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();

        boolean isHighlighted = true; 
        int buttonNum = 0; 

        // allow access to n-1 buttons 
        Integer buttonAttribute = (Integer) request.getAttribute(BUTTON_NUM_PROPERTY);       
        // With no attribute present this is the first tag and uses 0; otherwise it takes the
        // stored number plus one, so the third tag in a request reads 1 and uses 2.
        if ( buttonAttribute != null ) 
        { 
          buttonNum = buttonAttribute.intValue() + 1; 
        } 

        // Stores the number back so the next tag in the same request continues the sequence.
        request.setAttribute( BUTTON_NUM_PROPERTY, new Integer(buttonNum) ); 

        // Highlight the button named by the _highlight parameter
        if ( name != null && name.equals( ((HttpServletRequest)request).getParameter("_highlight") ) ) 
	  isHighlighted = true; 
        else
          isHighlighted = false; 
        
        String buttonStyle; 
        // A null name never matches the parameter, so such a button always uses colStyle.
        if ( isHighlighted ) 
          buttonStyle = highlight; 
        else 
          buttonStyle = colStyle; 
 
        JspWriter writer = pageContext.getOut();

        try 
        {
	  // Adding the counter keeps function names distinct even when several tags share a name; for
	  // example, the second tag in the request named "tabs" gets JSButtonAction_tabs_1.
	  String buttonActionName = "JSButtonAction_"+name+"_"+buttonNum; 
	  writer.println("<script>"); 
	  writer.println( "function " + buttonActionName + "()" ); 
  	  writer.println("{"); 
          // The action is placed inside double quotes in the generated call, so it reaches
          // toggleButton as a string argument.
          String actionToUse = "toggleButton( "+
                               "'"+name+"'"+","+ 
	                       buttonSetArray+","+ 
	                       "'"+highlight+"',"+
	                       "'"+colStyle+"',"+
			       "\"" + action + "\""+
                               ");"; 
          writer.println( actionToUse ); 
  	  // The generated function returns false so that the click does nothing more once toggleButton
  	  // has run.
  	  writer.println("return false;"); 
  	  writer.println("}"); 
  	  writer.println("</script>"); 
          writer.print( "<td valign=center align=center " );
          if ( buttonStyle != null )
          {
           writer.print(" class="+buttonStyle+" ");
	  } 
  	  writer.print(" id=\"radio_"+name+"\" " ); 
          writer.print(" onclick=\""+buttonActionName+"();\"  style= "); 
          writer.println( ">");
          writer.print("<div style=\"cursor=pointer\">"); 
          writer.println( label ); 
          writer.print("</div>"); 
        
        } catch (IOException e) {
                // Output errors are written to standard error only; the tag still returns
                // SKIP_BODY.
                System.err.println(Message.format(RB.getStringResource("tag.jsp.writer.ioexception.txt", locale), getClass().getName()));
                System.err.println(e.getMessage());
            }
            
        

        return SKIP_BODY;
    }
}
