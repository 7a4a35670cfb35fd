package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.model.CommunicationDtoInterface;
import com.ralnoro.svcs.common.query.model.ExecutionStatus;

import java.beans.ConstructorProperties;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Collection of {@link SasConnectionProviderFactoryInterface}s to be used to obtain a {@link SasConnectionProviderInterface} that
 * might work for given {@link CommunicationDtoInterface}.
 * <p>
 * This manager does not know how to create connection factories, it relies on injected {@link SasConnectionProviderFactoryInterface}s.
 * This was written this way so that this class does not need to be extended if new connectors were identified; regardless of what the
 * open connection tk allows for.  Available connectors include: {@link SasDirectConnectionProviderFactory},
 * {@link SasOpenedConnectionProviderFactory}.
 */
public class SasConnectionFactoryManager {
	/**
	 * The injected list is used as given; add and remove change it in place, so it must be
	 * mutable.
	 */
	final List<SasConnectionProviderFactoryInterface> factories;

	@ConstructorProperties({ "connectionProviderFactories" })
	public SasConnectionFactoryManager(List<SasConnectionProviderFactoryInterface> connectionProviderFactories) {
		this.factories = connectionProviderFactories;
	}

	/**
	 * Adds a new factory that a {@link SasConnectionProviderInterface} will be created based on a {@link CommunicationDtoInterface} at
	 * {@link #newInstance(ExecutionStatus, CommunicationDtoInterface)}.
	 * <p>
	 * The factory does not have to be dedicated to the {@link CommunicationDtoInterface}; however the factory is only used after
	 * {@link #newInstance(ExecutionStatus, CommunicationDtoInterface)} has checked
	 * {@link SasConnectionProviderFactoryInterface#canHandle(CommunicationDtoInterface)}.
	 */
	public boolean add(SasConnectionProviderFactoryInterface factory) {
		return factories.add(factory);
	}

	/**
	 * Removes the factory from the manager so that a {@link SasConnectionProviderInterface} will no longer be created by it based on a
	 * {@link CommunicationDtoInterface} at {@link #newInstance(ExecutionStatus, CommunicationDtoInterface)}.
	 * <p>
	 * This is simply a convenience method, best used application prior to calling
	 * {@link #newInstance(ExecutionStatus, CommunicationDtoInterface)} in case the application knows the factory no longer has any
	 * resources open to it.
	 */
	public boolean remove(SasConnectionProviderFactoryInterface factory) {
		return factories.remove(factory);
	}

	/**
	 * Creates a {@link SasConnectionProviderInterface} by asking each added factory if it can handle the given {@link CommunicationDtoInterface}
	 * in order of the factories.
	 * <p>
	 * When a {@link SasConnectionProviderFactoryInterface} is found to be able to handle the {@link CommunicationDtoInterface}, this method
	 * immediately tells it to create a {@link SasConnectionProviderInterface} for that {@code communicationDto} and stops checking any more
	 * factories.
	 * <p>
	 * If the factory encounters a problem while creating the {@link SasConnectionProviderInterface} for the given {@code communicationDto},
	 * the error is reported to the given {@code status} and {@code null} is returned.
	 */
	public SasConnectionProviderInterface newInstance(ExecutionStatus status, CommunicationDtoInterface communicationDto) {
		SasConnectionProviderInterface instance = null;
		// Factories are checked in list order; the first whose canHandle is true wins even if a
		// later one could also handle the DTO.
		for (SasConnectionProviderFactoryInterface factory : factories) {
			if (!factory.canHandle(communicationDto)) {
				continue;
			}

			try {
				instance = factory.newConnectionProvider(communicationDto);
			} catch (ServiceException e) {
				ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
				String msgPattern = rb.getString("SasConnectionFactoryManager.ws.provider.creation.failed.fmt.txt");
				// The message names only the DTO class, so no connection details end up in the
				// error text.
				String msg = MessageFormat.format(msgPattern, communicationDto.getClass().getName());
				status.setError(msg, e);
			}

			// The loop stops after the first matching factory whether creation succeeded or
			// failed; a failing factory is not followed by another.
			break;
		}

		// This also runs after a creation failure, so a failed factory records two errors: the
		// creation failure and then not found.
		if (instance == null) {
			ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.execution.Resources", Locale.getDefault());
			String msgPattern = rb.getString("SasConnectionFactoryManager.ws.provider.creation.not.found.fmt.txt");
			String msg = MessageFormat.format(msgPattern, communicationDto.getClass().getName());
			status.setError(msg, null);
		}

		return instance;
	}
}
