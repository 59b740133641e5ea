package app.task;

import flows.MutableStateFlow;
import flows.ReadOnlyStateFlow;

/**
 * inputState and keywordState wrap their matching mutable flows. Both flows start as an empty
 * string.
 */
public final class PairStateHolder extends BaseViewModel {
    public final MutableStateFlow inputFlow = com.google.crypto.tink.internal.v_2.c("");
    public final ReadOnlyStateFlow inputState = new ReadOnlyStateFlow(inputFlow);
    public final MutableStateFlow keywordFlow = com.google.crypto.tink.internal.v_2.c("");
    public final ReadOnlyStateFlow keywordState = new ReadOnlyStateFlow(keywordFlow);
}
