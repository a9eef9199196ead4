/*
 * Wraps an Intent in a new JobWorkItem, creating one per call.
 */
package unnamed;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemFactory {
    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
