/*
 * Stands in for play-services-base's com.google.android.gms.common.api.Scope (not served): an
 * OAuth scope, of which MultiOrderComparator reads only the URI.
 */
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
