package com.ralnoro.launcher.client;

/**
 * Valid operating systems and accompanying utilities.
 */
public enum OperatingSystem {

    /**
     * ANY has a null path separator, so callers must check isAny before using getPathSeparator.
     */
    ANY("ANY", null),
    LINUX("linux", "/"),
    WINDOWS("windows", "\\");

    private final String name;
    private final String pathSeparator;

    OperatingSystem(String name, String pathSeparator) {
        this.name = name;
        this.pathSeparator = pathSeparator;
    }

    /**
     * Converts a string to an OperatingSystem object.
     *
     * @param operatingSystem the textual representation
     * @return the OperatingSystem object
     * @throws LauncherRuntimeException if the value is invalid
     */
    public static OperatingSystem fromString(String operatingSystem) {
        for (OperatingSystem value : OperatingSystem.values()) {
            if (value.getName().equals(operatingSystem)) {
                return value;
            }
        }
        throw new LauncherRuntimeException(Error.Type.INVALID_OPERATING_SYSTEM.toError(operatingSystem));
    }

    @Override
    public String toString() {
        return "OperatingSystem{"
                + "name='" + name + '\''
                + ", pathSeparator='" + pathSeparator + '\''
                + '}';
    }

    /**
     * These return boxed Boolean, so comparing them with == against another Boolean object can
     * mislead.
     */
    public Boolean isAny() {
        return equals(ANY);
    }

    public Boolean isLinux() {
        return equals(LINUX);
    }

    public Boolean isWindows() {
        return equals(WINDOWS);
    }

    public String getName() {
        return name;
    }

    public String getPathSeparator() {
        return pathSeparator;
    }

}
