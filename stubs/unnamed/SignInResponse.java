/*
 * Stub: stands in for what credentials-play-services-auth's begin-sign-in lambdas deliver to the
 * caller's callback (a credentials response or exception; which one is unsure).
 */
package unnamed;

public class SignInResponse {
}
