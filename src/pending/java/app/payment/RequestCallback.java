package app.payment;

import android.util.Log;

import hk.e;
import hk.e0_2;
import hk.f0_2;

import java.io.IOException;

public final class RequestCallback implements e {
  public final PaymentFragment handler;
  public final String requestTag;

  public RequestCallback(PaymentFragment paymentFragment, String str) {
    handler = paymentFragment;
    requestTag = str;
  }

  @Override
  public final void b(lk.e call, IOException e) {
    bh.k_2.f(call, "call");
    // Failures are only logged. Nothing is passed to the fragment on this path.
    Log.d("fatal_error", "onFailure: " + e.getMessage());
  }

  @Override
  public final void a(lk.e call, e0_2 response) {
    bh.k_2.f(call, "call");
    f0_2 body = response.z;
    // A missing body is still forwarded, as the text "null" produced by String.valueOf.
    ld.h_2.s1(za.b_2.c(), null, null, new PaymentHtmlCoroutine(handler, requestTag, String.valueOf(body != null ? body.i() : null), null), 3);
  }
}
