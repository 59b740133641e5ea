/*
 * View model with two text values, input and keyword. Each is held in a MutableStateFlow that
 * starts as an empty string and is exposed as a read-only StateFlow.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PairStateHolder extends BaseViewModel {
    public final MutableStateFlow<String> inputFlow = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> inputState = FlowKt.asStateFlow(inputFlow);
    public final MutableStateFlow<String> keywordFlow = StateFlowKt.MutableStateFlow("");
    public final StateFlow<String> keywordState = FlowKt.asStateFlow(keywordFlow);
}
