/*
 * Builds and binds INSERT OR REPLACE statements for one of four Room tables, chosen by the kind
 * given at construction. createQuery returns the SQL for that table, and bind writes an entity's
 * fields into its placeholders in the same column order, so the two switches must stay in step.
 * Any kind other than 0, 1 or 2 falls to recent_files in both switches. The entity passed to bind
 * must be the class that matches kind, or the cast throws ClassCastException.
 */
package app.db.callables;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cylelia.data.db.entities.DownloadedFileEntity;
import com.cylelia.data.db.entities.RecentCreatorEntity;
import com.cylelia.data.db.entities.RecentFileEntity;
import com.cylelia.data.db.entities.WatchProgressEntity;

/**
 * INSERT OR REPLACE adapter for one table picked by kind: 0 downloaded_files, 1 watch_progress,
 * 2 recent_creators, 3 recent_files.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed for the life of the instance and selects both the SQL and the binding;
     * RecentDaoHolder, for example, builds kinds 2 and 3.
     */
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // Sixteen columns and sixteen placeholders. With OR REPLACE, a row that clashes on
                // a unique or primary key is deleted and the new row is inserted in its place.
                return "INSERT OR REPLACE INTO `downloaded_files` (`id`,`slug`,`name`,`path`,`size`,`mimeType`,`downloadedAt`,`lastPlayedAt`,`playbackPosition`,`thumbnailPath`,`thumbnailIsCreator`,`localPath`,`sizeBytes`,`lastAccessedAt`,`originSlug`,`sha256`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `watch_progress` (`slug`,`positionMs`,`durationMs`,`updatedAt`,`completed`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `recent_creators` (`handle`,`displayName`,`avatarUrl`,`visitedAt`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `recent_files` (`slug`,`name`,`mimeType`,`thumbnailUrl`,`visitedAt`) VALUES (?,?,?,?,?)";
        }
    }

    /**
     * Binds a nullable string: null becomes SQL NULL through bindNull instead of being passed to
     * bindString.
     */
    private static void text(SupportSQLiteStatement s, int i, String v) {
        if (v == null) s.bindNull(i); else s.bindString(i, v);
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object entity) {
        switch (kind) {
            // Placeholder indexes are 1-based and follow the column list in createQuery. Nullable
            // fields go through bindNull or text, and all the others are bound directly.
            case 0: {
                DownloadedFileEntity e = (DownloadedFileEntity) entity;
                s.bindString(1, e.getId());
                s.bindString(2, e.getSlug());
                s.bindString(3, e.getName());
                s.bindString(4, e.getPath());
                s.bindLong(5, e.getSize());
                s.bindString(6, e.getMimeType());
                s.bindLong(7, e.getDownloadedAt());
                // lastPlayedAt is nullable, so it is checked for null before being bound as a
                // long.
                if (e.getLastPlayedAt() == null) s.bindNull(8); else s.bindLong(8, e.getLastPlayedAt());
                s.bindLong(9, e.getPlaybackPosition());
                text(s, 10, e.getThumbnailPath());
                // Booleans are stored as 1 for true and 0 for false, as in the completed column
                // below.
                s.bindLong(11, e.getThumbnailIsCreator() ? 1 : 0);
                s.bindString(12, e.getLocalPath());
                s.bindLong(13, e.getSizeBytes());
                s.bindLong(14, e.getLastAccessedAt());
                s.bindString(15, e.getOriginSlug());
                text(s, 16, e.getSha256());
                return;
            }
            case 1: {
                WatchProgressEntity e = (WatchProgressEntity) entity;
                s.bindString(1, e.getSlug());
                s.bindLong(2, e.getPositionMs());
                s.bindLong(3, e.getDurationMs());
                s.bindLong(4, e.getUpdatedAt());
                s.bindLong(5, e.getCompleted() ? 1 : 0);
                return;
            }
            case 2: {
                RecentCreatorEntity e = (RecentCreatorEntity) entity;
                s.bindString(1, e.getHandle());
                s.bindString(2, e.getDisplayName());
                text(s, 3, e.getAvatarUrl());
                s.bindLong(4, e.getVisitedAt());
                return;
            }
            // Also reached by any unexpected kind, which binds the entity as a RecentFileEntity.
            default: {
                RecentFileEntity e = (RecentFileEntity) entity;
                s.bindString(1, e.getSlug());
                s.bindString(2, e.getName());
                s.bindString(3, e.getMimeType());
                text(s, 4, e.getThumbnailUrl());
                s.bindLong(5, e.getVisitedAt());
            }
        }
    }
}
