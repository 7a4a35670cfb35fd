package com.ralnoro.servlet.beans;

import com.ralnoro.Component;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base for HTML-rendering beans. Each write variant ends in write(PrintWriter), which emits only
 * the optional custom, style and class attributes, each preceded by a space.
 */
public abstract class BaseTransformation extends Component implements TransformationV2Interface {

	Object parent;
	HttpServletRequest request;
	HttpServletResponse response;
    String customAttributes;
    String name;
    String description;
	String tagProlog;
	String tagEpilog;

	String style;       // style attribute and class attribute
	String styleClass;

    Locale	locale;	//defaults to request's locale

    static final long serialVersionUID = 3378934008687120304L;

	/**
	 *	Set the parent object.
	 */
    public void setParent(Object parent) {
        this.parent=parent;
    }

    public Object getParent() {
        return parent;
    }

	/**
	 *	The name of the component.
	 *	@param value A string value which holds the name of the component
	 */
	public void setName(String value) {
		this.name=value;
	}

	public String getName() {
		return name;
	}

	/**
	 *	The description of the component.
	 *	@param value A string value which holds the description of the component
	 */
	public void setDescription(String value) {
      this.description = value;
	}

	public String getDescription() {
		return description;
	}


	/**
	 * Write the model to the response.Writer as HTML
	 */
	public void write(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// The request and response are stored before writing, so subclasses rendering through
		// write(PrintWriter) can reach them, and getLocale can use the request's locale.
		setRequest(req);
		setResponse(resp);
		PrintWriter out = resp.getWriter();
		write(out);
	}

	/**
	 * Write the model to the supplied writer as HTML
	 */
	public void write(Writer out) throws IOException  {
		// The wrapper is flushed but not closed, so the caller's Writer stays open for more
		// output.
		PrintWriter o = new PrintWriter(out);
    	write(o);
		o.flush();
	}


	/**
	 * Null or empty values print nothing. A custom value of a="1" with class x gives ` a="1"
	 * class="x"`.
	 */
	public void write(PrintWriter out) throws IOException  {
	   String custom = getCustomAttributes();
	   if(custom!=null && custom.length()>0) 
			out.print(" "+custom);
	   String s = getStyle();
	   if(s!=null&&s.length()>0)
	       out.print(" style=\""+s+"\"");
	   String sc = getStyleClass();
	   if (sc!=null&&sc.length()>0)
	       out.print(" class=\""+sc+"\"");
	}

	public void write (OutputStream out) throws IOException {
		// The stream is wrapped with the platform default encoding and flushed, not closed.
		PrintWriter o = new PrintWriter(out);
    	write(o);
		o.flush();
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public String toString() {

		// At design time the plain object description is returned instead of rendering markup.
		if(isDesignTime())
			return super.toString();

		StringWriter out = new StringWriter();
		try {
			write(out);
		} catch(Exception ex) {
			// A failed render still returns the partial output, followed by an ERROR line, rather
			// than throwing from toString.
			out.write("ERROR: "+ex.getMessage()+"\n");
		}
		return out.toString();
	}

    public void setCustomAttributes(String value) {
		customAttributes = value;
    }

    public String getCustomAttributes( ) {
		return customAttributes;
    }

	public String getTagProlog() {
		return tagProlog;
	}

	public void setTagProlog(String prolog) {
		this.tagProlog = prolog;
	}

	public String getTagEpilog() {
		return tagEpilog;
	}

	public void setTagEpilog(String epilog) {
		this.tagEpilog = epilog;
	}

    /**
     *	Set the Locale for content output.
     *	If not set, the Locale of the request is used. If there is no request yet, the default Locale is used.
     */
    public void setLocale(Locale loc) {
    	this.locale=loc;
    }

    public Locale getLocale() {
    	// An explicit locale wins. Otherwise the request's locale is used, and with no request the
    	// JVM default.
    	if(locale==null)
    		if(request==null||getLocaleNotExist())
    			return Locale.getDefault();
    		else
    			return request.getLocale();
    	else
    		return locale;
    }

    static Class httpServletRequestClass;

    // Checks by reflection whether the servlet API offers HttpServletRequest.getLocale()
    private boolean getLocaleNotExist() {
       // The Class lookup is cached in a static field after the first call.
       Class c = httpServletRequestClass==null?(httpServletRequestClass=classForName("javax.servlet.http.HttpServletRequest")):httpServletRequestClass;
       try {
           Method m = c.getMethod("getLocale", new Class[0]);
           if(m==null)
              return true;
           else
              return false;
       }catch(Exception ex) {
           return true;
       }
    }


	public void setStyle( String style ) {
	   this.style = style;
	}

	public void setStyleClass( String styleClass ) {
	   this.styleClass = styleClass;
	}

	public String getStyle( ) {
	   return style;
	}

	public String getStyleClass( ) {
	   return styleClass;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as an Error that carries the original exception as its
			// cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
