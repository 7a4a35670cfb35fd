/*
 * Helpers shared by servlets, tag handlers and view beans: session attribute access, a Base64
 * decoder, text escaping for markup and script strings, and character-encoding lookup. Several
 * helpers copy request parameters or map entries onto beans through JavaBeans introspection or
 * reflection, and silently skip values that cannot be converted or set. Others build markup and
 * script fragments: forms and form actions, hidden inputs, mnemonic labels and access keys,
 * exception reports, theme images and style sheet links, and session-timeout redirects. All
 * methods are static, and the only shared mutable state is the Base64 reverse table, which is
 * filled on the first decode.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Image;
import com.ralnoro.framework.themes.client.MediaType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.transforms.TransformException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;

/**
 * Miscellaneous servlet utility methods.
 */
public class BaseUtil{
    
    /* Key prefix into the message resource bundle */
    static final String
            RB_KEY = "BaseUtil.";

    /**
     * Values for the mnemType argument of getMnemonicLabel, which compares the argument against
     * these fields.
     */
    public static int MNEMONIC_ONLY =  1;
    public static int LABEL_ONLY =  2;
    public static int MNEMONIC_AND_LABEL=  3;
      
    /**
     * Method getSessionObject.
     * @param req 
     * @param objectName
     * @return Object session object
     * @throws ServletException
     */
    public static Object getSessionObject(HttpServletRequest req, String objectName)
            throws ServletException {
            
        // getSession(true) creates a session when none exists, so an existing attribute is only
        // missing when it was never put; the null check covers a container that still returns no
        // session.
        HttpSession s = req.getSession(true);
        if (s == null)
            throw new ServletException(RB.getStringResource(RB_KEY, "noSession.txt"));
        return s.getAttribute(objectName);           
    }

    /**
     * Method putSessionObject.
     * @param req
     * @param objectName
     * @param o
     * @throws ServletException
     */
    public static void putSessionObject(HttpServletRequest req, String objectName, Object o)
            throws ServletException {
        HttpSession s = req.getSession(true);
        if (s == null)
            throw new ServletException(RB.getStringResource(RB_KEY, "noSession.txt"));
        // A null value removes the attribute, so putting null is how callers clear an entry.
        if (o == null)
            s.removeAttribute(objectName);
        else
            s.setAttribute(objectName, o);
    }

    /**
     * The position of each character is its 6-bit value: 'A' is 0, 'a' is 26, '0' is 52 and '/' is
     * 63.
     */
    static final char[] b2c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                            .toCharArray();

    static final char pad = '=';

    /**
     * Reverse lookup from character code to 6-bit value, built on the first decode. Entries for
     * characters outside the alphabet, including '=', stay 0.
     */
    static byte[] c2b = null;
    
    /**
     * Method decodeBase64.
     * @param s
     * @return String
     */
    public static String decodeBase64 (String s) {

        if (c2b == null) {
            c2b = new byte[256];
            // Fills the table so that, for example, c2b['B'] is 1 and c2b['+'] is 62.
            for (byte i=0; i < 64; i++) {
                c2b[(byte)b2c[i]] = i;
            }
        }

        // a4 holds the 6-bit values of the current group of four characters and a counts how many
        // are held. a3 is sized to the input length, which is always enough because four
        // characters give at most three bytes.
        byte[] a4 = new byte[4];
        char[] a3 = new char[s.length()];

        byte b1, b2, b3;
        byte a = 0;

        int sndx=0, dndx = 0;
        
        for (int i=0; i< s.length(); i++) {
            char ch = s.charAt(i);
            // The value is stored before the pad check. Reaching '=' ends decoding, so any
            // characters after the first pad are ignored.
            a4[a] = c2b[ch];

            if (ch == pad)
                break;

            // Each character after the first in a group completes one byte. For "TWFu" the values
            // are 19, 22, 5 and 46: case 1 gives 19*4 + 22/16 = 77 ('M'), case 2 gives 6*16 + 5/4
            // = 97 ('a'), and the default case gives 1*64 + 46 = 110 ('n').
            switch (a) {

            case 0:
                a++;
                break;
            case 1:
                // Top six bits from the first value, plus the top two bits of the second.
                b1 = (byte)((a4[0] * 4) + (a4[1] / 16));
                // Masking with 0xff turns the signed byte into 0..255, so the result holds one
                // char per decoded byte rather than text decoded in any charset.
                a3[dndx++] = (char)(b1 & 0xff);
                a ++;
                break;
            case 2:
                // Low four bits of the second value, then the top four bits of the third.
                b2 = (byte)(((a4[1] & 0x0f) * 16) + (a4[2] /4));
                a3[dndx++] = (char)(b2 & 0xff);
                a ++;
                break;
            default:
                // Low two bits of the third value, then all six bits of the fourth; the group then
                // starts again.
                b3 = (byte)(((a4[2] & 0x03) * 64) + (a4[3]));
                a3[dndx++] = (char)(b3 & 0xff);
                a = 0;
                break;
            }
        }
        // Only the dndx chars actually written are returned; the rest of a3 is unused capacity.
        return new String(a3,sndx,dndx);
    }
    
