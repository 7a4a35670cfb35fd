/*
 * Describes a process launch: a command, environment variables and, for grid launches, the
 * provider, server endpoint, options, resources and flags. A staged builder makes callers set the
 * command first, then optional environment entries, then optionally switch to grid mode and set
 * grid fields before build. getServerProperties turns the request into the ServerProperties sent
 * to the server: empty for a direct launch, filled from the grid fields for a grid launch.
 */
package com.ralnoro.launcher.client;

public class LaunchRequest
{
	private final Command command;
	private final LaunchType launchType;
	private final Environment environment;
	private final GridProvider gridProvider;
	private final Host gridServerHost;
	private final Port gridServerPort;
	private final GridInitOptions gridInitOptions;
	private final GridJobOptions gridJobOptions;
	private final GridResources gridResources;
	private final GridJobName gridJobName;
	private final GridArmCorrelator gridArmCorrelator;
	private final GridHostList gridHostList;
	private final GridFlags gridFlags;

	private LaunchRequest(final Builder builder)
	{
		this.command = builder.command;
		this.launchType = builder.launchType;
		this.environment = builder.environment;
		this.gridProvider = builder.gridProvider;
		this.gridServerHost = builder.gridServerHost;
		this.gridServerPort = builder.gridServerPort;
		this.gridInitOptions = builder.gridInitOptions;
		this.gridJobOptions = builder.gridJobOptions;
		this.gridResources = builder.gridResources;
		this.gridJobName = builder.gridJobName;
		this.gridArmCorrelator = builder.gridArmCorrelator;
		this.gridHostList = builder.gridHostList;
		// GridFlags is built from the flag builder when the request is constructed. The Builder
		// always creates a flag builder, so a GridFlags exists even when no flag was set.
		this.gridFlags = Optional.ofNullable(builder.gridFlagsBuilder).map(new Function<GridFlags.Builder, GridFlags>() {
			@Override
			public GridFlags apply(final GridFlags.Builder builder)
			{
				return builder.build();
			}
		}).orElse(null);
	}

	public static CommandCollector builder()
	{
		return new Builder();
	}

	/**
	 * Shortcut for a direct launch with no environment entries.
	 */
	public static LaunchRequest create(final String command)
	{
		return builder().command(command).build();
	}

	Command getCommand()
	{
		return this.command;
	}

	LaunchType getLaunchType()
	{
		return this.launchType;
	}

	Environment getEnvironment()
	{
		return this.environment;
	}

	ServerProperties getServerProperties()
	{
		// Only the launch type decides what is sent. After gridLaunch(null) the type stays DIRECT,
		// so grid fields set in the grid stage are dropped here.
		return getLaunchType().isGrid() ? getGridLaunchServerProperties() : getDirectLaunchServerProperties();
	}

	private ServerProperties getDirectLaunchServerProperties()
	{
		return ServerProperties.builder().build();
	}

