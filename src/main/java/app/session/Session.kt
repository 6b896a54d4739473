package app.session

/** The signed-in session that sign-out ends (AuthStateCoroutine's second argument; nothing of it is read). */
class Session
