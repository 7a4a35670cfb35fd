/*
 * Lazily builds a Spring context from an XML file located under this class's package on the
 * classpath, then returns named beans from it. Because getBean is synchronized, the context is
 * created once and reused by later calls.
 */
package com.ralnoro.svcs.cluster.httpinvoker;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ClientAccessProxyHelper 
{
    private ClassPathXmlApplicationContext _clientAccessProxyContext;
    
    public synchronized Object getBean(String beanName)
    {
        if (_clientAccessProxyContext == null)
        {
            String contextName = "client-access-proxy-config.xml";
            
            String packageName = this.getClass().getPackage().getName();
            
            int packageNameL = packageName.length();
            
            // The length is exact: the package name, one slash and the file name.
            int bufL = packageNameL + contextName.length() + 1;
            
            StringBuffer buf = new StringBuffer(bufL);
            
            buf.append(packageName);
            
            // This loop turns package dots into path slashes, so
            // com.ralnoro.svcs.cluster.httpinvoker becomes
            // com/ralnoro/svcs/cluster/httpinvoker/client-access-proxy-config.xml.
            for (int i=0; i<packageNameL; i++) 
            {
                if (buf.charAt(i) == '.') 
                    buf.setCharAt(i, '/');
            }
            
            buf.append('/').append(contextName);
            
            String contextPath = buf.toString();
            
            _clientAccessProxyContext = new ClassPathXmlApplicationContext(contextPath);
        }
        
        Object bean = _clientAccessProxyContext.getBean(beanName);
        
        return bean;
    }

}
