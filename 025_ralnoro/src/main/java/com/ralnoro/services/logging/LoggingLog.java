package com.ralnoro.services.logging;

import com.ralnoro.services.util.GetPropertyAction;

import java.security.AccessController;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains methods that enable a simple printing of messages
 * with a localized prefix to notify the reader that these messages
 * originate from within the LoggingService.
 * @exclude
 */
public class LoggingLog {

    /**
     * Set from the system property at class load, but setDebug can change it at any time; it is
     * not volatile, so a change made on one thread may not be seen at once by others.
     */
    private static boolean DEBUG_ENABLED = false;
    /**
     * Both prefixes are filled in once by the static block and end in a single space, so a message
     * starts one space after the localized text.
     */
    private static String errorPrefix=null;
    private static String debugPrefix=null;
    
    /**
     * The system variable for enabling internal Logging Service debugging.
     *<p>
     *The default debug level of the Logging Service may be overridden by setting
     *this system variable. For example:
     *<pre>
     *-Dcom.sas.services.logging.debug=true
     *</pre>
     *This is often included as a JVM option so that it is already set while the
     *application is initializing.
     *</p>
     *<dt><b>Note:</b></dt>
     *  <dd>The output prefix for debug statements is taken from the resource
     *  <code>LoggingLog.debugPrefix.txt</code>.
     *  </dd>
     *  
     *  @see #setDebug(boolean)
     *  @see #isDebug()
     */
    public static String SYSTEM_VARIABLE_LOG_DEBUG="com.ralnoro.services.logging.debug";
    
