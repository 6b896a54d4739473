package app.playlist

/** Up-next: the next item is offered without a countdown. */
class UpNextSkip : UpNextAction
