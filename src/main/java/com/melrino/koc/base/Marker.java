/*
 * Empty interface with no methods; it only tags implementing types.
 */
package com.melrino.koc.base;

public interface Marker {}
