/*
 * Holds two immutable flags, batchJob and restartable, and both default to false. Instances come
 * either from create, which sets both flags false, or from the Builder, which records values and
 * copies them into a new GridFlags at build. A null passed to the builder is stored as false, so
 * isBatchJob and isRestartable never return null.
 */
package com.ralnoro.launcher.client;

class GridFlags {

    private final Boolean batchJob;

    private final Boolean restartable;

    private GridFlags() {

        this.batchJob = false;
        this.restartable = false;
    }

    private GridFlags(Builder builder) {

        // A setter may have stored null in the builder, and this turns it back into false.
        this.batchJob = Optional.ofNullable(builder.batchJob).orElse(false);
        this.restartable = Optional.ofNullable(builder.restartable).orElse(false);
    }

    static GridFlags create() {

        return new GridFlags();
    }

    static Builder builder() {

        return new Builder();
    }

    Boolean isBatchJob() {

        return batchJob;
    }

    Boolean isRestartable() {

        return restartable;
    }

    /**
     * Compares both flags. Because null is never stored, GridFlags.create() equals
     * builder().build().
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GridFlags gridFlags = (GridFlags) o;

        return Objects.equals(batchJob, gridFlags.batchJob) &&
                Objects.equals(restartable, gridFlags.restartable);
    }

    @Override
    public int hashCode() {

        return Objects.hash(batchJob, restartable);
    }

    @Override
    public String toString() {

        return "GridFlags{" + "batchJob=" + batchJob + ", restartable=" + restartable + '}';
    }

    /**
     * Each setter returns the same builder for chaining. build copies the current values, so one
     * builder can produce several independent instances.
     */
    static class Builder {

        private Boolean batchJob = false;

        private Boolean restartable = false;

        private Builder() {

        }

        Builder batchJob(Boolean batchJob) {

            this.batchJob = batchJob;

            return this;
        }

        Builder restartable(Boolean restartable) {

            this.restartable = restartable;

            return this;
        }

        GridFlags build() {

            return new GridFlags(this);
        }
    }
}
