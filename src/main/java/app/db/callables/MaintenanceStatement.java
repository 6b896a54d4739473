/*
 * Supplies the SQL text for Room shared statements used for upkeep of downloaded files, recent
 * creators and files, watch progress and work-scheduling tables. The int kind picks one fixed
 * DELETE or UPDATE string in createQuery(), and the SharedSQLiteStatement base class compiles that
 * text and reuses the compiled statement. Callers must bind each ? placeholder, in left-to-right
 * order, before running the statement.
 */
package app.db.callables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MaintenanceStatement extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so a given instance always yields the same SQL; 0 to 20 have their
     * own text, and any other value gets the default cleanup statement.
     */
    public final int kind;

    public MaintenanceStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM downloaded_files WHERE id = ?";
            case 1:
                return "DELETE FROM downloaded_files";
            case 2:
                return "UPDATE downloaded_files SET lastAccessedAt = ? WHERE id = ?";
            case 3:
                return "UPDATE downloaded_files SET thumbnailPath = ? WHERE id = ?";
            case 4:
                return "DELETE FROM recent_creators WHERE handle = ?";
            case 5:
                return "DELETE FROM recent_files WHERE slug = ?";
            case 6:
                return "DELETE FROM recent_creators";
            case 7:
                return "DELETE FROM recent_files";
            case 8:
                // Keeps the newest rows by visitedAt and deletes the rest; with a bound limit of 3
                // and 5 rows, the 2 oldest are removed.
                return "DELETE FROM recent_creators WHERE handle NOT IN (SELECT handle FROM recent_creators ORDER BY visitedAt DESC LIMIT ?)";
            case 9:
                return "DELETE FROM recent_files WHERE slug NOT IN (SELECT slug FROM recent_files ORDER BY visitedAt DESC LIMIT ?)";
            case 10:
                return "DELETE FROM watch_progress WHERE slug = ?";
            case 11:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 12:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 13:
                return "DELETE FROM WorkProgress";
            case 14:
                return "DELETE FROM workspec WHERE id=?";
            case 15:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 16:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 17:
                // Increments in SQL, so the new count is derived from the stored value without the
                // caller reading it first.
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 18:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 19:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 20:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // Deletes rows in states 2, 3 or 5 only while the COUNT(*)=0 test finds no
                // dependency row naming them as prerequisite of a spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }
}
