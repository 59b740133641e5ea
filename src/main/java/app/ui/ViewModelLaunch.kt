package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope; an uncaught exception goes to onError through
 * ViewModelExceptionHandler.
 */
fun ViewModel.launchRequest(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(ViewModelExceptionHandler(this, onError), block = block)
