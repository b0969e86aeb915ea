/*
 * Abstract access to list fields of schema messages, addressed by a long offset; shared lite and
 * full instances are exposed as constants.
 */
package unnamed;

import java.util.List;

public abstract class FieldSerializer {
  public static final LiteListSchema LITE_SCHEMA = new LiteListSchema();
  public static final FullListSchema FULL_SCHEMA = new FullListSchema();

  public abstract List getList(long offset, Object message);

  public abstract void mergeListsAt(SchemaMessage msg, Object otherMsg, long offset);

  public abstract void setField(long offset, Object message);
}
