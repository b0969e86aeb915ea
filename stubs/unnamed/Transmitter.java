/*
 * Stands in for the unidentified sender that SwitchContinuation kind 16 hands its argument to.
 */
package unnamed;

public interface Transmitter {
    void send(Receiver receiver, Object value);
}
