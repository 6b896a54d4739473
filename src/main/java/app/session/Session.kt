package app.session

/** The signed-in session that sign-out ends (SignOutCoroutine's second argument; nothing of it is read). */
class Session
