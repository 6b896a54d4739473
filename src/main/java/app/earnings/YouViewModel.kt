package app.earnings

/** The "You" tab's view model: the recent history. */
typealias YouViewModel = app.recent.RecentHistoryViewModel
