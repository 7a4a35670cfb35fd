/*
 * Gathers the command, environment and server properties. The launch type's grid flag then decides
 * whether build makes a GridLaunchPacket or a DirectLaunchPacket, and both get the same three
 * values.
 */
package com.ralnoro.launcher.client;

abstract class LaunchPacket extends Packet
{
	static Builder builder(final LaunchType launchType)
	{
		return new Builder(launchType);
	}

	static final class Builder
	{
		private final LaunchType launchType;

		private Command command;
		private Environment environment;
		private ServerProperties properties;

		private Builder(final LaunchType launchType)
		{
			this.launchType = launchType;
		}

		Builder command(final Command command)
		{
			this.command = command;
			return this;
		}

		Builder environment(final Environment environment)
		{
			this.environment = environment;
			return this;
		}

		Builder properties(final ServerProperties properties)
		{
			this.properties = properties;
			return this;
		}

		/**
		 * Setters may be called in any order or skipped; unset values are passed on as null.
		 */
		LaunchPacket build()
		{
			if (launchType.isGrid()) {
				return GridLaunchPacket.builder().command(command).environment(environment)
						.properties(properties).build();
			}
			return DirectLaunchPacket.builder().command(command).environment(environment)
					.properties(properties).build();
		}
	}
}
