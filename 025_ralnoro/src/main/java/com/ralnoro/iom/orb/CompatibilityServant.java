package com.ralnoro.iom.orb;

/**
 * This is a wrapper around a <code>DynamicImplementation</code>
 * that should be replaced by a regular POA servant.
 */
public class CompatibilityServant
    extends org.omg.PortableServer.DynamicImplementation
    {
    /** The wrapped implementation. */
    private org.omg.CORBA.DynamicImplementation delegate;
    
    /** 
     * Creates a new <code>CompatibilityServant</code> using a wrapper over
     * a given <code>DynamicImplementation</code>.
     * @param del the wrapped implementation
     */
    protected CompatibilityServant( org.omg.CORBA.DynamicImplementation del )
        {
        super();
        this.delegate = del;
        }
        
    /**
     * Each request is handed to the wrapped CORBA DynamicImplementation.
     */
    public void invoke( org.omg.CORBA.ServerRequest request )
        {
        delegate.invoke( request );
        }

    /**
     * The POA and object id are ignored; the interfaces come from the delegate's _ids().
     */
    public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte[] objectId )
        {
        return delegate._ids();
        }
    }
