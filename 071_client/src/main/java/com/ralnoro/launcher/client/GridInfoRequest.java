/*
 * Collects the settings for a grid information request: a required provider plus optional server
 * address, option strings, job name, correlator, host list and two flags. A Builder wraps each raw
 * argument in its value type as it is set. getServerProperties then turns the finished request
 * into a ServerProperties, passing null for every setting that was left unset.
 */
package com.ralnoro.launcher.client;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class GridInfoRequest {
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

   private GridInfoRequest(Builder builder) {
      this.gridProvider = builder.gridProvider;
      this.gridServerHost = builder.gridServerHost;
      this.gridServerPort = builder.gridServerPort;
      this.gridInitOptions = builder.gridInitOptions;
      this.gridJobOptions = builder.gridJobOptions;
      this.gridResources = builder.gridResources;
      this.gridJobName = builder.gridJobName;
      this.gridArmCorrelator = builder.gridArmCorrelator;
      this.gridHostList = builder.gridHostList;

      // The Builder always creates a flags builder, so gridFlags is built here, holding whatever
      // batch and restart values were set.
      this.gridFlags = Optional.ofNullable(builder.gridFlagsBuilder)
         .map(new Function<GridFlags.Builder, GridFlags>() {
            @Override
            public GridFlags apply(GridFlags.Builder builder) {
               return builder.build();
            }
         }).orElse(null);
   }

   /**
    * Throws a LauncherRuntimeException when provider is null, because the Builder constructor
    * rejects it.
    */
   public static Builder builder(GridProvider provider) {
      return new Builder(provider);
   }

   public static GridInfoRequest create(GridProvider provider) {
      return builder(provider).build();
   }

   ServerProperties getServerProperties() {
      // Each absent setting is passed as null. The filters on the two flags turn false into null,
      // so a flag reaches the properties only as true or not at all.
      return ServerProperties.builder()
         .grid(getProvider().orElse(null))
         .serverHost(getServerHost().orElse(null))
         .serverPort(getServerPort().orElse(null))
         .initOptions(getInitOptions().orElse(null))
         .jobOptions(getJobOptions().orElse(null))
         .jobName(getJobName().orElse(null))
         .resources(getResources().orElse(null))
         .armCorrelator(getArmCorrelator().orElse(null))
         .hostList(getHostList().orElse(null))
         .batchJob(Optional.of(isBatchJob()).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean isGridBatchJob) {
               return isGridBatchJob;
            }
         }).orElse(null))
         .restartable(Optional.of(isRestartable()).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean isGridRestartable) {
               return isGridRestartable;
            }
         }).orElse(null))
         .build();
   }

   /**
    * These private getters wrap possibly null fields in Optional so getServerProperties can use
    * orElse(null) the same way for each one.
    */
   private Optional<GridProvider> getProvider() {
      return Optional.ofNullable(this.gridProvider);
   }

   private Optional<Host> getServerHost() {
      return Optional.ofNullable(this.gridServerHost);
   }

   private Optional<Port> getServerPort() {
      return Optional.ofNullable(this.gridServerPort);
   }

   private Optional<GridInitOptions> getInitOptions() {
      return Optional.ofNullable(this.gridInitOptions);
   }

   private Optional<GridJobOptions> getJobOptions() {
      return Optional.ofNullable(this.gridJobOptions);
   }

   private Optional<GridResources> getResources() {
      return Optional.ofNullable(this.gridResources);
   }

   private Optional<GridJobName> getJobName() {
      return Optional.ofNullable(this.gridJobName);
   }

   private Optional<GridArmCorrelator> getArmCorrelator() {
      return Optional.ofNullable(this.gridArmCorrelator);
   }

   private Optional<GridHostList> getHostList() {
      return Optional.ofNullable(this.gridHostList);
   }

   /**
    * Defaults to false when no flags object exists; a value of true is then kept by
    * getServerProperties.
    */
   private Boolean isBatchJob() {
      return Optional.ofNullable(this.gridFlags).map(new Function<GridFlags, Boolean>() {
         @Override
         public Boolean apply(GridFlags gridFlags) {
            return gridFlags.isBatchJob();
         }
      }).orElse(false);
   }

   private Boolean isRestartable() {
      return Optional.ofNullable(this.gridFlags).map(new Function<GridFlags, Boolean>() {
         @Override
         public Boolean apply(GridFlags gridFlags) {
            return gridFlags.isRestartable();
         }
      }).orElse(false);
   }

   /**
    * Collects the raw arguments; only the provider is fixed at construction, and the other
    * settings may be set in any order or left out.
    */
   public static class Builder {
      private final GridProvider gridProvider;
      private final GridFlags.Builder gridFlagsBuilder;

      private Host gridServerHost;
      private Port gridServerPort;
      private GridInitOptions gridInitOptions;
      private GridJobOptions gridJobOptions;
      private GridResources gridResources;
      private GridJobName gridJobName;
      private GridArmCorrelator gridArmCorrelator;
      private GridHostList gridHostList;

      /**
       * A null provider fails here, before any other setting can be applied.
       */
      private Builder(GridProvider gridProvider) {
         this.gridProvider = Optional.ofNullable(gridProvider)
            .orElseThrow(new Supplier<LauncherRuntimeException>() {
               @Override
               public LauncherRuntimeException get() {
                  return new LauncherRuntimeException(Error.Type.INVALID_GRID_PROVIDER.toError(gridProvider));
               }
            });
         // Batch and restart values are passed straight to this builder, and it is built only when
         // build() constructs the request.
         this.gridFlagsBuilder = GridFlags.builder();
      }

      /**
       * Host.create resolves the name at once, so an unknown host throws a
       * LauncherRuntimeException from this call rather than from build().
       */
      public Builder serverHost(String gridServerHost) {
         this.gridServerHost = Host.create(gridServerHost);
         return this;
      }

      public Builder serverPort(Integer gridServerPort) {
         this.gridServerPort = Port.create(gridServerPort);
         return this;
      }

      public Builder initOptions(String gridInitOptions) {
         this.gridInitOptions = GridInitOptions.create(gridInitOptions);
         return this;
      }

      public Builder jobOptions(String gridJobOptions) {
         this.gridJobOptions = GridJobOptions.create(gridJobOptions);
         return this;
      }

      public Builder resources(String gridResources) {
         this.gridResources = GridResources.create(gridResources);
         return this;
      }

      public Builder jobName(String gridJobName) {
         this.gridJobName = GridJobName.create(gridJobName);
         return this;
      }

      public Builder armCorrelator(String gridArmCorrelator) {
         this.gridArmCorrelator = GridArmCorrelator.create(gridArmCorrelator);
         return this;
      }

      public Builder hostList(String gridHostList) {
         this.gridHostList = GridHostList.create(gridHostList);
         return this;
      }

      /**
       * The argument is handed to the flags builder unchanged.
       */
      public Builder batchJob(Boolean gridBatchJob) {
         this.gridFlagsBuilder.batchJob(gridBatchJob);
         return this;
      }

      public Builder restartable(Boolean gridRestartable) {
         this.gridFlagsBuilder.restartable(gridRestartable);
         return this;
      }

      /**
       * Each call makes a new request from the current builder state.
       */
      public GridInfoRequest build() {
         return new GridInfoRequest(this);
      }
   }
}
