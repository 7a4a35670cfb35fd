package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;

/**
 * The parameters (prompts) model of a table or library: tied to a metadata object, it gives the
 * macro code that assigns the parameter values, submitted ahead of the code that reads the table.
 */
public interface ParametersInterface
{
    /**
     * Ties the parameters to this metadata object; getParameterMacroCode then works on its values.
     */
    public void setMetadata(Root metadata);

    /**
     * The macro code assigning the parameter values of the current object; null if there is none.
     */
    public StringBuffer getParameterMacroCode() throws MdException, RemoteException;
}
