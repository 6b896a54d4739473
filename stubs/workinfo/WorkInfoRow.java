/* Stand-in for workinfo.WorkInfoRow, a renamed WorkInfo row of the scheduler library (WorkSpec.WorkInfoPojo). */
package workinfo;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

public final class WorkInfoRow {
    public String id;
    public WorkInfo.State state;
    public Data output;
    public int runAttemptCount;
    /** Tags of the row. */
    public List firstRelation;
    /** Progress data of the row. */
    public List secondRelation;
}
