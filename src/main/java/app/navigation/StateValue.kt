package app.navigation

/** MutableState.getValue() as the route builder reads a state (the value property's getter). */
fun <T> R.W_2<T>.getValue(): T = value
