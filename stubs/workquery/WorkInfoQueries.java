/* Stand-in for workquery.WorkInfoQueries, a renamed WorkSpec DAO of the scheduler library: the database and its two relation loaders. */
package workquery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.work.Data;

import java.util.ArrayList;

import maps.KeyedMap;

public final class WorkInfoQueries {
    public final RoomDatabase database;

    public WorkInfoQueries(RoomDatabase database) {
        this.database = database;
    }

    /** Tags per work id. */
    public void fillFirstRelation(KeyedMap map) {
        fill(map, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    /** Progress data per work id. */
    public void fillSecondRelation(KeyedMap map) {
        fill(map, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    private void fill(KeyedMap map, String select, boolean blob) {
        if (map.isEmpty()) return;
        StringBuilder sql = new StringBuilder(select);
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        // This stub binds every key in one query, unlike the relation loaders Room generates,
        // which split maps of more than 999 keys into batches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), map.size());
        int i = 1;
        for (String id : map.keySet()) query.bindString(i++, id);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getString(1));
                if (list != null) list.add(blob ? Data.fromByteArray(cursor.getBlob(0)) : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
