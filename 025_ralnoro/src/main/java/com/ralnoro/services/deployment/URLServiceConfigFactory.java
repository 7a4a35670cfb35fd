/*
 * Reads the whole document at a URL into a string once, when the factory is built, and hands that
 * string to the inherited createServiceConfig for every configuration request. The constructor
 * opens the stream, reads it with AbstractMetadataSource.getStringFromInputSource and closes it
 * whether or not the read succeeded. A read failure becomes an IllegalArgumentException naming the
 * URL path. createConfigForService simply delegates to createServiceConfiguration, and destroy
 * drops the cached string before the superclass teardown.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * A factory for creating ServiceConfiguration objects.
 *
 */
public final class URLServiceConfigFactory
    extends AbstractServiceConfigFactory {

    //////////////////////////////////////////////////////////////////////////////////////////
    // INSTANCE MEMBERS
    //////////////////////////////////////////////////////////////////////////////////////////

    /** Specifies the metadata XML to be used for service configuration creation. */
    private String _metadataXML;

    //////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a URLServiceConfigFactory with a specified url.
     */
    public URLServiceConfigFactory(URL url)
        throws ServiceException {
        // The superclass is given null here, and the URL is checked only after this call returns.
        super(null);

        // A null URL is rejected before any I/O is attempted.
        if (url == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.url.ex.txt"));
        }

        InputStream inStream = null;
        // Keeps the read failure so it can be thrown at the end of the finally block, after the
        // stream is closed; the IOException itself is not attached as the cause.
        Exception ex = null;
        try {

            // If opening fails, inStream stays null and the finally block has nothing to close.
            inStream = url.openStream();
            // Instantiate the XML based on the specified URL.
            _metadataXML = AbstractMetadataSource.getStringFromInputSource(inStream);

        }
        catch(IOException e) {

            ex = e;
        }
        finally {

            // A close failure is only logged, so a document that was read completely is still
            // kept.
            if (inStream != null) {
                try {
                    inStream.close();
                }
                catch(IOException e) {
                    // This should never happen. If it does, just note in logs that there's a non-fatal error.
                    Logger.getLogger(URLServiceConfigFactory.urlServiceConfigFactoryClass == null 
                                    ? (URLServiceConfigFactory.urlServiceConfigFactoryClass = classForName("com.ralnoro.services.deployment.URLServiceConfigFactory")) 
                                    : URLServiceConfigFactory.urlServiceConfigFactoryClass)
                       .error(RB.getStringResource("IOStream.close.ex.log"), e);
                }
            }

            if (ex != null) {
                throw new IllegalArgumentException(Message.format(RB.getResources(),
                                                                  "IllegalArgument.url.ex.fmt.txt",
                                                                  url.getPath()));
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    //////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public ServiceConfigurationInterface createConfigForService(String softwareComponentName,
                                                                String treeName,
                                                                String serviceComponentName,
                                                                MetadataSourceInterface metadataSource,
                                                                boolean isRMIExportEnabled)
        throws ServiceException {
        
        // Both entry points produce the same result because this one only forwards its arguments.
        return createServiceConfiguration(softwareComponentName, treeName, serviceComponentName, metadataSource, isRMIExportEnabled);
    }

    /**
     * Creates a service configuration.
     */
    public ServiceConfigurationInterface createServiceConfiguration(String softwareComponentName,
                                                                    String treeName,
                                                                    String serviceComponentName,
                                                                    MetadataSourceInterface metadataSource,
                                                                    boolean isRMIExportEnabled)
        throws ServiceException {
        
        // After destroy, _metadataXML is null and that null is what gets passed on.
        return createServiceConfig(_metadataXML, softwareComponentName, treeName, serviceComponentName, metadataSource, isRMIExportEnabled);
    }

    @Override
    public void destroy() {
        // The cached XML is released first, then the inherited teardown runs.
        _metadataXML = null;
        super.destroy();
    }

    /** Cached class reference. */
    static Class urlServiceConfigFactoryClass;

    /**
     * Resolves a class for the lazily filled logger cache; a missing class surfaces as
     * NoClassDefFoundError carrying the ClassNotFoundException as its cause.
     */
    static Class classForName(String className) {

        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {

            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(e));
        }
    }
}
