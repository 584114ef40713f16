/*
 * Runnable that reports an aborted capture sequence to the listener held by a
 * CaptureCallbacks.Wrapper, with session and sequence id fixed at construction so it can be posted
 * to an executor later.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;

public final class SequenceAbortRunnable implements Runnable {

  public final CaptureCallbacks.Wrapper callback;
  public final CameraCaptureSession session;
  public final int sequenceId;

  public SequenceAbortRunnable(CaptureCallbacks.Wrapper callback, CameraCaptureSession session, int sequenceId) {
    this.callback = callback;
    this.session = session;
    this.sequenceId = sequenceId;
  }

  @Override
  public final void run() {
    CaptureCallbacks.Wrapper callback = this.callback;
    CameraCaptureSession session = this.session;
    int sequenceId = this.sequenceId;
    callback.listener.onCaptureSequenceAborted(session, sequenceId);
  }
}
