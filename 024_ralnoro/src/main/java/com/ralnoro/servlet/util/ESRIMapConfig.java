/*
 * Builds the servlet-side map configuration, filling the inherited settings either through a
 * parser bound to this object or through the superclass constructors, and gives each instance a
 * logger. The context-based constructor reads an XML resource under WEB-INF and hands the parsed
 * document back to that parser.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.config.ESRIMapConfigParser;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class ESRIMapConfig extends com.ralnoro.util.config.ESRIMapConfig
{
    private CommonLoggerInterface log = null;

    public ESRIMapConfig(HttpServletRequest request)
    {
       // Delegates to the context constructor; getSession() creates a session if the request has
       // none.
       this(request.getSession().getServletContext());
    }
    public ESRIMapConfig(ServletContext servletContext)
    {
        log = setupLogger(null);
        ESRIMapConfigParser dom = new ESRIMapConfigParser(this);
        Document doc = null;
        try
        {
            // A missing resource or a parse error is only logged, leaving the object without the
            // parsed settings.
            doc = dom.getDocument(servletContext.getResourceAsStream("/WEB-INF/WebOLAPViewerESRIMapConfig.xml")); 
            dom.traverseTree(doc);
        }
        catch (Exception e)
        {
            if (log.isErrorEnabled())
            {
                log.error("Exception",e);
            }
        }

    }
    public ESRIMapConfig()
    {
        log = setupLogger(null);
    }

    public ESRIMapConfig(String xmlFile)
    {
        super(xmlFile);
        log = setupLogger(null);
    }

   public ESRIMapConfig(SessionContextInterface sessionContext)
   {
        super(sessionContext);
        log = setupLogger(sessionContext);
   }


    /**
     * Returns the existing logger if one is set; otherwise creates one named after the runtime
     * class, using a session-aware log factory when a session context is given.
     */
    private CommonLoggerInterface setupLogger(SessionContextInterface sci)
    {
        if (null != log)
        {
            return log;
        }
        
        if (null == sci)
        {
            log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        }
        else
        {
            log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(sci));
        }   
        
        return log;
    }

}
