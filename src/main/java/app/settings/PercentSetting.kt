package app.settings

/** A setting held as a whole percent (DeferredInit kind 25 reads it as a fraction). */
class PercentSetting(val percent: Int)
