/*
 * Deletes an event broker service component by reusing ServiceDeleter and changing only the
 * templates that say which associated objects go with each element type. Its ServiceComponent
 * template also follows init-process transformations, provider connections, registered events and
 * service names. For TCP/IP connections it removes the property sets whose SetRole is Mail, JMQ,
 * JMS or MQJMS. Two static helpers let other deleters, such as EventDeleter, add the
 * TransformationActivity and Event templates without creating an instance.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceException;

import java.util.Map;

/**
 * The <code>EventBrokerServiceComponentDeleter</code> is a ServiceComponentDeleter for an
 * EventBrokerService.  Its delete template contains the rules to remove EventBrokerService
 * Components.
 */
final class EventBrokerServiceComponentDeleter extends ServiceDeleter {

	EventBrokerServiceComponentDeleter(ServiceComponent serviceComponent,
										boolean isValidatingServiceDependencies)
	{
		// The flag is handed to ServiceDeleter unchanged; DeploymentGroupDeleter passes false
		// here.
		super(serviceComponent,isValidatingServiceDependencies);
	}

        /**
         * Put under "ServiceComponent" after the parent's templates, so it replaces the parent's
         * entry for that key.
         */
        private static final String DELETE_TEMPLATE_SERVICE_EVENT_BROKER =
        "<ServiceComponent>"
	+ "   <InitProcesses>"
	+ "      <Transformation>"
	+ "         <ComputeLocations/>"
	+ "<Properties/>"
	+ "         <PropertySet/>"
	+ "         <TransformationSources/>"
	+ "         <TransformationTargets/>"
	+ "      </Transformation>"
	+ "   </InitProcesses>"
	+ "   <Properties/>"
	+ "   <ProviderConnections/>"
	+ "   <RegisteredEvents/>"
	+ "   <ServiceNames/>"
	+ "</ServiceComponent>"
	+ "<PropertySet>"
	+ "<Properties/>"
	+ "   <OwningObject/>"
	+ "</PropertySet>"
	+ "<TCPIPConnection>"
	+ "   <Source/>"
	+ "   <PropertySets search=\"@SetRole='Mail' or @SetRole='JMQ' or @SetRole='JMS' or @SetRole='MQJMS'\"/>"
	+ "</TCPIPConnection>";
        /**
         * A Transformation is removed with its compute locations, properties, sources and targets.
         */
        private static final String DELETE_TEMPLATE_TRANSFORMATION =
        "<Transformation>"
	+ "   <ComputeLocations/>"
	+ "<Properties/>"
	+ "   <TransformationSources/>"
	+ "   <TransformationTargets/>"
	+ "</Transformation>";

        /**
         * A TransformationStep takes the transformations it lists with it.
         */
        private static final String DELETE_TEMPLATE_TRANSFORMATIONSTEP =
        "<TransformationStep>"
	+ "   <Transformations/>"
	+ "</TransformationStep>";

        /**
         * A TransformationActivity takes its properties and steps with it, and through the step
         * template their transformations as well.
         */
        private static final String DELETE_TEMPLATE_TRANSFORMATIONACTIVITY =
        "<TransformationActivity>"
	+ "<Properties/>"
	+ "   <Steps/>"
	+ "</TransformationActivity>";

        /**
         * An Event is removed with its properties and the transformations it triggers.
         */
        private static final String DELETE_TEMPLATE_EVENT =
        "<Event>"
	+ "<Properties/>"
	+ "   <TriggeredTransforms/>"
	+ "</Event>";

        protected void addDeletionTemplates( Map deletionTemplateMap )
		throws ServiceException
	{	
		// The parent's templates go in first; each put below replaces any entry the parent made
		// for the same key.
		super.addDeletionTemplates(deletionTemplateMap);
		// The activity, step and transformation templates are added before the ServiceComponent
		// entry, whose init processes lead to those types.
		addDeleteTemplateTransformationActivity(deletionTemplateMap);
		String deleteTemplate = DELETE_TEMPLATE_SERVICE_EVENT_BROKER;
		deletionTemplateMap.put( "ServiceComponent", deleteTemplate );

		deleteTemplate = getDeleteTemplateProperty();
		deletionTemplateMap.put( "Property", deleteTemplate );
		deleteTemplate = getDeleteTemplateNamedService();
		deletionTemplateMap.put( "NamedService", deleteTemplate );
		deleteTemplate = getDeleteTemplateLocalizedResource();
		deletionTemplateMap.put( "LocalizedResource", deleteTemplate );
		deleteTemplate = getDeleteTemplateTextStore();
		deletionTemplateMap.put( "TextStore", deleteTemplate );
		deleteTemplate = getDeleteTemplateProperty();
		deletionTemplateMap.put( "Property", deleteTemplate );
		deleteTemplate = getDeleteTemplateDeployedComponent();
		deletionTemplateMap.put( "DeployedComponent", deleteTemplate );
		deleteTemplate = getDeleteTemplateEvent();
		deletionTemplateMap.put( "Event", deleteTemplate );
	}
	
	// Adds the templates for a TransformationActivity and the objects it reaches through its steps.
	static void addDeleteTemplateTransformationActivity(Map deletionTemplateMap)
	{
		// Keys are element names; each value lists the associations to follow when an object of
		// that type is deleted.
		String deleteTemplate = DELETE_TEMPLATE_TRANSFORMATIONACTIVITY;	// TransformationActivity.Steps
		deletionTemplateMap.put( "TransformationActivity", deleteTemplate );

		deleteTemplate = DELETE_TEMPLATE_TRANSFORMATION;
		deletionTemplateMap.put( "Transformation", deleteTemplate );
		deleteTemplate = DELETE_TEMPLATE_TRANSFORMATIONSTEP;	// TransformationStep.Transformations
		deletionTemplateMap.put( "TransformationStep", deleteTemplate );
		// DeployedComponent, TextStore and Property entries are added here too, so the map also
		// covers these types when the helper is called from another deleter.
		deleteTemplate = getDeleteTemplateDeployedComponent();
		deletionTemplateMap.put( "DeployedComponent", deleteTemplate );
		deleteTemplate = getDeleteTemplateTextStore();
		deletionTemplateMap.put( "TextStore", deleteTemplate );
		deleteTemplate = getDeleteTemplateProperty();
		deletionTemplateMap.put( "Property", deleteTemplate );
	}

	// Adds the TransformationActivity templates plus the template for an Event.
	static void addDeleteTemplateEvent(Map deletionTemplateMap)
	{
		// The activity templates go in before the Event entry, so the transformations an event
		// triggers are covered as well.
		addDeleteTemplateTransformationActivity(deletionTemplateMap);	
		String deleteTemplate = DELETE_TEMPLATE_EVENT;
		deletionTemplateMap.put( "Event", deleteTemplate );
	}
}
