/*
 * Stub: stands in for datatransport's Priority (not served).
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
