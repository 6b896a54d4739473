package N

/** N.p4: the name R8 gave app.data.remote.PlaylistRepository when it packed app code into N (b = fetchDetail). */
typealias p4 = app.data.remote.PlaylistRepository
