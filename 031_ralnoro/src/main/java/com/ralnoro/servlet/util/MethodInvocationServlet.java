package com.ralnoro.servlet.util;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * the servlet uses the CLASS_PARAMETER to lookup a class from the classpath or uses the
 * OBJECT_PARAMETER to retrieve an object from either the request, session or servlet context
 * to invoke the public servletInvocationMethod(HttpServletRequest,HttpServletResponse)
 * method
 */
public class MethodInvocationServlet extends HttpServlet {
    public static final String CLASS_PARAMETER="CLASS_PARAMETER";
    public static final String OBJECT_PARAMETER="OBJECT_PARAMETER";
    private static final String METHOD_NAME="servletInvocationMethod";
    
    //parameter types of the invoked method
    public static final Class [] PARAMS = new Class []{
        (MethodInvocationServlet.httpServletRequestClass==null ? 
             (httpServletRequestClass=loadClass("javax.servlet.http.HttpServletRequest")):
             MethodInvocationServlet.httpServletRequestClass) ,
        (MethodInvocationServlet.httpServletResponseClass==null ? 
             (httpServletResponseClass=loadClass("javax.servlet.http.HttpServletResponse")):
             MethodInvocationServlet.httpServletResponseClass) 
    };
    
    static Class httpServletRequestClass;
    static Class httpServletResponseClass;

	public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException {
		//initialize output
        String encoding = BaseUtil.getOutputCharacterEncoding(req);
        // This is set before invoking, so the target method starts with this content type.
        res.setContentType("text/html; charset=" + encoding);
        
		try{
            Class clazz;
            Object obj=null;

            //if invoking a class, retreive class from the class loader
            String classString=req.getParameter(CLASS_PARAMETER);
            // A class name leaves obj null, so the named method must be static. An instance method
            // then fails with NullPointerException, which is wrapped as a ServletException.
            if(classString!=null)
                clazz=Class.forName(classString);
            else{
                //else invoking an object, retrieve object from request, session or servlet
                String id = req.getParameter(OBJECT_PARAMETER);
                obj = req.getAttribute(id);
                // getSession(false) avoids creating a session just for this lookup. The lookup
                // order is request, then session, then servlet context.
                if(obj==null && req.getSession(false)!=null)
                    obj = req.getSession(false).getAttribute(id);
                if(obj==null) obj = getServletContext().getAttribute(id);
                // An id found nowhere makes this throw, and the catch below turns that into a
                // ServletException.
                clazz=obj.getClass();
            }
            clazz.getMethod(METHOD_NAME,PARAMS).invoke(obj,new Object[]{req,res});
        }catch(NoSuchMethodException nsme){
            throw new ServletException(nsme);
        }catch(SecurityException se){
            throw new ServletException(se);
        }catch(IllegalAccessException iae){
            throw new ServletException(iae);
        }catch(IllegalArgumentException iarge){
            throw new ServletException(iarge);
        }catch(InvocationTargetException ite){
            // The cause is unwrapped so the target method's own exception is reported.
            if(ite!=null && ite.getCause()!=null)
                throw new ServletException(ite.getCause());
            else
                throw new ServletException(ite);
        }catch(ClassNotFoundException cnfe){
            throw new ServletException(cnfe);
        }catch(Exception e){
            throw new ServletException(e);
        }
	}
	public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException{
        doPost(req,res);
    }
    
    /**
     * loads a class by name, rethrowing a missing class as NoClassDefFoundError
     */
    static Class loadClass(String qualifiedName){
        try{
            return Class.forName(qualifiedName);
        }catch(ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
