/*
 * Acts as the listener for four SDK callback interfaces and for consent-info updates, and also
 * sweeps a cache directory. It holds four untyped slots whose meaning depends on what the instance
 * is built for. Each method casts the slots to the types it needs and hands them, with the
 * callback arguments, to a static helper or library call. An instance built for one use therefore
 * fails with ClassCastException if a different callback is invoked on it. processCachedFiles walks
 * a directory, skips handled or non-file entries, sends each remaining file through the processor
 * and stops early when rate limiting is on.
 */
package ads;

import android.app.Activity;

import app.di.RouteLambda;

import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.kb;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.cylelia.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import io.sentry.CacheFileFilter;
import io.sentry.DataCategory;
import io.sentry.DirectoryProcessor_2;
import io.sentry.ILogger;
import io.sentry.ProcessedPaths;
import io.sentry.SendCachedEnvelopeHint;
import io.sentry.SentryLevel;
import io.sentry.config.Hints;
import io.sentry.transport.RateLimiter;

import java.io.File;

import org.json.JSONObject;

public final class AdEventHub implements ConsentInformation.OnConsentInfoUpdateSuccessListener, com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3, dc.a_2, com.applovin.impl.r_2.b_2 {
    /**
     * The slots take a different type for each use: for the consent callback they are Activity,
     * callback, ConsentGate and ConsentInformation, and for the cache sweep they are ILogger, path
     * label, DirectoryProcessor_2 and directory File.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots without checks, so a wrong type only shows up when the matching callback
     * runs.
     */
    public AdEventHub(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // com.applovin.impl.sdk.d_2.a_2
    public final void a(com.applovin.impl.sdk.ad.b_2 ad) {
        JSONObject json = (JSONObject) this.third;
        com.applovin.impl.h0_2 source = (com.applovin.impl.h0_2) this.fourth;
        com.applovin.impl.sdk.AppLovinAdServiceImpl_2.d((AppLovinAdServiceImpl) this.first, (AppLovinAdLoadListener) this.second, json, source, ad);
    }

    @Override // com.applovin.impl.sdk.c_2.c_3
    public final void a(com.applovin.impl.sdk.ad.b_2 ad, String code) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.first, (com.applovin.impl.sdk.d_2.a_2) this.second, (com.applovin.impl.sdk.c_2.a_2) this.third, (com.applovin.impl.h0_2) this.fourth, ad, code);
    }

    @Override // com.applovin.impl.dc.a_2
    public final void a(Activity activity) {
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.z_2 adUnit = (com.applovin.impl.z_2) this.second;
        com.applovin.impl.a0_2 network = (com.applovin.impl.a0_2) this.third;
        com.applovin.impl.x_2.c((cc) this.first, adUnit, network, (com.applovin.impl.sdk.j_2) this.fourth, detailActivity);
    }

    @Override // com.applovin.impl.r_2.b_2
    public final void a(kb item, cc cell) {
        com.applovin.impl.x_2.b((com.applovin.impl.x_2) this.first, (com.applovin.impl.sdk.j_2) this.second, (com.applovin.impl.z_2) this.third, (com.applovin.impl.a0_2) this.fourth, item, cell);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        ConsentFormResultHandler resultHandler = new ConsentFormResultHandler((kotlin.jvm.functions.Function1) this.second, (ConsentGate) this.third, (ConsentInformation) this.fourth);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.first, resultHandler);
    }

    /**
     * Sweeps the cache directory once per call. Start and finish are logged with the outer logger
     * even when the sweep fails, because any Throwable in between is caught and logged as an error
     * by the processor's logger.
     */
    public void processCachedFiles() {
        File directory = (File) this.fourth;
        SentryLevel debugLevel = SentryLevel.DEBUG;
        Object path = (String) this.second;
        ILogger logger = (ILogger) this.first;
        logger.log(debugLevel, "Started processing cached files from %s", path);
        DirectoryProcessor_2 processor = (DirectoryProcessor_2) this.third;
        ILogger processorLogger = processor.logger;
        try {
            processorLogger.log(debugLevel, "Processing dir. %s", directory.getAbsolutePath());
            // A missing path, a non-directory and an unreadable listing each end the sweep with
            // one log line and no files touched.
            if (!directory.exists()) {
                processorLogger.log(SentryLevel.WARNING, "Directory '%s' doesn't exist. No cached events to send.", directory.getAbsolutePath());
            } else if (!directory.isDirectory()) {
                processorLogger.log(SentryLevel.ERROR, "Cache dir %s is not a directory.", directory.getAbsolutePath());
            } else {
                File[] files = directory.listFiles();
                if (files == null) {
                    processorLogger.log(SentryLevel.ERROR, "Cache dir %s is null.", directory.getAbsolutePath());
                } else {
                    // This filtered count only feeds the log message; the loop below walks the
                    // full, unfiltered listing.
                    File[] relevantFiles = directory.listFiles(new CacheFileFilter(processor, 0));
                    Object count = Integer.valueOf(relevantFiles != null ? relevantFiles.length : 0);
                    Object[] args = new Object[2];
                    args[0] = count;
                    args[1] = directory.getAbsolutePath();
                    processorLogger.log(debugLevel, "Processing %d items from cache dir %s", args);
                    for (File cachedFile : files) {
                        if (cachedFile.isFile()) {
                            String absolutePath = cachedFile.getAbsolutePath();
                            ProcessedPaths processed = processor.processedEnvelopes;
                            // Paths already in processedEnvelopes are skipped; the same set is
                            // handed to each send hint.
                            if (processed.contains(absolutePath)) {
                                processorLogger.log(SentryLevel.DEBUG, "File '%s' has already been processed so it will not be processed again.", absolutePath);
                            } else {
                                // The rate limiter is checked again for each file, and once it is
                                // active for all categories the loop breaks and the remaining
                                // files are left untouched. Example: with three files and limiting
                                // switching on after the first send, only the first is processed.
                                RateLimiter rateLimiter = processor.scopes.getRateLimiter();
                                if (rateLimiter == null || !rateLimiter.isActiveForCategory(DataCategory.All)) {
                                    processorLogger.log(SentryLevel.DEBUG, "Processing file: %s", absolutePath);
                                    processor.processFile(cachedFile, Hints.createWithTypeCheck(new SendCachedEnvelopeHint(processor.flushTimeoutMillis, processor.logger, absolutePath, processed)));
                                    // The 100 ms pause spaces out sends; an interrupt here throws
                                    // InterruptedException, which the catch below logs, ending the
                                    // sweep.
                                    Thread.sleep(100L);
                                } else {
                                    processorLogger.log(SentryLevel.INFO, "DirectoryProcessor, rate limiting active.", new Object[0]);
                                    break;
                                }
                            }
                        } else {
                            processorLogger.log(SentryLevel.DEBUG, "File %s is not a File.", cachedFile.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Throwable error) {
            processorLogger.log(SentryLevel.ERROR, error, "Failed processing '%s'", directory.getAbsolutePath());
        }
        logger.log(SentryLevel.DEBUG, "Finished processing cached files from %s", path);
    }
}
