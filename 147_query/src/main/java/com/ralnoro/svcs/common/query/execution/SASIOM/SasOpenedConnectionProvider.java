package com.ralnoro.svcs.common.query.execution.SASIOM;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;

import org.omg.CORBA.StringHolder;

/**
 * A concrete implementation of an {@link AbstractSasConnectionProvider} that takes in a {@link ConnectionInterface}.
 * 
 * The connection delegate is there so that {@link #cleanup(boolean)} does not close the application's connection.
 * 
 * @see SasConnectionProviderInterface
 */
public class SasOpenedConnectionProvider extends AbstractSasConnectionProvider {
	private ConnectionInterface applicationConnection = null;

	public SasOpenedConnectionProvider(ConnectionInterface applicationConnection) {
		super();
		this.applicationConnection = applicationConnection;
	}

	public SasOpenedConnectionProvider(SasOpenedCommunication openedConnectionDto) {
		this.applicationConnection = openedConnectionDto.getConnection();
	}

	@Override
	public ConnectionInterface newConnection(long waitMilliseconds) throws ServiceException {
		if (isDead) {
			throw new ServiceException("Connection factory was shutdown/destroyed before new connection requested.");
		}

		// Each call wraps the same application connection in a new delegate, so closing a returned
		// connection never closes the shared one.
		ConnectionInterface cx = new ConnectionDelegate(applicationConnection);
		register(cx);
		return cx;
	}

	@Override
	protected void cleanup(boolean graceful) {
		// Only the registered delegates are cleaned up; the application connection is never closed
		// by this provider.
		this.cleanupConnections();
	}

	/**
	 * A dummy delegate - to avoid closing the parent {@link ConnectionInterface}. This does not stop anyone from calling close on the
	 * parent {@link ConnectionInterface} directly.
	 */
	private static class ConnectionDelegate implements ConnectionInterface {
		ConnectionInterface delegate;

		public ConnectionDelegate(ConnectionInterface applicationConnection) {
			this.delegate = applicationConnection;
		}

		@Override
		public org.omg.CORBA.Object getObject() {
			return delegate.getObject();
		}

		@Override
		public void generatePassword(String userName, StringHolder qualUserNameHolder, StringHolder genPasswordHolder)
				throws ConnectionFactoryException {
			delegate.generatePassword(userName, qualUserNameHolder, genPasswordHolder);
		}

		@Override
		public void close() {
			//do nothing with close
		}
	}
}
