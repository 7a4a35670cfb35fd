package com.ralnoro.launcher.client;

/**
 * Implements a Launcher service client.
 */
public class LauncherClient {

  private final ServerFactory serverFactory;
  private final Client client;

  /**
   * Each client owns one connection object created here; the server factory is shared through the
   * object manager.
   */
  private LauncherClient(ObjectManager objectManager) {
    this.serverFactory = objectManager.getServerFactory();
    this.client = objectManager.getClientFactory().create();
  }

  /**
   * Instantiates a LauncherClient object.
   *
   * @return a LauncherClient object
   */
  public static LauncherClient create() {
    // Uses a default configuration, so TLS settings fall back to the defaults in
    // LauncherClientConfiguration.
    return create(ObjectManager.create());
  }

  /**
   * Package-private so tests or other package code can supply a prepared object manager.
   */
  static LauncherClient create(ObjectManager objectManager) {
    return new LauncherClient(objectManager);
  }

  /**
   * Connects to a Launcher service.
   *
   * @param host        Launcher service host
   * @param port        Launcher service port
   * @param secure      encrypt messages to and from the Launcher service
   * @param username    connect to the Launcher service with this user
   * @param passwordObj user password
   * @throws LauncherRuntimeException invalid parameter(s) provided (i.e. malformed host or unsupported port)
   */
  public void connect(String host, Integer port, Boolean secure, String username, Password passwordObj) {
    // The server is built per call, so reconnecting with different parameters needs no new client.
    Server server = serverFactory.create(Host.create(host), Port.create(port), secure);
    UserPassCredential userPassCredential = UserPassCredential.create(username, passwordObj);
    client.connect(server, userPassCredential);
  }

  /**
   * Disconnects from a Launcher service.
   */
  public void disconnect() {
    client.disconnect();
  }

  /**
   * Launch a session.
   *
   * @param launchRequest configuration for the session
   * @return Process bean encapsulating the launch data
   * @throws LauncherClientDisconnectedException launcher client not connected
   */
  public Process launch(LaunchRequest launchRequest) throws LauncherClientDisconnectedException {
    return client.launch(launchRequest);
  }

  /**
   * Request product and feature information for a server instance on the Launcher Service host.
   *
   * @param productInfoRequest product code, version, family or placeholder ("latest") for one or more of these
   * @return detailed information on one or more products installed on the Launcher Service host
   * @throws LauncherClientDisconnectedException launcher client not connected
   */
  public Product productInfo(ProductInfoRequest productInfoRequest) throws LauncherClientDisconnectedException {
    return client.productInfo(productInfoRequest);
  }

  /**
   * Retrieve the status of a session.
   *
   * @param process Process bean that encapsulates launch data including the client ID for identifying the session
   *                on the Launcher Service host
   * @return Process bean populated with updated data for the session
   * @throws LauncherClientDisconnectedException launcher client not connected
   */
  public Process status(Process process) throws LauncherClientDisconnectedException {
    return client.status(process);
  }

  /**
   * Kill a running session.
   *
   * @param process Process bean that encapsulates launch data including the client ID for identifying the session
   *                on the Launcher Service host
   * @throws LauncherClientDisconnectedException launcher client not connected
   * @throws LauncherProcessTerminatedException  process was already terminated
   */
  public void kill(Process process) throws LauncherClientDisconnectedException, LauncherProcessTerminatedException {
    client.kill(process);
  }

  /**
   * Free up launch resources without killing the session.
   *
   * @param process Process bean that encapsulates launch data including the client ID for identifying the session
   *                on the Launcher Service host
   * @throws LauncherClientDisconnectedException launcher client not connected
   */
  public void delete(Process process) throws LauncherClientDisconnectedException {
    client.delete(process);
  }

  /**
   * Get the server operating system.
   *
   * @return operating system of the Launcher Service host
   * @throws LauncherClientDisconnectedException launcher client not connected
   */
  public OperatingSystem getServerOperatingSystem() throws LauncherClientDisconnectedException {
    return client.serverInfo().getOperatingSystem();
  }

}
