/*
 * Plain holder for a boxed flag, a boxed long and a nested value, any of which may be null.
 */
package unnamed;

public final class OptionalValues {
   public Boolean flag;
   public Long value;
   public NestedValue nested;
}
