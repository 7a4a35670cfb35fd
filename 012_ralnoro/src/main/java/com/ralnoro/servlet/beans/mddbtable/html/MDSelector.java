package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * The abstract class to extend for multidimensional selectors.
 */
public abstract class MDSelector extends BaseMDSelector
{
    private String formName;
    /**
     * Creates a Form bean based on the properties of the MDSelector
     * @return a Form bean based on the properties of the MDSelector
     */
    public FormV2Interface getSelectorForm()
    {
        FormV2Interface form = new Form();
        
        String action = getFormAction();
        form.setName(getFormName());


        HttpServletResponse res = getResponse();
        if (action == null)
        {
            action = "";
        }
        
        // An empty action is set as is; only an action that was actually given is passed through
        // the response's URL encoding.
        if ((res != null) && (getFormAction() != null))
        {
            form.setAction(  res.encodeURL(action));
        }
        else
        {
           form.setAction( action);
        }
        
          
        // A type 4 selector always gets a target, defaulting to "opener" so the submit goes back
        // to the opening window. Other types get one only when a non-empty target is set.
        if( getSelectorType() == 4)
        {
            String targetValue = "opener";
            
            // getTarget is assumed non-null here, unlike the check in the else branch.
            if (!getTarget().equals(""))
                targetValue = getTarget();
                
            form.setTarget( targetValue);
        }
        else
        {
            if( getTarget() != null && !getTarget().equals(""))
            {
               form.setTarget( getTarget());
            }
        }
        
        return form;
    }

    /**
     * Writes the additional form parameters as hidden fields.
     * @param out the writer that the html is written to
     */
    public void writeAdditionalFormParameters( PrintWriter out)
    {
        AssociationList aList = getAdditionalFormParameters();
        if ( aList != null)
        {
            int cnt = aList.count();
            for ( int i = 0; i < cnt; i++)
            {
                String name = (String)aList.getKey( i);
                String value = (String)aList.get( i);
                // Names and values are written into the markup exactly as stored, with no
                // escaping.
                out.println("<input type=\"HIDDEN\" name=\"" + name + "\" value=\"" + value + "\" >\n");
            }
        }         
    }

    /**
     * Writes the buttons: Ok, preview, cancel
     * @param out the writer to write the buttons to
     * @param id the id of the selector obtained using the getSelectorId() method
     * @exception java.io.IOException if an I/O error occurs.
     */
    protected void writeButtons(final PrintWriter out, final String id) throws IOException
    {
        SelectorButtons buttons = new SelectorButtons();
        boolean w3c = false;

        if( getRequest() != null)
        {
            // MSIE and other browsers whose version, such as "5.0", contains a dot past the first
            // character and is above 4.9 get the hideUnhide script. Others get the older
            // visibility assignment. Without a request the older form is always used.
            if( getBrowserType().equalsIgnoreCase( "MSIE"))
            {
                w3c = true;
            }
            else
            {
               ClientInfo client = new ClientInfo( getRequest());
               String browserVersion = client.getBrowserVersion();

 
               // A missing version or one without a dot is never parsed; for a version such as
               // "5.0.1" only major and minor are compared.
               if( ( browserVersion != null && browserVersion.indexOf( ".") > 0) && 
                   ( ( Double.valueOf( browserVersion.replaceFirst("(\\..*?)\\..*", "$1"))).doubleValue() > 4.9))
               {
                   w3c = true;
               }
            }
        }
 
        if( isButtonsVisible())
        {
            buttons.setStyleClassPrefix( getStyleClassPrefix());
        
            String btnAction = null;
            
            if( w3c == true)
            {
                btnAction = "hideUnhide(\'" + "selectorobject" + id + "')";
            }
            else
            {
                btnAction = "selectorobject" + id + ".visibility=\'hide\';";
            }

            if( getSelectorType() != -1)
            {
                // In type 4 the buttons close the window. OK waits 250 ms so the submit or action
                // can run first, and with a default action the window closes only if that
                // expression is true.
                if( getSelectorType() == 4)
                {
                    buttons.setCancelAction( "window.close()");
                    buttons.setOkType( "button");
                    if( getDefaultButtonAction() != null)
                    {
                        buttons.setOkAction( "if (" + getDefaultButtonAction() + ") setTimeout('window.close()',250)");
                    }
                    else
                    {
                        buttons.setOkType( "submit");
                        buttons.setOkAction( "setTimeout('window.close()',250)");
                    }
                }
                else
                {
                    buttons.setCancelAction( btnAction);
                    if (getDefaultButtonAction() == null)
                    {
                        buttons.setOkType( "submit");
                    }
                    else
                    {
                        buttons.setOkType( "button");
                        buttons.setOkAction( getDefaultButtonAction());
                    }                                
                }
            }
            else
            {
                // Selector type -1 shows only an OK button.
                if (getDefaultButtonAction() == null)
                {
                    buttons.setButtonType( "OK");
                    buttons.setOkType( "Submit");
                }
                else
                {
                    buttons.setButtonType( "OK");
                    buttons.setOkType( "button");
                    buttons.setOkAction( getDefaultButtonAction());
                }
            }
             
            buttons.write( out);
        }
    }
    
    /**
     * Writes the buttons: Ok, preview, cancel
     * @param out the writer to write the buttons to
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void writeButtons(final PrintWriter out) throws IOException
    {
        writeButtons( out, getSelectorId());
    }
    
    
    
    /**
     * Returns the default name of the form in the selector.
     */
    protected String getDefaultFormName()
    {
        return ( getName() + "_FORM");
    }

    /**
     * Gets the name of the form in the selector.
     * Will not return null as a default name is returned when name has not been set.
     */
    public String getFormName()
    {
        // Until a name is set, the default is the bean name plus "_FORM", so a null is never
        // returned.
        if( formName == null)
        {
            return getDefaultFormName();
        }
        else
        {
            return formName;
        }
    }

    /**
     * Sets the name of the form
     */
    public void setFormName( String name)
    {
        this.formName = name;
    }    
}
