package ads;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class InMobiPlacementIds {
    public static final InMobiPlacementIds INSTANCE = new InMobiPlacementIds();
    public static final Map<AdPlacement, Long> placementIds;

    static {
        // Each placement gets its own parse call and its own map entry.
        Long bannerPlayerId = parsePlacementId();
        Pair bannerPlayer = new Pair(AdPlacement.BANNER_PLAYER, bannerPlayerId);
        Long bannerDownloadId = parsePlacementId();
        Pair bannerDownload = new Pair(AdPlacement.BANNER_DOWNLOAD, bannerDownloadId);
        Long mrecPauseId = parsePlacementId();
        Pair mrecPause = new Pair(AdPlacement.MREC_PLAYER_PAUSE, mrecPauseId);
        Long downloadCompleteId = Long.valueOf(parsePlacementId());
        Pair downloadComplete = new Pair(AdPlacement.INTERSTITIAL_DOWNLOAD_COMPLETE, downloadCompleteId);
        Long prerollId = parsePlacementId();
        // The map holds seven placements, in the order of this array.
        placementIds = MapsKt.mapOf(new Pair[]{bannerPlayer, bannerDownload, mrecPause, downloadComplete, new Pair(AdPlacement.INTERSTITIAL_PLAYER_PREROLL, prerollId), new Pair(AdPlacement.INTERSTITIAL_APP_OPEN, Long.valueOf(parsePlacementId())), new Pair(AdPlacement.REWARDED_SKIP_WAIT, Long.valueOf(parsePlacementId()))});
    }

    /**
     * True only when at least one placement has a nonzero id. An empty map gives false.
     */
    public static boolean hasAnyPlacementId() {
        if (!StringsKt.isBlank("")) {
            Iterable values = ((Map) placementIds).values();
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                Iterator it = values.iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (((Number) it.next()).longValue() == 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to 0 when the trimmed text is not a valid long, so a missing or bad value means
     * no placement id.
     */
    public static long parsePlacementId() {
        Long parsed = StringsKt.toLongOrNull(StringsKt.trim("").toString());
        if (parsed != null) {
            return parsed.longValue();
        }
        return 0L;
    }
}
