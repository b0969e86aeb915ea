/*
 * The failure that Core reports: code tells the program what went wrong, and the message is
 * written for the user.
 */
package unnamed

class ServiceException(val code: String, message: String) : RuntimeException(message)
