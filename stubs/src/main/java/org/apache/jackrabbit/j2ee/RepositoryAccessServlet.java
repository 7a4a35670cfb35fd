/* Stand-in for org.apache.jackrabbit.j2ee.RepositoryAccessServlet of the Jackrabbit web application
   (Maven Central serves it only inside the jackrabbit-webapp war): hands out the repository that
   the startup servlet put into the servlet context. */
package org.apache.jackrabbit.j2ee;

import javax.jcr.Repository;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;

/**
 * Gives the web application's pages the repository that the startup servlet put into the servlet
 * context.
 */
public class RepositoryAccessServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;

    /** The context attribute the repository is found under. */
    public static final String REPOSITORY_ATTRIBUTE = Repository.class.getName();

    /**
     * The repository bound in the context.
     *
     * @throws IllegalStateException when no repository has been started in this application
     */
    public static Repository getRepository(ServletContext ctx) {
        Object rep = ctx.getAttribute(REPOSITORY_ATTRIBUTE);
        if (!(rep instanceof Repository)) {
            throw new IllegalStateException("No repository in the servlet context under " + REPOSITORY_ATTRIBUTE);
        }
        return (Repository) rep;
    }
}
