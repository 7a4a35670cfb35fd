/*
 * Holds an identity provider that points at a parent provider and carries two booleans, read
 * through doesInheritReadOperations and doesInheritWriteOperations. All three are plain fields
 * with no logic tying them together or to the parent's own capabilities.
 */
package com.ralnoro.svcs.identity.client;

public class ChildIdentityProvider extends IdentityProvider
{
    private static final long serialVersionUID = 1L;
    private IdentityProvider parentProvider;
    private boolean inheritReadOperations;
    private boolean inheritWriteOperations;
    
    /**
     * The no-argument form leaves the parent null and both inherit flags false until the setters
     * are called.
     */
    public ChildIdentityProvider()
    {
        super();
    }
      
    /**
     * Both inherit flags start false here too, so inheritance must be switched on through the
     * setters.
     */
    public ChildIdentityProvider(String id, String type, String name, IdentityProvider parentProvider)
    {
        super(id, type, name);
        
        this.parentProvider = parentProvider;
    }

    public IdentityProvider getParentProvider()
    {
        return parentProvider;
    }
    
    public void setParentProvider(IdentityProvider parentProvider)
    {
        this.parentProvider = parentProvider;
    }

    public boolean doesInheritReadOperations()
    {
        return inheritReadOperations;
    }

    public void setInheritReadOperations(boolean inheritReadOperations)
    {
        this.inheritReadOperations = inheritReadOperations;
    }

    public boolean doesInheritWriteOperations()
    {
        return inheritWriteOperations;
    }

    public void setInheritWriteOperations(boolean inheritWriteOperations)
    {
        this.inheritWriteOperations = inheritWriteOperations;
    }
    
}
