package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;

import org.w3c.dom.Document;

/**
 * Context object used to implement the Strategy pattern.  Knows which strategy object to use to 
 * perform the requested operation.
 */
public class DeploymentDescriptorContext implements DeploymentStrategyInterface {
	
	/** Deployment strategy. */
	private AbstractDeploymentStrategy _strategy;
	
	/**
	 * Constructs an instance with the specified deployment strategy.
	 * 
	 * @param strategy Deployment strategy.
	 * 
	 * @throws ServiceException if the strategy is null.
	 */
	public DeploymentDescriptorContext( final AbstractDeploymentStrategy strategy ) throws ServiceException {
		
		// Rejecting null here lets every other method delegate without null checks.
		if ( strategy == null ) {
			throw new ServiceException( RB.getStringResource( "IllegalArgument.specifyStrategy.ex.txt" ) );
		}
		
		_strategy = strategy;
	}

	
	/**
	 * Establish the value of the specified property for loading substitutory values
	 * into the document.
	 * 
	 * @param name Property name.
	 * @param value Property value.
	 */
	public final void setProperty( final String name, final String value ) {
		
		_strategy.setProperty( name, value );
	}


	/**
	 * Retrieve the value of the specified value for the run-time mapping of substitutory values.
	 * 
	 * @param name Property name.
	 * 
	 * @return Value.
	 */
	public final String getProperty( final String name ) {
		
		return _strategy.getProperty( name );
		
	}


	/**
	 * Retrieve the fully-qualified name of the software component intended to be associated with the
	 * strategy.
	 * 
	 * @return Fully-qualified name of the software component.
	 */
	public final String getPropertySoftwareComponent() {
		
		// Stored under the "software_component" key of the strategy properties, so getProperty and
		// setProperty with that key reach the same value.
		return _strategy.getProperty( "software_component" );
	}


	/**
	 * Define the fully-qualified name of the software component to be associated with this operation.
	 * 
	 * @param name Fully-qualified name of the software component.
	 */
	public final void setPropertySoftwareComponent( final String name ) {
		_strategy.setProperty( "software_component", name );
	}


	/** {@inheritDoc} */
    public Document createDocument( final SoftwareComponent softwareComponent ) throws ServiceException {

		// A new empty map is passed on each call, so no state carries over between documents.
		return _strategy.createDocument( softwareComponent, new HashMap( 5 ) );
	}

	
	/** {@inheritDoc} */
    public void createFile( final SoftwareComponent softwareComponent, final File file ) throws ServiceException {
		
		_strategy.createFile( softwareComponent, file );
		
	}


	/** {@inheritDoc} */
	public void createFiles( final SoftwareComponent softwareComponent, final File serverTemporaryDirectory, final File clientTemporaryDirectory ) throws ServiceException {
		
		_strategy.createFiles( softwareComponent, serverTemporaryDirectory, clientTemporaryDirectory );
		
	}


	/** {@inheritDoc} */
	public void reconfigure( final Properties properties, final File descriptor, final File destination ) throws ServiceException {
		
		_strategy.reconfigure( properties, descriptor, destination );
		
	}

	
}
