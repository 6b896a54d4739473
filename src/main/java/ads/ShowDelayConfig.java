package ads;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ShowDelayConfig {
    public static final ShowDelayConfig INSTANCE = new ShowDelayConfig();
    public static final Map<AdPlacement, Long> delays;

    static {
        // Each placement gets its own parse call and its own map entry.
        Long bannerPlayerDelay = parseDelayMillis();
        Pair bannerPlayer = new Pair(AdPlacement.BANNER_PLAYER, bannerPlayerDelay);
        Long bannerDownloadDelay = parseDelayMillis();
        Pair bannerDownload = new Pair(AdPlacement.BANNER_DOWNLOAD, bannerDownloadDelay);
        Long mrecPauseDelay = parseDelayMillis();
        Pair mrecPause = new Pair(AdPlacement.MREC_PLAYER_PAUSE, mrecPauseDelay);
        Long downloadCompleteDelay = Long.valueOf(parseDelayMillis());
        Pair downloadComplete = new Pair(AdPlacement.INTERSTITIAL_DOWNLOAD_COMPLETE, downloadCompleteDelay);
        Long prerollDelay = parseDelayMillis();
        // The map holds seven placements, in the order of this array.
        delays = MapsKt.mapOf(new Pair[]{bannerPlayer, bannerDownload, mrecPause, downloadComplete, new Pair(AdPlacement.INTERSTITIAL_PLAYER_PREROLL, prerollDelay), new Pair(AdPlacement.INTERSTITIAL_APP_OPEN, Long.valueOf(parseDelayMillis())), new Pair(AdPlacement.REWARDED_SKIP_WAIT, Long.valueOf(parseDelayMillis()))});
    }

    /**
     * True only when at least one placement has a nonzero delay. An empty map gives false.
     */
    public static boolean hasAnyDelay() {
        if (!StringsKt.isBlank("")) {
            Iterable values = ((Map) delays).values();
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
     * no delay.
     */
    public static long parseDelayMillis() {
        Long parsed = StringsKt.toLongOrNull(StringsKt.trim("").toString());
        if (parsed != null) {
            return parsed.longValue();
        }
        return 0L;
    }
}
