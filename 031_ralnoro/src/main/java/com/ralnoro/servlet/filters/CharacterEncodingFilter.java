package com.ralnoro.servlet.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Filter to force request encoding.  The encoding is set by passing the "encoding" parameter in the <filter> section
 * of the web.xml file. For example:
 * 
	<filter>
 		<filter-name>CharacterEncodingFilter</filter-name>
 		<filter-class>com.ralnoro.servlet.filters.CharacterEncodingFilter</filter-class>
		<init-param>
  			<param-name>encoding</param-name>
  			<param-value>iso-8859-1</param-value>
 		</init-param>
	</filter>	
	
	<filter-mapping>
    	<filter-name>CharacterEncodingFilter</filter-name>
     	<url-pattern>/*</url-pattern>           
   </filter-mapping>
  
 */         
public class CharacterEncodingFilter implements Filter {
    public final static String encoding = "encoding";
    private String reqEncoding = null;
        
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    throws IOException, ServletException {
        // The encoding is set only when the init parameter was present and non-empty; otherwise
        // the container's default request decoding is left unchanged.
        if (reqEncoding != null)
            request.setCharacterEncoding(reqEncoding);
        // The encoding must be set before anything downstream reads a parameter or the body,
        // because the request decodes with whatever encoding is in force at that first read.
        chain.doFilter(request, response);
    }
    
    public void init(FilterConfig config) throws ServletException {
        String reqEnc = config.getInitParameter(encoding);
        // A missing or empty "encoding" parameter leaves reqEncoding null, which makes this filter
        // a plain pass-through.
        if (reqEnc == null || reqEnc.length() <= 0) return;
        reqEncoding = reqEnc;
    }

    public void destroy() {}
}
