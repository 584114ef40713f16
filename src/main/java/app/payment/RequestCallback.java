/*
 * OkHttp callback for a payment page request. On success it reads the body as text and on failure
 * it logs the error. Either way it launches a PaymentHtmlCoroutine on the main thread with the
 * fragment, the request tag and that text.
 */
package app.payment;

import android.util.Log;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public final class RequestCallback implements Callback {
  public final PaymentFragment handler;
  public final String requestTag;

  public RequestCallback(PaymentFragment paymentFragment, String str) {
    handler = paymentFragment;
    requestTag = str;
  }

  @Override
  public final void onFailure(okhttp3.Call call, IOException e) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    // When the exception has no message, both the log line and the page text read "null".
    Log.d("fatal_error", "onFailure: " + e.getMessage());
    // The page shows the failure's message in place of the bank's.
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentHtmlCoroutine(handler, requestTag, String.valueOf(e.getMessage()), null));
  }

  @Override
  public final void onResponse(okhttp3.Call call, Response response) throws IOException {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
    ResponseBody body = response.body();
    // string() reads the whole body on the OkHttp thread before the launch and may throw
    // IOException; a missing body becomes the text "null".
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentHtmlCoroutine(handler, requestTag, String.valueOf(body != null ? body.string() : null), null));
  }
}
