/*
 * Stands in for androidx.activity's result contracts (not served): the runtime permission request,
 * which ActivityResultRegistry carries out.
 */
package androidx.activity.result.contract

class ActivityResultContracts {
    class RequestPermission
}
