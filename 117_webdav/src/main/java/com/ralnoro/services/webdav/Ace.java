package com.ralnoro.services.webdav;

/**
 * Simple class to hold an ACE in an Access-Control-List.
 */
public class Ace {

    // Principal that the ACE applies to
    private Principal principal;

    // the privileges the ACE grants/denies
    private Privilege[] privileges;

    // is it grant or deny
    private boolean isGrant = true;

    // is it a protected ace
    private boolean isProtected = false;

    // is inherited
    private boolean isInherited = false;

    // url where it was inherited
    private String inheritedFrom = null;

    /**
     * constructor
     * 
     */
    public Ace(Principal principal, Privilege[] privileges) {
        // The array is kept as given, not copied, so later changes by the caller show through
        // getPrivileges.
        this.principal = principal;
        this.privileges = privileges;
    }

    /**
     * constructor with grant, protected and inherited flags.
     * 
     * @param principal
     * @param privileges
     * @param isGrant
     * @param isProtected
     * @param isInherited
     */
    public Ace(Principal principal, Privilege[] privileges,
            boolean isGrant, boolean isProtected, boolean isInherited) {
        // Flags passed here override the field defaults of grant, not protected and not inherited.
        this.principal = principal;
        this.privileges = privileges;
        this.isGrant = isGrant;
        this.isProtected = isProtected;
        this.isInherited = isInherited;
    }

    /**
     * set reference to the inherited URL
     * @param ref Inherited URL
     */
    public void setInheritedFrom(String ref) {
        // Only the parsing code calls this, and only for inherited ACEs; the value stays null
        // otherwise.
        this.inheritedFrom = ref;
    }

    /**
     * Returns if this is an inherited ACE
     * 
     * @return true if the ACE is inherited, false otherwise
     */
    public boolean isInherited() {
        return isInherited;
    }

    /**
     * Returns the URL it was inherited from
     * 
     * @return url it was inherited from. null if not inherited
     */
    public String getInheritedFrom() {
        return inheritedFrom;
    }

    /**
     * Returns if this ace is protected or not
     * 
     * @return true if it is protected, false otherwise
     */
    public boolean isProtected() {
        return isProtected;
    }

    /**
     * Returns if this is a grant or deny ACE
     * 
     * @return returns true if it is grant, false if it is deny
     */
    public boolean isGrant() {
        return isGrant;
    }

    /**
     * get the principal this ACE applies to
     * 
     * @return Principal object
     */
    public Principal getPrincipal() {
        return principal;
    }

    /**
     * get the privileges the ACE grants or denies
     * 
     * @return Array of Privilege objects
     */
    public Privilege[] getPrivileges() {
        // The live array is returned, so writing into it changes this ACE.
        return privileges;
    }

    /**
     * add a privilege to the ACE
     * 
     * @param privilege
     */
    public void addPrivilege(Privilege privilege) {

        // The array grows by one on every call, so adding n privileges copies O(n^2) elements;
        // privileges must not be null here, since its length is read.
        Privilege[] newprivs = new Privilege[privileges.length + 1];
        System.arraycopy(privileges, 0, newprivs, 0, privileges.length);
        newprivs[privileges.length] = privilege;
        this.privileges = newprivs;
    }

    /**
     * Sets the privileges in this ace
     * @param privileges Privileges array
     */
    public void setPrivileges(Privilege[] privileges) {
        // Replaces the whole array; addPrivilege then grows from this array.
        this.privileges = privileges;
    }

    /**
     * Sets the Principal for this ACE
     * @param principal Principal for this ACE
     */
    public void setPrincipal(Principal principal) {
        this.principal = principal;
    }

}
