package grid

import com.cylelia.data.db.entities.DownloadedFileEntity

/** The downloaded-files grid's state (RouteBuilderLambda kind 2): the files it shows, keyed by their id. */
data class GridUiState(val items: List<DownloadedFileEntity>)
