/*
 * Stands in for play-services-basement's obfuscated BaseGmsClient as MultiHolder's connection callback reads it
 * (l = onPostInitHandler call, w = its binder, o = the connection-failed listener holder).
 */
package com.google.android.gms.common.internal;

import unnamed.BindingListenerHolder;

public class a {
    public Object w;
    public BindingListenerHolder o;

    public void l(Object accountAccessor, Object scopes) {
    }
}
