/*
 * Wraps a command line string as a value: two commands are equal when their strings match by
 * Objects.equals, and hashCode comes from the same string, so the two stay consistent in hashed
 * collections.
 */
package com.ralnoro.launcher.client;

/**
 * The command line of a process to launch.
 */
class Command {

    private final String command;

    private Command(final String command) {
        this.command = command;
    }

    static Command create(final String command) {
        return new Command(command);
    }

    String getCommand() {
        return command;
    }

    @Override
    public String toString() {
        return "Command{" + "command='" + command + '\'' + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(command, ((Command) o).command);
    }

    @Override
    public int hashCode() {
        return Objects.hash(command);
    }
}
