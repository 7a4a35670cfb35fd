/*
 * Extends Jackrabbit's startup servlet so that it builds the repository from a SASRepositoryConfig
 * through TenantRepositoryImpl, and adds a POST endpoint for admins only that copies the running
 * repository. When the class loads, a static block copies an app server instance id property into
 * Jackrabbit's cluster node id property, before any repository is created. getServletConfig wraps
 * the container config once and then keeps returning that same wrapper. A POST whose URI ends in
 * "copy" checks the Spring Security context for ROLE_ADMIN and then calls doCopy, answering with a
 * status line and a message in the body; any other POST goes to the superclass.
 */
package com.ralnoro.contentserver.j2ee;

import com.ralnoro.contentserver.core.TenantRepositoryImpl;
import com.ralnoro.contentserver.core.config.SASRepositoryConfig;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jackrabbit.core.RepositoryCopier;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.j2ee.RepositoryStartupServlet;
import org.apache.jackrabbit.rmi.server.RemoteAdapterFactory;
import org.apache.jackrabbit.rmi.server.ServerAdapterFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.xml.sax.InputSource;

public class SASRepositoryStartupServlet
        extends RepositoryStartupServlet
{

    /**
     * Runs once, when the class loads, so in this JVM the node id is set before createRepository
     * runs. If the instance id property is absent, the cluster node id property is not touched.
     */
    static
    {
        /*
         * If the app server instance id is set, use it as the cluster node id.
         */
        if ( System.getProperty( "sas.appserver.instance.id" ) != null )
        {
            /* set the jcr clustering system property. */
            System.setProperty( "org.apache.jackrabbit.core.cluster.node_id",
                                System.getProperty( "sas.appserver.instance.id" ) );
        }
    }

    private static final long serialVersionUID = 1L;

    private static final Logger log = LoggerFactory.getLogger( SASRepositoryStartupServlet.class );

    private SASRepositoryStartupServletConfig config = null;


    /**
     * Creates a SASRepositoryConfig and passes it to
     * TenantRepositoryImpl.create()
     *
     */
    protected Repository createRepository(InputSource is, File homedir)
            throws RepositoryException
    {
        // The home directory is passed to the config as an absolute path string.
        RepositoryConfig config =
                SASRepositoryConfig.create(is, homedir.getAbsolutePath());
        return TenantRepositoryImpl.create(config);
    }

    /**
     * Lazily wraps the container's servlet config.
     */
    @Override
    public ServletConfig getServletConfig()
    {

        // The wrapper is built on the first call and reused afterwards, so later callers get the
        // same instance.
        if (config == null)
        {
            config =
                    new SASRepositoryStartupServletConfig(super
                            .getServletConfig());
        }
        return config;

    }

    public static class RMIRemoteFactoryDelegater
            extends RemoteFactoryDelegater
    {
        /**
         * One factory is shared across the class; getRemoteRepository wraps the local repository
         * in an RMI server adapter.
         */
        private static final RemoteAdapterFactory FACTORY =
                new ServerAdapterFactory();

        public Remote createRemoteRepository(Repository repository)
                throws RemoteException
        {
            return FACTORY.getRemoteRepository(repository);
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException
    {

        // Matches any URI whose last characters are "copy", so both "/repo/copy" and
        // "/repo/backupcopy" take this branch.
        if (req.getRequestURI().endsWith("copy"))
        {

            SecurityContext sc = SecurityContextHolder.getContext();

            // Access is denied by default. A null context, a null authentication or a missing
            // ROLE_ADMIN authority all leave admin false.
            boolean admin = false;
            if (sc == null)
            {
                log.info("Security context is null<br>");
            }
            else if (sc.getAuthentication() != null)
            {
                Iterator authIterator =
                        sc.getAuthentication().getAuthorities().iterator();
                GrantedAuthority ga;
                while (authIterator.hasNext())
                {
                    ga = (GrantedAuthority)authIterator.next();
                    if ("ROLE_ADMIN".equals(ga.getAuthority()))
                    {
                        admin = true;
                        break;
                    }
                }
            }

            if (!admin)
            {
                PrintWriter respWriter = resp.getWriter();
                respWriter.write("Status:403\n");
                respWriter.write("Backup operation not allowed for non-admin users\n");
                resp.setStatus(403);
                log.error("Backup operation not allowed for non-admin users.");
                return;
            }

            try
            {
                File target = null;
                // If there is no target parameter, target stays null and doCopy passes null on to
                // SASRepositoryConfig.install. mkdirs creates any missing parent directories.
                String targetString = req.getParameter("target");
                if (targetString != null)
                {
                    target = new File(targetString);
                    target.mkdirs();
                }
                doCopy(target);
                PrintWriter respWriter = resp.getWriter();
                respWriter.write("Status:200\n");
                respWriter.write("Repository copy completed successfully.\n");
                resp.setStatus(200);
            }
            catch (Exception ex)
            {
                PrintWriter respWriter = resp.getWriter();
                respWriter.write("Status:500\n");
                ex.printStackTrace(respWriter);
                respWriter.write("\n");
                resp.setStatus(500);
                log.error("Exception while attempting repository copy.", ex);
            }
        }
        else
        {
            super.doPost(req, resp);
        }
    }

    protected void doCopy(File targetFile) throws IOException,
            RepositoryException
    {
        // Copies the live repository into a new one installed at targetFile. The cast only works
        // when getRepository returns a RepositoryImpl, and any failure reaches doPost's catch
        // block.
        RepositoryCopier.copy((RepositoryImpl)getRepository(),
                SASRepositoryConfig.install(targetFile));
    }

}
