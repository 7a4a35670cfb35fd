/*
 * Stands in for the WebDAV content server that the solutions' service deployment
 * (solutions-services.xml) names as its "dav" repository: an HTTP server on 127.0.0.1 that serves
 * the content repository library's simple WebDAV servlet (in the dependencies) at /dav, over a
 * repository (davstandin/repository.xml) whose home is a folder, with the resource configuration
 * davstandin/config.xml, so that the servlet keeps the properties a PROPPATCH sets on each folder
 * and file; any user name and password log on.
 */
package davstandin;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import javax.jcr.Repository;
import javax.servlet.ServletException;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Tomcat;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.apache.jackrabbit.webdav.simple.ResourceConfig;
import org.apache.jackrabbit.webdav.simple.SimpleWebdavServlet;

/**
 * Start: {@code java -cp ... davstandin.DavServer [-port 20480] [-dir folder]}; prints the URL of
 * its workspace, {@code http://127.0.0.1:PORT/dav/default}, and runs until stopped. Without -dir
 * the repository's home is a new folder in the temporary folder.
 */
public final class DavServer extends SimpleWebdavServlet
{
    private static final long serialVersionUID = 1L;

    private final transient RepositoryImpl repository;
    private transient Tomcat tomcat;

    private DavServer(File home) throws Exception
    {
        InputStream config = DavServer.class.getResourceAsStream("repository.xml");
        try
        {
            repository = RepositoryImpl.create(RepositoryConfig.create(config, home.getAbsolutePath()));
        }
        finally
        {
            config.close();
        }
    }

    public Repository getRepository()
    {
        return repository;
    }

    /** Reads the resource configuration davstandin/config.xml, which keeps the properties set on folders and files. */
    public void init() throws ServletException
    {
        super.init();
        ResourceConfig config = new ResourceConfig(getResourceConfig().getDetector());
        config.parse(DavServer.class.getResource("config.xml"));
        setResourceConfig(config);
    }

    /** Serves the repository of the home folder on 127.0.0.1 and the port (0: a free one); returns its workspace's URL. */
    public static DavServer start(int port, File home) throws Exception
    {
        DavServer server = new DavServer(home);
        server.tomcat = new Tomcat();
        server.tomcat.setBaseDir(new File(home, "tomcat").getPath());
        server.tomcat.setPort(port);
        server.tomcat.getConnector().setProperty("address", "127.0.0.1");
        Context context = server.tomcat.addContext("", null);
        Wrapper servlet = Tomcat.addServlet(context, "dav", server);
        servlet.addInitParameter(INIT_PARAM_RESOURCE_PATH_PREFIX, "/dav");
        context.addServletMapping("/dav/*", "dav");
        server.tomcat.start();
        return server;
    }

    /** The URL of the repository's workspace. */
    public String getUrl()
    {
        return "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/dav/default";
    }

    /** Stops serving and shuts the repository down, which writes its items to its home folder. */
    public synchronized void stop() throws Exception
    {
        if (tomcat != null)
        {
            tomcat.stop();
            tomcat.destroy();
            tomcat = null;
            repository.shutdown();
        }
    }

    public static void main(String[] args) throws Exception
    {
        int port = 20480;
        File home = null;
        for (int i = 0; i < args.length; i += 2)
        {
            if (args[i].equals("-port") && i + 1 < args.length)
            {
                port = Integer.parseInt(args[i + 1]);
            }
            else if (args[i].equals("-dir") && i + 1 < args.length)
            {
                home = new File(args[i + 1]);
            }
            else
            {
                throw new IllegalArgumentException("usage: " + DavServer.class.getName() + " [-port 20480] [-dir folder]");
            }
        }
        final DavServer server = start(port, home != null ? home : Files.createTempDirectory("davstandin").toFile());
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run()
            {
                try
                {
                    server.stop();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        System.out.println("WebDAV server stand-in at " + server.getUrl());
        server.tomcat.getServer().await();
    }
}
