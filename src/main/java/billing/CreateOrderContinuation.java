/*
 * Keeps the state of a suspended BillingUseCase.createOrder call. When resumed, it stores the
 * incoming result and re-enters createOrder with itself as the continuation.
 */
package billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata( c = "ru.fennenia.skif.features.profile_feature.domain.BillingUseCase",
                f = "BillingUseCase.kt", l = {30}, m = "createOrder" )
public final class CreateOrderContinuation extends ContinuationImpl {
    // State index of the suspended call; invokeSuspend only ever ORs the sign bit into it.
    public int label;
    public Object result;
    // The use case whose createOrder is re-entered on resume.
    public final BillingUseCase repository;

    public CreateOrderContinuation( BillingUseCase billingUseCase,
                                    Continuation<? super CreateOrderContinuation> continuation ) {
        super( ( Continuation ) continuation );
        this.repository = billingUseCase;
    }

    @Override
    public final Object invokeSuspend( Object obj ) {
        this.result = obj;
        // Sets the top bit while leaving the lower state bits as they were. It then calls
        // createOrder with 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createOrder( 0L, this );
    }
}