    /**
     * This runs once, when the class loads. The property lookup goes through doPrivileged so that
     * it still works when callers on the stack lack permission to read properties.
     */
    static
    {
        // Check if debug is to be enabled.
        String logDebug = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_LOG_DEBUG));
        // Only a case-insensitive "true" turns debugging on; any other value, or no value, leaves
        // it off.
        if (logDebug!=null&&logDebug.equalsIgnoreCase("true"))
        {
            DEBUG_ENABLED=true;
        }
        // Build the localized error and debug prefixes.
        errorPrefix = RB.getStringResource("LoggingLog.errorPrefix.txt")+" ";  
        // When the resource lookup returns null, string concatenation gives the prefix "null ".
        debugPrefix = RB.getStringResource("LoggingLog.debugPrefix.txt")+" ";
    }
    
    /**
     * This method enables the system to debug the Logging Service internals.
     * This is not to be confused with the {@link com.ralnoro.services.logging.LoggingService}
     * usage.
     * @param debugEnabled Boolean to enable or disable debugging.
     */
    public static void setDebug(boolean debugEnabled)
    {
        // This overrides the system property for every later call in this JVM.
        DEBUG_ENABLED=debugEnabled;
    }

   
    /**
     * This method determines whether the Logging Service debug mode is enabled or not.
     * @return True if debugging is enabled, false if not.
     */
    public static boolean isDebug()
    {
       return DEBUG_ENABLED; 
    }
    
    
    /**
     * This method determines whether debugging is turned on for the specified context.
     * @param context The debug context
     * @return true if debugging is on for the specified context, false if not.
     */
    public static boolean isDebugContext(String context)
    {
        // A context is only checked while global debugging is on; when it is off, this returns
        // false before any property lookup.
        if (DEBUG_ENABLED)
        {
            // A null or empty context never counts as enabled, so no lookup is done on an empty
            // property name.
            if (context==null||context.equals(""))
                return false;
            // The property only has to exist; its value is not read, so "-Dctx=false" still turns
            // the context on.
            if(AccessController.doPrivileged(new GetPropertyAction(context))!=null)
            {
                return true;
            }
        }
        
        return false;    
    }
    
    /**
     * This method prints an error message to the console.  The message is
     * pre-ceded with the localized error prefix to notify the reader that the message originates from within the Logging Service.
     * @param msg The error message
     */
    public static void error(String msg)
    {
        // An error is always printed to System.err, whatever the debug setting. A null msg prints
        // as "null".
        StringBuffer sb = new StringBuffer(errorPrefix).append(msg);
        System.err.println(sb.toString());
    }
    
    /**
     * This method prints an error message and optionally, a Throwable stack trace
     * to the console.  The error message is pre-ceded with the localized error prefix to notify the reader
     * that the message originates from within the Logging Service.
     * @param msg The error message
     * @param t An optional Throwable (Exception) to print the stack trace for.
     */
    public static void error(String msg, Throwable t)
    {
        // The message goes out before the stack trace, so the trace follows its message.
        StringBuffer sb = new StringBuffer(errorPrefix).append(msg);
        System.err.println(sb.toString());
        if (t!=null)
            t.printStackTrace(System.err);
    }
    
    /**
     * This method prints a simple option debug message to the console only if debugging is enabled.
     * The message is pre-ceded with the localized debug prefix to notify the reader that the message
     * originates from within the Logging Service.
     * @param msg The debug message
     */
    public static void debug(String msg)
    {
        // Debug output goes to System.out, not System.err, so it can end up in a different stream
        // than the errors.
        if (DEBUG_ENABLED)
        {
            StringBuffer sb = new StringBuffer(debugPrefix).append(msg);
            System.out.println(sb.toString());
        }
    }
    
    /**
     * This method prints a simple option debug message to the console only if debugging is enabled,
     * and the optional Throwable stack trace.  The message is pre-ceded with the localized debug prefix to notify
     * the reader that the message originates from within the Logging Service.
     * @param msg The debug message
     * @param t An optional Throwable (Exception) to print the stack trace for.
     */
    public static void debug(String msg, Throwable t)
    {
        if (DEBUG_ENABLED)
        {
            StringBuffer sb = new StringBuffer(debugPrefix).append(msg);
            System.out.println(sb.toString());
            if (t!=null)
                t.printStackTrace(System.out);
        }
    }

    /**
     * This method prints a debug message to the console only if debugging is enabled and <code>context</code>
     * is enabled using a System variable.  The message is pre-ceded with the localized debug prefix to notify
     * the reader that the message originates from within the Logging Service.
     * @param msg The debug message
     * @param context The debug context
     * @exclude
     */
    public static void debug(String msg, String context)
    {
        if (DEBUG_ENABLED)
        {
            // An empty or null context drops the message even while debugging is on.
            if (context==null||context.equals(""))
                return; // no context
            // The rule matches isDebugContext: the property must exist, and its value is ignored.
            if(AccessController.doPrivileged(new GetPropertyAction(context))!=null)
            {
                StringBuffer sb = new StringBuffer(debugPrefix).append(msg);
                System.out.println(sb.toString());
            }
        }
    }

    /**
     * This method prints a debug message to the console only if debugging is enabled and <code>context</code>
     * is enabled using a System variable.  The message is pre-ceded with the localized debug prefix to notify
     * the reader that the message originates from within the Logging Service.  The Throwable (Exception)
     * stack trace is also printed if <code>t</code> is present.  Here is an example of enabling context
     * debug messages:
     * <pre>
     * -Dcom.sas.services.logging.configuration=true
     * </pre>
     * This is often included as a JVM option so that it is already set while the application is initializing.
     * @param msg The debug message
     * @param context The debug context
     * @param t An optional Throwable (Exception) to print the stack trace for.
     * @exclude
     */
    public static void debug(String msg, String context, Throwable t)
    {
        if (DEBUG_ENABLED)
        {
            if (context==null||context.equals(""))
                return; // no context
            // The stack trace is printed only when the context property exists, not just when
            // debugging is on.
            if(AccessController.doPrivileged(new GetPropertyAction(context))!=null)
            {
                StringBuffer sb = new StringBuffer(debugPrefix).append(msg);
                System.out.println(sb.toString());
                if (t!=null)
                    t.printStackTrace(System.out);
            }
        }
    }

    /**
     * This method prints the contents of the <code>node</code>, and all of its child nodes, to the
     * console only if debugging is enabled.  The node is pre-ceded with the localized debug prefix to notify
     * the reader that the message originates from within the Logging Service.
     * @param prefix String to pre-fix the node information (used for indenting)
     * @param node The node to debug.
     */
    public static void printNode(String prefix, Node node)
    {
        // recursively print DOM node to console
        NodeList childList = node.getChildNodes();
       
        // Elements print as an opening tag, then one line per attribute, then the children
        // indented four spaces more, then a closing tag. Other node types print only their
        // children.
        if (node instanceof Element)
        {
            NamedNodeMap attrMap = node.getAttributes();
            String tagEnding = "";
            // With no attributes, the tag closes on the same line: "/>" when there are no
            // children, ">" when there are.
            if(attrMap.getLength() == 0)
            {
                tagEnding = (childList.getLength()==0)?"/>":">";
            }
            debug(prefix+"<"+node.getNodeName()+tagEnding);
            for (int j=0;j<attrMap.getLength();j++)
            {
                // Only the last attribute line carries the tag ending. For example, with 2
                // attributes and no children, j=0 gets "" and j=1 gets "/>".
                tagEnding = (j==attrMap.getLength()-1)?((childList.getLength()==0)?"/>":">"):"";
                Node attrNode = attrMap.item(j);
                debug(prefix+"        " + attrNode.getNodeName()+"=\""+attrNode.getNodeValue()+"\""+tagEnding);
            }
        }
        for (int i=0;i<childList.getLength();i++)
        {
            Node childNode = childList.item(i);
            // Every level of depth adds four spaces in front of the caller's prefix. Each line
            // goes through debug(), so nothing prints while debugging is off.
            printNode("    "+prefix,childNode);
        }
        // ends with end tag
        if (node instanceof Element)
        {
        // A closing tag is printed only when the element has children; childless elements were
        // already closed with "/>".
        if (childList.getLength()>0)
            debug(prefix + "</" + node.getNodeName() + ">");
        
      }
        
    }
}
