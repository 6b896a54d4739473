package items

/** The item a share button hands to its onShare callback (navigation's ScreenContentLambda 12); any value. */
typealias SelectedItem = Any
