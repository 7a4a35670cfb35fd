/*
 * Public request for one product's details. It converts the caller's integer code into a
 * ProductCode once at creation and compares requests by that code.
 */
package com.ralnoro.launcher.client;

import java.util.Objects;

public class ProductInfoRequest {

    private final ProductCode productCode;

    /**
     * Whatever ProductCode.create does with a bad or null code happens here, at construction.
     */
    private ProductInfoRequest(Integer productCode) {
        this.productCode = ProductCode.create(productCode);
    }

    public static ProductInfoRequest create(Integer productCode) {
        return new ProductInfoRequest(productCode);
    }

    ProductCode getProductCode() {
        return productCode;
    }

    @Override
    public String toString() {
        return "ProductInfoRequest{" +
                "productCode=" + productCode +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProductInfoRequest that = (ProductInfoRequest) o;
        return Objects.equals(productCode, that.productCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productCode);
    }

}