    /**
     * Method resetBeanStringProperties.
     * set any setter of type string on the bean to value if it wasn't already set in the form.
     * @param o
     * @param req
     * @param toOverride
     * @param overrideSet
     * @param value
     * @throws ServletException
     */
    public static void resetBeanStringProperties(Object o, ServletRequest req, 
            String toOverride, boolean overrideSet, String value) throws ServletException {
        // Sets every writable String property of the bean to value. It can be limited to the
        // properties named in toOverride, and can skip properties the request already supplied.
        // Introspection and setter failures are rethrown as ServletException.
        try {
            BeanInfo beanInfo = Introspector.getBeanInfo(o.getClass());
            PropertyDescriptor[] pdList = beanInfo.getPropertyDescriptors(); 
            
            String[] overrideList = null;
            int i = 0;
            int lim = pdList.length;
            // A null toOverride, or "*", means every String property is eligible; otherwise only
            // names in the comma-separated list are.
            if(null!=toOverride&&!toOverride.equals("*")){
                overrideList = Strings.split(toOverride,null,",",null);
            }
            
            // The same one-element argument array is passed to every setter.
            Object[] overrideVal ={value};
            for (i = 0; i < lim; i++) {

                String methodName = pdList[i].getName();
                if(pdList[i].getPropertyType() == String.class) {
                    Method wm = pdList[i].getWriteMethod();
                    if(null!=wm){
                        // Property names, not setter names, are matched against the list, so
                        // "title" selects setTitle.
                        if(null!=overrideList&&-1==Strings.indexOf(methodName, overrideList)){
                            continue;
                        }
                        // With overrideSet false, a property counts as set by the form when its
                        // parameter has several values, or a single value whose
                        // Strings.trimmedLength is not 0. A property with parameter "title" set to
                        // "   ", or with no "title" parameter, is still overwritten.
                        if (!overrideSet) {
                            // set the widget attribute only if the parameter
                            // was not set in the form

                            String[] paramValues = null;
                            String propValue = null;
                            if (null != req
                                    && null != (paramValues = req
                                            .getParameterValues(methodName))
                                    && (paramValues.length != 1 || (null != (propValue = paramValues[0]) 
                                                    && 0!=Strings.trimmedLength(propValue)))) {
                                // the parameter was set in the form
                                // just continue
                                continue;
                            }
                        }
                        // Reflection failures are each wrapped with the original as the cause, so
                        // callers see only ServletException.
                        try {
                            wm.invoke(o,overrideVal);
                        }
                        catch (IllegalArgumentException ex) {
                            ServletException se = new ServletException(ex);
                            throw se;
                        }
                        catch (IllegalAccessException ex) {
                            ServletException se = new ServletException(ex);
                            throw se;
                        }
                        catch (InvocationTargetException ex) {
                            ServletException se = new ServletException(ex);
                            throw se;
                        }       
                    }
                }
            }
        }
        catch (IntrospectionException ex) {
            ServletException se = new ServletException(ex);
            throw se;
        }
    }

    /**
     * Method replaceSpecialCharacters.
     * 
     * @param text
     * @param type
     * @return String
     */
    public static String replaceSpecialCharacters(String text, int type){
        // Any type other than 1 to 4 returns the text unchanged. Types 1 and 2 escape the markup
        // characters and the apostrophe, and double '$': "a<b$" becomes "a&lt;b$$".
        String retStr = text;
         //take care of reserved XML characters.                
        if(type == 1 || type == 2 ) {
            retStr=Strings.replace(text, 
                new char[]{'&','$','<','>','\'','\"'}, 
                new String[]{"&amp;","$$","&lt;","&gt;","&apos;","&quot;"});
        }else if (type == 3){
            // Type 3 writes '$' as "&dol;" instead of doubling it and leaves the apostrophe alone.
            retStr=Strings.replace(text,
             new char[]{'&','$','<','>','\"'},
             new String[]{"&amp;","&dol;","&lt;","&gt;","&quot;"});
        } else if (type == 4) {
            // Type 4 escapes only angle brackets, so '&' and quotes pass through unchanged.
            retStr =
                Strings.replace(text, new char[] { '<', '>' },
                                new String[] { "&lt;", "&gt;" });
        }
        
        return retStr;
    }
    
    
    /**
     * getDefaultFormObject
     * @param viewerObject.
     * @param request.
     * @param response.
     * @return Form instance.
     */
    public static Form getDefaultFormObject(Object viewerObject, HttpServletRequest request,
                                HttpServletResponse response)
    {
        // A BaseTransformation with id "grid1" gets a form named "grid1_Form"; a null or other
        // viewer gets the bare name "_Form" and never an action from a provider.
        Form form = null;
        String action = null;
        if ( viewerObject != null && viewerObject instanceof BaseTransformation )
        {
            String id = ( ( BaseTransformation) viewerObject ).getId();
            form = new Form( id + "_Form" );
            if ( viewerObject instanceof HttpActionProviderViewInterface )
            {
                HttpActionProvider actionProvider =
                        ( (HttpActionProviderViewInterface) viewerObject ).getActionProvider();
                if ( actionProvider != null )
                    action = actionProvider.getControllerURL();
            }
        }
        else
        {
            form = new Form( "_Form" );
        }

        // Without an action provider or a controller URL the action is empty rather than null.
        if ( action == null )
            action = "";

        // encodeURL may add session-tracking data to the URL; an empty action is left empty so the
        // form posts to the current page.
        if ( !action.equals( "" ) && response != null )
        {        
            action = response.encodeURL( action );
        }

        form.setAction( action );
        return form;
    }

