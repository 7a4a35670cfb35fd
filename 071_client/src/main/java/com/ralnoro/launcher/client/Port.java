/*
 * Validated port number: construction turns null into 0 and rejects values outside 0 to 65535 with
 * LauncherRuntimeException, so every Port holds a value in that range. Equality and hashing use
 * only the number.
 */
package com.ralnoro.launcher.client;

class Port {

  static final Integer MINIMUM = 0;
  static final Integer MAXIMUM = 65535;

  private final Integer port;

  private Port(Integer port) {
    // Null defaults to 0, which passes both filters.
    this.port = Optional.of(Optional.ofNullable(port).orElse(0))
        .filter(
            new Predicate<Integer>() {
              @Override
              public boolean test(Integer port) {
                return port >= MINIMUM;
              }
            }
        )
        .filter(
            new Predicate<Integer>() {
              @Override
              public boolean test(Integer port) {
                return port <= MAXIMUM;
              }
            }
        )
        .orElseThrow(

            new Supplier<LauncherRuntimeException>() {
              @Override
              public LauncherRuntimeException get() {
                // Reports the argument as given, e.g. 70000 or -1, together with the allowed
                // bounds.
                return new LauncherRuntimeException(Error.Type.INVALID_PORT.toError(port, MINIMUM, MAXIMUM));
              }
            }
        );
  }

  static Port create(Integer port) {
    return new Port(port);
  }

  /**
   * Null maps to null and then to port 0. Non-numeric text such as "80a" makes Integer.parseInt
   * throw NumberFormatException before any range check.
   */
  static Port create(String port) {
    return create(
        Optional.ofNullable(port).map(
            new Function<String, Integer>() {
              @Override
              public Integer apply(String port) {
                return Integer.parseInt(port);
              }
            }
        ).orElse(null)
    );
  }

  Integer getPort() {
    return port;
  }

  @Override
  public String toString() {
    return "Port{"
        + "port=" + port
        + '}';
  }

  String getPortString() {
    return getPort().toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Port port1 = (Port) o;
    return Objects.equals(port, port1.port);
  }

  @Override
  public int hashCode() {
    return Objects.hash(port);
  }

}
