/*
 * Stands in for the unidentified owner of the list that SwitchContinuation kind 8 removes from.
 */
package unnamed;

import java.util.List;

public class JobList {
    public List entries;
}
