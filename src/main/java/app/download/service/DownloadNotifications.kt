package app.download.service

import android.content.Context

/** The download notifications; the download screen holds it (DI id 32). */
class DownloadNotifications(private val context: Context)
