package cache

/** The names SwitchingProvider (ids 28, 32) gives the download services. */
typealias CacheEvictor = app.download.service.DownloadProgressSource
typealias CacheDirectory = app.download.service.DownloadNotifications