    /**
     * This method returns the form action of an object. It could be the Controller URL or request URI.
     * @param viewerObject
     * @return the encoded form action
     */
    public static String getDefaultFormAction( BaseTransformation viewerObject )
    {
        // The controller URL of the viewer's action provider is preferred; when the viewer has no
        // provider or URL, the request URI is used. The result can still be null when the viewer
        // has no request.
        String action = null;
        if ( viewerObject != null )
        {
            if ( viewerObject instanceof HttpActionProviderViewInterface )
            {
                HttpActionProvider actionProvider =
                        ( (HttpActionProviderViewInterface) viewerObject ).getActionProvider();
                if ( actionProvider != null )
                {
                    String controllerURL = actionProvider.getControllerURL();
                    if ( controllerURL != null )
                        action = controllerURL;
                }
            }

            if ( action == null )
            {
                HttpServletRequest request = viewerObject.getRequest();
                if ( request != null )
                {
                    action = request.getRequestURI();
                }
            }

            // Only a found action is passed through encodeURL, and only when the viewer holds a
            // response.
            if ( action != null )
            {
                HttpServletResponse response = viewerObject.getResponse();
                if ( response != null )
                {
                    action = response.encodeURL( action );
                }
            }
        }
        else
        {
            // A null viewer is rejected instead of returning null, so callers can tell it apart
            // from a viewer without a URL.
            throw new IllegalArgumentException(
                    RB.getStringResource( RB_KEY, "nullViewer.txt" ) );
        }

        return action;
    }
  
    /**
     * Method escapeSpecialCharacters.
     * escapes '"','\' and ''' characters.
     * @param value
     * @return String
     */
    public static String escapeSpecialCharacters(String value){ 
        
         // Backslash-escapes quotes and backslashes for a script string literal, for example He
         // said "hi" becomes He said \"hi\". Null input returns null.
         String newValue= null;
         if(value!=null){
             char[] toEscape ={'"','\\','\''}; 
             String[] substitutes = {"\\\"","\\\\","\\\'"};
             newValue= Strings.replace(value, toEscape,substitutes);
          }
          return newValue;
    }
    
    /**
     * Utility method to write out parameters using the HashMap passed.
     * The key is the parameter name and the value is the parameter value.
     * @param params
     * @param writer
     */
    public static void writeAdditionalParameters(HashMap params, PrintWriter writer)
    {
        // Writes one hidden input per map entry, in the HashMap's iteration order. Keys and values
        // must be Strings or the casts fail, and both are printed exactly as given.
        if(params!=null){
            Set nameSet =params.keySet();
            Iterator it = nameSet.iterator();
            String key = null;
            String value = null;
            while(it.hasNext()){
                key =(String) it.next();
                value =(String)params.get(key);
                writer.print("<input type=\"hidden\" name=\"");
                writer.print(key);
                writer.print("\" value=\"");
                writer.print(value);
                writer.println("\"/>");
            }
        }
    }
    
    /**
     * Utility method to return the character encoding used.
     * If HTTP response is passed in and has a Character encoding, this will be used.
     * Otherwise the request's encoding is used, falling back to the file.encoding system property.
     */
    public static String getCharacterEncoding(HttpServletRequest req, HttpServletResponse res) {
        
       String base = null;
       
       // Priority is the response encoding, then the request encoding, then the file.encoding
       // system property.
       if ( (res != null) && (res.getCharacterEncoding() != null))  {

          base = res.getCharacterEncoding();

       } else if ( (req != null) && (req.getCharacterEncoding() != null)) {

          base = req.getCharacterEncoding();

       } else {
          // The property is read inside doPrivileged, so under a security manager the read is
          // checked against this class's permissions rather than those of every caller on the
          // stack.
          base = (String)
             AccessController.doPrivileged(
                new PrivilegedAction() {
                   public Object run() {
                      return System.getProperty("file.encoding");
                   }
                }
             );
       }

       return base;
    }
    
    /**
     * Uses the request's declared encoding; when there is none, or no request, the input encoding
     * configured in ComponentPropertyManager is used.
     */
    public static String getInputCharacterEncoding(HttpServletRequest req) {
        String base = null;
        
        if ( (req != null) && (req.getCharacterEncoding() != null)) {
            base = req.getCharacterEncoding();
        } else {
            ComponentPropertyManager pm = ComponentPropertyManager.getInstance(req);
            base = pm.getInputCharacterEncoding();
        }

        return base;
    }
    
    /**
     * The "sas_charEncoding" request parameter wins over the session attribute of the same name;
     * when neither gives a non-empty value, the configured output encoding is used.
     */
    public static String getOutputCharacterEncoding(HttpServletRequest req) {
        String base = null;
        
        if ( (req != null)) {
            base = (String)req.getParameter("sas_charEncoding");
            if (base == null) {
                // getSession() with no argument creates a session when the request has none, so
                // this lookup can start a session.
                base = (String)req.getSession().getAttribute("sas_charEncoding");
            }
        }
        // An empty string counts as unset, so "sas_charEncoding=" in the query still falls through
        // to the configured encoding.
        if ((base == null) || (base.length() == 0)) {
            ComponentPropertyManager pm = ComponentPropertyManager.getInstance(req);
            base = pm.getOutputCharacterEncoding();
        }
        return base;
    }
    
