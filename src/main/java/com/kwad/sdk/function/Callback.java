/*
 * A single-method consumer that receives one value of type T.
 */
package com.kwad.sdk.function;

public interface Callback<T> {
    void accept(T value);
}
