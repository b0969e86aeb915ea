/*
 * Stands in for Tink's KeyData.KeyMaterialType proto enum.
 */
package unnamed;

public enum MaterialKind {
    SYMMETRIC
}
