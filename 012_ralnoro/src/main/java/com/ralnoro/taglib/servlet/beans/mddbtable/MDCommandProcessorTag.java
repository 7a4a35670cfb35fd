package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.taglib.BaseTag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Reads the CMDNAME request parameter, runs the matching command, and decides from its mask
 * whether the rest of the page is evaluated.
 */
public class MDCommandProcessorTag extends BaseTag {
    
    protected MDCommandProcessor commandProcessor;


    protected void initialize(boolean includeAttributes){

        super.initialize(includeAttributes);
        commandProcessor = null;

    }
    
    public int doStartTag() throws JspException {
        
        if (getWrappedClassName() == null) 
            setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor");
            
        super.doStartTag();

        // The body is never evaluated; all work happens in doEndTag.
        return Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        
        MDTableCommandInterface tablecmd;
        long mask;
         
        try{
            
            commandProcessor = (MDCommandProcessor) getWrappedObject();

            HttpServletRequest requestInstance = (HttpServletRequest) pageContext.getRequest();
            
            // Without CMDNAME the tag does nothing and the page continues.
            String command = requestInstance.getParameter("CMDNAME");
            
            //  Determine if a command has been received from the client.
            if (command == null)
                return Tag.EVAL_PAGE;
            
            //  Interrogate the command that was received from the client.
            tablecmd = (MDTableCommandInterface) commandProcessor.processCommand(requestInstance, (HttpServletResponse) pageContext.getResponse());

            // Now that we have the information that we need out of this servlet, execute the actual command that was specified.
            try {
                // A null command from processCommand is treated like no command.
                if (tablecmd != null) {
                    mask = tablecmd.getMask();
                    
                    // Masks 1 and 268435456 end the page after the command has run; all others continue it.
                    if (mask != 1L && mask != 268435456L){
                        // Executes the command by calling the appropriate JSP components and "direct print"
                        commandProcessor.executeCommand(tablecmd, pageContext.getOut());
                        
                        return Tag.EVAL_PAGE;
                        
                    } else {
                        // Mask 1 writes to the page's output writer; mask 268435456 is given the
                        // whole page context instead.
                        if (mask == 1L)
                            commandProcessor.executeCommand(tablecmd, pageContext.getOut());
                        else
                            commandProcessor.executeCommand(tablecmd, pageContext);
                        
                        return Tag.SKIP_PAGE;
                    }                   
                }else
                    return Tag.EVAL_PAGE;
                
            } catch (TableException e) {
                // handle the error - print info to std error stream.
                e.printStackTrace(System.err);
                // Table and IO failures are only printed to standard error and the page still
                // continues.
                return Tag.EVAL_PAGE;
            }
            
            
        } catch (IOException e) {
            // handle the error - print info to std error stream.
            e.printStackTrace(System.err);
            return Tag.EVAL_PAGE;
        }
    }

    

}
