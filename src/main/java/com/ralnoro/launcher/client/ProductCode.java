/*
 * Wraps a product code as an Integer that is never null: create is the only way in, and it goes
 * through the private constructor, which rejects null with a LauncherRuntimeException.
 */
package com.ralnoro.launcher.client;

/**
 * The numeric code of a product the server is asked about.
 */
class ProductCode {

    private final Integer value;

    private ProductCode(final Integer value) {
        // A null value makes orElseThrow call the supplier, so the exception carries the
        // INVALID_PRODUCT_CODE error built from that null; any other Integer is kept, zero and
        // negatives included.
        this.value = Optional.ofNullable(value).orElseThrow(new Supplier<LauncherRuntimeException>() {
            @Override
            public LauncherRuntimeException get() {
                return new LauncherRuntimeException(Error.Type.INVALID_PRODUCT_CODE.toError(value));
            }
        });
    }

    /**
     * @throws LauncherRuntimeException for a null code
     */
    static ProductCode create(final Integer value) {
        return new ProductCode(value);
    }

    Integer getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ProductCode{" + "value=" + value + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(value, ((ProductCode) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
