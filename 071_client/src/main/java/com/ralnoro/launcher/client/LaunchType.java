/*
 * Maps the wire names "direct" and "grid" to launch modes, each carrying a numeric id of 0 or 1.
 */
package com.ralnoro.launcher.client;

public enum LaunchType {

  DIRECT("direct", 0),
  GRID("grid", 1);

  private final String name;
  private final Integer id;

  LaunchType(String name, int id) {
    this.name = name;
    this.id = id;
  }

  /**
   * Matching is exact and case-sensitive, so "Direct" or null finds no constant and throws
   * LauncherRuntimeException with the given text.
   */
  public static LaunchType fromString(String launchType) {
    for (LaunchType lt : LaunchType.values()) {
      if (lt.getName().equals(launchType)) {
        return lt;
      }
    }
    throw new LauncherRuntimeException(Error.Type.INVALID_LAUNCH_TYPE.toError(launchType));
  }

  String getName() {
    return name;
  }

  public Integer getId() {
    return id;
  }

  public boolean isDirect() {
    return equals(DIRECT);
  }

  @Override
  public String toString() {
    return "LaunchType{"
        + "name='" + name + '\''
        + ", id=" + id
        + '}';
  }

  public boolean isGrid() {
    return equals(GRID);
  }

}
