package creator

import app.creator.profile.ProfileSectionContent

/** The creator profile list's fixed items, in the order RouteBuilderLambda kind 1 places them. */
object CreatorProfileSingletons {
    val playlistsHeader = ProfileSectionContent.itemSpaced
    val uploadsHeader = ProfileSectionContent.itemCaption
    val emptyUploads = ProfileSectionContent.itemText
    val footer = ProfileSectionContent.itemSpacer
}
