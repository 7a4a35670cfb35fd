package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * Represents a transport model entry where the object can be or represents the target of a copy or move operation.
 * Essentially, attributes that one would find on a content object that should be moved or copied should reside
 * here.
 */
public abstract class TargetTransportNode extends TransportNode implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The object ID of the moved/copied object
     */
    protected String targetId;

    /**
     * The target path of the moved/copied object
     */
    protected String targetPath;
    
    /**
     * The renamed version of this object.
     */
    protected String newName;

    /**
     * The pre-transport state of this node.
     */
    protected TransportState transportState;

    /**
     * The processing state of this node.
     */
    protected NodeProcessingState processingState;
    
    
    /**
     * @return the processing state of this node
     */
    public NodeProcessingState getProcessingState()
    {
        return processingState;
    }
    
    /**
     * Sets the processing state of this node
     */
    public void setProcessingState( NodeProcessingState state )
    {
        this.processingState = state;
    }


    /**
     * Sets the transport processing state of this node
     */
    public void setTransportState( TransportState state )
    {
        this.transportState = state;
    }

    /**
     * @return the transport processing state of this node
     */
    public TransportState getTransportState()
    {
        // Never returns null; an unset state reads as UNSET_NODE_STATE.
        return transportState == null ? TransportState.UNSET_NODE_STATE : transportState;
    }


    /**
     * Set the object ID of the moved/copied object
     */
    public void setTargetId( String id )
    {
        this.targetId = id;
    }

    /**
     * @return the target ID
     */
    public String getTargetId()
    {
        return targetId;
    }

    /**
     * Set the target path
     */
    public void setTargetPath( String path )
    {
        this.targetPath = path;
    }

    /**
     * @return the target path
     */
    public String getTargetPath()
    {
        return targetPath;
    }


    @Override
    public String getName()
    {
        // Once renamed, the new name hides the content object's name everywhere getName is used.
        return newName == null ? super.getName() : newName;
    }
    
    /**
     * Renames the moved/copied node so it matches the name of the associated content object.
     * 
     * @param newName
     *            the renamed version of this object
     */
    public void rename( String newName )
    {
        // A null name or one equal to the current name changes nothing.
        if( newName == null || newName.equals( getName() ) )
            return;
        this.newName = newName;

        String targetPath = getTargetPath();
        if( targetPath != null )
        {
            // Only the last path segment is replaced, for example "/a/b/old" renamed to "new"
            // becomes "/a/b/new".
            int index = targetPath.lastIndexOf( '/' );
            // A path without '/' is left unchanged even though the name changes.
            if( index > -1 )
            {
                targetPath = targetPath.substring( 0, index + 1 ) + newName;
                setTargetPath( targetPath );
            }
        }
    }
    
    /**
     * @return TRUE if this copy has been renamed; FALSE otherwise.
     */
    public boolean isRenamed()
    {
        // Compares with the original name, so renaming back to the original reports false.
        return newName == null ? false : !newName.equals( super.getName() );
    }

    /**
     * @return the target path if there is one; otherwise the name of this node.
     */
    @Override
    public String toString()
    {
        // Prefers the target path, then the renamed or original name, then the base description of
        // name and id.
        return targetPath != null ? targetPath : getName() == null ? super.toString() : getName();
    }
}
