package com.ralnoro.services.webapp;

import com.ralnoro.services.deployment.servicewrapper.AbstractServiceWrapper;

import java.util.Properties;

public class BootstrapService extends AbstractServiceWrapper {
    
    private Bootstrap _bootstrap;
    
    private static String _localPropsFileName;
    private static String _remotePropsFileName;
    
    public BootstrapService(String[] args) {
        super(args);
    }

    /**
     * Initializes the bootstrap from the local and remote properties files.
     *
     * @param args the array of arguments to start the service
     */
    public void init(String[] args) {
        // The file names are static and set by main() before the constructor runs.
        _bootstrap = Bootstrap.getInstance();
        
        // load the local props file and remote props file:
        Properties localProps = null;
        Properties remoteProps = null;

        // A null name or unreadable file gives null properties, and execute() then throws; the
        // exception is only printed.
        localProps = Bootstrap.loadProperties(_localPropsFileName);

        if (_remotePropsFileName != null) {
            remoteProps = Bootstrap.loadProperties(_remotePropsFileName);
        }
        // now have bootstrap execute with our initial properties
        try {
            _bootstrap.execute(localProps, remoteProps);
        } catch (Exception e) {
            e.printStackTrace();
        }    
    }

    /**
     * Destroys the bootstrap.
     */
    public void destroy() {
        _bootstrap.destroy();
    }

    /**
     * Entry point; args[0] is the local properties file, args[1] the
     * optional remote properties file.
     */
    public static void main(String[] args) {
        // args[0] is required; an empty array throws ArrayIndexOutOfBoundsException.
        _localPropsFileName = args[0];
        if (args.length > 1) {
            _remotePropsFileName = args[1];
        }
        
        if (_localPropsFileName != null) {
            new BootstrapService(args);
        }
    }  
}
