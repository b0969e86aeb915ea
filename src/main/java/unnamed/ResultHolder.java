/*
 * Plain holder grouping a cache entry, render settings and a source reference, with no behavior.
 */
package unnamed;

public final class ResultHolder {
   public CacheEntry cache;
   public RenderSettings settings;
   public SourceRef source;
}
