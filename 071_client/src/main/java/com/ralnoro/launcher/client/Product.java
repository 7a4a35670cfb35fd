/*
 * Immutable value that pairs a ProductCode with a licence flag. It is built through a
 * package-private Builder or the create shortcuts, and equality and hashing use both fields.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;

/**
 * Represents a Product and associated details (such as license status of the product).
 */
public class Product {

    private final ProductCode code;
    private final Boolean licensed;

    private Product(Builder builder) {
        this.code = builder.productCode;
        // A null licence flag becomes false. As a result, isLicensed never returns null, and
        // Products created with null and with false compare equal.
        this.licensed = ((builder.licensed != null) && builder.licensed);
    }

    static Builder builder(ProductCode productCode) {
        return new Builder(productCode);
    }

    /**
     * Defaults to unlicensed.
     */
    static Product create(ProductCode productCode) {
        return create(productCode, false);
    }

    static Product create(ProductCode productCode, Boolean licensed) {
        return builder(productCode)
                .licensed(licensed)
                .build();
    }

    @Override
    public String toString() {
        return "Product{" +
                "code=" + code +
                ", licensed=" + licensed +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        // Two Products with the same code but different licence flags are not equal.
        return Objects.equals(code, product.code) && Objects.equals(licensed, product.licensed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, licensed);
    }

    /**
     * Returns the numeric code of the Product.
     * @return the Product's numeric code
     */
    public Integer getCode() { return code.getValue(); }

    /**
     * @return TRUE if the Product is licensed, FALSE otherwise
     */
    public Boolean isLicensed() { return licensed; }

    /**
     * The code is fixed when the builder is created. The licence flag may stay unset, which build
     * turns into false.
     */
    static class Builder {

        private final ProductCode productCode;

        private Boolean licensed;

        private Builder(ProductCode productCode) {
            this.productCode = productCode;
        }

        Builder licensed(Boolean licensed) {
            this.licensed = licensed;
            return this;
        }

        Product build() {
            return new Product(this);
        }

    }

}
