/*
 * Stands in for Glance's Session (a running widget session).
 */
package unnamed;

public abstract class SpeechService {
}