    /**
     * Utility method to set the tbean onto the parent composite based of a
     * property name.
     * 
     * @param bean bean to set
     * @param propertyName the property name
     * @param composite base body tag wrapping the composite class
     */
    public static void setComponentOnParentComposite(Object bean, 
            String propertyName, BaseBodyTag composite)
    {
        // Registers the bean under propertyName only when a composite tag is given, the bean is a
        // TransformationInterface and the tag wraps a CompositeComponentInterface; otherwise
        // nothing happens.
        try
        {
            if ((composite != null) && (bean instanceof TransformationInterface))
            {
                Object compositeValue = composite.getWrappedObject();
                if (compositeValue instanceof CompositeComponentInterface)
                {
                    ((CompositeComponentInterface) compositeValue).setComponent(
                            propertyName, (TransformationInterface) bean);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, checked or not, reaches the caller as a RuntimeException with the
            // original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Utility method to get a tbean based on a property name from the parent composite.
     * @param propertyName
     * @param composite base body tag wrapping the composite class
     */
    public static Object getComponentFromParentComposite(String propertyName,
            BaseBodyTag composite)
    {

        // Returns null when there is no composite tag, the wrapped object is not a composite, or
        // the composite has no component under that name.
        try
        {
            TransformationInterface child = null;
            if (composite != null)
            {
                Object compositeValue = composite.getWrappedObject();
                if (compositeValue instanceof CompositeComponentInterface)
                {
                    child = ((CompositeComponentInterface) compositeValue)
                            .getComponent(propertyName);
                }
            }

            return child;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Builds a writer on the response's byte stream in the response's encoding. A null response
     * gives null, and an IOException is rethrown unchecked.
     */
    public static OutputStreamWriter createOutputStreamWriter(
            ServletResponse response)
    {
        OutputStreamWriter ret = null;
        try
        {
            if (response != null)
            {
                // Once getOutputStream has been called, calling getWriter on the same response
                // throws IllegalStateException, so all text output must go through the returned
                // writer.
                ServletOutputStream sos = response.getOutputStream();
                String charEncoding = response.getCharacterEncoding();
                ret = null;
                if (charEncoding != null)
                {
                    ret = new OutputStreamWriter(sos, charEncoding);

                }
                else
                {
                    // Without a response encoding the writer uses the platform default charset.
                    ret = new OutputStreamWriter(sos);
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedException(e, null);
        }
        return ret;
    }

    /**
     * Builds a query fragment that carries two session parameters forward. With initial false, id
     * "a b" and host "h1", the result is
     * "&saspfs_http_root_session_id=a+b&saspfs_http_root_session_host=h1"; with initial true the
     * leading '&' is left out.
     */
    public static String getRemoteSessionParameters(HttpServletRequest request, boolean initial)
    {
        String separator = "";
        String paramName = "saspfs_http_root_session_id";
        String paramId = null;
        String paramHost = null;
        String paramHostName = "saspfs_http_root_session_host";

        if (!initial) separator = "&";
                    
        paramId   = request.getParameter(paramName);
        paramHost = request.getParameter(paramHostName);
        
        // Both parameters must be present and non-empty; otherwise "" is returned and nothing is
        // appended to the URL.
        if (paramId != null && paramHost != null && paramId.length()>0 && paramHost.length()>0) {
            return separator + paramName + "=" + encodeQueryValue(paramId) + "&" + paramHostName + "=" + encodeQueryValue(paramHost);
        }
        
        return "";
    }

    /**
     * URL-encodes the value as UTF-8 so that '&', '=' or spaces in it cannot break the query
     * string.
     */
    private static String encodeQueryValue(String value)
    {
        try
        {
            // Every Java platform must support UTF-8, so the catch is only there to handle the
            // checked exception.
            return URLEncoder.encode(value, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new UncheckedException(e, null);
        }
    }

    /**
     * Copies request parameters onto the bean's properties, converting each parameter to the
     * property's type. A null bean or request is ignored.
     */
    public static void applySingleCommandAttributes(HttpServletRequest request, Object commandBean, String attrPrefix) {

        if ((commandBean == null) || (request == null)) {
            return;
        }

        // Get list of this commands bean properties
        PropertyDescriptor[] props = BaseUtil.getPropertyDescriptors(commandBean);
        // A null result means introspection failed, so nothing is applied.
        if (props == null) {
            return;
        }
        
        if (attrPrefix == null) {
            attrPrefix = "";               
        }
        // Same as props.length.
        int lim = Array.getLength(props);
        for (int i = 0; i < lim; i++) {
            String commandPropName = props[i].getName(); // this is also the parm name from the form            
            if (commandPropName != null) {
                // With prefix "cmd_" the property "rows" is read from the parameter "cmd_rows"; a
                // null prefix means the plain property name.
                String paramName = attrPrefix + commandPropName;
                String[] values = request.getParameterValues(paramName);
                // An absent parameter or a failed conversion gives null, and setAttribute then
                // leaves that property unchanged.
                Object objValues = getObjectAttributeValue(values, props[i].getPropertyType());
                BaseUtil.setAttribute(commandBean, props[i], commandPropName, objValues);                
            }
        }
    }

    /**
     * Returns the bean's property descriptors, or null for a null object or when introspection
     * fails.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Object object)
    {

        if (object == null)
            return null;

        BeanInfo beanInfo = null;
        try
        {
            // An IntrospectionException is dropped and leaves beanInfo null, which the caller sees
            // as null.
            beanInfo = Introspector.getBeanInfo(object.getClass());
        }
        catch (IntrospectionException ignore)
        {
        }

        PropertyDescriptor[] descriptors = null;
        if (beanInfo != null)
            descriptors = beanInfo.getPropertyDescriptors();
        return descriptors;
    }

    /**
     * Sets one property value. Primitive properties go through the write method, beans
     * implementing DynamicAttributeCommandInterface get the value by name, and all others go
     * through the write method. A null value changes nothing.
     */
    public static void setAttribute(Object commandBean, 
                                    PropertyDescriptor props, 
                                    String attrFullPath, 
                                    Object objAttrValue) 
    {
        Class propType = null;
        
        if (commandBean == null || props == null) {
            return; 
        }
        if (objAttrValue == null) {
            return;
        }
        propType = props.getPropertyType();
        // Primitive properties take the write method even on dynamic-attribute beans, so those
        // beans receive only non-primitive values by name.
        if ((propType != null) && (propType.isPrimitive() == true)) {
            Method statCommandBeanWriteMethod;
            statCommandBeanWriteMethod = props.getWriteMethod();
            if (statCommandBeanWriteMethod == null) {
                return;
            }
            Object[] args = new Object[] { objAttrValue };
            try {
                // Access and setter failures are dropped, and the property keeps its earlier
                // value.
                statCommandBeanWriteMethod.invoke(commandBean, args);
            } catch (IllegalAccessException ignore) {

            } catch (InvocationTargetException ignore) {

            }
        } else if (commandBean instanceof DynamicAttributeCommandInterface) {
            // The dynamic path needs a name; a rejected attribute is dropped in the same way as a
            // failing setter.
            if (attrFullPath != null) {
                try {
                    ((DynamicAttributeCommandInterface) commandBean).setAttribute(attrFullPath, objAttrValue);
                } catch (AttributeSetException ignore) {
                }
            }
        } else {
            // A read-only property, one with no write method, is skipped.
            Method statCommandBeanWriteMethod;
            statCommandBeanWriteMethod = props.getWriteMethod();
            
            if (statCommandBeanWriteMethod == null) {
                return;
            }

            Object[] args = new Object[] { objAttrValue };
            try {
                statCommandBeanWriteMethod.invoke(commandBean, args);
            } catch (IllegalAccessException ignore) {

            } catch (InvocationTargetException ignore) {

            }
        }
    }

    /**
     * Converts request parameter strings to dataType. Null or empty input gives null, and so does
     * a conversion that throws TransformException or NumberFormatException.
     */
    public static Object getObjectAttributeValue(String[] values, Class dataType) {
        Object attrValue = null;
        Object res = null;
        int valLen; // values.length

        if (values == null || dataType == null) {
            return null;
        }

        if ((valLen = values.length) == 0) {
            return null;
        }
        
        try {
            // A single value goes through the string transforms, even for an array-typed property;
            // two or more go through the string-array transforms.
            if (valLen == 1) {
                // Let's try to convert to the designated data type
                attrValue = values[0];
                if (attrValue != null) {
                    res = com.ralnoro.actionprovider.BaseUtil.getStringToTransforms().transform(attrValue, dataType);                    
                }
            } else {
                res = com.ralnoro.actionprovider.BaseUtil.getStringArrayToTransforms().transform(values, dataType);                               
            }
            return res;

        } catch (TransformException cExc) {

        } catch (NumberFormatException cNFE) {

        }
        // Reached only after a conversion failure, so the caller cannot tell a bad value from a
        // missing one.
        return null;
    }

    /**
     * Given a Map, add to this command's attributes.
     * @param mapAttributes
     */
    public static void applyCommandAttributesFromMap(DynamicAttributeCommandInterface commandLibBean, Map mapAttributes) {
        // Passes each map entry to the bean's setAttribute by key. A null bean, null map or empty
        // map does nothing.
        Set keys = null;
        
        if (commandLibBean == null || mapAttributes == null || mapAttributes.isEmpty() == true) {
            return;
        }
        keys = mapAttributes.keySet();
        // The key set's monitor is held while iterating; this excludes only other code that locks
        // the same set.
        synchronized (keys) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value;
                // Entries with a null key or null value are skipped, and keys must be Strings or
                // the cast fails.
                if (key == null || (value = mapAttributes.get(key)) == null) {
                    continue;
                }
                try {
                    commandLibBean.setAttribute(key, value);            
                } catch (AttributeSetException ignore1){
                    
                }
            }
        }
    }

    /**
     * applyTbeanStringParameterValues
     * This method will use the tBean passed in and call its setters with string values
     * from the request.  It uses the map to map the name of the setter to the request parameter to get
     * the setter value.
     */
    public static void applyTbeanStringParameterValues(HttpServletRequest request,
            TransformationInterface tbeanComponent,Map attributes){
        // The map goes from setter method name to request parameter name. A null request does
        // nothing, but with a request the map must not be null.
        if(request!=null){
            Iterator it = attributes.keySet().iterator();
            // Only a setter taking exactly one String argument matches.
            Class[] methodArgs = new Class[]{(new String()).getClass()};
            while(it.hasNext()){
                String name = (String)it.next();
                String reqParam = (String)attributes.get(name);
                // A missing parameter passes null to the setter rather than skipping it.
                String objAttrValue = request.getParameter(reqParam);
                Object[] args = new String[] {objAttrValue};
                try {
                    // getMethod finds public methods only, including inherited ones; a missing
                    // method or failing call is silently skipped.
                    tbeanComponent.getClass().getMethod(name,methodArgs).
                      invoke(tbeanComponent,args);
                } catch (NoSuchMethodException ignore) {
                } catch (IllegalAccessException  ignore) {
                } catch (InvocationTargetException ignore) {
                }
            }
        }
    }
    
    /********************************************************************** 
     Get mnemonic or label text out of a label: a single & marks the next
     character as the mnemonic, && gives a literal &, and entities such as
     &gt;, &lt;, &amp;, &copy; and &#...; are kept as they are.
     MNEMONIC_ONLY returns the mnemonic character, LABEL_ONLY the label without
     the markers, MNEMONIC_AND_LABEL the label with the mnemonic in a span.
    **********************************************************************/
    public static String getMnemonicLabel(String inp, int mnemType) {
        // Null input returns "". Tracing "&File": the '&' only arms xmlEncodedValue, then 'F' is
        // the mnemonic. MNEMONIC_ONLY returns "F", LABEL_ONLY returns "File", and
        // MNEMONIC_AND_LABEL returns "<span class=\"mnemonic\">F</span>ile".
        String mLabel = "";
        char[] lab = null;
        boolean xmlEncodedValue=false;
        
        if(inp != null) {
            lab=inp.toCharArray();
            String smlab= new String();
            for(int i=0;i<lab.length;i++) {
                // A lone '&' at the end of the input only arms the flag and is dropped from every
                // result.
                if('&' == lab[i]){
                    int index =inp.indexOf("&gt;",i);
                    // A second '&' right after an armed one, or an '&' that starts a known entity,
                    // is kept literally. The bounds checks require the whole entity to fit: "&gt;"
                    // needs i+3 inside the array.
                    if(xmlEncodedValue || ((i+3<lab.length) &&  (index==i)) || 
                       ((i+3<lab.length) && (inp.indexOf("&lt;",i)==i)) ||
                       ((i+4<lab.length) && (inp.indexOf("&amp;",i)==i)) ||
                       ((i+5<lab.length) && (inp.indexOf("&copy;",i)==i)) ||
                       ((i+2<lab.length) && (inp.indexOf("&#",i)==i))){ 
                        xmlEncodedValue = !xmlEncodedValue;
                        if(mnemType != MNEMONIC_ONLY){
                            // Only the '&' is copied here; the rest of the entity, such as "gt;",
                            // is copied by the following iterations as plain characters.
                            smlab = smlab +inp.substring(i,i+1);
                        }
                        xmlEncodedValue=false;
                        continue;
                    }
                    // No entity and not preceded by '&': the next character becomes the mnemonic.
                    xmlEncodedValue=true;
                    continue;
                }
                // Only the character right after a marker is marked, since the flag is cleared
                // after every character.
                if(xmlEncodedValue) {
                    if(mnemType == MNEMONIC_AND_LABEL){
                        smlab = smlab + "<span class=\"mnemonic\">";
                    }
                    smlab = smlab +inp.substring(i,i+1);
                    if(mnemType == MNEMONIC_AND_LABEL){
                        smlab = smlab + "</span>";
                    }
                    // MNEMONIC_ONLY stops at the first mnemonic, so later markers are ignored and
                    // a label without one gives "".
                    if(mnemType==MNEMONIC_ONLY){
                         break;
                    }
                    
                }
                else if(mnemType != MNEMONIC_ONLY){
                    smlab = smlab +inp.substring(i,i+1);
                }
                xmlEncodedValue=false;
            } //for
            mLabel = smlab;
        } //if inp
        return mLabel;
        
    }
    
    /*  Set label and accessKey on a button                                            */
    public static void setLabelAndAccessKeyOnButton(BaseButton button, String label) {
        String strippLabel;
        String akLabel;
        
        // "&Save" gives the access key "S" and the label "<span class=\"mnemonic\">S</span>ave"; a
        // label without a mnemonic gets the access key "".
        strippLabel = BaseUtil.getMnemonicLabel(label,BaseUtil.MNEMONIC_AND_LABEL);
        akLabel     = BaseUtil.getMnemonicLabel(label,BaseUtil.MNEMONIC_ONLY);
        button.setAccessKey(akLabel);
        button.setLabel(strippLabel);
    }
    
    /**
     * Formats an exception and its chain of causes, with their stack traces, as HTML.
     * 
     * @param exception
     * @return StringBuffer
     */
    public static StringBuffer getFormattedMessage(Exception exception, Locale locale) {  
        // Builds an HTML paragraph listing the exception and each cause in turn, numbered from 1,
        // each with its message and stack trace.
        StringBuffer message = new StringBuffer("<p>");
        
        Throwable throwable = exception;
        String messageText;
        int     causeCount = 1;
        while (throwable != null) {
            // Falls back from the localized message to the plain message, then to a bundle text,
            // so every cause shows some text.
            messageText = throwable.getLocalizedMessage();
            if (messageText == null) {
                messageText = throwable.getMessage();
                if (messageText == null) {
                    messageText = RB.getStringResource(RB_KEY, "noDetails.txt", locale);
                }
            }

            // The message is quoted for XML because exception text can contain markup characters.
            message.append("<b>")
                .append(causeCount)
                .append(". ")
                .append(RB.getStringResource(RB_KEY, "cause.txt", locale))
                .append("</b><pre>")
                .append(Strings.quoteForXML(messageText))
                .append("</pre>");

            StackTraceElement[] stackTraceElement = throwable.getStackTrace();
            for(int i =0; i < stackTraceElement.length; i++) {
                String start = "";
                String end = "";
                // Frames of classes under com.ralnoro or org.apache.jsp are shown in red so
                // application and JSP frames stand out.
                if(stackTraceElement[i].getClassName().startsWith("com.ralnoro")) {
                    start = "<span style=\"color:red;\">";
                    end = "</span>";
                } else if (stackTraceElement[i].getClassName().startsWith("org.apache.jsp")) {
                    start = "<span style=\"color:red\">";
                    end = "</span>";
                }
                message.append("<br/>&nbsp;&nbsp;&nbsp;&nbsp;at ")
                    .append(start)
                    .append(stackTraceElement[i].getClassName())
                    .append(end)
                    .append(".")
                    .append(stackTraceElement[i].getMethodName())
                    .append("(")
                    .append(stackTraceElement[i].getFileName())
                    .append(":")
                    .append(stackTraceElement[i].getLineNumber())
                    .append(")");
            }   

            // For JSP and servlet exceptions the root cause is followed first, and getCause only
            // when the root cause is null.
            if ( throwable instanceof JspException ) {
                Throwable hostExceptionObj = ((JspException) throwable).getRootCause();
                if (hostExceptionObj == null) {
                    hostExceptionObj = throwable.getCause();
                }
                throwable = hostExceptionObj;
            } else if ( throwable instanceof ServletException ) {
                Throwable hostExceptionObj = ((ServletException) throwable).getRootCause();
                if (hostExceptionObj == null) {
                    hostExceptionObj = throwable.getCause();
                }
                throwable = hostExceptionObj;
            } else {
                throwable = throwable.getCause();
            }
            
            // The "caused by" heading is only written when another cause follows, so the last
            // entry has none.
            if (throwable != null) { 
                message.append("<br/><br/><b><i>")
                    .append(RB.getStringResource(RB_KEY, "causedBy.txt", locale))
                    .append("&nbsp; ")
                    .append("</i></b>"); 
            }
            causeCount++;
        }

        message.append("</p>");
        return message;
    }

    /**
     * Returns the img element of a theme's image. The alternate text is the image's alternate
     * text key looked up in the bundle; without a bundle, key or entry it is empty.
     * @param theme the theme the image is in
     * @param imageName the image's logical name in the theme
     * @param imgID the element's id, or null for none
     * @param onClick the element's onclick script, or null for none
     * @param bundle the name of the resource bundle of the alternate text, or null
     * @param locale the locale of the alternate text
     * @return the img element, or "" if the theme has no such image
     */
    public static String getImageFromTheme(Theme theme, String imageName, String imgID,
                                           String onClick, String bundle, Locale locale) {
        // Returns "" when the theme has no image of that name. The alt attribute is always
        // written, and is empty when no text is found.
        Image image = theme.getImage(imageName, false);
        if (image == null) {
            return "";
        }
        String alt = "";
        if (bundle != null && image.getAltTextKey() != null) {
            try {
                // A null locale means the default locale. The catch covers both a missing bundle
                // and a missing key.
                alt = ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale)
                    .getString(image.getAltTextKey());
            } catch (MissingResourceException e) {
                alt = "";
            }
        }
        // Every attribute value is quoted for XML, so quotes or '<' in a file name, id or script
        // cannot end the attribute.
        StringBuffer img = new StringBuffer("<img src=\"")
            .append(Strings.quoteForXMLComplete(image.getFile())).append("\"");
        if (imgID != null) {
            img.append(" id=\"").append(Strings.quoteForXMLComplete(imgID)).append("\"");
        }
        img.append(" alt=\"").append(Strings.quoteForXMLComplete(alt)).append("\"");
        if (onClick != null) {
            img.append(" onclick=\"").append(Strings.quoteForXMLComplete(onClick)).append("\"");
        }
        return img.append(" />").toString();
    }

    /**
     * Writes the link elements of the theme's screen style sheets for the browser, one a line,
     * in the theme's order.
     * @param theme the theme
     * @param browser the client's browser, or null for one not known
     * @param names the style sheets to link, separated by commas ("Main Style,Portal"): a
     *        sheet is linked when its file name holds one of them, spaces left out and case
     *        ignored (mainStyle.css); null or "" links every sheet
     * @return the link elements, "" if none
     */
    public static String getStyleSheetLinks(Theme theme, BrowserType browser, String names) {
        // A null or blank names argument leaves wanted null, which means every sheet is linked.
        String[] wanted = (names == null || names.trim().length() == 0) ? null : names.split(",");
        StringBuffer links = new StringBuffer();
        // An unknown browser is looked up as BrowserType.UNKNOWN; only screen sheets are
        // considered.
        Iterator it = theme.getStyleSheets(MediaType.SCREEN, (browser == null ? BrowserType.UNKNOWN : browser).getKey()).iterator();
        while (it.hasNext()) {
            String uri = (String) it.next();
            // Only the part after the last '/' is compared, lower-cased, so directory names never
            // match.
            String file = uri.substring(uri.lastIndexOf('/') + 1).toLowerCase();
            boolean link = wanted == null;
            // Stops at the first matching name. "Main Style" becomes "mainstyle" and matches
            // "mainStyle.css"; the match is on substrings, so "Portal" also matches
            // "portalExtra.css".
            for (int i = 0; !link && i < wanted.length; i++) {
                String name = wanted[i].replaceAll("\\s", "").toLowerCase();
                // An empty entry, as in "a,,b", never matches.
                link = name.length() > 0 && file.indexOf(name) >= 0;
            }
            if (link) {
                links.append("<link href=\"").append(Strings.quoteForXMLComplete(uri))
                    .append("\" rel=\"stylesheet\" type=\"text/css\" media=\"").append(MediaType.SCREEN).append("\" />\n");
            }
        }
        return links.toString();
    }

    /**
     * Tells whether the page of the request is written right to left. The request attribute
     * "sas.framework.rtl" (a Boolean, set by the theme support) decides when present; otherwise
     * the language of the request's locale does (Arabic, Hebrew, Persian, Urdu, Yiddish).
     * @param request the page's request
     * @return true for a right-to-left page
     */
    public static boolean isRTL(ServletRequest request) {
        // A Boolean attribute decides even when false; any other value, or none, leaves the choice
        // to the locale.
        Object rtl = request.getAttribute("sas.framework.rtl");
        if (rtl instanceof Boolean) {
            return ((Boolean) rtl).booleanValue();
        }
        Locale locale = request.getLocale();
        if (locale == null) {
            return false;
        }
        String language = locale.getLanguage();
        // Hebrew and Yiddish are checked under both language codes that Locale may report for
        // them.
        return "ar".equals(language) || "he".equals(language) || "iw".equals(language)
            || "fa".equals(language) || "ur".equals(language) || "yi".equals(language)
            || "ji".equals(language);
    }

    /**
     * Returns the JavaScript that sends the browser to a URL (the timed-out page) once the
     * session has been idle for the given number of seconds.
     * @param request the page's request; a relative URL is resolved against its server when asked
     * @param url the URL the browser goes to
     * @param seconds the seconds to wait; a negative value (a session that never expires) gives
     *        no script
     * @param frameName the name of the frame the URL is loaded in, or null for the window chosen
     *        by useTopWindow
     * @param replaceHistory true to replace the page in the browser history (location.replace)
     * @param absoluteURL true to make a URL starting with "/" absolute from the request's
     *        scheme, server and port
     * @param useTopWindow true to load the URL in the top window (the page may be in a frame)
     * @param scriptElement true to wrap the script in a script element
     * @return the script, empty when there is none
     */
    public static StringBuffer getTimeoutScript(HttpServletRequest request, String url, int seconds,
            String frameName, boolean replaceHistory, boolean absoluteURL, boolean useTopWindow,
            boolean scriptElement) {
        StringBuffer script = new StringBuffer();
        // Without a URL, or with a negative number of seconds, an empty buffer is returned; 0
        // seconds still gives a script.
        if (url == null || seconds < 0) {
            return script;
        }
        if (absoluteURL && url.startsWith("/") && request != null) {
            StringBuffer server = request.getRequestURL();
            int path = server.indexOf("/", server.indexOf("//") + 2);
            url = (path > 0 ? server.substring(0, path) : server.toString()) + url;
        }
        StringBuffer quoted = new StringBuffer();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>') {
                quoted.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            } else {
                quoted.append(c);
            }
        }
        // A named frame that does not exist falls back to the current window at run time.
        String target = frameName != null ? "(window.top.frames['" + frameName + "'] || window)"
            : useTopWindow ? "window.top" : "window";
        if (scriptElement) {
            // The CDATA markers hidden in script comments let the script stand in XHTML pages
            // without escaping.
            script.append("<script type=\"text/javascript\">/*<![CDATA[*/\n");
        }
        // seconds * 1000L is computed as a long so large timeouts do not overflow: 1800 seconds
        // gives 1800000 ms.
        script.append("setTimeout(function() { ").append(target).append(".location")
            .append(replaceHistory ? ".replace('" + quoted + "')" : ".href = '" + quoted + "'")
            .append("; }, ").append(seconds * 1000L).append(");\n");
        if (scriptElement) {
            script.append("/*]]>*/</script>\n");
        }
        return script;
    }
}
