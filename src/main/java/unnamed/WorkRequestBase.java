/*
 * Base for work requests that holds a UUID, a WorkSpec and a tag set, each passed through
 * Require.notNull before being stored. The tag set reference is kept as given.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequestBase {
   public final UUID workId;
   public final WorkSpec workSpec;
   public final Set tags;

   public WorkRequestBase(UUID id, WorkSpec workSpec, Set tags) {
      Require.notNull(id, "id");
      Require.notNull(workSpec, "workSpec");
      Require.notNull(tags, "tags");
      this.workId = id;
      this.workSpec = workSpec;
      this.tags = tags;
   }
}
