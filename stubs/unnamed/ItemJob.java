/*
 * Stands in for the unidentified owner of the job that SwitchContinuation kind 4 cancels.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class ItemJob {
    public Job job;
}
