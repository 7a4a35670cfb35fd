package com.ralnoro.services.security.login.websphere;

import com.ralnoro.services.security.login.PFSGroupPrincipal;

import java.io.Serializable;

/**
 * 
 * This class represents the groups of the user.  It is similar to the <tt>SASGroupPrincipal</tt> class, but
 * makes the hierarchical structure of SAS login bundles work inside the WebSphere environment.
 * 
 *
 */
public final class WSGroupPrincipal 
       extends PFSGroupPrincipal 
       implements Serializable 
{
    /**
     * Fixed so that serialized forms of this principal stay compatible.
     */
    private static final long serialVersionUID = 8207290652678435882L;
    
    /**
     * Creates a principal representing one of the SAS roles/groups that a <tt>WSTrustedLoginModule</tt>
     * is authenticated against.
     * 
     * @param   name           The name of the group.
     */
    public WSGroupPrincipal(String name)
    {
      super(name);
    }
   
}
