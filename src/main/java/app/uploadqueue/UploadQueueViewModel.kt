package app.uploadqueue

import androidx.lifecycle.ViewModel

/**
 * The upload-queue view model (ServiceFactory 18). Its one dependency is SwitchingProvider id 47
 * (network.AudioGameLoop), which the tree does not hold; nothing in the UI asks for this view model yet.
 */
class UploadQueueViewModel(val queue: Any) : ViewModel()
