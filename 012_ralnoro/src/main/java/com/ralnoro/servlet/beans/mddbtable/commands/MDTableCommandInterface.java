package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.servlet.util.CommandProcessorCommandInterface;

/**
 * This class is an interface for MDDBTable commands.  This interface guarantees that the class 
 * using the MDDB table command will have a method to get the mask information for a command. 
 */
public interface MDTableCommandInterface extends CommandProcessorCommandInterface
{
    /**
     * Retrieves a long that represents the command that this Command will perform on the
     * target.
     * 
     * @return long representing the mask value that is associated with the command being performed.
     */
    public long getMask();
}
