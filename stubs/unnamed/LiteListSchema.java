/*
 * Stands in for protobuf-javalite's package-private ListFieldSchemaLite, the instance that
 * FieldSerializer holds; no members are called.
 */
package unnamed;

public final class LiteListSchema {
}
