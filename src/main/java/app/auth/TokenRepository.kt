package app.auth

/** Where a play token is fetched or minted; the requests run through DownloadRepository (PlayerViewModel.resolvePlayResponse). */
class TokenRepository