	private ServerProperties getGridLaunchServerProperties()
	{
		return ServerProperties.builder()
				.grid(getGridProvider().orElse(null))
				.serverHost(getGridServerHost().orElse(null))
				.serverPort(getGridServerPort().orElse(null))
				.initOptions(getGridInitOptions().orElse(null))
				.jobOptions(getGridJobOptions().orElse(null))
				.jobName(getGridJobName().orElse(null))
				.resources(getGridResources().orElse(null))
				.armCorrelator(getGridArmCorrelator().orElse(null))
				.hostList(getGridHostList().orElse(null))
				.batchJob(Optional.of(isGridBatchJob())
						.filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean isGridBatchJob)
							{
								return isGridBatchJob;
							}
						})
						.orElse(null))
				.restartable(Optional.of(isGridRestartable())
						.filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean isGridRestartable)
							{
								return isGridRestartable;
							}
						})
						.orElse(null))
				.build();
	}

	private Optional<GridProvider> getGridProvider()
	{
		return Optional.ofNullable(this.gridProvider);
	}

	private Optional<Host> getGridServerHost()
	{
		return Optional.ofNullable(this.gridServerHost);
	}

	private Optional<Port> getGridServerPort()
	{
		return Optional.ofNullable(this.gridServerPort);
	}

	private Optional<GridInitOptions> getGridInitOptions()
	{
		return Optional.ofNullable(this.gridInitOptions);
	}

	private Optional<GridJobOptions> getGridJobOptions()
	{
		return Optional.ofNullable(this.gridJobOptions);
	}

	private Optional<GridResources> getGridResources()
	{
		return Optional.ofNullable(this.gridResources);
	}

	private Optional<GridJobName> getGridJobName()
	{
		return Optional.ofNullable(this.gridJobName);
	}

	private Optional<GridArmCorrelator> getGridArmCorrelator()
	{
		return Optional.ofNullable(this.gridArmCorrelator);
	}

	private Optional<GridHostList> getGridHostList()
	{
		return Optional.ofNullable(this.gridHostList);
	}

	private Boolean isGridBatchJob()
	{
		return Optional.ofNullable(this.gridFlags)
				.map(new Function<GridFlags, Boolean>() {
					@Override
					public Boolean apply(final GridFlags gridFlags)
					{
						return gridFlags.isBatchJob();
					}
				})
				.orElse(false);
	}

	private Boolean isGridRestartable()
	{
		return Optional.ofNullable(this.gridFlags)
				.map(new Function<GridFlags, Boolean>() {
					@Override
					public Boolean apply(final GridFlags gridFlags)
					{
						return gridFlags.isRestartable();
					}
				})
				.orElse(false);
	}

	/**
	 * builder() returns only this stage, so the command must come before anything else.
	 */
	public interface CommandCollector
	{
		PropertiesCollector command(String command);
	}

	/**
	 * Environment entries can be added any number of times here, and build can be called without
	 * grid settings. gridLaunch moves to the grid stage, where environment is no longer offered.
	 */
	public interface PropertiesCollector
	{
		PropertiesCollector environment(String name, String value);

		GridPropertiesCollector gridLaunch(GridProvider gridProvider);

		LaunchRequest build();
	}

	/**
	 * Every grid setter returns this same stage, so grid fields can be set in any order and
	 * repeated; the last call wins.
	 */
	public interface GridPropertiesCollector
	{
		GridPropertiesCollector gridServerHost(String gridServerHost);

		GridPropertiesCollector gridServerPort(Integer gridServerPort);

		GridPropertiesCollector gridInitOptions(String gridInitOptions);

		GridPropertiesCollector gridJobOptions(String gridJobOptions);

		GridPropertiesCollector gridResources(String gridResources);

		GridPropertiesCollector gridJobName(String gridJobName);

		GridPropertiesCollector gridArmCorrelator(String gridArmCorrelator);

		GridPropertiesCollector gridHostList(String gridHostList);

		GridPropertiesCollector gridBatchJob(Boolean gridBatchJob);

		GridPropertiesCollector gridRestartable(Boolean gridRestartable);

		LaunchRequest build();
	}

	/**
	 * One object backs all three stages, and each method returns this typed as the next stage's
	 * interface.
	 */
	public static class Builder implements CommandCollector, PropertiesCollector, GridPropertiesCollector
	{
		private final Environment environment;
		private final GridFlags.Builder gridFlagsBuilder;
		private Command command;
		/**
		 * Stays DIRECT until gridLaunch receives a non-null provider.
		 */
		private LaunchType launchType = LaunchType.DIRECT;
		private GridProvider gridProvider;
		private Host gridServerHost;
		private Port gridServerPort;
		private GridInitOptions gridInitOptions;
		private GridJobOptions gridJobOptions;
		private GridResources gridResources;
		private GridJobName gridJobName;
		private GridArmCorrelator gridArmCorrelator;
		private GridHostList gridHostList;

		private Builder()
		{
			// Both are created up front so environment() and the flag setters can add to them
			// straight away.
			this.environment = Environment.create();
			this.gridFlagsBuilder = GridFlags.builder();
		}

		@Override
		public PropertiesCollector command(final String command)
		{
			this.command = Command.create(command);
			return this;
		}

		@Override
		public PropertiesCollector environment(final String name, final String value)
		{
			this.environment.set(name, value);
			return this;
		}

		@Override
		public GridPropertiesCollector gridLaunch(final GridProvider gridProvider)
		{
			// Keeps a reference to the Builder for the anonymous Consumer, where this would mean
			// the Consumer itself.
			final Builder thisBuilder = this;
			// Resetting to DIRECT first means gridLaunch(null) after an earlier
			// gridLaunch(provider) switches back to a direct launch. The old gridProvider stays
			// set but is then ignored, because getServerProperties reads it only for grid
			// launches.
			this.launchType = LaunchType.DIRECT;
			Optional.ofNullable(gridProvider).ifPresent(new Consumer<GridProvider>() {
				@Override
				public void accept(GridProvider provider) {
					thisBuilder.launchType = LaunchType.GRID;
					thisBuilder.gridProvider = provider;
				}
			});
			return this;
		}

		@Override
		public GridPropertiesCollector gridServerHost(final String gridServerHost)
		{
			// Each grid setter wraps the raw value in its value type at call time, so whatever
			// checks those create methods make fail here rather than in build.
			this.gridServerHost = Host.create(gridServerHost);
			return this;
		}

		@Override
		public GridPropertiesCollector gridServerPort(final Integer gridServerPort)
		{
			this.gridServerPort = Port.create(gridServerPort);
			return this;
		}

		@Override
		public GridPropertiesCollector gridInitOptions(final String gridInitOptions)
		{
			this.gridInitOptions = GridInitOptions.create(gridInitOptions);
			return this;
		}

		@Override
		public GridPropertiesCollector gridJobOptions(final String gridJobOptions)
		{
			this.gridJobOptions = GridJobOptions.create(gridJobOptions);
			return this;
		}

		@Override
		public GridPropertiesCollector gridResources(final String gridResources)
		{
			this.gridResources = GridResources.create(gridResources);
			return this;
		}

		@Override
		public GridPropertiesCollector gridJobName(final String gridJobName)
		{
			this.gridJobName = GridJobName.create(gridJobName);
			return this;
		}

		@Override
		public GridPropertiesCollector gridArmCorrelator(final String gridArmCorrelator)
		{
			this.gridArmCorrelator = GridArmCorrelator.create(gridArmCorrelator);
			return this;
		}

		@Override
		public GridPropertiesCollector gridHostList(final String gridHostList)
		{
			this.gridHostList = GridHostList.create(gridHostList);
			return this;
		}

		@Override
		public GridPropertiesCollector gridBatchJob(final Boolean gridBatchJob)
		{
			// Flags go into the flag builder and become GridFlags only when build runs.
			this.gridFlagsBuilder.batchJob(gridBatchJob);
			return this;
		}

		@Override
		public GridPropertiesCollector gridRestartable(final Boolean gridRestartable)
		{
			this.gridFlagsBuilder.restartable(gridRestartable);
			return this;
		}

		@Override
		public LaunchRequest build()
		{
			// Each call makes a new request from the current builder state. The Environment object
			// is the same instance in the builder and in every request built from it, so later
			// environment() calls are visible through those requests.
			return new LaunchRequest(this);
		}
	}
}
