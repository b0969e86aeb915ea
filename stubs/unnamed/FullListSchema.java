/*
 * Stands in for protobuf's ListFieldSchemaFull, the instance that FieldSerializer holds; no members
 * are called.
 */
package unnamed;

public final class FullListSchema {
}
