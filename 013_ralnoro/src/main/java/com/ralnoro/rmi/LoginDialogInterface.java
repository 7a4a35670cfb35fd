package com.ralnoro.rmi;

/**
 * This interface defines the methods used to inject your own Login Dialog.
 */

public interface LoginDialogInterface
{
    /*
     * Determines if the login dialog is truly needed or not.
     * @param c The current connection object
     * @param attempt If this is the first prompting for username and
     * password, attempt==1. Later attempts have larger values.
     * @return True if the dialog should be displayed. 
     */
     boolean isDialogNeeded(Connection c, int attempt);
        
    /**
     * Displays any user interface needed for validating and setting the 
     * username and password of a given connection.
     * 
     * @param parent The parent component - it can be used for constructing 
     * an appropriate frame.  
     * @param c The connection object needing to have the username/password validated
     * @return The anticipated response codes are: 
     * LoginDialogInterface.OK
     * LoginDialogInterface.CANCEL
     *******************************************************************************************/
    int showDialog(Object parent, Connection c) throws Exception;
    /*************************************************************************
     ** Below are codes to be used as return values by showDialog()
     *************************************************************************/
    public static final int OK = 0;
    public static final int CANCEL = 1;
    
}
