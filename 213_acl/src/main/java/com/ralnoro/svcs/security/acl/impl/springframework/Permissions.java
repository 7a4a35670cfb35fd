/*
 * Adds a sticky permission to the standard Spring Security permissions, using a mask bit above the
 * five built-in ones.
 */
package com.ralnoro.svcs.security.acl.impl.springframework;

import org.springframework.security.acls.domain.BasePermission;
import org.springframework.security.acls.model.Permission;

public class Permissions extends BasePermission {

    private static final long serialVersionUID = 1L;

    /**
     * Mask 1 << 8 is 256, well clear of the built-in masks 1 to 16; 'S' is its code letter in
     * pattern strings.
     */
    public static final Permission STICKY = new Permissions(1 << 8, 'S');
    
    protected Permissions(int mask) {
        super(mask);
    }

    protected Permissions(int mask, char code) {
        super(mask, code);
    }
    


}
