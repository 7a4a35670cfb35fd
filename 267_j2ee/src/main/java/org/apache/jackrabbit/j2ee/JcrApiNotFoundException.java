/*
 * Wraps a ClassNotFoundException in a ServletException so servlet code can throw it.
 */
package org.apache.jackrabbit.j2ee;

import javax.servlet.ServletException;

public class JcrApiNotFoundException extends ServletException {
    public JcrApiNotFoundException (ClassNotFoundException e) {
        super(e);
    }
}
