package com.ralnoro.services.security.login.websphere;

import com.ralnoro.services.security.login.PFSRolePrincipal;

import java.io.Serializable;

/**
 * 
 * This class represents the roles of the user.  It is similar to the <tt>SASRolePrincipal</tt> class, but
 * makes the hierarchical structure of SAS login bundles work inside the WebSphere environment.
 * 
 *
 */
public final class WSRolePrincipal 
       extends PFSRolePrincipal 
       implements Serializable 
{
    /**
     * Fixed so that serialized forms of this principal stay compatible.
     */
    private static final long serialVersionUID = -2016639147826786436L;
    
    /**
     * Creates a principal representing one of the SAS roles/groups that a <tt>WSTrustedLoginModule</tt>
     * is authenticated against.
     * 
     * @param   name           The name of the role.
     */
    public WSRolePrincipal(String name)
    {
      super(name);
    }
}
