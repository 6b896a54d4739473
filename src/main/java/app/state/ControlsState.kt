package app.state

/** The player controls' state a toggle works on (PlayerViewModel.onToggleControls). */
class ControlsState
