/*
 * Another name for CameraIdleListener, called once the camera stops moving.
 */
package listeners

typealias OnCameraIdleListener = listener.CameraIdleListener
