/*
 * Stands in for an awaiter in SubscriberList (which library: unknown).
 */
package unnamed;

public final class Subscriber {
}
