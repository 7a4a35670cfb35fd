/*
 * A one-method callback from T to R, which Error uses to build its message.
 */
package com.ralnoro.launcher.client;

interface Function<T, R> {

    R apply(T t);
}
