/*
 * Stands in for the message type of a FieldSerializer parameter; no members are called.
 */
package unnamed;

public class SchemaMessage {
}
