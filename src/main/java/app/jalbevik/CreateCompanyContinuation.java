/*
 * Saved state of the suspending QrFlowViewModel.createCompany: the last resume result, the
 * state-machine label and locals spilled across suspension points. On resume it stores the result
 * and calls createCompany again with itself, so the method picks up at the step the label records.
 */
package app.jalbevik;

import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel", f = "QrFlowViewModel.kt", l = {206,207,209,211,214,216}, m = "createCompany")
public final class CreateCompanyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QrFlowViewModel viewModel;
    public Object spilled0;
    public Object spilled1;
    public Object spilled2;

    public CreateCompanyContinuation(QrFlowViewModel viewModel, Continuation<? super CreateCompanyContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so createCompany reuses this object
        // instead of wrapping a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createCompany(this);
    }
}
